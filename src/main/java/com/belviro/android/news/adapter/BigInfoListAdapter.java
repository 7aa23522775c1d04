/*
 * Binds a mixed news feed in which each item's type picks one of six row layouts: video, three
 * images, one image, plain text, and two advertisement sizes that share one layout. The
 * constructor maps types to layouts and fixes the mode values that later steer binding. convert
 * fills the type-specific views and, for content rows, hands off to setCommonUI for the title,
 * area, time and read-state colours. Video rows also get a cover chosen by modelType, and
 * advertisement rows get an image height derived from the reduced screenWidth.
 */
package com.belviro.android.news.adapter;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.view.AutoSplitTextView;
import com.belviro.collect_library.view.FullScreenVideoActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 信息
 */

public class BigInfoListAdapter extends BaseMultiItemQuickAdapter<InfoItemObj1, BaseViewHolder> {

    /**
     * Item type values returned by getItemType, each registered to a layout in the constructor; a
     * type outside these six matches no case in convert.
     */
    public static final int INFO_ADS_BIG = 12; // 广告，大图模式
    public static final int INFO_ADS_SMALL = 11;//加广告
    private static final int INFO_VIDEO = 1; // 视频
    private static final int INFO_THREE_IMG = 2; // 静态图(三张图)
    private static final int INFO_ONE_IMG = 3; // 静态图(一张图)
    private static final int INFO_TEXT = 4; // 纯文本
    /**
     * Holds read flags keyed by the item id as a string; this adapter only reads from it.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Chooses the video cover source, swaps the area text for the media source when it is 114, and
     * together with fragmentType decides whether the time is shown.
     */
    private int modelType;
    /**
     * A value of 6 enables the location pin and connect address; 1 combined with modelType 114
     * hides the time.
     */
    private int fragmentType;
    private int screenWidth;

    public BigInfoListAdapter(int modelType, int fragmentType, SharedPreferences sharedPreferences, int screenWidth, List<InfoItemObj1> data) {
        super(data);
        this.modelType = modelType;
        this.fragmentType = fragmentType;
        this.sharedPreferences = sharedPreferences;
        // Stores the width minus 48, so advertisement heights come from the usable row width; a
        // width of 1080 becomes 1032.
        this.screenWidth = screenWidth - 48;
        // Both advertisement types reuse one layout, and loadAds tells them apart only by image
        // height and placeholder.
        addItemType(INFO_VIDEO, R.layout.main_info_center_item_video_new);
        addItemType(INFO_THREE_IMG, R.layout.main_info_center_three_imgs);
        addItemType(INFO_ONE_IMG, R.layout.main_info_center_one_img);
        addItemType(INFO_TEXT, R.layout.main_info_center_text);
        addItemType(INFO_ADS_SMALL, R.layout.main_info_center_ads_big_img);
        addItemType(INFO_ADS_BIG, R.layout.main_info_center_ads_big_img);
    }

    OrientationUtils orientationUtils;

