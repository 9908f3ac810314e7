/*
 * Offers two payment choices, and each choice can be started by tapping either its row layout or
 * its icon. Every tap replaces the activity's contentPanel with a new fragment: the gateway
 * fragment for pytm_click and paytm_icon, and Upitransfer for instant_click and instant_icon. That
 * makes four listeners leading to two destinations. No data or arguments are passed to the next
 * screen.
 */
package com.beltetor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beltetor.R;

public class InterMidietPayment extends Fragment {
    private LinearLayout instant_click, pytm_click;
    private ImageView instant_icon, paytm_icon;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_inter_midiet_payment, container, false);
        // These ids must exist in fragment_inter_midiet_payment. If one is missing, findViewById
        // returns null and the setOnClickListener call below throws.
        pytm_click = view.findViewById(R.id.pytm_click);
        instant_click = view.findViewById(R.id.instant_click);
        paytm_icon=view.findViewById(R.id.paytm_icon);
        instant_icon=view.findViewById(R.id.instant_icon);
        paytm_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new instance is created on every tap and given no arguments.
                Fragment fm = new CashFreePaymentGateWay();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Uses the same "Mobile_post_fragment" tag as the insurance screens, so a tag
                // lookup finds whichever of them was placed last. No back-stack entry is added.
                fragmentManager.beginTransaction().replace(R.id.contentPanel,
                        fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

            }
        });

        instant_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and instant_click lead to the same Upitransfer screen, so a change to
                // one listener must be mirrored in the other.
                Fragment fm = new Upitransfer();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel,
                        fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

            }
        });



        pytm_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fm = new CashFreePaymentGateWay();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel,
                        fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

            }
        });

        instant_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new Upitransfer();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel,
                        fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

            }
        });
        // Clicks take effect only once this view is attached. Every listener calls getActivity()
        // at tap time.
        return view;
    }

}
