package com.belviro.base_library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belviro.base_library.R;

/**
 * Loading dialog: a progress circle with an optional message, shown on creation.
 */
public class LoadingDialogUtil {

    /**
     * Creates and shows the dialog. An empty message shows the circle alone. Back press closes it,
     * a tap outside does not.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View layout = View.inflate(context, R.layout.dialog_loading_layout, null);
        Dialog dialog = new Dialog(context, R.style.style_dialog_tips);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        updateStr(dialog, msg);
        dialog.show();
        return dialog;
    }

    /**
     * Changes the message of a dialog made by createLoadingDialog.
     */
    public static void updateStr(Dialog dialog, String msg) {
        TextView tvMsg = dialog.findViewById(R.id.dialog_loading_tv);
        if (tvMsg == null) return;
        tvMsg.setText(msg);
        tvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    /**
     * Dismisses the dialog if it is showing; null is allowed.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
