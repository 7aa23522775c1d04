/*
 * Binds the views of a ReprintActivity's layout into its fields and sends clicks on three of them
 * to its onViewClicked, then undoes both in unbind. The constructor looks up each id under the
 * given root view and casts it to the field's type. Each clickable view is also kept in a field
 * here, so unbind can remove its listener later. unbind may run only once: it clears target first,
 * so a second call throws.
 */
package com.belviro.android.chci.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ReprintActivity_ViewBinding implements Unbinder {
  private ReprintActivity target;

  /**
   * Held only so unbind can remove the click listener from the back image view; the next two
   * fields do the same for the complete view and the link-delete view.
   */
  private View view7f0a0dcf;

  private View view7f0a267e;

  private View view7f0a0ed5;

  public ReprintActivity_ViewBinding(ReprintActivity target) {
    // This form binds against the activity window's decor view, so the layout must already be set
    // when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public ReprintActivity_ViewBinding(final ReprintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the text passed names the
    // field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0a0dcf = view;
    // All three listeners call the same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    view7f0a267e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLinkDesc = Utils.findRequiredViewAsType(source, R.id.tv_link_desc, "field 'mTvLinkDesc'", TextView.class);
    target.mEtLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'mEtLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_link_delete, "field 'mIvLinkDelete' and method 'onViewClicked'");
    target.mIvLinkDelete = Utils.castView(view, R.id.iv_link_delete, "field 'mIvLinkDelete'", ImageView.class);
    view7f0a0ed5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of clearing the fields twice.
    ReprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvComplete = null;
    target.mTvLinkDesc = null;
    target.mEtLink = null;
    target.mIvLinkDelete = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
    view7f0a267e.setOnClickListener(null);
    view7f0a267e = null;
    view7f0a0ed5.setOnClickListener(null);
    view7f0a0ed5 = null;
  }
}
