package com.beltetor.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Fragment.ApepsBankPref2;
import com.beltetor.Fragment.CashDeposit;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import standin.devices.RdServiceApp;
import standin.server.AepsBanks;
import standin.server.Store;

/** AEPS cash deposit: the customer's Aadhaar and bank, the agent's fingerprint device, and the deposit from the agent's wallet. */
@RunWith(RobolectricTestRunner.class)
public class CashDepositJobsTest {
    private static final String SBI = "607094";

    /** From MainActivity: the plus tab, the "Cash Deposit" tile, a bank card. */
    private static CashDeposit open(Agent agent) {
        // Tile 24 opens the bank cards, and bank_6 passes "6" as CashDeposit's bank argument,
        // which the first test checks.
        agent.fromAllServices(24, ApepsBankPref2.class);
        agent.click(R.id.bank_6);
        return agent.shown(CashDeposit.class);
    }

    private static void fill(Agent agent, String aadhaar, String amount) {
        agent.type(R.id.mobile_number_withdrawal, "9876501234");
        agent.type(R.id.adhar_number_withdrawal, aadhaar);
        agent.type(R.id.amount_withdrawal, amount);
        // The bank is chosen only while the field is empty, so later fills on the same screen keep
        // the bank picked first.
        if (agent.text(R.id.spnbank_edttext_withdraw).isEmpty()) {
            agent.click(R.id.spnbank_edttext_withdraw);
            // Row 0 of the search dialog's list, which the first test shows reads State Bank of
            // India.
            Agent.tapRow((RecyclerView) Agent.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), 0);
            Await.until("the bank to be chosen", () -> !agent.text(R.id.spnbank_edttext_withdraw).isEmpty());
        }
    }

    /** Submits the form and presses capture in the fingerprint options; returns the capture intent. */
    private static Intent capture(Agent agent) {
        agent.click(R.id.btn_submit_withdrawal_money);
        // Submit opens the fingerprint options and btnCapture2 starts the capture; the intent
        // returned is the next one started for a result.
        Agent.click(Agent.dialogWith(R.id.btnCapture2).findViewById(R.id.btnCapture2));
        return agent.startedForResult();
    }

    @Test
    public void aDepositWithTheAgentsFingerprintMovesCashFromTheWalletToTheCustomersAccount() throws Exception {
        Agent agent = Agent.logIn("5000.00");
        String customer = Agent.customer(SBI, "1000.00");
        RdServiceApp mantra = RdServiceApp.fingerprint("com.mantra.rdservice");
        mantra.install(agent.main);

        CashDeposit screen = open(agent);
        assertEquals("6", screen.getArguments().getString("bank"));
        fill(agent, customer, "1500");
        assertEquals("State Bank of India", agent.text(R.id.spnbank_edttext_withdraw));
        Intent capture = capture(agent);
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.getAction());
        assertEquals("com.mantra.rdservice", capture.getPackage());
        // fCount="1" in PID_OPTIONS asks the device for a single finger.
        assertTrue(capture.getStringExtra("PID_OPTIONS").contains("fCount=\"1\""));
        mantra.deliver(agent.main, capture);

        assertEquals("Cash deposit successful", Agent.dialogText(R.id.heade_of_popup));
        // The customer's 1000.00 + 1500 = 2500.00 shows as the available balance, and the wallet
        // pays the same 1500, going from 5000.00 to 3500.00.
        assertEquals("Available Balance \u20B92500.00", Agent.dialogText(R.id.availablebalance));
        Store.Txn t = agent.lastRecorded();
        assertEquals("AEPS Cash Deposit", t.service);
        assertEquals("SUCCESS", t.status);
        // With the device spinner left untouched, the transaction records Mantra as the device.
        assertEquals("Mantra", t.fields.get("device"));
        assertEquals(new BigDecimal("3500.00"), agent.user.wallet);
        assertEquals(new BigDecimal("2500.00"), AepsBanks.account(SBI, customer).balance);

        // Thank-you closes the result and returns to DashBoard.
        Agent.click(Agent.dialogWith(R.id.thnk_btn).findViewById(R.id.thnk_btn));
        agent.shown(DashBoard.class);
    }

    @Test
    public void emptyFieldsSmallAmountsNoRdServiceAFailedCaptureAndTheBanksRefusalDepositNothing() throws Exception {
        Agent agent = Agent.logIn("5000.00");
        open(agent);

        // Only the mobile is filled, so the empty Aadhaar field gets its error before anything
        // else is checked.
        agent.type(R.id.mobile_number_withdrawal, "9876501234");
        agent.click(R.id.btn_submit_withdrawal_money);
        assertEquals("Field can't be empty", agent.error(R.id.adhar_number_withdrawal));

        // A full form but no RD app installed gives a toast and the store page for the Mantra
        // package.
        fill(agent, Agent.newAadhaar(), "500");
        agent.click(R.id.btn_submit_withdrawal_money);
        Agent.toast("Please install `Mantra RD Service`.");
        Intent store = shadowOf(agent.main).getNextStartedActivity();
        assertEquals("market://details?id=com.mantra.rdservice", store.getDataString());

        RdServiceApp mantra = RdServiceApp.fingerprint("com.mantra.rdservice");
        mantra.install(agent.main);
        // 50 is under the 100 minimum and is refused even with the app installed.
        agent.type(R.id.amount_withdrawal, "50");
        agent.click(R.id.btn_submit_withdrawal_money);
        Agent.toast("Amount required 100 and more than 100");

        agent.type(R.id.amount_withdrawal, "500");
        Intent capture = capture(agent);
        // Set before deliver, so this one capture returns the given error instead of a
        // fingerprint.
        mantra.failNextCapture("720", "Device not ready");
        mantra.deliver(agent.main, capture);
        // Waits for an AppCompat AlertDialog, the kind that carries the capture's message, then
        // checks the message and dismisses the dialog.
        Await.until("the capture's message", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Device not ready", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();

        // a number whose check digit is wrong: the server's failure answer
        String wrong = Agent.newAadhaar();
        // The twelfth digit is raised by one with wrap-around, so ...7 becomes ...8 and ...9
        // becomes ...0, and only the last digit differs.
        fill(agent, wrong.substring(0, 11) + (char) ('0' + (wrong.charAt(11) - '0' + 1) % 10), "500");
        mantra.deliver(agent.main, capture(agent));
        assertEquals("Invalid Aadhaar number", Agent.dialogText(R.id.amount_view));
        // Thank-you closes the failure popup before the next attempt.
        Agent.click(Agent.dialogWith(R.id.thnk_btn).findViewById(R.id.thnk_btn));

        // a well-formed number that no account at the bank is linked to: the bank's refusal
        fill(agent, Agent.newAadhaar(), "500");
        // Each attempt gets a fresh capture intent; this customer has no account at the bank, so
        // the bank refuses.
        mantra.deliver(agent.main, capture(agent));
        assertEquals("This Aadhaar number is not linked to an account at State Bank of India",
                Agent.dialogText(R.id.heade_of_popup));
        Store.Txn t = agent.lastRecorded();
        assertEquals("AEPS Cash Deposit", t.service);
        assertEquals("FAILED", t.status);
        // After every refusal the wallet still holds 5000.00.
        assertEquals(new BigDecimal("5000.00"), agent.user.wallet);
    }

    @Test
    public void anAmountThatIsNoWholeNumberIsRefusedAfterAnAcceptedOne() throws Exception {
        Agent agent = Agent.logIn("5000.00");
        RdServiceApp.fingerprint("com.mantra.rdservice").install(agent.main);
        open(agent);
        fill(agent, Agent.newAadhaar(), "500");
        agent.click(R.id.btn_submit_withdrawal_money);
        // The capture options are dismissed without capturing, so 500 has only passed the form's
        // checks.
        Agent.dialogWith(R.id.btnCapture2).dismiss();

        // 20000.50 has a fraction and is refused with the same toast as an amount under 100.
        agent.type(R.id.amount_withdrawal, "20000.50");
        agent.click(R.id.btn_submit_withdrawal_money);
        Agent.toast("Amount required 100 and more than 100");
    }

    @Test
    public void aMorphoCaptureWithNoFingerShowsItsMessageAndAGoodOneDeposits() throws Exception {
        Agent agent = Agent.logIn("5000.00");
        String customer = Agent.customer(SBI, "1000.00");
        RdServiceApp morpho = RdServiceApp.fingerprint("com.scl.rdservice");
        morpho.install(agent.main);
        open(agent);
        ((Spinner) agent.view(R.id.spnDevice)).setSelection(2);
        Agent.layout(agent.main.getWindow().getDecorView());
        fill(agent, customer, "600");

        Intent capture = capture(agent);
        assertEquals("com.scl.rdservice", capture.getPackage());
        morpho.failNextCapture("720", "No finger on the sensor");
        morpho.deliver(agent.main, capture);
        Await.until("the capture's message", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("No finger on the sensor", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();
        // A failed capture records no transaction.
        assertTrue(agent.recorded().isEmpty());

        // A second submit gives a fresh intent that succeeds: 5000.00 − 600 = 4400.00 stays in the
        // wallet, and 1000.00 + 600 = 1600.00 is in the account.
        morpho.deliver(agent.main, capture(agent));
        assertEquals("Cash deposit successful", Agent.dialogText(R.id.heade_of_popup));
        Store.Txn t = agent.lastRecorded();
        assertEquals("SUCCESS", t.status);
        assertEquals("Morpho", t.fields.get("device"));
        assertEquals(new BigDecimal("4400.00"), agent.user.wallet);
        assertEquals(new BigDecimal("1600.00"), AepsBanks.account(SBI, customer).balance);
    }
}
