package com.belviro.android.circle.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import androidx.recyclerview.widget.RecyclerView;

public class ItemCircleActivity_ViewBinding implements Unbinder {
  private ItemCircleActivity target;

  private View view2131368851;

  public ItemCircleActivity_ViewBinding(ItemCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItemCircleActivity_ViewBinding(final ItemCircleActivity target, View source) {
    this.target = target;

    View view;
    target.noticeRecy = Utils.findRequiredViewAsType(source, R.id.notice_recy, "field 'noticeRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131368851, "method 'onViewClicked'");
    view2131368851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ItemCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeRecy = null;

    view2131368851.setOnClickListener(null);
    view2131368851 = null;
  }
}
