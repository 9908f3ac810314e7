package com.beltetor.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.beltetor.Await;
import com.beltetor.Fragment.ApepsBankPref;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.NewAeps;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import standin.devices.AepsServiceApp;
import standin.server.AepsBanks;
import standin.server.AepsEndpoints;
import standin.server.MerchantOnboardingEndpoints;
import standin.server.Store;
import standin.server.WalletEndpoints;

/** AEPS through the AePS service app: NewAeps asks the server, hands the app the request, and shows what it returns. */
@RunWith(RobolectricTestRunner.class)
public class AepsAppJobsTest {
    private static final String SBI = "607094";

    private static AepsServiceApp installApp(Agent agent) {
        AepsServiceApp app = new AepsServiceApp(AepsEndpoints.providerUrl(Agent.SERVER));
        app.install(agent.main);
        return app;
    }

    private static String result(Agent agent, String contains) {
        // Waiting for a given fragment, such as a status or mode line, keeps a second submit from
        // reading the response left by the first.
        Await.until("NewAeps to show " + contains, () -> agent.text(R.id.dataResp).contains(contains));
        return agent.text(R.id.dataResp);
    }

    /** DashBoard's finance tile "AEPS" (position 0): NewAeps. */
    private static void openNewAeps(Agent agent) {
        agent.shown(DashBoard.class);
        agent.tapRow(R.id.rv_item_finance, 0);
        agent.shown(NewAeps.class);
    }

    /** Submits NewAeps's form; the app, handed the request, answers it for this customer at SBI. */
    private static void submitTo(Agent agent, AepsServiceApp app, String aadhaar) throws Exception {
        // The launch intent is taken before the customer is set on the app, and answer must
        // receive that same intent; the mobile is fixed.
        agent.click(R.id.submitButton);
        Intent launch = agent.startedForResult();
        app.customer(aadhaar, SBI, "9876543210");
        app.answer(agent.main, launch);
    }

    @Test
    public void cashWithdrawalFromTheDashboardDebitsTheCustomerAndCreditsTheAgent() throws Exception {
        Agent agent = Agent.logIn("1000.00");
        // Onboarding gives the profile the id NewAeps needs before it shows submit; the third test
        // shows the screen without it.
        MerchantOnboardingEndpoints.onboard(agent.user, agent.user.mobile, Agent.newAadhaar());
        String customer = Agent.customer(SBI, "5000.00");
        AepsServiceApp app = installApp(agent);

        openNewAeps(agent);
        agent.click(R.id.rb_cw);
        agent.type(R.id.amount, "2500");
        submitTo(agent, app, customer);

        String shown = result(agent, "Status :SUCCESS");
        Store.Txn t = agent.lastRecorded();
        assertEquals("AEPS Cash Withdrawal", t.service);
        assertEquals(new BigDecimal("2500"), t.amount);
        // One field per line; the transaction id on screen must be the one the server recorded.
        assertTrue(shown, shown.contains("Transaction Mode :CASH_WITHDRAWAL\nTransaction ID :" + t.id));
        // 5000.00 − 2500 = 2500.00 remain in the account, and the amount echoes as typed, with no
        // decimals.
        assertTrue(shown, shown.contains("Balance :2500.00\nTransaction Amount :2500\n"));
        assertEquals(new BigDecimal("2500.00"), AepsBanks.account(SBI, customer).balance);
        // The aeps earnings receive the full 2500, with nothing taken off.
        assertEquals(new BigDecimal("2500"), WalletEndpoints.earnings(agent.user, "aeps"));
    }

    @Test
    public void theAepsTileOpensTheBankChoiceThenBalanceEnquiryAndMiniStatement() throws Exception {
        Agent agent = Agent.logIn("1000.00");
        MerchantOnboardingEndpoints.onboard(agent.user, agent.user.mobile, Agent.newAadhaar());
        String customer = Agent.customer(SBI, "750.50");
        AepsServiceApp app = installApp(agent);

        // Tile 14 opens the bank choice, and bank_2 passes "2" as NewAeps's bank argument.
        agent.fromAllServices(14, ApepsBankPref.class);
        agent.click(R.id.bank_2);
        NewAeps aeps = agent.shown(NewAeps.class);
        assertEquals("2", aeps.getArguments().getString("bank"));

        // A balance enquiry moves no money, so the balance shown is the account's 750.50.
        agent.click(R.id.rb_be);
        submitTo(agent, app, customer);
        String shown = result(agent, "Status :SUCCESS");
        assertTrue(shown, shown.contains("Transaction Mode :BALANCE_ENQUIRY"));
        assertTrue(shown, shown.contains("Balance :750.50"));
        assertEquals("AEPS Balance Enquiry", agent.lastRecorded().service);

        // A second submit on the same screen; waiting for MINI_STATEMENT tells its answer apart
        // from the enquiry still shown.
        agent.click(R.id.rb_mini);
        submitTo(agent, app, customer);
        result(agent, "Transaction Mode :MINI_STATEMENT");
        assertEquals("AEPS Mini Statement", agent.lastRecorded().service);
        // Neither enquiry changes the account.
        assertEquals(new BigDecimal("750.50"), AepsBanks.account(SBI, customer).balance);
    }

    @Test
    public void withoutOnboardingTypeAmountOrTheAppOrALinkedAccountNothingIsWithdrawn() throws Exception {
        Agent agent = Agent.logIn("1000.00");
        openNewAeps(agent);
        // not onboarded with the AePS service: the profile has no "iserveu" id, so there is no submit
        agent.waitShown(R.id.submitButton, false);

        // After onboarding, going home and reopening NewAeps starts the screen again with the
        // onboarded profile.
        MerchantOnboardingEndpoints.onboard(agent.user, agent.user.mobile, Agent.newAadhaar());
        agent.click(R.id.home);
        openNewAeps(agent);
        // The checks come in order: transaction type first, then the amount (empty counts as
        // outside 100 to 10000), then the installed app.
        agent.click(R.id.submitButton);
        Agent.toast("Select the transaction type");

        agent.click(R.id.rb_cw);
        agent.click(R.id.submitButton);
        Agent.toast("Enter an amount between Rs 100 and Rs 10000");

        agent.type(R.id.amount, "500");
        agent.click(R.id.submitButton);
        // Waits for a dialog that is showing and whose message view has text, then reads it as the
        // download alert.
        Await.until("the download alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().length() > 0);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please download the AePS SERVICE app .",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();

        // With the app installed, the same 500 reaches the bank for an Aadhaar that has no account
        // there.
        AepsServiceApp app = installApp(agent);
        String stranger = Agent.newAadhaar();
        agent.type(R.id.amount, "500");
        submitTo(agent, app, stranger);
        String shown = result(agent, "Status :FAILED");
        // The bank's refusal becomes the status text, the transaction is FAILED, and no aeps
        // earnings are added.
        assertTrue(shown, shown.contains("Transaction Status :This Aadhaar number is not linked to an account at State Bank of India"));
        assertEquals("FAILED", agent.lastRecorded().status);
        assertEquals(BigDecimal.ZERO, WalletEndpoints.earnings(agent.user, "aeps"));
    }
}
