/*
 * Builds a styled alert dialog from the dialog_alert_custom layout. Builder inflates the layout,
 * binds its views with ButterKnife and attaches them to a new CustomAlertDialog. Chained setters
 * then fill in the title, the message, an optional text field and one or two buttons. cerat or
 * buider sets the layout as content and returns the dialog. The text field is cleared by its
 * delete icon and whenever the dialog is dismissed.
 */
package com.belviro.android.advertisement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;

public class CustomAlertDialog extends Dialog {
    public CustomAlertDialog(Context context) {
        super(context, R.style.dialog_oa);
    }

    public static class Builder {
        private CustomAlertDialog mDialog;
        private View mLayout;

        /**
         * These fields stay null until ButterKnife.bind in the constructor fills them, so every
         * setter depends on that binding having run.
         */
        @BindView(R.id.alert_title)
        TextView mAlertTitle;

        @BindView(R.id.left_Button)
        TextView mLeftButton;

        @BindView(R.id.right_Button)
        TextView mRightButton;

        @BindView(R.id.alert_message)
        TextView alertMessage;

        @BindView(R.id.alert_ll)
        LinearLayout alertLl;

        @BindView(R.id.alert_et)
        EditText alertEt;

        @BindView(R.id.alert_et_delete)
        ImageView alertEtDelete;

        @BindView(R.id.one_btn)
        LinearLayout oneBtn;

        @BindView(R.id.two_btn)
        LinearLayout twoBtn;

        @BindView(R.id.one_Button)
        TextView oneButton;

        public Builder(Context context) {
            mDialog = new CustomAlertDialog(context);
            mLayout = View.inflate(context, R.layout.dialog_alert_custom, null);

            ButterKnife.bind(this, mLayout);
            // The layout is attached here so the views exist before any setter runs; cerat and
            // buider later call setContentView with this same view.
            this.mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            alertEtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertEt.setText("");
                }
            });

            // Clearing on dismiss means a dialog shown again starts with an empty input field.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    alertEt.setText("");
                }
            });
        }

        /**
         * 设置提示标题
         */
        public Builder setTitle(String sTitle) {
            mAlertTitle.setText(sTitle);
            return this;
        }

        public Builder setTitleColor(int color) {
            mAlertTitle.setTextColor(color);
            return this;
        }

        public Builder setLeftButtonClick(View.OnClickListener onClick) {
            mDialog.dismiss();
            mLeftButton.setOnClickListener(onClick);
            return this;
        }

        public Builder setLeftButtonText(String sText){
            mLeftButton.setText(sText);
            return this;
        }

        public Builder setLeftButtonColor(int color){
            mLeftButton.setTextColor(color);
            return this;
        }

        /**
         * 设置右侧按钮文字
         */
        public Builder setRightButtonText(String sText) {
            mRightButton.setText(sText);
            return this;
        }

        public Builder setRightButtonColor(int color) {
            mDialog.dismiss();
            mRightButton.setTextColor(color);
            return this;
        }

        public Builder setRightButtonClick(View.OnClickListener onClick) {
            mRightButton.setOnClickListener(onClick);
            return this;
        }

        /**
         * The listener gets the trimmed input, which may be empty; the field is cleared afterwards
         * only when that text was non-empty. Unlike the View.OnClickListener overload, this one
         * reads alertEt.
         */
        public Builder setRightButtonClick(final CustomAlertListener customAlertListener) {
            mRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String string = alertEt.getText().toString().trim();
                    if (customAlertListener != null) {
                        customAlertListener.submitRight(string);
                    }
                    if (!TextUtils.isEmpty(string)) {
                        alertEt.setText("");
                    }
                }
            });
            return this;
        }

        /**
         * 设置提示内容
         */
        public Builder setAlertMessage(String sMessage) {
            alertMessage.setText(sMessage);
            alertMessage.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Shows the message and removes the title; GONE also frees the title's space.
         */
        public Builder setAlertMessageAndTitleGone(String sMessage) {
            alertMessage.setText(sMessage);
            alertMessage.setVisibility(View.VISIBLE);
            mAlertTitle.setVisibility(View.GONE);
            return this;
        }

        public Builder setAlertMessageColor(int color) {
            alertMessage.setTextColor(color);
            return this;
        }

        /**
         * The no-argument form hides the message but keeps its space, since INVISIBLE views still
         * take part in layout.
         */
        public Builder setAlertMessage() {
            alertMessage.setVisibility(View.INVISIBLE);
            return this;
        }

        /**
         * Sets the hint on alertEt and makes alertLl visible; without this call alertLl keeps
         * whatever visibility the layout gives it.
         */
        public Builder setAlertLl(String hint) {
            alertEt.setHint(hint);
            alertLl.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Swaps the two-button row for the single-button row; pair it with setOneTextButton,
         * because left and right listeners stay on the hidden row.
         */
        public Builder setOneBtn(){
            twoBtn.setVisibility(View.GONE);
            oneBtn.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setOneTextButton(String text, int textColor, View.OnClickListener onClick){
            oneButton.setText(text);
            oneButton.setTextColor(textColor);
            oneButton.setOnClickListener(onClick);
            return this;
        }


        /**
         * Unlike buider, cerat also dismisses the dialog on a click anywhere on the root layout;
         * both make it cancelable.
         */
        public CustomAlertDialog cerat() {
            this.mDialog.setContentView(mLayout);
            this.mDialog.setCancelable(true);
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            return this.mDialog;
        }

        /**
         * Same as cerat, without the tap-to-dismiss listener.
         */
        public CustomAlertDialog buider() {
            this.mDialog.setContentView(mLayout);
            this.mDialog.setCancelable(true);
            return this.mDialog;
        }


    }
}
