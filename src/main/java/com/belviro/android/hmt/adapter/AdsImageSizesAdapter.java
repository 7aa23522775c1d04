/*
 * Shows each EditImage's size as a tappable label that is disabled once that image has been
 * uploaded.
 */
package com.belviro.android.hmt.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dto.EditImage;

public class AdsImageSizesAdapter extends BaseQuickAdapter<EditImage, BaseViewHolder> {

    public AdsImageSizesAdapter() {
        super(R.layout.item_ads_image_size_layout, null);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final EditImage item) {
        final TextView tvSize = helper.getView(R.id.tv_image_size);
        StringBuffer size = new StringBuffer();
        // The label is the width, "x" and the height, so 1080 and 1920 give "1080x1920".
        size.append(item.getWidth()).append("x").append(item.getHeight());
        helper.setText(R.id.tv_image_size, size.toString());

        // Enabled only while the image is not yet uploaded. Set on every bind, so a reused row
        // never keeps an old state.
        tvSize.setEnabled(!item.ifUploaded());

        // Taps are reported through the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_image_size);
    }


}
