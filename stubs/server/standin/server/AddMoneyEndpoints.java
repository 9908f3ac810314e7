/*
 * Part of the stand-in server (not the real one): adding money to the main wallet. Every way in opens an
 * order ("Add Money" transaction, PENDING, fields order and via): the UPI payment page (Config.UPI_PAMENT,
 * whose page this server also serves), the card/net-banking gateway order (Config.CASH_TRANSACTION) and the
 * UPI-app order (Config.SEND_UPI_ORDID, to the company's collection VPAs of Config.API_UPI_LIST). An order
 * is credited only when the payment network (PaymentNetwork) holds the payment that the UPI app's answer
 * names (Config.ADD_BALANCE_UPI); the payment page and the gateway take no payment here, so their orders stay
 * unpaid.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class AddMoneyEndpoints implements StandInServer.Endpoints {

    public static final String SERVICE = "Add Money";
    public static final String BHIM_VPA = "topup.bhim@upi";
    public static final String GOOGLE_PAY_VPA = "topup.gpay@okicici";
    public static final String PHONEPE_VPA = "topup.phonepe@ybl";
    public static final String PAYTM_VPA = "topup.paytm@paytm";
    /** The payment page of Config.UPI_PAMENT orders, on this server. */
    public static final String PAGE_PATH = "/gateway/upi/";
    static final BigDecimal MAXIMUM = new BigDecimal("100000");

    /** The user's order with this id, or null. */
    public static Store.Txn order(Store store, Store.User u, String orderId) {
        for (Store.Txn t : store.transactions(u, "", "", SERVICE)) {
            if (orderId.equals(t.fields.get("order"))) {
                return t;
            }
        }
        return null;
    }

    private static Store.Txn open(Store store, Store.User u, String orderId, BigDecimal amount, String via) {
        Store.Txn t = store.record(u, SERVICE, amount, "PENDING");
        t.fields.put("order", orderId);
        t.fields.put("via", via);
        return t;
    }

    /** A UPI app's answer: "txnId=..&responseCode=..&Status=..&txnRef=..". */
    static Map<String, String> upiAnswer(String text) {
        Map<String, String> out = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(pair.substring(0, eq).toLowerCase(), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static JSONObject addFailed(String message) throws JSONException {
        return new JSONObject().put("status", "failed").put("apiStatus", message);
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        server.on(Config.UPI_PAMENT, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired().put("custAlt", "Session expired, please log in again");
            }
            BigDecimal amount = WalletEndpoints.amount(r.param("r_amount"));
            if (amount == null || amount.compareTo(BigDecimal.TEN) < 0 || amount.compareTo(MAXIMUM) > 0) {
                return new JSONObject().put("status", 400).put("custAlt", "Enter an amount from Rs 10 to Rs 1,00,000");
            }
            Store.Txn order = open(store, u, "UPG" + System.nanoTime(), amount, "UPI page");
            return new JSONObject().put("status", 200).put("payment_url", server.root + PAGE_PATH + order.fields.get("order"));
        });

        // The payment page: it names the order and, as nothing was paid, tells the app so through its
        // Interface.errorResponse().
        server.onPrefix(server.root + PAGE_PATH, r -> {
            for (Store.Txn t : store.transactions) {
                if (SERVICE.equals(t.service) && r.rest.equals(t.fields.get("order"))) {
                    return "<html><body><h3>Pay Rs " + WalletEndpoints.money(t.amount) + " for order " + t.fields.get("order")
                            + "</h3><p id=\"state\">" + ("SUCCESS".equals(t.status) ? "Paid" : "Payment not received")
                            + "</p><script>" + ("SUCCESS".equals(t.status)
                            ? "Interface.paymentResponse('" + t.fields.get("order") + "','" + t.id + "');"
                            : "Interface.errorResponse();") + "</script></body></html>";
                }
            }
            return "<html><body><p id=\"state\">No such order</p></body></html>";
        });

        server.on(Config.CASH_TRANSACTION, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return new JSONObject().put("status", "failed").put("message", "Session expired, please log in again");
            }
            BigDecimal amount = WalletEndpoints.amount(r.param("AMOUNT"));
            if (amount == null || amount.compareTo(MAXIMUM) > 0) {
                return new JSONObject().put("status", "failed").put("message", "Enter a valid amount");
            }
            if (r.param("ORDER_ID").isEmpty() || order(store, u, r.param("ORDER_ID")) != null) {
                return new JSONObject().put("status", "failed").put("message", "Duplicate order id");
            }
            open(store, u, r.param("ORDER_ID"), amount, "Gateway");
            return new JSONObject().put("status", "success").put("name", u.name).put("email", u.email).put("mobile", u.mobile)
                    .put("order_id", r.param("ORDER_ID"));
        });

        server.on(Config.API_UPI_LIST, r -> new JSONObject().put("status", "success").put("BHIMUPI", BHIM_VPA)
                .put("GOOGLEPAY", GOOGLE_PAY_VPA).put("PHONEPE", PHONEPE_VPA).put("PAYTM", PAYTM_VPA));

        server.on(Config.SEND_UPI_ORDID, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return new JSONObject().put("status", "failed").put("message", "Session expired, please log in again");
            }
            BigDecimal amount = WalletEndpoints.amount(r.param("AMOUNT"));
            if (amount == null || r.param("ORDERID").isEmpty()) {
                return new JSONObject().put("status", "failed").put("message", "Enter a valid amount");
            }
            if (order(store, u, r.param("ORDERID")) == null) {
                open(store, u, r.param("ORDERID"), amount, "UPI app");
            }
            return new JSONObject().put("status", "success").put("message", "Order created");
        });

        // Credits the order when the payment the UPI app reported reached a collection VPA for that amount.
        server.on(Config.ADD_BALANCE_UPI, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return addFailed("Session expired, please log in again");
            }
            Store.Txn order = order(store, u, r.param("ORDERID"));
            BigDecimal amount = WalletEndpoints.amount(r.param("AddBalance"));
            if (order == null || amount == null || order.amount.compareTo(amount) != 0) {
                return addFailed(" failed: no such order");
            }
            if (!"PENDING".equals(order.status)) {
                return addFailed(" failed: order already closed");
            }
            Map<String, String> answer = upiAnswer(r.param("Remarks"));
            PaymentNetwork.Payment p = PaymentNetwork.payment(answer.getOrDefault("txnid", ""));
            boolean toUs = p != null && (p.payee.equals(BHIM_VPA) || p.payee.equals(GOOGLE_PAY_VPA)
                    || p.payee.equals(PHONEPE_VPA) || p.payee.equals(PAYTM_VPA));
            synchronized (store) {
                if (!toUs || p.amount.compareTo(amount) != 0 || !PaymentNetwork.credit(p)) {
                    order.status = "FAILED";
                    order.fields.put("reason", answer.getOrDefault("status", "no answer"));
                    return addFailed(" failed: payment not received");
                }
                u.wallet = u.wallet.add(amount);
                order.status = "SUCCESS";
                order.fields.put("txnId", p.txnId);
                order.fields.put("payThrough", r.param("payThrough"));
            }
            return new JSONObject().put("status", "success").put("apiStatus", "Rs " + WalletEndpoints.money(amount)
                    + " added to your wallet");
        });
    }
}
