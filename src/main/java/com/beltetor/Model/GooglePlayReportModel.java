/*
 * Holds one transaction report row as fourteen strings, each behind a getter and setter that pass
 * the value through unchanged. Instances start with every field null via the implicit no-argument
 * constructor. No method validates or converts a value, or derives one field from another.
 */
package com.beltetor.Model;

public class GooglePlayReportModel {
    private String txnNo;
    private String userName;
    private String userType;
    /**
     * MobileNo begins with a capital, so setMobileNo can assign it without this through the
     * lower-case parameter mobileNo. Renaming that parameter to MobileNo would turn the line into
     * a self-assignment, and the field would stay null.
     */
    private String MobileNo;
    private String walletP;
    /**
     * walletP, amount, comm, afterwallet and txnAmount are all kept as text, and nothing here
     * checks that they add up. Any balance arithmetic must parse them and handle null or
     * non-numeric values itself.
     */
    private String amount;
    private String comm;
    private String afterwallet;
    private String operatorName;
    /**
     * apiOprID is stored separately from txnNo and operatorName; the class does not relate the
     * three.
     */
    private String apiOprID;
    private String adminStatus;
    private String source;
    private String txnDateTime;
    private String txnAmount;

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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMobileNo() {
        return MobileNo;
    }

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

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getApiOprID() {
        return apiOprID;
    }

    public void setApiOprID(String apiOprID) {
        this.apiOprID = apiOprID;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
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
}
