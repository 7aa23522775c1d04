/*
 * Concrete subclass of AbstractDialogActivity with every hook left empty. It can be used as a
 * DialogModel target for plain dialogs whose buttons only close the dialog when
 * ifConfirmFinishSelf is true.
 */
package com.belviro.android.common.activity;

import android.os.Bundle;

public class AbstractDialogActivityAdapter extends AbstractDialogActivity {

    // 用于子类重写
    @Override
    protected void initData(Bundle savedInstanceState) {}
    // 取消按钮回调事件
    @Override
    protected void cancelClick() {}
    // 取消按钮文字不是“取消”时的回调事件
    @Override
    protected void cancelClickToSet() {}
    // 提交按钮回调事件
    @Override
    protected void submitClick() {}
    // 单选按钮回调事件
    @Override
    protected void confirmClick() {}



}
