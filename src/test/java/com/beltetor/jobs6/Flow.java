package com.beltetor.jobs6;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.StandInServer;
import standin.server.Store;

/** What the jobs6 tests share: a new user logged in through Login into MainActivity, and the user's taps. */
final class Flow {
    static final StandInServer SERVER = StandInServer.shared();
    static final Store STORE = SERVER.store;
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(7600000000L);
    static final String PASSWORD = "Jobs6@pass";

    final Store.User user;
    final AppCompatActivity main;

    private Flow(Store.User user, AppCompatActivity main) {
        this.user = user;
        this.main = main;
    }

    /** A new stand-in user of this type ("6" retailer, "4" distributor) with this much in the main wallet. */
    static Store.User newUser(String type, String wallet) {
        String mobile = String.valueOf(NEXT_MOBILE.incrementAndGet());
        Store.User user = STORE.addUser(mobile, PASSWORD, "Jobs Six " + mobile.substring(6), type);
        user.wallet = new BigDecimal(wallet);
        return user;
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
        Await.until(type.getSimpleName() + " in contentPanel", () -> {
            main.getSupportFragmentManager().executePendingTransactions();
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
            return type.isInstance(f) && f.getView() != null;
        });
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.contentPanel));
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
        layout(main.getWindow().getDecorView());
        V v = main.findViewById(id);
        assertNotNull("view " + name(id), v);
        return v;
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    void click(int id) {
        View v = view(id);
        Await.until(name(id) + " to be shown", () -> shownOnScreen(v));
        v.performClick();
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
        try {
            return org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    void tapRow(int listId, int position) {
        tapRow((RecyclerView) view(listId), position);
    }

    /** Taps the row of a list at this adapter position, once the list has it, as a finger does. */
    static void tapRow(RecyclerView list, int position) {
        Await.until("row " + position + " of " + name(list.getId()), () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", row);
        View item = row.itemView;
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The row view of a list at this position, once the list has it. */
    static View row(RecyclerView list, int position) {
        Await.until("row " + position + " of " + name(list.getId()), () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", row);
        return row.itemView;
    }

    /** The last dialog on screen that holds this view. */
    static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        Await.until("a dialog with " + name(id), () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        layout(found[0].getWindow().getDecorView());
        return found[0];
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
            return shownOnScreen(v);
        });
        v.performClick();
    }

    static String textIn(int id) {
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    static void waitForTextIn(int id, String expected) {
        Await.until(name(id) + " to read " + expected, () -> expected.equals(textIn(id)));
    }

    /** The SweetAlertDialog (the library's result alert) last shown and still showing. */
    static SweetAlertDialog alert() {
        SweetAlertDialog[] found = new SweetAlertDialog[1];
        Await.until("a result alert", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i) instanceof SweetAlertDialog && shown.get(i).isShowing()) {
                    found[0] = (SweetAlertDialog) shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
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
        androidx.appcompat.app.AlertDialog[] found = new androidx.appcompat.app.AlertDialog[1];
        Await.until("an alert dialog", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i) instanceof androidx.appcompat.app.AlertDialog && shown.get(i).isShowing()) {
                    found[0] = (androidx.appcompat.app.AlertDialog) shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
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
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static boolean shownOnScreen(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
