package com.belviro.paylibrary.callback;

import com.belviro.paylibrary.data.binding.BankCardVo;

/**
 * 绑卡回调
 */
public interface AddCardCallBack {
    void onAddCardSuccess(BankCardVo bankCardVo);

    void onAddCardFailed(String error);
}
