/*
 * Connects an OpenTerminalDialog to its layout. The constructor finds each view by id in the
 * source view, casts it and stores it in the dialog's package-private fields. For the four
 * clickable ids it also installs a debounced click listener that forwards to onViewClicked, and it
 * keeps those views so unbind can detach them. unbind clears every dialog field and listener and
 * may run only once, because a second call throws IllegalStateException.
 */
package com.belviro.android.news.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class OpenTerminalDialog_ViewBinding implements Unbinder {
  private OpenTerminalDialog target;

  private View tvDialogNoKnowView;

  private View tvDialogCallView;

  private View tvDialogCloudView;

  private View ivDialogDeleteView;

  public OpenTerminalDialog_ViewBinding(OpenTerminalDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenTerminalDialog_ViewBinding(final OpenTerminalDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is absent or has the
    // wrong type, naming the field and, for clickable views, the method.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogNoTip = Utils.findRequiredViewAsType(source, R.id.tv_dialog_no_tip, "field 'tvDialogNoTip'", TextView.class);
    // The plain view is kept before the cast so the same object can carry the listener and be
    // cleared in unbind.
    view =
        Utils.findRequiredView(source, R.id.tv_dialog_no_know, "field 'tvDialogNoKnow' and method 'onViewClicked'");
    target.tvDialogNoKnow = Utils.castView(view, R.id.tv_dialog_no_know, "field 'tvDialogNoKnow'", TextView.class);
    tvDialogNoKnowView = view;
    // Each listener passes the clicked view itself, and onViewClicked tells the buttons apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDialogName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_name, "field 'tvDialogName'", TextView.class);
    target.llDialogName = Utils.findRequiredViewAsType(source, R.id.ll_dialog_name, "field 'llDialogName'", LinearLayout.class);
    target.tvDialogPhone = Utils.findRequiredViewAsType(source, R.id.tv_dialog_phone, "field 'tvDialogPhone'", TextView.class);
    target.llDialogPhone = Utils.findRequiredViewAsType(source, R.id.ll_dialog_phone, "field 'llDialogPhone'", LinearLayout.class);
    view =
        Utils.findRequiredView(source, R.id.tv_dialog_call, "field 'tvDialogCall' and method 'onViewClicked'");
    target.tvDialogCall = Utils.castView(view, R.id.tv_dialog_call, "field 'tvDialogCall'", TextView.class);
    tvDialogCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.tv_dialog_cloud, "field 'tvDialogCloud' and method 'onViewClicked'");
    target.tvDialogCloud = Utils.castView(view, R.id.tv_dialog_cloud, "field 'tvDialogCloud'", TextView.class);
    tvDialogCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDialogOpen = Utils.findRequiredViewAsType(source, R.id.ll_dialog_open, "field 'llDialogOpen'", LinearLayout.class);
    // llDialogContent is bound but gets no listener.
    target.llDialogContent = Utils.findRequiredViewAsType(source, R.id.ll_dialog_content, "field 'llDialogContent'", RelativeLayout.class);
    view =
        Utils.findRequiredView(source, R.id.iv_dialog_delete, "field 'ivDialogDelete' and method 'onViewClicked'");
    target.ivDialogDelete = Utils.castView(view, R.id.iv_dialog_delete, "field 'ivDialogDelete'", ImageView.class);
    ivDialogDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenTerminalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes the check above catch every later call.
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogNoTip = null;
    target.tvDialogNoKnow = null;
    target.tvDialogName = null;
    target.llDialogName = null;
    target.tvDialogPhone = null;
    target.llDialogPhone = null;
    target.tvDialogCall = null;
    target.tvDialogCloud = null;
    target.llDialogOpen = null;
    target.llDialogContent = null;
    target.ivDialogDelete = null;

    // Removing the listeners drops their references to the dialog, which each one captured as the
    // final target.
    tvDialogNoKnowView.setOnClickListener(null);
    tvDialogNoKnowView = null;
    tvDialogCallView.setOnClickListener(null);
    tvDialogCallView = null;
    tvDialogCloudView.setOnClickListener(null);
    tvDialogCloudView = null;
    ivDialogDeleteView.setOnClickListener(null);
    ivDialogDeleteView = null;
  }
}
