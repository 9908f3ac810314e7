/*
 * Walks the four K-transfer providers through the app under Robolectric. Each provider's remitter
 * screen is opened from an AllService tile and leads to that provider's beneficiary list, and a
 * list row leads to a transfer dialog. The transfer helper carries a dialog through a fixed order
 * of charges, PIN, OTP and submit, reading the OTP that the store recorded for the remitter; list
 * and form reach a provider's screens by index into PROVIDERS. Remitters and beneficiaries are
 * either joined through the screens or set up directly with TransferEndpoints, and the assertions
 * read the transactions, OTPs and beneficiaries kept by the shared store and server. Two tests
 * swap a server handler and register TransferEndpoints again in a finally block.
 */
package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Ui;
import com.beltetor.Fragment.KTransfer;
import com.beltetor.Fragment.KTransfer2;
import com.beltetor.Fragment.KTransfer3;
import com.beltetor.Fragment.KTransfer4;
import com.beltetor.Fragment.RegBeneandViewBene;
import com.beltetor.Fragment.RegBeneandViewBene2;
import com.beltetor.Fragment.RegBeneandViewBene3;
import com.beltetor.Fragment.RegBeneandViewBene4;
import com.beltetor.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;
import standin.server.TransferEndpoints;

/** The K-transfer providers: remitter screens KTransfer 1..4 (AllService's "K Transfer n") and their lists. */
@RunWith(RobolectricTestRunner.class)
public class KTransferJobsTest {

    /**
     * AllService tile position of K Transfer 1. Providers 2 to 4 are opened at the next three
     * positions, which the loops reach as K1_TILE + 1 + i.
     */
    static final int K1_TILE = 26;

    /** The transfer dialog: this amount priced to this total, the PIN, the OTP the remitter was sent, the transfer. */
    private static void transfer(Flow flow, Dialog form, String remitter, String amount, String total) {
        transfer(flow, form, remitter, amount, total, false);
    }

    /** As above; with wrongOtp, the OTP typed is one the remitter was not sent. */
    private static void transfer(Flow flow, Dialog form, String remitter, String amount, String total, boolean wrongOtp) {
        ((EditText) form.findViewById(R.id.b_amount_num)).setText(amount);
        // The charges must answer with the priced total before the PIN is typed. For 1200 the
        // tests expect 1212.00, and for 1000 they expect 1010.00.
        Flow.clickIn(R.id.confm_charge);
        Flow.waitForTextIn(R.id.b_amountfinal_alltot, total);
        ((EditText) form.findViewById(R.id.b_remark)).setText(flow.user.pin);
        Flow.clickIn(R.id.confm_otp_btn);
        // The OTP layer shows only after the OTP request, so the store's last OTP for the remitter
        // is read once the layer appears.
        Await.until("the OTP field", () -> form.findViewById(R.id.layer_otp_kdmt2).getVisibility() == View.VISIBLE);
        String otp = Flow.STORE.lastOtp(remitter);
        ((EditText) form.findViewById(R.id.otp_edt)).setText(!wrongOtp ? otp : "000000".equals(otp) ? "111111" : "000000");
        Flow.clickIn(R.id.btn_submit_tr_money);
    }

