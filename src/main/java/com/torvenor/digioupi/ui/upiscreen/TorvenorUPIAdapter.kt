/*
 * Shows UPI apps in a RecyclerView, binding each row's upi_items layout to one AvailableUpiApp and
 * the shared view model so row clicks reach it; updateItems swaps the whole list and redraws every
 * row.
 */
package com.torvenor.digioupi.ui.upiscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvenor.digioupi.R
import com.torvenor.digioupi.data.model.AvailableUpiApp
import com.torvenor.digioupi.databinding.UpiItemsBinding

class TorvenorUPIAdapter(
    private var upiList: List<AvailableUpiApp>,
    private val viewModel: TorvenorUpiViewModel
) : RecyclerView.Adapter<TorvenorUPIAdapter.UpiViewHolder>() {

    inner class UpiViewHolder(val upiItemsBinding: UpiItemsBinding) :
        RecyclerView.ViewHolder(upiItemsBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpiViewHolder {
        val binding: UpiItemsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.upi_items, parent, false
        )
        return UpiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UpiViewHolder, position: Int) {
        holder.upiItemsBinding.upiData = upiList[position]
        holder.upiItemsBinding.viewModel = viewModel
        // The icon bitmap is set on the view directly, outside the layout's bindings.
        holder.upiItemsBinding.iconApp.setImageBitmap(upiList!![position].icon)
        // Applies bindings now so a recycled row never briefly shows the previous item.
        holder.upiItemsBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return upiList.size
    }

    fun updateItems(items: List<AvailableUpiApp>?) {
        // Null becomes an empty list, giving an item count of 0.
        upiList = (items ?: emptyList()).toMutableList()
        notifyDataSetChanged()
    }

}
