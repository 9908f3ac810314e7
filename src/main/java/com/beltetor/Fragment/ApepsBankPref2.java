/*
 * Shows a bank choice screen with three cards whose taps store the matching id, "2", "3" or "6",
 * in bankid; unlike the other bank choice screen, it builds no Bundle on a tap.
 */
package com.beltetor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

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
            }
        });
        bank_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankid="3";
            }
        });
        // The third card here stands for id "6", where the other bank choice screen uses "4".
        bank_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankid="6";
            }
        });
        return view;
    }
}
