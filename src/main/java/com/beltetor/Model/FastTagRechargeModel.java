/*
 * One biller tile (FASTag or insurance) of an operator grid. Filled by Gson from the server's JSON,
 * so each field name is the JSON key it reads; a key the server leaves out reads back as null.
 * image is the icon path under Config.BASE_URL_IMAGE.
 */
package com.beltetor.Model;

public class FastTagRechargeModel {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
