/*
 * Drives each service report screen that MainActivity's History list opens and checks what the
 * screen shows. It runs under Robolectric against transactions put straight into the shared
 * server's store through Session. Each test logs in a new user and seeds rows with recorded
 * (wallet untouched) or paid (wallet debited). It then reaches a report through open and filters
 * it with spinners, text fields and date pickers before tapping search. Rows, totals, dialogs and
 * request parameters are read through Session helpers that poll, because the server's answers
 * arrive on another thread. Tests that change the default Locale put it back in a finally block.
 */
package com.beltetor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.AadharpayReport;
import com.beltetor.Fragment.AepsReport;
import com.beltetor.Fragment.BBPSReport;
import com.beltetor.Fragment.CMSReport;
import com.beltetor.Fragment.CashDepositReport;
import com.beltetor.Fragment.DMRExpressReport;
import com.beltetor.Fragment.DownlineFundTranferReport;
import com.beltetor.Fragment.History;
import com.beltetor.Fragment.MPOSReport;
import com.beltetor.Fragment.MinistatementReport;
import com.beltetor.Fragment.NewDMTReport;
import com.beltetor.Fragment.UplineFundDataReport;
import com.beltetor.R;
import com.beltetor.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Locale;

import standin.server.AepsEndpoints;
import standin.server.BillEndpoints;
import standin.server.MatmEndpoints;
import standin.server.Store;
import standin.server.TransferEndpoints;
import standin.server.WalletEndpoints;

