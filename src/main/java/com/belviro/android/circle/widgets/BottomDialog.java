package com.belviro.android.circle.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * Dialog at the bottom of the screen with two choices (top, bottom) and a cancel row; cancel
 * closes it, the choices run the listeners they are given.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context, R.style.dialog_oa);
    }

    public static class Builder {
        private BottomDialog mDialog;
        private TextView mTop;
        private TextView mBottom;
        private TextView mCancel;

        public Builder(Context context) {
            mDialog = new BottomDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            mTop = row(context, layout);
            mBottom = row(context, layout);
            mCancel = row(context, layout);
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.setContentView(layout);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        private static TextView row(Context context, LinearLayout parent) {
            TextView textView = new TextView(context);
            int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            parent.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return textView;
        }

        public Builder setSelectlTopText(String text) {
            mTop.setText(text);
            return this;
        }

        public Builder setSelectTopColor(int color) {
            mTop.setTextColor(color);
            return this;
        }

        public Builder setSelectTopClick(View.OnClickListener onClick) {
            mTop.setOnClickListener(onClick);
            return this;
        }

        public Builder setSelectlBottomText(String text) {
            mBottom.setText(text);
            return this;
        }

        public Builder setSelectBottomColor(int color) {
            mBottom.setTextColor(color);
            return this;
        }

        public Builder setSelectBottomonClick(View.OnClickListener onClick) {
            mBottom.setOnClickListener(onClick);
            return this;
        }

        public Builder setCancelText(String text) {
            mCancel.setText(text);
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancel.setTextColor(color);
            return this;
        }

        public BottomDialog creat() {
            return mDialog;
        }
    }
}
