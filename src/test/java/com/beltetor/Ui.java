package com.beltetor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * What the job tests' helpers share: new users of the stand-in, Login's password form, and a user's looks and taps at
 * screens, lists and dialogs.
 */
public final class Ui {
    private Ui() {
    }

    /** A new user of the stand-in of this type ("6" retailer, "4" distributor) with this much in the main wallet. */
    public static Store.User newUser(String mobile, String password, String name, String type, String wallet) {
        Store.User user = StandInServer.shared().store.addUser(mobile, password, name, type);
        user.wallet = new BigDecimal(wallet);
        return user;
    }

    /** The transactions the stand-in recorded for this user. */
    public static List<Store.Txn> recorded(Store.User user) {
        return StandInServer.shared().store.transactions(user, "", "");
    }

    /** The last of them, or null when there are none. */
    public static Store.Txn lastRecorded(Store.User user) {
        List<Store.Txn> all = recorded(user);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Login as the launcher starts it, with the mobile and password typed in. */
    public static Login typeLogin(String mobile, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.user_id)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        return login;
    }

    /** MainActivity as Login starts it. */
    public static MainActivity mainAfter(Login login) {
        Await.until("Login to start MainActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Logs in with Login's password form; MainActivity as Login starts it (its first requests may still be out). */
    public static MainActivity logIn(String mobile, String password) {
        Login login = typeLogin(mobile, password);
        login.findViewById(R.id.lyLoginNormal).performClick();
        return mainAfter(login);
    }

    /** The fragment in MainActivity's contentPanel once it is of this class and has its view. */
    public static <F extends Fragment> F shown(FragmentActivity main, Class<F> type) {
        Await.until(type.getSimpleName() + " in contentPanel", () -> {
            main.getSupportFragmentManager().executePendingTransactions();
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
            return type.isInstance(f) && f.getView() != null;
        });
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.contentPanel));
    }

    /** The activity's view with this id, after a layout of its window. */
    public static <V extends View> V view(Activity a, int id) {
        layout(a.getWindow().getDecorView());
        V v = a.findViewById(id);
        assertNotNull("view " + name(id), v);
        return v;
    }

    /** Clicks the view once it and its parents are visible. */
    public static void click(View v, String name) {
        Await.until(name + " to be shown", () -> shownOnScreen(v));
        v.performClick();
    }

    /** The resource name of this id, or the number where it has none. */
    public static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    /** The row view of a list at this position, once the list has it, laid out. */
    public static View row(RecyclerView list, int position, String listName) {
        Await.until("row " + position + " of " + listName, () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", row);
        return row.itemView;
    }

    /** Taps the row of a list at this adapter position, once the list has it, as a finger does. */
    public static void tapRow(RecyclerView list, int position, String listName) {
        View item = row(list, position, listName);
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

    /** The last dialog on screen that holds this view (named so in the wait), laid out. */
    public static Dialog dialogWith(int id, String name) {
        Dialog[] found = new Dialog[1];
        Await.until("a dialog with " + name, () -> {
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

    /** The dialog of this class (a SweetAlertDialog, an AlertDialog...) last shown, once one is showing. */
    public static <D extends Dialog> D lastShown(Class<D> type, String what) {
        Dialog[] found = new Dialog[1];
        Await.until(what, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Waits until the latest toast reads this text. */
    public static void toast(String text) {
        Await.until("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Measures and lays out a window's views at a phone's 1080 x 1920. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Whether the view and all its parents are visible. */
    public static boolean shownOnScreen(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** Both location permissions granted while the device's location is switched off. */
    public static void locationGrantedButOff() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
    }

    /** How often the location settings were opened from this activity; takes every started activity off its list. */
    public static int locationSettingsOpened(Activity main) {
        int settings = 0;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(i.getAction())) {
                settings++;
            }
        }
        return settings;
    }
}
