/*
 * Shows the signed-in user's QR code and lets them upload or remove two payment-code images,
 * tagged ALI and WX. initViews reads the isReception extra, builds the presenter, sets up the
 * title bar and the code text, then builds the bottom dialog and the click handlers. initDatas
 * asks the presenter for the stored codes and for the head-picture bitmap, and the answers come
 * back through the Success and Fail callbacks, which update the fields and views. Adding a code
 * goes through three steps: picking an image with Matisse, cropping it with uCrop, then uploading
 * it, and the type field carries the choice across them. Saving and sharing render the layout held
 * in the view field to a bitmap, and sharing hands the file to ShareTools, which calls back into
 * process, processMore, processSms and the ShareSDK listener methods.
 */
package com.belviro.android.mall.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.widgets.BottomDialog;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.mall.entity.SellerCodeVo;
import com.belviro.android.mall.persenter.SellerCodeContract;
import com.belviro.android.mall.persenter.SellerCodePersenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @title: 卖家二维码
 */
public class SellerCodeActivity extends BaseActivity<SellerCodeContract.Presenter>
        implements SellerCodeContract.View, ShareOperationInterface, PlatformActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.iv_hongmeng_code)
    ImageView ivHongmengCode;
    @BindView(R.id.tv_hongmeng)
    TextView tvHongmeng;
    @BindView(R.id.iv_ali_code)
    ImageView ivAliCode;
    @BindView(R.id.iv_ali_code_add)
    ImageView ivAliCodeAdd;
    @BindView(R.id.iv_ali_code_delete)
    ImageView ivAliCodeDelete;
    @BindView(R.id.iv_wx_code)
    ImageView ivWxCode;
    @BindView(R.id.iv_wx_code_add)
    ImageView ivWxCodeAdd;
    @BindView(R.id.iv_wx_code_delete)
    ImageView ivWxCodeDelete;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Full head-picture URL, LOGIN_HOST followed by the user's headpic path, fetched in initDatas
     * to serve as the QR code's centre logo.
     */
    private String headPortrait;
    /**
     * Text encoded in the QR code: the FIVE_CODE prefix followed by the user id.
     */
    private String hongMengCodePath;
    /**
     * Image URLs of the uploaded codes. Null means none is stored, and that decides which of the
     * add and delete icons shows and which sections getCodeBitmap keeps.
     */
    private String alipay;
    private String wxpay;
    private Bitmap logoBm;
    /**
     * Off-screen layout rendered for saving and sharing; only getCodeBitmap assigns it.
     */
    private View view;
    private boolean isReception;

    ImageView aliCode;
    ImageView wxCode;

    /**
     * Request code for the picker. It must differ from UCrop.REQUEST_CROP because onActivityResult
     * tells the two results apart by request code.
     */
    public static final int SELECT_PIC = 100;
    /**
     * Directory handed to DownloadUtil.isExistDir; imgDirecALLPath holds the directory it returns
     * and keeps its earlier value if that call throws.
     */
    public String imgDirecPath = "/hongmeng/crop";
    public String imgDirecALLPath = "";
    /**
     * Crop outputs are named this prefix plus a yyyy-MM-dd-HH-mm-ss stamp plus ".jpg", so each
     * second gets its own file name.
     */
    public String afterCropSuffix = "code_img_";
    /**
     * Tags sent to the presenter and compared in deleteCodeSuccess to tell the two codes apart.
     */
    public static final String ALI = "ALIPAY";
    public static final String WX = "WXPAY";
    /**
     * Set by the image click before the picker opens and read when the crop returns; any value
     * other than 1 uploads as WX.
     */
    private int type;//判断选择图片 1:支付宝  2:微信

    private BottomDialog moreDialog;
    /**
     * Last share request: the saved image path with kind "pic".
     */
    private ShareTools.ShareUrlModel model;
    /**
     * Opens without the extra, so isReception reads false and the title bar shows no more icon.
     */
    public static void start(Context content) {
        Intent intent = new Intent(content, SellerCodeActivity.class);
        content.startActivity(intent);
    }

    /**
     * 区分从从收款进入还是二维码进入
     * @param content
     * @param isReception
     */
    public static void start(Context content, boolean isReception) {
        Intent intent = new Intent(content, SellerCodeActivity.class);
        intent.putExtra("isReception", isReception);
        content.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_code;
    }

    @Override
    protected void initViews() {
        new SellerCodePersenter(this);
        // Defaults to false when the extra is absent.
        isReception = getIntent().getBooleanExtra("isReception", false);
        //标题栏
        ivBack.setImageResource(R.mipmap.back_red_black);
        if (isReception) {
            tvTitle.setText("我的二维码");
            ivRight.setImageResource(R.mipmap.code_more_iv);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("支付码集合");
            ivRight.setVisibility(View.GONE);
        }
        topLine.setVisibility(View.GONE);

        //初始化二维码数据
        headPortrait = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
        hongMengCodePath = MipcaActivityCapture.FIVE_CODE + NewApplication.instance.getHmtUser().getUserid();
        // Falls back to the user id when the nickname is null.
        tvHongmeng.setText(NewApplication.instance.getHmtUser().getNickname() != null ? NewApplication.instance.getHmtUser().getNickname() : NewApplication.instance.getHmtUser().getUserid());

        initDialog();
        initClick();
    }

    private void initClick() {
        RxViewUtils.aviodDoubleClick(ivBack, o -> finish());
        // type must be set here because the chosen image only comes back after both the picker and
        // the cropper finish, and by then the click is gone.
        RxViewUtils.aviodDoubleClick(ivAliCode, o -> {
            type = 1;
            setSelectPic();
        });
        RxViewUtils.aviodDoubleClick(ivWxCode, o -> {
            type = 2;
            setSelectPic();
        });
        RxViewUtils.aviodDoubleClick(ivAliCodeDelete, o -> {
            mPresenter.deleteCode(ALI);
        });
        RxViewUtils.aviodDoubleClick(ivWxCodeDelete, o -> {
            mPresenter.deleteCode(WX);
        });
        RxViewUtils.aviodDoubleClick(ivRight, o -> {
        });
    }

    private void initDialog() {
        // The bottom item saves and then dismisses, while the top item dismisses before sharing.
        moreDialog = new BottomDialog.Builder(this)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(getResources().getColor(R.color.c222222))
                .setSelectlBottomText("保存二维码到手机")
                .setSelectBottomColor(getResources().getColor(R.color.c222222))
                .setSelectBottomonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //保存图片
                        saveImage();
                        moreDialog.dismiss();
                    }
                })
                .setSelectlTopText("分享二维码")
                .setSelectTopColor(getResources().getColor(R.color.c222222))
                .setSelectTopClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //分享图片
                        moreDialog.dismiss();
                        shareImage();
                    }
                }).creat();
    }

    //选择图片
    private void setSelectPic() {
        // Asks for exactly one image, with its result coming back under SELECT_PIC.
        SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), SELECT_PIC, 1, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop returns here and leaves type as it was.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            //相册或者拍照
            case SELECT_PIC:
                List<String> pathList = Matisse.obtainPathResult(data);
                // An empty result is ignored, and only the first path is cropped.
                if (pathList == null || pathList.size() == 0) return;
                // Cropping starts another activity whose result arrives under UCrop.REQUEST_CROP.
                cropPicture(pathList.get(0));
                break;
            case UCrop.REQUEST_CROP:
                //图片裁剪
                final Uri resultUri = UCrop.getOutput(data);
                // The cropped file is uploaded from its local path, and type picks the tag.
                String path = resultUri.getPath();
                File file = new File(path);
                if (type == 1) {
                    mPresenter.addCode(ALI, file);
                } else {
                    mPresenter.addCode(WX, file);
                }
                break;
        }
    }

    /**
     * 裁剪图片
     *
     * @param path
     */
    private void cropPicture(String path) {
        Date curr = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

        UCrop.Options options = new UCrop.Options();
        // Fixed 16:16, that is square, crop, with the output capped at 500 by 500 pixels and PNG
        // at quality 100.
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setHideBottomControls(true);
        options.setCompressionQuality(100);
        try {
            imgDirecALLPath = DownloadUtil.isExistDir(imgDirecPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(imgDirecALLPath, afterCropSuffix + simpleDateFormat.format(curr) + ".jpg")))
                .withMaxResultSize(500, 500)
                .withAspectRatio(16, 16)
                .withOptions(options)
                .start(this);
    }

    @Override
    protected void initDatas() {
        // The loading popup covers the head-picture fetch; both bitmap callbacks hide it.
        mPresenter.getSellerCode();
        showLoadingPop("");
        mPresenter.getImageBitmap(headPortrait);
    }

    /**
     * The first argument sets the add icon and the second the delete icon; callers pass opposite
     * values, GONE with VISIBLE when a code exists.
     */
    private void setAliVisibility(int alipayV, int alipayAndV) {
        ivAliCodeAdd.setVisibility(alipayV);
        ivAliCodeDelete.setVisibility(alipayAndV);
    }

    private void setWxVisibility(int wxpayV, int wxpayAndV) {
        ivWxCodeAdd.setVisibility(wxpayV);
        ivWxCodeDelete.setVisibility(wxpayAndV);
    }


    @Override
    public void setPresenter(SellerCodeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // False once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public void getSellerCodeSuccess(SellerCodeVo sellerCodeVo) {

        //支付宝码
        alipay = sellerCodeVo.getALIPAY();
        // A non-null URL loads the image and offers delete; null offers add instead.
        if (alipay != null) {
            GlideImageUtils.loadImage(this, alipay, ivAliCode);
            setAliVisibility(View.GONE, View.VISIBLE);
        } else {
            setAliVisibility(View.VISIBLE, View.GONE);
        }
        //微信码
        wxpay = sellerCodeVo.getWXPAY();
        if (wxpay != null) {
            GlideImageUtils.loadImage(this, wxpay, ivWxCode);
            setWxVisibility(View.GONE, View.VISIBLE);
        } else {
            setWxVisibility(View.VISIBLE, View.GONE);

        }
    }

    @Override
    public void getSellerCodeFail(String msg) {
        ToastTools.show(this, msg);
    }

    @Override
    public void deleteCodeSuccess(String payType) {
        // Any other payType changes nothing. Clearing the field matters because getCodeBitmap
        // hides a section whose field is null.
        if (ALI.equals(payType)) {
            alipay = null;
            GlideImageUtils.loadImage(this, ""
                    , ivAliCode);
            setAliVisibility(View.VISIBLE, View.GONE);
        } else if (WX.equals(payType)) {
            wxpay = null;
            GlideImageUtils.loadImage(this, ""
                    , ivWxCode);
            setWxVisibility(View.VISIBLE, View.GONE);
        }
    }

    @Override
    public void deleteCodeFail(String msg) {
        ToastTools.show(this, msg);
    }

    @Override
    public void addCodeSuccess(SellerCodeVo sellerCodeVo) {
        //支付宝码
        alipay = sellerCodeVo.getALIPAY();
        // Unlike getSellerCodeSuccess, a null entry is skipped, so the other code's view and icons
        // stay as they were.
        if (alipay != null) {
            GlideImageUtils.loadImage(this, alipay, ivAliCode);
            setAliVisibility(View.GONE, View.VISIBLE);
        }
        //微信码
        wxpay = sellerCodeVo.getWXPAY();
        if (wxpay != null) {
            GlideImageUtils.loadImage(this, wxpay, ivWxCode);
            setWxVisibility(View.GONE, View.VISIBLE);
        }
        ToastTools.show(this, "上传成功");
    }

    @Override
    public void addCodeFail(String msg) {
        ToastTools.show(this, msg);
    }

    @Override
    public void getImageBitmapSuccess(Bitmap bitmap) {
        // Both outcomes hide the loading popup and draw the QR code; the failure path passes null
        // as the logo.
        hindLoadingPop();
        setCode(bitmap);
    }

    @Override
    public void getImageBitmapFail() {
        hindLoadingPop();
        setCode(null);
    }

    private void setCode(Bitmap bitmap) {
        // 224 dp converted to pixels for a square code.
        int qrCodeSize = DiPUtils.dip2px(this, 224);
        Bitmap qrCode = QRCodeTools.createQRImageLogo(hongMengCodePath, qrCodeSize, qrCodeSize, bitmap);
        ivHongmengCode.setImageBitmap(qrCode);
        // The content becomes visible only once the QR code is set.
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    //保存图片
    private void saveImage() {
        // Needs write permission; the image goes under "/hongmeng" in external storage, and
        // refusal shows a failure toast.
        HmCRxPermissionUtil.request(SellerCodeActivity.this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean isPermissionGranted) {
                if (isPermissionGranted) {
                    BitmapUtils.saveBitmapNoCompressCard(convertViewToBitmap(view),
                            Environment.getExternalStorageDirectory().getAbsolutePath() + "/hongmeng", SellerCodeActivity.this);
                } else {
                    ToastTools.show(SellerCodeActivity.this, "保存失败");
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    //分享图片
    private void shareImage() {
        HmCRxPermissionUtil.request(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean isPermissionGranted) {
                if (isPermissionGranted) {
                    // The bitmap is written to the app's external cache directory, and that path,
                    // wrapped in the model, is what the share callbacks receive as pic.
                    String path = BitmapUtils.savesBitmapNoCompress(convertViewToBitmap(view), getExternalCacheDir().getPath());
                    model = new ShareTools.ShareUrlModel(path, "pic");
                    ShareTools.share(SellerCodeActivity.this, ivBack, SellerCodeActivity.this, model);
                } else {
                    ToastTools.show(SellerCodeActivity.this, "分享失败");
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void process(String platformName, Object pic) {
        // This platform name opens ShareToChooseActivity with the model as the transferObj extra;
        // every other name passes the file path from getDetailModel to sharePic.
        if ("HMCOUDY".equals(platformName)) {
            Intent intent = new Intent(SellerCodeActivity.this, ShareToChooseActivity.class);
            ShareTools.ShareUrlModel shareModel = (ShareTools.ShareUrlModel) pic;
            intent.putExtra("transferObj", shareModel);
            startActivity(intent);
        } else {
            ShareTools.sharePic(platformName, String.valueOf(((ShareTools.ShareUrlModel) pic).getDetailModel()), this);
        }
    }

    @Override
    public void processMore(String platformName, Object pic) {
        //更多
        ShareTools.ShareUrlModel shareModel = (ShareTools.ShareUrlModel) pic;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // From API 24 on, the file is exposed through the FileProvider authority; older versions
        // use a plain file URI.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.example.com.belviro.fileprovider", new File(String.valueOf(shareModel.getDetailModel()))) : Uri.fromFile(new File(String.valueOf(shareModel.getDetailModel())));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        Intent shareIntent = Intent.createChooser(intent, "分享到");
        startActivity(shareIntent);
    }

    @Override
    public void processSms(String platformName, Object pic) {
        ShareTools.ShareUrlModel shareModel = (ShareTools.ShareUrlModel) pic;
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.example.com.belviro.fileprovider", new File(String.valueOf(shareModel.getDetailModel()))) : Uri.fromFile(new File(String.valueOf(shareModel.getDetailModel())));
        //短信
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Targets the com.android.mms package first and falls back to a generic chooser when
        // nothing resolves that intent.
        intent.setPackage("com.android.mms");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            intent = Intent.createChooser(intent, "分享到");
            startActivity(intent);
        }
    }

    /**
     * 将View转为BitMap
     *
     * @param view
     * @return
     */
    private Bitmap convertViewToBitmap(View view) {
        WindowManager wm = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int measuredWidthSpec, measuredHeightSpec;
        // Width is forced to the screen width and height may grow up to 10000 px. Measure and
        // layout must run before the drawing cache is built, because an inflated view that was
        // never attached has no size.
        measuredWidthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY); //控制宽度
        measuredHeightSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);    //控制高度
        view.measure(measuredWidthSpec, measuredHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // 利用bitmap生成画布
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.buildDrawingCache();
        // The bitmap comes from the view's own drawing cache.
        return view.getDrawingCache();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }


    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The toasts are posted to the UI thread rather than assuming which thread delivers this
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String exMessage = throwable.getMessage();
                String simpleName = throwable.getClass().getSimpleName();
                // WeChat failures are matched by exception class name and QQ by message text;
                // other errors show nothing.
                if ("WechatClientNotExistException".equals(simpleName)
                        || "WechatTimelineNotSupportedException".equals(simpleName)
                        || "WechatFavoriteNotSupportedException".equals(simpleName)) {
                    ToastTools.showShort("您尚未安装微信客户端");
                }else if("QQClientNotExistException".equals(exMessage)){
                    ToastTools.showShort("您尚未安装QQ客户端");
                }
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    private void getCodeBitmap() {
        // Fills the field used by save and share, with a plain QR code without a logo and the ALI
        // and WX sections shown only when their URLs are non-null.
        view = LayoutInflater.from(this).inflate(R.layout.save_code_aggregate, null);
        ImageView mIvCode = view.findViewById(R.id.iv_hm_code);
        TextView mTvHm = view.findViewById(R.id.tv_hm);
        LinearLayout mLlAli = view.findViewById(R.id.ali);
        aliCode = view.findViewById(R.id.iv_ali_code);
        LinearLayout mLlWx = view.findViewById(R.id.wx);
        wxCode = view.findViewById(R.id.iv_wx_code);
        //生成二维码
        int qrCodeSize = DiPUtils.dip2px(this, 224);
        Bitmap qrCode = QRCodeTools.createQRImage(hongMengCodePath, qrCodeSize, qrCodeSize);
        mIvCode.setImageBitmap(qrCode);
        mTvHm.setText(NewApplication.instance.getHmtUser().getNickname() != null ? NewApplication.instance.getHmtUser().getNickname() : NewApplication.instance.getHmtUser().getUserid());
        if (alipay != null) {
            mLlAli.setVisibility(View.VISIBLE);
        } else {
            mLlAli.setVisibility(View.GONE);
        }
        if (wxpay != null) {
            mLlWx.setVisibility(View.VISIBLE);
        } else {
            mLlWx.setVisibility(View.GONE);
        }
    }
}
