/*
 * A tips-style dialog built through its nested Builder, which inflates dialog_live_audio_layout,
 * loads two round avatars and wires two text buttons. The left avatar comes from
 * MyApplication.LOGIN_HOST joined with the fromUserHead passed in; the right one uses the head
 * picture of the user held by NewApplication. The Builder setters change the inflated views
 * directly and return the builder for chaining. creat or createNoDismiss then makes that layout
 * the content of the dialog the builder created.
 */
package com.belviro.android.hmt.live.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.base_library.utils.ImageLoadUtil;

public class LiveAudioDialog extends Dialog {

    public LiveAudioDialog(Context context) {
        super(context, R.style.style_dialog_tips);
    }

    /**
     * The lookup goes through the decor view, so it takes effect only after a create method has
     * set the content, and it does nothing when the layout lacks dialog_tv_content.
     */
    public void setMessage(String str) {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            TextView dialogContent = getWindow().getDecorView().findViewById(R.id.dialog_tv_content);
            if(dialogContent != null)
                dialogContent.setText(str);
        }
    }

    public static class Builder {
        private LiveAudioDialog customDialog;
        private View mLayout;
        View root;
        TextView ivName;
        ImageView mLeftIcon;
        ImageView mRightIcon;
        TextView dialogTvRight;
        TextView dialogTvLeft;

        public Builder(Context context, String fromUserHead) {
            customDialog = new LiveAudioDialog(context);
            mLayout = View.inflate(context,
                    R.layout.dialog_live_audio_layout, null);
            root = mLayout.findViewById(R.id.llRoot);
            ivName=(TextView) mLayout.findViewById(R.id.ivName);
            mLeftIcon=(ImageView) mLayout.findViewById(R.id.ivLeftIcon);
            mRightIcon=(ImageView) mLayout.findViewById(R.id.ivRightIcon);
            dialogTvRight=(TextView) mLayout.findViewById(R.id.dialog_tv_right);
            dialogTvLeft=(TextView)  mLayout.findViewById(R.id.dialog_tv_left);
            ImageLoadUtil.INSTANCE.loadCircle(context, MyApplication.LOGIN_HOST+fromUserHead,mLeftIcon);
            ImageLoadUtil.INSTANCE.loadCircle(context, MyApplication.LOGIN_HOST+ NewApplication.instance.getHmtUser().getHeadpic(),mRightIcon);
        }

        /**
         * root's layout params are cast to LinearLayout.LayoutParams, so llRoot must sit directly
         * inside a LinearLayout or this throws ClassCastException.
         */
        public Builder setWidth(int w){
            LinearLayout.LayoutParams layoutParam=(LinearLayout.LayoutParams)root.getLayoutParams();
            layoutParam.width=w;
            root.setLayoutParams(layoutParam);
            return this;

        }
        public Builder setName(String str){
            ivName.setText(str);
            return this;
        }

        public Builder setLeftClick(View.OnClickListener listener){
            dialogTvLeft.setOnClickListener(listener);
            return this;
        }
        public Builder setRightClick(View.OnClickListener listener){
            dialogTvRight.setOnClickListener(listener);
            return this;
        }

        /**
         * The back key cancels the dialog, and a tap anywhere on the layout that no child handles
         * itself dismisses it.
         */
        public LiveAudioDialog creat() {

            customDialog.setContentView(mLayout);
            customDialog.setCancelable(true);
            mLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
            return customDialog;
        }


        /**
         * Neither the back key nor a tap on the layout closes this dialog, so the button listeners
         * or dismissTip must dismiss it.
         */
        public LiveAudioDialog createNoDismiss() {

            customDialog.setContentView(mLayout);
            customDialog.setCancelable(false);
            return customDialog;
        }
    }

    /**
     * Dismisses only while showing, so repeated calls do nothing.
     */
    public void dismissTip(){
        if(isShowing()){
            dismiss();
        }
    }
}
