/*
 * Binds ReportAdsActivity's ten view fields from a source view and routes clicks on the back icon
 * and the submit button to onViewClicked through debounced listeners. unbind reverses this once:
 * it clears the fields and detaches both listeners, and a second call throws.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ReportAdsActivity_ViewBinding implements Unbinder {
  private ReportAdsActivity target;

  /**
   * Kept so unbind can detach the listeners after the target's fields are nulled.
   */
  private View ivBackCloudView;

  private View btnAdsView;

  public ReportAdsActivity_ViewBinding(ReportAdsActivity target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportAdsActivity_ViewBinding(final ReportAdsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description when the id is absent or the view has
    // another class.
    view = Utils.findRequiredView(source, R.id.iv_back_cloud, "field 'ivBackCloud' and method 'onViewClicked'");
    target.ivBackCloud = Utils.castView(view, R.id.iv_back_cloud, "field 'ivBackCloud'", ImageView.class);
    ivBackCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCloud = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'tvTitleCloud'", TextView.class);
    target.radiogroupAds = Utils.findRequiredViewAsType(source, R.id.radiogroup_ads, "field 'radiogroupAds'", RadioGroup.class);
    target.etAds = Utils.findRequiredViewAsType(source, R.id.et_ads, "field 'etAds'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ads, "field 'btnAds' and method 'onViewClicked'");
    target.btnAds = Utils.castView(view, R.id.btn_ads, "field 'btnAds'", Button.class);
    btnAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four radio buttons are bound only as fields; their checks reach the activity through the
    // group's listener set in initViews.
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes any later call hit the null check.
    ReportAdsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackCloud = null;
    target.tvTitleCloud = null;
    target.radiogroupAds = null;
    target.etAds = null;
    target.etPhone = null;
    target.btnAds = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rbFour = null;

    ivBackCloudView.setOnClickListener(null);
    ivBackCloudView = null;
    // Drops the last references this binding holds to the activity's views.
    btnAdsView.setOnClickListener(null);
    btnAdsView = null;
  }
}
