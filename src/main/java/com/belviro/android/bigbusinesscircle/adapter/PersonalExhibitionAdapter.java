package com.belviro.android.bigbusinesscircle.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.belviro.android.tradecircle.entity.Exhibation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A user's exhibitions on the personal page, one row with the exhibition's name each. The row is
 * built here.
 */
public class PersonalExhibitionAdapter extends BaseQuickAdapter<Exhibation, BaseViewHolder> {

    public PersonalExhibitionAdapter(List<Exhibation> data) {
        super(0, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, Exhibation item) {
        ((TextView) helper.itemView).setText(item.getName());
    }
}
