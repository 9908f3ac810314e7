package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.DMTUPI;
import com.beltetor.Fragment.DMTUPI2;
import com.beltetor.Fragment.DMTUPIMoneyTransfer;
import com.beltetor.Fragment.DMTUPIMoneyTransfer2;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;
import standin.server.TransferEndpoints;
import standin.server.UpiTransferEndpoints;

/** Money transfer to a UPI ID: DMTUPI (AllService's "UPI Money Transfer") and DMTUPI2 ("UPI Money Transfer 2"). */
@RunWith(RobolectricTestRunner.class)
public class UpiTransferJobsTest {

    static final int UPI_TILE = 22;
    static final int UPI_2_TILE = 25;

    /** Pays the saved UPI ID of the list's first row from its pay dialog. */
    private static void payFirstRow(Flow flow, String amount, String pin) {
        RecyclerView list = flow.view(R.id.rv_upilist);
        Flow.row(list, 0).findViewById(R.id.pay_upi).performClick();
        Dialog pay = Flow.dialogWith(R.id.charge_check);
        ((EditText) pay.findViewById(R.id.bene_amt)).setText(amount);
        ((EditText) pay.findViewById(R.id.tran_password)).setText(pin);
        Flow.clickIn(R.id.charge_check);
    }

    @Test
    public void remitterJoinsVerifiesAUpiIdAndPays() throws Exception {
        Flow flow = Flow.logIn("2000.00");
        String remitter = Flow.newMobile();
        UpiTransferEndpoints.openVpa("meera.k@okicici", "Meera Kapoor");

        // a new remitter: OTP, then the name
        flow.remitter(UPI_TILE, DMTUPI.class, remitter);
        flow.joinRemitter(remitter, R.id.btn_conotpsend_submit, "Kiran Patil");
        flow.shown(DMTUPIMoneyTransfer.class);
        flow.waitForText(R.id.tv_fetch_bene, "Remitter Name :Kiran Patil");

        // the UPI ID is verified with its bank (Rs 3) and saved
        flow.type(R.id.bene_upi_manual, "meera.k@okicici");
        flow.click(R.id.btn_fetch_upi);
        Flow.pressAlertDialog("Rs.3 Will be Debited for upi Refresh", DialogInterface.BUTTON_POSITIVE);
        flow.waitForText(R.id.upiname, "Meera Kapoor");
        assertEquals(View.VISIBLE, flow.view(R.id.tick_sign).getVisibility());
        assertEquals("1997.00", flow.user.wallet.toPlainString());
        flow.click(R.id.addUPI);
        Flow.toast("UPI ID meera.k@okicici added");

        // paid from the list
        payFirstRow(flow, "700", flow.user.pin);
        Flow.waitForTextIn(R.id.massage_balance, "Rs 700.00 paid to Meera Kapoor (meera.k@okicici)");
        Store.Txn t = flow.last(UpiTransferEndpoints.SERVICE);
        assertEquals(t.id, Flow.textIn(R.id.full_trn));
        assertEquals("1287.00", Flow.textIn(R.id.update_balance));
        assertEquals("710.00", t.amount.toPlainString());
        assertEquals("meera.k@okicici", t.fields.get("vpa"));
        assertEquals(remitter, t.fields.get("remitter"));
        assertEquals("1287.00", flow.user.wallet.toPlainString());
        Flow.clickIn(R.id.btn_recipt_a4);
        String receipt = flow.started().getDataString();
        assertEquals(Config.BASE_URL + "dmtInvoice/" + t.id, receipt);
        assertTrue(AddMoneyJobsTest.fetch(receipt).contains("Rs 700.00 sent to Meera Kapoor"));
    }

