package com.beltetor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltetor.Config;
import com.beltetor.databinding.FragmentLPGGasbookingBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LPG cylinder booking, opened by LPGGasbookingOperator. Works as PipeGas does (through FetchedBillPay):
 * the operator comes in the arguments, the booking amount is fetched for the consumer number typed (through the
 * checkBill endpoint, with the operator's InCode as Electricitybillpay sends it), and the amount,
 * which the user may edit, is paid from the wallet after a confirmation; the result goes home.
 */
public class LPGGasbooking extends FetchedBillPay {
    private FragmentLPGGasbookingBinding binding;
    private String inCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            inCode = getArguments().getString("Incode");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLPGGasbookingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected EditText numberField() {
        return binding.policyNumber;
    }

    @Override
    protected String fetchUrl() {
        return Config.LPG_BILL_FATCH;
    }

    @Override
    protected String payUrl() {
        return Config.ELECTRIC_BILL_RECHARGE;
    }

    @Override
    protected String category() {
        return "LPG";
    }

    @Override
    protected void putFetchExtras(JSONObject object) throws JSONException {
        object.put("category", category());
        object.put("InCode", inCode);
    }

    /** checkBill answers a failed fetch with "msg", as Electricitybillpay reads it. */
    @Override
    protected String fetchError(JSONObject response) throws JSONException {
        return response.getString("msg");
    }

    @Override
    protected void onFetched() {
        binding.fetchamtCustomer.setText(respAmt.equals("null") ? "" : respAmt);
        binding.amtLay.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBillHidden() {
        binding.amtLay.setVisibility(View.GONE);
    }

    @Override
    protected boolean takeAmount() {
        respAmt = binding.fetchamtCustomer.getText().toString().trim();
        if (respAmt.isEmpty()) {
            binding.fetchamtCustomer.setError("Field is Required");
            return false;
        }
        return true;
    }
}
