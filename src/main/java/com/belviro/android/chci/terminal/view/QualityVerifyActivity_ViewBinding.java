/*
 * Connects QualityVerifyActivity's annotated fields and click handler to the views found under a
 * root view. The constructor fills tvTitle, rvPhotos and tvHint and routes back, areaAgent and
 * confirm clicks to onViewClicked through debouncing listeners. unbind clears them all and may run
 * only once.
 */
package com.belviro.android.chci.terminal.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class QualityVerifyActivity_ViewBinding implements Unbinder {
  private QualityVerifyActivity target;

  private View backView;
  private View agentView;
  private View confirmView;

  public QualityVerifyActivity_ViewBinding(QualityVerifyActivity target) {
    // The activity form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QualityVerifyActivity_ViewBinding(final QualityVerifyActivity target, View source) {
    this.target = target;

    // Required lookups fail with an exception if a view is missing or has another type, instead of
    // leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    
    backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Debouncing listeners ignore rapid repeat clicks, so a quick double tap on confirm does not
    // run it twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    agentView = Utils.findRequiredView(source, R.id.areaAgent, "method 'onViewClicked'");
    agentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QualityVerifyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPhotos = null;
    target.tvHint = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    agentView.setOnClickListener(null);
    agentView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
