/*
 * Drives the micro-ATM screen and the SDK's MatmActivity into each failure the tests cover: no
 * terminal app installed, a read with no card, bank declines for the amount and the PIN, an empty
 * amount refused on the screen and by the server, a replayed order, and a forged client secret.
 * Each test logs in a fresh user through the Atm helper and checks the SDK's text, the failure
 * toast ("Failed:\n" plus the message or a JSON reply), and what was recorded for that user. The
 * server is shared across tests, so calls to /matm/transaction are counted before and after rather
 * than as an absolute number.
 */
package com.beltetor.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.MATMISERVU;
import com.beltetor.MATMCASHWITHDRAWAL;
import com.beltetor.R;
import com.sdk.matmsdk.ui.MatmActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import standin.server.MatmEndpoints;
import standin.server.Request;
import standin.server.Store;
import standin.server.WalletEndpoints;

/** The micro-ATM error paths: no terminal app, a cancelled card, the bank's declines, refused orders and credentials. */
@RunWith(RobolectricTestRunner.class)
public class MicroAtmErrorsTest {

    /**
     * Counts every /matm/transaction request the shared server has received, across all tests so
     * far.
     */
    private static int transactionCalls() {
        int n = 0;
        for (Request r : Atm.SERVER.received) {
            n += r.path.equals("/matm/transaction") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void withoutTheCardTerminalAppTheSdkAsksToInstallItAndReportsTheFailure() {
        Atm atm = Atm.logIn();
        MATMISERVU screen = atm.openMicroAtm();
        // Taken before the SDK starts, so that an unchanged count afterwards proves this failure
        // never reached the transaction endpoint.
        int calls = transactionCalls();
        MatmActivity sdk = Atm.enquireBalance(screen);

        // With no terminal app installed, the SDK asks for it; declining with "Not now" turns into
        // the failure.
        Atm.waitForText(sdk, "Please install the app");
        Atm.press(sdk, "Not now");
        Atm.waitForText(sdk, "App is not installed");
        assertEquals("Failed:\nApp is not installed", Atm.toast());
        assertTrue(atm.recorded().isEmpty());
        assertEquals(calls, transactionCalls());
        Atm.press(sdk, "OK");
        // Pressing OK on the failure closes the SDK activity.
        assertTrue(sdk.isFinishing());
    }

    @Test
    public void aCancelledCardReadReportsTheTerminalsMessage() {
        Atm atm = Atm.logIn();
        atm.terminal.install(atm.main);
        MATMISERVU screen = atm.openMicroAtm();
        int calls = transactionCalls();
        MatmActivity sdk = Atm.enquireBalance(screen);
        atm.terminalAnswers(sdk); // no card presented: the terminal cancels

        // The cancelled read fails inside the SDK: nothing is recorded and no transaction call is
        // made.
        Atm.waitForText(sdk, "No card was read");
        assertEquals("Failed:\nNo card was read", Atm.toast());
        assertTrue(atm.recorded().isEmpty());
        assertEquals(calls, transactionCalls());
    }

    @Test
    public void theBankDeclinesAnAmountOverTheBalanceAndAWrongPin() throws Exception {
        Atm atm = Atm.logIn();
        String card = Atm.openCard("4321", "300.00");
        // The track 2 returned by openCard is the PAN, then "D", then the expiry and service code,
        // so the text before the first D is the PAN.
        String pan = card.split("D")[0];
        atm.terminal.install(atm.main);
        MATMISERVU screen = atm.openMicroAtm();

        atm.terminal.presentCard(card, "RUPAY", "Asha Devi", "4321");
        // 500 is more than the card's 300.00 balance, so the bank declines with "Insufficient
        // funds" and code 51.
        MatmActivity sdk = Atm.withdraw(screen, "500");
        atm.terminalAnswers(sdk);
        Atm.waitForText(sdk, "Insufficient funds in the card account");
        assertTrue(Atm.texts(sdk).toString(), Atm.texts(sdk).contains("Cash withdrawal"));
        // After the "Failed:\n" prefix, a bank decline's toast is the JSON reply, unlike the plain
        // messages of the SDK's own failures.
        JSONObject declined = new JSONObject(Atm.toast().substring("Failed:\n".length()));
        assertEquals("failure", declined.getString("flag"));
        assertEquals("51", declined.getString("responseCode"));
        // The decline is still recorded, as FAILED, under the transactionId from the reply; the
        // card keeps its 300.00 and the user earns nothing.
        Store.Txn t = atm.recorded().get(0);
        assertEquals("FAILED", t.status);
        assertEquals(declined.getString("transactionId"), t.id);
        assertEquals(new BigDecimal("300.00"), MatmEndpoints.card(pan).balance);
        assertEquals(BigDecimal.ZERO, WalletEndpoints.earnings(atm.user, "microatm"));
        Atm.press(sdk, "Done");

        // PIN 1111 does not match the card's 4321, so this 100 withdrawal is declined with code
        // 55.
        atm.terminal.presentCard(card, "RUPAY", "Asha Devi", "1111");
        MatmActivity again = Atm.withdraw(screen, "100");
        atm.terminalAnswers(again);
        Atm.waitForText(again, "Incorrect PIN");
        assertEquals("55", new JSONObject(Atm.toast().substring("Failed:\n".length())).getString("responseCode"));
        // Both declines are recorded, in order, and neither one moves money.
        assertEquals(2, atm.recorded().size());
        assertEquals("FAILED", atm.recorded().get(1).status);
        assertEquals(new BigDecimal("300.00"), MatmEndpoints.card(pan).balance);
        assertEquals(BigDecimal.ZERO, WalletEndpoints.earnings(atm.user, "microatm"));
    }

    @Test
    public void refusedOrdersReplaysAndCredentials() throws Exception {
        Atm atm = Atm.logIn();
        String card = Atm.openCard("5555", "800.00");
        atm.terminal.install(atm.main);
        MATMISERVU screen = atm.openMicroAtm();

        // An empty amount: the screen's own check, nothing is asked of the server.
        Atm.click(screen.findViewById(R.id.atm_balance_withdraw));
        Dialog amount = Atm.dialogWith(R.id.etInput);
        EditText input = amount.findViewById(R.id.etInput);
        amount.findViewById(R.id.btnSubmit).performClick();
        // An empty amount is caught by the dialog itself: the field shows an error and the dialog
        // stays open.
        assertEquals("Please enter value", String.valueOf(input.getError()));
        assertTrue(amount.isShowing());
        amount.dismiss();

        // MATMCASHWITHDRAWAL sends an empty amount: the server refuses the order with its message.
        Atm.click(screen.findViewById(R.id.atm_cash_withdrawal));
        MATMCASHWITHDRAWAL withdrawal = Robolectric.buildActivity(MATMCASHWITHDRAWAL.class,
                Atm.started(screen, MATMCASHWITHDRAWAL.class)).setup().get();
        Await.until("the profile to load", () -> withdrawal.findViewById(R.id.recharge_btn).hasOnClickListeners());
        Atm.click(withdrawal.findViewById(R.id.recharge_btn));
        // The button is disabled while the order request is in flight; pressing OK on the refusal
        // enables it again.
        assertFalse(withdrawal.findViewById(R.id.recharge_btn).isEnabled());
        Await.until("the server's refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enter a valid amount", String.valueOf(shadowOf(refusal).getMessage()));
        // The refusal comes from the server, which received an empty amount parameter on the
        // order-id call.
        assertEquals("", Atm.SERVER.last(Config.ICICI_MPOS_ORDERID).param("amount"));
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Await.until("OK to enable the button again", () -> withdrawal.findViewById(R.id.recharge_btn).isEnabled());
        assertFalse(refusal.isShowing());

        // A balance enquiry goes through; its order cannot be carried out a second time.
        atm.terminal.presentCard(card, "MASTER", "Meena Shah", "5555");
        Atm.click(screen.findViewById(R.id.atm_balance_enquiry));
        // The order intent is kept so that the same order can be sent again below.
        Intent order = Atm.started(screen, MatmActivity.class);
        MatmActivity sdk = Atm.startSdk(order);
        atm.terminalAnswers(sdk);
        Atm.waitForText(sdk, "Balance amount Rs. 800.00");
        Atm.press(sdk, "Done");

        atm.terminal.presentCard(card, "MASTER", "Meena Shah", "5555");
        // A copy of the first intent carries the same order, which the server has already used; it
        // answers code 12, and no second transaction is recorded.
        MatmActivity replay = Atm.startSdk(new Intent(order));
        atm.terminalAnswers(replay);
        // The refused order id is the one stored with the first, successful enquiry.
        Atm.waitForText(replay, "Invalid or used order " + atm.recorded().get(0).fields.get("order"));
        assertEquals("12", new JSONObject(Atm.toast().substring("Failed:\n".length())).getString("responseCode"));
        assertEquals(1, atm.recorded().size());
        Atm.press(replay, "Done");

        // The same request with a wrong client secret: the SDK's credential check fails before any card is read.
        JSONObject data = new JSONObject(new String(Base64.decode(order.getStringExtra("data"), Base64.NO_WRAP),
                StandardCharsets.UTF_8));
        // The SDK's data extra is Base64 of a UTF-8 JSON object; it is decoded, only clientSecret
        // is changed, and it is encoded back.
        data.put("clientSecret", "not-the-secret");
        Intent forged = new Intent(order).putExtra("data",
                Base64.encodeToString(data.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        // terminalAnswers is not called, because the credential check fails before any card is
        // read.
        MatmActivity refused = Atm.startSdk(forged);
        Atm.waitForText(refused, "Invalid client id, client secret or API user name");
        assertEquals("Failed:\nInvalid client id, client secret or API user name", Atm.toast());
        // The failed credential check adds no transaction: the record count stays at the single
        // successful enquiry.
        assertEquals(1, atm.recorded().size());
    }
}
