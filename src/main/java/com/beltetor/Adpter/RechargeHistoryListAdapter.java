/*
 * Binds recharge history rows and shows a status badge on each row. A row's print view opens a
 * full-screen preview dialog with the transaction details and the user's profile, which is fetched
 * from the server. The preview's buttons show a progress dialog for three seconds and then open an
 * invoice URL outside the app. Helper methods render the bitmap field onto a one-page PDF sized to
 * the screen, pass a PDF file to the system print service, and share a PDF through a send intent.
 * The adapter's fields carry state between these steps: login values from preferences, the profile
 * TextViews of the dialog opened most recently, and the bitmap.
 */
package com.beltetor.Adpter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.PageInfo;
import android.net.Uri;
import android.os.Handler;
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
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.Common;
import com.beltetor.Model.PdfDocumentAdapter;
import com.beltetor.Model.RechargeHistoryModel;
import com.beltetor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeHistoryListAdapter extends RecyclerView.Adapter<RechargeHistoryListAdapter.MyViewHolder> {

    private List<RechargeHistoryModel> rechargeHistoryModels;
    Context context;
    /**
     * Both printData and printData2 scale and draw this bitmap, so it must be set before either
     * one runs.
     */
    private Bitmap bitmap;
    private LinearLayout llPdf;
    Dialog dialog;
    /**
     * These fields point at the views of the preview dialog opened last. The asynchronous
     * getProfile callback writes into them, so opening a second dialog moves the target of any
     * reply still pending.
     */
    private TextView name_profile, name_business, name_email, name_address, name_pin;
    SharedPreferences prefs_register, prefs_profile;
    /**
     * onBindViewHolder fills these fields again on every bind, and a key missing from preferences
     * gives an empty string.
     */
    String u_id, log_code,profilename, profilebusiness, profileaddress, profileemail, profilemobile;

    public RechargeHistoryListAdapter(List<RechargeHistoryModel> rechargeHistoryModels, Context context) {
        this.rechargeHistoryModels = rechargeHistoryModels;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_history_list_view, parent, false);

        // The stored context becomes the parent's context. printData and printData2 cast it to
        // Activity, so it must belong to an Activity.
        context = parent.getContext();

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Preferences are read again on each bind, so the print dialog always uses the latest
        // stored user id, token and profile values.
        prefs_register = context.getSharedPreferences("Register Details",
                Context.MODE_PRIVATE);

        prefs_profile = context.getSharedPreferences("Profile Details",
                Context.MODE_PRIVATE);

        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        profilename = prefs_profile.getString("USERNAME", "");
        profilebusiness = prefs_profile.getString("USER_BUSINESS", "");
        profileemail = prefs_profile.getString("USER_EMAIL", "");
        profileaddress = prefs_profile.getString("USER_ADDRESS", "");
        profilemobile = prefs_profile.getString("USER_MOBILENUMBER", "");

        final RechargeHistoryModel rechargeHistoryModel = rechargeHistoryModels.get(position);

        holder.operater_name.setText("Operator: " + rechargeHistoryModel.getOperator());
        holder.transection_id.setText("Transaction Id : " + rechargeHistoryModel.getRef_id());
        // The "Operator Number" label shows the value from getCanumber.
        holder.recharge_time.setText(" Operator Number : " + rechargeHistoryModel.getCanumber());
        holder.recharge_amount.setText("Recharge Amount : " + context.getResources().getString(R.string.currency) + " " + rechargeHistoryModel.getAmount());
        holder.recharge_date.setText("Recharge Date : " + rechargeHistoryModel.getDate());

        // The match is exact and case-sensitive. A status other than these four makes no badge
        // visible here.
        holder.success_view.setVisibility(rechargeHistoryModel.getStatus().equals("Success") ? View.VISIBLE : View.GONE);
        holder.pending_view.setVisibility(rechargeHistoryModel.getStatus().equals("Pending") ? View.VISIBLE : View.GONE);
        holder.fail_view.setVisibility(rechargeHistoryModel.getStatus().equals("Failed") ? View.VISIBLE : View.GONE);
        holder.refund_view.setVisibility(rechargeHistoryModel.getStatus().equals("Refunded") ? View.VISIBLE : View.GONE);

        holder.complian_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A tap builds a new preview dialog for the row's model. The model is final, so the nested
        // listeners can capture it.
        holder.print_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog = new Dialog(context, R.style.AppBaseTheme);
                dialog.setContentView(R.layout.print_preview);
                dialog.show();

                LinearLayout layout = dialog.findViewById(R.id.llPdf);

                TextView op_nmae, oprerator, transaction_id, op_id, admin_status, rec_amt, rech_date_time;

                oprerator = dialog.findViewById(R.id.oprerator);
                transaction_id = dialog.findViewById(R.id.transaction_id);
                op_id = dialog.findViewById(R.id.op_id);
                op_nmae = dialog.findViewById(R.id.op_nmae);
                rec_amt = dialog.findViewById(R.id.rec_amt);
                rech_date_time = dialog.findViewById(R.id.rech_date_time);
                admin_status = dialog.findViewById(R.id.admin_status);

                // These lookups are stored in fields instead of locals so that getProfile's
                // response callback can reach them.
                name_profile = dialog.findViewById(R.id.name_profile);
                name_business = dialog.findViewById(R.id.name_business);
                name_email = dialog.findViewById(R.id.name_email);
                name_address = dialog.findViewById(R.id.name_address);
                name_pin = dialog.findViewById(R.id.name_pin);

                //get your button by the ID you gave it in the dialog layout .xml
                Button final_print_btn = dialog.findViewById(R.id.final_print_btn);

                Button final_share_btn = dialog.findViewById(R.id.final_share_btn);

                oprerator.setText("Operator: " + rechargeHistoryModel.getOperator());
                transaction_id.setText("Transaction Id : " + rechargeHistoryModel.getRef_id());
                op_nmae.setText("Operator Number : " + rechargeHistoryModel.getCanumber());
                rec_amt.setText("Recharge Amount : " + context.getResources().getString(R.string.currency) + " " + rechargeHistoryModel.getAmount());
                rech_date_time.setText("Recharge Date : " + rechargeHistoryModel.getDate());

                // Unlike the list row, the preview also shows the raw status string.
                admin_status.setText("Admin Status :" + rechargeHistoryModel.getStatus());

                // The request returns at once. The profile fields stay at their layout defaults
                // until a response with status 200 arrives.
                getProfile(u_id, log_code);

                // The progress dialog cannot be dismissed by the user. It closes only when the
                // delayed runnable cancels it and then opens the invoice.
                final_print_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final_print_btn.setVisibility(View.VISIBLE);
                        final ProgressDialog progress = new ProgressDialog(context);
                        progress.setTitle("Downloading");
                        progress.setMessage("Please wait Downloading File.....");
                        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
                        progress.show();

                        Runnable progressRunnable = new Runnable() {

                            @Override
                            public void run() {
                                progress.cancel();
                                // The invoice URL is the base URL, then "rechargeInvoice/", then
                                // the model id. For an id of 42 this gives BASE_URL +
                                // "rechargeInvoice/42", opened with ACTION_VIEW.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL +"rechargeInvoice/"+rechargeHistoryModel.getId()));
                                context.startActivity(browserIntent);
                            }
                        };

                        // A Handler built with no arguments uses the looper of the current thread.
                        // The click runs on the main thread, so the runnable runs there after 3000
                        // ms.
                        new Handler().postDelayed(progressRunnable, 3000);

                    }
                });

                // This follows the same delayed flow as the print button but opens the
                // "rechargeInvoicetr/" path for the same id.
                final_share_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final_print_btn.setVisibility(View.VISIBLE);
                        final_share_btn.setVisibility(View.VISIBLE);
                        final ProgressDialog progress = new ProgressDialog(context);
                        progress.setTitle("Downloading");
                        progress.setMessage("Please wait Downloading File.....");
                        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
                        progress.show();

                        Runnable progressRunnable = new Runnable() {

                            @Override
                            public void run() {
                                progress.cancel();
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL+"rechargeInvoicetr/"+rechargeHistoryModel.getId()));
                                context.startActivity(browserIntent);
                            }
                        };

                        new Handler().postDelayed(progressRunnable, 3000);

                    }
                });

                final_print_btn.setVisibility(View.VISIBLE);

            }
        });


    }

    @Override
    public int getItemCount() {
        return rechargeHistoryModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout success_view, pending_view, fail_view, refund_view, complian_apply, print_view;
        TextView operater_name, transection_id, recharge_time, recharge_amount, recharge_date, oprator_id;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            operater_name = itemView.findViewById(R.id.operater_name);
            transection_id = itemView.findViewById(R.id.transection_id);
            recharge_time = itemView.findViewById(R.id.recharge_time);
            recharge_amount = itemView.findViewById(R.id.recharge_amount);
            recharge_date = itemView.findViewById(R.id.recharge_date);
            oprator_id = itemView.findViewById(R.id.oprator_id);

            success_view = itemView.findViewById(R.id.success_view);
            pending_view = itemView.findViewById(R.id.pending_view);
            fail_view = itemView.findViewById(R.id.fail_view);
            refund_view = itemView.findViewById(R.id.refund_view);
            complian_apply = itemView.findViewById(R.id.complian_apply);
            print_view = itemView.findViewById(R.id.print_view);

        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given pixel size, using 4 bytes per pixel,
     * so 1080 by 1920 takes about 8.3 MB. The view should already be measured and laid out, or
     * nothing useful is drawn.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);

        return b;
    }

    /**
     * Builds a single-page PDF the size of the display in pixels and stretches the bitmap field to
     * fill the page, ignoring its aspect ratio. The method deletes any existing file at the path,
     * writes the PDF, shows a toast and then starts printing; a failed write shows the error and
     * stops there. The print step always reads
     * recite.pdf under Common.getAppPath, so the page printed is the one just written only when
     * the path points at that file.
     */
    private void printData(String path) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        float hight = displaymetrics.heightPixels ;
        float width = displaymetrics.widthPixels ;

        int convertHighet = (int) hight,
                convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PageInfo pageInfo = new PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // Before the bitmap is drawn, the whole page is filled with the default paint colour. The
        // bitmap is scaled to the page size at offset 0,0, so it then covers that fill completely.
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // Any earlier file at this path is removed first, so the new document replaces it.
        if (new File(path).exists())
            new File(path).delete();

        try (FileOutputStream out = new FileOutputStream(path)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            document.close();
            return;
        }

        document.close();
        Toast.makeText(context, "PDF is created!!!", Toast.LENGTH_SHORT).show();

        openGeneratedPDF();
    }

    /**
     * Renders the page and writes the file the same way printData does, but stops after the toast
     * and does not start a print job.
     */
    private void printData2(String path) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        float hight = displaymetrics.heightPixels ;
        float width = displaymetrics.widthPixels ;

        int convertHighet = (int) hight,
                convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PageInfo pageInfo = new PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        if (new File(path).exists())
            new File(path).delete();

        try (FileOutputStream out = new FileOutputStream(path)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            document.close();
            return;
        }

        document.close();
        Toast.makeText(context, "PDF is created!!!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Sends the fixed recite.pdf file to the system print service under the job name "Document"
     * with default attributes. Any exception while the adapter is built or printing starts is
     * caught and ignored, so a failure shows the user nothing.
     */
    private void openGeneratedPDF(){
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

        try {
            PrintDocumentAdapter printAdapter = new PdfDocumentAdapter(context, Common.getAppPath(context) + "recite.pdf");
            printManager.print("Document", printAdapter, new PrintAttributes.Builder().build());
        }
        catch (Exception ex){
        }
    }

    /**
     * The request body takes its values from the u_id and log_code fields, which onBindViewHolder
     * sets to the same values passed in here. The JSONObject built first is not sent.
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

                            // Only status 200 updates the views. Any other status, or a failed
                            // request, leaves the dialog unchanged.
                            int responsecode = response.getInt("status");

                            if (responsecode == 200) {

                                // The profile is read from response.Profile_data.Dtl. A missing
                                // key throws a JSONException, which is caught and only printed.
                                JSONObject KycData= response.getJSONObject("Profile_data");
                                JSONObject profile_info = KycData.getJSONObject("Dtl");
                                String nmae = profile_info.getString("name");
                                String businessName = profile_info.getString("firm_name");
                                String mobnumber = profile_info.getString("mobile");
                                String emailPro = profile_info.getString("email");

                                name_profile.setText(nmae);
                                name_business.setText(businessName);
                                name_email.setText(emailPro);
                                // name_address receives the mobile number with a label, and
                                // name_pin is not set here.
                                name_address.setText("Mobile Number:"+mobnumber);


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
     * Wraps the file in a content URI through FileProvider with a fixed authority, which must
     * match a provider declared in the manifest with a path that covers the file. The send intent
     * is limited to one package, so startActivity throws if that package is not installed.
     */
    private void SharePdf(String mediaPath){

        final File outputFile = new File(mediaPath);
        final Uri uri = FileProvider.getUriForFile(context, "com.service.monypro.fileprovider", outputFile);

        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("application/pdf");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setPackage("com.whatsapp");
        context.startActivity(sendIntent);
    }
}
