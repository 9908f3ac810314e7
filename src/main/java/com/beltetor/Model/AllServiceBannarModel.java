/*
 * One banner of the dashboard's service strip, from the "banner" array of the offer-banner reply.
 * Filled by Gson from the server's JSON, so each field name is the JSON key it reads; a key the
 * server leaves out reads back as null. banner is the image file name under
 * Config.BASE_URL_IMAGE_BANNER.
 */
package com.beltetor.Model;

public class AllServiceBannarModel {
    private String banner;

    public String getBanner() {
        return banner;
    }
}
