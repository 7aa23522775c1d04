/*
 * Builds the meeting message dialog: Builder inflates one layout, keeps its views, and lets
 * chained setters fill the title, the message, two side buttons or a single submit button, and
 * their colours, backgrounds and width. creat and createNoDismiss both set that layout as the
 * dialog's content and return the same dialog. They differ in whether it can be cancelled and
 * whether tapping the layout closes it. After creation, setMessage on the dialog itself changes
 * the text in place through its decor view.
 */
package com.belviro.android.hmt.meeting.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class CustomMeetingDialog extends Dialog {

    public CustomMeetingDialog(Context context) {
        super(context, R.style.style_dialog_tips);
    }

    public void setMessage(String dialogMessage){
        // The text view is looked up in the window on each call, so it is found only after the
        // builder has set the content view; before that nothing changes.
        if(getWindow()!=null && getWindow().getDecorView()!=null){
            TextView dialogTvContent = (TextView) getWindow().getDecorView().findViewById(R.id.dialog_tv_content);
            if(dialogTvContent != null){
                dialogTvContent.setText(dialogMessage);
            }
        }
    }

    /**
     * 隐藏弹窗
     */
    public void dismissTip(){
        // Skips dismiss when the dialog is not showing, so it can be called any number of times.
        if(isShowing()){
            dismiss();
        }
    }

    public static class Builder{
        /**
         * Created up front so the setters and creat share one instance; calling creat twice
         * returns the same object.
         */
        private CustomMeetingDialog customDialog;
        private View mLayout;
        View root;
        TextView dialogTvTitle;
        TextView dialogTvContent;
        TextView dialogTvLeft;
        TextView dialogTvRight;
        LinearLayout dialogLl;
        TextView dialogSubmit;

        public Builder(Context context){
            customDialog = new CustomMeetingDialog(context);

            mLayout = View.inflate(context, R.layout.dialog_meeting_msg_layout, null);
            root = mLayout.findViewById(R.id.llRoot);
            dialogTvTitle = (TextView) mLayout.findViewById(R.id.dialog_tv_title);
            dialogTvContent = (TextView) mLayout.findViewById(R.id.dialog_tv_content);
            dialogTvLeft = (TextView) mLayout.findViewById(R.id.dialog_tv_left);
            dialogTvRight = (TextView) mLayout.findViewById(R.id.dialog_tv_right);
            dialogLl = (LinearLayout) mLayout.findViewById(R.id.dialog_ll);
            dialogSubmit = (TextView) mLayout.findViewById(R.id.dialog_submit);
        }

        public Builder setTitle(String dialogTitle){
            int dialogTvTitleVisibility;
            // A null or empty title hides the view; a non-empty one sets single-line text but
            // never sets VISIBLE, so a title hidden by an earlier empty call stays hidden.
            if(TextUtils.isEmpty(dialogTitle)){
                dialogTvTitleVisibility =  View.GONE;
                dialogTvTitle.setVisibility(dialogTvTitleVisibility);
            } else {
                dialogTvTitle.setText(dialogTitle);
                dialogTvTitle.setSingleLine(true);//单行模式
            }

            return  this;
        }
        /**
         * Unlike the one-argument form, this always sets the text, even when empty, and never
         * changes visibility; bold uses the paint's fake bold.
         */
        public Builder setTitle(String dialogTitle,boolean bold, boolean singleLine ){
            dialogTvTitle.setText(dialogTitle);
            dialogTvTitle.setSingleLine(singleLine);
            if(bold){
                dialogTvTitle.getPaint().setFakeBoldText(true);
            }else {
                dialogTvTitle.getPaint().setFakeBoldText(false);
            }
            return  this;
        }

        public Builder setTitleColor(int color){
            dialogTvTitle.setTextColor(color);
            return  this;
        }

        public Builder setMessage(String dialogMessage){

            // Null or empty text hides the message line; any other text shows it.
            if(!TextUtils.isEmpty(dialogMessage)){
                dialogTvContent.setText(dialogMessage);
                dialogTvContent.setVisibility(View.VISIBLE);
            } else {
                dialogTvContent.setVisibility(View.GONE);
            }
            return  this;
        }

        public Builder setWidth(int width){
            // The root's layout params must be LinearLayout.LayoutParams or the cast throws; width
            // takes pixels or a constant such as MATCH_PARENT.
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).width = width;
            root.setLayoutParams(layoutParams);
            return  this;
        }

        public Builder setMessageColor(int color){
            dialogTvContent.setTextColor(color);
            return  this;
        }


        public Builder setLeftClick(View.OnClickListener listener){
            dialogTvLeft.setOnClickListener(listener);
            return  this;
        }

        public Builder setLeftText(String leftText){
            dialogTvLeft.setText(leftText);
            return  this;
        }

        public Builder setLeftColor(int color){
            dialogTvLeft.setTextColor(color);
            return  this;
        }

        public Builder setLeftDrawable(Drawable leftDrawable){
            // Replaces the whole background of the left button, not a compound drawable.
            dialogTvLeft.setBackground(leftDrawable);
            return  this;
        }

        public  Builder setRightText(String rightText){
            dialogTvRight.setText(rightText);
            return  this;
        }

        public Builder setRightClick(View.OnClickListener listener){
            dialogTvRight.setOnClickListener(listener);
            return  this;
        }

        public Builder setRightColor(int color){
            dialogTvRight.setTextColor(color);
            return  this;
        }
        public Builder setRightDrawable(Drawable leftDrawable){
            dialogTvRight.setBackground(leftDrawable);
            return  this;
        }




        public Builder setSubmitText(String submitText){
            dialogSubmit.setText(submitText);
            // Switches to single-button mode by showing the submit view and hiding dialogLl
            // together.
            dialogSubmit.setVisibility(View.VISIBLE);
            dialogLl.setVisibility(View.GONE);
            return  this;
        }
        public Builder setSubmitClick(View.OnClickListener listener){

            dialogSubmit.setOnClickListener(listener);
            return  this;
        }
        public Builder setSubmitColor(int color){
            dialogSubmit.setTextColor(color);
            return  this;
        }
        public Builder setSubmitDrawable(Drawable submitDrawable){
            dialogSubmit.setBackground(submitDrawable);
            return  this;
        }

        public CustomMeetingDialog creat(){
            customDialog.setContentView(mLayout);
            customDialog.setCancelable(true);
            // Clicks that reach the inflated root dismiss the dialog; a child with its own click
            // listener, such as a button, handles its own click instead.
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialog.dismiss();
                }
            });
            return customDialog;
        }

        public CustomMeetingDialog createNoDismiss(){
            customDialog.setContentView(mLayout);
            // Neither the back key nor an outside tap closes it, and no root click listener is
            // set, so only code such as a button listener calling dismissTip closes it.
            customDialog.setCancelable(false);
            return customDialog;
        }

    }

}
