package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.ActualDMT;
import com.beltetor.Fragment.DMRFragment;
import com.beltetor.Fragment.KTransfer;
import com.beltetor.Fragment.RegBeneandViewBene;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.devices.RdServiceApp;
import standin.server.Store;
import standin.server.TransferEndpoints;

/** Domestic money transfer: DMRFragment (AllService's "Money Transfer") and ActualDMT (DashBoard's "DMT"). */
@RunWith(RobolectricTestRunner.class)
public class DmtJobsTest {

    /**
     * Adapter positions: MONEY_TRANSFER_TILE in AllService's grid and DMT_TILE in DashBoard's
     * finance grid; Dmt2JobsTest reuses DMT_TILE.
     */
    static final int MONEY_TRANSFER_TILE = 16;
    static final int DMT_TILE = 2;

    /** DMRFragment with a remitter already registered and one beneficiary; returns the transfer dialog of it. */
    private static Dialog dmr3Transfer(Flow flow, String remitter) {
        // The remitter is made in the store under provider dmr3 with one beneficiary, so the
        // screen skips registration and row 0 of rv_acsavebene is that beneficiary; the returned
        // dialog is the one holding the OTP button.
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("dmr3", remitter, "Mohan", "Lal");
        TransferEndpoints.addBeneficiary(r, "Gita Rani", "33221100998877", "1");
        flow.fromAllServices(MONEY_TRANSFER_TILE, DMRFragment.class);
        flow.type(R.id.mobile_number, remitter);
        flow.click(R.id.btn_submit);
        flow.tapRow(R.id.rv_acsavebene, 0);
        return Flow.dialogWith(R.id.btn_submit_tr_otp);
    }

