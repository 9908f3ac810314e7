/*
 * Shared by the report adapters whose rows open a receipt popup (AEPS, BBPS, DMR express). It fills
 * the popup's shop header from the user's profile (Config.VIEW_PROFILE, as the recharge and DMT
 * receipts do), draws the popup's llPdf block into a one-page PDF under Common.getAppPath, and
 * either prints that file through PdfDocumentAdapter or shares it. Sharing goes through a
 * FileProvider whose authority is the app's package name plus ".fileprovider".
 */
package com.beltetor.Adpter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.Common;
import com.beltetor.Model.PdfDocumentAdapter;
import com.beltetor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class ReceiptPdf {

    private ReceiptPdf() {
    }

    /**
     * Asks for the logged-in user's profile and writes name, shop, e-mail and mobile into the
     * popup's name_profile, name_business, name_email and name_address views. Any other reply
     * leaves the header as the layout has it.
     */
    static void fillProfile(Context context, final Dialog dialog) {
        SharedPreferences prefs = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        AndroidNetworking.post(Config.VIEW_PROFILE)
                .addBodyParameter("user_id", prefs.getString("USER_ID", ""))
                .addBodyParameter("logintoken", prefs.getString("TokenId", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getInt("status") == 200) {
                                JSONObject dtl = response.getJSONObject("Profile_data").getJSONObject("Dtl");
                                ((TextView) dialog.findViewById(R.id.name_profile)).setText(dtl.getString("name"));
                                ((TextView) dialog.findViewById(R.id.name_business)).setText(dtl.getString("firm_name"));
                                ((TextView) dialog.findViewById(R.id.name_email)).setText(dtl.getString("email"));
                                ((TextView) dialog.findViewById(R.id.name_address)).setText("Mobile Number:" + dtl.getString("mobile"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Draws the view, at its laid-out size, on a white one-page PDF and writes it to fileName in
     * the app's receipt folder, replacing an older file of that name. Returns null (after a toast)
     * when the view has no size yet or the file cannot be written.
     */
    static File write(Context context, View view, String fileName) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            Toast.makeText(context, "Receipt is not ready yet", Toast.LENGTH_SHORT).show();
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.drawColor(Color.WHITE);
        view.draw(bitmapCanvas);

        PdfDocument document = new PdfDocument();
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, 1).create());
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        File file = new File(Common.getAppPath(context) + fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } catch (IOException e) {
            Toast.makeText(context, "Could not save the receipt: " + e.getMessage(), Toast.LENGTH_LONG).show();
            return null;
        } finally {
            document.close();
            bitmap.recycle();
        }
        return file;
    }

    static void print(Context context, File file) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        printManager.print(file.getName(), new PdfDocumentAdapter(context, file.getPath()),
                new PrintAttributes.Builder().build());
    }

    static void share(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("application/pdf");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, "Share receipt"));
    }

    /**
     * Wires a popup's print and share buttons: each writes the llPdf block to fileName, then prints
     * or shares the file.
     */
    static void bindButtons(final Context context, final Dialog dialog, final String fileName) {
        final View llPdf = dialog.findViewById(R.id.llPdf);
        dialog.findViewById(R.id.final_print_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = write(context, llPdf, fileName);
                if (file != null) {
                    print(context, file);
                }
            }
        });
        dialog.findViewById(R.id.final_share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = write(context, llPdf, fileName);
                if (file != null) {
                    share(context, file);
                }
            }
        });
    }
}
