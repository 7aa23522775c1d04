package com.quavador.dca.qa.bean;

/**
 * Response body of the QA (bot answer) server: the same shape as the app server's (errcode 0 means
 * success, data holds the payload).
 */
public class HttpResult<T> extends com.quavador.dca.HttpResult<T> {
}
