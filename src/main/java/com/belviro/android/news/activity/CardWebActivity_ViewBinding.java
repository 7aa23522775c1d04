/*
 * Binds CardWebActivity's title and web container views from its layout and wires back_card_web to
 * the activity's no-argument onViewClicked; unbind reverses all of it. The back view is kept in
 * backCardWebView only so unbind can clear its listener, and unbind throws if called a second
 * time.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CardWebActivity_ViewBinding implements Unbinder {
  private CardWebActivity target;

  private View backCardWebView;

  public CardWebActivity_ViewBinding(CardWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardWebActivity_ViewBinding(final CardWebActivity target, View source) {
    this.target = target;

    target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", TextView.class);
    target.webCardRoot = Utils.findRequiredViewAsType(source, R.id.web_card_root, "field 'webCardRoot'", FrameLayout.class);
    View view;
    // Bound by method only; the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.back_card_web, "method 'onViewClicked'");
    backCardWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CardWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webTitle = null;
    target.webCardRoot = null;

    backCardWebView.setOnClickListener(null);
    backCardWebView = null;
  }
}
