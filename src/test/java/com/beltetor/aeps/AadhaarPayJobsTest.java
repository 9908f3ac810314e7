package com.beltetor.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.beltetor.Await;
import com.beltetor.Fragment.Aadharpay;
import com.beltetor.R;
import com.beltetor.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import standin.devices.RdServiceApp;
import standin.server.AepsBanks;
import standin.server.Store;
import standin.server.WalletEndpoints;

/** Aadhaar Pay: the customer pays the agent from the bank account by Aadhaar number and fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class AadhaarPayJobsTest {
    /**
     * Bank IIN under which Agent.customer opens each customer's account and AepsBanks.account
     * looks it up again.
     */
    private static final String SBI = "607094";

    /** From MainActivity: the plus tab, the "Aadhar Pay" tile, proceed; returns the payment form. */
    private static Dialog open(Agent agent) {
        agent.fromAllServices(15, Aadharpay.class);
        agent.click(R.id.proceed);
        Dialog form = Agent.dialogWith(R.id.confm_btn);
        // The dialog is laid out here, before any test reads or taps its views.
        Agent.layout(form.getWindow().getDecorView());
        return form;
    }

    /**
     * Overwrites all three fields on each call, so a test can refill the same dialog between
     * attempts; the mobile number is always the same.
     */
    private static void fill(Dialog form, String aadhaar, String amount) {
        ((EditText) form.findViewById(R.id.mobile_number_withdrawal)).setText("9876501234");
        ((EditText) form.findViewById(R.id.adhar_number_withdrawal)).setText(aadhaar);
        ((EditText) form.findViewById(R.id.amount_withdrawal)).setText(amount);
    }

    private static String text(Dialog form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void aPaymentByFingerprintDebitsTheCustomerAndCreditsTheAgentLessTheCharge() throws Exception {
        // The wallet starts at 100.00 and must end there, because Aadhaar Pay credits the agent's
        // earnings, not the main wallet.
        Agent agent = Agent.logIn("100.00");
        String customer = Agent.customer(SBI, "3000.00");
        RdServiceApp mantra = RdServiceApp.fingerprint("com.mantra.rdservice");
        mantra.install(agent.main);

        Dialog form = open(agent);
        fill(form, customer, "2000");
        Agent.click(form.findViewById(R.id.btn_submit_withdrawal_money));
        // Confirm shows the charge: on 2000 it is 20.00, and the net 2000 − 20 = 1980.00 is what
        // later lands in the agent's aadharpay earnings.
        Agent.click(form.findViewById(R.id.confm_btn));
        assertEquals("20.00", text(form, R.id.charge_withdrawal));
        assertEquals("1980.00", text(form, R.id.total_charge_withdrawal));
        // The capture request must go to the installed Mantra package; deliver answers it with a
        // fingerprint, which sends the payment.
        Intent capture = agent.startedForResult();
        assertEquals("com.mantra.rdservice", capture.getPackage());
        mantra.deliver(agent.main, capture);

        assertEquals("Aadhaar Pay successful", Agent.dialogText(R.id.heade_of_popup));
        Store.Txn t = agent.lastRecorded();
        assertEquals("Aadhaar Pay", t.service);
        assertEquals("Transaction Id : " + t.id, Agent.dialogText(R.id.id));
        // The customer keeps 3000.00 − 2000 = 1000.00, the same figure in the popup and at the
        // bank.
        assertEquals("Available Balance \u20B91000.00", Agent.dialogText(R.id.availablebalance));
        assertEquals(new BigDecimal("1000.00"), AepsBanks.account(SBI, customer).balance);
        assertEquals(new BigDecimal("1980.00"), WalletEndpoints.earnings(agent.user, "aadharpay"));
        assertEquals(new BigDecimal("100.00"), agent.user.wallet);
    }

    @Test
    public void anAmountChangedAfterItsChargeIsShownMustBePricedAgain() throws Exception {
        Agent agent = Agent.logIn("100.00");
        String customer = Agent.customer(SBI, "3000.00");
        Dialog form = open(agent);
        fill(form, customer, "500");
        Agent.click(form.findViewById(R.id.btn_submit_withdrawal_money));
        // The confirm button appears only once the charge for 500 has been shown.
        Await.until("the charge for 500", () -> Ui.shownOnScreen(form.findViewById(R.id.confm_btn)));
        ((EditText) form.findViewById(R.id.amount_withdrawal)).setText("2000");
        assertFalse(Ui.shownOnScreen(form.findViewById(R.id.confm_btn)));
        assertFalse(Ui.shownOnScreen(form.findViewById(R.id.total_section)));
    }

    @Test
    public void aShortAadhaarATooLargeAmountNoRdServiceAndTooLittleInTheAccountPayNothing() throws Exception {
        Agent agent = Agent.logIn("100.00");
        String customer = Agent.customer(SBI, "300.00");
        Dialog form = open(agent);

        // Dropping the first digit leaves 11 digits, which the field error catches before any
        // request is made.
        fill(form, customer.substring(1), "500");
        Agent.click(form.findViewById(R.id.btn_submit_withdrawal_money));
        assertEquals("Enter the 12 digit Aadhaar number",
                ((EditText) form.findViewById(R.id.adhar_number_withdrawal)).getError().toString());

        // Twelve digits but 20000, above the 10000 limit, so a toast refuses it.
        fill(form, customer, "20000");
        Agent.click(form.findViewById(R.id.btn_submit_withdrawal_money));
        Agent.toast("Enter an amount up to Rs 10000");

        fill(form, customer, "500");
        Agent.click(form.findViewById(R.id.btn_submit_withdrawal_money));
        // Without Mantra installed, confirm only shows a toast and opens the store page for that
        // package.
        Agent.click(form.findViewById(R.id.confm_btn));
        Agent.toast("Please install the Mantra RD Service");
        assertEquals("market://details?id=com.mantra.rdservice", shadowOf(agent.main).getNextStartedActivity().getDataString());

        RdServiceApp mantra = RdServiceApp.fingerprint("com.mantra.rdservice");
        mantra.install(agent.main);
        Agent.click(form.findViewById(R.id.confm_btn));
        mantra.deliver(agent.main, agent.startedForResult());
        // The bank refuses 500 against the account's 300.00: the transaction is FAILED, the
        // account keeps 300.00 and the earnings stay at zero.
        assertEquals("Insufficient balance in the customer's account", Agent.dialogText(R.id.amount_view));
        assertEquals("FAILED", agent.lastRecorded().status);
        assertEquals(new BigDecimal("300.00"), AepsBanks.account(SBI, customer).balance);
        assertEquals(BigDecimal.ZERO, WalletEndpoints.earnings(agent.user, "aadharpay"));
    }
}
