/*
 * Drives a two-step bill payment screen: it loads biller categories from the server, then the
 * operators for the chosen category, then fetches a bill for the typed consumer details, then pays
 * that bill. The calls must run in that order, because each step fills fields the next one reads:
 * operator selection sets op_id and the request field names co_name, extra_1 and extra_2, and the
 * fetch sets respBillNo and respAmt. Server replies are JSON objects whose integer "status" of 200
 * marks success. After a payment, a dialog shows the result and lets the user open a receipt page
 * in the browser.
 */
package com.beltetor.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.BBPSOperator2SpinnerAdapter;
import com.beltetor.Adpter.SpinnerBBPSCategory;
import com.beltetor.Config;
import com.beltetor.MainActivity;
import com.beltetor.Model.BBPSCategory2Model;
import com.beltetor.Model.BBPSOpreator2Model;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose state lives in fields shared by several network callbacks; all of them run on the
 * UI thread as the view updates show, so no locking is used.
 */
public class BBPS2 extends Fragment {


    private Dialog dmtDialog;
    SharedPreferences prefs_register;
    /**
     * Both lists are replaced wholesale by the parsed Gson result on each successful response, so
     * the clear() calls before parsing only affect the old list object.
     */
    ArrayList<BBPSCategory2Model> bbpsCategory2Model = new ArrayList<>();
    ArrayList<BBPSOpreator2Model> bbpsOpreator2Models = new ArrayList<>();
    /**
     * con_name, extra1 and extra2 hold the field labels shown to the user; co_name, extra_1 and
     * extra_2 hold the matching request parameter names. All start empty and are only overwritten
     * by operator selection, so a label not set by the current operator keeps its value from an
     * earlier selection; extra_1 and extra_2 are cleared on each selection.
     */
    private String con_name = "", extra1 = "", extra2 = "", co_name = "", extra_1 = "", extra_2 = "";
    private String op_id;
    /**
     * Filled only by a successful bill fetch and sent again by payBill as "respd" and "amount", so
     * paying before a fetch sends these as null.
     */
    private String respCustname, respAmt;
    private String respBillNo, respBillDueDate, extradata, billdate;
    private LinearLayout fetch_bill_details;
    private RelativeLayout extra_1_lay, extra_2_lay;
    /**
     * selectCategory is sent with the payment; selectedOp is recorded on operator selection.
     */
    private String selectedOp, selectCategory;
    private EditText consum_number, extradata_1, extradata_2;
    private TextView elc_find_bill, con_id, extra_1_tv, extra_2_tv, retun_msg, show_msg, displaynm, oparator_name, cus_name, consumer_ID, amt_bill, pay_date;
    /**
     * User id and login token read once from shared preferences in onCreateView and passed to
     * every request.
     */
    private String u_id, log_code;
    private Spinner spnCategory, spnOperator;
    private Button recharge_btn, search_btn;

