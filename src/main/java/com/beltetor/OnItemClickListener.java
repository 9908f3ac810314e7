/*
 * Callback that receives a clicked view and that item's position.
 */
package com.beltetor;

import android.view.View;

public interface OnItemClickListener {
    void onClick(View view, int position);
}
