package com.belviro.android.news.activity;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class LifeServiceActivity_ViewBinding implements Unbinder {
  private LifeServiceActivity target;

  @UiThread
  public LifeServiceActivity_ViewBinding(LifeServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeServiceActivity_ViewBinding(LifeServiceActivity target, View source) {
    this.target = target;

    target.lifeBack = Utils.findRequiredViewAsType(source, R.id.life_back, "field 'lifeBack'", ImageView.class);
    target.lifeTemperature = Utils.findRequiredViewAsType(source, R.id.life_temperature, "field 'lifeTemperature'", TextView.class);
    target.lifeAddress = Utils.findRequiredViewAsType(source, R.id.life_address, "field 'lifeAddress'", TextView.class);
    target.lifeWeather = Utils.findRequiredViewAsType(source, R.id.life_weather, "field 'lifeWeather'", TextView.class);
    target.lifeRecyclerview = Utils.findRequiredViewAsType(source, R.id.life_recyclerview, "field 'lifeRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lifeBack = null;
    target.lifeTemperature = null;
    target.lifeAddress = null;
    target.lifeWeather = null;
    target.lifeRecyclerview = null;
  }
}
