// Generated code from Butter Knife. Do not modify!
package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShopInfosActivity_ViewBinding implements Unbinder {
  private ShopInfosActivity target;

  @UiThread
  public ShopInfosActivity_ViewBinding(ShopInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfosActivity_ViewBinding(ShopInfosActivity target, View source) {
    this.target = target;

    target.infoIvBack = Utils.findRequiredViewAsType(source, R.id.info_iv_back, "field 'infoIvBack'", ImageView.class);
    target.infoIvBg = Utils.findRequiredViewAsType(source, R.id.info_iv_bg, "field 'infoIvBg'", ImageView.class);
    target.infoIvPic = Utils.findRequiredViewAsType(source, R.id.info_iv_pic, "field 'infoIvPic'", ImageView.class);
    target.infoRb = Utils.findRequiredViewAsType(source, R.id.info_rb, "field 'infoRb'", AppCompatRatingBar.class);
    target.infoTvCollections = Utils.findRequiredViewAsType(source, R.id.info_tv_collections, "field 'infoTvCollections'", TextView.class);
    target.infoLlCollection = Utils.findRequiredViewAsType(source, R.id.info_ll_collection, "field 'infoLlCollection'", LinearLayout.class);
    target.infoTvCloud = Utils.findRequiredViewAsType(source, R.id.info_tv_cloud, "field 'infoTvCloud'", TextView.class);
    target.infoCloudLine = Utils.findRequiredView(source, R.id.info_cloud_line, "field 'infoCloudLine'");
    target.infoTvCollection = Utils.findRequiredViewAsType(source, R.id.info_tv_collection, "field 'infoTvCollection'", TextView.class);
    target.infoTvName = Utils.findRequiredViewAsType(source, R.id.info_tv_name, "field 'infoTvName'", TextView.class);
    target.infoTvMajor = Utils.findRequiredViewAsType(source, R.id.info_tv_major, "field 'infoTvMajor'", TextView.class);
    target.infoMajorLine = Utils.findRequiredView(source, R.id.info_major_line, "field 'infoMajorLine'");
    target.infoTvRegion = Utils.findRequiredViewAsType(source, R.id.info_tv_region, "field 'infoTvRegion'", TextView.class);
    target.infoTvRegionValue = Utils.findRequiredViewAsType(source, R.id.info_tv_region_value, "field 'infoTvRegionValue'", TextView.class);
    target.infoRegionLine = Utils.findRequiredView(source, R.id.info_region_line, "field 'infoRegionLine'");
    target.infoTvTime = Utils.findRequiredViewAsType(source, R.id.info_tv_time, "field 'infoTvTime'", TextView.class);
    target.infoTvTimeValue = Utils.findRequiredViewAsType(source, R.id.info_tv_time_value, "field 'infoTvTimeValue'", TextView.class);
    target.infoTvLicense = Utils.findRequiredViewAsType(source, R.id.info_tv_license, "field 'infoTvLicense'", TextView.class);
    target.infoTvMajorValue = Utils.findRequiredViewAsType(source, R.id.info_tv_major_value, "field 'infoTvMajorValue'", TextView.class);
    target.infoTvReputation = Utils.findRequiredViewAsType(source, R.id.info_tv_reputation, "field 'infoTvReputation'", TextView.class);
    target.infoTvPhone = Utils.findRequiredViewAsType(source, R.id.info_tv_phone, "field 'infoTvPhone'", TextView.class);
    target.infoSv = Utils.findRequiredViewAsType(source, R.id.info_sv, "field 'infoSv'", ScrollView.class);
    target.tvBackstage = Utils.findRequiredViewAsType(source, R.id.tv_backstage, "field 'tvBackstage'", TextView.class);
    target.tvBigData = Utils.findRequiredViewAsType(source, R.id.tv_big_data, "field 'tvBigData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoIvBack = null;
    target.infoIvBg = null;
    target.infoIvPic = null;
    target.infoRb = null;
    target.infoTvCollections = null;
    target.infoLlCollection = null;
    target.infoTvCloud = null;
    target.infoCloudLine = null;
    target.infoTvCollection = null;
    target.infoTvName = null;
    target.infoTvMajor = null;
    target.infoMajorLine = null;
    target.infoTvRegion = null;
    target.infoTvRegionValue = null;
    target.infoRegionLine = null;
    target.infoTvTime = null;
    target.infoTvTimeValue = null;
    target.infoTvLicense = null;
    target.infoTvMajorValue = null;
    target.infoTvReputation = null;
    target.infoTvPhone = null;
    target.infoSv = null;
    target.tvBackstage = null;
    target.tvBigData = null;
  }
}
