/*
 * A payment moves through the form in a fixed order, and every step shares the form binding,
 * formDialog and bankIins. openForm builds the dialog and loads the banks. Submit checks the input
 * and prices the amount with checkCharge, whose success reveals the confirm button. Confirm calls
 * capture, which starts the fingerprint app, and onActivityResult reads the returned PID XML and
 * calls withdraw only when errCode is "0"; withdraw posts everything and hands the reply to
 * showReceipt. Editing the amount or changing the bank hides confirm again, so only a priced
 * amount and bank can be paid.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.Opts;
import com.beltetor.Model.PidOptions;
import com.beltetor.R;
import com.beltetor.databinding.AadharPaybalanceWithdarwBinding;
import com.beltetor.databinding.FragmentAadharpayBinding;
import com.google.android.gms.location.LocationServices;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Aadhaar Pay (AllService's "Aadhar Pay" tile): a payment taken from the customer's bank account
 * by Aadhaar number and fingerprint. Proceed opens the payment form (aadhar_paybalance_withdarw).
 * As in CashDeposit, the bank comes from Config.API_AEPS_BALK_LIST, the fingerprint from the
 * selected RD service app ("in.gov.uidai.rdservice.fp.CAPTURE" with PID options built by Simple
 * XML), and the PID data is posted with the form; here the charge is first priced on
 * Config.AADHARPAY_CHARGE and the payment goes to Config.AADHARPAY_WITHDRAW.
 */
public class Aadharpay extends Fragment {
    /**
     * Request code passed to startActivityForResult in capture; onActivityResult ignores results
     * carrying any other code.
     */
    private static final int CAPTURE = 1;
    /**
     * DEVICES and PACKAGES are parallel arrays indexed by the device spinner position, e.g.
     * position 1 shows the second name and launches the second package, so both must keep the same
     * length and order.
     */
    private static final String[] DEVICES = {"Mantra", "Mantra110", "Morpho", "MorphoL1", "startek", "other", "secugen"};
    private static final String[] PACKAGES = {"com.mantra.rdservice", "com.mantra.mfs110.rdservice", "com.scl.rdservice",
            "com.idemia.l1rdservice", "com.acpl.registersdk", "com.evolute.rdservice", "com.secugen.rdservice"};