    @Test
    public void remitterIsRegisteredAndPaysANewBeneficiary() throws Exception {
        // 5000.00 wallet: a 1500 transfer with a 15.00 charge leaves 3485.00.
        Flow flow = Flow.logIn("5000.00");
        String remitter = Flow.newMobile();
        flow.fromAllServices(MONEY_TRANSFER_TILE, DMRFragment.class);
        // The remitter's names go in on the main screen before submit and come back in the
        // registered alert.
        flow.type(R.id.remitter_first, "Ravi");
        flow.type(R.id.remitter_last, "Kumar");
        flow.type(R.id.mobile_number, remitter);
        flow.click(R.id.btn_submit);

        // an unknown remitter registers with an OTP sent to the remitter's mobile
        Flow.toast("Remitter not registered, please register");
        // The aadhar field, address and birth date go in the registration dialog, and the OTP is
        // asked for only after register_btn.
        Flow.typeIn(R.id.aadhar_remiter, "123412341234");
        Flow.typeIn(R.id.address_remiter, "12 Lake Road, Pune");
        Flow.typeIn(R.id.dob_remiter, "1990-04-12");
        Flow.clickIn(R.id.register_btn);
        Flow.toast("OTP sent to the remitter's mobile");
        Flow.typeIn(R.id.otp_remiter, Flow.STORE.lastOtp(remitter));
        // The OTP is confirmed with final_register_btn, a different button from register_btn.
        Flow.clickIn(R.id.final_register_btn);
        Flow.confirmAlert("Remitter Ravi Kumar registered");
        // r is read back from the store; the checks below use its aadhar, beneficiaries,
        // verification stamp and remaining limit.
        TransferEndpoints.Remitter r = TransferEndpoints.remitter("dmr3", remitter);
        assertTrue(r.registered);
        assertEquals("123412341234", r.aadhar);
        // The beneficiary list layout must be visible before the add button on it is pressed.
        Await.until("the beneficiary list", () -> flow.view(R.id.beni_alllist_layout).getVisibility() == View.VISIBLE);

        // a beneficiary is added with an OTP
        flow.click(R.id.btn_submit_ac);
        Spinner banks = Flow.dialogWith(R.id.spnBank).findViewById(R.id.spnBank);
        // The bank spinner fills in later; the wait asks for more than one entry so that position
        // 1 exists to be selected.
        Await.until("the banks", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 1);
        banks.setSelection(1);
        Flow.typeIn(R.id.mobile_number_beni, "9876501234");
        Flow.typeIn(R.id.ac_number, "50100987654321");
        Flow.typeIn(R.id.ac_holder_fname, "Sita");
        Flow.typeIn(R.id.ac_holder_lname, "Devi");
        Flow.clickIn(R.id.btn_submit_ben);
        Flow.dialogWith(R.id.otp_text);
        // The add sends a second OTP to the remitter; lastOtp now returns that one, not the
        // registration's.
        Flow.typeIn(R.id.otp_text, Flow.STORE.lastOtp(remitter));
        Flow.clickIn(R.id.recharge_btn);
        Flow.confirmAlert("Beneficiary Sita Devi added");
        TransferEndpoints.Beneficiary b = r.beneficiaries().get(0);
        // The bank chosen at position 1 gives the stored beneficiary this IFSC.
        assertEquals("HDFC0000001", b.ifsc);

        // the list's verify button verifies it with another OTP
        RecyclerView list = flow.view(R.id.rv_acsavebene);
        // The list reloads after the add; waiting for exactly one item keeps the row lookup off an
        // older adapter.
        Await.until("the new beneficiary", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = Flow.row(list, 0);
        assertEquals("Account Number:50100987654321",
                ((TextView) row.findViewById(R.id.beneficiary_account_number)).getText().toString());
        // The row's verify button starts a third OTP round; its alert gives the count verified and
        // the store stamps verifiedOn.
        row.findViewById(R.id.otp_verify_btn).performClick();
        Flow.dialogWith(R.id.otp_text);
        Flow.typeIn(R.id.otp_text, Flow.STORE.lastOtp(remitter));
        Flow.clickIn(R.id.recharge_btn);
        Flow.confirmAlert("1 beneficiary verified");
        assertNotNull(b.verifiedOn);

        // the transfer: charges, an OTP with the transaction PIN, the transfer, the receipt
        flow.tapRow(R.id.rv_acsavebene, 0);
        Dialog form = Flow.dialogWith(R.id.btn_submit_tr_otp);
        assertEquals("Sita Devi", ((TextView) form.findViewById(R.id.b_name)).getText().toString());
        ((EditText) form.findViewById(R.id.b_amount_num)).setText("1500");
        // confm_btn asks for the charges; the charge list becomes visible with one row for this
        // amount.
        Flow.clickIn(R.id.confm_btn);
        RecyclerView charges = form.findViewById(R.id.rv_chargeList);
        Await.until("the charges", () -> charges.getVisibility() == View.VISIBLE);
        assertEquals(1, charges.getAdapter().getItemCount());
        ((EditText) form.findViewById(R.id.b_remark)).setText(flow.user.pin);
        // With the right PIN this button sends the transfer OTP, which goes into otp_remark, not
        // b_remark.
        Flow.clickIn(R.id.btn_submit_tr_otp);
        Flow.confirmAlert("OTP sent to the remitter's mobile");
        ((EditText) form.findViewById(R.id.otp_remark)).setText(Flow.STORE.lastOtp(remitter));
        Flow.clickIn(R.id.btn_submit_tr_money);
        Flow.waitForTextIn(R.id.status_response, "Rs 1500.00 sent to Sita Devi (A/c 50100987654321)");
        // 5000.00 - 1515.00 = 3485.00; the screen, the user's wallet and the transaction agree on
        // it.
        assertEquals("Closeing Amount :Rs. 3485.00", Flow.textIn(R.id.amount_response));
        Store.Txn t = flow.last(TransferEndpoints.SERVICE);
        // 1500 plus the 15.00 charge gives 1515.00, recorded with the charge and the remitter's
        // mobile as fields.
        assertEquals("1515.00", t.amount.toPlainString());
        assertEquals("15.00", t.fields.get("charge"));
        assertEquals(remitter, t.fields.get("remitter"));
        assertEquals("3485.00", flow.user.wallet.toPlainString());
        // The remitter's 25000.00 limit less the 1500 sent leaves 23500.00; the 15.00 charge is
        // not counted against it.
        assertEquals("23500.00", r.available().toPlainString());

        Flow.clickIn(R.id.btn_recipt_a4);
        Intent receipt = flow.started();
        assertEquals(Config.BASE_URL + "dmtInvoice/" + t.id, receipt.getDataString());
        assertTrue(AddMoneyJobsTest.fetch(receipt.getDataString()).contains("Rs 1500.00 sent to Sita Devi"));
    }

    @Test
    public void moneyTransferRefusals() {
        // The wallet is checked unchanged at 5000.00 after every refusal below.
        Flow flow = Flow.logIn("5000.00");
        String remitter = Flow.newMobile();
        flow.fromAllServices(MONEY_TRANSFER_TILE, DMRFragment.class);
        // a malformed mobile is stopped on the screen
        int before = Flow.SERVER.received.size();
        flow.type(R.id.mobile_number, "98765");
        flow.click(R.id.btn_submit);
        assertEquals("Enter the remitter's 10 digit mobile number",
                ((TextView) flow.view(R.id.mobile_number)).getError().toString());
        assertEquals(before, Flow.SERVER.received.size());

        // A new dmr3 remitter with one beneficiary; its transfer dialog serves each refusal below.
        Dialog form = dmr3Transfer(flow, remitter);
        // beyond the remitter's monthly limit: no charges
        ((EditText) form.findViewById(R.id.b_amount_num)).setText("30000");
        Flow.clickIn(R.id.confm_btn);
        // 30000 is above the remitter's 25000.00 available limit, so no charges are given.
        Flow.confirmAlert("Amount exceeds the remitter's available limit of Rs 25000.00");
        // beyond the wallet: no OTP
        ((EditText) form.findViewById(R.id.b_amount_num)).setText("6000");
        // 6000 fits the limit, but with charges it exceeds the 5000.00 wallet; charges are shown
        // and only the OTP request is refused.
        Flow.clickIn(R.id.confm_btn);
        // The OTP button turning visible marks that the charges came back.
        Await.until("the charges", () -> form.findViewById(R.id.btn_submit_tr_otp).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.b_remark)).setText(flow.user.pin);
        Flow.clickIn(R.id.btn_submit_tr_otp);
        Flow.confirmAlert("Insufficient wallet balance");
        // Neither refusal leaves an OTP for the remitter in the store.
        assertNull(Flow.STORE.lastOtp(remitter));
        ((EditText) form.findViewById(R.id.b_amount_num)).setText("2000");
        Flow.clickIn(R.id.confm_btn);
        Await.until("the charges", () -> form.findViewById(R.id.btn_submit_tr_otp).getVisibility() == View.VISIBLE);
        // a wrong transaction PIN gets no OTP
        ((EditText) form.findViewById(R.id.b_remark)).setText("0000");
        Flow.clickIn(R.id.btn_submit_tr_otp);
        Flow.confirmAlert("Invalid transaction password");
        assertNull(Flow.STORE.lastOtp(remitter));
        // a wrong OTP sends nothing
        ((EditText) form.findViewById(R.id.b_remark)).setText(flow.user.pin);
        // The right PIN now brings an OTP, but a different one is submitted.
        Flow.clickIn(R.id.btn_submit_tr_otp);
        Flow.confirmAlert("OTP sent to the remitter's mobile");
        String otp = Flow.STORE.lastOtp(remitter);
        ((EditText) form.findViewById(R.id.otp_remark)).setText("000000".equals(otp) ? "111111" : "000000");
        Flow.clickIn(R.id.btn_submit_tr_money);
        Flow.confirmAlert("Invalid OTP");
        // Nothing is recorded and the wallet is untouched.
        assertNull(flow.last(TransferEndpoints.SERVICE));
        assertEquals("5000.00", flow.user.wallet.toPlainString());
    }

