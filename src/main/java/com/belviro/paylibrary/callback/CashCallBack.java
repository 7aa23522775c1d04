package com.belviro.paylibrary.callback;

/**
 * 交易状态回调：onAddCardSuccess 收到对话框的状态值
 */
public interface CashCallBack {
    void onAddCardSuccess(int state);

    void onAddCardFailed(String error);
}
