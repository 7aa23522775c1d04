/*
 * Binds circle markers to bubbles showing a shortened name and a member count, with a background
 * colour chosen by mark type. Partial refreshes use the first payload as the new marker and redraw
 * only the text through notifyItem. getFirstEmptyMarker scans the data for the first empty slot.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.CircleMarkerVo;

import java.util.List;

public class TreeProviderAdapter extends BaseQuickAdapter<CircleMarkerVo, BaseViewHolder> {

    public TreeProviderAdapter() {
        super(R.layout.item_circle_tree_apple_layout, null);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads the base bind runs and calls convert, which also sets the
            // background.
            super.onBindViewHolder(holder, positions, payloads);
        } else {
            // The payload path redraws only the text, so a change in mark type is not shown until
            // a full bind.
            CircleMarkerVo message = (CircleMarkerVo) payloads.get(0);
            //局部刷新条目
            notifyItem(holder, message);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleMarkerVo item) {
        notifyItem(helper,item);

        ImageView view = helper.getView(R.id.iv_circle_bg);

        // MARK_TYPE_OF_UP gets the 0fbecc circle and every other type gets 139eb2.
        view.setBackgroundResource(item.getMarkType() == CircleMarkerVo.MARK_TYPE_OF_UP ? R.drawable.shape_solid_circle_0fbecc :
                R.drawable.shape_solid_circle_139eb2);

    }

    private void notifyItem(BaseViewHolder helper, CircleMarkerVo item) {
        StringBuilder builder = new StringBuilder("");
        String markName = item.getMarkName();
        // An empty or null name leaves the text blank, and the member count is dropped too.
        if (!TextUtils.isEmpty(markName)) {

            // Names longer than four characters keep only their first two plus "...", so "ABCDEF"
            // becomes "AB..." and a name of four or fewer stays whole. The count then goes on a
            // new line, for example "AB...\n(12家)".
            if (markName.length() > 4) {
                builder.append(markName.substring(0, 2) + "...");
            } else {
                builder.append(markName);
            }
            builder.append("\n(" + item.getMemberCount() + "家)");
        }
        helper.setText(R.id.tv_circle_name, builder);
    }

    /**
     * Returns the index of the first marker whose isEmpty() is true, or -1 when none is empty or
     * the list is empty.
     */
    public int getFirstEmptyMarker() {
        int position = -1;

        List<CircleMarkerVo> allMarker = getData();

        for (int i = 0; i < allMarker.size(); i++) {

            boolean empty = allMarker.get(i).isEmpty();
            if (empty) {
                position = i;
                break;
            }

        }

        return position;
    }


}
