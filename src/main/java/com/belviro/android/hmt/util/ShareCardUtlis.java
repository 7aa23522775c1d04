/*
 * Shows a popup with the user's business card and QR code and lets the user save it or share it by
 * WeChat, SMS, or an in-app forward. showPop must run first, because it stores the Activity and
 * the popup views in fields that the click handlers, shareTo and getSaveImg read later. For saving
 * and sharing, the handlers ask for storage permission, render contentPop to a Bitmap and write it
 * to a file. Sharing then passes that file to ShareTools for WeChat or sends it through an
 * ACTION_SEND intent for SMS. The in-app forward instead opens ShareToChooseActivity with the card
 * object.
 */
package com.belviro.android.hmt.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.NewPopWindowUtlis;
import com.belviro.android.data.ForwardPersonalCardEntity;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.view.CardBottomView;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 分享名片工具类
 */
public class ShareCardUtlis {

    /**
     * Root of the inflated popup layout; tapping anywhere on it dismisses the popup.
     */
    private View shareCardView;
    private ImageView tvQrPop;
    private CardBottomView bottomWxPop;
    private CardBottomView bottomCloudPop;
    private CardBottomView bottomSmPop;
    private TextView tvPhonePop;
    private TextView tvCompanyPop;
    private TextView tvJobPop;
    private TextView tvNamePop;
    private ImageView cardImagePop;
    private TextView tvDownPop;
    /**
     * The region rendered to a Bitmap for saving and sharing.
     */
    private View contentPop;
    private PopupWindow popupWindow;

    /**
     * Activity captured by showPop, used for permissions, file URIs and starting activities.
     */
    private Activity context;

    /**
     * Type codes passed to shareTo to pick the WeChat branch (wx) or the SMS branch (sm).
     */
    private int wx = 1;
    private int sm = 2;

