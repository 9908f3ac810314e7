/*
 * Part of the stand-in server (not the real one): log-in and account endpoints (forgotten, changed
 * and transaction passwords, the PIN, the company's contact and bank accounts).
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        // Login posts JSON: username, password, type "0" (password step) or "1" (with the otp).
        server.on(Config.LOGIN, r -> {
            Store.User u = store.byMobile(r.param("username"));
            if (u == null || !u.password.equals(r.param("password"))) {
                return new JSONObject().put("status", 401).put("message", "Invalid username or password");
            }
            if (u.otpLogin && !"1".equals(r.param("type"))) {
                store.sendOtp(u.mobile);
                return new JSONObject().put("status", 200).put("login", 0).put("otp_sent", 1).put("otp_enable", 1)
                        .put("message", "OTP sent to your registered mobile");
            }
            if (u.otpLogin && !store.checkOtp(u.mobile, r.param("otp"))) {
                return new JSONObject().put("status", 401).put("message", "Invalid OTP");
            }
            return new JSONObject().put("status", 200).put("login", 1).put("message", "Login successful")
                    .put("user_id", u.id).put("user_type", u.type).put("token", store.newToken(u))
                    .put("user_name", u.name).put("ekyc_status", u.ekycStatus);
        });
        AccountRecords records = AccountRecords.of(store);

        // ForgetPassword: the registered mobile gets an OTP; UpdatePassword then sends it with the new password.
        server.on(Config.FORGET_PASSWORD, r -> {
            String mobile = r.param("mobile");
            if (!mobile.matches("\\d{10}")) {
                return answer(400, "Enter a valid 10 digit mobile number");
            }
            Store.User u = store.byMobile(mobile);
            if (u == null) {
                return answer(404, "This mobile number is not registered");
            }
            store.sendOtp(u.mobile);
            return answer(200, "OTP sent to your registered mobile number").put("user_id", u.id);
        });
        server.on(Config.USER_TYPE_PASSWORD, r -> {
            Store.User u = store.byId(r.param("user_id"));
            if (u == null || !"validate".equals(r.param("type"))) {
                return answer(400, "Invalid password reset request");
            }
            String bad = badPassword(r.param("password"), r.param("cpassword"));
            if (bad != null) {
                return answer(400, bad);
            }
            if (!store.checkOtp(u.mobile, r.param("otp"))) {
                return answer(401, "Invalid OTP");
            }
            u.password = r.param("password");
            u.token = "";
            records.notify(u, "Password reset", "Your login password was reset with an OTP", "Account");
            return answer(200, "Your password has been updated. Please log in with the new password");
        });

        // ChangePassword: "send" checks the old password and sends an OTP, "validate" sets the new one.
        server.on(Config.LOGIN_PASSWORD_CHANGE_OTP, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            if (!u.password.equals(r.param("old_password"))) {
                return answer(401, "Old password is incorrect");
            }
            String bad = badPassword(r.param("password"), r.param("cpassword"));
            if (bad != null) {
                return answer(400, bad);
            }
            if ("send".equals(r.param("type"))) {
                store.sendOtp(u.mobile);
                return answer(200, "OTP sent to your registered mobile number");
            }
            if (!"validate".equals(r.param("type")) || !store.checkOtp(u.mobile, r.param("otp"))) {
                return answer(401, "Invalid OTP");
            }
            u.password = r.param("password");
            u.token = "";
            records.notify(u, "Password changed", "Your login password was changed", "Account");
            return answer(200, "Login password changed successfully. Please log in again");
        });

        // CreateTranPassword: the same two steps for the transaction password (the PIN the payments ask for).
        server.on(Config.TRANSACTION_PASSWORD_CHANGE_OTP, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            if (!u.pin.isEmpty() && !u.pin.equals(r.param("old_password"))) {
                return answer(401, "Old transaction password is incorrect");
            }
            if (!r.param("password").matches("\\d{4,6}")) {
                return answer(400, "Transaction password must be 4 to 6 digits");
            }
            if (!r.param("password").equals(r.param("cpassword"))) {
                return answer(400, "Transaction password and confirm password do not match");
            }
            if ("send".equals(r.param("type"))) {
                store.sendOtp(u.mobile);
                return answer(200, "OTP sent to your registered mobile number");
            }
            if (!"validate".equals(r.param("type")) || !store.checkOtp(u.mobile, r.param("otp"))) {
                return answer(401, "Invalid OTP");
            }
            u.pin = r.param("password");
            records.notify(u, "Transaction password changed", "Your transaction password was changed", "Account");
            return answer(200, "Transaction password updated successfully");
        });

        // ChangePin: old PIN, new four-digit PIN and its confirmation, no OTP.
        server.on(Config.CHANGE_PIN, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            if (!u.pin.equals(r.param("old_password"))) {
                return answer(401, "Old PIN is incorrect");
            }
            if (!r.param("password").matches("\\d{4}")) {
                return answer(400, "PIN must be 4 digits");
            }
            if (!r.param("password").equals(r.param("cpassword"))) {
                return answer(400, "PIN and confirm PIN do not match");
            }
            u.pin = r.param("password");
            records.notify(u, "Transaction PIN changed", "Your transaction PIN was changed", "Account");
            return answer(200, "Transaction PIN changed successfully");
        });

        // ContactUs: the company's contact, for a signed-in user.
        server.on(Config.ADMIN_CONTACT_ADDRESS, r -> {
            if (store.session(r) == null) {
                return DashboardEndpoints.expired();
            }
            return answer(200, "Contact details").put("address", COMPANY_ADDRESS).put("mobile", COMPANY_MOBILE)
                    .put("email", COMPANY_EMAIL);
        });
        // OtherService: the company's bank accounts that users deposit into.
        server.on(Config.PAYMENT_MODE, r -> {
            JSONArray banks = new JSONArray();
            for (String[] b : COMPANY_BANKS) {
                banks.put(new JSONObject().put("bank_name", b[0]).put("acc_no", b[1]).put("ifsc_code", b[2])
                        .put("holder_name", b[3]));
            }
            return answer(200, "Company bank accounts").put("bank", banks);
        });
    }

    static final String COMPANY_ADDRESS = "Stand-in Payments Pvt Ltd, 12 Market Road, New Delhi 110001";
    static final String COMPANY_MOBILE = "01140000000";
    static final String COMPANY_EMAIL = "support@standin.example";
    static final String[][] COMPANY_BANKS = {
            {"State Bank of India", "30912345678", "SBIN0000691", "Stand-in Payments Pvt Ltd"},
    };

    static JSONObject answer(int status, String message) throws org.json.JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    /** What is wrong with a new login password and its confirmation, or null. */
    static String badPassword(String password, String confirm) {
        if (password.length() < 6) {
            return "Password must be at least 6 characters";
        }
        return password.equals(confirm) ? null : "Password and confirm password do not match";
    }
}
