/*
 * Uploads five KYC images one at a time, then submits the Aadhaar and PAN numbers. A document's
 * index ties the parts together: it picks its DOC_TYPES name, its slot in picked and uploaded, its
 * image and its button. The same index is the picker's request code, so onActivityResult knows
 * which slot the chosen image fills. Each upload marks its slot done in its success callback, and
 * the final submit waits until all five slots are done.
 */
package com.beltetor.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.beltetor.Config;
import com.beltetor.DocUpload;
import com.beltetor.databinding.ActivityNewOwnKycBinding;

import java.io.File;
import java.io.IOException;

/**
 * The user's own KYC documents, opened from ActivityUploadDoc. Each of the five documents
 * (Aadhaar front and back, PAN, passbook, own photo) is picked by tapping its image and sent on its
 * own button to Config.UPLOAD_INDIVIDUAL_IMAGE; Submit then sends the Aadhaar and PAN numbers to
 * Config.UPLOAD_KYC. Requests use ActivityUploadDoc's UserId/LoginCode pair and "success" status;
 * after the final submit the user goes back to ActivityUploadDoc to see the KYC status.
 */
public class NewOwnKycActivity extends AppCompatActivity {
    /**
     * Each name is sent as the type of its upload and also names the cached copy; the images and
     * buttons arrays in onCreate must follow the same order.
     */
    private static final String[] DOC_TYPES = {"aadhar_front", "aadhar_back", "pan", "passbook", "photo"};
    private ActivityNewOwnKycBinding binding;
    private String u_id, log_code;
    private final File[] picked = new File[DOC_TYPES.length];
    private final boolean[] uploaded = new boolean[DOC_TYPES.length];
    private ImageView[] images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewOwnKycBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        // The login code is read from LOGIN_CODE, not TokenId, and is sent as LoginCode in both
        // kinds of request.
        log_code = prefs_register.getString("LOGIN_CODE", "");

        images = new ImageView[]{binding.uploadAadharfron, binding.uploadAadharback, binding.uploadPan, binding.uploadPassbook, binding.uploadOwnphoto};
        Button[] buttons = {binding.aadharfrontSubmit, binding.aadharbackSubmit, binding.panSubmit, binding.passbookSubmit, binding.photoSubmit};
        for (int i = 0; i < DOC_TYPES.length; i++) {
            // Copied to a final local so that each listener keeps its own document index.
            final int doc = i;
            images[i].setOnClickListener(v -> {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(Intent.createChooser(pick, "Select document"), doc);
            });
            // An upload needs a picked file first; the clicked view is the document's own button,
            // which uploadImage disables and relabels.
            buttons[i].setOnClickListener(v -> {
                if (picked[doc] == null) {
                    Toast.makeText(this, "Tap the image to select the document first", Toast.LENGTH_LONG).show();
                } else {
                    uploadImage(doc, (Button) v);
                }
            });
        }

        binding.btnSubmit.setOnClickListener(v -> {
            String aadhar = binding.txtSearchAadhar.getText().toString().trim();
            String pan = binding.txtSearchPan.getText().toString().trim().toUpperCase();
            if (!aadhar.matches("\\d{12}")) {
                binding.txtSearchAadhar.setError("Enter the 12 digit Aadhaar number");
            } else if (!pan.matches("[A-Z]{5}\\d{4}[A-Z]")) {
                binding.txtSearchPan.setError("Enter a valid PAN");
            } else {
                // The numbers are checked before the upload flags. For example, a PAN typed as
                // abcde1234f becomes ABCDE1234F and passes, while 1234 5678 9012 fails the
                // 12-digit check because of its spaces.
                for (boolean done : uploaded) {
                    if (!done) {
                        Toast.makeText(this, "Upload all five documents first", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                submitKyc(aadhar, pan);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, cancelled picks and empty results are ignored, so only a
        // valid document index reaches the arrays below.
        if (requestCode >= 0 && requestCode < DOC_TYPES.length && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                picked[requestCode] = DocUpload.copyToCache(this, data.getData(), "kyc_" + DOC_TYPES[requestCode] + ".jpg");
                // A new pick clears the done flag, so a replaced image must be uploaded again
                // before Submit goes through.
                uploaded[requestCode] = false;
                images[requestCode].setImageURI(data.getData());
            } catch (IOException e) {
                Toast.makeText(this, "Could not read the selected image", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void uploadImage(int doc, Button button) {
        button.setEnabled(false);
        AndroidNetworking.upload(Config.UPLOAD_INDIVIDUAL_IMAGE)
                .addMultipartParameter("UserId", u_id)
                .addMultipartParameter("LoginCode", log_code)
                .addMultipartParameter("type", DOC_TYPES[doc])
                .addMultipartFile("image", picked[doc])
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(DocUpload.answer(this, button, () -> {
                    // Set only in the success branch, and this flag is what the check before
                    // submitKyc counts.
                    uploaded[doc] = true;
                    button.setText("Uploaded");
                }));
    }

    private void submitKyc(String aadhar, String pan) {
        binding.btnSubmit.setEnabled(false);
        AndroidNetworking.post(Config.UPLOAD_KYC)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("AadharNo", aadhar)
                .addBodyParameter("PanNo", pan)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(DocUpload.answer(this, binding.btnSubmit, () -> DocUpload.backToUploadDoc(this)));
    }
}