    public void showPop(final Activity context, View parent, final SelfCard selfCard) {
        this.context = context;
        shareCardView = View.inflate(context, R.layout.share_card_pop, null);
        shareCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        contentPop = shareCardView.findViewById(R.id.content_pop);
        tvDownPop = (TextView) shareCardView.findViewById(R.id.tv_down_pop);
        cardImagePop = (ImageView) shareCardView.findViewById(R.id.card_image_pop);
        tvNamePop = (TextView) shareCardView.findViewById(R.id.tv_name_pop);
        tvQrPop = (ImageView) shareCardView.findViewById(R.id.tv_qr_pop);
        tvJobPop = (TextView) shareCardView.findViewById(R.id.tv_job_pop);
        tvCompanyPop = (TextView) shareCardView.findViewById(R.id.tv_company_pop);
        tvPhonePop = (TextView) shareCardView.findViewById(R.id.tv_phone_pop);
        bottomWxPop = (CardBottomView) shareCardView.findViewById(R.id.bottom_wx_pop);
        bottomCloudPop = (CardBottomView) shareCardView.findViewById(R.id.bottom_cloud_pop);
        bottomSmPop = (CardBottomView) shareCardView.findViewById(R.id.bottom_sm_pop);

        // When selfCard is null the card fields keep their layout defaults, but the QR code is
        // still built.
        if (null != selfCard) {
            ImageLoadUtil.INSTANCE.load(context, selfCard.getCardPicUrl(), cardImagePop);
            tvNamePop.setText(selfCard.getRealName());
            tvCompanyPop.setText(selfCard.getCompany());
            tvJobPop.setText(selfCard.getCompanyPosition());
            tvPhonePop.setText(selfCard.getMobilePhone());
        }
        // The QR bitmap is sized to 70dp converted to pixels for this device.
        int dp = DiPUtils.dip2px(context, 70);
        // The QR code encodes the card detail URL, and the same URL is appended to the SMS text; a
        // null card leaves cardId empty.
        final String url = MyApplication.HMT_HOST + "/self_card/detail.do?cardId=" + (null != selfCard ? selfCard.getId() : "");
        Bitmap bitmap = QRCodeTools.createQRImage(url, dp, dp);
        tvQrPop.setImageBitmap(bitmap);

        bottomWxPop.setIcon(R.mipmap.card_wx);
        bottomWxPop.setName("微信");
        bottomWxPop.setNameColor(context.getResources().getColor(com.mingle.headsUp.R.color.white));

        bottomCloudPop.setIcon(R.mipmap.card_cloud);
        bottomCloudPop.setName("云说");
        bottomCloudPop.setNameColor(context.getResources().getColor(com.mingle.headsUp.R.color.white));

        bottomSmPop.setIcon(R.mipmap.card_sm);
        bottomSmPop.setName("短信");
        bottomSmPop.setNameColor(context.getResources().getColor(com.mingle.headsUp.R.color.white));


        // The popup is created and shown at the bottom before any click handlers exist, so
        // dismissPop has a window to close.
        popupWindow = NewPopWindowUtlis.popupWindow(parent, shareCardView, Gravity.BOTTOM);

        // Each button is wrapped by RxViewUtils.aviodDoubleClick so rapid repeat taps do not start
        // several shares.
        RxViewUtils.aviodDoubleClick(bottomWxPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // WeChat sends only the card image, so the text value is empty.
                shareTo(wx, "");
                dismissPop();
            }
        });

        RxViewUtils.aviodDoubleClick(bottomCloudPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                sendCloud(selfCard);
                dismissPop();
            }
        });

        RxViewUtils.aviodDoubleClick(bottomSmPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The SMS text combines a fixed greeting, the card holder's name and the card
                // detail URL.
                shareTo(sm, "我是" + selfCard.getRealName() + "，这是我的新名片，敬请惠存，快来蝴蝶云发送一张新名片吧   " + url);
                dismissPop();
            }
        });

        RxViewUtils.aviodDoubleClick(tvDownPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The card image is saved only after external-storage write permission is granted;
                // a denial does nothing.
                PermissionUtilActivity.Companion.start(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, true, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean state) {
                        if (state) {
                            // The download label is hidden while contentPop is rendered and saved,
                            // then shown again.
                            tvDownPop.setVisibility(View.INVISIBLE);
                            BitmapUtils.saveBitmapNoCompressCard(getSaveImg(), Environment
                                    .getExternalStorageDirectory().getAbsolutePath() + "/hongmeng", context);
                            tvDownPop.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Renders the current contents of contentPop to a Bitmap through BitmapUtils.
     */
    private Bitmap getSaveImg() {
        return BitmapUtils.loadBitmap(contentPop);
    }

    /**
     * Safe to call repeatedly; it only dismisses a window that is currently showing.
     */
    public void dismissPop() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * 分享到
     */
    private void shareTo(int type, String value) {
        // Everything below runs only after the permission callback reports success; a denial does
        // nothing.
        PermissionUtilActivity.Companion.start(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean state) {
                if (state) {
                    // The download label is hidden around the snapshot taken just below, then
                    // restored at the end of this callback.
                    tvDownPop.setVisibility(View.INVISIBLE);
                    //保存图片到外部存储
                    String pathImage = BitmapUtils.savesBitmapNoCompress(getSaveImg(), context.getExternalCacheDir().getPath());
                    //调起的微信或者第三方的界面
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // The intent is built for both branches, but only the SMS branch launches it;
                    // WeChat gets pathImage through ShareTools instead.
                    share.setType("image/*");

                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android N及以上通过FileProvider获取Uri
                        imageUri = FileProvider.getUriForFile(
                                context,
                                "com.example.com.belviro.fileprovider",
                                new File(pathImage)
                        );
                    } else {//低版本直接使用文件Uri
                        imageUri = Uri.fromFile(new File(pathImage));
                    }
                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                    if (type == wx) {
                        // Without the WeChat package installed, the user only sees a toast and
                        // nothing is shared.
                        if (isWeixinAvilible()) {
                            /**分享到微信*/
                            ShareTools.sharePic(Wechat.NAME, pathImage, new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    // The three listener methods only log the share result; the UI
                                    // is not updated.
                                    Log.e("wechat", "platform--->" + platform.getName() + ",i-->" + i + ",hashMap" + hashMap.values().toString());
                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {
                                    Log.e("wechat", "platform--->" + platform.getName() + ",i-->" + i + "error--->" + throwable.getMessage());
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    Log.e("wechat", "platform--->" + platform.getName() + ",i-->" + i);
                                }
                            });
                        } else {
                            ToastTools.show("您尚未安装微信客户端");
                        }
                    } else if (type == sm) {
                        /**分享到短信*/
                        // 设置短信包名
                        share.setPackage("com.android.mms");
                        // 设置标题
                        share.putExtra("subject", "蝴蝶云"); // title
                        // 发送内容
                        share.putExtra("sms_body", value);
                        // The intent targets the system MMS package; if no activity there handles
                        // it, a generic chooser opens with the image only, and the SMS text is
                        // dropped.
                        if (share.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(share);
                        } else {
                            Intent shareActivity = new Intent(Intent.ACTION_SEND);
                            shareActivity.putExtra(Intent.EXTRA_STREAM, imageUri);
                            shareActivity.setType("image/*");
                            context.startActivity(Intent.createChooser(shareActivity, "分享到"));
                        }
                    }
                    tvDownPop.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 分享到云说
     */
    private void sendCloud(SelfCard mSelfCard) {
        // The card is wrapped as a "personalCard" share model and handed to ShareToChooseActivity
        // under the "transferObj" extra.
        ForwardPersonalCardEntity entity = new ForwardPersonalCardEntity();
        entity.setSelfCard(mSelfCard);
        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(entity, "personalCard");
        Intent intent = new Intent(context, ShareToChooseActivity.class);
        intent.putExtra("transferObj", shareUrlModel);
        context.startActivity(intent);
    }


    /**
     * Scans every installed package for the WeChat package name and returns true on the first
     * match; a null list counts as not installed.
     */
    public boolean isWeixinAvilible() {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

}
