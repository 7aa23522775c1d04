/*
 * Presents the rural cloud platform home for the currently selected area: ten tiles that open
 * area-specific pages, a login button, and controls to change the area. The area's domain is read
 * from the application's area entity when the instance is built and is spliced into most tile
 * URLs. Because of this, every area change must update the domain field as well as the titles. The
 * area changes either when the user picks one in the address screen, which returns through
 * onActivityResult, or from a one-shot location fix after the location permission is granted,
 * which returns through onLocationSuccess. Both paths push the new area to the rest of the app
 * through ChangeAllArea.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.view.BigMallActivity;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;

public class SanNongMainActivity1 extends Activity implements View.OnClickListener, MapLocationInterface,
    ActivityCompat.OnRequestPermissionsResultCallback {
  /**
   * Request code for the location permission prompt, matched in onRequestPermissionsResult.
   */
  private static final int REQUEST_LOCATION = 1;
  private Button mButton;
  private LinearLayout mRarul1;
  private LinearLayout mRarul2;
  private LinearLayout mRarul3;
  private LinearLayout mRarul4;
  private LinearLayout mRarul5;
  private LinearLayout mRarul6;
  private LinearLayout mRarul7;
  private LinearLayout mRarul8;
  private LinearLayout mRarul9;
  private LinearLayout mRarul10;
  private TextView tvTitle;
  /**
   * Holds the most recently created instance; cleared when that instance is destroyed.
   */
  public static SanNongMainActivity1 sanNongMainActivity;

  private TextView tvLocation;
  private RelativeLayout rlSelLocation;
  /**
   * Evaluated at construction, before onCreate, so the application's area entity must already be
   * set when this activity is created.
   */
  private String domain = NewApplication.instance.getAreaEntity().getDomain();
  private TextView tvTop;
  private LinearLayout rlSelectLocation;
  private LinearLayout lyBack;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Published before the layout is built so other screens can reach this instance. onDestroy
    // clears it only if it still points here.
    sanNongMainActivity = this;
    setContentView(R.layout.activity_three_rural_yun);
    initView();
    initEvent();
  }

  private void initEvent() {
    mRarul1.setOnClickListener(this);
    mRarul2.setOnClickListener(this);
    mRarul3.setOnClickListener(this);
    mRarul4.setOnClickListener(this);
    mRarul5.setOnClickListener(this);
    mRarul6.setOnClickListener(this);
    mRarul7.setOnClickListener(this);
    mRarul8.setOnClickListener(this);
    mRarul9.setOnClickListener(this);
    mRarul10.setOnClickListener(this);
    mButton.setOnClickListener(this);
    // rlSelectLocation gets this same listener in initView. Every click is routed through onClick
    // by view id.
    rlSelLocation.setOnClickListener(this);
    lyBack.setOnClickListener(this);
  }

  private void initView() {
    mRarul1 = (LinearLayout) findViewById(R.id.ll_1);
    mRarul2 = (LinearLayout) findViewById(R.id.ll_2);
    mRarul3 = (LinearLayout) findViewById(R.id.ll_3);
    mRarul4 = (LinearLayout) findViewById(R.id.ll_4);
    mRarul5 = (LinearLayout) findViewById(R.id.ll_5);
    mRarul6 = (LinearLayout) findViewById(R.id.ll_6);
    mRarul7 = (LinearLayout) findViewById(R.id.ll_7);
    mRarul8 = (LinearLayout) findViewById(R.id.ll_8);
    mRarul9 = (LinearLayout) findViewById(R.id.ll_9);
    mRarul10 = (LinearLayout) findViewById(R.id.ll_10);
    tvTitle = (TextView) findViewById(R.id.tv_title);
    tvTop = (TextView) findViewById(R.id.tv_top);
    rlSelectLocation = (LinearLayout) findViewById(R.id.ly_select_location);
    rlSelectLocation.setOnClickListener(this);
    lyBack = (LinearLayout) findViewById(R.id.ly_back);
    // The button id comes from another module's R class, and onClick matches that same id.
    mButton = (Button) findViewById(com.meari.sdk.R.id.button);
    tvLocation = (TextView) findViewById(R.id.id_text);
    rlSelLocation = (RelativeLayout) findViewById(R.id.rl_change_address);
    tvLocation.setText(NewApplication.instance.getAreaEntity().getName());
    tvTop.setText(NewApplication.instance.getAreaEntity().getName());
    tvTitle.setText(getSannongTitle(NewApplication.instance.getAreaEntity().getName()));
    // The login button is shown only while no user is logged in. onActivityResult checks this
    // again after the login screen returns.
    if (NewApplication.instance.isLogin()) {
      mButton.setVisibility(View.GONE);
    } else {
      mButton.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Names longer than eight characters are cut to the first eight plus "...", and then the
   * platform suffix is added. For example, a ten-character name keeps its first eight characters,
   * while an eight-character name is used whole.
   */
  private String getSannongTitle(String location) {
    if (location.length() > 8) {
      location = location.substring(0, 8) + "...";
    }
    return location + "三农云平台";
  }


  /**
   * Opens the shared detail screen with the page address in the "url" extra.
   */
  private void startDetailActivity(String detailUrl) {
    Intent detailItent = new Intent(this, SannongDetailActivity.class);
    detailItent.putExtra("url", detailUrl);
    startActivity(detailItent);
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      // Most tiles build their page URL from the current domain, so they follow whichever area was
      // chosen last. ll_5 uses a fixed address, and ll_9 opens the mall screen instead of a page.
      case R.id.ll_1: {
        startDetailActivity("http://farm.platform.example/" + domain + "_news.vhtm");
      }
      break;
      case R.id.ll_2: {
        startDetailActivity("http://farm.platform.example/" + domain + "_cp.vhtm");
      }
      break;
      case R.id.ll_3: {
        startDetailActivity("http://" + domain+ ".portal.example/#threeAgriculture");
      }
      break;

      case R.id.ll_4: {
        startDetailActivity("http://farm.platform.example/" + domain + "_jr.vhtm");
      }
      break;
      case R.id.ll_5: {
        startDetailActivity("http://assoc.platform.example/");
      }
      break;

      case R.id.ll_6: {
        startDetailActivity("http://farm.platform.example/" + domain +"_sc.vhtm");
      }
      break;
      case R.id.ll_7: {
        startDetailActivity("http://farm.platform.example/" + domain + "_qy.vhtm");
        // This return acts the same as break, since nothing runs after the switch.
        return;
      }

      case R.id.ll_8: {
        startDetailActivity("http://farm.platform.example/" + domain + "_kj.vhtm");
      }
      break;
      case R.id.ll_9: {
        BigMallActivity.start(this);
      }
      break;
      case R.id.ll_10: {
        startDetailActivity("http://farm.platform.example/" + domain + "_gy.vhtm");
      }
      break;
      case com.meari.sdk.R.id.button:
        if (!NewApplication.instance.isLogin()) {
          // Request code 1 tells onActivityResult to refresh the login button rather than treat
          // the result as an area.
          startActivityForResult(new Intent(this, LoginActivity.class), 1);
        }
        return;
      case R.id.ly_back:
        finish();
        return;
      case R.id.ly_select_location:
        // Request code 0 sends the chosen area into the else branch of onActivityResult.
        MallChangeAddressActivity.startForResultNotMall(this, 0);
        return;
    }
  }



  /**
   * 权限申请结果回调
   *
   * @param requestCode 请求码:与权限申请时传入的请求码保持一致
   * @param permissions 权限组
   * @param grantResult 结果集
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResult) {
    switch (requestCode) {
      case REQUEST_LOCATION:
        // Only the first result entry is checked. On a grant, a single location fix is requested
        // with this activity as the callback.
        if (grantResult[0] == PackageManager.PERMISSION_GRANTED) {
          MapUtils.getInstance()
              .onCurrentLocationOnce(SanNongMainActivity1.this.getApplicationContext(),
                  SanNongMainActivity1.this);
        }
        break;
      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        break;

    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A return with no data intent changes nothing, whatever the request code.
    if (data == null) return;
    if (resultCode == RESULT_OK) {
      if (requestCode == 1) {
        if (NewApplication.instance.isLogin()) {
          mButton.setVisibility(View.GONE);
        } else {
          mButton.setVisibility(View.VISIBLE);
        }
      } else {
        String lastName = data.getStringExtra("lastName");
        String lastUrl = data.getStringExtra("addressUrl");
        // Falls back to "cn" when the address screen returns no domain, so later tile URLs still
        // contain a domain.
        domain = data.getStringExtra("domain");
        if (domain == null) {
          domain = "cn";
        }
        AreaEntity model = (AreaEntity) data.getSerializableExtra("areaEntity");
        // Applies the picked area across the app, marked as a manual choice.
        ChangeAllArea.changAll(model, EnumLocationStatus.MANUALMANUAL);
        tvTop.setText(lastName);
        tvTitle.setText(getSannongTitle(lastName));
      }
    }
  }

  @Override public void onLocationSuccess(AreaEntity model) {
    // Unlike the manual path, this also updates tvLocation, takes the domain from the located
    // area, and tags the change as automatic.
    model.setIsLast(false);
    tvLocation.setText(model.getName());
    tvTop.setText(model.getName());
    tvTitle.setText(getSannongTitle(model.getName()));
    domain = model.getDomain();
    ChangeAllArea.changAll(model, EnumLocationStatus.AUTO);
  }

  @Override public void onLocationError(String errorMsg) {
    ToastTools.show(this, "定位失败");

  }

  @Override protected void onDestroy() {
    // The check keeps an older instance's destroy from clearing a newer instance that has already
    // replaced it.
    if (sanNongMainActivity == this) {
      sanNongMainActivity = null;
    }
    super.onDestroy();
  }
}
