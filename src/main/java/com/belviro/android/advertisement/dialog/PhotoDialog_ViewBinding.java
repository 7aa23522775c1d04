package com.belviro.android.advertisement.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bm.library.PhotoView;
import com.example.com.belviro.R;

/**
 * Binds PhotoDialog's views and click handlers. unbind() clears them and may run only once.
 */
public class PhotoDialog_ViewBinding implements Unbinder {
  private PhotoDialog target;

  private View viewButton;

  public PhotoDialog_ViewBinding(PhotoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDialog_ViewBinding(final PhotoDialog target, View source) {
    this.target = target;

    View view;
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
