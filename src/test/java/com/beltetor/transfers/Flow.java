package com.beltetor.transfers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.R;
import com.beltetor.Ui;

import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.StandInServer;
import standin.server.Store;

/** What the transfer tests share: a new user logged in through Login into MainActivity, and the user's taps. */
final class Flow {
    static final StandInServer SERVER = StandInServer.shared();
    static final Store STORE = SERVER.store;
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(7600000000L);
    static final String PASSWORD = "Transfer@pass";

    final Store.User user;
    final AppCompatActivity main;

    private Flow(Store.User user, AppCompatActivity main) {
        this.user = user;
        this.main = main;
    }

    /** A new stand-in user of this type ("6" retailer, "4" distributor) with this much in the main wallet. */
    static Store.User newUser(String type, String wallet) {
        String mobile = String.valueOf(NEXT_MOBILE.incrementAndGet());
        return Ui.newUser(mobile, PASSWORD, "Transfer Tester " + mobile.substring(6), type, wallet);
    }

    /** A mobile number no one has used yet (for remitters and beneficiaries). */
    static String newMobile() {
        return String.valueOf(NEXT_MOBILE.incrementAndGet() + 1500000000L);
    }

    static Flow logIn(String wallet) {
        return logIn(newUser("6", wallet));
    }

    /** Logs the user in with Login's password form and opens MainActivity as Login starts it. */
    static Flow logIn(Store.User user) {
        return new Flow(user, Start.logIn(user.mobile, PASSWORD));
    }

    /** The fragment in MainActivity's contentPanel once it is of this class and has its view. */
    <F extends Fragment> F shown(Class<F> type) {
        return Ui.shown(main, type);
    }

    /** Types the remitter's mobile on the transfer screen of this AllService tile (K transfer, UPI transfer) and sends it. */
    void remitter(int tile, Class<? extends Fragment> screen, String mobile) {
        fromAllServices(tile, screen);
        type(R.id.mobile_number, mobile);
        click(R.id.btn_otpsend_submit);
    }

    /** A new remitter's join once the mobile is sent: the OTP (confirmed with this button), then the name. */
    void joinRemitter(String mobile, int otpButton, String name) {
        toast("OTP sent to the remitter's mobile");
        type(R.id.remitter_otp, STORE.lastOtp(mobile));
        click(otpButton);
        toast("OTP verified, enter the remitter's name");
        type(R.id.remitter_name, name);
        click(R.id.btn_remtregster_submit);
    }

    /** From DashBoard (home), a tap on this element, which opens this screen. */
    <F extends Fragment> F fromDashBoard(int element, Class<F> screen) {
        return Start.fromDashBoard(this, element, screen);
    }

    /** From one of DashBoard's grids (rv_item_finance...), the tile at this position, which opens this screen. */
    <F extends Fragment> F fromDashBoardGrid(int grid, int tile, Class<F> screen) {
        return Start.fromDashBoardGrid(this, grid, tile, screen);
    }

    /** From the bottom bar's "+" (AllService), the tile at this position, which opens this screen. */
    <F extends Fragment> F fromAllServices(int tile, Class<F> screen) {
        return Start.fromAllServices(this, tile, screen);
    }

    /** From the bottom bar item (history, profile...), which shows parent, a tap on this element of it. */
    <F extends Fragment> F fromBottomBar(int item, Class<? extends Fragment> parent, int element, Class<F> screen) {
        return Start.fromBottomBar(this, item, parent, element, screen);
    }

