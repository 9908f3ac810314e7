package com.beltetor.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.MainActivity;
import com.beltetor.R;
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

        if (extParamiter != null && !extParamiter.equals("")) {
            binding.extraLebel.setVisibility(View.VISIBLE);
            binding.extraLebel.setText(extParamiter);
            binding.spnOperatorElectricExtraparamiterLayer.setVisibility(View.VISIBLE);
        } else {
            binding.extraLebel.setVisibility(View.GONE);
            binding.spnOperatorElectricExtraparamiterLayer.setVisibility(View.GONE);
        }
        binding.spnLayoutCirle.setVisibility(View.GONE);
        binding.rvHistory.setVisibility(View.GONE);
        binding.amtLayout2.setVisibility(View.GONE);
        binding.fetchBillDetails.setVisibility(View.GONE);
        binding.rechargeBtn.setVisibility(View.GONE);
        setUpViews();

        binding.fetchbillBtn.setOnClickListener(v -> {
            String con_id = binding.spnOperatorElectricCustomer.getText().toString().trim();
            if (con_id.isEmpty()) {
                binding.spnOperatorElectricCustomer.setError("Field is Required");
            } else {
                fetchBill(con_id);
            }
        });

        binding.rechargeBtn.setOnClickListener(v -> {
            String amount = amountField().getText().toString().trim();
            if (binding.spnOperatorElectricCustomer.getText().toString().trim().isEmpty()) {
                binding.spnOperatorElectricCustomer.setError("Field is Required");
                return;
            }
            if (amount.isEmpty()) {
                amountField().setError("Field is Required");
                return;
            }
            binding.rechargeBtn.setEnabled(false);
            Dialog dialog_confirm = new Dialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
            dialog_confirm.setContentView(R.layout.recharge_confirm);
            ((TextView) dialog_confirm.findViewById(R.id.oprator)).setText(opt_name);
            ((TextView) dialog_confirm.findViewById(R.id.oprator_no)).setText(binding.spnOperatorElectricCustomer.getText().toString().trim());
            ((TextView) dialog_confirm.findViewById(R.id.amt)).setText("\u20B9 " + amount);
            ((Button) dialog_confirm.findViewById(R.id.confirm)).setOnClickListener(c -> {
                dialog_confirm.dismiss();
                binding.rechargeBtn.setEnabled(true);
                payBill(amount);
            });
            ((Button) dialog_confirm.findViewById(R.id.cancel)).setOnClickListener(c -> {
                dialog_confirm.dismiss();
                binding.rechargeBtn.setEnabled(true);
            });
            dialog_confirm.show();
        });

        return binding.getRoot();
    }

    private void fetchBill(String consumer_no) {
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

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

        AndroidNetworking.post(Config.ELECTRIC_BILL_FATCH)
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        mDialog.dismiss();
                        try {
                            if (response.getInt("status") == 200) {
                                respBillNo = response.getString("bill_fetch");
                                String respAmt = response.getString("amount");
                                binding.cusName.setText(response.getString("name"));
                                binding.consumerID.setText(consumer_no);
                                binding.payDate.setText(response.getString("duedate"));
                                binding.amtBill.setText(respAmt);
                                amountField().setText(respAmt.equals("null") ? "" : respAmt);
                                showAmount();
                                binding.fetchbillBtn.setVisibility(View.GONE);
                                binding.fetchBillDetails.setVisibility(View.VISIBLE);
                                binding.rechargeBtn.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(getActivity(), response.getString("msg"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        mDialog.dismiss();
                    }
                });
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

        AndroidNetworking.post(payUrl())
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            boolean ok = response.getInt("status") == 200 && response.optInt("code") == 1;
                            showResult(ok, response.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Toast.makeText(getActivity(), "Network error, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The alert the sibling shows after a payment: success or warning with the server's message;
     * confirming clears the number, refreshes the wallets and goes back to MainActivity.
     */
    private void showResult(boolean ok, String message) {
        new SweetAlertDialog(getActivity(), ok ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(sDialog -> {
                    binding.spnOperatorElectricCustomer.getText().clear();
                    Intent intent = new Intent("message_subject_intent");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().overridePendingTransition(0, 0);
                    sDialog.dismiss();
                })
                .show();
    }
}
