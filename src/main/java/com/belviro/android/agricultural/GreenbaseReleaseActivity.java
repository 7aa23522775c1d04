/*
 * Lets the user write a post (area, title, summary and an HTML body) under one of several
 * categories and send it to the server. The categories come in the launching intent as a JSON
 * array, and each one becomes a tab. The selected tab's code, releaseType, is the key for the
 * shared-preference draft and is also sent as classifyCode. getMessage restores the draft. Leaving
 * with the back button either saves the draft or clears it. The body is edited on a separate
 * rich-text screen, and the result comes back through onActivityResult. A successful post sends an
 * UpGreenBase event with the category code and closes the screen.
 */
package com.belviro.android.agricultural;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TabLayoutUtils;
import com.belviro.android.common.view.MyEditText;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.RichEditActivity2;
import com.belviro.android.news.entity.RichEditEntity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GreenbaseReleaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 发布
     */
    @BindView(R.id.ag_release_title)
    TextView agReleaseTitle;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.relea_title)
    MyEditText releaTitle;
    @BindView(R.id.relea_abstract)
    MyEditText releaAbstract;
    @BindView(R.id.relea_RichEditor_text)
    RichEditor releaRichEditorText;
    /**
     * 选择地区的请求标识
     */
    private final int AREAREQUESTCODE = 101;
    /**
     * Request code handed to the rich-text editor inside RichEditEntity; the matching result
     * carries the HTML body in the "tree" extra.
     */
    private final int RELEASECONTENTCODE = 102;
    /**
     * Display name restored from the draft; it is used only to fill addressText when the draft is
     * loaded.
     */
    private String area;
    //地区代码
    private String areaLayer;
    /**
     * title and summary are read from the edit boxes only when showDialog or releaseMessage runs,
     * so between those calls they can differ from what is on screen.
     */
    private String title;
    private String summary;
    /**
     * HTML body; it is set only from the editor result or the draft, and an empty value blocks
     * publishing.
     */
    private String content;

    /**
     * Starts as the "fyCode" extra and then follows the selected tab; it is the draft key and is
     * sent as classifyCode, so switching tabs saves under the new tab without reloading its draft.
     */
    private String releaseType;
    private int tabCount;
    //分类栏
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    private Dialog myDialog;
    /**
     * Endpoint that receives the publish POST in releaseMessage.
     */
    private String releaseUrl = String.format("%s%s", MyApplication.AGRICULTURAL, "/backstage/information/add.do");
    /**
     * Upload endpoint passed three times to the rich-text editor in editContent.
     */
    private String updataUrl = String.format("%s%s", MyApplication.AGRICULTURAL, "/upload/fileUpload.do");
    /**
     * Parsed categories in tab order, so the tab at position i maps to list.get(i).
     */
    private List<ReleaseEntity> list = new ArrayList<>();
    private Gson gson = new Gson();

    /**
     * fyJson must be a JSON array of objects that Gson can map to ReleaseEntity; fyCode is the
     * category to preselect. Both are read only in initViews.
     */
    public static void start(Context context, String fyJson, String fyCode) {
        Intent intent1 = new Intent(context, GreenbaseReleaseActivity.class);
        intent1.putExtra("fyJson", fyJson);
        intent1.putExtra("fyCode", fyCode);
        context.startActivity(intent1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greenbase_release;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String fyJson = intent.getStringExtra("fyJson");
        releaseType = intent.getStringExtra("fyCode");
        // A malformed array leaves list empty, or holding only the entries parsed before the bad
        // element, because the exception ends the loop.
        try {
            JSONArray jsonArray = new JSONArray(fyJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ReleaseEntity releaseEntity = gson.fromJson(jsonObject.toString(), ReleaseEntity.class);
                list.add(releaseEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Must run after parsing, because the tabs are built from list.
        initTab();
        //标题
        InputFilter[] filters = new InputFilter[2];
        filters[0] = EmojiFilters.getFilters(this);//设置emoji过滤
        // Caps the title at 120 characters; releaseMessage separately requires at least 10. The
        // summary below is capped at 250.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(120);
        filters[1] = lengthFilter;
        //摘要
        InputFilter[] filters1 = new InputFilter[2];
        filters1[0] = EmojiFilters.getFilters(this);//设置emoji过滤
        InputFilter.LengthFilter lengthFilter1 = new InputFilter.LengthFilter(250);
        filters1[1] = lengthFilter1;
        releaTitle.setFilters(filters);
        releaAbstract.setFilters(filters1);
        // When the preview gains focus it opens the editor screen instead of editing in place, so
        // the body changes only through the editor result.
        releaRichEditorText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //跳转
                if (hasFocus) {
                    editContent();
                }
            }
        });
    }

    /**
     * Adds one tab per category and remembers the position whose code equals releaseType. For
     * example, with codes [a, b, c] and releaseType b, index becomes 1, and selecting tab 1 makes
     * the listener set releaseType to b. If no code matches, index stays 0.
     */
    private void initTab() {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            tabCount++;
            tlTab.addTab(tlTab.newTab().setText(list.get(i).getName()));
            //根据上级页面跳转选中item
            if (releaseType.equals(list.get(i).getCode())) {
                index = i;
            }
        }
        tlTab.setTabMode(TabLayout.MODE_SCROLLABLE);//tab可滑动
        // Deferred with post so the indicator width is applied after the tabs just added have gone
        // through the current UI pass.
        tlTab.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(tlTab, 20, 20);
            }
        });
        // Registered before the select call below, so selecting the initial tab goes through this
        // listener. Tab 0 is already selected when it is added, so index 0 triggers only
        // onTabReselected and leaves releaseType unchanged.
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                releaseType = list.get(position).getCode();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tlTab.getTabAt(index).select();
    }

    @Override
    protected void initDatas() {
        // getMessage reads drafts under releaseType, so initViews must have set it first.
        getMessage();
    }

    @OnClick({R.id.img_back, R.id.linealayout_address, R.id.ag_release, R.id.rl_RichEditor_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //保留
                showDialog();
                break;
            case R.id.linealayout_address:
                // The chosen area comes back in onActivityResult under AREAREQUESTCODE.
                MallChangeAddressActivity.startForResult(this, AREAREQUESTCODE, false);
                break;
            case R.id.ag_release:
                //不能重复点击
                if (RxViewUtils.isFastDoubleClick(R.id.ag_release, 500)) {
                    return;
                }
                releaseMessage();
                break;
            case R.id.rl_RichEditor_text:
                //富文本框
                editContent();
                break;
        }
    }

    //dialog
    private void showDialog() {
        title = releaTitle.getText().toString().trim();
        summary = releaAbstract.getText().toString().trim();
        //地区不选  标题和摘要以及内容没填
        if (TextUtils.isEmpty(areaLayer) && TextUtils.isEmpty(title) && TextUtils.isEmpty(summary) && TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        myDialog = new Dialog(this, R.style.MyDialogStyle);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.r_dialogview);//装载dialog布局
        TextView dialog_content = (TextView) myDialog.findViewById(R.id.dialog_content);
        TextView dialog_cancle = (TextView) myDialog.findViewById(R.id.dialog_cancle);
        TextView dialog_confirm = (TextView) myDialog.findViewById(R.id.dialog_confirm);
        // Both buttons route to this activity's onClick, which handles the two dialog ids.
        dialog_cancle.setOnClickListener(this);
        dialog_confirm.setOnClickListener(this);
        dialog_content.setText("此次编辑保留？");
        ViewGroup.LayoutParams lp = dialog_content.getLayoutParams();
        // Fixed height, in pixels, for the message line.
        lp.height = 160;
        dialog_content.setLayoutParams(lp);
        dialog_cancle.setText("不保留");
        dialog_confirm.setText("保留");
        dialog_cancle.setTextColor(Color.parseColor("#666666"));
        dialog_confirm.setTextColor(Color.parseColor("#027bff"));
        myDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancle:
                //只清除当前分页存储数据
                ShareprefrenceUtils.clear(this, releaseType);
                myDialog.dismiss();
                finish();
                break;
            case R.id.dialog_confirm:
                //保存本次编辑内容
                saveMessage();
                myDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //地区
        if (requestCode == AREAREQUESTCODE) {
            String addressName = data.getStringExtra("lastName");
            // areaLayer takes the area code used for publishing; the label shows the name.
            areaLayer = data.getStringExtra("addressUrl");
            addressText.setText(addressName);
        }
        //文本
        if (requestCode == RELEASECONTENTCODE) {
            // The returned HTML replaces both the stored body and the preview.
            content = data.getStringExtra("tree");
            releaRichEditorText.setHtml(content);
        }
    }

    /**
     * 保存数据
     */
    private void saveMessage() {
        //本次填入数据保存
        ShareprefrenceUtils.save(this, releaseType, "addressText", addressText.getText().toString().trim());
        ShareprefrenceUtils.save(this, releaseType, "releaTitle", releaTitle.getText().toString().trim());
        ShareprefrenceUtils.save(this, releaseType, "releaAbstract", releaAbstract.getText().toString().trim());
        ShareprefrenceUtils.save(this, releaseType, "content", content);
        ShareprefrenceUtils.save(this, releaseType, "areaLayer", areaLayer);
    }

    /**
     * 获取上次保存数据
     */
    private void getMessage() {
        // Uses the releaseType set in initViews, so it loads the draft of the category chosen by
        // the launching page.
        area = ShareprefrenceUtils.get(this, releaseType, "addressText");
        areaLayer = ShareprefrenceUtils.get(this, releaseType, "areaLayer");
        title = ShareprefrenceUtils.get(this, releaseType, "releaTitle");
        summary = ShareprefrenceUtils.get(this, releaseType, "releaAbstract");
        content = ShareprefrenceUtils.get(this, releaseType, "content");
        addressText.setText(area);
        releaTitle.setText(title);
        releaAbstract.setText(summary);
        releaRichEditorText.setHtml(content);
    }

    /**
     * 跳入到富文本发布界面
     */
    private void editContent() {
        // Opens the editor with the preview's current HTML and RELEASECONTENTCODE; the edited body
        // returns through onActivityResult.
        RichEditActivity2.startActivity111(this, new RichEditEntity(releaRichEditorText.getHtml(), "", "编辑发布", com.mingle.headsUp.R.color.white, RELEASECONTENTCODE, updataUrl, updataUrl, updataUrl, ""));
    }

    /**
     * 发布信息
     */
    private void releaseMessage() {
        // These values go through StringUtils.replaceBlank, whereas showDialog only trims, so the
        // empty checks here can differ from those in showDialog.
        title = StringUtils.replaceBlank(releaTitle.getText().toString());
        summary = StringUtils.replaceBlank(releaAbstract.getText().toString());
        // The area code, title, summary and body must all be non-empty before the length check.
        // For example, a title of 9 characters with everything else filled gives the "标题不得少于10个字"
        // toast.
        if (!(TextUtils.isEmpty(areaLayer) || TextUtils.isEmpty(title) || TextUtils.isEmpty(summary) || TextUtils.isEmpty(content))) {
            if (title.length() >= 10) {
                //封装参数进行网络请求 发布信息
                Map<String, String> map = new HashMap<>();
                map.put("areaLayer", areaLayer);
                map.put("title", title);
                map.put("summary", summary);
                map.put("content", content);
                map.put("classifyCode", releaseType);
                HttpManager.getInstance().post(releaseUrl, map, new BaseCallBack<MallBaseData>() {
                    @Override
                    public void onSuccess(MallBaseData data) {
                        // A state of 0 counts as success. The event carries the category so
                        // listeners can refresh, and the screen closes without touching the saved
                        // draft; any other state shows the server's stateInfo.
                        if (0 == data.getState()) {
                            EventBusUtils.getInstance().post(new UpGreenBase(releaseType));
                            finish();
                        } else {
                            ToastTools.show(GreenbaseReleaseActivity.this, data.getStateInfo());
                        }
                    }

                    @Override
                    public void onFailure(int i, Exception e) {
                        ToastTools.show(GreenbaseReleaseActivity.this, "发布失败，请稍后重试");
                    }
                });
            } else {
                ToastTools.show(this, "标题不得少于10个字");
            }
        } else {
            ToastTools.show(this, "以上内容都不能为空");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through showDialog instead of the default finish; returning true consumes the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume puts focus on the title and, while an input method is active, toggles the
        // soft keyboard.
        releaTitle.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //切换软键盘
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
