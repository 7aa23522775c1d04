/*
 * A RecyclerView adapter for a grid of image and video tiles with a trailing "add" tile. Each tile
 * shows a delete button, an upload progress bar, a retry icon and a date label that falls back to
 * licenseBusiness text. A single add-tile object is created in the constructor unless state is 3.
 * setNewDataWithAdd, setAddImageVo and getAllImageVo keep that tile after the real items and leave
 * it out when reading the list back. convert hands every row to notifyItem. Taps on the delete and
 * date views are only registered here, so the caller handles them through the base adapter's
 * child-click listener.
 */
package com.belviro.collect_library.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCAdImageVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 最大5张的编辑图片adapter
 *
 */
public class HmCAd5FoodImageAdapter extends BaseQuickAdapter<HmCAdImageVo, BaseViewHolder> {
    /**
     * Default cap, replaced by the maxItem constructor argument or by setMaxItem.
     */
    public static final int MAX_ITEM = 5;
    /**
     * The one add-tile object; calls to indexOf find it by position, and it stays null when state
     * is 3.
     */
    private HmCAdImageVo mAddImageVo;
    /**
     * Total entry count, add tile included. With 5, four items plus the add tile fill the list,
     * and a fifth item replaces the add tile.
     */
    private int mMaxItem = MAX_ITEM;
    /**
     * When true, notifyItem rewrites the image view's ConstraintLayout aspect ratio for each row.
     */
    private boolean hasOneVideoManager = false;

    /**
     * Shown in the date label, in blue, for any item whose date is empty.
     */
    private String licenseBusiness = "";
    public String getLicenseBusiness() {
        return licenseBusiness;
    }

    public void setLicenseBusiness(String licenseBusiness) {
        this.licenseBusiness = licenseBusiness;
    }

    /**状态*/
    private int mState;
    /**删除按钮图标id*/
    private int mDeleteSourceId;
    /**添加按钮图标id*/
    private int mAddSourceId;
    /**期望总数是否包含添加按钮item*/
    private boolean expectAdd = true;

    public HmCAd5FoodImageAdapter(int state,int maxItem,int deleteSourceId,int addSourceId) {
        super(R.layout.hm_c_item_collect_ad_image_food_layout, null);
        mState = state;
        mMaxItem = maxItem;
        mDeleteSourceId = deleteSourceId;
        mAddSourceId = addSourceId;
        // State 3 means read-only: no add tile is created, and notifyItem hides the add and delete
        // buttons.
        if (state != 3) {
            mAddImageVo = new HmCAdImageVo("", "", true);
        }
    }

    public boolean isHasOneVideoManager() {
        return hasOneVideoManager;
    }

    public void setHasOneVideoManager(boolean hasOneVideoManager) {
        this.hasOneVideoManager = hasOneVideoManager;
    }

    public boolean isExpectAdd() {
        return expectAdd;
    }

    public void setExpectAdd(boolean expectAdd) {
        this.expectAdd = expectAdd;
    }

    public void setMaxItem(int maxItem) {
        mMaxItem = maxItem;
    }

    public int getMaxItem() {
        return mMaxItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, HmCAdImageVo item) {
        notifyItem(helper, item);
    }

