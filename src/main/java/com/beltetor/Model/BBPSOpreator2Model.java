/*
 * Carries one operator record as text: every field is a String written by a setter and returned
 * as-is by its getter, with no validation, conversion or link between fields. The record combines
 * identifying values, a regex field, three parallel groups of extra-field settings (ad1, ad2,
 * ad3), display values such as logo and order_by, and the bounds minAmount and maxAmount. Each
 * field is null until set, and a caller that needs a number or a pattern must convert the stored
 * text itself.
 */
package com.beltetor.Model;

public class BBPSOpreator2Model {

    private String id;
    private String status;
    private String operator_id;
    /**
     * InCode and APICode begin with capitals, which gives the accessor names getInCode and
     * getAPICode.
     */
    private String InCode;
    private String APICode;
    private String operator_name;
    private String service;
    private String category;
    private String view_bill;
    private String blr_coverage;
    private String cn;
    /**
     * The pattern is kept as raw text; nothing in this class compiles or tests it, so an invalid
     * pattern is stored without complaint.
     */
    private String regex;
    private String display_name;
    /**
     * The three ad groups share one layout, a d_name, a name and a regex each, and every member is
     * set and read on its own, so filling ad1 says nothing about ad2 or ad3.
     */
    private String ad1_d_name;
    private String ad1_name;
    private String ad1_regex;
    private String ad2_d_name;
    private String ad2_name;
    private String ad2_regex;
    private String ad3_d_name;
    private String ad3_name;
    private String ad3_regex;
    private String del;
    private String update_by;
    private String  update_dttm;
    private String message;
    private String payment_API;
    /**
     * APISwitching and payment_API are separate fields, and neither setter touches the other.
     */
    private String APISwitching;
    private String logo;
    /**
     * order_by is text, so sorting records on it with a plain string comparison puts "10" before
     * "9"; converting it to a number first keeps numeric order.
     */
    private String order_by;
    private String stateName;
    /**
     * maxAmount and minAmount are independent strings; nothing here checks that the minimum is
     * below the maximum or that either one is numeric.
     */
    private String maxAmount;
    private String minAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getInCode() {
        return InCode;
    }

    public void setInCode(String inCode) {
        // Assigns without this. because the parameter inCode differs from the field InCode only in
        // case, and Java treats that as a different name.
        InCode = inCode;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAPICode() {
        return APICode;
    }

    public void setAPICode(String APICode) {
        this.APICode = APICode;
    }

    public String getView_bill() {
        return view_bill;
    }

    public void setView_bill(String view_bill) {
        this.view_bill = view_bill;
    }

    public String getBlr_coverage() {
        return blr_coverage;
    }

    public void setBlr_coverage(String blr_coverage) {
        this.blr_coverage = blr_coverage;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getAd1_d_name() {
        return ad1_d_name;
    }

    public void setAd1_d_name(String ad1_d_name) {
        this.ad1_d_name = ad1_d_name;
    }

    public String getAd1_name() {
        return ad1_name;
    }

    public void setAd1_name(String ad1_name) {
        this.ad1_name = ad1_name;
    }

    public String getAd1_regex() {
        return ad1_regex;
    }

    public void setAd1_regex(String ad1_regex) {
        this.ad1_regex = ad1_regex;
    }

    public String getAd2_d_name() {
        return ad2_d_name;
    }

    public void setAd2_d_name(String ad2_d_name) {
        this.ad2_d_name = ad2_d_name;
    }

    public String getAd2_name() {
        return ad2_name;
    }

    public void setAd2_name(String ad2_name) {
        this.ad2_name = ad2_name;
    }

    public String getAd2_regex() {
        return ad2_regex;
    }

    public void setAd2_regex(String ad2_regex) {
        this.ad2_regex = ad2_regex;
    }

    public String getAd3_d_name() {
        return ad3_d_name;
    }

    public void setAd3_d_name(String ad3_d_name) {
        this.ad3_d_name = ad3_d_name;
    }

    public String getAd3_name() {
        return ad3_name;
    }

    public void setAd3_name(String ad3_name) {
        this.ad3_name = ad3_name;
    }

    public String getAd3_regex() {
        return ad3_regex;
    }

    public void setAd3_regex(String ad3_regex) {
        this.ad3_regex = ad3_regex;
    }

    /**
     * The amount accessors return the stored text untouched; for example, a value set as "100.50"
     * comes back as "100.50", neither rounded nor parsed.
     */
    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is free text, and this setter enforces no set of allowed values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public String getUpdate_dttm() {
        return update_dttm;
    }

    public void setUpdate_dttm(String update_dttm) {
        this.update_dttm = update_dttm;
    }

    public String getPayment_API() {
        return payment_API;
    }

    public void setPayment_API(String payment_API) {
        this.payment_API = payment_API;
    }

    public String getAPISwitching() {
        return APISwitching;
    }

    public void setAPISwitching(String APISwitching) {
        this.APISwitching = APISwitching;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }
}
