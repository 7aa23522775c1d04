/*
 * Binds each area group entry to a row with a round avatar and a display name.
 */
package com.belviro.android.hmt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.AreaGroupCrowd;

/**
 * 地区群组详情 适配器
 */
public class RegionGroupDetailsAdapter extends BaseQuickAdapter<AreaGroupCrowd,
        BaseViewHolder> {

    public RegionGroupDetailsAdapter() {
        super(R.layout.item_region_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaGroupCrowd item) {
        //设置图片
        ImageView ivMinePic = helper.getView(R.id.item_iv_pic);

        String headPic = item.getHeadPic();
        // A value that UrlTools.isNetUrl accepts is used as is. Anything else is treated as a path
        // on LOGIN_HOST, so "/a.png" becomes LOGIN_HOST + "/a.png".
        headPic = UrlTools.isNetUrl(headPic) ? headPic : MyApplication.LOGIN_HOST + headPic;
        ImageLoadUtil.INSTANCE.loadCircle(mContext, headPic, ivMinePic, R.mipmap.head_default);
        //设置昵称
        helper.setText(R.id.item_tv_name, item.getGroupNickName() != null ? item
                .getGroupNickName() : item.getAeraname());
    }
}
