/*
 * Binds SelectPicActivity's grid and confirm text view to its fields and sends clicks on the
 * confirm and back views to onViewClicked through debouncing listeners. unbind clears all of these
 * and throws if it is called again.
 */
package com.belviro.android.circle.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SelectPicActivity_ViewBinding implements Unbinder {
  private SelectPicActivity target;

  private View selectPicView;
  private View selectPicBackView;

  public SelectPicActivity_ViewBinding(SelectPicActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPicActivity_ViewBinding(final SelectPicActivity target, View source) {
    this.target = target;

    View view;
    target.selectRecy = Utils.findRequiredViewAsType(source, R.id.select_recy, "field 'selectRecy'", RecyclerView.class);
    // The description string names the field and the method in the error raised when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.select_pic, "field 'selectPic' and method 'onViewClicked'");
    target.selectPic = Utils.castView(view, R.id.select_pic, "field 'selectPic'", TextView.class);
    selectPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_pic_back, "method 'onViewClicked'");
    selectPicBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRecy = null;
    target.selectPic = null;

    // Removing the listeners stops the views from keeping a reference back to the activity after
    // unbinding.
    selectPicView.setOnClickListener(null);
    selectPicView = null;
    selectPicBackView.setOnClickListener(null);
    selectPicBackView = null;
  }
}
