package com.belviro.paylibrary.uitl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.paylibrary.R;

/**
 * 支付库的提示：show/showMessage/showError 弹出带"确定"的对话框（不是活动中的 Activity 时改为 toast），
 * showTip 只 toast，showNetError/showRequestError 提示服务异常。
 */
public class ErrorDialog {

    public static void show(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else {
            ToastUtils.showShort(message);
        }
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    public static void showTip(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    public static void showNetError(Context context) {
        show(context, context.getString(R.string.hm_str_service_error));
    }

    public static void showRequestError(Context context) {
        show(context, context.getString(R.string.hm_str_service_error));
    }
}
