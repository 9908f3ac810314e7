package com.beltetor.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.AllService;
import com.beltetor.Fragment.CashFreePaymentGateWay;
import com.beltetor.Fragment.History;
import com.beltetor.Fragment.InterMidietPayment;
import com.beltetor.Fragment.PaymentUPIWebview;
import com.beltetor.Fragment.UPIWEBVIEW;
import com.beltetor.Fragment.UpiTransferOtherSection;
import com.beltetor.Fragment.Upitransfer;
import com.beltetor.Fragment.UpitransferHistoryFrame;
import com.beltetor.R;
import com.beltetor.RozerpayGateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.devices.UpiPayApp;
import standin.server.AddMoneyEndpoints;
import standin.server.PaymentNetwork;
import standin.server.Store;

/** Adding money: the UPI payment page, the UPI-app pages, the card/net-banking gateway and the gateway page. Nothing is paid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyJobsTest {

    static final int UPI_2_TILE = 30;
    static final int UPI_3_TILE = 31;
    static final int GATEWAY_TILE = 32;

    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void upiPaymentPageIsOpenedAndStaysUnpaid() throws Exception {
        Flow flow = Flow.logIn("100.00");
        flow.fromBottomBar(R.id.history, History.class, R.id.add_fund_id, PaymentUPIWebview.class);
        // below Rs 10 nothing is sent
        int before = Flow.SERVER.received.size();
        flow.type(R.id.amount, "5");
        flow.click(R.id.btn_submit);
        assertEquals(before, Flow.SERVER.received.size());

        flow.type(R.id.amount, "500");
        flow.click(R.id.btn_submit);
        flow.shown(UPIWEBVIEW.class);
        Store.Txn order = flow.last(AddMoneyEndpoints.SERVICE);
        assertEquals("PENDING", order.status);
        assertEquals("500.00", order.amount.toPlainString());
        String url = Flow.SERVER.root + AddMoneyEndpoints.PAGE_PATH + order.fields.get("order");
        WebView page = flow.view(R.id.upi_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // the page says nothing was paid and calls the app's errorResponse, as the app's page script does
        String html = fetch(url);
        assertTrue(html, html.contains("Payment not received") && html.contains("Interface.errorResponse();"));
        Object bridge = shadowOf(page).getJavascriptInterface("Interface");
        bridge.getClass().getMethod("errorResponse").invoke(bridge);
        Flow.toast("Transaction Error.");
        assertEquals("100.00", flow.user.wallet.toPlainString());
        assertEquals("PENDING", order.status);
    }

    /** The server refuses an amount above its limit; the screen closes its spinner and turns the button on again. */
    @Test
    public void upiPaymentPageRefusalGivesTheScreenBack() {
        Flow flow = Flow.logIn("100.00");
        flow.fromBottomBar(R.id.history, History.class, R.id.add_fund_id, PaymentUPIWebview.class);
        flow.type(R.id.amount, "200000");
        flow.click(R.id.btn_submit);
        Await.settled();
        assertEquals("200000", Flow.SERVER.last(Config.UPI_PAMENT).param("r_amount"));
        Await.until("the button to be on again", () -> flow.view(R.id.btn_submit).isEnabled());
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertTrue(flow.recorded(AddMoneyEndpoints.SERVICE).isEmpty());
    }

    @Test
    public void upiPaymentPageAmountWithDecimalsDoesNotCrashTheScreen() {
        Flow flow = Flow.logIn("100.00");
        flow.fromBottomBar(R.id.history, History.class, R.id.add_fund_id, PaymentUPIWebview.class);
        flow.type(R.id.amount, "10.5");
        flow.click(R.id.btn_submit);
        Await.settled();
        flow.shown(PaymentUPIWebview.class);
        assertTrue(flow.view(R.id.btn_submit).isEnabled());
    }

    @Test
    public void upiAppPaymentIsCreditedOnlyWhenPaid() {
        Flow flow = dashBoardUpiPage();

        // the user backs out of the UPI app: the server finds no payment
        flow.type(R.id.amount, "500");
        flow.click(R.id.btn_submit);
        Flow.clickIn(R.id.bhim);
        Await.until("the order", () -> flow.last(AddMoneyEndpoints.SERVICE) != null);
        UpiPayApp.BHIM.answerLatest(flow.main);
        Flow.toast("UPI Payment failed: payment not received");
        assertEquals("FAILED", flow.last(AddMoneyEndpoints.SERVICE).status);
        assertEquals("100.00", flow.user.wallet.toPlainString());
        assertEquals("500", Flow.SERVER.last(Config.SEND_UPI_ORDID).param("AMOUNT"));

        // this time the test has the user pay in the UPI app
        flow.click(R.id.btn_refresh);
        flow.type(R.id.amount, "500");
        flow.click(R.id.btn_submit);
        Flow.clickIn(R.id.bhim);
        Await.until("the second order", () -> flow.recorded(AddMoneyEndpoints.SERVICE).size() == 2);
        UpiPayApp.BHIM.payNext();
        UpiPayApp.BHIM.answerLatest(flow.main);
        Flow.confirmAlert("Rs 500.00 added to your wallet");
        Store.Txn paid = flow.last(AddMoneyEndpoints.SERVICE);
        assertEquals("SUCCESS", paid.status);
        assertEquals("BHIM", paid.fields.get("payThrough"));
        assertEquals("600.00", flow.user.wallet.toPlainString());
        flow.waitForText(R.id.wallet_balance, "Wallet Balance :600.00");
    }

    @Test
    public void gatewayOrderIsOpenedAndStaysUnpaid() {
        Flow flow = Flow.logIn("100.00");
        flow.fromDashBoard(R.id.addfund_btn, InterMidietPayment.class);
        flow.click(R.id.pytm_click);
        flow.shown(CashFreePaymentGateWay.class);
        flow.waitForText(R.id.wallet_balance, "Wallet Balance :100.00");
        flow.type(R.id.amount, "300");
        flow.click(R.id.btn_submit);
        Await.until("the order", () -> flow.last(AddMoneyEndpoints.SERVICE) != null);
        Store.Txn order = flow.last(AddMoneyEndpoints.SERVICE);
        assertEquals("Gateway", order.fields.get("via"));
        assertEquals("300.00", order.amount.toPlainString());
        assertEquals(View.VISIBLE, flow.view(R.id.text_view_time_req).getVisibility());
        assertEquals(View.VISIBLE, flow.view(R.id.btn_refresh).getVisibility());
        assertEquals("PENDING", order.status);
        assertEquals("100.00", flow.user.wallet.toPlainString());
    }

    @Test
    public void gatewayAmountWithDecimalsDoesNotCrashTheScreen() {
        Flow flow = Flow.logIn("100.00");
        flow.fromDashBoard(R.id.addfund_btn, InterMidietPayment.class);
        flow.click(R.id.pytm_click);
        flow.shown(CashFreePaymentGateWay.class);
        flow.type(R.id.amount, "10.5");
        flow.click(R.id.btn_submit);
        Await.settled();
        assertEquals(View.VISIBLE, flow.view(R.id.btn_refresh).getVisibility());
    }

    /** Orders an amount on an add-money UPI page and has this app answer, paying or not; returns the order. */
    private static Store.Txn order(Flow flow, String amount, int app, UpiPayApp answers, boolean pays) {
        int before = flow.recorded(AddMoneyEndpoints.SERVICE).size();
        flow.type(R.id.amount, amount);
        flow.click(R.id.btn_submit);
        Flow.clickIn(app);
        Await.until("the order", () -> flow.recorded(AddMoneyEndpoints.SERVICE).size() == before + 1);
        if (pays) {
            answers.payNext();
        }
        answers.answerLatest(flow.main);
        return flow.last(AddMoneyEndpoints.SERVICE);
    }

    /** DashBoard's "Add fund", then the instant UPI page, Upitransfer, with BHIM installed and 100.00 in the wallet. */
    private static Flow dashBoardUpiPage() {
        Flow flow = Flow.logIn("100.00");
        UpiPayApp.BHIM.install(flow.main);
        flow.fromDashBoard(R.id.addfund_btn, InterMidietPayment.class);
        flow.click(R.id.instant_click);
        flow.shown(Upitransfer.class);
        flow.waitForText(R.id.wallet_balance, "Wallet Balance :100.00");
        return flow;
    }

    /** A user with this wallet and these UPI apps, on AllService's add-money page at this tile once it shows the balance. */
    private static Flow upiPage(String wallet, int tile, Class<? extends Fragment> page, UpiPayApp... apps) {
        Flow flow = Flow.logIn(wallet);
        Await.settled();
        for (UpiPayApp app : apps) {
            app.install(flow.main);
        }
        flow.fromAllServices(tile, page);
        flow.waitForText(R.id.wallet_balance, "Wallet Balance :" + wallet);
        return flow;
    }

    /** An order the UPI app leaves unpaid, once the page told so and the order is closed. */
    private static Store.Txn unpaidOrder(Flow flow, String amount, int app, UpiPayApp answers) {
        Store.Txn unpaid = order(flow, amount, app, answers, false);
        Flow.toast("UPI Payment failed: payment not received");
        Await.until("the unpaid order to close", () -> "FAILED".equals(unpaid.status));
        return unpaid;
    }

    /** After the page's refresh, an order paid in the UPI app, its result alert (this title) confirmed. */
    private static Store.Txn paidOrder(Flow flow, String amount, int app, UpiPayApp answers, String title) {
        flow.click(R.id.btn_refresh);
        Store.Txn paid = order(flow, amount, app, answers, true);
        Flow.confirmAlert(title);
        return paid;
    }

    /** AllService's "UPI Add Money 2": PhonePe left unpaid, then Google Pay paid. */
    @Test
    public void secondUpiPageCreditsAGooglePayPaymentOnly() {
        Flow flow = upiPage("100.00", UPI_2_TILE, UpiTransferOtherSection.class, UpiPayApp.PHONEPE, UpiPayApp.GOOGLE_PAY);
        Store.Txn unpaid = unpaidOrder(flow, "250", R.id.phonepe, UpiPayApp.PHONEPE);
        assertEquals("250.00", unpaid.amount.toPlainString());
        assertEquals("FAILURE", unpaid.fields.get("reason"));
        assertEquals("100.00", flow.user.wallet.toPlainString());

        Store.Txn paid = paidOrder(flow, "300", R.id.gpay, UpiPayApp.GOOGLE_PAY, "Rs 300.00 added to your wallet");
        assertEquals("SUCCESS", paid.status);
        assertEquals("GooglePay", paid.fields.get("payThrough"));
        assertEquals("400.00", flow.user.wallet.toPlainString());
        flow.waitForText(R.id.wallet_balance, "Wallet Balance :400.00");
    }

    /** AllService's "UPI Add Money 3": Google Pay left unpaid, then Paytm paid. */
    @Test
    public void thirdUpiPageCreditsAPaytmPaymentOnly() {
        Flow flow = upiPage("50.00", UPI_3_TILE, UpitransferHistoryFrame.class, UpiPayApp.GOOGLE_PAY, UpiPayApp.PAYTM);
        Store.Txn unpaid = unpaidOrder(flow, "150", R.id.gpay, UpiPayApp.GOOGLE_PAY);
        assertEquals("50.00", flow.user.wallet.toPlainString());

        Store.Txn paid = paidOrder(flow, "200", R.id.paytm, UpiPayApp.PAYTM, "Rs 200.00 added to your wallet");
        assertEquals("SUCCESS", paid.status);
        assertEquals("Paytm", paid.fields.get("payThrough"));
        assertEquals("250.00", flow.user.wallet.toPlainString());
        flow.waitForText(R.id.wallet_balance, "Wallet Balance :250.00");
    }

    /** A Google Pay payment on "UPI Add Money 2" carries its order's id as the payment reference. */
    @Test
    public void secondUpiPagePaymentCarriesItsOrderId() {
        Flow flow = upiPage("100.00", UPI_2_TILE, UpiTransferOtherSection.class, UpiPayApp.GOOGLE_PAY);
        Store.Txn paid = order(flow, "300", R.id.gpay, UpiPayApp.GOOGLE_PAY, true);
        Flow.confirmAlert("Rs 300.00 added to your wallet");
        assertEquals(paid.fields.get("order"), PaymentNetwork.payment(paid.fields.get("txnId")).reference);
    }

    /** The wallet credit fails after the user paid in the UPI app: the page closes its app dialog and tells so. */
    @Test
    public void failedCreditAfterPaymentIsTold() {
        Flow flow = upiPage("50.00", UPI_3_TILE, UpitransferHistoryFrame.class, UpiPayApp.PAYTM);
        Flow.SERVER.on(Config.ADD_BALANCE_UPI, r -> {
            throw new IllegalStateException("service down");
        });
        try {
            order(flow, "200", R.id.paytm, UpiPayApp.PAYTM, true);
            Flow.toast("UPI Payment balance update failed, please contact support");
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.paytm) != null));
        } finally {
            new AddMoneyEndpoints().register(Flow.SERVER);
        }
    }

    /** The user pays in the UPI app and leaves the page before the credit is answered: the app goes on. */
    @Test
    public void leavingBeforeTheCreditIsAnsweredKeepsTheAppRunning() {
        Flow flow = dashBoardUpiPage();
        order(flow, "500", R.id.bhim, UpiPayApp.BHIM, true);
        ShadowDialog.getLatestDialog().onBackPressed();
        flow.main.findViewById(R.id.history).performClick();
        flow.main.getSupportFragmentManager().executePendingTransactions();
        Await.settled();
        flow.shown(History.class);
        assertEquals("600.00", flow.user.wallet.toPlainString());
    }

    /** The activity is recreated while the user is in the UPI app: its answer, backed out of or not, reaches the new page. */
    @Test
    public void upiAnswerAfterRecreationKeepsTheAppRunning() {
        Flow flow = dashBoardUpiPage();
        ActivityController<?> app = ReflectionHelpers.getField(shadowOf(flow.main), "controller");
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            ((EditText) app.get().findViewById(R.id.amount)).setText("500");
            app.get().findViewById(R.id.btn_submit).performClick();
            Flow.clickIn(R.id.bhim);
            Intent request = shadowOf(app.get()).getNextStartedActivityForResult().intent;
            app.recreate();
            shadowOf(app.get()).receiveResult(request, result, UpiPayApp.BHIM.answer(request));
            Await.settled();
        }
        Flow.toast("UPI Payment failed: no such order");
    }

    /** Upitransfer opened again: a credited payment reloads the balance once, as the page left no longer listens. */
    @Test
    public void reopenedUpiPageReloadsTheBalanceOnce() {
        Flow flow = dashBoardUpiPage();
        flow.click(R.id.home);
        flow.fromDashBoard(R.id.addfund_btn, InterMidietPayment.class);
        flow.click(R.id.instant_click);
        flow.waitForText(R.id.wallet_balance, "Wallet Balance :100.00");
        order(flow, "500", R.id.bhim, UpiPayApp.BHIM, true);
        int before = Flow.SERVER.received.size();
        Flow.confirmAlert("Rs 500.00 added to your wallet");
        Await.settled();
        String wallet = URI.create(Config.WALLET_AMOUNT).getPath();
        assertEquals(1, Flow.SERVER.received.stream().skip(before)
                .filter(r -> r.path.startsWith(wallet) && Flow.STORE.session(r) == flow.user).count());
    }

    /** AllService's "Payment Gateway" starts RozerpayGateway, which shows its layout and takes no payment. */
    @Test
    public void gatewayTileStartsTheGatewayPage() {
        Flow flow = Flow.logIn("100.00");
        Await.settled();
        flow.click(R.id.plus);
        flow.shown(AllService.class);
        flow.tapRow(R.id.rv_item_second, GATEWAY_TILE);
        Intent next = flow.started();
        assertEquals(RozerpayGateway.class.getName(), next.getComponent().getClassName());
        RozerpayGateway page = Robolectric.buildActivity(RozerpayGateway.class, next).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
        assertTrue(flow.recorded(AddMoneyEndpoints.SERVICE).isEmpty());
        assertEquals("100.00", flow.user.wallet.toPlainString());
    }
}
