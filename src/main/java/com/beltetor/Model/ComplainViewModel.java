/*
 * Holds one complaint record as eleven text values, each reachable through a getter and setter
 * pair that stores and returns the value unchanged. No constructor is declared, so the implicit
 * no-argument one leaves every field null until its setter runs. Nothing in the class checks,
 * trims or parses what is stored.
 */
package com.beltetor.Model;

public class ComplainViewModel {
    private String txnNo;
    private String userName;
    private String userType;
    private String complainType;
    private String complainSubject;
    private String complainNotes;
    /**
     * The transaction date is kept as text, so any ordering or comparison by date has to parse it
     * first; the class does no conversion.
     */
    private String txnDate;
    private String complainAdminNotes;
    private String adminStatus;
    /**
     * complain_to and uplinenote keep their underscore and lower-case spelling in both the field
     * and the accessor names, so renaming either field means renaming its getter and setter too.
     */
    private String complain_to;
    private String uplinenote;

    public String getComplain_to() {
        return complain_to;
    }

    public void setComplain_to(String complain_to) {
        this.complain_to = complain_to;
    }

    public String getUplinenote() {
        return uplinenote;
    }

    public void setUplinenote(String uplinenote) {
        this.uplinenote = uplinenote;
    }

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

    public String getComplainType() {
        return complainType;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public String getComplainSubject() {
        return complainSubject;
    }

    public void setComplainSubject(String complainSubject) {
        this.complainSubject = complainSubject;
    }

    public String getComplainNotes() {
        return complainNotes;
    }

    public void setComplainNotes(String complainNotes) {
        this.complainNotes = complainNotes;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getComplainAdminNotes() {
        return complainAdminNotes;
    }

    public void setComplainAdminNotes(String complainAdminNotes) {
        this.complainAdminNotes = complainAdminNotes;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }
}
