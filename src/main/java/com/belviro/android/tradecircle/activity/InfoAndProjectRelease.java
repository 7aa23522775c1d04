/*
 * Composes and posts either an information item or a project, chosen by the RELEASEKEY extra given
 * to start. initView wires the views, sets the classification code and restores any saved draft
 * through getMessage. The area and the HTML body come from two child screens; onActivityResult
 * stores them in areaLayer and content. releaseMessage checks those fields plus the title and
 * summary, posts them to releaseUrl, and on a zero state clears the draft and returns RESULT_OK.
 * Leaving by back or the back image first asks whether to keep the draft.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.example.com.belviro.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.view.MyEditText;
import com.belviro.android.hmt.entity.TabEntity;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.RichEditActivity2;
import com.belviro.android.news.entity.RichEditEntity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 农业发布页
 */
public class InfoAndProjectRelease extends BaseActivity implements View.OnClickListener {

    /**
     * 项目
     */
    public static final String VALAUEPROJECT = "PROJECT";
    /**
     * 资讯
     */
    public static final String VALAUEINFO = "INFO";
    /**
     * Intent extra holding VALAUEINFO or VALAUEPROJECT; the same string is also the draft group,
     * so the two kinds keep separate drafts.
     */
    public static final String RELEASEKEY = "KEY";
    /**
     * Intent extra with the initial tab index; it is read only in the VALAUEINFO case.
     */
    public static final String RELEASEPOS = "KEYPOS";


    private ImageView mImgBack;
    private EditText mAddressText;
    private LinearLayout mLinealayoutAddress;
    private MyEditText mReleaTitle;
    private MyEditText mReleaAbstract;
    private RichEditor mReleaRichEditorText;
    private RelativeLayout mRlRichEditorText;
    private NestedScrollView mScroll;
    private TextView mAgRelease;
    private TextView mAgReleaseTitle;
    private CommonTabLayout mTlTab;

    /**
     * Request codes that onActivityResult uses to tell the area picker's result from the rich
     * editor's.
     */
    private final int AREAREQUESTCODE = 101;
    private final int RELEASECONTENTCODE = 102;
    private String releaseUrl;
    private String updataUrl;
    private String[] tabTItle;
    /**
     * Area value returned as "addressUrl" by the area picker; validation checks this, not the
     * visible address text.
     */
    private String areaLayer;
    private Dialog myDialog;
    private String area;
    private String title;
    private String summary;
    /**
     * HTML body, set only from a restored draft or the editor result, never read back from the
     * RichEditor view.
     */
    private String content;
    private static final String SAVEVALAUEAREA = "SAVEVALAUEAREA";
    private static final String SAVEVALAUEAREALAYER = "SAVEVALAUEAREALAYER";
    private static final String SAVEVALAUETITLE = "SAVEVALAUETITLE";
    private static final String SAVEVALAUESUMMARY = "SAVEVALAUESUMMARY";
    private static final String SAVEVALAUECONTENT = "SAVEVALAUECONTENT";
    /**
     * Classification code sent as classifyCode. Info posts use a PA_ code from the tab; projects
     * always use PR_RECOMMENDATION.
     */
    private String releaseType;

    /**
     * Opens the screen for a result. On success the caller gets RESULT_OK, with a "count" extra
     * holding the tab index for info posts.
     */
    public static void start(Activity activity, String sType, int requestCode, int typePos) {
        Intent intent = new Intent(activity, InfoAndProjectRelease.class);
        intent.putExtra(RELEASEKEY, sType);
        intent.putExtra(RELEASEPOS, typePos);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Builds both endpoint URLs from MyApplication.AGRICULTURAL; the upload URL is later handed to
     * the rich editor.
     */
    public InfoAndProjectRelease() {
        releaseUrl = String.format("%s%s", MyApplication.AGRICULTURAL, "/backstage/information/add.do");
        updataUrl = String.format("%s%s", MyApplication.AGRICULTURAL, "/upload/fileUpload.do");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_message);
        initView();

    }

    private void initView() {

        mTlTab = findViewById(R.id.tl_tab);
        tabTItle = getResources().getStringArray(R.array.agr_release_titles);

        mImgBack = findViewById(R.id.img_back);
        mAgReleaseTitle = findViewById(R.id.ag_release_title);
        mAddressText = findViewById(R.id.address_text);
        mLinealayoutAddress = findViewById(R.id.linealayout_address);
        mReleaTitle = findViewById(R.id.relea_title);
        mReleaAbstract = findViewById(R.id.relea_abstract);
        mReleaRichEditorText = findViewById(R.id.relea_RichEditor_text);
        mRlRichEditorText = findViewById(R.id.rl_RichEditor_text);
        mScroll = findViewById(R.id.scroll);
        mAgRelease = findViewById(R.id.ag_release);
        mImgBack.setOnClickListener(this);
        mRlRichEditorText.setOnClickListener(this);
        mAgRelease.setOnClickListener(this);
        mLinealayoutAddress.setOnClickListener(this);
        mAddressText.setOnClickListener(this);

        // Both fields drop emoji through EmojiFilters and cap length: 120 characters for the
        // title, 250 for the abstract.
        InputFilter[] filters = new InputFilter[2];
        filters[0] = EmojiFilters.getFilters(this);
        filters[1] = new InputFilter.LengthFilter(120);
        InputFilter[] filters2 = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(250)};
        mReleaTitle.setFilters(filters);
        mReleaAbstract.setFilters(filters2);





