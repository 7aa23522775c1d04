/*
 * Binds NotificationDetailsActivity's views by id: it stores the RecyclerView and the "more"
 * TextView in the activity's fields and routes clicks on the "more" button and the back image to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and the
 * listeners, and it can run only once.
 */
package com.belviro.android.circle.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class NotificationDetailsActivity_ViewBinding implements Unbinder {
  private NotificationDetailsActivity target;

  private View noticeMoreView;
  private View noticeBackImageView;

  public NotificationDetailsActivity_ViewBinding(NotificationDetailsActivity target) {
    // When no source view is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationDetailsActivity_ViewBinding(final NotificationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.noticeRecy = Utils.findRequiredViewAsType(source, R.id.notice_recy, "field 'noticeRecy'", RecyclerView.class);
    // The "more" view is kept both in the activity's TextView field and here, so unbind can still
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.notice_more, "field 'noticeMore' and method 'onViewClicked'");
    target.noticeMore = Utils.castView(view, R.id.notice_more, "field 'noticeMore'", TextView.class);
    noticeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_back_image, "method 'onViewClicked'");
    noticeBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeRecy = null;
    target.noticeMore = null;

    noticeMoreView.setOnClickListener(null);
    noticeMoreView = null;
    noticeBackImageView.setOnClickListener(null);
    noticeBackImageView = null;
  }
}
