/*
 * Stores a single tab title, which is null until setTabTitle runs.
 */
package com.beltetor.Model;

public class Tab_Model {

    /**
     * This field has no access modifier, so code in com.beltetor.Model can change it directly without
     * going through the setter.
     */
    String tabTitle;

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
