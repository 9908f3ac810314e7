/*
 * Holds an int and a name string given together to its one constructor; ItemFinancialModel has the
 * same shape, but the two share no type.
 */
package com.beltetor.Model;

public class ItemModel {
    private int item_img;
    private String Item_Name;

    public ItemModel(int item_img, String item_Name) {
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
