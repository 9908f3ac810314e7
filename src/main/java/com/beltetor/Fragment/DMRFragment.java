/*
 * Runs a remitter-to-beneficiary transfer through a chain of dialogs. remitterPost attaches the
 * user id, login token and remitterMobile to each remitter request. The remitter lookup's name,
 * limits and beneficiary list live in fields and are reused by the transfer form, so a beneficiary
 * can only be tapped after queryRemitter has succeeded. Most requests go through Answer, which
 * shows a blocking progress dialog and separates status 200 from error alerts; the first
 * registration step and the beneficiary OTP step handle their own answers. A finished
 * registration, a confirmed beneficiary, a closed receipt or a "message_addbene_intent" broadcast
 * each run queryRemitter again.
 */
package com.beltetor.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.BeneficiaryAllAdapterDMT3;
import com.beltetor.Adpter.ChargeBreakoutAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ChargeViewModel;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.DMT3MODEL;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;
import com.beltetor.databinding.DmtRegistrationForm3Binding;
import com.beltetor.databinding.DmtTransactionDilalogBinding;
import com.beltetor.databinding.FragmentDMRBinding;
import com.beltetor.databinding.TransferDmrMoneyDialog3Binding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Money transfer on the DMR3 endpoints (AllService's "Money Transfer"), the way DMRFragment2 works
 * on DMR2: the remitter's mobile is looked up (Config.DMR3_FIRTST_STEP); a known remitter gets the
 * beneficiary list (BeneficiaryAllAdapterDMT3), which the account field filters, and an unknown one
 * the registration form with OTP (Config.DMR_REMITTER_REGISTRATION, _FULL3). Beneficiaries are
 * added with an OTP (Config.DMR3_Add_BENEFICIARY, DMR_Add_BENEFICIARY_Final); a tap on one opens
 * the transfer form: charges (Config.DMR3_CHARGE_CHECK), OTP with the transaction password
 * (Config.DMR_FUND_TRANSFER_CALLOTP), then the transfer (Config.DMR3_FUND_TRANSFER) and its receipt.
 */
public class DMRFragment extends Fragment {
    private FragmentDMRBinding binding;
    /**
     * remitterMobile stays empty until a valid number is submitted. The broadcast receiver relies
     * on that to skip reloads before any lookup.
     */
    private String u_id, log_code, remitterMobile = "", remitterName = "";
    /**
     * Kept as the server's strings. They are only displayed in the transfer form and are not
     * compared with the amount.
     */
    private String availableLimit = "", monthlyLimit = "";
    /**
     * beneficiaries holds the full lookup result. shownBeneficiaries is the filtered subset in
     * adapter order, so a tap position indexes it.
     */
    private final ArrayList<JSONObject> beneficiaries = new ArrayList<>();
    private final ArrayList<JSONObject> shownBeneficiaries = new ArrayList<>();
    /**
     * Created on the first filter pass. After that it only receives new lists through filterList.
     */
    private BeneficiaryAllAdapterDMT3 beneficiaryAdapter;

    /** A beneficiary verified in the list's OTP dialog: reload the list. */
    private final BroadcastReceiver addBeneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Before any remitter has been looked up, there is nothing to reload.
            if (!remitterMobile.isEmpty()) {
                queryRemitter();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so the receiver lasts for the
        // fragment's whole life and not only while its view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(addBeneReceiver, new IntentFilter("message_addbene_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(addBeneReceiver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDMRBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // The list, the search field and the add button stay hidden until a lookup finds a known
        // remitter.
        binding.beniAlllistLayout.setVisibility(View.GONE);
        binding.acNumberBene.setVisibility(View.GONE);
        binding.btnSubmitAc.setVisibility(View.GONE);
        binding.rvAcsavebene.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvAcsavebene.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.rvAcsavebene, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the filtered list, which is the list the adapter was last
                // given.
                openTransfer(shownBeneficiaries.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        binding.btnSubmit.setOnClickListener(v -> {
            String mobile = binding.mobileNumber.getText().toString().trim();
            // Exactly ten digits are required. For example, "98765 43210" fails because trim
            // removes only the outer spaces.
            if (!mobile.matches("\\d{10}")) {
                binding.mobileNumber.setError("Enter the remitter's 10 digit mobile number");
            } else {
                remitterMobile = mobile;
                // The number is also saved under REMITTER_MOBILE in the "Remittermobile"
                // preferences.
                getActivity().getSharedPreferences("Remittermobile", Context.MODE_PRIVATE).edit().putString("REMITTER_MOBILE", mobile).apply();
                queryRemitter();
            }
        });
        binding.acNumberBene.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change refilters the list already loaded; no request is made.
                showBeneficiaries(s.toString().trim());
            }
        });
        binding.btnSubmitAc.setOnClickListener(v -> openAddBeneficiary());
        return binding.getRoot();
    }

    /**
     * Not cancelable, so the user waits for the callback that dismisses it.
     */
    private ProgressDialog showProgress() {
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    private void alert(int type, String message) {
        // Each call builds a new dialog; earlier alerts are not closed.
        new SweetAlertDialog(getActivity(), type).setTitleText(message).show();
    }

    /** A post to a DMR3 endpoint that starts with the user's login and the remitter's mobile. */
    private ANRequest.PostRequestBuilder remitterPost(String url) {
        // Every remitter call shares these three parameters. Callers add their own parameters
        // after them.
        return AndroidNetworking.post(url)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", remitterMobile);
    }

    /**
     * The answer to a request that runs behind the progress dialog (shown as the answer is made,
     * when the request is sent): the dialog goes, a status 200 answer goes to ok and any other shows
     * its message in an error alert.
     */
    private abstract class Answer implements JSONObjectRequestListener {
        /**
         * Created with the Answer object, so the spinner appears when the listener is built, just
         * before the request goes out.
         */
        private final ProgressDialog mDialog = showProgress();

        /**
         * Called only for status 200. A JSONException thrown here is printed, and no alert
         * follows.
         */
        abstract void ok(JSONObject response) throws JSONException;

        /** Runs first, on the answer and on a network error. */
        void done() {
            mDialog.dismiss();
        }

        @Override
        public void onResponse(JSONObject response) {
            done();
            try {
                if (response.getInt("status") == 200) {
                    ok(response);
                } else {
                    alert(SweetAlertDialog.ERROR_TYPE, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(ANError error) {
            done();
            // A network error carries no server message, so every step shows this same fixed text.
            alert(SweetAlertDialog.ERROR_TYPE, "Network error, please check your connection and the transaction status");
        }
    }

    private void queryRemitter() {
        remitterPost(Config.DMR3_FIRTST_STEP)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new Answer() {
                    @Override
                    void ok(JSONObject response) throws JSONException {
                        // A res_code of 1 marks a known remitter. Any other value is treated as
                        // unregistered and opens registration with the server's message.
                        if (response.getInt("res_code") == 1) {
                            JSONObject remitter = response.getJSONObject("remitter");
                            binding.remitterFirst.setText(remitter.getString("fname"));
                            binding.remitterLast.setText(remitter.getString("lname"));
                            remitterName = remitter.getString("fname") + " " + remitter.getString("lname");
                            availableLimit = remitter.getString("available_limit");
                            monthlyLimit = remitter.getString("total_limit");
                            JSONArray list = response.getJSONArray("beneficiaries");
                            // Cleared before the refill so that a reload does not duplicate
                            // entries.
                            beneficiaries.clear();
                            for (int i = 0; i < list.length(); i++) {
                                beneficiaries.add(list.getJSONObject(i));
                            }
                            binding.beniAlllistLayout.setVisibility(View.VISIBLE);
                            binding.acNumberBene.setVisibility(View.VISIBLE);
                            binding.btnSubmitAc.setVisibility(View.VISIBLE);
                            // Reapplies any search text already typed, so a reload keeps the
                            // user's filter.
                            showBeneficiaries(binding.acNumberBene.getText().toString().trim());
                        } else {
                            binding.beniAlllistLayout.setVisibility(View.GONE);
                            binding.acNumberBene.setVisibility(View.GONE);
                            binding.btnSubmitAc.setVisibility(View.GONE);
                            openRegistration(response.getString("message"));
                        }
                    }
                });
    }

    /** Shows the beneficiaries whose account number or name contains the search text. */
    private void showBeneficiaries(String search) {
        shownBeneficiaries.clear();
        for (JSONObject bene : beneficiaries) {
            // Account numbers match as a case-sensitive substring, and names as a lower-cased
            // substring. For example, "sha" matches the name "Asha K", and "003" matches the
            // account "1200345".
            if (search.isEmpty() || bene.optString("account").contains(search)
                    || bene.optString("name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                shownBeneficiaries.add(bene);
            }
        }
        // The filtered JSON objects go through Gson to build the adapter's DMT3MODEL list in the
        // same order as shownBeneficiaries.
        ArrayList<DMT3MODEL> models = new Gson().fromJson(new JSONArray(shownBeneficiaries).toString(), new TypeToken<ArrayList<DMT3MODEL>>() {
        }.getType());
        if (beneficiaryAdapter == null) {
            beneficiaryAdapter = new BeneficiaryAllAdapterDMT3(models, getActivity());
            binding.rvAcsavebene.setAdapter(beneficiaryAdapter);
        } else {
            beneficiaryAdapter.filterList(models);
        }
    }

    /**
     * Opens a two-step form: the details request returns a ref_id, and the OTP request then
     * completes the registration with it.
     */
    private void openRegistration(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        DmtRegistrationForm3Binding form = DmtRegistrationForm3Binding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
        dialog.setContentView(form.getRoot());
        form.opTitle.setText("Remitter Registration");
        form.mobileNumberRemiter.setText(remitterMobile);
        form.otpLayer.setVisibility(View.GONE);
        form.finalRegisterBtn.setVisibility(View.GONE);
        form.backpress.setOnClickListener(v -> dialog.dismiss());
        form.dobRemiter.setFocusable(false);
        DateField.pickOnTap(this, form.dobRemiter, 18);
        // A one-element array so that the lambdas below can store the ref_id from the first step
        // and send it with the OTP.
        final String[] refId = {""};

        form.registerBtn.setOnClickListener(v -> {
            // The names are read from the main screen's remitter fields, not from this dialog.
            String fname = binding.remitterFirst.getText().toString().trim();
            String lname = binding.remitterLast.getText().toString().trim();
            if (fname.isEmpty() || lname.isEmpty()) {
                Toast.makeText(getActivity(), "Enter the remitter's first and last name", Toast.LENGTH_LONG).show();
            } else if (!form.aadharRemiter.getText().toString().trim().matches("\\d{12}")) {
                form.aadharRemiter.setError("Enter the 12 digit Aadhaar number");
            } else if (form.addressRemiter.getText().toString().trim().isEmpty()) {
                form.addressRemiter.setError("Field is Required");
            } else if (form.dobRemiter.getText().toString().isEmpty()) {
                form.dobRemiter.setError("Field is Required");
            } else {
                // This step uses its own listener with a local progress dialog instead of Answer.
                // A non-200 answer therefore shows only the toast, and the form stays on the first
                // step.
                ProgressDialog mDialog = showProgress();
                remitterPost(Config.DMR_REMITTER_REGISTRATION)
                        .addBodyParameter("fname", fname)
                        .addBodyParameter("lname", lname)
                        .addBodyParameter("aadhar", form.aadharRemiter.getText().toString().trim())
                        .addBodyParameter("address", form.addressRemiter.getText().toString().trim())
                        .addBodyParameter("dob", form.dobRemiter.getText().toString())
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                mDialog.dismiss();
                                try {
                                    Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
                                    if (response.getInt("status") == 200) {
                                        // Only a 200 answer reveals the OTP field and the final
                                        // button. Since that button starts hidden, the final step
                                        // cannot be sent without a ref_id.
                                        refId[0] = response.getString("ref_id");
                                        form.otpLayer.setVisibility(View.VISIBLE);
                                        form.finalRegisterBtn.setVisibility(View.VISIBLE);
                                        form.registerBtn.setVisibility(View.GONE);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // On a network error the dialog is only dismissed, and the form
                                // stays as it was for another attempt.
                                mDialog.dismiss();
                            }
                        });
            }
        });
        form.finalRegisterBtn.setOnClickListener(v -> {
            if (form.otpRemiter.getText().toString().trim().isEmpty()) {
                form.otpRemiter.setError("Field is Required");
                return;
            }
            remitterPost(Config.DMR_REMITTER_REGISTRATION_FULL3)
                    .addBodyParameter("ref_id", refId[0])
                    .addBodyParameter("otp", form.otpRemiter.getText().toString().trim())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new Answer() {
                        @Override
                        void ok(JSONObject response) throws JSONException {
                            // On success the form closes and the lookup runs again to load the
                            // remitter and the beneficiaries.
                            dialog.dismiss();
                            alert(SweetAlertDialog.SUCCESS_TYPE, response.getString("message"));
                            queryRemitter();
                        }
                    });
        });
        dialog.show();
    }

    /** The add-beneficiary form of fragment_benifciary_add3, as DMRFragment2 shows it. */
    private void openAddBeneficiary() {
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
        dialog.setContentView(R.layout.fragment_benifciary_add3);
        Spinner spnBank = dialog.findViewById(R.id.spnBank);
        EditText mobile_number_beni = dialog.findViewById(R.id.mobile_number_beni);
        EditText ac_number = dialog.findViewById(R.id.ac_number);
        EditText ac_holder_fname = dialog.findViewById(R.id.ac_holder_fname);
        EditText ac_holder_lname = dialog.findViewById(R.id.ac_holder_lname);
        Button btn_submit_ben = dialog.findViewById(R.id.btn_submit_ben);
        ((ImageView) dialog.findViewById(R.id.backpress)).setOnClickListener(v -> dialog.dismiss());
        // The shared layout carries views for other flows. They are hidden so only the add form
        // shows.
        for (int id : new int[]{R.id.spnLayout_comsubr, R.id.beni_alllist_layout, R.id.skip, R.id.verifiyac_btn, R.id.btn_submit_add_beni, R.id.tv_search}) {
            dialog.findViewById(id).setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.add_bene_lay).setVisibility(View.VISIBLE);

        // Filled in the same order as the spinner names, so the selected position picks the
        // matching bank object.
        ArrayList<JSONObject> banks = new ArrayList<>();
        AndroidNetworking.get(Config.API_DMT_BANK_LIST)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray data = response.getJSONArray("data");
                            ArrayList<String> names = new ArrayList<>();
                            for (int i = 0; i < data.length(); i++) {
                                banks.add(data.getJSONObject(i));
                                names.add(data.getJSONObject(i).getString("bank_name"));
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnBank.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        alert(SweetAlertDialog.ERROR_TYPE, "Could not load the bank list, please try again");
                    }
                });

        btn_submit_ben.setOnClickListener(v -> {
            if (spnBank.getSelectedItem() == null) {
                Toast.makeText(getActivity(), "Select the bank", Toast.LENGTH_LONG).show();
            } else if (!ac_number.getText().toString().trim().matches("\\d{6,18}")) {
                ac_number.setError("Enter a valid account number");
            } else if (ac_holder_fname.getText().toString().trim().isEmpty()) {
                ac_holder_fname.setError("Field is Required");
            } else if (!mobile_number_beni.getText().toString().trim().matches("\\d{10}")) {
                mobile_number_beni.setError("Enter a 10 digit mobile number");
            } else {
                // bank_id and ifsc come from the bank list entry, not from user input. optString
                // sends "" when the entry lacks either of them.
                JSONObject bank = banks.get(spnBank.getSelectedItemPosition());
                remitterPost(Config.DMR3_Add_BENEFICIARY)
                        .addBodyParameter("bene_mobile", mobile_number_beni.getText().toString().trim())
                        .addBodyParameter("account", ac_number.getText().toString().trim())
                        .addBodyParameter("bank_id", bank.optString("bank_id"))
                        .addBodyParameter("ifsc", bank.optString("ifsc"))
                        .addBodyParameter("fname", ac_holder_fname.getText().toString().trim())
                        .addBodyParameter("lname", ac_holder_lname.getText().toString().trim())
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new Answer() {
                            @Override
                            void ok(JSONObject response) throws JSONException {
                                // The add dialog stays open under the OTP dialog and closes only
                                // when the OTP is accepted.
                                askBeneficiaryOtp(response.getString("bene_id"), dialog);
                            }
                        });
            }
        });
        dialog.show();
    }

    private void askBeneficiaryOtp(String beneId, Dialog addDialog) {
        View otpView = getLayoutInflater().inflate(R.layout.otp_dialog_box, null);
        EditText otp_text = otpView.findViewById(R.id.otp_text);
        // Built from otp_dialog_box. The dialog stays open after a wrong OTP, with the server's
        // message on the field, so the user can retry.
        AlertDialog otpDialog = new AlertDialog.Builder(getActivity()).setView(otpView).create();
        ((Button) otpView.findViewById(R.id.recharge_btn)).setOnClickListener(v -> {
            if (otp_text.getText().toString().trim().isEmpty()) {
                otp_text.setError("Field is Required");
                return;
            }
            remitterPost(Config.DMR_Add_BENEFICIARY_Final)
                    .addBodyParameter("bene_id", beneId)
                    .addBodyParameter("otp", otp_text.getText().toString().trim())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // There is no progress dialog here. The answer is handled
                                // directly, so a rejection appears as a field error instead of an
                                // alert.
                                if (response.getInt("status") == 200) {
                                    otpDialog.dismiss();
                                    addDialog.dismiss();
                                    alert(SweetAlertDialog.SUCCESS_TYPE, response.getString("message"));
                                    queryRemitter();
                                } else {
                                    otp_text.setError(response.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // A network failure also appears on the field, so the dialog stays
                            // open for another try.
                            otp_text.setError("Network error, please try again");
                        }
                    });
        });
        otpDialog.show();
    }

    /** The transfer form (transfer_dmr_money_dialog3) for one beneficiary. */
    private void openTransfer(JSONObject bene) {
        TransferDmrMoneyDialog3Binding form = TransferDmrMoneyDialog3Binding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
        dialog.setContentView(form.getRoot());
        form.opTitle.setText("Money Transfer");
        form.backpress.setOnClickListener(v -> dialog.dismiss());
        form.txtTitleBeni.setText(remitterName);
        // The limits shown come from the last successful lookup.
        form.availableLimit.setText("Available Limit : " + availableLimit);
        form.monthlyLimit.setText("Monthly Limit : " + monthlyLimit);
        form.bName.setText(bene.optString("name"));
        form.bAccountNum.setText(bene.optString("account"));
        form.bName.setEnabled(false);
        form.bAccountNum.setEnabled(false);
        // The shared layout's list and date views belong to other flows and are hidden here.
        for (View unused : new View[]{form.beniListLayout, form.fromDateLayout, form.toDateLayout, form.searchBtn, form.rvBeneficiary}) {
            unused.setVisibility(View.GONE);
        }
        form.totalSection.setVisibility(View.GONE);
        form.rvChargeList.setVisibility(View.GONE);
        form.layOtp.setVisibility(View.GONE);
        form.btnSubmitTrOtp.setVisibility(View.GONE);
        form.btnSubmitTrMoney.setVisibility(View.GONE);
        form.rvChargeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Holds the server's final_amount from the charge check, which is posted later as
        // finalAmount. It starts empty.
        final String[] finalAmount = {""};

        form.bAmountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // a changed amount is priced again before the OTP can be asked for
                form.rvChargeList.setVisibility(View.GONE);
                form.layOtp.setVisibility(View.GONE);
                form.btnSubmitTrOtp.setVisibility(View.GONE);
                form.btnSubmitTrMoney.setVisibility(View.GONE);
                // Showing the confirm button again means a new charge check, which refreshes
                // finalAmount before the OTP step reappears.
                form.confmBtn.setVisibility(View.VISIBLE);
            }
        });

        // Each button moves the form one step: charge check, then OTP request, then transfer. Each
        // success hides its own button and shows the next one.
        form.confmBtn.setOnClickListener(v -> {
            if (form.bAmountNum.getText().toString().trim().isEmpty()) {
                form.bAmountNum.setError("Field is Empty");
                return;
            }
            remitterPost(Config.DMR3_CHARGE_CHECK)
                    .addBodyParameter("amount", form.bAmountNum.getText().toString().trim())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new Answer() {
                        @Override
                        void ok(JSONObject response) throws JSONException {
                            finalAmount[0] = response.getString("final_amount");
                            ArrayList<ChargeViewModel> charges = new Gson().fromJson(response.getString("data"), new TypeToken<ArrayList<ChargeViewModel>>() {
                            }.getType());
                            // The charge breakdown from data is listed before the user asks for
                            // the OTP.
                            form.rvChargeList.setAdapter(new ChargeBreakoutAdapter(charges, getActivity()));
                            form.rvChargeList.setVisibility(View.VISIBLE);
                            form.confmBtn.setVisibility(View.GONE);
                            form.btnSubmitTrOtp.setVisibility(View.VISIBLE);
                        }
                    });
        });

        form.btnSubmitTrOtp.setOnClickListener(v -> {
            // bRemark holds the transaction password here. It is sent untrimmed with both the OTP
            // request and the transfer.
            if (form.bRemark.getText().toString().isEmpty()) {
                form.bRemark.setError("Field is Empty");
                return;
            }
            remitterPost(Config.DMR_FUND_TRANSFER_CALLOTP)
                    .addBodyParameter("bene_id", bene.optString("bene_id"))
                    .addBodyParameter("amount", form.bAmountNum.getText().toString().trim())
                    .addBodyParameter("transaction_password", form.bRemark.getText().toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new Answer() {
                        @Override
                        void ok(JSONObject response) throws JSONException {
                            alert(SweetAlertDialog.SUCCESS_TYPE, response.getString("message"));
                            // Only after the OTP request succeeds do the OTP field and the
                            // transfer button appear.
                            form.layOtp.setVisibility(View.VISIBLE);
                            form.btnSubmitTrMoney.setVisibility(View.VISIBLE);
                            form.btnSubmitTrOtp.setVisibility(View.GONE);
                        }
                    });
        });

        form.btnSubmitTrMoney.setOnClickListener(v -> {
            if (form.otpRemark.getText().toString().trim().isEmpty()) {
                form.otpRemark.setError("Field is Empty");
                return;
            }
            // Disabled during the request so the transfer is not posted twice. The done override
            // enables it again.
            form.btnSubmitTrMoney.setEnabled(false);
            remitterPost(Config.DMR3_FUND_TRANSFER)
                    .addBodyParameter("bene_id", bene.optString("bene_id"))
                    .addBodyParameter("tr_name", bene.optString("name"))
                    .addBodyParameter("rem_name", remitterName)
                    .addBodyParameter("account", bene.optString("account"))
                    .addBodyParameter("ifsc", bene.optString("ifsc"))
                    .addBodyParameter("bank", bene.optString("bank"))
                    .addBodyParameter("amount", form.bAmountNum.getText().toString().trim())
                    .addBodyParameter("finalAmount", finalAmount[0])
                    .addBodyParameter("transaction_password", form.bRemark.getText().toString())
                    .addBodyParameter("otp", form.otpRemark.getText().toString().trim())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new Answer() {
                        // Extends the base done so the button comes back on success, on a failed
                        // status and on a network error alike.
                        @Override
                        void done() {
                            super.done();
                            form.btnSubmitTrMoney.setEnabled(true);
                        }

                        @Override
                        void ok(JSONObject response) throws JSONException {
                            // The receipt needs message, id and updated_user_balance. If one is
                            // missing, ok throws and no receipt appears.
                            showReceipt(response.getString("message"), response.getString("id"), response.getString("updated_user_balance"), dialog);
                            // This is the same action CommissionTransfer sends after a success, so
                            // the same listeners react to both.
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("message_subject_intent"));
                        }
                    });
        });
        dialog.show();
    }

    /** DMRFragment2's receipt: message, closing balance, and the A4 / thermal invoice pages. */
    private void showReceipt(String message, String refid, String balance, Dialog transferDialog) {
        DmtTransactionDilalogBinding receipt = DmtTransactionDilalogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
        dialog.setContentView(receipt.getRoot());
        receipt.opTitle.setText("Transaction Receipt");
        receipt.statusResponse.setText(message);
        receipt.imgStatus.setImageResource(R.drawable.tick);
        receipt.amountResponse.setText("Closeing Amount :Rs. " + balance);
        // Both invoice buttons open a URL built from BASE_URL and the transaction id. For example,
        // id 55 gives BASE_URL + "dmtInvoice/55" or "dmtInvoicet/55".
        receipt.btnReciptA4.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + refid))));
        receipt.btnReciptTharma.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + refid))));
        // Closing the receipt also closes the transfer form and fetches the remitter again, so the
        // limits and the list are loaded afresh.
        View.OnClickListener close = v -> {
            dialog.dismiss();
            transferDialog.dismiss();
            queryRemitter();
        };
        receipt.cloeBtn.setOnClickListener(close);
        receipt.backpress.setOnClickListener(close);
        dialog.show();
    }
}
