/*
 * Holds one transaction entry as eight String fields with plain getter and setter pairs, and no
 * computation. Unset fields read as null. operatorImg is text, unlike the int image values taken
 * by the other list-entry classes here.
 */
package com.beltetor.Model;

public class RecentItemModel {
    private String MobileNo,comm,operatorName,operatorImg,adminStatus,
                txnAmount,txnDateTime,txnNo;

    public String getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    /**
     * The parameter is mobileNo but the field is MobileNo, so the assignment reaches the field
     * without this.
     */
    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorImg() {
        return operatorImg;
    }

    public void setOperatorImg(String operatorImg) {
        this.operatorImg = operatorImg;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    /**
     * txnAmount and comm are text, so totals or comparisons need the caller to parse them first; a
     * blank or non-numeric value is stored as is.
     */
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
