/*
 * Lists the AEPS banks of the bank search by name, through SearchListAdapter: each row is the
 * rv_search_list layout with the bank name in item_name. The search dialog that owns the list
 * picks the tapped entry by position through a RecyclerTouchListener, so rows carry no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.AepsBankModel;

import java.util.ArrayList;

public class SearchAdapter extends SearchListAdapter<AepsBankModel> {

    public SearchAdapter(ArrayList<AepsBankModel> aepsBankModels, Context context) {
        super(aepsBankModels, context);
    }

    @Override
    protected String nameOf(AepsBankModel bank) {
        return bank.getBankName();
    }
}
