/*
 * Resolves the paths used to show a chat picture: a full-size path, a thumbnail path, and a flag
 * saying whether the picture must be fetched over the network. Relative URLs get the app host
 * prefixed, and a missing thumbnail falls back to the full network URL. A GIF already stored
 * locally replaces both paths and switches the flag away from network.
 */
package com.belviro.android.hmt.util;

import android.text.TextUtils;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.UrlTools;

public class PicChatEntityUtils {

    public static PicUrlEntity getPicUrlEntity(String picRealUrl,String thumPicUrl){
        PicChatEntityUtils.PicUrlEntity picUrlEntity = new PicChatEntityUtils.PicUrlEntity();
        // With null or empty picRealUrl, realUrl and netUrl both stay "", so the thumbnail is also
        // "" unless thumPicUrl is given.
        String realUrl = TextUtils.isEmpty(picRealUrl) ? "" : picRealUrl;
        String netUrl = "";
        if (!TextUtils.isEmpty(picRealUrl)) {
            // Relative paths are prefixed with HMT_HOST. Anything already containing the HTTP or
            // HTTPS protocol string is kept as is.
            netUrl = realUrl.contains(UrlTools.httpProtocol) || realUrl.contains("https://") ? realUrl : MyApplication.HMT_HOST + picRealUrl;
        }
        // "NET" is the default, and only the local GIF branch below changes it to "NO".
        picUrlEntity.setIsGetNet("NET");
        String thumUrl = TextUtils.isEmpty(thumPicUrl) ? netUrl : thumPicUrl;
        if (realUrl.endsWith(".gif")) {
            // The lookup key is the file name after the last slash, e.g. a/b/c.gif gives c.gif; a
            // name with no slash is used whole, since lastIndexOf returns -1.
            String picLocalUrl = DynamicDBUtils
                    .getGifLocalPath(realUrl.substring(realUrl.lastIndexOf("/") + 1));
            if (!TextUtils.isEmpty(picLocalUrl)) {
                picUrlEntity.setIsGetNet("NO");
                thumUrl = picLocalUrl;
                netUrl = picLocalUrl;
            }
        }
        picUrlEntity.setPicRealPath(netUrl);
        picUrlEntity.setThumPicPath(thumUrl);
        return picUrlEntity;
    }

    public static class PicUrlEntity{

        /**
         * 缩小图片路径
         */
        private String thumPicPath;
        /**
         * 原图路径 or 网络路径
         */
        private String picRealPath;

        /**
         * 是否需要网络请求获取图片
         */
        private String isGetNet;

        public String getThumPicPath() {
            return thumPicPath;
        }

        public void setThumPicPath(String thumPicPath) {
            this.thumPicPath = thumPicPath;
        }

        public String getPicRealPath() {
            return picRealPath;
        }

        public void setPicRealPath(String picRealPath) {
            this.picRealPath = picRealPath;
        }

        public String getIsGetNet() {
            return isGetNet;
        }

        public void setIsGetNet(String isGetNet) {
            this.isGetNet = isGetNet;
        }
    }

}
