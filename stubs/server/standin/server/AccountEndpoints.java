/*
 * Part of the stand-in server (not the real one): log-in and account endpoints.
 */
package standin.server;

import com.beltetor.Config;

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
    }
}
