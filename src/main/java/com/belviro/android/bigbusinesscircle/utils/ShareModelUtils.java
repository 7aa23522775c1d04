/*
 * Builds the share model for a circle post from its URL and title, with the image picked by post
 * type. Picture posts use their first picture, video posts their cover, and link posts their link
 * picture and title. Other types use a fixed logo.
 */
package com.belviro.android.bigbusinesscircle.utils;

import android.text.TextUtils;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.LinksCircleEntity;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.common.tool.ShareTools;

import java.util.Arrays;

public class ShareModelUtils {

    public static ShareTools.ShareUrlModel getModel(CircleEntity circleEntity) {

        String url = circleEntity.getShareUrl();
        // An empty title falls back to a fixed Chinese description.
        String describe = TextUtils.isEmpty(circleEntity.getCircleTitle()) ? "商圈的分享链接" : circleEntity.getCircleTitle();
        String imgUrl;

        if (circleEntity instanceof PicCircleEntity) {

            PicCircleEntity picCircleEntity = (PicCircleEntity) circleEntity;
            // Only the first picture of the split picture list is shared.
            imgUrl = Arrays.asList(picCircleEntity.picSpilt()).get(0);

        } else if (circleEntity instanceof VideoCircleEntity) {

            VideoCircleEntity videoCircle = (VideoCircleEntity) circleEntity;
            imgUrl = videoCircle.getCircleVideoPic();

        } else if (circleEntity instanceof LinksCircleEntity) {

            LinksCircleEntity linksCircle = (LinksCircleEntity) circleEntity;
            imgUrl = linksCircle.getCircleLinksPic();
            String linksUrl = linksCircle.getCircleLinksUrl();
            // Link posts always use the link title, even when it is empty, and the fallback
            // description is dropped.
            describe = linksCircle.getCicleLinksTitle();
            // The share URL is replaced only for links to a subject detail page; other links keep
            // the circle's own share URL.
            if (linksUrl.contains("/bc/subject/detailView.do")){
                url = linksUrl;
            }

        } else {
            imgUrl = "http://img.example/images/logo.gif";
        }

        // The fourth argument is always empty and the last two are the fixed "NEWS" and "share".
        return new ShareTools.ShareUrlModel(describe, url, imgUrl, "", "NEWS", "share");
    }

}
