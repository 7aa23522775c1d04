package com.belviro.android.logistics.adapter;

import com.belviro.android.logistics.vo.SearchLogisticsVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The delivery companies found, one name a row.
 */
public class SearchLogisticAdapter extends BaseQuickAdapter<SearchLogisticsVo.ResInfoBean, BaseViewHolder> {

    public SearchLogisticAdapter(List<SearchLogisticsVo.ResInfoBean> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLogisticsVo.ResInfoBean item) {
        helper.setText(android.R.id.text1, item.getShipperName());
    }
}
