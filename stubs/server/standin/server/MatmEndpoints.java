/*
 * Part of the stand-in server (not the real one): the micro-ATM jobs. The app's side: MATMISERVU and
 * MATMCASHWITHDRAWAL ask for an order (Config.ICICI_MPOS_ORDERID: type BE or CW, amount) and get with it the
 * user's micro-ATM merchant credentials (client id and secret, pass key, API user name, AES key), which they
 * hand to the SDK. The SDK server's side (com.sdk.matmsdk, base URL from the property "matmsdk.base_url"):
 * GET matm/authTest checks the credentials, POST matm/fetchData gives the result screen's config (its images
 * are served under matm/assets/), POST matm/transaction carries out the order with the card the terminal read:
 * a balance enquiry reports the card account's balance, a withdrawal debits the card account and credits the
 * user's micro-ATM earnings (the "MicroAtmWallet" that SettlementWallet moves on). Each card transaction is
 * recorded in the Store as service "MATM" (fields txn_type BE/CW, card, rrn, order). The card accounts (the
 * issuing banks' side) are kept here; tests open them with openCard.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MatmEndpoints implements StandInServer.Endpoints {

    public static final String SERVICE = "MATM";
    /** The SDK's API partner name for this app's merchants. */
    public static final String API_USER = "beltetor";
    /** How old (seconds) the epoch inside headerSecrets may be. */
    private static final long SECRETS_MAX_AGE = 300;

    /** A user's micro-ATM merchant account at the SDK server. */
    public static final class Merchant {
        public final String userId, clientId, clientSecret, passKey, key, mid, tid;

        Merchant(String userId, String clientId, String clientSecret, String passKey, String key, String mid, String tid) {
            this.userId = userId;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.passKey = passKey;
            this.key = key;
            this.mid = mid;
            this.tid = tid;
        }
    }

    /** A card account of an issuing bank. */
    public static final class Card {
        public final String pan, pin, holder;
        public BigDecimal balance;

        Card(String pan, String pin, String holder, BigDecimal balance) {
            this.pan = pan;
            this.pin = pin;
            this.holder = holder;
            this.balance = balance;
        }
    }

    /** An order the app asked for: one transaction of this type and amount, carried out once. */
    private static final class Order {
        final String id, userId, type;
        final BigDecimal amount;
        boolean done;

        Order(String id, String userId, String type, BigDecimal amount) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.amount = amount;
        }
    }

    private static final Map<String, Merchant> MERCHANTS = new ConcurrentHashMap<>();
    private static final Map<String, Card> CARDS = new ConcurrentHashMap<>();
    private static final Map<String, Order> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(700000);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Opens a card account (test data): PAN, PIN, holder's name, balance. */
    public static Card openCard(String pan, String pin, String holder, String balance) {
        Card c = new Card(pan, pin, holder, new BigDecimal(balance).setScale(2, RoundingMode.UNNECESSARY));
        CARDS.put(pan, c);
        return c;
    }

    public static Card card(String pan) {
        return CARDS.get(pan);
    }

    /** The user's merchant account, made on the user's first order. */
    public static Merchant merchant(Store.User u) {
        return MERCHANTS.computeIfAbsent(u.id, id -> new Merchant(id, "MC" + id + hex(4), hex(16), hex(8), alnum(32),
                "MID" + id, "TID" + (10000000 + IDS.incrementAndGet() % 90000000)));
    }

    private static Merchant merchantOf(Request r) {
        for (Merchant m : MERCHANTS.values()) {
            if (m.clientId.equals(r.header("client_id")) && m.clientSecret.equals(r.header("client_secret"))
                    && API_USER.equals(r.header("apiusername"))) {
                return m;
            }
        }
        return null;
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        System.setProperty("matmsdk.base_url", server.root + "/");

        // The app: an order for a balance enquiry (BE, amount 0) or a withdrawal (CW, amount), with the credentials.
        server.on(Config.ICICI_MPOS_ORDERID, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            String type = r.param("type");
            if (!"BE".equals(type) && !"CW".equals(type)) {
                return status(400, "Unknown transaction type " + type);
            }
            BigDecimal amount = WalletEndpoints.amount(r.param("amount"));
            if ("CW".equals(type) && amount == null) {
                return status(400, "Enter a valid amount");
            }
            if ("BE".equals(type) && (amount != null || !isZero(r.param("amount")))) {
                return status(400, "A balance enquiry has no amount");
            }
            if (!u.mobile.equals(r.param("mobile"))) {
                return status(400, "The mobile number is not the registered one");
            }
            Merchant m = merchant(u);
            Order o = new Order("MATM" + IDS.incrementAndGet(), u.id, type, amount == null ? BigDecimal.ZERO : amount);
            ORDERS.put(o.id, o);
            return new JSONObject().put("status", 200).put("message", "Order created").put("OrderID", o.id)
                    .put("mobile", u.mobile).put("client_id", m.clientId).put("client_secret", m.clientSecret)
                    .put("pass_key", m.passKey).put("username", u.mobile).put("shopName", u.firm)
                    .put("apiusername", API_USER).put("key", m.key);
        });

        // The SDK: are these credentials a merchant's?
        server.on("/matm/authTest", r -> merchantOf(r) == null
                ? new JSONObject().put("status", "failure").put("message", "Authentication failed")
                        .put("statusDesc", "Invalid client id, client secret or API user name")
                : new JSONObject().put("status", "success").put("message", "Authenticated").put("statusDesc", ""));

        // The SDK: the result screen's config for this client.
        server.on("/matm/fetchData", r -> {
            Merchant m = null;
            for (Merchant each : MERCHANTS.values()) {
                if (each.clientId.equals(r.param("clientID"))) {
                    m = each;
                }
            }
            if (m == null || !API_USER.equals(r.param("apiUserName"))) {
                return new JSONObject().put("status", "failure").put("message", "Unknown client " + r.param("clientID"));
            }
            if (!"transactionScreen".equals(r.param("screen"))) {
                return new JSONObject().put("status", "failure").put("message", "Unknown screen " + r.param("screen"));
            }
            return new JSONObject().put("status", "success").put("message", "Config")
                    .put("data", new JSONObject().put("config", new JSONObject().put("transactionScreen",
                            new JSONObject().put("layout", layout(server.root + "/matm/assets/")))));
        });
        server.onPrefix("/matm/assets/", r -> svg(r.rest));

        server.on("/matm/transaction", r -> transaction(store, r));
    }

    private static Object transaction(Store store, Request r) throws JSONException {
        String type = r.param("transactionType");
        JSONObject reply = new JSONObject().put("flag", "failure").put("transactionType", "1".equals(type) ? "cash" : "balance")
                .put("transactionAmount", r.param("transactionAmount")).put("cardType", r.param("cardType"))
                .put("cardHolderName", r.param("cardHolderName")).put("cardNumber", masked(r.param("cardNumber").split("D")[0]))
                .put("dateTime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date()));
        Merchant m = merchantOf(r);
        if (m == null || !m.passKey.equals(r.param("passKey"))) {
            return refuse(reply, "03", "Invalid merchant credentials");
        }
        reply.put("mid", m.mid).put("tid", m.tid);
        if (r.headers.containsKey("headersecrets") && !secretsValid(m, r.header("headerSecrets"))) {
            return refuse(reply, "63", "The header secrets do not match the credentials");
        }
        Store.User u = store.byId(m.userId);
        Card card;
        Store.Txn t;
        synchronized (MatmEndpoints.class) {
            Order o = ORDERS.get(r.param("clientRefID"));
            if (o == null || o.done || !o.userId.equals(m.userId) || !o.type.equals("1".equals(type) ? "CW" : "0".equals(type) ? "BE" : "")
                    || !isAmount(r.param("transactionAmount"), o.amount)) {
                return refuse(reply, "12", "Invalid or used order " + r.param("clientRefID"));
            }
            o.done = true;
            String[] track = r.param("cardNumber").split("D");
            card = CARDS.get(track[0]);
            t = store.record(u, SERVICE, o.amount, "FAILED");
            t.fields.put("txn_type", o.type);
            t.fields.put("order", o.id);
            t.fields.put("card", track[0]);
            t.fields.put("rrn", String.valueOf(100000000000L + IDS.incrementAndGet() % 900000000000L));
            reply.put("transactionId", t.id).put("rrnNo", t.fields.get("rrn"));
            String code = card == null ? "14"
                    : track.length < 2 || track[1].length() < 4 || expired(track[1].substring(0, 4)) ? "54"
                    : !card.pin.equals(pin(r.param("pinBlock"), card.pan)) ? "55"
                    : "CW".equals(o.type) && card.balance.compareTo(o.amount) < 0 ? "51" : "00";
            t.fields.put("response_code", code);
            if (!"00".equals(code)) {
                return refuse(reply, code, code.equals("14") ? "Invalid card number" : code.equals("54") ? "Expired card"
                        : code.equals("55") ? "Incorrect PIN" : "Insufficient funds in the card account");
            }
            if ("CW".equals(o.type)) {
                card.balance = card.balance.subtract(o.amount);
                WalletEndpoints.earn(u, "microatm", o.amount);
            }
            t.status = "SUCCESS";
        }
        return reply.put("flag", "success").put("responseCode", "00").put("statusCode", "Transaction successful")
                .put("amount", card.balance.toPlainString()).put("transactionAmount", t.amount.toPlainString());
    }

    private static JSONObject refuse(JSONObject reply, String code, String message) throws JSONException {
        return reply.put("responseCode", code).put("statusCode", message);
    }

    /** Whether headerSecrets (AES/CBC/PKCS5 with the merchant's key, IV in front, Base64) holds these credentials and a recent epoch. */
    private static boolean secretsValid(Merchant m, String secrets) {
        try {
            byte[] all = Base64.getDecoder().decode(secrets);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(m.key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Arrays.copyOf(all, 16)));
            JSONObject json = new JSONObject(new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8));
            long age = System.currentTimeMillis() / 1000L - Long.parseLong(json.optString("epoch"));
            return m.clientId.equals(json.optString("client_id")) && m.clientSecret.equals(json.optString("client_secret"))
                    && age >= -SECRETS_MAX_AGE && age <= SECRETS_MAX_AGE;
        } catch (GeneralSecurityException | IllegalArgumentException | JSONException e) {
            return false;
        }
    }

    /** The PIN in an ISO 9564 format 0 PIN block for this PAN, or null when the block is not one. */
    static String pin(String block, String pan) {
        if (block == null || !block.matches("[0-9A-Fa-f]{16}") || pan.length() < 13) {
            return null;
        }
        String panField = "0000" + pan.substring(pan.length() - 13, pan.length() - 1);
        StringBuilder field = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            field.append(Character.toUpperCase(Character.forDigit(
                    Character.digit(block.charAt(i), 16) ^ Character.digit(panField.charAt(i), 16), 16)));
        }
        int length = Character.digit(field.charAt(1), 16);
        if (field.charAt(0) != '0' || length < 4 || length > 12) {
            return null;
        }
        String pin = field.substring(2, 2 + length);
        return pin.matches("[0-9]+") && field.substring(2 + length).matches("F*") ? pin : null;
    }

    /** Whether a card expiring at the end of this YYMM month has expired. */
    private static boolean expired(String yymm) {
        return !yymm.matches("[0-9]{4}") || yymm.compareTo(new SimpleDateFormat("yyMM", Locale.ENGLISH).format(new Date())) < 0;
    }

    private static boolean isZero(String amount) {
        try {
            return new BigDecimal(amount.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isAmount(String text, BigDecimal expected) {
        try {
            return new BigDecimal(text.trim()).compareTo(expected) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The PAN as receipts show it: first six and last four digits. */
    static String masked(String pan) {
        return pan.length() < 10 ? "XXXXXXXXXX" : pan.substring(0, 6) + "X".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
    }

    private static JSONObject status(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    /** The result screen's layout; its images are this server's SVGs. */
    private static JSONObject layout(String assets) throws JSONException {
        JSONObject corners = new JSONObject().put("topStart", "8").put("topEnd", "8").put("bottomStart", "8").put("bottomEnd", "8");
        return new JSONObject()
                .put("images", new JSONObject().put("failureIcon", assets + "failure.svg").put("successIcon", assets + "success.svg")
                        .put("cardBackground", assets + "card.svg")
                        .put("cardLogos", new JSONObject().put("mastercard", assets + "mastercard.svg")
                                .put("visa", assets + "visa.svg").put("rupay", assets + "rupay.svg")))
                .put("txnIdLabel", label("Transaction ID", "14"))
                .put("txnTypeLabel", label("Transaction type", "14"))
                .put("viewDetailsButton", button("#1565C0", assets + "details.svg", "View details", corners))
                .put("downloadButton", button("#2E7D32", assets + "download.svg", "Download", corners))
                .put("printButton", button("#6A1B9A", assets + "print.svg", "Print", corners))
                .put("doneButton", button("#37474F", assets + "done.svg", "Done", corners))
                .put("detailsMessage", new JSONObject().put("title", label("Transaction details", "18"))
                        .put("closeIcon", assets + "close.svg").put("valueColor", "#212121"));
    }

    private static JSONObject label(String text, String size) throws JSONException {
        return new JSONObject().put("text", text).put("fontSize", size);
    }

    private static JSONObject button(String colour, String icon, String text, JSONObject corners) throws JSONException {
        return new JSONObject().put("backgroundColor", colour).put("icon", icon).put("label", label(text, "14"))
                .put("shape", new JSONObject().put("cornerRadius", corners));
    }

    /** A small SVG for each image of the layout: a coloured disc or card with its name. */
    private static String svg(String name) {
        String colour = name.startsWith("success") ? "#2E7D32" : name.startsWith("failure") ? "#C62828"
                : name.startsWith("card") ? "#283593" : "#455A64";
        String word = name.replace(".svg", "");
        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"96\" height=\"48\" viewBox=\"0 0 96 48\">"
                + "<rect width=\"96\" height=\"48\" rx=\"8\" fill=\"" + colour + "\"/>"
                + "<text x=\"48\" y=\"30\" font-size=\"12\" fill=\"#FFFFFF\" text-anchor=\"middle\">" + word + "</text></svg>";
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String alnum(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) {
            s.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return s.toString();
    }
}
