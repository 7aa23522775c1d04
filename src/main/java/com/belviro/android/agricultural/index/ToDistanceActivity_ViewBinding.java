/*
 * Connects a ToDistanceActivity to its layout. The constructor looks up the title and list views
 * by id, stores them in the activity's fields, and gives the back icon a debounced listener that
 * calls onViewClicked. unbind clears those fields and the listener and may run only once; a second
 * call throws IllegalStateException.
 */
package com.belviro.android.agricultural.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ToDistanceActivity_ViewBinding implements Unbinder {
  private ToDistanceActivity target;

  private View onViewClickedView;

  public ToDistanceActivity_ViewBinding(ToDistanceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ToDistanceActivity_ViewBinding(final ToDistanceActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    onViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToDistanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;

    onViewClickedView.setOnClickListener(null);
    onViewClickedView = null;
  }
}
