/*
 * Translates the app's own platform labels "QQ", "Sina" and "WeChat" to the ShareSDK platform NAME
 * constants and back. Any other value, including null, maps to "".
 */
package com.belviro.android.common.tool;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ThirdPlatstrUtils {

    public static String localToThird(String plat){
        return "QQ".equals(plat) ? QQ.NAME : "Sina".equals(plat) ? SinaWeibo.NAME : "WeChat".equals(plat) ? Wechat.NAME : "";
    }

    public static String thirdToLocal(String plat){
        return QQ.NAME.equals(plat) ? "QQ" : SinaWeibo.NAME.equals(plat) ? "Sina" : Wechat.NAME.equals(plat) ? "WeChat" : "";
    }
}