    <V extends View> V view(int id) {
        return Ui.view(main, id);
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    void click(int id) {
        Ui.click(view(id), name(id));
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void waitForText(int id, String expected) {
        Await.until(name(id) + " to read " + expected, () -> {
            View v = main.findViewById(id);
            return v != null && expected.equals(((TextView) v).getText().toString());
        });
    }

    static String name(int id) {
        return Ui.name(id);
    }

    void tapRow(int listId, int position) {
        tapRow((RecyclerView) view(listId), position);
    }

    /** Taps the row of a list at this adapter position, once the list has it, as a finger does. */
    static void tapRow(RecyclerView list, int position) {
        Ui.tapRow(list, position, name(list.getId()));
    }

    /** The row view of a list at this position, once the list has it. */
    static View row(RecyclerView list, int position) {
        return Ui.row(list, position, name(list.getId()));
    }

    /** The last dialog on screen that holds this view. */
    static Dialog dialogWith(int id) {
        return Ui.dialogWith(id, name(id));
    }

    /** Types into a view of the last dialog that holds it. */
    static void typeIn(int id, String text) {
        ((EditText) dialogWith(id).findViewById(id)).setText(text);
    }

    /** Clicks a view of the last dialog that holds it, once it is shown. */
    static void clickIn(int id) {
        Dialog d = dialogWith(id);
        View v = d.findViewById(id);
        Await.until(name(id) + " to be shown", () -> {
            layout(d.getWindow().getDecorView());
            return Ui.shownOnScreen(v);
        });
        v.performClick();
    }

    static String textIn(int id) {
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    static void waitForTextIn(int id, String expected) {
        Await.until(name(id) + " to read " + expected, () -> expected.equals(textIn(id)));
    }

    /** The beneficiary dialog's list, once it has rows, searched for this text: its first row. */
    static View firstBeneficiary(String search) {
        Await.until("the beneficiary list", () -> ((RecyclerView) dialogWith(R.id.rv_beneficiaryall)
                .findViewById(R.id.rv_beneficiaryall)).getAdapter() != null
                && ((RecyclerView) dialogWith(R.id.rv_beneficiaryall).findViewById(R.id.rv_beneficiaryall)).getAdapter().getItemCount() > 0);
        typeIn(R.id.bene_subject, search);
        return row(dialogWith(R.id.rv_beneficiaryall).findViewById(R.id.rv_beneficiaryall), 0);
    }

    /** The money transfer dialog (the one holding this button) of the beneficiary the search finds first. */
    static Dialog transferForm(String search, int formButton) {
        firstBeneficiary(search).findViewById(R.id.buttontransfer).performClick();
        return dialogWith(formButton);
    }

    /** Types this amount into a money transfer dialog and asks for its charges, until it shows this total. */
    static void charges(Dialog form, String amount, String total) {
        ((EditText) form.findViewById(R.id.b_amount_num)).setText(amount);
        clickIn(R.id.confm_btn);
        waitForTextIn(R.id.dmt_total, total);
    }

    /** The SweetAlertDialog (the library's result alert) last shown and still showing. */
    static SweetAlertDialog alert() {
        return Ui.lastShown(SweetAlertDialog.class, "a result alert");
    }

    /** Confirms the result alert that shows this title, and returns it. */
    static SweetAlertDialog confirmAlert(String title) {
        try {
            Await.until("the alert \"" + title + "\"", () -> title.equals(alert().getTitleText()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the alert says \"" + alert().getTitleText() + "\"", e);
        }
        SweetAlertDialog a = alert();
        layout(a.getWindow().getDecorView());
        a.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        return a;
    }

    /** The AlertDialog (appcompat) last shown and still showing. */
    static androidx.appcompat.app.AlertDialog alertDialog() {
        return Ui.lastShown(androidx.appcompat.app.AlertDialog.class, "an alert dialog");
    }

    /** The message of the alert dialog showing this text, once it shows. */
    static androidx.appcompat.app.AlertDialog alertDialog(String message) {
        Await.until("the alert dialog \"" + message + "\"", () -> {
            TextView text = alertDialog().findViewById(android.R.id.message);
            return text != null && message.equals(text.getText().toString());
        });
        return alertDialog();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE...) of the alert dialog showing this text. */
    static void pressAlertDialog(String message, int button) {
        androidx.appcompat.app.AlertDialog d = alertDialog(message);
        d.getButton(button).performClick();
        Await.until("the alert dialog to close", () -> !d.isShowing());
    }

    /** Waits until a toast with this text has been shown. */
    static void toast(String text) {
        Await.until("the toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    /** The transactions the stand-in recorded for this user. */
    List<Store.Txn> recorded(String... services) {
        return STORE.transactions(user, "", "", services);
    }

    Store.Txn last(String service) {
        List<Store.Txn> all = recorded(service);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The next activity the app started (an Intent to a browser, a UPI app...), or null. */
    Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    static void layout(View root) {
        Ui.layout(root);
    }
}
