package com.belviro.paylibrary.uitl;

import android.os.Handler;
import android.os.Looper;

import com.belviro.paylibrary.api.PayApi;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.data.bean.HmPayIsDone;

/**
 * 每隔 interval 毫秒向服务器查询订单是否已支付，服务器答复 state "0" 时停止；
 * 查询失败交给 onPollFailed 并继续轮询，直到 stopPolling。
 */
public class PayStatusPoller {

    public interface PollCallback {
        void onPollResult(HmPayIsDone payIsDone);

        void onPollFailed(String errorMessage);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean polling;
    private int generation;

    public void startPolling(final long interval, final String ssoid, final String orderIds, final PollCallback callback) {
        polling = true;
        final int gen = ++generation;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!polling) {
                    return;
                }
                final Runnable next = this;
                PayApi.queryPayDone(ssoid, orderIds, new DataCallback<HmPayIsDone>() {
                    @Override
                    public void onSuccess(HmPayIsDone data) {
                        if (!polling || gen != generation) {
                            return;
                        }
                        if ("0".equals(data.getState())) {
                            polling = false;
                        } else {
                            handler.postDelayed(next, interval);
                        }
                        callback.onPollResult(data);
                    }

                    @Override
                    public void onError(Object message) {
                        if (!polling || gen != generation) {
                            return;
                        }
                        callback.onPollFailed(message == null ? null : String.valueOf(message));
                        handler.postDelayed(next, interval);
                    }
                });
            }
        }, interval);
    }

    public void stopPolling() {
        polling = false;
        handler.removeCallbacksAndMessages(null);
    }
}
