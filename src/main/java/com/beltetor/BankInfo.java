/*
 * Collects an account number, account holder name, bank name and IFSC code, plus one image, and
 * sends them all in a single multipart upload. The image has to be picked first: onActivityResult
 * copies it into the cache as proofFile. The Upload handler sends nothing until every text field
 * passes and proofFile is set. uploadBankDetails disables Upload and hands the reply to
 * DocUpload.answer, which re-enables it and returns to ActivityUploadDoc when the upload succeeds.
 */
package com.beltetor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.beltetor.databinding.ActivityBankInfoBinding;

import java.io.File;
import java.io.IOException;

/**
 * Bank details for KYC, opened from ActivityUploadDoc. The user fills the account fields and picks
 * a photo of a cancelled cheque or passbook (tap the image); Upload sends both as one multipart
 * request to Config.UPLOAD_BANK_DETAILS, with the same UserId/LoginCode pair and "success" status
 * that ActivityUploadDoc's status check uses. On success it returns to ActivityUploadDoc.
 */
public class BankInfo extends AppCompatActivity {
    /**
     * Request code that ties the chooser's result in onActivityResult back to the tap on the
     * image.
     */
    private static final int PICK_PROOF = 1;
    private ActivityBankInfoBinding binding;
    private String u_id, log_code;
    /**
     * Stays null until a pick is copied. A later pick overwrites the same cache file and this
     * field.
     */
    private File proofFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        // Both values are read once. A missing key gives "", and the upload is still sent with
        // that empty value.
        log_code = prefs_register.getString("LOGIN_CODE", "");

        binding.uploadCanclecheckorpassbook.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(Intent.createChooser(pick, "Cancelled cheque or passbook"), PICK_PROOF);
        });
        binding.upload.setOnClickListener(v -> {
            // Checks run in this order and stop at the first failure, so each tap marks at most
            // one field.
            if (binding.acNumber.getText().toString().trim().isEmpty()) {
                binding.acNumber.setError("Field is Required");
            } else if (binding.bankAcName.getText().toString().trim().isEmpty()) {
                binding.bankAcName.setError("Field is Required");
            } else if (binding.bankName.getText().toString().trim().isEmpty()) {
                binding.bankName.setError("Field is Required");
            } else if (!binding.ifscCode.getText().toString().trim().toUpperCase().matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                binding.ifscCode.setError("Enter a valid IFSC code");
            } else if (proofFile == null) {
                Toast.makeText(this, "Please select the cancelled cheque or passbook image", Toast.LENGTH_LONG).show();
            } else {
                uploadBankDetails();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns no data, so proofFile and the preview keep their earlier
        // state.
        if (requestCode == PICK_PROOF && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                proofFile = DocUpload.copyToCache(this, data.getData(), "bank_proof.jpg");
                // The preview changes only after the copy succeeds, so after an IOException it
                // still shows the earlier pick, which proofFile also still holds.
                binding.uploadCanclecheckorpassbook.setImageURI(data.getData());
            } catch (IOException e) {
                Toast.makeText(this, "Could not read the selected image", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void uploadBankDetails() {
        // Disabled so another tap cannot start a second upload. DocUpload.answer re-enables it on
        // any reply or error.
        binding.upload.setEnabled(false);
        AndroidNetworking.upload(Config.UPLOAD_BANK_DETAILS)
                .addMultipartParameter("UserId", u_id)
                .addMultipartParameter("LoginCode", log_code)
                .addMultipartParameter("BankACNo", binding.acNumber.getText().toString().trim())
                .addMultipartParameter("BankACName", binding.bankAcName.getText().toString().trim())
                .addMultipartParameter("BankName", binding.bankName.getText().toString().trim())
                .addMultipartParameter("IFSCCode", binding.ifscCode.getText().toString().trim().toUpperCase())
                .addMultipartFile("passbook", proofFile)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(DocUpload.answer(this, binding.upload, () -> DocUpload.backToUploadDoc(this)));
    }
}