    /** ActualDMT's eKYC: the Mantra RD service captures, the server sends an OTP. */
    private static void ekyc(Flow flow, RdServiceApp mantra, String remitter) throws Exception {
        Flow.typeIn(R.id.aadhar_number_remiter, "432143214321");
        // Types the aadhar number, opens the fingerprint step and taps capture.
        Flow.clickIn(R.id.btn_submit_fingerprint);
        Flow.clickIn(R.id.btnCapture2);
        Intent capture = null;
        // Drains each activity the app started, keeping the last one whose action is the RD app's
        // capture action.
        for (Intent i; (i = flow.started()) != null; ) {
            if (mantra.captureAction().equals(i.getAction())) {
                capture = i;
            }
        }
        assertNotNull("the capture intent", capture);
        // The capture must target the RD app's package; its answer goes back to MainActivity as a
        // RESULT_OK result, the way a real capture returns.
        assertEquals(mantra.packageName, capture.getPackage());
        shadowOf(flow.main).receiveResult(capture, Activity.RESULT_OK, mantra.answer(capture));
    }

    @Test
    public void dmtRemitterJoinsByFingerprintAndPays() throws Exception {
        Flow flow = Flow.logIn("3000.00");
        RdServiceApp mantra = new RdServiceApp("com.mantra.mfs110.rdservice", "Mantra RD Service", "fp");
        mantra.install(flow.main);
        String remitter = Flow.newMobile();
        // The account exists so that verification returns its holder's name into ac_holder_fname.
        TransferEndpoints.openAccount("60200112233445", "Kamala Iyer");
        flow.fromDashBoardGrid(R.id.rv_item_finance, DMT_TILE, ActualDMT.class);
        flow.type(R.id.mobile_number, remitter);
        flow.click(R.id.btn_submit);

        // not known: the fingerprint eKYC, then the OTP and the name
        ekyc(flow, mantra, remitter);
        Await.until("the OTP step", () -> Flow.dialogWith(R.id.layer_otp).findViewById(R.id.layer_otp).getVisibility() == View.VISIBLE);
        // The onboarding request after a capture carries typ 2; dmtRefusalsAndBeneficiaryDelete
        // uses the same param to tell whether a capture reached the server.
        assertEquals("2", Flow.SERVER.last(Config.Actual_DMT_ONBOARD).param("typ"));
        Flow.typeIn(R.id.otp_number_remiter, Flow.STORE.lastOtp(remitter));
        Flow.typeIn(R.id.name_remiter, "Prakash Rao");
        Flow.clickIn(R.id.btn_submit_final);
        Flow.confirmAlert("Remitter Prakash Rao registered");

        // add a beneficiary: bank from the search list, name checked by a penny drop
        Flow.clickIn(R.id.skip);
        Flow.typeIn(R.id.mobile_number_beni, "SBIN0000001");
        Flow.typeIn(R.id.ac_number, "60200112233445");
        Flow.clickIn(R.id.verifiyac_btn);
        // This screen's confirm text is written differently from Money Transfer 2's, with no
        // spaces, and is matched exactly.
        Flow.pressAlertDialog("Re3.00Will be Transfered to the customer's bank account for verification",
                DialogInterface.BUTTON_POSITIVE);
        Flow.confirmAlert("Account verified: Kamala Iyer");
        assertEquals("Kamala Iyer", Flow.textIn(R.id.ac_holder_fname));
        // 3000.00 - 3.00 for the verification = 2997.00, debited before the beneficiary is added.
        assertEquals("2997.00", flow.user.wallet.toPlainString());
        // Here the bank is picked after verifying, and search row 0 fills the bank name.
        Flow.clickIn(R.id.ac_holder_lname);
        Flow.tapRow(Flow.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), 0);
        Flow.waitForTextIn(R.id.ac_holder_lname, "State Bank of India");
        Flow.clickIn(R.id.btn_submit_add_beni);
        Flow.toast("Beneficiary Kamala Iyer added");

