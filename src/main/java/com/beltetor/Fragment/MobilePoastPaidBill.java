package com.beltetor.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltetor.Config;
import com.beltetor.databinding.FragmentMobilePoastPaidBillBinding;

/**
 * Postpaid mobile bill payment, opened by MobilePostpaidBBPS with the chosen operator in its arguments.
 * It works as CableTvPay does (view_bill "1": the bill can be fetched first): fetch the bill for the number
 * typed, confirm, pay from the wallet and show the server's message, then go home; with the postpaid
 * category and payment endpoint.
 */
public class MobilePoastPaidBill extends CableTvPay {
    private FragmentMobilePoastPaidBillBinding binding;

    @Override
    protected String category() {
        return "Postpaid";
    }

    @Override
    protected String payUrl() {
        return Config.MOBILE_POSTPAID_RECHARGE_SUBMIT;
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMobilePoastPaidBillBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpViews() {
        String view_bill = getArguments() != null ? getArguments().getString("view_bill") : null;
        // Operators whose view_bill is not "1" cannot fetch a bill: the amount is typed and paid
        // directly, and lay_notview_bill tells the user so.
        if ("1".equals(view_bill)) {
            binding.layNotviewBill.setVisibility(View.GONE);
        } else {
            binding.layNotviewBill.setVisibility(View.VISIBLE);
            binding.fetchbillBtn.setVisibility(View.GONE);
            binding.amtLayout2.setVisibility(View.VISIBLE);
            binding.rechargeBtn.setVisibility(View.VISIBLE);
        }
    }
}
