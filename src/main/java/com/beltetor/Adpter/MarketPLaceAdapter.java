/*
 * Shows the dashboard's marketplace tiles. Through TileAdapter each cell is the market_place_item
 * layout: the tile's drawable in item_image and its name in item_name. The caller handles taps with
 * a RecyclerTouchListener keyed by position, so the adapter sets no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.MarketPalceModel;
import com.beltetor.R;

import java.util.ArrayList;

public class MarketPLaceAdapter extends TileAdapter<MarketPalceModel> {

    public MarketPLaceAdapter(ArrayList<MarketPalceModel> marketPalceModels, Context context) {
        super(marketPalceModels, context);
    }

    @Override
    protected int cellLayout() {
        return R.layout.market_place_item;
    }

    @Override
    protected int imageOf(MarketPalceModel item) {
        return item.getItem_img();
    }

    @Override
    protected String nameOf(MarketPalceModel item) {
        return item.getItem_Name();
    }
}
