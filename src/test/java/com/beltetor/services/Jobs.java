package com.beltetor.services;

import android.app.Dialog;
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

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.StandInServer;
import standin.server.Store;

/** What the job tests share: a fresh user logged in through Login, and the user's taps on the screens. */
final class Jobs {
    static final StandInServer SERVER = StandInServer.shared();
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(7100000000L);

    final Store.User user;
    final MainActivity main;

    private Jobs(Store.User user, MainActivity main) {
        this.user = user;
        this.main = main;
    }

    /** A new retailer of the stand-in with this much in the wallet, logged in with Login's password form. */
    static Jobs logIn(String wallet) {
        Store.User user = Ui.newUser(String.valueOf(NEXT_MOBILE.incrementAndGet()), "Services@pass", "Jobs Retailer", "6", wallet);
        MainActivity main = Ui.logIn(user.mobile, "Services@pass");
        Await.settled();
        return new Jobs(user, main);
    }

    /** The fragment in MainActivity's contentPanel once it is of this class. */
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
        Await.settled(); // a user acts once the screen has its answers
        Ui.click(view(id), main.getResources().getResourceEntryName(id));
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void waitForText(int id, String expected) {
        Await.until(main.getResources().getResourceEntryName(id) + " to read " + expected,
                () -> expected.equals(((TextView) main.findViewById(id)).getText().toString()));
    }

    /** Taps the row of a list (RecyclerView) at this adapter position, once the list has it, as a finger does. */
    void tapRow(int listId, int position) {
        RecyclerView list = view(listId);
        tapRow(list, position);
    }

    static void tapRow(RecyclerView list, int position) {
        Await.settled();
        Ui.tapRow(list, position, "the list");
    }

    /** The last dialog on screen that holds this view. */
    static Dialog dialogWith(int id) {
        return Ui.dialogWith(id, String.valueOf(id));
    }

    static String dialogText(int id) {
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    /** The SweetAlertDialog (the library's result alert) last shown. */
    static SweetAlertDialog alert() {
        return Ui.lastShown(SweetAlertDialog.class, "a result alert");
    }

    /** The transactions the stand-in recorded for this user. */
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
