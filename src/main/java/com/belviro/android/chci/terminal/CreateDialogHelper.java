package com.belviro.android.chci.terminal;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * Builds the plain hint dialogs: an optional title, a message and one or two buttons, in the
 * layout of the advert alert dialog. A title or size of -1 means none / wrap; the width defaults
 * to dimen270. The buttons only run their listeners: the callers dismiss the dialog themselves.
 */
public class CreateDialogHelper {

    /**
     * One button, default width.
     */
    public static Dialog createDailog(Context context, int gravity, int title, int content,
                                      boolean cancelable, boolean showTitle, boolean cancelOutside,
                                      int buttonText, View.OnClickListener onClick) {
        return createDailog(context, context.getResources().getDimensionPixelOffset(R.dimen.dimen270), -1,
                gravity, title, content, cancelable, showTitle, cancelOutside, buttonText, onClick);
    }

    /**
     * One button.
     */
    public static Dialog createDailog(Context context, int width, int height, int gravity, int title, int content,
                                      boolean cancelable, boolean showTitle, boolean cancelOutside,
                                      int buttonText, View.OnClickListener onClick) {
        Dialog dialog = new Dialog(context, R.style.dialog_oa);
        View layout = View.inflate(context, R.layout.dialog_alert_custom, null);
        setTitle(layout, context, title, showTitle);
        TextView message = layout.findViewById(R.id.alert_message);
        message.setText(content);
        message.setVisibility(View.VISIBLE);
        message.setGravity(gravity);
        layout.findViewById(R.id.alert_ll).setVisibility(View.GONE);
        layout.findViewById(R.id.two_btn).setVisibility(View.GONE);
        layout.findViewById(R.id.one_btn).setVisibility(View.VISIBLE);
        TextView oneButton = layout.findViewById(R.id.one_Button);
        oneButton.setText(buttonText);
        oneButton.setOnClickListener(onClick);
        return setUp(dialog, layout, width, height, cancelable, cancelOutside);
    }

    /**
     * Two buttons, default width.
     */
    public static Dialog createDailog(Context context, int title, int content, boolean showTitle,
                                      boolean cancelable, int gravity, int textSize, boolean cancelOutside,
                                      int leftText, int rightText,
                                      View.OnClickListener leftClick, View.OnClickListener rightClick) {
        return createDailog(context, context.getResources().getDimensionPixelOffset(R.dimen.dimen270), -1,
                title, context.getString(content), showTitle, cancelable, gravity, textSize, cancelOutside,
                leftText, rightText, leftClick, rightClick);
    }

    /**
     * Two buttons.
     */
    public static Dialog createDailog(Context context, int width, int height, int title, int content,
                                      boolean showTitle, boolean cancelable, int gravity, int textSize,
                                      boolean cancelOutside, int leftText, int rightText,
                                      View.OnClickListener leftClick, View.OnClickListener rightClick) {
        return createDailog(context, width, height, title, context.getString(content), showTitle, cancelable,
                gravity, textSize, cancelOutside, leftText, rightText, leftClick, rightClick);
    }

    /**
     * Two buttons, the message given as text (a phone number to call, say).
     */
    public static Dialog createDailog(Context context, int width, int height, int title, String content,
                                      boolean showTitle, boolean cancelable, int gravity, int textSize,
                                      boolean cancelOutside, int leftText, int rightText,
                                      View.OnClickListener leftClick, View.OnClickListener rightClick) {
        Dialog dialog = new Dialog(context, R.style.dialog_oa);
        View layout = View.inflate(context, R.layout.dialog_alert_custom, null);
        setTitle(layout, context, title, showTitle);
        TextView message = layout.findViewById(R.id.alert_message);
        message.setText(content);
        message.setVisibility(View.VISIBLE);
        message.setGravity(gravity);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        layout.findViewById(R.id.alert_ll).setVisibility(View.GONE);
        layout.findViewById(R.id.one_btn).setVisibility(View.GONE);
        layout.findViewById(R.id.two_btn).setVisibility(View.VISIBLE);
        TextView left = layout.findViewById(R.id.left_Button);
        left.setText(leftText);
        left.setOnClickListener(leftClick);
        TextView right = layout.findViewById(R.id.right_Button);
        right.setText(rightText);
        right.setOnClickListener(rightClick);
        return setUp(dialog, layout, width, height, cancelable, cancelOutside);
    }

    private static void setTitle(View layout, Context context, int title, boolean showTitle) {
        TextView titleView = layout.findViewById(R.id.alert_title);
        if (showTitle && title != -1) {
            titleView.setText(context.getString(title));
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    private static Dialog setUp(Dialog dialog, View layout, int width, int height, boolean cancelable,
                                boolean cancelOutside) {
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && cancelOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }
}
