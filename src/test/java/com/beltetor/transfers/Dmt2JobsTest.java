package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.ActualDMT;
import com.beltetor.Fragment.DMRFragment2;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.Store;
import standin.server.TransferEndpoints;

/** Money transfer on the second provider (DMRFragment2, AllService's "Money Transfer 2"). */
@RunWith(RobolectricTestRunner.class)
public class Dmt2JobsTest {

    /**
     * Adapter position of this screen's tile in AllService's grid, passed to fromAllServices; a
     * tile at another position opens a screen other than DMRFragment2.
     */
    static final int MONEY_TRANSFER_2_TILE = 23;

    /** The registration form of an unknown remitter filled in (Lata Joshi) and sent, until it asks for the OTP. */
    private static void registerUntilOtp(String remitter) {
        Flow.typeIn(R.id.mobile_number_remiter, remitter);
        Flow.typeIn(R.id.first_name_remiter, "Lata");
        Flow.typeIn(R.id.last_name_remiter, "Joshi");
        Flow.typeIn(R.id.address_remiter, "4 Hill View, Nashik");
        Flow.typeIn(R.id.dob_remiter, "1985-7-9");
        Flow.typeIn(R.id.pincode_remiter, "422001");
        Flow.clickIn(R.id.register_btn);
        Await.until("the OTP field", () -> Flow.dialogWith(R.id.layer_otp).findViewById(R.id.layer_otp).getVisibility() == View.VISIBLE);
    }

    @Test
    public void remitterRegistersAddsARecipientAndPays() {
        // 8000.00 covers the 6060.00 total plus the 3.00 penny drop, which leaves the 1937.00
        // closing amount asserted below.
        Flow flow = Flow.logIn("8000.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.openAccount("91701234567890", "Mira Shah");
        flow.fromAllServices(MONEY_TRANSFER_2_TILE, DMRFragment2.class);
        flow.type(R.id.mobile_number, remitter);
        flow.click(R.id.btn_submit);

        // unknown: the registration form, then the OTP
        registerUntilOtp(remitter);
        Flow.typeIn(R.id.otp_remiter, Flow.STORE.lastOtp(remitter));
        Flow.clickIn(R.id.otp_btn);
        Flow.pressAlertDialog("Remitter Lata Joshi registered", DialogInterface.BUTTON_POSITIVE);

        // known now: the beneficiary dialog; a recipient with its bank from the list
        flow.type(R.id.mobile_number, remitter);
        // The same mobile is sent again; now registered, it gets the welcome alert instead of the
        // form.
        flow.click(R.id.btn_submit);
        Flow.confirmAlert("Welcome Lata Joshi");
        Flow.clickIn(R.id.skip);
        // The bank field opens a search dialog; picking row 4 fills ac_holder_lname with the bank
        // and mobile_number_beni with its IFSC, as the next two checks show.
        Flow.clickIn(R.id.ac_holder_lname);
        Flow.tapRow(Flow.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), 4);
        Flow.waitForTextIn(R.id.ac_holder_lname, "Axis Bank");
        assertEquals("UTIB0000001", Flow.textIn(R.id.mobile_number_beni));
        Flow.typeIn(R.id.ac_number, "91701234567890");
        // the holder's name comes from the bank's penny drop
        Flow.clickIn(R.id.verifiyac_btn);
        Flow.pressAlertDialog("Rs.3.00  Will be Transfered to the customer's bank account for verification",
                DialogInterface.BUTTON_POSITIVE);
        Flow.confirmAlert("Account verified: Mira Shah");
        Flow.waitForTextIn(R.id.ac_holder_fname, "Mira Shah");
        Flow.clickIn(R.id.btn_submit_add_beni);
        Flow.toast("Beneficiary Mira Shah added");

        // find it and pay: charges, OTP with the PIN, transfer, receipt
        Dialog form = Flow.transferForm("mira", R.id.confm_otp_btn);
        assertEquals("Mira Shah", ((TextView) form.findViewById(R.id.b_name)).getText().toString());
        // 6000 plus a 60.00 charge gives the 6060.00 total.
        Flow.charges(form, "6000", "6060.00");
        // The charge line shows 60.0, not 60.00, so it is compared exactly as shown.
        assertEquals("60.0", Flow.textIn(R.id.dmt_charge));
        ((EditText) form.findViewById(R.id.b_remark)).setText(flow.user.pin);
        // The PIN typed into b_remark must match the user's, or no OTP is sent, as
        // wrongRegistrationOtpAndWrongPinAreRefused shows.
        Flow.clickIn(R.id.confm_otp_btn);
        Flow.confirmAlert("OTP sent to the remitter's mobile");
        ((EditText) form.findViewById(R.id.otp_edt)).setText(Flow.STORE.lastOtp(remitter));
        Flow.clickIn(R.id.btn_submit_tr_money);
        Flow.waitForTextIn(R.id.status_response, "Rs 6000.00 sent to Mira Shah (A/c 91701234567890)");
        // 8000.00 - 3.00 penny drop - 6060.00 = 1937.00; the label's spelling is the screen's own.
        assertEquals("Closeing Amount :Rs. 1937.00", Flow.textIn(R.id.amount_response));
        Store.Txn t = flow.last(TransferEndpoints.SERVICE);
        // The recorded transaction carries the provider key dmr2, IMPS as its mode and the charge
        // inside its amount.
        assertEquals("dmr2", t.fields.get("provider"));
        assertEquals("6060.00", t.amount.toPlainString());
        assertEquals("IMPS", t.fields.get("mode"));
        Flow.clickIn(R.id.btn_recipt_a4);
        // The A4 receipt button starts an intent on dmtInvoice/ followed by the recorded
        // transaction's id.
        assertEquals(Config.BASE_URL + "dmtInvoice/" + t.id, flow.started().getDataString());
    }

