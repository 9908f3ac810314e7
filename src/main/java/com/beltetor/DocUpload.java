package com.beltetor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the screens that upload a picked image share: the copy of the image into the cache that
 * their multipart requests send (BankInfo, NewOwnKycActivity, AddBankPayout, Complain), and, for
 * ActivityUploadDoc's KYC screens BankInfo and NewOwnKycActivity, the answer to their
 * UserId/LoginCode requests and the way back to ActivityUploadDoc.
 */
public final class DocUpload {
    private DocUpload() {
    }

    /** Copies the picked content at uri into the cache directory as name. */
    public static File copyToCache(Context context, Uri uri, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * The answer to a KYC request sent from button (disabled while it runs): the button is enabled
     * again and the server's statusMsg shown; on status "success" onSuccess runs. A network error
     * is shown as such.
     */
    public static JSONObjectRequestListener answer(Activity activity, View button, Runnable onSuccess) {
        return new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                button.setEnabled(true);
                try {
                    Toast.makeText(activity.getApplicationContext(), response.getString("statusMsg"), Toast.LENGTH_LONG).show();
                    if (response.getString("status").equals("success")) {
                        onSuccess.run();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                button.setEnabled(true);
                Toast.makeText(activity.getApplicationContext(), "Network error, please try again", Toast.LENGTH_LONG).show();
            }
        };
    }

    /** Returns from activity to ActivityUploadDoc, which shows the KYC status. */
    public static void backToUploadDoc(Activity activity) {
        activity.startActivity(new Intent(activity, ActivityUploadDoc.class));
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
