/*
 * Binds six views of InformationAcquisitionActivity to its fields and sends clicks on the back and
 * right icons to its onViewClicked. The constructor looks up each view by id under the source view
 * and throws if one is missing or has the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners after clearing the target's fields. unbind may run once; a
 * second call throws because the target is already null.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

public class InformationAcquisitionActivity_ViewBinding implements Unbinder {
  private InformationAcquisitionActivity target;

  private View ivBackView;

  private View ivRightView;

  /**
   * Looks views up from the window's decor view, so the layout must already be set on the
   * activity.
   */
  public InformationAcquisitionActivity_ViewBinding(InformationAcquisitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationAcquisitionActivity_ViewBinding(final InformationAcquisitionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // Both click listeners are debounced and share the same handler, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topLine is declared as a plain View, so it is found without a cast.
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.Slidtab = Utils.findRequiredViewAsType(source, R.id.Slidtab, "field 'Slidtab'", SlidingTabLayout.class);
    target.infoViewPager = Utils.findRequiredViewAsType(source, R.id.info_viewPager, "field 'infoViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InformationAcquisitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.topLine = null;
    target.Slidtab = null;
    target.infoViewPager = null;

    // Listeners are removed from the kept references here, because the target's fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
