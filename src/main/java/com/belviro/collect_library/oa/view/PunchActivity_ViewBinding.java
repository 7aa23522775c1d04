/*
 * Binds the punch screen's views to the fields of a PunchActivity and sends clicks on four of
 * those views to its single onClick method; unbind later undoes both. The constructor looks up
 * each view under one root view and stops with an exception if a view is missing or has the wrong
 * type. It keeps its own reference to every view that received a listener. unbind may run only
 * once, after binding, and it clears the activity's view fields before it detaches those
 * listeners.
 */
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.collect_library.R;

public class PunchActivity_ViewBinding implements Unbinder {
  private PunchActivity target;

  /**
   * These are the views that carry click listeners, kept here so unbind can still reach them to
   * detach listeners after the activity's own fields have been set to null.
   */
  private View viewIvPunchRefresh; private View viewRlPunchPunching; private View viewToRightPlace; private View viewIvDelOverHide;

  public PunchActivity_ViewBinding(PunchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window; the content
    // layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PunchActivity_ViewBinding(final PunchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity's field,
    // stored for unbind, and then given its listener.
    View view;
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    target.ivPunchLocation = Utils.findRequiredViewAsType(source, R.id.iv_punch_location, "field 'ivPunchLocation'", ImageView.class);
    target.tvPunchRange = Utils.findRequiredViewAsType(source, R.id.tv_punch_range, "field 'tvPunchRange'", TextView.class);
    target.tvPunchLocation = Utils.findRequiredViewAsType(source, R.id.tv_punch_location, "field 'tvPunchLocation'", TextView.class);
    // The description string is used only in the exception message raised when this id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_punch_refresh, "field 'ivPunchRefresh' and method 'onClick'");
    target.ivPunchRefresh = Utils.castView(view, R.id.iv_punch_refresh, "field 'ivPunchRefresh'", ImageView.class);
    viewIvPunchRefresh = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not call onClick twice; all four views share the same onClick, which has to tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPunchLocation = Utils.findRequiredViewAsType(source, R.id.rl_punch_location, "field 'rlPunchLocation'", RelativeLayout.class);
    target.ivPunching = Utils.findRequiredViewAsType(source, R.id.iv_punching, "field 'ivPunching'", ImageView.class);
    target.tvPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_punch_time, "field 'tvPunchTime'", TextView.class);
    target.tvPunchHint = Utils.findRequiredViewAsType(source, R.id.tv_punch_hint, "field 'tvPunchHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_punch_punching, "field 'rlPunchPunching' and method 'onClick'");
    target.rlPunchPunching = Utils.castView(view, R.id.rl_punch_punching, "field 'rlPunchPunching'", RelativeLayout.class);
    viewRlPunchPunching = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHintBottom = Utils.findRequiredViewAsType(source, R.id.tv_hint_bottom, "field 'tvHintBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_right_place, "field 'toRightPlace' and method 'onClick'");
    target.toRightPlace = Utils.castView(view, R.id.to_right_place, "field 'toRightPlace'", TextView.class);
    viewToRightPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOverHide = Utils.findRequiredViewAsType(source, R.id.ll_over_hide, "field 'llOverHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del_over_hide, "field 'ivDelOverHide' and method 'onClick'");
    target.ivDelOverHide = Utils.castView(view, R.id.iv_del_over_hide, "field 'ivDelOverHide'", ImageView.class);
    viewIvDelOverHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    PunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call fails the check above and throws instead
    // of working on views that are already gone.
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.ivPunchLocation = null;
    target.tvPunchRange = null;
    target.tvPunchLocation = null;
    target.ivPunchRefresh = null;
    target.rlPunchLocation = null;
    target.ivPunching = null;
    target.tvPunchTime = null;
    target.tvPunchHint = null;
    target.rlPunchPunching = null;
    target.tvHintBottom = null;
    target.toRightPlace = null;
    target.llOverHide = null;
    target.ivDelOverHide = null;

    // Listeners are removed as well as fields because each anonymous listener holds the activity,
    // which would otherwise stay reachable through these views.
    viewIvPunchRefresh.setOnClickListener(null);
    viewIvPunchRefresh = null;
    viewRlPunchPunching.setOnClickListener(null);
    viewRlPunchPunching = null;
    viewToRightPlace.setOnClickListener(null);
    viewToRightPlace = null;
    viewIvDelOverHide.setOnClickListener(null);
    viewIvDelOverHide = null;
  }
}
