/*
 * Shows the recharge tiles of the dashboard and the all-services grid (Mobile, DTH, Google Play,
 * bills...) through TileAdapter: each cell is the item_fin_view layout, the tile's drawable in
 * item_image and its name in item_name. The caller handles taps with a RecyclerTouchListener keyed
 * by position, so the adapter sets no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.ItemModel;

import java.util.ArrayList;

public class ItemAdapter extends TileAdapter<ItemModel> {

    public ItemAdapter(ArrayList<ItemModel> itemModels, Context context) {
        super(itemModels, context);
    }

    @Override
    protected int imageOf(ItemModel item) {
        return item.getItem_img();
    }

    @Override
    protected String nameOf(ItemModel item) {
        return item.getItem_Name();
    }
}
