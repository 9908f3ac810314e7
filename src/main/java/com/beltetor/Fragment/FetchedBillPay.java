package com.beltetor.Fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.beltetor.Config;
import com.beltetor.R;
import com.google.android.gms.location.LocationServices;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bill payment BroadbandPay, WaterMkwikPay and LPGGasbooking share. Works as PipeGas does: the operator
 * comes in the arguments, the bill is fetched for the number typed (with the device location), and the
 * fetched amount is paid from the wallet after a confirmation; the result goes home. Each subclass inflates
 * its own layout (which holds the views found here by id) and names its endpoints and category.
 */
public abstract class FetchedBillPay extends Fragment {
    private String u_id, log_code, selectedOperator, selectedOperatorValue = "", selectedOperatorID, displayname, img;
    protected String respAmt;
    private String respBillNo;
    private String latitude = "", longitude = "";
    private TextView oparatorName, displaynm;
    private ImageView like;
    private View root, spnLayoutOpr, fetchbillBtn, fetchBillDetails, rechargeBtn;
    private EditText number;

    /** Inflates the subclass's layout and returns its root. */
    protected abstract View inflate(LayoutInflater inflater, ViewGroup container);

    /** The field the consumer number is typed in. */
    protected abstract EditText numberField();

    protected abstract String fetchUrl();

    protected abstract String payUrl();

    /** The biller category sent with the payment. */
    protected abstract String category();

    /** Further values the fetch sends after the common ones. */
    protected void putFetchExtras(JSONObject object) throws JSONException {
    }

    /** The text shown when the fetch fails: "message" holds a JSON object whose "text" is shown, as in PipeGas. */
    protected String fetchError(JSONObject response) throws JSONException {
        return new JSONObject(response.getString("message")).getString("text");
    }

    /** Called after a fetched bill's amount is shown, before the pay button appears. */
    protected void onFetched() {
    }

    /** Called where the fetched bill's details are hidden, before the pay button is. */
    protected void onBillHidden() {
    }

    /** Called on the pay button before the confirmation; false stops it. */
    protected boolean takeAmount() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflate(inflater, container);
        oparatorName = root.findViewById(R.id.oparator_name);
        displaynm = root.findViewById(R.id.displaynm);
        like = root.findViewById(R.id.like);
        spnLayoutOpr = root.findViewById(R.id.spnLayout_opr);
        fetchbillBtn = root.findViewById(R.id.fetchbill_btn);
        fetchBillDetails = root.findViewById(R.id.fetch_bill_details);
        rechargeBtn = root.findViewById(R.id.recharge_btn);
        number = numberField();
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
        }
        oparatorName.setText("" + selectedOperator);
        displaynm.setText("" + displayname);
        if (img != null) {
            Picasso.with(getActivity()).load(Config.BASE_URL_IMAGE + img).error(R.drawable.ticksign).into(like);
        }
        spnLayoutOpr.setVisibility(View.GONE);
        fetchbillBtn.setVisibility(View.GONE);
        fetchBillDetails.setVisibility(View.GONE);
        onBillHidden();
        rechargeBtn.setVisibility(View.GONE);

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fetchbillBtn.setVisibility(s.length() != 0 ? View.VISIBLE : View.GONE);
                fetchBillDetails.setVisibility(View.GONE);
                onBillHidden();
                rechargeBtn.setVisibility(View.GONE);
            }
        });

        fetchbillBtn.setOnClickListener(v -> {
            if (selectedOperatorValue.equals("")) {
                Toast.makeText(getActivity(), "Select your Operator ", Toast.LENGTH_LONG).show();
            } else {
                fetchBill(number.getText().toString().trim());
            }
        });

        rechargeBtn.setOnClickListener(v -> {
            String con_number = number.getText().toString().trim();
            if (!takeAmount()) {
                return;
            }
            BillSteps.confirm(getActivity(), rechargeBtn, selectedOperator, con_number, respAmt, () -> payBill(con_number));
        });

        return root;
    }

    private void fetchBill(String consumer_no) {
        ProgressDialog mDialog = BillSteps.progress(getActivity());

        JSONObject object = new JSONObject();
        try {
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("operator", selectedOperatorID);
            object.put("ca_number", consumer_no);
            object.put("op", selectedOperatorValue);
            object.put("ext", "");
            object.put("cir", "");
            putFetchExtras(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BillSteps.post(fetchUrl(), object, BillSteps.answer(mDialog, response -> {
            if (response.getInt("status") == 200) {
                respBillNo = response.getString("bill_fetch");
                respAmt = response.getString("amount");
                BillSteps.showBill(root, response, consumer_no, respAmt, this::onFetched);
            } else {
                Toast.makeText(getActivity(), fetchError(response), Toast.LENGTH_LONG).show();
            }
        }, null));
    }

    private void payBill(String con_number) {
        ProgressDialog mDialog = BillSteps.progress(getActivity());

        JSONObject object = new JSONObject();
        try {
            object.put("operator", selectedOperatorID);
            object.put("latitude", latitude);
            object.put("longitude", longitude);
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", category());
            object.put("op", selectedOperatorValue);
            object.put("amount", respAmt);
            object.put("ca_number", con_number);
            object.put("bill_fetch", respBillNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BillSteps.post(payUrl(), object, BillSteps.answer(mDialog, response ->
                BillSteps.showResult(this, response.getInt("status") == 200, response.getString("message"),
                        () -> number.getText().clear()), null));
    }

    /** The last known fix, four decimals, when location permission is held; else both stay "". */
    private void getLastLocation() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                latitude = df.format(location.getLatitude());
                longitude = df.format(location.getLongitude());
            }
        });
    }
}
