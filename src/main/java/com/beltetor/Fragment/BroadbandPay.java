package com.beltetor.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltetor.Config;
import com.beltetor.databinding.FragmentBroadbandPayBinding;

/**
 * Broadband bill payment, opened by BroadbandPayOperator. Works as PipeGas does (through FetchedBillPay):
 * the operator comes in the arguments, the bill is fetched for the number typed (with the device location),
 * and the fetched amount is paid from the wallet after a confirmation; the result goes home.
 */
public class BroadbandPay extends FetchedBillPay {
    private FragmentBroadbandPayBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentBroadbandPayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected EditText numberField() {
        return binding.billNumber;
    }

    @Override
    protected String fetchUrl() {
        return Config.Broadband_pipeGas_BILL_FATCH;
    }

    @Override
    protected String payUrl() {
        return Config.ELECTRIC_BILL_RECHARGE;
    }

    @Override
    protected String category() {
        return "Broadband";
    }
}
