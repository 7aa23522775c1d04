/*
 * Collects, checks and submits a terminal access application, and can first confirm payment by
 * cloud coin with the pay password. initViews fills the form from the logged-in user, or from a
 * rejected application passed in the intent. The area and industry pickers write each visible name
 * as EditText text and its layer code as the hint, and getValues reads both back. Pressing submit
 * runs verify, then cloundPay, then nextAction, which submits through TermialRequestPresenter only
 * when the phone binding check passes. Results, image-upload status and area-agent replies come
 * back as EventBus events. Image data lives in the row kept by TermRequestBeanDao, which onDestroy
 * deletes.
 */
package com.belviro.android.chci.terminal.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.chci.terminal.CreateDialogHelper;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.chci.terminal.TermRequestBeanDao;
import com.belviro.android.chci.terminal.presenter.TermialRequestPresenter;
import com.belviro.android.chci.terminal.utils.EditTextUtils;
import com.belviro.android.chci.terminal.utils.IndustryPop;
import com.belviro.android.chci.terminal.utils.SpanUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PointInfoEntity;
import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelecectAddressPop;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.bean.chci.IndustryInterface;
import com.belviro.android.data.bean.chci.TagBean;
import com.belviro.android.data.bean.chci.check.RefuseCheckBean;
import com.belviro.android.data.database.chci.TermRequestBean;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.BindingActivity;
import com.belviro.android.hmt.activity.PayPassWordSetActivity;
import com.belviro.android.hmt.activity.WalletActivity;
import com.belviro.android.hmt.entity.PayPwdRecieveEntity;
import com.belviro.android.hmt.view.ConfigToShowPop;
import com.belviro.android.hmt.view.PayPasswordPopLayout;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.NewRechargeActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.collect_library.widget.ScrollEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 终端接入界面
 * 接入申请
 **/
public class TerminalAccessActivity extends BaseActivity {

    /**
     * Intent extra key for the version number; initViews reads it with -1 as the default, and
     * getValues puts it into every submitted bean.
     */
    public static final String ChciVersion="chciVersion";
    //启动重新提交
    public static void start(Context context, RefuseCheckBean.ChciUserBean refuseBean,int chciVersion) {
        // Resubmit mode: the presence of the reCommit extra is what makes initViews prefill the
        // form from the rejected application instead of reading PageUuid.
        Intent starter = new Intent(context, TerminalAccessActivity.class);
        starter.putExtra(reCommit, refuseBean);
        starter.putExtra(ChciVersion, chciVersion);
        context.startActivity(starter);
    }
    //启动终端申请列表
    public static void start(Context context,String pageUuid,int chciVersion) {
        // Fresh application: this page uuid is later passed to QualityVerifyActivity and into the
        // submitted bean.
        Intent starter = new Intent(context, TerminalAccessActivity.class);
        starter.putExtra("PageUuid", pageUuid);
        starter.putExtra(ChciVersion, chciVersion);
        context.startActivity(starter);
    }
    private Dialog bindingType;
    /**
     * Request code that tags the points query, so responseRequestPointerUI can pick out its reply
     * among messages from onReceiveMsg.
     */
    private final int REQUEST_POINT=100;
    /** 主题部分 ********************************************************************************************* */
    @BindView(R.id.iv_return)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /** 界面主体部分 ******************************************************************************************* */
    @BindView(R.id.tv_clound_name)
    TextView tvCloundName;// 云网名称
    @BindView(R.id.tv_clound_url_name)
    EditText tvCloundUrlName;// 云网网址名
    @BindView(R.id.tv_default_url)
    TextView tvDefaultUrl;// 默认显示网址
    /**
     * The text holds the industry name and the hint holds its layer code; getValues reads both, so
     * the hint carries data rather than placeholder text.
     */
    @BindView(R.id.tv_industry)
    EditText tvIndustry;// 行业
    /**
     * Same split as industry: name in the text, layer in the hint. checkIsAreaLast sends this hint
     * to the server.
     */
    @BindView(R.id.tv_area)
    EditText tvArea;// 所在区域
    @BindView(R.id.tv_contact_person)
    EditText tvContactPerson;// 联系人
    /**
     * Its visibility is the only record of qualification status: getValues treats the
     * qualification as done while this view is not visible.
     */
    @BindView(R.id.tv_quality_to_verify)
    EditText tvQualityToVerify;// 资质认证
    @BindView(R.id.tv_quality_complete_verify)
    EditText tvQualityCompleteVerify;// 完成资质认证
    /**
     * Checked state decides whether verify demands store registration, and is sent as the
     * open-store flag.
     */
    @BindView(R.id.tv_open_store)
    ToggleButton tvOpenStore;// 申请开通电商开关
    @BindView(R.id.ll_open_store)
    LinearLayout llOpenStore;// 云商城布局
    @BindView(R.id.tv_store_regist)
    TextView tvStoreRegist;// 去电商入驻
    @BindView(R.id.tv_complete_store_regist)
    EditText tvCompleteRegist;// 已完成电商入驻
    /**
     * Uses the selected state, not a checked state, to mark payment by cloud coin; it is toggled
     * on click and read in cloundPay and getValues.
     */
    @BindView(R.id.tv_clound_pay)
    ImageView tvCloundPay;// 云币支付
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;//行业
    @BindView(R.id.ll_area)
    LinearLayout llArea;//区域
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;//充值
    @BindView(R.id.tv_balancen)
    TextView tvBalancen;//余额
    @BindView(R.id.tv_remark)
    ScrollEditText tvRemark;// 备注说明
    /**
     * Selected state records agreement with the notice; verify refuses to submit while it is
     * unselected.
     */
    @BindView(R.id.tv_must_konw)
    TextView tvMustKonw;
    @BindView(R.id.submit)
    Button submit;
    /** 非UI参数 *********************************************************************************************** */
    private IndustryInterface currentIndustry;// 当前行业选择器选择的行业
    private AreaEntity currentAreaEntity;//当前选择的区域
    public static final String reCommit = "recommit_bean"; // 重新提交的参数key值,这里可做判断是否是重新提交
    private RefuseCheckBean.ChciUserBean reCommitBean; // 重新提交的对象

