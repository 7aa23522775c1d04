/*
 * Callback for taps on a cash-card row, or on one of its action buttons.
 */
package com.belviro.paylibrary.adapter;

import android.view.View;

public interface CashActionListener {

    void onItemClick(int index);

    void onActionClick(int index,View actionButton);
}
