package com.beltetor.jobs5;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Login;
import com.beltetor.MainActivity;
import com.beltetor.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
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
        String mobile = String.valueOf(NEXT_MOBILE.incrementAndGet());
        Store.User user = SERVER.store.addUser(mobile, "Jobs5@pass", "Jobs Retailer", "6");
        user.wallet = new BigDecimal(wallet);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.user_id)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText("Jobs5@pass");
        login.findViewById(R.id.lyLoginNormal).performClick();
        Await.until("Login to start MainActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Await.settled();
        return new Jobs(user, main);
    }

    /** The fragment in MainActivity's contentPanel once it is of this class. */
    <F extends Fragment> F shown(Class<F> type) {
        Await.until(type.getSimpleName() + " in contentPanel", () -> {
            main.getSupportFragmentManager().executePendingTransactions();
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
            return type.isInstance(f) && f.getView() != null;
        });
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.contentPanel));
    }

    <V extends View> V view(int id) {
        layout();
        V v = main.findViewById(id);
        assertNotNull("view " + main.getResources().getResourceEntryName(id), v);
        return v;
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    void click(int id) {
        Await.settled(); // a user acts once the screen has its answers
        View v = view(id);
        Await.until(main.getResources().getResourceEntryName(id) + " to be shown", () -> shownOnScreen(v));
        v.performClick();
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
        Await.until("row " + position + " of the list", () -> list.getAdapter() != null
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

    /** The last dialog on screen that holds this view. */
    static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        Await.until("a dialog with " + id, () -> {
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

    static String dialogText(int id) {
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    /** The SweetAlertDialog (the library's result alert) last shown. */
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

    /** The transactions the stand-in recorded for this user. */
    List<Store.Txn> recorded() {
        return SERVER.store.transactions(user, "", "");
    }

    Store.Txn lastRecorded() {
        List<Store.Txn> all = recorded();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private void layout() {
        layout(main.getWindow().getDecorView());
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static boolean shownOnScreen(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
