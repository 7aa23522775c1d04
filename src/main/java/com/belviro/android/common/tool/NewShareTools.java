/*
 * Shows a full-screen share dialog that sends a link, a personal QR card, or a snapshot of a
 * product or store card to in-app circles, a cloud chooser, ShareSDK platforms, SMS, the clipboard
 * or the system share sheet. A static factory first asks for external storage write permission.
 * Once it is granted, the factory packs the share model and one optional extra into the arguments
 * and shows the dialog. onCreate unpacks those arguments into fields, and onCreateView builds the
 * views from that state. Two horizontal lists hold the targets, and each item's flag, equal to its
 * position, picks the action in the click listeners. A click may first capture the visible card as
 * an image file and swap shareUrlModel for a pic model, which the share methods then branch on.
 */
package com.belviro.android.common.tool;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.belviro.android.circle.release.CircleLinkVo;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.circle.release.ShareIMChatVo;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.adapter.NewShareToolsAdapter;
import com.belviro.android.common.adapter.NewsShareToolsItemDecoration;
import com.belviro.android.common.entity.NewShareToolsVo;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.entity.ProDetail;
import com.belviro.android.mall.entity.ShopFrontPageEvent;
import com.belviro.android.mall.entity.ShopStoreDetailVo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.kotlin.buscard.ui.NfcSettingActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewShareTools extends DialogFragment {
    /**
     * Argument keys for the store detail and product detail passed by ShareStore and ShareShop;
     * onCreate reads each back with getSerializable.
     */
    public static final String TYPE_STORE = "store";
    public static final String TYPE_SHOP = "shop";
    /**
     * Request code for the login screen launched by shareCloud; onActivityResult posts a
     * ShopFrontPageEvent and closes the dialog when it returns with RESULT_OK.
     */
    public static final int CLOUD_LOGIN = 888;
    /**
     * Argument key for falg, written only by the four-argument newInstance overload and read with
     * a false default in onCreate.
     */
    public static final String SHARETYPE = "TYPE";
    /**
     * Key for the message string; any non-null value turns on the personal QR card built in
     * onCreateView.
     */
    public static final String SHAREMSG="shareMsg";
    public static final String SHAREMODODEL="shareModel";
    public static final String IS_SHOP="isShop";
    /**
     * Fragment tag that every factory passes to show.
     */
    public static final String SHARE_TAG = "SHARE";

    public static final String QQ_ERROR = "QQClientNotExistException";
    public static final String WX_ERROR1 = "WechatClientNotExistException";
    public static final String WX_ERROR2 = "WechatTimelineNotSupportedException";
    public static final String WX_ERROR3 = "WechatFavoriteNotSupportedException";
    /**
     * Toast text shown by shareThreeParty when ShareSDK returns no platform for the requested
     * name.
     */
    public static final String ERROR_PLATFORM = "获取三方信息异常";

    /**
     * Label arrays loaded from string resources in onCreateView and paired by index with the icon
     * arrays below. The three-party and system lists loop over the labels, while the shop-store
     * and bill lists loop over the icons. In each pair, the array that drives the loop must not be
     * longer than the other.
     */
    private String[] mShopStoreNameArray;
    private String[] threePartyNameArray;
    private String[] systemNameArray;

    /**
     * Inflated once and kept across onCreateView calls; initClick also makes a tap on it dismiss
     * the dialog.
     */
    private View mRootView;
    private ConstraintLayout mBottomLayout;
    private RecyclerView mShareRecyclerViewThreeParty;
    private RecyclerView mShareRecyclerViewSystem;
    private TextView mShareTvCancel;
    private RelativeLayout mShareTop;
    private ImageView mShareCode;
    private TextView mShareCodeText;

    // 商铺/商品
    private ConstraintLayout mShopStore; // 总布局
    /**
     * Receives the QR code of shareUrlModel's URL built with ScanKit, with the logo when it loads
     * and without it when it fails.
     */
    private ImageView mStoreShopCode;
    private ImageView mIconImage; // 商铺/商品图片
    // 店铺
    private ConstraintLayout mStore; // 父布局
    private TextView mStoreName; // 店铺名称
    private AppCompatRatingBar mRatingBar; // 星级
    private TextView mManage; // 经营
    //商品
    private ConstraintLayout mShop; // 父布局
    private TextView mPrice;
    private TextView mDescribe; // 商品描述

    /**
     * Written only inside the permission callback of getImagePath; the click handlers read it
     * right after calling getImagePath and dismiss if it is still empty.
     */
    private String mImagePath; // 保存商铺/商品图片路径

    /**
     * Store detail from TYPE_STORE; when set, it fills the store card and its logo replaces any
     * product logo for the QR code.
     */
    private ShopStoreDetailVo mShopStoreDetailVo; // 店铺信息
    /**
     * Product detail from TYPE_SHOP; when set, it fills the product card with image, price and
     * name.
     */
    private ProDetail mProDetail; // 商品信息

    private NewShareToolsAdapter threePartyAdapter; // 三方分享Adapter
    private NewShareToolsAdapter systemIconAdapter; // 直接分享Adapter
    /**
     * The content being shared. Before an action runs, it may be replaced with a pic model holding
     * a captured card path, while the original URL is copied across.
     */
    private ShareTools.ShareUrlModel shareUrlModel;
    /**
     * Handed to the ShareSDK platform in shareThreeParty; stays null when the no-argument
     * constructor is used.
     */
    private PlatformActionListener listener;
    /**
     * Non-null only when a factory supplied a message; it enables the personal QR card and a
     * snapshot of share_ll on every click.
     */
    private String mMsg;

    /**
     * No-argument constructor for framework recreation; it leaves listener null.
     */
    public NewShareTools() {}

    public NewShareTools(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Folder under the external storage root where saveImage writes the captured card.
     */
    private String mBillPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hongmeng/share";
    /**
     * Icons for the three-party list. Each icon's position becomes the flag that the click switch
     * maps to the cloud chooser, three circle relation types, and then three ShareSDK platforms.
     */
    private int[] threePartyIconArray = {R.mipmap.icon_share_cloud,R.mipmap.icon_share_circle, R.mipmap.icon_share_shop_circle, R.mipmap.icon_shop_opt, R.mipmap.icon_share_wx_circle, R.mipmap.icon_share_qq, R.mipmap.icon_share_wx};
    /**
     * Icons for the default system list: link, SMS and more, giving flags 0, 1 and 2.
     */
    private int[] systemIconArray = {R.mipmap.icon_share_link, R.mipmap.icon_share_sms, R.mipmap.icon_share_more};
    /**
     * Icons used instead when a product or store is present: link, bill, NFC, SMS and more, giving
     * flags 0 to 4.
     */
    private int[] shopStoreArray = {R.mipmap.icon_share_link, R.mipmap.icon_share_bill, R.mipmap.icon_share_nfc, R.mipmap.icon_share_sms, R.mipmap.icon_share_more};
    /**
     * Replacement icons after the bill item is picked: download and more, giving flags 0 and 1.
     */
    private int[] billArray = {R.mipmap.icon_share_down, R.mipmap.icon_share_more};
    private String[] mBillNameArray;

    /**
     * Backing lists for the two adapters; setBillData refills systemList in place, and the adapter
     * is given the same list.
     */
    private List<NewShareToolsVo> threePartyList = new ArrayList<>();
    private List<NewShareToolsVo> systemList = new ArrayList<>();
    /**
     * Read from SHARETYPE. When true, the bottom panel gets a white rounded background and black
     * cancel text, and the value is forwarded to ShareToChooseActivity.
     */
    private Boolean falg = false;

    /**
     * Card view holding the QR code, avatar, nickname and area; it is snapshotted into an image on
     * each click when mMsg is set.
     */
    private ConstraintLayout share_ll;
    private ImageView ivIcon;
    private TextView tvAddress;
    private TextView tvHm;

    /**
     * Returns at once, but the dialog gets its arguments and is shown only inside the permission
     * callback, and only if write access is granted. On denial, the returned instance is never
     * shown and has no arguments.
     */
    public static NewShareTools newInstance(final ShareTools.ShareUrlModel shareUrlModel, PlatformActionListener listener, final Activity activity) {
        final NewShareTools newShareTools = new NewShareTools(listener);
        HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean result) {
                if (result) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(SHAREMODODEL,shareUrlModel);
                    newShareTools.setArguments(bundle);
                    newShareTools.show(activity.getFragmentManager(), SHARE_TAG);
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        return newShareTools;
    }

    /**
     * Same permission-gated flow as the first overload, also storing falg under SHARETYPE for the
     * light bottom style and the cloud chooser.
     */
    public static NewShareTools newInstance(final Boolean falg, final ShareTools.ShareUrlModel shareUrlModel, PlatformActionListener listener, final Activity activity) {
        final NewShareTools newShareTools = new NewShareTools(listener);
        HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean result) {
                if (result) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(SHAREMODODEL,shareUrlModel);
                    bundle.putSerializable(SHARETYPE,falg);
                    newShareTools.setArguments(bundle);
                    newShareTools.show(activity.getFragmentManager(), SHARE_TAG);
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        return newShareTools;
    }
    /**
     * Adds msg under SHAREMSG; a non-null msg makes onCreateView build the QR card with the user's
     * details.
     */
    public static NewShareTools newInstance(final ShareTools.ShareUrlModel shareUrlModel, PlatformActionListener listener, final Activity activity,final String msg) {
        final NewShareTools newShareTools = new NewShareTools(listener);
        HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean result) {
                if (result) {
                    Bundle bundle = new Bundle();
                    bundle.putString(SHAREMSG,msg);
                    bundle.putSerializable(SHAREMODODEL,shareUrlModel);
                    newShareTools.setArguments(bundle);
                    newShareTools.show(activity.getFragmentManager(), SHARE_TAG);
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        return newShareTools;
    }
    /**
     * Stores isShop under IS_SHOP alongside the share model, with the same permission-gated show.
     */
    public static NewShareTools newInstance(final ShareTools.ShareUrlModel shareUrlModel, PlatformActionListener listener, final Activity activity,final boolean isShop) {
        final NewShareTools newShareTools = new NewShareTools(listener);
        HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean result) {
                if (result) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(IS_SHOP,isShop);
                    bundle.putSerializable(SHAREMODODEL,shareUrlModel);
                    newShareTools.setArguments(bundle);
                    newShareTools.show(activity.getFragmentManager(), SHARE_TAG);
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        return newShareTools;
    }
    /**
     * Passes a store detail under TYPE_STORE, which brings up the store card, a logo QR code and
     * the shop-store action list.
     */
    public static NewShareTools ShareStore(final ShareTools.ShareUrlModel shareUrlModel, PlatformActionListener listener, final Activity activity,final ShopStoreDetailVo shopStoreDetailVo) {
        final NewShareTools newShareTools = new NewShareTools(listener);
        HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean result) {
                if (result) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(TYPE_STORE,shopStoreDetailVo);
                    bundle.putSerializable(SHAREMODODEL,shareUrlModel);
                    newShareTools.setArguments(bundle);
                    newShareTools.show(activity.getFragmentManager(), SHARE_TAG);
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        return newShareTools;
    }

    /**
     * Passes a product detail under TYPE_SHOP, which brings up the product card with price and
     * name, plus the logo QR code and the shop-store action list.
     */
    public static NewShareTools ShareShop(final ShareTools.ShareUrlModel shareUrlModel, PlatformActionListener listener, final Activity activity,final ProDetail proDetail) {
        final NewShareTools newShareTools = new NewShareTools(listener);
        HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean result) {
                if (result) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(TYPE_SHOP,proDetail);
                    bundle.putSerializable(SHAREMODODEL,shareUrlModel);
                    newShareTools.setArguments(bundle);
                    newShareTools.show(activity.getFragmentManager(), SHARE_TAG);
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        return newShareTools;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments every field keeps its default, so shareUrlModel stays null; the
        // factories show the dialog only after setting arguments.
        if (arguments==null){
            return;
        }
        shareUrlModel= (ShareTools.ShareUrlModel) arguments.getSerializable(SHAREMODODEL);
        falg=arguments.getBoolean(SHARETYPE,false);
        // Passes the model to ShareTools.unescapeHtmlModel before any view or share method reads
        // it.
        ShareTools.unescapeHtmlModel(shareUrlModel);

        // Either may be null; which ones are set decides whether the card views fill in and which
        // action list is built.
        mShopStoreDetailVo = (ShopStoreDetailVo) arguments.getSerializable(TYPE_STORE);
        mProDetail = (ProDetail) arguments.getSerializable(TYPE_SHOP);
        mMsg = arguments.getString(SHAREMSG);
        // Read with false as the default when the key is absent.
        isShop = arguments.getBoolean(IS_SHOP);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Transparent background and no title leave only the inflated layout visible;
        // onActivityCreated later stretches the window to full screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 初始化三方/系统项目
        mBillNameArray = getResources().getStringArray(R.array.share_bill_name);
        mShopStoreNameArray = getResources().getStringArray(R.array.share_shop_store_name);
        threePartyNameArray = getResources().getStringArray(R.array.share_three_party_name);
        systemNameArray = getResources().getStringArray(R.array.share_system_name);
        // Reuses the view from an earlier onCreateView instead of inflating again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_share_tools_layout, container, false);
        }

        mBottomLayout = mRootView.findViewById(R.id.share_cl_bottom);
        mShareRecyclerViewThreeParty = mRootView.findViewById(R.id.share_rv_three_party);
        mShareRecyclerViewSystem = mRootView.findViewById(R.id.share_rv_system);
        mShareTvCancel = mRootView.findViewById(R.id.share_tv_cancel);
        mShareTop=mRootView.findViewById(R.id.share_rl_top);

        // 商铺/商品
        mShopStore = mRootView.findViewById(R.id.mShopStore);
        mIconImage = mRootView.findViewById(R.id.mIconImage);
        // 店铺
        mStore = mRootView.findViewById(R.id.mStore);
        mStoreName = mRootView.findViewById(R.id.mStoreName);
        mRatingBar = mRootView.findViewById(R.id.mRatingBar);
        mManage = mRootView.findViewById(R.id.mManage);
        // 商品
        mShop = mRootView.findViewById(R.id.mShop);
        mPrice = mRootView.findViewById(R.id.mPrice);
        mDescribe = mRootView.findViewById(R.id.mDescribe);
        mStoreShopCode = mRootView.findViewById(R.id.mStoreShopCode);
        // Logo for the QR code. It is set from the product and then from the store, so the store
        // logo wins when both are present.
        String logoImage="";
        //如果需要分享图片
        if (mMsg!=null) {
            mShareCode = mRootView.findViewById(R.id.share_iv_code);
            mShareCodeText = mRootView.findViewById(R.id.share_tv_code);
            share_ll = mRootView.findViewById(R.id.share_ll);
            // The personal card encodes the share URL as a plain QR code, 220 dp square, converted
            // to pixels through DiPUtils.
            String url = shareUrlModel.getUrl();
            int scale=220;
            int size = DiPUtils.dip2px(getActivity(), scale);
            Bitmap bitmap = QRCodeTools.createQRImage(url, size,size);
            mShareCode.setImageBitmap(bitmap);
            mShareTop.setVisibility(View.VISIBLE);

            ivIcon = mRootView.findViewById(R.id.civHead);
            tvAddress= mRootView.findViewById(R.id.tvAddress);
            tvHm= mRootView.findViewById(R.id.tv_hm);

            // With no logged-in user, the card keeps its placeholders and a login-expired toast
            // appears; the QR code is still set.
            UserInfo hmtUser = NewApplication.instance.getHmtUser();
            if (hmtUser==null){
                ToastUtils.showShort(getString(R.string.login_expire));
            } else {
                String nickname = NewApplication.instance.getHmtUser().getNickname();

                // Falls back to the login user name when the profile has no nickname.
                tvHm.setText(nickname!=null?nickname:NewApplication.instance.getLoginUserName());

                String image = NewApplication.instance.getHmtUser().getHeadpic();
                // The avatar URL is the login host followed by the stored head picture path,
                // loaded as a circle with head_default as the placeholder.
                String url1 = MyApplication.LOGIN_HOST + image;

                ImageLoadUtil.INSTANCE.loadCircle(getActivity(),url1,ivIcon, R.mipmap.head_default);
                hmtUser.getAreaName();

                // A null or empty area layer shows the unknown-area text at once; otherwise
                // booleanIsLast fills tvAddress when the request returns.
                if (hmtUser.getAreaLayer()==null || hmtUser.getAreaLayer().equals("")){
                    tvAddress.setText("未知");
                } else {
                    booleanIsLast(hmtUser.getAreaLayer());
                }
            }
        }else {
            mShareTop.setVisibility(View.GONE);
        }

        // With neither product nor store, the card is hidden, so the click handlers skip the
        // capture step and take the plain link paths.
        if (mProDetail == null && mShopStoreDetailVo == null) {
            mShopStore.setVisibility(View.GONE);
        } else {
            if (mProDetail!=null){
                ImageLoadUtil.INSTANCE.load(getActivity(), mProDetail.getImage(), ImageView.ScaleType.CENTER_CROP, mIconImage);
                // Shows the sell price, or the market price when no sell price is set, after a
                // yuan sign.
                mPrice.setText(new StringBuilder("￥").append(mProDetail.getSellPrice()!=null?mProDetail.getSellPrice():mProDetail.getMarketPrice()).toString());
                mDescribe.setText(mProDetail.getName());
                mShop.setVisibility(View.VISIBLE);
                logoImage=mProDetail.getLogoImage();
            }
            if (mShopStoreDetailVo!=null){
                logoImage=mShopStoreDetailVo.getLogoImage();
                // The store banner loads through Glide, with the same fallback image used as
                // placeholder and error.
                Glide.with(getActivity()).load(mShopStoreDetailVo.getStoreImage()).centerCrop().error(R.mipmap.icon_shop_top_bg).placeholder(R.mipmap.icon_shop_top_bg).into(mIconImage);
                mStoreName.setText(mShopStoreDetailVo.getStoreName());
                mRatingBar.setRating(mShopStoreDetailVo.getCredibilityRate());
                mManage.setText(mShopStoreDetailVo.getInfo());

                // Hides the business-info line when the store has no info text.
                if (TextUtils.isEmpty(mShopStoreDetailVo.getInfo())) {
                    mManage.setVisibility(View.GONE);
                } else {
                    mManage.setVisibility(View.VISIBLE);
                }

                mStore.setVisibility(View.VISIBLE);
            }


            // 生成带logo的二维码，logo加载失败时生成普通二维码
            Glide.with(getActivity())
                    .asBitmap()
                    .load(logoImage)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap qrCodeBitmap = null;

                            // When the logo loads, builds a 300 by 300 QR code of the share URL
                            // with the logo set through the option.
                            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setQRLogoBitmap(resource).create();

                            try {
                                qrCodeBitmap = ScanUtil.buildBitmap(shareUrlModel.getUrl(), 3, 300, 300, options);
                            } catch (WriterException e) {
                                // On a WriterException, qrCodeBitmap stays null, so the image view
                                // below is cleared.
                                e.printStackTrace();
                            }
                            mStoreShopCode.setImageBitmap(qrCodeBitmap);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // When the logo cannot be loaded, the same QR code is built without a
                            // logo so the card still carries a code.
                            super.onLoadFailed(errorDrawable);

                            Bitmap qrCodeBitmap = null;

                            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().create();

                            try {
                                qrCodeBitmap = ScanUtil.buildBitmap(shareUrlModel.getUrl(), 3, 300, 300, options);
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                            mStoreShopCode.setImageBitmap(qrCodeBitmap);
                        }

                        // Left empty; the generated QR bitmap was handed to the image view, not to
                        // this target.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

        }

        // Clicks are wired first, then the lists; initRecyclerView needs the label arrays and card
        // views loaded above.
        initClick();
        initRecyclerView();
        return mRootView;
    }

    // 保存商铺/商品图片
    private void saveImage() {
        // Runs asynchronously. The card is captured and written to mBillPath only after write
        // permission is granted; otherwise a save-failed toast appears.
        HmCRxPermissionUtil.request(getActivity(), new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean result) {
                if (result) {
                    BitmapUtils.saveBitmapNoCompressCard(convertViewToBitmap(mShopStore), mBillPath, getActivity());
                } else {
                    ToastTools.show(getActivity(), "保存失败");
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    // 将一个View加载成Bitmap
    private Bitmap convertViewToBitmap(View view) {
        // Builds the view's drawing cache at high quality and returns the cached bitmap, which the
        // view itself holds.
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Read from IS_SHOP in onCreate.
     */
    private boolean isShop;

    /**
     * Posts areaLayer to the area host and writes a short place name into tvAddress from either
     * callback.
     */
    private void booleanIsLast(String areaLayer) {
        String url = MyApplication.AREA_HOST + "/virtualHost/areaHost.do";
        Map<String, String> params = new HashMap<>();
        params.put("wd", "xUtils");
        params.put("areaLayer",areaLayer);

        HttpManager.getInstance().post(url, params, new BaseCallBack<AddressEntity>() {

            @Override
            public void onFailure(int errorNo, Exception e) {
                    tvAddress.setText("未知");
            }

            @Override
            public void onSuccess(AddressEntity o) {
                // The response path is split on hyphens and only the first two parts are kept,
                // joined by two spaces. For example, A-B-C becomes "A  B", and a single part A
                // stays "A".
                String path =o.getResInfo().getCurrentHost().getPath();
                // An empty or null path falls back to the unknown-area text, as a failed request
                // does.
                if (path!=null&& !path.equals("")){
                    String[] ss = path.split("-");
                    String value="";
                    for (int i = 0; i < ss.length; i++) {
                        if (i==0){
                            value=ss[0];
                        }else if(i==1){
                            value=value+"  "+ss[1];
                        }
                    }
                    tvAddress.setText(value);
                } else {
                    tvAddress.setText("未知");
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Widens the dialog window to match the parent in both directions.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    private void initRecyclerView() {
        // Flag equals list position, and the click switch below relies on it: position 4 maps to
        // WechatMoments, 5 to QQ and 6 to Wechat.
        for (int i = 0; i < threePartyNameArray.length; i++) {
            NewShareToolsVo shareToolsVo = new NewShareToolsVo();
            shareToolsVo.setShareFlag(i);
            shareToolsVo.setShareName(threePartyNameArray[i]);
            shareToolsVo.setShareIcon(threePartyIconArray[i]);
            threePartyList.add(shareToolsVo);
        }

        // Plain shares get link, SMS and more. Product or store shares get the five-item
        // shop-store list, labelled from mShopStoreNameArray and sized by its icons.
        if (mProDetail == null && mShopStoreDetailVo == null) {
            for (int i = 0; i < systemNameArray.length; i++) {
                NewShareToolsVo systemToolsVo = new NewShareToolsVo();
                systemToolsVo.setShareFlag(i);
                systemToolsVo.setShareName(systemNameArray[i]);
                systemToolsVo.setShareIcon(systemIconArray[i]);
                systemList.add(systemToolsVo);
            }
        } else {
            for (int i = 0; i < shopStoreArray.length; i++) {
                NewShareToolsVo systemToolsVo = new NewShareToolsVo();
                systemToolsVo.setShareFlag(i);
                systemToolsVo.setShareName(mShopStoreNameArray[i]);
                systemToolsVo.setShareIcon(shopStoreArray[i]);
                systemList.add(systemToolsVo);
            }
        }
        this.threePartyAdapter = new NewShareToolsAdapter(threePartyList);
        this.systemIconAdapter = new NewShareToolsAdapter(systemList);

        mShareRecyclerViewThreeParty.addItemDecoration(new NewsShareToolsItemDecoration(DiPUtils.Dp2Px(getActivity(), 30)));
        mShareRecyclerViewThreeParty.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mShareRecyclerViewThreeParty.setAdapter(threePartyAdapter);

        // Light style for the bottom panel when falg is true.
        if (falg){
            mBottomLayout.setBackgroundResource(R.drawable.shape_white_round_top);
            mShareTvCancel.setTextColor(Color.parseColor("#000000"));
        }
        mShareRecyclerViewSystem.setVisibility(View.VISIBLE);
        mShareRecyclerViewSystem.addItemDecoration(new NewsShareToolsItemDecoration(DiPUtils.Dp2Px(getActivity(), 30)));
        mShareRecyclerViewSystem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mShareRecyclerViewSystem.setAdapter(systemIconAdapter);

        threePartyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Snapshots the personal QR card into the external cache folder and stores the
                // file path as the model's detail, so picture shares send the card image.
                if (mMsg!=null) {
                    Bitmap bitmap = BitmapUtils.loadBitmap(share_ll);
                    String path = NewApplication.instance.getExternalCacheDir().getPath();
                    String imagePath = BitmapUtils.savesBitmapNoCompress(bitmap, path);
                    shareUrlModel.setDetailModel(imagePath);
                }

                // 判断是否是店铺分享
                if (mShopStore.getVisibility() == View.VISIBLE) {
                    // getImagePath writes mImagePath only inside the permission callback; if it is
                    // still empty at this point, the dialog closes without sharing.
                    getImagePath();
                    if (TextUtils.isEmpty(mImagePath)) {
                        dismiss();
                        return;
                    }
                    // Keeps the original URL while swapping the model for a pic model that points
                    // at the captured card.
                    String url=shareUrlModel.getUrl();
                    shareUrlModel = new ShareTools.ShareUrlModel(mImagePath,"pic");
                    shareUrlModel.setUrl(url);
                }

                // Flags 1 to 3 all open circle sharing and differ only in the relation type set on
                // the model.
                switch (threePartyList.get(position).getShareFlag()) {
                    case 0:
                        shareCloud();
                        break;
                    case 1:
                        shareUrlModel.setRelationType(1);
                        shareToCircle();
                        break;
                    case 2:
                        shareUrlModel.setRelationType(2);
                        shareToCircle();
                        break;
                    case 3:
                        shareUrlModel.setRelationType(3);
                        shareToCircle();
                        break;
                    case 4: // 朋友圈
                        shareThreeParty(WechatMoments.NAME);
                        break;
                    case 5: // QQ好友
                        shareThreeParty(QQ.NAME);
                        break;
                    case 6: // 微信
                        shareThreeParty(Wechat.NAME);
                        break;
                }
            }
        });

        systemIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same capture-and-swap steps as the three-party listener, so every system action
                // sees the same model.
                if (mMsg!=null) {
                    Bitmap bitmap = BitmapUtils.loadBitmap(share_ll);
                    String path = NewApplication.instance.getExternalCacheDir().getPath();
                    String imagePath = BitmapUtils.savesBitmapNoCompress(bitmap, path);
                    shareUrlModel.setDetailModel(imagePath);
                }

                // 判断是否是店铺分享
                if (mShopStore.getVisibility() == View.VISIBLE) {
                    getImagePath();
                    if (TextUtils.isEmpty(mImagePath)) {
                        dismiss();
                        return;
                    }
                    String url=shareUrlModel.getUrl();
                    shareUrlModel = new ShareTools.ShareUrlModel(mImagePath,"pic");
                    shareUrlModel.setUrl(url);
                }

                // Flag 0 saves the captured card when the card is visible, and otherwise copies
                // the link.
                if (systemList.get(position).getShareFlag()==0){
                    if (mShopStore.getVisibility() == View.VISIBLE) {
                        saveImage();
                    } else {
                        copyLink();
                    }

                    dismiss();
                } else if (systemList.get(position).getShareFlag()==1) {
                    if (mShopStore.getVisibility() == View.VISIBLE) {
                        shareMore();
                        dismiss();
                    } else {
                        if (mProDetail == null && mShopStoreDetailVo == null) {
                            shareSms();
                            dismiss();
                        } else {
                            setBillData();
                            mShopStore.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (systemList.get(position).getShareFlag()==2) {
                    // Flag 2 is "more" in the plain list and NFC in the shop-store list; NFC opens
                    // NfcSettingActivity with the model.
                    if (mProDetail == null && mShopStoreDetailVo == null) {
                        shareMore();
                    } else {
                        NfcSettingActivity.start(getActivity(),shareUrlModel);
                    }
                    dismiss();
                } else if (systemList.get(position).getShareFlag()==3) {
                    shareSms();
                    dismiss();
                } else if (systemList.get(position).getShareFlag()==4) {
                    shareMore();
                    dismiss();
                }
            }
        });
    }



    // 更新System列表
    private void setBillData() {
        // Replaces the list in place with the two bill actions, so flag 0 now means save and flag
        // 1 means share. This matches the visible-card branches of the system click handler.
        systemList.clear();
        for (int i = 0; i < billArray.length; i++) {
            NewShareToolsVo systemToolsVo = new NewShareToolsVo();
            systemToolsVo.setShareFlag(i);
            systemToolsVo.setShareName(mBillNameArray[i]);
            systemToolsVo.setShareIcon(billArray[i]);
            systemList.add(systemToolsVo);
        }
        systemIconAdapter.setNewData(systemList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both login routes, CLOUD_LOGIN from shareCloud and 23 from shareToCircle, end the same
        // way with a refresh event and dismiss. Any other result leaves the dialog open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CLOUD_LOGIN) {
                EventBusUtils.getInstance().post(new ShopFrontPageEvent());
                dismiss();
            }else if (requestCode==23){
                EventBusUtils.getInstance().post(new ShopFrontPageEvent());
                dismiss();
            }
        }
    }


    private void initClick() {
        // A tap anywhere on the root view closes the dialog, as does the cancel text.
        RxViewUtils.aviodDoubleClick(mRootView, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        RxViewUtils.aviodDoubleClick(mShareTvCancel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    // 获取店铺/商品图片路径
    private String getImagePath() {
        // Returns the field as it is when called; the new path lands only after the permission
        // callback runs. A denial shows a share-failed toast and leaves the field unchanged.
        HmCRxPermissionUtil.request(getActivity(), new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean result) {
                if (result) {
                    mImagePath = BitmapUtils.saveBitmapNoCompress(BitmapUtils.loadBitmap(mShopStore), NewApplication.instance.getExternalCacheDir().getPath());
                } else {
                    ToastTools.show(getActivity(), "分享失败");
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        return mImagePath;
    }

    //节点分享
    private void shareToCircle() {
        // Logged-out users are sent to login with the model under transferObj; the result comes
        // back with request code 23.
        if (!NewApplication.instance.isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("transferObj",shareUrlModel);
            startActivityForResult(intent,23);
            return;
        }

        // Picture models go to the in-app chat share as type 1 with the image path; other models
        // share a link card.
        if ("pic".equals(shareUrlModel.getType())) {
            ShareIMChatVo shareIMChatVo = new ShareIMChatVo();
            shareIMChatVo.setType(1);
            shareIMChatVo.setImgUrl(shareUrlModel.getDetailModel().toString());
            CircleReleaseActivity.startIMShare(getActivity(), shareIMChatVo, shareUrlModel.getRelationType());
            dismiss();
            return;
        }

        shareToCircleLogined();
    }

    private void shareToCircleLogined() {
        // Builds the link card from the model's title, URL and cover picture, using the relation
        // type set by the click handler.
        CircleLinkVo circleLinkVo = new CircleLinkVo();
        circleLinkVo.setShareTitle(shareUrlModel.getTitle());
        circleLinkVo.setShareUrl(shareUrlModel.getUrl());
        circleLinkVo.setCoverUrl(shareUrlModel.getPicUrl());
        CircleReleaseActivity.startToShare(getActivity(), circleLinkVo, shareUrlModel.getRelationType());
        dismiss();
    }

    // 更多分享(图片)
    private void shareMore() {
        // Picture shares send the file as a stream: a FileProvider content URI from Android N on,
        // and a plain file URI before it. Other models go to the system share as text.
        if ("pic".equals(shareUrlModel.getType())) {
            Uri uri;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getActivity(), "com.example.com.belviro.fileprovider", new File(String.valueOf(shareUrlModel.getDetailModel())));
            } else {
                uri = Uri.fromFile(new File(String.valueOf(shareUrlModel.getDetailModel())));
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "分享到"));
        } else {
            //系统分享内容
            ShareTools.shareSystem(getActivity(), shareUrlModel.toString());
        }
        dismiss();
    }

    // 短信分享
    private void shareSms() {
        // Picture shares target the messaging package first; if nothing resolves that intent, the
        // same image goes through a generic chooser.
        if ("pic".equals(shareUrlModel.getType())) {
            Intent imageSend = new Intent(Intent.ACTION_SEND);
            imageSend.setType("image/*");
            imageSend.setPackage("com.android.mms");
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getActivity(), "com.example.com.belviro.fileprovider", new File(String.valueOf(shareUrlModel.getDetailModel())));
            } else {
                uri = Uri.fromFile(new File(String.valueOf(shareUrlModel.getDetailModel())));
            }
            imageSend.putExtra(Intent.EXTRA_STREAM, uri);
            if (imageSend.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(imageSend);
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");//分享图片
                startActivity(Intent.createChooser(intent, "分享到"));
            }
        } else {
            // Text shares hand the model's string form to ShareTools.shareSms.
            ShareTools.shareSms(getActivity(), shareUrlModel.toString());
        }
        dismiss();
    }

    private void shareCloud() {
        // Logged-out users log in first under CLOUD_LOGIN; on RESULT_OK, onActivityResult closes
        // the dialog without opening the chooser.
        if (!NewApplication.instance.isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("transferObj",shareUrlModel);
            startActivityForResult(intent,CLOUD_LOGIN);
            return;
        }

        // Logged-in users go to ShareToChooseActivity with the model and falg.
        Intent intent = new Intent(getActivity(), ShareToChooseActivity.class);
        intent.putExtra("transferObj",shareUrlModel);
        intent.putExtra("SHARETYPE",falg);
        startActivity(intent);
        dismiss();

    }

    private void copyLink() {
        // A null or empty URL shows a no-link toast and keeps the dialog open.
        if(shareUrlModel.getUrl() == null || shareUrlModel.getUrl().isEmpty()) {
            ToastTools.show(getActivity(),"未查看到链接");
            return;
        }

        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(shareUrlModel.getUrl());
        ToastTools.show(getActivity(), "复制成功");
        dismiss();
    }

    private void shareThreeParty(String platForm) {
        Platform.ShareParams sp = new Platform.ShareParams();

        // Picture models share an image: a detail starting with http is sent as a remote URL, and
        // anything else as a local path.
        if ("pic".equals(shareUrlModel.getType())) {

            String imageUrl = (String) shareUrlModel.getDetailModel();
            sp.setShareType(Platform.SHARE_IMAGE);

            if (imageUrl.startsWith("http")) {  //网络图片
                sp.setImageUrl(imageUrl);
            } else {   //本地图片
                sp.setImagePath(imageUrl);
            }

            // QZone also gets a fixed title and text, with the image as the title link.
            if ("QZone".equals(platForm)) {
                sp.setTitle("分享图片");
                sp.setText("分享图片");
                sp.setTitleUrl(imageUrl);
            }

        } else {
            sp.setShareType(Platform.SHARE_WEBPAGE);
            String textContent = shareUrlModel.getContend();
            String titleName = shareUrlModel.getTitle();
            String url = shareUrlModel.getUrl();

            // 标题最长256个字符
            if (titleName.length() > 256){
                // Titles longer than 256 characters are cut to the first 256; a 300-character
                // title keeps characters 0 to 255.
                titleName = titleName.substring(0, 256);
            }

            // Non-empty content becomes the text; otherwise the title is set here, and it is set
            // again below when a URL exists.
            if(textContent != null && !textContent.isEmpty()) {
                sp.setText(textContent);
            } else {
                sp.setTitle(titleName);
            }

            // With no URL, a fixed placeholder address fills both URL fields and no image is set.
            if (url == null) {
                url = "http://share.example";
                sp.setUrl(url);
                sp.setTitleUrl(url);
            } else {
                // SinaWeibo gets title and URL joined into the text; every other platform gets
                // them as title and URL.
                if (!"SinaWeibo".equals(platForm)) {
                    sp.setTitle(titleName);
                    sp.setUrl(url);
                } else {
                    sp.setText(titleName + url);
                }
                sp.setImageUrl(shareUrlModel.getPicUrl());
                sp.setTitleUrl(url);
            }
        }

        //执行图文分享
        Platform plat = ShareSDK.getPlatform(platForm);

        // An unknown platform name shows ERROR_PLATFORM and returns without dismissing.
        if (plat == null) {
            ToastUtils.showShort(ERROR_PLATFORM);
            return;
        }

        // The caller's listener receives the platform's results; the dialog closes right after the
        // share is requested.
        plat.setPlatformActionListener(listener);
        plat.share(sp);
        dismiss();

    }

    @Override
    public void onDestroyView() {
        // Drops the product and store references when the view goes away; mRootView is kept for
        // reuse.
        super.onDestroyView();
        mProDetail = null;
        mShopStoreDetailVo = null;
    }

}
