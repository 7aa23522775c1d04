/*
 * A tips-style dialog with a name line and left and right text buttons, built with the nested
 * Builder from dialog_live_change_layout. The builder's setters write straight into the inflated
 * views and return the builder for chaining, and creat or createNoDismiss set that layout as the
 * dialog's content.
 */
package com.belviro.android.hmt.live.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class LiveChanegDialog extends Dialog {

    public LiveChanegDialog(Context context) {
        super(context, R.style.style_dialog_tips);
    }

    /**
     * The view is found through the decor view, so this takes effect only after a create method
     * has set the content, and does nothing when the layout lacks dialog_tv_content.
     */
    public void setMessage(String str) {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            TextView dialogContent = getWindow().getDecorView().findViewById(R.id.dialog_tv_content);
            if(dialogContent != null)
                dialogContent.setText(str);
        }
    }

    public static class Builder {
        private LiveChanegDialog customDialog;
        private View mLayout;
        View root;
        TextView ivName;
        TextView dialogTvRight;
        TextView dialogTvLeft;

        public Builder(Context context) {
            customDialog = new LiveChanegDialog(context);
            mLayout = View.inflate(context,
                    R.layout.dialog_live_change_layout, null);
            root = mLayout.findViewById(R.id.llRoot);
            ivName=(TextView) mLayout.findViewById(R.id.ivName);
            dialogTvRight=(TextView) mLayout.findViewById(R.id.dialog_tv_right);
            dialogTvLeft=(TextView)  mLayout.findViewById(R.id.dialog_tv_left);
        }

        /**
         * The cast needs llRoot's parent to be a LinearLayout; any other parent type makes it
         * throw ClassCastException.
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
         * The back key cancels the dialog, and taps on the layout that no child consumes close it.
         */
        public LiveChanegDialog creat() {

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
         * The back key is disabled and no tap-to-close listener is set, so closing is left to the
         * button handlers or dismissTip.
         */
        public LiveChanegDialog createNoDismiss() {

            customDialog.setContentView(mLayout);
            customDialog.setCancelable(false);
            return customDialog;
        }
    }

    /**
     * Checks isShowing first, so extra calls do nothing.
     */
    public void dismissTip(){
        if(isShowing()){
            dismiss();
        }
    }
}
