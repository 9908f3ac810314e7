/*
 * K-transfer 4: the remitter's mobile checked (and a new remitter joined with an OTP and a name) on
 * Config.K_TRANSFER_REMITERREGISTER, then the beneficiaries and transfers of RegBeneandViewBene4.
 */
package com.beltetor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beltetor.databinding.FragmentKTransfer4Binding;

public class KTransfer4 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentKTransfer4Binding binding = FragmentKTransfer4Binding.inflate(inflater, container, false);
        KTransferFlow.wire(this, binding.getRoot(), RegBeneandViewBene4::new);
        return binding.getRoot();
    }
}
