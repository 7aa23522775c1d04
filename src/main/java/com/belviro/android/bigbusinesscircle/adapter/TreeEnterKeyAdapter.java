/*
 * Shows each CircleMarkerVo's mark name in a row and reports taps on its delete view through the
 * adapter's child-click listener.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.CircleMarkerVo;

public class TreeEnterKeyAdapter extends BaseQuickAdapter<CircleMarkerVo, BaseViewHolder> {

    public TreeEnterKeyAdapter() {
        super(R.layout.item_circle_tree_element_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleMarkerVo item) {

        // Registering the child view routes its taps to the OnItemChildClickListener that the
        // owner sets on this adapter.
        helper.setText(R.id.tv_key, item.getMarkName())
                .addOnClickListener(R.id.delete);

    }
}
