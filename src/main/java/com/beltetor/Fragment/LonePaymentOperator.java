/*
 * Shows a searchable list of loan EMI operators fetched from the server and opens a payment screen
 * for the operator the user taps. onCreateView reads the saved user details, attaches a watcher to
 * the search box, then calls getOperatorView for the first unfiltered load behind a blocking
 * spinner. Each later edit of the box posts another request: filtered by the typed text when the
 * box has text, unfiltered when it is empty. All three reply handlers rebuild the same shared list
 * field, adapter and single touch listener. A reply is dropped when the box no longer holds the
 * text it answers, so an older reply cannot overwrite newer results.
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
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.ElectricOpertorModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The fields below are shared by the first load, both search paths and every tap handler.
 * Whichever reply arrives last decides what the list shows and what a tap opens.
 */
public class LonePaymentOperator  extends Fragment {
    /**
     * The one list view for all results. Only the filtered search path hides it; both the filtered
     * and unfiltered search paths show it again after a good reply.
     */
    private RecyclerView rv_oparatorlone;
    String amt;
    String mob;
    /**
     * Replaced by a freshly parsed list on each successful reply. Tap handlers read this field at
     * tap time, not a captured copy, so a position indexes the latest parsed list.
     */
    ArrayList<ElectricOpertorModel> electricOpertorModels;
    /**
     * Stays empty until the first non-empty search. After that it holds the last non-empty text
     * sent; clearing the box does not reset it.
     */
    String searchText = "";
    private EditText search_layout_edit;
    /**
     * Keeps a handle to the touch listener now attached to the list, so the next reply can detach
     * it before attaching its own.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;
    /**
     * Rebuilt on each successful reply. The filtered-search error path uses the latest one to
     * redraw.
     */
    ElectricOparatorAdapter electricOparatorAdapter;
    /**
     * Private preferences file from which the user id and login code are read once per view
     * creation.
     */
    SharedPreferences prefs_register;
    String u_id;
    String log_code;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =  inflater.inflate(R.layout.fragment_lone_payment,container,false);

        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        // Both values fall back to an empty string when nothing has been saved under these keys.
        u_id=prefs_register.getString("USER_ID","");
        log_code=prefs_register.getString("LOGIN_CODE","");

        // Starts empty so that clear() and tap lookups have a list to work on before any reply has
        // arrived.
        electricOpertorModels = new ArrayList<>();

        rv_oparatorlone = view.findViewById(R.id.rv_oparatorlone);
        search_layout_edit = view.findViewById(R.id.search_layout_edit);

