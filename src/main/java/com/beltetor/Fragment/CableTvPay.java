package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.beltetor.Config;
import com.beltetor.databinding.FragmentCableTvPayBinding;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cable TV bill payment, opened by CableTvOparetor with the chosen operator in its arguments.
 * Works as Electricitybillpay does: fetch the bill for the number typed, confirm, pay from the
 * wallet and show the server's message, then go home. LandLinePay, LoneEMIPayment and
 * MobilePoastPaidBill work through it too; the last two inflate their own layouts, which hold all of
 * this screen's views (same ids and types) and a few more.
 */
public class CableTvPay extends Fragment {
    private FragmentCableTvPayBinding binding;
    private String u_id, log_code, opt_name, optID, opid, opt_Img, extParamiter, displayname;
    private String respBillNo = "";

    /** The argument that holds the operator's display name. */
    protected String nameKey() {
        return "displayname";
    }

    /** The biller category sent with the fetch and the payment. */
    protected String category() {
        return "Cable";
    }

    protected String payUrl() {
        return Config.ELECTRIC_BILL_RECHARGE;
    }

    /** Inflates the screen's layout and returns its root; this screen's views are bound from it. */
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentCableTvPayBinding.inflate(inflater, container, false).getRoot();
    }

    /** Runs after the views are first shown or hidden, before the buttons get their listeners. */
    protected void setUpViews() {
        // Cable TV shows nothing more.
    }

    /** The field that holds the amount to pay. */
    protected EditText amountField() {
        return binding.spnOperatorElectricAmount;
    }

    /** Shows the amount to pay once the bill is fetched. */
    protected void showAmount() {
        binding.amtLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCableTvPayBinding.bind(inflateLayout(inflater, container));
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        if (getArguments() != null) {
            opt_name = getArguments().getString("optName");
            optID = getArguments().getString("optID");
            opid = getArguments().getString("opID");
            opt_Img = getArguments().getString("optImg");
            extParamiter = getArguments().getString("ExtraP");
            displayname = getArguments().getString(nameKey());
        }
        binding.oparatorName.setText(opt_name);
        binding.displaynm.setText(displayname != null ? displayname : "");
        if (opt_Img != null) {
            Picasso.with(getActivity()).load(Config.BASE_URL_IMAGE + opt_Img).into(binding.like);
        }

        BillSteps.showExtra(binding.extraLebel, binding.spnOperatorElectricExtraparamiterLayer, extParamiter);
        binding.spnLayoutCirle.setVisibility(View.GONE);
        binding.rvHistory.setVisibility(View.GONE);
        binding.amtLayout2.setVisibility(View.GONE);
        binding.fetchBillDetails.setVisibility(View.GONE);
        binding.rechargeBtn.setVisibility(View.GONE);
        setUpViews();

        BillSteps.onFetch(binding.fetchbillBtn, binding.spnOperatorElectricCustomer, this::fetchBill);
        BillSteps.onPay(this, binding.rechargeBtn, opt_name, binding.spnOperatorElectricCustomer, amountField(), this::payBill);

        return binding.getRoot();
    }

    private void fetchBill(String consumer_no) {
        ProgressDialog mDialog = BillSteps.progress(getActivity());

        JSONObject object = new JSONObject();
        try {
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", category());
            object.put("operator", opid);
            object.put("ca_number", consumer_no);
            if (extParamiter != null) {
                object.put("ad1", binding.spnOperatorElectricExtraparamiter.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BillSteps.post(Config.ELECTRIC_BILL_FATCH, object, BillSteps.answer(mDialog, response -> {
            if (response.getInt("status") == 200) {
                respBillNo = response.getString("bill_fetch");
                String respAmt = response.getString("amount");
                BillSteps.showBill(binding.getRoot(), response, consumer_no, respAmt, () -> {
                    amountField().setText(respAmt.equals("null") ? "" : respAmt);
                    showAmount();
                });
            } else {
                Toast.makeText(getActivity(), response.getString("msg"), Toast.LENGTH_LONG).show();
            }
        }, null));
    }

    private void payBill(String amount) {
        JSONObject object = new JSONObject();
        try {
            object.put("operator", opid);
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", category());
            object.put("amount", amount);
            object.put("ca_number", binding.spnOperatorElectricCustomer.getText().toString().trim());
            object.put("bill_fetch", respBillNo);
            object.put("ad1", binding.spnOperatorElectricExtraparamiter.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BillSteps.post(payUrl(), object, BillSteps.payAnswer(this, () -> binding.spnOperatorElectricCustomer.getText().clear()));
    }
}
