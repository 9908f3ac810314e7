/*
 * Part of the stand-in server (not the real one): the dashboard's first calls (profile, wallets,
 * news, banners, recent transactions, service status) and its Daily / Monthly figures.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class DashboardEndpoints implements StandInServer.Endpoints {

    static JSONObject expired() throws org.json.JSONException {
        return new JSONObject().put("status", 401).put("message", "Session expired, please log in again");
    }

    static JSONObject profile(Store.User u) throws org.json.JSONException {
        JSONObject dtl = new JSONObject().put("name", u.name).put("email", u.email).put("firm_name", u.firm)
                .put("mobile", u.mobile).put("user_balance", u.wallet.toPlainString())
                .put("aeps_balance", u.aepsWallet.toPlainString()).put("onboarding_status2", u.ekycStatus);
        MerchantOnboardingEndpoints.addProfile(u, dtl);
        JSONObject details = new JSONObject().put("email", u.email).put("mobile", u.mobile).put("name", u.name);
        return new JSONObject().put("userType", u.type).put("Dtl", dtl)
                .put("Dt2", new JSONObject().put("profile_details", details.toString()));
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        server.on(Config.LOGIN_CHECK, r -> {
            Store.User u = store.session(r);
            return u == null ? expired() : new JSONObject().put("status", 200).put("Profile_data", profile(u));
        });
        server.on(Config.VIEW_PROFILE, r -> {
            Store.User u = store.session(r);
            return u == null ? expired() : new JSONObject().put("status", 200).put("Profile_data", profile(u));
        });
        server.onPrefix(Config.WALLET_AMOUNT, r -> {
            Store.User u = store.byId(r.rest);
            if (u == null) {
                return new JSONObject().put("status", 404).put("message", "No such user");
            }
            return new JSONObject().put("status", 200).put("recharge_balance", u.wallet.toPlainString())
                    .put("total", u.aepsWallet.toPlainString()).put("commission", u.commission.toPlainString());
        });
        server.on(Config.CHART_DATA, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return expired();
            }
            // trans_type "daily" asks for today's figures, "monthly" for this month's.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<Store.Txn> all = store.transactions(u, "daily".equals(r.param("trans_type")) ? today
                    : today.substring(0, 8) + "01", today);
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal commission = BigDecimal.ZERO;
            for (Store.Txn t : all) {
                total = total.add(t.amount);
                if (t.fields.containsKey("commission") && "SUCCESS".equals(t.status)) {
                    commission = commission.add(new BigDecimal(t.fields.get("commission")));
                }
            }
            return new JSONObject().put("status", 200)
                    .put("all_ticket_count", String.valueOf(ComplaintEndpoints.ticketsOf(u).size()))
                    .put("all_service_count", String.valueOf(all.size()))
                    .put("all_service_amount", total.toPlainString()).put("today_commission", commission.toPlainString());
        });
        server.on(Config.VIEW_NEWS, r -> new JSONObject().put("status", 200).put("title", "Welcome to the stand-in server")
                .put("msg", "Welcome to the stand-in server"));
        server.on(Config.OFFER_BANNER, r -> new JSONObject().put("status", 200).put("banner", "false"));
        server.on(Config.GET_FEAATURED_SLIDER_URL, r -> new JSONObject().put("status", 200).put("banner", new JSONArray()));
        server.on(Config.RECENT_SUCCESS_LIST, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return new JSONObject().put("status", "failed").put("message", "Session expired");
            }
            JSONArray rows = new JSONArray();
            for (Store.Txn t : store.transactions(u, r.param("fromDate"), r.param("toDate"))) {
                if ("SUCCESS".equals(t.status)) {
                    rows.put(new JSONObject().put("txnNo", t.id).put("MobileNo", t.fields.getOrDefault("number", ""))
                            .put("operatorName", t.fields.getOrDefault("operator", t.service)).put("operatorImg", "")
                            .put("adminStatus", t.status).put("txnAmount", t.amount.toPlainString())
                            .put("txnDateTime", t.date).put("comm", "0"));
                }
            }
            return new JSONObject().put("status", "success").put("main_array", rows.toString());
        });
        // service_id is the service the screen asks about; the stand-in has every service active.
        server.on(Config.SERVICE_ACTIVE, r -> store.session(r) == null ? expired()
                : new JSONObject().put("status", 200).put("message", "Service active"));
    }
}