    @Override
    protected void convert(BaseViewHolder helper, final InfoItemObj1 infoItemObj1) {
        switch (infoItemObj1.getItemType()) {
            case INFO_VIDEO:
                final StandardGSYVideoPlayer videoPlayer = helper.getView(R.id.videoplayer);
                // Passes the video URL with caching enabled and an empty title.
                videoPlayer.setUp(infoItemObj1.getVidloSrc(), true, "");
                videoPlayer.getBackButton().setVisibility(View.GONE);
                //设置全屏按键功能
                videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Full screen opens FullScreenVideoActivity with the same URL instead of
                        // expanding this inline player.
                        FullScreenVideoActivity.start(mContext, null, infoItemObj1.getVidloSrc(), true);
                    }
                });
                // 设置当前播放视频的位置
                videoPlayer.setPlayPosition(getParentPosition(infoItemObj1));
                // 根据不同的模块设置不同的视频封面
                setVideoCover(infoItemObj1, videoPlayer);
                // Video rows share the title, area, time and read-colour logic with the image and
                // text rows.
                setCommonUI(helper, infoItemObj1);
                break;

            case INFO_ADS_BIG:
                loadAds(helper, infoItemObj1, false);
                break;
            case INFO_ADS_SMALL:
                loadAds(helper, infoItemObj1, true);
                break;
            case INFO_THREE_IMG:
                List<String> listSrc = infoItemObj1.getListSrc();
                ImageView ivInfo1 = helper.getView(R.id.iv_info1);
                ImageView ivInfo2 = helper.getView(R.id.iv_info2);
                ImageView ivInfo3 = helper.getView(R.id.iv_info3);
                // Each thumbnail loads only when the list has that many entries, with corner
                // radius 4. With two URLs the third view is not reloaded, and a null list loads
                // none.
                if (listSrc != null && listSrc.size() >= 1) {
                    ImageUtils.loadRoundImg(mContext, ivInfo1, listSrc.get(0), R.mipmap.info_background1, R.mipmap.info_background1, 4);
                }
                if (listSrc != null && listSrc.size() >= 2) {
                    ImageUtils.loadRoundImg(mContext, ivInfo2, listSrc.get(1), R.mipmap.info_background1, R.mipmap.info_background1, 4);
                }
                if (listSrc != null && listSrc.size() >= 3) {
                    ImageUtils.loadRoundImg(mContext, ivInfo3, listSrc.get(2), R.mipmap.info_background1, R.mipmap.info_background1, 4);
                }

                setCommonUI(helper, infoItemObj1);
                break;
            case INFO_ONE_IMG:
                String imageLink = infoItemObj1.getImageLink();
                // A link without "http:" or "https:" is treated as relative and gets MyApplication.INFO_IMG
                // plus "/" in front.
                if (imageLink.indexOf("http:") < 0 && imageLink.indexOf("https:") < 0) {
                    imageLink = MyApplication.INFO_IMG + "/" + imageLink;
                }
                ImageView ivInfo = helper.getView(R.id.iv_info);
                // The single image loads without rounding, unlike the three-image row, and uses
                // info_background as its fallback.
                ImageUtils.loadImg(mContext, ivInfo, imageLink, R.mipmap.info_background, R.mipmap.info_background);
                setCommonUI(helper, infoItemObj1);
            case INFO_TEXT:
                setCommonUI(helper, infoItemObj1);
                break;

        }
    }

    /**
     * Only modelType 111, 114 and 115 use the item's video cover URL, and 112 uses the first list
     * image. Any other modelType sets no thumb view here.
     */
    private void setVideoCover(InfoItemObj1 infoItemObj1, StandardGSYVideoPlayer gsyVideoPlayer) {
        switch (modelType) {
            case 111:
            case 115:
                setNewsVideoImg(infoItemObj1, gsyVideoPlayer);
                break;
            case 112:
                setHelpPoorVideoImg(infoItemObj1, gsyVideoPlayer);
                break;
            case 114:
                setNewsVideoImg(infoItemObj1, gsyVideoPlayer);
                break;
        }

    }

    /**
     * 创建视频封面
     *
     * @param gsyVideoPlayer
     */
    private void createCover(String picUrl, StandardGSYVideoPlayer gsyVideoPlayer) {
        // A new ImageView is built on every bind and handed to the player as its thumb.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null URL loads an empty path with the video default image as both fallback resources;
        // a real URL falls back to info_background1.
        if (picUrl != null) {
            ImageUtils.loadImg(mContext, imageView, picUrl, R.mipmap.info_background1, R.mipmap.info_background1);
        } else {
            ImageUtils.loadImg(mContext, imageView, "", R.mipmap.vedio_default_img, R.mipmap.vedio_default_img);
        }
        gsyVideoPlayer.setThumbImageView(imageView);
    }

    /**
     * 设置扶贫的视频封面
     *
     * @param infoItemObj1
     */
    private void setHelpPoorVideoImg(InfoItemObj1 infoItemObj1, StandardGSYVideoPlayer videoPlayer) {
        // Uses the first listSrc entry as the cover. A null or empty list sets no cover at all.
        if (infoItemObj1.getListSrc() == null || infoItemObj1.getListSrc().isEmpty()) {
            return;
        }
        String picUrl = infoItemObj1.getListSrc().get(0);
        createCover(picUrl, videoPlayer);
    }

    /**
     * 设置新闻的视频封面
     *
     * @param infoItemObj1
     */
    private void setNewsVideoImg(InfoItemObj1 infoItemObj1, StandardGSYVideoPlayer videoPlayer) {
        String vidloImgSrc = infoItemObj1.getVidloImgSrc();
        // Null and empty cover URLs both reach createCover as null, so they get the video default
        // image rather than info_background1.
        if (null != vidloImgSrc && !vidloImgSrc.isEmpty()) {
            createCover(vidloImgSrc, videoPlayer);
        } else {
            createCover(null, videoPlayer);
        }
    }

    /**
     * 加载广告
     *
     * @param helper
     * @param infoItemObj1
     * @param isAds
     */
    private void loadAds(BaseViewHolder helper, InfoItemObj1 infoItemObj1, boolean isAds) {
        // Rows without an advertisement payload return before touching any view.
        if (infoItemObj1.getAdDisplay() == null) {
            return;
        }
        ImageView ivAdsImg = helper.getView(R.id.iv_ads_img);
        // isAds is true for INFO_ADS_SMALL, which gets the taller 42:75 ratio, while INFO_ADS_BIG
        // gets 114:415. With screenWidth 1032, 1032*42/75 = 577 and 1032*114/415 = 283, both
        // truncated by integer division.
        if (isAds) {
            ViewGroup.LayoutParams params = ivAdsImg.getLayoutParams();
            params.height = (screenWidth * 42) / 75;
            ivAdsImg.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = ivAdsImg.getLayoutParams();
            params.height = (screenWidth * 114) / 415;
            ivAdsImg.setLayoutParams(params);
        }
        helper.setText(R.id.tv_ads_title, infoItemObj1.getAdDisplay().getTitle());
        // Taps on the detail icon go to the adapter's child-click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.iv_detail);
        // The placeholder also follows the flag: default_info_item2 for the small type,
        // default_info_item1 for the big one.
        int deResId = isAds ? R.mipmap.default_info_item2 : R.mipmap.default_info_item1;
        ImageUtils.loadImg(mContext, ivAdsImg, infoItemObj1.getAdDisplay().getImageUrl(), deResId, deResId);
    }

    private void setCommonUI(final BaseViewHolder helper, final InfoItemObj1 infoItemObj1) {
        String area = infoItemObj1.getConnectAddress();
        // showLocation needs both a non-empty connect address and fragmentType 6. The area text
        // then resolves in order: modelType 114 shows the media source, otherwise the connect
        // address when showLocation holds, otherwise the area name. For example, modelType 111
        // with fragmentType 6 and an empty address gives the area name with the pin hidden. With
        // modelType 114 the pin can still show beside the media source.
        boolean showLocation = (!StringUtils.isEmpty(area)) && (fragmentType == 6);
        if (modelType == 114) {
            area = infoItemObj1.getMediaSource();
        } else if (!showLocation) {
            area = infoItemObj1.getAreaName();
        }
        final AutoSplitTextView mTvTitle = helper.getView(R.id.title);
        final TextView mTvArea = helper.getView(R.id.tv_area);
        mTvTitle.setText(infoItemObj1.getTitle());
        final ConstraintLayout layout = helper.getView(R.id.footer);
        // Only one-image rows reflow the footer, and the title's line count is read inside the
        // RxTaskUtils.sendMain callback rather than directly here.
        if (infoItemObj1.getItemType() == INFO_ONE_IMG) {
            RxTaskUtils.sendMain(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // With three or more title lines, the footer spans to the parent's right edge
                    // and the area may take 12 ems. With fewer lines, it stops at the image's left
                    // edge with 5 ems. Both branches set both constraints, since a recycled row
                    // may carry the other state.
                    if (mTvTitle.getLineCount() >= 3) {
                        ConstraintLayout.LayoutParams parma = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
                        // UNSET drops the constraint to the image.
                        parma.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                        parma.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        layout.setLayoutParams(parma);
                        mTvArea.setMaxEms(12);
                    } else {
                        ConstraintLayout.LayoutParams parma = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
                        parma.rightToLeft = R.id.iv_info;
                        // -1 is the same value as UNSET, clearing the parent constraint set by the
                        // other branch.
                        parma.rightToRight = -1;
                        layout.setLayoutParams(parma);
                        mTvArea.setMaxEms(5);
                    }
                }
            });
        }


        ImageView ivArea = helper.getView(R.id.iv_location);
        ivArea.setVisibility(showLocation ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_area, area);
        // Time is hidden only for the combination of modelType 114 and fragmentType 1.
        helper.setText(R.id.tv_time, infoItemObj1.getFromToday())
                .setVisible(R.id.tv_time, (modelType != 114 || fragmentType != 1));
        // Share taps also go to the child-click listener.
        helper.addOnClickListener(R.id.iv_info_share);
        // 是否已读新闻
        Integer infoId = infoItemObj1.getInfoId();
        // The key is the id's string form, so a null id reads the key "null"; a missing key counts
        // as unread.
        boolean hasRead = sharedPreferences.getBoolean("" + infoId, false);
        // Read items grey both the title and the small text; unread items use a dark title and
        // lighter grey small text.
        int titleColor = hasRead ? Color.GRAY : Color.parseColor("#222222");
        int smallTextColor = hasRead ? Color.GRAY : Color.parseColor("#848E98");
        setTextColor(helper, titleColor, smallTextColor);
    }

    /**
     * Applies the title colour to the title, and the small colour to both the area and the time.
     */
    private void setTextColor(BaseViewHolder helper, int titleColor, int smallTextColor) {
        helper.setTextColor(R.id.title, titleColor);
        helper.setTextColor(R.id.tv_area, smallTextColor);
        helper.setTextColor(R.id.tv_time, smallTextColor);
    }
}
