/*
 * One NSDL/UTI PAN application record. Filled by Gson from the server's JSON, so each field name is
 * the JSON key it reads; a key the server leaves out reads back as null.
 */
package com.beltetor.Model;

/**
 * The class has no setters and no constructor, so a record gets its values only from Gson writing
 * the private fields, and each getter returns the stored value unchanged.
 */
public class PANDATAMODEL {
    private String id;
    private String txnId;
    private String txnNo;
    private String r_txnNo;
    private String ackno;
    private String applicationNo;
    /**
     * Gson matches keys exactly and case-sensitively by default, so this field reads only a key
     * spelled UTITSLTransID with this same capitalisation.
     */
    private String UTITSLTransID;
    private String psaUserId;
    private String user_name;
    private String user_mobile;
    private String name;
    private String gender;
    private String title;
    private String type;
    private String mode;
    /**
     * amount and the ids are kept as strings: Gson takes a JSON string as is and turns a JSON
     * number into its text, and nothing here parses or checks the value.
     */
    private String amount;
    private String status;
    private String message;
    private String sourch;
    private String refund_reference;
    private String reversal_txn_no;
    /**
     * date_time is held as raw text with no date parsing, so its format is whatever the server
     * sent.
     */
    private String date_time;

    public String getId() {
        return id;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public String getR_txnNo() {
        return r_txnNo;
    }

    public String getAckno() {
        return ackno;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public String getUTITSLTransID() {
        return UTITSLTransID;
    }

    public String getPsaUserId() {
        return psaUserId;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getSourch() {
        return sourch;
    }

    public String getRefund_reference() {
        return refund_reference;
    }

    public String getReversal_txn_no() {
        return reversal_txn_no;
    }

    public String getDate_time() {
        return date_time;
    }
}
