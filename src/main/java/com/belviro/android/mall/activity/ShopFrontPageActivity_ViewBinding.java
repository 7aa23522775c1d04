/*
 * Connects the view fields of ShopFrontPageActivity to the views in its layout, and detaches them
 * again later. Each constructor looks up every field by resource id through Butter Knife's Utils
 * and casts it to the field's declared type. unbind nulls the same fields, so the activity no
 * longer holds its views. The calls pair up: one binding, then at most one unbind.
 */
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.news.view.MyCenteBottomView;

public class ShopFrontPageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get set; unbind sets it to null, which marks the binding as cleared.
   */
  private ShopFrontPageActivity target;

  /**
   * Uses the window's decor view as the root. It must therefore run after the activity has set its
   * content view, or the lookups will not find the ids.
   */
  public ShopFrontPageActivity_ViewBinding(ShopFrontPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every lookup is required, so a missing id or a view of
   * another type makes Butter Knife throw, and the quoted field description names the field in the
   * message.
   */
  public ShopFrontPageActivity_ViewBinding(ShopFrontPageActivity target, View source) {
    this.target = target;

    target.fgIvBg = Utils.findRequiredViewAsType(source, R.id.fg_iv_bg, "field 'fgIvBg'", ImageView.class);
    target.fgCvSearch = Utils.findRequiredViewAsType(source, R.id.fg_cl_search, "field 'fgCvSearch'", ConstraintLayout.class);
    target.fgIvBack = Utils.findRequiredViewAsType(source, R.id.fg_iv_back, "field 'fgIvBack'", ImageView.class);
    target.fgIvSkin = Utils.findRequiredViewAsType(source, R.id.fg_iv_skin, "field 'fgIvSkin'", ImageView.class);
    target.fgIvShare = Utils.findRequiredViewAsType(source, R.id.fg_iv_share, "field 'fgIvShare'", ImageView.class);
    target.fgAppBar = Utils.findRequiredViewAsType(source, R.id.fg_app_bar, "field 'fgAppBar'", AppBarLayout.class);
    target.fgIvShopPic = Utils.findRequiredViewAsType(source, R.id.fg_iv_shop_pic, "field 'fgIvShopPic'", ImageView.class);
    target.fgIlCollections = Utils.findRequiredViewAsType(source, R.id.fg_ll_collections, "field 'fgIlCollections'", LinearLayout.class);
    target.fgTvCollections = Utils.findRequiredViewAsType(source, R.id.fg_tv_collections, "field 'fgTvCollections'", TextView.class);
    target.fgTvCollection = Utils.findRequiredViewAsType(source, R.id.fg_tv_collection, "field 'fgTvCollection'", TextView.class);
    target.fgTvShopName = Utils.findRequiredViewAsType(source, R.id.fg_tv_shop_name, "field 'fgTvShopName'", TextView.class);
    target.fgTvShopTime = Utils.findRequiredViewAsType(source, R.id.fg_tv_shop_time, "field 'fgTvShopTime'", TextView.class);
    target.fgTab = Utils.findRequiredViewAsType(source, R.id.fg_tab, "field 'fgTab'", SlidingTabLayout.class);
    target.fgRecyclerView = Utils.findRequiredViewAsType(source, R.id.fg_recy, "field 'fgRecyclerView'", RecyclerView.class);
    target.fgViewPager = Utils.findRequiredViewAsType(source, R.id.fg_viewpager, "field 'fgViewPager'", ViewPager.class);
    target.fgHome = Utils.findRequiredViewAsType(source, R.id.fg_home, "field 'fgHome'", MyCenteBottomView.class);
    target.fgNavigation = Utils.findRequiredViewAsType(source, R.id.fg_navigation, "field 'fgNavigation'", MyCenteBottomView.class);
    target.fgCustomerService = Utils.findRequiredViewAsType(source, R.id.fg_customer_service, "field 'fgCustomerService'", MyCenteBottomView.class);
    target.fgPhone = Utils.findRequiredViewAsType(source, R.id.fg_phone, "field 'fgPhone'", MyCenteBottomView.class);
    target.fgDesktop = Utils.findRequiredViewAsType(source, R.id.fg_desktop, "field 'fgDesktop'", MyCenteBottomView.class);
    target.fgInfo = Utils.findRequiredViewAsType(source, R.id.fg_cl_info, "field 'fgInfo'", ConstraintLayout.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.mBottom, "field 'mBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopFrontPageActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there must be cleared
    // here as well.
    target.fgIvBg = null;
    target.fgCvSearch = null;
    target.fgIvBack = null;
    target.fgIvSkin = null;
    target.fgIvShare = null;
    target.fgAppBar = null;
    target.fgIvShopPic = null;
    target.fgIlCollections = null;
    target.fgTvCollections = null;
    target.fgTvCollection = null;
    target.fgTvShopName = null;
    target.fgTvShopTime = null;
    target.fgTab = null;
    target.fgRecyclerView = null;
    target.fgViewPager = null;
    target.fgHome = null;
    target.fgNavigation = null;
    target.fgCustomerService = null;
    target.fgPhone = null;
    target.fgDesktop = null;
    target.fgInfo = null;
    target.mBottom = null;
  }
}
