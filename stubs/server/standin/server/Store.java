/*
 * Part of the stand-in server (not the real one): its in-memory store of users, their wallets, the
 * one-time passwords it has sent and the transactions it has recorded.
 */
package standin.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    public static final class User {
        public final String id;
        public final String mobile;
        public String password;
        public String pin = "1234";
        public String name;
        public String email;
        public String firm;
        /** The app's user types: "4" and "5" are distributors, "6" and "7" retailers. */
        public String type;
        public String ekycStatus = "1";
        public boolean otpLogin;
        public String token = "";
        public BigDecimal wallet = BigDecimal.ZERO;
        public BigDecimal aepsWallet = BigDecimal.ZERO;
        public BigDecimal commission = BigDecimal.ZERO;

        User(String id, String mobile, String password, String name, String type) {
            this.id = id;
            this.mobile = mobile;
            this.password = password;
            this.name = name;
            this.type = type;
            this.email = name.toLowerCase().replace(' ', '.') + "@example.com";
            this.firm = name + " Store";
        }
    }

    public static final class Txn {
        public final String id;
        public final String userId;
        public final String service;
        public final BigDecimal amount;
        public final String date;
        public String status;
        /** What the request said: number, operator, account... */
        public final Map<String, String> fields = new LinkedHashMap<>();

        Txn(String id, String userId, String service, BigDecimal amount, String status, String date) {
            this.id = id;
            this.userId = userId;
            this.service = service;
            this.amount = amount;
            this.status = status;
            this.date = date;
        }
    }

    /** A payment that the wallet cannot cover. */
    public static final class InsufficientBalance extends Exception {
        InsufficientBalance() {
            super("Insufficient wallet balance");
        }
    }

    private final Map<String, User> byMobile = new ConcurrentHashMap<>();
    private final Map<String, User> byId = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    public final List<Txn> transactions = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();

    public Store() {
        addUser("9999999999", "Demo@123", "Demo Retailer", "6").wallet = new BigDecimal("5000.00");
        User otpUser = addUser("8888888888", "Otp@1234", "Otp Retailer", "6");
        otpUser.otpLogin = true;
        otpUser.wallet = new BigDecimal("1000.00");
    }

    public User addUser(String mobile, String password, String name, String type) {
        User u = new User(String.valueOf(ids.incrementAndGet()), mobile, password, name, type);
        byMobile.put(mobile, u);
        byId.put(u.id, u);
        return u;
    }

    public User byMobile(String mobile) {
        return byMobile.get(mobile);
    }

    public User byId(String id) {
        return byId.get(id);
    }

    /** The user whose id and session token the request carries, or null. */
    public User session(Request r) {
        User u = byId.get(r.param("user_id", "UserId", "userid", "userId", "USER_ID"));
        String token = r.param("logintoken", "LoginCode", "login_code", "token", "tokenid");
        if (token.isEmpty()) {
            token = r.header("token");
        }
        return u != null && !u.token.isEmpty() && u.token.equals(token) ? u : null;
    }

    public String newToken(User u) {
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        return u.token;
    }

    /** Sends (records) a new six-digit one-time password for this mobile number. */
    public String sendOtp(String mobile) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(mobile, otp);
        return otp;
    }

    /** The last one-time password sent to this number, as the user would read it from the SMS. */
    public String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    /** True once for the right code: a used code is gone. */
    public boolean checkOtp(String mobile, String otp) {
        return otp != null && !otp.isEmpty() && otp.equals(otps.get(mobile)) && otps.remove(mobile) != null;
    }

    /** Debits the main wallet and records a successful transaction of this service. */
    public synchronized Txn pay(User u, String service, BigDecimal amount) throws InsufficientBalance {
        if (amount.signum() <= 0 || u.wallet.compareTo(amount) < 0) {
            throw new InsufficientBalance();
        }
        u.wallet = u.wallet.subtract(amount);
        return record(u, service, amount, "SUCCESS");
    }

    public Txn record(User u, String service, BigDecimal amount, String status) {
        Txn t = new Txn("TXN" + ids.incrementAndGet(), u.id, service, amount, status,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        transactions.add(t);
        return t;
    }

    /** The user's transactions of these services (all when none is named) dated from..to (yyyy-MM-dd, inclusive; empty = open). */
    public List<Txn> transactions(User u, String from, String to, String... services) {
        List<Txn> out = new ArrayList<>();
        for (Txn t : transactions) {
            String day = t.date.substring(0, 10);
            boolean service = services.length == 0 || List.of(services).contains(t.service);
            if (t.userId.equals(u.id) && service && (from.isEmpty() || day.compareTo(from) >= 0)
                    && (to.isEmpty() || day.compareTo(to) <= 0)) {
                out.add(t);
            }
        }
        return out;
    }
}
