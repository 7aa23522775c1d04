/*
 * Screen where the user pastes an external article link. Complete passes the link and the reprint
 * type to ReprintExternalArticlesService, then waits behind a loading indicator for a success or
 * failure event on EventBus. On success it re-posts the parsed items and title as a
 * ReprintArticles event and closes. On failure it shows the error and stays open so the link can
 * be edited.
 */
package com.belviro.android.chci.release;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.event.ExternalArticles;
import com.belviro.android.chci.release.dto.QuickReleaseDto;
import com.belviro.android.chci.release.event.ReprintArticles;
import com.belviro.android.chci.service.ReprintExternalArticlesService;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转载外部文章
 */
public class ReprintActivity extends BaseActivity {

    @BindView(R.id.et_link)
    EditText mEtLink;
    @BindView(R.id.tv_link_desc)
    TextView mTvLinkDesc;
    @BindView(R.id.iv_link_delete)
    ImageView mIvLinkDelete;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;

    /**
     * This and TYPE_OF_NEWS are the values callers pass as type to startActivity.
     */
    public static final String TYPE_OF_CHCI = "CHCI";

    public static final String TYPE_OF_NEWS = "NEWS";

    public static final String REPRINT_TYPE_FLAG = "REPRINT_TYPE_FLAG";

    private String reprintType;


    /**
     * The type travels as the REPRINT_TYPE_FLAG extra and is read back in initDatas.
     */
    public static void startActivity(String type, Context context) {
        Intent intent = new Intent(context, ReprintActivity.class);
        intent.putExtra(REPRINT_TYPE_FLAG, type);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        // Null if the activity was started without the extra; it is forwarded to the service as
        // is.
        reprintType = intent.getStringExtra(REPRINT_TYPE_FLAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reprint;
    }

    @OnClick({R.id.iv_back, R.id.iv_link_delete, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_link_delete:
                mEtLink.setText("");
                break;
            case R.id.tv_complete:
                doParseExternalArticle();
                break;
        }
    }

    private void doParseExternalArticle() {
        // Only an empty field is rejected; a whitespace-only link is still sent.
        if (TextUtils.isEmpty(mEtLink.getText().toString()) ) {
            ToastTools.show(this,"外部链接不能为空");
            return;
        }
        // The loading indicator stays up until one of the two receive handlers hides it.
        showLoadingPop("");
        ReprintExternalArticlesService.startService(mEtLink.getText().toString(),reprintType,this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(ExternalArticles.FailtureEvent failtureEvent){
        hindLoadingPop();
        ToastTools.show(this, failtureEvent.getErrorInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(ExternalArticles.SuccessEvent successEvent){
        hindLoadingPop();
        List<QuickReleaseDto> quickReleaseDtoList = successEvent.getQuickReleaseDtoList();
        // Repackages the parsed items and title as a ReprintArticles event for any subscriber of
        // that type, then closes this screen.
        EventBusUtils.getInstance().post(new ReprintArticles(quickReleaseDtoList,successEvent.getTitle()));
        finish();
    }

    @Override
    public boolean useEventBus() {
        // Returns true, opting this screen into EventBus so the two receive handlers above get
        // their events.
        return true;
    }
}
