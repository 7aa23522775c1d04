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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.circle.release.CircleLinkVo;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.NewShareToolsVo;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.live.adapter.ShutongShareToolsAdapter;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * @desc ：舒瞳分享弹窗
 */
public class ShuTongShareTools extends DialogFragment {
    public static final String SHARE_TAG = "SHARE";
    public static final String SHAREMODODEL = "shareModel";
    public static final String SHAREMSG = "shareMsg";

    public static final String SHARETYPE = "TYPE";
    public static final int CLOUD_LOGIN = 888;
    private String[] threePartyNameArray;
    /**
     * Icons are matched to the name array by index, so the name resource may hold at most five
     * entries, in the same order as the click switch below.
     */
    private int[] threePartyIconArray = {R.mipmap.icon_share_cloud, R.mipmap.icon_share_wx, R.mipmap.icon_share_wx_circle, R.mipmap.icon_share_qq, R.mipmap.icon_shutong_copy};

    private ShutongShareToolsAdapter threePartyAdapter;
    private List<NewShareToolsVo> threePartyList = new ArrayList<>();

    public static final String WX_ERROR1 = "WechatClientNotExistException";
    public static final String WX_ERROR2 = "WechatTimelineNotSupportedException";
    public static final String WX_ERROR3 = "WechatFavoriteNotSupportedException";
    public static final String QQ_ERROR = "QQClientNotExistException";
    public static final String ERROR_PLATFORM = "获取三方信息异常";
    public static final String IS_SHOP = "isShop";
    private ShareTools.ShareUrlModel shareUrlModel;
    private PlatformActionListener listener;
    private Boolean falg = false;

    public ShuTongShareTools() {
    }

    /**
     * Only this constructor sets the share listener; an instance made with the empty constructor
     * passes null to the platform.
     */
    public ShuTongShareTools(PlatformActionListener listener) {
        this.listener = listener;
    }


    /**
     * Shows the dialog right away. SHAREMSG is not set here, so dialogs opened this way hide the
     * QR header.
     */
    public static ShuTongShareTools newInstance(Boolean falg, ShareTools.ShareUrlModel shareUrlModel, PlatformActionListener listener, Activity activity) {

        ShuTongShareTools fragment = new ShuTongShareTools(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHAREMODODEL, shareUrlModel);
        bundle.putSerializable(SHARETYPE, falg);
        fragment.setArguments(bundle);
        fragment.show(activity.getFragmentManager(), SHARE_TAG);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments shareUrlModel stays null, and every share action dereferences it.
        if (bundle == null) {
            return;
        }
        shareUrlModel = (ShareTools.ShareUrlModel) bundle.getSerializable(SHAREMODODEL);
        // The flag is stored as a Serializable Boolean but read with getBoolean, which falls back
        // to false when it is absent or null.
        falg =(Boolean) bundle.getBoolean(SHARETYPE,false);
        ShareTools.unescapeHtmlModel(shareUrlModel);
        mMsg = bundle.getString(SHAREMSG);

    }

    /**
     * 整个弹层的根控件
     */
    private View mRootView;
    /**
     * 弹层部分的根控件
     */
    private ConstraintLayout mBottomLayout;
    /**
     * 弹层部分三方分享的列表
     */
    private RecyclerView mShareRecyclerViewThreeParty;

    private TextView mShareTvCancel;

    private RelativeLayout mShareTop;//二维码所在的顶部布局

    private ImageView mShareCode;//推广，推荐二维码

