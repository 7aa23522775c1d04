/*
 * A two-button permission prompt. The nested Builder inflates the layout and caches its title,
 * message, button and container views. Its setters change those views directly and return the
 * builder so calls can be chained. creat or createNoDismiss then puts the layout into the one
 * dialog the builder owns and returns that dialog. The dialog's own setMessage finds the message
 * view through the window's decor view, so it has an effect only after the builder has set the
 * content view.
 */
package com.belviro.android.common.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class PermissionDialog extends Dialog {



    public PermissionDialog(Context context) {
        // The dialog always uses the style_dialog_tips theme; the builder supplies the content
        // later.
        super(context, R.style.style_dialog_tips);
    }

    public void setMessage(String message){
        // Before setContentView runs, the lookup below finds no dialog_tv_content and the call
        // does nothing.
        if (getWindow()!=null&&getWindow().getDecorView()!=null){
            TextView content = getWindow().getDecorView().findViewById(R.id.dialog_tv_content);
            if (content!=null){
                content.setText(message);
            }
        }
    }

    public void dismissTip(){
        // Checking isShowing first means a call on a hidden dialog does nothing.
        if (isShowing()){
            dismiss();
        }
    }

    /**
     * Each builder holds exactly one dialog and one inflated layout. Calling creat or
     * createNoDismiss more than once returns that same dialog. When two setters touch the same
     * view property, the last call wins.
     */
    public static class Builder{

        private PermissionDialog customDialog;

        public Builder(Context context) {

            // The dialog is created up front so creat and createNoDismiss only need to attach the
            // layout.
            customDialog=new PermissionDialog(context);

            // Because the parent is null, layout_ attributes on the XML root are not applied to
            // mLayout.
            mLayout= View.inflate(context,R.layout.dialog_permission_layout,null);
            root = mLayout.findViewById(R.id.llRoot);
            dialogTvTitle = mLayout.findViewById(R.id.dialog_tv_title);
            dialogTvContent = mLayout.findViewById(R.id.dialog_tv_content);
            dialogTvLeft = mLayout.findViewById(R.id.dialog_tv_left);
            dialogTvRight = mLayout.findViewById(R.id.dialog_tv_right);
            dialogLl = mLayout.findViewById(R.id.dialog_ll);


        }

        private View mLayout;
        View root;
        TextView dialogTvTitle;
        TextView dialogTvContent;
        LinearLayout dialogLl;
        TextView dialogTvLeft;
        TextView dialogTvRight;


        /**
         * An empty or null title hides the title view. A non-empty title sets the text but never
         * turns the view VISIBLE again after an earlier hide.
         */
        public Builder setTitle(String title) {
            if (TextUtils.isEmpty(title)) {
                dialogTvTitle.setVisibility(View.GONE);
            } else {
                dialogTvTitle.setText(title);
                dialogTvTitle.setSingleLine(true);
            }
            return this;
        }

        /**
         * Unlike the one-argument form, this overload never hides the view and sets the text even
         * when it is empty. Bold is faked through the text paint rather than set through a
         * typeface.
         */
        public Builder setTitle(String title,boolean textBold, boolean isSingle) {
            dialogTvTitle.setText(title);
            dialogTvTitle.setSingleLine(isSingle);
            if (textBold) {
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

        public Builder setMessage(String title) {
            // Unlike setTitle, this method restores visibility, so a later non-empty message shows
            // the view again.
            if (!TextUtils.isEmpty(title)) {
                dialogTvContent.setText(title);
                dialogTvContent.setVisibility(View.VISIBLE);
            } else {
                dialogTvContent.setVisibility(View.GONE);
            }
            return this;
        }
        public Builder setWidth(int width) {
            // The cast requires llRoot's params to be LinearLayout.LayoutParams; any other type
            // throws ClassCastException. The width is in pixels.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) root.getLayoutParams(); //取根布局当前的布局参数
            linearParams.width = width;// 控件的宽强制设成width
            root.setLayoutParams(linearParams); //使设置好的布局参数应用到根布局

            return this;
        }
        public Builder setMessageColor(int color) {
            dialogTvContent.setTextColor(color);
            return this;
        }

        public Builder setLeftText(String title) {
            dialogTvLeft.setText(title);
            return this;
        }

        public Builder setLeftClick(View.OnClickListener listener) {
            dialogTvLeft.setOnClickListener(listener);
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


        public Builder setRightText(String title) {
            dialogTvRight.setText(title);
            return this;
        }

        public Builder setSubmitText(String title) {
            // Hides the whole dialog_ll container.
            dialogLl.setVisibility(View.GONE);
            return this;
        }

        public Builder setRightClick(View.OnClickListener listener) {
            dialogTvRight.setOnClickListener(listener);
            return this;
        }
        public Builder setSubmitClick(View.OnClickListener listener) {
            return this;
        }



        public Builder setRightColor(int color) {
            dialogTvRight.setTextColor(color);
            return this;
        }
        public Builder setSubmitColor(int color) {
            return this;
        }


        public Builder setRightDrawable(Drawable drawable) {
            dialogTvRight.setBackground(drawable);
            return this;
        }
        public Builder setSubmitDrawable(Drawable drawable) {
            return this;
        }

        public PermissionDialog creat(){
            // Cancelable, so back or an outside tap closes the dialog. A tap on the layout
            // background also dismisses it. Button views with their own listeners consume their
            // taps, and those listeners do not dismiss by themselves.
            customDialog.setContentView(mLayout);
            customDialog.setCancelable(true);
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialog.dismiss();
                }
            });
            return customDialog;
        }


        public PermissionDialog createNoDismiss(){
            // Not cancelable and no background tap listener, so the button listeners or dismissTip
            // must close the dialog.
            customDialog.setContentView(mLayout);
            customDialog.setCancelable(false);
            return customDialog;
        }
    }



}
