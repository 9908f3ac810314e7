/*
 * Spinner adapter over broadband operator models. It inflates a custom_mobile_operator row showing
 * the operator name for both the closed spinner and its dropdown. getItem and getCount read the
 * list passed to the constructor rather than the ArrayAdapter's internal copy.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltetor.Model.BroadBandBillModel;
import com.beltetor.R;

import java.util.ArrayList;

public class BroadBanndBillAdapter extends ArrayAdapter<BroadBandBillModel> {

    private ArrayList<BroadBandBillModel> broadBandBillModels;
    private Context context;

    public BroadBanndBillAdapter(Context context, int txtViewResourceId, ArrayList<BroadBandBillModel> objects) {
        super(context, txtViewResourceId, objects);
        this.broadBandBillModels = objects;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, prnt);
    }

    @Override
    public BroadBandBillModel getItem(int pos) {
        return broadBandBillModels.get(pos);
    }

    @Override
    public int getCount() {
        // Returns the list size, which is 0 for an empty list. A null list throws here.
        int cnt = 0;
        if (broadBandBillModels.size() > 0) {
            cnt = broadBandBillModels.size();
        }
        return cnt;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    /**
     * Shared by getView and getDropDownView, so the selected item and the dropdown entries look
     * the same.
     */
    private View getCustomView(int position, ViewGroup parent) {

        BroadBandBillModel company = getItem(position);
        View mSpinnerRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_mobile_operator, parent, false);

        TextView textView = (TextView) mSpinnerRow.findViewById(R.id.text_op);
        ImageView imageView = (ImageView) mSpinnerRow.findViewById(R.id.imageView);

        // The operator name is the only data written into the row.
        textView.setText(company.getOperator_name());

        return mSpinnerRow;
    }


}
