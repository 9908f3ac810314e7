/*
 * Shows a searchable list of broadband bill operators and opens the BroadbandPay screen for the
 * one the user taps. When the view is created, getOperatorView fetches the full operator list for
 * category "Broadband" behind a blocking progress dialog. After that, every change to the search
 * box posts the same request with the typed text as "operator". Both response handlers replace
 * optCodeList, install a fresh BroadbandPayAdapter and attach a tap handler. The tap handler reads
 * optCodeList when the tap happens, so a tapped position always indexes the list from the most
 * recent successful response.
 */
package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.BroadbandPayAdapter;
import com.beltetor.Config;
import com.beltetor.Model.BroadBandBillModel;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class BroadbandPayOperator extends Fragment {
    /**
     * Operator rows from the latest successful response; each handler reassigns it to a new
     * Gson-built list rather than filling the existing one.
     */
    ArrayList<BroadBandBillModel> optCodeList = new ArrayList<>();
    String amt;
    private RecyclerView rv_oparatorelectric;
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener itemTouchListener;
    TextView tvProvider;
    SharedPreferences prefs_register;
    String u_id,log_code;
    /**
     * Rebuilt on every successful response around the new optCodeList, so no older adapter keeps
     * receiving updates.
     */
    BroadbandPayAdapter broadbandPayAdapter;
    RelativeLayout rySearch;
    String mob;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_electricity_oparator, container, false);
        // Credentials come from the private "Register Details" preferences and default to empty
        // strings when absent; they are passed to getOperatorView but the request it builds sends
        // only the category.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        optCodeList = new ArrayList<>();
        rv_oparatorelectric = view.findViewById(R.id.rv_oparatorelectric);
        search_layout_edit = view.findViewById(R.id.search_layout_edit);
        tvProvider = view.findViewById(R.id.tvProvider);
        rySearch = view.findViewById(R.id.rySearch);
        // Makes the search row visible, since the operator search below is driven entirely by this
        // box.
        rySearch.setVisibility(View.VISIBLE);
        tvProvider.setText("Broadband Bil Operator");
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                final String query = search_layout_edit.getText().toString();
                AndroidNetworking.post(Config.Broadband_pipeGas_BILL_OPARETOR)
                        .addBodyParameter("category", "Broadband")
                        .addBodyParameter("operator",query)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (!query.equals(search_layout_edit.getText().toString())) return;
                                try {
                                    // Only status 200 replaces the list; any other status leaves
                                    // the rows currently on screen in place.
                                    if (response.getInt("status") == 200) {
                                        Gson gson= new Gson();
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type at runtime, so Gson builds
                                        // BroadBandBillModel objects instead of untyped maps.
                                        Type listType = new TypeToken<ArrayList<BroadBandBillModel>>() {
                                        }.getType();
                                        // The "operator" field must be a string holding a JSON
                                        // array; if it is missing or malformed, the exception is
                                        // caught below and nothing else happens.
                                        ArrayList<BroadBandBillModel> parsed = gson.fromJson(response.getString("operator"), listType);
                                        optCodeList.clear();
                                        optCodeList = parsed;
                                        broadbandPayAdapter = new BroadbandPayAdapter(optCodeList, getActivity());
                                        rv_oparatorelectric.setAdapter(broadbandPayAdapter);
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                        rv_oparatorelectric.setLayoutManager(manager);
                                        rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());
                                        broadbandPayAdapter.notifyDataSetChanged();

                                        // The listener indexes the field optCodeList at tap time,
                                        // so position 3 maps to the fourth row of whichever list
                                        // the latest response installed.
                                        if (itemTouchListener != null) rv_oparatorelectric.removeOnItemTouchListener(itemTouchListener);
                                        rv_oparatorelectric.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                            @Override
                                            public void onClick(View view, int position) {

                                                String selectedOperator = optCodeList.get(position).getOperator_name();
                                                String selectedOperatorValue = optCodeList.get(position).getOperator_id();
                                                String selectedOperatorID = optCodeList.get(position).getId();
                                                String displayname = optCodeList.get(position).getDisplayname();
                                                // Only the name, operator id, row id and display
                                                // name are passed from this path; the initial-load
                                                // handler also adds the logo under "img".
                                                Bundle bundle = new Bundle();
                                                bundle.putString("selectedOperator", selectedOperator);
                                                bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                                bundle.putString("selectedOperatorID", selectedOperatorID);
                                                bundle.putString("displayname", displayname);
                                                Fragment fm = new BroadbandPay();
                                                fm.setArguments(bundle);
                                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                // Replaces whatever occupies contentPanel, so the
                                                // operator list is not kept underneath the payment
                                                // screen.
                                                fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                            }

                                            @Override
                                            public void onLongClick(View view, int position) {

                                            }
                                        }));

                                    } else {
                                        // getActivity() can be null if the fragment has already
                                        // been detached when a late response arrives.
                                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // A failed search request changes nothing on screen and shows no
                            // message.
                            @Override
                            public void onError(ANError anError) {

                            }
                        });

            }
        });
        // Runs after the text watcher is attached, so the unfiltered list loads as soon as the
        // view is created, before any typing.
        getOperatorView(u_id, log_code);
        return view;
    }

    /**
     * Loads every broadband operator with no name filter and wires the list the same way the
     * search handler does, plus the logo in the tap arguments.
     */
    private void getOperatorView(String user_id, String login_code) {
        // The dialog cannot be cancelled, so the screen stays blocked until one of the dismiss
        // calls below runs.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        AndroidNetworking.post(Config.Broadband_pipeGas_BILL_OPARETOR)
                .addBodyParameter("category", "Broadband")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Once the box holds text, the search answers own the list.
                        if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }
                        try {
                            Log.e("response broad", ""+response);
                            if (response.getInt("status") == 200) {
                                // Dismissed before parsing, so a parse failure later in this block
                                // still releases the screen.
                                mDialog.dismiss();

                                optCodeList.clear();
                                Gson gson= new Gson();
                                Type listType = new TypeToken<ArrayList<BroadBandBillModel>>() {
                                }.getType();
                                // Same contract as the search path: "operator" holds a JSON string
                                // array that Gson turns into the row list.
                                optCodeList = gson.fromJson(response.getString("operator"), listType);
                                broadbandPayAdapter = new BroadbandPayAdapter(optCodeList, getActivity());
                                rv_oparatorelectric.setAdapter(broadbandPayAdapter);
                                broadbandPayAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rv_oparatorelectric.setLayoutManager(manager);
                                rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());
                                if (itemTouchListener != null) rv_oparatorelectric.removeOnItemTouchListener(itemTouchListener);
                                rv_oparatorelectric.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {

                                        String selectedOperator = optCodeList.get(position).getOperator_name();
                                        String selectedOperatorValue = optCodeList.get(position).getOperator_id();
                                        String selectedOperatorID = optCodeList.get(position).getId();
                                        String displayname = optCodeList.get(position).getDisplayname();
                                        // Carried to BroadbandPay under the key "img" together
                                        // with the other four values.
                                        String img = optCodeList.get(position).getLogo();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("selectedOperator", selectedOperator);
                                        bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                        bundle.putString("selectedOperatorID", selectedOperatorID);
                                        bundle.putString("displayname", displayname);
                                        bundle.putString("img",img);
                                        Fragment fm = new BroadbandPay();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));

                            } else {
                                // A non-200 status still dismisses the dialog before the toast, so
                                // the user is never left behind the spinner.
                                mDialog.dismiss();
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            mDialog.dismiss();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network or parse failures at the library level only close the dialog; no
                        // message is shown.
                        mDialog.dismiss();
                    }
                });
    }


}
