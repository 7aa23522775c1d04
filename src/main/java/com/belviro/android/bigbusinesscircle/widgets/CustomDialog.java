package com.belviro.android.bigbusinesscircle.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * Confirm dialog with a title, an optional message and two buttons (left: cancel, right: the
 * action). The buttons only run the listeners they are given; the callers dismiss the dialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.dialog_oa);
    }

    public static class Builder {
        private CustomDialog mDialog;
        private TextView mTitle;
        private TextView mMessage;
        private TextView mLeftButton;
        private TextView mRightButton;

        public Builder(Context context) {
            mDialog = new CustomDialog(context);
            View layout = View.inflate(context, R.layout.dialog_alert_custom, null);
            mTitle = layout.findViewById(R.id.alert_title);
            mMessage = layout.findViewById(R.id.alert_message);
            mLeftButton = layout.findViewById(R.id.left_Button);
            mRightButton = layout.findViewById(R.id.right_Button);
            mDialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public Builder setTitle(String title) {
            mTitle.setText(title);
            return this;
        }

        /**
         * The title, drawn bold when isBold; singleLine keeps it on one line.
         */
        public Builder setTitle(String title, boolean isBold, boolean singleLine) {
            mTitle.setText(title);
            mTitle.getPaint().setFakeBoldText(isBold);
            mTitle.setSingleLine(singleLine);
            return this;
        }

        public Builder setMessage(String message) {
            mMessage.setText(message);
            mMessage.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setLeft(View.OnClickListener onClick) {
            mLeftButton.setOnClickListener(onClick);
            return this;
        }

        public Builder setLeftText(String text) {
            mLeftButton.setText(text);
            return this;
        }

        public Builder setLeftColor(int color) {
            mLeftButton.setTextColor(color);
            return this;
        }

        public Builder setLeftDrawable(Drawable drawable) {
            mLeftButton.setBackground(drawable);
            return this;
        }

        public Builder setRight(String text, View.OnClickListener onClick) {
            mRightButton.setText(text);
            mRightButton.setOnClickListener(onClick);
            return this;
        }

        public Builder setRightColor(int color) {
            mRightButton.setTextColor(color);
            return this;
        }

        public Builder setRightDrawable(Drawable drawable) {
            mRightButton.setBackground(drawable);
            return this;
        }

        public CustomDialog creat() {
            return mDialog;
        }
    }
}
