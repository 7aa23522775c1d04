/*
 * Binds MallBdActivity's two image fields and routes clicks on the back view to its no-argument
 * onViewClicked through a debouncing listener; unbind clears both fields and that listener and
 * throws if called a second time.
 */
package com.belviro.android.mallnew.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class MallBdActivity_ViewBinding implements Unbinder {
  private MallBdActivity target;

  private View viewIvBack;

  public MallBdActivity_ViewBinding(MallBdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source, naming the field or method it was for.
   */
  public MallBdActivity_ViewBinding(final MallBdActivity target, View source) {
    this.target = target;

    View view;
    target.mIvRequestHelp = Utils.findRequiredViewAsType(source, R.id.iv_request_help, "field 'mIvRequestHelp'", ImageView.class);
    target.mIvRotate = Utils.findRequiredViewAsType(source, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    // The back view has no field; it is held in viewIvBack only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MallBdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRequestHelp = null;
    target.mIvRotate = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