    private FragmentAadharpayBinding binding;
    /**
     * Replaced each time openForm runs; the network callbacks and showReceipt read whichever form
     * is current when they fire.
     */
    private AadharPaybalanceWithdarwBinding form;
    private Dialog formDialog;
    private String u_id, log_code;
    /**
     * Holds the bank IIN at the same index as the bank name in spnbankWitdrawal, so withdraw can
     * turn the selected position into the IIN it sends.
     */
    private final ArrayList<String> bankIins = new ArrayList<>();
    /**
     * Stay empty strings unless getLastLocation gets a fix, and withdraw sends them as they are.
     */
    private String latitude = "", longitude = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAadharpayBinding.inflate(inflater, container, false);
        // Login details stored under "Register Details"; missing keys give empty strings, which
        // are sent unchanged in every request.
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // Requested once per view creation, ahead of any payment, so withdraw can carry whatever
        // coordinates have arrived by then.
        getLastLocation();
        binding.proceed.setOnClickListener(v -> openForm());
        return binding.getRoot();
    }

    private void openForm() {
        // A fresh binding and dialog are built on every Proceed tap, so fields from an earlier
        // form are not carried over.
        form = AadharPaybalanceWithdarwBinding.inflate(getLayoutInflater());
        formDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
        formDialog.setContentView(form.getRoot());
        form.opTitle.setText("Aadhaar Pay");
        form.backpressWithdraw.setOnClickListener(v -> formDialog.dismiss());
        // Aadhaar Pay needs neither the customer's account number nor an IFSC, and the bank is
        // chosen in the spinner.
        form.accountNumberWithdrawal.setVisibility(View.GONE);
        form.withdrawalIfcAmount.setVisibility(View.GONE);
        form.spnbankEdttextWithdraw.setVisibility(View.GONE);
        // The charge summary and confirm button stay hidden until checkCharge gets a 200 status.
        form.totalSection.setVisibility(View.GONE);
        form.confmBtn.setVisibility(View.GONE);

        ArrayAdapter<String> deviceAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, DEVICES);
        deviceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        form.spnDevice.setAdapter(deviceAdapter);
        // Until this reply arrives the bank spinner has no adapter, so getSelectedItem is null and
        // submit stops at the bank check.
        getBankList();

        // Any bank change withdraws the priced charge, so confirm is never shown for a bank other
        // than the one on screen when it was priced.
        AdapterView.OnItemSelectedListener resetCharge = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                form.totalSection.setVisibility(View.GONE);
                form.confmBtn.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        form.spnbankWitdrawal.setOnItemSelectedListener(resetCharge);
        // Each keystroke hides the charge, e.g. editing 500 to 5000 hides confirm until 5000 is
        // priced again.
        form.amountWithdrawal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                form.totalSection.setVisibility(View.GONE);
                form.confmBtn.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        form.btnSubmitWithdrawalMoney.setOnClickListener(v -> {
            // Checks run in order (mobile, Aadhaar, bank, amount), and the first failure stops the
            // rest; the amount is only checked for being non-empty, not for its value.
            if (!form.mobileNumberWithdrawal.getText().toString().trim().matches("\\d{10}")) {
                form.mobileNumberWithdrawal.setError("Enter a 10 digit mobile number");
            } else if (!form.adharNumberWithdrawal.getText().toString().trim().matches("\\d{12}")) {
                form.adharNumberWithdrawal.setError("Enter the 12 digit Aadhaar number");
            } else if (form.spnbankWitdrawal.getSelectedItem() == null) {
                Toast.makeText(getActivity(), "Select the customer's bank", Toast.LENGTH_LONG).show();
            } else if (form.amountWithdrawal.getText().toString().trim().isEmpty()) {
                form.amountWithdrawal.setError("Field can't be empty");
            } else {
                // Only the amount is sent for pricing; the charge and total come back from the
                // server.
                checkCharge(form.amountWithdrawal.getText().toString().trim());
            }
        });
        form.confmBtn.setOnClickListener(v -> capture());
        formDialog.show();
    }

    private void getBankList() {
        AndroidNetworking.get(Config.API_AEPS_BALK_LIST)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Each entry of "data" must carry both iinno and bankName; a missing
                            // key throws, and no adapter is set from this reply.
                            JSONArray jsonArray = response.getJSONArray("data");
                            ArrayList<String> names = new ArrayList<>();
                            // Cleared before refilling so IIN indexes match the spinner names
                            // built in the same loop.
                            bankIins.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject bank = jsonArray.getJSONObject(i);
                                bankIins.add(bank.getString("iinno"));
                                names.add(bank.getString("bankName"));
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Sets the adapter on the current form, which also gives the spinner
                            // its first selection.
                            form.spnbankWitdrawal.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Could not load the bank list, please try again", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Could not load the bank list, please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void checkCharge(String amount) {
        AndroidNetworking.post(Config.AADHARPAY_CHARGE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("amount", amount)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Success is the body's "status" field, not the HTTP code; charge and
                            // total are shown as the server's strings with no local arithmetic.
                            if (response.getInt("status") == 200) {
                                form.chargeWithdrawal.setText(response.getString("charge"));
                                form.totalChargeWithdrawal.setText(response.getString("total"));
                                form.totalSection.setVisibility(View.VISIBLE);
                                form.confmBtn.setVisibility(View.VISIBLE);
                            } else {
                                // Any other status shows the server message and leaves confirm
                                // hidden, so capture cannot start.
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Network error, please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /** Starts the selected RD service's capture, or sends the user to install it. */
    private void capture() {
        // The selected device position picks the package from the parallel PACKAGES array.
        String packageName = PACKAGES[form.spnDevice.getSelectedItemPosition()];
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is how
            // an uninstalled RD service is detected.
            getActivity().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getActivity(), "Please install the " + DEVICES[form.spnDevice.getSelectedItemPosition()] + " RD Service", Toast.LENGTH_LONG).show();
            // Opens the store listing for the missing package, and capture stops here without
            // starting the fingerprint app.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            return;
        }
        try {
            // Each Opts field is written into the PID options XML as the exact string set here.
            Opts opts = new Opts();
            opts.fCount = "1";
            opts.fType = "2";
            opts.iCount = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = "0";
            opts.pidVer = "2.0";
            opts.timeout = "10000";
            opts.posh = "UNKNOWN";
            opts.env = "P";
            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;
            StringWriter writer = new StringWriter();
            // Simple XML serialises pidOptions, with its nested Opts, into the writer; a
            // serialisation exception falls into the catch below and shows the toast.
            new Persister().write(pidOptions, writer);

            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
            // Restricting the capture intent to the chosen package stops any other installed app
            // from answering it.
            intent.setPackage(packageName);
            intent.putExtra("PID_OPTIONS", writer.toString());
            // The captured PID XML comes back to onActivityResult with request code CAPTURE.
            startActivityForResult(intent, CAPTURE);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Could not start the fingerprint capture", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, other request codes and replies without PID_DATA end here with no
        // message.
        if (requestCode != CAPTURE || resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("PID_DATA") == null) {
            return;
        }
        String pidData = data.getStringExtra("PID_DATA");
        // errCode stays null when the XML has no Resp tag, which leads to the failure dialog
        // below.
        String errCode = null, errInfo = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(pidData));
            // Walks the whole document; if more than one Resp tag appears, the last one's
            // attributes are kept.
            for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
                if (event == XmlPullParser.START_TAG && xpp.getName().equals("Resp")) {
                    errCode = xpp.getAttributeValue(null, "errCode");
                    errInfo = xpp.getAttributeValue(null, "errInfo");
                }
            }
        } catch (Exception e) {
            // A parse failure supplies the message for the dialog below.
            errInfo = "Invalid fingerprint data";
        }
        // The constant-first equals also handles a null errCode; e.g. errCode "0" proceeds to
        // withdraw, while any other code shows errInfo, or the default text when errInfo is null.
        if ("0".equals(errCode)) {
            withdraw(pidData);
        } else {
            new AlertDialog.Builder(getActivity()).setMessage(errInfo != null ? errInfo : "Fingerprint capture failed")
                    .setPositiveButton("ok", (dialog, which) -> dialog.dismiss()).show();
        }
    }

    private void withdraw(String pidData) {
        // The dialog cannot be cancelled and is dismissed in both callbacks, so the screen stays
        // blocked until the payment reply or error arrives.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait .....we are connecting your Bank");
        progressDialog.show();

        // Values are read from the form at send time; the amount matches the priced one because
        // any edit hides confirm and forces a new pricing.
        AndroidNetworking.post(Config.AADHARPAY_WITHDRAW)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("amount", form.amountWithdrawal.getText().toString().trim())
                .addBodyParameter("bank", bankIins.get(form.spnbankWitdrawal.getSelectedItemPosition()))
                .addBodyParameter("aadhar", form.adharNumberWithdrawal.getText().toString().trim())
                .addBodyParameter("mobile", form.mobileNumberWithdrawal.getText().toString().trim())
                .addBodyParameter("pid", pidData)
                .addBodyParameter("latitude", latitude)
                .addBodyParameter("longitude", longitude)
                .addBodyParameter("device", form.spnDevice.getSelectedItem().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            // Both fields must match, e.g. status 200 with response_code 0 still
                            // produces a failure receipt showing the server message.
                            if (response.getInt("status") == 200 && response.getInt("response_code") == 1) {
                                showReceipt(true, response.getString("message"), response.getString("id"), response.getString("balanceamount"));
                                // Sent only after a successful payment, to receivers registered
                                // for this action through LocalBroadcastManager.
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("message_subject_intent"));
                            } else {
                                showReceipt(false, response.getString("message"), null, null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (getActivity() != null) {
                                // The request may already have been processed when its reply
                                // cannot be read, so the user is told to check the status rather
                                // than resend.
                                Toast.makeText(getActivity(), "Could not read the payment result; check the transaction status before trying again", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "Network error, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** CashDeposit's result popup: message, transaction id and balance on success, message alone otherwise. */
    private void showReceipt(boolean ok, String message, String txnId, String balance) {
        // Inflated with no parent because the AlertDialog supplies the window.
        View customLayout = getLayoutInflater().inflate(R.layout.money_fetch_dialog2, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(customLayout).create();
        // The status area shows only for a successful payment.
        customLayout.findViewById(R.id.layout_status).setVisibility(ok ? View.VISIBLE : View.GONE);
        ((TextView) customLayout.findViewById(R.id.heade_of_popup)).setText(message);
        TextView amountView = customLayout.findViewById(R.id.amount_view);
        if (ok) {
            // Amount and mobile come from the form, and the balance and transaction id come from
            // the server reply.
            amountView.setText("Amount " + getString(R.string.currency) + form.amountWithdrawal.getText().toString().trim());
            ((TextView) customLayout.findViewById(R.id.availablebalance)).setText("Available Balance " + getString(R.string.currency) + balance);
            ((TextView) customLayout.findViewById(R.id.id)).setText("Transaction Id : " + txnId);
            ((TextView) customLayout.findViewById(R.id.mobile_num)).setText("Mobile : " + form.mobileNumberWithdrawal.getText().toString().trim());
        } else {
            // On failure the server message fills both the heading and the amount line, and the id
            // and mobile lines are hidden.
            amountView.setText(message);
            customLayout.findViewById(R.id.id).setVisibility(View.GONE);
            customLayout.findViewById(R.id.mobile_num).setVisibility(View.GONE);
        }
        // Hides the layout's date, shortcut and print views in both outcomes, since this receipt
        // shows none of them.
        for (int id : new int[]{R.id.date_num, R.id.short_cash_withdrawal, R.id.short_cash_ministatement, R.id.short_cash_enqury, R.id.full_print, R.id.tharmal_print}) {
            customLayout.findViewById(id).setVisibility(View.GONE);
        }
        ((Button) customLayout.findViewById(R.id.thnk_btn)).setOnClickListener(v -> {
            dialog.dismiss();
            if (ok) {
                // Success also closes the payment form; after a failure the form stays open so the
                // user can try again.
                formDialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getLastLocation() {
        // Without fine location permission the method returns and requests nothing, so the
        // coordinates stay empty.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last known location can be null, in which case the coordinates are left unchanged.
        LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                // US symbols force a dot separator, and the pattern keeps up to four decimals,
                // e.g. 28.613912 becomes "28.6139" and 77.2 stays "77.2".
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                latitude = df.format(location.getLatitude());
                longitude = df.format(location.getLongitude());
            }
        });
    }
}
