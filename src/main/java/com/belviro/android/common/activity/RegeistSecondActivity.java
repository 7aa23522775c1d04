/*
 * Second registration step: it collects an account name, a password and an area, checks them, and
 * then registers the account with the SSO server. The phone number and its verification code come
 * in as intent extras from the previous step and are sent along with the form. The area starts as
 * a default root entity. A one-shot location lookup or the address popup's confirmAddress callback
 * replaces it, and it must be last-level before the form can be submitted. On submit, getPublicKey
 * fetches a key and encrypts all fields with RsaUtils, then newGoToLogin posts the ciphertext and
 * opens RegeistSuccessActivity when the server reports success.
 */
package com.belviro.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.entity.RegeistResultEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.util.SelecectAddressPop;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.hmt.util.RsaUtils;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements ConFirmAddressInterface so the address popup can report the chosen area back through
 * confirmAddress.
 */
public class RegeistSecondActivity extends BaseActivity implements View.OnClickListener, SelecectAddressPop.ConFirmAddressInterface {
    private ImageView back_malls;
    private TextView audioLocation;
    private TextView adress_name;
    private EditText name, password;
    private TextView regeist,area_name;
    private RelativeLayout change_area;
    private static final int REGEIST_ACCOUNT = 0;// 注册账号
    private String regeistUrl = MyApplication.SSO_HOST + "/phoneRegsiterAction.do";// 注册
    /**
     * Endpoint that newGoToLogin posts the encrypted registration parameters to.
     */
    private String regeistUrlNew = MyApplication.SSO_HOST + "/iPhoneRegsiterModelAction.do";// 注册

