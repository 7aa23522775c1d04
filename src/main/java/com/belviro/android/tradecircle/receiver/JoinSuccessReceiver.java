package com.belviro.android.tradecircle.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears "joinCircleSuccess" (the user joined a trade circle; extra circleId) and
 * "dissolveCircle" (a circle was dissolved) for the circle lists.
 */
public class JoinSuccessReceiver extends BroadcastReceiver {

    private JoinSuccessListener listener;
    private DismissCircleListener dismissCircleListener;

    public void setListener(JoinSuccessListener listener) {
        this.listener = listener;
    }

    public void setDismissCircleListener(DismissCircleListener dismissCircleListener) {
        this.dismissCircleListener = dismissCircleListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("joinCircleSuccess".equals(intent.getAction()) && listener != null) {
            listener.joinSuccess(intent);
        } else if ("dissolveCircle".equals(intent.getAction()) && dismissCircleListener != null) {
            dismissCircleListener.dismiss(intent);
        }
    }

    public interface JoinSuccessListener {
        void joinSuccess(Intent data);
    }

    public interface DismissCircleListener {
        void dismiss(Intent data);
    }
}
