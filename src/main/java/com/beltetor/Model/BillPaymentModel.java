/*
 * Pairs an int image value with an item name, both required by the only constructor.
 */
package com.beltetor.Model;

public class BillPaymentModel {

    private int item_img;
    private String Item_Name;

    public BillPaymentModel(int item_img, String item_Name) {
        this.item_img = item_img;
        // The field Item_Name differs from the parameter item_Name only in case, so no this. is
        // needed.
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
