/*
 * Callbacks that report a tap or long press on an item position.
 */
package com.beltetor.Model;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
