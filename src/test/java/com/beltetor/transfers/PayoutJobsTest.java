/*
 * Tests payouts to the user's own bank accounts through the app under Robolectric. An account is
 * either added through the payout screen's form, where an OTP is sent and then the OTP, PIN, PAN
 * and passbook are submitted, or saved directly with WalletEndpoints for the payout tests. The
 * payout helpers run in a fixed order: priced opens the first saved account's dialog and asks for
 * charges, sendPin waits for the final amount and sends the PIN, toOtpStep waits for the OTP
 * layout, and submitOtp types the OTP and confirms. Assertions read the store's PAYOUT
 * transactions, the user's wallet and the requests the server received.
 */
package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.AddBankPayout;
import com.beltetor.Fragment.ICICIPAYOUT;
import com.beltetor.Fragment.ICICIPAYOUT2;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.devices.GalleryApp;
import standin.server.Store;
import standin.server.WalletEndpoints;

/** Payouts to the user's own bank accounts: adding an account (OTP, PAN and passbook) and paying out to one. */
@RunWith(RobolectricTestRunner.class)
public class PayoutJobsTest {

    private static void fillAccount(Flow flow, String account, String ifsc) {
        // Fills the form's first step. The IFSC is typed exactly as given, so callers can pass
        // malformed or lowercase codes.
        flow.type(R.id.ac_holder, "Asha Verma");
        flow.type(R.id.bank_ac_number, account);
        flow.type(R.id.bank_name, "HDFC Bank");
        flow.type(R.id.ifsc_number, ifsc);
    }

    /** A new user at the payout screen's "add bank account" form. */
    private static Flow atAddBank() {
        // A new user with 100.00 opens the payout screen, then its more_fragment button, to reach
        // the add form.
        Flow flow = Flow.logIn("100.00");
        flow.fromDashBoard(R.id.payout_btn, ICICIPAYOUT.class);
        flow.click(R.id.more_fragment);
        flow.shown(AddBankPayout.class);
        return flow;
    }

    /** The form's second step: this OTP, the PIN, PAN and passbook from the gallery, then submit. */
    private static void submitAccount(Flow flow, String otp) {
        flow.type(R.id.otp_holder, otp);
        flow.type(R.id.transaction_password, flow.user.pin);
        flow.click(R.id.upload_pan1);
        // Each upload button is answered by a picture picked from the gallery for the main
        // activity.
        GalleryApp.pickFor(flow.main);
        flow.click(R.id.upload_passbook);
        GalleryApp.pickFor(flow.main);
        flow.click(R.id.btn_submit_ad_bank);
    }

    @Test
    public void bankAccountIsAddedWithOtpAndDocuments() {
        Flow flow = atAddBank();
        // The IFSC is typed in lower case, and the saved row must show it as HDFC0001234.
        fillAccount(flow, "50100123456789", "hdfc0001234");
        flow.click(R.id.btn_submit_send_otp);
        Flow.toast("OTP sent to your registered mobile number");
        // The OTP typed is the one the store recorded for the user's own mobile.
        submitAccount(flow, Flow.STORE.lastOtp(flow.user.mobile));
        Flow.confirmAlert("Bank account saved");

        flow.shown(ICICIPAYOUT.class);
        View row = Flow.row(flow.view(R.id.rv_payoutlist), 0);
        assertEquals("Account Number :50100123456789", ((TextView) row.findViewById(R.id.ac_no)).getText().toString());
        assertEquals("IFSC Code :HDFC0001234", ((TextView) row.findViewById(R.id.ifsc_no)).getText().toString());
        WalletEndpoints.PayoutAccount saved = WalletEndpoints.payoutAccounts(flow.user).get(0);
        assertEquals("Asha Verma", saved.holder);
        // Savings is stored as the account type, although the form above never sets it.
        assertEquals("Savings", saved.type);
        // The save request must carry both documents as files under the pan and passbook keys.
        assertTrue(Flow.SERVER.last(Config.API_PAYOUT_BANK_SAVE).files.keySet().containsAll(java.util.List.of("pan", "passbook")));
    }