    /**
     * Copies of the three inputs, refreshed by both text watchers; the submit path reads the views
     * directly instead of these fields.
     */
    private String nameCode, passWorld, address;
    private String phoneNumber, validPhoneCode;
    private SelecectAddressPop selecectAddressPop;
    /**
     * The area currently selected. Its layer is sent as kqlayer, and its isLast flag gates
     * submission; the location and popup callbacks replace it as a whole.
     */
    private AreaEntity currentAreaEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regeist_activity);
        initView();
        initListners();
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phone");
        validPhoneCode = intent.getStringExtra("validPhoneCode");

        // On a fresh activity the field is null here, so this seeds a root area that is not
        // last-level, giving later checks and the popup an entity before location resolves.
        if (currentAreaEntity == null) {
            currentAreaEntity = new AreaEntity();
            currentAreaEntity.setName("中国");
            currentAreaEntity.setLayer("bbbbbbbb");
            currentAreaEntity.setFatherLayer(null);
            currentAreaEntity.setIsLast(false);
        }
        // Starts a one-shot location lookup that may fill in the area automatically.
        location();
    }

    private void initView() {
        back_malls = findViewById(R.id.back_malls);
        adress_name = findViewById(R.id.adress_name);
        audioLocation = findViewById(R.id.audioLocation);
        adress_name.setText("完善资料");
        name = findViewById(com.meari.sdk.R.id.name);
        password = findViewById(R.id.password);
        area_name = findViewById(R.id.area_name);
        change_area = findViewById(R.id.change_area);
        regeist = findViewById(R.id.regeist);
        // The popup is anchored to the submit button, and this activity receives its confirm
        // callback.
        selecectAddressPop = new SelecectAddressPop(this, regeist, "needLast");
        selecectAddressPop.setConFirmAddressInterface(this);
        submitListener();
    }

    private void submitListener() {
        // 云号
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The background only shows whether all three fields are non-empty; it does not
                // disable clicks, and onClick checks everything again.
                nameCode = s.toString();
                address = area_name.getText().toString();
                passWorld = password.getText().toString();
                if (StringUtils.isNotEmpty(nameCode) && StringUtils.isNotEmpty(passWorld) && StringUtils.isNotEmpty(address)) {
                    regeist.setBackground(getResources().getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd));
                } else {
                    regeist.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_r_21));
                }
            }
        });
        // 密码
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check as the name watcher, so typing in either field updates the button
                // look.
                passWorld = s.toString();
                nameCode = name.getText().toString();
                address = area_name.getText().toString();
                if (StringUtils.isNotEmpty(passWorld) && StringUtils.isNotEmpty(nameCode) && StringUtils.isNotEmpty(address)) {
                    regeist.setBackground(getResources().getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd));
                } else {
                    regeist.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_r_21));
                }
            }
        });
    }

    private void initListners() {
        back_malls.setOnClickListener(this);
        change_area.setOnClickListener(this);
        audioLocation.setOnClickListener(this);
        area_name.setOnClickListener(this);
        regeist.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_malls:
                finish();
                break;
            case R.id.regeist:
                // Returns early when isDoubleClick reports a repeated tap, so the two-request
                // registration chain is not started twice.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                String name_txt = name.getText().toString();// 得到账号名字
                String password_txt = password.getText().toString();// 得到账号独立密码
                String areaName = area_name.getText().toString();

                // Checks run in order and stop at the first failure, so only one toast shows; for
                // example, an empty name stops before the password is checked.
                if (checkEmpty(name_txt, "云号不能为空...")) return;
                if (name_txt.length() < 6) {
                    ToastUtils.showShort("请输入不低于6位的云号");
                    return;
                }
                if (checkEmpty(password_txt, "密码不能为空...")) return;
                if (password_txt.length() < 8) {
                    ToastUtils.showShort("请输入不低于8位的密码");
                    return;
                }
                if (checkEmpty(areaName, "地区不能为空...")) return;

                // The && short-circuits: name rules (6–30 characters plus format), then a
                // last-level area, then the password pattern. The key request starts only when all
                // pass, and the head picture is a fixed default path.
                if (checkNameRules(name_txt) && checkAddressRules() && checkPwdRules(password_txt)) {
                    getPublicKey(name_txt,password_txt, currentAreaEntity.getLayer(), "/head_pic/default_head_pic2.gif", phoneNumber, validPhoneCode);
                }

                break;
            case R.id.audioLocation:
                location();
                break;
            case R.id.area_name:
                //选择地区
                hideSoftInputView();
                // Same default as onCreate, so the popup always gets a non-null starting area.
                if (currentAreaEntity == null) {
                    currentAreaEntity = new AreaEntity();
                    currentAreaEntity.setName("中国");
                    currentAreaEntity.setLayer("bbbbbbbb");
                    currentAreaEntity.setFatherLayer(null);
                    currentAreaEntity.setIsLast(false);
                }
                selecectAddressPop.show(currentAreaEntity);
                break;
            default:
                break;
        }
    }

    /**
     * First request of the chain: it posts an empty form to fetch the encryption key, then builds
     * and encrypts the registration fields in onSuccess.
     */
    public void getPublicKey(final String name,final String password,final String layer,final String head_pic,final String phoneNumber,final String validPhoneCode){
        HashMap<String, String> map = new HashMap<>();
        String url = MyApplication.SSO_HOST + "/loginPkm.do";
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Takes the text after the first colon, trimmed; for example, a response "key:
                // ABC" yields "ABC".
                String publicKey = result.split(":")[1].trim();

                Map<String, String> params = new HashMap<String, String>();
                params.put("name", name);
                // The account name is also sent as the nickname.
                params.put("nickname", name);
                params.put("password", password);
                params.put("kqlayer", layer);
                params.put("headpic", head_pic);
                params.put("mobilephone", phoneNumber);
                params.put("validPhoneCode", validPhoneCode);

                // All seven fields go into one JSON object, which is encrypted as a single string,
                // so the next request carries only the ciphertext.
                Gson gson = new Gson();
                String stringjson = gson.toJson(params);
                String passWorld = RsaUtils.INSTANCE.encryptByPublicKey(stringjson, publicKey);
                newGoToLogin(passWorld);
            }

            @Override
            public void onFailure(int errCode, Exception e) {
                ToastTools.show(RegeistSecondActivity.this, getString(R.string.net_error));
            }
        });
    }

    /**
     * Second request: the ciphertext is its only parameter, aksParamsU.
     */
    private void newGoToLogin(String passWorld) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("aksParamsU",passWorld);
        HttpManager.getInstance().post(regeistUrlNew, params, new BaseCallBack<RegeistResultEntity>() {

            @Override
            public void onSuccess(RegeistResultEntity regeistResultEntity) {
                // A null entity is ignored with no message shown.
                if (regeistResultEntity == null) {
                    return;
                }
                if (regeistResultEntity.isSuccess()) {
                    Intent intent = new Intent(RegeistSecondActivity.this, RegeistSuccessActivity.class);
                    // The credentials are read from the views again, so the success screen
                    // receives what the fields show when the response arrives.
                    intent.putExtra("userName", name.getText().toString());
                    intent.putExtra("passWord", password.getText().toString());
                    startActivity(intent);
                    // finish removes this step, so back does not return to the filled form.
                    finish();
                } else {
                    String error = regeistResultEntity.getErrorInfo();
                    // USER_EXSITS maps to a fixed "name already exists" toast. Any other non-empty
                    // error text is shown as is, and an empty one shows nothing.
                    if (error != null && !TextUtils.isEmpty(error)) {
                        if ("USER_EXSITS".equals(error)) {
                            ToastTools.loginToast(RegeistSecondActivity.this, "该用户名已存在", 2);
                        } else {
                            ToastUtils.showShort(error);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errCode, Exception e) {
                ToastTools.show(RegeistSecondActivity.this, getString(R.string.net_error));
            }
        });
    }

    private void location() {
        MapUtils.getInstance().onCurrentLocationOnce(this, new MapLocationInterface() {
            @Override
            public void onLocationSuccess(final AreaEntity areaEntity) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The field and the label are both set inside the sendMain consumer, so
                        // they change together.
                        currentAreaEntity = areaEntity;
                        area_name.setText(areaEntity.getName());
                    }
                });
            }

            @Override
            public void onLocationError(final String errorInfo) {
                // Keeps the current area but marks it not last-level, so submission stays blocked
                // until an area is picked in the popup.
                currentAreaEntity.setIsLast(false);
                ToastTools.loginToast(RegeistSecondActivity.this,errorInfo, 2);
            }
        });
    }

    /**
     * Returns true when the caller should stop, after showing the given toast for null or empty
     * text.
     */
    private boolean checkEmpty(String content, String toast) {
        if (TextUtils.isEmpty(content)) {
            ToastTools.loginToast(this, toast, 2);
            return true;
        }
        return false;
    }

    private boolean checkAddressRules() { //如果没有选择到最后一级
        // isLast comes from whichever set the area last: the seed, the location result or the
        // popup.
        if (!currentAreaEntity.isLast()) {
            ToastTools.loginToast(this, "地区必须选择到最后一级", 2);
            return false;
        }
        return true;
    }

    private boolean checkNameRules(String name) {
        // For example, a 5- or 31-character name fails here before the format check runs.
        if (name.length() < 6 || name.length() > 30) {
            ToastTools.loginToast(this, "云号要求6-30位", 2);
            return false;
        } else {
            if (!(RegexValidateUtil.isUserNameLegal(name))) {
                ToastTools.loginToast(this,getResources().getString(R.string.regist_member_format_hint), 2);
                return false;
            }
        }
        return true;
    }

    private boolean checkPwdRules(String pwd) {
        if (pwd.length() < 8) {
            ToastTools.loginToast(this, "需以字母开头，必填字母数字及特殊字符，长度8位以上", 2);
            return false;
        } else {
            // The lookaheads reject input made only of digits, only of letters, or only of
            // !#@$%^&_*; the main class also allows '.', with 8 or more characters. For example,
            // "abcdefgh" and "12345678" fail, while "abc12345" passes. With ^ and $, find acts as
            // a full match.
            Pattern pwdRegex = Pattern.compile("^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#@$%^&_*]+$)[\\da-zA-Z!#@$%^&_*.]{8,200000}$");
            Matcher matcher = pwdRegex.matcher(pwd);
            if (!matcher.find()) {
                ToastTools.loginToast(this,getResources().getString(R.string.regist_pwd_hint),2);
                return false;
            }
        }
        return true;
    }

    @Override
    public void confirmAddress(AreaEntity areaEntity) {
        // Popup callback: replaces the area and its label. No watcher is attached to area_name, so
        // the button look is not refreshed here.
        currentAreaEntity = areaEntity;
        area_name.setText(areaEntity.getName());
    }

    @Override
    protected void DealData(Object t, int requestCode) {
        super.DealData(t, requestCode);

        if (t == null) {
            return;
        }
        RegeistResultEntity registEntity = (RegeistResultEntity) t;
        if (registEntity.isSuccess()) {
            Intent intent = new Intent(RegeistSecondActivity.this, RegeistSuccessActivity.class);
            intent.putExtra("userName", name.getText().toString());
            intent.putExtra("passWord", password.getText().toString());
            intent.putExtra("validPhoneCode", validPhoneCode);
            startActivity(intent);
            finish();
        } else {
            String error = registEntity.getErrorInfo();
            if (error != null && !TextUtils.isEmpty(error)) {
                if ("USER_EXSITS".equals(error)) {
                    ToastTools.loginToast(RegeistSecondActivity.this, "该用户名已存在", 2);
                } else {
                    ToastUtils.showShort(error);
                }
            }
        }
    }

    @Override
    protected void connectFailed() {
        super.connectFailed();
        // Adds a generic toast after the base class handles the failure.
        ToastTools.show(this);
    }
}
