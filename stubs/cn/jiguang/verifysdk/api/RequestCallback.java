// Stand-in for JVerification's RequestCallback (carrier one-tap login SDK, not available here).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
