/*
 * Displays the installed UPI apps in a RecyclerView, with one data-bound row per app.
 * onCreateViewHolder inflates pennydrop_items through DataBindingUtil into a holder that keeps the
 * binding. onBindViewHolder gives each row its app, the shared view model and the app's icon
 * bitmap. updateItems swaps in a whole new list.
 */
package com.torvenor.digioupi.ui.pennydrop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torvenor.digioupi.R
import com.torvenor.digioupi.data.model.AvailableUpiApp
import com.torvenor.digioupi.databinding.PennydropItemsBinding

class TorvenorPennyDropAdapter(
    private var upiList: List<AvailableUpiApp>,
    private val viewModel: TorvenorPennyDropViewModel
) : RecyclerView.Adapter<TorvenorPennyDropAdapter.PennyDropHolder>() {

    override fun getItemCount(): Int {
        return upiList.size
    }

    fun updateItems(items: List<AvailableUpiApp>?) {
        // A null argument becomes an empty list, so getItemCount returns 0. toMutableList takes a
        // copy, so later changes to the caller's list do not reach the adapter.
        this.upiList = (items ?: emptyList()).toMutableList()
        // There is no diffing here, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: PennyDropHolder,
        position: Int
    ) {
        holder.pennyDropItemBinding.setUpiData(upiList[position])
        holder.pennyDropItemBinding.viewModel = viewModel
        // The icon bitmap is set directly on the view rather than through a binding expression.
        holder.pennyDropItemBinding.iconApp.setImageBitmap(upiList[position].icon)
        // Applies bindings now instead of on the next frame, so a recycled row shows its new app
        // at once.
        holder.pennyDropItemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PennyDropHolder {
        val pennyDropItemBinding: PennydropItemsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.pennydrop_items, parent, false
        )
        return PennyDropHolder(pennyDropItemBinding)
    }

    inner class PennyDropHolder(val pennyDropItemBinding: PennydropItemsBinding) :
        RecyclerView.ViewHolder(pennyDropItemBinding.root)
}
