/*
 * Runs a bill payment screen in three network steps: load bill categories into one spinner, load
 * the operators for the chosen category into a second spinner, then fetch and pay a bill for the
 * entered consumer number. Choosing a category starts the operator request. Choosing an operator
 * stores its id and up to three extra parameter keys, and shows or hides the matching input rows.
 * A successful fetch stores the bill reference and amount in fields that payBill sends back, and
 * it is the only place that makes the pay button visible. The user id and login token are read
 * once from shared preferences and passed to the fetch and pay calls; each request is an
 * asynchronous POST whose callback updates the views.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields because the spinner listeners and request callbacks, which run
 * later, read and write it between steps.
 */
public class BBPS3 extends Fragment {

    private Spinner spnOperator, spnsource;
    private TextView cus_name, consumer_ID,pay_date,amt_bill,con_id;
    private EditText consum_number, exp_prams_1, exp_prams_2, exp_prams_3;
    RelativeLayout exp_lay1, exp_lay2, exp_lay3;
    private TextView exp_tv_1, exp_tv_2, exp_tv_3, retun_msg, show_msg;
    private Button search_btn, recharge_btn;
    private String u_id, log_code;
    /**
     * Replaced by the Gson-parsed list from each category response; the category spinner's adapter
     * is built on the replacement.
     */
    ArrayList<BBPSCategory2Model>bbpsCategory2Model=new ArrayList<>();
    /**
     * Replaced by each operator response; it feeds the operator spinner's adapter.
     */
    ArrayList<BBPSOpreator2Model>bbpsOpreator2Models=new ArrayList<>();


    /**
     * Id of the operator selected last, sent as "operator" by both the fetch and the pay request.
     */
    private String idCD = "";
    /**
     * Each adN_d_name is a label shown beside an extra input row, and the matching adN_name is the
     * body key under which that row's text is posted; a key is filled only when its label counts
     * as present.
     */
    private String operator_name = "";
    private String display_name = "";
    private String ad1_d_name = "";
    private String ad1_name = "";
    private String ad2_d_name = "";
    private String ad2_name = "";
    private String ad3_d_name = "";
    private String ad3_name = "";

    /**
     * selectCategory is set by the category listener and posted as "category" when paying, so it
     * holds the category that was selected last.
     */
    private String selectCategory,selectedOp;

    /**
     * Bill reference from the fetch response, posted back as "respd" in payBill; it stays null
     * until a fetch returns status 200.
     */
    private String respBillNo;
    private String respCustname;
    private String respBillDueDate;
    /**
     * Amount from the fetch, both shown on screen and posted as "amount" in payBill, so the
     * payment uses the fetched value rather than anything the user types.
     */
    private String respAmt;
    private TextView displaynm;
    private TextView oparator_name;



    /**
     * The "Register Details" preferences supply USER_ID and TokenId; a missing key reads as an
     * empty string.
     */
    SharedPreferences prefs_register;
    private String extradata;
    private String op_id;
    private String billdate;
    private TextView elc_find_bill;
    /**
     * Kept in a field so the receipt dialog's button listeners, created inside the payment
     * callback, can dismiss it.
     */
    private Dialog dmtDialog;
    /**
     * Panel showing the fetched bill; it is made visible on a successful fetch and hidden again
     * after a payment or after a failed payment is confirmed.
     */
    LinearLayout fetch_bill_details;

