/*
 * Shows a tappable list of LPG cylinder booking operators fetched from a server, and opens the
 * booking screen for the operator the user picks. When the view is created, getOperatorView posts
 * the "LPG" category to Config.LPGGAS_BILL_OPERATOR, parses the "operator" array with Gson into
 * optCodeList, and binds a fresh adapter to the RecyclerView. A text watcher on the search field
 * sends the same request with an extra "operator" filter and rebinds the list the same way. Both
 * response handlers replace the shared optCodeList and adapter, so the last response applied
 * decides what is shown and what taps index into. A tap packs the chosen operator's fields into a
 * Bundle and swaps an LPGGasbooking fragment into the contentPanel container.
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
import com.beltetor.Adpter.LPGGasbookingOperatorAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.LPGGasModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Holds the list state shared by the initial load and the search callbacks. Both callbacks
 * reassign optCodeList and operatorAdapter rather than updating them in place.
 */
public class LPGGasbookingOperator extends Fragment {
    /**
     * Operators from the latest successful response. Click handlers read this field when the tap
     * happens, so a position always indexes whichever list was assigned last, not the list that
     * was current when the listener was added.
     */
    ArrayList<LPGGasModel> optCodeList = new ArrayList<>();
    /**
     * Recreated on every successful response and set on rv_oparatorelectric; earlier instances are
     * dropped.
     */
    LPGGasbookingOperatorAdapter operatorAdapter;
    private RecyclerView rv_oparatorelectric;
    /**
     * Opened in onCreateView from the private "Register Details" file; this class only reads from
     * it.
     */
    SharedPreferences prefs_register;
    /**
     * u_id and log_code are reloaded from preferences each time the view is created, and default
     * to an empty string when a key is absent.
     */
    String u_id, log_code,mob,amt;
    /**
     * After every change, its full text is sent as the "operator" filter.
     */
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener itemTouchListener;
    TextView tvProvider;
    /**
     * Row that holds the search field; it is hidden as soon as the view is built.
     */
    RelativeLayout rySearch;

