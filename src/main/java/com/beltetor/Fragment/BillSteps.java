package com.beltetor.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.beltetor.MainActivity;
import com.beltetor.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * The steps the bill payment screens (CableTvPay, InsurancePay, FetchedBillPay and Googleplayrecharge)
 * share: the wait spinner, the JSON post and its answer, the operator's extra field, the confirmation,
 * the fetched bill's details and the result alert. Each screen passes its own views and values.
 */
final class BillSteps {
    private BillSteps() {
    }

    /** What a screen does with a request's answer; a JSONException it throws is printed. */
    interface Answer {
        void on(JSONObject response) throws JSONException;
    }

    /** The "Please wait" spinner, shown, that a request keeps up until its answer. */
    static ProgressDialog progress(Context context) {
        ProgressDialog mDialog = new ProgressDialog(context);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    static void post(String url, JSONObject body, JSONObjectRequestListener listener) {
        AndroidNetworking.post(url)
                .addJSONObjectBody(body)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(listener);
    }

    /**
     * A listener that takes the spinner down and hands the answer on; on a network error it only takes the
     * spinner down, then runs onError when there is one.
     */
    static JSONObjectRequestListener answer(ProgressDialog mDialog, Answer answer, Runnable onError) {
        return new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                mDialog.dismiss();
                try {
                    answer.on(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                mDialog.dismiss();
                if (onError != null) {
                    onError.run();
                }
            }
        };
    }

    /** The operator's extra field: its label shows the name the operator gives it, or both stay hidden when it names none. */
    static void showExtra(TextView label, View layer, String extra) {
        if (extra != null && !extra.equals("")) {
            label.setVisibility(View.VISIBLE);
            label.setText(extra);
            layer.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.GONE);
            layer.setVisibility(View.GONE);
        }
    }

    /** The fetch button's step: an empty number is marked "Field is Required", else fetch gets it. */
    static void onFetch(View fetchButton, EditText number, Consumer<String> fetch) {
        fetchButton.setOnClickListener(v -> {
            String con_id = number.getText().toString().trim();
            if (con_id.isEmpty()) {
                number.setError("Field is Required");
            } else {
                fetch.accept(con_id);
            }
        });
    }

    /**
     * The pay button's step where number and amount are typed: an empty one is marked "Field is Required",
     * else the payment is confirmed (confirm) and pay gets the amount.
     */
    static void onPay(Fragment fragment, View payButton, String operator, EditText number, EditText amountField,
                      Consumer<String> pay) {
        payButton.setOnClickListener(v -> {
            String amount = amountField.getText().toString().trim();
            if (number.getText().toString().trim().isEmpty()) {
                number.setError("Field is Required");
                return;
            }
            if (amount.isEmpty()) {
                amountField.setError("Field is Required");
                return;
            }
            confirm(fragment.getActivity(), payButton, operator, number.getText().toString().trim(), amount,
                    () -> pay.accept(amount));
        });
    }

    /**
     * Turns the pay button off and asks to confirm the operator, number and amount; confirming runs pay.
     * Either answer turns the pay button back on.
     */
    static void confirm(Context context, View payButton, String operator, String number, String amount, Runnable pay) {
        payButton.setEnabled(false);
        Dialog dialog_confirm = new Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog_confirm.setContentView(R.layout.recharge_confirm);
        ((TextView) dialog_confirm.findViewById(R.id.oprator)).setText(operator);
        ((TextView) dialog_confirm.findViewById(R.id.oprator_no)).setText(number);
        ((TextView) dialog_confirm.findViewById(R.id.amt)).setText("\u20B9 " + amount);
        ((Button) dialog_confirm.findViewById(R.id.confirm)).setOnClickListener(c -> {
            dialog_confirm.dismiss();
            payButton.setEnabled(true);
            pay.run();
        });
        ((Button) dialog_confirm.findViewById(R.id.cancel)).setOnClickListener(c -> {
            dialog_confirm.dismiss();
            payButton.setEnabled(true);
        });
        dialog_confirm.setOnCancelListener(d -> payButton.setEnabled(true));
        dialog_confirm.show();
    }

    /**
     * Shows a fetched bill in the screen's views (found by id under root): name, number, due date and amount,
     * then the screen's own amount views (showAmount); the fetch button goes, the details and the pay button show.
     */
    static void showBill(View root, JSONObject response, String consumer_no, String respAmt, Runnable showAmount)
            throws JSONException {
        ((TextView) root.findViewById(R.id.cus_name)).setText(response.getString("name"));
        ((TextView) root.findViewById(R.id.consumer_ID)).setText(consumer_no);
        ((TextView) root.findViewById(R.id.pay_date)).setText(response.getString("duedate"));
        ((TextView) root.findViewById(R.id.amt_bill)).setText(respAmt);
        showAmount.run();
        root.findViewById(R.id.fetchbill_btn).setVisibility(View.GONE);
        root.findViewById(R.id.fetch_bill_details).setVisibility(View.VISIBLE);
        root.findViewById(R.id.recharge_btn).setVisibility(View.VISIBLE);
    }

    /**
     * The answer to a payment made with no spinner: status 200 with code 1 is a success, anything else a
     * warning, both with the server's message (showResult); a network error is told in a toast.
     */
    static JSONObjectRequestListener payAnswer(Fragment fragment, Runnable clearNumber) {
        return new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    boolean ok = response.getInt("status") == 200 && response.optInt("code") == 1;
                    showResult(fragment, ok, response.getString("message"), clearNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                Toast.makeText(fragment.getActivity(), "Network error, please try again", Toast.LENGTH_LONG).show();
            }
        };
    }

    /**
     * The alert after a payment: success or warning with the server's message; confirming clears the number
     * (clearNumber), refreshes the wallets and goes back to MainActivity.
     */
    static void showResult(Fragment fragment, boolean ok, String message, Runnable clearNumber) {
        new SweetAlertDialog(fragment.getActivity(), ok ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(sDialog -> {
                    clearNumber.run();
                    Intent intent = new Intent("message_subject_intent");
                    LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
                    fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                    fragment.getActivity().overridePendingTransition(0, 0);
                    sDialog.dismiss();
                })
                .show();
    }
}
