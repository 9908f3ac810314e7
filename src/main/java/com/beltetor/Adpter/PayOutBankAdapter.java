/*
 * Lists the banks of the payout bank search by name, through SearchListAdapter: each row is the
 * rv_search_list layout with the bank name in item_name. The search dialog that owns the list
 * picks the tapped entry by position through a RecyclerTouchListener, so rows carry no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.PayoutBankNameModel;

import java.util.ArrayList;

public class PayOutBankAdapter extends SearchListAdapter<PayoutBankNameModel> {

    public PayOutBankAdapter(ArrayList<PayoutBankNameModel> payoutBankNameModels, Context context) {
        super(payoutBankNameModels, context);
    }

    @Override
    protected String nameOf(PayoutBankNameModel bank) {
        return bank.getBank_name();
    }
}
