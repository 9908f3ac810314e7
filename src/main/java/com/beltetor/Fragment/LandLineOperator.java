/*
 * Fetches landline bill operators from a server endpoint, lists them, and opens a payment fragment
 * when the user taps one. On view creation it reads the stored user id and login code, attaches a
 * search box, then calls getOperatorView, which posts the category "Landline" behind a blocking
 * spinner. Every edit of the search box posts the same category plus the typed text. On status
 * 200, either response parses the "operator" array with Gson into the shared electricOpertorModels
 * field and installs a new adapter and a touch listener. A tap copies the chosen operator's fields
 * into a Bundle and replaces the contentPanel container with LandLinePay.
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
 * Fragment that owns the operator list and both requests that fill it; the two request paths
 * differ only in the search text sent and in whether the logo is forwarded.
 */
public class LandLineOperator extends Fragment {
    SharedPreferences prefs_register;
    /**
     * Shared by both responses and every click listener. Listeners read this field when the tap
     * happens, not a copy taken when they were attached, so a tapped position always indexes
     * whichever list was assigned last.
     */
    ArrayList<ElectricOpertorModel> electricOpertorModels;
    /**
     * Never updated in place: each successful response builds a fresh adapter around the newly
     * parsed list and sets it on the RecyclerView.
     */
    ElectricOparatorAdapter electricOparatorAdapter;
    private RecyclerView rv_oparatorLandline;
    /**
     * Read from the "Register Details" preferences in onCreateView; each is the empty string when
     * nothing was saved under its key.
     */
    String u_id, log_code;
    /**
     * Its current text is sent as the "operator" body parameter on each search request.
     */
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener itemTouchListener;
    String mob;
    String amt;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_land_line_operator,
                container, false);
        // getActivity() is non-null here, since onCreateView runs while the fragment is attached.
        prefs_register = getActivity().getSharedPreferences(
                "Register Details", Context.MODE_PRIVATE);
        u_id = (prefs_register.getString("USER_ID", ""));
        log_code = (prefs_register.getString("LOGIN_CODE", ""));
        // Created before any request is sent because both response handlers call clear() on this
        // field before reassigning it, and that call needs a non-null list.
        electricOpertorModels = new ArrayList<ElectricOpertorModel>();
        rv_oparatorLandline = view.findViewById(R.id.rv_oparatorLandline);
        // Must be looked up before the watcher below is attached, because the watcher reads this
        // field's text on every change.
        search_layout_edit = view.findViewById(R.id.search_layout_edit);
        // Filter the operator list on the server as the user types
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every edit, including deletions, and each run sends its own request.
            // Typing "BSN" sends three requests, with "B", "BS" and "BSN"; a response is ignored if
            // the search text has changed since its request was sent.
            @Override
            public void afterTextChanged(Editable editable) {
                final String query = search_layout_edit.getText().toString();
                (AndroidNetworking.post(Config.LANDLINE_BILL_OPERATOR)
                        .addBodyParameter("category", "Landline")
                        .addBodyParameter("operator", query)
                        .setPriority(Priority.HIGH)
                        .build()
                ).getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!query.equals(search_layout_edit.getText().toString())) return;
                        try {
                            // "status" is read as an int; if the key is missing or not numeric, a
                            // JSONException is thrown and caught below, and the current list stays
                            // on screen.
                            if (response.getInt("status") == 200) {
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the ArrayList element
                                // type, which erasure would otherwise drop, so Gson builds
                                // ElectricOpertorModel objects instead of generic maps.
                                Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>() {
                                }.getType();
                                // getString returns the "operator" value as JSON text, which Gson
                                // then parses into a new ArrayList that replaces the field.
                                ArrayList<ElectricOpertorModel> parsed = gson.fromJson(response.getString("operator"), listType);
                                // Empties the list the current adapter holds before the field is
                                // pointed at the newly parsed list.
                                electricOpertorModels.clear();
                                electricOpertorModels = parsed;
                                electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                                rv_oparatorLandline.setAdapter(electricOparatorAdapter);
                                // Vertical, not reversed: operators appear top to bottom in the
                                // server's order.
                                LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_oparatorLandline.setLayoutManager(llm);
                                rv_oparatorLandline.setItemAnimator(new DefaultItemAnimator());
                                electricOparatorAdapter.notifyDataSetChanged();


                                // Each successful search response replaces the touch listener.
                                // Its onClick receives the tapped adapter position and looks it
                                // up in the field's current list.
                                if (itemTouchListener != null) rv_oparatorLandline.removeOnItemTouchListener(itemTouchListener);
                                rv_oparatorLandline.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorLandline, new ClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {

                                        // Every getter below reads the same element, chosen by
                                        // position in electricOpertorModels at the moment of the
                                        // tap.
                                        String oparator_name = electricOpertorModels.get(position).getOperator_name();
                                        String oparator = electricOpertorModels.get(position).getOperator_id();
                                        String op = electricOpertorModels.get(position).getId();
                                        String ad1_d_name = electricOpertorModels.get(position).getAd1_d_name();
                                        String ad2_d_name = electricOpertorModels.get(position).getAd2_d_name();
                                        String ad3_d_name = electricOpertorModels.get(position).getAd3_d_name();
                                        String displayname = electricOpertorModels.get(position).getDisplay_name();
                                        String getAd1_name   = electricOpertorModels.get(position).getAd1_name();
                                        String getAd2_name  = electricOpertorModels.get(position).getAd2_name();
                                        String getAd3_name  = electricOpertorModels.get(position).getAd3_name();

                                        // Pass the first available extra parameter to the payment screen
                                        if (ad1_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            // For an operator whose ad1_d_name is null and whose
                                            // ad2_d_name is set, this branch is skipped and the
                                            // next one sends ad2_d_name as "ExtraP" and ad2_name
                                            // as "ExtraPNameSend".
                                            bundle.putString("ExtraP", ad1_d_name);
                                            bundle.putString("displayName", displayname);
                                            bundle.putString("ExtraPNameSend", getAd1_name);
                                            // A new LandLinePay is created on each tap, and its
                                            // arguments are set before the transaction commits so
                                            // the fragment can read them once it is created.
                                            Fragment fm = new LandLinePay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            // replace removes whatever fragment occupies
                                            // contentPanel, this one included. No back-stack entry
                                            // is added in this transaction.
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                    .commit();
                                        } else if (ad2_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP", ad2_d_name);
                                            bundle.putString("displayName", displayname);
                                            bundle.putString("ExtraPNameSend", getAd2_name);
                                            Fragment fm = new LandLinePay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                    .commit();
                                        } else if (ad3_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP", ad3_d_name);
                                            bundle.putString("displayName", displayname);
                                            bundle.putString("ExtraPNameSend", getAd3_name);
                                            Fragment fm = new LandLinePay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                    .commit();
                                        } else {
                                            // Reached only when all three ad*_d_name values are
                                            // null; the Bundle then carries no "ExtraP" or
                                            // "ExtraPNameSend" keys at all.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("displayName", displayname);
                                            Fragment fm = new LandLinePay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                    .commit();

                                        }
                                    }

                                    // Long presses are received but do nothing.
                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));


                            } else {
                                // A non-200 status leaves the list from the previous successful
                                // response on screen and only shows the toast.
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();

                            }
                        } catch (Exception e) {
                            // Any JSON or parsing failure is printed and swallowed, so the screen
                            // keeps its previous state.
                            e.printStackTrace();
                        }
                    }

                    // A failed search request changes nothing on screen and shows no message.
                    @Override
                    public void onError(ANError anError) {

                    }
                });


            }
        });


        // Initial load, sent after the watcher is attached. It runs without search text, so the
        // first list is every operator the server returns for the category.
        getOperatorView(u_id, log_code);

        // Returned immediately, so the list is filled asynchronously once the server responds.
        return view;
    }

    /**
     * Receives the stored user id and login code. It runs the same parse-and-display path as the
     * search watcher, but the bundles it builds also carry the operator logo under "optImg", which
     * the search path does not send.
     */
    private void getOperatorView(String user_id, String login_code) {
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // Not cancelable, so the spinner closes only through the dismiss calls in the response and
        // error callbacks.
        mDialog.setCancelable(false);
        mDialog.show();
        (AndroidNetworking.post(Config.LANDLINE_BILL_OPERATOR)
                .addBodyParameter("category", "Landline")
                .setPriority(Priority.HIGH)
                .build()
        ).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Once the box holds text, the search answers own the list.
                if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }
                try {
                    // Same status check as the search path; a thrown JSONException skips every
                    // branch and goes to the catch block.
                    if (response.getInt("status") == 200) {
                        // Dismissed first, so the spinner is already gone if the parsing below
                        // throws.
                        mDialog.dismiss();
                        electricOpertorModels.clear();
                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>() {
                        }.getType();
                        // Replaces the shared field; later search responses replace it again, and
                        // this listener then reads the newer list.
                        electricOpertorModels = gson.fromJson(response.getString("operator"), listType);
                        electricOparatorAdapter = new ElectricOparatorAdapter(electricOpertorModels, getActivity());
                        rv_oparatorLandline.setAdapter(electricOparatorAdapter);
                        // Called on a freshly set adapter, before the layout manager is attached.
                        // The RecyclerView lays out the items once the layout manager is set.
                        electricOparatorAdapter.notifyDataSetChanged();
                        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        rv_oparatorLandline.setLayoutManager(llm);
                        rv_oparatorLandline.setItemAnimator(new DefaultItemAnimator());
                        // Attaches the click handling for the initial list. It resolves taps
                        // against the shared field, so after a search it indexes the search
                        // results.
                        if (itemTouchListener != null) rv_oparatorLandline.removeOnItemTouchListener(itemTouchListener);
                        rv_oparatorLandline.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(),
                                rv_oparatorLandline, new ClickListener() {
                            @Override
                            public void onClick(View view, final int position) {
                                String oparator_name = electricOpertorModels.get(position).getOperator_name();
                                String oparator = electricOpertorModels.get(position).getOperator_id();
                                String op = electricOpertorModels.get(position).getId();
                                // The logo is read only on this path and forwarded as "optImg" in
                                // every branch below.
                                String oparator_img = electricOpertorModels.get(position).getLogo();
                                String ad1_d_name = electricOpertorModels.get(position).getAd1_d_name();
                                String ad2_d_name = electricOpertorModels.get(position).getAd2_d_name();
                                String ad3_d_name = electricOpertorModels.get(position).getAd3_d_name();
                                String displayname = electricOpertorModels.get(position).getDisplay_name();
                                String getAd1_name   = electricOpertorModels.get(position).getAd1_name();
                                String getAd2_name  = electricOpertorModels.get(position).getAd2_name();
                                String getAd3_name  = electricOpertorModels.get(position).getAd3_name();

                                // Pass the first available extra parameter to the payment screen
                                if (ad1_d_name != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP", ad1_d_name);
                                    // Besides the extra parameter and its name, this branch
                                    // forwards the same operator name, ids and display name as the
                                    // search path, plus the logo.
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayName", displayname);
                                    bundle.putString("ExtraPNameSend", getAd1_name);
                                    Fragment fm = new LandLinePay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .commit();
                                } else if (ad2_d_name != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP", ad2_d_name);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayName", displayname);
                                    bundle.putString("ExtraPNameSend", getAd2_name);
                                    Fragment fm = new LandLinePay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .commit();
                                } else if (ad3_d_name != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP", ad3_d_name);
                                    // Same layout as the first two branches, using the third
                                    // parameter pair when the first two display names are null.
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayName", displayname);
                                    bundle.putString("ExtraPNameSend", getAd3_name);
                                    Fragment fm = new LandLinePay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .commit();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    // When no extra parameter is set, the bundle still carries the
                                    // logo and display name, but no "ExtraP" or "ExtraPNameSend".
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayName", displayname);
                                    Fragment fm = new LandLinePay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .commit();

                                }
                            }

                            // Long presses are ignored here as well.
                            @Override
                            public void onLongClick(View view, int position) {

                            }
                        }));
                    } else {
                        // The spinner is closed before the toast so the message is not hidden
                        // behind the blocking dialog.
                        mDialog.dismiss();
                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    // A parse failure leaves the list empty, or as the last search left it.
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                // On a network error the spinner is closed and nothing else happens: no message,
                // and the list keeps whatever it held, which is empty on the first load.
                mDialog.dismiss();
            }
        });
    }
}
