/*
 * Lists piped-gas bill operators fetched from the server and opens a PipeGas fragment for the
 * operator the user taps. onCreateView reads the user id and login code from shared preferences,
 * binds the views, hides the search row, sets the heading and then calls getOperatorView.
 * getOperatorView posts the category "Gas" behind a blocking spinner and fills the recycler view
 * from the "operator" JSON value. A text watcher on the search field posts the same request with
 * the typed text as "operator" and rebuilds the list in the same way, but its tap handler also
 * forwards one additional field name pair. Both response paths and every tap handler share
 * optCodeList, so a tap is resolved against whichever response replaced the list last.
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
import com.beltetor.Adpter.PipeGasOperatorAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.PipeGasModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The fields hold views bound once in onCreateView, the credentials read from preferences, and the
 * operator list and adapter that each successful response replaces.
 */
public class PipeGasOperator2 extends Fragment {
    PipeGasOperatorAdapter operatorAdapter;
    private RecyclerView rv_oparatorelectric;
    /**
     * Shared by both response handlers and all tap handlers; on success it is reassigned to the
     * new list Gson builds, so it never keeps items from an earlier response.
     */
    ArrayList<PipeGasModel> optCodeList = new ArrayList<>();
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener itemTouchListener;
    SharedPreferences prefs_register;
    String u_id, log_code, amt, mob;
    RelativeLayout rySearch;
    TextView tvProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout provides the operator recycler view, the search field, the heading
        // text and the search row used below.
        View view = inflater.inflate(R.layout.fragment_electricity_oparator, container, false);
        // Values saved under "Register Details"; a missing key yields an empty string rather than
        // null.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = (prefs_register.getString("USER_ID", ""));
        log_code = (prefs_register.getString("LOGIN_CODE", ""));
        optCodeList = new ArrayList<>();
        rv_oparatorelectric = view.findViewById(R.id.rv_oparatorelectric);
        search_layout_edit = view.findViewById(R.id.search_layout_edit);
        tvProvider = view.findViewById(R.id.tvProvider);
        rySearch=view.findViewById(R.id.rySearch);
        // The search row starts hidden, so the first list shown comes from the full load at the
        // end of this method.
        rySearch.setVisibility(View.GONE);

        tvProvider.setText("Piped Gas Bill Operator");


