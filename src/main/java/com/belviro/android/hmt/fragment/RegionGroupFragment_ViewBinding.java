/*
 * ButterKnife binding for RegionGroupFragment. The constructor finds each bound id in the inflated
 * layout, casts it and assigns it to the fragment's field. For the four clickable ids it also
 * installs a listener that forwards to onViewClicked. unbind reverses all of this by nulling the
 * fields and detaching those listeners, and it can only run once.
 */
package com.belviro.android.hmt.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RegionGroupFragment_ViewBinding implements Unbinder {
  private RegionGroupFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View addressNameView;
  private View addressNumView;
  private View switchLocaleView;
  private View lookMoreView;

  public RegionGroupFragment_ViewBinding(final RegionGroupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has the wrong type.
    target.recyclerViewSwitchLocale = Utils.findRequiredViewAsType(source, R.id.recycler_view_switch_locale, "field 'recyclerViewSwitchLocale'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_group_address_name, "field 'tvGroupAddressName' and method 'onViewClicked'");
    target.tvGroupAddressName = Utils.castView(view, R.id.tv_group_address_name, "field 'tvGroupAddressName'", TextView.class);
    addressNameView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before the call reaches onViewClicked,
    // which applies its own 500 ms check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_address_num, "field 'tvGroupAddressNum' and method 'onViewClicked'");
    target.tvGroupAddressNum = Utils.castView(view, R.id.tv_group_address_num, "field 'tvGroupAddressNum'", TextView.class);
    addressNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_switch_locale, "field 'tvGroupSwitchLocale' and method 'onViewClicked'");
    target.tvGroupSwitchLocale = Utils.castView(view, R.id.tv_group_switch_locale, "field 'tvGroupSwitchLocale'", TextView.class);
    switchLocaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and totals views only need assigning, since they have no click handler.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_look_more, "field 'tvGroupLookMore' and method 'onViewClicked'");
    target.tvGroupLookMore = Utils.castView(view, R.id.tv_group_look_more, "field 'tvGroupLookMore'", TextView.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupTotalActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_group_total_activity_num, "field 'tvGroupTotalActivityNum'", TextView.class);
    target.tvGroupTotalOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_group_total_online_num, "field 'tvGroupTotalOnlineNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RegionGroupFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance records that it has been unbound before any field is touched.
    this.target = null;

    target.recyclerViewSwitchLocale = null;
    target.webView = null;
    target.tvGroupAddressName = null;
    target.tvGroupAddressNum = null;
    target.tvGroupSwitchLocale = null;
    target.recyclerViewList = null;
    target.tvGroupLookMore = null;
    target.tvGroupTotalActivityNum = null;
    target.tvGroupTotalOnlineNum = null;

    // Detaching the listeners drops their references to the fragment held by the views.
    addressNameView.setOnClickListener(null);
    addressNameView = null;
    addressNumView.setOnClickListener(null);
    addressNumView = null;
    switchLocaleView.setOnClickListener(null);
    switchLocaleView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
  }
}
