/*
 * Shows the dashboard's bill-payment tiles. Through TileAdapter each cell is the bill_item_view
 * layout: the tile's drawable in item_image and its name in item_name. The caller handles taps with
 * a RecyclerTouchListener keyed by position, so the adapter sets no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.BillPaymentModel;
import com.beltetor.R;

import java.util.ArrayList;

public class BillPaymentItemAdapter extends TileAdapter<BillPaymentModel> {

    public BillPaymentItemAdapter(ArrayList<BillPaymentModel> billPaymentModels, Context context) {
        super(billPaymentModels, context);
    }

    @Override
    protected int cellLayout() {
        return R.layout.bill_item_view;
    }

    @Override
    protected int imageOf(BillPaymentModel item) {
        return item.getItem_img();
    }

    @Override
    protected String nameOf(BillPaymentModel item) {
        return item.getItem_Name();
    }
}
