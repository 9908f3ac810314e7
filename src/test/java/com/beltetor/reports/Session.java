package com.beltetor.reports;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Fragment.History;
import com.beltetor.MainActivity;
import com.beltetor.R;
import com.beltetor.Ui;

import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import standin.server.StandInServer;
import standin.server.Store;

/** A user of the stand-in logged in through Login, and what the user does on MainActivity's screens. */
final class Session {
    static final StandInServer SERVER = StandInServer.shared();
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(7800000000L);

    final Store.User user;
    final MainActivity main;

    private Session(Store.User user, MainActivity main) {
        this.user = user;
        this.main = main;
    }

    /** A new user of this type ("4" distributor, "6" retailer) of the stand-in, logged in with the password form. */
    static Session logIn(String type) {
        return logIn(newUser(type, null));
    }

    /** A mobile number no user of the stand-in has. */
    static String freshMobile() {
        return String.valueOf(NEXT_MOBILE.incrementAndGet());
    }

    static Store.User newUser(String type, Store.User parent) {
        Store.User user = Ui.newUser(freshMobile(), "Report@pass", type.equals("6") ? "Report Retailer" : "Report Distributor", type,
                "1000.00");
        if (parent != null) {
            standin.server.WalletEndpoints.setUpline(user, parent);
        }
        return user;
    }

    static Session logIn(Store.User user) {
        return new Session(user, Ui.logIn(user.mobile, user.password));
    }

    /** What an earlier payment job left in the stand-in: this service paid from the wallet, with the fields its endpoint records. */
    Store.Txn paid(String service, String amount, String... fields) {
        try {
            return withFields(SERVER.store.pay(user, service, new BigDecimal(amount)), fields);
        } catch (Store.InsufficientBalance e) {
            throw new AssertionError(e);
        }
    }

    /** A transaction an earlier job recorded without touching the wallet (AEPS, micro ATM, requests). */
    Store.Txn recorded(String service, String amount, String status, String... fields) {
        return withFields(SERVER.store.record(user, service, new BigDecimal(amount), status), fields);
    }

    private static Store.Txn withFields(Store.Txn t, String... fields) {
        for (int i = 0; i + 1 < fields.length; i += 2) {
            t.fields.put(fields[i], fields[i + 1]);
        }
        return t;
    }

    /** Picks this date in the date dialog that a tap on the field opens. */
    void pickDate(int fieldId, java.time.LocalDate date) {
        click(fieldId);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The fragment in MainActivity's contentPanel once it is of this class and has its view. */
    <F extends Fragment> F shown(Class<F> type) {
        return Ui.shown(main, type);
    }

    /** The screen's view with this id; rows of lists (which reuse ids such as admin_status) are not searched. */
    <V extends View> V view(int id) {
        layout(main.getWindow().getDecorView());
        V v = find(main.getWindow().getDecorView(), id);
        assertNotNull("view " + main.getResources().getResourceEntryName(id), v);
        return v;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View at, int id) {
        if (at.getId() == id) {
            return (V) at;
        }
        if (at instanceof android.view.ViewGroup && !(at instanceof RecyclerView)) {
            android.view.ViewGroup g = (android.view.ViewGroup) at;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = find(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * Lets every request the screens have sent come back and its callback run (the app's callbacks touch their
     * fragment, so a screen left while its requests are out would be answered after it is gone).
     */
    static void settle() {
        java.util.concurrent.ThreadPoolExecutor executor;
        try {
            java.lang.reflect.Field f = com.androidnetworking.common.ANRequest.class.getDeclaredField("executor");
            f.setAccessible(true);
            executor = (java.util.concurrent.ThreadPoolExecutor) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (executor != null) {
            java.util.function.BooleanSupplier quiet = () -> executor.getActiveCount() == 0 && executor.getQueue().isEmpty();
            Await.until("the app's requests to be answered", () -> {
                if (!quiet.getAsBoolean()) {
                    return false;
                }
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return quiet.getAsBoolean();
            });
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    void click(int id) {
        settle();
        Ui.click(view(id), main.getResources().getResourceEntryName(id));
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void waitForText(int id, String expected) {
        Await.until(main.getResources().getResourceEntryName(id) + " to read " + expected,
                () -> expected.equals(((TextView) view(id)).getText().toString()));
    }

    /** Chooses the spinner's item with this label, as a tap in its drop-down does. */
    void choose(int spinnerId, String label) {
        Spinner spinner = view(spinnerId);
        Await.until(label + " in the spinner", () -> position(spinner, label) >= 0);
        spinner.setSelection(position(spinner, label));
        layout(main.getWindow().getDecorView());
        Await.until(label + " selected", () -> spinner.getSelectedItemPosition() == position(spinner, label));
    }

    private static int position(Spinner spinner, String label) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            View item = spinner.getAdapter().getView(i, null, spinner);
            if (label.equals(String.valueOf(spinner.getAdapter().getItem(i)))
                    || item instanceof TextView && label.equals(((TextView) item).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** The list once its adapter holds this many rows. */
    RecyclerView listOf(int listId, int rows) {
        RecyclerView list = view(listId);
        Await.until(rows + " rows in " + main.getResources().getResourceEntryName(listId),
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(list.getRootView());
        return list;
    }

    /** Waits until the list holds one row only, and that row shows the text. */
    static void onlyRow(RecyclerView list, String what, String text) {
        Await.until(what, () -> list.getAdapter().getItemCount() == 1 && rowText(list, 0).contains(text));
    }

    /** The texts of one row's TextViews, in layout order, joined by newlines. */
    static String rowText(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", row);
        List<String> texts = new ArrayList<>();
        collect(row.itemView, texts);
        return String.join("\n", texts);
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && !(v instanceof EditText)) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }

    /** Taps the row at this adapter position, once the list has it, as a finger does. */
    void tapRow(int listId, int position) {
        tapRow((RecyclerView) view(listId), position);
    }

    static void tapRow(RecyclerView list, int position) {
        Ui.tapRow(list, position, "the list");
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Opens the report at this row of the History list and at once taps the history button again, so the
     * report is gone when its first answers come back; History must be what shows then.
     */
    void leaveAtOnce(int historyRow) {
        click(R.id.history);
        shown(History.class);
        listOf(R.id.rv_history, 14);
        settle();
        Ui.tapRow(view(R.id.rv_history), historyRow, "the history list");
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.history).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        settle();
        shown(History.class);
    }

    /** The last dialog on screen that holds this view. */
    static Dialog dialogWith(int id) {
        return Ui.dialogWith(id, String.valueOf(id));
    }

    /** The result alert (the library's SweetAlertDialog) last shown. */
    static cn.pedant.SweetAlert.SweetAlertDialog alert() {
        return Ui.lastShown(cn.pedant.SweetAlert.SweetAlertDialog.class, "a result alert");
    }

    static String dialogText(int id) {
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    static void layout(View root) {
        Ui.layout(root);
    }
}
