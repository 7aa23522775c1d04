/*
 * A RecyclerView adapter that shows each MyPoiItem's title and address and keeps track of one
 * selected position. setCurrentSelect moves the selection by clearing the old item's select flag,
 * setting the new item's flag, and refreshing both rows. Each row's check icon is driven by
 * comparing its layout position with mSelectedPos.
 */
package com.belviro.collect_library.locate.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.locate.MyPoiItem;

public class LocationListAdapter extends BaseQuickAdapter<MyPoiItem, BaseViewHolder> {

    /**
     * A value of -1 means nothing is selected. Otherwise these are indexes into getData().
     */
    private int mSelectedPos = -1;
    private int mLastSelectedPos = -1;

    public LocationListAdapter() {
        super(R.layout.hm_c_location_list_item, null);
    }

    /**
     * Passing -1 clears the selection. Example: selecting 2 and then 5 unflags and redraws row 2,
     * then flags and redraws row 5. Non-negative positions must be inside the data list.
     */
    public void setCurrentSelect(int selectedPos){
        mLastSelectedPos = mSelectedPos;
        if(mLastSelectedPos >= 0){
            getData().get(mLastSelectedPos).setSelect(false);
            notifyItemChanged(mLastSelectedPos);
        }
        mSelectedPos = selectedPos;
        if(mSelectedPos >= 0){
            getData().get(mSelectedPos).setSelect(true);
            notifyItemChanged(mSelectedPos);
        }
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    /**
     * Returns null when nothing is selected.
     */
    public MyPoiItem getSelectedItem() {
        if(mSelectedPos != -1){
            return getData().get(mSelectedPos);
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPoiItem entity) {
        notifyItem(helper, entity);
    }

    private void notifyItem(BaseViewHolder helper, MyPoiItem item){
        if(helper != null &&item != null){
            PoiItem poiItem = item.getPoiItem();
            // The city, district and snippet are joined with no separator between them.
            String adress = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
            helper.setText(R.id.tv_title, poiItem.getTitle())
                    .setText(R.id.tv_location, adress)
                    .setVisible(R.id.iv_select, (helper.getLayoutPosition() == mSelectedPos));
        }

    }

}
