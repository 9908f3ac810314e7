/*
 * Shows a bank choice screen with three card buttons. Tapping a card records its bank id, "2", "3"
 * or "4", in bankid and opens NewAeps with a Bundle holding that id under the "bank" key.
 */
package com.beltetor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.beltetor.R;

public class ApepsBankPref extends Fragment {
    private CardView bank_2,bank_3,bank_4;
    /**
     * Id of the most recently tapped card; null until any card is tapped.
     */
    private String bankid;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_apeps_bank_pref, container, false);
        bank_2=(CardView)view.findViewById(R.id.bank_2);
        bank_3=(CardView)view.findViewById(R.id.bank_3);
        bank_4=(CardView)view.findViewById(R.id.bank_4);
        // Each listener overwrites bankid, so only the last tap is kept; the Bundle is created
        // fresh inside each click.
        bank_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bankid="2";
                Bundle bundle=new Bundle();
                bundle.putString("bank",bankid);
                open(bundle);
            }
        });
        bank_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankid="3";
                Bundle bundle=new Bundle();
                bundle.putString("bank",bankid);
                open(bundle);

            }
        });
        // The third card maps to id "4", so the ids are not consecutive with the card order
        // starting at one.
        bank_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankid="4";
                Bundle bundle=new Bundle();
                bundle.putString("bank",bankid);
                open(bundle);

            }
        });
        return view;
    }

    private void open(Bundle bundle) {
        Fragment fm = new NewAeps();
        fm.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }
}
