/*
 * Shows the profile of one followed account and lets the user open its site, its store or its QR
 * code, or unfollow it. The data arrives ready-made in the "userInfo" extra, or, when start()
 * launched the screen with only userId and userName, it comes from a request whose reply reaches
 * onReceiveMsg. Both paths store fyUserEntity and fyInfo before setData fills the views. The
 * operations popup calls cancelConcern, which on success finishes the screen and broadcasts
 * "cancel_concern" so that FengyunActivity closes too. Handlers that read fyInfo depend on one of
 * those paths having completed.
 */
package com.belviro.android.hmt.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.GetEntity;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.entity.FyUserDetail;
import com.belviro.android.hmt.entity.FyUserEntity;
import com.belviro.android.hmt.util.FengyunImageurl;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FengyunDetailActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(com.belviro.paylibrary.R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_contact_name)
    public TextView tvContactName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_contact_phone)
    public TextView tvContactPhone;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.iv_QR_code)
    public ImageView ivQrCode;
    @BindView(R.id.tv_go_shop)
    TextView tvGoshop;
    @BindView(R.id.tv_name)
    public TextView tvFYName;
    @BindView(R.id.fengyun_operation)
    ImageView ivMoreOper;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.bt_terminal)
    TextView btTermal;
    @BindView(R.id.ly_back)
    public LinearLayout lyBack;

    private PopupWindow operaPup;
    private FyUserEntity fyUserEntity;
    private static String fengyunUrl = "";
    /**
     * These names come from the launching intent and stay null when the screen was opened with a
     * "userInfo" extra instead.
     */
    private String userName;
    private String userId;
    /**
     * Profile part of the loaded entity; it is null until data arrives, so handlers that use it
     * depend on a completed load.
     */
    private FyUserDetail fyInfo;

    /**
     * Only ids are passed, so initData takes the network path.
     */
    public static void start(Context context,String attentUserId,String attentUserName) {
        Intent starter = new Intent(context, FengyunDetailActivity.class);
        starter.putExtra("userId",attentUserId);
        starter.putExtra("userName",attentUserName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fengyun_detail);
        // Views must be bound before initData runs, because it wires listeners onto them.
        ButterKnife.bind(this);

        initData();

    }

    private void initData() {
        fyUserEntity = (FyUserEntity) getIntent().getSerializableExtra("userInfo");
        userId =getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");

        // A ready entity skips the request entirely; otherwise getData(0) fetches it, and
        // onReceiveMsg handles flag 0.
        if (fyUserEntity !=null){
            fyInfo = fyUserEntity.getResInfo().getChciUser();
            setData(fyUserEntity);
        }else {
            getData(0);
        }

        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the data has loaded do nothing.
                if (fyUserEntity !=null){
                    showEqCode();
                }
            }
        });

        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ivMoreOper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperaPup();
            }
        });
        btTermal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a tap before the profile has loaded; MyCloudActivity receives the
                // user name taken from the launching intent.
                if (fyInfo==null){
                    ToastTools.show(FengyunDetailActivity.this,"无数据");
                    return;
                }
                Intent intent =new Intent(FengyunDetailActivity.this, MyCloudActivity.class);
                intent.putExtra("uName",userName);
                startActivity(intent);
            }
        });
        tvGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id is read at tap time; setData makes this button visible only when a
                // non-zero id exists.
                ShopFrontPageActivity.start(FengyunDetailActivity.this,String.valueOf(fyInfo.getStoreId()));
            }
        });
    }

    private void getData(int flag) {
        String url = MyApplication.N_HOST+"/attention/chciUserInfo.vhtm?";
        StringBuilder builder =new StringBuilder(url);
        // The query names the viewer (current user id and HMT user id) and the followed account
        // (atdUserId and atdUserName from the extras).
        builder.append("userId="+NewApplication.instance.getCurrentUser().getId())
                .append("&userName="+NewApplication.instance.getHmtUser().getUserid())
                .append("&atdUserId="+userId)
                .append("&atdUserName="+userName);

        GetEntity<FyUserEntity> getEntity = new GetEntity<FyUserEntity>(this,flag,FyUserEntity.class,builder.toString());
        HttpUtils.getInstance().getEntity(getEntity);
    }


    @Override
    public void onReceiveMsg(Object object, int flag) {
        // This screen only issues flag 0, so other flags are ignored.
        if (flag ==0){
            fyUserEntity = (FyUserEntity) object;
            fyInfo = fyUserEntity.getResInfo().getChciUser();
            setData(fyUserEntity);

        }
    }

    private void setData(final FyUserEntity fyUserEntity) {
        // This local shadows the field but reads the same entity the callers just stored, and the
        // phone listener below captures it.
        FyUserDetail fyInfo = fyUserEntity.getResInfo().getChciUser();

        ImageOptions options = new ImageOptions.Builder().setCircular(true).setFailureDrawableId(R.mipmap.logo).build();
        try {
            String urllogo = "";
            // Prefers the logo URL and falls back to the general image URL, both prefixed with the
            // image host; a failed load shows the app logo.
            if (TextUtils.isEmpty(fyInfo.getLogoUrl())) {
                urllogo = FengyunImageurl.format(MyApplication.CHCI_IMAGE + fyInfo.getImageUrl());
            } else {
                urllogo = FengyunImageurl.format(MyApplication.CHCI_IMAGE + fyInfo.getLogoUrl());
            }

            x.image().bind(ivPic, urllogo, options);
        } catch (NullPointerException e) {
        }


        // Without a site name, the user name plus a fixed suffix fills all three title views.
        if (TextUtils.isEmpty(fyInfo.getSiteName())) {
            tvFYName.setText(fyInfo.getUserName() + "的云网站");
            tvCompanyName.setText(fyInfo.getUserName() + "的云网站");
            tvTop.setText(fyInfo.getUserName() + "的云网站");
        } else {
            tvFYName.setText(fyInfo.getSiteName());
            tvCompanyName.setText(fyInfo.getSiteName());
            tvTop.setText(fyInfo.getSiteName());
        }
        tvContactName.setText(fyInfo.getLinkMan());
        tvContactPhone.setText(fyInfo.getTelephone());
        tvEmail.setText(fyInfo.getEmail());
        tvAddress.setText(fyInfo.getAddress());
        // The message row appears only when the response carries a message bean, and it shows that
        // bean's title.
        if (fyUserEntity.getResInfo().getMessageQBean() != null) {
            rlMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(fyUserEntity.getResInfo().getMessageQBean().getInfoTitle());
        } else {
            rlMessage.setVisibility(View.GONE);
        }
        // Null and zero both mean no store, so in those cases the go-shop button keeps its layout
        // default.
        if (fyInfo.getStoreId() !=null&&fyInfo.getStoreId() != 0){
            tvGoshop.setVisibility(View.VISIBLE);
        }

        tvContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dial intent is built without a number; the dialer opens with the number
                // prefilled rather than placing the call.
                if (fyInfo.getTelephone() == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+fyInfo.getTelephone()));
                //system will auto add a new task stack
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * 发送广播
     */
    private void sendBorard(){
        // The action string must match the filter FengyunActivity registers, which closes that
        // list when it receives the broadcast.
        Intent intent =new Intent("cancel_concern");
        sendBroadcast(intent);
    }

    /**
     * 取消关注
     * @param flag
     */
    private void cancelConcern(final int flag) {
        String url = MyApplication.N_HOST+"/attention/destroy.vhtm";
        RequestParams params = new RequestParams(url);
        // The session ticket goes as a query parameter; the ids and names of the follower and the
        // followed account go as body parameters.
        params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        params.addBodyParameter("atdUserId",fyInfo.getUserId()+"");
        params.addBodyParameter("atdUserName",fyInfo.getUserName());
        params.addBodyParameter("myUserId",NewApplication.instance.getCurrentUser().getId()+"");
        params.addBodyParameter("myUserName",NewApplication.instance.getHmtUser().getUserid());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                Log.i("reault",s);
                Gson gson =new Gson();
                MallBaseData mallBaseData = gson.fromJson(s,MallBaseData.class);
                // State 0 is treated as success: the screen closes, the list screen is told to
                // close, and a confirmation toast shows. Any other state shows the server's
                // stateInfo text.
                if (mallBaseData.getState() ==0){
                    finish();
                    sendBorard();
                    ToastTools.show(FengyunDetailActivity.this,"已取消成功");
                }else {
                    ToastTools.show(FengyunDetailActivity.this,mallBaseData.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // String.valueOf keeps a null message from reaching Log; the user sees a fixed
                // failure toast.
                Log.i("reault",String.valueOf(throwable.getMessage()),throwable);
                ToastTools.show(FengyunDetailActivity.this,"取消关注失败");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 取消关注的pup
     */
    private void showOperaPup() {
        // Built once on first use and then reused, so the listeners below are wired only once.
        if (operaPup == null) {
            View view = View.inflate(this, R.layout.fengyun_oper_pup, null);
            TextView tvNotConcern = view.findViewById(R.id.tv_not_concern);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            View mBgRoot = view.findViewById(R.id.view_bg);
            // Taps on the background area outside the options dismiss the popup.
            mBgRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operaPup.dismiss();
                }
            });


            tvNotConcern.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消关注
                    cancelConcern(1);
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operaPup != null) {
                        operaPup.dismiss();
                    }
                }
            });
            operaPup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup gets a background drawable so it can be dismissed by touches outside it.
            operaPup.setBackgroundDrawable(new BitmapDrawable());
            operaPup.setContentView(view);
            operaPup.setAnimationStyle(android.R.style.Animation_InputMethod);
            operaPup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

        }
        // Focusable is set before showing so the popup takes key focus; it is anchored at the
        // bottom of the window.
        operaPup.setFocusable(true);
        operaPup.showAtLocation(ivMoreOper, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 二维码弹出pup
     */
    private void showEqCode() {

        // A new dialog is built on each tap; nothing is kept between shows.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.generate_eqcode_pup, null);
        ImageView ivheadDetail = view.findViewById(R.id.iv_head);
        TextView tvNameFengyunDetail = view.findViewById(R.id.tv_user_name);
        TextView tvTelDetail = view.findViewById(R.id.tv_tel);
        TextView tvtips =view.findViewById(com.chad.library.R.id.tv_prompt);
        tvtips.setText("扫一扫上面的二维码图案，关注风云号");
        ImageView ivQeCode = view.findViewById(R.id.iv_QR_code);
        ImageView ivSex =view.findViewById(R.id.iv_sex);
        NewApplication.instance.getHmtUser();
        ivSex.setVisibility(View.GONE);
        ImageOptions options = new ImageOptions.Builder().setCircular(true).setFailureDrawableId(R.mipmap.logo).build();
        String url ="";
        // Same choice as in setData: the logo URL first, then the general image URL.
        if (TextUtils.isEmpty(fyInfo.getLogoUrl())) {
            url = FengyunImageurl.format(MyApplication.CHCI_IMAGE + fyInfo.getImageUrl());
        } else {
            url = FengyunImageurl.format(MyApplication.CHCI_IMAGE + fyInfo.getLogoUrl());
        }
        x.image().bind(ivheadDetail, url, options);


        if (TextUtils.isEmpty(fyInfo.getSiteName())) {
            tvNameFengyunDetail.setText(fyInfo.getUserName()+ "的云网站");
        }else {
            tvNameFengyunDetail.setText(fyInfo.getSiteName());
        }

        tvTelDetail.setText(fyInfo.getTelephone());

        // The QR bitmap is generated at the pixel size given in the image view's layout params,
        // from a fixed prefix plus the followed user's name.
        int width =ivQeCode.getLayoutParams().width;
        int height = ivQeCode.getLayoutParams().height;
        String fengyun = MyApplication.N_HOST+"/attention/chciUserInfo.vhtm?";
        StringBuilder builder =new StringBuilder(fengyun);
        builder.append("userId="+NewApplication.instance.getCurrentUser().getId())
                .append("&userName="+NewApplication.instance.getHmtUser().getUserid())
                .append("&atdUserId="+fyInfo.getUserId())
                .append("&atdUserName="+fyInfo.getUserName());
        Bitmap bitmap = QRCodeTools.createQRImage(MipcaActivityCapture.FIVE_CODE+fyInfo.getUserName(),width,height);
        ivQeCode.setImageBitmap(bitmap);
        dialog.setContentView(view);
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the popup's window from outliving the activity.
        if (operaPup != null && operaPup.isShowing()) {
            operaPup.dismiss();
            operaPup = null;
        }
        super.onDestroy();
    }
}
