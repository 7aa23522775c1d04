/*
 * Routes toast requests to ToastUtils.showShort, so most public methods show a short toast
 * whatever context, duration or position argument they take. showerror turns map-service error
 * codes into readable messages. The private show instead posts Toast.makeText to the main looper
 * through HANDLER, using the application instance as its context.
 */
package com.belviro.android.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.blankj.utilcode.util.ToastUtils;
import com.belviro.android.common.activity.NewApplication;

@Deprecated
public class ToastTools {

    /**
     * Bound to the main looper so posted runnables run on the UI thread even when show is called
     * from a worker thread.
     */
    private final static Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void showShort(int resId) {
        ToastUtils.showShort(resId);
    }

    private static void show(final CharSequence text, final int duration) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(NewApplication.instance, text, duration).show();
            }
        });
    }

    /**
     * The context argument is accepted but not read.
     */
    public static void show(Context context, final String tips) {
        ToastUtils.showShort(tips);
    }

    public static void show(final String tips) {
        ToastUtils.showShort(tips);
    }

    public static void show(Context context) {
    }

    /**
     * Each known code throws an AMapException carrying its message, which the catch below turns
     * into a toast; for example 1002 shows the invalid-or-expired key text.
     */
    public static void showerror(Context context, int rCode) {
        try {
            switch (rCode) {
                case 2100:
                    throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
                case 2101:
                    throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
                case 4000:
                    throw new AMapException("短串分享认证失败");
                case 4001:
                    throw new AMapException("短串请求失败");
                case 1001:
                    throw new AMapException("用户签名未通过");
                case 1002:
                    throw new AMapException("用户key不正确或过期");
                case 1003:
                    throw new AMapException("请求服务不存在");
                case 1004:
                    throw new AMapException("访问已超出日访问量");
                case 1005:
                    throw new AMapException("用户访问过于频繁");
                case 1006:
                    throw new AMapException("用户IP无效");
                case 1007:
                    throw new AMapException("用户域名无效");
                case 1008:
                    throw new AMapException("用户MD5安全码未通过");
                case 1009:
                    throw new AMapException("请求key与绑定平台不符");
                case 1010:
                    throw new AMapException("IP访问超限");
                case 1011:
                    throw new AMapException("服务不支持https请求");
                case 1012:
                    throw new AMapException("权限不足，服务请求被拒绝");
                case 1013:
                    throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                case 1100:
                    throw new AMapException("请求服务响应错误");
                case 1101:
                    throw new AMapException("引擎返回数据异常");
                case 1102:
                    throw new AMapException("服务端请求链接超时");
                case 1103:
                    throw new AMapException("读取服务结果超时");
                case 1200:
                    throw new AMapException("请求参数非法");
                case 1201:
                    throw new AMapException("缺少必填参数");
                case 1202:
                    throw new AMapException("请求协议非法");
                case 1203:
                    throw new AMapException("其他未知错误");
                case 1800:
                    throw new AMapException("没有对应的错误");
                case 1801:
                    throw new AMapException("协议解析错误 - ProtocolException");
                case 1802:
                    throw new AMapException("socket 连接超时 - SocketTimeoutException");
                case 1803:
                    throw new AMapException("url异常 - MalformedURLException");
                case 1804:
                    throw new AMapException("未知主机 - UnKnowHostException");
                case 1806:
                    throw new AMapException("http或socket连接失败 - ConnectionException");
                case 1900:
                    throw new AMapException("未知错误");
                case 1901:
                    throw new AMapException("无效的参数 - IllegalArgumentException");
                case 1902:
                    throw new AMapException("IO 操作异常 - IOException");
                case 1903:
                    throw new AMapException("空指针异常 - NullPointException");
                case 2000:
                    throw new AMapException("tableID格式不正确不存在");
                case 2001:
                    throw new AMapException("ID不存在");
                case 2002:
                    throw new AMapException("服务器维护中");
                case 2003:
                    throw new AMapException("key对应的tableID不存在");
                case 2200:
                    throw new AMapException("已开启自动上传");
                case 2201:
                    throw new AMapException("USERID非法");
                case 2202:
                    throw new AMapException("NearbyInfo对象为空");
                case 2203:
                    throw new AMapException("两次单次上传的间隔低于7秒");
                case 2204:
                    throw new AMapException("Point为空，或与前次上传的相同");
                case 3000:
                    throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                case 3001:
                    throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                case 3002:
                    throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                case 3003:
                    throw new AMapException("起点终点距离过长");
                default:
                    // Unknown codes skip the catch and show the number after the error label, so
                    // 9999 shows that label followed by 9999.
                    ToastUtils.showShort("错误码：" + rCode);
                    break;
            }
        }catch (Exception e){
            // Reached for every listed code, so the toast text is the message of the exception
            // just thrown.
            ToastUtils.showShort(e.getMessage());
        }
    }


    public static void showCenter(Context context) {
       // Ignores the context and always shows the same fixed success message.
       ToastUtils.showShort("恭喜您，云终端办公系统开通成功");
    }

    /**
     * Position is not applied; the message shows as an ordinary short toast.
     */
    public static void showCenter(Context context, String msg) {
       ToastUtils.showShort(msg);
    }


    public static void topShow(Activity context, String stringExtra) {
        ToastUtils.showShort(stringExtra);
    }

    /**
     * Both context and time are ignored, so the toast is always short.
     */
    public static void bottomShow(Activity context, String title, int time) {

        ToastUtils.showShort(title);
    }

    /**
     * The duration argument is ignored in favour of a short toast.
     */
    public static void loginToast(Activity context, CharSequence title, int duration) {
        ToastUtils.showShort(title);
    }


    public static void cancel(){

    }
}
