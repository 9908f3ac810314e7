/*
 * Carries one operator record as thirty-three String fields, each with a getter and setter that
 * store or return the value unchanged. Nothing is parsed, compiled or checked, so flags, patterns,
 * ordering values and timestamps all stay as raw text, and unset fields read as null. The accessor
 * names mirror the field names exactly, so InCode pairs with getInCode and APICode with
 * getAPICode.
 */
package com.beltetor.Model;

public class PipeGasModel {
    /**
     * The ad1, ad2 and ad3 groups each have a _d_name, a _name and a _regex field. Each of these
     * nine fields is set on its own, so nothing keeps a group complete or consistent.
     */
    private String id,operator_id,operator_name,service,category,APICode,
            blr_coverage,display_name,bbps_enabled,cn,regex,ad1_d_name
            ,ad1_name, ad1_regex,ad2_d_name,ad2_name,ad2_regex
                 ,ad3_d_name,ad3_name,ad3_regex,h_param,h_value
                 ,mode, message,status, update_by,update_dttm
                 ,payment_API,APISwitching,order_by,logo
                  ,InCode,view_bill;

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

    /**
     * The field is InCode with a capital I, and the setter parameter is inCode. Because the names
     * differ, the assignment reaches the field without this.
     */
    public String getInCode() {
        return InCode;
    }

    public void setInCode(String inCode) {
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

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    /**
     * bbps_enabled is a String, not a boolean, so a check on it must compare the exact text
     * stored. "1" and "1 " are different values.
     */
    public String getBbps_enabled() {
        return bbps_enabled;
    }

    public void setBbps_enabled(String bbps_enabled) {
        this.bbps_enabled = bbps_enabled;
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

    /**
     * regex and the adN_regex fields are plain Strings. Nothing here compiles or tests them, so
     * the setter accepts an invalid pattern, and it only fails if a caller later compiles it.
     */
    public void setRegex(String regex) {
        this.regex = regex;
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
     * h_param and h_value are independent fields; nothing keeps a name and its value set together.
     */
    public String getH_param() {
        return h_param;
    }

    public void setH_param(String h_param) {
        this.h_param = h_param;
    }

    public String getH_value() {
        return h_value;
    }

    public void setH_value(String h_value) {
        this.h_value = h_value;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    /**
     * update_dttm is kept as given text with no date parsing, so comparing two records by it
     * compares characters, not times.
     */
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

    /**
     * order_by is a String, so sorting records by it uses text order: "10" sorts before "9"
     * because '1' comes before '9'.
     */
    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
