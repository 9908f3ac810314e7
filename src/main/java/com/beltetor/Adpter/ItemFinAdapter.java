/*
 * Shows the dashboard's financial-service tiles (AEPS, MicroATM, DMT, CMS, NSDL PAN) through
 * TileAdapter: each cell is the item_fin_view layout, the tile's drawable in item_image and its name
 * in item_name. The caller handles taps with a RecyclerTouchListener keyed by position, so the
 * adapter sets no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.ItemFinancialModel;

import java.util.ArrayList;

public class ItemFinAdapter extends TileAdapter<ItemFinancialModel> {

    public ItemFinAdapter(ArrayList<ItemFinancialModel> itemFinancialModels, Context context) {
        super(itemFinancialModels, context);
    }

    @Override
    protected int imageOf(ItemFinancialModel item) {
        return item.getItem_img();
    }

    @Override
    protected String nameOf(ItemFinancialModel item) {
        return item.getItem_Name();
    }
}
