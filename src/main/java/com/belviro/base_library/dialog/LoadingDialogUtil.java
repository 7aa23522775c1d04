package com.belviro.base_library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belviro.base_library.R;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Loading dialog: a progress circle with an optional message below it, on a dark panel, shown
 * on creation.
 */
public class LoadingDialogUtil {

    /**
     * Creates and shows the dialog. An empty message shows the circle alone. Back press closes it,
     * a tap outside does not.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        int padding = SizeUtils.dp2px(16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(SizeUtils.dp2px(100));
        layout.setBackgroundColor(0xB3000000);
        layout.addView(new ProgressBar(context));
        TextView tvMsg = new TextView(context);
        tvMsg.setId(android.R.id.message);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setPadding(0, SizeUtils.dp2px(10), 0, 0);
        layout.addView(tvMsg);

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
        TextView tvMsg = dialog.findViewById(android.R.id.message);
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
