/*
 * Pairs a name string with an int. Declaring the two-argument constructor removes Java's default
 * one, so both values must be passed at creation, though the setters can replace either later.
 */
package com.beltetor.Model;

public class HistoryItemModel {
    private String history_name;
    private int front_img;

    public HistoryItemModel(String history_name,int front_img) {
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