    private void notifyItem(BaseViewHolder helper, HmCAdImageVo item) {
        // Any state other than 3 collapses to 0, so the visibility rules below only test for 0
        // (editable) or 3.
        int state = mState != 3 ? 0 : mState;
        if (item == null) {
            return;
        }
        helper.getView(R.id.tv_desc).setVisibility((item.getDesc() == null || item.getDesc().isEmpty()) ? View.GONE : View.VISIBLE);
        // Delete shows only on real items in editable state, and add only on the add tile. The
        // progress overlay shows while uploadState is 1, in editable state only. Retry shows for
        // uploadState 2 in either state.
        BaseViewHolder holder = helper.setText(R.id.tv_desc, item.getDesc())
                .setVisible(R.id.iv_delete_image, state == 0 && item.isAddImage() == false)
                .setVisible(R.id.iv_add_image, state == 0 ? item.isAddImage() : false)
                .setVisible(R.id.iv_play_video, TextUtils.equals("VIDEO", item.getType()))
                .setVisible(R.id.rl_bottom_down_state, state == 0 && item.isAddImage() == false && item.getUploadState() == 1)
                .setVisible(R.id.iv_retry, item.getUploadState() == 2);
        ((ProgressBar) holder.getView(R.id.progress_bar)).setProgress((int) item.getProgress());
        ImageView ivImage = holder.getView(R.id.iv_image);
        // Videos get a "h,1:0.5" ratio. Images are square with the default add icon and use 1:0.5
        // when a custom add icon was given.
        if (hasOneVideoManager) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();
            if ("VIDEO".equals(item.getType())) {
                layoutParams.dimensionRatio = "h,1:0.5";
            } else {
                if (mAddSourceId == 0) {
                    layoutParams.dimensionRatio = "h,1:1";
                } else {
                    layoutParams.dimensionRatio = "h,1:0.5";
                }
            }
            ivImage.setLayoutParams(layoutParams);
        }
        String netUrl = item.getNetUrl();
        // In editable state a local file that exists is shown before the remote URL, for example a
        // picked photo that is still uploading. Read-only mode always uses the remote URL.
        if (mState != 3 && new File(item.getLocalUrl()).exists()) {
            netUrl = item.getLocalUrl();
        }
        ImageView ivDeleteImage = holder.getView(R.id.iv_delete_image);
        TextView tvDateImage = holder.getView(R.id.iv_date);
        // An empty date turns the label blue and shows licenseBusiness instead; a set date is
        // shown in dark grey.
        if(StringUtils.isEmpty(item.getDate())){
            tvDateImage.setTextColor(mContext.getResources().getColor(R.color.hm_c_0096ff));
        }else {
            tvDateImage.setTextColor(mContext.getResources().getColor(R.color.hm_c_222222));
        }
        tvDateImage.setText(StringUtils.isEmpty(item.getDate())?getLicenseBusiness():item.getDate());
        ImageView ivAdd = holder.getView(R.id.iv_add_image);
        // A resource id of 0 selects the built-in icon. The add-icon choice also picks the
        // placeholder drawable behind the rounded image.
        if (mDeleteSourceId == 0) {
            ivDeleteImage.setImageResource(R.mipmap.hm_c_icon_close_circle_black);
        } else {
            ivDeleteImage.setImageResource(mDeleteSourceId);
        }
        if (mAddSourceId == 0) {
            ivAdd.setImageResource(R.mipmap.hm_c_icon_add_black_grey);
            CollectSdk.INSTANCE.getImageEngine().loadRoundImage(mContext, netUrl, R.drawable.hm_c_shape_img_bg_gray_4, 8, ivImage);
        } else {
            CollectSdk.INSTANCE.getImageEngine().loadRoundImage(mContext, netUrl, R.drawable.hm_c_shape_round_white_4, 8, ivImage);
            ivAdd.setImageResource(mAddSourceId);
        }
        holder.addOnClickListener(R.id.iv_delete_image);
        // The date label is only clickable once the item has a remote URL.
        if(!StringUtils.isEmpty(item.getNetUrl())){
            holder.addOnClickListener(R.id.iv_date);
        }
    }


    public HmCAdImageVo getAddImageVo() {
        return mAddImageVo;
    }

    /**
     * With delete true, copyBean is removed or blanked. Otherwise it is inserted at the add tile's
     * index, which pushes the add tile back, or it replaces the add tile when the list is full.
     */
    public void setAddImageVo(boolean delete, HmCAdImageVo copyBean) {
        int pos = getData().indexOf(mAddImageVo);
        if (delete) {
            int posChild = getData().indexOf(copyBean);
            // Without expectAdd the slot is kept: the item becomes a blank add-type entry that
            // keeps its desc label, so the tile count stays the same.
            if (!expectAdd) {
                setData(posChild, new HmCAdImageVo("", "", copyBean.getDesc(), true));
            } else {
                remove(posChild);
                // The add tile is missing only when the list was full. With max 5 and five items,
                // deleting one leaves four items and the add tile is appended.
                if (pos == -1) {
                    addData(mAddImageVo);
                }
            }
        } else {
            // Size includes the add tile. With max 5, four items plus the add tile give size 5, so
            // the new item overwrites the add tile's slot.
            if (getData().size() >= mMaxItem) {
                setData(pos, copyBean);
            } else {
                addData((pos == 0 ? 0 : pos), copyBean);
            }
        }
    }

    /**
     * Changes the caller's list in place. The add tile is appended only if it exists, is not
     * already there and the list is under the cap, so a returned list that already holds it never
     * gets a second one.
     */
    public void setNewDataWithAdd(List<HmCAdImageVo> data) {
        int posChild = data.indexOf(mAddImageVo);
        //避免带回的数据有多个添加按钮
        if (mAddImageVo != null && posChild == -1 && data.size() < mMaxItem) {
            data.add(mAddImageVo);
        }
        setNewData(data);
    }

    public List<HmCAdImageVo> getAllImageVo() {
        // Without expectAdd the adapter's own list is returned, not a copy, and any blank add-type
        // slots in it come with it.
        if(!expectAdd){
            return getData();
        }
        int posChild = getData().indexOf(mAddImageVo);
        if (posChild == -1) {
            return new ArrayList<>(getData());
        }
        // Copy of the entries before the add tile. Anything placed after it is dropped as well.
        return new ArrayList<>(getData().subList(0, posChild));
    }

    /**
     * Walks every entry, the add tile included, and keeps those with a non-empty remote or local
     * URL. Both getters must return non-null strings.
     */
    public List<HmCAdImageVo> getValidImageVo(){
        List<HmCAdImageVo> netUrlData = new ArrayList<>();
        for (HmCAdImageVo hmCAdImageVo : mData) {
            if (!hmCAdImageVo.getNetUrl().isEmpty() || !hmCAdImageVo.getLocalUrl().isEmpty()) {//网络和本地都为空的过滤掉
                netUrlData.add(hmCAdImageVo);
            }
        }
        return netUrlData;
    }

    /**
     * Returns true as soon as any entry has type "VIDEO"; a null or empty list gives false.
     */
    public static boolean isVideo(List<HmCAdImageVo> data){
        if(data == null || data.size() == 0){
            return false;
        }
        boolean isVideo = false;
        for (HmCAdImageVo adImageVo : data) {
            if ("VIDEO".equals(adImageVo.getType())) {
                isVideo = true;
                break;
            }
        }
        return isVideo;
    }
}
