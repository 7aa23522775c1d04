/*
 * Builds a tips dialog from one inflated layout holding a title, a message, and either a
 * left/right button pair or a single submit button. The nested Builder inflates the layout and
 * finds its views once, and each setter edits those views and returns itself for chaining. creat
 * or createNoDismiss then installs the layout as the dialog's content. The instance methods
 * setMessage and setWidth reach the same views through the window's decor view, so they only take
 * effect after that step.
 */
package com.belviro.base_library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviro.base_library.R;

public class CustomTipsDialog extends Dialog {

    public CustomTipsDialog(Context context) {
        super(context, R.style.style_dialog_tips);
    }


    /**
     * Looks the content view up in the live window instead of keeping a reference, so it can
     * retitle a dialog that is already built; when the view is absent the call does nothing.
     */
    public void setMessage(String msg) {
        if (getWindow() == null || getWindow().getDecorView() == null){
            return;
        }
        TextView tv_content = getWindow().getDecorView().findViewById(R.id.dialog_tv_content);
        if (tv_content != null){
            tv_content.setText(msg);
        }
    }

    public void setWidth(int width){
        if (getWindow() == null || getWindow().getDecorView() == null){
            return;
        }
        View root = getWindow().getDecorView().findViewById(R.id.llRoot);
        if (root==null)return;
        // The cast requires llRoot's parent to be a LinearLayout; width is in pixels or a
        // LayoutParams constant such as MATCH_PARENT.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
        layoutParams.width = width;
        root.setLayoutParams(layoutParams);
    }

    public void dismissTip() {
        if (isShowing()) {
            dismiss();
        }
    }

    public static class Builder {
        private CustomTipsDialog customDialog;
        private View mLayout;
        View root;
        TextView dialogTvTitle;
        TextView dialogTvContent;
        TextView dialogTvLeft;
        TextView dialogTvRight;
        LinearLayout dialogLl;
        TextView dialogSubmit;

        public Builder(Context context) {
            customDialog = new CustomTipsDialog(context);
            mLayout = View.inflate(context, R.layout.dialog_tips_layout, null);
            root = mLayout.findViewById(R.id.llRoot);
            dialogTvTitle = mLayout.findViewById(R.id.dialog_tv_title);
            dialogTvContent = mLayout.findViewById(R.id.dialog_tv_content);
            dialogTvLeft = mLayout.findViewById(R.id.dialog_tv_left);
            dialogTvRight = mLayout.findViewById(R.id.dialog_tv_right);
            dialogLl = mLayout.findViewById(R.id.dialog_ll);
            dialogSubmit = mLayout.findViewById(R.id.dialog_submit);
        }

        public Builder setTitle(String title) {
            // A null or empty title hides the title view, and a non-empty one is shown on a single
            // line; this branch never sets the view back to VISIBLE.
            if (TextUtils.isEmpty(title)) {
                dialogTvTitle.setVisibility(View.GONE);
            } else {
                dialogTvTitle.setText(title);
                dialogTvTitle.setSingleLine(true);
            }

            return this;
        }

        /**
         * Unlike the one-argument form, this leaves visibility alone, so an empty title keeps an
         * empty title row; bold is drawn through the paint's fake-bold flag rather than a bold
         * typeface.
         */
        public Builder setTitle(String title, boolean bold, boolean singline) {
            dialogTvTitle.setText(title);
            dialogTvTitle.setSingleLine(singline);
            if (bold) {
                dialogTvTitle.getPaint().setFakeBoldText(true);
            } else {
                dialogTvTitle.getPaint().setFakeBoldText(false);
            }
            return this;
        }

        public Builder setTitleColor(int color) {
            dialogTvTitle.setTextColor(color);
            return this;
        }

        public Builder setMessage(String message) {
            if (!TextUtils.isEmpty(message)) {
                dialogTvContent.setText(message);
                dialogTvContent.setVisibility(View.VISIBLE);
            } else {
                dialogTvContent.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder setWidth(int width){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
            layoutParams.width = width;
            root.setLayoutParams(layoutParams);
            return this;
        }

        public Builder setMessageColor(int color) {
            dialogTvContent.setTextColor(color);
            return this;
        }

        /**
         * The listener replaces any earlier one and does not dismiss the dialog, and because the
         * button consumes the click, the root's dismiss listener from creat does not fire either.
         */
        public Builder setLeftClick(View.OnClickListener setlistener) {
            dialogTvLeft.setOnClickListener(setlistener);
            return this;
        }

        public Builder setLeftText(String str) {
            dialogTvLeft.setText(str);
            return this;
        }

        public Builder setLeftColor(int color) {
            dialogTvLeft.setTextColor(color);
            return this;
        }

        public Builder setLeftDrawable(Drawable drawable) {
            dialogTvLeft.setBackground(drawable);
            return this;
        }

        public Builder setRightText(String str) {
            dialogTvRight.setText(str);
            return this;
        }

        public Builder setRightClick(View.OnClickListener setlistener) {
            dialogTvRight.setOnClickListener(setlistener);
            return this;
        }

        public Builder setRightColor(int color) {
            dialogTvRight.setTextColor(color);
            return this;
        }

        public Builder setRightDrawable(Drawable drawable) {
            dialogTvRight.setBackground(drawable);
            return this;
        }

        /**
         * Switches to single-button mode by showing the submit button and hiding dialogLl, so
         * callers use either this or the left/right setters.
         */
        public Builder setSubmitText(String subText) {
            dialogSubmit.setText(subText);
            dialogSubmit.setVisibility(View.VISIBLE);
            dialogLl.setVisibility(View.GONE);
            return this;
        }

        public Builder setSubmitClick(View.OnClickListener setlistener) {
            dialogSubmit.setOnClickListener(setlistener);
            return this;
        }

        public Builder setSubmitColor(int color) {
            dialogSubmit.setTextColor(color);
            return this;
        }

        public Builder setSubmitDrawable(Drawable drawable) {
            dialogSubmit.setBackground(drawable);
            return this;
        }

        public CustomTipsDialog creat() {
            customDialog.setContentView(mLayout);
            customDialog.setCancelable(true);
            // A tap on the root layout that no clickable child consumes dismisses the dialog; with
            // setCancelable(true) the back key also closes it.
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialog.dismiss();
                }
            });
            return customDialog;
        }

        /**
         * The back key cannot close this dialog and the root has no dismiss listener, so it stays
         * open until code calls dismiss or dismissTip.
         */
        public CustomTipsDialog createNoDismiss() {
            customDialog.setContentView(mLayout);
            customDialog.setCancelable(false);
            return customDialog;
        }



    }

}
