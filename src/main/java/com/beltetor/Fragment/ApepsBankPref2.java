/*
 * Shows a bank choice screen with three cards whose taps store the matching id, "2", "3" or "6",
 * in bankid and open CashDeposit with that id under the "bank" key.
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

public class ApepsBankPref2 extends Fragment {
    private CardView bank_2,bank_3,bank_6;
    /**
     * Null until a card is tapped; each later tap replaces the previous id.
     */
    private String bankid;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_apeps_bank_pref2, container, false);
        bank_2=(CardView)view.findViewById(R.id.bank_2);
        bank_3=(CardView)view.findViewById(R.id.bank_3);
        bank_6=(CardView)view.findViewById(R.id.bank_6);
        bank_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bankid="2";
                open();
            }
        });
        bank_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankid="3";
                open();
            }
        });
        // The third card here stands for id "6", where the other bank choice screen uses "4".
        bank_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankid="6";
                open();
            }
        });
        return view;
    }

    private void open() {
        Bundle bundle = new Bundle();
        bundle.putString("bank", bankid);
        Fragment fm = new CashDeposit();
        fm.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }
}
