/*
 * Binds MallMainActivity's views and two dimension values to its fields, and routes clicks from
 * nine views to target.onViewClicked(View), which must tell them apart by id. A view that is both
 * a field and a click target is looked up once and cast; click-only views are held in private
 * fields only so unbind can detach their listeners. Dimension resources are read as pixel sizes
 * from the source view's context after all views are bound. unbind clears every view field and
 * listener and may be called only once, while the two dimension fields keep their values.
 */
package com.belviro.android.mallnew.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.widget.AutoPollRecyclerView;
import com.belviro.android.widget.BounceNestedScrollView;

import me.haowen.soulplanet.view.SoulPlanetsView;

public class MallMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulled on unbind, so a repeated call throws.
   */
  private MallMainActivity target;

  /**
   * Listener holders: four of them also back target fields (location, title location, search,
   * close planet), and five are click-only.
   */
  private View viewTvLocation;

  private View viewTvTitleLocation;

  private View viewRlSearch;

  private View viewRlClosePlanet;

  private View viewClickTarget;

  private View viewTvVoiceSearch;

  private View viewTvBrandMore;

  private View viewRlBack;

  private View viewTvNavi;

  public MallMainActivity_ViewBinding(MallMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order, and each throws if its id is missing under source, so the first
   * missing id stops binding and the later fields stay unset.
   */
  public MallMainActivity_ViewBinding(final MallMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    viewTvLocation = view;
    // The debouncing listener drops further clicks on bound views until a posted re-enable runs,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_location, "field 'mTvTitleLocation' and method 'onViewClicked'");
    target.mTvTitleLocation = Utils.castView(view, R.id.tv_title_location, "field 'mTvTitleLocation'", TextView.class);
    viewTvTitleLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name says search, but the lookup uses the tv_search_store id; the id is what
    // decides which view is bound.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_store, "field 'mTvSearch'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_title_search, "field 'mIvSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onViewClicked'");
    target.mRlSearch = Utils.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    // MyMapView has no import, so it resolves to a class in this same package.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MyMapView.class);
    target.mRvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'mRvFunctions'", RecyclerView.class);
    // For these custom widget types, the cast throws if the layout declares a different class
    // under the id.
    target.mRvBrands = Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'mRvBrands'", AutoPollRecyclerView.class);
    target.mIvManageNet = Utils.findRequiredViewAsType(source, R.id.iv_manage_net, "field 'mIvManageNet'", ImageView.class);
    target.mTvScrollTitle = Utils.findRequiredViewAsType(source, R.id.tv_scroll_title, "field 'mTvScrollTitle'", TextView.class);
    target.mRlOpenCircle = Utils.findRequiredViewAsType(source, R.id.rl_open_circle, "field 'mRlOpenCircle'", RelativeLayout.class);
    target.soulPlanet = Utils.findRequiredViewAsType(source, R.id.soulPlanetView, "field 'soulPlanet'", SoulPlanetsView.class);
    target.mRvTracks = Utils.findRequiredViewAsType(source, R.id.rv_tracks, "field 'mRvTracks'", RecyclerView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_close_planet, "field 'mRlClosePlanet' and method 'onViewClicked'");
    target.mRlClosePlanet = Utils.castView(view, R.id.rl_close_planet, "field 'mRlClosePlanet'", RelativeLayout.class);
    viewRlClosePlanet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'mNestedScrollView'", BounceNestedScrollView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Looked up with an id from another library's R class and stored as a plain View, with no
    // cast.
    target.mLine = Utils.findRequiredView(source, com.huawei.hms.scankit.R.id.line, "field 'mLine'");
    // This click target is found by a literal id value instead of an R constant; the value must
    // match an id in the inflated layout, or the lookup throws.
    view = Utils.findRequiredView(source, 2131365758, "method 'onViewClicked'");
    viewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_search, "method 'onViewClicked'");
    viewTvVoiceSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_more, "method 'onViewClicked'");
    viewTvBrandMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navi, "method 'onViewClicked'");
    viewTvNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Resources come from the source view's context; getDimensionPixelSize rounds each dimension
    // to whole pixels, at least 1 for a nonzero size, so both fields hold pixel counts.
    Resources res = source.getContext().getResources();
    target.dimen50 = res.getDimensionPixelSize(R.dimen.dimen50);
    target.dimen30 = res.getDimensionPixelSize(R.dimen.dimen30);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field, so a second call fails at the check.
    MallMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty view fields are nulled here; dimen50 and dimen30 are not touched.
    target.mTvLocation = null;
    target.mTvTitleLocation = null;
    target.mTvSearch = null;
    target.mIvSearch = null;
    target.mRlSearch = null;
    target.mIvClose = null;
    target.mTvClose = null;
    target.mMapView = null;
    target.mRvFunctions = null;
    target.mRvBrands = null;
    target.mIvManageNet = null;
    target.mTvScrollTitle = null;
    target.mRlOpenCircle = null;
    target.soulPlanet = null;
    target.mRvTracks = null;
    target.mCoordinatorLayout = null;
    target.mRlClosePlanet = null;
    target.mNestedScrollView = null;
    target.mAppBarLayout = null;
    target.mLine = null;

    // Each listener captures target, so detaching it removes the view's path back to the activity
    // before the holder is cleared.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewTvTitleLocation.setOnClickListener(null);
    viewTvTitleLocation = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewRlClosePlanet.setOnClickListener(null);
    viewRlClosePlanet = null;
    viewClickTarget.setOnClickListener(null);
    viewClickTarget = null;
    viewTvVoiceSearch.setOnClickListener(null);
    viewTvVoiceSearch = null;
    viewTvBrandMore.setOnClickListener(null);
    viewTvBrandMore = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvNavi.setOnClickListener(null);
    viewTvNavi = null;
  }
}
