/*
 * Listener with one method, onPayCancel, which receives the HmPayParameter it concerns.
 */
package com.belviro.paylibrary.callback;

import com.belviro.paylibrary.data.bean.HmPayParameter;

public interface PayCallBack {
    void onPayCancel(HmPayParameter hmPayParameter);

}
