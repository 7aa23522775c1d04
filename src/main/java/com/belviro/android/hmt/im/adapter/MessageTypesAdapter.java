/*
 * Lists message types as grid cells. Each cell shows the type's name from MessageTypesConvert with
 * its icon drawn above the text.
 */
package com.belviro.android.hmt.im.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.utils.MessageTypesConvert;

public class MessageTypesAdapter extends BaseQuickAdapter<EnumLocalMessageType, BaseViewHolder> {

    public MessageTypesAdapter() {
        // One layout for every cell. The list starts empty and is filled by the caller.
        super(R.layout.item_layout_chat_bottom_include_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnumLocalMessageType item) {
        helper.setText(R.id.tv_message_type, MessageTypesConvert.getMessageTypeName(item));
        TextView tvMessageType = helper.getView(R.id.tv_message_type);
        Drawable drawable = ContextCompat.getDrawable(mContext, MessageTypesConvert.getMessageTypeResId(item));
        // setCompoundDrawables draws nothing without bounds, so the intrinsic minimum size is
        // applied first.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // The icon goes in the top slot, above the label.
        tvMessageType.setCompoundDrawables(null,drawable,null,null);
    }
}
