/*
 * Callback that receives the position of the tapped row in a bank list.
 */
package com.belviro.paylibrary.adapter;

public interface BankSelectListener {
    void onItemSelected(int index);
}
