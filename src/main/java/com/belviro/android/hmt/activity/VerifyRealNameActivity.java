/*
 * Real-name verification screen: on opening it asks VerifyRealNamePresenter whether the user is
 * already verified, then shows either the success panel with the stored name and ID number or the
 * fill-in form. The confirm button is enabled only while the name field is non-empty and the ID
 * field holds exactly 18 characters. Confirming sends both values to the presenter, and the
 * CheckInfoResultEvent that comes back picks an error dialog, an "already exists" dialog or an SMS
 * code dialog. Replies arrive as EventBus events on the main thread and close the loading dialog
 * kept in the shared loadingDilog field.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.CreateDialogHelper;
import com.belviro.android.chci.terminal.utils.EditTextUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.view.EmptyView;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.bean.hmt.AlreadyRNBean;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.presenter.VerifyRealNamePresenter;
import com.belviro.android.hmt.view.CustomTextWatcher;
import com.belviro.android.hmt.view.SendSMSCodeDailog;
import com.belviro.android.hmt.view.customkeybord.KeyboardIdentity;
import com.belviro.android.hmt.view.customkeybord.KeyboardUtils;
import com.belviro.android.mall.utils.NoDoubleClickUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实名认证
 */
public class VerifyRealNameActivity extends BaseActivity {
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.et_input_name)
    EditText mEtInputName;
    @BindView(R.id.et_input_id_number)
    EditText mEtInputIdNumber;
    @BindView(R.id.bt_confrim)
    Button mBtConfrim;
    @BindView(R.id.rl_fill_info)
    RelativeLayout mRlFillInfo;
    @BindView(R.id.ll_verify_success)
    LinearLayout mLlVerifySuccess;
    @BindView(R.id.tv_verfiy_hint)
    TextView mTvVerifyHint;
    @BindView(R.id.tv_sucess_name)
    TextView mTvSucessName;
    @BindView(R.id.tv_sucess_id)
    TextView mTvSucessId;
    @BindView(com.belviro.paylibrary.R.id.rl_container)
    FrameLayout rlContainer;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTop;

    /**
     * The two input conditions are tracked separately, and changeConfrimState enables the button
     * only when both are true.
     */
    private boolean mHasName = false;
    private boolean mHasIdNumber = false;
    /**
     * Holds the dialog built from the latest check result; it is set to null when a result needs
     * no dialog, so onCheckRNInfoEvent does not reopen an old one.
     */
    private Dialog mDailog;
    /**
     * Failure view over rlContainer; it is shown only when the isAlreadyRN request fails, and
     * tapping it repeats the check.
     */
    private EmptyView mEmptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_real_name;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    protected void initViews() {

        mTvBack.setText("");
        mTvTop.setText(R.string.fill_info_title);
        // Starts disabled because both inputs are empty; the text watchers in initDatas turn it
        // on.
        mBtConfrim.setEnabled(false);
        EditTextUtils.setEditTextFilters(this, mEtInputName, 15);
        EditTextUtils.setEditTextFilters(this, mEtInputIdNumber, 18);

        //加载失败时显示的空视图，点击重新查询
        mEmptyView = new EmptyView.Builder(rlContainer)
                .setFailureTip(getString(R.string.loading_fauilre_tip))
                .setOnFailureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkIsAlreadyRn();
                    }
                }).build();

        // The first status check runs as soon as the views are set up, and its result arrives in
        // onCheckAlreadyRNEvent.
        checkIsAlreadyRn();
    }

    private void checkIsAlreadyRn() {
        // The loading dialog is stored so that onCheckAlreadyRNEvent or onNetErrorEvent can close
        // it when the reply arrives.
        loadingDilog = LoadingDialogUtils.createLoadingDialog(VerifyRealNameActivity.this, "");
        VerifyRealNamePresenter.isAlreadyRN();
    }


    @Override
    protected void initDatas() {
        mEtInputName.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text counts, even spaces only; verify trims the name and rejects
                // an all-space name with a toast.
                if (s.toString().length() > 0) {
                    mHasName = true;
                } else {
                    mHasName = false;
                }
                changeConfrimState();
            }
        });
        //自定义键盘
        setCustomKeyboard();
        mEtInputIdNumber.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Requires exactly 18 characters: with 17 the button stays disabled, and with 18
                // it is enabled if a name is present. The characters themselves are not checked
                // here.
                if (s.toString().length() == 18) {
                    mHasIdNumber = true;
                } else {
                    mHasIdNumber = false;
                }
                changeConfrimState();
            }
        });
    }

    /**
     * 设置自定义身份证键盘
     */
    private void setCustomKeyboard() {
        KeyboardUtils.bindEditTextEvent(new KeyboardIdentity(this), mEtInputIdNumber);
    }

    private void changeConfrimState() {
        if (mHasName && mHasIdNumber) {
            mBtConfrim.setEnabled(true);
        } else {
            mBtConfrim.setEnabled(false);
        }
    }


    @OnClick({R.id.rl_left_iv, R.id.iv_clear_id_number, R.id.bt_confrim, R.id.tv_verify_protocal, R.id.view_verify_hint_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left_iv:
                finish();
                break;
            case R.id.iv_clear_id_number:
                // Clearing the text fires the ID watcher, which sets mHasIdNumber to false and
                // disables confirm.
                mEtInputIdNumber.setText("");
                break;
            case R.id.bt_confrim:
                // Clicks that come closer together than the 500 passed to NoDoubleClickUtils are
                // ignored, so one tap sends one verification request.
                if (!NoDoubleClickUtils.isDoubleClick(500)) {
                    hideSoftInputView();
                    verify();
                }
                break;
            case R.id.tv_verify_protocal:
                startActivity(new Intent(this, VerifyProfitActivity.class));
                break;
            case R.id.view_verify_hint_del:
                mTvVerifyHint.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Also called from the SMS dialog's re-check action, which resubmits whatever the two fields
     * hold at that moment.
     */
    private void verify() {
        String name = mEtInputName.getText().toString().trim();
        String idNumber = mEtInputIdNumber.getText().toString().trim();
        // Needed even with the button state check, because the watchers test untrimmed text while
        // this method tests trimmed text.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(idNumber)) {
            Toast.makeText(this, "所填信息不能为空，请填写", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDilog = LoadingDialogUtils.createLoadingDialog(VerifyRealNameActivity.this, "");
        // The result arrives in onCheckRNInfoEvent, which closes this loading dialog.
        VerifyRealNamePresenter.checkStateByInfo(name, idNumber);
    }


    /**
     * 打电话
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // 启动  跳转到拨号界面，同时传递电话号码
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * 显示软键盘并获取焦点
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The field is focused first, so the keyboard that the window mode below keeps visible
        // types into it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInputView() {
        // Only changes the window's soft input mode; focus stays where it was.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckAlreadyRNEvent(EBMsgEvent.CheckRNStateEvent event) {
        LoadingDialogUtils.closeDialog(loadingDilog);
        if (null != mEmptyView) {
            mEmptyView.hide();
        }
        // Already verified: switch to the success panel, dismiss any dialog still held in mDailog,
        // fill in the stored details and hide the keyboard.
        if (event.isAlreadyRN) {
            mRlFillInfo.setVisibility(View.GONE);
            mLlVerifySuccess.setVisibility(View.VISIBLE);
            if (null != mDailog) {
                mDailog.dismiss();
            }
            setVerifySuccessInfo(event.bean);
            hideSoftInputView();
        } else {
            mRlFillInfo.setVisibility(View.VISIBLE);
            mLlVerifySuccess.setVisibility(View.GONE);
            showSoftInputFromWindow(this, mEtInputName);
            // The toast is skipped on the first check, so an unverified user opening the screen
            // sees no error; later checks show a non-null, non-empty errorMsg.
            if (!event.isFristCheck && null != event.errorMsg && !StringUtils.isEmpty(event.errorMsg)) {
                Toast.makeText(this, event.errorMsg, Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void setVerifySuccessInfo(AlreadyRNBean.ResInfoBean.AgentOldDtoBean bean) {
        // If the bean, the name or the citizen ID is null, the success panel keeps its layout text
        // unchanged.
        if (null == bean || null == bean.getName() || null == bean.getCitizenId()) {
            return;
        }
        mTvSucessName.setText(bean.getName());
        mTvSucessId.setText(getString(R.string.id_number_str) + bean.getCitizenId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckRNInfoEvent(EBMsgEvent.CheckInfoResultEvent event) {
        LoadingDialogUtils.closeDialog(loadingDilog);
        // State 1001 builds the error-info dialog and 1002 the already-exists dialog. State 0 with
        // a phone number builds the SMS code dialog. State 0 without a number, and any other
        // state, leave mDailog null; other states also toast event.desc.
        switch (event.state) {
            case 1001:
                errorInfo();
                break;
            case 1002:
                alreadyExsit();
                break;
            case 0:
                if (null != event.phoneNum && !StringUtils.isEmpty(event.phoneNum)) {
                    initSMSDialog(event.phoneNum);
                } else {
                    mDailog = null;
                }
                break;
            default:
                mDailog = null;
                Toast.makeText(this, event.desc, Toast.LENGTH_SHORT).show();
                break;

        }
        // Only a dialog built in the switch above is shown, because every other branch cleared
        // mDailog.
        if (null != mDailog) {
            mDailog.show();
        }
    }


    /**
     * 短信验证码
     */
    private void initSMSDialog(String phoneNum) {
        // Built with the phone number from the result. Confirming an empty code only shows a
        // toast; otherwise a loading dialog opens and the presenter is asked to bind with the
        // code.
        mDailog = new SendSMSCodeDailog.Builder()
                .setOnConfrimLisenter(new SendSMSCodeDailog.Builder.OnConfrimLisenter() {
                    @Override
                    public void onConfirm(String code) {
                        if (StringUtils.isEmpty(code)) {
                            Toast.makeText(VerifyRealNameActivity.this, "验证码不能为空!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        loadingDilog = LoadingDialogUtils.createLoadingDialog(VerifyRealNameActivity.this, "");
                        VerifyRealNamePresenter.bindByPhone(code);
                    }

                    @Override
                    public void onReCheckInfo() {
                        // Re-check dismisses the SMS dialog and runs verify again, which produces
                        // a new result event.
                        if (null != mDailog) {
                            mDailog.dismiss();
                            verify();
                        }
                    }
                }).build(this, phoneNum);
    }

    private void errorInfo() {
        // Single-button dialog showing verify_error_info; the button only dismisses it.
        mDailog = CreateDialogHelper.createDailog(this, getResources().getDimensionPixelOffset(R.dimen.dimen270),
                -1, Gravity.CENTER, -1, R.string.verify_error_info,
                false, false, true, R.string.confrim,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDailog.dismiss();
                    }
                });

    }

    /**
     * 已经存在
     */
    private void alreadyExsit() {
        // Two-button dialog: contact service opens the dialer with rn_service_hotline and then
        // dismisses, and refill only dismisses so the user can edit the form.
        mDailog = CreateDialogHelper.createDailog(this, getResources().getDimensionPixelOffset(R.dimen.dimen270),
                -1, -1, R.string.verify_error_exist, false, false, Gravity.CENTER, 18, false,
                R.string.contact_service, R.string.refill,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(getString(R.string.rn_service_hotline));
                        mDailog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDailog.dismiss();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(EBMsgEvent.RequestErrorEvent event) {
        // No UI is touched once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        LoadingDialogUtils.closeDialog(loadingDilog);
        //网络错误
        if ("isAlreadyRN".equals(event.flag)) {
            mEmptyView.showFailure();
        } else {
            Toast.makeText(this, event.errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

}
