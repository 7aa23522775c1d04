/*
 * Shows each selected area as a read-only row. An icon tells an includeSub value of 0 apart from
 * any other value, and the area path sits in an EditText made non-focusable so that it acts as a
 * plain label.
 */
package com.belviro.android.advertisement.ui.adapter;

import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;

import java.util.List;

public class EditProAreaAdater extends BaseQuickAdapter<PublishSelectedAreaVo,BaseViewHolder>{


    public EditProAreaAdater(List<PublishSelectedAreaVo> list) {
        super(R.layout.advertising_area_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishSelectedAreaVo item) {
        ImageView ivType = helper.getView(R.id.advert_area_type);
        // includeSub 0 gives the only-this-area icon; any other value gives the contains icon.
        ivType.setImageResource(item.getIncludeSub()==0? R.mipmap.icon_only_area_selected_big:R.mipmap.icon_contains_area_selected_big);

        EditText etArea = helper.getView(R.id.advert_area);
        etArea.setText(item.getAreaPath());
        // Without focus or a cursor, a tap on the field does not open the keyboard or allow
        // editing.
        etArea.setCursorVisible(false);
        etArea.setFocusable(false);
        etArea.setFocusableInTouchMode(false);
    }
}
