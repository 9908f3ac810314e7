/*
 * Part of the stand-in server (not the real one): sign-up (the single form with OTP, the two-step
 * sign-up with its states and cities, the business registration), the KYC documents and bank details,
 * and the AEPS merchant's daily two-factor authentication.
 */
package standin.server;

import com.beltetor.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public final class OnboardingEndpoints implements StandInServer.Endpoints {

    /** The states the sign-up forms offer (the same as UserEndpoints' address forms), each with its cities. */
    static final Map<String, List<String>> STATES = new LinkedHashMap<>();

    static {
        STATES.put("Andhra Pradesh", List.of("Visakhapatnam", "Vijayawada", "Guntur"));
        STATES.put("Bihar", List.of("Patna", "Gaya", "Bhagalpur"));
        STATES.put("Delhi", List.of("New Delhi", "Dwarka", "Rohini"));
        STATES.put("Gujarat", List.of("Ahmedabad", "Surat", "Vadodara"));
        STATES.put("Karnataka", List.of("Bengaluru", "Mysuru", "Hubballi"));
        STATES.put("Kerala", List.of("Thiruvananthapuram", "Kochi", "Kozhikode"));
        STATES.put("Madhya Pradesh", List.of("Bhopal", "Indore", "Gwalior"));
        STATES.put("Maharashtra", List.of("Mumbai", "Pune", "Nagpur"));
        STATES.put("Punjab", List.of("Ludhiana", "Amritsar", "Jalandhar"));
        STATES.put("Rajasthan", List.of("Jaipur", "Jodhpur", "Udaipur"));
        STATES.put("Tamil Nadu", List.of("Chennai", "Coimbatore", "Madurai"));
        STATES.put("Telangana", List.of("Hyderabad", "Warangal", "Nizamabad"));
        STATES.put("Uttar Pradesh", List.of("Lucknow", "Kanpur", "Varanasi"));
        STATES.put("West Bengal", List.of("Kolkata", "Howrah", "Siliguri"));
    }

    static final List<String> DOCUMENTS = List.of("aadhar_front", "aadhar_back", "pan", "passbook", "photo");
    static final String PAN = "[A-Z]{5}\\d{4}[A-Z]";
    static final String IFSC = "[A-Z]{4}0[A-Z0-9]{6}";
    static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    static final String NEW_USER_MESSAGE = "Registration successful. Your login password has been sent to your mobile number";

    @Override
    public void register(StandInServer server) {
        Store store = server.store;
        AccountRecords records = AccountRecords.of(store);

        // One URL, three forms: Newignup sends type "otp" / "validate", SignUp sends YourName, Mobile...,
        // SignupTo sends the full form of a number verified through NEW_SIGNUP / VERIFY_SIGNUP_OTP.
        server.on(Config.SIGNUP, r -> {
            if (r.params.containsKey("YourName")) {
                return businessSignup(store, records, r);
            }
            String type = r.param("type");
            String mobile = r.param("mobile");
            if (type.equals("otp") || type.equals("validate")) {
                String bad = r.param("name").trim().isEmpty() ? "Enter your name"
                        : !r.param("email").matches(EMAIL) ? "Enter a valid email address"
                        : !mobile.matches("\\d{10}") ? "Enter a valid 10 digit mobile number"
                        : store.byMobile(mobile) != null ? "This mobile number is already registered" : null;
                if (bad != null) {
                    return AccountEndpoints.answer(400, bad);
                }
                if (type.equals("otp")) {
                    store.sendOtp(mobile);
                    return AccountEndpoints.answer(200, "OTP sent to +91-" + mobile);
                }
                if (!store.checkOtp(mobile, r.param("otp"))) {
                    return AccountEndpoints.answer(401, "Invalid OTP");
                }
                newUser(store, records, mobile, r.param("name").trim(), r.param("email"), "6", Map.of());
                return AccountEndpoints.answer(200, NEW_USER_MESSAGE);
            }
            return fullSignup(store, records, r);
        });
        server.on(Config.NEW_SIGNUP, r -> {
            String mobile = r.param("mobile");
            if (!mobile.matches("\\d{10}")) {
                return new JSONObject().put("status", "failed").put("statusMsg", "Enter a valid 10 digit mobile number");
            }
            if (store.byMobile(mobile) != null) {
                return new JSONObject().put("status", "failed").put("statusMsg", "This mobile number is already registered");
            }
            records.sendSignupCode(mobile);
            return new JSONObject().put("status", "success").put("statusMsg", "OTP sent to +91-" + mobile);
        });
        server.on(Config.VERIFY_SIGNUP_OTP, r -> records.verifySignupCode(r.param("mobile"), r.param("otp"))
                ? new JSONObject().put("status", "success").put("statusMsg", "Mobile number verified")
                : new JSONObject().put("status", "failed").put("statusMsg", "Invalid OTP"));
        server.on(Config.SIGNUP_STATE, r -> {
            JSONArray states = new JSONArray();
            for (String s : STATES.keySet()) {
                states.put(new JSONObject().put("state_name", s));
            }
            return new JSONObject().put("status", 200).put("states", states);
        });
        server.on(Config.SIGNUP_CITY, r -> {
            JSONArray cities = new JSONArray();
            for (String c : STATES.getOrDefault(r.param("state_name"), List.of())) {
                cities.put(new JSONObject().put("city_name", c));
            }
            return new JSONObject().put("status", cities.length() > 0 ? 200 : 404).put("cities", cities);
        });

        // ActivityUploadDoc's status, NewOwnKycActivity's documents and numbers, BankInfo's bank details.
        onKyc(server, records, Config.UPLOAD_KYC_STATUS_CHECK, (r, u, kyc) -> {
            return new JSONObject().put("status", "success").put("statusMsg", "KYC status")
                    .put("kycStatus", kyc.kycStatus).put("bankStatus", kyc.bankStatus);
        });
        onKyc(server, records, Config.UPLOAD_INDIVIDUAL_IMAGE, (r, u, kyc) -> {
            if (!DOCUMENTS.contains(r.param("type"))) {
                return failed("error", "Unknown document type");
            }
            if (!r.files.containsKey("image")) {
                return failed("error", "Select the document image");
            }
            if (kyc.kycStatus.equals("On process") || kyc.kycStatus.equals("Success")) {
                return failed("error", "KYC is already submitted");
            }
            kyc.documents.put(r.param("type"), r.files.get("image"));
            return new JSONObject().put("status", "success").put("statusMsg", "Document uploaded");
        });
        onKyc(server, records, Config.UPLOAD_KYC, (r, u, kyc) -> {
            String bad = !r.param("AadharNo").matches("\\d{12}") ? "Enter the 12 digit Aadhaar number"
                    : !r.param("PanNo").matches(PAN) ? "Enter a valid PAN"
                    : kyc.kycStatus.equals("On process") || kyc.kycStatus.equals("Success") ? "KYC is already submitted"
                    : !kyc.documents.keySet().containsAll(DOCUMENTS) ? "Upload all five documents first" : null;
            if (bad != null) {
                return failed("error", bad);
            }
            kyc.aadhaar = r.param("AadharNo");
            kyc.pan = r.param("PanNo");
            kyc.kycStatus = "On process";
            records.notify(u, "KYC submitted", "Your KYC documents are under review", "KYC");
            return new JSONObject().put("status", "success").put("statusMsg", "KYC submitted for verification");
        });
        onKyc(server, records, Config.UPLOAD_BANK_DETAILS, (r, u, kyc) -> {
            String bad = !r.param("BankACNo").matches("\\d{9,18}") ? "Enter a valid account number"
                    : r.param("BankACName").isEmpty() || r.param("BankName").isEmpty() ? "Enter the account holder and bank name"
                    : !r.param("IFSCCode").matches(IFSC) ? "Enter a valid IFSC code"
                    : !r.files.containsKey("passbook") ? "Select the cancelled cheque or passbook image"
                    : kyc.bankStatus.equals("On process") || kyc.bankStatus.equals("Success") ? "Bank details are already submitted"
                    : null;
            if (bad != null) {
                return failed("error", bad);
            }
            for (String k : List.of("BankACNo", "BankACName", "BankName", "IFSCCode")) {
                kyc.bank.put(k, r.param(k));
            }
            kyc.bank.put("passbook", r.files.get("passbook"));
            kyc.bankStatus = "On process";
            records.notify(u, "Bank details submitted", "Account " + r.param("BankACNo") + " is under review", "KYC");
            return new JSONObject().put("status", "success").put("statusMsg", "Bank details submitted for verification");
        });

        // DashBoard asks whether today's AEPS authentication is due; AuthDaily2Factor sends the fingerprint.
        server.on(Config.API_2FACTOR_dAILY_AUTHENTICATIN_DETAILS, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            AccountRecords.Aeps reg = records.aepsRegistration(u);
            if (reg == null) {
                return AccountEndpoints.answer(404, "AEPS merchant registration not found");
            }
            return AccountEndpoints.answer(200, "Two factor details")
                    .put("aeps_reg5", aeps(reg).toString())
                    .put("aeps_auth6", aeps(records.aepsAuthenticationToday(u)).toString());
        });
        server.on(Config.API_2FACTOR_dAILY_AUTHENTICATIN, r -> {
            Store.User u = store.session(r);
            if (u == null) {
                return DashboardEndpoints.expired();
            }
            AccountRecords.Aeps reg = records.aepsRegistration(u);
            if (reg == null) {
                return AccountEndpoints.answer(404, "AEPS merchant registration not found");
            }
            String bad = !reg.aadhaar.equals(r.param("aadhar")) || !reg.mobile.equals(r.param("mobile"))
                    ? "Aadhaar and mobile number do not match the registered merchant" : captureError(r.param("pid"));
            if (bad != null) {
                return AccountEndpoints.answer(200, bad).put("response_code", 0);
            }
            records.authenticateAeps(u, reg.mobile, reg.aadhaar);
            return AccountEndpoints.answer(200, "Daily authentication successful").put("response_code", 1);
        });
    }

    /** One KYC step of the logged-in user, given its KYC record. */
    private interface KycStep {
        Object handle(Request r, Store.User u, AccountRecords.Kyc kyc) throws Exception;
    }

    /** Serves a KYC step at this URL: with no session "Session expired", else the step on the user's KYC record. */
    private static void onKyc(StandInServer server, AccountRecords records, String url, KycStep step) {
        server.on(url, r -> {
            Store.User u = server.store.session(r);
            if (u == null) {
                return failed("error", "Session expired, please log in again");
            }
            return step.handle(r, u, records.kyc(u));
        });
    }

    private static JSONObject failed(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("statusMsg", message);
    }

    /** SignUp: answers "success", "already" (number registered) or "Referral" (no such referrer); else "failed". */
    private static JSONObject businessSignup(Store store, AccountRecords records, Request r) throws Exception {
        String mobile = r.param("Mobile");
        if (store.byMobile(mobile) != null) {
            return new JSONObject().put("status", "already").put("message", "This mobile number is already registered");
        }
        Store.User parent = referrer(store, r.param("referralId"));
        if (!r.param("referralId").isEmpty() && parent == null) {
            return new JSONObject().put("status", "Referral").put("message", "Referral code is not valid");
        }
        String bad = !mobile.matches("\\d{10}") ? "Enter a valid 10 digit mobile number"
                : !r.param("Email").matches(EMAIL) ? "Enter a valid email address"
                : !r.param("PIN").matches("\\d{6}") ? "Enter a valid 6 digit PIN code"
                : !r.param("UserType").matches("[1-7]") ? "Select the user type" : null;
        if (bad != null) {
            return new JSONObject().put("status", "failed").put("message", bad);
        }
        Map<String, String> details = new LinkedHashMap<>();
        details.put("firm_name", r.param("BusinessName"));
        details.put("address", r.param("Address"));
        details.put("pincode", r.param("PIN"));
        details.put("state", r.param("State"));
        details.put("city", r.param("City"));
        details.put("parent_id", parent == null ? "" : parent.id);
        newUser(store, records, mobile, r.param("YourName"), r.param("Email"), r.param("UserType"), details);
        return new JSONObject().put("status", "success").put("message", NEW_USER_MESSAGE);
    }

    /** SignupTo: the full form, for a number verified by the two-step sign-up. */
    private static JSONObject fullSignup(Store store, AccountRecords records, Request r) throws Exception {
        String mobile = r.param("mobile");
        String state = r.param("state");
        String city = r.param("city");
        Store.User parent = referrer(store, r.param("submerchantid"));
        String bad = r.param("name").isEmpty() || r.param("father_name").isEmpty() || r.param("firm_name").isEmpty()
                || r.param("address").isEmpty() ? "Fill in all required fields"
                : !pastDate(r.param("dob")) ? "Enter a valid date of birth"
                : !r.param("email").matches(EMAIL) ? "Enter a valid email address"
                : !mobile.matches("\\d{10}") ? "Enter a valid 10 digit mobile number"
                : !r.param("pan").matches(PAN) ? "Enter a valid PAN"
                : !r.param("aadhar").matches("\\d{12}") ? "Enter the 12 digit Aadhaar number"
                : !STATES.containsKey(state) ? "Choose your state"
                : !city.isEmpty() && !STATES.get(state).contains(city) ? "Choose a city of " + state
                : !r.param("pincode").matches("\\d{6}") ? "Enter a valid 6 digit PIN code"
                : store.byMobile(mobile) != null ? "This mobile number is already registered"
                : !records.isVerified(mobile) ? "Verify your mobile number with the OTP first"
                : !r.param("submerchantid").isEmpty() && parent == null ? "Referral id is not valid" : null;
        if (bad != null) {
            return AccountEndpoints.answer(400, bad);
        }
        Map<String, String> details = new LinkedHashMap<>();
        for (String k : List.of("father_name", "dob", "firm_name", "pan", "aadhar", "address", "gst", "state", "city",
                "bloodgroup", "pincode", "gender", "plan_id")) {
            details.put(k, r.param(k));
        }
        details.put("parent_id", parent == null ? r.param("parent_id") : parent.id);
        records.useVerified(mobile);
        newUser(store, records, mobile, r.param("name"), r.param("email"), r.param("user_type"), details);
        return AccountEndpoints.answer(200, NEW_USER_MESSAGE);
    }

    private static Store.User newUser(Store store, AccountRecords records, String mobile, String name, String email,
                                      String type, Map<String, String> details) {
        Store.User u = store.addUser(mobile, records.newPassword(), name, type);
        u.email = email;
        if (details.containsKey("firm_name")) {
            u.firm = details.get("firm_name");
        }
        records.details.put(u.id, new LinkedHashMap<>(details));
        records.notify(u, "Welcome", "Your account was created; your login password was sent by SMS", "Account");
        return u;
    }

    /** The referring user named by id or mobile number, or null. */
    private static Store.User referrer(Store store, String idOrMobile) {
        Store.User u = store.byId(idOrMobile);
        return u != null ? u : store.byMobile(idOrMobile);
    }

    private static boolean pastDate(String yyyyMMdd) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            return f.parse(yyyyMMdd).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /** An AEPS record as the app reads it: mobile, aadhar, date_time, aadharh (the Aadhaar's hash); all null when absent. */
    private static JSONObject aeps(AccountRecords.Aeps a) throws Exception {
        if (a == null) {
            return new JSONObject().put("mobile", JSONObject.NULL).put("aadhar", JSONObject.NULL)
                    .put("date_time", JSONObject.NULL).put("aadharh", JSONObject.NULL);
        }
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest(a.aadhaar.getBytes(StandardCharsets.UTF_8)));
        return new JSONObject().put("mobile", a.mobile).put("aadhar", a.aadhaar).put("date_time", a.dateTime)
                .put("aadharh", hash);
    }

    /** Why the PID data from the RD service is no capture, or null when its Resp errCode is "0". */
    private static String captureError(String pid) {
        try {
            Element resp = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(pid.getBytes(StandardCharsets.UTF_8)))
                    .getDocumentElement().getElementsByTagName("Resp").item(0);
            if (resp == null) {
                return "Invalid fingerprint data";
            }
            return "0".equals(resp.getAttribute("errCode")) ? null : "Fingerprint capture failed: " + resp.getAttribute("errInfo");
        } catch (Exception e) {
            return "Invalid fingerprint data";
        }
    }
}