    /** On RegBeneandViewBene: adds Anil Kale, his bank (ICICI) from the list, with the OTP the form's button sends to the remitter. */
    static void addAnilKale(Flow flow, String remitter) {
        flow.click(R.id.skip);
        flow.click(R.id.ac_holder_lname);
        // Row 2 of the bank search dialog is ICICI Bank, which fills the IFSC field with
        // ICIC0000001.
        Flow.tapRow(Flow.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), 2);
        flow.waitForText(R.id.ac_holder_lname, "ICICI Bank");
        assertEquals("ICIC0000001", flow.text(R.id.mobile_number_beni));
        flow.type(R.id.ac_number, "001234567890");
        flow.type(R.id.ac_holder_fname, "Anil Kale");
        flow.click(R.id.submit_otp);
        // submit_otp sends an OTP to the remitter, and the wait ends once the store holds one, so
        // it can be typed next.
        Await.until("the OTP", () -> Flow.STORE.lastOtp(remitter) != null);
        flow.type(R.id.mobile_number_otp, Flow.STORE.lastOtp(remitter));
        flow.click(R.id.btn_submit_add_beni);
        Flow.toast("Beneficiary Anil Kale added");
    }

    @Test
    public void remitterJoinsAddsABeneficiaryWithOtpAndPays() {
        Flow flow = Flow.logIn("3000.00");
        String remitter = Flow.newMobile();
        // Opens K Transfer 1 with a fresh mobile number, so the remitter must first join with an
        // OTP under the name Vijay Kale.
        flow.remitter(K1_TILE, KTransfer.class, remitter);
        flow.joinRemitter(remitter, R.id.btn_otpsendall_submit, "Vijay Kale");
        flow.shown(RegBeneandViewBene.class);

        // the beneficiary: bank from the list, the OTP the form's button sends to the remitter
        addAnilKale(flow, remitter);

        // the transfer: charge, OTP with the PIN, transfer
        flow.type(R.id.bene_subject, "anil");
        // Searching "anil" leaves Anil Kale as row 0.
        RecyclerView list = flow.view(R.id.rv_beneficiaryall);
        Flow.row(list, 0).findViewById(R.id.buttontransfer).performClick();
        Dialog form = Flow.dialogWith(R.id.confm_charge);
        assertEquals("A/C Number :001234567890", ((TextView) form.findViewById(R.id.bank_ac_nm)).getText().toString());
        // 1200 is priced to 1212.00, so the wallet then falls from 3000.00 to 3000.00 - 1212.00 =
        // 1788.00.
        transfer(flow, form, remitter, "1200", "1212.00");
        Flow.waitForTextIn(R.id.massage_balance, "Rs 1200.00 sent to Anil Kale (A/c 001234567890)");
        // The receipt's reference must be the id of the SERVICE transaction recorded in the store,
        // which carries provider k1 and mode IMPS.
        Store.Txn t = flow.last(TransferEndpoints.SERVICE);
        assertEquals(t.id, Flow.textIn(R.id.full_trn));
        assertEquals("1788.00", Flow.textIn(R.id.update_balance));
        assertEquals("k1", t.fields.get("provider"));
        assertEquals("IMPS", t.fields.get("mode"));
    }

    @Test
    public void otherProvidersPayTheRemittersBeneficiaryAndRefuseAWrongOtp() {
        Flow flow = Flow.logIn("4000.00");
        String remitter = Flow.newMobile();
        // Sets up the remitter and its beneficiary Ritu Mehta directly through TransferEndpoints,
        // so each provider's list already holds her.
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("k", remitter, "Sonal", "Mehta");
        TransferEndpoints.addBeneficiary(r, "Ritu Mehta", "778899001122", "4");
        Class<?>[][] screens = {{KTransfer2.class, RegBeneandViewBene2.class}, {KTransfer3.class, RegBeneandViewBene3.class},
                {KTransfer4.class, RegBeneandViewBene4.class}};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> list = (Class<? extends Fragment>) screens[i][1];
            // Provider i + 2 sits at tile K1_TILE + 1 + i. The remitter is already registered, so
            // the list screen must be the one shown.
            flow.remitter(K1_TILE + 1 + i, (Class<? extends Fragment>) screens[i][0], remitter);
            flow.shown(list);
            flow.type(R.id.bene_subject, "ritu");
            View row = Flow.row(flow.view(R.id.rv_beneficiaryall), 0);
            // Strips the non-digits so that only the account number's digits are compared,
            // whatever text the row adds around them.
            assertEquals("778899001122", ((TextView) row.findViewById(R.id.beneficiary_accno)).getText().toString()
                    .replaceAll("\\D", ""));
            // each provider's own transfer: charge, OTP with the PIN, transfer, receipt
            row.findViewById(R.id.buttontransfer).performClick();
            Dialog form = Flow.dialogWith(R.id.confm_charge);
            transfer(flow, form, remitter, "1000", "1010.00");
            Flow.waitForTextIn(R.id.massage_balance, "Rs 1000.00 sent to Ritu Mehta (A/c 778899001122)");
            Store.Txn t = flow.last(TransferEndpoints.SERVICE);
            assertEquals("k" + (i + 2), t.fields.get("provider"));
            // Each 1000 transfer costs 1010.00, so the 4000.00 wallet falls to 2990.00, 1980.00
            // and 970.00 across the three providers.
            assertEquals(new String[] {"2990.00", "1980.00", "970.00"}[i], Flow.textIn(R.id.update_balance));
            Flow.clickIn(R.id.btn_recipt_a4);
            // The receipt button starts an activity whose data URL is BASE_URL + "dmtInvoice/" +
            // the transaction id.
            assertEquals(Config.BASE_URL + "dmtInvoice/" + t.id, flow.started().getDataString());
        }
        // on the fourth: a wrong beneficiary OTP adds nothing
        flow.click(R.id.skip);
        flow.click(R.id.ac_holder_lname);
        Flow.tapRow(Flow.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), 2);
        flow.waitForText(R.id.ac_holder_lname, "ICICI Bank");
        flow.type(R.id.ac_number, "123123123123");
        flow.type(R.id.ac_holder_fname, "Nobody");
        flow.click(R.id.submit_otp);
        Await.until("the OTP", () -> Flow.STORE.lastOtp(remitter) != null);
        String otp = Flow.STORE.lastOtp(remitter);
        // Same rule as in the transfer helper: the typed code always differs from the one sent.
        flow.type(R.id.mobile_number_otp, "000000".equals(otp) ? "111111" : "000000");
        flow.click(R.id.btn_submit_add_beni);
        Flow.toast("Invalid OTP");
        // the typed form stays for a retry
        assertEquals("Nobody 123123123123 ICIC0000001", flow.text(R.id.ac_holder_fname) + " " + flow.text(R.id.ac_number)
                + " " + flow.text(R.id.mobile_number_beni));
        // Only Ritu Mehta remains as a beneficiary, and exactly one SERVICE transaction was
        // recorded per provider in the loop.
        assertEquals(1, r.beneficiaries().size());
        assertEquals(3, flow.recorded(TransferEndpoints.SERVICE).size());
        // The registration request reached the server even though the OTP was refused.
        assertTrue(Flow.SERVER.last(Config.K_BENE_REGISTRATION) != null);
    }

    @Test
    public void beneficiaryIsVerifiedAndDeletedFromTheList() {
        Flow flow = Flow.logIn("500.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("k", remitter, "Sonal", "Mehta");
        // The bank holds the account under Ritu Mehta while the beneficiary is saved as Ritu M, so
        // the verified name must come from the bank.
        TransferEndpoints.openAccount("556677889900", "Ritu Mehta");
        TransferEndpoints.addBeneficiary(r, "Ritu M", "556677889900", "1");
        flow.remitter(K1_TILE + 2, KTransfer3.class, remitter);
        flow.shown(RegBeneandViewBene3.class);
        flow.type(R.id.bene_subject, "ritu");
        // the row's verify: the bank names the holder for Rs 3
        Flow.row(flow.view(R.id.rv_beneficiaryall), 0).findViewById(R.id.verify_btn).performClick();
        Flow.pressAlertDialog("Rs.3.00Will be Tranfered to the customer's bank account for verification",
                DialogInterface.BUTTON_POSITIVE);
        Flow.confirmAlert("Account verified: Ritu Mehta");
        // Verification charges 3.00, so the wallet goes from 500.00 to 500.00 - 3.00 = 497.00.
        assertEquals("497.00", flow.user.wallet.toPlainString());
        // the row's delete: the list is loaded again without it
        Flow.row(flow.view(R.id.rv_beneficiaryall), 0).findViewById(R.id.delete_btn).performClick();
        Flow.confirmAlert("Beneficiary Ritu M deleted");
        assertTrue(r.beneficiaries().isEmpty());
        RecyclerView list = flow.view(R.id.rv_beneficiaryall);
        // Waits for the reloaded list to come back empty.
        Await.until("the list without it", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theVerifyFeeCanBeDeclined() {
        Flow flow = Flow.logIn("500.00");
        TransferEndpoints.openAccount("001234567890", "Anil Kale");
        // Opens K Transfer 4 at tile K1_TILE + 3 for a remitter set up with Ritu Mehta. The
        // account to verify is the one opened for Anil Kale.
        flow.remitter(K1_TILE + 3, KTransfer4.class, remitterWithRitu());
        flow.shown(RegBeneandViewBene4.class);
        flow.click(R.id.skip);
        flow.type(R.id.ac_number, "001234567890");
        flow.click(R.id.ac_holder_lname);
        Flow.tapRow(Flow.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), 2);
        flow.waitForText(R.id.ac_holder_lname, "ICICI Bank");
        // verifiyac_btn raises the fee prompt for the typed account once its bank has been chosen.
        flow.click(R.id.verifiyac_btn);
        // the fee's Cancel closes it and nothing is charged
        String fee = "Rs.3.00Will be Transfered to the customer's bank account for verification";
        // The Cancel button must actually be on screen before it is pressed.
        assertTrue(Ui.shownOnScreen(Flow.alertDialog(fee).getButton(DialogInterface.BUTTON_NEGATIVE)));
        Flow.pressAlertDialog(fee, DialogInterface.BUTTON_NEGATIVE);
        // Declining leaves the 500.00 wallet untouched.
        assertEquals("500.00", flow.user.wallet.toPlainString());
    }

    @Test
    public void rowTappedAfterAnAddIsTheOneShown() {
        Flow flow = Flow.logIn("3000.00");
        String remitter = remitterWithRitu();
        flow.remitter(K1_TILE + 1, KTransfer2.class, remitter);
        flow.shown(RegBeneandViewBene2.class);
        // The search is typed before the add, yet the reload must bring back both beneficiaries.
        flow.type(R.id.bene_subject, "ritu");
        // the added beneficiary reloads the whole list under the search
        addAnilKale(flow, remitter);
        RecyclerView list = flow.view(R.id.rv_beneficiaryall);
        Await.until("the reloaded list", () -> list.getAdapter().getItemCount() == 2);
        // After the reload, row 1 is Anil Kale, and the dialog must show his account number.
        Flow.row(list, 1).findViewById(R.id.buttontransfer).performClick();
        Dialog form = Flow.dialogWith(R.id.confm_charge);
        assertEquals("A/C Number :001234567890", ((TextView) form.findViewById(R.id.bank_ac_nm)).getText().toString());
    }

    /** A transfer refused after a paid one: its error shows neither the paid one's reference nor its balance. */
    @Test
    public void aRefusedTransferAfterAPaidOneShowsNoneOfThePaidOnesReceipt() {
        Flow flow = Flow.logIn("3000.00");
        String remitter = remitterWithRitu();
        // Opens provider 1's dialog and pays a 1000 transfer priced at 1010.00.
        transfer(flow, form(flow, 0, remitter), remitter, "1000", "1010.00");
        Flow.waitForTextIn(R.id.massage_balance, "Rs 1000.00 sent to Ritu Mehta (A/c 778899001122)");
        // back_btn closes the receipt and returns to the list for a second transfer.
        Flow.clickIn(R.id.back_btn);
        // the second, with a wrong OTP
        Flow.row(flow.view(R.id.rv_beneficiaryall), 0).findViewById(R.id.buttontransfer).performClick();
        // This time the OTP is wrong, and the error must appear in the same fields that showed the
        // paid transfer.
        transfer(flow, Flow.dialogWith(R.id.confm_charge), remitter, "1000", "1010.00", true);
        Flow.waitForTextIn(R.id.massage_balance, "Invalid OTP");
        assertEquals("", Flow.textIn(R.id.full_trn));
        assertEquals("", Flow.textIn(R.id.update_balance));
    }

    /** Provider n's screens: the remitter screen (AllService tile K1_TILE + n - 1) and its list. */
    private static final Class<?>[][] PROVIDERS = {{KTransfer.class, RegBeneandViewBene.class},
            {KTransfer2.class, RegBeneandViewBene2.class}, {KTransfer3.class, RegBeneandViewBene3.class},
            {KTransfer4.class, RegBeneandViewBene4.class}};

    /** Provider i's (0..3) list screen for this remitter. */
    @SuppressWarnings("unchecked")
    private static void list(Flow flow, int i, String remitter) {
        // Provider i is opened at tile K1_TILE + i. The casts rely on PROVIDERS holding only
        // fragment classes.
        flow.remitter(K1_TILE + i, (Class<? extends Fragment>) PROVIDERS[i][0], remitter);
        flow.shown((Class<? extends Fragment>) PROVIDERS[i][1]);
    }

    /** Provider i's (0..3) transfer dialog for this remitter's beneficiary Ritu Mehta. */
    private static Dialog form(Flow flow, int i, String remitter) {
        list(flow, i, remitter);
        // Searching "ritu" puts Ritu Mehta in row 0, the row whose transfer button is pressed.
        flow.type(R.id.bene_subject, "ritu");
        Flow.row(flow.view(R.id.rv_beneficiaryall), 0).findViewById(R.id.buttontransfer).performClick();
        return Flow.dialogWith(R.id.confm_charge);
    }

    private static String remitterWithRitu() {
        String remitter = Flow.newMobile();
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("k", remitter, "Sonal", "Mehta");
        TransferEndpoints.addBeneficiary(r, "Ritu Mehta", "778899001122", "4");
        return remitter;
    }

    /** On each provider the amount is changed before its charges answer: that answer is not shown for the new amount. */
    @Test
    public void chargesAnsweredAfterTheAmountChangedAreAskedAgain() {
        Flow flow = Flow.logIn("3000.00");
        String remitter = remitterWithRitu();
        for (int i = 0; i < PROVIDERS.length; i++) {
            Dialog form = form(flow, i, remitter);
            EditText amount = form.findViewById(R.id.b_amount_num);
            // The first quote is asked for 1000, and the amount changes to 1200 before it answers.
            amount.setText("1000");
            Flow.clickIn(R.id.confm_charge);
            amount.setText("1200");
            // Lets the 1000 quote arrive after the change. The quote layer must stay hidden, since
            // that quote no longer matches the amount.
            Await.settled();
            assertEquals(PROVIDERS[i][1] + " shows the old quote", View.GONE, form.findViewById(R.id.layer_trn_kdmt1).getVisibility());
            Flow.clickIn(R.id.confm_charge);
            // Asking again prices 1200 to 1212.00.
            Flow.waitForTextIn(R.id.b_amountfinal_alltot, "1212.00");
            // Closes this provider's dialog before the next round opens another one.
            form.dismiss();
        }
    }

    /** On each provider the OTP is refused with no message: the wait ends and the failure is told. */
    @Test
    public void otpRefusedWithoutAMessageReleasesTheDialog() {
        Flow flow = Flow.logIn("3000.00");
        String remitter = remitterWithRitu();
        // Each provider sends its OTP to its own URL, listed in the same order as PROVIDERS.
        String[] otpUrls = {Config.K_BENE_TRANSFER1_OTP, Config.K_BENE_TRANSFER2_OTP, Config.K_BENE_TRANSFER3_OTP,
                Config.K_BENE_TRANSFER4_OTP};
        try {
            for (int i = 0; i < PROVIDERS.length; i++) {
                Dialog form = form(flow, i, remitter);
                ((EditText) form.findViewById(R.id.b_amount_num)).setText("1000");
                Flow.clickIn(R.id.confm_charge);
                Flow.waitForTextIn(R.id.b_amountfinal_alltot, "1010.00");
                ((EditText) form.findViewById(R.id.b_remark)).setText(flow.user.pin);
                // Makes this provider's OTP URL answer with status 400 and no message.
                Flow.SERVER.on(otpUrls[i], req -> new JSONObject().put("status", 400));
                // Clears the earlier toasts so that a toast from a previous round cannot satisfy
                // the check below.
                ShadowToast.reset();
                Flow.clickIn(R.id.confm_otp_btn);
                Flow.toast("Unable to send OTP, please try again");
                // No progress dialog may be left showing once the refusal has been told.
                assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
                form.dismiss();
            }
        } finally {
            // Runs even when an assertion fails, registering TransferEndpoints on the shared
            // server again in place of the override above.
            new TransferEndpoints().register(Flow.SERVER);
        }
    }

    /** On each provider a bank picked after ICICI, one with no IFSC in the directory, leaves the IFSC field empty to type. */
    @Test
    public void aBankWithoutAnIfscLeavesTheIfscFieldToType() {
        Flow flow = Flow.logIn("100.00");
        String remitter = remitterWithRitu();
        for (int i = 0; i < PROVIDERS.length; i++) {
            list(flow, i, remitter);
            flow.click(R.id.skip);
            // Picks ICICI (row 2), which fills an IFSC, then row 6. The second pick must clear the
            // IFSC that the first one left behind.
            for (int bank : new int[] {2, 6}) {
                flow.click(R.id.ac_holder_lname);
                Flow.tapRow(Flow.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), bank);
            }
            flow.waitForText(R.id.ac_holder_lname, "Nagrik Sahakari Co-operative Bank");
            EditText ifsc = flow.view(R.id.mobile_number_beni);
            assertEquals(PROVIDERS[i][1] + " IFSC", "", ifsc.getText().toString());
            // The empty field must stay editable by touch so that the IFSC can be typed.
            assertTrue(ifsc.isFocusableInTouchMode());
        }
    }

    /** The list of K Transfer 4 fails to load: its loader goes, the failure is told, and typing a search is harmless. */
    @Test
    public void aFailedListLoadReleasesTheLoaderAndTheSearch() {
        Flow flow = Flow.logIn("100.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.registerRemitter("k", remitter, "Sonal", "Mehta");
        // Every list request now fails with an exception on the server side.
        Flow.SERVER.on(Config.K_BENE_LIST, req -> {
            throw new IllegalStateException("service down");
        });
        try {
            flow.remitter(K1_TILE + 3, KTransfer4.class, remitter);
            flow.shown(RegBeneandViewBene4.class);
            Flow.toast("Unable to load beneficiaries");
            // The loader must be hidden after the failure.
            assertEquals(View.GONE, flow.view(R.id.progress_loader).getVisibility());
            // Typing into the search with no list loaded must not fail the test.
            flow.type(R.id.bene_subject, "ritu");
        } finally {
            new TransferEndpoints().register(Flow.SERVER);
        }
    }

    @Test
    public void withLocationOffTheListOpensTheLocationSettingsOnce() {
        // Location permission is granted but location is off, so the list screen is expected to
        // ask to open the location settings.
        Ui.locationGrantedButOff();
        Flow flow = Flow.logIn("100.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.registerRemitter("k", remitter, "Sonal", "Mehta");
        // Opens K Transfer 1 from its tile without a remitter.
        flow.fromAllServices(K1_TILE, KTransfer.class);
        Await.settled();
        while (flow.started() != null) {
            // what the screens before opened
        }
        // The remitter is already registered, so sending the mobile number leads to the list.
        flow.type(R.id.mobile_number, remitter);
        flow.click(R.id.btn_otpsend_submit);
        flow.shown(RegBeneandViewBene.class);
        Await.settled();
        // Exactly one opening of the location settings, counted on the main activity.
        assertEquals(1, Ui.locationSettingsOpened(flow.main));
    }
}
