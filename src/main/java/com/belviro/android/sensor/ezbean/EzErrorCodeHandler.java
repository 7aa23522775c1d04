/*
 * Maps numeric result codes from the device platform's API to Chinese user-facing messages,
 * including 200 for success. Any unlisted code returns null, so callers need their own fallback
 * text. The class holds no state, but requestMsg is an instance method, so callers must create an
 * instance first.
 */
package com.belviro.android.sensor.ezbean;

/**
 * 安防平台错误码处理
 */

public  class EzErrorCodeHandler {
    /**
     * For example, requestMsg(20007) returns the device-offline message, while requestMsg(500)
     * falls to default and returns null.
     */
    public String requestMsg(int code) {
        String error = null;
        switch (code) {
            case 200:
                error = "操作成功";
                break;
            case 10001:
                error = "参数错误";
                break;
            case 10002:
                error = "AccessToken异常或过期，请尝试重新登录";
                break;
            case 10005:
                error = "AppKey被冻结";
                break;
            case 20002:
                error = "设备不存在、设备未注册至萤石云";
                break;
            case 20007:
                error = "设备不在线，请检查设备是否在线";
                break;
            case 20010:
                error = "设备验证码错误";
                break;
            case 20011:
                error = "设备已被其他账号添加";
                break;
            case 20013:
                error = "设备添加失败，请检查设备网络等是否正常";
                break;
            case 20014:
                error = "DeviceSerial不合法，请检查输入是否正确";
                break;

            case 20017:
                error = "设备已被该账号添加";
                break;
            case 49999:
                error = "接口调用数据异常";
                break;
            default:
                break;
        }
        return error;
    }

}