    public BBPS2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_b_b_p_s2, container, false);
        // "USER_ID" and "TokenId" default to empty strings when registration details were never
        // saved.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        spnCategory = view.findViewById(R.id.spnCategory);
        spnOperator = view.findViewById(R.id.spnOperator);
        consum_number = (EditText) view.findViewById(R.id.consum_number);
        extradata_1 = (EditText) view.findViewById(R.id.extradata_1);
        extradata_2 = (EditText) view.findViewById(R.id.extradata_2);
        con_id = (TextView) view.findViewById(R.id.con_id);
        extra_1_tv = (TextView) view.findViewById(R.id.extra_1_tv);
        extra_2_tv = (TextView) view.findViewById(R.id.extra_2_tv);
        extra_1_lay = (RelativeLayout) view.findViewById(R.id.extra_1_lay);
        extra_2_lay = (RelativeLayout) view.findViewById(R.id.extra_2_lay);
        recharge_btn = (Button) view.findViewById(R.id.recharge_btn);
        search_btn = (Button) view.findViewById(R.id.search_btn);
        fetch_bill_details = (LinearLayout) view.findViewById(R.id.fetch_bill_details);
        cus_name = (TextView) view.findViewById(R.id.cus_name);
        consumer_ID = (TextView) view.findViewById(R.id.consumer_ID);
        pay_date = (TextView) view.findViewById(R.id.pay_date);
        amt_bill = (TextView) view.findViewById(R.id.amt_bill);
        // Starts the chain: loading categories wires the category spinner, whose selection loads
        // operators.
        getCategory(u_id, log_code);
        // Search fetches the bill for the current operator and inputs; on success it hides itself
        // and reveals the pay button.
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFetch(u_id, log_code);
            }
        });
        // Pay sends the fetched bill number and amount back to the server.
        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payBill(u_id, log_code);
            }
        });
        return view;

    }


    /**
     * Requests the category list and, on status 200, parses the "category" JSON string into
     * models, installs them in spnCategory and attaches a listener that loads operators for each
     * selection. Any other status shows a toast; a JSON error is only printed and a network error
     * shows a toast, leaving the spinner empty.
     */
    private void getCategory(String user_id, String login_code) {
        AndroidNetworking.post(Config.BBPS2Category)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing or non-integer "status" throws JSONException and drops to
                            // the catch below.
                            if (response.getInt("status") == 200) {
                                bbpsCategory2Model.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<BBPSCategory2Model>>() {
                                }.getType();
                                // The "category" value is read as a string and parsed by Gson as a
                                // JSON array of BBPSCategory2Model.
                                bbpsCategory2Model = gson.fromJson(response.getString("category"), listType);
                                SpinnerBBPSCategory categoryAdapter = new SpinnerBBPSCategory(getActivity(), android.R.layout.simple_spinner_dropdown_item, bbpsCategory2Model);
                                spnCategory.setAdapter(categoryAdapter);
                                // A Spinner reports its initial selection after an adapter is set,
                                // so operators for the first category load without any user
                                // action.
                                spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        BBPSCategory2Model myModel = (BBPSCategory2Model) parent.getSelectedItem();
                                        selectCategory = myModel.getName();

                                        // The category name, not an id, is what the operator
                                        // request sends.
                                        getOpreator(selectCategory);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {


                                    }
                                });
                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        if (getActivity() != null) Toast.makeText(getActivity(), "Unable to load categories, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Posts the category name and, on status 200, fills spnOperator from the "data" array.
     * Selecting an operator reads its message, a JSON array of field descriptors, to decide how
     * many input fields to show and which request parameter name each input is sent under.
     */
    private void getOpreator(String opt) {
        AndroidNetworking.post(Config.BBPS2Operator)
                .addBodyParameter("category", opt)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {


                            if (response.getInt("status") == 200) {
                                bbpsOpreator2Models.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<BBPSOpreator2Model>>() {
                                }.getType();
                                // Replaces the operator list; the adapter below is created fresh
                                // each time so it shows only this category's operators.
                                bbpsOpreator2Models = gson.fromJson(response.getString("data"), listType);
                                BBPSOperator2SpinnerAdapter operatorAdapter = new BBPSOperator2SpinnerAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, bbpsOpreator2Models);
                                spnOperator.setAdapter(operatorAdapter);
                                // Each selection rewrites op_id and the field-name state that
                                // getFetch and payBill read, so fetching after changing operator
                                // uses the new operator's names.
                                spnOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        BBPSOpreator2Model myModel = (BBPSOpreator2Model) parent.getSelectedItem();
                                        // The message is expected to be a JSON array string; if it
                                        // is not, the JSONArray constructor throws and the
                                        // visibility and labels stay as they were.
                                        extradata = myModel.getMessage();
                                        selectedOp = myModel.getOperator_name();
                                        op_id = myModel.getOperator_id();
                                        extra_1 = "";
                                        extra_2 = "";
                                        try {
                                            // Each element carries "name", the label shown beside
                                            // an input, and "jri_API_ParameterName", the key that
                                            // input's text is posted under. Example: two elements
                                            // with names "Account No" and "Mobile" and keys "p1"
                                            // and "p2" show "Account No" on con_id and "Mobile" on
                                            // extra_1_tv, reveal the first extra block only, and
                                            // later post p1=<consumer number text> and p2=<first
                                            // extra text>.
                                            JSONArray jsonArray = new JSONArray(extradata);
                                            // One descriptor: only the consumer number input is
                                            // used and both extra blocks are hidden, provided the
                                            // label is non-empty.
                                            if (jsonArray.length() == 1) {
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    JSONObject object = jsonArray.getJSONObject(i);
                                                    con_name = object.getString("name");
                                                    co_name = object.getString("jri_API_ParameterName");
                                                    if (!con_name.equals("")) {
                                                        con_id.setText(con_name);
                                                        extra_1_tv.setVisibility(View.GONE);
                                                        extra_1_lay.setVisibility(View.GONE);
                                                        extra_2_tv.setVisibility(View.GONE);
                                                        extra_2_lay.setVisibility(View.GONE);
                                                    }
                                                }
                                            } else if (jsonArray.length() == 2) {
                                                // Two descriptors: the body reads indices 0 and 1
                                                // directly, so every pass of the loop assigns the
                                                // same values and one pass decides the result.
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    JSONObject object1 = jsonArray.getJSONObject(0);
                                                    con_name = object1.getString("name");
                                                    co_name = object1.getString("jri_API_ParameterName");
                                                    JSONObject object2 = jsonArray.getJSONObject(1);
                                                    extra1 = object2.getString("name");
                                                    extra_1 = object2.getString("jri_API_ParameterName");

                                                    // The first extra block is shown when either label
                                                    // is non-empty; the second stays hidden.
                                                    if (!con_name.equals("") || !extra1.equals("")) {
                                                        extra_1_tv.setVisibility(View.VISIBLE);
                                                        extra_1_lay.setVisibility(View.VISIBLE);
                                                        extra_2_tv.setVisibility(View.GONE);
                                                        extra_2_lay.setVisibility(View.GONE);
                                                        extra_1_tv.setText(extra1);
                                                        con_id.setText(con_name);

                                                    }
                                                }
                                            } else {
                                                // Any other length reaches here; the body reads
                                                // indices 0, 1 and 2 directly. With an empty array
                                                // the loop never runs and nothing changes; with more
                                                // than three elements only the first three are used.
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    JSONObject object1 = jsonArray.getJSONObject(0);
                                                    con_name = object1.getString("name");
                                                    co_name = object1.getString("jri_API_ParameterName");
                                                    JSONObject object2 = jsonArray.getJSONObject(1);
                                                    extra1 = object2.getString("name");
                                                    extra_1 = object2.getString("jri_API_ParameterName");
                                                    JSONObject object3 = jsonArray.getJSONObject(2);
                                                    extra2 = object3.getString("name");
                                                    extra_2 = object3.getString("jri_API_ParameterName");
                                                    // All three inputs are shown when any of the three
                                                    // labels is non-empty.
                                                    if (!con_name.equals("") || !extra1.equals("") || !extra2.equals("")) {
                                                        extra_1_tv.setVisibility(View.VISIBLE);
                                                        extra_1_lay.setVisibility(View.VISIBLE);
                                                        extra_2_tv.setVisibility(View.VISIBLE);
                                                        extra_2_lay.setVisibility(View.VISIBLE);
                                                        extra_2_tv.setText(extra2);
                                                        extra_1_tv.setText(extra1);
                                                        con_id.setText(con_name);

                                                    }
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            } else {

                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) Toast.makeText(getActivity(), "Unable to load operators, please try again", Toast.LENGTH_LONG).show();
                    }
                });

    }


    /**
     * Fetches the bill for the selected operator. Besides user id, token and operator id, it posts
     * each input's text under the parameter name taken from the operator's descriptors, so the
     * request keys change with the operator. On status 200 it stores the bill reference and amount
     * for payBill and switches the screen from search to pay.
     */
    private void getFetch(String user_id, String Log_cod) {
        AndroidNetworking.post(Config.ELECTRIC_BILL_FATCH2)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", Log_cod)
                .addBodyParameter("operator", op_id)
                .addBodyParameter(co_name, consum_number.getText().toString())
                .addBodyParameter(extra_1, extradata_1.getText().toString())
                .addBodyParameter(extra_2, extradata_2.getText().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A non-200 reply shows the server's "message" in a toast and leaves
                            // the search button visible so the user can retry.
                            if (response.getInt("status") == 200) {
                                // "res" is kept as the bill reference that payBill returns as
                                // "respd"; "amount" is kept as the amount to pay.
                                respBillNo = response.getString("res");
                                respCustname = response.getString("name");
                                respBillDueDate = response.getString("duedate");
                                respAmt = response.getString("amount");
                                cus_name.setText(respCustname);
                                consumer_ID.setText(consum_number.getText().toString());
                                // The consumer ID shown is the typed input, not a server value.
                                if (respBillDueDate != null) {
                                    pay_date.setText(respBillDueDate);
                                } else {
                                    pay_date.setText("");
                                }
                                amt_bill.setText(respAmt);
                                // Search stays hidden until a successful payment makes it
                                // visible again.
                                search_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);
                                recharge_btn.setVisibility(View.VISIBLE);
                            } else {
                                // Any exception, including a missing "message", is caught by the
                                // broad catch and only printed.
                                String msgstatus = response.getString("message");
                                Toast.makeText(getActivity(), msgstatus, Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) Toast.makeText(getActivity(), "Unable to fetch bill, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Pays the fetched bill. It sends the same operator-specific inputs as getFetch plus category,
     * bill reference and amount, blocks the screen with a progress dialog until a reply arrives,
     * then shows either a result dialog with receipt options or an error alert that returns the
     * user to MainActivity.
     */
    private void payBill(String usr, String Log_cd) {

        // Not cancelable, so the user cannot start a second payment while this one is in flight;
        // every reply path below dismisses it.
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        // Keys co_name, extra_1 and extra_2 come from the last operator selection and must match
        // those used in getFetch for the same bill.
        AndroidNetworking.post(Config.PAYBILL_BBPS2)
                .addBodyParameter("user_id", usr)
                .addBodyParameter("logintoken", Log_cd)
                .addBodyParameter("operator", op_id)
                .addBodyParameter("category", selectCategory)
                .addBodyParameter(co_name, consum_number.getText().toString())
                .addBodyParameter(extra_1, extradata_1.getText().toString())
                .addBodyParameter(extra_2, extradata_2.getText().toString())
                .addBodyParameter("respd", respBillNo)
                .addBodyParameter("amount", respAmt)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.e("response ele", "" + response);

                            // Status 200 is a completed payment; the reply must also carry
                            // "message", "id", "updated_user_balance" and "refid", or getString
                            // throws and the broad catch leaves the progress dialog open.
                            if (response.getInt("status") == 200) {
                                mDialog.dismiss();
                                // The button is only re-enabled in this method; the shown code
                                // never disables it.
                                recharge_btn.setEnabled(true);
                                final String rechargeStatus = response.getString("message");
                                final String id = response.getString("id");

                                // Shown as text exactly as the server sends them; no number
                                // parsing is done.
                                String updateamount = response.getString("updated_user_balance");
                                String refID = response.getString("refid");

                                // Clears the fetched-bill panel so the shown details no longer
                                // match a paid bill; the stored respBillNo and respAmt are left
                                // untouched.
                                fetch_bill_details.setVisibility(View.GONE);
                                recharge_btn.setVisibility(View.GONE);
                                search_btn.setVisibility(View.VISIBLE);
                                cus_name.setText("");
                                consumer_ID.setText("");
                                amt_bill.setText("");

                                // Held in a field so the button listeners below can dismiss it.
                                dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                dmtDialog.show();

                                TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);
                                Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);
                                Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);


                                massage_balance.setText(rechargeStatus);
                                full_trn.setText(refID);
                                update_balance.setText(updateamount);

                                // All three buttons clear the inputs and close the dialog; the
                                // receipt buttons then also open a receipt.
                                back_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        consum_number.getText().clear();
                                        extradata_1.getText().clear();
                                        extradata_2.getText().clear();
                                        dmtDialog.dismiss();
                                        recharge_btn.setEnabled(true);
                                    }
                                });

                                // A4 receipt: after the dialog closes, a progress dialog shows for
                                // 3000 ms and then the browser opens Config.BASE_URL +
                                // "bbpsInvoice/" + id. For id "57" that is the base URL followed
                                // by "bbpsInvoice/57".
                                btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        consum_number.getText().clear();
                                        extradata_1.getText().clear();
                                        extradata_2.getText().clear();
                                        dmtDialog.dismiss();
                                        recharge_btn.setEnabled(true);
                                        final ProgressDialog progress = new ProgressDialog(getActivity());
                                        progress.setTitle("Downloading");
                                        progress.setMessage("Please wait Downloading File.....");
                                        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
                                        progress.show();

                                        // The delay is only a wait before the browser intent;
                                        // nothing is downloaded in the app, the browser loads the
                                        // page.
                                        Runnable progressRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                progress.cancel();
                                                // id comes from the payment reply and is captured as
                                                // final so the delayed runnable can use it.
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "bbpsInvoice/" + id));
                                                if (getActivity() != null) getActivity().startActivity(browserIntent);
                                            }
                                        };

                                        // A Handler built with no looper argument binds to the
                                        // current thread's looper, here the UI thread, so the
                                        // runnable may touch the dialog and start the activity.
                                        Handler pdCanceller = new Handler();
                                        pdCanceller.postDelayed(progressRunnable, 3000);
                                    }
                                });


                                // Thermal receipt: same flow as the A4 button but opens the
                                // "bbpsInvoicetr/" path with the same id.
                                btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        consum_number.getText().clear();
                                        extradata_1.getText().clear();
                                        extradata_2.getText().clear();
                                        dmtDialog.dismiss();
                                        recharge_btn.setEnabled(true);
                                        final ProgressDialog progress = new ProgressDialog(getActivity());
                                        progress.setTitle("Downloading");
                                        progress.setMessage("Please wait Downloading File.....");
                                        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
                                        progress.show();

                                        Runnable progressRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                progress.cancel();
                                                // Runs 3000 ms later, after the fragment may have
                                                // been detached, since getActivity() is called only
                                                // at that point.
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "bbpsInvoicetr/" + id));
                                                if (getActivity() != null) getActivity().startActivity(browserIntent);
                                            }
                                        };

                                        Handler pdCanceller = new Handler();
                                        pdCanceller.postDelayed(progressRunnable, 3000);
                                    }
                                });

                            } else {
                                // Non-200 status: the progress dialog closes and the server's
                                // "message" becomes the title of an error alert.
                                mDialog.dismiss();
                                final String rechargeStatus = response.getString("message");

                                // Confirming the alert resets the form, notifies local listeners
                                // and restarts MainActivity; the fragment stays in its current
                                // state until then.
                                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText(rechargeStatus)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                consum_number.getText().clear();
                                                extradata_1.getText().clear();
                                                extradata_2.getText().clear();
                                                fetch_bill_details.setVisibility(View.GONE);
                                                cus_name.setText(""); consumer_ID.setText(""); amt_bill.setText("");
                                                // Sent through LocalBroadcastManager, so only
                                                // receivers registered in this app process for
                                                // "message_subject_intent" receive it.
                                                Intent intent = new Intent("message_subject_intent");
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                // Starts MainActivity from the fragment;
                                                // overridePendingTransition(0, 0) is called after
                                                // startActivity.
                                                Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                startActivity(intent2);
                                                getActivity().overridePendingTransition(0, 0);
                                                recharge_btn.setEnabled(true);
                                                sDialog.dismiss();
                                            }
                                        })
                                        .show();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // On a network or parse error from the library the progress dialog is closed
                    // and the user is told the payment status is unknown; the inputs and fetched
                    // details stay as they were.
                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();
                        if (getActivity() != null) Toast.makeText(getActivity(), "Payment status unknown, please check your transaction history before retrying", Toast.LENGTH_LONG).show();
                    }
                });
    }


}
