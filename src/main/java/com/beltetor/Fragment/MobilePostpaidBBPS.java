/*
 * Shows the list of postpaid mobile operators and opens a bill screen for the one the user taps.
 * On view creation it loads the full list once behind a blocking spinner. After that, every edit
 * in the search box sends the same operator endpoint a request filtered by the typed text. Each
 * successful response turns the JSON "operator" array into model objects, stores them in a shared
 * field and binds a new adapter to the RecyclerView. A tap reads that field at the tapped
 * position, packs the operator's details into a Bundle and replaces the content panel with a
 * MobilePoastPaidBill fragment that carries them as arguments.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.ElectricOpertorModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class MobilePostpaidBBPS extends Fragment {
    /**
     * Search box whose whole current text is sent as the "operator" filter after every edit.
     */
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * u_id and log_code are read from shared preferences in onCreateView before the first request
     * is sent.
     */
    String log_code, u_id, mob, amt;
    SharedPreferences prefs_register;


    private RecyclerView rv_oparatorPostPaid;
    /**
     * Replaced with a new list on each successful response rather than refilled, so tap handlers
     * must read this field at tap time to index the list the adapter is currently showing.
     */
    ArrayList<ElectricOpertorModel> electricOpertorModels;
    /**
     * Rebuilt on every successful response, so the adapter always wraps the same list object that
     * the field points to at that moment.
     */
    ElectricOparatorAdapter electricOparatorAdapter;

    public MobilePostpaidBBPS() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobile_postpaid_b_b_p_s, container, false);
        // Missing USER_ID or LOGIN_CODE keys give empty strings instead of null.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");

        // Created before any request so the first response's clear() has a list to act on.
        electricOpertorModels = new ArrayList<>();


        rv_oparatorPostPaid = view.findViewById(R.id.rv_oparatorPostPaid);

        search_layout_edit = (EditText) view.findViewById(R.id.search_layout_edit);


        // Only afterTextChanged does any work, so each edit, including deletions and pastes, gives
        // exactly one network request.
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            // Reads the text from the EditText rather than from s; both hold the same full content
            // here, so typing "ai" sends "ai", not just the last character.
            public void afterTextChanged(Editable s) {

                // Same endpoint and category as the initial load, with "operator" added to narrow
                // the results on the server.
                final String query = search_layout_edit.getText().toString();
                AndroidNetworking.post(Config.POSTPAID_BILL_OPERATOR)
                        .addBodyParameter("category", "Postpaid")
                        .addBodyParameter("operator", query)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (!query.equals(search_layout_edit.getText().toString())) return;
                                try {
                                    // Search responses count as successful when status is the
                                    // string "success", while the initial load checks for the
                                    // number 200.
                                    if (response.getString("status").equals("success")) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<ElectricOpertorModel>>() {
                                        }.getType();
                                        // The "operator" value is read as text and parsed by Gson
                                        // into an ArrayList of models; a missing key throws, and
                                        // the catch below leaves the previous list on screen.
                                        ArrayList<ElectricOpertorModel> parsed = gson.fromJson(response.getString("operator"), type);
                                        // Empties the old list before the field is pointed at the
                                        // newly parsed one.
                                        electricOpertorModels.clear();
                                        electricOpertorModels = parsed;

                                        // A new adapter is built around the new list and set on
                                        // the RecyclerView, so the rows always show the latest
                                        // result.
                                        electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                                        rv_oparatorPostPaid.setAdapter(electricOparatorAdapter);
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                        rv_oparatorPostPaid.setLayoutManager(manager);
                                        rv_oparatorPostPaid.setItemAnimator(new DefaultItemAnimator());

                                        // The adapter has just been set, so this asks it to redraw
                                        // the whole data set it already holds.
                                        electricOparatorAdapter.notifyDataSetChanged();
                                        // Adds a touch listener that turns a tap on a row into a
                                        // click at that adapter position.
                                        if (itemTouchListener != null) rv_oparatorPostPaid.removeOnItemTouchListener(itemTouchListener);
                                        rv_oparatorPostPaid.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorPostPaid, new ClickListener() {
                                            @Override
                                            public void onClick(View view, int position) {
                                                // position indexes the list this field holds when
                                                // the tap happens, which is the list behind the
                                                // current adapter.
                                                String oparator_name = electricOpertorModels.get(position).getOperator_name();
                                                String oparator = electricOpertorModels.get(position).getOperator_id();
                                                String op = electricOpertorModels.get(position).getId();
                                                String oparator_img = electricOpertorModels.get(position).getLogo();
                                                String ad1_d_name = electricOpertorModels.get(position).getAd1_d_name();
                                                String ad2_d_name = electricOpertorModels.get(position).getAd2_d_name();
                                                String ad3_d_name = electricOpertorModels.get(position).getAd3_d_name();
                                                String displayname = electricOpertorModels.get(position).getDisplay_name();
                                                String getAd1_name = electricOpertorModels.get(position).getAd1_name();
                                                String getAd2_name = electricOpertorModels.get(position).getAd2_name();
                                                String getAd3_name = electricOpertorModels.get(position).getAd3_name();
                                                String view_bill = electricOpertorModels.get(position).getView_bill();


                                                // The first non-null of the three ad*_d_name fields
                                                // chooses which extra parameter is passed on. For
                                                // example, if ad1_d_name is null and ad2_d_name is
                                                // "Account No", ExtraP becomes ad2_d_name and
                                                // ExtraPNameSend becomes getAd2_name.
                                                if (ad1_d_name != null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("optName", oparator_name);
                                                    bundle.putString("optID", oparator);
                                                    bundle.putString("opID", op);
                                                    bundle.putString("ExtraP", ad1_d_name);
                                                    bundle.putString("ExtraPNameSend", getAd1_name);
                                                    bundle.putString("optImg", oparator_img);
                                                    bundle.putString("displayname", displayname);
                                                    bundle.putString("view_bill", view_bill);
                                                    // The bill screen reads these Bundle keys, so
                                                    // renaming any key here must be matched there.
                                                    Fragment fm = new MobilePoastPaidBill();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    // Swaps the content panel for the bill fragment
                                                    // under the tag "Mobile_post_fragment", with the
                                                    // standard fragment-open transition.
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
                                                    bundle.putString("view_bill", view_bill);
                                                    Fragment fm = new MobilePoastPaidBill();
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
                                                    bundle.putString("view_bill", view_bill);
                                                    Fragment fm = new MobilePoastPaidBill();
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
                                                    bundle.putString("ExtraPNameSend", "");
                                                    bundle.putString("view_bill", view_bill);
                                                    Fragment fm = new MobilePoastPaidBill();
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


                                        // Any status other than "success" keeps the current list
                                        // and only shows a toast.
                                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    // Parsing or key errors are printed and not shown to the user,
                                    // and the current list stays as it was.
                                    e.printStackTrace();

                                }

                            }

                            // Failed search requests do nothing, so the last list stays on screen.
                            @Override
                            public void onError(ANError error) {

                            }
                        });
            }
        });
        // Runs once each time the view is created, before any search edit can happen, so the
        // unfiltered list appears first.
        getOperatorView(u_id, log_code);
        return view;
    }

    /**
     * Loads every postpaid operator behind a blocking spinner and binds them with the same parse,
     * bind and tap logic as the search handler.
     */
    private void getOperatorView(String user_id, String login_code) {

        // setCancelable(false) keeps the user from dismissing the spinner, so the screen stays
        // blocked until a response or error callback dismisses it.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER/* indeterminate*/);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        AndroidNetworking.post(Config.POSTPAID_BILL_OPERATOR)
                .addBodyParameter("category", "Postpaid")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Logs the raw response under the tag "response post" for debugging.
                        Log.e("response post", "" + response);
                        // Once the box holds text, the search answers own the list.
                        if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }
                        try {
                            // Here success means status is the integer 200, and a non-numeric
                            // status makes getInt throw into the catch below.
                            if (response.getInt("status") == 200) {
                                // Dismissed before parsing, so a later parse failure still leaves
                                // the screen usable.
                                mDialog.dismiss();

                                electricOpertorModels.clear();
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<ElectricOpertorModel>>() {
                                }.getType();
                                // Same conversion as in the search path, and the result replaces
                                // the field that tap handlers read.
                                electricOpertorModels = gson.fromJson(response.getString("operator"), type);

                                electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                                rv_oparatorPostPaid.setAdapter(electricOparatorAdapter);

                                electricOparatorAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rv_oparatorPostPaid.setLayoutManager(manager);
                                rv_oparatorPostPaid.setItemAnimator(new DefaultItemAnimator());
                                // Registers the tap handler for the initially loaded list, which
                                // indexes the field at tap time the same way as in the search
                                // path.
                                if (itemTouchListener != null) rv_oparatorPostPaid.removeOnItemTouchListener(itemTouchListener);
                                rv_oparatorPostPaid.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorPostPaid, new ClickListener() {

                                    @Override
                                    public void onClick(View view, int position) {
                                        String oparator_name = electricOpertorModels.get(position).getOperator_name();
                                        String oparator = electricOpertorModels.get(position).getOperator_id();
                                        String op = electricOpertorModels.get(position).getId();
                                        String oparator_img = electricOpertorModels.get(position).getLogo();
                                        String ad1_d_name = electricOpertorModels.get(position).getAd1_d_name();
                                        String ad2_d_name = electricOpertorModels.get(position).getAd2_d_name();
                                        String ad3_d_name = electricOpertorModels.get(position).getAd3_d_name();
                                        String displayname = electricOpertorModels.get(position).getDisplay_name();
                                        String getAd1_name = electricOpertorModels.get(position).getAd1_name();
                                        String getAd2_name = electricOpertorModels.get(position).getAd2_name();
                                        String getAd3_name = electricOpertorModels.get(position).getAd3_name();
                                        String view_bill = electricOpertorModels.get(position).getView_bill();


                                        // Same choice as in search: the first non-null of ad1, ad2
                                        // and ad3 display names supplies ExtraP and
                                        // ExtraPNameSend.
                                        if (ad1_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP", ad1_d_name);
                                            bundle.putString("ExtraPNameSend", getAd1_name);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("view_bill", view_bill);
                                            Fragment fm = new MobilePoastPaidBill();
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
                                            bundle.putString("view_bill", view_bill);
                                            Fragment fm = new MobilePoastPaidBill();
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
                                            bundle.putString("view_bill", view_bill);
                                            Fragment fm = new MobilePoastPaidBill();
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
                                            bundle.putString("ExtraPNameSend", "");
                                            bundle.putString("view_bill", view_bill);
                                            Fragment fm = new MobilePoastPaidBill();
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
                                // A non-200 status ends the spinner and shows a toast, and the
                                // list stays empty.
                                mDialog.dismiss();
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            // Errors are only printed, and the user sees no message for them.
                            mDialog.dismiss();
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        // A network failure only removes the spinner, with no message and no
                        // retry.
                        mDialog.dismiss();
                    }
                });
    }


}
