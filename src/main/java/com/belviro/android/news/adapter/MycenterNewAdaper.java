/*
 * Binds a grid of user home settings, each showing a name and an icon chosen by
 * MycenterSetImageUtils from the item type, on transparent backgrounds. Items of type 9 and type
 * 27 can also show a badge, driven by the two flags set from outside.
 */
package com.belviro.android.news.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.news.entity.UserHomeSetting;
import com.belviro.android.news.util.MycenterSetImageUtils;

import java.util.List;

public class MycenterNewAdaper extends BaseQuickAdapter<UserHomeSetting, BaseViewHolder> {

    private boolean isShow;
    private boolean lookHouseShop;

    public MycenterNewAdaper(List<UserHomeSetting> data) {
        super(R.layout.operation_content_item, data);
    }

    /**
     * Only stores the flag; it takes effect on the next bind, since no refresh is triggered here.
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Unlike setShow, this redraws every row at once.
     */
    public void setLookHouseShop(boolean lookHouseShop) {
        this.lookHouseShop = lookHouseShop;
        notifyDataSetChanged();
    }

    @Override protected void convert(BaseViewHolder helper, UserHomeSetting item) {

        helper.setText(R.id.operatio_tv_name, item.getName());

        ImageView imageView = helper.getView(R.id.operatio_iv_icon);
        ImageView iv_new = helper.getView(R.id.operatio_iv_new);
        MycenterSetImageUtils.setImageView(imageView, item.getItemTypes());

        helper.setBackgroundColor(R.id.operatio_root, mContext.getResources().getColor(R.color.transparent));
        helper.setBackgroundColor(R.id.rl_parent, mContext.getResources().getColor(R.color.transparent));

        if (item.getItemTypes() == 9) {
            iv_new.setImageResource(R.mipmap.icon_settings_new);
            // The badge for type 9 is shown while isShow is false and hidden once it is true.
            iv_new.setVisibility(isShow ? View.GONE : View.VISIBLE);
        } else if (item.getItemTypes() == 27) {
            iv_new.setImageResource(R.mipmap.ic_look_house_shop_red);
            iv_new.setVisibility(lookHouseShop ? View.VISIBLE : View.GONE);
        } else {
            // Every other type hides the badge, which recycled views need because they may have
            // shown it for an earlier item.
            iv_new.setVisibility(View.GONE);
        }
    }
}
