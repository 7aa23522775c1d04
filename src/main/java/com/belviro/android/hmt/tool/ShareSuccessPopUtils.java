/*
 * Shows a share-success popup with a return action and a stay action, the stay action labelled by
 * stayContext. Each action dismisses the popup first, then calls the caller's ShareClickListener.
 * The stay action also posts EBShareFinishStayEvent on the event bus before its callback.
 */
package com.belviro.android.hmt.tool;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.tool.PopWindowTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBShareFinishStayEvent;

public class ShareSuccessPopUtils {
    public static void show(Activity activity, View dericeView, String stayContext, final ShareClickListener shareClickListener){
        View inflate = LayoutInflater.from(activity).inflate(R.layout.share_sucess, null);
        // PopWindowTools builds the popup around the inflated view using dericeView; the click
        // listeners below capture it so they can dismiss it.
        PopupWindow popupWindow = PopWindowTools.getReturnInvalidatePopWindow(activity, inflate, dericeView);
        TextView returnView = (TextView)inflate.findViewById(R.id.share_sucess_return);
        TextView stayView = (TextView)inflate.findViewById(R.id.share_sucess_stay);
        stayView.setText(stayContext);
        returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareClickListener.returnListener();
            }
        });

        stayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                EventBusUtils.getInstance().post(new EBShareFinishStayEvent());
                shareClickListener.stayListener();
            }
        });
    }
    /**
     * Callbacks for the two buttons; the listener passed to show must not be null, since each
     * click calls it.
     */
    public interface ShareClickListener{
        public void returnListener();
        public void stayListener();
    }
}