        // Only afterTextChanged does any work, and it fires on every edit, so each keystroke sends
        // its own request; a response is ignored if the search text has changed since it was sent.
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same endpoint and category as the full load, narrowed by the current text of the
                // search field sent as "operator".
                final String query = search_layout_edit.getText().toString();
                AndroidNetworking.post(Config.pipeGas_BILL_OPARETOR)
                        .addBodyParameter("category", "Gas")
                        .addBodyParameter("operator", query)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (!query.equals(search_layout_edit.getText().toString())) return;
                                try {
                                    // A missing or non-numeric "status" throws JSONException,
                                    // which the catch below only logs, leaving the current list on
                                    // screen.
                                    if (response.getInt("status") == 200) {
                                        Gson gson = new Gson();
                                        // The anonymous TypeToken subclass keeps the generic type
                                        // ArrayList<PipeGasModel> at run time, which Gson needs to
                                        // build model objects instead of plain maps.
                                        Type listType = new TypeToken<ArrayList<PipeGasModel>>() {
                                        }.getType();
                                        // On Android, getString returns a JSON array value as its
                                        // JSON text, which Gson then parses into the operator
                                        // list.
                                        ArrayList<PipeGasModel> parsed = (ArrayList<PipeGasModel>) gson.fromJson(response.getString("operator"), listType);
                                        // Empties the list the current adapter still holds, just
                                        // before the field is pointed at the freshly parsed list.
                                        optCodeList.clear();
                                        optCodeList = parsed;

                                        // A new adapter is built around the new list each time, so
                                        // notifyDataSetChanged mainly refreshes the one just
                                        // attached.
                                        operatorAdapter = new PipeGasOperatorAdapter(optCodeList, getActivity());
                                        rv_oparatorelectric.setAdapter(operatorAdapter);
                                        operatorAdapter.notifyDataSetChanged();
                                        // The layout manager and item animator are reset on every
                                        // successful response, with the same vertical,
                                        // non-reversed setup each time.
                                        LinearLayoutManager layoutManager
                                                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                        rv_oparatorelectric.setLayoutManager(layoutManager);
                                        rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());

                                        // The tap handler reads optCodeList at tap time rather
                                        // than capturing it here, so the position indexes whatever
                                        // list the latest response stored.
                                        if (itemTouchListener != null) rv_oparatorelectric.removeOnItemTouchListener(itemTouchListener);
                                        rv_oparatorelectric.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                            @Override
                                            public void onClick(View view, final int position) {
                                                // These five values are sent in every branch; the
                                                // three display names and three names below decide
                                                // which extra pair, if any, goes to PipeGas.
                                                String selectedOperator = optCodeList.get(position).getOperator_name();
                                                String selectedOperatorValue = optCodeList.get(position).getOperator_id();
                                                String selectedOperatorID = optCodeList.get(position).getId();
                                                String displayname = optCodeList.get(position).getDisplay_name();
                                                String img= optCodeList.get(position).getLogo();

                                                String ad1_d_name=optCodeList.get(position).getAd1_d_name();
                                                String ad2_d_name=optCodeList.get(position).getAd2_d_name();
                                                String ad3_d_name=optCodeList.get(position).getAd3_d_name();

                                                String getAd1_name= optCodeList.get(position).getAd1_name();
                                                String getAd2_name=optCodeList.get(position).getAd2_name();
                                                String getAd3_name=optCodeList.get(position).getAd3_name();

                                                // The first non-null display name in the order 1, 2,
                                                // 3 wins and is sent as "ExtraP" with its matching
                                                // name as "ExtraPNameSend". For example, with
                                                // ad1_d_name null and ad2_d_name set, the second
                                                // pair is sent and ad3 is ignored even if present.
                                                // An empty string counts as present because only
                                                // null is tested.
                                                if (ad1_d_name!=null)
                                                {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("selectedOperator",selectedOperator);
                                                    bundle.putString("selectedOperatorValue",selectedOperatorValue);
                                                    bundle.putString("selectedOperatorID",selectedOperatorID);
                                                    bundle.putString("displayname",displayname);
                                                    bundle.putString("img",img);
                                                    bundle.putString("ExtraP",ad1_d_name);
                                                    bundle.putString("ExtraPNameSend",getAd1_name);
                                                    Fragment fm = new PipeGas();
                                                    fm.setArguments(bundle);
                                                    androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    // Replaces whatever occupies contentPanel under the
                                                    // tag "Mobile_post_fragment"; no back-stack entry is
                                                    // added, so Back does not return to this list.
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();                                                }
                                                else if (ad2_d_name!=null)
                                                {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("selectedOperator",selectedOperator);
                                                    bundle.putString("selectedOperatorValue",selectedOperatorValue);
                                                    bundle.putString("selectedOperatorID",selectedOperatorID);
                                                    bundle.putString("displayname",displayname);
                                                    bundle.putString("img",img);
                                                    bundle.putString("ExtraP",ad2_d_name);
                                                    bundle.putString("ExtraPNameSend",getAd2_name);

                                                    Fragment fm = new PipeGas();
                                                    fm.setArguments(bundle);
                                                    androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    // Same transaction as in the first branch, differing
                                                    // only in the extra pair placed in the bundle.
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();                                                }
                                                else if (ad3_d_name!=null)
                                                {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("selectedOperator",selectedOperator);
                                                    bundle.putString("selectedOperatorValue",selectedOperatorValue);
                                                    bundle.putString("selectedOperatorID",selectedOperatorID);
                                                    bundle.putString("displayname",displayname);
                                                    bundle.putString("img",img);
                                                    bundle.putString("ExtraP",ad3_d_name);
                                                    bundle.putString("ExtraPNameSend",getAd3_name);
                                                    Fragment fm = new PipeGas();
                                                    fm.setArguments(bundle);
                                                    androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    // Same transaction again, carrying the third display
                                                    // name and name.
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();                                                }

                                                else {
                                                    // No display name is set, so PipeGas receives only
                                                    // the five basic keys and no "ExtraP" or
                                                    // "ExtraPNameSend".
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("selectedOperator",selectedOperator);
                                                    bundle.putString("selectedOperatorValue",selectedOperatorValue);
                                                    bundle.putString("selectedOperatorID",selectedOperatorID);
                                                    bundle.putString("displayname",displayname);
                                                    bundle.putString("img",img);
                                                    Fragment fm = new PipeGas();
                                                    fm.setArguments(bundle);
                                                    androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();                                                                                                      }

                                            }

                                            @Override
                                            public void onLongClick(View view, int position) {

                                            }
                                        }));

                                    } else {
                                        // A non-200 status leaves the previous list and its tap
                                        // handling in place and only shows a toast.
                                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    }

                                } catch (Exception e) {
                                    // Parsing failures are logged only; the search path shows no
                                    // dialog, so nothing needs dismissing here.
                                    e.printStackTrace();

                                }

                            }

                            // Network errors on a search leave the list unchanged and give no
                            // feedback.
                            @Override
                            public void onError(ANError error) {

                            }
                        });

            }
        });

        // Runs once per view creation and loads the full operator list; the two arguments are
        // passed along to the method.
        getOperatorView(u_id,log_code);
        return view;
    }

    /**
     * Fetches every gas operator behind a spinner and installs a tap handler that forwards only
     * the five basic operator values to PipeGas.
     */
    private void getOperatorView(String u_id,String log_code) {

        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // The dialog cannot be dismissed by the user, so every callback path below must dismiss it
        // or the screen stays blocked.
        mDialog.setCancelable(false);
        mDialog.show();

        // Unlike the search request, no "operator" body parameter is sent, so the server receives
        // only the category.
        AndroidNetworking.post(Config.pipeGas_BILL_OPARETOR)
                .addBodyParameter("category", "Gas")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Once the box holds text, the search answers own the list.
                        if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }
                        try {
                            if (response.getInt("status") == 200) {
                                // Dismissed before parsing, so a later parsing exception calls
                                // dismiss a second time in the catch block.
                                mDialog.dismiss();
                                optCodeList.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<PipeGasModel>>() {
                                }.getType();
                                // The same parse as in the search path; the result replaces the
                                // shared list that the tap handlers read.
                                optCodeList = (ArrayList<PipeGasModel>) gson.fromJson(response.getString("operator"), listType);

                                operatorAdapter = new PipeGasOperatorAdapter(optCodeList, getActivity());
                                rv_oparatorelectric.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();
                                LinearLayoutManager layoutManager
                                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_oparatorelectric.setLayoutManager(layoutManager);
                                rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());

                                // Taps from this handler never put "ExtraP" or "ExtraPNameSend" in
                                // the bundle, even when the operator has display names.
                                if (itemTouchListener != null) rv_oparatorelectric.removeOnItemTouchListener(itemTouchListener);
                                rv_oparatorelectric.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                    @Override
                                    public void onClick(View view, final int position) {
                                        String selectedOperator = optCodeList.get(position).getOperator_name();
                                        String selectedOperatorValue = optCodeList.get(position).getOperator_id();
                                        String selectedOperatorID = optCodeList.get(position).getId();
                                        String displayname = optCodeList.get(position).getDisplay_name();
                                        String img= optCodeList.get(position).getLogo();

                                        Bundle bundle = new Bundle();
                                        bundle.putString("selectedOperator",selectedOperator);
                                        bundle.putString("selectedOperatorValue",selectedOperatorValue);
                                        bundle.putString("selectedOperatorID",selectedOperatorID);
                                        bundle.putString("displayname",displayname);
                                        bundle.putString("img",img);
                                        Fragment fm = new PipeGas();
                                        fm.setArguments(bundle);
                                        androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));

                            } else {
                                // A non-200 status leaves the list empty on first load and reports
                                // it with a long toast.
                                mDialog.dismiss();
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            // Any JSONException or parsing failure still closes the spinner before
                            // logging.
                            mDialog.dismiss();
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        // On network failure only the spinner is closed; no message is shown and
                        // the list stays empty.
                        mDialog.dismiss();
                    }
                });

    }
}
