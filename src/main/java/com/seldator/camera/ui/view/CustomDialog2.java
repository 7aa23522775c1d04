package com.seldator.camera.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以给定视图为内容、给定样式的对话框
 */
public class CustomDialog2 extends Dialog {

    public CustomDialog2(Context context, View view, int style) {
        super(context, style);
        setContentView(view);
    }
}
