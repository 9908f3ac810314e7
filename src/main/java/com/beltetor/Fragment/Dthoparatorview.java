/*
 * Loads the DTH operator list with a GET to Config.ALL_RECHARGE_OPERATOR_DTH and shows it in a
 * three-column grid. When the response status is 200, the operator array is parsed by Gson and
 * bound to a DTHOperatorAdapter. A touch listener is then attached that, on a tap, packs the
 * tapped operator's id, name, logo and plan API into a Bundle and replaces the contentPanel
 * container with a DTHRecharge fragment. Any other status shows a "No Data Found" toast.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.DTHOperatorAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.DTHOpatratorModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Dthoparatorview extends Fragment {
    private ImageView like;
    String optID,selectedOperatorName,opt_Img;
    private RecyclerView rv_dthoperator;
    SharedPreferences prefs_register;
    String u_id, amt,log_code;
    /**
     * Operators in grid order. The click handler reads this field at tap time, so the tapped
     * position indexes the list parsed from the last successful response.
     */
    ArrayList<DTHOpatratorModel> dthOpatratorModels;
    DTHOperatorAdapter dthOperatorAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewmain = inflater.inflate(R.layout.fragment_dthoparatorview, container, false);
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");

        dthOpatratorModels = new ArrayList<>();

        selectedOperatorName = optID;
        rv_dthoperator = viewmain.findViewById(R.id.rv_dthoperator);
        getDTHOperator(u_id, log_code);
        return viewmain;
    }

    private void getDTHOperator(final String user_id, final String login_code) {
        // No user id or login code is attached to this request; it sends only the URL.
        AndroidNetworking.get(Config.ALL_RECHARGE_OPERATOR_DTH)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            // Here status is read as an integer. A missing status or operator key
                            // throws JSONException, which is only printed.
                            if (response.getInt("status") == 200) {

                                // Clearing only affects the old list object, because the field is
                                // pointed at the newly parsed list right after.
                                dthOpatratorModels.clear();
                                 Gson gson = new Gson();
                                 final Type listType = new TypeToken<ArrayList<DTHOpatratorModel>>() {
                                 }.getType();
                                 dthOpatratorModels = gson.fromJson(response.getString("operator"), listType);
                                 dthOperatorAdapter = new DTHOperatorAdapter(dthOpatratorModels, getActivity());
                                 rv_dthoperator.setAdapter(dthOperatorAdapter);
                                 dthOperatorAdapter.notifyDataSetChanged();

                                // Three operators per row.
                                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
                                rv_dthoperator.setLayoutManager(layoutManager);
                                rv_dthoperator.setItemAnimator(new DefaultItemAnimator());
                                rv_dthoperator.setNestedScrollingEnabled(true);

                                // RecyclerTouchListener reports the adapter position of a tap.
                                // Long presses are handled with an empty method and do nothing.
                                rv_dthoperator.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_dthoperator, new ClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {

                                        String oparator = dthOpatratorModels.get(position).getOperator_id();
                                        String oparator_Rech = dthOpatratorModels.get(position).getOperator_name();
                                        String oparatorPlan = dthOpatratorModels.get(position).getPlanapi();
                                        String oparator_img = dthOpatratorModels.get(position).getLogo();

                                        // Whatever fragment receives this Bundle must read exactly
                                        // these keys: optID, optRech, optImg and optPlanApi.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("optID", oparator);
                                        bundle.putString("optRech", oparator_Rech);
                                        bundle.putString("optImg", oparator_img);
                                        bundle.putString("optPlanApi",oparatorPlan);
                                        Fragment fm = new DTHRecharge();
                                        fm.setArguments(bundle);
                                        // replace removes the operator grid from contentPanel. No
                                        // back stack entry is added, so Back does not return to
                                        // this grid.
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();


                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));
                            } else {
                                // Only non-200 statuses reach this toast. A network failure shows
                                // its own toast in onError.
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load operators, please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
