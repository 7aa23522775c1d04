package com.belviro.paylibrary.uitl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调。子类的类型参数决定 HttpClient 把响应体解析成什么：String 原样交回，其余用 Gson 解析。
 * 两个方法都在主线程调用。
 */
public abstract class HttpCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(int code, Exception e);

    Type getType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return String.class;
    }
}
