/*
 * Part of the stand-in server (not the real one): downline users. The user types a user may create,
 * adding a user under the logged-in one (kept in the Store, its upline in
 * WalletEndpoints, its form here) and the list of a user's downline by type and active status.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class UserEndpoints implements StandInServer.Endpoints {

    /** The app's user levels below the admin: distributors "4" and "5", retailers "6" and "7". */
    static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("4", "Master Distributor");
        TYPES.put("5", "Distributor");
        TYPES.put("6", "Retailer");
        TYPES.put("7", "API Retailer");
    }

    /** The add-user form of each user added here, by user id. */
    private static final Map<String, Map<String, String>> PROFILES = new ConcurrentHashMap<>();
    /** Users the admin has deactivated. */
    private static final Set<String> INACTIVE = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    public static String typeName(String type) {
        return TYPES.getOrDefault(type, "User");
    }

    /** The admin's switch: an inactive user is listed under "In-active". */
    public static void setActive(Store.User u, boolean active) {
        if (active) {
            INACTIVE.remove(u.id);
        } else {
            INACTIVE.add(u.id);
        }
    }

    /** The types a user of this type may create: the levels below its own; retailers create none. */
    static Map<String, String> creatable(String type) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : TYPES.entrySet()) {
            if (TYPES.containsKey(type) && type.compareTo("6") < 0 && e.getKey().compareTo(type) > 0) {
                out.put(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        // UserBdetails?user_type=<type>&user_id=<id> (GET, no token: the types are no secret).
        server.on(Config.USER_BDETAILS, r -> {
            Store.User u = store.byId(r.param("user_id"));
            if (u == null || !u.type.equals(r.param("user_type"))) {
                return new JSONObject().put("status", 404).put("message", "No such user").put("user_type", new JSONArray());
            }
            JSONArray types = new JSONArray();
            for (Map.Entry<String, String> e : creatable(u.type).entrySet()) {
                types.put(new JSONObject().put("user_level", e.getKey()).put("user_type_name", e.getValue()));
            }
            return new JSONObject().put("status", 200).put("user_type", types);
        });
        server.on(Config.ADD_USER, r -> addUser(store, r));
        server.on(Config.USER_LIST_VIEW, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired().put("data", new JSONArray());
            }
            String status = r.param("status").trim();
            JSONArray data = new JSONArray();
            for (Store.User child : WalletEndpoints.downline(store, u, r.param("downline_type").trim())) {
                boolean active = !INACTIVE.contains(child.id);
                if (status.isEmpty() || status.equals(active ? "1" : "-1")) {
                    data.put(row(child));
                }
            }
            return new JSONObject().put("status", 200).put("data", data);
        });
    }

    private static JSONObject row(Store.User u) throws JSONException {
        Map<String, String> p = PROFILES.getOrDefault(u.id, Map.of());
        return new JSONObject().put("name", u.name).put("firm_name", u.firm).put("mobile", u.mobile).put("email", u.email)
                .put("utype", typeName(u.type)).put("address", p.getOrDefault("address", "")).put("pincode", p.getOrDefault("pincode", ""))
                .put("city", p.getOrDefault("city", "")).put("dob", p.getOrDefault("dob", "")).put("gender", p.getOrDefault("gender", ""))
                .put("pan_no", p.getOrDefault("pan_no", "")).put("aadhar_no", p.getOrDefault("aadhar_no", ""))
                .put("plan", "Default").put("user_balance", u.wallet.toPlainString()).put("user_recharge_balance", u.wallet.toPlainString());
    }

    private static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("status", 400).put("message", message);
    }

    private JSONObject addUser(Store store, Request r) throws JSONException {
        Store.User parent = store.session(r);
        if (parent == null) {
            return DashboardEndpoints.expired();
        }
        String type = r.param("user_type").trim();
        if (!creatable(parent.type).containsKey(type)) {
            return fail("You cannot create a user of this type");
        }
        for (String required : new String[]{"name", "father_name", "firm_name", "address", "city", "state"}) {
            if (r.param(required).trim().isEmpty()) {
                return fail("Please enter " + required.replace('_', ' '));
            }
        }
        String mobile = r.param("mobile").trim();
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return fail("Invalid mobile number");
        }
        if (store.byMobile(mobile) != null) {
            return fail("Mobile number " + mobile + " is already registered");
        }
        if (!r.param("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Invalid email");
        }
        if (!r.param("pan_no").trim().matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return fail("Invalid PAN");
        }
        if (!r.param("aadhar_no").trim().matches("[0-9]{12}")) {
            return fail("Invalid Aadhaar number");
        }
        if (!r.param("pincode").trim().matches("[1-9][0-9]{5}")) {
            return fail("Invalid PIN code");
        }
        try {
            if (Period.between(LocalDate.parse(r.param("dob").trim()), LocalDate.now()).getYears() < 18) {
                return fail("The user must be at least 18 years old");
            }
        } catch (DateTimeParseException e) {
            return fail("Invalid date of birth");
        }
        Store.User child;
        synchronized (store) {
            if (store.byMobile(mobile) != null) {
                return fail("Mobile number " + mobile + " is already registered");
            }
            // The new user's first password, as the server would send it by SMS.
            child = store.addUser(mobile, "Bt@" + (100000 + random.nextInt(900000)), r.param("name").trim(), type);
        }
        child.email = r.param("email").trim();
        child.firm = r.param("firm_name").trim();
        Map<String, String> profile = new LinkedHashMap<>(r.params);
        profile.remove("logintoken");
        PROFILES.put(child.id, profile);
        WalletEndpoints.setUpline(child, parent);
        return new JSONObject().put("status", 200).put("message", typeName(type) + " " + child.name + " added, login details sent to "
                + mobile).put("user_id", child.id);
    }
}
