/*
 * Exercises account screens reached from MainActivity against the shared test server. It pays the
 * premium plan from the wallet and checks the package commission, then checks that the pay button
 * appears only for type "3" users and that the fee is enforced. It also opens the offer list from
 * DashBoard and follows its links, and reads the notifications report for a chosen date range.
 * Tests seed state through STORE and RECORDS, drive screens with Screens helpers, and wait with
 * Await for asynchronous answers. They then compare what is shown with what the server recorded.
 * One test swaps the ITEM_OFFER_VIEW handler and restores the default ProfileEndpoints in finally,
 * because every test shares the server.
 */
package com.beltetor.account;

import static com.beltetor.account.Screens.RECORDS;
import static com.beltetor.account.Screens.STORE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.BannnerOffer;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.Mypackage;
import com.beltetor.Fragment.PrimiumPlan;
import com.beltetor.MainActivity;
import com.beltetor.NotificationService;
import com.beltetor.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Calendar;

import standin.server.ProfileEndpoints;
import standin.server.Store;

/** The premium plan, the commission package, the offers and the notifications. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Lays the window out first so the RecyclerView binds the row;
     * findViewHolderForAdapterPosition gives null for an unbound row, and the chained call would
     * then throw NullPointerException.
     */
    private static String row(RecyclerView list, int position, int id) {
        Screens.layout(list.getRootView());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void premiumPlanIsPaidFromTheWalletAndRaisesThePackageCommission() {
        // A type "3" user with 1000.00, enough for the 499.00 fee; the next test shows a type "6"
        // user gets no pay button.
        Store.User u = Screens.newUser("3", "1000.00");
        MainActivity main = Screens.menu(u);
        Screens.tapMenu(main, "Premium Plan");
        Screens.shown(main, PrimiumPlan.class);
        Screens.waitForText(main, R.id.massage, "Your premium plan is not active");
        assertEquals("Plan fee: ₹499.00 (one time)", Screens.text(main, R.id.altP));
        assertEquals(View.VISIBLE, main.findViewById(R.id.recharge_btn).getVisibility());

        main.findViewById(R.id.recharge_btn).performClick();
        // isPremium is polled because the payment answer arrives asynchronously.
        Await.until("the plan to be paid", () -> RECORDS.isPremium(u));
        // The PREMIUM_PLAN transaction gives the id that the success toast must quote.
        Store.Txn t = STORE.transactions(u, "", "", ProfileEndpoints.PREMIUM_PLAN).get(0);
        Screens.waitForToast("Premium plan activated, ₹499.00 debited (" + t.id + ")");
        assertEquals("499.00", t.amount.toPlainString());
        // 1000.00 − 499.00 = 501.00; BigDecimal.equals also compares scale, so the expected value
        // is written "501.00", not "501".
        assertEquals(new BigDecimal("501.00"), u.wallet);

        // Returns to the account menu before tapping the next item, since the plan screen replaced
        // it.
        Screens.openProfile(main);
        Screens.tapMenu(main, "My Package");
        Screens.shown(main, Mypackage.class);
        RecyclerView list = main.findViewById(R.id.rv_package);
        // After activation the package lists five rows; only the first is checked, where the
        // commission now reads 3.00 Percent for Airtel recharge.
        Await.until("the package rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("Mobile Recharge", row(list, 0, R.id.service));
        assertEquals("Airtel", row(list, 0, R.id.service_provider));
        assertEquals("3.00", row(list, 0, R.id.commission));
        assertEquals("Percent", row(list, 0, R.id.commission_type));
    }

    @Test
    public void premiumPlanIsOfferedToRetailersOnlyAndNeedsTheFee() {
        // A type "6" user sees the inactive-plan message, but the pay button stays GONE.
        MainActivity other = Screens.menu(Screens.newUser("6", "1000.00"));
        Screens.tapMenu(other, "Premium Plan");
        Screens.shown(other, PrimiumPlan.class);
        Screens.waitForText(other, R.id.massage, "Your premium plan is not active");
        assertEquals(View.GONE, other.findViewById(R.id.recharge_btn).getVisibility());

        // 100.00 is below the 499.00 fee, so the payment must be refused.
        Store.User poor = Screens.newUser("3", "100.00");
        MainActivity main = Screens.menu(poor);
        Screens.tapMenu(main, "Premium Plan");
        Screens.shown(main, PrimiumPlan.class);
        Await.until("the activate button", () -> main.findViewById(R.id.recharge_btn).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.recharge_btn).performClick();
        Screens.waitForToast("Insufficient wallet balance");
        assertEquals(new BigDecimal("100.00"), poor.wallet);
        // Wallet unchanged and no transaction of any kind: a refused payment leaves no record.
        assertTrue(STORE.transactions(poor, "", "").isEmpty());
    }

    @Test
    public void offersAreListedAndAnOfferOpensItsPage() {
        MainActivity main = Screens.logIn(Screens.newUser("6", "0"));
        Screens.shown(main, DashBoard.class);
        // The first DashBoard bill-item row opens BannnerOffer.
        Screens.tapRow(main.findViewById(R.id.rv_billitem), 0);
        Screens.shown(main, BannnerOffer.class);
        RecyclerView offers = main.findViewById(R.id.offer_list_item);
        Await.until("the offers", () -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 2);
        Screens.tapRow(offers, 1);
        // A row with a url starts an ACTION_VIEW intent for it; the default offers answer puts
        // this one under the server root.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Screens.SERVER.root + "/offers/premium-plan", page.getDataString());
    }

    /** An offer without a url, and one whose link no installed app opens: each tap says so and opens nothing. */
    @Test
    public void anOfferNoAppCanOpenIsToldAndTheAppStays() {
        Screens.SERVER.on(Config.ITEM_OFFER_VIEW, r -> new JSONObject().put("status", 200).put("banner", new JSONArray()
                .put(new JSONObject().put("banner", "offer_recharge.png"))
                .put(new JSONObject().put("banner", "offer_premium.png").put("url", "whatsapp://send?text=offer"))));
        try {
            MainActivity main = Screens.logIn(Screens.newUser("6", "0"));
            Screens.shown(main, DashBoard.class);
            // With checkActivities(true) Robolectric throws ActivityNotFoundException for an
            // intent no activity resolves, as a device without the app would.
            shadowOf(main.getApplication()).checkActivities(true);
            Screens.tapRow(main.findViewById(R.id.rv_billitem), 0);
            Screens.shown(main, BannnerOffer.class);
            RecyclerView offers = main.findViewById(R.id.offer_list_item);
            Await.until("the offers", () -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 2);
            // Drains intents DashBoard already queued, so the final assertNull concerns only the
            // offer taps.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // what the dashboard opened
            }
            for (int row = 0; row < 2; row++) {
                // Reset per tap so waitForToast sees this tap's toast, not the one left from the
                // previous row.
                ShadowToast.reset();
                Screens.tapRow(offers, row);
                Screens.waitForToast("App Not Found");
            }
            // Neither tap started any activity.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            // Restores the default handlers even when an assertion failed, so later tests get the
            // normal offers.
            new ProfileEndpoints().register(Screens.SERVER);
        }
    }

    /** The notes of the row that names this transaction. */
    private static String notes(RecyclerView list, String txn) {
        // Scans every row, laying out each in turn; returns "" when no row names the transaction,
        // so the caller's assertion fails with a readable value.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (row(list, i, R.id.notes).contains(txn)) {
                return row(list, i, R.id.notes);
            }
        }
        return "";
    }

    /**
     * Taps the date field, sets and confirms the picker, then idles the main looper so the
     * picker's listener writes the date before the search.
     */
    private static void pick(NotificationService screen, int field, Calendar day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and DatePickerDialog.updateDate are both zero-based, so the month passes
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationsOfTheChosenDaysAreListed() throws Exception {
        Store.User u = Screens.newUser("6", "300.00");
        // Two notifications are expected today: this KYC one and the one the 49.00 payment
        // produces.
        RECORDS.notify(u, "KYC submitted", "Your KYC documents are under review", "KYC");
        Store.Txn paid = STORE.pay(u, "RECHARGE", new BigDecimal("49.00"));
        MainActivity main = Screens.menu(u);
        Screens.tapMenu(main, "Notifications");
        NotificationService screen = Screens.started(main, NotificationService.class);

        Calendar today = Calendar.getInstance();
        pick(screen, R.id.from_date, today);
        pick(screen, R.id.to_date, today);
        screen.findViewById(R.id.search_btn).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_notification);
        Await.until("the notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String all = "";
        // Rows are joined into one string checked with contains, so the order of the two rows does
        // not matter; the string doubles as the assertion message.
        for (int i = 0; i < 2; i++) {
            all += row(list, i, R.id.notesTitle) + "|" + row(list, i, R.id.source) + "\n";
        }
        assertTrue(all, all.contains("KYC submitted|Source :KYC"));
        assertTrue(all, all.contains("RECHARGE SUCCESS|Source :Transaction"));
        // The notes are looked up only while two rows remain, so a shrinking list fails the
        // comparison instead of scanning a stale adapter.
        assertEquals("₹49.00, transaction " + paid.id, list.getAdapter().getItemCount() == 2 ? notes(list, paid.id) : "");
        assertTrue(row(list, 0, R.id.noteDateTime).startsWith("Date and Time :"));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pick(screen, R.id.from_date, tomorrow);
        pick(screen, R.id.to_date, tomorrow);
        screen.findViewById(R.id.search_btn).performClick();
        Await.until("no notifications", () -> list.getAdapter().getItemCount() == 0);
        // The expected formDate uses month + 1 and no zero padding; for example, the 5th of March
        // gives year-3-5.
        String day = tomorrow.get(Calendar.YEAR) + "-" + (tomorrow.get(Calendar.MONTH) + 1) + "-" + tomorrow.get(Calendar.DAY_OF_MONTH);
        assertEquals(day, Screens.received(com.beltetor.Config.NOTIFICATION_REPORT).param("formDate"));
    }
}
