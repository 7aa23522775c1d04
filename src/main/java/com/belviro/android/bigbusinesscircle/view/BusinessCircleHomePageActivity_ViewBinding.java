package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessCircleHomePageActivity_ViewBinding implements Unbinder {
  private BusinessCircleHomePageActivity target;

  public BusinessCircleHomePageActivity_ViewBinding(BusinessCircleHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCircleHomePageActivity_ViewBinding(final BusinessCircleHomePageActivity target, View source) {
    this.target = target;

    target.homeIvBg = Utils.findRequiredViewAsType(source, R.id.home_iv_bg, "field 'homeIvBg'", ImageView.class);
    target.homeIvBack = Utils.findRequiredViewAsType(source, R.id.home_iv_back, "field 'homeIvBack'", ImageView.class);
    target.homeIvMore = Utils.findRequiredViewAsType(source, R.id.home_iv_more, "field 'homeIvMore'", ImageView.class);
    target.homeTvTitle = Utils.findRequiredViewAsType(source, R.id.home_tv_title, "field 'homeTvTitle'", TextView.class);
    target.homeIvPic = Utils.findRequiredViewAsType(source, R.id.home_iv_pic, "field 'homeIvPic'", ImageView.class);
    target.homeTvName = Utils.findRequiredViewAsType(source, R.id.home_tv_name, "field 'homeTvName'", TextView.class);
    target.homeTvNum = Utils.findRequiredViewAsType(source, R.id.home_tv_num, "field 'homeTvNum'", TextView.class);
    target.homeTvIntroduce = Utils.findRequiredViewAsType(source, R.id.home_tv_introduce, "field 'homeTvIntroduce'", TextView.class);
    target.homeTooBar = Utils.findRequiredViewAsType(source, R.id.home_too_bar, "field 'homeTooBar'", Toolbar.class);
    target.homeAppBar = Utils.findRequiredViewAsType(source, R.id.home_app_bar, "field 'homeAppBar'", AppBarLayout.class);
    target.homeRecycleview = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'homeRecycleview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.homeTvAdd = Utils.findRequiredViewAsType(source, R.id.home_tv_add, "field 'homeTvAdd'", TextView.class);
    target.homeTvAdds = Utils.findRequiredViewAsType(source, R.id.home_tv_adds, "field 'homeTvAdds'", TextView.class);
    target.ivMerchantRelease = Utils.findRequiredViewAsType(source, R.id.iv_merchant_release, "field 'ivMerchantRelease'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessCircleHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeIvBg = null;
    target.homeIvBack = null;
    target.homeIvMore = null;
    target.homeTvTitle = null;
    target.homeIvPic = null;
    target.homeTvName = null;
    target.homeTvNum = null;
    target.homeTvIntroduce = null;
    target.homeTooBar = null;
    target.homeAppBar = null;
    target.homeRecycleview = null;
    target.smartRefreshLayout = null;
    target.homeTvAdd = null;
    target.homeTvAdds = null;
    target.ivMerchantRelease = null;
  }
}
