/*
 * Shows a searchable list of operators for the "Fastag" category and, on a tap, opens the Fastag
 * fragment with the chosen operator's details. When the view is created, the fragment reads stored
 * user values and fetches the full operator list once through getOperatorView. It also attaches a
 * text watcher that re-posts the same request after every edit, with the typed text as an
 * "operator" filter. Both response handlers parse the "operator" JSON into electricOpertorModels,
 * build a fresh ElectricOparatorAdapter over it and attach a touch listener whose click handler
 * reads that shared list by position. On a tap, at most one set of extra-parameter names is passed
 * on, taken from the first non-null of ad1, ad2 and ad3.
 */
package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.beltetor.Adpter.ElectricOparatorAdapter;
import com.beltetor.Adpter.FastagRechargeAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.ElectricOpertorModel;
import com.beltetor.Model.FastTagRechargeModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class FasttagOperatorView extends Fragment {

    /**
     * Operator list view; each successful server response gives it a new adapter, a vertical
     * LinearLayoutManager and an item touch listener.
     */
    private RecyclerView rv_oparatorfastag;
    ElectricOparatorAdapter electricOparatorAdapter;
    /**
     * Operators from the latest successful response. Both the adapter and the click handlers read
     * this field, so whichever response was handled last decides what a tap at a given position
     * opens.
     */
    ArrayList<ElectricOpertorModel> electricOpertorModels;
    ArrayList<FastTagRechargeModel> fastTagRechargeModels;
    FastagRechargeAdapter fastagRechargeAdapter;
    SharedPreferences prefs_register;
    /**
     * u_id and log_code are filled from preferences in onCreateView and then handed to
     * getOperatorView.
     */
    String u_id, log_code, mob, amt;
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener touchListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_fasttag_operator_view, container, false);

        // Created before any request is sent, so the clear() in either response handler always has
        // a non-null list to work on.
        electricOpertorModels = new ArrayList<>();
        // Reads "USER_ID" and "TokenId" from the private "Register Details" preferences; a missing
        // key yields an empty string rather than null.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");


        rv_oparatorfastag = (RecyclerView) view.findViewById(R.id.rv_oparatorfastag);
        search_layout_edit = (EditText) view.findViewById(R.id.search_layout_edit);

        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and are
        // left empty.
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Fires once per edit, so typing a five-letter name sends five requests, and each
            // successful response whose request matches the current text replaces the list shown.
            // No progress dialog is shown for these searches.
            @Override
            public void afterTextChanged(Editable editable) {
                // Same endpoint and "category" as getOperatorView, plus the current field text as
                // "operator"; clearing the field sends an empty string as the filter.
                final String query = search_layout_edit.getText().toString();
                AndroidNetworking.post(Config.FASTAG_BILL_OPERATOR)
                        .addBodyParameter("category", "Fastag")
                        .addBodyParameter("operator", query)
                        .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!query.equals(search_layout_edit.getText().toString())) return;

                        try {
                            // Only a "status" of 200 counts as success; any other value shows "No
                            // Data Found". A missing or non-integer "status" throws a JSON
                            // exception and lands in the catch below.
                            if (response.getInt("status") == 200) {
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic element type
                                // at runtime, so Gson builds ElectricOpertorModel objects rather
                                // than untyped maps.
                                Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>() {
                                }.getType();
                                // "operator" is read as a string holding a JSON array. Gson
                                // returns a new list that replaces the field, so anything still
                                // holding the old list does not see these items.
                                ArrayList<ElectricOpertorModel> parsed = (gson.fromJson(response.getString("operator"), listType));
                                // Empties the list the current adapter holds before the field is
                                // pointed at the newly parsed list.
                                electricOpertorModels.clear();
                                electricOpertorModels = parsed;
                                // A new adapter is built for every response rather than updating
                                // the existing one, and setAdapter makes the view show the new
                                // rows.
                                electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                                rv_oparatorfastag.setAdapter(electricOparatorAdapter);
                                electricOparatorAdapter.notifyDataSetChanged();
                                // The layout manager and item animator are set again on every
                                // successful response; RecyclerView accepts replacing them.
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_oparatorfastag.setLayoutManager(manager);
                                rv_oparatorfastag.setItemAnimator(new DefaultItemAnimator());
                                // The click handler reads the tapped row from the
                                // electricOpertorModels field at tap time, so it follows whichever
                                // list was parsed last, not the list this response produced.
                                if (touchListener != null) {
                                    rv_oparatorfastag.removeOnItemTouchListener(touchListener);
                                }
                                touchListener = new RecyclerTouchListener(getActivity(), rv_oparatorfastag, new ClickListener() {
                                    @Override
                                    public void onClick(View view, final int position) {
                                        // position comes from RecyclerTouchListener and indexes
                                        // the current list. All needed fields of the row are read
                                        // up front, and null values go into the Bundle unchanged.
                                        final String oparator_name = electricOpertorModels.get(position).getOperator_name();
                                        final String oparator = electricOpertorModels.get(position).getOperator_id();
                                        final String op = electricOpertorModels.get(position).getId();
                                        final String oparatorInCODE = electricOpertorModels.get(position).getInCode();
                                        final String oparator_img = electricOpertorModels.get(position).getLogo();
                                        final String ad1_d_name = electricOpertorModels.get(position).getAd1_d_name();
                                        final String ad2_d_name = electricOpertorModels.get(position).getAd2_d_name();
                                        final String ad3_d_name = electricOpertorModels.get(position).getAd3_d_name();
                                        final String displayname = electricOpertorModels.get(position).getDisplay_name();


                                        final String getAd1_name = electricOpertorModels.get(position).getAd1_name();
                                        final String getAd2_name = electricOpertorModels.get(position).getAd2_name();
                                        final String getAd3_name = electricOpertorModels.get(position).getAd3_name();


                                        // Extra-parameter fields come from the first non-null
                                        // ad*_d_name. With ad1_d_name null and ad2_d_name "X",
                                        // "ExtraP" gets "X" and "ExtraPNameSend" gets getAd2_name.
                                        // Only null counts as absent; an empty string still takes
                                        // its branch.
                                        if (ad1_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP", ad1_d_name);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("ExtraPNameSend", getAd1_name);
                                            bundle.putString("Incode", oparatorInCODE);

                                            // Operator values reach the Fastag fragment only
                                            // through these arguments, under the key names set
                                            // above.
                                            Fragment fm = new Fastag();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            // Replaces whatever is in contentPanel with Fastag
                                            // under the tag "Mobile_post_fragment"; the
                                            // transaction is not added to the back stack.
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                        } else if (ad2_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP", ad2_d_name);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("ExtraPNameSend", getAd2_name);
                                            bundle.putString("Incode", oparatorInCODE);

                                            Fragment fm = new Fastag();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                        } else if (ad3_d_name != null) {

                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP", ad3_d_name);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("ExtraPNameSend", getAd3_name);
                                            bundle.putString("Incode", oparatorInCODE);


                                            Fragment fm = new Fastag();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                        } else {

                                            // No ad*_d_name is set, so "ExtraP" and
                                            // "ExtraPNameSend" are left out of the Bundle
                                            // entirely.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("Incode", oparatorInCODE);

                                            Fragment fm = new Fastag();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                        }


                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                });
                                rv_oparatorfastag.addOnItemTouchListener(touchListener);
                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }


                        } catch (Exception e) {
                            // JSON and parsing exceptions are only printed; no message reaches the
                            // user.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
            }
        });

        // Loads the unfiltered list as soon as the view is built. It runs after the view lookups
        // and list creation above, whose fields the response handler uses.
        getOperatorView(u_id, log_code);


        return view;
    }


    /**
     * Fetches every Fastag operator with only the "category" parameter and fills the list the same
     * way as the search watcher, but behind a blocking progress dialog.
     */
    private void getOperatorView(String user_id, String login_code) {

        // Built from getActivity(), so this must run while the fragment is attached, as it is when
        // called from onCreateView.
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // Not cancelable, so the user cannot close it; it closes only in the 200, non-200,
        // exception and onError paths below.
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.post(Config.FASTAG_BILL_OPERATOR)
                .addBodyParameter("category", "Fastag")
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Once the box holds text, the search answers own the list.
                if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }

                try {
                    // Same success test as the search handler. On 200 the dialog is dismissed
                    // before parsing, so a parse failure below does not leave it on screen.
                    if (response.getInt("status") == 200) {
                        mDialog.dismiss();
                        electricOpertorModels.clear();
                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>() {
                        }.getType();
                        // Replaces the same field the search handler writes; whichever response is
                        // handled last decides the visible list and the rows that taps resolve to.
                        electricOpertorModels = (gson.fromJson(response.getString("operator"), listType));
                        electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                        rv_oparatorfastag.setAdapter(electricOparatorAdapter);
                        electricOparatorAdapter.notifyDataSetChanged();
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        rv_oparatorfastag.setLayoutManager(manager);
                        rv_oparatorfastag.setItemAnimator(new DefaultItemAnimator());
                        if (touchListener != null) {
                            rv_oparatorfastag.removeOnItemTouchListener(touchListener);
                        }
                        touchListener = new RecyclerTouchListener(getActivity(), rv_oparatorfastag, new ClickListener() {
                            @Override
                            public void onClick(View view, final int position) {
                                final String oparator_name = electricOpertorModels.get(position).getOperator_name();
                                final String oparator = electricOpertorModels.get(position).getOperator_id();
                                final String op = electricOpertorModels.get(position).getId();
                                final String oparator_img = electricOpertorModels.get(position).getLogo();
                                final String ad1_d_name = electricOpertorModels.get(position).getAd1_d_name();
                                final String ad2_d_name = electricOpertorModels.get(position).getAd2_d_name();
                                final String ad3_d_name = electricOpertorModels.get(position).getAd3_d_name();
                                final String displayname = electricOpertorModels.get(position).getDisplay_name();


                                final String getAd1_name = electricOpertorModels.get(position).getAd1_name();
                                final String getAd2_name = electricOpertorModels.get(position).getAd2_name();
                                final String getAd3_name = electricOpertorModels.get(position).getAd3_name();
                                final String oparatorInCODE = electricOpertorModels.get(position).getInCode();


                                // Same branch order as the search handler: ad1_d_name first, then
                                // ad2_d_name, then ad3_d_name, otherwise no extra-parameter keys.
                                if (ad1_d_name != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP", ad1_d_name);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayname", displayname);
                                    bundle.putString("ExtraPNameSend", getAd1_name);
                                    bundle.putString("Incode", oparatorInCODE);
                                    Fragment fm = new Fastag();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                } else if (ad2_d_name != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP", ad2_d_name);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayname", displayname);
                                    bundle.putString("ExtraPNameSend", getAd2_name);
                                    bundle.putString("Incode", oparatorInCODE);

                                    Fragment fm = new Fastag();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                } else if (ad3_d_name != null) {

                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP", ad3_d_name);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayname", displayname);
                                    bundle.putString("ExtraPNameSend", getAd3_name);
                                    bundle.putString("Incode", oparatorInCODE);


                                    Fragment fm = new Fastag();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                } else {

                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayname", displayname);
                                    bundle.putString("Incode", oparatorInCODE);

                                    Fragment fm = new Fastag();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                }


                            }

                            @Override
                            public void onLongClick(View view, int position) {

                            }
                        });
                        rv_oparatorfastag.addOnItemTouchListener(touchListener);
                    } else {
                        // Closes the dialog before the toast, so a non-200 reply never leaves the
                        // screen blocked.
                        mDialog.dismiss();
                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                // A network failure only closes the dialog; no message is shown and nothing new is
                // listed.
                mDialog.dismiss();
            }
        });


    }
}
