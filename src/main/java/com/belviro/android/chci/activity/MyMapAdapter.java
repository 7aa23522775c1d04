/*
 * Binds a list of site entries to a RecyclerView and appends one footer row whose text and spinner
 * follow a load-more status set by the caller. Each entry row shows contact details, a small QR
 * image and two images loaded through Glide. It also shows a shop label chosen from login state,
 * ownership and the shop flag, and a collapsible card whose open state is stored on the entity so
 * that rebinding restores it. Click handlers set on each bind open other screens, start sharing,
 * enlarge the QR code, dial a number after confirmation and permission, or send follow and
 * unfollow requests whose callbacks update the entity flag and the heart icon. The caller supplies
 * rows through addList and footer state through changeMoreStatus, and both redraw every row.
 */
package com.belviro.android.chci.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.customgoogle.zxing.WriterException;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.SinglePictureViewUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.activity.UpLoadApplyImgActivity;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for entry rows; getItemViewType returns it for every position except the last.
     */
    private static final int TYPE_ITEM = 0;
    /**
     * View type for the single footer row, which always takes the final position.
     */
    private static final int TYPE_FOOTER = 1;
    /**
     * Kept as an Activity because the login screen is started with startActivityForResult, which a
     * plain Context does not offer.
     */
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * Shared popup helper used by the QR click handler to show the full-width code.
     */
    private SinglePictureViewUtils pictureViewUtils;
    /**
     * Starts empty, so getItemCount returns 1 (only the footer) before addList is called; addList
     * stores the caller's list reference itself, and rows read from it.
     */
    private List<ChciListEntity.ChciEntity> list = new ArrayList<>();
    /*上拉加载更多*/
    public static final int PULLUP_LOAD_MORE=0;
    /*正在加载中*/
    public static final int LOADING_MORE=1;
    /*加载完成已经没有更多数据了*/
    public static final int LOADING_FINISH=2;
    /*上拉加载更多状态-默认为0*/
    private int load_more_status=0;
    /**
     * Loaded once and shared by all rows; the follow and unfollow callbacks play it on the heart
     * icon after a successful change.
     */
    private ScaleAnimation scaleAnimation;

    public MyMapAdapter(Activity context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        pictureViewUtils = new SinglePictureViewUtils(mContext);
        // The cast throws ClassCastException unless the loaded animation resource is a
        // ScaleAnimation.
        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(
                context, R.anim.zoom_animation);
    }

    /**
     * Replaces the whole data set and then redraws every row, including the footer; the argument
     * must not be null, since getItemCount calls size() on it.
     */
    public void addList(List<ChciListEntity.ChciEntity> chciEntities){
        this.list = chciEntities;
        notifyDataSetChanged();
    }

    /**
     * Expects PULLUP_LOAD_MORE, LOADING_MORE or LOADING_FINISH; any other value leaves the footer
     * views as they were last bound. notifyDataSetChanged also rebinds every entry row, not only
     * the footer.
     */
    public void changeMoreStatus(int status){
        load_more_status=status;
       notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_ITEM) {
            // attachToRoot is false so that the RecyclerView attaches the view itself while the
            // parent's layout params still apply.
            View view = mInflater.inflate(R.layout.map_chci_item, parent, false);
            MyMapViewHolder holder = new MyMapViewHolder(view);
            return holder;
        } else if (viewType == TYPE_FOOTER) {
            View view = mInflater.inflate(R.layout.recycler_load_more_layout, parent, false);
            FootViewHolder holder = new FootViewHolder(view);
            return holder;
        }
        // Reached only for a view type other than the two that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //对数据进行绑定
        if (holder instanceof MyMapViewHolder) {
            // Positions reaching this branch are below list.size(), because the last position is
            // bound as the footer.
            ChciListEntity.ChciEntity chciEntity = list.get(position);
            // 0 means not followed and shows the empty heart; any other value shows the filled
            // heart, matching concerEvent, which treats only 0 as not followed.
            if (chciEntity.getAttented() == 0) {
                ((MyMapViewHolder) holder).mIvConcern.setImageResource(R.mipmap.heart_unselect);
            } else {
                ((MyMapViewHolder) holder).mIvConcern.setImageResource(R.mipmap.heart_select);
            }
            MyMapViewHolder myHolder = (MyMapViewHolder) holder;
            myHolder.mTvTitle.setText(chciEntity.getSiteName());
            myHolder.mTvName.setText(chciEntity.getLinkman());
            myHolder.mTvUnitName.setText(chciEntity.getSiteName());
            myHolder.mTvTel.setText(chciEntity.getTelephone());
            String email = chciEntity.getEmail();
            // The normal colour is set before the empty check because holders are recycled: a row
            // that once showed the grey placeholder would otherwise keep that colour for a real
            // email.
            myHolder.mTvEmail.setTextColor(Color.parseColor("#333333"));
            if (TextUtils.isEmpty(email)){
                myHolder.mTvEmail.setTextColor(Color.parseColor("#999999"));
                email = "暂无";
            }
            myHolder.mTvEmail.setText(email);
            String address = chciEntity.getAddress();
            myHolder.mTvLocation.setTextColor(Color.parseColor("#333333"));
            if (TextUtils.isEmpty(address)){
                myHolder.mTvLocation.setTextColor(Color.parseColor("#999999"));
                address = "暂无";
            }
            myHolder.mTvLocation.setText(address);
            String lastInfoTitle = chciEntity.getLastInfoTitle();
            // Unlike email and address, only null gets the placeholder, so an empty title shows
            // blank, and the text colour is not changed.
            if (lastInfoTitle == null){
                lastInfoTitle = "暂无";
            }
            myHolder.mTvNew.setText(lastInfoTitle);
            try {
                // Draws a 45dp square code into the row's image view from FIVE_CODE followed by
                // the entry's layer; a WriterException is only printed.
                QRCodeTools.createQRImage(((MyMapViewHolder) holder).mIvQRCode,
                        MipcaActivityCapture.FIVE_CODE + chciEntity.getLayer(),
                        DiPUtils.dip2px(mContext, 45), DiPUtils.dip2px(mContext, 45));
            } catch (WriterException e) {
                e.printStackTrace();
            }

            //判断商城状态
            if (NewApplication.instance.isLogin()){
                if (TextUtils.equals(NewApplication.instance.getHmtUser().getUserid(),
                        chciEntity.getLayer())){
                    myHolder.mTvApplyStore.setVisibility(View.VISIBLE);
                    // Only the owner of a site without an opened shop gets the apply label. For an
                    // owner whose shop is open, the browse label is set.
                    if (chciEntity.getOpenedShop() != 1){
                        myHolder.mTvApplyStore.setText("申请开通商城");
                    }else {
                        myHolder.mTvApplyStore.setText("逛商城");
                    }
                }else {
                    // Non-owners get the browse label only for an opened shop; otherwise the label
                    // is gone.
                    if (chciEntity.getOpenedShop() == 1){
                        myHolder.mTvApplyStore.setVisibility(View.VISIBLE);
                        myHolder.mTvApplyStore.setText("逛商城");
                    }else {
                        myHolder.mTvApplyStore.setVisibility(View.GONE);
                    }
                }
            }else {
                // Logged-out users follow the same rule as non-owners.
                if (chciEntity.getOpenedShop() == 1){
                    myHolder.mTvApplyStore.setVisibility(View.VISIBLE);
                    myHolder.mTvApplyStore.setText("逛商城");
                }else {
                    myHolder.mTvApplyStore.setVisibility(View.GONE);
                }
            }

            // Both images prefix the entity's path with CHCI_IMAGE and fall back to a placeholder
            // resource. The header is requested at 70dp square with an extra 8dp value for the
            // round variant, and the card logo at 82dp square.
            GlideImageUtils.loadRoundImageWithOverride(mContext,
                    MyApplication.CHCI_IMAGE + chciEntity.getImageUrlCut(),
                    R.mipmap.info_background3, DiPUtils.Dp2Px(mContext, 70),
                    DiPUtils.Dp2Px(mContext, 70), DiPUtils.Dp2Px(mContext, 8),
                    myHolder.mIvHead);

            GlideImageUtils.loadImageWithOverride(mContext,
                    MyApplication.CHCI_IMAGE + chciEntity.getLogoUrlCut(),
                    R.mipmap.info_background2, DiPUtils.Dp2Px(mContext, 82),
                    DiPUtils.Dp2Px(mContext, 82), myHolder.mIvCardLogo);

            // The open state lives on the entity, not on the holder, so a recycled holder shows
            // the state of whichever entry it is now bound to; the toggle handler updates the same
            // flag.
            if (chciEntity.isShowCard()){
                myHolder.mLyUserCard.setVisibility(View.VISIBLE);
                myHolder.mSetType.setImageResource(R.mipmap.chci_up2);
            }else {
                myHolder.mLyUserCard.setVisibility(View.GONE);
                myHolder.mSetType.setImageResource(R.mipmap.chci_down2);
            }
            // Listeners are set again on every bind so that they capture this bind's holder and
            // position.
            clickView(myHolder, position);
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // PULLUP_LOAD_MORE and LOADING_MORE both show the spinner and the text; LOADING_FINISH
            // hides only the spinner and relies on the text already being visible.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.foot_view_item_tv.setText("上拉加载更多...");
                    footViewHolder.foot_view_progressbar.setVisibility(View.VISIBLE);
                    footViewHolder.foot_view_item_tv.setVisibility(View.VISIBLE);
                    break;
                case LOADING_FINISH:
                    footViewHolder.foot_view_progressbar.setVisibility(View.GONE);
                    footViewHolder.foot_view_item_tv.setText("已经全部加载完毕");
                    break;
                case LOADING_MORE:
                    footViewHolder.foot_view_item_tv.setText("正在加载更多数据...");
                    footViewHolder.foot_view_progressbar.setVisibility(View.VISIBLE);
                    footViewHolder.foot_view_item_tv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Each handler calls list.get(position) when it is clicked, so it reads whatever entry sits at
     * that index in the current list at click time, including a list passed to addList after the
     * bind.
     */
    private void clickView(final MyMapViewHolder holder, final int position) {
        holder.mRlChciItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cloud screen for the entry, passing its layer value as the "uName"
                // extra.
                Intent intent = new Intent(mContext, MyCloudActivity.class);
                intent.putExtra("uName", list.get(position).getLayer());
                mContext.startActivity(intent);
            }
        });

        holder.mIvConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login with request code 6, which the hosting
                // activity receives; no follow request is sent on this tap.
                if (!NewApplication.instance.isLogin()){
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivityForResult(intent, 6);
                }else {
                    concerEvent(list.get(position), holder.mIvConcern);
                }
            }
        });

        holder.mTvApplyStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the label's current text as set in onBindViewHolder; any
                // other text does nothing.
                String tvApplyStoreStr = holder.mTvApplyStore.getText().toString();
                switch (tvApplyStoreStr){
                    case "申请开通商城":
                        // The owner's apply path first fetches qualification data; see
                        // toAptitudePage.
                        toAptitudePage();
                        break;
                    case "逛商城":
                        ShopFrontPageActivity.start(mContext,
                                String.valueOf(list.get(position).getShopId()));
                        break;
                }
            }
        });

        holder.mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share image uses the logo path when it is non-empty and falls back to the
                // header image path otherwise.
                String image = MyApplication.CHCI_IMAGE
                        + (TextUtils.isEmpty(list.get(position).getLogoUrlCut())
                        ? list.get(position).getImageUrlCut()
                        : list.get(position).getLogoUrlCut());
                // Shares the entry's site name, a page address built from its layer, and the
                // chosen image; completion and cancellation are ignored.
                NewShareTools.newInstance(new ShareTools.ShareUrlModel(list.get(position).getSiteName(),
                        "http://" + list.get(position).getLayer() + ".site.example", image, "",
                        "NEWS", "share"), new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                    }

                    @Override
                    public void onError(Platform platform, int i, final Throwable throwable) {
                        // The error toast is posted through RxTaskUtils.sendMain rather than shown
                        // directly from the listener.
                        RxTaskUtils.sendMain(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String message = throwable.getMessage();
                                String simpleName = throwable.getClass().getSimpleName();
                                // Three client-missing or unsupported cases are matched by
                                // exception class name, while the other client check compares the
                                // message text instead; any other error shows a generic failure
                                // toast.
                                if ("WechatClientNotExistException".equals(simpleName) ||
                                        "WechatTimelineNotSupportedException".equals(simpleName) ||
                                        "WechatFavoriteNotSupportedException".equals(simpleName)){
                                    ToastTools.showShort("您尚未安装微信客户端");
                                }else if ("QQClientNotExistException".equals(message)){
                                    ToastTools.showShort("您尚未安装QQ客户端");
                                }else {
                                    ToastTools.showShort("分享失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                }, mContext);
            }
        });

        holder.mLyShowCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports to TreasureExploreUtils on every tap, before the toggle.
                TreasureExploreUtils.INSTANCE.explore(1125);
                // The toggle decides from the card view's current visibility and writes the new
                // state to the entity so that a later rebind keeps it; the arrow icon flips to
                // match.
                if (holder.mLyUserCard.getVisibility() == View.VISIBLE) {
                    holder.mLyUserCard.setVisibility(View.GONE);
                    list.get(position).setShowCard(false);
                    holder.mSetType.setImageResource(R.mipmap.chci_down2);
                } else {
                    holder.mLyUserCard.setVisibility(View.VISIBLE);
                    list.get(position).setShowCard(true);
                    holder.mSetType.setImageResource(R.mipmap.chci_up2);
                }
            }
        });

        holder.mIvQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Encodes the entry's page address at the screen width in pixels, as a square, and
                // shows it in the popup anchored to the small QR view. The small code encodes
                // FIVE_CODE plus layer, whereas this one encodes the address.
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                Bitmap bitmap = QRCodeTools.createQRImage("http://" + list.get(position).getLayer() + ".site.example",
                        width, width);
                pictureViewUtils.showPops(bitmap, holder.mIvQRCode);
            }
        });

        holder.mTvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a confirmation dialog that shows the number, with a cancel button and a
                // call button.
                final Dialog myDialog = new Dialog(mContext, R.style.MyDialogStyle);
                myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                myDialog.setContentView(R.layout.r_dialogview);
                TextView dialog_content = (TextView) myDialog
                        .findViewById(R.id.dialog_content);
                TextView dialog_cancle = (TextView) myDialog
                        .findViewById(R.id.dialog_cancle);
                TextView dialog_confirm = (TextView) myDialog
                        .findViewById(R.id.dialog_confirm);
                dialog_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });

                dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then asks for CALL_PHONE; the call starts only when the
                        // permission is granted, and a denial does nothing further.
                        myDialog.dismiss();
                        HmCRxPermissionUtil.request(mContext,
                                new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                                    @Override
                                    public void onRequestPermission(boolean b) {
                                        if (b){
                                            // ACTION_CALL places the call directly without the
                                            // dialer screen, which is why the CALL_PHONE
                                            // permission is needed.
                                            Intent dialIntent = new Intent(Intent.ACTION_CALL,
                                                    Uri.parse("tel:" + list.get(position).getTelephone()));
                                            mContext.startActivity(dialIntent);
                                        }
                                    }
                                }, new String[]{Manifest.permission.CALL_PHONE});
                    }
                });
                dialog_content.setText(list.get(position).getTelephone());
                ViewGroup.LayoutParams layoutParams = dialog_content.getLayoutParams();
                // The height is 160 pixels, since LayoutParams heights are in pixels, not dp.
                layoutParams.height = 160;
                dialog_content.setLayoutParams(layoutParams);
                dialog_cancle.setText("取消");
                dialog_confirm.setText("呼叫");
                myDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows a single footer row.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position, index list.size(), is the footer; for example, three entries give a
        // count of 4, and position 3 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holds the views of one entry row; they are looked up by id once, when the holder is created,
     * and reused across binds.
     */
    public static class MyMapViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvHead;
        TextView mTvTitle;
        ImageView mIvConcern;     //关注
        TextView mTvNew;
        TextView mTvApplyStore;   //申请开通商城
        TextView mTvShare;        //分享
        ImageView mSetType;
        LinearLayout mLyShowCard; //展示名片
        RelativeLayout mRlChciItem;
        ImageView mIvCardLogo;
        TextView mTvName;
        TextView mTvUnitName;
        TextView mTvTel;
        TextView mTvEmail;
        TextView mTvLocation;
        ImageView mIvQRCode;
        LinearLayout mLyUserCard;

        public MyMapViewHolder(View itemView) {
            super(itemView);
            mIvHead = (ImageView) itemView.findViewById(R.id.iv_head);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mIvConcern = (ImageView) itemView.findViewById(R.id.iv_concern);
            mTvNew = (TextView) itemView.findViewById(R.id.tv_new);
            mTvApplyStore = (TextView) itemView.findViewById(R.id.tv_apply_store);
            mTvShare = (TextView) itemView.findViewById(R.id.tv_share);
            mSetType = (ImageView) itemView.findViewById(R.id.set_type);
            mLyShowCard = itemView.findViewById(R.id.ly_show_card);
            mRlChciItem = itemView.findViewById(R.id.rl_chci_item);
            mIvCardLogo = itemView.findViewById(R.id.iv_card_logo);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvUnitName = (TextView) itemView.findViewById(R.id.tv_unit_name);
            mTvTel = (TextView) itemView.findViewById(R.id.tv_tel);
            mTvEmail = (TextView) itemView.findViewById(R.id.tv_email);
            mTvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            mIvQRCode = (ImageView) itemView.findViewById(R.id.iv_QR_code);
            mLyUserCard = itemView.findViewById(R.id.ly_user_card);
        }
    }

    /**
     * Holder for the load-more footer; its fields are private, but the enclosing adapter reads
     * them directly.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private TextView foot_view_item_tv;
        private ProgressBar foot_view_progressbar;
        public FootViewHolder(View view) {
            super(view);
            foot_view_item_tv =  view.findViewById(R.id.foot_view_item_tv);
            foot_view_progressbar =  view.findViewById(R.id.foot_view_progressbar);
        }
    }

    //申请开通商户页面
    public void toAptitudePage(){
        // Fetches the shop-qualification data and then opens the upload screen with it. The
        // response must parse into AppSellerData with a non-null resInfo, since getVersion is read
        // from it.
        String url = MyApplication.MALL_HOST + "/storeAptitude/toAptitudePage";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AppSellerData appSellerData = new Gson().fromJson(result, AppSellerData.class);
                //直接进入提交材料页面
                Intent intent = new Intent(mContext, UpLoadApplyImgActivity.class);
                intent.putExtra("appSellerData", appSellerData);
                intent.putExtra("APPLY_OR_REFUSE", "APPLY");
                // Version 2 selects "CLIENT"; every other version selects "UNIT".
                intent.putExtra("CLIENT_OR_UNIT", appSellerData.getResInfo().getVersion() == 2
                        ? "CLIENT"
                        : "UNIT");
                intent.putExtra("switchUserState", "a");
                mContext.startActivity(intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request shows a retry toast; the cancel and finish callbacks do
                // nothing.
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

    /*关注事件*/
    public void concerEvent(ChciListEntity.ChciEntity chciEntity, ImageView img) {
        // The request is chosen from the entity's current flag: 0 sends a follow, any other value
        // an unfollow. The flag changes only after the server replies with state 0, so two quick
        // taps before a reply send the same request twice.
        if (chciEntity.getAttented() == 0) {
            concern(chciEntity, img);
        } else {
            cancelConcern(chciEntity, img);
        }
    }


    /*取消关注*/
    private void cancelConcern(final ChciListEntity.ChciEntity chciEntity, final ImageView img) {
        // Unlike concern, this request also carries the SSOID ticket as a query parameter.
        RequestParams params = new RequestParams(MyApplication.N_HOST+"/attention/destroy.vhtm");
        params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        params.addBodyParameter("atdUserId", "" + chciEntity.getUserId());
        params.addBodyParameter("atdUserName", chciEntity.getLayer());
        // Both user ids come from the application singleton, which the click handler has already
        // checked for login before calling here.
        params.addBodyParameter("myUserId", "" +  NewApplication.instance.getCurrentUser().getId());
        params.addBodyParameter("myUserName", NewApplication.instance.getHmtUser().getUserid());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("reault", result);
                Gson gson = new Gson();
                MallBaseData concernResult = gson.fromJson(result, MallBaseData.class);
                // State 0 means success: the entity flag is cleared so that rebinding shows the
                // empty heart, and the icon changes at once with the shared zoom animation. Any
                // other state shows the server's stateInfo text.
                if (concernResult.getState() == 0) {
                    chciEntity.setAttented(0);
                    ToastTools.show(mContext, "已取消成功");
                    img.setImageResource(R.mipmap.heart_unselect);
                    img.startAnimation(scaleAnimation);
                } else {
                    ToastTools.show(mContext, concernResult.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Unfollow failures are only logged and show no toast, unlike concern.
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

    /*关注*/
    private void concern(final ChciListEntity.ChciEntity chciEntity, final ImageView img) {
        // Mirrors cancelConcern with the follow endpoint and no SSOID parameter; on state 0 the
        // flag becomes 1 and the filled heart is shown.
        RequestParams params = new RequestParams(MyApplication.N_HOST+"/attention/attention.vhtm");
        params.addBodyParameter("atdUserId", "" + chciEntity.getUserId());
        // Appending "" turns a null layer into the text "null".
        params.addBodyParameter("atdUserName", chciEntity.getLayer() + "");

        params.addBodyParameter("myUserId", "" + NewApplication.instance.getCurrentUser().getId());
        params.addBodyParameter("myUserName", NewApplication.instance.getHmtUser().getUserid());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("reault", result);
                Gson gson = new Gson();
                MallBaseData concernResult = gson.fromJson(result, MallBaseData.class);
                if (concernResult.getState() == 0) {
                    chciEntity.setAttented(1);
                    ToastTools.show(mContext, "关注成功");
                    img.setImageResource(R.mipmap.heart_select);
                    img.startAnimation(scaleAnimation);
                } else {
                    ToastTools.show(mContext, concernResult.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("reault", String.valueOf(ex.getMessage()));
                // Besides logging, a failed follow request shows a failure toast.
                ToastTools.show(mContext, "关注失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
