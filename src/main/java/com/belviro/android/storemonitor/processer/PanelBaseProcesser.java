/*
 * Binds one control-panel list row in two stages. First the subclass's detail layout
 * (getDetailViewId) is inflated into the row's flContent container, and the subclass's convert
 * hook fills it in. Then shared rules for the offline cover, the delete icon and the visibility of
 * recent rows are applied. The item last bound is kept as a tag on flContent, so a recycled holder
 * skips convert when it is shown the same item object again. Subclasses can override updateItem to
 * force convert on every bind.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.storemonitor.adapter.StoreControlPanelAdapterNew;
import com.belviro.android.storemonitor.base.PanelItemProcesserInterface;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;
import com.belviro.android.storemonitor.bean.SMDeviceDto;
import com.belviro.collect_library.utils.CameraListHelper;

public abstract class PanelBaseProcesser implements PanelItemProcesserInterface {

    @Override
    public void convertParent(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        ViewGroup itemView = (ViewGroup) helper.itemView;
        ViewGroup flContent = itemView.findViewById(R.id.flContent);
        // An empty flContent means this holder has not been bound yet, so the layout is inflated
        // and always bound. A holder that already has it is rebound for item type 3, when
        // updateItem() returns true, or when it was last bound to a different item.
        if (flContent.getChildCount() == 0) {
            flContent.addView(View.inflate(context, getDetailViewId(), null));
            convert(context, adapter, helper, item);
        } else {
            if (3 == item.getItemType() || updateItem() || flContent.getTag(R.id.flContent) != item) {
                convert(context, adapter, helper, item);
            }
        }
        // The tag is written after convert so that the next bind compares against this item. The
        // comparison is by identity (!=), so an equal but distinct object still triggers convert.
        flContent.setTag(R.id.flContent, item);

        // The cast requires the adapter to be a StoreControlPanelAdapterNew; any other adapter
        // throws ClassCastException here.
        StoreControlPanelAdapterNew adapterNew = (StoreControlPanelAdapterNew) adapter;

        // A null item stops here, leaving the cover, the delete icon and the row visibility as the
        // previous bind left them.
        if (item == null) {
            return;
        }

        setOfflineUI(item, helper);

        // The delete icon shows only in edit mode, only for items outside the recent section, and
        // only when the adapter's isShowDelete allows it.
        helper.addOnClickListener(R.id.ivDelete).setGone(R.id.ivDelete, adapterNew.isEditMode() && !item.isRecentData() && StoreControlPanelAdapterNew.isShowDelete(item));

        // Recent rows are hidden while the adapter is not showing recent data, except the type 3
        // title row, which always stays visible.
        helper.itemView.setVisibility(!adapterNew.isShowRecent() && item.isRecentData() && 3 != item.getItemType() ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置设备遮罩状态
     */
    private void setOfflineUI(QuickAddInstructParam item, BaseViewHolder helper) {
        SMDeviceDto hardwareVO = item.getHardwareVO();
        if (hardwareVO == null) {
            return;
        }

        // superType 1, 2, 4 and 209 read the online flag, where 0 means offline. Type 3 is offline
        // only for a camera that is not a Meari camera and has cameraStatus 2. Type 5 is offline
        // when its bound count is 0. Any other superType is never offline, so only isDelete can
        // show its cover.
        int superType = item.getSuperType();
        boolean offline = false;
        switch (superType) {
            case 1:
            case 2:
            case 4:
            case 209:
                offline = hardwareVO.getOnline() == 0;
                break;
            case 3:
                // 处理美瑞摄像头状态
                boolean isMeariCamera = CameraListHelper.INSTANCE.isMeariCamera(hardwareVO.getType());
                offline = (!isMeariCamera && 2 == hardwareVO.getCameraStatus());
                break;
            case 5:
                // 绑定数量为0，遮罩显示为离线
                offline = hardwareVO.getBound() == 0;
                break;
        }

        // isDelete 1删除
        helper.setGone(R.id.ivUnNormalCover, 1 == item.getIsDelete() || offline);
    }

    /**
     * The default does nothing, so a subclass that does not override it shows only its inflated
     * layout.
     */
    public void convert(Context mContext, BaseQuickAdapter mAdapter, BaseViewHolder helper, QuickAddInstructParam item) {

    }

    @Override
    public void loadType(BaseQuickAdapter adapter) {

    }

    /**
     * Layout resource inflated into flContent, once per holder, on its first bind.
     */
    abstract int getDetailViewId();

    /**
     * 是否需要更新item
     */
    boolean updateItem() {
        return false;
    }
}
