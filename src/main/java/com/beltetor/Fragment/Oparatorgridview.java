/*
 * Shows the recharge operators returned by the server in a three-column grid and sends any tap to
 * the prepaid recharge form. onCreateView sets up the grid and its touch listener first, then
 * starts getOperators, whose answer sets the adapter. Until that answer arrives the grid has no
 * adapter and shows nothing.
 */
package com.beltetor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.MobilePrepaidAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.NewModileOperatorModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;
import com.beltetor.databinding.FragmentOparatorgridviewBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mobile-recharge operator grid that AllService's "Mobile Recharge" tile opens, loaded as
 * Dthoparatorview loads the DTH operators (Config.ALL_RECHARGE_OPERATOR, array "operator"). A tap
 * opens the prepaid recharge form, Formlist, which detects the operator from the number itself.
 */
public class Oparatorgridview extends Fragment {
    private FragmentOparatorgridviewBinding binding;
    /**
     * Replaced whole by the parsed list on each 200 answer, and the adapter is built on that new
     * list.
     */
    private ArrayList<NewModileOperatorModel> operatorModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOparatorgridviewBinding.inflate(inflater, container, false);
        binding.rvOparator.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvOparator.setItemAnimator(new DefaultItemAnimator());
        binding.rvOparator.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.rvOparator, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped position is not used: Formlist opens with no arguments, whichever
                // operator was tapped.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.contentPanel, new Formlist(), "Mobile_post_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        getOperators();
        return binding.getRoot();
    }

    private void getOperators() {
        AndroidNetworking.get(Config.ALL_RECHARGE_OPERATOR)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only status 200 fills the grid; any other status leaves it empty and
                            // shows a toast.
                            if (response.getInt("status") == 200) {
                                Type listType = new TypeToken<ArrayList<NewModileOperatorModel>>() {
                                }.getType();
                                // The operator value is read as a JSON string and parsed by Gson
                                // into model objects; a missing key throws JSONException, which is
                                // only logged.
                                operatorModels = new Gson().fromJson(response.getString("operator"), listType);
                                binding.rvOparator.setAdapter(new MobilePrepaidAdapter(operatorModels, getActivity()));
                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Guards against an answer that arrives after the fragment has left its
                        // activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load operators, please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
