/*
 * Shows the outcome of a cloud-terminal access request and sends the user on to the next screen.
 * initDatas reads a status and a forward command from the launching Intent. If an ApplyBean came
 * with it, the status is drawn at once. Otherwise, for a logged-in user, it shows a loading dialog
 * and calls TermialRequestPresenter.checkVersion, whose answer arrives on the EventBus in
 * onCheckVersionResultEvent. That handler picks a numeric state from whichever result beans are
 * non-null, then opens TerminalAccessActivity, draws the in-review or rejected layout through
 * init, or leaves through startNewBrowserActivity. init uses setUiVisible to switch between the
 * result panel and the rejection panel, and setStyle and setUi to fill them.
 */
package com.belviro.android.chci.terminal.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.chci.terminal.presenter.TermialRequestPresenter;
import com.belviro.android.chci.terminal.utils.SpanUtils;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.bean.chci.ApplyBean;
import com.belviro.android.data.bean.chci.RequestCommitBean;
import com.belviro.android.data.bean.chci.check.CheckVersionBean;
import com.belviro.android.data.bean.chci.check.RefuseCheckBean;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.activity.PushCloudDetailActivity;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.news.activity.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequstResultActivity extends BaseActivity {
    /**
     * Values for the SUCESS_FORWORD_CMD extra; startNewBrowserActivity compares cmd only against
     * SUCESS_FORWORD_BACK, so every other value, FRONT included, takes the MyCloudActivity branch.
     */
    public final static String SUCESS_FORWORD_BACK = "SUCESS_FORWORD_BACK";
    public final static String SUCESS_FORWORD_FRONT = "SUCESS_FORWORD_FRONT";
    public final static String SUCESS_FORWORD_CMD = "SUCESS_FORWORD_CMD";
    /**
     * STATUS_CHECK is the extra key for the status; the status_check_* values are what init
     * switches on, and status_check_null and status_check_sucess have no case there, so they leave
     * the layout untouched.
     */
    public final static String STATUS_CHECK = "statuc_check";
    public final static String status_check_null = "init_status";
    public final static String status_check_ing = "checking";
    public final static String status_check_commit_success = "commit_success";
    public final static String status_check_commit_failed = "commit_failed";
    public final static String status_check_failed = "failed";
    public final static String status_check_sucess = "success";
    /**
     * Extra key for the serialized ApplyBean; only start puts it, and its presence decides whether
     * initDatas draws directly or asks the server.
     */
    public final static String tag_request_result = "Request_commit";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.indicator_check_reulst)
    ImageView indicatorCheckReulst;
    @BindView(R.id.tv_check_result)
    TextView tvCheckResult;
    @BindView(R.id.tv_result_desc)
    TextView tvResultDesc;
    @BindView(R.id.tv_check_failed_reason)
    TextView tvCheckFailedReason;
    @BindView(R.id.activity_requst_result)
    LinearLayout activityRequstResult;
    @BindView(R.id.ll_check_failed)
    LinearLayout llCheckFailed;
    @BindView(R.id.confirm)
    Button confirm;
    /**
     * Panel holding the retry and back views: onNetErrorEvent shows it, and each successful result
     * event hides it.
     */
    @BindView(R.id.rl_loaidng)
    RelativeLayout ivLoading;
    private RelativeLayout totalRequestResult;

    /**
     * Set only in onCheckVersionResultEvent; until an event arrives it is null, so the rejection
     * reason in init and the confirm1 click both do nothing.
     */
    private RefuseCheckBean refuseCheckBean;

    private Dialog loadingDilog;
    /**
     * Defaults only; initDatas overwrites both with Intent extras, which are null when the
     * launcher did not put them.
     */
    private String status = status_check_null;
    private String cmd = SUCESS_FORWORD_BACK;
    private String agentName;
    private String agentMobile;
    private String errorDesc;
    private CheckVersionBean baseBean;

    /**
     * Always pairs the status with SUCESS_FORWORD_BACK and an ApplyBean, so the activity draws
     * that status without a network call.
     */
    public static void start(Context context, String status, ApplyBean resInfo) {
        Intent intent = new Intent(context, RequstResultActivity.class);
        intent.putExtra(STATUS_CHECK, status);
        intent.putExtra(SUCESS_FORWORD_CMD, SUCESS_FORWORD_BACK);
        intent.putExtra(tag_request_result, resInfo);
        context.startActivity(intent);
    }

    /**
     * Puts no ApplyBean, so initDatas takes the server-check path and cmd later chooses where
     * startNewBrowserActivity goes.
     */
    public static void startWithCmd(Context context, String status, String cmd) {
        Intent intent = new Intent(context, RequstResultActivity.class);
        intent.putExtra(STATUS_CHECK, status);
        intent.putExtra(SUCESS_FORWORD_CMD, cmd);
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {
        ApplyBean resInfo = (ApplyBean) getIntent().getSerializableExtra(tag_request_result);
        status = getIntent().getStringExtra(STATUS_CHECK);
        cmd = getIntent().getStringExtra(SUCESS_FORWORD_CMD);
        // With a ResInfoBean the agent name and mobile feed setStyle's description; without one,
        // the state info becomes errorDesc, which only the commit_failed layout formats into its
        // text.
        if (resInfo != null) {
            ApplyBean.ResInfoBean resInfoBean = resInfo.getResInfo();
            if (resInfoBean != null) {
                agentName = resInfoBean.getAgentName();
                agentMobile = resInfoBean.getAgentMobile();
            } else {
                errorDesc = resInfo.getStateInfo();
            }
            init(status);
        } else {
            // When logged out, the login screen opens on top and this activity stays open. When
            // logged in, the dialog is kept in loadingDilog so the event handlers can close it.
            if (NewApplication.instance.isLogin()) {
                loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
                TermialRequestPresenter.checkVersion(Constants.termial_checkVersion, NewApplication.instance.getHmtUser().getUserid());
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    @Override
    protected void initViews() {
    }

    // Converts half-width characters to their full-width forms.
    public static String ToSBC(String input) {
        // Printable ASCII is shifted by 65248 into the full-width block, for example 'A' (65)
        // becomes 65313 (U+FF21), and a space becomes the ideographic space U+3000; characters at
        // or above '\177' are kept.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);

    }

    /**
     * setStyle must run before setUi: it writes the styled agent text into tvResultDesc, and setUi
     * gets a null desc for those cases, so it leaves that text in place. Only commit_failed passes
     * its own description, built from errorDesc.
     */
    private void init(String status) {
        switch (status) {
            case status_check_commit_success:
                setStyle();
                setUi(R.mipmap.iv_check_sucess_bg, R.mipmap.iv_check_sucess, R.string.check_sucess, null, R.drawable.dark_green_background, R.string.back_index);
                break;
            case status_check_commit_failed:
                setUiVisible(false);
                setUi(R.mipmap.iv_check_fail_bg, R.mipmap.iv_check_comit_failed, R.string.check_comit_failed, String.format(getString(R.string.check_comit_failed_desc), errorDesc), R.drawable.dark_red_background, R.string.comit_again);
                break;
            case status_check_ing:
                setStyle();
                setUi(R.mipmap.iv_check_ing_bg, R.mipmap.iv_check_ing, R.string.check_ing, null, R.drawable.dark_blue_background, R.string.back_index);
                break;
            case status_check_failed:
                setUiVisible(true);
                // The reason is shown only when the check returned a refusal: the key label is
                // written as a black span and the server's note is appended after it.
                if (refuseCheckBean != null) {
                    String checkFailedReason = refuseCheckBean.getChciUserBean().getNote();
                    try {
                        SpannableString keyWordSpan = SpanUtils.getKeyWordSpan(getResources().getColor(R.color.black),
                                false, 0, getString(R.string.check_failed_desc_key), getString(R.string.check_failed_desc_key));
                        tvCheckFailedReason.setText(keyWordSpan);
                        tvCheckFailedReason.append(checkFailedReason);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                tvTitle.setText(R.string.termial_title);
                break;
            default:
                break;
        }
    }

    private void setStyle() {
        // Forces the result panel, formats check_desc with agentName and agentMobile, and passes
        // agentMobile as the key word to SpanUtils with colour ff0101 and factor 1.2. Any
        // exception is printed and tvResultDesc keeps its earlier text.
        setUiVisible(false);
        String desc = String.format(getString(R.string.check_desc), agentName, agentMobile);
        try {
            SpannableString keyWordSpan = SpanUtils.getKeyWordSpan(getResources().getColor(R.color.ff0101), true,
                    (float) 1.2, desc, agentMobile);
            tvResultDesc.setText(keyWordSpan);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startNewBrowserActivity() {
        // For BACK, opens PushCloudDetailActivity on the URL built by UrlTools with a fixed title
        // and no transition animation. Any other cmd opens MyCloudActivity with the user id as a
        // string. Both branches finish this screen.
        if (SUCESS_FORWORD_BACK.equals(cmd)) {
            String url = UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2,
                    MyApplication.CHCI_MOBILE_ADMIN_HOST2);
            Intent newIntent = new Intent(this, PushCloudDetailActivity.class);
            newIntent.putExtra("url", url);
            newIntent.putExtra("istoShow", false);
            newIntent.putExtra("title", "云终端");
            startActivity(newIntent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            Intent intent = new Intent(RequstResultActivity.this, MyCloudActivity.class);
            intent.putExtra("uName", NewApplication.instance.getHmtUser().getUserid() + "");
            startActivity(intent);
            finish();
        }
    }

    private void setUiVisible(boolean isFailed) {
        // Exactly one of the two panels is visible afterwards: true shows the rejection panel,
        // false shows the result panel.
        if (isFailed) {
            activityRequstResult.setVisibility(View.GONE);
            llCheckFailed.setVisibility(View.VISIBLE);
        } else {
            activityRequstResult.setVisibility(View.VISIBLE);
            llCheckFailed.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // Turns off the exit animation whenever the screen pauses, matching the zero transition
        // used in startNewBrowserActivity.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    private void setUi(int bg, int indicator, int result, String desc, int btnBg, int btnStr) {
        activityRequstResult.setBackgroundResource(bg);
        indicatorCheckReulst.setBackgroundResource(indicator);
        tvCheckResult.setText(result);
        // Null or empty desc leaves tvResultDesc as it is, which keeps the span that setStyle
        // wrote.
        if (!StringUtils.isEmpty(desc)) {
            tvResultDesc.setText(desc);
        }
        confirm.setBackgroundResource(btnBg);
        confirm.setText(btnStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_requst_result;
    }

    @OnClick({R.id.iv_back1, R.id.confirm, R.id.confirm1,
            R.id.titlebar_back, R.id.iv_loading_back,R.id.iv_loading,R.id.tv_cloud})
    public void onViewClicked(View view) {
        // Three back ids just finish. iv_loading reruns initDatas, re-reading the Intent and
        // repeating the server check. confirm1 reapplies only when a refusal is held. confirm
        // opens MainActivity with action "main" without finishing this screen.
        switch (view.getId()) {
            case R.id.iv_back1:
            case R.id.titlebar_back:
            case R.id.iv_loading_back:
                finish();
                break;
            case R.id.iv_loading:
                initDatas();
                break;
            case R.id.confirm1:
                if (refuseCheckBean != null) {
                    TerminalAccessActivity.start(this, refuseCheckBean.getChciUserBean(), refuseCheckBean.getChci());
                    finish();
                }
                break;
            case R.id.tv_cloud:
                getAreaAgent();
                break;
            case R.id.confirm:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("action", "main");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void getAreaAgent() {
        // Reads the last request's area layer from shared preferences and falls back to a fixed
        // default when it is empty. The "RequestResult" tag lets onGetAreaAgentEvent ignore
        // replies meant for other screens.
        String areaLayer = ShareprefrenceUtils.get(this, "currentRequestAreaLayer", "areaLayer");
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
        TermialRequestPresenter.getAreaAgent(Constants.termial_getAreaAgent, StringUtils.isEmpty(areaLayer) ? "bbbbbbbb" : areaLayer,
                "RequestResult");
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckVersionResultEvent(EBMsgEvent.OnCheckVersionResultEvent onCheckVersionResultEvent) {
        // chci starts at 1, and each non-null bean overrides the one before, so checkBean wins
        // over refuseCheckBean, which wins over baseBean. For example, baseBean 0 with checkBean 2
        // gives 2 and leaves through startNewBrowserActivity.
        LoadingDialogUtils.closeDialog(loadingDilog);
        ivLoading.setVisibility(View.GONE);
        int chci = 1;
        baseBean = onCheckVersionResultEvent.baseBean;
        if (baseBean != null) {
            chci = baseBean.getChci();
        }
        refuseCheckBean = onCheckVersionResultEvent.refuseCheckBean;
        if (refuseCheckBean != null) {
            chci = refuseCheckBean.getChci();
        }
        RequestCommitBean checkBean = onCheckVersionResultEvent.checkBean;
        if (checkBean != null) {
            chci = checkBean.getChci();
        }
        switch (chci) {
            case 0:
                // State 0 reopens the access form using the page id and state from baseBean.
                TerminalAccessActivity.start(RequstResultActivity.this, baseBean.getPageUuid(), baseBean.getChci());
                finish();
                break;
            case 1:
                // chciStatus likewise prefers checkBean. "S" draws the in-review layout with the
                // agent from checkBean, "W" draws the rejection, and any other non-empty code
                // leaves the screen. A null or empty code changes nothing.
                String chciStatus = null;
                if (refuseCheckBean != null) {
                    chciStatus = refuseCheckBean.getChciStatus();
                }
                if (checkBean != null) {
                    chciStatus = checkBean.getChciStatus();
                }
                if (!StringUtils.isEmpty(chciStatus)) {
                    if ("S".equals(chciStatus)) {
                        if (checkBean != null) {
                            agentName = checkBean.getAgentName();
                            agentMobile = checkBean.getAgentMobile();
                        }
                        init(status_check_ing);
                    } else if ("W".equals(chciStatus)) {
                        init(status_check_failed);
                    } else {
                        startNewBrowserActivity();
                    }
                }

                break;
            case 2:
                startNewBrowserActivity();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(EBMsgEvent.RequestErrorEvent requestErrorEvent) {
        // Reveals the retry panel so the user can tap iv_loading to run initDatas again; the
        // server's error text is shown as a toast.
        LoadingDialogUtils.closeDialog(loadingDilog);
        ivLoading.setVisibility(View.VISIBLE);
        Toast.makeText(RequstResultActivity.this, requestErrorEvent.errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAreaAgentEvent(EBMsgEvent.GetAreaAgentBeanEvent getAreaAgentBeanEvent) {
        // Skipped while finishing, so a late reply does not touch a closing screen. The contact
        // call needs a non-null agent and a non-null username.
        if (RequstResultActivity.this.isFinishing()) {
            return;
        }
        LoadingDialogUtils.closeDialog(loadingDilog);
        ivLoading.setVisibility(View.GONE);
        if ("RequestResult".equals(getAreaAgentBeanEvent.page)) {
            if (getAreaAgentBeanEvent.areaAgent != null && getAreaAgentBeanEvent.areaAgent.getUsername() != null) {
                String username = getAreaAgentBeanEvent.areaAgent.getUsername();
                ContactSellerUtils.contactServer(username);
            }
        }
    }
}
