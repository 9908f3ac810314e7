/*
 * Holds an int and a name string, set together by its only constructor. Item_Name is assigned
 * without this, which works because the parameter item_Name differs from it in case.
 */
package com.beltetor.Model;

public class ItemFinancialModel {
    private int item_img;
    private String Item_Name;

    public ItemFinancialModel(int item_img, String item_Name) {
        this.item_img = item_img;
        Item_Name = item_Name;
    }

    public int getItem_img() {
        return item_img;
    }

    public void setItem_img(int item_img) {
        this.item_img = item_img;
    }

    public String getItem_Name() {
        return Item_Name;
    }

    public void setItem_Name(String item_Name) {
        Item_Name = item_Name;
    }
}
