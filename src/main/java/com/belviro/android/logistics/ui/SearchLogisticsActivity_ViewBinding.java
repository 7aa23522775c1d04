/*
 * Connects SearchLogisticsActivity's view fields to views found by id under a root view, and sends
 * clicks on the cancel and delete views to its onViewClicked. The constructor looks up each
 * required view with ButterKnife's Utils, which fails at once if an id is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners. unbind then
 * clears the activity's fields and may run only once.
 */
package com.belviro.android.logistics.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private SearchLogisticsActivity target;

  private View viewCancelSearch;

  private View viewDeleteEdit;

  public SearchLogisticsActivity_ViewBinding(SearchLogisticsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchLogisticsActivity_ViewBinding(final SearchLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoreUser = Utils.findRequiredViewAsType(source, R.id.tv_more_user, "field 'tvMoreUser'", TextView.class);
    target.etSearchLogistics = Utils.findRequiredViewAsType(source, R.id.et_search_logistics, "field 'etSearchLogistics'", EditText.class);
    target.hotFlow = Utils.findRequiredViewAsType(source, R.id.hot_flow, "field 'hotFlow'", TagFlowLayout.class);
    target.moreUserFlow = Utils.findRequiredViewAsType(source, R.id.more_user_flow, "field 'moreUserFlow'", TagFlowLayout.class);
    target.logisticsTop = Utils.findRequiredViewAsType(source, R.id.logistics_top, "field 'logisticsTop'", LinearLayout.class);
    target.recyLogistics = Utils.findRequiredViewAsType(source, R.id.recy_logistics, "field 'recyLogistics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle_search, "method 'onViewClicked'");
    viewCancelSearch = view;
    // The debouncing listener drops clicks that come too close together; both views share one
    // onViewClicked, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_edit, "method 'onViewClicked'");
    viewDeleteEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchLogisticsActivity target = this.target;
    // A second unbind finds target null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoreUser = null;
    target.etSearchLogistics = null;
    target.hotFlow = null;
    target.moreUserFlow = null;
    target.logisticsTop = null;
    target.recyLogistics = null;

    // Removing the listeners drops the anonymous classes' reference to the activity along with the
    // stored views.
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewDeleteEdit.setOnClickListener(null);
    viewDeleteEdit = null;
  }
}