/** The service reports History's rows 3 to 13 open, each listing what the stand-in recorded for the user. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /** Lets the last screen's requests come back before the next test starts. */
    @After
    public void settle() {
        // Waits until the networking executor has no active or queued request, then idles the main
        // looper, so a callback from a screen still loading cannot land in the next test.
        Session.settle();
    }

    /** History's row for a report, as MainActivity's history button shows it. */
    private static <F extends androidx.fragment.app.Fragment> F open(Session s, int row, Class<F> report) {
        // Starting from the history button lets open work from any screen, including a report
        // opened earlier in the same test.
        s.click(R.id.history);
        // Waiting for History before the row tap keeps the tap from reaching the list of the
        // screen that was showing before.
        s.shown(History.class);
        // The row is an adapter position in rv_history; these tests use 3 for the upline fund
        // report up to 13 for the downline fund transfer report.
        s.tapRow(R.id.rv_history, row);
        return s.shown(report);
    }

    private static View button(RecyclerView list, int position, int id) {
        // View holders exist only for laid-out rows, so the root is laid out first; the position
        // must already be on screen, as listOf or rowText leave it, or the lookup yields null.
        Session.layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aepsAndCashDepositReportsListTheAepsTransactionsByType() {
        // Type "6" makes a retailer that starts with a wallet of 1000.00 and has no upline.
        Session s = Session.logIn("6");
        // The trailing arguments are key-value pairs copied into the transaction's fields; an odd
        // last key is dropped by withFields.
        Store.Txn withdrawal = s.recorded("AEPS Cash Withdrawal", "1500", "SUCCESS", "txn_type", "CW", "aadhar", "123412345678",
                "bank", "State Bank of India", "mobile", "9876500020", "rrn", "RRN100");
        // The balance enquiry is the row the WITHDRAWAL filter must drop.
        s.recorded("AEPS Balance Enquiry", "0", "SUCCESS", "txn_type", "BE", "aadhar", "123412345678", "bank", "State Bank of India");
        // Paid rather than recorded, so the wallet is debited; the cash deposit row is checked
        // again in the separate report at row 5.
        Store.Txn deposit = s.paid(AepsEndpoints.CASH_DEPOSIT, "300", "txn_type", "CD", "aadhar", "999988887777", "bank", "Canara Bank");

        open(s, 4, AepsReport.class);
        // The first load, before any filter, lists all three seeded AEPS entries.
        RecyclerView list = s.listOf(R.id.rv_aeps_list, 3);
        s.choose(R.id.spntxntype, "WITHDRAWAL");
        s.click(R.id.search_btn);
        // The count has to fall from 3 to 1 once the filtered answer arrives, so this polls
        // instead of reading the adapter once.
        Await.until("the withdrawals only", () -> list.getAdapter().getItemCount() == 1);
        String row = Session.rowText(list, 0);
        // The Aadhaar number keeps only its last four digits (5678) behind eight X's, and 1500 is
        // shown with two decimals.
        assertTrue(row, row.contains("Type :CW") && row.contains("Aadhaar No. :XXXXXXXX5678") && row.contains("Bank RRN :RRN100")
                && row.contains("Amount :₹1500.00") && row.contains("Customer Mobile :9876500020"));
        button(list, 0, R.id.aeps_print_view).performClick();
        // The print button opens a dialog whose transaction_id view carries the store's id for the
        // withdrawal.
        assertEquals("Transaction Id : " + withdrawal.id, Session.dialogText(R.id.transaction_id));

        open(s, 5, CashDepositReport.class);
        RecyclerView deposits = s.listOf(R.id.rv_aeps_list, 1);
        row = Session.rowText(deposits, 0);
        assertTrue(row, row.contains("Type :CD") && row.contains("Ack No. :" + deposit.id) && row.contains("Bank :Canara Bank"));
    }

    @Test
    public void aepsReportFindsTheTypedReferenceAndTheChosenSource() {
        Session s = Session.logIn("6");
        s.recorded("AEPS Cash Withdrawal", "1500", "SUCCESS", "txn_type", "CW", "aadhar", "123412345678", "rrn", "RRN100");
        // The three withdrawals differ only in rrn and source; this one is the target of the
        // reference search.
        Store.Txn sought = s.recorded("AEPS Cash Withdrawal", "700", "SUCCESS", "txn_type", "CW", "aadhar", "123412345678", "rrn", "RRN200");
        s.recorded("AEPS Cash Withdrawal", "900", "SUCCESS", "txn_type", "CW", "aadhar", "123412345678", "rrn", "RRN300", "source", "Web");

        open(s, 4, AepsReport.class);
        RecyclerView list = s.listOf(R.id.rv_aeps_list, 3);
        s.type(R.id.referance_number, "RRN200");
        s.click(R.id.search_btn);
        Session.onlyRow(list, "the withdrawal with that reference", "Ack No. :" + sought.id);
        // Clearing the reference is required, because RRN200 has no Web source and the two filters
        // together would match nothing.
        s.type(R.id.referance_number, "");
        s.choose(R.id.spnsource, "Web");
        s.click(R.id.search_btn);
        // Only the RRN300 withdrawal carries source Web.
        Session.onlyRow(list, "the withdrawal made on the web", "Bank RRN :RRN300");
    }

    @Test
    public void aadharPayAndMiniStatementReportsShowTheirRowsAndTotals() {
        Session s = Session.logIn("6");
        Store.Txn pay = s.recorded(AepsEndpoints.AADHAAR_PAY, "2000", "SUCCESS", "aadhar", "123412345678", "bank", "Punjab National Bank",
                "mobile", "9876500030");
        Store.Txn statement = s.recorded("AEPS Mini Statement", "0", "SUCCESS", "txn_type", "MS", "aadhar", "555566667777", "bank", "Bank of Baroda");

        open(s, 6, AadharpayReport.class);
        RecyclerView list = s.listOf(R.id.rv_aadharpay_commission, 1);
        String row = Session.rowText(list, 0);
        assertTrue(row, row.contains("TXN No. :" + pay.id) && row.contains("REQ OP :Punjab National Bank")
                && row.contains("Aadhaar Number :XXXXXXXX5678") && row.contains("Admin Status :Success"));
        // The total covers the single Aadhaar Pay row: 2000 gives ₹2000.00.
        assertEquals("Total Amount :₹2000.00", s.text(R.id.total_amount));

        open(s, 7, MinistatementReport.class);
        RecyclerView statements = s.listOf(R.id.rv_mini_commission, 1);
        row = Session.rowText(statements, 0);
        // This report's label has no space or colon between "TXN No." and the id.
        assertTrue(row, row.contains("TXN No." + statement.id) && row.contains("Txn Type :MS")
                && row.contains("Aadhar Number :XXXXXXXX7777"));
    }

    @Test
    public void microAtmReportFiltersByTypeForPickedDates() {
        Session s = Session.logIn("6");
        s.recorded(MatmEndpoints.SERVICE, "2500", "SUCCESS", "txn_type", "CW", "card", "6521000011112222", "rrn", "MR77");
        Store.Txn enquiry = s.recorded(MatmEndpoints.SERVICE, "0", "SUCCESS", "txn_type", "BE", "card", "6521000011113333", "rrn", "MR78");

        open(s, 8, MPOSReport.class);
        // Both seeded micro ATM rows appear before any search.
        RecyclerView list = s.listOf(R.id.rv_mpos_history, 2);
        // The picker writes dates without leading zeros (2026-1-5); the server reads them all the same.
        s.pickDate(R.id.from_date, LocalDate.of(LocalDate.now().getYear(), 1, 5));
        s.pickDate(R.id.to_date, LocalDate.now());
        s.choose(R.id.insert_type, "BE");
        s.choose(R.id.admin_status, "Success");
        s.click(R.id.search_btn);
        Await.until("the balance enquiry only", () -> list.getAdapter().getItemCount() == 1);
        // The last request to the micro ATM report endpoint is read back; for 5 January it must
        // carry year-1-5, not year-01-05.
        assertEquals(LocalDate.now().getYear() + "-1-5", Session.SERVER.last(Config.MICROATM_ATM_TRANSACTION_REPORT).param("fromDate"));
        String row = Session.rowText(list, 0);
        // The card number shows twelve X's followed by its last four digits, 3333.
        assertTrue(row, row.contains("TXN No. :" + enquiry.id) && row.contains("Txn Type :BE")
                && row.contains("Card Number :XXXXXXXXXXXX3333") && row.contains("Bank RRN:MR78"));
    }

    @Test
    public void microAtmReportFindsTheTypedInvoiceNumber() {
        Session s = Session.logIn("6");
        Store.Txn sought = s.recorded(MatmEndpoints.SERVICE, "2500", "SUCCESS", "txn_type", "CW", "card", "6521000011112222", "rrn", "MR77");
        s.recorded(MatmEndpoints.SERVICE, "1200", "SUCCESS", "txn_type", "CW", "card", "6521000011113333", "rrn", "MR78");

        open(s, 8, MPOSReport.class);
        RecyclerView list = s.listOf(R.id.rv_mpos_history, 2);
        // The invoice number field is filled with the store id of the first transaction.
        s.type(R.id.invoice_number, sought.id);
        s.click(R.id.search_btn);
        Session.onlyRow(list, "the invoice's transaction only", "TXN No. :" + sought.id);
    }

    /** A search that matches nothing empties the list, so the earlier rows do not pass for matches. */
    @Test
    public void microAtmSearchMatchingNothingEmptiesTheList() {
        Session s = Session.logIn("6");
        s.recorded(MatmEndpoints.SERVICE, "2500", "SUCCESS", "txn_type", "CW", "card", "6521000011112222", "rrn", "MR77");
        open(s, 8, MPOSReport.class);
        // Seeing one row first proves that the empty list below comes from the search and not from
        // an unfinished first load.
        s.listOf(R.id.rv_mpos_history, 1);
        s.choose(R.id.insert_type, "BE");
        s.click(R.id.search_btn);
        // The only seeded row is type CW, so the BE filter leaves zero rows.
        s.listOf(R.id.rv_mpos_history, 0);
    }

    /** Where the locale writes other digits (Marathi), the first load still lists today's transactions. */
    @Test
    public void microAtmReportListsTodayInALocaleWithOtherDigits() {
        Session s = Session.logIn("6");
        s.recorded(MatmEndpoints.SERVICE, "2500", "SUCCESS", "txn_type", "CW", "card", "6521000011112222", "rrn", "MR77");
        Locale locale = Locale.getDefault();
        // The locale changes after login but before the report opens, so today's date for the
        // first load is written with Marathi digits.
        Locale.setDefault(Locale.forLanguageTag("mr"));
        try {
            open(s, 8, MPOSReport.class);
            s.listOf(R.id.rv_mpos_history, 1);
        } finally {
            // Restored in finally so later tests keep the original locale even when the wait above
            // fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void dmtReportsListTransfersByStatusAndProviderAndCheckTheirStatus() {
        Session s = Session.logIn("6");
        // The debit of 505 is the 500.00 amount plus the 5.00 charge, taking the wallet from
        // 1000.00 to 495.00.
        Store.Txn ok = s.paid(TransferEndpoints.SERVICE, "505", "provider", "dmr3", "remitter", "9876500011",
                "remitter_name", "Ravi Kumar", "beneficiary", "Sita Devi", "account", "50100012345", "ifsc", "HDFC0000123",
                "bank", "HDFC Bank", "amount", "500.00", "charge", "5.00", "mode", "IMPS");
        Store.Txn failed = s.paid(TransferEndpoints.SERVICE, "202", "provider", "dmt1", "remitter", "9876500012",
                "remitter_name", "Meena Shah", "beneficiary", "Anil Rao", "account", "30200054321", "ifsc", "SBIN0000691",
                "bank", "State Bank of India", "amount", "200.00", "charge", "2.00", "mode", "NEFT");
        // The status is changed on the stored transaction after payment; its 202 debit stays.
        failed.status = "FAILED";

        open(s, 9, NewDMTReport.class);
        RecyclerView list = s.listOf(R.id.rv_dmrreport, 2);
        // On this screen spnOperator holds the transfer statuses.
        s.choose(R.id.spnOperator, "Failed");
        s.click(R.id.search_btn);
        Session.onlyRow(list, "the failed transfer only", "Transaction ID:" + failed.id);
        // Status goes back to All, or the Failed filter would hide the transfer the provider
        // search looks for.
        s.choose(R.id.spnOperator, "All");
        s.choose(R.id.spnapi_typ, "Money Transfer 3");
        s.click(R.id.search_btn);
        // The only transfer expected is ok, whose provider field is dmr3.
        Session.onlyRow(list, "the provider's transfer only", "Transaction ID:" + ok.id);
        assertTrue(Session.rowText(list, 0).contains("Amount With Fee:505.00"));
        button(list, 0, R.id.dmr_status).performClick();
        // The status button shows a result alert whose title names the id, the amount field, the
        // beneficiary and the result.
        assertEquals("Transfer " + ok.id + " of Rs 500.00 to Sita Devi: Success", Session.alert().getTitleText());

        open(s, 10, DMRExpressReport.class);
        RecyclerView express = s.listOf(R.id.rv_dmrreport, 2);
        // Position 1 must hold ok, with its wallet moving from 1000.00 to 495.00 (1000 − 505).
        String row = Session.rowText(express, 1);
        assertTrue(row, row.contains("TXN No. :" + ok.id) && row.contains("Beneficiary :Sita Devi")
                && row.contains("Previous Wallet :₹1000.00") && row.contains("After Wallet :₹495.00"));
        // 700.00 equals the amount fields 500.00 + 200.00, while the debits were 505 and 202.
        assertEquals("Total Amount :₹700.00", s.text(R.id.total_amount));
    }

    @Test
    public void bbpsReportFiltersByCategoryAndShowsTheReceipt() {
        Session s = Session.logIn("6");
        s.paid(BillEndpoints.SERVICE, "640", "number", "100200300", "operator", "Delhi Power", "category", "Electricity",
                "customer", "Asha Menon", "bill_number", "EB-77", "ref", "EL503");
        Store.Txn water = s.paid(BillEndpoints.SERVICE, "210", "number", "W-4411", "operator", "Delhi Jal Board",
                "category", "Water", "customer", "Asha Menon", "bill_number", "WB-12", "ref", "WA504");

        open(s, 11, BBPSReport.class);
        RecyclerView list = s.listOf(R.id.rv_bbps, 2);
        s.choose(R.id.spnCate, "Water");
        s.click(R.id.search_btn);
        // The count has to fall from the two seeded bills to the water bill alone.
        Await.until("the water bill only", () -> list.getAdapter().getItemCount() == 1);
        String row = Session.rowText(list, 0);
        assertTrue(row, row.contains("Operator :Delhi Jal Board") && row.contains("Consumer No. :W-4411") && row.contains("Ref Id :WA504"));
        button(list, 0, R.id.bbps_print_view).performClick();
        assertEquals("Transaction Id : " + water.id, Session.dialogText(R.id.profile_id));
        // The chosen category is sent as the category parameter of the last BBPS report request.
        assertEquals("Water", Session.SERVER.last(Config.BBPS_REPORT).param("category"));
    }

    /**
     * The history button tapped while a report's first answers are still out (the DMT express report, the BBPS
     * report's categories, the downline fund transfer report with today's transfer): the answers find no screen.
     */
    @Test
    public void leavingAReportBeforeItsFirstAnswersComeDoesNotCrash() {
        // Distributor type "4" with no upline; the retailer made below is its downline, so the
        // fund report has today's transfer to load.
        Store.User distributor = Session.newUser("4", null);
        Session d = Session.logIn(distributor);
        d.recorded(WalletEndpoints.FUND_TRANSFER, "100", "SUCCESS", "to", Session.newUser("6", distributor).id);
        // Rows 10, 11 and 13 open the DMT express, BBPS and downline fund transfer reports; each
        // round ends by checking that History is shown.
        for (int row : new int[] {10, 11, 13}) {
            d.leaveAtOnce(row);
        }
    }

    @Test
    public void cmsReportListsTheCollectionsOfTheChosenStatus() {
        Session s = Session.logIn("6");
        Store.Txn paid = s.recorded("CMS", "1200", "SUCCESS", "biller", "Bajaj Finance", "ref", "CMS881");
        // The failed collection is the one the Success filter must drop.
        s.recorded("CMS", "800", "FAILED", "biller", "Bajaj Finance", "ref", "CMS882");

        open(s, 12, CMSReport.class);
        // Both dates are today so the seeded collections fall inside the range.
        s.pickDate(R.id.from_date, LocalDate.now());
        s.pickDate(R.id.to_date, LocalDate.now());
        s.choose(R.id.spnStatus, "Success");
        s.click(R.id.search_btn);
        // Waits for the search's answer to leave one row.
        RecyclerView list = s.listOf(R.id.rv_cms_list, 1);
        String row = Session.rowText(list, 0);
        assertTrue(row, row.contains("Transaction ID :" + paid.id) && row.contains("Biller Name :Bajaj Finance")
                && row.contains("Acknowledgement :CMS881") && row.contains("Status :Success"));
    }

    /** Where the decimal separator is a comma, a fractional transfer still gives the total. */
    @Test
    public void downlineFundReportTotalsAFractionalAmountInACommaLocale() {
        Store.User distributor = Session.newUser("4", null);
        Store.User retailer = Session.newUser("6", distributor);
        Session d = Session.logIn(distributor);
        d.recorded(WalletEndpoints.FUND_TRANSFER, "250.50", "SUCCESS", "to", retailer.id);
        Locale locale = Locale.getDefault();
        // Germany's locale writes the decimal separator as a comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            open(d, 13, DownlineFundTranferReport.class);
            // The total is expected as ₹250.5, one decimal with no trailing zero; waitForText
            // polls until it reads so.
            d.waitForText(R.id.total_amount, "Total Amount :₹250.5");
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A date search after a filter search lists every user again: the filter field the search cleared is not sent. */
    @Test
    public void downlineFundReportDateSearchSendsTheFilterFieldAsItStands() {
        Store.User distributor = Session.newUser("4", null);
        Store.User first = Session.newUser("6", distributor);
        Store.User second = Session.newUser("6", distributor);
        Session d = Session.logIn(distributor);
        d.recorded(WalletEndpoints.FUND_TRANSFER, "100", "SUCCESS", "to", first.id);
        d.recorded(WalletEndpoints.FUND_TRANSFER, "200", "SUCCESS", "to", second.id);
        open(d, 13, DownlineFundTranferReport.class);
        // Both transfers are listed before any filter.
        d.listOf(R.id.rv_funddownline, 2);
        d.type(R.id.search_for_user_name_mobile, first.mobile);
        d.click(R.id.search_btn_filter);
        // Filtering by the first user's mobile leaves one row.
        d.listOf(R.id.rv_funddownline, 1);
        d.pickDate(R.id.from_date, LocalDate.now());
        d.pickDate(R.id.to_date, LocalDate.now());
        d.click(R.id.search_btn);
        // Two rows again show that the date search does not reapply the mobile filter.
        d.listOf(R.id.rv_funddownline, 2);
    }

    @Test
    public void fundRequestApprovedByTheUplineShowsInBothFundReports() {
        Store.User distributor = Session.newUser("4", null);
        Store.User retailer = Session.newUser("6", distributor);
        Session r = Session.logIn(retailer);
        // The request is pending and names the distributor as its upline.
        Store.Txn request = r.recorded(WalletEndpoints.FUND_REQUEST, "400", "PENDING", "remark", "Stock for the week",
                "upline", distributor.id);
        open(r, 3, UplineFundDataReport.class);
        // The retailer sees its own request in the upline fund report.
        RecyclerView mine = r.listOf(R.id.rv_fudreq, 1);
        String row = Session.rowText(mine, 0);
        assertTrue(row, row.contains("Upline :" + distributor.name) && row.contains("Status :Pending")
                && row.contains("Remark :Stock for the week"));

        // The upline sees the request with its buttons; with too little in its wallet the approval is refused.
        Session d = Session.logIn(distributor);
        // Set on the store's user after login and below the 400 requested, so the approval is
        // refused.
        distributor.wallet = new BigDecimal("100.00");
        open(d, 3, UplineFundDataReport.class);
        RecyclerView theirs = d.listOf(R.id.rv_fudreq, 1);
        button(theirs, 0, R.id.approved).performClick();
        Ui.toast("Insufficient wallet balance");
        // The refused approval leaves the stored request unchanged.
        assertEquals("PENDING", request.status);

        // Raised to 1000.00, enough for the 400 request.
        distributor.wallet = new BigDecimal("1000.00");
        button(theirs, 0, R.id.approved).performClick();
        Ui.toast("Rs 400.00 sent to " + retailer.name);
        // The approval reloads the list, so the row is polled until it reads Approved.
        Await.until("the reloaded list", () -> Session.rowText(theirs, 0).contains("Status :Approved"));
        // 1000.00 − 400 leaves 600.00 for the distributor; the retailer goes from 1000.00 to
        // 1400.00.
        assertEquals("600.00", distributor.wallet.toPlainString());
        assertEquals("1400.00", retailer.wallet.toPlainString());

        open(d, 13, DownlineFundTranferReport.class);
        d.pickDate(R.id.from_date, LocalDate.now());
        d.pickDate(R.id.to_date, LocalDate.now());
        d.click(R.id.search_btn);
        // The total is expected with one decimal, ₹400.0.
        d.waitForText(R.id.total_amount, "Total Amount :₹400.0");
        RecyclerView sent = d.listOf(R.id.rv_funddownline, 1);
        row = Session.rowText(sent, 0);
        // The transfer row links back to the fund request through its relation transaction number.
        assertTrue(row, row.contains("User Name :" + retailer.name + " (" + retailer.mobile + ")") && row.contains("TXN AMOUNT :400.00")
                && row.contains("Relation Txn No. :" + request.id));
    }
}
