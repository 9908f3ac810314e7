package com.beltetor.Fragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answers of the forms whose button is disabled while their request runs: the button is
 * enabled again on either answer, the server's "message" is shown and status 200 is a success.
 * toast shows the message as a toast (AddBankPayout's and InstantOnboard's first steps,
 * CommentDetails, NSDLPan); confirmAlert shows it in a success or warning alert whose confirm runs
 * the success step (AddBankPayout's save, InstantOnboard's second step); alertAfter runs the
 * success step first, then shows that alert, and reports a network error (AddUser, Complain).
 * okAlert is the alert ChangePin and PasswordOtpForm show once the new PIN or password is set.
 */
final class FormAnswer {
    private FormAnswer() {
    }

    /** What a success does; it may read the answer. */
    interface OnOk {
        void run(JSONObject response) throws JSONException;
    }

    static JSONObjectRequestListener toast(Fragment fragment, View button, OnOk onOk) {
        return new Answer(button) {
            @Override
            void answer(JSONObject response) throws JSONException {
                Toast.makeText(fragment.getActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
                if (response.getInt("status") == 200) {
                    onOk.run(response);
                }
            }
        };
    }

    static JSONObjectRequestListener confirmAlert(Fragment fragment, View button, Runnable onOk) {
        return new Answer(button) {
            @Override
            void answer(JSONObject response) throws JSONException {
                boolean ok = response.getInt("status") == 200;
                alert(fragment, response, ok)
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismiss();
                            if (ok) {
                                onOk.run();
                            }
                        })
                        .show();
            }
        };
    }

    static JSONObjectRequestListener alertAfter(Fragment fragment, View button, Runnable onOk) {
        return new Answer(button) {
            @Override
            void answer(JSONObject response) throws JSONException {
                boolean ok = response.getInt("status") == 200;
                if (ok) {
                    onOk.run();
                }
                alert(fragment, response, ok).show();
            }

            @Override
            public void onError(ANError anError) {
                super.onError(anError);
                Toast.makeText(fragment.getActivity(), "Network error, please try again", Toast.LENGTH_LONG).show();
            }
        };
    }

    /** The success or warning alert that shows the server's message. */
    private static SweetAlertDialog alert(Fragment fragment, JSONObject response, boolean ok) throws JSONException {
        return new SweetAlertDialog(fragment.getActivity(), ok ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.WARNING_TYPE)
                .setTitleText(response.getString("message"));
    }

    /** Enables the button again on either answer and prints a JSONException of the answer. */
    private abstract static class Answer implements JSONObjectRequestListener {
        private final View button;

        Answer(View button) {
            this.button = button;
        }

        abstract void answer(JSONObject response) throws JSONException;

        @Override
        public void onResponse(JSONObject response) {
            button.setEnabled(true);
            try {
                answer(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(ANError anError) {
            button.setEnabled(true);
        }
    }

    /** The server's message with an Ok that closes it and then runs onOk; it can't be cancelled otherwise. */
    static void okAlert(Context context, String message, Runnable onOk) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", (dialog, id) -> {
                    dialog.cancel();
                    onOk.run();
                })
                .show();
    }
}
