/*
 * The operator's name, ids, image and up to two extra field labels are read from the arguments.
 * The fetch and pay buttons are handed to BillSteps together with fetchBill and payBill. fetchBill
 * keeps bill_fetch and puts the fetched amount into an editable field. payBill sends the amount it
 * is given with that bill_fetch, the policy number and the same extras. Both requests carry
 * category "Insurance" and opid as the operator.
 */
package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.beltetor.Config;
import com.beltetor.databinding.FragmentInsurancePayBinding;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Insurance premium payment, opened by InsuranceOperatorView with the chosen operator in its
 * arguments. Works as Electricitybillpay does: fetch the premium for the policy number (and up to
 * two extra fields the operator asks for), confirm, pay from the wallet and show the server's
 * message, then go home.
 */
public class InsurancePay extends Fragment {
    private FragmentInsurancePayBinding binding;
    private String u_id, log_code, opt_name, optID, opid, opt_Img, extParamiter, extParamiter2, displayname;
    /**
     * Stays "" until a fetch answers with status 200, and each later successful fetch overwrites
     * it.
     */
    private String respBillNo = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInsurancePayBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        if (getArguments() != null) {
            opt_name = getArguments().getString("optName");
            optID = getArguments().getString("optID");
            opid = getArguments().getString("opID");
            opt_Img = getArguments().getString("optImg");
            extParamiter = getArguments().getString("ExtraP");
            extParamiter2 = getArguments().getString("ExtraP2");
            displayname = getArguments().getString("displayname");
        }
        binding.oparatorName.setText(opt_name);
        // A missing displayname shows as empty text instead of "null".
        binding.displaynm.setText(displayname != null ? displayname : "");
        if (opt_Img != null) {
            Picasso.with(getActivity()).load(Config.BASE_URL_IMAGE + opt_Img).into(binding.like);
        }

        // The same extra parameter strings decide, in putExtras, whether ad1 and ad2 are sent; a
        // null one is left out.
        BillSteps.showExtra(binding.extraLebel, binding.spnOperatorElectricExtraparamiterLayer, extParamiter);
        BillSteps.showExtra(binding.extraLebelTwo, binding.spnOperatorElectricExtraparamiterLayerTwo, extParamiter2);
        // The amount, bill details and pay button stay hidden until a fetch succeeds.
        binding.spnLayoutOpr.setVisibility(View.GONE);
        binding.amtLay.setVisibility(View.GONE);
        binding.fetchBillDetails.setVisibility(View.GONE);
        binding.rechargeBtn.setVisibility(View.GONE);

        BillSteps.onFetch(binding.fetchbillBtn, binding.policyNumber, this::fetchBill);
        BillSteps.onPay(this, binding.rechargeBtn, opt_name, binding.policyNumber, binding.fetchamtCustomer, this::payBill);

        return binding.getRoot();
    }

    private void fetchBill(String consumer_no) {
        ProgressDialog mDialog = BillSteps.progress(getActivity());

        JSONObject object = new JSONObject();
        try {
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", "Insurance");
            object.put("operator", opid);
            object.put("ca_number", consumer_no);
            putExtras(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BillSteps.post(Config.INSURANCE_BILL_FATCH, object, BillSteps.answer(mDialog, response -> {
            if (response.getInt("status") == 200) {
                respBillNo = response.getString("bill_fetch");
                String respAmt = response.getString("amount");
                BillSteps.showBill(binding.getRoot(), response, consumer_no, respAmt, () -> {
                    // A JSON null amount comes back from getString as the text "null", which is
                    // shown as an empty field for the user to fill in. For example, "1250" is
                    // shown as it is.
                    binding.fetchamtCustomer.setText(respAmt.equals("null") ? "" : respAmt);
                    binding.amtLay.setVisibility(View.VISIBLE);
                });
            } else {
                // Failures here read "msg", not the "message" key that other answers use.
                Toast.makeText(getActivity(), response.getString("msg"), Toast.LENGTH_LONG).show();
            }
        }, null));
    }

    /**
     * amount is the value BillSteps.onPay passes, not the fetched one. The policy number is read
     * again from its field at pay time.
     */
    private void payBill(String amount) {
        JSONObject object = new JSONObject();
        try {
            object.put("operator", opid);
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", "Insurance");
            object.put("amount", amount);
            object.put("ca_number", binding.policyNumber.getText().toString().trim());
            object.put("bill_fetch", respBillNo);
            putExtras(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The step given to payAnswer clears the policy number field.
        BillSteps.post(Config.INSURANCE_BILL_RECHARGE, object, BillSteps.payAnswer(this, () -> binding.policyNumber.getText().clear()));
    }

    /** ad1, ad2 and the e-mail go with both the fetch and the payment. */
    private void putExtras(JSONObject object) throws JSONException {
        // The e-mail goes with every fetch and payment, even when empty.
        object.put("email", binding.eMail.getText().toString().trim());
        // ad1 is sent only when the operator's arguments named a first extra field; ad2 follows
        // the same rule for the second.
        if (extParamiter != null) {
            object.put("ad1", binding.spnOperatorElectricExtraparamiter.getText().toString().trim());
        }
        if (extParamiter2 != null) {
            object.put("ad2", binding.spnOperatorElectricExtraparamiterTwo.getText().toString().trim());
        }
    }
}
