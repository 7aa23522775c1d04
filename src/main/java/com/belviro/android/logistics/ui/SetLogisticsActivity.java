/*
 * Screen for recording how an order is shipped: by a carrier company with a tracking number, or by
 * a named person with a phone number. The one-argument start opens it for a new entry. The
 * six-argument start opens it to change existing info, and initViews picks setModify whenever
 * compayOrPerson arrives non-null. Confirm runs submitModify or submitLogistics, which validate
 * the input, show a loading pop and call the presenter. The presenter answers through the View
 * callbacks, which post an EventBus event and finish the screen. A carrier is picked in
 * SearchLogisticsActivity and a tracking number can be scanned; both results come back through
 * onActivityResult.
 */
package com.belviro.android.logistics.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.logistics.ExpressUtils;
import com.belviro.android.logistics.contract.SetLogisticsContract;
import com.belviro.android.logistics.event.LogisticsEvent;
import com.belviro.android.logistics.event.LogisticsOrderEvent;
import com.belviro.android.logistics.presenter.SetLogisticsPresenter;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

public class SetLogisticsActivity extends BaseActivity<SetLogisticsContract.Presenter> implements
    SetLogisticsContract.View {

  @BindView(R.id.tv_person_company)
  TextView tvPersonCompany;
  @BindView(R.id.et_person_company)
  EditText etPersonCompany;
  @BindView(R.id.tv_order_phone)
  TextView tvOrderPhone;
  @BindView(R.id.iv_scann)
  ImageView ivScann;
  @BindView(R.id.et_order_phone)
  EditText etOrderPhone;
  @BindView(R.id.tv_compay)
  TextView tvCompay;
  @BindView(R.id.tv_person)
  TextView tvPerson;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;
  @BindView(R.id.et_phone_last_four)
  EditText etPhoneLastFour;
  @BindView(R.id.cl_last_four)
  ConstraintLayout clLastFour;

  /**
   * Request code passed to startActivityForResult for the scanner and matched in onActivityResult.
   */
  public static final int LOGISTICS = 666;
  /**
   * Arrow icon shown at the right end of the company field while that field works as a carrier
   * picker.
   */
  private Drawable compayDrawable;
  /**
   * True for carrier mode and false for person mode; submitLogistics branches on it, while modify
   * mode branches on shipperCode instead.
   */
  private boolean isCompany = true;
  /**
   * Read from the "orderId" extra, defaulting to 0 when the extra is absent.
   */
  private int orderid;
  /**
   * Carrier code; in modify mode null means person delivery, and the carrier search result
   * overwrites it. The value "SF" enables the last-four field and its checks.
   */
  private String shipperCode;
  /**
   * Non-null puts the screen into modify mode both in initViews and on confirm.
   */
  private String compayOrPerson;
  private String orderOrPhone;
  /**
   * In modify mode with shipperCode "SF", this value is prefilled into etPhoneLastFour.
   */
  private String customerName;

  /**
   * Passes only the order id, so compayOrPerson stays null and the screen opens for a new entry.
   */
  public static void start(Activity activity, int orderid){
    Intent intent = new Intent(activity, SetLogisticsActivity.class);
    intent.putExtra("orderId", orderid);
    activity.startActivity(intent);
  }

  /**
   * A non-null compayOrPerson opens modify mode, with shipperCode null meaning person delivery;
   * orderOrPhone must then be non-null because setModify calls length() on it.
   */
  public static void start(Activity activity, int orderid, String shipperCode, String compayOrPerson,
      String orderOrPhone,String customerName){
    Intent intent = new Intent(activity, SetLogisticsActivity.class);
    intent.putExtra("orderId", orderid);
    intent.putExtra("shipperCode",shipperCode);
    intent.putExtra("compayOrPerson", compayOrPerson);
    intent.putExtra("orderOrPhone", orderOrPhone);
    intent.putExtra("customerName", customerName);
    activity.startActivity(intent);
  }

  @Override
  protected void initViews() {
    // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds, which
    // would otherwise have zero size.
    compayDrawable = getResources().getDrawable(R.mipmap.icon_area_more);
    compayDrawable.setBounds(0, 0, compayDrawable.getMinimumWidth(), compayDrawable.getMinimumHeight());
    Intent intent = getIntent();
    orderid = intent.getIntExtra("orderId",0);
    shipperCode = intent.getStringExtra("shipperCode");
    compayOrPerson = intent.getStringExtra("compayOrPerson");
    orderOrPhone = intent.getStringExtra("orderOrPhone");
    customerName = intent.getStringExtra("customerName");
    // The instance is not stored here; mPresenter is assigned only in setPresenter.
    new SetLogisticsPresenter(this);
    etPersonCompany.getPaint().setFakeBoldText(true);
    etOrderPhone.getPaint().setFakeBoldText(true);

    // An existing value means the logistics info is being modified
    if(compayOrPerson != null){
      setModify();
    }else{
      setCompanyOrPerson();
    }
  }

  @Override
  protected void initDatas() {

  }

  @Override
  public void setPresenter(SetLogisticsContract.Presenter presenter) {
    this.mPresenter = presenter;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_logistics;
  }

  @OnClick({R.id.iv_scann,R.id.set_logistics_back, R.id.tv_compay, R.id.tv_person,
      R.id.tv_confirm})
  public void onViewClicked(View view) {

    // Clicks within 500 ms of the previous accepted one are ignored, on top of the binding's own
    // debouncing.
    if (RxViewUtils.isFastDoubleClick(500L)) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_confirm:
        // The values are trimmed, so whitespace-only input counts as empty in the
        // TextUtils.isEmpty checks.
        String personCompany = etPersonCompany.getText().toString().trim();
        String orderPhone = etOrderPhone.getText().toString().trim();
        String lastFour = etPhoneLastFour.getText().toString().trim();
        if(compayOrPerson != null){
          submitModify(personCompany, orderPhone ,lastFour);
        }else{
          submitLogistics(personCompany, orderPhone,lastFour);
        }
        break;
      case R.id.tv_compay:
        isCompany = true;
        setCompanyOrPerson();
        break;
      case R.id.tv_person:
        isCompany = false;
        setCompanyOrPerson();
        break;
      case R.id.set_logistics_back:
        finish();
        break;
      case R.id.iv_scann :
        // The callback starts the scanner, whose result returns under LOGISTICS; the extra tells
        // the scanner it was opened for logistics.
        HmCRxPermissionUtil.request(this, accept -> {
          Intent intent = new Intent(this, MipcaActivityCapture.class);
          intent.putExtra("logistics", "logistics");
          startActivityForResult(intent, LOGISTICS);
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        break;
    }
  }

  /**
   * Restyles both tabs and relabels the two input fields for the mode in isCompany. In company
   * mode the name field cannot be typed into, and tapping it opens the carrier search. In person
   * mode it can be typed into and gets a do-nothing listener, which replaces the picker listener.
   */
  public void setCompanyOrPerson(){
      if(isCompany){
        tvCompay.setBackgroundResource(R.mipmap.logistics_select);
        tvCompay.setTextColor(getResources().getColor(R.color.fff23030));
        tvPerson.setBackgroundResource(R.mipmap.logistics_unselect);
        tvPerson.setTextColor(getResources().getColor(R.color.c222222));
        tvPersonCompany.setText(getResources().getString(R.string.logistics_company));
        etPersonCompany.setHint(getResources().getString(R.string.logistics_compay_hint));
        etPersonCompany.setFocusable(false);
        etPersonCompany.setFocusableInTouchMode(false);
        // Switching tabs discards whatever was typed into both fields.
        etPersonCompany.setText("");
        etPersonCompany.setCompoundDrawables(null, null, compayDrawable, null);

        tvOrderPhone.setText(getResources().getString(R.string.logistics_order));
        etOrderPhone.setHint(getResources().getString(R.string.logistics_order_hint));
        etOrderPhone.setText("");
        etPersonCompany.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SearchLogisticsActivity.start(SetLogisticsActivity.this);
          }
        });
        ivScann.setVisibility(View.VISIBLE);
      }else{
        tvPerson.setBackgroundResource(R.mipmap.logistics_select);
        tvPerson.setTextColor(getResources().getColor(R.color.fff23030));
        tvCompay.setBackgroundResource(R.mipmap.logistics_unselect);
        tvCompay.setTextColor(getResources().getColor(R.color.c222222));
        // Person mode clears and hides the last-four field; company mode leaves it alone, and a
        // later carrier pick shows it again for SF.
        etPhoneLastFour.setText("");
        clLastFour.setVisibility(View.GONE);
        tvPersonCompany.setText(getResources().getString(R.string.logistics_person));
        etPersonCompany.setHint(getResources().getString(R.string.logistics_person_hint));
        etPersonCompany.setFocusable(true);
        etPersonCompany.setFocusableInTouchMode(true);
        etPersonCompany.setText("");
        etPersonCompany.setCompoundDrawables(null,null,null,null);

        tvOrderPhone.setText(getResources().getString(R.string.logistics_phone));
        etOrderPhone.setHint(getResources().getString(R.string.logistics_phone_hint));
        etOrderPhone.setText("");
        // Replacing the listener with an empty one stops taps from still opening the carrier
        // search set by company mode.
        etPersonCompany.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

          }
        });
        ivScann.setVisibility(View.GONE);
      }
  }

  /**
   * Locks the delivery type by disabling tvCompay and hiding tvPerson, so tvCompay acts only as a
   * label. It prefills both fields from the extras and puts the cursor at the end. With
   * shipperCode null it lays out the person form; otherwise it lays out the carrier form, where
   * the carrier can still be changed through the search.
   */
  private void setModify() {
    tvCompay.setEnabled(false);
    if(shipperCode == null){
      tvCompay.setText("\u81ea\u4e3b\u914d\u9001");
      tvCompay.setBackgroundResource(R.mipmap.logistics_unselect);
      tvCompay.setTextColor(getResources().getColor(R.color.c222222));
      tvPerson.setVisibility(View.GONE);
      tvPersonCompany.setText(getResources().getString(R.string.logistics_person));
      etPersonCompany.setHint(getResources().getString(R.string.logistics_person_hint));
      etPersonCompany.setFocusable(true);
      etPersonCompany.setFocusableInTouchMode(true);
      etPersonCompany.setCompoundDrawables(null,null,null,null);
      etPersonCompany.setText(compayOrPerson);
      // compayOrPerson is non-null here because initViews only calls setModify under that
      // condition.
      etPersonCompany.setSelection(compayOrPerson.length());

      tvOrderPhone.setText(getResources().getString(R.string.logistics_phone));
      etOrderPhone.setHint(getResources().getString(R.string.logistics_phone_hint));
      etOrderPhone.setText(orderOrPhone);
      etOrderPhone.setSelection(orderOrPhone.length());
      etPersonCompany.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
      });
      ivScann.setVisibility(View.GONE);
    }else{
      tvCompay.setBackgroundResource(R.mipmap.logistics_unselect);
      tvCompay.setTextColor(getResources().getColor(R.color.c222222));
      tvPerson.setVisibility(View.GONE);
      tvPersonCompany.setText(getResources().getString(R.string.logistics_company));
      etPersonCompany.setHint(getResources().getString(R.string.logistics_compay_hint));
      // Only the SF carrier shows the last-four field, prefilled from customerName; other carriers
      // hide it.
      if("SF".equals(shipperCode)){
        etPhoneLastFour.setText(customerName);
        clLastFour.setVisibility(View.VISIBLE);
      }else{
        clLastFour.setVisibility(View.GONE);
      }
      etPersonCompany.setFocusable(false);
      etPersonCompany.setFocusableInTouchMode(false);
      etPersonCompany.setText(compayOrPerson);
      etPersonCompany.setCompoundDrawables(null, null, compayDrawable, null);
      tvOrderPhone.setText(getResources().getString(R.string.logistics_order));
      etOrderPhone.setHint(getResources().getString(R.string.logistics_order_hint));
      etOrderPhone.setText(orderOrPhone);
      etOrderPhone.setSelection(orderOrPhone.length());
      etPersonCompany.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          SearchLogisticsActivity.start(SetLogisticsActivity.this);
        }
      });
      ivScann.setVisibility(View.VISIBLE);
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK is ignored, including a cancelled carrier search or scan.
    if (resultCode != RESULT_OK) {
      return;
    }
    // Two separate switches test the same request code; each acts only on its own case, so at most
    // one branch does work.
    switch (requestCode) {
      // Selected shipper
      case 111:
        // The picked code replaces shipperCode, so the SF check here and the code later submitted
        // follow the new choice.
        shipperCode = data.getStringExtra("shipperCode");
        etPersonCompany.setText(data.getStringExtra("shipperName"));
        if("SF".equals(shipperCode)){
          clLastFour.setVisibility(View.VISIBLE);
        }else{
          clLastFour.setVisibility(View.GONE);
        }
        break;
    }
    switch (requestCode) {
      // Scanned express number
      case LOGISTICS:
        String result = data.getStringExtra("result");
        // A scanned web address is rejected before the express-number check; only a result
        // accepted by ExpressUtils.whetherExpressNumber fills the number field.
        if(UrlTools.isNetUrl(result)){
          ToastTools.show(this, "\u5feb\u9012\u5355\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
        }else{
          if(ExpressUtils.whetherExpressNumber(this, result)){
            etOrderPhone.setText(result);
          }else {
            ToastTools.show(this, "\u5feb\u9012\u5355\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * In carrier mode, company and orderNum must be non-empty, and for SF lastFour must be non-empty
   * with length exactly 4. In person mode, company must be non-empty and orderNum must pass
   * RegexValidateUtil.checkMobileNumber. The first failing check shows a toast and returns without
   * calling the presenter.
   */
  public void submitLogistics(String company, String orderNum, String lastFour){

      if(isCompany){
        if(TextUtils.isEmpty(company)){
          ToastTools.show("\u8bf7\u8f93\u5165\u7269\u6d41\u516c\u53f8");
          return;
        }
        if(TextUtils.isEmpty(orderNum)){
          ToastTools.show("\u8bf7\u8f93\u5165\u5feb\u9012\u5355\u53f7");
          return;
        }
        // The loading pop is shown before the SF checks, so each SF failure path hides it again
        // before returning.
        showLoadingPop("");

        // SF also needs the last four digits of the phone number
        if ("SF".equals(shipperCode)) {
          if (TextUtils.isEmpty(lastFour)) {
            ToastTools.show("\u8bf7\u8f93\u5165\u624b\u673a\u540e\u56db\u4f4d");
            hindLoadingPop();
            return;
          } else if(lastFour.length() != 4){
            ToastTools.show("\u5fc5\u987b\u662f\u56db\u4f4d\u6570");
            hindLoadingPop();
            return;
          }
          mPresenter.companyLogistics(orderid, shipperCode, company, orderNum, lastFour);
        }
        else{
          // Carriers other than SF submit null for the last four digits.
          mPresenter.companyLogistics(orderid, shipperCode, company, orderNum, null);
        }
      }else{
        if(TextUtils.isEmpty(company)){
          ToastTools.show("\u8bf7\u8f93\u5165\u914d\u9001\u4eba");
          return;
        }
        // Unlike the carrier number, the contact must pass the mobile-number pattern and not just
        // be non-empty.
        if(!RegexValidateUtil.checkMobileNumber(orderNum)){
          ToastTools.show("\u8bf7\u8f93\u5165\u6709\u6548\u8054\u7cfb\u65b9\u5f0f");
          return;
        }
        showLoadingPop("");
        mPresenter.personLogistics(orderid, orderNum, company);
      }

  }

  /**
   * Mirrors submitLogistics but branches on shipperCode rather than isCompany, because modify mode
   * fixes the delivery type, and it calls modifyCompany or modifyPerson.
   */
  private void submitModify(String company, String orderNum ,String lastFour) {

    if(shipperCode != null){
      if(TextUtils.isEmpty(company)){
        ToastTools.show("\u8bf7\u8f93\u5165\u7269\u6d41\u516c\u53f8");
        return;
      }
      if(TextUtils.isEmpty(orderNum)){
        ToastTools.show("\u8bf7\u8f93\u5165\u5feb\u9012\u5355\u53f7");
        return;
      }
      showLoadingPop("");

      // SF also needs the last four digits of the phone number
      if ("SF".equals(shipperCode)) {
        if (TextUtils.isEmpty(lastFour)) {
          ToastTools.show("\u8bf7\u8f93\u5165\u624b\u673a\u540e\u56db\u4f4d");
          hindLoadingPop();
          return;
        } else if(lastFour.length() != 4){
          ToastTools.show("\u5fc5\u987b\u662f\u56db\u4f4d\u6570");
          hindLoadingPop();
          return;
        }
        mPresenter.modifyCompany(orderid, shipperCode, company, orderNum, lastFour);
      }

      else{
        mPresenter.modifyCompany(orderid, shipperCode, company, orderNum, null);
      }
    }else{
      if(TextUtils.isEmpty(company)){
        ToastTools.show("\u8bf7\u8f93\u5165\u914d\u9001\u4eba");
        return;
      }
      if(!RegexValidateUtil.checkMobileNumber(orderNum)){
        ToastTools.show("\u8bf7\u8f93\u5165\u6709\u6548\u8054\u7cfb\u65b9\u5f0f");
        return;
      }
      showLoadingPop("");
      mPresenter.modifyPerson(orderid, orderNum, company);
    }
  }

  /**
   * Reports false once finish() has been called or the activity is otherwise finishing.
   */
  @Override
  public boolean isActive() {
    return !isFinishing();
  }

  @Override
  public void compaySuccess() {
    // New entries post LogisticsOrderEvent carrying the order id, while the modify callbacks post
    // a LogisticsEvent with no data.
    EventBusUtils.getInstance().post(new LogisticsOrderEvent(orderid));
    finish();
  }

  @Override
  public void personSuccess() {
    hindLoadingPop();
    EventBusUtils.getInstance().post(new LogisticsOrderEvent(orderid));
    finish();
  }

  @Override
  public void modifyCompaySuccess() {
    hindLoadingPop();
    EventBusUtils.getInstance().post(new LogisticsEvent());
    finish();
  }

  @Override
  public void modifyPersonSuccess() {
    hindLoadingPop();
    EventBusUtils.getInstance().post(new LogisticsEvent());
    finish();
  }

  /**
   * Hides the loading pop and shows the presenter's message; the screen stays open so the user can
   * retry.
   */
  @Override
  public void getFail(String error) {
    hindLoadingPop();
    ToastTools.show(error);
  }

}
