/*
 * Holds one row of a mini-statement report as text fields that callers fill through setters and
 * read back through getters. No method computes, parses or checks anything, so every value,
 * amounts and times included, stays exactly the String that was set. A field never set reads back
 * as null, so readers must allow for missing values.
 */
package com.beltetor.Model;

public class MinistatementreportModel {

    private String userName;
    private  String  walletP;
    private String  MobileNo;
    private  String  txnType;
    /**
     * amount, comm, afterwallet and txnAmount are Strings, so a caller must parse them before
     * doing any sum or comparison. setAmount stores a non-numeric value without complaint.
     */
    private String  amount;
    private String txnNo;
    private String  comm;
    private  String  reqOP;
    private String  afterwallet;
    private String  source;
    /**
     * txnDateTime is kept as given, with no format enforced, so ordering rows by it compares text
     * rather than time.
     */
    private String  txnDateTime;
    private String  txnAmount;
    private  String adminStatus;
    /**
     * These four fields share one declaration, and their accessors keep the fields' exact
     * capitalisation: getRESP_CODE and setRESP_MSG, for example, pair with RESP_CODE and RESP_MSG.
     */
    private String RESP_CODE,RESP_MSG,reqAID,reqAadharNumber;

    public String getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    /**
     * The parameter is mobileNo but the field is MobileNo, so the plain assignment writes the
     * field without needing this. If the parameter were renamed to MobileNo, it would shadow the
     * field and the assignment would change nothing.
     */
    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getWalletP() {
        return walletP;
    }

    public void setWalletP(String walletP) {
        this.walletP = walletP;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getAfterwallet() {
        return afterwallet;
    }

    public void setAfterwallet(String afterwallet) {
        this.afterwallet = afterwallet;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }

    public void setTxnDateTime(String txnDateTime) {
        this.txnDateTime = txnDateTime;
    }

    public String getReqOP() {
        return reqOP;
    }

    public void setReqOP(String reqOP) {
        this.reqOP = reqOP;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    public String getRESP_CODE() {
        return RESP_CODE;
    }

    public void setRESP_CODE(String RESP_CODE) {
        this.RESP_CODE = RESP_CODE;
    }

    public String getRESP_MSG() {
        return RESP_MSG;
    }

    public void setRESP_MSG(String RESP_MSG) {
        this.RESP_MSG = RESP_MSG;
    }

    public String getReqAID() {
        return reqAID;
    }

    public void setReqAID(String reqAID) {
        this.reqAID = reqAID;
    }

    public String getReqAadharNumber() {
        return reqAadharNumber;
    }

    public void setReqAadharNumber(String reqAadharNumber) {
        this.reqAadharNumber = reqAadharNumber;
    }
}
