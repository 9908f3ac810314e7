/*
 * Saving a payout account takes two server round trips over the same form. Send OTP checks the
 * details and posts them with type "otp"; its callback, handed to FormAnswer.toast, reveals the
 * OTP field and the save button and hides Send OTP. Save checks the same details again, then needs
 * the OTP, the transaction password and both images before it uploads. Picked images are copied to
 * files kept in panFile and passbookFile, which the multipart upload sends.
 */
package com.beltetor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;


import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.beltetor.Config;
import com.beltetor.DocUpload;
import com.beltetor.R;
import com.beltetor.databinding.FragmentAddBankPayoutBinding;

import java.io.File;
import java.io.IOException;


/**
 * Adds a payout bank account (the "more" button of ICICIPAYOUT / ICICIPAYOUT2). Two steps on
 * Config.API_PAYOUT_BANK_SAVE: type "otp" checks the details and sends an OTP to the registered
 * mobile; type "save" sends them again with the OTP, the transaction password and the PAN and
 * passbook images (tap the first image for the PAN, the passbook button for the passbook). On
 * success the saved-bank list, ICICIPAYOUT, opens again.
 */
public class AddBankPayout extends Fragment {
    /**
     * Request codes that tell onActivityResult which image slot a picked result fills.
     */
    private static final int PICK_PAN = 1, PICK_PASSBOOK = 2;
    private FragmentAddBankPayoutBinding binding;
    private String u_id, log_code;
    /**
     * Both are null until a pick succeeds, and save is refused while either is still null.
     */
    private File panFile, passbookFile;
    /**
     * The chosen label is sent as account_type exactly as shown.
     */
    private final String[] account_type = {"Savings", "Current"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddBankPayoutBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, account_type);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnAcounttype.setAdapter(typeAdapter);
        // The OTP step stays hidden until sendOtp's callback reveals it.
        binding.otplayer.setVisibility(View.GONE);
        binding.btnSubmitAdBank.setVisibility(View.GONE);

        binding.uploadPan1.setOnClickListener(v -> pickImage(PICK_PAN));
        binding.uploadPassbook.setOnClickListener(v -> pickImage(PICK_PASSBOOK));
        binding.btnSubmitSendOtp.setOnClickListener(v -> {
            if (detailsValid()) {
                sendOtp();
            }
        });
        binding.btnSubmitAdBank.setOnClickListener(v -> {
            // The details are checked again because they can still be edited after the OTP was
            // sent.
            if (!detailsValid()) {
                return;
            }
            if (binding.otpHolder.getText().toString().trim().isEmpty()) {
                binding.otpHolder.setError("Field is Required");
            } else if (binding.transactionPassword.getText().toString().isEmpty()) {
                binding.transactionPassword.setError("Field is Required");
            } else if (panFile == null || passbookFile == null) {
                Toast.makeText(getActivity(), "Please select the PAN and passbook images", Toast.LENGTH_LONG).show();
            } else {
                saveBank();
            }
        });
        return binding.getRoot();
    }

    private boolean detailsValid() {
        if (binding.acHolder.getText().toString().trim().isEmpty()) {
            binding.acHolder.setError("Field is Required");
        } else if (!binding.bankAcNumber.getText().toString().trim().matches("\\d{6,18}")) {
            binding.bankAcNumber.setError("Enter a valid account number");
        } else if (binding.bankName.getText().toString().trim().isEmpty()) {
            binding.bankName.setError("Field is Required");
        } else if (!binding.ifscNumber.getText().toString().trim().toUpperCase().matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            binding.ifscNumber.setError("Enter a valid IFSC code");
        } else {
            return true;
        }
        return false;
    }

    private void pickImage(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // The chooser returns the chosen image with the same request code, which onActivityResult
        // uses to pick the slot.
        startActivityForResult(Intent.createChooser(pick, "Select image"), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick keeps any file chosen earlier.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            if (requestCode == PICK_PAN) {
                // The copied cache file is what gets uploaded; the preview reads the content URI
                // directly.
                panFile = DocUpload.copyToCache(getActivity(), data.getData(), "payout_pan.jpg");
                binding.uploadPan1.setImageURI(data.getData());
            } else if (requestCode == PICK_PASSBOOK) {
                passbookFile = DocUpload.copyToCache(getActivity(), data.getData(), "payout_passbook.jpg");
                // The passbook preview is shown in the uploadPan2 view.
                binding.uploadPan2.setImageURI(data.getData());
            }
        } catch (IOException e) {
            // On a read failure the slot keeps its previous value, which may still be null and so
            // blocks save.
            Toast.makeText(getActivity(), "Could not read the selected image", Toast.LENGTH_LONG).show();
        }
    }

    private void sendOtp() {
        // Disabled before the request and handed to FormAnswer together with the callback.
        binding.btnSubmitSendOtp.setEnabled(false);
        AndroidNetworking.post(Config.API_PAYOUT_BANK_SAVE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("type", "otp")
                .addBodyParameter("holder_name", binding.acHolder.getText().toString().trim())
                .addBodyParameter("account_no", binding.bankAcNumber.getText().toString().trim())
                .addBodyParameter("bank", binding.bankName.getText().toString().trim())
                .addBodyParameter("ifsc", binding.ifscNumber.getText().toString().trim().toUpperCase())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(FormAnswer.toast(this, binding.btnSubmitSendOtp, response -> {
                    binding.otplayer.setVisibility(View.VISIBLE);
                    binding.btnSubmitAdBank.setVisibility(View.VISIBLE);
                    binding.btnSubmitSendOtp.setVisibility(View.GONE);
                }));
    }

    private void saveBank() {
        binding.btnSubmitAdBank.setEnabled(false);
        // A multipart upload carries the same details plus account type, OTP, password and the two
        // image files.
        AndroidNetworking.upload(Config.API_PAYOUT_BANK_SAVE)
                .addMultipartParameter("user_id", u_id)
                .addMultipartParameter("logintoken", log_code)
                .addMultipartParameter("type", "save")
                .addMultipartParameter("holder_name", binding.acHolder.getText().toString().trim())
                .addMultipartParameter("account_no", binding.bankAcNumber.getText().toString().trim())
                .addMultipartParameter("bank", binding.bankName.getText().toString().trim())
                .addMultipartParameter("ifsc", binding.ifscNumber.getText().toString().trim().toUpperCase())
                .addMultipartParameter("account_type", binding.spnAcounttype.getSelectedItem().toString())
                .addMultipartParameter("otp", binding.otpHolder.getText().toString().trim())
                .addMultipartParameter("transaction_password", binding.transactionPassword.getText().toString())
                .addMultipartFile("pan", panFile)
                .addMultipartFile("passbook", passbookFile)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(FormAnswer.confirmAlert(this, binding.btnSubmitAdBank, () ->
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.contentPanel, new ICICIPAYOUT(), "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()));
    }
}
