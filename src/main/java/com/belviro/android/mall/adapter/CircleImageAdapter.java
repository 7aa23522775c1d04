/*
 * Shows a draggable grid of up to nine images plus an "add" tile at the end, represented by the
 * single mAddImageVo instance. setNewDataWithAdd and setAddImageVo keep that tile last while fewer
 * than nine images exist. getAllImageVo returns the images before the tile, and inRangeCustom
 * stops the tile from being dragged or displaced.
 */
package com.belviro.android.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.release.CircleImageVo;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.base.CustomBaseItemDraggableAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CircleImageAdapter extends CustomBaseItemDraggableAdapter<CircleImageVo, BaseViewHolder> {

    /**
     * Placeholder entry for the add tile, located in the data with indexOf.
     */
    private final CircleImageVo mAddImageVo = new CircleImageVo("", "", false, true);

    public CircleImageAdapter() {
        super(R.layout.item_circle_release_image_layout, null);
    }

    public CircleImageVo getAddImageVo() {
        return mAddImageVo;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleImageVo item) {
        // Uploaded items show the delete icon; every other item, including the placeholder, shows
        // the add icon.
        helper.setVisible(R.id.iv_delete_image, item.isUploaded());
        helper.setVisible(R.id.iv_add_image, !item.isUploaded());
        ImageView imageView = helper.getView(R.id.iv_image);
        String url = item.getLocalUrl();
        // Falls back to the network URL when the local file no longer exists.
        if (!new File(url).exists()) {
            url = item.getNetUrl();
        }
        // Records the item's current layout position on every bind.
        item.setPosition(helper.getLayoutPosition());
        GlideImageUtils.loadImage(mContext, url, imageView);
        // Taps on the delete icon go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_delete_image);
    }

    /**
     * 添加图片和显示添加图标
     *
     * @param isDeleteImage true表示是删除图片，false表示是添加图片
     * @param imageVo 要添加或删除的图片
     */
    public void setAddImageVo(boolean isDeleteImage, CircleImageVo imageVo) {
        // Example: with [a, b, ADD], adding c inserts at index 2, giving [a, b, c, ADD]; with
        // eight images plus ADD, the ninth image replaces ADD. Deleting from nine images appends
        // ADD again, since index is -1.
        int index = getData().indexOf(mAddImageVo);
        if (isDeleteImage) {
            int removeIndex = getData().indexOf(imageVo);
            if (removeIndex > -1) {
                remove(removeIndex);
            }
            if (index == -1) {
                addData(mAddImageVo);
            }
        } else {
            if (getData().size() >= 9) {
                setData(index, imageVo);
            } else {
                addData(index == 0 ? 0 : index, imageVo);
            }
        }
    }

    /**
     * 设置新的数据，不足9张且没有添加图标时在末尾加上添加图标
     *
     * @param data 要设置的图片
     */
    public void setNewDataWithAdd(List<CircleImageVo> data) {
        if (data.indexOf(mAddImageVo) == -1 && data.size() < 9) {
            data.add(mAddImageVo);
        }
        setNewData(data);
    }

    public List<CircleImageVo> getAllImageVo() {
        int index = mData.indexOf(mAddImageVo);
        // Returns a copy, so callers can change the result without touching the adapter's data.
        return index == -1 ? new ArrayList<>(getData()) : new ArrayList<>(getData().subList(0, index));
    }

    @Override
    public boolean inRangeCustom(int fromPos, int toPos) {
        int index = mData.indexOf(mAddImageVo);
        // Assumes the add tile is last. For example, with [a, b, ADD] (size 3), positions 0 and 1
        // can move and swap, but position 2 cannot.
        boolean canDrag = index == -1 || fromPos < mData.size() - 1;
        boolean canSwap = index == -1 || toPos < mData.size() - 1;
        return canDrag && canSwap;
    }
}
