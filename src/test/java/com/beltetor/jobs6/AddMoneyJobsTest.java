package com.beltetor.jobs6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.CashFreePaymentGateWay;
import com.beltetor.Fragment.History;
import com.beltetor.Fragment.InterMidietPayment;
import com.beltetor.Fragment.PaymentUPIWebview;
import com.beltetor.Fragment.UPIWEBVIEW;
import com.beltetor.Fragment.Upitransfer;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.devices.UpiPayApp;
import standin.server.AddMoneyEndpoints;
import standin.server.Store;

/** Adding money: the UPI payment page, a UPI app, the card/net-banking gateway. Nothing is paid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyJobsTest {

    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void upiPaymentPageIsOpenedAndStaysUnpaid() throws Exception {
        Flow flow = Flow.logIn("100.00");
        flow.fromBottomBar(R.id.history, History.class, R.id.add_fund_id, PaymentUPIWebview.class);
        // below Rs 10 nothing is sent; above the limit the server refuses
        int before = Flow.SERVER.received.size();
        flow.type(R.id.amount, "5");
        flow.click(R.id.btn_submit);
        assertEquals(before, Flow.SERVER.received.size());
        flow.type(R.id.amount, "200000");
        flow.click(R.id.btn_submit);
        Flow.toast("Enter an amount from Rs 10 to Rs 1,00,000");
        assertTrue(flow.recorded(AddMoneyEndpoints.SERVICE).isEmpty());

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

    @Test
    public void upiAppPaymentIsCreditedOnlyWhenPaid() {
        Flow flow = Flow.logIn("100.00");
        UpiPayApp.BHIM.install(flow.main);
        flow.fromDashBoard(R.id.addfund_btn, InterMidietPayment.class);
        flow.click(R.id.instant_click);
        flow.shown(Upitransfer.class);
        flow.waitForText(R.id.wallet_balance, "Wallet Balance :100.00");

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
}
