/*
 * Follows OtherService's complaint menu through a Session: a retailer raises a complaint against a
 * paid transaction, finds it in the history list, opens the ticket and adds a comment. Another
 * test sees the form reject a missing subject and the server refuse an unknown transaction. A
 * third has a retailer and a distributor above it, where the distributor's ComplainStory shows the
 * retailer's ticket after the admin solves it. openMenuRow and complain are the shared steps, and
 * complain is also used by DashboardJobsTest. After each test, settle lets outstanding requests
 * finish.
 */
package com.beltetor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.CommentDetails;
import com.beltetor.Fragment.Complain;
import com.beltetor.Fragment.ComplainHistoryList;
import com.beltetor.Fragment.ComplainStory;
import com.beltetor.Fragment.OtherService;
import com.beltetor.Fragment.TicketDetails;
import com.beltetor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.ComplaintEndpoints;
import standin.server.RechargeEndpoints;
import standin.server.Store;

/** OtherService's complaint rows: raising a complaint, its history, the ticket and its comments, the upline's view. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    /** Lets the last screen's requests come back before the next test starts. */
    @After
    public void settle() {
        Session.settle();
    }

    /**
     * Row 1 of the profile menu opens Complain, and row 2 opens the retailer's ComplainHistoryList
     * or the distributor's ComplainStory.
     */
    private static void openMenuRow(Session s, int row) {
        s.click(R.id.profile);
        s.shown(OtherService.class);
        s.tapRow(R.id.rv_profile_view, row);
    }

    /** Complain's form, filled and sent; returns the alert with the server's answer. */
    static SweetAlertDialog complain(Session s, String subject, String txnId) {
        openMenuRow(s, 1);
        s.shown(Complain.class);
        s.choose(R.id.complainSpn, "Transaction Issue");
        s.choose(R.id.complainSpnCate, "Electricity");
        s.type(R.id.complain_subject, subject);
        s.type(R.id.complain_details, "Paid the bill, the biller still shows it due");
        s.type(R.id.complain_issue, txnId);
        s.click(R.id.recharge_btn);
        return Session.alert();
    }

    @Test
    public void retailerRaisesAComplaintAndFollowsItToItsComments() {
        Session s = Session.logIn("6");
        // The key/value pairs after the amount become the transaction's fields, so the bill can
        // later be found by its category and reference.
        Store.Txn bill = s.paid(standin.server.BillEndpoints.SERVICE, "640", "number", "100200300", "operator", "Delhi Power",
                "category", "Electricity", "ref", "EL900");
        SweetAlertDialog answer = complain(s, "Bill not credited", bill.id);
        List<ComplaintEndpoints.Ticket> tickets = ComplaintEndpoints.ticketsOf(s.user);
        assertEquals(1, tickets.size());
        ComplaintEndpoints.Ticket ticket = tickets.get(0);
        // The alert's title names the ticket id the server just created, and the ticket keeps the
        // bill's id and its category.
        assertEquals("Complaint registered, ticket " + ticket.id, answer.getTitleText());
        assertEquals(bill.id, ticket.txnId);
        assertEquals("Electricity", ticket.category);
        answer.dismiss();

        openMenuRow(s, 2);
        s.shown(ComplainHistoryList.class);
        // listOf waits until the list shows the given number of rows, here the one ticket.
        RecyclerView list = s.listOf(R.id.rv_complain, 1);
        String row = Session.rowText(list, 0);
        assertTrue(row, row.contains("TXN No. :" + ticket.id) && row.contains("Complain Subject :Bill not credited")
                && row.contains("Complain Type :Transaction Issue") && row.contains("Complaib To :Admin"));

        s.tapRow(R.id.rv_complain, 0);
        s.shown(TicketDetails.class);
        RecyclerView details = s.listOf(R.id.rv_complain_details, 1);
        row = Session.rowText(details, 0);
        assertTrue(row, row.contains("Ticket Id :" + ticket.id) && row.contains("Status :Processing")
                && row.contains("Service :Electricity / Transaction Issue"));

        s.click(R.id.more_fragment);
        s.shown(CommentDetails.class);
        // A new ticket starts with no comments, so the list must be empty before the first one is
        // sent.
        s.listOf(R.id.rv_comment, 0);
        s.click(R.id.recharge_btn);
        // Sending an empty comment leaves the field's "Field is Required" error, and nothing is
        // sent.
        assertEquals("Field is Required", ((TextView) s.view(R.id.comment_edit)).getError().toString());
        s.type(R.id.comment_edit, "Still shown as due today");
        s.click(R.id.recharge_btn);
        RecyclerView comments = s.listOf(R.id.rv_comment, 1);
        assertEquals("Comment added to " + ticket.id, ShadowToast.getTextOfLatestToast());
        assertTrue(Session.rowText(comments, 0).startsWith("Still shown as due today\n" + s.user.name));
        // The first element of each stored comment is its text.
        assertEquals("Still shown as due today", ticket.comments.get(0)[0]);
    }

    @Test
    public void complaintFormNeedsASubjectAndTheServerRefusesATransactionNotInTheAccount() {
        Session s = Session.logIn("6");
        openMenuRow(s, 1);
        s.shown(Complain.class);
        s.choose(R.id.complainSpn, "Refund Request");
        s.choose(R.id.complainSpnCate, "Water");
        // Without a subject the form stops at its own check, before any request is sent.
        s.click(R.id.recharge_btn);
        assertEquals("Field is Required", ((TextView) s.view(R.id.complain_subject)).getError().toString());

        SweetAlertDialog refused = complain(s, "Refund not received", "TXN0000001");
        // The server refuses a transaction id that is not in the user's account, the alert uses
        // WARNING_TYPE, and no ticket is made.
        assertEquals("No transaction TXN0000001 found in your account", refused.getTitleText());
        assertEquals(SweetAlertDialog.WARNING_TYPE, refused.getAlertType());
        assertTrue(ComplaintEndpoints.ticketsOf(s.user).isEmpty());
    }

    @Test
    public void distributorsComplaintStoryShowsItsRetailersTicketWithTheAdminsAnswer() {
        Store.User distributor = Session.newUser("4", null);
        // The retailer is created under the distributor, which is what lets that distributor see
        // its tickets.
        Session r = Session.logIn(Session.newUser("6", distributor));
        Store.Txn recharge = r.paid(RechargeEndpoints.MOBILE, "199", "number", "9999912345", "operator", "Airtel", "ref", "AT77");
        // The complaint quotes the recharge's operator reference "AT77" rather than its
        // transaction id, and the ticket keeps that reference as its txnId.
        complain(r, "Recharge not received", "AT77").dismiss();
        ComplaintEndpoints.Ticket ticket = ComplaintEndpoints.ticketsOf(r.user).get(0);
        assertEquals("AT77", ticket.txnId);
        // Solving the ticket sets its admin note and its status to Solved, both of which the
        // distributor's view must show.
        ComplaintEndpoints.solve(ticket, "Operator confirmed the recharge " + recharge.id);

        Session d = Session.logIn(distributor);
        openMenuRow(d, 2);
        d.shown(ComplainStory.class);
        RecyclerView list = d.listOf(R.id.rv_complain, 1);
        String row = Session.rowText(list, 0);
        assertTrue(row, row.contains("User Name :" + r.user.name) && row.contains("User Type :Retailer")
                && row.contains("Complaib To :" + distributor.name) && row.contains("Admin Note :Operator confirmed the recharge "
                + recharge.id));
        d.tapRow(R.id.rv_complain, 0);
        d.shown(TicketDetails.class);
        row = Session.rowText(d.listOf(R.id.rv_complain_details, 1), 0);
        assertTrue(row, row.contains("Retailer :" + r.user.name) && row.contains("Status :Solved"));
        // The details screen must have asked for this ticket's id and not another's.
        assertEquals(ticket.id, Session.SERVER.last(Config.VIEW_COMPLAIN_TICKET_DETTAILS).param("ticket_id"));
    }
}
