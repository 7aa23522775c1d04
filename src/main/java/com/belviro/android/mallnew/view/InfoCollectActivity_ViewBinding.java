/*
 * Connects InfoCollectActivity's view fields and click handling to the views in its layout,
 * following Butter Knife's binding pattern. The constructor looks up each required view by id
 * under the source view, casts it to the field's declared type and stores it on the target.
 * Clickable views also get a debouncing listener that forwards the clicked View to the single
 * target.onViewClicked(View), so that handler must branch on the view's id. Clickable views are
 * also held in private fields here so unbind can detach their listeners. Binding happens once
 * before the fields are used, and unbind may run at most once afterwards.
 */
package com.belviro.android.mallnew.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.android.common.view.MyEditText;

public class InfoCollectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared so a
   * second unbind fails.
   */
  private InfoCollectActivity target;

  /**
   * Held only so unbind can remove the listener; the first five of these views also back a target
   * field, while the last five, from rl_change_cover onward, are click-only views with no field.
   */
  private View viewIvBack;

  private View viewTvRight;

  private View viewTvComplete;

  private View viewRlSetClassify;

  private View viewIvClearDetailAddress;

  private View viewRlChangeCover;

  private View viewRlSearchStore;

  private View viewRlCurrentAddress;

  private View viewTvReLocate;

  private View viewIvWifiClose;

  /**
   * Binds against the activity's whole window decor view, so every id is searched in the full
   * window hierarchy, and the window must already have its content set.
   */
  public InfoCollectActivity_ViewBinding(InfoCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source and names the field or method in the
   * message, so a layout missing any of these ids fails here rather than leaving a null field for
   * later.
   */
  public InfoCollectActivity_ViewBinding(final InfoCollectActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, then cast and given a
    // listener, so the stored instance and the wired instance are the same.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's debouncing listener drops further clicks on any bound view until a re-enable
    // posted to the main thread runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvStoreCover = Utils.findRequiredViewAsType(source, R.id.iv_store_cover, "field 'mIvStoreCover'", ImageView.class);
    target.mRlStoreCover = Utils.findRequiredViewAsType(source, R.id.rl_store_cover, "field 'mRlStoreCover'", RelativeLayout.class);
    // The field name and the layout id differ here; the lookup goes by the id, and the message
    // uses the field name.
    target.mIvStoreWm = Utils.findRequiredViewAsType(source, R.id.iv_store_cover_watermarker, "field 'mIvStoreWm'", ImageView.class);
    target.mTvSearchStore = Utils.findRequiredViewAsType(source, R.id.tv_search_store, "field 'mTvSearchStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_classify, "field 'mRlSetClassify' and method 'onViewClicked'");
    target.mRlSetClassify = Utils.castView(view, R.id.rl_set_classify, "field 'mRlSetClassify'", RelativeLayout.class);
    viewRlSetClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSetClassify = Utils.findRequiredViewAsType(source, R.id.tv_set_classify, "field 'mTvSetClassify'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address_value, "field 'mTvStoreAddress'", TextView.class);
    // The cast throws if the view under this id is not a MyEditText, and the message names the
    // field.
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetailAddress'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_detail_address, "field 'mIvClearDetailAddress' and method 'onViewClicked'");
    target.mIvClearDetailAddress = Utils.castView(view, R.id.iv_clear_detail_address, "field 'mIvClearDetailAddress'", ImageView.class);
    viewIvClearDetailAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlRemind = Utils.findRequiredViewAsType(source, R.id.rl_remind, "field 'mRlRemind'", RelativeLayout.class);
    // From here on the views are click targets only, so the message names just the method, because
    // no field receives them.
    view = Utils.findRequiredView(source, R.id.rl_change_cover, "method 'onViewClicked'");
    viewRlChangeCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_store, "method 'onViewClicked'");
    viewRlSearchStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_current_address, "method 'onViewClicked'");
    viewRlCurrentAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_locate, "method 'onViewClicked'");
    viewTvReLocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wifi_close, "method 'onViewClicked'");
    viewIvWifiClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second unbind call hits the null
    // check and throws instead of clearing twice.
    InfoCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; the fields are null after this, so any
    // code that runs after unbind must not touch them.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvComplete = null;
    target.mIvStoreCover = null;
    target.mRlStoreCover = null;
    target.mIvStoreWm = null;
    target.mTvSearchStore = null;
    target.mRlSetClassify = null;
    target.mTvSetClassify = null;
    target.mTvStoreAddress = null;
    target.mEtDetailAddress = null;
    target.mIvClearDetailAddress = null;
    target.mRlRemind = null;

    // Each listener captures target, so removing it breaks the view's link back to the activity
    // before the holder field is cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
    viewRlSetClassify.setOnClickListener(null);
    viewRlSetClassify = null;
    viewIvClearDetailAddress.setOnClickListener(null);
    viewIvClearDetailAddress = null;
    viewRlChangeCover.setOnClickListener(null);
    viewRlChangeCover = null;
    viewRlSearchStore.setOnClickListener(null);
    viewRlSearchStore = null;
    viewRlCurrentAddress.setOnClickListener(null);
    viewRlCurrentAddress = null;
    viewTvReLocate.setOnClickListener(null);
    viewTvReLocate = null;
    viewIvWifiClose.setOnClickListener(null);
    viewIvWifiClose = null;
  }
}