    public BBPS3() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    /**
     * Inflates the layout, reads the credentials, binds the views, starts the category load at
     * once and wires the two buttons; the operator step is not called from here but from the
     * category spinner's listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_b_b_p_s3, container, false);
        // The credentials are read once per view creation, and the button listeners below capture
        // these values.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");


        spnsource=view.findViewById(R.id.spnsource);
        spnOperator = view.findViewById(R.id.spnOperator);
        consum_number = view.findViewById(R.id.consum_number);
        exp_prams_1 = view.findViewById(R.id.exp_prams_1);
        exp_prams_2 = view.findViewById(R.id.exp_prams_2);
        exp_prams_3 = view.findViewById(R.id.exp_prams_3);
        search_btn = view.findViewById(R.id.search_btn);
        recharge_btn = view.findViewById(R.id.recharge_btn);

        cus_name = view.findViewById(R.id.cus_name);
        consumer_ID = view.findViewById(R.id.consumer_ID);
        pay_date = view.findViewById(R.id.pay_date);
        amt_bill = view.findViewById(R.id.amt_bill);
        con_id = view.findViewById(R.id.con_id);
        exp_tv_1 = view.findViewById(R.id.exp_tv_1);
        exp_tv_2 = view.findViewById(R.id.exp_tv_2);
        exp_tv_3 = view.findViewById(R.id.exp_tv_3);
        exp_lay1 = view.findViewById(R.id.exp_lay1);
        exp_lay2 = view.findViewById(R.id.exp_lay2);
        exp_lay3 = view.findViewById(R.id.exp_lay3);
        fetch_bill_details=view.findViewById(R.id.fetch_bill_details);

        // Starts the chain category, then operator, then field setup; until both responses arrive,
        // idCD and the adN_name keys keep their empty defaults.
        getCategory(u_id,log_code);
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fetch reads the consumer number and extra inputs at click time, so edits
                // made after an operator change are included.
                getFetch(u_id, log_code);

            }
        });


        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pays the bill with whatever respBillNo and respAmt the last successful fetch
                // stored.
                payBill(u_id, log_code);
            }
        });


        return view;
    }

    /**
     * Posts to the category endpoint with no body parameters. On status 200 it parses the
     * "category" string into model objects, rebuilds the spinner adapter and attaches the listener
     * that loads operators.
     */
    private void getCategory(String user_id,String login_code) {
        AndroidNetworking.post(Config.BBPS3Category)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                bbpsCategory2Model.clear();
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic ArrayList
                                // element type at runtime, which Gson needs to build
                                // BBPSCategory2Model objects rather than plain maps.
                                Type listType = new TypeToken<ArrayList<BBPSCategory2Model>>() {
                                }.getType();
                                bbpsCategory2Model = gson.fromJson(response.getString("category"), listType);
                                final SpinnerBBPSCategory categoryAdapter = new SpinnerBBPSCategory(getActivity(), android.R.layout.simple_spinner_dropdown_item, bbpsCategory2Model);
                                spnsource.setAdapter(categoryAdapter);
                                // A Spinner reports its initial selection once the adapter is set,
                                // so the first category's operators load without user input; each
                                // later pick posts a new operator request.
                                spnsource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // getSelectedItem returns the model at the chosen
                                        // position; its code is the value the operator endpoint
                                        // takes as "category".
                                        BBPSCategory2Model myModel = (BBPSCategory2Model) parent.getSelectedItem();
                                        selectCategory = myModel.getCode();
                                        getOpreator(selectCategory);

                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }else {
                                // Any status other than 200 shows a generic message, and the
                                // spinner keeps its previous adapter, if there was one.
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) Toast.makeText(getActivity(), "Unable to load categories, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Posts the chosen category code and, on status 200, fills the operator spinner from the
     * "data" array; the listener attached here configures the extra input rows for the selected
     * operator.
     */
    private void getOpreator(String opt) {
        AndroidNetworking.post(Config.BBPS3Operator)
                .addBodyParameter("category",opt)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                bbpsOpreator2Models.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<BBPSOpreator2Model>>() {
                                }.getType();
                                // The parsed list replaces the field, so the cleared old list is
                                // not the one handed to the new adapter.
                                bbpsOpreator2Models = gson.fromJson(response.getString("data"), listType);
                                final BBPSOperator2SpinnerAdapter operatorAdapter = new BBPSOperator2SpinnerAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, bbpsOpreator2Models);
                                spnOperator.setAdapter(operatorAdapter);
                                // As with categories, the first operator is selected as soon as
                                // the adapter is set, so the label and input rows are set up
                                // before the user touches the spinner.
                                spnOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        BBPSOpreator2Model myModel = (BBPSOpreator2Model) parent.getSelectedItem();
                                        // These fields are read later by getFetch and payBill, so
                                        // switching operators changes the keys and operator id
                                        // posted by the next request.
                                        idCD = myModel.getId();
                                        operator_name = myModel.getOperator_name();
                                        display_name = myModel.getDisplay_name();
                                        ad1_d_name = myModel.getAd1_d_name();
                                        ad2_d_name = myModel.getAd2_d_name();
                                        ad3_d_name = myModel.getAd3_d_name();
                                        // The keys are reset before the checks so a key from the
                                        // previous operator cannot stay in use when the new
                                        // operator has no label for that row.
                                        ad1_name = "";
                                        ad2_name = "";
                                        ad3_name = "";
                                        // The operator's display name becomes the label for the
                                        // consumer number input.
                                        con_id.setText(display_name);
                                        // A label counts as absent when it is null, blank after
                                        // trimming, or the text "null" in any case. For example
                                        // "NULL" or "   " hides row 1 and leaves ad1_name empty,
                                        // while "Mobile No" shows the row with that label and
                                        // takes ad1_name from the model.
                                        if (ad1_d_name==null||ad1_d_name.trim().isEmpty()||ad1_d_name.equalsIgnoreCase("null")) {
                                            exp_tv_1.setVisibility(View.GONE);
                                            exp_lay1.setVisibility(View.GONE);
                                        } else {
                                            ad1_name = myModel.getAd1_name();
                                            exp_tv_1.setVisibility(View.VISIBLE);
                                            exp_lay1.setVisibility(View.VISIBLE);
                                            exp_tv_1.setText(ad1_d_name);
                                        }

                                        // Same rule for the second row: the key is taken from the
                                        // model only when the label is present.
                                        if (ad2_d_name==null||ad2_d_name.trim().isEmpty()||ad2_d_name.equalsIgnoreCase("null")) {
                                            exp_tv_2.setVisibility(View.GONE);
                                            exp_lay2.setVisibility(View.GONE);
                                        } else {
                                            ad2_name = myModel.getAd2_name();
                                            exp_tv_2.setVisibility(View.VISIBLE);
                                            exp_lay2.setVisibility(View.VISIBLE);
                                            exp_tv_2.setText(ad2_d_name);

                                        }
                                        // Same rule for the third row.
                                        if (ad3_d_name==null||ad3_d_name.trim().isEmpty()||ad3_d_name.equalsIgnoreCase("null")) {
                                            exp_tv_3.setVisibility(View.GONE);
                                            exp_lay3.setVisibility(View.GONE);

                                        } else {
                                            ad3_name = myModel.getAd3_name();
                                            exp_tv_3.setVisibility(View.VISIBLE);
                                            exp_lay3.setVisibility(View.VISIBLE);
                                            exp_tv_3.setText(ad3_d_name);

                                        }

                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }else {
                                // A non-200 status keeps the previous operator adapter and the
                                // field values it last set.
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
     * Posts the user id, token, operator id, consumer number and the three extra inputs, each
     * under the key chosen by the operator listener. A 200 reply switches the screen from search
     * to pay and stores the bill values that payBill posts back.
     */
    private void getFetch(String user_id, String Log_cod) {
        AndroidNetworking.post(Config.ELECTRIC_BILL_FATCH3)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", Log_cod)
                .addBodyParameter("operator", idCD)
                .addBodyParameter("ca_number", consum_number.getText().toString())
                .addBodyParameter(ad1_name, exp_prams_1.getText().toString())
                .addBodyParameter(ad2_name, exp_prams_2.getText().toString())
                .addBodyParameter(ad3_name, exp_prams_3.getText().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            int fatchStatus = response.getInt("status");
                            if (fatchStatus == 200) {
                                // The search button is hidden and the pay button shown, so the
                                // user moves on to paying; payBill's success path reverses this
                                // swap.
                                search_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);
                                recharge_btn.setVisibility(View.VISIBLE);
                                // The server's "bill_fetch" value is kept only to be returned as
                                // "respd" when paying.
                                respBillNo = response.getString("bill_fetch");
                                respCustname = response.getString("name");
                                respBillDueDate = response.getString("duedate");
                                respAmt = response.getString("amount");

                                cus_name.setText(respCustname);
                                // The consumer ID shown is the typed number, not a value from the
                                // response.
                                consumer_ID.setText(consum_number.getText().toString());
                                pay_date.setText(respBillDueDate);
                                amt_bill.setText(respAmt);
                            } else {
                                // On a non-200 status the server's "message" text is shown, and
                                // the screen stays in search mode.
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
     * Shows a modal spinner, then posts the fetch inputs plus the category, the bill reference and
     * the amount. On success it resets the screen to search mode and opens a receipt dialog; on
     * any other status it shows an error alert.
     */
    private void payBill(String usr, String Log_cd) {
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // Not cancelable, so the user cannot dismiss it and tap pay again while the request is
        // pending; each callback branch dismisses it.
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.post(Config.PAYBILL_BBPS3)
                .addBodyParameter("user_id", usr)
                .addBodyParameter("logintoken", Log_cd)
                .addBodyParameter("operator", idCD)
                .addBodyParameter("category", selectCategory)
                .addBodyParameter("ca_number", consum_number.getText().toString())
                .addBodyParameter(ad1_name, exp_prams_1.getText().toString())
                .addBodyParameter(ad2_name, exp_prams_2.getText().toString())
                .addBodyParameter(ad3_name, exp_prams_3.getText().toString())
                .addBodyParameter("respd", respBillNo)
                .addBodyParameter("amount", respAmt)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The full payment response is written to the error log channel under
                            // the tag "response ele".
                            Log.e("response ele", "" + response);

                            int relodstatus = response.getInt("status");
                            if (relodstatus == 200) {
                                mDialog.dismiss();

                                recharge_btn.setEnabled(true);
                                String rechargeStatus = response.getString("message");

                                // The transaction id is final because the receipt button runnables
                                // capture it to build the invoice address.
                                final String id = response.getString("id");
                                final String updateamount = response.getString("updated_user_balance");
                                final String refID = response.getString("refid");

                                // The screen returns to search mode so a new fetch is needed
                                // before the next payment; the input fields are not cleared until
                                // a dialog button is tapped.
                                fetch_bill_details.setVisibility(View.GONE);
                                search_btn.setVisibility(View.VISIBLE);
                                recharge_btn.setVisibility(View.GONE);
                                cus_name.setText("");
                                consumer_ID.setText("");
                                amt_bill.setText("");


                                // The dialog shows the server message, the "refid" value and the
                                // updated balance.
                                dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                dmtDialog.show();

                                // These views are looked up in the dialog's own layout, which
                                // exists only after setContentView.
                                TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                massage_balance.setText(rechargeStatus);
                                full_trn.setText(refID);
                                update_balance.setText(updateamount);


                                // Closing the receipt clears every input so the next bill starts
                                // from empty fields.
                                back_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        consum_number.getText().clear();
                                        exp_prams_1.getText().clear();
                                        exp_prams_2.getText().clear();
                                        exp_prams_3.getText().clear();


                                        dmtDialog.dismiss();
                                        recharge_btn.setEnabled(true);

                                    }
                                });

                                // Clears the inputs and closes the receipt, then shows a download
                                // notice for 3000 ms before opening the invoice address with an
                                // ACTION_VIEW intent.
                                btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        consum_number.getText().clear();
                                        exp_prams_1.getText().clear();
                                        exp_prams_2.getText().clear();
                                        exp_prams_3.getText().clear();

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
                                                // The address is BASE_URL followed by "bbpsInvoice/"
                                                // and the id, so an id of "57" opens BASE_URL +
                                                // "bbpsInvoice/57" in whatever app handles that
                                                // link.
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "bbpsInvoice/" + id));
                                                // After the 3 second delay the fragment may be
                                                // detached; the null check skips the launch in that
                                                // case.
                                                if (getActivity() != null) getActivity().startActivity(browserIntent);

                                            }
                                        };

                                        // A Handler built with no looper argument uses the looper
                                        // of the thread creating it, here the main thread running
                                        // the click, so the runnable can dismiss the dialog and
                                        // start the activity.
                                        Handler pdfHandler = new Handler();
                                        pdfHandler.postDelayed(progressRunnable, 3000);

                                    }
                                });

                                // Same flow as the A4 button, but opens the "bbpsInvoicetr/" path
                                // for the same transaction id.
                                btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        consum_number.getText().clear();
                                        exp_prams_1.getText().clear();
                                        exp_prams_2.getText().clear();
                                        exp_prams_3.getText().clear();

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
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "bbpsInvoicetr/" + id));
                                                if (getActivity() != null) getActivity().startActivity(browserIntent);

                                            }
                                        };

                                        Handler pdfHandler = new Handler();
                                        pdfHandler.postDelayed(progressRunnable, 3000);

                                    }
                                });


                            } else {
                                // A non-200 payment reply dismisses the spinner and shows the
                                // server's "message" as an error alert; nothing changes on screen
                                // until the user confirms it.
                                mDialog.dismiss();

                                String rechargeStatus = response.getString("message");
                                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText(rechargeStatus)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {

                                                // Confirming clears the inputs, hides the bill panel
                                                // and empties the shown values, then sends a local
                                                // "message_subject_intent" broadcast for in-app
                                                // receivers and restarts MainActivity.
                                                consum_number.getText().clear();
                                                exp_prams_1.getText().clear();
                                                exp_prams_2.getText().clear();
                                                exp_prams_3.getText().clear();

                                                fetch_bill_details.setVisibility(View.GONE);
                                                cus_name.setText("");
                                                consumer_ID.setText("");
                                                amt_bill.setText("");

                                                Intent intents = new Intent("message_subject_intent");
                                                intents.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intents);

                                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                                startActivity(intent);                                                recharge_btn.setEnabled(true);
                                                // Passing 0 for both animations makes the switch to
                                                // MainActivity happen with no transition.
                                                getActivity().overridePendingTransition(0, 0);
                                                sDialog.dismiss();


                                            }
                                        })
                                        .show();

                            }
                        } catch (

                                Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network error closes the progress dialog and tells the user the
                        // payment status is unknown.
                        mDialog.dismiss();
                        // The fragment may be detached when the callback arrives, so the toast is
                        // shown only while an activity is attached.
                        if (getActivity() != null) Toast.makeText(getActivity(), "Payment status unknown, please check your transaction history before retrying", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
