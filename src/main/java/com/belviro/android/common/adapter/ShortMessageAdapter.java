/*
 * Displays a list of image address strings, loading each one through HttpManager's displayImage
 * into its row's ImageView.
 */
package com.belviro.android.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.network.HttpManager;

import java.util.List;

public class ShortMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShortMessageAdapter(List<String> data) {
        super(R.layout.short_message_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_short_message_item);
        // Every bind loads the image again, because the view may be recycled from another row.
        HttpManager.getInstance().displayImage(iv,item);

    }
}
