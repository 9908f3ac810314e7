/*
 * Exercises fund requests through the app's screens under Robolectric. Flow logs a user in,
 * navigates from the dashboard and types into views, while Flow.STORE and Flow.SERVER hold the
 * recorded transactions and received requests that the assertions read. The first test sends a
 * retailer's request to the distributor set as its upline, first without a remark and then with
 * one, and checks the pending transaction that is stored. The second seeds two requests and a
 * transfer directly in the store, then checks what the distributor's list and its filtered report
 * show.
 */
package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.UplineFundRequest;
import com.beltetor.Fragment.ViewAllFundRequsetandTransfer;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.Store;
import standin.server.WalletEndpoints;

/** A retailer's fund request to its upline, and the distributor's view of its retailers' requests and transfers. */
@RunWith(RobolectricTestRunner.class)
public class FundRequestJobsTest {

    @Test
    public void retailerAsksItsUplineForFunds() {
        // Both users start with an empty wallet, and the request must leave the retailer's wallet
        // at 0.00, as the last assertion checks.
        Store.User distributor = Flow.newUser("4", "0.00");
        Store.User retailer = Flow.newUser("6", "0.00");
        WalletEndpoints.setUpline(retailer, distributor);
        Flow flow = Flow.logIn(retailer);
        flow.fromDashBoard(R.id.add_fund_id, UplineFundRequest.class);
        // the server wants a remark
        flow.type(R.id.amt_text, "2500");
        flow.click(R.id.recharge_btn);
        Await.until("the refusal", () -> "Enter a remark".equals(Flow.alert().getContentText()));
        assertEquals(SweetAlertDialog.ERROR_TYPE, Flow.alert().getAlertType());
        // Closes the refusal so that the alert the next wait reads is the answer to the second
        // submit.
        Flow.alert().dismiss();

        flow.type(R.id.amt_text, "2500");
        flow.type(R.id.td_remak, "Cash deposited at the branch");
        flow.click(R.id.recharge_btn);
        Await.until("the answer", () -> ("Fund request of Rs 2500.00 sent to " + distributor.name)
                .equals(Flow.alert().getContentText()));
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, Flow.alert().getAlertType());
        // The request is stored as PENDING with the upline's id and the remark, and no money moves
        // yet.
        Store.Txn t = flow.last(WalletEndpoints.FUND_REQUEST);
        assertEquals("PENDING", t.status);
        assertEquals("2500.00", t.amount.toPlainString());
        assertEquals(distributor.id, t.fields.get("upline"));
        assertEquals("Cash deposited at the branch", t.fields.get("remark"));
        assertEquals("0.00", retailer.wallet.toPlainString());
    }

    @Test
    public void distributorSeesItsRetailersRequestsAndTransfers() {
        Store.User distributor = Flow.newUser("4", "10000.00");
        Store.User retailer = Flow.newUser("6", "0.00");
        Store.User other = Flow.newUser("6", "0.00");
        WalletEndpoints.setUpline(retailer, distributor);
        WalletEndpoints.setUpline(other, distributor);
        // Seeds three records: the retailer's 2500.00 request and the other retailer's 700.00 one,
        // both naming the distributor as upline, and the distributor's 1000.00 transfer to the
        // retailer.
        Flow.STORE.record(retailer, WalletEndpoints.FUND_REQUEST, new BigDecimal("2500.00"), "PENDING").fields
                .put("upline", distributor.id);
        Flow.STORE.record(distributor, WalletEndpoints.FUND_TRANSFER, new BigDecimal("1000.00"), "SUCCESS").fields
                .put("to", retailer.id);
        Flow.STORE.record(other, WalletEndpoints.FUND_REQUEST, new BigDecimal("700.00"), "PENDING").fields
                .put("upline", distributor.id);

        Flow flow = Flow.logIn(distributor);
        flow.fromDashBoard(R.id.fundreq, ViewAllFundRequsetandTransfer.class);
        RecyclerView list = flow.view(R.id.rv_fudreq);
        View row = Flow.row(list, 0);
        // The three records give two rows, and the first pairs the retailer's 2500.00 request with
        // the 1000.00 sent to it.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("User Name :" + retailer.name, ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertEquals("Request Amount :2500.00", ((TextView) row.findViewById(R.id.user_req_amount)).getText().toString());
        assertEquals("Transaction Amount :1000.00", ((TextView) row.findViewById(R.id.user_trn_amount)).getText().toString());

        // one retailer, today
        Spinner users = flow.view(R.id.spnFilter);
        // Waits for the spinner to hold the two retailers. Index 1 is the other retailer, as the
        // userId sent with the report confirms below.
        Await.until("the retailers", () -> users.getAdapter() != null && users.getAdapter().getCount() == 2);
        users.setSelection(1);
        // From and to are both today's ISO date, so the range covers the records seeded during
        // this run.
        String today = LocalDate.now().toString();
        flow.type(R.id.from_date, today);
        flow.type(R.id.to_date, today);
        flow.click(R.id.search_btn);
        // Only the other retailer's 700.00 request matches, and it had no transfer, so the
        // transaction total reads 0.00 and one row remains.
        flow.waitForText(R.id.total_rq_amount, "Total Request :700.00");
        assertEquals("Total Transaction  0.00", flow.text(R.id.total_tt_amount));
        assertEquals(other.name, Flow.SERVER.last(Config.REPORT_FUND_REQUST_AND_TRANSFER).param("userId"));
        assertTrue(((RecyclerView) flow.view(R.id.rv_fudreq)).getAdapter().getItemCount() == 1);
    }
}