        // mTabEntities is a field initializer, so it already exists here even though it is
        // declared further down.
        for (int i = 0; i < tabTItle.length; i++) {
            mTabEntities.add(new TabEntity(tabTItle[i], 0, 0));
        }
        mTlTab.setTabData(mTabEntities);
        // Any RELEASEKEY value other than VALAUEINFO, including a missing one, is treated as a
        // project.
        if (VALAUEINFO.equals(getIntent().getStringExtra(RELEASEKEY))) {
            mAgReleaseTitle.setText("发布资讯");
            mTlTab.setVisibility(View.VISIBLE);
            int typePos = getIntent().getIntExtra(RELEASEPOS, 0);
            releaseType = getReleaseType(typePos);
            // The tab and the code agree: 1 selects tab 1 and PA_CASE, while 5 falls back to tab 0
            // and PA_POLICY through getReleaseType's default.
            mTlTab.setCurrentTab(typePos <= 2 ? typePos : 0);

        } else {
            mAgReleaseTitle.setText("发布项目");
            releaseType = "PR_RECOMMENDATION";
        }

        // Keeps releaseType in step with the tab the user picks; re-selecting the current tab
        // changes nothing.
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                releaseType = getReleaseType(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // Focusing the rich editor opens the full editor instead of editing in place, so the body
        // only changes through RELEASECONTENTCODE.
        mReleaRichEditorText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editContent();
                }
            }
        });

        // View.setOnScrollChangeListener needs API 23, so older devices keep the keyboard open
        // while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    hideSoftInputView();
                }
            });
        }

        // Runs after releaseType is set, so a restored draft only fills the fields and leaves the
        // tab as the intent chose it.
        getMessage();
    }

    /**
     * Also handles the two dialog buttons, since showDialog registers this activity as their
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                showDialog();
                break;
            case R.id.address_text:
            case R.id.linealayout_address:
                MallChangeAddressActivity.startForResult(this, AREAREQUESTCODE, false);
                break;
            case R.id.rl_RichEditor_text:
                editContent();
                break;
            case R.id.ag_release:
                // Taps on the release button within 500 ms of the last are ignored, so one tap
                // cannot send two posts.
                if (RxViewUtils.isFastDoubleClick(R.id.ag_release, 500L)) {
                    return;
                } else {
                    releaseMessage();
                }
                break;
            // Keep saves the draft before finishing. Don't keep clears the whole draft group for
            // this release kind.
            case R.id.dialog_confirm:
                saveMessage();
                myDialog.dismiss();
                finish();
                break;
            case R.id.dialog_cancle:
                ShareprefrenceUtils.clear(this, getIntent().getStringExtra(RELEASEKEY));
                myDialog.dismiss();
                finish();
                break;

        }
    }

    /**
     * 保存信息
     */
    private void saveMessage() {
        // Saves trimmed field text but the raw content and areaLayer fields, all under the current
        // release kind.
        ShareprefrenceUtils.save(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUEAREA, mAddressText.getText().toString().trim());
        ShareprefrenceUtils.save(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUETITLE, mReleaTitle.getText().toString().trim());
        ShareprefrenceUtils.save(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUESUMMARY, mReleaAbstract.getText().toString().trim());
        ShareprefrenceUtils.save(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUECONTENT, content);
        ShareprefrenceUtils.save(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUEAREALAYER, areaLayer);
    }

    /**
     * 获取保存信息
     */
    private void getMessage() {
        // Restores all five draft values. A restored areaLayer counts toward validation even
        // though the picker was not used this time.
        area = ShareprefrenceUtils.get(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUEAREA);
        areaLayer = ShareprefrenceUtils.get(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUEAREALAYER);
        title = ShareprefrenceUtils.get(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUETITLE);
        summary = ShareprefrenceUtils.get(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUESUMMARY);
        content = ShareprefrenceUtils.get(this, getIntent().getStringExtra(RELEASEKEY), SAVEVALAUECONTENT);
        mAddressText.setText(area);
        mReleaTitle.setText(title);
        mReleaAbstract.setText(summary);
        mReleaRichEditorText.setHtml(content);

    }

    /**
     * 编辑内容
     */
    private void editContent() {
        // Sends the current HTML to the editor, with the upload URL in all three URL slots, and
        // asks for RELEASECONTENTCODE back.
        RichEditActivity2.startActivity111(this, new RichEditEntity(mReleaRichEditorText.getHtml(), "", "编辑发布",
                com.mingle.headsUp.R.color.white, RELEASECONTENTCODE, updataUrl, updataUrl, updataUrl, ""));
    }

    /**
     * 发布信息
     */
    private void releaseMessage() {
        // Blanks are stripped with StringUtils.replaceBlank before validating, unlike the
        // trim-only values in saveMessage and showDialog.
        title = StringUtils.replaceBlank(mReleaTitle.getText().toString());
        summary = StringUtils.replaceBlank(mReleaAbstract.getText().toString());
        // All four values are required; the 10-character minimum on the title is checked only
        // after that.
        if (TextUtils.isEmpty(areaLayer) || TextUtils.isEmpty(title) || TextUtils.isEmpty(summary) || TextUtils.isEmpty(content)) {
            ToastTools.show(InfoAndProjectRelease.this, "以上内容都不能为空");
        } else if (title.length() < 10) {
            ToastTools.show(InfoAndProjectRelease.this, "标题不得少于10个字");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("areaLayer", areaLayer);
            map.put("title", title);
            map.put("summary", summary);
            map.put("content", content);
            // The map carries the area, the stripped title and summary, the HTML body and the
            // classification code.
            map.put("classifyCode", releaseType);
            HttpManager.getInstance().post(releaseUrl, map, new BaseCallBack<MallBaseData>() {

                @Override
                public void onSuccess(MallBaseData mallBaseData) {
                    // Any non-zero state is a rejection; its stateInfo text is shown and the
                    // screen stays open with the input intact.
                    if (mallBaseData.getState() != 0) {
                        ToastTools.show(InfoAndProjectRelease.this, mallBaseData.getStateInfo());
                    } else {
                        // The draft is cleared only after the server accepts the post.
                        ShareprefrenceUtils.clear(InfoAndProjectRelease.this, getIntent().getStringExtra(RELEASEKEY));
                        Intent intent = new Intent();
                        if (VALAUEINFO.equals(getIntent().getStringExtra(RELEASEKEY))) {
                            intent.putExtra("count", mTlTab.getCurrentTab());
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(int error, Exception ex) {
                    // On network failure the input and stored draft are left as they were, so the
                    // user can retry.
                    ToastTools.show(InfoAndProjectRelease.this, "发布失败，请稍后重试");

                }
            });
        }
    }

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends handling, so cancelled pickers leave the area and body unchanged.
        if (data == null) return;
        if (requestCode == AREAREQUESTCODE) {
            String stringExtra = data.getStringExtra("lastName");
            // The "lastName" text is only shown; the "addressUrl" value is what gets posted and
            // validated.
            areaLayer = data.getStringExtra("addressUrl");
            mAddressText.setText(stringExtra);
        }
        if (requestCode == RELEASECONTENTCODE) {
            // The editor returns its HTML as the "tree" extra, which replaces both the preview and
            // the content field.
            content = data.getStringExtra("tree");
            mReleaRichEditorText.setHtml(content);
        }
    }

    /**
     * 询问是否保留此次编辑，无内容时直接关闭
     */
    private void showDialog() {
        // Refreshes title and summary so that emptiness is judged on what is typed now.
        title = mReleaTitle.getText().toString().trim();
        summary = mReleaAbstract.getText().toString().trim();
        // With all four values empty there is nothing to keep, so the screen closes without
        // asking.
        if (TextUtils.isEmpty(areaLayer) && TextUtils.isEmpty(title) && TextUtils.isEmpty(summary) && TextUtils.isEmpty(content)) {
            InfoAndProjectRelease.this.finish();
        } else {
            myDialog = new Dialog(InfoAndProjectRelease.this, R.style.MyDialogStyle);
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            myDialog.setContentView(R.layout.r_dialogview);
            TextView mDialogContntText = myDialog.findViewById(R.id.dialog_content);
            TextView mDialogCancleText = myDialog.findViewById(R.id.dialog_cancle);
            TextView mDialogConfirmText = myDialog.findViewById(R.id.dialog_confirm);
            // The buttons route to onClick through dialog_cancle and dialog_confirm, which also
            // finish this screen.
            mDialogCancleText.setOnClickListener(this);
            mDialogConfirmText.setOnClickListener(this);
            mDialogContntText.setText("此次编辑保留？");
            ViewGroup.LayoutParams layoutParams = mDialogContntText.getLayoutParams();
            // The message view's height is set to 160 pixels, a raw value not converted from dp.
            layoutParams.height = 160;
            mDialogContntText.setLayoutParams(layoutParams);
            mDialogCancleText.setText("不保留");
            mDialogConfirmText.setText("保留");
            mDialogCancleText.setTextColor(Color.parseColor("#666666"));
            mDialogConfirmText.setTextColor(Color.parseColor("#027bff"));
            myDialog.show();
        }
    }


    @Override
    public void onBackPressed() {
        // The system back key goes through the same keep-draft prompt as the back image.
        showDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gives the title field focus on every resume; the keyboard call runs only when the input
        // manager reports itself active.
        mReleaTitle.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Maps tab positions 0, 1 and 2 to PA_POLICY, PA_CASE and PA_PROJECT; any other position gives
     * PA_POLICY.
     */
    private String getReleaseType(int typePos) {
        switch (typePos) {
            case 0:
                return "PA_POLICY";
            case 1:
                return "PA_CASE";
            case 2:
                return "PA_PROJECT";
            default:
                return "PA_POLICY";
        }
    }
}
