/*
 * Spinner adapter that shows each PipeGasModel's operator name in a custom row. getView and
 * getDropDownView both call getCustomView, which inflates a new row on every call and ignores
 * convertView. Items and the count come from the list passed in, held by reference.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltetor.Model.PipeGasModel;
import com.beltetor.R;

import java.util.ArrayList;

public class PipeGasBillAdapter extends ArrayAdapter<PipeGasModel> {
    private Context context;
    private ArrayList<PipeGasModel> pipeGasModels;
    public PipeGasBillAdapter(Context context, int textviewid, ArrayList<PipeGasModel> models) {
        super(context, textviewid, models);
        pipeGasModels = models;
        this.context = context;
    }


    /**
     * The drop-down rows use the same layout and text as the closed spinner.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {


        return getCustomView(position, parent);
    }

    @Override
    public PipeGasModel getItem(int position) {
        return pipeGasModels.get(position);
    }

    @Override
    public int getCount() {
        return pipeGasModels.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    /**
     * Inflates without attaching to the parent. The image view is looked up but never set, so only
     * the label changes per item.
     */
    private View getCustomView(final int position, ViewGroup parent) {

        PipeGasModel getBillOperatorModel = getItem(position);
        View spinnerRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_mobile_operator, parent, false);
        TextView label = spinnerRow.findViewById(R.id.text_op);

        ImageView view = spinnerRow.findViewById(R.id.imageView);
        label.setText(getBillOperatorModel.getOperator_name());


        return spinnerRow;
    }


}
