package com.beltetor.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Fragment.OtherService;
import com.beltetor.Login;
import com.beltetor.MainActivity;
import com.beltetor.R;
import com.beltetor.Ui;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicLong;

import standin.server.AccountRecords;
import standin.server.StandInServer;
import standin.server.Store;

/** What the account job tests share: users of the stand-in, logging in, and a user's taps and reads. */
final class Screens {
    static final StandInServer SERVER = StandInServer.shared();
    static final Store STORE = SERVER.store;
    static final AccountRecords RECORDS = AccountRecords.of(STORE);
    static final String PASSWORD = "Account@pass";
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(7400000000L);

    private Screens() {
    }

    /** A mobile number no user of the stand-in has. */
    static String newMobile() {
        return String.valueOf(NEXT_MOBILE.incrementAndGet());
    }

    /** A new user of the stand-in of this type with this much in the main wallet. */
    static Store.User newUser(String type, String wallet) {
        return Ui.newUser(newMobile(), PASSWORD, "Account Tester", type, wallet);
    }

    /** Login as the launcher starts it, with the mobile and password typed in. */
    static Login typeLogin(String mobile, String password) {
        return Ui.typeLogin(mobile, password);
    }

    /** The user logged in with Login's password form; MainActivity as Login starts it, showing DashBoard. */
    static MainActivity logIn(Store.User user) {
        Login login = typeLogin(user.mobile, PASSWORD);
        login.findViewById(R.id.lyLoginNormal).performClick();
        return main(login);
    }

    /** MainActivity as Login starts it, once DashBoard's first requests have answered (tests leave it soon after). */
    static MainActivity main(Login login) {
        MainActivity main = Ui.mainAfter(login);
        Await.settled();
        return main;
    }

    /** The screen that this one started next (pickers and other apps passed over), created as the system would. */
    static <A extends Activity> A started(Activity from, Class<A> type) {
        Intent[] next = new Intent[1];
        Await.until(type.getSimpleName() + " to be started", () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The fragment in MainActivity's contentPanel once it is of this class and has its view. */
    static <F extends Fragment> F shown(MainActivity main, Class<F> type) {
        return Ui.shown(main, type);
    }

    /** MainActivity's bottom-bar profile item: the account menu (OtherService), once it is shown. */
    static OtherService openProfile(MainActivity main) {
        main.findViewById(R.id.profile).performClick();
        return shown(main, OtherService.class);
    }

    /** The user logged in, at the account menu. */
    static MainActivity menu(Store.User u) {
        MainActivity main = logIn(u);
        openProfile(main);
        return main;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static CharSequence error(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getError();
    }

    static void waitForText(Activity a, int id, String expected) {
        Await.until(a.getResources().getResourceEntryName(id) + " to read " + expected, () -> expected.equals(text(a, id)));
    }

    /** The text of the toast shown last once one is shown (custom-view toasts: their message view). */
    static String toast() {
        Await.until("a toast", () -> ShadowToast.getLatestToast() != null);
        Toast t = ShadowToast.getLatestToast();
        if (t.getView() != null && t.getView().findViewById(R.id.custom_toast_message) != null) {
            return ((TextView) t.getView().findViewById(R.id.custom_toast_message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the next toast to read this text. */
    static void waitForToast(String expected) {
        Await.until("the toast \"" + expected + "\"", () -> ShadowToast.getLatestToast() != null && expected.equals(toast()));
    }

    /** The last request the stand-in received at this URL, once it came. */
    static standin.server.Request received(String url) {
        Await.until("a request at " + url, () -> SERVER.last(url) != null);
        return SERVER.last(url);
    }

    /** Taps the row of a list at this adapter position, once the list has it, as a finger does. */
    static void tapRow(RecyclerView list, int position) {
        Ui.tapRow(list, position, "the list");
    }

    /** Taps the account menu's row with this label. */
    static void tapMenu(MainActivity main, String label) {
        RecyclerView list = main.findViewById(R.id.rv_profile_view);
        Await.until("the account menu", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list.getRootView());
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (label.equals(((TextView) row.itemView.findViewById(R.id.othersrvice_name)).getText().toString())) {
                tapRow(list, i);
                return;
            }
        }
        throw new AssertionError("no menu row " + label);
    }

    /** The androidx alert dialog shown last, once one shows; its message is android.R.id.message. */
    static AlertDialog alert() {
        return Ui.lastShown(AlertDialog.class, "an alert");
    }

    /** Presses the alert's positive button; the dialog calls its listener through the main looper. */
    static void ok(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** The last dialog on screen holding this view. */
    static Dialog dialogWith(int id) {
        return Ui.dialogWith(id, String.valueOf(id));
    }

    /**
     * Answers the picker that this activity started for a result with an image the user chose: a content
     * URI whose bytes the content resolver serves.
     */
    static void pickImage(Activity a, String name) {
        Await.until("an image picker", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        Uri uri = Uri.parse("content://standin.gallery/images/" + name);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static void layout(View root) {
        Ui.layout(root);
    }
}