    @Test
    public void bankAccountRefusals() {
        Flow flow = atAddBank();
        // a malformed IFSC is stopped on the screen
        fillAccount(flow, "50100123456789", "HDFC123");
        // Counts the requests the server has received, so the check below proves that the
        // malformed IFSC sent none.
        int before = Flow.SERVER.received.size();
        flow.click(R.id.btn_submit_send_otp);
        assertEquals("Enter a valid IFSC code", ((TextView) flow.view(R.id.ifsc_number)).getError().toString());
        assertEquals(before, Flow.SERVER.received.size());
        // a wrong OTP is refused by the server and nothing is saved
        fillAccount(flow, "50100123456789", "HDFC0001234");
        flow.click(R.id.btn_submit_send_otp);
        Flow.toast("OTP sent to your registered mobile number");
        // Types a code that always differs from the one sent: 111111 if the sent code is 000000,
        // and 000000 otherwise.
        submitAccount(flow, "000000".equals(Flow.STORE.lastOtp(flow.user.mobile)) ? "111111" : "000000");
        Flow.confirmAlert("Invalid OTP");
        // The refused save leaves the user with no payout account.
        assertTrue(WalletEndpoints.payoutAccounts(flow.user).isEmpty());
    }

    /** Opens the transfer dialog of the first saved account and prices the amount in IMPS. */
    private static Dialog priced(Flow flow, String amount) {
        flow.fromDashBoard(R.id.payout_btn, ICICIPAYOUT.class);
        return pricedOnScreen(flow, amount);
    }

    /** The same on the payout list already shown. */
    private static Dialog pricedOnScreen(Flow flow, String amount) {
        RecyclerView list = flow.view(R.id.rv_payoutlist);
        Flow.row(list, 0).findViewById(R.id.fund_apply).performClick();
        Dialog dialog = Flow.dialogWith(R.id.confm_btn);
        ((EditText) dialog.findViewById(R.id.b_amount_num)).setText(amount);
        ((Spinner) dialog.findViewById(R.id.mode_name)).setSelection(3);
        // charge_check asks for the charges on the typed amount.
        Flow.clickIn(R.id.charge_check);
        return dialog;
    }

    /** The user's saved account (Asha Verma's at HDFC Bank) that the payouts go to. */
    private static WalletEndpoints.PayoutAccount savedAccount(Flow flow) {
        // Saves the account directly through WalletEndpoints rather than through the form.
        return WalletEndpoints.savePayoutAccount(flow.user, "Asha Verma", "50100123456789", "HDFC Bank", "HDFC0001234");
    }

    /** Once the dialog shows this final amount, sends the transaction PIN. */
    private static void sendPin(Flow flow, Dialog dialog, String finalAmount) {
        // The PIN is sent only after the charges have filled in the final amount.
        Flow.waitForTextIn(R.id.final_amt, finalAmount);
        ((EditText) dialog.findViewById(R.id.transaction_password)).setText(flow.user.pin);
        Flow.clickIn(R.id.confm_btn);
    }

    /** The same, up to the OTP step. */
    private static void toOtpStep(Flow flow, Dialog dialog, String finalAmount) {
        sendPin(flow, dialog, finalAmount);
        // The OTP layout shows only after the PIN step.
        Await.until("the OTP step", () -> dialog.findViewById(R.id.otp_lay).getVisibility() == View.VISIBLE);
    }

