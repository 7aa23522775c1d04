package com.belviro.android.hmt.ads;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.com.belviro.R;

/**
 * Binds PublishAreaActivity's views and click handlers. unbind() clears them and may run only once.
 */
public class PublishAreaActivity_ViewBinding implements Unbinder {
  private PublishAreaActivity target;

  private View viewTvRight;

  private View viewBack;

  public PublishAreaActivity_ViewBinding(PublishAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishAreaActivity_ViewBinding(final PublishAreaActivity target, View source) {
    this.target = target;

    View view;
    target.mRvCurrentArea = Utils.findRequiredViewAsType(source, R.id.scroll_current_selected_area, "field 'mRvCurrentArea'", RecyclerView.class);
    target.mRvSelectedArea = Utils.findRequiredViewAsType(source, R.id.rv_selected_area, "field 'mRvSelectedArea'", RecyclerView.class);
    target.mRvSelectingArea = Utils.findRequiredViewAsType(source, R.id.rv_selecting_area, "field 'mRvSelectingArea'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCurrentArea = null;
    target.mRvSelectedArea = null;
    target.mRvSelectingArea = null;
    target.mTvTitle = null;
    target.mTvRight = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
