/*
 * Loads the water bill operators from a server into a list with a search box. Tapping an operator
 * opens WaterMkwikPay with that operator's details. When the view is built, getOperatorView posts
 * the "Water" category to Config.WAter_BILL_OPARETOR behind a blocking spinner. Each later edit of
 * the search box posts again with the typed text as "operator" and rebuilds the list. Both paths
 * replace the shared optCodeList and adapter. The tap handlers read optCodeList when the tap
 * happens, so a tap indexes whichever list was loaded last.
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

public class WaterMkwikOperator extends Fragment {
    /**
     * Rows currently on screen. Each successful response points this field at a newly parsed list
     * rather than refilling the old one, so anything still holding the older list sees it emptied
     * by clear().
     */
    ArrayList<BroadBandBillModel> optCodeList = new ArrayList<BroadBandBillModel>();
    private RecyclerView rv_oparatorelectric;
    /**
     * Opened in onCreateView from the private "Register Details" preferences file.
     */
    SharedPreferences prefs_register;
    String u_id, log_code,mob,amt;
    /**
     * Built again and reattached on every successful response; never reused across loads.
     */
    BroadbandPayAdapter operatorAdapter;
    /**
     * Made visible in onCreateView so this screen shows the search box.
     */
    RelativeLayout rySearch;
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener itemTouchListener;
    TextView tvProvider;

    /**
     * The system recreates fragments through a public no-argument constructor, so all state here
     * comes from preferences and the server instead of constructor arguments.
     */
    public WaterMkwikOperator() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_water_mkwik_operator, container, false);
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        // A missing key yields an empty string rather than null, for both values read here.
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        // Starts each created view with an empty list before any response arrives.
        optCodeList = new ArrayList<BroadBandBillModel>();
        rv_oparatorelectric = view.findViewById(R.id.rv_oparatorelectric);
        search_layout_edit = view.findViewById(R.id.search_layout_edit);
        tvProvider = view.findViewById(R.id.tvProvider);
        rySearch = view.findViewById(R.id.rySearch);
        rySearch.setVisibility(View.VISIBLE);
        tvProvider.setText("Water Bil Operator");

        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs after every change, including each typed or deleted character, so every edit
            // sends one request; clearing the field sends an empty "operator".
            @Override
            public void afterTextChanged(Editable editable) {

                // Same endpoint and category as the initial load, plus the search text as a
                // filter; unlike the initial load, no progress dialog is shown.
                final String query = search_layout_edit.getText().toString();
                AndroidNetworking.post(Config.WAter_BILL_OPARETOR)
                        .addBodyParameter("category", "Water")
                        .addBodyParameter("operator", query)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (!query.equals(search_layout_edit.getText().toString())) return;
                                try {

                                    // Only a status of 200 counts as success. Any other value
                                    // shows "No Data Found" and leaves the current list on screen.
                                    // A missing or non-integer status throws a JSONException,
                                    // which is caught below.
                                    if (response.getInt("status") == 200) {
                                        Gson gson = new Gson();
                                        // The anonymous TypeToken subclass keeps the generic
                                        // ArrayList<BroadBandBillModel> type that erasure would
                                        // otherwise drop, so Gson builds model objects instead of
                                        // generic maps.
                                        Type listType = new TypeToken<ArrayList<BroadBandBillModel>>() {
                                        }.getType();
                                        // getString hands Gson the "operator" value as JSON text,
                                        // for example an array of two objects, which becomes a new
                                        // two-element list.
                                        ArrayList<BroadBandBillModel> parsed = gson.fromJson(response.getString("operator"), listType);
                                        optCodeList.clear();
                                        optCodeList = parsed;
                                        operatorAdapter = new BroadbandPayAdapter(optCodeList, getActivity());
                                        rv_oparatorelectric.setAdapter(operatorAdapter);
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rv_oparatorelectric.setLayoutManager(manager);
                                        rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());
                                        operatorAdapter.notifyDataSetChanged();

                                        // RecyclerTouchListener turns touches on the list into
                                        // onClick calls carrying the touched row's position.
                                        if (itemTouchListener != null) rv_oparatorelectric.removeOnItemTouchListener(itemTouchListener);
                                        rv_oparatorelectric.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                            @Override
                                            public void onClick(View view, final int position) {
                                                // The position indexes the optCodeList field as it
                                                // stands at tap time. Row 0 is therefore the first
                                                // entry of the most recently parsed response.
                                                String selectedOperator = optCodeList.get(position).getOperator_name();
                                                String selectedOperatorValue = optCodeList.get(position).getOperator_id();
                                                String selectedOperatorID = optCodeList.get(position).getId();
                                                String displayname = optCodeList.get(position).getDisplayname();

                                                // These keys are what WaterMkwikPay receives in its
                                                // arguments, so renaming one here requires the same
                                                // change where the keys are read.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("selectedOperator", selectedOperator);
                                                bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                                bundle.putString("selectedOperatorID", selectedOperatorID);
                                                bundle.putString("displayname", displayname);


                                                Fragment fm = new WaterMkwikPay();
                                                fm.setArguments(bundle);
                                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                // replace swaps whatever fills contentPanel for the
                                                // pay screen. There is no addToBackStack call, so
                                                // this transaction adds no back-stack entry for
                                                // returning to the list.
                                                fragmentManager.beginTransaction()
                                                        .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                        .commit();
                                            }

                                            @Override
                                            public void onLongClick(View view, int position) {

                                            }
                                        }));
                                    } else {
                                        // Covers any non-200 status; the list already shown is
                                        // left untouched.
                                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    // JSON or parsing failures only print a stack trace; no
                                    // message reaches the user.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                            }
                        });


            }
        });


        // The unfiltered initial load, run once each time the view is created.
        getOperatorView(u_id, log_code);
        return view;
    }

    /**
     * Fetches the full water operator list while a modal spinner blocks the screen, then installs
     * the adapter, layout manager and tap handling, as the search path does.
     */
    private void getOperatorView(String user_id, final String login_code) {
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // The dialog cannot be cancelled by Back or an outside tap. Every branch of the listener
        // below dismisses it, including failures.
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.post(Config.WAter_BILL_OPARETOR)
                .addBodyParameter("category", "Water")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Once the box holds text, the search answers own the list.
                        if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }
                        try {
                            // Logs the whole response at error level under the tag "response
                            // broad".
                            Log.e("response broad", "" + response);
                            if (response.getInt("status") == 200) {
                                // Dismissed before parsing. If parsing then throws, the catch
                                // block dismisses again, and dismissing a dialog that is no longer
                                // showing has no effect.
                                mDialog.dismiss();
                                optCodeList.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<BroadBandBillModel>>() {
                                }.getType();
                                // Replaces the field with the parsed list; the clear() above
                                // empties the list that was in place before this response.
                                optCodeList = gson.fromJson(response.getString("operator"), listType);

                                operatorAdapter = new BroadbandPayAdapter(optCodeList, getActivity());
                                rv_oparatorelectric.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_oparatorelectric.setLayoutManager(manager);
                                rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());
                                // Attached after the adapter and layout manager are set, so
                                // touches map to rows of the list just installed.
                                if (itemTouchListener != null) rv_oparatorelectric.removeOnItemTouchListener(itemTouchListener);
                                rv_oparatorelectric.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                    @Override
                                    public void onClick(View view, final int position) {
                                        String selectedOperator = optCodeList.get(position).getOperator_name();
                                        String selectedOperatorValue = optCodeList.get(position).getOperator_id();
                                        String selectedOperatorID = optCodeList.get(position).getId();
                                        String displayname = optCodeList.get(position).getDisplayname();
                                        // Unlike the search-path handler, this one also passes the
                                        // operator logo under "img".
                                        String img = optCodeList.get(position).getLogo();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("selectedOperator", selectedOperator);
                                        bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                        bundle.putString("selectedOperatorID", selectedOperatorID);
                                        bundle.putString("displayname", displayname);
                                        bundle.putString("img", img);


                                        // Same destination, container and tag as the search-path
                                        // handler.
                                        Fragment fm = new WaterMkwikPay();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction()
                                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                .commit();
                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));
                            } else {
                                mDialog.dismiss();
                                // Non-200 status: the spinner is closed first, then the user sees
                                // the toast.
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            // Closes the spinner even when reading the status or parsing the list
                            // fails.
                            mDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A request failure reported by the networking library only closes the
                        // spinner; no message is shown and the list stays empty.
                        mDialog.dismiss();
                    }
                });
    }

}
