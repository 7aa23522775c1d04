/*
 * Collects a name, an ID number and a card photo, then binds them through a server call.
 * PhotoPopUtils shows its popup and, through onActivityResult, hands back a file path, which
 * uploadImg posts. On success the returned URL is stored in imgUrl and a preview replaces the pick
 * button. Submit requires a name and imgUrl, asks for confirmation, then infoSubmit posts the
 * three values; a successful bind opens the success screen. The event bus registration made in
 * onCreate lets an ActFinsh event close the screen, and onDestroy removes it.
 */
package com.belviro.android.news.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.chci.terminal.utils.PhotoPopUtils;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.hmt.activity.StockRightSuccessActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.IdentityBindEntity;
import com.belviro.android.news.entity.IdentityEntity;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class IdentityActivity extends BaseActivity {

    @BindView(R.id.bt_cancel_identity)
    Button btCancelIdentity;
    @BindView(R.id.bt_submit_identity)
    Button btSubmitIdentity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name_identity)
    EditText etNameIdentity;
    @BindView(R.id.iv_card_identity)
    ImageView ivCardIdentity;
    @BindView(R.id.et_card_identity)
    EditText etCardIdentity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.img_card)
    ImageView imgCard;
    @BindView(R.id.img_delete)
    ImageView imgDelete;

    /**
     * Null until an upload succeeds, and null again after the delete button; submit is refused
     * while it is null.
     */
    private String imgUrl;
    public static final String TMP_PATH = "id_card.png";
    PhotoPopUtils photoPopUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        ButterKnife.bind(this);//绑定
        hideSoftInputView();
        // Registration lets ActFinshs receive events; onDestroy unregisters.
        EventBusUtils.getInstance().register(this);
        tvTitle.setText("股权配送");
        photoPopUtils = new PhotoPopUtils(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_card_identity, R.id.img_card, R.id.img_delete, R.id.bt_cancel_identity, R.id.bt_submit_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_cancel_identity:
                //返回上一页
                finish();
                break;
            case R.id.iv_card_identity:
                hideSoftInputView();
                photoPopUtils.changeHeadPicPop(ivCardIdentity);
                break;
            case R.id.bt_submit_identity:
                String name = etNameIdentity.getText().toString().trim();
                String card = etCardIdentity.getText().toString().trim();
                // Only the name and the uploaded image are checked; an empty ID number is still
                // submitted.
                if (TextUtils.isEmpty(name)) {
                    ToastTools.show(this, "请填写姓名");
                    return;
                }
                if (imgUrl == null) {
                    ToastTools.show(this, "请上传图片");
                    return;
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("上传图片务必真实，一经发现不符，将收回股权配送资格。确定后即同意此协议。");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        infoSubmit();
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;

            case R.id.img_delete:
                // Returns the screen to its pre-upload state, so submit demands a new upload.
                rlImage.setVisibility(View.GONE);
                ivCardIdentity.setVisibility(View.VISIBLE);
                imgUrl = null;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoPopUtils != null) {
            // The listener is set again on every result before forwarding, so a finished photo
            // always goes to uploadImg.
            photoPopUtils.setOnResultLisener(new PhotoPopUtils.onResultLisener() {
                @Override
                public void onCameraResult(final String files) {
                    uploadImg(files);
                }
            });
            photoPopUtils.onActivityResult(requestCode, resultCode, data, 558, 352, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Permission results are forwarded so PhotoPopUtils can continue the action that needed
        // them.
        photoPopUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 上传图片
     */
    private void uploadImg(String files) {
        showLoadingPop("");
        String url = MyApplication.MY_SCAN + "/agentOld/upload";
        RequestParams params = new RequestParams(url);
        final File file = new File(files);
        params.addBodyParameter("file", file);
        // Logged-out users send an empty SSOID.
        params.addBodyParameter("SSOID", NewApplication.instance.isLogin() ? NewApplication.instance.getTicketKey() : "");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                hindLoadingPop();
                GsonBuilder builder = new GsonBuilder();
                builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gson = builder.create();
                IdentityEntity identityEntity = gson.fromJson(result, IdentityEntity.class);
                LogUtil.e(identityEntity.toString());
                // State 0 means success, with the image URL in resInfo; any other state shows the
                // server's stateInfo.
                if (identityEntity.getState() == 0) {
                    imgUrl = identityEntity.getResInfo();
                    ImageLoadUtil.INSTANCE.load(IdentityActivity.this, imgUrl, imgCard);
                    ivCardIdentity.setVisibility(View.GONE);
                    rlImage.setVisibility(View.VISIBLE);

                } else {
                    ToastTools.show(IdentityActivity.this, identityEntity.getStateInfo());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hindLoadingPop();
                ToastTools.show(IdentityActivity.this, "上传图片失败，请重新上传");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                hindLoadingPop();
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel, so the local photo file is
                // deleted whatever the outcome.
                hindLoadingPop();
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    private void infoSubmit() {
        showLoadingPop("");
        Map<String, String> params = new HashMap<>();
        params.put("name", etNameIdentity.getText().toString());
        // idNum is trimmed, while name is sent exactly as typed.
        params.put("idNum", etCardIdentity.getText().toString().trim());
        params.put("imgUrl", imgUrl);

        HttpManager.getInstance().post(MyApplication.MY_SCAN + "/agentOld/bind", params, new BaseCallBack<IdentityBindEntity>() {
            @Override
            public void onFailure(int code, Exception e) {
                hindLoadingPop();
                ToastTools.show(IdentityActivity.this, "提交失败，请重试");
            }

            @Override
            public void onSuccess(IdentityBindEntity identityBindEntity) {
                hindLoadingPop();
                // On state 0 the success screen is opened while this activity stays open; the
                // ActFinsh handler is what closes it.
                if (identityBindEntity.getState() == 0) {
                    startActivity(new Intent(IdentityActivity.this, StockRightSuccessActivity.class));
                } else {
                    ToastTools.show(IdentityActivity.this, identityBindEntity.getStateInfo());
                }
            }
        });

    }

    //关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActFinshs(EBCommEvent.ActFinsh actFinsh) {
        // Closes the screen on any ActFinsh posted to the bus, delivered on the main thread.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
        // Clears files starting with "after_crop_img_" from the PhotoPopUtils image directory when
        // the screen is destroyed.
        if (null != photoPopUtils) {
            PhotoPopUtils.deleteDirectory(PhotoPopUtils.imgDirecPath,
                    "after_crop_img_");
        }
    }
}
