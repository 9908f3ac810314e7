package com.beltetor.aeps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Fragment.AllService;
import com.beltetor.MainActivity;
import com.beltetor.R;
import com.beltetor.Ui;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.AepsBanks;
import standin.server.StandInServer;
import standin.server.Store;

/** An AEPS agent of the stand-in, logged in through Login, at MainActivity; the agent's taps and what the screens show. */
final class Agent {
    static final StandInServer SERVER = StandInServer.shared();
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(7300000000L);
    private static final AtomicLong NEXT_AADHAAR = new AtomicLong(43210000000L);

    final Store.User user;
    final MainActivity main;

    private Agent(Store.User user, MainActivity main) {
        this.user = user;
        this.main = main;
    }

    /** A new retailer with this much in the main wallet, logged in with Login's password form. */
    static Agent logIn(String wallet) {
        Store.User user = Ui.newUser(String.valueOf(NEXT_MOBILE.incrementAndGet()), "Agent@pass", "Aeps Agent", "6", wallet);
        MainActivity main = Ui.logIn(user.mobile, "Agent@pass");
        // DashBoard's banner answer ("OK" when there are none) touches the activity: let it arrive before leaving
        Await.until("DashBoard's banners", () -> ShadowToast.showedToast("OK"));
        return new Agent(user, main);
    }

    /** A well-formed Aadhaar number no one has used yet. */
    static String newAadhaar() {
        return AepsBanks.aadhaar(String.valueOf(NEXT_AADHAAR.incrementAndGet()));
    }

    /** A customer with an account at this bank holding this balance; returns the Aadhaar number. */
    static String customer(String iin, String balance) {
        String aadhaar = newAadhaar();
        AepsBanks.openAccount(iin, aadhaar, new BigDecimal(balance));
        return aadhaar;
    }

    <F extends Fragment> F shown(Class<F> type) {
        return Ui.shown(main, type);
    }

    /** From MainActivity's "+" (all services), the tile at this position, which opens this screen. */
    <F extends Fragment> F fromAllServices(int tile, Class<F> screen) {
        click(R.id.plus);
        shown(AllService.class);
        tapRow(R.id.rv_item_second, tile);
        return shown(screen);
    }

    <V extends View> V view(int id) {
        return Ui.view(main, id);
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    void click(int id) {
        click(view(id));
    }

    static void click(View v) {
        Ui.click(v, "a view");
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits until this view of the screen is shown (or hidden). */
    void waitShown(int id, boolean shown) {
        View v = view(id);
        Await.until(main.getResources().getResourceEntryName(id) + (shown ? " shown" : " hidden"),
                () -> Ui.shownOnScreen(v) == shown);
    }

    String error(int id) {
        CharSequence e = ((TextView) view(id)).getError();
        return e == null ? null : e.toString();
    }

    void tapRow(int listId, int position) {
        tapRow((RecyclerView) view(listId), position);
    }

    /** Taps the row of a list at this adapter position, once the list has it, as a finger does. */
    static void tapRow(RecyclerView list, int position) {
        Ui.tapRow(list, position, "the list");
    }

    /** The last dialog shown that holds this view, laid out. */
    static Dialog dialogWith(int id) {
        return Ui.dialogWith(id, "view " + id);
    }

    /** The text of this view of the last dialog holding it, once it reads something. */
    static String dialogText(int id) {
        Await.until("dialog text " + id, () -> !((TextView) dialogWith(id).findViewById(id)).getText().toString().isEmpty());
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    /** The result alert (SweetAlertDialog) last shown, once it is showing. */
    static SweetAlertDialog alert() {
        return Ui.lastShown(SweetAlertDialog.class, "a result alert");
    }

    /** Presses the alert's confirm button. */
    static void confirm(SweetAlertDialog alert) {
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    static String toast() {
        Await.until("a toast", () -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast with this text. */
    static void toast(String text) {
        Ui.toast(text);
    }

    /** The next intent the app started for a result (not a plain start, nor the system's permission request). */
    Intent startedForResult() {
        ShadowActivity shadow = shadowOf(main);
        Await.until("an activity started for a result", () -> {
            for (ShadowActivity.IntentForResult next; (next = shadow.peekNextStartedActivityForResult()) != null
                    && (next.requestCode < 0 || String.valueOf(next.intent.getAction()).endsWith("REQUEST_PERMISSIONS")); ) {
                shadow.getNextStartedActivityForResult();
            }
            return shadow.peekNextStartedActivityForResult() != null;
        });
        return shadow.getNextStartedActivityForResult().intent;
    }

    List<Store.Txn> recorded() {
        return Ui.recorded(user);
    }

    Store.Txn lastRecorded() {
        return Ui.lastRecorded(user);
    }

    static void layout(View root) {
        Ui.layout(root);
    }
}
