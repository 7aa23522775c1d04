/*
 * Connects FriendDetailRenameActivity's @BindView fields and its onViewClicked handler to views
 * found by id, and undoes that on unbind. The constructor looks up each view from the source view,
 * requires it to exist and casts it where a field needs a type. It also attaches a debouncing
 * click listener to the back, save and clear views. unbind nulls the fields and detaches the
 * listeners, and it may run only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class FriendDetailRenameActivity_ViewBinding implements Unbinder {
  private FriendDetailRenameActivity target;

  /**
   * These click views are kept so unbind can detach their listeners. The delete view has no field
   * on the activity and is held only here.
   */
  private View ivBackView;

  private View tvRightView;

  private View deleteView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before
   * binding.
   */
  public FriendDetailRenameActivity_ViewBinding(FriendDetailRenameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendDetailRenameActivity_ViewBinding(final FriendDetailRenameActivity target,
      View source) {
    this.target = target;

    View view;
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked, so
    // a quick double tap on save reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rename = Utils.findRequiredViewAsType(source, R.id.rename, "field 'rename'", EditText.class);
    // The clear view is required even though the activity keeps no field for it. Binding throws if
    // the layout lacks it.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendDetailRenameActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopTitle = null;
    target.ivBack = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rename = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
