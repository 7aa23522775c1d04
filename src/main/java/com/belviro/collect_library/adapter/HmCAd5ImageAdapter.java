/*
 * A RecyclerView adapter for editable image and video tiles, capped at mMaxItem entries, with one
 * add tile kept after the real items. The constructor builds that add tile unless state is 3
 * (read-only). convert sends every row to notifyItem, which sets visibility, aspect ratio, icons
 * and the image source. setNewDataWithAdd, setAddImageVo and getAllImageVo add, move and remove
 * the add tile so callers work with real items only. Delete taps are only registered here, so the
 * caller handles them through the base adapter's child-click listener.
 */
package com.belviro.collect_library.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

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
public class HmCAd5ImageAdapter extends BaseQuickAdapter<HmCAdImageVo, BaseViewHolder> {
    public static final int MAX_ITEM = 5;
    /**
     * The one add-tile object; calls to indexOf find it by position, and it stays null in
     * read-only state 3.
     */
    private HmCAdImageVo mAddImageVo;
    /**
     * Entry cap that counts the add tile. With 5, four items plus the add tile fill the list.
     */
    private int mMaxItem = MAX_ITEM;
    private boolean hasOneVideoManager = false;

    /**状态*/
    private int mState;
    /**删除按钮图标id*/
    private int mDeleteSourceId;
    /**添加按钮图标id*/
    private int mAddSourceId;
    /**期望总数是否包含添加按钮item*/
    private boolean expectAdd = true;

    /**
     * When true, every row shows its description label with the fixed text "近景" in place of the
     * item's own desc.
     */
    private boolean mShowDesc = false;

    public HmCAd5ImageAdapter(int state, int maxItem, int deleteSourceId, int addSourceId, boolean showDesc) {
        super(R.layout.hm_c_item_collect_ad_image_layout, null);
        mState = state;
        mMaxItem = maxItem;
        mDeleteSourceId = deleteSourceId;
        mAddSourceId = addSourceId;
        mShowDesc = showDesc;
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
        // States other than 3 collapse to 0 (editable), so the visibility rules only test for 0.
        int state = mState != 3 ? 0 : mState;
        if (item == null) {
            return;
        }
        // The label shows if the item has a desc or if mShowDesc forces it on, even with an empty
        // desc.
        helper.getView(R.id.tv_desc).setVisibility((item.getDesc() != null && !item.getDesc().isEmpty()) || mShowDesc ? View.VISIBLE : View.GONE);
        // Delete and the progress overlay show only on real items in editable state, and add only
        // on the add tile. Retry depends only on uploadState 2.
        BaseViewHolder holder = helper.setText(R.id.tv_desc, mShowDesc ? "近景" : item.getDesc())
                .setVisible(R.id.iv_delete_image, state == 0 && item.isAddImage() == false)
                .setVisible(R.id.iv_add_image, state == 0 ? item.isAddImage() : false)
                .setVisible(R.id.iv_play_video, TextUtils.equals("VIDEO", item.getType()))
                .setVisible(R.id.rl_bottom_down_state, state == 0 && item.isAddImage() == false && item.getUploadState() == 1)
                .setVisible(R.id.iv_retry, item.getUploadState() == 2);
        ((ProgressBar) holder.getView(R.id.progress_bar)).setProgress((int) item.getProgress());
        ImageView ivImage = holder.getView(R.id.iv_image);
        // Videos get "h,1:0.5". Images are square with the default add icon and use 1:0.5 when a
        // custom one was supplied.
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
        // An existing local file is shown before the remote URL unless the adapter is read-only.
        if (mState != 3 && new File(item.getLocalUrl()).exists()) {
            netUrl = item.getLocalUrl();
        }
        ImageView ivDeleteImage = holder.getView(R.id.iv_delete_image);
        ImageView ivAdd = holder.getView(R.id.iv_add_image);
        // A resource id of 0 selects the built-in icon. The add-icon choice also picks the
        // placeholder behind the rounded image.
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
    }


    public HmCAdImageVo getAddImageVo() {
        return mAddImageVo;
    }

    public void setAddImageVo(boolean delete, HmCAdImageVo copyBean) {
        int pos = getData().indexOf(mAddImageVo);
        if (delete) {
            int posChild = getData().indexOf(copyBean);
            // Without expectAdd the deleted slot stays as a blank add-type entry that keeps its
            // desc, so the count does not change.
            if (!expectAdd) {
                setData(posChild, new HmCAdImageVo("", "", copyBean.getDesc(), true));
            } else {
                remove(posChild);
                // The add tile is absent only when the list was full. After a removal it is
                // appended back, so five items at max 5 become four items plus the add tile.
                if (pos == -1) {
                    addData(mAddImageVo);
                }
            }
        } else {
            // When size with the add tile reaches the cap, the new item takes the add tile's slot.
            // Otherwise it is inserted at that index and the add tile moves back one.
            if (getData().size() >= mMaxItem) {
                setData(pos, copyBean);
            } else {
                addData((pos == 0 ? 0 : pos), copyBean);
            }
        }
    }

    /**
     * Changes the passed list in place. The add tile is appended only when it exists, is not
     * already there and the list is under the cap.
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
        if(!expectAdd){
            // Returns the live list without a copy when expectAdd is off.
            return getData();
        }
        int posChild = getData().indexOf(mAddImageVo);
        if (posChild == -1) {
            return new ArrayList<>(getData());
        }
        // A copy of the items before the add tile.
        return new ArrayList<>(getData().subList(0, posChild));
    }

    /**
     * Keeps entries with a non-empty remote or local URL. Both getters must return non-null
     * strings.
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
     * True if any entry is of type "VIDEO"; null or empty input gives false.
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
