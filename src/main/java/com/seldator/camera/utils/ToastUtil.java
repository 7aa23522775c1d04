/*
 * Keeps one static Toast so that a new message replaces the one on screen instead of queueing
 * behind it.
 */
package com.seldator.camera.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Toast toast;

    // used to avoid continuous toast
    private static CharSequence lastMessage;

    public static void showToast(int id, Context context){
        if(toast == null){
            toast = Toast.makeText(context, id, Toast.LENGTH_SHORT);
        }else{
            toast.setText(id);
        }
        toast.show();
    }

    public static void showToastText(CharSequence msg, Context context) {
        // The same text as the last showToastText call reuses the toast, while other text builds a
        // new one; showToast never updates lastMessage.
        if (toast != null && msg.equals(lastMessage)) {
            toast.setText(msg);
        } else {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            lastMessage = msg;
        }
        toast.show();
    }
}
