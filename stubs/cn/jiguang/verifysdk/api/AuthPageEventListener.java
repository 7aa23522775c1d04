// Stand-in for JVerification's AuthPageEventListener (carrier one-tap login SDK, not available here).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
