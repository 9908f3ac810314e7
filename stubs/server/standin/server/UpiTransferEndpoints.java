/*
 * Part of the stand-in server (not the real one): money transfer to a UPI ID (VPA). A remitter joins with an
 * OTP sent to the remitter's mobile and a name (Config.DMT_UPI_SEND_OTP / _NORMAL / _REMITERREGISTER, one URL
 * told apart by typ; DMTUPI and DMTUPI2) or by name alone on the transfer screen (Config.DMT_UPI_CHECKBENE
 * typ 1). The remitter's UPI IDs are checked against the UPI directory (the holder's name, Rs 3 charged:
 * Config.DMT_UPI_UPDATECECK), saved (Config.DMT_UPI_ADDWITHOUTMONEY), listed (CHECKBENE typ 0, "ver_vpa") and
 * deleted (Config.DMT_UPI_DELETE). A payment (Config.DMT_UPI_PAYMENT, and _PAYMENT2 of the second provider)
 * checks the transaction PIN, the remitter's monthly limit and the wallet, debits amount plus charge and is
 * recorded as a "UPI Transfer" transaction (fields provider, remitter, beneficiary, account = the UPI ID).
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpiTransferEndpoints implements StandInServer.Endpoints {

    public static final String SERVICE = "UPI Transfer";
    public static final String VERIFY = "UPI Verify";
    public static final BigDecimal VERIFY_CHARGE = new BigDecimal("3.00");
    static final String PROVIDER = "upi";
    /** The handles a UPI ID can end in, in the app's five groups. */
    static final String[][] HANDLES = {{"@ybl", "@ibl", "@axl"}, {"@okaxis", "@okhdfcbank", "@okicici", "@oksbi"},
            {"@paytm", "@ptyes", "@ptsbi"}, {"@upi", "@apl"}, {"@sbi", "@hdfcbank", "@icici", "@axisbank"}};

    private static final AtomicInteger IDS = new AtomicInteger(900);
    /** UPI ID to its holder's name: the UPI IDs that exist. */
    private static final Map<String, String> DIRECTORY = new ConcurrentHashMap<>();

    /** Opens a UPI ID (its holder is what the verification reports). */
    public static void openVpa(String vpa, String holder) {
        DIRECTORY.put(vpa.toLowerCase(Locale.ROOT), holder);
    }

    /** A UPI ID the remitter saved earlier (test data). */
    public static TransferEndpoints.Beneficiary saveVpa(TransferEndpoints.Remitter r, String vpa, String name) {
        TransferEndpoints.Beneficiary b = new TransferEndpoints.Beneficiary("U" + IDS.incrementAndGet(), name, "", vpa, "", "UPI", "");
        b.active = true;
        r.beneficiaries.add(b);
        return b;
    }

    public static TransferEndpoints.Remitter remitter(String mobile) {
        return TransferEndpoints.remitter(PROVIDER, mobile);
    }

    /** The remitter's saved UPI ID, or null. */
    public static TransferEndpoints.Beneficiary saved(TransferEndpoints.Remitter r, String vpa) {
        if (r != null) {
            for (TransferEndpoints.Beneficiary b : r.beneficiaries()) {
                if (b.account.equalsIgnoreCase(vpa)) {
                    return b;
                }
            }
        }
        return null;
    }

    static boolean wellFormed(String vpa) {
        return vpa.matches("[A-Za-z0-9.\\-_]{2,256}@[A-Za-z]{2,64}");
    }

    private static JSONObject status(int status, String message) throws org.json.JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        // typ 0 / 1 / 2: the remitter joins with an OTP and a name (DMTUPI, DMTUPI2).
        server.on(Config.DMT_UPI_SEND_OTP, TransferEndpoints.joinWithOtp(store, PROVIDER));

        server.on(Config.DMT_UPI_CHECKBENE, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired();
            }
            String mobile = r.param("mobile", "rmobile").trim();
            TransferEndpoints.Remitter rem = TransferEndpoints.remitterRecord(PROVIDER, mobile);
            if ("1".equals(r.param("typ"))) {
                if (r.param("bname").trim().isEmpty()) {
                    return status(201, "Enter the remitter's name");
                }
                TransferEndpoints.named(rem, r.param("bname"));
                return status(202, "Remitter " + rem.name() + " registered");
            }
            if (!rem.registered) {
                return status(201, "Remitter not registered, enter the remitter's name");
            }
            JSONArray vpas = new JSONArray();
            for (TransferEndpoints.Beneficiary b : rem.beneficiaries()) {
                vpas.put(new JSONObject().put("upi", b.account).put("name", b.name).put("upi_name", b.name));
            }
            return status(200, "Remitter " + rem.name()).put("name_at_bank", rem.name()).put("rname", rem.name())
                    .put("rmobile", rem.mobile).put("mobile", rem.mobile).put("email", "").put("ver_vpa", vpas.toString());
        });

        server.on(Config.DMT_UPI_EXTENTION, r -> {
            JSONArray groups = new JSONArray();
            for (String[] group : HANDLES) {
                groups.put(new JSONObject().put("upi_extension", new JSONArray(group).toString()));
            }
            return new JSONObject().put("status", 200).put("extension", groups.toString());
        });

        // Verifies a UPI ID with its bank: the holder's name; Rs 3 is charged when it exists.
        server.on(Config.DMT_UPI_UPDATECECK, TransferEndpoints.signedIn(store, (u, r) -> {
            String vpa = r.param("upiid").trim();
            if (!wellFormed(vpa)) {
                return status(400, "Enter a valid UPI ID");
            }
            String holder = DIRECTORY.get(vpa.toLowerCase(Locale.ROOT));
            if (holder == null) {
                return status(404, "UPI ID not found");
            }
            Store.Txn t = TransferEndpoints.pay(store, u, VERIFY, VERIFY_CHARGE);
            t.fields.put("vpa", vpa);
            return status(200, "UPI ID verified").put("name", holder);
        }));

        server.on(Config.DMT_UPI_ADDWITHOUTMONEY, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired();
            }
            TransferEndpoints.Remitter rem = remitter(r.param("mobile").trim());
            String vpa = r.param("upiid").trim();
            if (rem == null || !rem.registered) {
                return status(400, "Remitter not registered");
            }
            if (!wellFormed(vpa)) {
                return status(400, "Enter a valid UPI ID");
            }
            if (r.param("ben_name").trim().isEmpty()) {
                return status(400, "Verify the UPI ID first");
            }
            if (saved(rem, vpa) != null) {
                return status(400, "This UPI ID is already added");
            }
            TransferEndpoints.Beneficiary b = new TransferEndpoints.Beneficiary("U" + IDS.incrementAndGet(),
                    r.param("ben_name").trim(), "", vpa, "", "UPI", "");
            b.active = true;
            rem.beneficiaries.add(b);
            return status(200, "UPI ID " + vpa + " added");
        });

        server.on(Config.DMT_UPI_DELETE, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired();
            }
            TransferEndpoints.Remitter rem = remitter(r.param("mobile").trim());
            TransferEndpoints.Beneficiary b = saved(rem, r.param("upiid").trim());
            if (b == null) {
                return status(400, "No such UPI ID");
            }
            rem.beneficiaries.remove(b);
            return status(200, "UPI ID " + b.account + " deleted");
        });

        server.on(Config.DMT_UPI_PAYMENT, TransferEndpoints.signedIn(store, (u, r) -> pay(store, u, r, "upi")));
        server.on(Config.DMT_UPI_PAYMENT2, TransferEndpoints.signedIn(store, (u, r) -> pay(store, u, r, "upi2")));
    }

    private static JSONObject pay(Store store, Store.User u, Request r, String provider)
            throws TransferEndpoints.Refusal, org.json.JSONException {
        TransferEndpoints.Remitter rem = TransferEndpoints.known(PROVIDER, r.param("paymobile", "rmmobile").trim());
        TransferEndpoints.Beneficiary b = saved(rem, r.param("vpa").trim());
        if (b == null) {
            throw new TransferEndpoints.Refusal("Add and verify this UPI ID first");
        }
        BigDecimal amount = TransferEndpoints.sendable(rem, r.param("amount"));
        TransferEndpoints.checkPin(u, r.param("transaction_password"));
        Store.Txn upi = TransferEndpoints.send(store, u, rem, b, amount, "UPI", SERVICE);
        upi.fields.put("provider", provider);
        upi.fields.put("vpa", b.account);
        return status(200, "Rs " + upi.fields.get("amount") + " paid to " + b.name + " (" + b.account + ")")
                .put("ref_id", upi.id).put("updated_user_balance", WalletEndpoints.money(u.wallet));
    }
}
