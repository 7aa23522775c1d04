/*
 * An RxJava observer that passes each emitted value to onHandleSuccess and turns errors into an
 * error code and message. It then calls the three onHandleError overloads in a row. An HTTP 5xx
 * becomes SERVICE_ERROR and a ConnectException becomes NET_ERROR. A ResultErrorException carries
 * the server's own code, and a code of 0 is treated as success using its state info.
 */
package com.belviro.collect_library.oa;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.belviro.collect_library.oa.covert.ResultErrorException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    //未连接网络
    public static final int NET_ERROR = 1;
    //服务器返回错误
    public static final int SERVICE_ERROR = 2;
    //已取消
    public static final int CANCELED = 4;

    private static final String TAG = "BaseObserver";


    protected BaseObserver(){
    }

    /**
     * The context argument is ignored.
     */
    protected BaseObserver(Context context){
    }

    @Override
    public void onNext(T value) {
        onHandleSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(TAG,"error:"+e.getMessage());
        String message = e.getMessage();
        // Stays -1 for any throwable that no branch below classifies.
        int errorCode = -1;
        String resInfo = "";
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String code = String.valueOf(httpException.code());
            // Example: status 503 becomes "503", which matches, giving SERVICE_ERROR and the
            // network message. A 404 keeps the original message and code -1.
            String expression = "^5\\d\\d$";
            boolean matches = code.matches(expression);
            if (matches) {
                message = "网络连接异常，请检查网络";
                errorCode = SERVICE_ERROR;
            }
        } else if (e instanceof ConnectException) {
            message = "网络连接异常，请稍后重试...";
            errorCode = NET_ERROR;
        } else if (e instanceof ResultErrorException) {
            ResultErrorException resultException = (ResultErrorException) e;

            //没错成功
            if (resultException.getErrorCode() == 0) {
                // This is an unchecked cast that is not verified here; a mismatched type only
                // fails where the subclass uses the value.
                T success = (T) resultException.getStateInfo();
                onHandleSuccess(success);
                return;
            }

            // For server errors, message stays e.getMessage() and only resInfo carries the server
            // text.
            errorCode = resultException.getErrorCode();
            resInfo = resultException.getResInfo();
        }
        // All three overloads are called in this order. Subclasses override whichever they need;
        // the two coded forms do nothing by default.
        onHandleError(message);
        onHandleError(errorCode, message);
        onHandleError(errorCode,message,resInfo);

    }

    @Override
    public void onComplete() {
        LogUtils.d(TAG, "onComplete");
    }

    protected abstract void onHandleSuccess(T value);

    protected abstract void onHandleError(String message);

    protected void onHandleError(int errorCode, String message){}

    protected void onHandleError(int errorCode, String message,String resInfo){}
}
