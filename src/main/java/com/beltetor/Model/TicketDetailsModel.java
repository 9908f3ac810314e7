/*
 * One support ticket. Filled key by key through its setters from the server's JSON; the field names
 * follow those keys.
 */
package com.beltetor.Model;

/**
 * Every field is a nullable String with a plain getter and setter; nothing is validated or derived
 * from another field, so a key that was never set reads back as null and callers must allow for
 * it.
 */
public class TicketDetailsModel {
    private String ticket_id;
    private String title;
    private String description;
    private String service;
    /**
     * date is kept as text with no parsing, so its format is whatever the server sends.
     */
    private String date;
    /**
     * status is free text rather than an enum, so any value the server sends is stored and
     * returned unchanged, whatever its case.
     */
    private String status;
    /**
     * retailer_name and retailer_email are set independently, and the e-mail setter does not check
     * its format.
     */
    private String retailer_name;
    private String retailer_email;

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRetailer_name() {
        return retailer_name;
    }

    public void setRetailer_name(String retailer_name) {
        this.retailer_name = retailer_name;
    }

    public String getRetailer_email() {
        return retailer_email;
    }

    public void setRetailer_email(String retailer_email) {
        this.retailer_email = retailer_email;
    }
}
