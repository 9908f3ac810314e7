package com.beltetor.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltetor.Config;
import com.beltetor.databinding.FragmentWaterMkwikPayBinding;

/**
 * Water bill payment, opened by WaterMkwikOperator. Works as PipeGas does (through FetchedBillPay):
 * the operator comes in the arguments, the bill is fetched for the number typed (with the device location),
 * and the fetched amount is paid from the wallet after a confirmation; the result goes home.
 */
public class WaterMkwikPay extends FetchedBillPay {
    private FragmentWaterMkwikPayBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWaterMkwikPayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected EditText numberField() {
        return binding.billNumber;
    }

    @Override
    protected String fetchUrl() {
        return Config.ELECTRIC_BILL_FATCH_WATER;
    }

    @Override
    protected String payUrl() {
        return Config.ELECTRIC_BILL_RECHARGE_WATER;
    }

    @Override
    protected String category() {
        return "Water";
    }
}
