/*
 * Drives the Micro-ATM jobs end to end: each test logs in, puts a card with a known balance at the
 * terminal, opens the MicroATM screen and starts the SDK activity. There are three routes in: the
 * balance enquiry, the withdraw button's amount dialog, and the separate cash-withdrawal screen.
 * Each test lets the terminal answer and waits for the SDK's result screen. It then checks the
 * recorded transaction, the card's balance on the server, the user's micro-ATM earnings and the
 * JSON the app shows in its success toast. Pressing Done must finish the SDK activity.
 */
package com.beltetor.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.beltetor.Await;
import com.beltetor.Fragment.MATMISERVU;
import com.beltetor.MATMCASHWITHDRAWAL;
import com.beltetor.R;
import com.sdk.matmsdk.ui.MatmActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import standin.server.MatmEndpoints;
import standin.server.Store;
import standin.server.WalletEndpoints;

/** Micro-ATM balance enquiry and cash withdrawal, from DashBoard's MicroATM tile through the SDK and the card terminal. */
@RunWith(RobolectricTestRunner.class)
public class MicroAtmJobsTest {

    @Test
    public void balanceEnquiryShowsTheCardAccountsBalance() throws Exception {
        Atm atm = Atm.logIn();
        // The returned card string holds the card number before its first "D", which is why the
        // tests compare split("D")[0] with the number stored on the server.
        String card = atm.cardAtTerminal("4321", "2500.00", "RUPAY", "Asha Devi");

        MATMISERVU screen = atm.openMicroAtm();
        MatmActivity sdk = Atm.enquireBalance(screen);
        atm.terminalAnswers(sdk);

        Atm.waitForText(sdk, "Balance amount Rs. 2500.00");
        List<Store.Txn> recorded = atm.recorded();
        // A balance enquiry still records exactly one transaction, of type BE, and its id must
        // appear on the result screen.
        assertEquals(1, recorded.size());
        Store.Txn t = recorded.get(0);
        assertEquals("SUCCESS", t.status);
        assertEquals("BE", t.fields.get("txn_type"));
        assertEquals(card.split("D")[0], t.fields.get("card"));
        List<String> shown = Atm.texts(sdk);
        assertTrue(shown.toString(), shown.contains(t.id));
        assertTrue(shown.toString(), shown.contains("Balance enquiry"));
        assertTrue(shown.toString(), shown.contains("Asha Devi"));

        // The app's listener shows what the SDK handed back: the transaction's JSON.
        assertTrue(Atm.toast(), Atm.toast().startsWith("Success:\n"));
        // The toast is "Success:\n" followed by the SDK's JSON, so only the part after that prefix
        // is parsed.
        JSONObject result = new JSONObject(Atm.toast().substring("Success:\n".length()));
        assertEquals("success", result.getString("flag"));
        assertEquals("2500.00", result.getString("amount"));
        assertEquals(t.id, result.getString("transactionId"));
        // An enquiry moves no money: the card still holds 2500.00.
        assertEquals(new BigDecimal("2500.00"), MatmEndpoints.card(card.split("D")[0]).balance);

        Atm.press(sdk, "Done");
        assertTrue(sdk.isFinishing());
    }

    @Test
    public void cashWithdrawalDebitsTheCardAndCreditsTheMicroAtmWallet() throws Exception {
        Atm atm = Atm.logIn();
        String card = atm.cardAtTerminal("9876", "3000.00", "VISA", "Ravi Kumar");

        MATMISERVU screen = atm.openMicroAtm();
        Atm.click(screen.findViewById(R.id.atm_balance_withdraw));
        // The withdraw button opens a dialog whose etInput takes the amount before the SDK starts.
        Dialog amount = Atm.dialogWith(R.id.etInput);
        ((EditText) amount.findViewById(R.id.etInput)).setText("500");
        amount.findViewById(R.id.btnSubmit).performClick();
        // Submitting must close the amount dialog before the SDK activity is looked for.
        assertTrue(!amount.isShowing());
        MatmActivity sdk = Atm.startedSdk(screen);
        atm.terminalAnswers(sdk);

        Atm.waitForText(sdk, "Transaction successful");
        List<String> shown = Atm.texts(sdk);
        assertTrue(shown.toString(), shown.contains("₹ 500.00"));
        assertTrue(shown.toString(), shown.contains("Cash withdrawal"));
        // 3000.00 minus the 500 withdrawn leaves 2500.00 on the card.
        assertEquals(new BigDecimal("2500.00"), MatmEndpoints.card(card.split("D")[0]).balance);
        // The withdrawn 500.00 is credited to the user's "microatm" earnings.
        assertEquals(new BigDecimal("500.00"), WalletEndpoints.earnings(atm.user, "microatm"));
        Store.Txn t = atm.recorded().get(0);
        assertEquals("CW", t.fields.get("txn_type"));
        assertEquals(new BigDecimal("500.00"), t.amount);
        assertEquals("SUCCESS", t.status);
        JSONObject result = new JSONObject(Atm.toast().substring("Success:\n".length()));
        assertEquals("cash", result.getString("transactionType"));
        // The JSON amount is the card's remaining balance (2500.00), not the 500 withdrawn.
        assertEquals("2500.00", result.getString("amount"));

        Atm.press(sdk, "Done");
        assertTrue(sdk.isFinishing());
    }

    @Test
    public void cashWithdrawalScreenFromItsTileWithdrawsAndBackReturnsToMicroAtm() throws Exception {
        Atm atm = Atm.logIn();
        String card = atm.cardAtTerminal("2468", "1200.00", "MASTER", "Meena Shah");

        MATMISERVU screen = atm.openMicroAtm();
        Atm.click(screen.findViewById(R.id.atm_cash_withdrawal));
        Intent next = Atm.started(screen, MATMCASHWITHDRAWAL.class);
        MATMCASHWITHDRAWAL withdrawal = Robolectric.buildActivity(MATMCASHWITHDRAWAL.class, next).setup().get();
        // The recharge button gets its listener only once the screen is ready, so typing before
        // then could be lost.
        Await.until("the profile to load", () -> withdrawal.findViewById(R.id.recharge_btn).hasOnClickListeners());
        ((EditText) withdrawal.findViewById(R.id.amount)).setText("1000");
        Atm.click(withdrawal.findViewById(R.id.recharge_btn));
        MatmActivity sdk = Atm.startedSdk(withdrawal);
        atm.terminalAnswers(sdk);

        Atm.waitForText(sdk, "₹ 1000.00");
        // 1200.00 minus 1000 leaves 200.00 on the card, and the whole 1000.00 goes to the
        // micro-ATM earnings.
        assertEquals(new BigDecimal("200.00"), MatmEndpoints.card(card.split("D")[0]).balance);
        assertEquals(new BigDecimal("1000.00"), WalletEndpoints.earnings(atm.user, "microatm"));
        assertEquals("CW", atm.recorded().get(0).fields.get("txn_type"));
        assertTrue(Atm.toast(), Atm.toast().startsWith("Success:\n"));
        Atm.press(sdk, "Done");
        assertTrue(sdk.isFinishing());

        // Back from the withdrawal screen must finish it and start MATMISERVU again.
        withdrawal.onBackPressed();
        assertTrue(withdrawal.isFinishing());
        Atm.started(withdrawal, MATMISERVU.class);
    }
}
