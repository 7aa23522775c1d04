/*
 * Connects MemberActivity's annotated fields to the views in its layout and routes clicks on the
 * back, cancel and edit views to onViewClicked. The constructor looks up each view by id, casts it
 * and stores it in the activity. It also keeps the three clickable views here so that unbind can
 * detach their listeners. unbind clears every reference and may be called only once.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  private View memberIvBackView;

  private View memberTvCancelView;

  private View memberTvEditView;

  /**
   * With no source view given, lookups start from the activity window's decor view.
   */
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, so every view field is non-null after
    // construction.
    view = Utils.findRequiredView(source, R.id.member_iv_back, "field 'memberIvBack' and method 'onViewClicked'");
    target.memberIvBack = Utils.castView(view, R.id.member_iv_back, "field 'memberIvBack'", ImageView.class);
    memberIvBackView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_tv_cancel, "field 'memberTvCancel' and method 'onViewClicked'");
    target.memberTvCancel = Utils.castView(view, R.id.member_tv_cancel, "field 'memberTvCancel'", TextView.class);
    memberTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberTvTitle = Utils.findRequiredViewAsType(source, R.id.member_tv_title, "field 'memberTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_tv_edit, "field 'memberTvEdit' and method 'onViewClicked'");
    target.memberTvEdit = Utils.castView(view, R.id.member_tv_edit, "field 'memberTvEdit'", TextView.class);
    memberTvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.circle_member_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberIvBack = null;
    target.memberTvCancel = null;
    target.memberTvTitle = null;
    target.memberTvEdit = null;
    target.mRecyclerview = null;
    target.smartRefreshLayout = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    memberIvBackView.setOnClickListener(null);
    memberIvBackView = null;
    memberTvCancelView.setOnClickListener(null);
    memberTvCancelView = null;
    memberTvEditView.setOnClickListener(null);
    memberTvEditView = null;
  }
}
