/*
 * Binds MallNoticeActivity's title, list and back button to views found under a source view, and
 * clears them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.base_library.R;

public class MallNoticeActivity_ViewBinding implements Unbinder {
  private MallNoticeActivity target;

  private View viewClicked;

  public MallNoticeActivity_ViewBinding(MallNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallNoticeActivity_ViewBinding(final MallNoticeActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    viewClicked = Utils.findRequiredView(source, R.id.lyBack, "method 'onViewClicked'");
    // The debouncing listener calls onViewClicked, which closes the activity.
    viewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MallNoticeActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
