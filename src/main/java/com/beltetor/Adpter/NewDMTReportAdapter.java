/*
 * Lists money-transfer report rows, each bound from a NewDMTModel, and gives every row two
 * actions: a detail dialog and a server status check. The detail dialog copies the row's fields
 * into its own views and stores its profile TextViews in adapter fields. It then calls getProfile,
 * whose network callback fills those fields later, so they must be assigned before that call. The
 * status check posts the row's reference id with the saved user id and token, shows the reply in
 * an alert and sends a local broadcast when the alert is confirmed. The remaining helpers render a
 * bitmap into a one-page, screen-sized PDF, send a fixed PDF file to the print service, or share a
 * file through a content URI.
 */
package com.beltetor.Adpter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.Common;
import com.beltetor.Model.NewDMTModel;
import com.beltetor.Model.PdfDocumentAdapter;
import com.beltetor.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the list, the adapter holds state that all rows share: credentials, the tax scratch
 * values, the open dialog and its profile views. Whatever ran last for any row decides what these
 * fields hold.
 */
public class NewDMTReportAdapter extends RecyclerView.Adapter<NewDMTReportAdapter.MyViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly, so a caller that changes it must
     * call the adapter's notify methods afterwards.
     */
    private ArrayList<NewDMTModel> dmrExpressModels;
    /**
     * onCreateViewHolder replaces this with the RecyclerView's context. The dialogs, broadcasts
     * and Activity casts below all use it, so it must be an Activity for the permission check and
     * the PDF helpers.
     */
    Context context;
    SharedPreferences prefs_register;
    /**
     * u_id and log_code are reloaded from preferences on every bind, and the click handlers read
     * them when the click happens.
     */
    String u_id,log_code,profilename,profileemail,profilemobile,profileaddress,profilebusiness;
    /**
     * Source image for printData and printData2. It must be non-null before either one runs,
     * because createScaledBitmap is applied to it and the scaled copy then replaces it.
     */
    private Bitmap bitmap;
    /**
     * Views of the detail dialog that was opened last. getProfile's callback writes into whichever
     * dialog assigned these fields most recently.
     */
    private TextView name_profile,name_business, name_address, name_email, name_pin, profile_id;
    /**
     * Scratch values for the tax line. All rows share them, and each bind that has a tax amount
     * overwrites them.
     */
    double taxam = 0.00;
    double tdsam = 0.00;
    double chgr = 0.00;

    Dialog dialog,refundDialog;
    public NewDMTReportAdapter(ArrayList<NewDMTModel> dmrExpressModels, Context context) {
        this.dmrExpressModels = dmrExpressModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_dmt_report_list, parent, false);
        context = parent.getContext();
        return new NewDMTReportAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads the stored user id and token on every bind. A missing key yields an empty string,
        // which is then sent unchanged in both requests.
        prefs_register = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // This local is captured by the listeners below, so each listener acts on the model of the
        // row bound here, even after the holder is recycled for another position.
        NewDMTModel dmrExpressModel = dmrExpressModels.get(position);

        holder.transaction_id.setText("Transaction ID:" + dmrExpressModel.getRefid());
        holder.account_no.setText("Account Number:" + dmrExpressModel.getAccount_no());
        holder.ifsc.setText("IFSC:" + dmrExpressModel.getIfsc());
        holder.mobile.setText("Remitter Mobile:" + dmrExpressModel.getMobile());
        holder.remit_name.setText("Remitter Name :" + dmrExpressModel.getRem_name());
        holder.txntype.setText("Txn Type:" + dmrExpressModel.getTxntype());
        holder.amount.setText("Amount:" +  dmrExpressModel.getAmount());

        // Only rows that have a tax amount show the tax line, and it shows tax plus TDS. For
        // example, tax "5.00" and TDS "1.50" give "TDS or Tax Amount:6.5". If either value is null
        // or not a number, the parse throws and the catch logs it, so the fields below are still
        // bound.
        try {
            if (dmrExpressModel.getTax_amount() != null) {
                holder.tax_amount.setVisibility(View.VISIBLE);
                taxam = Double.parseDouble(dmrExpressModel.getTax_amount());
                tdsam = Double.parseDouble(dmrExpressModel.getTds());

                chgr = taxam + tdsam;
                holder.tax_amount.setText("TDS or Tax Amount:" + chgr);
            } else {
                holder.tax_amount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.tax_amount.setVisibility(View.GONE);
        }
        holder.amount_with_fee.setText("Amount With Fee:" + dmrExpressModel.getAmount_with_fee());
        holder.status.setText("Status:" + dmrExpressModel.getStatus());
        holder.astatus.setText("Admin Status:" +dmrExpressModel.getStatus());
        holder.gst.setText("Beneficiary Name:" + dmrExpressModel.getTr_name());
        holder.usermobile.setText("Beneficiary Mobile:" + dmrExpressModel.getMobile());
        holder.res_msg.setText("Message:" + dmrExpressModel.getRes_msg());
        holder.date.setText("Date:" + dmrExpressModel.getDate());

        // Set again on every bind, which replaces any listener left on this recycled holder.
        holder.dmr_print_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new Dialog with the dmr_printview layout and keeps it in the
                // dialog field. Its views can be looked up only after setContentView.
                dialog = new Dialog(context, R.style.AppBaseTheme);
                dialog.setContentView(R.layout.dmr_printview);
                dialog.show();
                LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.llPdf);

                TextView transaction_id = (TextView) dialog.findViewById(R.id.transaction_id);
                TextView account_no = (TextView) dialog.findViewById(R.id.account_no);
                TextView ifsc = (TextView) dialog.findViewById(R.id.ifsc);
                TextView mobile = (TextView) dialog.findViewById(R.id.mobile);
                TextView txntype = (TextView) dialog.findViewById(R.id.txntype);
                TextView tax_amount = (TextView) dialog.findViewById(R.id.tax_amount);
                TextView amount_with_fee = (TextView) dialog.findViewById(R.id.amount_with_fee);
                TextView gst = (TextView) dialog.findViewById(R.id.gst);
                TextView status = (TextView) dialog.findViewById(R.id.status);
                TextView astatus = (TextView) dialog.findViewById(R.id.astatus);
                TextView usermobile = (TextView) dialog.findViewById(R.id.usermobile);
                TextView res_msg = (TextView) dialog.findViewById(R.id.res_msg);
                TextView date = (TextView) dialog.findViewById(R.id.date);

                transaction_id.setText("Transaction ID:" + dmrExpressModel.getRefid());
                account_no.setText("Account Number:" + dmrExpressModel.getAccount_no());
                ifsc.setText("IFSC:" + dmrExpressModel.getIfsc());
                mobile.setText("Mobile No.:" + dmrExpressModel.getMobile());
                txntype.setText("Txn Type:" + dmrExpressModel.getTxntype());
                // Unlike the row, the dialog shows the raw tax amount with no TDS added.
                tax_amount.setText("Charge Amount:" + dmrExpressModel.getTax_amount());
                amount_with_fee.setText("Amount With Fee:" + dmrExpressModel.getAmount_with_fee());
                status.setText("Status:" + dmrExpressModel.getStatus());
                astatus.setText("Admin Status:" + dmrExpressModel.getStatus());
                usermobile.setText("User Mobile:" + dmrExpressModel.getUser_mobile());
                res_msg.setText("Message:" + dmrExpressModel.getRes_msg());
                date.setText("Date:" + dmrExpressModel.getDate());

                Button final_print_btn = (Button) dialog.findViewById(R.id.final_print_btn);
                Button final_share_btn = (Button) dialog.findViewById(R.id.final_share_btn);

                // Assigned before getProfile runs, so its asynchronous reply writes into this
                // dialog's views rather than an earlier one's.
                profile_id = dialog.findViewById(R.id.profile_id);
                name_profile = dialog.findViewById(R.id.name_profile);
                name_business = dialog.findViewById(R.id.name_business);
                name_email = dialog.findViewById(R.id.name_email);
                name_address = dialog.findViewById(R.id.name_address);
                name_pin = dialog.findViewById(R.id.name_pin);
                getProfile(u_id, log_code);

                final_print_btn.setVisibility(View.VISIBLE);
                final_print_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final_print_btn.setVisibility(View.VISIBLE);
                        // Opens the invoice page for this reference id with ACTION_VIEW, which is
                        // handled outside the app. The share button below opens a different path
                        // segment for the same id.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + dmrExpressModel.getRefid()));
                        context.startActivity(browserIntent);
                    }
                });

                final_share_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final_print_btn.setVisibility(View.VISIBLE);
                        final_share_btn.setVisibility(View.VISIBLE);
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + dmrExpressModel.getRefid()));
                        context.startActivity(browserIntent);
                    }
                });

                // The cast needs context to be an Activity and throws otherwise. The storage
                // permission is checked each time a detail dialog opens.
                Dexter.withActivity((Activity) context)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            }
                        }).check();
            }
        });



        holder.dmr_status.setVisibility(View.VISIBLE);
        holder.dmr_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Posts the reference id with the stored credentials. The reply must hold an int
                // "status" and a string "message"; if either is missing, the JSONException is
                // logged and no alert appears.
                AndroidNetworking.post(Config.DMT_STATUS_CHECK)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("ref_id", dmrExpressModel.getRefid())
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    final String msg = response.getString("message");
                                    // Only status 200 counts as success. Every other value,
                                    // including other 2xx codes, takes the error branch.
                                    if (status == 200) {
                                        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                .setTitleText(msg)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        // Confirming the success alert hides this holder's
                                                        // status button and then tells listeners to refresh
                                                        // the report.
                                                        holder.dmr_status.setVisibility(View.GONE);
                                                        Intent intent = new Intent("message_dmtreport_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        // Reaches only receivers registered for this action
                                                        // string through LocalBroadcastManager in this
                                                        // process.
                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                    } else {
                                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                                .setTitleText(msg)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        // The error branch keeps the status button visible
                                                        // so the check can be repeated, and it sends the
                                                        // same broadcast as the success branch.
                                                        holder.dmr_status.setVisibility(View.VISIBLE);
                                                        Intent intent = new Intent("message_dmtreport_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                anError.printStackTrace();
                                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Status check failed")
                                        .show();
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list directly, so an empty list shows no rows.
        return dmrExpressModels.size();
    }

    /**
     * Looks up the row views once per inflated item, using the ids in new_dmt_report_list, so
     * binding only sets text and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView transaction_id, account_no, ifsc, mobile, txntype, amount, tax_amount, amount_with_fee, gst, status, astatus, usermobile, res_msg, date,remit_name,apitype;
        RelativeLayout dmr_print_view,dmr_refund_view,dmr_status;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            transaction_id = itemView.findViewById(R.id.transaction_id);
            account_no = itemView.findViewById(R.id.account_no);
            ifsc = itemView.findViewById(R.id.ifsc);
            mobile = itemView.findViewById(R.id.mobile);
            txntype = itemView.findViewById(R.id.txntype);
            amount = itemView.findViewById(R.id.amount);
            tax_amount = itemView.findViewById(R.id.tax_amount);
            amount_with_fee = itemView.findViewById(R.id.amount_with_fee);
            gst = itemView.findViewById(R.id.gst);
            status = itemView.findViewById(R.id.status);
            astatus = itemView.findViewById(R.id.astatus);
            usermobile = itemView.findViewById(R.id.usermobile);
            res_msg = itemView.findViewById(R.id.res_msg);
            date = itemView.findViewById(R.id.date);
            remit_name= itemView.findViewById(R.id.remit_name);
            apitype= itemView.findViewById(R.id.apitype);
            dmr_print_view= itemView.findViewById(R.id.dmr_print_view);
            dmr_refund_view= itemView.findViewById(R.id.dmr_refund_view);
            dmr_status= itemView.findViewById(R.id.dmr_status);
        }
    }


    /**
     * Posts the stored u_id and log_code fields to the profile endpoint. On status 200 it reads
     * Profile_data.Dtl and writes the name, firm name, email and mobile into the dialog view
     * fields. A missing key throws a JSONException, which is logged, and the views stay as
     * inflated. The reply arrives after the dialog is already visible.
     */
    private void getProfile(String user_id, String login_code) {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", user_id);
            object.put("logintoken", login_code);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Config.VIEW_PROFILE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            int status = response.getInt("status");
                            if (status == 200) {

                                JSONObject jsonObject = response.getJSONObject("Profile_data");
                                JSONObject jsonObject1 = jsonObject.getJSONObject("Dtl");
                                final String name = jsonObject1.getString("name");
                                final String businessName = jsonObject1.getString("firm_name");
                                final String mobnumber = jsonObject1.getString("mobile");
                                final String email = jsonObject1.getString("email");

                                name_profile.setText(name);
                                name_business.setText(businessName);
                                name_email.setText(email);
                                // The mobile number is shown, with a label, in the name_address
                                // view.
                                name_address.setText("Mobile Number:" + mobnumber);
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
     * Draws the view at its current layout into a new ARGB_8888 bitmap of the given size.
     * createBitmap throws if width or height is zero or negative, so the caller must pass
     * measured, positive sizes.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Builds a one-page PDF from the bitmap field, writes it to path and then sends the fixed-name
     * PDF to the print service. context must be an Activity because of the cast below.
     */
    private void printData(String path) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The page size equals the display in pixels. For example, a 1080×2400 screen gives a
        // 1080-by-2400 page, and the bitmap is stretched to fill it whatever its aspect ratio.
        float hight = displaymetrics.heightPixels;
        float width = displaymetrics.widthPixels;

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();

        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // Fills the page with the default black paint. The full-page bitmap drawn next covers it
        // completely.
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // Any existing file at path is deleted first, so the new document replaces it.
        if (new File(path).exists()) {
            new File(path).delete();
        }

        try (FileOutputStream out = new FileOutputStream(path)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            document.close();
            return;
        }
        // Closing releases the document's resources. Only after that does the print step read the
        // file from disk.
        document.close();
        Toast.makeText(context, "PDF is created!!!", Toast.LENGTH_SHORT).show();
        openGeneratedPDF();
    }

    /**
     * Same PDF construction and write as printData, but it does not start printing afterwards.
     */
    private void printData2(String path) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = displaymetrics.heightPixels;
        float width = displaymetrics.widthPixels;

        int convertHighet = (int) hight, convertWidth = (int) width;


        // Runs only on API 33 and later. On older versions the method does nothing, and neither
        // bitmap nor file is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PdfDocument document = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();

            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();

            Paint paint = new Paint();
            canvas.drawPaint(paint);

            bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);

            if (new File(path).exists()) {
                new File(path).delete();
            }

            try (FileOutputStream out = new FileOutputStream(path)) {
                document.writeTo(out);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            }
            document.close();
            Toast.makeText(context, "PDF is created!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always prints reciteDMT.pdf under Common.getAppPath, never the path given to printData, so
     * the two must match for the new file to be printed. An exception from building the adapter or
     * starting the job is caught and shown in a toast.
     */
    private void openGeneratedPDF() {

        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        try {
            PrintDocumentAdapter printAdapter = new PdfDocumentAdapter(context, Common.getAppPath(context) + "reciteDMT.pdf");

            printManager.print("Document", printAdapter,
                    new PrintAttributes.Builder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, "Unable to print: " + ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares the file at path as a PDF through ACTION_SEND.
     */
    private void SharePdf(String path) {
        File file = new File(path);
        // getUriForFile needs a FileProvider declared with this authority and a path rule that
        // covers the file; otherwise it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.service.monypro.fileprovider", file);
        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND);
        intentShareFile.setType("application/pdf");
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
        // Limits the intent to a single package. startActivity throws ActivityNotFoundException
        // when no activity in that package can handle it.
        intentShareFile.setPackage("com.whatsapp");
        context.startActivity(intentShareFile);

    }

}
