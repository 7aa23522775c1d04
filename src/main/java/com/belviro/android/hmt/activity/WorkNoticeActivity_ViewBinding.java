/*
 * Binds WorkNoticeActivity's lyBack and recyclerView to their views by id; findRequiredViewAsType
 * fails when a view is missing or has another type. The one-argument constructor searches the
 * window's decor view. unbind sets both fields to null, and a second call throws
 * IllegalStateException.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.base_library.R;

public class WorkNoticeActivity_ViewBinding implements Unbinder {
  private WorkNoticeActivity target;

  public WorkNoticeActivity_ViewBinding(WorkNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkNoticeActivity_ViewBinding(WorkNoticeActivity target, View source) {
    this.target = target;

    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyBack = null;
    target.recyclerView = null;
  }
}