        // find it, pay it
        Dialog form = Flow.transferForm("kamala", R.id.btn_submit_tr_money_final);
        assertEquals("60200112233445", ((TextView) form.findViewById(R.id.b_account_num)).getText().toString());
        // 1000 plus a 10.00 charge gives 1010.00.
        Flow.charges(form, "1000", "1010.00");
        assertEquals("10.00", Flow.textIn(R.id.dmt_charge));
        ((EditText) form.findViewById(R.id.b_remark)).setText(flow.user.pin);
        Flow.clickIn(R.id.btn_submit_tr_otp);
        // On this screen the OTP field opens inside the same form (layer_otp_data) rather than in
        // a separate alert.
        Await.until("the OTP field", () -> form.findViewById(R.id.layer_otp_data).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.otp_remark)).setText(Flow.STORE.lastOtp(remitter));
        Flow.clickIn(R.id.btn_submit_tr_money_final);
        Flow.waitForTextIn(R.id.status_response, "Rs 1000.00 sent to Kamala Iyer (A/c 60200112233445)");
        // 2997.00 - 1010.00 = 1987.00.
        assertEquals("Closeing Amount :Rs. 1987.00", Flow.textIn(R.id.amount_response));
        Store.Txn t = flow.last(TransferEndpoints.SERVICE);
        // Provider dmt1 and the name typed at registration are stored with the transaction.
        assertEquals("dmt1", t.fields.get("provider"));
        assertEquals("Prakash Rao", t.fields.get("remitter_name"));
        assertEquals("1010.00", t.amount.toPlainString());
        Flow.clickIn(R.id.btn_recipt_tharma);
        // This screen's receipt button opens dmtInvoicet/, not dmtInvoice/.
        assertEquals(Config.BASE_URL + "dmtInvoicet/" + t.id, flow.started().getDataString());
    }

    @Test
    public void dmtLeftForKTransferWhichAddsABeneficiary() {
        Flow flow = Flow.logIn("1000.00");
        flow.fromDashBoardGrid(R.id.rv_item_finance, DMT_TILE, ActualDMT.class);
        flow.type(R.id.mobile_number, Flow.newMobile());
        flow.click(R.id.btn_submit);
        // The DMT screen is left at its aadhar dialog for an unknown mobile before going home.
        Flow.dialogWith(R.id.aadhar_number_remiter);
        flow.click(R.id.home);

        // K Transfer adds a beneficiary, which the DMT screen no longer hears
        String remitter = Flow.newMobile();
        // A remitter under provider k; Flow.remitter opens the K transfer screen and sends its
        // mobile, then its beneficiary screen is awaited.
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("k", remitter, "Sonal", "Mehta");
        flow.remitter(KTransferJobsTest.K1_TILE, KTransfer.class, remitter);
        flow.shown(RegBeneandViewBene.class);
        // KTransferJobsTest's helper adds one beneficiary for this remitter.
        KTransferJobsTest.addAnilKale(flow, remitter);
        RecyclerView list = flow.view(R.id.rv_beneficiaryall);
        // Exactly one row, and one stored beneficiary, show the add happened once.
        Await.until("the new beneficiary", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Anil Kale", r.beneficiaries().get(0).name);
    }

    @Test
    public void dmtRefusalsAndBeneficiaryDelete() throws Exception {
        Flow flow = Flow.logIn("3000.00");
        RdServiceApp mantra = new RdServiceApp("com.mantra.mfs110.rdservice", "Mantra RD Service", "fp");
        mantra.install(flow.main);
        String remitter = Flow.newMobile();
        flow.fromDashBoardGrid(R.id.rv_item_finance, DMT_TILE, ActualDMT.class);
        flow.type(R.id.mobile_number, remitter);
        flow.click(R.id.btn_submit);
        // a failed capture sends nothing to the server
        mantra.failNextCapture("720", "Capture timed out");
        int before = Flow.SERVER.received.size();
        ekyc(flow, mantra, remitter);
        // Each request since the count was taken is checked for typ 2, the onboarding request a
        // good capture sends.
        for (int i = before; i < Flow.SERVER.received.size(); i++) {
            assertTrue(!"2".equals(Flow.SERVER.received.get(i).param("typ")));
        }
        // a wrong OTP after the capture closes the eKYC with the server's message
        ekyc(flow, mantra, remitter);
        // The second capture succeeds, and the OTP step opens.
        Await.until("the OTP step", () -> Flow.dialogWith(R.id.layer_otp).findViewById(R.id.layer_otp).getVisibility() == View.VISIBLE);
        String otp = Flow.STORE.lastOtp(remitter);
        // Any OTP other than the stored one is typed, along with a name.
        Flow.typeIn(R.id.otp_number_remiter, "000000".equals(otp) ? "111111" : "000000");
        Flow.typeIn(R.id.name_remiter, "Prakash Rao");
        Flow.clickIn(R.id.btn_submit_final);
        Flow.confirmAlert("Invalid OTP");
        // The refused OTP leaves the remitter unregistered under dmt1.
        assertTrue(!TransferEndpoints.remitter("dmt1", remitter).registered);

        // a known remitter's beneficiary is deleted from the list
        String known = Flow.newMobile();
        // A known remitter with one beneficiary is made in the store, and the same screen is
        // reused by typing its mobile.
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("dmt1", known, "Nila", "Das");
        TransferEndpoints.addBeneficiary(r, "Arun Das", "11112222333344", "3");
        flow.type(R.id.mobile_number, known);
        flow.click(R.id.btn_submit);
        Flow.confirmAlert("Remitter Nila Das verified");
        // The row the search "arun" finds first is deleted with its delete button.
        Flow.firstBeneficiary("arun").findViewById(R.id.delete_btn).performClick();
        Flow.confirmAlert("Beneficiary Arun Das deleted");
        assertTrue(r.beneficiaries().isEmpty());
        // The delete request carries the remitter's mobile as a param.
        assertEquals(known, Flow.SERVER.last(Config.DMR_BENEVERIFIED_DELETE).param("mobile"));
    }

    @Test
    public void dmtRemitterJoinsWithAMorphoFingerprint() throws Exception {
        Flow flow = Flow.logIn("3000.00");
        RdServiceApp morpho = RdServiceApp.fingerprint("com.scl.rdservice");
        morpho.install(flow.main);
        String remitter = Flow.newMobile();
        flow.fromDashBoardGrid(R.id.rv_item_finance, DMT_TILE, ActualDMT.class);
        flow.type(R.id.mobile_number, remitter);
        flow.click(R.id.btn_submit);
        ((Spinner) Flow.dialogWith(R.id.spnDevice).findViewById(R.id.spnDevice)).setSelection(1);
        ekyc(flow, morpho, remitter);
        Await.until("the OTP step", () -> Flow.dialogWith(R.id.layer_otp).findViewById(R.id.layer_otp).getVisibility() == View.VISIBLE);
        assertEquals("2", Flow.SERVER.last(Config.Actual_DMT_ONBOARD).param("typ"));
        // The onboarding request is sent for this remitter's mobile.
        assertEquals(remitter, Flow.SERVER.last(Config.Actual_DMT_ONBOARD).param("mobile"));
        Flow.typeIn(R.id.otp_number_remiter, Flow.STORE.lastOtp(remitter));
        Flow.typeIn(R.id.name_remiter, "Leela Menon");
        Flow.clickIn(R.id.btn_submit_final);
        Flow.confirmAlert("Remitter Leela Menon registered");
        assertTrue(TransferEndpoints.remitter("dmt1", remitter).registered);
    }

    @Test
    public void dmtRowTappedAfterTheListReloadsIsTheOneShown() {
        Flow flow = Flow.logIn("3000.00");
        String known = Flow.newMobile();
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("dmt1", known, "Nila", "Das");
        // Two beneficiaries, so the search below filters the list down to the second.
        TransferEndpoints.addBeneficiary(r, "Arun Das", "11112222333344", "3");
        TransferEndpoints.addBeneficiary(r, "Bina Das", "55556666777788", "3");
        flow.fromDashBoardGrid(R.id.rv_item_finance, DMT_TILE, ActualDMT.class);
        flow.type(R.id.mobile_number, known);
        flow.click(R.id.btn_submit);
        Flow.confirmAlert("Remitter Nila Das verified");
        // Searching "bina" leaves that beneficiary as the first row.
        Flow.firstBeneficiary("bina");
        // an added beneficiary reloads the whole list under the search
        Flow.clickIn(R.id.skip);
        Flow.clickIn(R.id.ac_holder_lname);
        Flow.tapRow(Flow.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), 0);
        Flow.waitForTextIn(R.id.ac_holder_lname, "State Bank of India");
        Flow.typeIn(R.id.mobile_number_beni, "SBIN0000001");
        Flow.typeIn(R.id.ac_number, "60200998877665");
        Flow.typeIn(R.id.ac_holder_fname, "Chetan Das");
        Flow.clickIn(R.id.btn_submit_add_beni);
        Flow.toast("Beneficiary Chetan Das added");
        // The add reloads the whole list; the wait for all three rows shows the search filter no
        // longer applies.
        RecyclerView list = Flow.dialogWith(R.id.rv_beneficiaryall).findViewById(R.id.rv_beneficiaryall);
        Await.until("the reloaded list", () -> list.getAdapter().getItemCount() == 3);
        // Row 0 is now the first beneficiary, with account 11112222333344.
        View row = Flow.row(list, 0);
        assertEquals("Account Number:11112222333344",
                ((TextView) row.findViewById(R.id.beneficiary_account_number)).getText().toString());
        row.findViewById(R.id.buttontransfer).performClick();
        Dialog form = Flow.dialogWith(R.id.btn_submit_tr_money_final);
        // The transfer form must carry the account of the row on screen, not that of the first row
        // in the earlier filtered list.
        assertEquals("11112222333344", ((TextView) form.findViewById(R.id.b_account_num)).getText().toString());
    }
}
