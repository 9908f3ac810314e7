/*
 * Tests moving commission into the main wallet and moving the AEPS wallet into the main wallet,
 * both opened from DashBoard. Each test builds a user with set balances in the Store, logs in and
 * fills the screen's form. It checks the outcome on screen, in the Store balances, and in the last
 * recorded transaction or request. The refusal tests confirm that balances stay unchanged and that
 * no transaction is recorded.
 */
package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.beltetor.Config;
import com.beltetor.Fragment.CommissionTransfer;
import com.beltetor.Fragment.WalletToWalletTransfer;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import standin.server.Store;
import standin.server.WalletEndpoints;

/** Commission into a wallet and the AEPS wallet into the main wallet, from DashBoard. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** A retailer with 100.00 in the main wallet and this much commission, at DashBoard's commission transfer. */
    private static Flow atCommissionTransfer(String commission) {
        // The fixed 100.00 main wallet makes each expected total easy to work out.
        Store.User u = Flow.newUser("6", "100.00");
        u.commission = new BigDecimal(commission);
        Flow flow = Flow.logIn(u);
        // The go_plan element on DashBoard opens the commission transfer.
        flow.fromDashBoard(R.id.go_plan, CommissionTransfer.class);
        return flow;
    }

    /** Moves this amount of commission with this transaction password. */
    private static void moveCommission(Flow flow, String amount, String password) {
        flow.type(R.id.com_amount, amount);
        flow.type(R.id.com_trn_password, password);
        flow.click(R.id.submit_btn);
    }

    @Test
    public void commissionMovesIntoTheMainWallet() {
        Flow flow = atCommissionTransfer("500.00");
        Store.User u = flow.user;
        moveCommission(flow, "200", u.pin);
        Flow.confirmAlert("Rs 200.00 of commission moved to your Main Wallet");
        // Commission falls to 500 − 200 = 300.00, and the main wallet rises to 100 + 200 = 300.00.
        assertEquals("300.00", u.commission.toPlainString());
        assertEquals("300.00", u.wallet.toPlainString());
        Store.Txn t = flow.last(WalletEndpoints.COMMISSION);
        assertEquals("200.00", t.amount.toPlainString());
        // The transaction names the wallet the commission went into.
        assertEquals("Main Wallet", t.fields.get("to"));
    }

    @Test
    public void commissionTransferRefusals() {
        Flow flow = atCommissionTransfer("50.00");
        Store.User u = flow.user;
        // an empty amount is stopped on the screen
        int before = Flow.SERVER.received.size();
        flow.click(R.id.submit_btn);
        assertEquals("Field is Required", ((TextView) flow.view(R.id.com_amount)).getError().toString());
        assertEquals(before, Flow.SERVER.received.size());
        // the server refuses a wrong transaction password, then more than the commission
        moveCommission(flow, "40", "0000");
        Flow.confirmAlert("Invalid transaction password");
        // The right password with 80, above the 50.00 commission, is refused for balance.
        moveCommission(flow, "80", u.pin);
        Flow.confirmAlert("Insufficient commission balance");
        assertEquals("50.00", u.commission.toPlainString());
        // Neither refusal recorded a commission transaction.
        assertNull(flow.last(WalletEndpoints.COMMISSION));
    }

    @Test
    public void aepsWalletMovesIntoTheMainWallet() {
        Store.User u = Flow.newUser("6", "100.00");
        u.aepsWallet = new BigDecimal("1000.00");
        // Commission is set only to check that its separate balance is shown.
        u.commission = new BigDecimal("20.00");
        Flow flow = Flow.logIn(u);
        flow.fromDashBoard(R.id.wallettransfer_btn, WalletToWalletTransfer.class);
        flow.waitForText(R.id.aeps_wallet_bal, "₹1000.00");
        assertEquals("₹20.00", flow.text(R.id.commissionwall));
        flow.type(R.id.transfer_amount, "400");
        flow.click(R.id.charge_check);
        // Pricing 400 shows a 0.00 charge, so the total equals the amount.
        flow.waitForText(R.id.final_amt, "Total : ₹400.00");
        assertEquals("Charge : ₹0.00", flow.text(R.id.tds));
        flow.type(R.id.transaction_password, u.pin);
        flow.click(R.id.recharge_btn);
        Flow.confirmAlert("Transfer successful");
        // AEPS drops to 1000 − 400 = 600.00, and main rises to 100 + 400 = 500.00.
        flow.waitForText(R.id.aeps_wallet_bal, "₹600.00");
        assertEquals("₹500.00", flow.text(R.id.main_wallet_bal));
        // This transfer is recorded as a settlement, and its type matches the SettlementType
        // parameter the screen sent.
        Store.Txn t = flow.last(WalletEndpoints.SETTLEMENT);
        assertEquals("400.00", t.amount.toPlainString());
        assertEquals("Settle to Wallet", t.fields.get("type"));
        assertEquals("Settle to Wallet", Flow.SERVER.last(Config.BALANCE_TRANSFER_WALLET_TO_WALLET).param("SettlementType"));
    }

    @Test
    public void aepsWalletTransferRefusals() {
        Store.User u = Flow.newUser("6", "100.00");
        u.aepsWallet = new BigDecimal("300.00");
        Flow flow = Flow.logIn(u);
        flow.fromDashBoard(R.id.wallettransfer_btn, WalletToWalletTransfer.class);
        // an empty amount is not priced
        Object lastPricing = Flow.SERVER.last(Config.AEPS_SETTEL_CHARGE);
        flow.click(R.id.charge_check);
        assertEquals("Field is Required", ((TextView) flow.view(R.id.transfer_amount)).getError().toString());
        assertSame(lastPricing, Flow.SERVER.last(Config.AEPS_SETTEL_CHARGE));
        flow.type(R.id.transfer_amount, "400");
        // 400 is more than the 300.00 AEPS wallet, so pricing is refused with a toast.
        flow.click(R.id.charge_check);
        Flow.toast("Insufficient AEPS wallet balance");
        flow.type(R.id.transfer_amount, "250");
        flow.click(R.id.charge_check);
        flow.waitForText(R.id.final_amt, "Total : ₹250.00");
        flow.type(R.id.transaction_password, "9999");
        flow.click(R.id.recharge_btn);
        Flow.confirmAlert("Invalid transaction password");
        // After the refused password the AEPS wallet still holds 300.00, and no settlement is
        // recorded.
        assertEquals("300.00", u.aepsWallet.toPlainString());
        assertNull(flow.last(WalletEndpoints.SETTLEMENT));
    }
}
