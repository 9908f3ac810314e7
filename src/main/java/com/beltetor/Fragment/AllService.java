/*
 * Shows a three-column grid of thirty-four service tiles and, when one is tapped,
 * swaps the matching screen into the activity's contentPanel container. onCreateView reads the
 * user id, login token and recharge permission from the "Register Details" preferences. getItem
 * then fills the tile list, attaches the adapter and layout manager and registers a touch
 * listener. The tap handler maps each list index to one destination fragment by position, so the
 * order of the add calls and the position checks must stay in step. The two tiles that open
 * FligthSearch also pass it a URL built from the stored user id and token.
 * The gateway tile (32) starts the RozerpayGateway activity instead.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Adpter.ItemAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.ItemModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;
import com.beltetor.RozerpayGateway;

import java.util.ArrayList;

public class AllService extends Fragment {
    /**
     * u_id and log_code are read in onCreateView and later placed in the URLs for positions 18 and
     * 19; each falls back to an empty string when its preference is absent.
     */
    String u_id,log_code,Login_name,permit_recharge,userName,cuurentdate,device_id;
    SharedPreferences prefs_register ;
    private RecyclerView rv_item_second;
    ItemAdapter itemAdapter;
    /**
     * Backing list for ItemAdapter; the index of each entry is exactly the position the click
     * handler compares against.
     */
    ArrayList<ItemModel> itemModels;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_all_service, container, false);
        // The preferences are read on every view creation, so values stored by a later login
        // are picked up the next time this screen is shown.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        permit_recharge = prefs_register.getString("PermitionRecharge", "");
        // The list must exist before getItem runs, because getItem clears and refills it rather
        // than creating it.
        itemModels=new ArrayList<>();
        rv_item_second = (RecyclerView) view.findViewById(R.id.rv_item_second);
        // Must run after rv_item_second is looked up, since getItem attaches the adapter, layout
        // manager and touch listener to that view.
        getItem();
        return view;
    }

    /**
     * Rebuilds the tile list, binds it to the grid and registers the tap handler. Each call adds
     * another touch listener to the RecyclerView, and here it runs once per freshly inflated view,
     * so exactly one listener is attached.
     */
    private void getItem() {
        itemModels.clear();
        // The trailing index comments are the positions the click handler matches; inserting or
        // reordering an entry shifts every later tile onto a different destination.
        itemModels.add(new ItemModel(R.drawable.mobilerecharge, "Mobile Recharge"));   //0
        itemModels.add(new ItemModel(R.drawable.dth, "DTH Recharge"));   //1
        itemModels.add(new ItemModel(R.drawable.elecritybill, "Electricity Bill Pay"));   //2
        itemModels.add(new ItemModel(R.drawable.mobilerecharge, "Post Paid Recharge ")); //3
        itemModels.add(new ItemModel(R.drawable.landphone, "Land Line")); //4
        itemModels.add(new ItemModel(R.drawable.insurence, "Insurance Pay"));//5
        itemModels.add(new ItemModel(R.drawable.fastag, "FASTag Recharge")); //6
        itemModels.add(new ItemModel(R.drawable.googleplay, "Google Play Recharge"));  //7
        itemModels.add(new ItemModel(R.drawable.gasbooking, "LPG Gas Booking"));  //8
        itemModels.add(new ItemModel(R.drawable.pipegas, "Piped Gas Bill")); //9
        itemModels.add(new ItemModel(R.drawable.cabeltv, "Cable TV"));  //10
        itemModels.add(new ItemModel(R.drawable.loanpayment, "Loan Payments"));  //11
        itemModels.add(new ItemModel(R.drawable.broadbandcon, "Broadband Bill")); //12
        itemModels.add(new ItemModel(R.drawable.waterbill, "Water Bill"));  //13
        itemModels.add(new ItemModel(R.drawable.aeps, "AEPS")); //14
        itemModels.add(new ItemModel(R.drawable.adharpay, "Aadhar Pay")); //15
        itemModels.add(new ItemModel(R.drawable.balancetransfer, "Money Transfer")); //16
        itemModels.add(new ItemModel(R.drawable.nsdl, "NSDL PAN")); //17
        // Index 18 shares the insurance icon with index 5, but its tap opens FligthSearch with a
        // giblins URL.
        itemModels.add(new ItemModel(R.drawable.insurence, " Insurance"));   //18
        itemModels.add(new ItemModel(R.drawable.flight, "Flight"));   //19
        // screens that nothing else opens: settlement, and the other money-transfer providers
        itemModels.add(new ItemModel(R.drawable.aeps, "AEPS Settlement"));   //20
        itemModels.add(new ItemModel(R.drawable.balancetransfer, "Settlement Wallet"));   //21
        itemModels.add(new ItemModel(R.drawable.upi_, "UPI Money Transfer"));   //22
        itemModels.add(new ItemModel(R.drawable.fundtransfer, "Money Transfer 2"));   //23
        itemModels.add(new ItemModel(R.drawable.aeps, "Cash Deposit"));   //24
        itemModels.add(new ItemModel(R.drawable.upi_, "UPI Money Transfer 2"));   //25
        itemModels.add(new ItemModel(R.drawable.balancetransfer, "K Transfer 1"));   //26
        itemModels.add(new ItemModel(R.drawable.balancetransfer, "K Transfer 2"));   //27
        itemModels.add(new ItemModel(R.drawable.balancetransfer, "K Transfer 3"));   //28
        itemModels.add(new ItemModel(R.drawable.balancetransfer, "K Transfer 4"));   //29
        // adding money: the other UPI-app pages and the gateway page
        itemModels.add(new ItemModel(R.drawable.upi_, "UPI Add Money 2"));   //30
        itemModels.add(new ItemModel(R.drawable.upi_, "UPI Add Money 3"));   //31
        itemModels.add(new ItemModel(R.drawable.ic_rupaycard_icon, "Payment Gateway"));   //32
        itemModels.add(new ItemModel(R.drawable.fundtransfer, "Payout 2"));   //33
        itemAdapter = new ItemAdapter(itemModels, getActivity());
        rv_item_second.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();

        // Three columns, so the thirty-four tiles fill eleven full rows plus one tile (34 = 11 × 3 + 1).
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rv_item_second.setLayoutManager(manager);
        rv_item_second.setItemAnimator(new DefaultItemAnimator());
        rv_item_second.setNestedScrollingEnabled(true);
        // RecyclerTouchListener reports the adapter position of the touched child; onClick turns
        // that position into a destination screen.
        rv_item_second.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_item_second, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

                 // Each branch builds a fresh destination fragment and replaces whatever occupies
                 // contentPanel, including this grid. None of the transactions call
                 // addToBackStack, so the fragment manager keeps no entry for returning to the
                 // grid.
                 if (position == 0) {
                    Fragment fm = new Oparatorgridview();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // Most tiles share the tag "Mobile_post_fragment"; because replace leaves only
                    // one fragment in contentPanel, a lookup by that tag finds whichever of these
                    // screens was opened last.
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 1) {
                    Fragment fm = new Dthoparatorview();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }

                if (position == 2) {
                    Fragment fm = new ElectricityOparator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 3) {
                    Fragment fm = new MobilePostpaidBBPS();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 4) {
                    Fragment fm = new LandLineOperator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 5) {
                    Fragment fm = new InsuranceOperatorView();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 6) {
                    Fragment fm = new FasttagOperatorView();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 7) {
                    Fragment fm = new Googleplayrecharge();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 8) {
                    Fragment fm = new LPGGasbookingOperator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 9) {
                    Fragment fm = new PipeGasOperator2();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                 if (position == 10) {
                     Fragment fm = new CableTvOparetor();
                     FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                     fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                 }
                 if (position == 11) {
                     Fragment fm = new LonePaymentOperator();
                     FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                     fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                 }
                 if (position == 12) {
                     Fragment fm = new BroadbandPayOperator();
                     FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                     fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                 }
                 if (position == 13) {
                     Fragment fm = new WaterMkwikOperator();
                     FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                     fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                 }
                // AEPS and cash deposit start with their bank choice
                if (position == 14 || position == 24) {
                    Fragment fm = position == 14 ? new ApepsBankPref() : new ApepsBankPref2();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 15) {
                    Fragment fm = new Aadharpay();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 16) {
                    Fragment fm = new DMRFragment();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                 if (position == 17) {
                     Log.e("position", "" + position);
                     Fragment fm = new NSDLPan();
                     FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                     // NSDL PAN is committed under its own tag "NDSL" instead of the shared one.
                     fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "NDSL").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                 }
                if (position == 18) {
                    Log.e("position", "" + position);
                    Bundle bundle = new Bundle();
                    // The URL is Config.BASE_URL followed by the giblins path with the stored user
                    // id and login token as query parameters. For example, u_id 42 and token abc
                    // give a URL ending in giblins?user_id=42&logintoken=abc, and empty
                    // preferences produce empty parameter values.
                    bundle.putString("AirUrl", Config.BASE_URL+"giblins?user_id=" + u_id + "&logintoken=" + log_code);
                    Fragment fm = new FligthSearch();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // Arguments are set before the commit so the fragment carries AirUrl from the
                    // moment it is added and can read it when created.
                    fm.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 19) {
                    Log.e("position", "" + position);
                    Bundle bundle = new Bundle();
                    // Same flow as position 18, but the URL uses the travel_air path.
                    bundle.putString("AirUrl", Config.BASE_URL+"travel_air?user_id=" + u_id + "&logintoken=" + log_code);
                    Fragment fm = new FligthSearch();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fm.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position >= 20 && position <= 33 && position != 24 && position != 32) {
                    Log.e("position", "" + position);
                    Fragment[] screens = {new AepsSettelmentRequest(), new SettlementWallet(), new DMTUPI(), new DMRFragment2(), null,
                            new DMTUPI2(), new KTransfer(), new KTransfer2(), new KTransfer3(), new KTransfer4(),
                            new UpiTransferOtherSection(), new UpitransferHistoryFrame(), null, new ICICIPAYOUT2()};
                    Fragment fm = screens[position - 20];
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 32) {
                    startActivity(new Intent(getActivity(), RozerpayGateway.class));
                }

            }

            // Long presses are ignored on every tile.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

}
