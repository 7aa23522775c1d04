/*
 * Binds SingleDefenceSettingActivity's title, hint, three mode toggles and three mode labels to
 * their layout views. It also routes back-arrow clicks to onViewClicked, and unbind clears all of
 * these. The toggles' own click handlers are set by the activity in initData, not here.
 */
package com.belviro.android.sensor.view.defence;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SingleDefenceSettingActivity_ViewBinding implements Unbinder {
  private SingleDefenceSettingActivity target;

  private View view7f0a0dcf;

  public SingleDefenceSettingActivity_ViewBinding(SingleDefenceSettingActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SingleDefenceSettingActivity_ViewBinding(final SingleDefenceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.defenceHint = Utils.findRequiredViewAsType(source, R.id.defence_hint, "field 'defenceHint'", TextView.class);
    // A missing id or a view of another type throws here. Every one of these views must therefore
    // exist in the layout, including the set that the activity hides.
    target.homeTogDefence = Utils.findRequiredViewAsType(source, R.id.home_tog_defence, "field 'homeTogDefence'", ToggleButton.class);
    target.outTogDefence = Utils.findRequiredViewAsType(source, R.id.out_tog_defence, "field 'outTogDefence'", ToggleButton.class);
    target.sleepTogDefence = Utils.findRequiredViewAsType(source, R.id.sleep_tog_defence, "field 'sleepTogDefence'", ToggleButton.class);
    target.homeTvDefence = Utils.findRequiredViewAsType(source, R.id.home_tv_defence, "field 'homeTvDefence'", TextView.class);
    target.outerTvDefence = Utils.findRequiredViewAsType(source, R.id.outer_tv_defence, "field 'outerTvDefence'", TextView.class);
    target.sleepTvDefence = Utils.findRequiredViewAsType(source, R.id.sleep_tv_defence, "field 'sleepTvDefence'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_top_back, "method 'onViewClicked'");
    view7f0a0dcf = view;
    // A debounced click is ignored while a previous one is still pending, so a fast double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SingleDefenceSettingActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopTitle = null;
    target.defenceHint = null;
    // Only the field references are dropped; the listeners that the activity set on the toggles
    // stay attached to the views.
    target.homeTogDefence = null;
    target.outTogDefence = null;
    target.sleepTogDefence = null;
    target.homeTvDefence = null;
    target.outerTvDefence = null;
    target.sleepTvDefence = null;

    // Removing the listener releases the target that the anonymous listener captured.
    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
  }
}
