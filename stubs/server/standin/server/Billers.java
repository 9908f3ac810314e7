/*
 * Part of the stand-in server (not the real one): its in-memory book of billers (the BBPS operators of
 * each category, with the name and format of the number each one bills by and any extra parameter it
 * asks for) and of the customer accounts they hold (name, bill number, dates and the amount due).
 * Fetching a bill reads an account; paying one lowers what is due.
 */
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Billers {

    /** One biller: id is the server's row id, operatorId the BBPS biller id, inCode the short code. */
    public static final class Operator {
        public final String id;
        public final String operatorId;
        public final String inCode;
        public final String name;
        public final String category;
        /** What the customer's number is called on the bill, e.g. "Consumer Number". */
        public final String displayName;
        public final String regex;
        /** "1" when the biller can fetch a bill, "0" when the customer types the amount. */
        public String viewBill = "1";
        /** Extra parameters as {label, request name, regex}; at most three. */
        public final List<String[]> extras = new ArrayList<>();

        Operator(String id, String operatorId, String inCode, String name, String category, String displayName, String regex) {
            this.id = id;
            this.operatorId = operatorId;
            this.inCode = inCode;
            this.name = name;
            this.category = category;
            this.displayName = displayName;
            this.regex = regex;
        }

        Operator extra(String label, String requestName, String regex) {
            extras.add(new String[]{label, requestName, regex});
            return this;
        }

        public String logo() {
            return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_") + ".png";
        }

        /** The row as the operator lists send it; unused extra fields are left out (they read as null). */
        public JSONObject json() throws JSONException {
            JSONObject o = new JSONObject().put("id", id).put("operator_id", operatorId).put("InCode", inCode)
                    .put("APICode", inCode).put("operator_name", name).put("service", "BBPS").put("category", category)
                    .put("view_bill", viewBill).put("viewbill", viewBill).put("bbps_enabled", "1").put("regex", regex)
                    .put("display_name", displayName).put("displayname", displayName).put("mode", "ONLINE")
                    .put("status", "1").put("logo", logo());
            for (int i = 0; i < extras.size(); i++) {
                String[] e = extras.get(i);
                o.put("ad" + (i + 1) + "_d_name", e[0]).put("ad" + (i + 1) + "_name", e[1]).put("ad" + (i + 1) + "_regex", e[2]);
            }
            return o;
        }

        /** The inputs the biller asks for, as {name, jri_API_ParameterName} descriptors (provider 2's form). */
        public String descriptors() throws JSONException {
            JSONArray a = new JSONArray().put(new JSONObject().put("name", displayName).put("jri_API_ParameterName", "ca_number"));
            for (String[] e : extras) {
                a.put(new JSONObject().put("name", e[0]).put("jri_API_ParameterName", e[1]));
            }
            return a.toString();
        }
    }

    /** A customer's account with a biller. */
    public static final class Account {
        public final Operator operator;
        public final String number;
        public final String name;
        public BigDecimal due;
        public String billNumber;
        public String billDate;
        public String dueDate;

        Account(Operator operator, String number, String name, BigDecimal due, String billNumber, String billDate, String dueDate) {
            this.operator = operator;
            this.number = number;
            this.name = name;
            this.due = due;
            this.billNumber = billNumber;
            this.billDate = billDate;
            this.dueDate = dueDate;
        }
    }

    /** Categories as the generic BBPS screens list them: name and code. */
    public static final String[][] CATEGORIES = {
            {"Electricity", "ELEC"}, {"Postpaid", "POST"}, {"Landline", "LAND"}, {"Broadband", "BROAD"},
            {"Water", "WATER"}, {"Gas", "GAS"}, {"LPG", "LPG"}, {"Insurance", "INSU"}, {"Fastag", "FAST"},
            {"EMI", "EMI"}, {"Cable", "CABLE"}};

    public final List<Operator> operators = new CopyOnWriteArrayList<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    Billers() {
        String mobile = "^[6-9][0-9]{9}$";
        add(new Operator("201", "DSEB00000NAT01", "DSEB", "Demo State Electricity Board", "Electricity", "Consumer Number", "^[0-9]{10}$"));
        add(new Operator("202", "CPDC00000MAH01", "CPDC", "City Power Distribution", "Electricity", "Account ID", "^[0-9]{9,12}$")
                .extra("Registered Mobile Number", "mobile_number", mobile));
        add(new Operator("301", "AIRP00000NAT01", "AIRP", "Airtel Postpaid", "Postpaid", "Mobile Number", mobile));
        Operator jio = new Operator("302", "JIOP00000NAT01", "JIOP", "Jio Postpaid", "Postpaid", "Mobile Number", mobile);
        jio.viewBill = "0";
        add(jio);
        add(new Operator("401", "BSNL00000NAT01", "BSNL", "BSNL Landline", "Landline", "Telephone Number with STD Code", "^[0-9]{10,11}$")
                .extra("Account Number", "account_number", "^[0-9]{10}$"));
        add(new Operator("402", "MTNL00000DEL01", "MTNL", "MTNL Landline", "Landline", "Telephone Number", "^[0-9]{8}$"));
        add(new Operator("501", "DLIC00000NAT01", "DLIC", "Demo Life Insurance", "Insurance", "Policy Number", "^[0-9]{8,10}$")
                .extra("Date of Birth (dd-mm-yyyy)", "dob", "^[0-9]{2}-[0-9]{2}-[0-9]{4}$"));
        add(new Operator("601", "DBFT00000NAT01", "DBFT", "Demo Bank FASTag", "Fastag", "Vehicle Registration Number",
                "^[A-Z]{2}[0-9]{1,2}[A-Z]{0,3}[0-9]{4}$"));
        add(new Operator("701", "DGCL00000NAT01", "DGCL", "Demo Gas Cylinders", "LPG", "LPG ID", "^[0-9]{10,17}$"));
        add(new Operator("801", "DCGD00000GUJ01", "DCGD", "Demo City Gas", "Gas", "Business Partner Number", "^[0-9]{10}$"));
        add(new Operator("901", "DFIB00000NAT01", "DFIB", "Demo Fibernet", "Broadband", "Customer ID", "^[0-9]{8,12}$"));
        add(new Operator("1001", "DJAL00000DEL01", "DJAL", "Demo Jal Board", "Water", "K Number", "^[0-9]{10}$"));
        add(new Operator("1101", "DFIN00000NAT01", "DFIN", "Demo Finance Loan", "EMI", "Loan Account Number", "^[A-Z0-9]{8,16}$"));
        add(new Operator("1201", "DCTV00000NAT01", "DCTV", "Demo Cable Network", "Cable", "Subscriber ID", "^[0-9]{8,10}$"));

        addAccount("201", "1234567890", "Ravi Kumar", "845.00");
        addAccount("202", "987654321", "Meena Iyer", "1320.50");
        addAccount("301", "9876543210", "Suresh Patel", "599.00");
        addAccount("401", "01123456789", "Kavita Rao", "412.00");
        addAccount("501", "12345678", "Arjun Mehta", "2500.00");
        addAccount("601", "DL01AB1234", "Neha Gupta", "500.00");
        addAccount("701", "7000012345", "Farah Khan", "903.00");
        addAccount("801", "8000012345", "Vikram Singh", "640.00");
        addAccount("901", "90001234", "Lata Nair", "799.00");
        addAccount("1001", "1000012345", "Rahul Verma", "310.00");
        addAccount("1101", "LN12345678", "Pooja Desai", "4500.00");
        addAccount("1201", "12012345", "Imran Shaikh", "350.00");
    }

    private void add(Operator op) {
        operators.add(op);
    }

    /** Opens an account with a fresh bill (dated today, due in 15 days) of this amount. */
    public Account addAccount(String operatorRowId, String number, String name, String due) {
        Operator op = byId(operatorRowId);
        LocalDate today = LocalDate.now();
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        Account a = new Account(op, number, name, new BigDecimal(due), op.inCode + number.substring(Math.max(0, number.length() - 6))
                + today.format(DateTimeFormatter.ofPattern("MMyy")), today.format(f), today.plusDays(15).format(f));
        accounts.put(op.id + "|" + number, a);
        return a;
    }

    public Account account(Operator op, String number) {
        return accounts.get(op.id + "|" + number);
    }

    public Operator byId(String id) {
        for (Operator op : operators) {
            if (op.id.equals(id)) {
                return op;
            }
        }
        return null;
    }

    /**
     * The operator that the request names: by row id ("operator"), BBPS biller id ("op", "operator_id")
     * or short code ("InCode"), whichever the screen sent. Null when none names a known biller, or when two
     * of them name different billers.
     */
    public Operator named(Request r, String rowIdParam, String billerIdParam, String codeParam) {
        Operator found = null;
        String[][] asked = {{rowIdParam, "id"}, {billerIdParam, "operator_id"}, {codeParam, "InCode"}};
        for (String[] a : asked) {
            String value = a[0] == null ? "" : r.param(a[0]);
            if (value.isEmpty()) {
                continue;
            }
            Operator op = null;
            for (Operator o : operators) {
                String key = a[1].equals("id") ? o.id : a[1].equals("operator_id") ? o.operatorId : o.inCode;
                if (key.equals(value)) {
                    op = o;
                }
            }
            if (op == null || (found != null && found != op)) {
                return null;
            }
            found = op;
        }
        return found;
    }

    /** The category's billers whose name contains the filter (any case); all of them for an empty filter. */
    public List<Operator> inCategory(String category, String filter) {
        List<Operator> out = new ArrayList<>();
        String f = filter == null ? "" : filter.trim().toLowerCase(Locale.ROOT);
        for (Operator op : operators) {
            if (op.category.equalsIgnoreCase(category.trim()) && op.name.toLowerCase(Locale.ROOT).contains(f)) {
                out.add(op);
            }
        }
        return out;
    }

    /** The category's name for a name or code as the BBPS screens send it, or null. */
    public static String category(String nameOrCode) {
        for (String[] c : CATEGORIES) {
            if (c[0].equalsIgnoreCase(nameOrCode) || c[1].equalsIgnoreCase(nameOrCode)) {
                return c[0];
            }
        }
        return null;
    }
}