    /**
     * Rebuilt by createDailog for each validation message and shown by showDialog; the default
     * button dismisses whatever dialog this field holds.
     */
    private CustomAlertDialog baseDialog;//空数据验证
    private Dialog loadingDilog;
    /**
     * Comes from the PageUuid extra, or from the rejected application in resubmit mode.
     */
    private String pageUuid;
    private Dialog pswDialog = null;

    /**
     * Entry keys, with title_key as the preferences name, under which saveAreaEntity caches the
     * current area; getAreaAgent reads the layer back from here.
     */
    public static final String key_layer = "areaLayer";
    public static final String key_text = "areaText";
    public static final String key_father_layer = "areafatherlayer";
    public static final String title_key = "currentRequestAreaLayer";
    /**
     * Gate checked in verify: set by the server check started in initDatas, and set true on every
     * area picker confirm.
     */
    private boolean isAreaLast = false;
    private Dialog mustKonwDialog;
    /**
     * Tags from the last industry confirm, passed back into the pop so it reopens with them.
     */
    List<TagBean> oldTagBeans =null;
    /**
     * Set only after the server accepts the password; getValues sends it only while cloud pay is
     * selected.
     */
    private String payPassword=null;
    private PayPasswordPopLayout passwordPopLayout;
    private ConfigToShowPop configToShowPop;
    private Dialog payErrorDialog;
    /**
     * Balance taken from the points reply, refreshed on each onResume.
     */
    double totalMoney;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_access;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initViews() {
        tvTitle.setText(R.string.termial_title);
        EditTextUtils.setEditTextFilters(this,tvCloundUrlName);
        EditTextUtils.setEditTextFilters(this,tvContactPerson);
        EditTextUtils.setEditTextFilters(this,tvRemark);

        if(NewApplication.instance.getHmtUser() != null){
            tvCloundName.setText(NewApplication.instance.getHmtUser().getUserid());
            tvDefaultUrl.setText("http://" + NewApplication.instance.getHmtUser().getUserid()+".chci.cn");
        }
        // If building the span throws, the notice keeps its plain text and agreement is not
        // preselected, because setSelected sits inside the try.
        try{
            SpannableString keyWordSpan = SpanUtils.getKeyWordSpan(getResources().getColor(R.color.black), false, 0, tvMustKonw.getText().toString().trim(), getString(R.string.must_konw2));
            tvMustKonw.setText(keyWordSpan);
            tvMustKonw.setMovementMethod(LinkMovementMethod.getInstance());
            tvMustKonw.setSelected(true);
        }catch (Exception e){
            e.printStackTrace();
        }
        //使用用户所在区域
        getSavedAreaEntity();
        // The label shows whether pressing will submit or first lead to phone binding;
        // onActivityResult refreshes it when binding returns.
        if(IsPhoneBindViewed()){
            submit.setText(R.string.submit);
        }else{
            submit.setText(R.string.next);
        }

        // A non-null bean means resubmission; in that case the page uuid comes from the bean, and
        // the PageUuid extra is not read.
        reCommitBean = (RefuseCheckBean.ChciUserBean) getIntent().getSerializableExtra(reCommit);

        if(reCommitBean != null){
            //赋值
            initOldDatas(reCommitBean);
        }else{
            //获得UUID
            pageUuid = getIntent().getStringExtra("PageUuid");
        }

        chciVersion = getIntent().getIntExtra(ChciVersion,-1);
    }

