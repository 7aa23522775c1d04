/*
 * Fills rows of a news list with six item types. Video, three-image, one-image and text rows share
 * setCommonUI for title, area, time, read color and promotion tag, while the two ad types share
 * one layout that loadAds sizes from the adjusted screen width. modelType 111 or 112 picks the
 * video thumbnail source, and 111 also picks which id is the read-state key in SharedPreferences.
 * fragmentType 6 swaps the area name for the item's connect address when one is present.
 */
package com.belviro.android.news.adapter;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.news.entity.InfoItemObj1;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * 资讯中心Adapter2
 */

public class InfoListAdapter extends BaseMultiItemQuickAdapter<InfoItemObj1, BaseViewHolder> {

    /**
     * These must equal the values InfoItemObj1.getItemType returns, or convert matches no case and
     * binds nothing.
     */
    private static final int INFO_VIDEO = 1; //视频
    private static final int INFO_THREE_IMG = 2; //三图
    private static final int INFO_ONE_IMG = 3; //单图
    private static final int INFO_TEXT = 4; //无图文本
    public static final int INFO_ADS_SMALL = 11; //广告小图
    public static final int INFO_ADS_BIG = 12;  // 广告 大图

    /**
     * Only 111 and 112 are tested. Any other value gives video rows no thumbnail change and uses
     * getId for the read key.
     */
    private int modelType;
    private int fragmentType; //页面类型
    private SharedPreferences sharedPreferences;
    private int screenWidth;

