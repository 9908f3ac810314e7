/*
 * Drives three dashboard jobs end to end through the real screens, with a freshly logged-in agent
 * holding a 100.00 wallet each time: instant AEPS onboarding, Finpay's four-step onboarding, and a
 * paid NSDL PAN application. Each test first provokes a refusal (bad PAN, short IFSC, wrong OTP,
 * low balance or missing email) and checks its message. It then corrects the input and checks what
 * the server side stored: the merchant, the registration, the onboarding step or the wallet
 * transaction. OTPs are read back from the server's store by mobile number, so each test must ask
 * for an OTP before reading it.
 */
package com.beltetor.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.FinpayOnboarding;
import com.beltetor.Fragment.FligthSearch;
import com.beltetor.Fragment.InstantOnboard;
import com.beltetor.Fragment.NSDLPan;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.devices.RdServiceApp;
import standin.server.AccountRecords;
import standin.server.MerchantOnboardingEndpoints;
import standin.server.Store;

/** The merchant onboardings from DashBoard (instant, and Finpay's four steps) and the PAN card service. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    /**
     * Polls until the alert currently on screen carries exactly this title, because the alert is
     * shown only after the network answer arrives.
     */
    private static void alertTitled(String title) {
        Await.until("the alert " + title, () -> title.equals(Agent.alert().getTitleText()));
    }

    @Test
    public void instantOnboardingWithTheOtpMakesTheAgentAnAepsMerchant() {
        Agent agent = Agent.logIn("100.00");
        String aadhaar = Agent.newAadhaar();
        agent.shown(DashBoard.class);
        agent.click(R.id.instantpayonboard_btn);
        agent.shown(InstantOnboard.class);

        agent.type(R.id.mobile_nm, agent.user.mobile);
        agent.type(R.id.email, "agent@example.com");
        agent.type(R.id.pan_nm, "ABCD1234F");
        agent.type(R.id.aadhar_nm, aadhaar);
        agent.type(R.id.ac_nm, "123456789012");
        agent.type(R.id.ifsc_nm, "SBIN0001234");
        agent.click(R.id.add_btn);
        // The upper-case PAN is refused before any OTP is sent; the lower-case form typed next is
        // accepted.
        assertEquals("Enter a valid PAN", agent.error(R.id.pan_nm));

        agent.type(R.id.pan_nm, "abcde1234f");
        agent.click(R.id.add_btn);
        Agent.toast("OTP sent to +91-" + agent.user.mobile);
        agent.waitShown(R.id.layer_otp, true);
        String otp = Agent.SERVER.store.lastOtp(agent.user.mobile);

        // Picks a code that can never equal the real OTP: if the real one is 111111, 222222 is
        // typed, otherwise 111111.
        agent.type(R.id.otp_nm, otp.equals("111111") ? "222222" : "111111");
        agent.click(R.id.finalotp_btn);
        alertTitled("Invalid OTP");
        assertEquals(SweetAlertDialog.WARNING_TYPE, Agent.alert().getAlertType());
        Agent.confirm(Agent.alert());
        // A wrong OTP must leave no merchant behind, so this is checked before the correct code is
        // typed.
        assertNull(MerchantOnboardingEndpoints.merchant(agent.user));

        agent.type(R.id.otp_nm, otp);
        agent.click(R.id.finalotp_btn);
        // The merchant id in the title is "BT" followed by the agent's mobile number.
        alertTitled("Onboarding successful. Your AEPS merchant id is BT" + agent.user.mobile);
        MerchantOnboardingEndpoints.Merchant m = MerchantOnboardingEndpoints.merchant(agent.user);
        assertEquals(aadhaar, m.aadhaar);
        AccountRecords.Aeps registered = AccountRecords.of(Agent.SERVER.store).aepsRegistration(agent.user);
        assertEquals(aadhaar, registered.aadhaar);
        assertEquals(agent.user.mobile, registered.mobile);
    }

    @Test
    public void finpayOnboardingGoesThroughDetailsOtpFingerprintAndApproval() throws Exception {
        Agent agent = Agent.logIn("100.00");
        // Installs a fingerprint RD service app on the main activity; the capture intent from the
        // fingerprint step is answered through it.
        RdServiceApp mantra = RdServiceApp.fingerprint("com.mantra.rdservice");
        mantra.install(agent.main);
        agent.shown(DashBoard.class);
        agent.click(R.id.finpayonboard_btn);
        agent.shown(FinpayOnboarding.class);

        Spinner states = agent.view(R.id.spnState);
        // Waits for more than seven states, so that index 7 exists when it is selected below.
        Await.until("the states", () -> states.getAdapter() != null && states.getAdapter().getCount() > 7);
        Spinner companies = agent.view(R.id.spnCompany);
        Await.until("the company types", () -> companies.getAdapter() != null && companies.getAdapter().getCount() > 0);
        states.setSelection(7);
        agent.type(R.id.company_ac, "123456789012");
        // This IFSC is too short, so saving fails with a toast and the first layer stays on
        // screen.
        agent.type(R.id.ifsc_ac, "SBIN123");
        agent.type(R.id.ac_holder, "Aeps Agent");
        agent.type(R.id.bank_name, "State Bank of India");
        agent.type(R.id.bank_branch, "Pune Camp");
        agent.click(R.id.recharge_btn);
        Agent.toast("Enter a valid IFSC code");

        agent.type(R.id.ifsc_ac, "SBIN0001234");
        agent.click(R.id.recharge_btn);
        Agent.toast("Business details saved. Verify your mobile number next");
        // A successful save hides the business-details layer, which opens the OTP step.
        agent.waitShown(R.id.layer_first, false);
        agent.click(R.id.sendotp_btn);
        Agent.toast("OTP sent to +91-" + agent.user.mobile);
        String otp = Agent.SERVER.store.lastOtp(agent.user.mobile);
        agent.type(R.id.otp_edt, otp.equals("111111") ? "222222" : "111111");
        agent.click(R.id.save_btn);
        Agent.toast("Invalid OTP");
        agent.type(R.id.otp_edt, otp);
        agent.click(R.id.save_btn);
        Agent.toast("Mobile number verified. Give the merchant's fingerprint next");

        agent.click(R.id.finger_btn);
        // The capture button first lists devices in an AlertDialog; the first entry is chosen.
        Await.until("the device list", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ListView devices = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        Agent.click(Agent.dialogWith(R.id.btnCapture2).findViewById(R.id.btnCapture2));
        // The app starts the capture for a result; its action must be the standard RD service
        // capture action, and the installed app then answers it.
        Intent capture = agent.startedForResult();
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.getAction());
        mantra.deliver(agent.main, capture);
        assertEquals("Fingerprint verified. Your onboarding is under review", Agent.dialogText(R.id.amount_view));
        Dialog done = Agent.dialogWith(R.id.thnk_btn);
        Agent.click(done.findViewById(R.id.thnk_btn));

        agent.click(R.id.stustus_btn);
        Await.until("the approval", () -> agent.text(R.id.status_result).equals("Merchant onboarding approved"));
        // After approval the server records the Finpay step as "1".
        assertEquals("1", MerchantOnboardingEndpoints.finpayStep(agent.user));
    }

    @Test
    public void aPanApplicationPaysItsFeeAndOpensTheFormPage() {
        Agent agent = Agent.logIn("100.00");
        agent.shown(DashBoard.class);
        // Position 4 of the finance tiles opens the PAN service.
        agent.tapRow(R.id.rv_item_finance, 4);
        agent.shown(NSDLPan.class);

        agent.type(R.id.first_name, "Ravi");
        agent.type(R.id.last_name, "Kumar");
        agent.type(R.id.mobile, "9876501234");
        agent.click(R.id.recharge_btn);
        // The first try uses the spinner's default mode and is refused for the wallet; nothing is
        // recorded.
        Agent.toast("Insufficient wallet balance");
        assertNull(agent.lastRecorded());

        ((Spinner) agent.view(R.id.spnmode)).setSelection(1);
        agent.click(R.id.recharge_btn);
        // Mode 1 needs an email, so a blank email is flagged on that field before any payment.
        assertEquals("e-PAN needs a valid email", agent.error(R.id.email));

        agent.type(R.id.email, "ravi@example.com");
        agent.click(R.id.recharge_btn);
        agent.shown(FligthSearch.class);
        Store.Txn t = agent.lastRecorded();
        assertEquals("NSDL PAN", t.service);
        // The stored name is the first and last name prefixed with "Shri".
        assertEquals("Shri Ravi Kumar", t.fields.get("name"));
        assertEquals(new BigDecimal("72.00"), t.amount);
        // The 72.00 fee is taken from the 100.00 wallet: 100.00 − 72.00 = 28.00.
        assertEquals(new BigDecimal("28.00"), agent.user.wallet);
        WebView page = agent.view(R.id.ekyc_web);
        // The form page's URL ends with the id of the recorded transaction, which ties the page to
        // the payment.
        assertEquals(Config.BASE_URL + "nsdlpanForm/" + t.id, shadowOf(page).getLastLoadedUrl());
        assertTrue(Agent.toast().startsWith("PAN application " + t.id));
    }
}