    /**
     * Asks the server whether the layer in the area hint has children. An empty result marks the
     * area as a leaf, so verify lets it pass. A network error leaves it blocked.
     */
    private void checkIsAreaLast() {
        TermialRequestPresenter.checkAreaIsLast(tvArea.getHint().toString().trim(),new TermialRequestPresenter.OnCheckAreaIsLastLisenter(){

            @Override
            public void onCheckAreaIsLast(boolean isEmpty) {
                if(isEmpty){
                    isAreaLast = true;
                }else{
                    isAreaLast = false;
                }
            }

            @Override
            public void onNetError() {
                isAreaLast = false;
            }
        });
    }

    /**
     * Restores a rejected application: it fills the fields, marks qualification done, and maps
     * open status and pay flag, where 1 means on. It then stores a converted copy in
     * TermRequestBeanDao, so the image fields that getValues reads come from the old application.
     */
    private void initOldDatas(RefuseCheckBean.ChciUserBean oldBean) {
        tvCloundName.setText(oldBean.getUserName());
        tvCloundUrlName.setText(oldBean.getSiteName());
        tvIndustry.setText(oldBean.getTradeName());
        tvIndustry.setHint(oldBean.getTradeLayer());
        tvArea.setText(oldBean.getKqName());
        tvArea.setHint(oldBean.getKqLayer());
        // Gives the area picker and the cached preferences the old layer and name, so getAreaAgent
        // later queries with that layer.
        currentAreaEntity = new AreaEntity(oldBean.getKqLayer(),oldBean.getKqName(),true);
        saveAreaEntity(currentAreaEntity);
        tvContactPerson.setText(oldBean.getLinkMan());
        showToVerify(true);
        tvOpenStore.setChecked(oldBean.getOpenStatus()==1 ? true : false);
        showToOpenStore(oldBean.getOpenStatus()==1 ? true : false);
        tvCloundPay.setSelected(oldBean.getAppyByGain()==1? true : false);
        tvRemark.setText(oldBean.getBzNote()!= null ? oldBean.getBzNote():"");

        pageUuid = oldBean.getPageUuid();
        //保存申请页面
        TermRequestBean termRequestBean = TermRequestBean.covert(oldBean);
        Log.e("test","old:"+termRequestBean.toString());
        TermRequestBeanDao.getInstance().saveOrUpdate(termRequestBean);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initDatas() {
        // Runs after initViews has set the area hint, from the profile or from the old
        // application, so the check uses that layer.
        checkIsAreaLast();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance each time the screen returns, for example after the recharge screen
        // opened from ll_recharge.
        getPointFromService();
    }

    @Override
    public void onReceiveMsg(Object msg,int statuscode) {
        this.responseRequestPointerUI(msg,statuscode);
    }

    private void getPointFromService() {
        RequestParams requestParams=new RequestParams(MyApplication.SSO_HOST + "/integral/get.do");
        // The timeout is 10*60*1000 = 600000 ms, that is, ten minutes.
        requestParams.setConnectTimeout(10*60*1000);
        requestParams.setMultipart(true);
        PostEntity postEntity=new PostEntity(this,REQUEST_POINT, PointStatusEntity.class, requestParams);
        HttpUtils.getInstance().newPostEntity(postEntity);
    }

    private void responseRequestPointerUI(Object msg,int statuscode){
        // Only a reply tagged REQUEST_POINT with state 0 updates totalMoney; other states change
        // nothing.
        if(statuscode==REQUEST_POINT){
            final PointStatusEntity pointEntity=(PointStatusEntity)msg;
            if(pointEntity.getState()==0){
                final PointInfoEntity infoEntity = pointEntity.getResInfo().getIntegral();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        totalMoney=infoEntity.getTotalMoney();
                    }
                });
            }
        }
    }
    /**
     * True only when the account has a non-empty phone and a validation status that is one of the
     * two values naming the mobile phone. For example, a phone with a null status gives false.
     */
    private boolean IsPhoneBindViewed(){
        String bindingPhone = NewApplication.instance.getHmtUser().getTelephone();
        String validateStatus = NewApplication.instance.getCurrentUser().getValidatestatus();
        return (bindingPhone != null && !bindingPhone.isEmpty()) && (validateStatus != null && ("ONLY_VALIDATE_MOBLIEPHONE".equals(validateStatus)
                || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validateStatus)));
    }

    @OnClick({R.id.iv_return, R.id.tv_area, R.id.tv_industry,R.id.iv_right,R.id.tv_open_store,R.id.tv_store_regist,R.id.tv_complete_store_regist,R.id.tv_quality_to_verify,R.id.tv_quality_complete_verify,R.id.tv_clound_pay,R.id.submit,R.id.tv_must_know_key,R.id.tv_must_konw,R.id.ll_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                //点击间隔大于500m秒才相应
                if(!NoDoubleClickUtils.isDoubleClick(500)){
                    verify();
                }
                break;
            case R.id.tv_clound_pay:
                // Only flips the flag; the pay password is asked for later, in cloundPay.
                tvCloundPay.setSelected(!tvCloundPay.isSelected());
                break;
            // The to-do and completed views open the same screen with the same type, so finished
            // entries can be edited again; status comes back through imgUpDoneEvent.
            case R.id.tv_complete_store_regist: //重新修改电商认证信息
            case R.id.tv_store_regist:
                QualityVerifyActivity.start(this,"store",pageUuid);
                break;
            case R.id.tv_quality_complete_verify:  //重新修改资质认证信息
            case R.id.tv_quality_to_verify:
                QualityVerifyActivity.start(this,"quality",pageUuid);
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_area:
                showAddressPop();
                break;
            case R.id.tv_industry:
                showIndustryPop();
                break;
            case R.id.iv_right:
                getAreaAgent();
                break;
            case R.id.tv_open_store:
                // Keyed on the layout's visibility rather than the toggle's own state, and
                // afterwards the checked state is set to match it.
                if (llOpenStore.getVisibility() == View.VISIBLE) {
                    llOpenStore.setVisibility(View.GONE);
                    tvOpenStore.setChecked(false);
                } else {
                    llOpenStore.setVisibility(View.VISIBLE);
                    tvOpenStore.setChecked(true);
                }
                break;
            case R.id.ll_recharge:
                Intent intent = new Intent(TerminalAccessActivity.this, NewRechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_must_know_key:
                // A new dialog is built on every tap; its agree button selects the notice and
                // dismisses the dialog.
                mustKonwDialog = CreateDialogHelper.createDailog(this, Gravity.NO_GRAVITY, R.string.must_konw_title, R.string.must_konw_content, false, true, true, R.string.agree, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvMustKonw.setSelected(true);
                        if(mustKonwDialog!=null&&mustKonwDialog.isShowing()){
                            mustKonwDialog.dismiss();
                        }
                    }
                });
                if(mustKonwDialog!=null&&!mustKonwDialog.isShowing()){
                    mustKonwDialog.show();
                }

                break;
            case R.id.tv_must_konw:
                tvMustKonw.setSelected(!tvMustKonw.isSelected());
                break;
        }
    }

    /**
     * Passes bindingType 1 when the bind check already holds, and 0 otherwise. The request code 1
     * is not examined on return.
     */
    private void startBindViewPhone() {
        Intent intent = new Intent(this,BindingActivity.class);
        if (IsPhoneBindViewed()){
            intent.putExtra("bindingType", 1);
        } else{
            intent.putExtra("bindingType", 0);
        }
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any returning request and refreshes the submit label, since binding may have
        // changed the check.
        if(IsPhoneBindViewed()){
            submit.setText(R.string.submit);
        }else{
            submit.setText(R.string.next);
        }
    }

    /** 展示选择行业Pop ***************************************************************************************** */
    private void showIndustryPop() {
        // Anchored at llIndustry; the confirm callback stores the entry and tags, and writes the
        // name into the text and the layer into the hint.
        IndustryPop industryPop = new IndustryPop(this, llIndustry, false);

        //设置行业选择弹窗回调
        industryPop.setConFirmAddressInterface(new IndustryPop.ConFirmInterface() {

            @Override
            public void confirm(IndustryInterface bean, List<TagBean>  tagBeans) {
                String industryName = bean.getText();
                String industryLayer = bean.getLayer();
                // 保存数据
                currentIndustry = bean;
                oldTagBeans = tagBeans;
                tvIndustry.setText(industryName);
                tvIndustry.setHint(industryLayer);

            }
        });

        // First-open placeholder: a first-level entry with no layer, so the pop starts at the top.
        if (currentIndustry == null) {
            currentIndustry = new IndustryInterface();
            currentIndustry.setText("全部行业");
            currentIndustry.setLayer(null);
            currentIndustry.setLast(false);
            currentIndustry.setFrist(true);
        }
        // Closes the soft keyboard before the pop opens.
        hideSoftMethod();
        industryPop.showPop(currentIndustry,oldTagBeans);
    }
    private void hideSoftMethod(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(TerminalAccessActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Builds the area from the user's profile rather than from preferences, caches it with
     * saveAreaEntity, then shows the name and layer.
     */
    private void getSavedAreaEntity() {

        currentAreaEntity = new AreaEntity(NewApplication.instance.getHmtUser().getAreaLayer(),
                NewApplication.instance.getHmtUser().getAreaName(),true);
        saveAreaEntity(currentAreaEntity);

        if(currentAreaEntity != null){
            tvArea.setText(currentAreaEntity.getName());
            tvArea.setHint(currentAreaEntity.getLayer());
        }
    }
    /**
     * Writes layer, name and parent layer under title_key. A null entity clears the whole file,
     * which makes getAreaAgent fall back to its default layer.
     */
    private void saveAreaEntity(AreaEntity areaEntity) {
        if(areaEntity != null){
            ShareprefrenceUtils.save(this,title_key,key_layer,areaEntity.getLayer());
            ShareprefrenceUtils.save(this,title_key,key_text,areaEntity.getName());
            ShareprefrenceUtils.save(this,title_key,key_father_layer,areaEntity.getFatherLayer());
        }else{
            ShareprefrenceUtils.clear(this,title_key);
        }
    }
    /** 展示选择地址Pop **************************************************************************************** */
    private void showAddressPop() {
        // A confirmed pick sets isAreaLast true with no server check, unlike checkIsAreaLast at
        // startup.
        SelecectAddressPop selectAddressPop = new SelecectAddressPop(this, llArea, "needLast", false, true);

        // 设置地址选择弹窗回调
        selectAddressPop.setConFirmAddressInterface(new SelecectAddressPop.ConFirmAddressInterface() {
            @Override
            public void confirmAddress(AreaEntity areaEntity) {
                String areaName = areaEntity.getName();
                String areaLayer = areaEntity.getLayer();
                Log.e("test","change_layer:"+areaLayer);
                // 保存数据
                tvArea.setText(areaName);
                tvArea.setHint(areaLayer);
                currentAreaEntity = areaEntity;
                //缓存区域实体
                saveAreaEntity(areaEntity);
                isAreaLast = true;
            }
        });
        // Root entry used only when no area exists yet, with no parent layer.
        if (currentAreaEntity == null) {
            currentAreaEntity = new AreaEntity("bbbbbbbb","中国",false);
            currentAreaEntity.setFatherLayer(null);
        }
        hideSoftMethod();
        selectAddressPop.show(currentAreaEntity);
    }


    /**
     * Builds but does not show baseDialog; callers follow it with showDialog. A tip of -1 means no
     * title, and a null listener gives a button that only dismisses.
     */
    private void createDailog(int tip,int content, boolean isBold,boolean showTip,boolean oneOBtn,int button,View.OnClickListener onConfrimClick){
        baseDialog = new CustomAlertDialog.Builder(this)
                .setTitle(showTip,tip == -1 ? null : getString(tip),false,false)
                .setContent(getString(content), Gravity.CENTER,isBold,Gravity.CENTER)
                .setOneOption(oneOBtn)
                .setOptListener(getString(button), onConfrimClick == null ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(baseDialog != null && baseDialog.isShowing()){
                            baseDialog.dismiss();
                        }
                    }
                } : onConfrimClick)
                .build();
    }
    /**
     * 数据校验
     */
    private void verify() {
        // Empty fields arrive here as null, because getValues maps empty text to null.
        TermRequestBean termRequestBean = getValues();
        if(StringUtils.isEmpty(termRequestBean.getSiteName())){
            createDailog(-1, R.string.not_null1,true,false,true,R.string.confrim,null);
            showDialog();
            return;
        }
        // The site name must be 2 to 60 characters after trimming; a length of 1 or 61 shows
        // constraint1.
        if(verifyLengthIllegal(termRequestBean.getSiteName(),2,60)){
            createDailog(-1, R.string.constraint1,true,false,true,R.string.confrim,null);
            showDialog();
            return;
        }
        if(StringUtils.isEmpty(termRequestBean.getTradeName())){
            createDailog(-1, R.string.not_null2,true,false,true,R.string.confrim,null);
            showDialog();
            return;
        }
        // This check reads the flag, not the bean, and shows a toast instead of a dialog.
        if(!isAreaLast){
            Toast.makeText(this,R.string.area_not_last,Toast.LENGTH_SHORT).show();
            return;
        }
        if(StringUtils.isEmpty(termRequestBean.getLinkMan())){
            createDailog(-1, R.string.not_null3,true,false,true,R.string.confrim,null);
            showDialog();
            return;
        }
        // With min 0 only the upper bound can fail, since the contact person is already non-empty;
        // 11 characters fails.
        if(verifyLengthIllegal(termRequestBean.getLinkMan(),0,10)){
            createDailog(-1, R.string.constraint2,true,false,true,R.string.confrim,null);
            showDialog();
            return;
        }
        if (!termRequestBean.isQualityVerify()) {
            createDailog(-1, R.string.not_null6,true,false,true,R.string.confrim,null);
            showDialog();
            return;
        }
        // Store registration is required only while the open-store toggle is checked.
        if (tvOpenStore.isChecked() && !termRequestBean.isStoreRegist()) {
            createDailog(-1, R.string.not_null7,true,false,true,R.string.confrim,null);
            showDialog();
            return;
        }
        // The remark is optional; when present, more than 100 characters shows constraint5.
        if(termRequestBean.getBzNote() != null && verifyLengthIllegal(termRequestBean.getBzNote(),0,100)){
            createDailog(-1, R.string.constraint5,true,false,true,R.string.confrim,null);
            showDialog();
            return;
        }
        if(!tvMustKonw.isSelected()){
            Toast.makeText(this,"请阅读并同意《开通须知》",Toast.LENGTH_SHORT).show();
            return;
        }


        //校验通过，开始执行
        cloundPay();
    }
    /**
     * Shows the most recently built baseDialog unless it is already showing.
     */
    private void showDialog(){
        if(baseDialog!=null&&!baseDialog.isShowing()){
            baseDialog.show();
        }
    }
    /**
     * Without cloud pay it goes straight to nextAction. With cloud pay and no pay password
     * configured, it offers the setup screen and stops. Otherwise it opens the password pop, and
     * submission continues only from toValideOldPayPwd.
     */
    private void cloundPay() {
        boolean isCloundPay = tvCloundPay.isSelected();
        if (isCloundPay) {
            if(!GloableVarShareprefrence.getPaypassword()){
                pswDialog = CreateDialogHelper.createDailog(this,R.string.pay_warm_hint_title,R.string.pay_warm_hint_content,
                        true, true, Gravity.CENTER, Gravity.CENTER, true, vn.tungdx.mediapicker.R.string.cancel,
                        R.string.to_setting, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(pswDialog!=null&&pswDialog.isShowing()){
                                    pswDialog.dismiss();
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TerminalAccessActivity.this,PayPassWordSetActivity.class);
                                startActivity(intent);
                                if(pswDialog!=null&&pswDialog.isShowing()){
                                    pswDialog.dismiss();
                                }
                            }
                        });

                if(pswDialog!=null&&!pswDialog.isShowing()){
                    pswDialog.show();
                }
            }else{
                initAndShowPop();
            }
        }else{
            nextAction();
        }
    }
    /**
     * With the phone check passing, it shows a loading dialog, which applyResultEvent or
     * onNetErrorEvent closes, and submits. Otherwise it opens binding, and the user must press
     * submit again afterwards.
     */
    private void nextAction(){
        //判断是否绑定手机
        if (IsPhoneBindViewed()) {
            loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
            // Reads the form again here, so the bean carries the payPassword that
            // toValideOldPayPwd has just stored.
            TermialRequestPresenter.applyAction(Constants.termial_applyAction, getValues());
        } else {
            startBindViewPhone();
        }
    }
    /**
     * The password pop is anchored at submit and centered. Completing the input sends it for
     * validation, the resource link opens the wallet, and the close icon hides the pop.
     */
    public void initAndShowPop(){
        //设置支付密码
        passwordPopLayout=new PayPasswordPopLayout(this);
        passwordPopLayout
                .setContent("云币支付")
                .setMoney("960元/年")
                .setOnTextFinishListener(
                        new PayPwdEditText.OnTextFinishListener() {
                            @Override
                            public void onFinish(String str) {
                                toValideOldPayPwd(str);
                            }
                        }
                )
                .setOnViewClick(
                        new PayPasswordPopLayout.OnViewClickListener() {
                            @Override
                            public void onResourceClick() {
                                Intent intent=new Intent(TerminalAccessActivity.this,WalletActivity.class);
                                intent.putExtra("needNet", true);
                                startActivity(intent);
                            }

                            @Override
                            public void onFinishIvClick() {
                                configToShowPop.hindPopView();
                            }
                        }
                );
        configToShowPop=new ConfigToShowPop.Builder(this).setPopView(passwordPopLayout).setBaseOnView(submit).setGravity(Gravity.CENTER).build();
    }

    /**
     * Posts the entered password. A correct reply hides the pop, keeps cloud pay selected, stores
     * the password and calls nextAction. A wrong reply hides the pop and clears the input.
     */
    private void toValideOldPayPwd(final String password){
        Map<String,String> params=new HashMap<>();
        params.put("oldPayPassword",  password);
        HttpManager.getInstance().post(MyApplication.SSO_HOST + "/paypassword/validate.do", params, new BaseCallBack<PayPwdRecieveEntity>(){

            @Override
            public void onFailure(int errorType, Exception e) {
                // Only error type -1 clears the input and shows a message; other failures leave
                // the pop unchanged.
                if (errorType ==-1) {
                    passwordPopLayout.clearPassword();
                    Toast.makeText(TerminalAccessActivity.this,"网络连接异常,请稍后再试",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(PayPwdRecieveEntity payPwdRecieveEntity) {
                //正确
                if(payPwdRecieveEntity.getResInfo().isCorrect()){
                    configToShowPop.hindPopView();
                    //选中
                    tvCloundPay.setSelected(true);
                    payPassword = password;
                    nextAction();
                }else{
                    //错误
                    configToShowPop.hindPopView();
                    showPswError();
                }
            }
        });
    }
    /**
     * Also used when the server rejects the password at submission, in applyResultEvent.
     */
    private void showPswError(){
        ToastTools.show(TerminalAccessActivity.this,"支付密码错误");
        passwordPopLayout.clearPassword();
    }

    /**
     * The bounds are inclusive: with 2 and 60, lengths 2 and 60 pass and 1 and 61 fail. The caller
     * must pass a non-null string.
     */
    private boolean verifyLengthIllegal(String str, int min, int max) {
        return str.length() < min || str.length() > max;
    }

    /**
     * Builds a new bean on every call. Empty text becomes null, and the hints supply layer codes.
     * Store registration counts only when the toggle is checked and the register view is not
     * visible. The images are copied from the row kept in TermRequestBeanDao.
     */
    private TermRequestBean getValues() {

        String cloundNameText = StringUtils.isEmpty(tvCloundName.getText().toString()) ? null : tvCloundName.getText().toString().trim();
        String cloundUrlNameText = StringUtils.isEmpty(tvCloundUrlName.getText().toString()) ? null : tvCloundUrlName.getText().toString().trim();
        String industryNameText = StringUtils.isEmpty(tvIndustry.getText().toString()) ? null : tvIndustry.getText().toString().trim();
        String industryLayerText = StringUtils.isEmpty(tvIndustry.getHint().toString()) ? null : tvIndustry.getHint().toString().trim();
        String areaNameText = StringUtils.isEmpty(tvArea.getText().toString()) ? null : tvArea.getText().toString().trim();
        String areaLayerText = StringUtils.isEmpty(tvArea.getHint().toString()) ? null : tvArea.getHint().toString().trim();
        String contactPersonText = StringUtils.isEmpty(tvContactPerson.getText().toString()) ? null : tvContactPerson.getText().toString().trim();
        // For example, after showToVerify(true) the to-verify view is GONE, so this gives true.
        boolean isQualityVrify = tvQualityToVerify.getVisibility() == View.VISIBLE ? false : true;
        boolean isStoreOn = tvOpenStore.isChecked() ? true : false;
        boolean isStoreRegist = tvOpenStore.isChecked() && tvStoreRegist.getVisibility() != View.VISIBLE;
        boolean isCloundPay = tvCloundPay.isSelected() ? true : false;
        String remarkText = StringUtils.isEmpty(tvRemark.getText().toString()) ? null : tvRemark.getText().toString().trim();

        // Source of the five image fields; the row is written by initOldDatas for a resubmission.
        TermRequestBean newBean = TermRequestBeanDao.getInstance().getBean();
        TermRequestBean termRequestBean = new TermRequestBean(pageUuid, cloundNameText, cloundUrlNameText, industryNameText, industryLayerText, areaNameText, areaLayerText,
                contactPersonText, remarkText, isCloundPay ? 1 : 0, isStoreOn ? 1 : 0, chciVersion,
                isCloundPay ? payPassword : null, newBean.getCardFrontImage(), newBean.getCardBackImage(), newBean.getCardSelfImage(), newBean.getBusinessImage(), newBean.getStoreImage(),
                isQualityVrify, isStoreRegist);
        return termRequestBean;
    }

    /**
     * Deletes the stored application, so the next launch does not reuse its images or status.
     */
    @Override
    protected void onDestroy() {
        //清除表中的上个申请
        TermRequestBeanDao.getInstance().delete();
        super.onDestroy();
    }

    /**
     * Read in initViews, defaulting to -1.
     */
    private int  chciVersion; //版本信息
    /** 获取申请接口回调 **************************************************************************************** */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyResultEvent(EBMsgEvent.ApplyResultEvent event) {
        LoadingDialogUtils.closeDialog(loadingDilog);
        // State 0 opens the success page and closes this screen. State 1 reacts to the server
        // message text. Any other state opens the failure page, but this screen stays open. The
        // stored row is kept in both, since a submission from this screen reads its images again.
        switch (event.applyBean.getState()) {
            case 0: // 申请提交成功
                RequstResultActivity.start(this, "commit_success",event.applyBean);
                finish();
                break;
            case 1:
                if(StringUtils.isEmpty(event.applyBean.getStateInfo())){
                    ToastTools.show(this,"未知错误,提交失败");
                    return;
                }
                if(event.applyBean.getStateInfo().contains("云币不足")){
                    payErrorDialog = CreateDialogHelper.createDailog(this,R.string.pay_warm_hint_title,R.string.pay_warm_hint_content2,
                            true,true, Gravity.CENTER,  Gravity.CENTER,  true, vn.tungdx.mediapicker.R.string.cancel,
                            R.string.contact_server, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(payErrorDialog!=null){
                                        payErrorDialog.dismiss();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The reply arrives in onGetAreaAgentEvent, which contacts the
                                    // agent by username.
                                    getAreaAgent();
                                    if(payErrorDialog!=null){
                                        payErrorDialog.dismiss();
                                    }
                                }
                            });
                    if(payErrorDialog!=null){
                        payErrorDialog.show();
                    }
                }else if(event.applyBean.getStateInfo().contains("支付密码不正确")){
                    showPswError();
                }else{
                    ToastTools.show(this, event.applyBean.getStateInfo());
                }
                break;
            default:
                //提交失败
                RequstResultActivity.start(this, "commit_failed",event.applyBean);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imgUpDoneEvent(EBMsgEvent.ImgUpDoneEvent event) {
        if ("store".equals(event.type)) {
            showToOpenStore(TermRequestBeanDao.getInstance().getStoreStatus());
        } else {
            showToVerify(TermRequestBeanDao.getInstance().getQualityVerify());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(EBMsgEvent.RequestErrorEvent event) {
        LoadingDialogUtils.closeDialog(loadingDilog);
        Toast.makeText(this, event.errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAreaAgentEvent(EBMsgEvent.GetAreaAgentBeanEvent event) {
        // Ignored while finishing; only replies tagged Request, the page that getAreaAgent sends,
        // are handled, and contact happens only when a username is present.
        if(isFinishing())return;
        LoadingDialogUtils.closeDialog(loadingDilog);
        if("Request".equals(event.page)){
            if (event.areaAgent != null) {
                if(event.areaAgent.getUsername() != null){
                    ContactSellerUtils.contactServer(event.areaAgent.getUsername());
                }
            }
        }

    }

    private void getAreaAgent() {
        // Uses the cached area layer, or the fixed default layer when none is saved; the Request
        // tag routes the reply back to onGetAreaAgentEvent.
        String areaLater = ShareprefrenceUtils.get(this,title_key,key_layer);
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
        TermialRequestPresenter.getAreaAgent(Constants.termial_getAreaAgent, StringUtils.isEmpty(areaLater) ? "bbbbbbbb" : areaLater, "Request");
    }

    /**
     * Exactly one of the two views is visible afterwards, and getValues reads that visibility.
     */
    private void showToVerify(boolean isSucceedVerify) {
        tvQualityCompleteVerify.setVisibility(isSucceedVerify ? View.VISIBLE : View.GONE);
        tvQualityToVerify.setVisibility(isSucceedVerify ? View.GONE : View.VISIBLE);
    }

    /**
     * True shows the store layout with the completed view; false hides the whole store layout. The
     * toggle's checked state is left as it is.
     */
    private void showToOpenStore(boolean isSucceedStore) {
        llOpenStore.setVisibility(isSucceedStore ? View.VISIBLE : View.GONE);
        tvCompleteRegist.setVisibility(isSucceedStore ? View.VISIBLE : View.GONE);
        tvStoreRegist.setVisibility(isSucceedStore ? View.GONE : View.VISIBLE);
    }
}
