/*
 * One offer banner of the offers screen. Filled by Gson from the server's JSON, so each field name
 * is the JSON key it reads; a key the server leaves out reads back as null. banner is the image
 * file name and url the page a tap opens.
 */
package com.beltetor.Model;

public class ItemOfferModel {
    private String banner;
    private String url;

    public String getBanner() {
        return banner;
    }

    public String getUrl() {
        return url;
    }
}
