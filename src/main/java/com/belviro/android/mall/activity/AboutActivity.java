/*
 * Shows the about screen with the installed version name, links to the registration agreement and
 * privacy policy, a version-notes page and an update row driven by a VersionUpdateHelper.
 * initViews starts a version check tagged "about" with the update row disabled. The result arrives
 * as event-bus events on the main thread, which switch the new-version icon, arrow and status text
 * and enable or disable the row. mVersonDescribe is shared between those handlers and the
 * version-notes click. A preference written on the update tap lets a later data-available event
 * resume a paused download only when this screen started it.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.PrivatePolicyMentsActivity;
import com.belviro.android.common.activity.RegeistAgreeMentsActivity;
import com.belviro.android.common.entity.UpdataInfo;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.oa.utils.RxViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_user_regist_link)
    TextView mRegisterLink;
    @BindView(R.id.tv_private_link)
    TextView mPrivateLink;

    @BindView(R.id.tv_top)
    TextView mTopText;
    @BindView(R.id.ly_back)
    LinearLayout mBack;
    @BindView(R.id.iv_right)
    ImageView mRight;
    @BindView(R.id.id_new_pic)
    ImageView mNewPic;
    @BindView(R.id.id_verson_introduced)
    RelativeLayout mIntroduced;
    @BindView(R.id.id_upde_arry)
    ImageView mArry;
    @BindView(R.id.id_upde_text)
    TextView mUpdeText;
    @BindView(R.id.id_verson_upde)
    RelativeLayout mUpde;
    @BindView(R.id.id_verson_name)
    TextView mVersonName;
    /**
     * Release notes passed to VersionDescriptionActivity; stays empty until an update event
     * supplies a description.
     */
    private String mVersonDescribe = "";

    private VersionUpdateHelper mUpdateHelper;
    private UpdataInfo mUpdataInfo;


    @Override
    protected void initViews() {
        mTopText.setText("关于");
        // The update row stays disabled until onVersionNeedUpdateEvent or a positive
        // data-available event enables it, so a tap cannot open the dialog before a check result
        // exists.
        mUpde.setEnabled(false);
        mUpdateHelper = new VersionUpdateHelper();
        mUpdateHelper.setActivity(this);
        // The "about" tag is what onVersionNeedUpdateEvent matches; results carrying any other
        // flag are ignored there.
        mUpdateHelper.checkVerison("about");
        mUpde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdateHelper != null) {
                    // Records this screen as the one that opened the download, which
                    // onDataAvalialbe reads back under the same keys before resuming.
                    ShareprefrenceUtils.save(AboutActivity.this,"DOWNLOAD_VIEW_TITLE","DOWNLOAD_VIEW","about");
                    mUpdateHelper.showUpdataDialog();
                }
            }
        });
        // 设置右边的界面
        mRight.setVisibility(View.GONE);
        mBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIntroduced.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this,VersionDescriptionActivity.class);
                // Sends whatever description the latest update event stored, which may still be
                // the initial empty string.
                intent.putExtra("VersonDescribe",mVersonDescribe);
                startActivity(intent);
            }
        });
        RxViewUtils.aviodDoubleClick(mRegisterLink,aVoid ->{
            startActivity(new Intent(this,RegeistAgreeMentsActivity.class));
        });

        RxViewUtils.aviodDoubleClick(mPrivateLink,aVoid ->{
            startActivity(new Intent(this,PrivatePolicyMentsActivity.class));
        });
    }

    @Override
    protected void initDatas() {
        String versonName = VersionUpdateHelper.getAppVersionName();
        mVersonName.setText("当前版本号 " + versonName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNewestEvent(EBMsgEvent.VersionNewestEvent versionNewestEvent) {
        // Events can arrive while the activity is closing; the views are left alone then.
        if (isFinishing()) return;
        // If StringUtils reports the new description as empty, the earlier one is kept.
        if (!StringUtils.isEmpty(versionNewestEvent.description)) mVersonDescribe = versionNewestEvent.description;
        // Already on the newest version: hide the marker and arrow, show the status text and keep
        // the row disabled. Unlike the need-update handler, no flag is checked here.
        mNewPic.setVisibility(View.GONE);
        mArry.setVisibility(View.GONE);
        mUpdeText.setVisibility(View.VISIBLE);
        mUpde.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNeedUpdateEvent(EBMsgEvent.VersionNeedUpdateEvent eBMsgEvent) {
        if (isFinishing()) return;
        // Only results of the check started with the "about" tag update this screen.
        if (!"about".equals(eBMsgEvent.flag)) return;
        // Without UpdataInfo the row is still enabled, but the stored description is left
        // unchanged.
        if (eBMsgEvent.mUpdataInfo != null) {
             mUpdataInfo = eBMsgEvent.mUpdataInfo;
             mVersonDescribe = mUpdataInfo.getDescription();
        }
        mNewPic.setVisibility(View.VISIBLE);
        mArry.setVisibility(View.VISIBLE);
        mUpdeText.setVisibility(View.GONE);
        mUpde.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Lets the update helper release what it holds before the base class tears the activity
        // down.
        if (mUpdateHelper != null) mUpdateHelper.release();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataAvalialbe(EBMsgEvent.DataAvaliableEvent dataAvaliableEvent) {
        if (isFinishing()) return;
        // When data is available the version is checked again and the row enabled; otherwise the
        // row is disabled.
        if (mUpdateHelper != null && dataAvaliableEvent.isAvaliable) {
            mUpdateHelper.checkVerison("about");
            // Resumes the download only if the last update tap was on this screen, this screen is
            // on top, and the helper reports its paused state.
            if ("about".equals(ShareprefrenceUtils.get(AboutActivity.this,"DOWNLOAD_VIEW_TITLE","DOWNLOAD_VIEW"))
                    && TopActivityUtils.isTopActivy(AboutActivity.this, AboutActivity.class.getName())
                    && mUpdateHelper.getState() == VersionUpdateHelper.STATE_PASUE) {
                mUpdateHelper.downLoadApk();
            }
            mUpde.setEnabled(true);
        } else {
            mUpde.setEnabled(false);
        }
    }
    
}
