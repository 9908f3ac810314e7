/*
 * Pairs a text label with an int image value so one list entry carries both. The constructor sets
 * both at once, and the setters can replace either one later.
 */
package com.beltetor.Model;

public class OtherServiceModel {
    private String history_name;
    /**
     * front_img is an int rather than text, so the caller passes a numeric value and no lookup
     * happens here.
     */
    private  int front_img;
    public OtherServiceModel(String history_name, int front_img) {
        this.history_name = history_name;
        this.front_img = front_img;
    }

    public String getHistory_name() {
        return history_name;
    }

    public void setHistory_name(String history_name) {
        this.history_name = history_name;
    }

    public int getFront_img() {
        return front_img;
    }

    public void setFront_img(int front_img) {
        this.front_img = front_img;
    }


}
