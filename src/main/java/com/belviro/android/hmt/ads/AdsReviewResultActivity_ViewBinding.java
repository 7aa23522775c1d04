/*
 * Connects AdsReviewResultActivity to its layout by looking up the title, refresh layout and list
 * by id into the activity's fields. It also routes clicks on the back view to onViewClicked.
 * unbind undoes both and may run only once.
 */
package com.belviro.android.hmt.ads;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdsReviewResultActivity_ViewBinding implements Unbinder {
  private AdsReviewResultActivity target;

  private View viewOnViewClicked;

  @UiThread
  public AdsReviewResultActivity_ViewBinding(AdsReviewResultActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdsReviewResultActivity_ViewBinding(final AdsReviewResultActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws; the quoted text names the field in that
    // error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvLocalFriends = Utils.findRequiredViewAsType(source, R.id.rv_local_friends, "field 'mRvLocalFriends'", RecyclerView.class);
    viewOnViewClicked = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    viewOnViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdsReviewResultActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRvLocalFriends = null;

    viewOnViewClicked.setOnClickListener(null);
    viewOnViewClicked = null;
  }
}
