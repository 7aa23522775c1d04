/*
 * Binds each AddStaffVo to an add_presonne_item row for a BaseQuickAdapter list. It fills the name
 * and description and shows the count block only when the item carries a collect number. It also
 * registers the edit, delete and detail buttons as child click targets, which the base adapter
 * passes to its child click listener.
 */
package com.belviro.android.news.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.news.entity.AddStaffVo;

import java.util.List;

/**
 * @function: 添加人脉适配器
 */

public class AddStaffAdapter extends BaseQuickAdapter<AddStaffVo, BaseViewHolder> {

    public AddStaffAdapter(List<AddStaffVo> data) {
        super(R.layout.add_presonne_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddStaffVo item) {
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_remarks, item.getDescription() != null ? item.getDescription() : "");
        LinearLayout llNum = helper.getView(R.id.llNum);
        String collectNum = item.getCollectNum();
        // The count block and the detail button are turned on only when a collect number exists.
        if (collectNum != null) {
            helper.setText(R.id.tv_num, collectNum);
            llNum.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.btnDetail,true);
        } else {
            llNum.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.btn_edit)
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.btnDetail);
    }
}
