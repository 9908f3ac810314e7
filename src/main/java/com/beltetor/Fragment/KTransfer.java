/*
 * K-transfer 1: the remitter's mobile checked (and a new remitter joined with an OTP and a name) on
 * Config.K_TRANSFER_REMITERREGISTER, then the beneficiaries and transfers of RegBeneandViewBene.
 */
package com.beltetor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beltetor.databinding.FragmentKTransferBinding;

public class KTransfer extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentKTransferBinding binding = FragmentKTransferBinding.inflate(inflater, container, false);
        KTransferFlow.wire(this, binding.getRoot(), RegBeneandViewBene::new);
        return binding.getRoot();
    }
}
