/*
 * Part of the stand-in server (not the real one): the profile side of an account: the premium plan,
 * the commission package, the offers and the notifications the server sent to the user.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ProfileEndpoints implements StandInServer.Endpoints {

    public static final String PREMIUM_PLAN = "PREMIUM_PLAN";
    public static final BigDecimal PREMIUM_FEE = new BigDecimal("499.00");
    /** The user type that may buy the premium plan (PrimiumPlan shows its button only to it). */
    static final String PREMIUM_TYPE = "3";

    /** The commission package: service, provider, commission for retailers and for distributors, its type. */
    static final String[][] PACKAGE = {
            {"Mobile Recharge", "Airtel", "2.50", "1.00", "Percent"},
            {"Mobile Recharge", "Jio", "2.00", "0.80", "Percent"},
            {"DTH Recharge", "Tata Play", "3.00", "1.20", "Percent"},
            {"Electricity Bill", "BSES Rajdhani", "1.50", "0.50", "Flat"},
            {"Money Transfer", "DMT", "0.40", "0.15", "Percent"},
    };
    /** What premium adds to a retailer's commission. */
    static final BigDecimal PREMIUM_EXTRA = new BigDecimal("0.50");

    /** The offers: banner image name and title. */
    static final String[][] OFFERS = {
            {"offer_recharge.png", "recharge-cashback"},
            {"offer_premium.png", "premium-plan"},
    };

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        AccountRecords records = AccountRecords.of(store);

        server.on(Config.PReMIUMPLAN_VIEW, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("Session expired, please log in again");
            }
            boolean premium = records.isPremium(u);
            return new JSONObject().put("status", "success").put("premiumStatus", premium ? "1" : "0")
                    .put("altS", premium ? "Your premium plan is active" : "Your premium plan is not active")
                    .put("altP", "Plan fee: \u20B9" + PREMIUM_FEE.toPlainString() + " (one time)")
                    .put("altC1", "+" + PREMIUM_EXTRA.toPlainString() + " commission on every recharge and bill")
                    .put("altC2", "+" + PREMIUM_EXTRA.toPlainString() + " commission on money transfer")
                    .put("altC3", premium || PREMIUM_TYPE.equals(u.type) ? "Paid from your main wallet"
                            : "Available to retailer accounts");
        });
        server.on(Config.PReMIUMPLAN_ACTIVE, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("Session expired, please log in again");
            }
            if (!PREMIUM_TYPE.equals(u.type)) {
                return failed("The premium plan is available to retailer accounts only");
            }
            if (records.isPremium(u)) {
                return failed("Your premium plan is already active");
            }
            Store.Txn t;
            try {
                t = store.pay(u, PREMIUM_PLAN, PREMIUM_FEE);
            } catch (Store.InsufficientBalance e) {
                return failed(e.getMessage());
            }
            records.activatePremium(u);
            records.notify(u, "Premium plan active", "\u20B9" + PREMIUM_FEE.toPlainString() + " paid, transaction " + t.id, "Plan");
            return new JSONObject().put("status", "success")
                    .put("custAlt", "Premium plan activated, \u20B9" + PREMIUM_FEE.toPlainString() + " debited (" + t.id + ")");
        });
        server.on(Config.MY_PACKAGE_LIST, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("Session expired, please log in again");
            }
            boolean distributor = u.type.equals("4") || u.type.equals("5");
            JSONArray rows = new JSONArray();
            for (String[] p : PACKAGE) {
                BigDecimal commission = new BigDecimal(distributor ? p[3] : p[2]);
                if (records.isPremium(u)) {
                    commission = commission.add(PREMIUM_EXTRA);
                }
                rows.put(new JSONObject().put("service", p[0]).put("serviceProvider", p[1])
                        .put("commission", commission.toPlainString()).put("commissionType", p[4]));
            }
            return new JSONObject().put("status", "success").put("main_array", rows.toString());
        });
        server.on(Config.ITEM_OFFER_VIEW, r -> {
            JSONArray banners = new JSONArray();
            for (String[] o : OFFERS) {
                banners.put(new JSONObject().put("banner", o[0]).put("url", server.root + "/offers/" + o[1]));
            }
            return new JSONObject().put("status", 200).put("banner", banners);
        });
        // NotificationService sends its picker dates as year-month-day without zero padding.
        server.on(Config.NOTIFICATION_REPORT, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return failed("Session expired, please log in again");
            }
            String from;
            String to;
            try {
                from = day(r.param("formDate"));
                to = day(r.param("toDate"));
            } catch (ParseException e) {
                return failed("Choose valid dates");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (AccountRecords.Notification n : records.notifications(u)) {
                rows.add(row(n.title, n.notes, n.source, n.dateTime));
            }
            for (Store.Txn t : store.transactions(u, "", "")) {
                rows.add(row(t.service + " " + t.status, "\u20B9" + t.amount.toPlainString() + ", transaction " + t.id,
                        "Transaction", t.date));
            }
            rows.removeIf(n -> !inRange(n.optString("noteDateTime"), from, to));
            rows.sort(Comparator.comparing((JSONObject n) -> n.optString("noteDateTime")).reversed());
            return new JSONObject().put("status", "success").put("main_array", new JSONArray(rows));
        });
    }

    private static JSONObject failed(String message) throws JSONException {
        return new JSONObject().put("status", "failed").put("custAlt", message).put("statusMsg", message);
    }

    private static JSONObject row(String title, String notes, String source, String dateTime) throws JSONException {
        return new JSONObject().put("notesTitle", title).put("notes", notes).put("source", source)
                .put("noteDateTime", dateTime);
    }

    /** A picker date (yyyy-M-d) as yyyy-MM-dd; "" stays open. */
    private static String day(String picked) throws ParseException {
        if (picked.isEmpty()) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d");
        in.setLenient(false);
        return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(picked));
    }

    private static boolean inRange(String dateTime, String from, String to) {
        String day = dateTime.substring(0, 10);
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }
}