    /** Types the OTP the user was sent and confirms the submission. */
    private static void submitOtp(Flow flow, Dialog dialog) {
        ((EditText) dialog.findViewById(R.id.otp_send)).setText(Flow.STORE.lastOtp(flow.user.mobile));
        Flow.clickIn(R.id.confm_final_btn);
        // The confirmation prompt must be accepted before the payout is sent.
        Flow.pressAlertDialog("Are You Confirm Submit the Data??", DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void payoutToASavedAccountWithOtp() {
        Flow flow = Flow.logIn("5000.00");
        WalletEndpoints.PayoutAccount a = savedAccount(flow);
        // 1000 is priced with a 10.00 charge, giving a final amount of 1010.00.
        Dialog dialog = priced(flow, "1000");
        toOtpStep(flow, dialog, "Final Amount :1010.00");
        // The mode at position 3 reaches the server as IFS in the transaction request, before the
        // OTP is submitted.
        assertEquals("IFS", Flow.SERVER.last(Config.API_PAYOUTSAVEBANK_TRANSACTION2).param("mode"));
        submitOtp(flow, dialog);
        Store.Txn t = flow.last(WalletEndpoints.PAYOUT);
        // The stored amount includes the charge, so the wallet falls from 5000.00 to 5000.00 -
        // 1010.00 = 3990.00.
        assertEquals("Payout of Rs 1000.00 to A/c 50100123456789 is successful, ref " + t.id + "\n"
                + "and your available Balance  Rs.3990.00", Flow.alert().getTitleText());
        assertEquals("1010.00", t.amount.toPlainString());
        assertEquals(a.account, t.fields.get("account"));
        assertEquals("10.00", t.fields.get("charge"));
        assertEquals("3990.00", flow.user.wallet.toPlainString());
    }

    @Test
    public void payout2FromAllServicesPaysASavedAccount() {
        Flow flow = Flow.logIn("5000.00");
        savedAccount(flow);
        // Payout 2 sits on AllService tile 33, and loading its saved accounts sends api_type 1.
        flow.fromAllServices(33, ICICIPAYOUT2.class);
        assertEquals("1", Flow.SERVER.last(Config.API_PAYOUTSAVEBANK).param("api_type"));
        Dialog dialog = pricedOnScreen(flow, "2000");
        assertEquals("Account Number :50100123456789", ((TextView) dialog.findViewById(R.id.holder_ac)).getText().toString());
        toOtpStep(flow, dialog, "Final Amount :2010.00");
        submitOtp(flow, dialog);
        Store.Txn t = flow.last(WalletEndpoints.PAYOUT);
        // 2000 costs 2010.00, so the wallet falls from 5000.00 to 2990.00.
        assertEquals("Payout of Rs 2000.00 to A/c 50100123456789 is successful, ref " + t.id + "\n"
                + "and your available Balance  Rs.2990.00", Flow.alert().getTitleText());
        assertEquals("2010.00", t.amount.toPlainString());
        assertEquals("2990.00", flow.user.wallet.toPlainString());
    }

    @Test
    public void payout2WithAWrongOtpIsRefused() {
        Flow flow = Flow.logIn("5000.00");
        savedAccount(flow);
        flow.fromAllServices(33, ICICIPAYOUT2.class);
        Dialog dialog = pricedOnScreen(flow, "2000");
        toOtpStep(flow, dialog, "Final Amount :2010.00");
        ((EditText) dialog.findViewById(R.id.otp_send)).setText(
                "000000".equals(Flow.STORE.lastOtp(flow.user.mobile)) ? "111111" : "000000");
        Flow.clickIn(R.id.confm_final_btn);
        // After OK is pressed on the refusal alert, the dialog must be closed, no payout recorded
        // and the wallet still at 5000.00.
        Flow.pressAlertDialog("Invalid OTP", DialogInterface.BUTTON_POSITIVE);
        assertTrue(!dialog.isShowing());
        assertNull(flow.last(WalletEndpoints.PAYOUT));
        assertEquals("5000.00", flow.user.wallet.toPlainString());
    }

    @Test
    public void aNewDialogLeftOnThePlaceholderModeSendsNoPayout() {
        Flow flow = Flow.logIn("5000.00");
        savedAccount(flow);
        Dialog first = priced(flow, "1000");
        Flow.waitForTextIn(R.id.final_amt, "Final Amount :1010.00");
        // The first dialog is priced with the mode set and then closed without being sent.
        first.dismiss();
        // the next dialog keeps "Select Option": the IMPS of the closed dialog must not be sent
        Flow.row(flow.view(R.id.rv_payoutlist), 0).findViewById(R.id.fund_apply).performClick();
        Dialog second = Flow.dialogWith(R.id.confm_btn);
        ((EditText) second.findViewById(R.id.b_amount_num)).setText("1000");
        // The second dialog is priced without choosing a mode, so the PIN step must stop at Please
        // select mode.
        Flow.clickIn(R.id.charge_check);
        sendPin(flow, second, "Final Amount :1010.00");
        Flow.toast("Please select mode");
        // The OTP layout must never appear.
        assertEquals(View.GONE, second.findViewById(R.id.otp_lay).getVisibility());
    }

    @Test
    public void payoutBeyondTheWalletIsRefused() {
        // 1000 priced to 1010.00 is more than the 500.00 wallet.
        Flow flow = Flow.logIn("500.00");
        savedAccount(flow);
        Dialog dialog = priced(flow, "1000");
        sendPin(flow, dialog, "Final Amount :1010.00");
        // The refusal comes as an alert dialog after the PIN, and nothing is charged.
        Flow.alertDialog("Insufficient wallet balance");
        assertNull(flow.last(WalletEndpoints.PAYOUT));
        assertEquals("500.00", flow.user.wallet.toPlainString());
    }
}
