package com.beltetor.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltetor.databinding.FragmentLoneEMIPaymentBinding;

/**
 * Loan EMI payment, opened by LonePaymentOperator with the chosen operator in its arguments.
 * It works as CableTvPay does (fetch the bill for the number typed, confirm, pay from the wallet and
 * show the server's message, then go home), with the EMI category; its layout adds amt_lay, whose
 * fetchamt_customer holds the amount, and luDueDate, both shown once the bill is fetched.
 */
public class LoneEMIPayment extends CableTvPay {
    private FragmentLoneEMIPaymentBinding binding;

    @Override
    protected String category() {
        return "EMI";
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLoneEMIPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpViews() {
        binding.amtLay.setVisibility(View.GONE);
        binding.luDueDate.setVisibility(View.GONE);
    }

    @Override
    protected EditText amountField() {
        return binding.fetchamtCustomer;
    }

    @Override
    protected void showAmount() {
        binding.amtLay.setVisibility(View.VISIBLE);
        binding.luDueDate.setVisibility(View.VISIBLE);
    }
}