    @Test
    public void leftForTheDmtTileWhichAddsABeneficiary() {
        Flow flow = Flow.logIn("1000.00");
        flow.fromAllServices(MONEY_TRANSFER_2_TILE, DMRFragment2.class);
        flow.type(R.id.mobile_number, Flow.newMobile());
        flow.click(R.id.btn_submit);
        // Waiting for the registration dialog makes sure the unknown remitter reached it before
        // the test backs out and goes home.
        Flow.dialogWith(R.id.register_btn);
        Flow.clickIn(R.id.backpress);
        flow.click(R.id.home);

        // the DMT tile: a known remitter adds a beneficiary, which Money Transfer 2 no longer hears
        String known = Flow.newMobile();
        // Registered straight in the store under provider dmt1, so the DMT screen treats this
        // mobile as known.
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("dmt1", known, "Nila", "Das");
        // DMT_TILE is the tile's position in DashBoard's finance grid, shared with DmtJobsTest.
        flow.fromDashBoardGrid(R.id.rv_item_finance, DmtJobsTest.DMT_TILE, ActualDMT.class);
        flow.type(R.id.mobile_number, known);
        flow.click(R.id.btn_submit);
        Flow.confirmAlert("Remitter Nila Das verified");
        Flow.clickIn(R.id.skip);
        Flow.clickIn(R.id.ac_holder_lname);
        Flow.tapRow(Flow.dialogWith(R.id.rv_search).findViewById(R.id.rv_search), 0);
        Flow.waitForTextIn(R.id.ac_holder_lname, "State Bank of India");
        Flow.typeIn(R.id.mobile_number_beni, "SBIN0000001");
        Flow.typeIn(R.id.ac_number, "60200998877665");
        Flow.typeIn(R.id.ac_holder_fname, "Arun Das");
        Flow.clickIn(R.id.btn_submit_add_beni);
        Flow.toast("Beneficiary Arun Das added");
        assertEquals("Account Number:60200998877665", ((TextView) Flow.firstBeneficiary("arun")
                .findViewById(R.id.beneficiary_account_number)).getText().toString());
        // One beneficiary on the remitter shows the add was stored once, with nothing added by the
        // Money Transfer 2 screen left earlier.
        assertEquals(1, r.beneficiaries().size());
    }

