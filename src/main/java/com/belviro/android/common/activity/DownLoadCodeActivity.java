/*
 * Shows an app download QR image fetched from the host, lets the user enlarge it in a picture
 * viewer, and shares a download link through ShareSDK. A sticky ShareWeChatStickyEvent can supply
 * an item id before sharing. When a WeChat share completes with that id set, the sign-in task is
 * reported complete. EventBus registration in onCreate comes before initView, so a pending sticky
 * event is delivered at once; onDestroy undoes the registration. Share errors are turned into
 * short toasts on the UI thread.
 */
package com.belviro.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.kotlin.sign_in.SignPresenter;
import com.belviro.kotlin.sign_in.vo.ShareWeChatStickyEvent;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 扫描下载页面
 */

public class DownLoadCodeActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {

    private ImageView code_android, addressPic, down_code_share_bt;
    private RelativeLayout back_malls;
    private TextView address_text, adress_finish, adress_name;
    private PictureViewerUtils pictureViewerUtils;
    /**
     * A one-item list holding the QR image URL; initView builds it and it is handed to the picture
     * viewer on tap.
     */
    private ArrayList<PhotoEntity> viewPageList;
    /**
     * Set only by the sticky event. While it is null, onComplete reports no task.
     */
    private String mItemUnique;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_load_code);
        EventBusUtils.getInstance().register(this);
        initView();
        initListners();
    }


    private void initView() {
        // Recolors the header for a dark background: the bar goes black, the back arrow is swapped
        // and the texts turn white, while the finish label is hidden.
        findViewById(com.meari.sdk.R.id.top).setBackgroundColor(getResources().getColor(R.color.bg_black));
        down_code_share_bt = (ImageView) findViewById(R.id.down_code_share_bt);
        down_code_share_bt.setVisibility(View.VISIBLE);
        back_malls = (RelativeLayout) findViewById(R.id.back_malls);
        addressPic = (ImageView) findViewById(R.id.address_pic);
        addressPic.setImageResource(R.mipmap.back_top1);
        address_text = (TextView) findViewById(R.id.address_text);
        address_text.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        adress_finish = (TextView) findViewById(R.id.adress_finish);
        adress_finish.setVisibility(View.GONE);
        adress_name = (TextView) findViewById(R.id.adress_name);
        adress_name.setText("添加蝴蝶");
        adress_name.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        code_android = (ImageView) findViewById(R.id.code_android);
        // The same URL feeds both the image view and the viewer list, so the enlarged picture is
        // the one on screen. If loading fails, xUtils shows the bundled code_android_big drawable
        // instead.
        String url = MyApplication.HMT_HOST + "/app/code_android.png";
        ImageOptions options = new ImageOptions.Builder().setFailureDrawableId(R.mipmap.code_android_big).build();
        x.image().bind(code_android, url, options);
        pictureViewerUtils = new PictureViewerUtils(this);
        viewPageList = new ArrayList<>();
        PhotoEntity photoEntity = new PhotoEntity();
        photoEntity.setIsReal("YES");
        photoEntity.setNetUrl(url);
        viewPageList.add(photoEntity);

    }

    private void initListners() {
        back_malls.setOnClickListener(this);
        code_android.setOnClickListener(this);
        down_code_share_bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_malls:
                finish();
                break;
            // Builds a share model with a fixed title, link page, thumbnail and tagline, all on
            // HMT_HOST. It passes this activity, which implements PlatformActionListener, so share
            // results can reach onComplete, onError and onCancel.
            case R.id.down_code_share_bt:
                String imgUrl = MyApplication.HMT_HOST + "/app/yunshuo.png";
                String content = "购物、聊天、娱乐、资讯一站式服务";
                String href = MyApplication.HMT_HOST + "/app/code.html";
                ShareTools.ShareUrlModel shareUrl = new ShareTools.ShareUrlModel("蝴蝶云-百姓身边的云平台", href, imgUrl, content, "NEWS", "share");
                NewShareTools.newInstance(shareUrl, this, this);
                break;
            case R.id.code_android:
                pictureViewerUtils.showPv(0, viewPageList, code_android);
                break;
            case R.id.code_ios:
                pictureViewerUtils.showPv(1, viewPageList, code_android);
                break;
            default:
                break;
        }
    }

    /**
     * Only a RESULT_OK result does anything. Request code 888 is expected to carry data holding
     * transferObj, which is forwarded unchanged to ShareToChooseActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 888:
                Intent intent = new Intent(DownLoadCodeActivity.this,
                        ShareToChooseActivity.class);
                intent.putExtra("transferObj", data.getSerializableExtra("transferObj"));
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Sticky delivery means an event posted before this screen existed still arrives on
     * registration. Removing it afterwards keeps a later subscriber from receiving the same item
     * id again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void task(ShareWeChatStickyEvent signInStickyEvent) {
        mItemUnique = signInStickyEvent.getItemUnique();
        EventBusUtils.getInstance().removeStickyEvent(signInStickyEvent);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only a WeChat completion with an item id counts; other platforms, or shares without a
        // task, finish with no report.
        if (platform.getName().equals("Wechat") && mItemUnique != null){
            SignPresenter.INSTANCE.completeTask(mItemUnique, null);
        }
    }

    @Override
    public void onError(Platform platform, int i, final Throwable throwable) {
        // The toast is posted through runOnUiThread, so it shows on the main thread whichever
        // thread reported the error.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String message = throwable.getMessage();
                String exceptionSimpleName = throwable.getClass().getSimpleName();
                // WeChat failures are matched on the exception's simple class name, while the QQ
                // case compares the message text; any other error gets the generic failure toast.
                if ("WechatClientNotExistException".equals(exceptionSimpleName)
                        || "WechatTimelineNotSupportedException".equals(exceptionSimpleName)
                        || "WechatFavoriteNotSupportedException".equals(exceptionSimpleName)) {
                    ToastTools.showShort("您尚未安装微信客户端");
                } else if ("QQClientNotExistException".equals(message)) {
                    ToastTools.showShort("您尚未安装QQ客户端");
                } else {
                    ToastTools.showShort("分享失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
