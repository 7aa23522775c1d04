/*
 * Shows the signed-in user's QR code screen: a QR image of hongMengCodePath with the avatar as its
 * logo, optional Alipay and WeChat payment codes, and the user's area text. initViews runs first:
 * it fills the header, derives headPortrait and hongMengCodePath, creates the presenter, builds
 * the bottom dialog, wires clicks, and loads the avatar and area. initDatas then asks the
 * presenter for the seller codes and the avatar bitmap, and the results come back through the
 * SellerCodeContract.View callbacks. The top-right icon opens a dialog whose save and share
 * entries both ask for write-storage permission and then turn the hm_code container into an image.
 */
package com.belviro.android.hmt.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.widgets.BottomDialog;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.entity.SellerCodeVo;
import com.belviro.android.mall.persenter.SellerCodeContract;
import com.belviro.android.mall.persenter.SellerCodePersenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.hmt.domain.UserInfo;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 *  我的二维码
 */
public class NewMycodeActivity extends BaseActivity<SellerCodeContract.Presenter> implements SellerCodeContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.top_line)
    View topLine;

    @BindView(R.id.iv_hm_code)
    ImageView ivHmCode;
    @BindView(R.id.tv_hm)
    TextView tvHm;
    @BindView(R.id.hm_code)
    ConstraintLayout hmCode;
    @BindView(R.id.iv_first_pay)
    ImageView ivFirstPay;
    @BindView(R.id.iv_ali_code)
    ImageView ivAliCode;
    @BindView(R.id.ali)
    LinearLayout ali;
    @BindView(R.id.iv_wx_code)
    ImageView ivWxCode;
    @BindView(R.id.wx)
    LinearLayout wx;
    @BindView(R.id.more_code)
    ConstraintLayout moreCode;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * Built once in initViews by initDialog and shown by the top-right icon, so it must exist
     * before that click can fire.
     */
    private BottomDialog moreDialog;
    /**
     * Avatar URL handed to the presenter in initDatas; set in initViews, which therefore has to
     * run first.
     */
    private String headPortrait;
    /**
     * Text encoded in the QR image and also set as the share URL in shareImage.
     */
    private String hongMengCodePath;
    /**
     * Holds the last share request; rebuilt on every share.
     */
    private ShareTools.ShareUrlModel model;

   /**
    * Opens the screen from any Context with no extras, because everything it shows is read from
    * the application's logged-in user.
    */
   public static void start(Context context) {
        Intent intent = new Intent(context, NewMycodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_mycode;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("我的二维码");
        ivRight.setImageResource(R.mipmap.code_more_iv);
        ivRight.setVisibility(View.VISIBLE);
        topLine.setVisibility(View.GONE);
        UserInfo user = NewApplication.instance.getHmtUser();
        // A null user is not rejected here: the concatenation then yields LOGIN_HOST followed by
        // the text "null".
        headPortrait = MyApplication.LOGIN_HOST + (user != null ? user.getHeadpic() : null);
        hongMengCodePath = MipcaActivityCapture.FIVE_CODE + NewApplication.instance.getLoginUserName();

        // Shows the nickname when there is one, otherwise the login user name.
        tvHm.setText(user != null && user.getNickname() != null ? user.getNickname() : NewApplication.instance.getLoginUserName());
        // In this file mPresenter is assigned only in setPresenter, so initDatas relies on that
        // call having been made during this construction.
        new SellerCodePersenter(this);
        initDialog();
        // Both click handlers go through aviodDoubleClick and are wired before the null-user check
        // below, so back and the menu still work when the avatar and area are skipped.
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxViewUtils.aviodDoubleClick(ivRight, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                moreDialog.show();
            }
        });
            //头像加载
            UserInfo hmtUser = NewApplication.instance.getHmtUser();
            // With no user, a login-expired toast is shown and the rest of initViews is skipped,
            // leaving the avatar and area text unset.
            if(hmtUser ==null){
                ToastUtils.showShort(getString(R.string.login_expire));
                return;
            }
            String toString = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
            ImageLoadUtil.INSTANCE.loadCircle(this,toString,ivIcon,R.mipmap.head_default);

            String areaId = hmtUser.getAreaLayer();
            // A null or empty area layer shows "未知" at once and makes no network request.
            if (areaId != null && !areaId.equals("")){
                booleanIsLast(areaId);
            }else {
                tvAddress.setText("未知");
            }
    }

    /**
     * Posts the area layer to the area host and writes a readable place name into tvAddress, or
     * "未知" when the request fails or the returned path is empty.
     */
    private void booleanIsLast(String areaId) {
        String url = MyApplication.AREA_HOST + "/virtualHost/areaHost.do";
        Map<String, String> map = new HashMap<>();
        map.put("wd", "xUtils");
        map.put("areaLayer", areaId);
        HttpManager.getInstance().post(url, map, new BaseCallBack<AddressEntity>() {
            @Override
            public void onFailure(int code, Exception ex) {
                tvAddress.setText("未知");
            }

            @Override
            public void onSuccess(AddressEntity addressEntity) {
                // The callback reads resInfo.currentHost.path from the response without checking
                // the levels in between for null.
                String path = addressEntity.getResInfo().getCurrentHost().getPath();
                if (path != null && !path.equals("")) {
                    String addressCode = "";
                    // Keeps at most the first two "-" separated parts, joined by two spaces:
                    // "A-B-C" becomes "A  B" and "A" stays "A".
                    String[] strings = path.split("-");
                    for (int i = 0; i < strings.length; i++) {
                        if (i == 0) {
                            addressCode = strings[0];
                        }
                        if (i == 1) {
                            addressCode = addressCode + "  " + strings[1] ;
                        }
                    }
                    tvAddress.setText(addressCode);
                }else {
                    tvAddress.setText("未知");
                }

            }
        });
    }

    @Override
    protected void initDatas() {
        //获取二维码
        mPresenter.getSellerCode();
        // Only the avatar request is tied to the loading popup: getImageBitmapSuccess and
        // getImageBitmapFail hide it, while the seller-code callbacks do not touch it.
        showLoadingPop("");
        mPresenter.getImageBitmap(headPortrait);
    }


    /**
     * Bottom entry saves the code and top entry shares it; save dismisses the dialog after saving,
     * share dismisses it before asking for permission.
     */
    private void initDialog() {
        moreDialog = new BottomDialog.Builder(this)
                .setCancelText(getString(vn.tungdx.mediapicker.R.string.cancel))
                .setCancelColor(getResources().getColor(R.color.c222222))
                .setSelectlBottomText("保存二维码到手机")
                .setSelectBottomColor(getResources().getColor(R.color.c222222))
                .setSelectBottomonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveImage();
                        moreDialog.dismiss();
                    }
                })
                .setSelectlTopText("分享二维码")
                .setSelectTopColor(getResources().getColor(R.color.c222222))
                .setSelectTopClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDialog.dismiss();
                        shareImage();
                    }
                })
                .creat();
    }

    /**
     * 保存二维码
     */
    private void saveImage() {
        // On grant, the hm_code container is rendered and saved under "/hongmeng" in external
        // storage; on denial a "保存失败" toast is shown.
        HmCRxPermissionUtil.request(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean b) {
                if(b){
                    Bitmap bitmap = convertViewToBitmap(hmCode);
                    BitmapUtils.saveBitmapNoCompressCard(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath()+"/hongmeng", NewMycodeActivity.this);

                }else {
                    ToastTools.show(NewMycodeActivity.this,"保存失败");
                }
            }
        },new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }
    /**
     * 分享二维码
     */
    private void shareImage() {
        // On grant, the hm_code container is saved as an image in the external cache directory and
        // that path, with hongMengCodePath as its URL, is passed to NewShareTools; on denial a
        // "分享失败" toast is shown.
        HmCRxPermissionUtil.request(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean b) {
                if(b){
                    String bitmapPath = BitmapUtils.savesBitmapNoCompress(BitmapUtils.loadBitmap(hmCode), getExternalCacheDir().getPath());
                    // "pic" is passed with the image path to ShareUrlModel as the share content.
                    model = new ShareTools.ShareUrlModel(bitmapPath, "pic");
                    model.setUrl(hongMengCodePath);
                    NewShareTools.newInstance(model, NewMycodeActivity.this,NewMycodeActivity.this);
                }else {
                    ToastTools.show(NewMycodeActivity.this,"分享失败");
                }
            }
        },new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    /**
     * view转bitmap
     */
    private Bitmap convertViewToBitmap(View view) {
        // The returned bitmap is the view's own drawing cache.
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Quality is set before the cache is built so the capture uses high quality; the capture
        // has the view's current laid-out size.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    public void setPresenter(SellerCodeContract.Presenter presenter) {
        // Stores the presenter that initDatas and later calls use.
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports false as soon as the activity starts finishing, so callers can tell the view is
        // no longer live.
        return !isFinishing();
    }

    @Override
    public void getSellerCodeSuccess(SellerCodeVo sellerCodeVo) {
        //做多两个
        String aliCode = sellerCodeVo.getALIPAY();
        // Each code is handled on its own: a null URL hides its container, and a non-null one
        // (even empty) starts a Glide load that shows the container only once the bitmap is ready.
        if (aliCode != null) {
            // If the load fails, neither callback runs, so the container's visibility is left
            // unchanged.
            Glide.with(this).asBitmap().load(aliCode).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ivAliCode.setImageBitmap(resource);
                    ali.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            ali.setVisibility(View.GONE);
        }
        String wxCode = sellerCodeVo.getWXPAY();
        if (wxCode != null) {
            Glide.with(this).asBitmap().load(wxCode).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ivWxCode.setImageBitmap(resource);
                    wx.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        } else {
            wx.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSellerCodeFail(String error) {

    }

    @Override
    public void getImageBitmapSuccess(Bitmap bitmap) {
        // Hides the popup opened in initDatas before drawing the QR code.
        hindLoadingPop();
        setCode(bitmap);
    }


    @Override
    public void getImageBitmapFail() {
        hindLoadingPop();
        // On failure the QR code is still drawn, with null passed as the logo bitmap.
        setCode(null);
    }

    private void setCode(Bitmap bitmap) {
        // Both sides are 200 dp converted to pixels, for example about 600 px on a 3x-density
        // screen, so the code is square.
        int w = DiPUtils.dip2px(this, 200);
        int h = DiPUtils.dip2px(this, 200);
        Bitmap qrImage = QRCodeTools.createQRImageLogo(hongMengCodePath, w, h, bitmap);
        ivHmCode.setImageBitmap(qrImage);
        // The more_code container becomes visible only after a QR image has been set, whether or
        // not the avatar loaded.
        moreCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void addCodeSuccess(SellerCodeVo action) {

    }

    @Override
    public void addCodeFail(String error) {

    }

    @Override
    public void deleteCodeFail(String error) {

    }

    @Override
    public void deleteCodeSuccess(String action) {

    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the base class's teardown.
        super.onDestroy();
    }


}
