/*
 * Requests a verification code for a phone number and reports the outcome through
 * VertifycodeFinish. getVertifyCode posts through HttpUtils with this object as the JsonInterface
 * callback. The reply comes back in onReceiveMsg(Object, int) or onError(Throwable, int), so
 * setVertifycodeFinish must be called before either runs.
 */
package com.belviro.android.common.util;

import android.content.Context;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.VertifyCodeEntity;
import com.belviro.android.mall.utils.ToastTools;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class VertifyCodeUtil implements JsonInterface {
    /**
     * Sent as the modle tag; this class makes only this one request type.
     */
    private final static int STATUS_GET_CODE = 0;
    private VertifycodeFinish vertifycodeFinish;
    private String getCodeUrl = MyApplication.SSO_HOST
            + "/sendIdentifyCodeMs2017.do";
    private Context context;

    public void getVertifyCode(Context context,String phone) {
        // Kept so the callbacks can show toasts.
        this.context = context;
        RequestParams params = new RequestParams(getCodeUrl);
        params.addBodyParameter("phoneNumber", phone);
        getDataFromNet(params, STATUS_GET_CODE, VertifyCodeEntity.class,context);
    }

    private void getDataFromNet(RequestParams params, int modle, Class clazz,Context context) {
        // Eight-second connect timeout and up to five retries per request.
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(this, modle, clazz, params,context);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(Object t, int modle) {
        VertifyCodeEntity entity = (VertifyCodeEntity) t;
        // Only result 1 counts as success; any other value reports false and shows a
        // too-frequent-operation toast.
        if (1 == entity.getResult()) {
            vertifycodeFinish.getCodeFinish(true);
        } else {
            vertifycodeFinish.getCodeFinish(false);
            ToastTools.show(context,"操作过于频繁");
        }

    }

    @Override
    public void onError(Throwable ex, int modle) {
        // A network failure shows a fetch-failed toast and reports false, the same as a rejected
        // request.
        ToastTools.show(context,"获取验证码失败");
        vertifycodeFinish.getCodeFinish(false);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    public void setVertifycodeFinish(VertifycodeFinish vertifycodeFinish) {
        this.vertifycodeFinish = vertifycodeFinish;
    }

    @Override
    public void onReceiveMsg(List<? extends Object> ts) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> ts, int modle) {

    }

    public interface VertifycodeFinish {
        public void getCodeFinish(boolean flag);
    }

}
