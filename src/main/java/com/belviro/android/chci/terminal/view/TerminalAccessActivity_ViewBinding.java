/*
 * Binds the views of the terminal access screen to the activity's fields and sends every click on
 * them to the activity's single onViewClicked method, then undoes both in unbind. The constructor
 * looks up each view by id under a root view, checks its type, and stores it in the matching
 * activity field. Each clickable view is also kept in a field here, so unbind can detach its
 * listener after the activity fields are cleared. unbind may run only once, after which the
 * binding and the activity no longer reference each other. Every listener is a ButterKnife
 * DebouncingOnClickListener, which drops a click that follows another too closely.
 */
package com.belviro.android.chci.terminal.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.collect_library.widget.ScrollEditText;

public class TerminalAccessActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private TerminalAccessActivity target;

  /**
   * The View fields below each hold one clickable view. They are kept here because unbind nulls
   * the activity's fields before detaching listeners, and the tv_must_know_key view has no
   * activity field at all.
   */
  private View viewIvBack;

  private View viewIvRight;

  private View viewTvIndustry;

  private View viewTvArea;

  private View viewTvQualityToVerify;

  private View viewTvQualityCompleteVerify;

  private View viewTvCompleteRegist;

  private View viewTvStoreRegist;

  private View viewTvOpenStore;

  private View viewTvCloundPay;

  private View viewTvMustKonw;

  private View viewSubmit;

  private View viewLlRecharge;

  private View viewTvMustKnowKey;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content is found. The
   * layout must already be set, or the required-view lookups throw.
   */
  public TerminalAccessActivity_ViewBinding(TerminalAccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up here must exist under source. Utils.findRequiredView throws an
   * IllegalStateException naming the description string when it does not, and Utils.castView
   * throws when the view is not of the requested class. target is final because each anonymous
   * listener captures it.
   */
  public TerminalAccessActivity_ViewBinding(final TerminalAccessActivity target, View source) {
    this.target = target;

    // One local reused for every clickable view: it is found, cast into the activity field,
    // remembered in a binding field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_return, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every clickable view gets its own listener, but each calls the same handler and passes the
    // clicked view, so onViewClicked must tell the views apart from its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call;
    // no binding field is kept because there is no listener to remove later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCloundName = Utils.findRequiredViewAsType(source, R.id.tv_clound_name, "field 'tvCloundName'", TextView.class);
    target.tvDefaultUrl = Utils.findRequiredViewAsType(source, R.id.tv_default_url, "field 'tvDefaultUrl'", TextView.class);
    // The description says field 'tvCloundUrlName' but the class checked is EditText, so the
    // layout must declare that id as an EditText or a subclass.
    target.tvCloundUrlName = Utils.findRequiredViewAsType(source, R.id.tv_clound_url_name, "field 'tvCloundUrlName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", EditText.class);
    viewTvIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", EditText.class);
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_quality_to_verify, "field 'tvQualityToVerify' and method 'onViewClicked'");
    target.tvQualityToVerify = Utils.castView(view, R.id.tv_quality_to_verify, "field 'tvQualityToVerify'", EditText.class);
    viewTvQualityToVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quality_complete_verify, "field 'tvQualityCompleteVerify' and method 'onViewClicked'");
    target.tvQualityCompleteVerify = Utils.castView(view, R.id.tv_quality_complete_verify, "field 'tvQualityCompleteVerify'", EditText.class);
    viewTvQualityCompleteVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_store_regist, "field 'tvCompleteRegist' and method 'onViewClicked'");
    target.tvCompleteRegist = Utils.castView(view, R.id.tv_complete_store_regist, "field 'tvCompleteRegist'", EditText.class);
    viewTvCompleteRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_regist, "field 'tvStoreRegist' and method 'onViewClicked'");
    target.tvStoreRegist = Utils.castView(view, R.id.tv_store_regist, "field 'tvStoreRegist'", TextView.class);
    viewTvStoreRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_store, "field 'tvOpenStore' and method 'onViewClicked'");
    // A ToggleButton flips its checked state inside performClick before the click listener runs,
    // so onViewClicked sees the new state.
    target.tvOpenStore = Utils.castView(view, R.id.tv_open_store, "field 'tvOpenStore'", ToggleButton.class);
    viewTvOpenStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three layouts are bound for use by the activity only and take no clicks here.
    target.llOpenStore = Utils.findRequiredViewAsType(source, R.id.ll_open_store, "field 'llOpenStore'", LinearLayout.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clound_pay, "field 'tvCloundPay' and method 'onViewClicked'");
    target.tvCloundPay = Utils.castView(view, R.id.tv_clound_pay, "field 'tvCloundPay'", ImageView.class);
    viewTvCloundPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The type check uses the ScrollEditText class itself, so a plain EditText at this id fails
    // the cast.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", ScrollEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_must_konw, "field 'tvMustKonw' and method 'onViewClicked'");
    target.tvMustKonw = Utils.castView(view, R.id.tv_must_konw, "field 'tvMustKonw'", TextView.class);
    viewTvMustKonw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    viewLlRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalancen = Utils.findRequiredViewAsType(source, R.id.tv_balancen, "field 'tvBalancen'", TextView.class);
    // This view is wired only to the handler and has no activity field, so the description names
    // just the method, and the only reference to it is viewTvMustKnowKey.
    view = Utils.findRequiredView(source, R.id.tv_must_know_key, "method 'onViewClicked'");
    viewTvMustKnowKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TerminalAccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call hits the guard above, even though this one
    // has not finished yet.
    this.target = null;

    // After this point the activity's view fields are null, so activity code that touches them
    // after unbind gets a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvCloundName = null;
    target.tvDefaultUrl = null;
    target.tvCloundUrlName = null;
    target.tvIndustry = null;
    target.tvArea = null;
    target.tvContactPerson = null;
    target.tvQualityToVerify = null;
    target.tvQualityCompleteVerify = null;
    target.tvCompleteRegist = null;
    target.tvStoreRegist = null;
    target.tvOpenStore = null;
    target.llOpenStore = null;
    target.llIndustry = null;
    target.llArea = null;
    target.tvCloundPay = null;
    target.tvRemark = null;
    target.tvMustKonw = null;
    target.submit = null;
    target.llRecharge = null;
    target.tvBalancen = null;

    // Each listener captured the activity, so detaching it removes the path by which a view could
    // keep the activity reachable. All 14 clickable views are handled, including tv_must_know_key.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvIndustry.setOnClickListener(null);
    viewTvIndustry = null;
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewTvQualityToVerify.setOnClickListener(null);
    viewTvQualityToVerify = null;
    viewTvQualityCompleteVerify.setOnClickListener(null);
    viewTvQualityCompleteVerify = null;
    viewTvCompleteRegist.setOnClickListener(null);
    viewTvCompleteRegist = null;
    viewTvStoreRegist.setOnClickListener(null);
    viewTvStoreRegist = null;
    viewTvOpenStore.setOnClickListener(null);
    viewTvOpenStore = null;
    viewTvCloundPay.setOnClickListener(null);
    viewTvCloundPay = null;
    viewTvMustKonw.setOnClickListener(null);
    viewTvMustKonw = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLlRecharge.setOnClickListener(null);
    viewLlRecharge = null;
    viewTvMustKnowKey.setOnClickListener(null);
    viewTvMustKnowKey = null;
  }
}
