/*
 * Loads the electricity operators from the server into a list and opens the bill payment screen
 * for the operator the user taps. onCreateView reads the stored user id and token and puts a text
 * watcher on the search field, then calls getOperatorView to load the full list behind a spinner
 * that the user cannot dismiss. Each edit of the search field posts to the same endpoint again,
 * this time with the typed text as the operator filter, and rebuilds the list from the reply. Both
 * paths replace the shared electricOpertorModels list and its adapter. A tap on a row reads that
 * list at the tapped position to build the arguments for Electricitybillpay.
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

public class ElectricityOparator extends Fragment {
    /**
     * Opened in onCreateView on the "Register Details" preferences file and read only there.
     */
    SharedPreferences prefs_register;
    /**
     * u_id and log_code come from preferences and default to an empty string when the key is
     * missing; both are handed to getOperatorView.
     */
    String u_id,log_code,amt,mob;



    private class ELECTRIC_BILL_OPERATOR {

    }

    /**
     * The adapter, layout manager and item animator are attached inside the response callbacks,
     * not when the view is created.
     */
    private RecyclerView rv_oparatorelectric;

    /**
     * Each successful response to the latest request replaces this list with the one Gson builds.
     * Click handlers read this field, not a captured reference, so a tap indexes whatever list is
     * current at that moment.
     */
    ArrayList<ElectricOpertorModel>electricOpertorModels;
    /**
     * Rebuilt on every successful response to the latest request and bound to the newly parsed list.
     */
    ElectricOparatorAdapter electricOparatorAdapter;
    /**
     * Incremented for every operator request; only the reply to the latest one is applied.
     */
    private int requestSeq;
    /**
     * The row tap listener currently attached to the list.
     */
    private RecyclerView.OnItemTouchListener operatorTouchListener;
    /**
     * Every change to this field's text sends a filtered operator request.
     */
    private EditText search_layout_edit;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ElectricityOparator() {
        // Required empty public constructor
    }


    /**
     * Order matters here: the list is created and both views are found before the watcher is
     * attached, because the watcher's callbacks read search_layout_edit and the list field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view=inflater.inflate(R.layout.fragment_electricity_oparator, container, false);
        // Private mode keeps the file to this app; getActivity is non-null here because
        // onCreateView runs while the fragment is attached.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code=prefs_register.getString("TokenId","");
        // Created before any request is sent. Without it, the clear() call in the first response
        // would throw, the catch block would swallow the error, and no list would appear.
        electricOpertorModels=new ArrayList<>();


        rv_oparatorelectric=(RecyclerView)view.findViewById(R.id.rv_oparatorelectric);
        search_layout_edit=(EditText) view.findViewById(R.id.search_layout_edit);

        // Only afterTextChanged does any work; the other two callbacks are empty.
        search_layout_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {




            }

            // Fires on every edit, including deletions. Typing "abc" sends three requests, and
            // only the reply to the latest one rebuilds the list. Clearing the field sends an
            // empty operator value.
            @Override
            public void afterTextChanged(Editable s) {
                final int seq=++requestSeq;

                // The body carries the fixed category "Electricity" plus the field's current text
                // as the operator; the reply is delivered as a parsed JSONObject.
                AndroidNetworking.post(Config.ELECTRIC_BILL_OPERATOR)
                        .addBodyParameter("category","Electricity")
                        .addBodyParameter("operator",search_layout_edit.getText().toString())
                        .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(seq!=requestSeq) return;

                        try{
                            // getInt throws if "status" is missing or not numeric, and the catch
                            // below swallows it.
                            int status=response.getInt("status");


                            // Only status 200 rebuilds the list. Any other status shows a toast
                            // and leaves the current rows on screen.
                            if(status==200)
                            {
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic type, so Gson
                                // builds ElectricOpertorModel objects instead of generic maps.
                                Type type = new TypeToken<ArrayList<ElectricOpertorModel>>(){}.getType();
                                // getString on a JSON array returns its text, which Gson parses
                                // again. If the value is JSON null, getString yields the text
                                // "null" and fromJson returns a null list.
                                ArrayList<ElectricOpertorModel> parsed = gson.fromJson(response.getString("operator"), type);
                                electricOpertorModels.clear();
                                electricOpertorModels = parsed;
                                electricOparatorAdapter=new ElectricOparatorAdapter(electricOpertorModels,getActivity());
                                rv_oparatorelectric.setAdapter(electricOparatorAdapter);
                                // A vertical layout that is not reversed, so rows appear in server
                                // order from top to bottom.
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_oparatorelectric.setLayoutManager(mLayoutManager);
                                rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());

                                electricOparatorAdapter.notifyDataSetChanged();
                                // RecyclerTouchListener turns touch gestures on the list into
                                // onClick and onLongClick calls that carry the adapter position.
                                if(operatorTouchListener!=null) rv_oparatorelectric.removeOnItemTouchListener(operatorTouchListener);
                                rv_oparatorelectric.addOnItemTouchListener(operatorTouchListener=new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                                    @Override
                                    public void onClick(View view, final int position) {


                                        // Every value comes from the model at the tapped position
                                        // in the current list.
                                        String oparator_name=electricOpertorModels.get(position).getOperator_name();
                                        String oparator=electricOpertorModels.get(position).getOperator_id();
                                        String op=electricOpertorModels.get(position).getId();
                                        String oparatorInCODE=electricOpertorModels.get(position).getInCode();
                                        String oparator_img=electricOpertorModels.get(position).getLogo();
                                        String ad1_d_name=electricOpertorModels.get(position).getAd1_d_name();
                                        String ad2_d_name=electricOpertorModels.get(position).getAd2_d_name();
                                        String ad3_d_name=electricOpertorModels.get(position).getAd3_d_name();
                                        String displayname=electricOpertorModels.get(position).getDisplay_name();
                                        String getAd1_name=electricOpertorModels.get(position).getAd1_name();
                                        String getAd2_name=electricOpertorModels.get(position).getAd2_name();
                                        String getAd3_name=electricOpertorModels.get(position).getAd3_name();



                                        // The chain picks the first extra-parameter display name
                                        // that is not null, checking ad1, then ad2, then ad3. That
                                        // name goes out as ExtraP, and the matching ad name goes
                                        // out as ExtraPNameSend. For example, with ad1_d_name null
                                        // and ad2_d_name set, ExtraP takes ad2_d_name and
                                        // ExtraPNameSend takes getAd2_name.
                                        if(ad1_d_name!=null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP",ad1_d_name);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname",displayname);
                                            bundle.putString("ExtraPNameSend",getAd1_name);
                                            bundle.putString("Incode",oparatorInCODE);
                                            // Replaces whatever is in contentPanel with the
                                            // payment fragment under the tag
                                            // "Mobile_post_fragment". No back stack entry is
                                            // added, so Back does not return to this list.
                                            Fragment fm = new Electricitybillpay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                        }
                                        else if (ad2_d_name!=null){
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP",ad2_d_name);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname",displayname);
                                            bundle.putString("ExtraPNameSend",getAd2_name);
                                            bundle.putString("Incode",oparatorInCODE);

                                            Fragment fm = new Electricitybillpay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                        }
                                        else  if (ad3_d_name!=null){

                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("ExtraP",ad3_d_name);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname",displayname);
                                            bundle.putString("ExtraPNameSend",getAd3_name);
                                            bundle.putString("Incode",oparatorInCODE);
                                            Fragment fm = new Electricitybillpay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                        }
                                        else {
                                            // No extra parameter is defined, so ExtraP and
                                            // ExtraPNameSend are left out, and getString on them
                                            // in the receiving fragment returns null.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("optName", oparator_name);
                                            bundle.putString("optID", oparator);
                                            bundle.putString("opID", op);
                                            bundle.putString("optImg", oparator_img);
                                            bundle.putString("displayname",displayname);
                                            bundle.putString("Incode",oparatorInCODE);
                                            Fragment fm = new Electricitybillpay();
                                            fm.setArguments(bundle);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                        }


                                    }
                                    // Long presses do nothing.
                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));

                            }
                            else {

                                // Shown for any status other than 200, including replies from a
                                // search that matched nothing.
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e){
                            // Catches JSON errors and anything thrown while rebuilding the list.
                            // The error is only printed, and the screen keeps whatever it showed
                            // before.
                            e.printStackTrace();
                        }

                    }

                    // Network failures on a search are ignored, so the list keeps its previous
                    // contents and the user sees no message.
                    @Override
                    public void onError(ANError error) {

                    }
                });



            }
        });

            // Runs once for each view creation and fills the list before the user types anything.
            // The watcher registered above fires only on later edits.
            getOperatorView(u_id,log_code);

        return view;
    }
    /**
     * Shows a modal spinner, posts a request with only the category, and fills the list and its
     * tap handling from the reply. The two parameters are not placed in the request body.
     */
    private void getOperatorView(String user_id, String login_code){
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // Because the dialog cannot be cancelled, it closes only through the dismiss calls in the
        // response callback and onError.
        mDialog.setCancelable(false);
        mDialog.show();
        final int seq=++requestSeq;
        // Same endpoint and category as the search request but without an operator parameter.
        AndroidNetworking.post(Config.ELECTRIC_BILL_OPERATOR)
                .addBodyParameter("category","Electricity")
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if(seq!=requestSeq){ mDialog.dismiss(); return; }

                try{
                    // Logs the whole response at error level, which makes it visible under default
                    // log filters.
                    Log.e("response ele op",""+response);

                    // If "status" is absent, getInt throws and the catch block closes the dialog.
                    int status=response.getInt("status");


                    if(status==200)
                    {
                        // Dismissed before parsing starts, so a failure while parsing the operator
                        // array still leaves the dialog closed.
                        mDialog.dismiss();
                        electricOpertorModels.clear();
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<ElectricOpertorModel>>(){}.getType();
                        // Same parsing as the search path: the "operator" array text becomes a
                        // typed list, and the field now points to this new list.
                        electricOpertorModels = gson.fromJson(response.getString("operator"), type);
                        electricOparatorAdapter=new ElectricOparatorAdapter(electricOpertorModels,getActivity());
                        rv_oparatorelectric.setAdapter(electricOparatorAdapter);

                        // Here the adapter is notified before the layout manager is set. The
                        // effect is the same as in the search path, since the RecyclerView lays
                        // out once a layout manager is present.
                        electricOparatorAdapter.notifyDataSetChanged();
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        rv_oparatorelectric.setLayoutManager(mLayoutManager);
                        rv_oparatorelectric.setItemAnimator(new DefaultItemAnimator());
                        // Same tap handling as the search path.
                        if(operatorTouchListener!=null) rv_oparatorelectric.removeOnItemTouchListener(operatorTouchListener);
                        rv_oparatorelectric.addOnItemTouchListener(operatorTouchListener=new RecyclerTouchListener(getActivity(), rv_oparatorelectric, new ClickListener() {
                            @Override
                            public void onClick(View view, final int position) {


                                String oparator_name=electricOpertorModels.get(position).getOperator_name();
                                String oparator=electricOpertorModels.get(position).getOperator_id();
                                String oparatorInCODE=electricOpertorModels.get(position).getInCode();
                                String op=electricOpertorModels.get(position).getId();
                                String oparator_img=electricOpertorModels.get(position).getLogo();
                                String ad1_d_name=electricOpertorModels.get(position).getAd1_d_name();
                                String ad2_d_name=electricOpertorModels.get(position).getAd2_d_name();
                                String ad3_d_name=electricOpertorModels.get(position).getAd3_d_name();
                                String displayname=electricOpertorModels.get(position).getDisplay_name();
                                String getAd1_name=electricOpertorModels.get(position).getAd1_name();
                                String getAd2_name=electricOpertorModels.get(position).getAd2_name();
                                String getAd3_name=electricOpertorModels.get(position).getAd3_name();



                                // Same order of preference as the search path: ad1, then ad2, then
                                // ad3 picks ExtraP and ExtraPNameSend; the other branches below
                                // follow it.
                                if(ad1_d_name!=null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP",ad1_d_name);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayname",displayname);
                                    bundle.putString("ExtraPNameSend",getAd1_name);
                                    bundle.putString("Incode",oparatorInCODE);
                                    Fragment fm = new Electricitybillpay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    // Same transaction as the search path: contentPanel is
                                    // replaced without a back stack entry.
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                }
                                else if (ad2_d_name!=null){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP",ad2_d_name);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayname",displayname);
                                    bundle.putString("ExtraPNameSend",getAd2_name);
                                    bundle.putString("Incode",oparatorInCODE);
                                    Fragment fm = new Electricitybillpay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                }
                                else  if (ad3_d_name!=null){

                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("ExtraP",ad3_d_name);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayname",displayname);
                                    bundle.putString("ExtraPNameSend",getAd3_name);
                                    bundle.putString("Incode",oparatorInCODE);
                                    Fragment fm = new Electricitybillpay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                                }
                                else {
                                    // No extra parameter: only the operator fields, the image, the
                                    // display name and Incode are passed.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("optName", oparator_name);
                                    bundle.putString("optID", oparator);
                                    bundle.putString("opID", op);
                                    bundle.putString("optImg", oparator_img);
                                    bundle.putString("displayname",displayname);
                                    bundle.putString("Incode",oparatorInCODE);
                                    Fragment fm = new Electricitybillpay();
                                    fm.setArguments(bundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                }


                            }
                            // Long presses are ignored here as well.
                            @Override
                            public void onLongClick(View view, int position) {

                            }
                        }));

                    }
                    else {
                        // Dismissed before the toast so the spinner does not stay over the
                        // message.
                        mDialog.dismiss();

                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    mDialog.dismiss();
                    e.printStackTrace();
                }

            }

            // On a network error the dialog closes and no message is shown; the list stays empty
            // until a search succeeds.
            @Override
            public void onError(ANError error) {
                mDialog.dismiss();
            }
        });



    }


}
