/*
 * Wires ShareWebviewActivity's views and click handlers from its layout in the ButterKnife style
 * and clears them again on unbind. The constructor looks up four required views, assigns them to
 * the activity's fields and routes clicks on the back and share views to onViewClicked; unbind
 * reverses all of this and may run only once.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.opencv.R;

/**
 * Holds the target and the two clickable views so unbind can detach their listeners.
 */
public class ShareWebviewActivity_ViewBinding implements Unbinder {
  private ShareWebviewActivity target;

  private View backView;
  private View publishNewsView;

  public ShareWebviewActivity_ViewBinding(ShareWebviewActivity target) {
    // Binding to the activity itself uses its window's decor view as the root for the view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ShareWebviewActivity_ViewBinding(final ShareWebviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops clicks that arrive too quickly one after another before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsTopTips = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.news_top_tips, "field 'newsTopTips'", TextView.class);
    view = Utils.findRequiredView(source, com.example.com.belviro.R.id.publish_news, "field 'publishNews' and method 'onViewClicked'");
    target.publishNews = Utils.castView(view, com.example.com.belviro.R.id.publish_news, "field 'publishNews'", ImageView.class);
    publishNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRuleShare = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.ll_rule_share, "field 'llRuleShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareWebviewActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.newsTopTips = null;
    target.publishNews = null;
    target.llRuleShare = null;

    // Listeners are removed so the views stop holding callbacks into the activity.
    backView.setOnClickListener(null);
    backView = null;
    publishNewsView.setOnClickListener(null);
    publishNewsView = null;
  }
}
