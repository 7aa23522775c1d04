/*
 * Binds a list of site entries to list rows, filling each row with a title, contact-card fields,
 * the latest info title, avatar and logo images, and a QR code that encodes a URL built from the
 * entry's layer value. getView reuses recycled rows through a ViewHolder stored as the row's tag,
 * then attaches click handlers that capture that row's entity: open the cloud page, toggle follow
 * state, visit or apply for a shop, share, expand the card, enlarge the QR code and place a call.
 * The follow toggle goes through concerEvent, which calls concern or cancelConcern depending on
 * the entity's attented flag. When the server replies with state 0, those methods flip the flag
 * and call notifyDataSetChanged, so getView redraws the heart icon. Several handlers cast the
 * stored Context to Activity, so the adapter must be built with an Activity.
 */
package com.belviro.android.chci.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.customgoogle.zxing.WriterException;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.SinglePictureViewUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.activity.UpLoadApplyImgActivity;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ChciAdapter extends BaseAdapter{
    /**
     * Backing list, kept by reference rather than copied. The constructor replaces null with an
     * empty list, so getCount returns 0 instead of throwing. Changes made to the caller's list
     * show up only after notifyDataSetChanged.
     */
    private List<ChciListEntity.ChciEntity> list;
    /**
     * Used to inflate rows, load images, show toasts and start activities. Several handlers cast
     * it to Activity for startActivityForResult and sharing, so a non-Activity context fails with
     * a ClassCastException on those taps.
     */
    private Context mContext;
    public ChciListEntity.ChciEntity selectChciEntity;
    /**
     * Created once per adapter and shared by every row; it shows the full-size QR bitmap in a
     * popup anchored to the tapped image.
     */
    private SinglePictureViewUtils pictureViewUtils;


    public ChciAdapter(Context context, List<ChciListEntity.ChciEntity> list){
        pictureViewUtils = new SinglePictureViewUtils(context);
        mContext = context;
        this.list = list == null ? new ArrayList<ChciListEntity.ChciEntity>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ChciListEntity.ChciEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each call rebinds every field and replaces every listener, because a recycled row may still
     * carry the previous entity's data and handlers.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view ;
        final ChciListEntity.ChciEntity chciEntity = getItem(position);
        if (convertView == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.map_chci_item, parent, false);
            viewHolder.mIvHead  = (ImageView) view.findViewById(R.id.iv_head);
            viewHolder.mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.mIvConcern  = (ImageView) view.findViewById(R.id.iv_concern);
            viewHolder.mTvNew = (TextView) view.findViewById(R.id.tv_new);
            viewHolder.mTvApplyStore = (TextView) view.findViewById(R.id.tv_apply_store);
            viewHolder.mTvShare = (TextView) view.findViewById(R.id.tv_share);
            viewHolder.mSetType = (ImageView) view.findViewById(R.id.set_type);
            viewHolder.mLyShowCard = (LinearLayout) view.findViewById(R.id.ly_show_card);

            viewHolder.mRlChciItem = (RelativeLayout) view.findViewById(R.id.rl_chci_item);
            viewHolder.mIvCardLogo = (ImageView) view.findViewById(R.id.iv_card_logo);
            viewHolder.mTvName = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.mTvUnitName = (TextView) view.findViewById(R.id.tv_unit_name);
            viewHolder.mTvTel = (TextView) view.findViewById(R.id.tv_tel);
            viewHolder.mTvEmail = (TextView) view.findViewById(R.id.tv_email);
            viewHolder.mTvLocation = (TextView) view.findViewById(R.id.tv_location);
            viewHolder.mIvQRCode = (ImageView)view.findViewById(R.id.iv_QR_code);
            viewHolder.mLyUserCard = (LinearLayout)view.findViewById(R.id.ly_user_card);
            // Storing the holder as the tag lets the else branch skip the findViewById lookups.
            // That branch relies on every recycled view having been inflated here with a holder
            // attached.
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // A value of 0 means not followed and shows the empty heart; any other value, such as 1 or
        // 2, shows the filled heart.
        if (chciEntity.getAttented() == 0){
            viewHolder.mIvConcern.setImageResource(R.mipmap.heart_unselect);
        }else {
            viewHolder.mIvConcern.setImageResource(R.mipmap.heart_select);
        }
        viewHolder.mTvTitle.setText(chciEntity.getSiteName());
        viewHolder.mTvName.setText(chciEntity.getLinkman());
        viewHolder.mTvUnitName.setText(chciEntity.getSiteName());
        viewHolder.mTvTel.setText(chciEntity.getTelephone());
        String email = chciEntity.getEmail();
        // The normal dark colour is reset before the empty check because rows are recycled.
        // Without the reset, a row that once showed the grey placeholder would keep the grey
        // colour for a real email.
        viewHolder.mTvEmail.setTextColor(Color.parseColor("#333333"));
        if (TextUtils.isEmpty(email)) {
            viewHolder.mTvEmail.setTextColor(Color.parseColor("#999999"));
            email = "暂无";
        }
        viewHolder.mTvEmail.setText(email);

        String address = chciEntity.getAddress();
        // Same reset-then-override pattern as the email: an empty or null address becomes the grey
        // placeholder text.
        viewHolder.mTvLocation.setTextColor(Color.parseColor("#333333"));
        if (TextUtils.isEmpty(address)) {
            viewHolder.mTvLocation.setTextColor(Color.parseColor("#999999"));
            address = "暂无";
        }
        viewHolder.mTvLocation.setText(address);
        String lastInfoTitle = chciEntity.getLastInfoTitle();
        // Only null is replaced here; an empty string passes through and shows blank, unlike email
        // and address, which use isEmpty.
        lastInfoTitle = (lastInfoTitle == null ? "暂无" : lastInfoTitle);
        viewHolder.mTvNew.setText(lastInfoTitle);
        try {
            // The QR code is drawn at 45 dp square, converted to pixels for this device. An
            // encoding failure is printed and the row still renders.
            QRCodeTools.createQRImage(viewHolder.mIvQRCode, "http://" + chciEntity.getLayer() + ".chci.cn", DiPUtils.dip2px(mContext, 45),
                    DiPUtils.dip2px(mContext, 45));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The label is reset on every bind, and the click handler switches on this exact text. The
        // text therefore doubles as the action selector, and both places must change together.
        viewHolder.mTvApplyStore.setText("逛商城");
        // The account whose user id equals the entry's layer always sees the button; it reads as
        // the apply label while openedShop is not 1. Anyone else, logged in or not, sees it only
        // when openedShop is 1. For example, a logged-out user viewing an entry with openedShop 0
        // gets GONE.
        if (NewApplication.instance.isLogin()){
            if (TextUtils.equals(NewApplication.instance.getHmtUser().getUserid(), chciEntity.getLayer())){
                viewHolder.mTvApplyStore.setVisibility(View.VISIBLE);
                if (chciEntity.getOpenedShop() != 1){
                    viewHolder.mTvApplyStore.setText("申请开通商城");
                }
            }else {
                if (chciEntity.getOpenedShop() == 1){
                    viewHolder.mTvApplyStore.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mTvApplyStore.setVisibility(View.GONE);
                }
            }
        }else {
            if (chciEntity.getOpenedShop() == 1){
                viewHolder.mTvApplyStore.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mTvApplyStore.setVisibility(View.GONE);
            }
        }

        // Both images prepend the CHCI_IMAGE base to the entity's cut path and use info_background
        // as the placeholder; the head image is rounded with 8 dp corners.
        GlideImageUtils.loadRoundImage(mContext, MyApplication.CHCI_IMAGE + chciEntity.getImageUrlCut(),
                R.mipmap.info_background, DiPUtils.Dp2Px(mContext, 8), viewHolder.mIvHead);
        GlideImageUtils.loadImage(mContext, MyApplication.CHCI_IMAGE + chciEntity.getLogoUrlCut(),
                R.mipmap.info_background, viewHolder.mIvCardLogo);

        // Card expansion is read from the entity rather than the view, so the state survives row
        // recycling. It is written by the mLyShowCard handler below.
        if (chciEntity.isShowCard()){
            viewHolder.mLyUserCard.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mLyUserCard.setVisibility(View.GONE);
        }

        // Opens the cloud page for this entry, passing its layer as the uName extra.
        viewHolder.mRlChciItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyCloudActivity.class);
                intent.putExtra("uName", chciEntity.getLayer());
                mContext.startActivity(intent);
            }
        });

        viewHolder.mIvConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap opens login with request code 6 and does not send a follow
                // request. Following happens only on a later tap while logged in.
                if (!NewApplication.instance.isLogin()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 6);
                } else {
                    concerEvent(chciEntity);
                }
            }
        });
        // A final copy is needed so the anonymous listeners can capture the holder. Because the
        // holder belongs to the row view, the listeners read that view's current state when they
        // run.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.mTvApplyStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the label text set during bind: the browse label opens the shop by
                // its id converted to a string, the apply label starts the application request,
                // and any other text does nothing.
                String storeText = finalViewHolder.mTvApplyStore.getText().toString();
                switch (storeText){
                    case "逛商城":
                        ShopFrontPageActivity.start(mContext, String.valueOf(chciEntity.getShopId()));
                        break;
                    case "申请开通商城":
                        toAptitudePage();
                        break;
                }

            }
        });

        viewHolder.mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share image is the full logo path when one exists, otherwise the cut head
                // image; either path is prefixed with CHCI_IMAGE.
                String siteUrl = MyApplication.CHCI_IMAGE + (TextUtils.isEmpty(chciEntity.getLogoUrl()) ? chciEntity.getImageUrlCut() : chciEntity.getLogoUrl());  //图片地址
                // Carries the site name as title, the layer-based URL as link, the image URL, an
                // empty fourth field and two fixed tags. This same object comes back as
                // transferObj in the callbacks below, which is why they cast it.
                ShareTools.ShareUrlModel urlModel = new ShareTools.ShareUrlModel(chciEntity.getSiteName(), "http://" + chciEntity.getLayer() + ".chci.cn",  siteUrl, "", "NEWS", "share");
                ShareTools.share((Activity) mContext, finalViewHolder.mRlChciItem, new ShareOperationInterface() {
                            @Override
                            public void process(String platFormName, Object transferObj) {
                                // Records the event on every platform pick. External platforms
                                // record it again in onComplete, so a completed external share
                                // logs the event twice.
                                TreasureExploreUtils.INSTANCE.explore(1126); //点击分享统计
                                // This platform name is handled inside the app. A logged-out user
                                // is sent to login with the model attached; the negative request
                                // code means no result is delivered back. A logged-in user goes
                                // straight to the chooser screen with the model.
                                if ("HMCOUDY".equals(platFormName)) {
                                    if (!NewApplication.instance.isLogin()) {
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        intent.putExtra("transferObj", (ShareTools.ShareUrlModel) transferObj);
                                        ((Activity) mContext).startActivityForResult(intent, -1);
                                    } else {
                                        Intent intent = new Intent(mContext, ShareToChooseActivity.class);
                                        intent.putExtra("transferObj", (ShareTools.ShareUrlModel) transferObj);
                                        mContext.startActivity(intent);
                                    }
                                } else {
                                    // Any other platform name is passed to ShareTools.shareURL
                                    // with the model; completion records the event, and
                                    // cancellation does nothing.
                                    ShareTools.shareURL(platFormName, (ShareTools.ShareUrlModel) transferObj, new PlatformActionListener() {
                                        @Override
                                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                            TreasureExploreUtils.INSTANCE.explore(1126); //点击分享统计
                                        }

                                        @Override
                                        public void onError(Platform platform, int i, Throwable throwable) {
                                            throwable.printStackTrace();
                                            // The raw simple class name of the error is toasted.
                                            // The following check compares three exception types
                                            // by name string, so a subclass with a different name
                                            // does not match.
                                            String simpleName = throwable.getClass().getSimpleName();
                                            Toast.makeText(mContext, simpleName, Toast.LENGTH_LONG).show();
                                            if ("WechatClientNotExistException".equals(simpleName) ||
                                                    "WechatTimelineNotSupportedException".equals(simpleName) ||
                                                    "WechatFavoriteNotSupportedException".equals(simpleName)) {
                                                Message message = new Message();
                                                message.what = 1;

                                            }
                                        }

                                        @Override
                                        public void onCancel(Platform platform, int i) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void processMore(String platFormName, Object transferObj) {
                                // The system-share and SMS paths receive the model's toString text
                                // rather than the model object itself.
                                ShareTools.shareSystem((Activity) mContext, transferObj.toString());
                            }

                            @Override
                            public void processSms(String platFormName, Object transferObj) {
                                ShareTools.shareSms((Activity) mContext, transferObj.toString());
                            }
                        },
                        urlModel);

            }
        });

        viewHolder.mLyShowCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is toggled from the view's current state and mirrored into the
                // entity's showCard flag, so the bind step restores the same state when this row
                // is redrawn.
                TreasureExploreUtils.INSTANCE.explore(1125); //展示名片统计
                if (finalViewHolder.mLyUserCard.getVisibility() == View.VISIBLE){
                    finalViewHolder.mLyUserCard.setVisibility(View.GONE);
                    chciEntity.setShowCard(false);
                }else {
                    finalViewHolder.mLyUserCard.setVisibility(View.VISIBLE);
                    chciEntity.setShowCard(true);
                }

            }
        });
        /**
         * 二维码图片点击事件，点击弹出窗口，显示当前图片
         */
        viewHolder.mIvQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen width in pixels is used for both sides, so the popup QR code is a
                // full-width square. It is regenerated on every tap, separately from the 45 dp row
                // image.
                WindowManager wmd =(WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                Display display=wmd.getDefaultDisplay();
                int width=display.getWidth();
                Bitmap bitmap = QRCodeTools.createQRImage("http://" + chciEntity.getLayer() + ".chci.cn", width, width);
                pictureViewUtils.showPop(bitmap, finalViewHolder.mIvQRCode);
            }
        });

        viewHolder.mTvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new untitled confirmation dialog on each tap, showing the phone number
                // with cancel and call buttons.
                final Dialog myDialog = new Dialog(mContext, R.style.MyDialogStyle);
                myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                myDialog.setContentView(R.layout.r_dialogview);
                TextView mTvContent = (TextView) myDialog.findViewById(R.id.dialog_content);
                TextView mTvCancle = (TextView) myDialog.findViewById(R.id.dialog_cancle);
                TextView mTvConfirm = (TextView) myDialog.findViewById(R.id.dialog_confirm);

                mTvCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });
                mTvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        // ACTION_CALL dials immediately without the dialer screen and needs
                        // CALL_PHONE at runtime. When the permission is missing, the handler only
                        // shows a toast and returns; it never asks for the permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + chciEntity.getTelephone()));
                        if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            //检查是否获取该权限
                           ToastTools.show(mContext,"请开启电话权限");
                            return;
                        }
                        mContext.startActivity(intent);
                    }
                });

                mTvContent.setText(chciEntity.getTelephone());
                ViewGroup.LayoutParams layoutParams = mTvContent.getLayoutParams();
                // The height is set to 160 raw pixels, not dp, so the box looks smaller on denser
                // screens.
                layoutParams.height = 160;
                mTvContent.setLayoutParams(layoutParams);
                mTvCancle.setText("取消");
                mTvConfirm.setText("呼叫");
                myDialog.show();
            }
        });
        return view;
    }

    public void toAptitudePage() {
        // Posts to the aptitude page and opens the upload screen with the parsed seller data. A
        // resInfo version of 2 marks the applicant as CLIENT; any other version marks it as UNIT.
        // An error shows a toast and leaves the user on this screen. Cancellation is ignored.
        String uri = MyApplication.MALL_HOST + "/storeAptitude/toAptitudePage";
        RequestParams params = new RequestParams(uri);
        // The request is sent as a POST with a fixed wd query parameter and carries no user fields
        // of its own.
        params.addQueryStringParameter("wd", "xUtils");

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The whole response body is parsed as AppSellerData; getResInfo must be present
                // for the version check below.
                AppSellerData appSellerData = gson.fromJson(result, AppSellerData.class);
                Intent intent = new Intent(mContext, UpLoadApplyImgActivity.class);
                intent.putExtra("appSellerData", appSellerData);
                intent.putExtra("APPLY_OR_REFUSE", "APPLY");
                intent.putExtra("CLIENT_OR_UNIT", appSellerData.getResInfo().getVersion() == 2 ? "CLIENT" : "UNIT");
                intent.putExtra("switchUserState", "a");
                mContext.startActivity(intent);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastTools.show(mContext, "请求失败，请稍后重试");
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Chooses follow or unfollow from the entity's current flag. Both paths read the current user
     * and the account user id, so callers must already be logged in; the heart handler checks this
     * before calling.
     */
    public void concerEvent(ChciListEntity.ChciEntity chciEntity) {
        if (chciEntity.getAttented() == 0){
            concern(chciEntity);
        }else {
            cancelConcern(chciEntity);
        }
    }

    private void concern() {

        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        Request request = builder.get()
                .url("")
                .build();


    }

    /**
     * Sends the unfollow request with the SSOID ticket as a query parameter and four user fields
     * as body parameters. State 0 sets attented to 0 and refreshes the list; any other state shows
     * the server's stateInfo. A network error is only logged, with no toast.
     */
    private void cancelConcern(final ChciListEntity.ChciEntity chciEntity) {
        RequestParams params = new RequestParams(MyApplication.N_HOST + "/attention/destroy.vhtm");
        params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        // The numeric user ids are turned into strings by concatenating an empty string.
        params.addBodyParameter("atdUserId", chciEntity.getUserId() + "");
        params.addBodyParameter("atdUserName", chciEntity.getLayer());
        params.addBodyParameter("myUserId", NewApplication.instance.getCurrentUser().getId() + "");
        params.addBodyParameter("myUserName", NewApplication.instance.getHmtUser().getUserid());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("reault", result);
                Gson gson = new Gson();
                MallBaseData mallBaseData = gson.fromJson(result, MallBaseData.class);
                // In this class, state 0 is the only value treated as success.
                if (mallBaseData.getState() == 0){
                    chciEntity.setAttented(0);
                    ChciAdapter.this.notifyDataSetChanged();
                    ToastTools.show(mContext, "已取消成功");
                }else {
                    ToastTools.show(mContext, mallBaseData.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("reault", String.valueOf(ex.getMessage()));
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Mirrors cancelConcern with a different endpoint and no SSOID ticket. Success sets attented
     * to 1, and a network error shows a failure toast as well as logging.
     */
    private void concern(final ChciListEntity.ChciEntity chciEntity){
        RequestParams params = new RequestParams(MyApplication.N_HOST + "/attention/attention.vhtm");
        params.addBodyParameter("atdUserId", chciEntity.getUserId() + "");
        // Concatenating an empty string turns a null layer into the text "null"; cancelConcern
        // passes the layer unchanged.
        params.addBodyParameter("atdUserName", chciEntity.getLayer() + "");

        params.addBodyParameter("myUserId", NewApplication.instance.getCurrentUser().getId() + "");
        params.addBodyParameter("myUserName", NewApplication.instance.getHmtUser().getUserid());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("reault", result);
                Gson gson = new Gson();
                MallBaseData mallBaseData = gson.fromJson(result, MallBaseData.class);
                if (mallBaseData.getState() == 0){
                    chciEntity.setAttented(1);
                    // Triggers a rebind so getView switches this row's heart to the filled icon.
                    ChciAdapter.this.notifyDataSetChanged();
                    ToastTools.show(mContext, "关注成功");
                }else {
                    ToastTools.show(mContext, mallBaseData.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("reault", String.valueOf(ex.getMessage()));
                ToastTools.show(mContext, "关注失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * One instance per inflated row, stored as that row's tag. As a non-static inner class it also
     * holds a reference to the adapter.
     */
    class ViewHolder{
        ImageView       mIvHead;
        TextView        mTvTitle;
        ImageView       mIvConcern;
        TextView        mTvNew;
        TextView        mTvApplyStore;
        TextView        mTvShare;
        ImageView       mSetType; //切换名片
        /*
        用户名片
         */
        LinearLayout    mLyShowCard; //展示名片
        /**
         * The row area that opens the cloud page; it is also passed as the view argument when
         * sharing.
         */
        RelativeLayout  mRlChciItem;
        ImageView       mIvCardLogo; //logo
        TextView        mTvName;
        TextView        mTvUnitName;
        TextView        mTvTel;
        TextView        mTvEmail;
        TextView        mTvLocation;
        ImageView       mIvQRCode; //二维码
        LinearLayout    mLyUserCard; //用户名片
    }

}
