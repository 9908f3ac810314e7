/*
 * One fund request made by a downline user, as the downline approval list shows it. Filled by Gson
 * from the server's JSON, so each field name is the JSON key it reads; a key the server leaves out
 * reads back as null.
 */
package com.beltetor.Model;

public class DownlineFundRequestReportModel {
    private String txnId;
    private String txnNo;
    private String requestTo;
    private String userName;
    private String amount;
    private String traansaction_id;
    private String payment_mode;
    private String payment_date;
    private String bank_name;
    private String ifsc;
    private String txnDateTime;
    private String adminTxnId;
    private String adminStatus;
    private String adminRemarks;
    private String uplineRemarks;

    public String getTxnId() {
        return txnId;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public String getRequestTo() {
        return requestTo;
    }

    public String getUserName() {
        return userName;
    }

    public String getAmount() {
        return amount;
    }

    public String getTraansaction_id() {
        return traansaction_id;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }

    public String getAdminTxnId() {
        return adminTxnId;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public String getAdminRemarks() {
        return adminRemarks;
    }

    public String getUplineRemarks() {
        return uplineRemarks;
    }
}