    /**
     * Only delegates to the superclass; all setup happens in onCreateView because it needs the
     * inflated views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen, attaches the search watcher, then starts the unfiltered load. Both
     * network callbacks write to the same fields, so their results can land in either order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout supplies the list, search field, search row and title views looked
        // up below; the title text is set in code for this screen.
        View view = inflater.inflate(R.layout.fragment_electricity_oparator, container, false);
        // Reads the login details stored under the "Register Details" preferences name in private
        // mode.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        // Starts each newly created view with an empty list until a response arrives.
        optCodeList = new ArrayList<>();
        rv_oparatorelectric = view.findViewById(R.id.rv_oparatorelectric);
        search_layout_edit = view.findViewById(R.id.search_layout_edit);
        tvProvider = view.findViewById(R.id.tvProvider);
        rySearch = view.findViewById(R.id.rySearch);
        // Nothing in this class makes the search row visible again.
        rySearch.setVisibility(View.GONE);
        tvProvider.setText("LPG Cylinder Booking Operator");
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // TextWatcher interface and left empty.
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends one request per edit, using the field's full current text as "operator".
                // Typing "Ind" fires three requests, for "I", "In" and "Ind". Their responses can
                // arrive in any order; one is ignored if the text has changed since its request.
                final String query = search_layout_edit.getText().toString();
                AndroidNetworking.post(Config.LPGGAS_BILL_OPERATOR)
                        .addBodyParameter("category", "LPG")
                        .addBodyParameter("operator", query)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (!query.equals(search_layout_edit.getText().toString())) return;
                                try {
                                    // Only status 200 counts as success. Any other value shows a
                                    // "No Data Found" toast and leaves the current list as it is.
                                    if (response.getInt("status") == 200) {
                                        Gson gson = new Gson();
                                        // The anonymous TypeToken subclass keeps the full
                                        // ArrayList<LPGGasModel> type, which erasure would
                                        // otherwise hide from Gson.
                                        Type listType = new TypeToken<ArrayList<LPGGasModel>>() {
                                        }.getType();
                                        // Reads the "operator" value as a JSON string and parses
                                        // it into a new list. A missing key throws JSONException,
                                        // which the catch below absorbs.
                                        ArrayList<LPGGasModel> parsed = gson.fromJson(response.getString("operator"), listType);
                                        // Clearing empties the old list object, which the previous
                                        // adapter still holds, before the field is pointed at the
                                        // newly parsed list.
                                        optCodeList.clear();
                                        optCodeList = parsed;
                                        // A new adapter, layout manager and animator are set on
                                        // each response instead of reusing the old ones.
                                        operatorAdapter = new LPGGasbookingOperatorAdapter(optCodeList, getActivity());
                                        rv_oparatorelectric.setAdapter(operatorAdapter);
                                        // Vertical, non-reversed layout, so operators appear top
                                        // to bottom in response order.
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rv_oparatorelectric.setLayoutManager(manager);
                                        rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());
                                        operatorAdapter.notifyDataSetChanged();
                                        // The ClickListener receives a position, which is used
                                        // directly as an index into optCodeList as it stands at
                                        // tap time.
                                        if (itemTouchListener != null) rv_oparatorelectric.removeOnItemTouchListener(itemTouchListener);
                                        rv_oparatorelectric.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                            @Override
                                            public void onClick(View view, final int position) {
                                                // Reads every field of the tapped operator up front.
                                                // The ad*_d_name values choose the branch, and the
                                                // ad*_name with the same index travels with the
                                                // chosen one.
                                                String selectedOperator = optCodeList.get(position).getOperator_name();
                                                String selectedOperatorValue = optCodeList.get(position).getOperator_id();
                                                String selectedOperatorID = optCodeList.get(position).getId();
                                                String oparatorInCODE = optCodeList.get(position).getInCode();
                                                String displayname = optCodeList.get(position).getDisplay_name();
                                                String img = optCodeList.get(position).getLogo();
                                                String ad1_d_name = optCodeList.get(position).getAd1_d_name();
                                                String ad2_d_name = optCodeList.get(position).getAd2_d_name();
                                                String ad3_d_name = optCodeList.get(position).getAd3_d_name();

                                                String getAd1_name = optCodeList.get(position).getAd1_name();
                                                String getAd2_name = optCodeList.get(position).getAd2_name();
                                                String getAd3_name = optCodeList.get(position).getAd3_name();
                                                // Branch choice: the first non-null of ad1_d_name,
                                                // ad2_d_name and ad3_d_name becomes "ExtraP", paired
                                                // with the same-index ad name as "ExtraPNameSend".
                                                // For example, if ad1_d_name is null and ad2_d_name
                                                // is "X", then ExtraP is "X" and ExtraPNameSend is
                                                // ad2_name. Only null is tested, so an empty string
                                                // still selects its branch.
                                                if (ad1_d_name != null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("selectedOperator", selectedOperator);
                                                    bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                                    bundle.putString("selectedOperatorID", selectedOperatorID);
                                                    bundle.putString("displayname", displayname);
                                                    bundle.putString("img", img);
                                                    bundle.putString("ExtraP", ad1_d_name);
                                                    bundle.putString("ExtraPNameSend", getAd1_name);
                                                    bundle.putString("Incode", oparatorInCODE);

                                                    // The booking fragment receives the bundle as its
                                                    // arguments before the transaction commits, so it
                                                    // can read them when it starts.
                                                    Fragment fm = new LPGGasbooking();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    // Replaces whatever is in contentPanel, tagged
                                                    // "Mobile_post_fragment"; this transaction adds no
                                                    // back-stack entry.
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                                } else if (ad2_d_name != null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("selectedOperator", selectedOperator);
                                                    bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                                    bundle.putString("selectedOperatorID", selectedOperatorID);
                                                    bundle.putString("displayname", displayname);

                                                    bundle.putString("ExtraP", ad2_d_name);
                                                    bundle.putString("ExtraPNameSend", getAd2_name);
                                                    bundle.putString("Incode", oparatorInCODE);
                                                    Fragment fm = new LPGGasbooking();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                                } else if (ad3_d_name != null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("selectedOperator", selectedOperator);
                                                    bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                                    bundle.putString("selectedOperatorID", selectedOperatorID);
                                                    bundle.putString("displayname", displayname);

                                                    bundle.putString("ExtraP", ad3_d_name);
                                                    bundle.putString("ExtraPNameSend", getAd3_name);
                                                    bundle.putString("Incode", oparatorInCODE);
                                                    Fragment fm = new LPGGasbooking();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                                } else {
                                                    // With no ad*_d_name set, "ExtraP" and
                                                    // "ExtraPNameSend" are left out entirely, so the
                                                    // receiving fragment finds those keys absent rather
                                                    // than empty.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("selectedOperator", selectedOperator);
                                                    bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                                    bundle.putString("selectedOperatorID", selectedOperatorID);
                                                    bundle.putString("displayname", displayname);
                                                    bundle.putString("Incode", oparatorInCODE);
                                                    Fragment fm = new LPGGasbooking();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                                }
                                            }

                                            @Override
                                            public void onLongClick(View view, int position) {
                                            }
                                        }));

                                    } else {
                                        // Reached for any status other than 200.
                                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    // Any JSON or parsing failure is printed and swallowed, so the
                                    // list on screen stays as it was.
                                    e.printStackTrace();
                                }
                            }

                            // A network or HTTP failure on a search request is ignored, and
                            // nothing on screen changes.
                            @Override
                            public void onError(ANError anError) {

                            }
                        });
            }
        });

        // Starts the initial load once the views exist, because its callback writes straight into
        // rv_oparatorelectric.
        getOperatorView(u_id, log_code);
        return view;
    }

    /**
     * Loads every operator in the "LPG" category behind a modal spinner, then binds the list and
     * tap handling the same way the search handler does.
     */
    private void getOperatorView(String u_id, String log_code) {
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // Not cancelable, so the user cannot back out of the wait; it closes only through the
        // dismiss calls in the callbacks below.
        mDialog.setCancelable(false);
        mDialog.show();
        // Same endpoint as the search, but the body carries only the category, with no "operator"
        // parameter.
        AndroidNetworking.post(Config.LPGGAS_BILL_OPERATOR)
                .addBodyParameter("category", "LPG")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Once the box holds text, the search answers own the list.
                        if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }
                        try {
                            // Logs the whole response at error level under the tag "response".
                            Log.e("response",""+response);
                            if (response.getInt("status") == 200) {
                                // Dismissed before parsing, so on a 200 response the spinner is
                                // already closed if parsing then fails.
                                mDialog.dismiss();
                                // Empties the list the view was created with before the field is
                                // pointed at the parsed result.
                                optCodeList.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<LPGGasModel>>() {
                                }.getType();
                                // Same parsing as the search path: the "operator" string becomes a
                                // fresh ArrayList<LPGGasModel> via the TypeToken above.
                                optCodeList = gson.fromJson(response.getString("operator"), listType);
                                operatorAdapter = new LPGGasbookingOperatorAdapter(optCodeList, getActivity());
                                rv_oparatorelectric.setAdapter(operatorAdapter);
                                // Calling this before the layout manager is set has no effect on
                                // the result, because the adapter is brand new and has not been
                                // drawn yet.
                                operatorAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_oparatorelectric.setLayoutManager(manager);
                                rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());
                                // Tap handling matches the search path; position indexes whatever
                                // optCodeList holds when the tap arrives.
                                if (itemTouchListener != null) rv_oparatorelectric.removeOnItemTouchListener(itemTouchListener);
                                rv_oparatorelectric.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                    @Override
                                    public void onClick(View view, final int position) {
                                        // Pulls the tapped operator's name, ids, code, display
                                        // name, logo and the three pairs of extra-parameter names.
                                        String selectedOperator = optCodeList.get(position).getOperator_name();
                                        String selectedOperatorValue = optCodeList.get(position).getOperator_id();
                                        String selectedOperatorID = optCodeList.get(position).getId();
                                        String oparatorInCODE = optCodeList.get(position).getInCode();
                                        String displayname = optCodeList.get(position).getDisplay_name();
                                        String img = optCodeList.get(position).getLogo();
                                        String ad1_d_name = optCodeList.get(position).getAd1_d_name();
                                        String ad2_d_name = optCodeList.get(position).getAd2_d_name();
                                        String ad3_d_name = optCodeList.get(position).getAd3_d_name();

                                        String getAd1_name = optCodeList.get(position).getAd1_name();
                                        String getAd2_name = optCodeList.get(position).getAd2_name();
                                        String getAd3_name = optCodeList.get(position).getAd3_name();

                                        // Same first-non-null rule as the search path. For
                                        // example, if ad1_d_name is "A", ad1 wins even when
                                        // ad2_d_name and ad3_d_name are also set. In this path
                                        // every branch includes "img".
                                        if (ad1_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("selectedOperator", selectedOperator);
                                            bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                            bundle.putString("selectedOperatorID", selectedOperatorID);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("img", img);
                                            bundle.putString("ExtraP", ad1_d_name);
                                            bundle.putString("ExtraPNameSend", getAd1_name);
                                            bundle.putString("Incode", oparatorInCODE);
                                            Fragment fm = new LPGGasbooking();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            // Puts the booking screen in place of this list in
                                            // contentPanel, under the same tag as the other
                                            // branches.
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                        } else if (ad2_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("selectedOperator", selectedOperator);
                                            bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                            bundle.putString("selectedOperatorID", selectedOperatorID);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("img", img);
                                            bundle.putString("ExtraP", ad2_d_name);
                                            bundle.putString("ExtraPNameSend", getAd2_name);
                                            bundle.putString("Incode", oparatorInCODE);
                                            Fragment fm = new LPGGasbooking();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                        } else if (ad3_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("selectedOperator", selectedOperator);
                                            bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                            bundle.putString("selectedOperatorID", selectedOperatorID);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("img", img);
                                            bundle.putString("ExtraP", ad3_d_name);
                                            bundle.putString("ExtraPNameSend", getAd3_name);
                                            bundle.putString("Incode", oparatorInCODE);

                                            Fragment fm = new LPGGasbooking();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                        } else {
                                            // Fallback when none of the three extra-parameter
                                            // names is set: only the base identifiers, code and
                                            // logo are sent.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("selectedOperator", selectedOperator);
                                            bundle.putString("selectedOperatorValue", selectedOperatorValue);
                                            bundle.putString("selectedOperatorID", selectedOperatorID);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("Incode", oparatorInCODE);
                                            // The logo is still passed as "img" even when there is
                                            // no extra parameter.
                                            bundle.putString("img", img);
                                            Fragment fm = new LPGGasbooking();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            // Same replacement as the other branches; only the
                                            // bundle contents differ.
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                        }
                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {
                                    }
                                }));

                            } else {
                                // Non-200 status: the spinner closes and a toast reports that no
                                // data was found.
                                mDialog.dismiss();
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            // The spinner is closed and parsing errors are printed.
                            mDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure closes the spinner without a message. On the first
                        // load the list stays empty, because it was reset in onCreateView and no
                        // adapter was set.
                        mDialog.dismiss();
                    }
                });
    }
}
