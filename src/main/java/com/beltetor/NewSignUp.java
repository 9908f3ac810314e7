/*
 * Runs a two-step mobile sign-up. The typed number is posted to Config.NEW_SIGNUP, and a success
 * status opens a full-screen OTP dialog with a two-minute resend countdown. The dialog's verify
 * button posts the number and the completed code to Config.VERIFY_SIGNUP_OTP; a success status
 * opens SignupTo with both values and closes this screen. The number, the code, the dialog and its
 * countdown views are fields because the nested listeners and startResendTimer share them.
 * Failures show the server's statusMsg or a fixed toast and leave the user on the current step.
 */
package com.beltetor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSignUp extends AppCompatActivity {
    private Button recharge_btn2;
    private EditText mobile_number;


    /**
     * mob_number is captured when the first button is tapped, so verification and resend both send
     * that number even if the text field is edited later.
     */
    String mob_number, otp;
    /**
     * A new success reply dismisses the dialog held here before building another.
     */
    Dialog otp_view;
    /**
     * Reassigned from each new dialog and written by every running countdown timer.
     */
    private TextView coundown;
    private TextView resend_otp;

    private OtpTextView otpTextView;
/**
 * Null until the OTP box first reports a complete code; the verify button checks for that null.
 */
String  ViewOTP;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_up);

        recharge_btn2 = findViewById(R.id.recharge_btn2);
        mobile_number = findViewById(R.id.mobile_number);

        recharge_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No format or emptiness check is made here; the number is posted as typed and the
                // server's reply decides the next step.
                mob_number = mobile_number.getText().toString();

                AndroidNetworking.post(Config.NEW_SIGNUP)
                        .addBodyParameter( "mobile", mob_number )
                        .setPriority( Priority.HIGH )
                        .build()
                        .getAsJSONObject( new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // A reply without a status key throws JSONException, which
                                    // reaches the outer catch and shows the generic toast.
                                    if (response.getString( "status" ).equals( "success" )) {

                                        // start() delivers its first tick through a handler
                                        // message instead of calling onTick at once, so coundown
                                        // and resend_otp are assigned below before any tick writes
                                        // to them.
                                        startResendTimer();
                                        // Tapping the first button again after a success replaces
                                        // the open dialog rather than stacking a second one.
                                        if (otp_view != null) otp_view.dismiss();
                                        otp_view = new Dialog( NewSignUp.this, R.style.AppBaseTheme );
                                        otp_view.setContentView( R.layout.otp_view );
                                        Button recharge_btn = (Button) otp_view.findViewById( R.id.recharge_btn_otp );

                                        TextView view_mobile_number = (TextView) otp_view.findViewById( R.id.view_mobile_number );
                                        otpTextView = (OtpTextView) otp_view.findViewById(R.id.otp_view);

                                         resend_otp = (TextView) otp_view.findViewById(R.id.resend_otp);
                                         coundown = (TextView) otp_view.findViewById(R.id.coundown);

                                        // The +91 prefix is fixed text; the number itself appears
                                        // exactly as typed.
                                        view_mobile_number.setText( "We will auto verify the OTP Sent to +91-" + mob_number );

                                        otpTextView.setOtpListener(new OTPListener() {
                                            @Override
                                            public void onInteractionListener() {
                                                // fired when user types something in the Otpbox
                                            }

                                            @Override
                                            public void onOTPComplete(String otp) {
                                                // fired when user has entered the OTP fully.
                                                ViewOTP = otp;
                                            }
                                        });


                                        recharge_btn.setOnClickListener( new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // Tapping verify before the box has ever been filled
                                                // shows the toast and sends nothing.
                                                if (ViewOTP == null) {
                                                    Toast.makeText( NewSignUp.this, "Please enter the complete OTP", Toast.LENGTH_SHORT ).show();
                                                    return;
                                                }

                                                // Not cancelable, so the spinner blocks the screen
                                                // until the reply or an error arrives; each path
                                                // below dismisses it.
                                                final ProgressDialog mDialog = new ProgressDialog(NewSignUp.this);
                                                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                mDialog.setMessage("Please wait .....");
                                                mDialog.setCancelable(false);
                                                mDialog.show();

                                                // Sends ViewOTP, the last complete code reported by
                                                // the OTP box.
                                                AndroidNetworking.post( Config.VERIFY_SIGNUP_OTP)
                                                        .addBodyParameter( "mobile", mob_number )
                                                        .addBodyParameter( "otp", ViewOTP )
                                                        .setPriority( Priority.HIGH )
                                                        .build()
                                                        .getAsJSONObject( new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                try {


                                                                    // Only the exact string success counts. Any other
                                                                    // status shows statusMsg and keeps the dialog open
                                                                    // for another try.
                                                                    if (response.getString( "status" ).equals( "success" )) {
                                                                        otp_view.dismiss();

                                                                        // The next screen receives the number and the
                                                                        // verified code under the keys Mobile Number and
                                                                        // otp.
                                                                        Intent goToRegister = new Intent(NewSignUp.this, SignupTo.class);
                                                                        goToRegister.putExtra("Mobile Number" , mob_number);
                                                                        goToRegister.putExtra("otp" , ViewOTP);
                                                                        startActivity(goToRegister);
                                                                        overridePendingTransition(0, 0);
                                                                        // finish removes this screen from the back stack, so
                                                                        // leaving SignupTo does not return here. The zero
                                                                        // transition suppresses the animation.
                                                                        finish();


                                                                        mDialog.dismiss();


                                                                    }else {

                                                                        // A missing statusMsg throws into the catch below,
                                                                        // which still dismisses the spinner.
                                                                        String stsMag = response.getString( "statusMsg" );
                                                                        Toast.makeText( NewSignUp.this, stsMag, Toast.LENGTH_SHORT ).show();
                                                                        mDialog.dismiss();
                                                                    }

                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    mDialog.dismiss();
                                                                    Toast.makeText( NewSignUp.this, "Something went wrong, please try again", Toast.LENGTH_SHORT ).show();
                                                                }

                                                            }

                                                            @Override
                                                            public void onError(ANError error) {
                                                                mDialog.dismiss();
                                                                Toast.makeText( NewSignUp.this, "Verification failed, please try again", Toast.LENGTH_SHORT ).show();
                                                            }
                                                        } );

                                            }
                                        } );


                                        resend_otp.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Each answered call starts a fresh two-minute timer,
                                                // which hides resend again. Earlier timers are not
                                                // cancelled and keep writing to the same views.
                                                AndroidNetworking.post(Config.NEW_SIGNUP)
                                                        .addBodyParameter( "mobile", mob_number )
                                                        .setPriority( Priority.HIGH )
                                                        .build()
                                                        .getAsJSONObject( new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                // Called before the status is read, so the countdown
                                                                // restarts and resend is hidden again even when the
                                                                // server reports a failure.
                                                                startResendTimer();
                                                                try {
                                                                    if (response.getString( "status" ).equals( "success" )) {
                                                                        // Both outcomes show the server's statusMsg; only
                                                                        // its wording tells success from failure.
                                                                        String stsMag = response.getString( "statusMsg" );
                                                                        Toast.makeText( NewSignUp.this, stsMag, Toast.LENGTH_SHORT ).show();

                                                                    }
                                                                    else {

                                                                        String stsMag = response.getString( "statusMsg" );
                                                                        Toast.makeText( NewSignUp.this, stsMag, Toast.LENGTH_SHORT ).show();
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    Toast.makeText( NewSignUp.this, "Something went wrong, please try again", Toast.LENGTH_SHORT ).show();
                                                                }

                                                            }

                                                            @Override
                                                            public void onError(ANError error) {
                                                                // No timer starts on a network error, so resend
                                                                // stays visible for an immediate retry.
                                                                Toast.makeText( NewSignUp.this, "Could not resend OTP, please try again", Toast.LENGTH_SHORT ).show();
                                                            }
                                                        } );

                                            }
                                        });

                                        // Shown only after every listener on its views has been
                                        // attached.
                                        otp_view.show();

                                    } else {
                                        // After a failed first request no dialog is created and no
                                        // timer runs.
                                        String stsMag = response.getString( "statusMsg" );
                                        Toast.makeText( NewSignUp.this, stsMag, Toast.LENGTH_SHORT ).show();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText( NewSignUp.this, "Something went wrong, please try again", Toast.LENGTH_SHORT ).show();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                Toast.makeText( NewSignUp.this, "Could not send OTP, please try again", Toast.LENGTH_SHORT ).show();
                            }
                        } );


            }
        } );

    }

    private void startResendTimer() {

        // Runs for 120000 ms with a tick every 1000 ms. Each tick receives the remaining time,
        // which the lines below split into display fields.
        CountDownTimer countdowntimeout = new CountDownTimer( 120000, 1000 ) {
            @Override
            public void onTick(long millisUntilFinished) {


                // The 00 pattern pads each part to two digits, so 5 seconds shows as 05.
                NumberFormat f = new DecimalFormat( "00" );
                // Worked example: with 95000 ms left, hour is 0, min is 95000 / 60000 = 1 and sec
                // is 95 % 60 = 35, shown as 00:01:35. Within two minutes the hour part is always
                // 0.
                long hour = (millisUntilFinished / 3600000) % 24;
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;
                coundown.setText( f.format( hour ) + ":" + f.format( min ) + ":" + f.format( sec ) );

                // Hidden on every tick, so resend stays unavailable while any timer is still
                // counting.
                resend_otp.setVisibility(View.GONE);


            }

            @Override
            public void onFinish() {

                // When time runs out, the display reads zero and resend becomes available again.
                coundown.setText( "00:00:00" );
                resend_otp.setVisibility(View.VISIBLE);

            }
        }.start();
    }


    /**
     * Back always opens Login with no transition and closes this screen, whatever screen was below
     * it.
     */
    public void onBackPressed ()
    {
        super.onBackPressed();
        Intent GotOaccount = new Intent(NewSignUp.this, Login.class);
        startActivity(GotOaccount);
        overridePendingTransition(0, 0);
        finish();
    }
}
