/*
 * Binds the tv_terminal and tv_dismis views of a TerminalDialog so both forward taps to
 * onViewClicked, and removes both listeners when unbound.
 */
package com.belviro.android.oa.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class TerminalDialog_ViewBinding implements Unbinder {
  private TerminalDialog target;

  private View view2131372421;

  private View view2131371751;

  public TerminalDialog_ViewBinding(TerminalDialog target) {
    // The one-argument form searches the window's decor view, which only holds the dialog's views
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public TerminalDialog_ViewBinding(final TerminalDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_terminal, "method 'onViewClicked'");
    view2131372421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismis, "method 'onViewClicked'");
    view2131371751 = view;
    // Each listener is a DebouncingOnClickListener, so a rapid second tap is ignored rather than
    // calling TerLis or dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TerminalDialog target = this.target;
    // Throws when already unbound; clearing target before the views is what makes a repeated call
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131372421.setOnClickListener(null);
    view2131372421 = null;
    view2131371751.setOnClickListener(null);
    view2131371751 = null;
  }
}
