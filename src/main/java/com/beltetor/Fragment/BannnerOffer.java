/*
 * Loads a list of offer banners from the item-offer endpoint and shows them in a vertical
 * RecyclerView. A non-cancelable progress dialog blocks the screen while the request runs. The
 * response's "banner" value is parsed by Gson into ItemOfferModel objects, and tapping a row opens
 * that item's url with an ACTION_VIEW intent. The dialog is dismissed on success, on any exception
 * while binding, and on a network error.
 */
package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.ItemOferAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.ItemOfferModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class BannnerOffer extends Fragment {
    private RecyclerView offer_list_item;
    String u_id,log_code,amt,mob,device_id;
    /**
     * Replaced wholesale by the Gson result on each response. The click handler reads this field,
     * so taps index into the latest list.
     */
    ArrayList<ItemOfferModel> itemOfferModels;
    ItemOferAdapter itemOferAdapter;
    SharedPreferences prefs_register;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_bannner_offer, container, false);
        itemOfferModels = new ArrayList<>();
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        device_id = prefs_register.getString("ANDROID_ID", "");
        offer_list_item=(RecyclerView)view.findViewById(R.id.offer_list_item);
        // Runs on every view creation, so returning to the fragment reloads the banners.
        getOffer(u_id,log_code);

        return view;
    }

    private void getOffer(String user_id, String loginCode) {

        // Built from getActivity(), so getOffer must run while the fragment is attached, as it
        // does when called from onCreateView.
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        AndroidNetworking.get(Config.ITEM_OFFER_VIEW)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // This clears only the old list; the Gson call below assigns a new
                            // list to the field.
                            itemOfferModels.clear();
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<ItemOfferModel>>() {
                            }.getType();
                            // getString returns the "banner" value as JSON text even when it is an
                            // array. The TypeToken keeps the ArrayList<ItemOfferModel> element
                            // type that erasure would otherwise drop. A missing key throws into
                            // the catch, which still dismisses the dialog.
                            itemOfferModels = gson.fromJson(response.getString("banner"), listType);

                            itemOferAdapter = new ItemOferAdapter(itemOfferModels, getActivity());
                            offer_list_item.setAdapter(itemOferAdapter);
                            itemOferAdapter.notifyDataSetChanged();
                            RecyclerView.LayoutManager mLayoutManager5 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            offer_list_item.setLayoutManager(mLayoutManager5);
                            offer_list_item.setItemAnimator(new DefaultItemAnimator());
                            offer_list_item.setNestedScrollingEnabled(true);
                            // Taps are detected by this touch listener rather than by the adapter.
                            // The position it reports indexes itemOfferModels.
                            offer_list_item.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), offer_list_item, new ClickListener() {

                                @Override
                                public void onClick(View view, int position) {


                                    String url ;
                                    url = itemOfferModels.get(position).getUrl();
                                    // A url that is missing or that no installed app opens is
                                    // told with a toast instead of crashing the app.
                                    try {
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(url));
                                        startActivity(i);
                                    } catch (Exception e) {
                                        Toast.makeText(getActivity(), "App Not Found", Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onLongClick(View view, int position) {

                                }
                            }));
                            // Dismissed only after binding finishes, so the dialog covers the
                            // whole setup.
                            mDialog.dismiss();
                        } catch (Exception e) {
                            mDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network error only closes the dialog. No message is shown and the list
                        // stays empty.
                        mDialog.dismiss();
                    }
                });
    }
}
