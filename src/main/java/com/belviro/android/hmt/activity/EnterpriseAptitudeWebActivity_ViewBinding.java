/*
 * Connects the activity's layout to its fields. The constructor looks up four views by id and
 * stores them in the activity's package-private fields. It also routes clicks on iv_back_cloud to
 * onViewClicked through a DebouncingOnClickListener. unbind clears those fields and the click
 * listener. Calling unbind a second time throws IllegalStateException.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class EnterpriseAptitudeWebActivity_ViewBinding implements Unbinder {
  private EnterpriseAptitudeWebActivity target;

  private View backView;

  public EnterpriseAptitudeWebActivity_ViewBinding(EnterpriseAptitudeWebActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseAptitudeWebActivity_ViewBinding(final EnterpriseAptitudeWebActivity target,
      View source) {
    this.target = target;

    target.tvTitleCloud = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'tvTitleCloud'", TextView.class);
    target.ivRightCloud = Utils.findRequiredViewAsType(source, R.id.iv_right_cloud, "field 'ivRightCloud'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
    // The back icon has no field. It is kept only so unbind can remove its listener.
    backView = Utils.findRequiredView(source, R.id.iv_back_cloud, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseAptitudeWebActivity target = this.target;
    // target is set to null below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCloud = null;
    target.ivRightCloud = null;
    target.llTop = null;
    target.flView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
