/*
 * Shows the insurance operators fetched from the server as a vertical list, and when the user taps
 * one it opens InsurancePay with that operator's details in a Bundle. When the view is created, it
 * loads the whole "Insurance" category once behind a spinner that the user cannot dismiss. Every
 * edit of the search box sends the same request again, with the typed text as an "operator"
 * filter. Each successful response is parsed by Gson into electricOpertorModels and shown through
 * a new adapter. The tap handlers read that field when the tap happens, so a tap always uses the
 * list from whichever response was applied last. Navigation replaces the activity's contentPanel
 * container.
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
import com.beltetor.Adpter.InsuranceOparetorAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.ElectricOpertorModel;
import com.beltetor.Model.FastTagRechargeModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class InsuranceOperatorView extends Fragment {
    /**
     * The one list view that both loading paths fill. Each successful response gives it a new
     * adapter, layout manager and item animator.
     */
    private RecyclerView rv_oparatorinsurance;
    /**
     * Holds the operators from the latest successful response. Each response assigns a freshly
     * parsed list here rather than appending to the old one. Both tap handlers index into this
     * field by position.
     */
    ArrayList<ElectricOpertorModel> electricOpertorModels;
    ElectricOparatorAdapter electricOparatorAdapter;
    /**
     * Opened in onCreateView on the app-private "Register Details" preferences file.
     */
    SharedPreferences prefs_register;
    /**
     * Both values default to "" when the key is absent. They are passed to getOperatorView.
     */
    String u_id,log_code;
    String mob, amt;
    private EditText search_layout_edit;
    private RecyclerView.OnItemTouchListener itemTouchListener;
    InsuranceOparetorAdapter insuranceOparetorAdapter;
    ArrayList<FastTagRechargeModel> fastTagRechargeModels;


    public InsuranceOperatorView() {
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
        View view= inflater.inflate(R.layout.fragment_insurance_operator_view, container, false);
        electricOpertorModels= new ArrayList<>();
        // getActivity() must not be null here, which holds during onCreateView because the
        // fragment is attached.
        prefs_register = this.getActivity().getSharedPreferences(
                "Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID","");
        log_code = prefs_register.getString("LOGIN_CODE","");
        rv_oparatorinsurance=(RecyclerView)view.findViewById(R.id.rv_oparatorinsurance);
        // The text box whose every change triggers a filtered reload of the operator list.
        search_layout_edit=view.findViewById(R.id.search_layout_edit);


        // Only afterTextChanged does any work. The two earlier callbacks are left empty.
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same endpoint and category as the initial load, plus the box's current text.
                // No progress dialog is shown on this path.
                final String query = search_layout_edit.getText().toString();
                AndroidNetworking.post(Config.INSURANCE_BILL_OPERATOR)
                        .addBodyParameter("category","Insurance")
                        .addBodyParameter("operator",query)
                        .setPriority(Priority.HIGH).build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (!query.equals(search_layout_edit.getText().toString())) return;

                                try {
                                    // Only status 200 replaces the list. Any other status shows
                                    // "No Data Found" and leaves the previous list on screen.
                                    if(response.getInt("status")==200){
                                        Gson gson=new Gson();

                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, so Gson builds ElectricOpertorModel
                                        // objects instead of generic maps.
                                        final Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>(){}.getType();
                                        // getString returns the "operator" value as JSON text, for
                                        // example a JSON array, which Gson then parses into the
                                        // list.
                                        ArrayList<ElectricOpertorModel> parsed=gson.fromJson(response.getString("operator"),listType);
                                        // Empties the old list object, which the current adapter
                                        // still holds, before the field is pointed at the newly
                                        // parsed list.
                                        electricOpertorModels.clear();
                                        electricOpertorModels=parsed;
                                        // A new adapter is built over the new list on every
                                        // response, instead of updating the existing one.
                                        electricOparatorAdapter=new  ElectricOparatorAdapter(electricOpertorModels,getActivity());
                                        rv_oparatorinsurance.setAdapter(electricOparatorAdapter);
                                        electricOparatorAdapter.notifyDataSetChanged();

                                        // Vertical and not reversed, so items appear top to bottom
                                        // in server order.
                                        RecyclerView.LayoutManager mLayoutManager1= new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                        rv_oparatorinsurance.setLayoutManager(mLayoutManager1);
                                        rv_oparatorinsurance.setItemAnimator(new DefaultItemAnimator());
                                        // The touch listener reports the tapped adapter position.
                                        // onClick resolves that position against
                                        // electricOpertorModels at tap time, not against the list
                                        // that existed when the listener was added.
                                        if (itemTouchListener != null) rv_oparatorinsurance.removeOnItemTouchListener(itemTouchListener);
                                        rv_oparatorinsurance.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(),
                                                rv_oparatorinsurance, new ClickListener() {
                                            @Override
                                            public void onClick(View view, int position) {
                                                // All eleven fields are read up front. Only the ones
                                                // for the chosen branch end up in the Bundle.
                                                String oparator_name=electricOpertorModels.get(position).getOperator_name();
                                                String  oparator = electricOpertorModels.get(position).getOperator_id();
                                                String op= electricOpertorModels.get(position).getId();
                                                String oparator_img = electricOpertorModels.get(position).getLogo();
                                                String ad1_d_name = electricOpertorModels.get(position).getAd1_d_name();
                                                String ad2_d_name = electricOpertorModels.get(position).getAd2_d_name();
                                                String ad3_d_name = electricOpertorModels.get(position).getAd3_d_name();
                                                String displayname = electricOpertorModels.get(position).getDisplay_name();
                                                String getAd1_name = electricOpertorModels.get(position).getAd1_name();
                                                String getAd2_name = electricOpertorModels.get(position).getAd2_name();
                                                String getAd3_name = electricOpertorModels.get(position).getAd3_name();

                                                // Picks the first non-null of ad1_d_name, ad2_d_name
                                                // and ad3_d_name and sends it as "ExtraP", with the
                                                // matching ad name as "ExtraPNameSend". For example,
                                                // if ad1_d_name is null and ad2_d_name is set, the
                                                // ad2 pair is sent and ad3 is ignored. Unlike the
                                                // handler in getOperatorView, this path has no
                                                // special case for one exact operator name.
                                                if (ad1_d_name != null) {
                                                    Bundle bundle=new Bundle();
                                                    bundle.putString("optName",oparator_name);
                                                    bundle.putString("optID",oparator);
                                                    bundle.putString("opID",op);
                                                    bundle.putString("ExtraP",ad1_d_name);
                                                    bundle.putString("optImg",oparator_img);
                                                    bundle.putString("displayname",displayname);
                                                    bundle.putString("ExtraPNameSend",getAd1_name);
                                                    // A new InsurancePay receives the Bundle as its
                                                    // arguments, which must be set before the
                                                    // transaction commits.
                                                    Fragment fm=new InsurancePay();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    // Replaces whatever is in contentPanel, under the
                                                    // tag "Mobile_post_fragment". Because addToBackStack
                                                    // is not called, the back button does not return to
                                                    // this list.
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                                            fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                                } else if (ad2_d_name!=null) {
                                                    Bundle bundle=new Bundle();
                                                    bundle.putString("optName",oparator_name);
                                                    bundle.putString("optID",oparator);
                                                    bundle.putString("opID",op);
                                                    bundle.putString("ExtraP",ad2_d_name);
                                                    bundle.putString("optImg",oparator_img);
                                                    bundle.putString("displayname",displayname);
                                                    bundle.putString("ExtraPNameSend",getAd2_name);

                                                    Fragment fm=new InsurancePay();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                                            fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                                } else if (ad3_d_name!=null) {
                                                    Bundle bundle=new Bundle();
                                                    bundle.putString("optName",oparator_name);
                                                    bundle.putString("optID",oparator);
                                                    bundle.putString("opID",op);
                                                    bundle.putString("ExtraP",ad3_d_name);
                                                    bundle.putString("optImg",oparator_img);
                                                    bundle.putString("displayname",displayname);
                                                    bundle.putString("ExtraPNameSend",getAd3_name);
                                                    Fragment fm=new InsurancePay();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                                            fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                                }
                                                else {
                                                    Bundle bundle=new Bundle();
                                                    bundle.putString("optName",oparator_name);
                                                    bundle.putString("optID",oparator);
                                                    bundle.putString("opID",op);
                                                    bundle.putString("optImg",oparator_img);
                                                    bundle.putString("displayname",displayname);

                                                    Fragment fm=new InsurancePay();
                                                    fm.setArguments(bundle);
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                                            fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                                }
                                            }

                                            @Override
                                            public void onLongClick(View view, int position) {

                                            }
                                        }));

                                    }else {
                                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    }
                                }
                                catch (Exception e){
                                    // Covers a missing "status" or "operator" key and parse
                                    // failures. The error is only printed, and the screen keeps
                                    // its previous list.
                                    e.printStackTrace();
                                }
                            }

                            // Network and HTTP failures on the search path are ignored, with no
                            // message to the user.
                            @Override
                            public void onError(ANError anError) {

                            }
                        });


            }
        });

        // Runs each time the view is created, so coming back to this fragment reloads the full
        // operator list.
        getOperatorView(u_id,log_code);
        return view;

    }

    /**
     * Loads every insurance operator with no name filter, then wires the same kind of list and tap
     * navigation as the search path. The one difference is that tapping a single exact operator
     * name sends two extra fields instead of one.
     */
    private void getOperatorView(String user_id, String login_code) {
        ProgressDialog mDialog=new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // Not cancelable, so the spinner blocks input until a callback dismisses it. Status 200,
        // any other status, and onError each dismiss it on their own branch.
        mDialog.setCancelable(false);
        mDialog.show();
        AndroidNetworking.post(Config.INSURANCE_BILL_OPERATOR)
                .addBodyParameter("category","Insurance")
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Once the box holds text, the search answers own the list.
                if (search_layout_edit.getText().length() > 0) { mDialog.dismiss(); return; }
                try {
                    // A non-200 status goes to the else branch, which dismisses the spinner and
                    // shows "No Data Found".
                    if(response.getInt("status")==200){
                        mDialog.dismiss();
                        electricOpertorModels.clear();
                        Gson gson=new Gson();

                        final Type listType = new TypeToken<ArrayList<ElectricOpertorModel>>(){}.getType();
                        // Overwrites the field that the search listener also writes. Whichever of
                        // the two responses is processed last defines what taps resolve to.
                        electricOpertorModels=gson.fromJson(response.getString("operator"),listType);
                        electricOparatorAdapter=new  ElectricOparatorAdapter(electricOpertorModels,getActivity());
                        rv_oparatorinsurance.setAdapter(electricOparatorAdapter);
                        electricOparatorAdapter.notifyDataSetChanged();

                        RecyclerView.LayoutManager mLayoutManager1= new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                        rv_oparatorinsurance.setLayoutManager(mLayoutManager1);
                        rv_oparatorinsurance.setItemAnimator(new DefaultItemAnimator());
                        // The ClickListener below is what the RecyclerTouchListener calls back for
                        // taps. Long-press is accepted but does nothing.
                        if (itemTouchListener != null) rv_oparatorinsurance.removeOnItemTouchListener(itemTouchListener);
                        rv_oparatorinsurance.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getActivity(),
                                rv_oparatorinsurance, new ClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                String oparator_name=electricOpertorModels.get(position).getOperator_name();
                                String  oparator = electricOpertorModels.get(position).getOperator_id();
                                String op= electricOpertorModels.get(position).getId();
                                String oparator_img = electricOpertorModels.get(position).getLogo();
                                String ad1_d_name = electricOpertorModels.get(position).getAd1_d_name();
                                String ad2_d_name = electricOpertorModels.get(position).getAd2_d_name();
                                String ad3_d_name = electricOpertorModels.get(position).getAd3_d_name();
                                String displayname = electricOpertorModels.get(position).getDisplay_name();
                                String getAd1_name = electricOpertorModels.get(position).getAd1_name();
                                String getAd2_name = electricOpertorModels.get(position).getAd2_name();
                                String getAd3_name = electricOpertorModels.get(position).getAd3_name();

                                // Exact, case-sensitive comparison with one operator name. Only
                                // that operator gets both extra pairs, ExtraP/ExtraPNameSend from
                                // ad1 and ExtraP2/ExtraPNameSend2 from ad2, and it gets them even
                                // when those values are null.
                                if (oparator_name.equals("Life Insurance Corporation of India")) {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("optName",oparator_name);
                                    bundle.putString("optID",oparator);
                                    bundle.putString("opID",op);
                                    bundle.putString("ExtraP",ad1_d_name);
                                    bundle.putString("ExtraP2",ad2_d_name);
                                    bundle.putString("optImg",oparator_img);
                                    bundle.putString("displayname",displayname);
                                    bundle.putString("ExtraPNameSend",getAd1_name);
                                    bundle.putString("ExtraPNameSend2",getAd2_name);
                                    Fragment fm=new InsurancePay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                            fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                }
                                else {
                                    // Every other operator falls back to the first-non-null choice
                                    // among ad1, ad2 and ad3, the same as on the search path.
                                    if (ad1_d_name != null) {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("optName",oparator_name);
                                        bundle.putString("optID",oparator);
                                        bundle.putString("opID",op);
                                        bundle.putString("ExtraP",ad1_d_name);
                                        bundle.putString("optImg",oparator_img);
                                        bundle.putString("displayname",displayname);
                                        bundle.putString("ExtraPNameSend",getAd1_name);
                                        Fragment fm=new InsurancePay();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                                fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                    } else if (ad2_d_name!=null) {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("optName",oparator_name);
                                        bundle.putString("optID",oparator);
                                        bundle.putString("opID",op);
                                        bundle.putString("ExtraP",ad2_d_name);
                                        bundle.putString("optImg",oparator_img);
                                        bundle.putString("displayname",displayname);
                                        bundle.putString("ExtraPNameSend",getAd2_name);
                                        Fragment fm=new InsurancePay();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                                fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                    } else if (ad3_d_name!=null) {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("optName",oparator_name);
                                        bundle.putString("optID",oparator);
                                        bundle.putString("opID",op);
                                        bundle.putString("ExtraP",ad3_d_name);
                                        bundle.putString("optImg",oparator_img);
                                        bundle.putString("displayname",displayname);
                                        bundle.putString("ExtraPNameSend",getAd3_name);
                                        Fragment fm=new InsurancePay();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                                fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                    }
                                    else {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("optName",oparator_name);
                                        bundle.putString("optID",oparator);
                                        bundle.putString("opID",op);
                                        bundle.putString("optImg",oparator_img);
                                        bundle.putString("displayname",displayname);
                                        Fragment fm=new InsurancePay();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel,
                                                fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                    }
                                }


                            }

                            @Override
                            public void onLongClick(View view, int position) {

                            }
                        }));

                    }else {
                        // Dismissed before the toast so the spinner does not hide the message.
                        mDialog.dismiss();
                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception e){
                    // Also reached before a dismiss call, for example when "status" is missing,
                    // so the spinner is closed here.
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                // On a network failure the spinner is dismissed but no message is shown, and the
                // list stays empty.
                mDialog.dismiss();
            }
        });
    }


}
