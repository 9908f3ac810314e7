/*
 * Drives the settlement screens through Flow against Flow.SERVER, whose Store holds each user's
 * balances. Each test builds a user with set wallet amounts, logs in and opens a screen by its
 * AllService tile number. It then taps through and checks three things: the screen text, the Store
 * balances, and the requests the server recorded. The unreadable-reply test swaps one server
 * handler and re-registers WalletEndpoints in a finally block, so the normal handlers return even
 * when an assertion fails.
 */
package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.AepsSettelmentRequest;
import com.beltetor.Fragment.ICICIPAYOUT;
import com.beltetor.Fragment.SettlementWallet;
import com.beltetor.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.Store;
import standin.server.WalletEndpoints;

/** The settlement wallet (earnings into it) and the AEPS settlement request (to the main wallet or the bank). */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {

    @Test
    public void earningsMoveIntoTheSettlementWallet() {
        // The main wallet starts at 100.00. The earnings of 300.00 (aeps) and 120.00 (aadharpay)
        // are recorded against the user before login, so the screen's first load already shows
        // them.
        Store.User u = Flow.newUser("6", "100.00");
        u.aepsWallet = new BigDecimal("50.00");
        WalletEndpoints.earn(u, "aeps", new BigDecimal("300.00"));
        WalletEndpoints.earn(u, "aadharpay", new BigDecimal("120.00"));
        Flow flow = Flow.logIn(u);
        flow.fromAllServices(21, SettlementWallet.class);
        // Waiting on one amount lets the screen's load finish, so the other amounts can be read
        // straight away.
        flow.waitForText(R.id.aeps_wall_amt, "₹300.00");
        assertEquals("₹0.00", flow.text(R.id.mpos_wall_amt));
        assertEquals("₹120.00", flow.text(R.id.aadharpay_wall_amt));
        // This screen's settlement wallet is the user's aepsWallet in the Store, which is why it
        // shows the 50.00 set above.
        assertEquals("₹50.00", flow.text(R.id.settle_wall_amt));

        flow.click(R.id.aeps_pay);
        SweetAlertDialog done = Flow.alert();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, done.getAlertType());
        // Pressing confirm closes the success alert; the test then waits for the refreshed
        // amounts.
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The settlement wallet becomes 50.00 + 300.00 = 350.00, and the aeps earning drops to
        // 0.00.
        flow.waitForText(R.id.settle_wall_amt, "₹350.00");
        assertEquals("₹0.00", flow.text(R.id.aeps_wall_amt));
        // The recorded transfer names the wallet it drew from.
        assertEquals("aeps", flow.last(WalletEndpoints.TO_SETTLEMENT_WALLET).fields.get("from"));

        // nothing to move from the micro-ATM wallet: the error alert, and nothing changes
        flow.click(R.id.mpos_pay);
        // The micro-ATM earning is 0.00, so the move is refused with an error alert.
        Await.until("the error alert", () -> Flow.alert().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals("350.00", u.aepsWallet.toPlainString());
        // Only the earlier aeps move is recorded, so the refused click left no second transfer.
        assertEquals(1, flow.recorded(WalletEndpoints.TO_SETTLEMENT_WALLET).size());

        // Submit leads on to the ICICIPAYOUT screen.
        flow.click(R.id.submit_btn);
        flow.shown(ICICIPAYOUT.class);
    }

    /** A transfer reply without a status: the spinner closes and the error alert shows. */
    @Test
    public void unreadableTransferReplyReleasesTheScreen() {
        Flow flow = Flow.logIn(Flow.newUser("6", "100.00"));
        flow.fromAllServices(21, SettlementWallet.class);
        // The reply carries a statusMsg but no status field, so the screen cannot read an outcome
        // from it.
        Flow.SERVER.on(Config.ADD_TRANSFER_BALANCE_SETTLEMENT_WALLET, r -> new JSONObject().put("statusMsg", "Service busy"));
        try {
            flow.click(R.id.aeps_pay);
            Await.until("the error alert", () -> Flow.alert().getAlertType() == SweetAlertDialog.ERROR_TYPE);
            // The progress spinner must not be left showing once the error alert is up.
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        } finally {
            // Re-registering puts back every normal wallet handler, including the one replaced
            // above.
            new WalletEndpoints().register(Flow.SERVER);
        }
    }

    /** A retailer with 10.00 in the main wallet and 800.00 in the AEPS wallet, at AllService's AEPS settlement. */
    private static Flow atAepsSettlement() {
        // The small main wallet (10.00) beside the large AEPS wallet (800.00) makes it plain which
        // balance each settlement changes.
        Store.User u = Flow.newUser("6", "10.00");
        u.aepsWallet = new BigDecimal("800.00");
        Flow flow = Flow.logIn(u);
        flow.fromAllServices(20, AepsSettelmentRequest.class);
        flow.waitForText(R.id.aeps_wallet_amount, "₹800.00");
        return flow;
    }

    @Test
    public void aepsWalletIsSettledToTheMainWallet() {
        Flow flow = atAepsSettlement();
        Store.User u = flow.user;
        flow.click(R.id.radio_wallet);
        flow.type(R.id.amount_input, "300");
        flow.click(R.id.submit_btn);
        Flow.waitForTextIn(R.id.retun_msg, "Successfully Transfer!");
        // 300 moves from AEPS to main: 10.00 + 300 = 310.00 and 800.00 − 300 = 500.00, with no
        // charge taken.
        assertEquals("310.00", u.wallet.toPlainString());
        assertEquals("500.00", u.aepsWallet.toPlainString());
        flow.waitForText(R.id.aeps_wallet_amount, "₹500.00");
    }

    @Test
    public void aepsWalletIsSettledToTheBankOnceTheBankIsSet() {
        Flow flow = atAepsSettlement();
        Store.User u = flow.user;
        flow.click(R.id.radio_bank);
        flow.type(R.id.amount_input, "500");
        // without a settlement bank the charge check is refused
        flow.click(R.id.confirm_btn);
        flow.waitForText(R.id.error_massage, "Please add your settlement bank first");

        flow.click(R.id.update_bank);
        // Finds the shown dialog that contains the update button.
        Dialog bank = Flow.dialogWith(R.id.update);
        ((EditText) bank.findViewById(R.id.ac_no_bank)).setText("30987654321");
        ((EditText) bank.findViewById(R.id.ac_name_bank)).setText("Transfer Tester");
        ((EditText) bank.findViewById(R.id.ac_ifsc_bank)).setText("SBIN0004567");
        ((EditText) bank.findViewById(R.id.ac_branch_bank)).setText("Main Road");
        ((EditText) bank.findViewById(R.id.bank_name_details)).setText("State Bank of India");
        ((EditText) bank.findViewById(R.id.mobile_bank)).setText(u.mobile);
        ((EditText) bank.findViewById(R.id.email_bank)).setText(u.email);
        Flow.clickIn(R.id.update);
        Flow.toast("success");
        flow.waitForText(R.id.account_no, "ACCOUNT NO. :30987654321");
        // The bank dialog is closed by hand before the form is used again.
        bank.dismiss();

        // below the minimum the server refuses; then the charge, and the settlement
        flow.type(R.id.amount_input, "50");
        flow.click(R.id.confirm_btn);
        // 50 is below the server's 100 minimum, so no charge is returned.
        flow.waitForText(R.id.error_massage, "Minimum settlement to bank is Rs 100");
        flow.type(R.id.amount_input, "500");
        flow.click(R.id.confirm_btn);
        // Pricing 500 gives a 5.00 charge, and the total field shows 500 + 5 = 505.00.
        Await.until("the charge", () -> "5.00".equals(((EditText) flow.view(R.id.amount_settelement)).getText().toString()));
        assertEquals("505.00", ((EditText) flow.view(R.id.amount_settelement_total)).getText().toString());
        // The earlier minimum-amount error is hidden once pricing succeeds.
        assertEquals(View.GONE, flow.view(R.id.error_massage).getVisibility());
        flow.click(R.id.submit_btn);
        Flow.waitForTextIn(R.id.retun_msg, "Successfully Transfer!");
        // The whole total leaves the AEPS wallet (800.00 − 505.00 = 295.00), while the main wallet
        // stays at 10.00.
        assertEquals("295.00", u.aepsWallet.toPlainString());
        assertEquals("10.00", u.wallet.toPlainString());
        // The settlement record carries the type, the saved account number and the charge.
        Store.Txn t = flow.last(WalletEndpoints.SETTLEMENT);
        assertEquals("Settle to Bank", t.fields.get("type"));
        assertEquals("30987654321", t.fields.get("account"));
        assertEquals("5.00", t.fields.get("charge"));
    }
}