        // Only afterTextChanged acts. It runs after every edit, so each keystroke sends its own
        // request.
        search_layout_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Captured as a final local so both reply handlers can compare it with the box
                // text when their reply arrives.
                final String query = search_layout_edit.getText().toString();
                // Non-empty text sends a filtered request; an empty box (for example after the
                // user deletes everything) asks for the full list again.
                if (!search_layout_edit.getText().toString().isEmpty()) {
                    // Keeps the text sent with this request in searchText.
                    searchText = s.toString();

                    // Same endpoint and category as the first load, plus an operator parameter
                    // carrying the typed text.
                    AndroidNetworking.post(Config.LOAN_BILL_OPERATOR)
                            .addBodyParameter("category","EMI")
                            .addBodyParameter("operator", searchText)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // Drops replies for outdated text. For example, typing "a"
                                    // then "ab" sends two requests; if the "a" reply arrives after
                                    // "ab" is in the box, "a" does not equal "ab" and the reply is
                                    // ignored.
                                    if (!query.equals(search_layout_edit.getText().toString())) return;
                                    try {
                                        // Any status other than 200 only shows a toast and leaves
                                        // the list as it was.
                                        if (response.getInt("status") == 200) {
                                            // The old list object is emptied before the operator
                                            // check, so a no-match reply leaves the field empty.
                                            electricOpertorModels.clear();
                                            // An operator value of the text "null" is treated as
                                            // no match: the list view is hidden instead of parsed.
                                            if (!response.getString("operator").equals("null")) {
                                                rv_oparatorlone.setVisibility(View.VISIBLE);
                                                Gson gson = new Gson();
                                                // The anonymous TypeToken subclass keeps the generic
                                                // element type, which Gson needs to build a list of
                                                // models rather than untyped maps.
                                                Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>() {}.getType();
                                                // Gson returns a new list object, which replaces the
                                                // field rather than filling the one just cleared.
                                                electricOpertorModels = gson.fromJson(response.getString("operator"), listType);
                                                // A new adapter is bound for each reply instead of
                                                // updating the old one.
                                                electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                                                rv_oparatorlone.setAdapter(electricOparatorAdapter);

                                                // A new vertical, non-reversed layout manager and
                                                // animator are set on each reply, matching the other
                                                // two loaders.
                                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                                rv_oparatorlone.setLayoutManager(mLayoutManager);
                                                rv_oparatorlone.setItemAnimator(new DefaultItemAnimator());
                                                electricOparatorAdapter.notifyDataSetChanged();

                                                // Without removing the previous listener, each reply
                                                // would stack another one and a single tap would run
                                                // the tap handler once per stacked listener, opening
                                                // the payment screen several times.
                                                if (itemTouchListener != null) rv_oparatorlone.removeOnItemTouchListener(itemTouchListener);
                                                // The assignment inside the call stores the new
                                                // listener in itemTouchListener so the next reply
                                                // can remove it.
                                                rv_oparatorlone.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorlone, new ClickListener() {
                                                    @Override
                                                    public void onClick(View view, int position) {

                                                        String oparator_name;
                                                        // The tapped row's fields are read from the current
                                                        // list at tap time. The same position would map to a
                                                        // different operator after a newer reply replaced
                                                        // the list.
                                                        oparator_name = electricOpertorModels.get(position).getOperator_name();
                                                        String oparator;
                                                        oparator = electricOpertorModels.get(position).getOperator_id();
                                                        String op;
                                                        op=electricOpertorModels.get(position).getId();
                                                        String oparator_img;
                                                        oparator_img=electricOpertorModels.get(position).getLogo();
                                                        String ad1_d_name;
                                                        ad1_d_name=electricOpertorModels.get(position).getAd1_d_name();
                                                        String ad2_d_name;
                                                        ad2_d_name=electricOpertorModels.get(position).getAd2_d_name();
                                                        String ad3_d_name;
                                                        ad3_d_name=electricOpertorModels.get(position).getAd3_d_name();
                                                        String displayname;
                                                        displayname= electricOpertorModels.get(position).getDisplay_name();
                                                        String getAd1_name;
                                                        getAd1_name= electricOpertorModels.get(position).getAd1_name();
                                                        String getAd2_name;
                                                        getAd2_name= electricOpertorModels.get(position).getAd2_name();
                                                        String getAd3_name;
                                                        getAd3_name= electricOpertorModels.get(position).getAd3_name();
                                                        // The first non-null of the three ad*_d_name values
                                                        // is chosen. For example, with ad1 null and ad2 set,
                                                        // ExtraP gets ad2_d_name and ExtraPNameSend gets
                                                        // getAd2_name; later fields are ignored.
                                                        if (ad1_d_name!=null){

                                                            Bundle bundle=new Bundle();
                                                            bundle.putString("optName",oparator_name);
                                                            bundle.putString("optID",oparator);
                                                            bundle.putString("opID",op);
                                                            bundle.putString("ExtraP",ad1_d_name);
                                                            bundle.putString("optImg",oparator_img);
                                                            bundle.putString("displayname",displayname);
                                                            bundle.putString("ExtraPNameSend",getAd1_name);
                                                            // The payment fragment receives every value only
                                                            // through this argument bundle.
                                                            Fragment fm = new LoneEMIPayment();
                                                            fm.setArguments(bundle);
                                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                            // Replaces whatever is in contentPanel under the tag
                                                            // "Mobile_post_fragment". No back-stack entry is
                                                            // added, so Back does not return to this list
                                                            // through this transaction.
                                                            fragmentManager.beginTransaction()
                                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                    .commit();

                                                        }

                                                        else if (ad2_d_name!=null){

                                                            Bundle bundle=new Bundle();
                                                            bundle.putString("optName",oparator_name);
                                                            bundle.putString("optID",oparator);
                                                            bundle.putString("opID",op);
                                                            bundle.putString("ExtraP",ad2_d_name);
                                                            bundle.putString("optImg",oparator_img);
                                                            bundle.putString("displayname",displayname);
                                                            bundle.putString("ExtraPNameSend",getAd2_name);
                                                            // Same hand-off as the first branch, but the extra
                                                            // field comes from the second pair because the first
                                                            // one was null.
                                                            Fragment fm = new LoneEMIPayment();
                                                            fm.setArguments(bundle);
                                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                            fragmentManager.beginTransaction()
                                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                    .commit();

                                                        }
                                                        else if (ad3_d_name!=null){

                                                            Bundle bundle=new Bundle();
                                                            bundle.putString("optName",oparator_name);
                                                            bundle.putString("optID",oparator);
                                                            bundle.putString("opID",op);
                                                            bundle.putString("ExtraP",ad3_d_name);
                                                            bundle.putString("optImg",oparator_img);
                                                            bundle.putString("displayname",displayname);
                                                            bundle.putString("ExtraPNameSend",getAd3_name);
                                                            // Reached only when the first two display names are
                                                            // null and the third is set.
                                                            Fragment fm = new LoneEMIPayment();
                                                            fm.setArguments(bundle);
                                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                            fragmentManager.beginTransaction()
                                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                    .commit();

                                                        }
                                                        else{
                                                            // When all three display names are null, the ExtraP
                                                            // and ExtraPNameSend keys are left out of the bundle
                                                            // entirely.
                                                            Bundle bundle=new Bundle();
                                                            bundle.putString("optName",oparator_name);
                                                            bundle.putString("optID",oparator);
                                                            bundle.putString("opID",op);
                                                            bundle.putString("optImg",oparator_img);
                                                            bundle.putString("displayname",displayname);
                                                            Fragment fm = new LoneEMIPayment();
                                                            fm.setArguments(bundle);
                                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                            fragmentManager.beginTransaction()
                                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                    .commit();
                                                        }


                                                    }

                                                    // Long presses are ignored; only a plain tap opens
                                                    // the payment screen.
                                                    @Override
                                                    public void onLongClick(View view, int position) {

                                                    }
                                                }));
                                            } else {
                                                // Stays hidden until a later reply on either search
                                                // path shows it again.
                                                rv_oparatorlone.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // The list keeps its previous contents while the toast
                                            // shows.
                                            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                        }
                                    } catch (Exception e) {
                                        // A parse or field error is logged, and the current
                                        // adapter is told to redraw whatever data it now holds.
                                        e.printStackTrace();
                                        if (electricOparatorAdapter != null) electricOparatorAdapter.notifyDataSetChanged();
                                    }
                                }
                                // A failed filtered request changes nothing; the list keeps its
                                // last contents.
                                @Override
                                public void onError(ANError error) {
                                }
                            });
                } else {
                    // Without an operator parameter this asks for the full list, the same request
                    // that getOperatorView sends.
                    AndroidNetworking.post(Config.LOAN_BILL_OPERATOR)
                            .addBodyParameter("category","EMI")
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // The captured text here is empty, so the reply is dropped if
                                    // the user has typed again since clearing the box.
                                    if (!query.equals(search_layout_edit.getText().toString())) return;
                                    try {
                                        // This path has no "null" check; the operator value goes
                                        // straight to Gson.
                                        if (response.getInt("status") == 200) {
                                            // Shown again because an earlier no-match search may
                                            // have hidden it.
                                            rv_oparatorlone.setVisibility(View.VISIBLE);
                                            Gson gson = new Gson();
                                            Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>() {}.getType();
                                            // Parsing happens before the old list is touched. If
                                            // Gson throws, the catch logs the error and the field
                                            // still holds the previous list.
                                            ArrayList<ElectricOpertorModel> parsed = gson.fromJson(response.getString("operator"), listType);
                                            electricOpertorModels.clear();
                                            // The emptied old list is dropped, and the freshly
                                            // parsed one becomes the shared field.
                                            electricOpertorModels = parsed;
                                            electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                                            // A fresh adapter over the parsed list, as in the
                                            // filtered path.
                                            rv_oparatorlone.setAdapter(electricOparatorAdapter);

                                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                            rv_oparatorlone.setLayoutManager(mLayoutManager);
                                            rv_oparatorlone.setItemAnimator(new DefaultItemAnimator());
                                            electricOparatorAdapter.notifyDataSetChanged();

                                            // Detaches any listener from an earlier reply or from
                                            // the first load before attaching this one.
                                            if (itemTouchListener != null) rv_oparatorlone.removeOnItemTouchListener(itemTouchListener);
                                            // The handler below reads electricOpertorModels when
                                            // the tap happens, so it follows later replacements of
                                            // the field.
                                            rv_oparatorlone.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorlone, new ClickListener() {
                                                @Override
                                                public void onClick(View view, int position) {

                                                    String oparator_name;
                                                    oparator_name = electricOpertorModels.get(position).getOperator_name();
                                                    String oparator;
                                                    oparator = electricOpertorModels.get(position).getOperator_id();
                                                    String op;
                                                    op=electricOpertorModels.get(position).getId();
                                                    String oparator_img;
                                                    oparator_img=electricOpertorModels.get(position).getLogo();
                                                    String ad1_d_name;
                                                    ad1_d_name=electricOpertorModels.get(position).getAd1_d_name();
                                                    String ad2_d_name;
                                                    ad2_d_name=electricOpertorModels.get(position).getAd2_d_name();
                                                    String ad3_d_name;
                                                    ad3_d_name=electricOpertorModels.get(position).getAd3_d_name();
                                                    String displayname;
                                                    displayname= electricOpertorModels.get(position).getDisplay_name();
                                                    String getAd1_name;
                                                    getAd1_name= electricOpertorModels.get(position).getAd1_name();
                                                    String getAd2_name;
                                                    getAd2_name= electricOpertorModels.get(position).getAd2_name();
                                                    String getAd3_name;
                                                    getAd3_name= electricOpertorModels.get(position).getAd3_name();
                                                    // The same ad1, then ad2, then ad3 precedence as the
                                                    // filtered path decides which extra field goes to
                                                    // the payment screen.
                                                    if (ad1_d_name!=null){

                                                        Bundle bundle=new Bundle();
                                                        bundle.putString("optName",oparator_name);
                                                        bundle.putString("optID",oparator);
                                                        bundle.putString("opID",op);
                                                        bundle.putString("ExtraP",ad1_d_name);
                                                        bundle.putString("optImg",oparator_img);
                                                        bundle.putString("displayname",displayname);
                                                        bundle.putString("ExtraPNameSend",getAd1_name);
                                                        Fragment fm = new LoneEMIPayment();
                                                        fm.setArguments(bundle);
                                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                        // Opens the payment fragment in contentPanel with
                                                        // the same tag and open transition as every other
                                                        // tap branch.
                                                        fragmentManager.beginTransaction()
                                                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                .commit();

                                                    }

                                                    else if (ad2_d_name!=null){

                                                        Bundle bundle=new Bundle();
                                                        bundle.putString("optName",oparator_name);
                                                        bundle.putString("optID",oparator);
                                                        bundle.putString("opID",op);
                                                        bundle.putString("ExtraP",ad2_d_name);
                                                        bundle.putString("optImg",oparator_img);
                                                        bundle.putString("displayname",displayname);
                                                        bundle.putString("ExtraPNameSend",getAd2_name);
                                                        Fragment fm = new LoneEMIPayment();
                                                        fm.setArguments(bundle);
                                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                        fragmentManager.beginTransaction()
                                                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                .commit();

                                                    }
                                                    else if (ad3_d_name!=null){

                                                        Bundle bundle=new Bundle();
                                                        bundle.putString("optName",oparator_name);
                                                        bundle.putString("optID",oparator);
                                                        bundle.putString("opID",op);
                                                        bundle.putString("ExtraP",ad3_d_name);
                                                        bundle.putString("optImg",oparator_img);
                                                        bundle.putString("displayname",displayname);
                                                        bundle.putString("ExtraPNameSend",getAd3_name);
                                                        Fragment fm = new LoneEMIPayment();
                                                        fm.setArguments(bundle);
                                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                        fragmentManager.beginTransaction()
                                                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                .commit();

                                                    }
                                                    else{
                                                        // When no extra display name exists, only the five
                                                        // base values are passed.
                                                        Bundle bundle=new Bundle();
                                                        bundle.putString("optName",oparator_name);
                                                        bundle.putString("optID",oparator);
                                                        bundle.putString("opID",op);
                                                        bundle.putString("optImg",oparator_img);
                                                        bundle.putString("displayname",displayname);
                                                        Fragment fm = new LoneEMIPayment();
                                                        fm.setArguments(bundle);
                                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                        fragmentManager.beginTransaction()
                                                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                .commit();
                                                    }


                                                }

                                                // Long presses do nothing here either.
                                                @Override
                                                public void onLongClick(View view, int position) {

                                                }
                                            }));
                                        } else {
                                            // A non-200 status on the unfiltered search keeps the
                                            // current list and only shows a toast.
                                            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                        }
                                    } catch (Exception e) {
                                        // Unlike the filtered path, this catch only logs and does
                                        // not ask the adapter to redraw.
                                        e.printStackTrace();
                                    }
                                }
                                // A network failure on the unfiltered search is ignored; the list
                                // is left unchanged.
                                @Override
                                public void onError(ANError error) {
                                }
                            });
                }
            }
        });

        // Runs after the watcher is attached. Because the first-load reply checks the box text, a
        // user who starts typing before it arrives keeps their search results.
        getOperatorView(u_id,log_code);
        // Returned before the first-load request completes; the list fills in later from the reply
        // callback.
        return view;

    }

    /**
     * Sends the unfiltered EMI operator request once, keeps a spinner up until the reply or error
     * arrives, then binds the list and installs the tap handler. The request body carries only the
     * category; its reply populates the same shared fields the search paths use.
     */
    private void getOperatorView(String user_id, String login_code) {
        // The spinner is built from the hosting activity and shown before the request is sent.
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // Not cancelable, so the user cannot dismiss it; each reply and error path below closes
        // it.
        mDialog.setCancelable(false);
        mDialog.show();
        // Same endpoint and body as the empty-box search, so both produce the same unfiltered
        // list.
        AndroidNetworking.post(Config.LOAN_BILL_OPERATOR)
                .addBodyParameter("category","EMI")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Once the box holds text, the search answers own the list.
                        if (!search_layout_edit.getText().toString().isEmpty()) { mDialog.dismiss(); return; }
                        try {
                            // Only status 200 is parsed; any other status closes the spinner and
                            // shows a toast.
                            if (response.getInt("status") == 200) {
                                // The spinner is closed before parsing. If parsing then throws,
                                // the catch calls dismiss again.
                                mDialog.dismiss();
                                // Empties the starting list before the field is pointed at the
                                // parsed one.
                                electricOpertorModels.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>() {}.getType();
                                // The parsed list replaces the shared field that tap handlers
                                // read.
                                electricOpertorModels = gson.fromJson(response.getString("operator"), listType);
                                electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                                rv_oparatorlone.setAdapter(electricOparatorAdapter);
                                // The adapter is notified before the layout manager is set here,
                                // the reverse of the order in the search paths.
                                electricOparatorAdapter.notifyDataSetChanged();
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_oparatorlone.setLayoutManager(mLayoutManager);
                                rv_oparatorlone.setItemAnimator(new DefaultItemAnimator());

                                // On a first load this is usually null. The check still matters if
                                // a search reply arrived and attached a listener first.
                                if (itemTouchListener != null) rv_oparatorlone.removeOnItemTouchListener(itemTouchListener);
                                // Installs the tap handler used until the next search reply
                                // replaces it.
                                rv_oparatorlone.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorlone, new ClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {
                                        String oparator_name;
                                        // Uses the position against whatever list the field holds
                                        // when the tap happens.
                                        oparator_name = electricOpertorModels.get(position).getOperator_name();
                                        String oparator;
                                        oparator = electricOpertorModels.get(position).getOperator_id();
                                        String op;
                                        op=electricOpertorModels.get(position).getId();
                                        String oparator_img;
                                        oparator_img=electricOpertorModels.get(position).getLogo();
                                        String ad1_d_name;
                                        ad1_d_name=electricOpertorModels.get(position).getAd1_d_name();
                                        String ad2_d_name;
                                        ad2_d_name=electricOpertorModels.get(position).getAd2_d_name();
                                        String ad3_d_name;
                                        ad3_d_name=electricOpertorModels.get(position).getAd3_d_name();
                                        String displayname;
                                        displayname= electricOpertorModels.get(position).getDisplay_name();
                                        String getAd1_name;
                                        getAd1_name= electricOpertorModels.get(position).getAd1_name();
                                        String getAd2_name;
                                        getAd2_name= electricOpertorModels.get(position).getAd2_name();
                                        String getAd3_name;
                                        getAd3_name= electricOpertorModels.get(position).getAd3_name();
                                        // The same precedence as the search paths: the first
                                        // non-null of ad1, ad2 and ad3 supplies ExtraP and its
                                        // matching ExtraPNameSend.
                                        if (ad1_d_name!=null){

                                            Bundle bundle=new Bundle();
                                            bundle.putString("optName",oparator_name);
                                            bundle.putString("optID",oparator);
                                            bundle.putString("opID",op);
                                            bundle.putString("ExtraP",ad1_d_name);
                                            bundle.putString("optImg",oparator_img);
                                            bundle.putString("displayname",displayname);
                                            bundle.putString("ExtraPNameSend",getAd1_name);
                                            // The payment screen is created fresh on each tap and
                                            // receives its data only through the bundle.
                                            Fragment fm = new LoneEMIPayment();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                    .commit();

                                        }

                                        else if (ad2_d_name!=null){

                                            Bundle bundle=new Bundle();
                                            bundle.putString("optName",oparator_name);
                                            bundle.putString("optID",oparator);
                                            bundle.putString("opID",op);
                                            bundle.putString("ExtraP",ad2_d_name);
                                            bundle.putString("optImg",oparator_img);
                                            bundle.putString("displayname",displayname);
                                            bundle.putString("ExtraPNameSend",getAd2_name);
                                            Fragment fm = new LoneEMIPayment();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                    .commit();

                                        }
                                        else if (ad3_d_name!=null){

                                            Bundle bundle=new Bundle();
                                            bundle.putString("optName",oparator_name);
                                            bundle.putString("optID",oparator);
                                            bundle.putString("opID",op);
                                            bundle.putString("ExtraP",ad3_d_name);
                                            bundle.putString("optImg",oparator_img);
                                            bundle.putString("displayname",displayname);
                                            bundle.putString("ExtraPNameSend",getAd3_name);
                                            Fragment fm = new LoneEMIPayment();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                    .commit();


                                        }
                                        else{
                                            // No extra field is passed when all three display
                                            // names are null.
                                            Bundle bundle=new Bundle();
                                            bundle.putString("optName",oparator_name);
                                            bundle.putString("optID",oparator);
                                            bundle.putString("opID",op);
                                            bundle.putString("optImg",oparator_img);
                                            bundle.putString("displayname",displayname);
                                            // Replaces contentPanel as in every other branch; no
                                            // back-stack entry is added here either.
                                            Fragment fm = new LoneEMIPayment();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                    .commit();
                                        }


                                    }

                                    // Long presses are not handled on the first-load list.
                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));
                            } else {
                                // On a non-200 status the spinner is closed first, then the toast
                                // is shown and the list stays empty.
                                mDialog.dismiss();
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            // A malformed first-load reply closes the spinner and is logged.
                            mDialog.dismiss();
                            // The list is left as it was before this reply; nothing is redrawn.
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError error) {
                        // the dialog is not cancelable, so it must be closed here
                        mDialog.dismiss();
                    }
                });
    }
}