    private TextView mShareCodeText;//推广的内容文字
    private String mMsg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        threePartyNameArray = getResources().getStringArray(R.array.share_shutong_party_name);
        // The inflated view is kept, so a second onCreateView reuses it rather than inflating
        // again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_share_shutong_layout, container, false);
        }

        mBottomLayout = mRootView.findViewById(R.id.share_cl_bottom);
        mShareRecyclerViewThreeParty = mRootView.findViewById(R.id.share_rv_three_party);
        // 取消
        mShareTvCancel = mRootView.findViewById(R.id.share_tv_cancel);

        mShareTop = mRootView.findViewById(R.id.share_rl_top);
        if (mMsg != null) {
            mShareCode = mRootView.findViewById(R.id.share_iv_code);
            mShareCodeText = mRootView.findViewById(R.id.share_tv_code);
            mShareCodeText.setText(mMsg);
            // The QR code encodes the scan prefix plus the current user id, so a logged-in user is
            // required here.
            String content = MipcaActivityCapture.FIVE_CODE + NewApplication.instance.getHmtUser().getUserid();
            Bitmap mBitmap = QRCodeTools.createQRImage(content, DiPUtils.dip2px(getActivity(), 220), DiPUtils.dip2px(getActivity(), 220));
            mShareCode.setImageBitmap(mBitmap);
            mShareTop.setVisibility(View.VISIBLE);
        } else {
            mShareTop.setVisibility(View.GONE);
        }
        initClick();
        initRecyclerView();

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window dialogWin = this.getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWin.getAttributes();
        // A full-screen window lets taps outside the panel land on the root view, which dismisses.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWin.setAttributes(params);
    }

    private void initRecyclerView() {
        for (int i = 0; i < threePartyNameArray.length; i++) {
            NewShareToolsVo shareToolsVo = new NewShareToolsVo();
            shareToolsVo.setShareFlag(i);
            shareToolsVo.setShareName(threePartyNameArray[i]);
            shareToolsVo.setShareIcon(threePartyIconArray[i]);
            threePartyList.add(shareToolsVo);
        }
        threePartyAdapter = new ShutongShareToolsAdapter(threePartyList);
        // Five columns fit all five targets in one row.
        mShareRecyclerViewThreeParty.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mShareRecyclerViewThreeParty.setAdapter(threePartyAdapter);
        // With the flag set, the panel gets a white rounded background and black cancel text.
        if (falg) {
            mBottomLayout.setBackgroundResource(R.drawable.shape_white_round_top);
            mShareTvCancel.setTextColor(Color.parseColor("#000000"));
        }
        threePartyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewShareToolsVo shareToolsVo = threePartyList.get(position);
                // The flags are the list indexes, so this mapping depends on the order of the name
                // and icon arrays.
                switch (shareToolsVo.getShareFlag()) {
                    case 0:
                        shareCloud();
                        break;
                    case 1:
                        shareThreeParty(Wechat.NAME);
                        break;
                    case 2:
                        shareThreeParty(WechatMoments.NAME);
                        break;
                    case 3:
                        shareThreeParty(QQ.NAME);
                        break;
                    case 4:
                        copyLink();
                        break;
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initClick() {

        RxViewUtils.aviodDoubleClick(mRootView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxViewUtils.aviodDoubleClick(mShareTvCancel, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });


    }


    private void shareToCircleLogined() {
        // 分享收集的信息; 跳转到 发布内容界面
        CircleLinkVo circleLinkVo = new CircleLinkVo();
        circleLinkVo.setShareTitle(shareUrlModel.getTitle());
        circleLinkVo.setShareUrl(shareUrlModel.getUrl());
        circleLinkVo.setCoverUrl(shareUrlModel.getPicUrl());

        CircleReleaseActivity.startToShare(getActivity(), circleLinkVo, shareUrlModel.getRelationType());
        dismiss();

    }

    private void shareCloud() {
        // When not logged in, the dialog stays open and the model goes to the login screen; the
        // result comes back under CLOUD_LOGIN.
        if (!NewApplication.instance.isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("transferObj", (Serializable) shareUrlModel);
            startActivityForResult(intent, CLOUD_LOGIN);
        } else {
            Intent intent = new Intent(getActivity(), ShareToChooseActivity.class);
            intent.putExtra("transferObj", (Serializable) shareUrlModel);
            // The extra key is the literal "SHARETYPE", not the SHARETYPE constant, whose value is
            // "TYPE".
            intent.putExtra("SHARETYPE",falg);
            startActivity(intent);
            dismiss();
        }
    }

    private void copyLink() {
        // A null or empty URL leaves the dialog open with a toast.
        if (shareUrlModel.getUrl() != null && !shareUrlModel.getUrl().isEmpty()) {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(shareUrlModel.getUrl());
            ToastTools.show(getActivity(), "复制成功");
            dismiss();
        } else {
            ToastTools.show(getActivity(), "未查看到链接");
        }
    }

    private void shareThreeParty(String platForm) {
        Platform.ShareParams paramsQzone = new Platform.ShareParams();
        if ("pic".equals(shareUrlModel.getType())) {
            paramsQzone.setShareType(Platform.SHARE_IMAGE);
            // For "pic" shares the detail model must be a String; anything starting with "http",
            // https included, is sent as a remote image, else as a local file path.
            String detailModel = (String) shareUrlModel.getDetailModel();
            // 图片分享
            if (detailModel.startsWith("http")) {
                paramsQzone.setImageUrl(detailModel);
            } else {
                // 本地路径
                paramsQzone.setImagePath(detailModel);
            }
            if ("QZone".equals(platForm)) {
                paramsQzone.setTitle("分享图片");
                paramsQzone.setText("分享图片");
                paramsQzone.setTitleUrl(detailModel); // QZone的分享特用
            }

        } else {
            // 网页分享
            paramsQzone.setShareType(Platform.SHARE_WEBPAGE);
            String text = shareUrlModel.getContend();
            String title = shareUrlModel.getTitle();
            String url = shareUrlModel.getUrl();
            // 标题太长了删减一下;
            if (title.length() > 256) {
                title = title.substring(0, 256);
            }


            // Text wins when present; the title is set here only when there is no text.
            if (text != null && !text.isEmpty()) {
                paramsQzone.setText(text);
            } else {
                paramsQzone.setTitle(title);
            }

            // Without a URL the share falls back to a fixed placeholder link, and no cover image
            // is set.
            if(url==null){
                paramsQzone.setUrl("http://share.example" );
                paramsQzone.setTitleUrl("http://share.example");
            }else{

                if (!"SinaWeibo".equals(platForm)) {
                    paramsQzone.setTitle(title);
                    paramsQzone.setUrl(url);
                } else {
                    // For SinaWeibo the title and URL are joined into the text, replacing any text
                    // set above.
                    paramsQzone.setText(title + url);
                }
                paramsQzone.setImageUrl(shareUrlModel.getPicUrl());
                paramsQzone.setTitleUrl(url); // QZone的分享特用
            }

        }
        Platform qZone = ShareSDK.getPlatform(platForm);
        // An unknown platform shows a toast and keeps the dialog open; otherwise it is dismissed
        // right after share() starts.
        if (qZone == null) {
            ToastUtils.showShort(ERROR_PLATFORM);
            return;
        }
        qZone.setPlatformActionListener(listener);
        qZone.share(paramsQzone);
        dismiss();
    }
}
