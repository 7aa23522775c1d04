/*
 * Binds a list of RecommendVo.InfoListBean items to a RecyclerView, choosing one of four row
 * layouts from each item's getItemType value. The constructor pairs each type code with a layout.
 * convert then fills the views that only that type has (a video player, three images, one image or
 * nothing). Last, setCommonUI sets the title, area, time and share-click fields that every layout
 * shares.
 */
package com.belviro.android.tradecircle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.tradecircle.entity.RecommendVo;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class RecommendAdapter extends BaseMultiItemQuickAdapter<RecommendVo.InfoListBean, BaseViewHolder> {

    /**
     * Type codes compared against item.getItemType(); each one is registered in the constructor so
     * the base adapter can pick the row layout for an item.
     */
    private static final int INFO_VIDEO = 1;
    private static final int INFO_THREE_IMG = 2;
    private static final int INFO_ONE_IMG = 3;
    private static final int INFO_TEXT = 4;

    public RecommendAdapter(List<RecommendVo.InfoListBean> data) {
        super(data);
        // Each addItemType pairs a type code with the layout inflated for rows of that type;
        // convert looks up view ids that must exist in the matching layout.
        addItemType(INFO_VIDEO, R.layout.info_center_item_video_new);
        addItemType(INFO_THREE_IMG, R.layout.info_center_three_imgs);
        addItemType(INFO_ONE_IMG, R.layout.info_center_one_img);
        addItemType(INFO_TEXT, R.layout.info_center_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendVo.InfoListBean item) {
        // Every branch ends with setCommonUI, so all four layouts must contain the title, area,
        // time, location, share and popularize ids it touches.
        switch (item.getItemType()) {
            case INFO_VIDEO:
                JCVideoPlayerStandard videoPlayer = helper.getView(R.id.videoplayer);
                // 1: list screen layout
                videoPlayer.setUp(item.getVidloSrc(), 1, "");
                // Only the first entry of getListSrc is used as the video thumbnail, so the list
                // must hold at least one element; a null or empty first string falls back to the
                // default video image.
                String thumGif = item.getListSrc().get(0);
                if (thumGif != null && !thumGif.isEmpty()) {
                    ImageUtils.loadImg(mContext, videoPlayer.thumbImageView, thumGif, R.mipmap.info_background1, R.mipmap.info_background1);
                } else {
                    videoPlayer.thumbImageView.setImageResource(R.mipmap.vedio_default_img);
                }
                setCommonUI(helper, item);
                break;
            case INFO_THREE_IMG:
                // The three-image layout reads indexes 0, 1 and 2, so this type needs getListSrc
                // to hold at least three URLs; any further entries are ignored.
                List<String> srcList = item.getListSrc();
                ImageView imgOne = helper.getView(R.id.iv_info1);
                ImageView imgTwo = helper.getView(R.id.iv_info2);
                ImageView imgThree = helper.getView(R.id.iv_info3);
                ImageUtils.loadImg(mContext, imgOne, srcList.get(0), R.mipmap.info_background1, R.mipmap.info_background1);
                ImageUtils.loadImg(mContext, imgTwo, srcList.get(1), R.mipmap.info_background1, R.mipmap.info_background1);
                ImageUtils.loadImg(mContext, imgThree, srcList.get(2), R.mipmap.info_background1, R.mipmap.info_background1);
                setCommonUI(helper, item);
                break;
            case INFO_ONE_IMG:
                List<String> srcList1 = item.getListSrc();
                ImageView imgBg = helper.getView(R.id.iv_info);
                // This layout passes info_background rather than the info_background1 resource
                // used by the video and three-image rows.
                ImageUtils.loadImg(mContext, imgBg, srcList1.get(0), R.mipmap.info_background, R.mipmap.info_background);
                setCommonUI(helper, item);
                break;
            case INFO_TEXT:
                // Text-only rows have no media views, so only the shared fields are set.
                setCommonUI(helper, item);
                break;
        }
    }

    /**
     * 设置各个item公用的部分UI
     */
    private void setCommonUI(BaseViewHolder helper, RecommendVo.InfoListBean infoItemObj) {
        String cityName = infoItemObj.getAreaName();
        cityName = StringUtils.isEmpty(cityName) ? infoItemObj.getAreaName() : cityName;
        helper.setText(R.id.tv_info_detailTitle, infoItemObj.getTitle());
        // The location icon and the popularize label are hidden on every row, whatever the item.
        helper.setVisible(R.id.iv_location, false);
        helper.setText(R.id.tv_area, cityName);
        helper.setText(R.id.tv_time, infoItemObj.getFromToday());
        // Registers the share icon with the base adapter's child-click handling, so taps go to
        // whatever item-child click listener the owner sets instead of being handled here.
        helper.addOnClickListener(R.id.iv_info_share);
        helper.setVisible(R.id.tv_popularize, false);
    }

    private void setTextColor(BaseViewHolder helper, int colorResId) {
        helper.setTextColor(R.id.tv_info_detailTitle, colorResId);
        helper.setTextColor(R.id.tv_area, colorResId);
        helper.setTextColor(R.id.tv_time, colorResId);
    }
}
