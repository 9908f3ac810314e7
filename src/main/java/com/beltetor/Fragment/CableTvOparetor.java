/*
 * Loads a list of cable TV operators from the server and opens a payment screen for the operator
 * the user taps. When the view is created, getOperatorView posts the category "Cable" to
 * Config.CABLE_BILL_OPERATOR while a blocking spinner is shown. After each edit, the search box
 * posts the same request with the typed text added as "operator". When a response has status 200,
 * Gson parses its "operator" field into the shared electricOpertorModels list, and a fresh
 * ElectricOparatorAdapter shows that list in the RecyclerView. A tap reads the model at the tapped
 * position from that same shared list, packs its fields into a Bundle and replaces the
 * contentPanel container with a CableTvPay fragment.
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

public class CableTvOparetor extends Fragment {
    /**
     * Shared by both response handlers and every tap handler. Each successful response replaces
     * this reference with a newly parsed list. The tap handlers read the field at click time
     * rather than capturing it, so a tap always indexes whichever list was loaded last.
     */
    ArrayList<ElectricOpertorModel>electricOpertorModels;
    /**
     * Rebuilt from scratch on every successful response rather than updated in place.
     */
    ElectricOparatorAdapter electricOparatorAdapter;
    private RecyclerView rv_oparatorcabletv;
    SharedPreferences prefs_register;
    /**
     * u_id and log_code are read from the "Register Details" preferences and fall back to "" when
     * a key is absent.
     */
    String u_id,log_code,amt,mob;
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay.
     */
    public CableTvOparetor() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view= inflater.inflate(R.layout.fragment_cable_tv_oparetor, container, false);
        // Context.MODE_PRIVATE keeps these preferences visible only to this app.
        prefs_register=getActivity().getSharedPreferences("Register Details",Context.MODE_PRIVATE);
        u_id=prefs_register.getString("USER_ID","");
        log_code=prefs_register.getString("LOGIN_CODE","");
        // Created before any request is sent, because both response handlers call clear() on this
        // field before they reassign it, and a null field would throw at that point.
        electricOpertorModels=new ArrayList<>();
        rv_oparatorcabletv=view.findViewById(R.id.rv_oparatorcabletv);
        search_layout_edit=view.findViewById(R.id.search_layout_edit);
        // Only afterTextChanged does anything; the other two callbacks are required by TextWatcher
        // and left empty.
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, deletions included, and sends the whole current text
                // rather than the changed part. For example, typing "a" and then "b" sends two
                // requests, first with "a" and then with "ab". A response is ignored if the search
                // text has changed since its request was sent.
                final String query = search_layout_edit.getText().toString();
                AndroidNetworking.post(Config.CABLE_BILL_OPERATOR)
                        .addBodyParameter("category","Cable")
                        .addBodyParameter("operator", query)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                 if (!query.equals(search_layout_edit.getText().toString())) return;
                                 try {
                                    // getInt throws JSONException if "status" is missing or not
                                    // numeric; the catch below only prints it, and the list on
                                    // screen stays as it was.
                                    if (response.getInt("status")==200) {
                                        Gson gson=new Gson();
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, so Gson builds ElectricOpertorModel
                                        // objects rather than untyped maps.
                                        Type type=new TypeToken<ArrayList<ElectricOpertorModel>>(){}.getType();
                                        // The "operator" value is read as text and handed to Gson,
                                        // which must parse it as a JSON array for the declared
                                        // ArrayList type.
                                        ArrayList<ElectricOpertorModel> parsed=gson.fromJson(response.getString("operator"),type);
                                        // This empties the old list object; the field is then
                                        // pointed at the new list returned by Gson.
                                        electricOpertorModels.clear();
                                        electricOpertorModels=parsed;
                                        // The new adapter is bound to the newly parsed list, which
                                        // is the same object the tap handler indexes.
                                        electricOparatorAdapter=new ElectricOparatorAdapter(electricOpertorModels,getActivity());
                                        rv_oparatorcabletv.setAdapter(electricOparatorAdapter);
                                        // The list is vertical and not reversed, so position 0 of
                                        // the parsed list appears at the top.
                                        LinearLayoutManager manager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                        rv_oparatorcabletv.setLayoutManager(manager);
                                        rv_oparatorcabletv.setItemAnimator(new DefaultItemAnimator());
                                        electricOparatorAdapter.notifyDataSetChanged();
                                        // Each successful search response replaces the touch
                                        // listener on the same RecyclerView. The position handed
                                        // to onClick is used as an index into
                                        // electricOpertorModels.
                                        if (itemTouchListener != null) rv_oparatorcabletv.removeOnItemTouchListener(itemTouchListener);
                                        rv_oparatorcabletv.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorcabletv, new ClickListener() {
                                            @Override
                                            public void onClick(View view, int position) {
                                                // Every field is read up front; only some of them
                                                // are used, depending on the branch taken below.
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
                                                // The first non-null of ad1_d_name, ad2_d_name and
                                                // ad3_d_name decides which extra-parameter pair is
                                                // sent. For example, if ad1_d_name is null and
                                                // ad2_d_name is set, ExtraP gets ad2_d_name and
                                                // ExtraPNameSend gets getAd2_name, whatever ad3
                                                // holds.
                                                if (ad1_d_name != null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("optName", oparator_name);
                                                    bundle.putString("optID", oparator);
                                                    bundle.putString("opID", op);
                                                    bundle.putString("ExtraP", ad1_d_name);
                                                    bundle.putString("optImg", oparator_img);
                                                    bundle.putString("displayname", displayname);
                                                    bundle.putString("ExtraPNameSend", getAd1_name);
                                                    // CableTvPay receives every value only through this
                                                    // arguments Bundle.
                                                    Fragment fm = new CableTvPay();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    // Replaces whatever is in R.id.contentPanel and tags
                                                    // the new fragment "Mobile_post_fragment". The
                                                    // transaction is never added to the back stack, so
                                                    // pressing back does not return to this list through
                                                    // the fragment manager.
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
                                                    Fragment fm = new CableTvPay();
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
                                                    Fragment fm = new CableTvPay();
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
                                                    Fragment fm = new CableTvPay();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                                }
                                            }
                                            // Long presses are ignored.
                                            @Override
                                            public void onLongClick(View view, int position) {

                                            }
                                        }));
                                    }else {
                                        // A non-200 status leaves the previously shown list and
                                        // adapter untouched and only shows a toast.
                                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show(); }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Network failures in the search path produce no message, and the
                            // current list stays on screen.
                            @Override
                            public void onError(ANError anError) {
                            }
                        });
            }
        });
        // The unfiltered load runs once each time the view is created, after the search watcher is
        // already attached.
        getOperatorView(u_id,log_code);
        return view;
    }

    /**
     * Loads the full cable operator list with no search text. The list building and tap handling
     * are the same as in the search path, and a modal spinner is shown until the response arrives.
     */
    private void getOperatorView(String user_id, String login_code) {
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // The dialog cannot be cancelled by the user, so every outcome below must dismiss it:
        // success, non-200 status, a parse exception and a network error each call dismiss.
        mDialog.setCancelable(false);
        mDialog.show();
        AndroidNetworking.post(Config.CABLE_BILL_OPERATOR)
                .addBodyParameter("category","Cable")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Once the box holds text, the search answers own the list.
                        if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }
                        try {
                            // The dialog is dismissed before the list is built, so a later
                            // exception in this branch reaches the catch with the dialog already
                            // closed; dismissing it again there is harmless.
                            if (response.getInt("status")==200) {
                                mDialog.dismiss();
                                electricOpertorModels.clear();
                                Gson gson=new Gson();
                                Type type=new TypeToken<ArrayList<ElectricOpertorModel>>(){}.getType();
                                // This replaces the list that the search handler's tap listener
                                // also reads, since both use the same field.
                                electricOpertorModels=gson.fromJson(response.getString("operator"),type);
                                electricOparatorAdapter=new ElectricOparatorAdapter(electricOpertorModels,getActivity());
                                rv_oparatorcabletv.setAdapter(electricOparatorAdapter);
                                // The adapter was attached on the line above and already holds the
                                // full list; the layout manager is set after it.
                                electricOparatorAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                rv_oparatorcabletv.setLayoutManager(manager);
                                rv_oparatorcabletv.setItemAnimator(new DefaultItemAnimator());
                                // Registers the same tap-to-pay behaviour as the search path,
                                // indexing the shared electricOpertorModels list by the tapped
                                // position.
                                if (itemTouchListener != null) rv_oparatorcabletv.removeOnItemTouchListener(itemTouchListener);
                                rv_oparatorcabletv.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(), rv_oparatorcabletv, new ClickListener() {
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
                                        // The same rule as the search path applies: the first
                                        // non-null ad*_d_name picks the ExtraP and ExtraPNameSend
                                        // pair sent to CableTvPay.
                                        if (ad1_d_name != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP", ad1_d_name);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname", displayname);
                                            bundle.putString("ExtraPNameSend", getAd1_name);
                                            Fragment fm = new CableTvPay();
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
                                            Fragment fm = new CableTvPay();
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
                                            Fragment fm = new CableTvPay();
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
                                            Fragment fm = new CableTvPay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                        }
                                    }
                                    // Long presses are ignored here too.
                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));
                            }else {
                                // A non-200 status closes the spinner and shows a toast; no list
                                // or adapter is created.
                                mDialog.dismiss();
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            // A JSON or parsing failure closes the spinner and is only logged, so
                            // the screen stays empty on the first load.
                            mDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // A network error closes the spinner without showing the user any message.
                        mDialog.dismiss();
                    }
                });
    }
}
