/*
 * Looks up the views of a SearchMoreExpandContactsActivity layout and stores four of them in the
 * activity's fields. Taps on the search box, reset icon, close button and search button go to the
 * activity's onViewClicked through debounced listeners. The constructor does every lookup at once
 * and fails if a required id is missing. unbind nulls the fields and detaches the four listeners,
 * and it can run only once: a second call throws IllegalStateException.
 */
package com.belviro.android.hmt.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchMoreExpandContactsActivity_ViewBinding implements Unbinder {
  private SearchMoreExpandContactsActivity target;

  /**
   * Clickable views are cached so unbind can clear their listeners. close and tvSearch have no
   * activity field, so these are their only references.
   */
  private View etSearchView;

  private View ivResetView;

  private View closeView;

  private View tvSearchView;

  public SearchMoreExpandContactsActivity_ViewBinding(SearchMoreExpandContactsActivity target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMoreExpandContactsActivity_ViewBinding(final SearchMoreExpandContactsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    // The search box gets a click listener too, though onViewClicked has no case for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReset, "field 'mIvReset' and method 'onViewClicked'");
    target.mIvReset = Utils.castView(view, R.id.ivReset, "field 'mIvReset'", ImageView.class);
    ivResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvLocalFriends = Utils.findRequiredViewAsType(source, R.id.rv_local_friends, "field 'mRvLocalFriends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMoreExpandContactsActivity target = this.target;
    // A cleared target marks the binding as spent, which is why unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these fields, because they no longer point at views.
    target.mEtSearch = null;
    target.mIvReset = null;
    target.mSmartRefreshLayout = null;
    target.mRvLocalFriends = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivResetView.setOnClickListener(null);
    ivResetView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
