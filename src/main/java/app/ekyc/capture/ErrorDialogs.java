/*
 * Shows an error dialog that back or outside taps can't close, so the user must press Ok, which
 * only dismisses it.
 */
package app.ekyc.capture;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public abstract class ErrorDialogs {

  public static void showError(final Context context, final String message) {
    new AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Error")
            .setNegativeButton("Ok", (dialog, id) -> {
              dialog.dismiss();
            })
            .show();
  }

}
