package com.beltetor.Fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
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
import com.beltetor.databinding.FragmentLPGGasbookingBinding;
import com.google.android.gms.location.LocationServices;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LPG cylinder booking, opened by LPGGasbookingOperator. Works as PipeGas does: the operator comes
 * in the arguments, the booking amount is fetched for the consumer number typed (through the
 * checkBill endpoint, with the operator's InCode as Electricitybillpay sends it), and the amount,
 * which the user may edit, is paid from the wallet after a confirmation; the result goes home.
 */
public class LPGGasbooking extends Fragment {
    private FragmentLPGGasbookingBinding binding;
    private String u_id, log_code, selectedOperator, selectedOperatorValue = "", selectedOperatorID, displayname, img, inCode;
    private String respAmt, respBillNo;
    private String latitude = "", longitude = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLPGGasbookingBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        getLastLocation();

        if (getArguments() != null) {
            selectedOperator = getArguments().getString("selectedOperator");
            selectedOperatorValue = getArguments().getString("selectedOperatorValue", "");
            selectedOperatorID = getArguments().getString("selectedOperatorID");
            displayname = getArguments().getString("displayname");
            img = getArguments().getString("img");
            inCode = getArguments().getString("Incode");
        }
        binding.oparatorName.setText("" + selectedOperator);
        binding.displaynm.setText("" + displayname);
        if (img != null) {
            Picasso.with(getActivity()).load(Config.BASE_URL_IMAGE + img).error(R.drawable.ticksign).into(binding.like);
        }
        binding.spnLayoutOpr.setVisibility(View.GONE);
        binding.fetchbillBtn.setVisibility(View.GONE);
        binding.fetchBillDetails.setVisibility(View.GONE);
        binding.amtLay.setVisibility(View.GONE);
        binding.rechargeBtn.setVisibility(View.GONE);

        binding.policyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.fetchbillBtn.setVisibility(s.length() != 0 ? View.VISIBLE : View.GONE);
                binding.fetchBillDetails.setVisibility(View.GONE);
                binding.amtLay.setVisibility(View.GONE);
                binding.rechargeBtn.setVisibility(View.GONE);
            }
        });

        binding.fetchbillBtn.setOnClickListener(v -> {
            if (selectedOperatorValue.equals("")) {
                Toast.makeText(getActivity(), "Select your Operator ", Toast.LENGTH_LONG).show();
            } else {
                fetchBill(binding.policyNumber.getText().toString().trim());
            }
        });

        binding.rechargeBtn.setOnClickListener(v -> {
            String con_number = binding.policyNumber.getText().toString().trim();
            respAmt = binding.fetchamtCustomer.getText().toString().trim();
            if (respAmt.isEmpty()) {
                binding.fetchamtCustomer.setError("Field is Required");
                return;
            }
            binding.rechargeBtn.setEnabled(false);
            Dialog dialog_confirm = new Dialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
            dialog_confirm.setContentView(R.layout.recharge_confirm);
            ((TextView) dialog_confirm.findViewById(R.id.oprator)).setText(selectedOperator);
            ((TextView) dialog_confirm.findViewById(R.id.oprator_no)).setText(con_number);
            ((TextView) dialog_confirm.findViewById(R.id.amt)).setText("\u20B9 " + respAmt);
            ((Button) dialog_confirm.findViewById(R.id.confirm)).setOnClickListener(c -> {
                dialog_confirm.dismiss();
                binding.rechargeBtn.setEnabled(true);
                payBill(con_number);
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
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("operator", selectedOperatorID);
            object.put("ca_number", consumer_no);
            object.put("op", selectedOperatorValue);
            object.put("category", "LPG");
            object.put("InCode", inCode);
            object.put("ext", "");
            object.put("cir", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.LPG_BILL_FATCH)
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
                                respAmt = response.getString("amount");
                                binding.cusName.setText(response.getString("name"));
                                binding.consumerID.setText(consumer_no);
                                binding.payDate.setText(response.getString("duedate"));
                                binding.amtBill.setText(respAmt);
                                binding.fetchamtCustomer.setText(respAmt.equals("null") ? "" : respAmt);
                                binding.amtLay.setVisibility(View.VISIBLE);
                                binding.fetchbillBtn.setVisibility(View.GONE);
                                binding.fetchBillDetails.setVisibility(View.VISIBLE);
                                binding.rechargeBtn.setVisibility(View.VISIBLE);
                            } else {
                                // checkBill answers a failed fetch with "msg", as Electricitybillpay reads it.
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

    private void payBill(String con_number) {
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        JSONObject object = new JSONObject();
        try {
            object.put("operator", selectedOperatorID);
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", "LPG");
            object.put("op", selectedOperatorValue);
            object.put("amount", respAmt);
            object.put("ca_number", con_number);
            object.put("bill_fetch", respBillNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        mDialog.dismiss();
                        try {
                            showResult(response.getInt("status") == 200, response.getString("message"));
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

    private void showResult(boolean ok, String message) {
        new SweetAlertDialog(getActivity(), ok ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(sDialog -> {
                    binding.policyNumber.getText().clear();
                    Intent intent = new Intent("message_subject_intent");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().overridePendingTransition(0, 0);
                    sDialog.dismiss();
                })
                .show();
    }

    /** The last known fix, four decimals, when location permission is held; else both stay "". */
    private void getLastLocation() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                DecimalFormat df = new DecimalFormat("#.####");
                latitude = df.format(location.getLatitude());
                longitude = df.format(location.getLongitude());
            }
        });
    }
}
