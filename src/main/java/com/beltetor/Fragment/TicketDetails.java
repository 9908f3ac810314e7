/*
 * Shows the details of one support ticket whose id arrives in the fragment arguments under
 * "Ticket_id". onCreateView reads the user id and token from the "Register Details" preferences
 * and wires a button that opens CommentDetails for the same ticket. It then requests the ticket
 * details. The reply fills a list of TicketDetailsModel objects, which a new TicketDetailsAdapter
 * shows in the RecyclerView.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.beltetor.Adpter.TicketDetailsAdapter;
import com.beltetor.Config;
import com.beltetor.Model.TicketDetailsModel;
import com.beltetor.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketDetails extends Fragment {
    SharedPreferences prefs_register;
    /**
     * log_code holds the "TokenId" preference value and is sent to the server as logintoken.
     */
    String pref,log_code,u_id,amt,ticketID,cuurentdate;

    private Button more_fragment;
    private RecyclerView rv_complain_details;
    /**
     * The list the adapter displays; it is created in onCreateView and rebuilt by each successful
     * reply.
     */
    ArrayList<TicketDetailsModel> ticketDetailsModels;

    TicketDetailsAdapter ticketDetailsAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view=  inflater.inflate(R.layout.comment_float, container, false);

        // A new list is made on every view creation; getTicketDetails clears it and refills it.
        ticketDetailsModels = new ArrayList<>();

        prefs_register = getActivity().getSharedPreferences("Register Details",Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        more_fragment = (Button)view.findViewById(R.id.more_fragment);

        // If the fragment has no arguments, getArguments() returns null and the exception is
        // caught. ticketID then stays null for both the button and the request.
        try {
            ticketID = getArguments().getString("Ticket_id");
        }catch (Exception e){e.printStackTrace();}

        more_fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same ticket id to CommentDetails under the same "Ticket_id" key this
                // fragment reads.
                Bundle bundle = new Bundle();
                bundle.putString("Ticket_id", ticketID);
                Fragment fm = new CommentDetails();
                fm.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Replaces the content panel without adding to the back stack, so this screen is
                // not restored by the fragment manager's Back handling.
                FragmentTransaction t = fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                t.commit();
            }
        });
        rv_complain_details = (RecyclerView)view.findViewById(R.id.rv_complain_details);

        // Called after rv_complain_details is bound, because the response callback sets its
        // adapter and layout manager.
        getTicketDetails(u_id,log_code,ticketID);

        return view;
    }

    /**
     * Posts the user id, token and ticket id. When the reply's integer status is 200, it rebuilds
     * the model list from the "tickets" array. Any other status, and any network error, leaves the
     * list and the RecyclerView as they were.
     */
    private void getTicketDetails(String user_id,String login_code,String ticet_id) {
        AndroidNetworking.post(Config.VIEW_COMPLAIN_TICKET_DETTAILS)
                .addBodyParameter("user_id",user_id)
                .addBodyParameter("logintoken",login_code)
                .addBodyParameter("ticket_id",ticet_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {


                            // status is read as an int, so a reply whose status is not numeric
                            // throws JSONException and nothing is shown.
                            if (response.getInt("status")==200) {


                                // Clearing first keeps rows from being added twice if the request
                                // runs again on the same list.
                                ticketDetailsModels.clear();
                                JSONArray jsonArray = response.getJSONArray("tickets");
                                for (int i = 0;i < jsonArray.length();i++) {
                                    // Every key read below must be present in each element. The
                                    // first missing key throws JSONException, which aborts the
                                    // loop before any adapter is set.
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    TicketDetailsModel ticketDetailsModel = new TicketDetailsModel();
                                    ticketDetailsModel.setTicket_id(jsonObject1.getString("ticket_id"));
                                    ticketDetailsModel.setTitle(jsonObject1.getString("title"));
                                    ticketDetailsModel.setDescription(jsonObject1.getString("description"));
                                    ticketDetailsModel.setService(jsonObject1.getString("service"));
                                    ticketDetailsModel.setDate(jsonObject1.getString("date"));
                                    ticketDetailsModel.setStatus(jsonObject1.getString("status"));
                                    ticketDetailsModel.setRetailer_name(jsonObject1.getString("retailer_name"));
                                    ticketDetailsModel.setRetailer_email(jsonObject1.getString("retailer_email"));

                                    ticketDetailsModels.add(ticketDetailsModel);
                                }
                                // A new adapter and layout manager are attached on every
                                // successful reply. Because the adapter is new, the
                                // notifyDataSetChanged call only repeats what setAdapter already
                                // triggers.
                                ticketDetailsAdapter = new TicketDetailsAdapter(ticketDetailsModels, getActivity());
                                rv_complain_details.setAdapter(ticketDetailsAdapter);
                                ticketDetailsAdapter.notifyDataSetChanged();

                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rv_complain_details.setLayoutManager(manager);
                                rv_complain_details.setItemAnimator(new DefaultItemAnimator());
                                rv_complain_details.setNestedScrollingEnabled(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                    }
                });
    }
}
