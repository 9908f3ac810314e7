/*
 * Walks MainActivity's history button through Session: the History list of 14 entries, the wallet
 * Transaction report, RechargeHistory and its filters, receipt and paging, the Commission report,
 * and the DMT refund pending and refunded lists. Each test first puts transactions or balances
 * into the server's Store. It then opens a report through history and a row tap, and reads rows
 * with Session.rowText. Paging is checked through the "start" parameter of the last
 * RECHARGE_HISTORY request. settle runs after every test so that a request still out cannot land
 * in the next one.
 */
package com.beltetor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.Commissionreport;
import com.beltetor.Fragment.DMTRefundPending;
import com.beltetor.Fragment.DMTRefundSuccess;
import com.beltetor.Fragment.History;
import com.beltetor.Fragment.RechargeHistory;
import com.beltetor.Fragment.Transaction;
import com.beltetor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import standin.server.BillEndpoints;
import standin.server.RechargeEndpoints;
import standin.server.Store;
import standin.server.TransferEndpoints;
import standin.server.WalletEndpoints;

/** MainActivity's history button: History, and the transaction, recharge, commission and DMT refund reports it opens. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

    /** Lets the last screen's requests come back before the next test starts. */
    @After
    public void settle() {
        Session.settle();
    }

    private static Session history(Session s) {
        s.click(R.id.history);
        s.shown(History.class);
        // History must show its 14 entries before a row is tapped.
        s.listOf(R.id.rv_history, 14);
        return s;
    }

    /** History's row 0 opens RechargeHistory, and its list shows the rows given. */
    private static RecyclerView rechargeHistory(Session s, int rows) {
        history(s);
        s.tapRow(R.id.rv_history, 0);
        s.shown(RechargeHistory.class);
        // RechargeHistory's list must reach the given row count before the caller reads it.
        return s.listOf(R.id.rv_report_utility, rows);
    }

    @Test
    public void transactionReportListsTheWalletLedgerAndFiltersCredits() {
        Session s = Session.logIn("6");
        Store.Txn recharge = s.paid(RechargeEndpoints.MOBILE, "199", "number", "9999912345", "operator", "Airtel", "ref", "AT88");
        // Commission moved into the main wallet, as the wallet job does it.
        s.user.wallet = s.user.wallet.add(new BigDecimal("50.00"));
        s.recorded(WalletEndpoints.COMMISSION, "50", "SUCCESS", "to", "Main Wallet");
        history(s);
        // The main wallet is 1000.00 - 199 + 50 = 851.00.
        s.waitForText(R.id.main_wallet_bal, "₹851.00");

        s.tapRow(R.id.rv_history, 1);
        s.shown(Transaction.class);
        RecyclerView list = s.listOf(R.id.rv_alltransaction, 2);
        // The newest entry comes first, so row 0 is the credit and row 1 the earlier recharge
        // debit (1000.00 before, 801.00 after).
        assertTrue(Session.rowText(list, 0), Session.rowText(list, 0).contains("Type :Credit"));
        String debit = Session.rowText(list, 1);
        assertTrue(debit, debit.contains("TXN No. :" + recharge.id) && debit.contains("Service :Mobile Recharge")
                && debit.contains("Amount :₹199.00") && debit.contains("Before Balance :₹1000.00")
                && debit.contains("Updated Balance :₹801.00"));

        s.choose(R.id.spnType, "Credit");
        s.click(R.id.search_btn);
        Await.until("the credits only", () -> list.getAdapter().getItemCount() == 1);
        String credit = Session.rowText(list, 0);
        assertTrue(credit, credit.contains("Service :Commission Transfer") && credit.contains("Before Balance :₹801.00")
                && credit.contains("Updated Balance :₹851.00"));
        // Choosing "Credit" sends type "C", and the list drops to the one credit row (801.00 to
        // 851.00).
        assertEquals("C", Session.SERVER.last(Config.VIEW_ALL_TRANSACTION_REPORT).param("type"));
    }

    @Test
    public void rechargeHistoryFiltersByCategoryAndOperatorAndOpensTheReceipt() throws Exception {
        Session s = Session.logIn("6");
        Store.Txn mobile = s.paid(RechargeEndpoints.MOBILE, "299", "number", "9999912345", "operator", "Airtel", "ref", "AT501");
        Store.Txn dth = s.paid(RechargeEndpoints.DTH, "300", "number", "1099990001", "operator", "Tata Play", "ref", "TP502");
        s.paid(BillEndpoints.SERVICE, "340", "number", "100200300", "operator", "Delhi Power", "category", "Electricity", "ref", "EL503");
        // A bill payment also appears here, so three payments give three rows.
        RecyclerView list = rechargeHistory(s, 3);

        s.click(R.id.other_filter);
        s.choose(R.id.spnOperatordth, "DTH");
        s.choose(R.id.spnOperator, "Tata Play");
        s.click(R.id.search_btn);
        // The DTH category and Tata Play operator narrow the three rows to the one DTH recharge.
        Await.until("the DTH recharge only", () -> list.getAdapter().getItemCount() == 1);
        String row = Session.rowText(list, 0);
        assertTrue(row, row.contains("Operator: Tata Play") && row.contains("Transaction Id : TP502")
                && row.contains("Operator Number : 1099990001") && row.contains("Recharge Amount : ₹ 300.00"));

        // The row's print button: the receipt, then the invoice page of the transaction.
        Session.layout(list.getRootView());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.print_view).performClick();
        assertEquals("Admin Status :Success", Session.dialogText(R.id.admin_status));
        Session.dialogWith(R.id.final_print_btn).findViewById(R.id.final_print_btn).performClick();
        // The invoice page opens only after a delay, so the main looper is advanced three seconds
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent page = shadowOf(s.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Config.BASE_URL + "rechargeInvoice/" + dth.id, page.getDataString());
        // The invoice URL is fetched to check that it names the operator, number and amount.
        try (InputStream in = new URL(page.getDataString()).openStream()) {
            String invoice = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(invoice, invoice.contains("Tata Play 1099990001") && invoice.contains("Amount Rs 300.00"));
        }

        // The reference box finds one recharge; an unknown reference leaves the list as it is.
        s.type(R.id.referance_number, "AT501");
        // Typing a reference searches on its own, with no search button.
        Session.onlyRow(list, "the recharge with that reference", "Transaction Id : AT501");
        s.type(R.id.referance_number, "ZZ999");
        Await.until("the server's answer", () -> "ZZ999".equals(Session.SERVER.last(Config.RECHARGE_HISTORY).param("ref")));
        shadowOf(Looper.getMainLooper()).idle();
        // After the ZZ999 answer, row 0 still holds the AT501 recharge found before.
        assertTrue(Session.rowText(list, 0).contains("Transaction Id : " + mobile.fields.get("ref")));
    }

    /** The total adds up the rows shown, and each "More" asks for the five rows after those already asked for. */
    @Test
    public void rechargeHistoryTotalsItsRowsAndMoreAsksForTheNextFive() {
        Session s = Session.logIn("6");
        // Seven recharges of 11 to 17 rupees, each with its own number and reference.
        for (int i = 1; i <= 7; i++) {
            s.paid(RechargeEndpoints.MOBILE, "1" + i, "number", "999991230" + i, "operator", "Airtel", "ref", "PG" + i);
        }
        rechargeHistory(s, 5);
        // The five rows shown are the newest, 13 + 14 + 15 + 16 + 17 = 75.
        s.waitForText(R.id.total_amount, "Total Amount :₹75.0");
        for (String start : new String[]{"5", "10"}) {
            s.click(R.id.more_fragment);
            // Each More asks from 5 further on: 5, then 10.
            Await.until("start " + start, () -> start.equals(Session.SERVER.last(Config.RECHARGE_HISTORY).param("start")));
        }
    }

    /** A source chosen in the filter narrows the search, and "More" asks for that source's next rows. */
    @Test
    public void rechargeHistoryFiltersBySourceAndMoreKeepsIt() {
        Session s = Session.logIn("6");
        s.paid(RechargeEndpoints.MOBILE, "199", "number", "9999912345", "operator", "Airtel", "ref", "AP601");
        // Only this recharge carries source "Web", so filtering by it leaves one row.
        s.paid(RechargeEndpoints.MOBILE, "249", "number", "9999912346", "operator", "Airtel", "ref", "WB602", "source", "Web");
        RecyclerView list = rechargeHistory(s, 2);

        s.click(R.id.other_filter);
        s.choose(R.id.spnsource, "Web");
        s.click(R.id.search_btn);
        Session.onlyRow(list, "the web recharge only", "Transaction Id : WB602");
        s.click(R.id.more_fragment);
        // The More request keeps the filter's source along with the next start.
        Await.until("more for the web", () -> "5".equals(Session.SERVER.last(Config.RECHARGE_HISTORY).param("start"))
                && "Web".equals(Session.SERVER.last(Config.RECHARGE_HISTORY).param("source")));
    }

    /** "More" after a new search shows that search's second page, not a later one. */
    @Test
    public void transactionReportPagesANewSearchFromItsStart() {
        Session s = Session.logIn("6");
        Store.Txn first = s.paid(RechargeEndpoints.MOBILE, "11", "number", "9999912301", "operator", "Airtel", "ref", "TR1");
        for (int i = 2; i <= 7; i++) {
            s.paid(RechargeEndpoints.MOBILE, "1" + i, "number", "999991230" + i, "operator", "Airtel", "ref", "TR" + i);
        }
        history(s);
        s.tapRow(R.id.rv_history, 1);
        s.shown(Transaction.class);
        // Seven transactions give a first page of five and a second of two.
        s.listOf(R.id.rv_alltransaction, 5);
        s.click(R.id.more_fragment);
        s.listOf(R.id.rv_alltransaction, 2);
        // A new search starts again at the first page, so the next More gives the same two rows
        // and not an empty third page.
        s.click(R.id.search_btn);
        s.listOf(R.id.rv_alltransaction, 5);
        s.click(R.id.more_fragment);
        RecyclerView list = s.listOf(R.id.rv_alltransaction, 2);
        // The oldest transaction, TR1, is the last row of the second page.
        assertTrue(Session.rowText(list, 1).contains("TXN No. :" + first.id));
    }

    /** The history button tapped while the recharge history's first answer is still out: the answer finds no screen. */
    @Test
    public void leavingRechargeHistoryBeforeItsAnswerDoesNotCrash() {
        // leaveAtOnce(0) opens row 0 and leaves before its first answer; the test passes if that
        // answer arriving after the screen has gone does not crash.
        Session.logIn("6").leaveAtOnce(0);
    }

    @Test
    public void commissionReportListsWhatWasMovedOutAndSaysWhenAFilterFindsNothing() {
        Session s = Session.logIn("6");
        s.user.wallet = s.user.wallet.add(new BigDecimal("20.00"));
        // A commission moved to the main wallet shows in this report as a Debit.
        s.recorded(WalletEndpoints.COMMISSION, "20", "SUCCESS", "to", "Main Wallet");
        history(s);
        s.tapRow(R.id.rv_history, 2);
        s.shown(Commissionreport.class);
        RecyclerView list = s.listOf(R.id.rv_commission, 1);
        String row = Session.rowText(list, 0);
        assertTrue(row, row.contains("Type :Debit") && row.contains("Amount :20.00") && row.contains("Remark :Moved to Main Wallet")
                && row.contains("Retailer Mobile :" + s.user.mobile));
        // The total is the sum of the shown rows: the single 20.00.
        assertEquals("20.00", s.text(R.id.total_amount));

        s.choose(R.id.spnFilter, "Credit");
        s.click(R.id.search_btn);
        Await.until("the empty answer", () -> list.getAdapter().getItemCount() == 0);
        // When the filter finds nothing, the list empties, a "No Data Found" toast appears and the
        // total becomes 0.00.
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", s.text(R.id.total_amount));
    }

    @Test
    public void dmtRefundTotalsOpenThePendingAndRefundedTransfers() {
        Session s = Session.logIn("6");
        Store.Txn failed = s.paid(TransferEndpoints.SERVICE, "505", "provider", "dmr3", "remitter", "9876500011",
                "remitter_name", "Ravi Kumar", "beneficiary", "Sita Devi", "account", "50100012345", "ifsc", "HDFC0000123",
                "bank", "HDFC Bank", "amount", "500.00", "charge", "5.00", "mode", "IMPS");
        Store.Txn refunded = s.paid(TransferEndpoints.SERVICE, "303", "provider", "dmr3", "remitter", "9876500011",
                "remitter_name", "Ravi Kumar", "beneficiary", "Anil Rao", "account", "30200054321", "ifsc", "SBIN0000691",
                "bank", "State Bank of India", "amount", "300.00", "charge", "3.00", "mode", "IMPS");
        // The bank's answers: the first transfer failed (its refund waits), the second was refunded.
        failed.status = "FAILED";
        refunded.status = "REFUNDED";
        // Only the refunded transfer gives money back to the wallet.
        s.user.wallet = s.user.wallet.add(refunded.amount);
        history(s);
        s.waitForText(R.id.pending_wallet_bal, "500.00");
        // The pending and refunded totals show the transferred amounts, 500.00 and 300.00, without
        // their charges.
        s.waitForText(R.id.refunded_wallet_bal, "300.00");

        s.click(R.id.view_pending);
        s.shown(DMTRefundPending.class);
        RecyclerView pending = s.listOf(R.id.rv_dmrreport, 1);
        String row = Session.rowText(pending, 0);
        // The pending row carries the failed transfer's id, account, remitter, status and refund
        // message.
        assertTrue(row, row.contains("Transaction ID:" + failed.id) && row.contains("Account Number:50100012345")
                && row.contains("Remitter Name :Ravi Kumar") && row.contains("Status:Failed")
                && row.contains("Message:Transfer failed, refund pending"));

        // The refund list is reached from History, so the test goes back there first.
        history(s);
        s.click(R.id.view_refund);
        s.shown(DMTRefundSuccess.class);
        RecyclerView done = s.listOf(R.id.rv_dmrreport, 1);
        assertTrue(Session.rowText(done, 0).contains("Transaction ID:" + refunded.id));
        assertTrue(Session.rowText(done, 0).contains("Status:Refunded"));
    }
}