    @Test
    public void unknownUpiIdWrongPinAndDelete() {
        Flow flow = Flow.logIn("2000.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("upi", remitter, "Kiran", "Patil");
        UpiTransferEndpoints.saveVpa(r, "sunil.r@ybl", "Sunil Rao");
        flow.remitter(UPI_TILE, DMTUPI.class, remitter);
        flow.shown(DMTUPIMoneyTransfer.class);

        // a UPI ID no bank knows: nothing is charged
        flow.type(R.id.bene_upi_manual, "nobody.here@upi");
        flow.click(R.id.btn_fetch_upi);
        Flow.pressAlertDialog("Rs.3 Will be Debited for upi Refresh", DialogInterface.BUTTON_POSITIVE);
        Flow.pressAlertDialog("UPI ID not found", DialogInterface.BUTTON_POSITIVE);
        assertEquals("2000.00", flow.user.wallet.toPlainString());

        // a wrong transaction PIN pays nothing, nor does more than the wallet holds
        payFirstRow(flow, "500", "0000");
        Flow.confirmAlert("Invalid transaction password");
        payFirstRow(flow, "2500", flow.user.pin);
        Flow.confirmAlert("Insufficient wallet balance");
        assertNull(flow.last(UpiTransferEndpoints.SERVICE));

        // the saved UPI ID is deleted from its row
        Flow.row(flow.view(R.id.rv_upilist), 0).findViewById(R.id.delete_upi).performClick();
        Await.until("the deletion", () -> r.beneficiaries().isEmpty());
        assertEquals("sunil.r@ybl", Flow.SERVER.last(Config.DMT_UPI_DELETE).param("upiid"));
    }

    @Test
    public void secondProviderVerifiesAndPaysAKnownRemittersUpiId() {
        Flow flow = Flow.logIn("1000.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.registerRemitter("upi", remitter, "Asha", "Nair");
        UpiTransferEndpoints.openVpa("deepa.n@paytm", "Deepa Nair");
        flow.remitter(UPI_2_TILE, DMTUPI2.class, remitter);
        flow.shown(DMTUPIMoneyTransfer2.class);
        flow.type(R.id.bene_upi_manual, "deepa.n@paytm");
        flow.click(R.id.btn_fetch_upi);
        Flow.pressAlertDialog("Rs.3 Will be Debited for upi Refresh", DialogInterface.BUTTON_POSITIVE);
        flow.waitForText(R.id.upiname, "Deepa Nair");
        flow.click(R.id.addUPI);
        Flow.toast("UPI ID deepa.n@paytm added");
        payFirstRow(flow, "250", flow.user.pin);
        Flow.waitForTextIn(R.id.massage_balance, "Rs 250.00 paid to Deepa Nair (deepa.n@paytm)");
        Store.Txn t = flow.last(UpiTransferEndpoints.SERVICE);
        assertEquals("upi2", t.fields.get("provider"));
        assertEquals("737.00", flow.user.wallet.toPlainString());
        assertEquals(remitter, Flow.SERVER.last(Config.DMT_UPI_PAYMENT2).param("paymobile"));
    }

    /** The remitter lookup on opening the transfer screen fails: its spinner closes and the failure is told. */
    @Test
    public void failedLookupOnOpeningReleasesTheScreen() {
        Flow flow = Flow.logIn("1000.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.registerRemitter("upi", remitter, "Asha", "Nair");
        Flow.SERVER.on(Config.DMT_UPI_CHECKBENE, r -> {
            throw new IllegalStateException("service down");
        });
        try {
            flow.remitter(UPI_TILE, DMTUPI.class, remitter);
            flow.shown(DMTUPIMoneyTransfer.class);
            Await.settled();
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
            Flow.toast("Please check your connection and try again");
        } finally {
            new UpiTransferEndpoints().register(Flow.SERVER);
        }
    }

    /**
     * Pays from the form of the screen opened from this tile with its UPI ID field empty, once
     * Sunil's saved UPI ID is the last one loaded: nothing is paid and Pay stays usable.
     */
    private static void formPayWithTheUpiIdFieldEmpty(int tile, Class<? extends Fragment> menu, Class<? extends Fragment> screen) {
        Flow flow = Flow.logIn("2000.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.Remitter r = TransferEndpoints.registerRemitter("upi", remitter, "Kiran", "Patil");
        UpiTransferEndpoints.saveVpa(r, "sunil.r@ybl", "Sunil Rao");
        // the lookups on opening fail, so the form keeps its Submit button, which shows Pay
        Flow.SERVER.on(Config.DMT_UPI_CHECKBENE, req -> {
            throw new IllegalStateException("service down");
        });
        try {
            flow.remitter(tile, menu, remitter);
            flow.shown(screen);
            Await.settled();
        } finally {
            new UpiTransferEndpoints().register(Flow.SERVER);
        }
        flow.click(R.id.btn_submit);

        // a UPI ID is added and deleted again; the list reloads with Sunil's alone
        flow.type(R.id.bene_upi_manual, "meera.k@okicici");
        flow.type(R.id.upiname, "Meera Kapoor");
        flow.click(R.id.addUPI);
        Flow.toast("UPI ID meera.k@okicici added");
        RecyclerView list = flow.view(R.id.rv_upilist);
        Await.until("the added row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Flow.row(list, 1).findViewById(R.id.delete_upi).performClick();
        Await.until("the reloaded list", () -> list.getAdapter().getItemCount() == 1);

        flow.type(R.id.bene_upi_manual, "");
        flow.type(R.id.bene_amt, "500");
        flow.type(R.id.tran_password, flow.user.pin);
        flow.click(R.id.btn_pay);
        Flow.toast("Please enter UPI ID");
        Await.settled();
        assertNull(flow.last(UpiTransferEndpoints.SERVICE));
        assertTrue(flow.view(R.id.btn_pay).isEnabled());
    }

    /** The remitter check answers while the app is in the background: the transfer screen shows on return. */
    @Test
    public void remitterAnswerInTheBackgroundOpensTheTransferScreenOnReturn() {
        Flow flow = Flow.logIn("1000.00");
        String remitter = Flow.newMobile();
        TransferEndpoints.registerRemitter("upi", remitter, "Asha", "Nair");
        flow.remitter(UPI_TILE, DMTUPI.class, remitter);
        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        app.callActivityOnPause(flow.main);
        app.callActivityOnStop(flow.main);
        Await.settled();
        app.callActivityOnStart(flow.main);
        app.callActivityOnResume(flow.main);
        flow.shown(DMTUPIMoneyTransfer.class);
    }

    /** The form's Pay with its UPI ID field empty pays none of the saved UPI IDs, which the user did not pick. */
    @Test
    public void formPayWithTheUpiIdFieldEmptyPaysNoSavedId() {
        formPayWithTheUpiIdFieldEmpty(UPI_TILE, DMTUPI.class, DMTUPIMoneyTransfer.class);
        Flow.toast("Please check your connection and try again");
    }

    /** The same on the second provider's form. */
    @Test
    public void secondProvidersFormPayWithTheUpiIdFieldEmptyPaysNoSavedId() {
        formPayWithTheUpiIdFieldEmpty(UPI_2_TILE, DMTUPI2.class, DMTUPIMoneyTransfer2.class);
    }
}
