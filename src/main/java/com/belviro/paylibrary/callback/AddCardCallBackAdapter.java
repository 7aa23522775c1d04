/*
 * Gives every AddCardCallBack method an empty body, so a listener can extend this class and
 * override only the events it needs.
 */
package com.belviro.paylibrary.callback;

import com.belviro.paylibrary.data.binding.BankCardVo;

public class AddCardCallBackAdapter implements AddCardCallBack {
    @Override
    public void onAddCardFailed(String code) {

    }

    @Override
    @Deprecated
    public void onAddCardSuccess(BankCardVo bankcardVo) {

    }

    public void onAddCardMessage(String message) {

    }
}