    @Test
    public void wrongRegistrationOtpAndWrongPinAreRefused() {
        Flow flow = Flow.logIn("4000.00");
        String remitter = Flow.newMobile();
        flow.fromAllServices(MONEY_TRANSFER_2_TILE, DMRFragment2.class);
        flow.type(R.id.mobile_number, remitter);
        flow.click(R.id.btn_submit);
        registerUntilOtp(remitter);
        String otp = Flow.STORE.lastOtp(remitter);
        // Any OTP other than the stored one: 000000, or 111111 when the stored OTP happens to be
        // 000000.
        Flow.typeIn(R.id.otp_remiter, "000000".equals(otp) ? "111111" : "000000");
        Flow.clickIn(R.id.otp_btn);
        Flow.pressAlertDialog("Invalid OTP", DialogInterface.BUTTON_POSITIVE);
        // The refused OTP leaves the remitter unregistered under dmr2.
        assertTrue(!TransferEndpoints.remitter("dmr2", remitter).registered);

        // a registered remitter's transfer with a wrong PIN gets no OTP
        String known = Flow.newMobile();
        // Remitter and beneficiary are made directly in the store, skipping the registration steps
        // covered above.
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("dmr2", known, "Ajay", "Sen");
        TransferEndpoints.addBeneficiary(r, "Rohit Sen", "44556677889900", "2");
        flow.type(R.id.mobile_number, known);
        flow.click(R.id.btn_submit);
        Flow.confirmAlert("Welcome Ajay Sen");
        Dialog form = Flow.transferForm("rohit", R.id.confm_otp_btn);
        // 500 plus a 10.00 charge gives 510.00.
        Flow.charges(form, "500", "510.00");
        ((EditText) form.findViewById(R.id.b_remark)).setText("0000");
        // With 0000 as the PIN the request is refused before any OTP goes out.
        Flow.clickIn(R.id.confm_otp_btn);
        Flow.confirmAlert("Invalid transaction password");
        // No OTP was stored for the remitter and no transfer was recorded.
        assertNull(Flow.STORE.lastOtp(known));
        assertNull(flow.last(TransferEndpoints.SERVICE));
    }

    @Test
    public void refusedTransferIsShownAsAnError() {
        // 2000.00 covers the 510.00 total, so the wallet is not what refuses the transfer.
        Flow flow = Flow.logIn("2000.00");
        String known = Flow.newMobile();
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("dmr2", known, "Ajay", "Sen");
        TransferEndpoints.addBeneficiary(r, "Rohit Sen", "44556677889900", "2");
        flow.fromAllServices(MONEY_TRANSFER_2_TILE, DMRFragment2.class);
        flow.type(R.id.mobile_number, known);
        flow.click(R.id.btn_submit);
        Flow.confirmAlert("Welcome Ajay Sen");
        Dialog form = Flow.transferForm("rohit", R.id.confm_otp_btn);
        Flow.charges(form, "500", "510.00");
        ((EditText) form.findViewById(R.id.b_remark)).setText(flow.user.pin);
        Flow.clickIn(R.id.confm_otp_btn);
        Flow.confirmAlert("OTP sent to the remitter's mobile");
        String otp = Flow.STORE.lastOtp(known);
        ((EditText) form.findViewById(R.id.otp_edt)).setText("000000".equals(otp) ? "111111" : "000000");
        // The OTP submitted here differs from the stored one, in the same way as in the
        // registration test.
        Flow.clickIn(R.id.btn_submit_tr_money);
        // confirmAlert returns the alert it confirmed, so its type can be checked: an error, not a
        // success.
        assertEquals(SweetAlertDialog.ERROR_TYPE, Flow.confirmAlert("Invalid OTP").getAlertType());
        assertNull(flow.last(TransferEndpoints.SERVICE));
    }
}
