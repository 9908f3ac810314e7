/*
 * Shows the dashboard's insurance tiles. Through TileAdapter each cell is the
 * insurance_item_listview layout: the tile's drawable in item_image and its name in item_name. The
 * caller handles taps with a RecyclerTouchListener keyed by position, so the adapter sets no
 * listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.InsuranceItemModel;
import com.beltetor.R;

import java.util.ArrayList;

public class InsuranceItemAdapter extends TileAdapter<InsuranceItemModel> {

    public InsuranceItemAdapter(ArrayList<InsuranceItemModel> insuranceItemModels, Context context) {
        super(insuranceItemModels, context);
    }

    @Override
    protected int cellLayout() {
        return R.layout.insurance_item_listview;
    }

    @Override
    protected int imageOf(InsuranceItemModel item) {
        return item.getItem_img();
    }

    @Override
    protected String nameOf(InsuranceItemModel item) {
        return item.getItem_Name();
    }
}
