/*
 * Binds a list of CreateCircleChoiceVo items to selectable text rows and counts how many enabled
 * rows are selected.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.CreateCircleChoiceVo;

public class CreateCircleChoiceAdapter extends
        BaseQuickAdapter<CreateCircleChoiceVo, BaseViewHolder> {

    public CreateCircleChoiceAdapter() {
        super(R.layout.item_create_circle_choice);
    }


    @Override
    protected void convert(BaseViewHolder helper, CreateCircleChoiceVo item) {
        TextView tvSendtoCircle = helper.getView(R.id.tv_sendto_circle);
        tvSendtoCircle.setText(item.getChoice());
        tvSendtoCircle.setSelected(item.isIfSelected());
        // Only choice number 2 takes its enabled state from the item; for other choices setEnabled
        // is not called here.
        if (item.getChoiceNumber() == 2) {
            tvSendtoCircle.setEnabled(item.isIfEnable());
        }
        // The info icon appears only for an enabled choice 2, and its clicks go to the adapter's
        // child-click listener.
        helper.setVisible(R.id.iv_circle_info,item.getChoiceNumber()==2&&item.isIfEnable()).addOnClickListener(R.id.iv_circle_info);
    }

    /**
     * Counts items that are both enabled and selected, so a selected but disabled item is ignored;
     * an empty list returns 0.
     */
    public int getChoicesNumber() {
        int choices = 0;
        for (int i = 0; i < getData().size(); i++) {
            CreateCircleChoiceVo createCircleChoiceVo = getData().get(i);
            if (createCircleChoiceVo.isIfEnable()) {
                if (createCircleChoiceVo.isIfSelected()) {
                    choices++;
                }
            }
        }
        return choices;
    }
}
