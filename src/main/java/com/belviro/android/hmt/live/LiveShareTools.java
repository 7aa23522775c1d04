/*
 * Shows a full-screen share dialog for one ShareTools.ShareUrlModel. newInstance packs the model
 * and a flag into the arguments and shows the dialog; onCreate reads them back and unescapes the
 * model, and onCreateView inflates the layout, optionally draws a QR code and binds each button
 * through initClick. The Wechat, WechatMoments and QQ buttons share through ShareSDK with the
 * constructor's listener, cloud share sends signed-out users to login first, and copy puts the URL
 * on the clipboard. Each action closes the dialog once it has handed the share on.
 */
package com.belviro.android.hmt.live;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.com.belviro.R;
import com.belviro.android.circle.release.CircleLinkVo;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class LiveShareTools extends DialogFragment {

    public static final String SHAREMSG = "shareMsg";
    public static final String IS_SHOP = "isShop";
    public static final String SHAREMODODEL = "shareModel";
    public static final String SHARETYPE = "TYPE";
    public static final String SHARE_TAG = "SHARE";
    /**
     * Request code for the login screen opened from shareCloud when the user is signed out.
     */
    public static final int CLOUD_LOGIN = 888;
    public static final String QQ_ERROR = "QQClientNotExistException";
    public static final String WX_ERROR1 = "WechatClientNotExistException";
    public static final String WX_ERROR2 = "WechatTimelineNotSupportedException";
    public static final String WX_ERROR3 = "WechatFavoriteNotSupportedException";

    /**
     * Filled only from the arguments in onCreate; every share action reads it, so the dialog needs
     * arguments carrying a model.
     */
    private ShareTools.ShareUrlModel shareUrlModel;
    /**
     * Set only through the constructor and not stored in the arguments; it receives the ShareSDK
     * share callbacks.
     */
    private PlatformActionListener listener;
    private String mMsg;
    private Boolean falg = false;
    /**
     * Kept across onCreateView calls so the layout is inflated once per instance; the child views
     * are looked up again each time.
     */
    private View mRootView;
    private TextView mShareCloud, mShareWX, mSharePYQ, mShareQQ, mShareCopy;
    private ConstraintLayout mBottomLayout;
    private RelativeLayout mShareTop;
    private ImageView mShareCode;
    private TextView mShareCodeText;

    public LiveShareTools() {
    }

    public LiveShareTools(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * show commits a fragment transaction, so the dialog appears once the fragment manager runs
     * it, after this method has returned.
     */
    public static LiveShareTools newInstance(Boolean flag, ShareTools.ShareUrlModel shareUrlModel, PlatformActionListener listener, Activity activity) {
        LiveShareTools liveShareTools = new LiveShareTools(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHAREMODODEL, shareUrlModel);
        bundle.putSerializable(SHARETYPE, flag);
        liveShareTools.setArguments(bundle);
        liveShareTools.show(activity.getFragmentManager(), SHARE_TAG);
        return liveShareTools;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null)return;
        shareUrlModel = (ShareTools.ShareUrlModel) arguments.getSerializable(SHAREMODODEL);
        falg = arguments.getBoolean(SHARETYPE,false);
        // Unescapes the model once here, before any view or share action reads its text.
        ShareTools.unescapeHtmlModel(shareUrlModel);
        // Nothing else sets mMsg; when this key is absent it stays null and the QR block in
        // onCreateView is skipped.
        mMsg = arguments.getString(SHAREMSG);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent background leaves only the layout visible; the no-title feature must be
        // requested before the dialog gets its content, which happens after onCreateView returns.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mRootView == null)
            mRootView = inflater.inflate(R.layout.dialog_live_share_tools_layout, container, false);

        mBottomLayout = mRootView.findViewById(R.id.share_cl_bottom);
        mShareCloud = mRootView.findViewById(R.id.ivShareCloud);
        mShareWX = mRootView.findViewById(R.id.ivShareWeixin);
        mSharePYQ = mRootView.findViewById(R.id.ivSharePyq);
        mShareQQ = mRootView.findViewById(R.id.ivShareQQ);
        mShareCopy = mRootView.findViewById(R.id.ivShareCopy);
        // mMsg is only the caption; the QR code encodes MipcaActivityCapture.FIVE_CODE followed by
        // the signed-in user's id, drawn as a square of 220 dp converted to pixels.
        if (mMsg != null) {
            mShareCode = mRootView.findViewById(R.id.share_iv_code);
            mShareCodeText = mRootView.findViewById(R.id.share_tv_code);
            mShareCodeText.setText(mMsg);
            String msg = MipcaActivityCapture.FIVE_CODE + NewApplication.instance.getHmtUser().getUserid();
            int qrCodeSize = DiPUtils.dip2px(getActivity(), 220);
            Bitmap shareQrCodeBitmap = QRCodeTools.createQRImage(msg, qrCodeSize, qrCodeSize);
            mShareCode.setImageBitmap(shareQrCodeBitmap);
        }
        initClick();
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by now, so setting both sizes to MATCH_PARENT makes it fill the
        // screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initClick() {
        // Every click passes through RxViewUtils.aviodDoubleClick; the root view's handler
        // dismisses, so a tap anywhere the child buttons do not handle closes the dialog.
        RxViewUtils.aviodDoubleClick(mRootView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxViewUtils.aviodDoubleClick(mShareCloud, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                shareCloud();
            }
        });
        RxViewUtils.aviodDoubleClick(mShareWX, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                shareThreeParty(Wechat.NAME);
            }
        });
        RxViewUtils.aviodDoubleClick(mSharePYQ, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                shareThreeParty(WechatMoments.NAME);
            }
        });
        RxViewUtils.aviodDoubleClick(mShareQQ, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                shareThreeParty(QQ.NAME);
            }
        });
        RxViewUtils.aviodDoubleClick(mShareCopy, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                copyLink();
            }
        });
    }

    private void shareToCircleLogined() {
        CircleLinkVo circleLinkVo = new CircleLinkVo();
        circleLinkVo.setShareTitle(shareUrlModel.getTitle());
        circleLinkVo.setShareUrl(shareUrlModel.getUrl());
        circleLinkVo.setCoverUrl(shareUrlModel.getPicUrl());
        CircleReleaseActivity.startToShare(getActivity(), circleLinkVo, shareUrlModel.getRelationType());
        dismiss();
    }

    private void shareCloud() {
        // Signed out: opens the login screen for a result, with the model under transferObj, and
        // keeps this dialog open.
        if (!NewApplication.instance.isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("transferObj", shareUrlModel);
            startActivityForResult(intent, CLOUD_LOGIN);
            return;
        }
        // Signed in: opens ShareToChooseActivity with the model and falg, then closes the dialog.
        Intent intent = new Intent(getActivity(), ShareToChooseActivity.class);
        intent.putExtra("transferObj", shareUrlModel);
        intent.putExtra("SHARETYPE",falg);
        startActivity(intent);
        dismiss();
    }

    private void copyLink() {
        // A null or empty URL only shows a toast and leaves the dialog open.
        if(shareUrlModel.getUrl() == null || shareUrlModel.getUrl().isEmpty()){
            ToastTools.show(getActivity(), "未查看到链接");
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(shareUrlModel.getUrl());
        ToastTools.show(getActivity(), "复制成功");
        dismiss();
    }

    private void shareThreeParty(String tag) {
        final cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();
        String title;
        String url;
        // Image shares expect the detail model to be a String path; a path starting with http is
        // sent as an image URL, anything else as a local file path.
        if ("pic".equals(shareUrlModel.getType())) {
            String path = (String) shareUrlModel.getDetailModel();
            sp.setShareType(Platform.SHARE_IMAGE);
            if(path.startsWith("http")){
                sp.setImageUrl(path);
            }else {
                sp.setImagePath(path);
            }
            if ("QZone".equals(tag)) {
                sp.setTitle("分享图片");
                sp.setText("分享图片");
                sp.setTitleUrl(path);
            }
        } else {
            sp.setShareType(Platform.SHARE_WEBPAGE);
            String contend = shareUrlModel.getContend();
            title = shareUrlModel.getTitle();
            url = shareUrlModel.getUrl();


            // Titles over 256 characters are cut, so a 300-character title keeps its first 256.
            if (title.length() > 256) {
                title = title.substring(0, 256);
            }

            // Non-empty contend becomes the text, otherwise the title is set; with a URL and any
            // tag but SinaWeibo the title is set anyway, so contend "abc", title "T" and URL "U"
            // give text abc, title T and URL U.
            if(contend != null && !contend.isEmpty()) {
                sp.setText(contend);
            }else {
                sp.setTitle(title);
            }
            // Without a URL, a fixed fallback address fills both the url and the title url, and no
            // image URL is set.
            if (url == null) {
                sp.setUrl("http://share.example");
                sp.setTitleUrl("http://share.example");
            } else {
                if(!"SinaWeibo".equals(tag)){
                    sp.setTitle(title);//appMsg title
                    sp.setUrl(url);
                }else {
                    // SinaWeibo gets the title and URL joined into the text, replacing any contend
                    // text.
                    sp.setText(title + url);
                }
                sp.setImageUrl(shareUrlModel.getPicUrl());
                sp.setTitleUrl(url);
            }
        }


        // The listener is attached before share starts so the platform's callbacks reach it; the
        // dialog closes right after share is called, without waiting for a result.
        final cn.sharesdk.framework.Platform platform = ShareSDK.getPlatform(tag);
        platform.setPlatformActionListener(listener); // 设置分享事件回调
        // 执行分享
        platform.share(sp);
        dismiss();
    }
}