    public InfoListAdapter(int modelType, int fragmentType , SharedPreferences sharedPreferences, int screenWidth, List<InfoItemObj1> list) {
        super(list);
        this.modelType = modelType;
        this.fragmentType = fragmentType;
        this.sharedPreferences = sharedPreferences;
        // Takes 48 off the given width before the ad heights are worked out, e.g. 1080 becomes
        // 1032.
        this.screenWidth = screenWidth - 48;
        addItemType(INFO_VIDEO, R.layout.info_center_item_video_new);
        addItemType(INFO_THREE_IMG, R.layout.info_center_three_imgs);
        addItemType(INFO_ONE_IMG, R.layout.info_center_one_img);
        addItemType(INFO_TEXT, R.layout.info_center_text);
        // Both ad types inflate the same layout; loadAds gives them different heights and
        // placeholders.
        addItemType(INFO_ADS_SMALL, R.layout.info_center_ads_big_img);
        addItemType(INFO_ADS_BIG, R.layout.info_center_ads_big_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoItemObj1 item) {
        switch (item.getItemType()) {
            case INFO_VIDEO:
                JCVideoPlayerStandard videoPlayerStandard = helper.getView(R.id.videoplayer);
                videoPlayerStandard.setUp(item.getVidloSrc(), 1, "");
                if(modelType == 111) {
                    // 设置资讯视屏 截图
                    setNewsVideoImg(item, videoPlayerStandard);
                } else if (modelType == 112) {
                    // 设置扶贫视屏 截图
                    setHelpPoorVideoImg(item, videoPlayerStandard);
                }
                setCommonUI(helper, item);
                break;
            case INFO_ONE_IMG:
                String img = item.getImageLink();
                // A link without "http:" or "https:" gets MyApplication.INFO_IMG and a slash in front, e.g.
                // "a.jpg" becomes INFO_IMG + "/a.jpg".
                if(img.indexOf("http:") < 0 && img.indexOf("https:") < 0) {
                    img = MyApplication.INFO_IMG + "/" + img;
                }
                ImageView info_iv_img = helper.getView(R.id.iv_info);
                ImageUtils.loadImg(mContext, info_iv_img, img, R.mipmap.info_background, R.mipmap.info_background);
                setCommonUI(helper, item);
                break;
            case INFO_THREE_IMG:
                List<String> list = item.getListSrc();
                ImageView iv1 = helper.getView(R.id.iv_info1);
                ImageView iv2 = helper.getView(R.id.iv_info2);
                ImageView iv3 = helper.getView(R.id.iv_info3);


                // Each of the three slots loads only when the list has that many entries; a null
                // list loads none and a two-item list leaves the third slot alone.
                if (list != null && list.size() >= 1) {
                    ImageUtils.loadImg(mContext, iv1, list.get(0), R.mipmap.info_background1, R.mipmap.info_background1);
                }
                if (list != null && list.size() >= 2) {
                    ImageUtils.loadImg(mContext, iv2, list.get(1), R.mipmap.info_background1, R.mipmap.info_background1);
                }
                if (list != null && list.size() >= 3) {
                    ImageUtils.loadImg(mContext, iv3, list.get(2), R.mipmap.info_background1, R.mipmap.info_background1);
                }
                setCommonUI(helper, item);
                break;

            case INFO_TEXT:
                setCommonUI(helper, item);
                break;
            case INFO_ADS_SMALL:
                loadAds(helper, item, true);
                break;
            case INFO_ADS_BIG:
                loadAds(helper, item, false);
                break;
        }

    }

    /**
     * 设置扶贫视屏 截图
     */
    private void setHelpPoorVideoImg(InfoItemObj1 item, JCVideoPlayerStandard videoPlayerStandard) {
        List<String> listSrc = item.getListSrc();
        // A null or empty list leaves the thumbnail untouched.
        if (listSrc == null || listSrc.isEmpty())
            return;
        String imgSrc = listSrc.get(0);
        ImageUtils.loadImg(mContext, videoPlayerStandard.thumbImageView, imgSrc, R.mipmap.info_background1, R.mipmap.info_background1);

    }

    /**
     * 设置资讯视屏 截图
     */
    private void setNewsVideoImg(InfoItemObj1 item, JCVideoPlayerStandard videoPlayerStandard) {
        String vidloImgSrc = item.getVidloImgSrc();
        if(vidloImgSrc == null || vidloImgSrc.isEmpty()){
            videoPlayerStandard.thumbImageView.setImageResource(R.mipmap.vedio_default_img);
        } else {
            ImageUtils.loadImg(mContext , videoPlayerStandard.thumbImageView, vidloImgSrc, R.mipmap.info_background1, R.mipmap.info_background1);
        }
    }

    /**
     * 加载广告
     *
     * @param small  是否小图广告
     */
    private void loadAds(BaseViewHolder helper, InfoItemObj1 item, boolean small) {
        // An item with no ad display binds nothing and returns early.
        if (item.getAdDisplay() == null) {
            return;
        }
        ImageView ads_iv_img = helper.getView(R.id.iv_ads_img);

        // Heights multiply before dividing to keep integer precision. With screenWidth 1032, a
        // small ad is 1032*42/75 = 577 and a big one is 1032*228/830 = 283.
        if (small) {
            ViewGroup.LayoutParams layoutParams = ads_iv_img.getLayoutParams();
            layoutParams.height = screenWidth * 42 / 75;
            ads_iv_img.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = ads_iv_img.getLayoutParams();
            layoutParams.height = screenWidth * 228 / 830;
            ads_iv_img.setLayoutParams(layoutParams);
        }

        helper.setText(R.id.tv_ads_title, item.getAdDisplay().getTitle());
        // Registers iv_detail as a child view, so its taps go to the adapter's item-child-click
        // listener.
        helper.addOnClickListener(R.id.iv_detail);
        int def = small ? R.mipmap.default_info_item2 : R.mipmap.default_info_item1;
        ImageUtils.loadImg(mContext, ads_iv_img, item.getAdDisplay().getImageUrl(), def, def);
    }

    private void setCommonUI(BaseViewHolder helper, InfoItemObj1 item) {
        boolean showLocation = false;
        String location = item.getConnectAddress();
        // The connect address and location icon show only on fragmentType 6 with a non-empty
        // address; otherwise the area name shows and the icon is hidden.
        if(!StringUtils.isEmpty(location) && fragmentType == 6){
            showLocation = true;
        }
        String areaStr = showLocation ? location : item.getAreaName();
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setVisible(R.id.iv_location, showLocation);
        helper.setText(R.id.tv_area, areaStr);

        helper.setText(R.id.tv_time, item.getFromToday());
        helper.addOnClickListener(R.id.iv_info_share);
        // The read key is infoId for modelType 111 and id for the rest. A null id joins as the key
        // "null".
        Integer newsId = -1;
        if(modelType == 111) {
            newsId = item.getInfoId();
        } else {
            newsId = item.getId();
        }

        boolean haveRead = sharedPreferences.getBoolean("" + newsId, false);
        // Read rows are grey (0xff888888) and unread rows dark (#333333); setTextColor applies the
        // color to title, area and time together.
        int color = haveRead ? 0xff888888 : Color.parseColor("#333333");
        setTextColor(helper, color);
        // The promotion tag is hidden when ifSoft is null or "0" and shown for any other value.
        if (item.getIfSoft() == null || "0".equals(item.getIfSoft())) {
            helper.setVisible(R.id.tv_popularize, false);
        } else {
            helper.setVisible(R.id.tv_popularize, true);
        }

    }
    
    

    private void setTextColor(BaseViewHolder helper, int color) {
        helper.setTextColor(R.id.tv_title, color);
        helper.setTextColor(R.id.tv_area, color);
        helper.setTextColor(R.id.tv_time, color);
    }
}
