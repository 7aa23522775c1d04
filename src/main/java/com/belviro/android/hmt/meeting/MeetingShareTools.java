/*
 * A full-screen dialog fragment that shows a share link and offers WeChat friends, Moments, QQ and
 * copy-to-clipboard. newInstance puts the share model into the arguments, keeps the callback
 * listener in a field and shows the fragment at once. onCreate reads and unescapes the model, and
 * onCreateView binds the views and click handlers. shareThreeParty builds ShareSDK parameters, as
 * an image share when the model's type is "pic" and as a webpage share otherwise. It then hands
 * them to the chosen platform with the listener and dismisses. Tapping the root view also
 * dismisses.
 */
package com.belviro.android.hmt.meeting;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

public class MeetingShareTools extends DialogFragment {

    public static final int CLOUD_LOGIN = 888;
    public static final String SHARE_TAG = "SHARE";
    public static final String SHARETYPE = "TYPE";
    public static final String SHAREMODODEL = "shareModel";
    public static final String WX_ERROR1 = "WechatClientNotExistException";
    public static final String WX_ERROR2 = "WechatTimelineNotSupportedException";
    public static final String WX_ERROR3 = "WechatFavoriteNotSupportedException";
    public static final String QQ_ERROR = "QQClientNotExistException";
    /**
     * Shown when ShareSDK returns no platform for the requested name.
     */
    public static final String ERROR_PLATFORM = "获取三方信息异常";

    /**
     * 分享地址
     */
    private TextView mAddress;
    /**
     * 微信好友
     */
    private TextView mWechat;
    /**
     * 朋友圈
     */
    private TextView mCircle;
    private TextView mQQ;
    /**
     * 复制链接
     */
    private TextView mCopy;
    /**
     * 根视图
     */
    private View mRootView;


    /**
     * Set only by the one-argument constructor, then passed to the platform so it receives the
     * share result.
     */
    private PlatformActionListener listener;
    private ShareTools.ShareUrlModel shareUrlModel;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. An
     * instance built this way has no listener.
     */
    public MeetingShareTools() {

    }

    public MeetingShareTools(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The model travels in the Bundle, so it must be Serializable. The fragment is shown under the
     * "SHARE" tag before it is returned.
     */
    public static MeetingShareTools newInstance(ShareTools.ShareUrlModel shareModel, PlatformActionListener listener, Activity activity) {
        MeetingShareTools meetingShareTools = new MeetingShareTools(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHAREMODODEL, shareModel);
        meetingShareTools.setArguments(bundle);
        meetingShareTools.show(activity.getFragmentManager(), SHARE_TAG);
        return meetingShareTools;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, shareUrlModel stays null, yet onCreateView and the click handlers
        // read it.
        if (arguments == null) {
            return;
        }
        shareUrlModel = (ShareTools.ShareUrlModel) arguments.getSerializable(SHAREMODODEL);
        // HTML entities in the model are unescaped before any field is displayed or shared.
        ShareTools.unescapeHtmlModel(shareUrlModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background lets the layout's own mask show through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The inflated root is kept and reused across onCreateView calls, while the child views
        // and click handlers are looked up and bound again each time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_meeting_share_tools_layout, container, false);
        }
        mAddress = (TextView) mRootView.findViewById(R.id.iv_share_address);
        mWechat = (TextView) mRootView.findViewById(R.id.iv_wechat);
        mCircle = (TextView) mRootView.findViewById(R.id.iv_circle);
        mQQ = (TextView) mRootView.findViewById(R.id.iv_qq);
        mCopy = (TextView) mRootView.findViewById(R.id.iv_copy);
        initClick();
        mAddress.setText(shareUrlModel.getUrl());
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog window exists by this point. Stretching it to fill the screen makes the root
        // view cover everything, so a tap outside the content lands on the dismissing root.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击事件
     */
    private void initClick() {
        //遮罩层
        RxViewUtils.aviodDoubleClick(mRootView, (t) -> {
            //界面销毁
            dismiss();
        });
        //链接分享
        RxViewUtils.aviodDoubleClick(mWechat, (t) -> {
            //分享微信
            shareThreeParty(Wechat.NAME);
        });
        //分享朋友圈
        RxViewUtils.aviodDoubleClick(mCircle, (t) -> {
            shareThreeParty(WechatMoments.NAME);
        });
        //分享QQ
        RxViewUtils.aviodDoubleClick(mQQ, (t) -> {
            shareThreeParty(QQ.NAME);
        });
        //复制链接
        RxViewUtils.aviodDoubleClick(mCopy, (t) -> {
            copyLink();
        });
    }

    private void copyLink() {
        // A null or empty URL shows a toast and leaves the dialog open.
        if (shareUrlModel.getUrl() == null || shareUrlModel.getUrl().isEmpty()) {
            ToastTools.show(getActivity(), "未查看到链接");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(shareUrlModel.getUrl());
        ToastTools.show(getActivity(), "复制成功");
        dismiss();
    }


    /**
     * 三方分享，默认设置成网页分享
     *
     * @param platForm
     */
    private void shareThreeParty(String platForm) {
        Platform.ShareParams sp = new Platform.ShareParams();

        String type = shareUrlModel.getType();

        if ("pic".equals(type)) {
            String path = (String) shareUrlModel.getDetailModel();
            sp.setShareType(Platform.SHARE_IMAGE);
            // Any path starting with "http", which includes "https", is treated as a remote image
            // URL; anything else is treated as a local file path.
            if (path.startsWith("http")) {
                sp.setImageUrl(path);
            } else {
                sp.setImagePath(path);
            }
            // The buttons in this dialog pass only the Wechat, WechatMoments and QQ names, so this
            // QZone branch is not reached from them.
            if ("QZone".equals(platForm)) {
                sp.setTitle("分享图片");
                sp.setText("分享图片");
                sp.setTitleUrl(path);

            }
        } else {
            sp.setShareType(Platform.SHARE_WEBPAGE);
            String content = shareUrlModel.getContend();
            String shareTitle = shareUrlModel.getTitle();
            final String mUrl = shareUrlModel.getUrl();
            // Titles longer than 256 characters are cut. For example, a 300-character title keeps
            // its first 256 characters.
            if (shareTitle.length() > 256) {
                shareTitle = shareTitle.substring(0, 256);
            }
            // Non-empty content goes in as the text; otherwise the title is set here instead.
            if (content != null && !content.isEmpty()) {
                sp.setText(content);
            } else {
                sp.setTitle(shareTitle);
            }
            // A null URL falls back to a fixed placeholder page for both the link and the title
            // link. No image is set in this case.
            if (mUrl == null) {
                sp.setUrl("http://merchant.example");
                sp.setTitleUrl("http://merchant.example");
            } else {
                // For SinaWeibo, the title and URL are joined into the text, replacing any content
                // set above. Every other platform gets the title and the URL as separate fields.
                if ("SinaWeibo".equals(platForm)) {
                    sp.setText(shareTitle + mUrl);
                } else {
                    sp.setTitle(shareTitle);
                    sp.setUrl(mUrl);
                }
                sp.setImageUrl(shareUrlModel.getPicUrl());
                sp.setTitleUrl(mUrl);
            }
        }
        Platform platform = ShareSDK.getPlatform(platForm);
        // An unknown platform name shows a toast and keeps the dialog open.
        if (platform == null) {
            ToastUtils.showShort(ERROR_PLATFORM);
            return;
        }
        // 设置分享事件回调
        platform.setPlatformActionListener(listener);

        // The dialog closes right after the share request is handed off, and the result arrives
        // later through the listener.
        platform.share(sp);
        dismiss();

    }

}
