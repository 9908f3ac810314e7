/*
 * Builds a complaint form. Its two spinners are filled by separate GET requests, and the user can
 * attach an image picked through the system chooser. Everything is posted as one multipart
 * request. The picked image is copied to a cache file by DocUpload.copyToCache and held in docFile
 * until the reset passed to FormAnswer.alertAfter clears it. Submitting needs a selection in both
 * spinners and a non-empty subject and description; the transaction id and the date may be empty
 * and are sent as they are.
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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;


import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.DocUpload;
import com.beltetor.databinding.FragmentComplainBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raises a complaint (OtherService's "Complain"). The ticket types come from
 * Config.ALL_COMPLAIN_FILTER and the service categories from Config.ALL_COMPLAIN_CATEGORY_FILTER
 * (the category list BBPSReport also reads); the form, with an optional screenshot, is sent to
 * Config.COMPLAIN_SUBMIT and the server's message is shown.
 */
public class Complain extends Fragment {
    /**
     * Request code that ties the chooser's result back to onActivityResult. Results arriving with
     * any other code are ignored there.
     */
    private static final int PICK_DOC = 1;
    private FragmentComplainBinding binding;
    private String u_id, log_code;
    /**
     * Null until an image is picked. A document part is added to the upload only when it is set.
     */
    private File docFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentComplainBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        loadSpinner(Config.ALL_COMPLAIN_FILTER, "type", binding.complainSpn);
        // Both lists load in parallel. The submit check below covers the time before an answer
        // arrives, while a spinner is still empty.
        loadSpinner(Config.ALL_COMPLAIN_CATEGORY_FILTER, "category", binding.complainSpnCate);

        binding.complainDate.setFocusable(false);
        // The field is not focusable, so no keyboard appears and the date is not typed in by hand.
        DateField.pickOnTap(this, binding.complainDate, 0);
        binding.uploadDoc.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            // The chooser offers only images, which matches the .jpg name the copy is saved under.
            pick.setType("image/*");
            startActivityForResult(Intent.createChooser(pick, "Select document"), PICK_DOC);
        });
        binding.rechargeBtn.setOnClickListener(v -> {
            // A null selection means the matching list has not loaded yet, has failed, or came
            // back empty.
            if (binding.complainSpn.getSelectedItem() == null || binding.complainSpnCate.getSelectedItem() == null) {
                Toast.makeText(getActivity(), "Select the complaint type and category", Toast.LENGTH_LONG).show();
            } else if (binding.complainSubject.getText().toString().trim().isEmpty()) {
                binding.complainSubject.setError("Field is Required");
            } else if (binding.complainDetails.getText().toString().trim().isEmpty()) {
                binding.complainDetails.setError("Field is Required");
            } else {
                submit();
            }
        });
        return binding.getRoot();
    }

    /**
     * Fills one spinner from the data array by taking the given key from each object. For example,
     * key "type" turns [{"type":"A"},{"type":"B"}] into the entries A and B.
     */
    private void loadSpinner(String url, String key, Spinner spinner) {
        AndroidNetworking.get(url)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("data");
                            ArrayList<String> items = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // getString throws when an object lacks the key, and the catch
                                // then leaves the spinner without any list, not just without that
                                // entry.
                                items.add(jsonArray.getJSONObject(i).getString(key));
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Could not load the complaint options, please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the chooser, or a result without a content URI, leaves any earlier attachment
        // in place.
        if (requestCode == PICK_DOC && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                // The content URI is copied to a File because addMultipartFile takes a File. If
                // the copy fails, the assignment never happens and the previous docFile stays.
                docFile = DocUpload.copyToCache(getActivity(), data.getData(), "complain_doc.jpg");
                binding.uploadPassbook.setImageURI(data.getData());
            } catch (IOException e) {
                Toast.makeText(getActivity(), "Could not read the selected image", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void submit() {
        // Disabled so a second tap cannot post the same complaint while this one is pending. The
        // button is handed to FormAnswer.alertAfter below.
        binding.rechargeBtn.setEnabled(false);
        ANRequest.MultiPartBuilder builder = AndroidNetworking.upload(Config.COMPLAIN_SUBMIT)
                .addMultipartParameter("user_id", u_id)
                .addMultipartParameter("logintoken", log_code)
                .addMultipartParameter("ticket_type", binding.complainSpn.getSelectedItem().toString())
                .addMultipartParameter("category", binding.complainSpnCate.getSelectedItem().toString())
                .addMultipartParameter("subject", binding.complainSubject.getText().toString().trim())
                .addMultipartParameter("description", binding.complainDetails.getText().toString().trim())
                .addMultipartParameter("txn_id", binding.complainIssue.getText().toString().trim())
                .addMultipartParameter("date", binding.complainDate.getText().toString());
        // The attachment is optional. Without one, only the text parts are sent.
        if (docFile != null) {
            builder.addMultipartFile("document", docFile);
        }
        builder.setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(FormAnswer.alertAfter(this, binding.rechargeBtn, () -> {
                    // The reset clears the text fields, the preview and the held file, but leaves
                    // both spinners on their current choice.
                    binding.complainSubject.getText().clear();
                    binding.complainDetails.getText().clear();
                    binding.complainIssue.getText().clear();
                    binding.complainDate.getText().clear();
                    binding.uploadPassbook.setImageDrawable(null);
                    docFile = null;
                }));
    }
}
