package com.belviro.android.chci.openchci;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;

/**
 * Binds ChciMaterialActivity's views. unbind() clears them and may run only once.
 */
public class ChciMaterialActivity_ViewBinding implements Unbinder {
  private ChciMaterialActivity target;

  public ChciMaterialActivity_ViewBinding(ChciMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChciMaterialActivity_ViewBinding(ChciMaterialActivity target, View source) {
    this.target = target;

    target.nextMaterial = Utils.findRequiredViewAsType(source, R.id.next_material, "field 'nextMaterial'", TextView.class);
    target.ivBackMaterial = Utils.findRequiredViewAsType(source, R.id.iv_back_material, "field 'ivBackMaterial'", ImageView.class);
    target.tvDefaultNameMaterial = Utils.findRequiredViewAsType(source, R.id.tv_default_name_material, "field 'tvDefaultNameMaterial'", EditText.class);
    target.tvDefaultUrlMaterial = Utils.findRequiredViewAsType(source, R.id.tv_default_url_material, "field 'tvDefaultUrlMaterial'", TextView.class);
    target.tvIndustryMaterial = Utils.findRequiredViewAsType(source, R.id.tv_industry_material, "field 'tvIndustryMaterial'", TextView.class);
    target.llIndustryMaterial = Utils.findRequiredViewAsType(source, R.id.ll_industry_material, "field 'llIndustryMaterial'", LinearLayout.class);
    target.ivAddLocationMaterial = Utils.findRequiredViewAsType(source, R.id.iv_add_location_material, "field 'ivAddLocationMaterial'", ImageView.class);
    target.provinceMaterial = Utils.findRequiredViewAsType(source, R.id.province_material, "field 'provinceMaterial'", TextView.class);
    target.cityMaterial = Utils.findRequiredViewAsType(source, R.id.city_material, "field 'cityMaterial'", TextView.class);
    target.areaMaterial = Utils.findRequiredViewAsType(source, R.id.area_material, "field 'areaMaterial'", TextView.class);
    target.countyMaterial = Utils.findRequiredViewAsType(source, R.id.county_material, "field 'countyMaterial'", TextView.class);
    target.villageMaterial = Utils.findRequiredViewAsType(source, R.id.village_material, "field 'villageMaterial'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChciMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextMaterial = null;
    target.ivBackMaterial = null;
    target.tvDefaultNameMaterial = null;
    target.tvDefaultUrlMaterial = null;
    target.tvIndustryMaterial = null;
    target.llIndustryMaterial = null;
    target.ivAddLocationMaterial = null;
    target.provinceMaterial = null;
    target.cityMaterial = null;
    target.areaMaterial = null;
    target.countyMaterial = null;
    target.villageMaterial = null;
    target.llLocation = null;
  }
}
