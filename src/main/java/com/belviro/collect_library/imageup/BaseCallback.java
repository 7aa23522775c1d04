/*
 * Base Retrofit callback that turns a finished call into either onHandleSuccess with the body or
 * onHandleError with a user-facing message, mapping transport failures to one of the error codes
 * below. Subclasses must bind T to a concrete type, because the type is resolved reflectively when
 * an instance is created.
 */
package com.belviro.collect_library.imageup;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {

    //请求网络失败
    public static final int NET_ERROR=1;
    //请求服务异常
    public static final int SERVICE_ERROR=2;
    /** 用户已取消该操作. */
    public static final int CANCELED = 4;
    /**
     * Resolved per instance during construction. A subclass that extends BaseCallback without a
     * type argument makes getSuperclassTypeParameter throw, so creating it fails.
     */
    Type type = getSuperclassTypeParameter(getClass());
 
    // 取子类声明的泛型参数类型
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Takes the first type argument, e.g. String for new BaseCallback<String>(){...}, and
        // normalizes it with Gson's canonicalize.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }
 
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()){
            onHandleSuccess(response.body());
        }else {
            // Non-2xx HTTP responses reach only the string overload; the coded overload is not
            // called on this path.
            onHandleError("网络连接异常，请稍后重试...");
        }
    }
 
    @Override
    public void onFailure(Call call, Throwable t) {

        String msg=t.getMessage();
        LogUtils.e("error:" + msg);
        int errorCode = -1;
        if (t instanceof HttpException) {
            String numberS=String.valueOf(((HttpException) t).code());
            // Only three-digit codes starting with 5 match. 503 gives SERVICE_ERROR, while 404
            // leaves errorCode at -1 and msg as the exception message.
            if(numberS.matches("^5\\d\\d$")){
                msg="网络连接异常，请检查网络";
                errorCode = SERVICE_ERROR;
            }
        } else if (t instanceof ConnectException){
            msg="网络连接异常，请稍后重试...";
            errorCode=NET_ERROR;
        }
        else if (call.isCanceled()) {
            msg = "您已取消该操作";
            errorCode= CANCELED;
        }

        // Both overloads run, string first, so a subclass overriding the coded one also sees
        // cancellations and connection errors.
        onHandleError(msg);
        onHandleError(errorCode, msg);

    }
    /**
     * 处理请求成功的逻辑
     * @param response 响应体
     */
    protected abstract void onHandleSuccess(T response);
 
    /**
     * 处理请求失败的逻辑
     * @param msg  异常信息
     */
    protected  abstract void onHandleError(String msg);
 
 
    /**
     * 处理请求失败时的逻辑，附带错误码
     * @param code 错误码
     * @param msg  具体信息
     */
    protected void onHandleError(int code, String msg) {
 
    }
}
