/*
 * Binds the views of an IdentityActivity to its fields and routes clicks on six of them to the
 * activity's onViewClicked, then undoes that work on unbind. The constructor looks up each view by
 * id under a source view and casts it to the expected widget type. It keeps a private reference to
 * each clickable view so that unbind can detach its listener. unbind clears the target's fields
 * first and the listeners after, and a binding can be unbound only once, since a second call finds
 * no target and throws.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * Holds the target only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  /**
   * Clickable views are held here rather than read back from the target, because unbind nulls the
   * target's fields before it detaches the listeners.
   */
  private View ivBackView;

  private View ivCardIdentityView;

  private View imgCardView;

  private View imgDeleteView;

  private View btCancelIdentityView;

  private View btSubmitIdentityView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs, or the required lookups throw.
   */
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string is what its error message names.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageView, so a layout change to another
    // widget type fails here rather than later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butterknife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click handlers call the same method, and the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in one step, and this class keeps no
    // reference to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.etNameIdentity = Utils.findRequiredViewAsType(source, R.id.et_name_identity, "field 'etNameIdentity'", EditText.class);
    target.etCardIdentity = Utils.findRequiredViewAsType(source, R.id.et_card_identity, "field 'etCardIdentity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_card_identity, "field 'ivCardIdentity' and method 'onViewClicked'");
    target.ivCardIdentity = Utils.castView(view, R.id.iv_card_identity, "field 'ivCardIdentity'", ImageView.class);
    ivCardIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card, "field 'imgCard' and method 'onViewClicked'");
    target.imgCard = Utils.castView(view, R.id.img_card, "field 'imgCard'", ImageView.class);
    imgCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel_identity, "field 'btCancelIdentity' and method 'onViewClicked'");
    target.btCancelIdentity = Utils.castView(view, R.id.bt_cancel_identity, "field 'btCancelIdentity'", Button.class);
    btCancelIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_identity, "field 'btSubmitIdentity' and method 'onViewClicked'");
    target.btSubmitIdentity = Utils.castView(view, R.id.bt_submit_identity, "field 'btSubmitIdentity'", Button.class);
    btSubmitIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IdentityActivity target = this.target;
    // A second unbind lands here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's fields are nulled; the views themselves stay in the hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.etNameIdentity = null;
    target.etCardIdentity = null;
    target.ivCardIdentity = null;
    target.imgCard = null;
    target.imgDelete = null;
    target.rlImage = null;
    target.btCancelIdentity = null;
    target.btSubmitIdentity = null;
    target.llParent = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCardIdentityView.setOnClickListener(null);
    ivCardIdentityView = null;
    imgCardView.setOnClickListener(null);
    imgCardView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    btCancelIdentityView.setOnClickListener(null);
    btCancelIdentityView = null;
    btSubmitIdentityView.setOnClickListener(null);
    btSubmitIdentityView = null;
  }
}
