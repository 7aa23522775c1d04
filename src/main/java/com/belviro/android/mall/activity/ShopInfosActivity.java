/*
 * Shows one store's detail page. It reads the store id from the launching intent, fetches the
 * store detail through ShopPersenter, and fills the header, rating, contact, address and hours
 * views when a reply carries a non-null store id. The click handlers set up in initClick read
 * fields that only setStoreInfo fills (mobile, address, coordinates, license URL, seller user id),
 * so before the first good reply those handlers do nothing or pass default values. Collecting and
 * un-collecting switch between two labels, one visible at a time. A user who is not logged in is
 * sent to LoginActivity, and the store is reloaded when that screen returns RESULT_OK.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.entity.ShopStoreDetailVo;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class ShopInfosActivity extends BaseActivity {

    @BindView(R.id.info_iv_back)
    ImageView infoIvBack;
    @BindView(R.id.info_iv_bg)
    ImageView infoIvBg;
    @BindView(R.id.info_iv_pic)
    ImageView infoIvPic;
    @BindView(R.id.info_rb)
    AppCompatRatingBar infoRb;
    @BindView(R.id.info_tv_collections)
    TextView infoTvCollections;
    @BindView(R.id.info_ll_collection)
    LinearLayout infoLlCollection;
    @BindView(R.id.info_tv_cloud)
    TextView infoTvCloud;
    @BindView(R.id.info_cloud_line)
    View infoCloudLine;
    @BindView(R.id.info_tv_collection)
    TextView infoTvCollection;
    @BindView(R.id.info_tv_name)
    TextView infoTvName;
    @BindView(R.id.info_tv_major)
    TextView infoTvMajor;
    @BindView(R.id.info_major_line)
    View infoMajorLine;
    @BindView(R.id.info_tv_region)
    TextView infoTvRegion;
    @BindView(R.id.info_tv_region_value)
    TextView infoTvRegionValue;
    @BindView(R.id.info_region_line)
    View infoRegionLine;
    @BindView(R.id.info_tv_time)
    TextView infoTvTime;
    @BindView(R.id.info_tv_time_value)
    TextView infoTvTimeValue;
    @BindView(R.id.info_tv_license)
    TextView infoTvLicense;
    @BindView(R.id.info_tv_major_value)
    TextView infoTvMajorValue;
    @BindView(R.id.info_tv_reputation)
    TextView infoTvReputation;
    @BindView(R.id.info_tv_phone)
    TextView infoTvPhone;
    @BindView(R.id.info_sv)
    ScrollView infoSv;
    @BindView(R.id.tv_backstage)
    TextView tvBackstage;
    @BindView(R.id.tv_big_data)
    TextView tvBigData;
    /**
     * 店铺ID
     */
    public static final String STOREID = "storeId";

    /**
     * 收藏登录请求
     */
    public static final int COLLECTION_LOGIN = 888;

    private String storeId;
    private String mobile;
    private double latitude;  //纬度
    private double longitude;  //经度
    private String qualificationsUrl;   //商家营业执照
    private CustomAlertDialog phoneDialog;

    /**
     * Starts the page for one store; the id is carried under STOREID and read back in initViews.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, ShopInfosActivity.class);
        intent.putExtra(STOREID, storeId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        storeId = getIntent().getStringExtra(STOREID);
        // Below API 21, layer index 2 of the rating bar's LayerDrawable is recolored with a fixed
        // ARGB value using SRC_ATOP; on newer versions this block is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LayerDrawable stars = (LayerDrawable) infoRb.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(0xfff0250f, PorterDuff.Mode.SRC_ATOP);
        }
        // Handlers are registered here, before any data arrives, so each one has to cope with
        // fields that are still unset.
        initClick();
    }

    /**
     * Builds the call dialog titled with the current mobile. setStoreInfo calls this after each
     * good reply, so the title follows the latest number. The left button only dismisses; the
     * right one passes mobile to ShopPersenter.callPhone and then dismisses.
     */
    private void initDialog() {
        phoneDialog = new CustomAlertDialog.Builder(this)
                .setTitle(mobile)
                .setLeftButtonColor(Color.parseColor("#3098fe"))
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        phoneDialog.dismiss();
                    }
                })
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShopPersenter.callPhone(ShopInfosActivity.this, mobile);
                        phoneDialog.dismiss();
                    }
                })
                .cerat();
    }

    /**
     * Starts as an empty string rather than null; setStoreInfo replaces it with whatever
     * getAddress returns.
     */
    private String address = "";
    private String tradeName;
    /**
     * Seller user id used by the contact handler; it stays null until a store reply arrives.
     */
    private String storeUserId;
    private void initClick() {
        //返回
        RxViewUtils.aviodDoubleClick(infoIvBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        //店铺收藏
        RxViewUtils.aviodDoubleClick(infoLlCollection, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The collected state is read from which label is showing: infoTvCollections
                // visible means collected, so the click sends 0 (cancel); otherwise it sends 1
                // (collect).
                if (NewApplication.instance.isLogin()) {
                    if (infoTvCollections.getVisibility() == View.VISIBLE) {
                        getCollectionState(0);
                    } else {
                        getCollectionState(1);
                    }
                } else {
                    // After login succeeds, onActivityResult only reloads the store info; the user
                    // must tap collect again.
                    startActivityForResult(new Intent(ShopInfosActivity.this, LoginActivity.class), COLLECTION_LOGIN);
                }
            }
        });
        //联系商家
        RxViewUtils.aviodDoubleClick(infoTvCloud, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Contacting is skipped while the seller id is null or empty, for example before
                // the store has loaded.
                if (null != storeUserId && !"".equals(storeUserId)) {
                    ContactSellerUtils.contactSller(storeUserId);
                }
            }
        });
        //打电话
        RxViewUtils.aviodDoubleClick(infoTvPhone, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // mobile is only set in setStoreInfo, which also builds phoneDialog, so a
                // non-empty mobile means the dialog exists.
                if(!TextUtils.isEmpty(mobile)) {
                    phoneDialog.show();
                }
            }
        });
        //导航
        RxViewUtils.aviodDoubleClick(infoTvRegionValue, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Before the store loads, this passes latitude and longitude of 0.0 and an empty
                // address.
                ShopPersenter.navigation(ShopInfosActivity.this, latitude, longitude, address);
            }
        });
        //查看营业执照
        RxViewUtils.aviodDoubleClick(infoTvLicense, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (null != qualificationsUrl && !"".equals(qualificationsUrl)) {
                    BusinessLicenseWebActivity.start(ShopInfosActivity.this, qualificationsUrl);
                }
            }
        });

        // setStoreInfo makes this button and tvBigData visible only when the logged-in user id
        // equals the store's userName.
        RxViewUtils.aviodDoubleClick(tvBackstage, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MainMarketActivity.startToSeller(ShopInfosActivity.this);
            }
        });

        RxViewUtils.aviodDoubleClick(tvBigData, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                startBrowser();
            }
        });
    }

    /**
     * Opens the data page in whatever app handles ACTION_VIEW, with NewApplication's getTicketKey
     * value added as a query parameter.
     */
    private void startBrowser() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://s.shop.example/wap/dataDisplay/index?ticket=" + NewApplication.instance.getTicketKey());
        intent.setData(content_url);
        startActivity(intent);
    }


    @Override
    protected void initDatas() {
        getStoreInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the page as it is; only COLLECTION_LOGIN triggers a
        // reload.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case COLLECTION_LOGIN:
                getStoreInfo();
                break;
        }
    }

    private void getStoreInfo() {
        ShopPersenter.getStoreDetail(storeId, new BeanResponseListener<ShopStoreDetailVo>() {
            @Override
            public void onSuccess(ShopStoreDetailVo result) {
                // Replies that arrive while the activity is finishing are dropped, so views are
                // not updated on a closing screen.
                if (isFinishing()) return;
                setStoreInfo(result);
            }

            @Override
            public void onFail(Object object) {
                if (isFinishing()) return;
                // The failure payload is cast to String here.
                ToastTools.show(ShopInfosActivity.this, (String) object);
            }
        });
    }

    private void setStoreInfo(ShopStoreDetailVo result) {
        // A reply without a store id changes nothing: views, fields and infoSv visibility keep
        // their previous state.
        if (null != result.getStoreId()) {
            GlideImageUtils.loadImage(this, result.getBackground(), R.mipmap.icon_shop_top_bg, infoIvBg);
            GlideImageUtils.loadRoundImage(this, result.getStoreImage(), 10, infoIvPic);
            infoRb.setRating(result.getCredibilityRate());
            infoTvName.setText(result.getStoreName());
            infoTvMajorValue.setText(result.getTradeName());
            mobile = result.getMobile();

            //判断登录用户是不是此shop是的User 是的话要显示后台管理按钮
            if (NewApplication.instance.getHmtUser().getUserid().equals(result.getUserName())) {
                tvBackstage.setVisibility(View.VISIBLE);
                tvBigData.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(mobile)) {
                // Keeps the first 3 and last 4 characters of the number; for example, 12345678901
                // becomes 123****8901.
                infoTvPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
            }

            // The server's collect flag decides which of the two labels shows, and that label is
            // what the collect click reads later.
            if (result.isCollect()) {
                infoTvCollections.setVisibility(View.VISIBLE);
                infoTvCollection.setVisibility(View.GONE);
            } else {
                infoTvCollections.setVisibility(View.GONE);
                infoTvCollection.setVisibility(View.VISIBLE);
            }
            address = result.getAddress();
            infoTvRegionValue.setText(address);
            infoTvTimeValue.setText(result.getOpenDate());
            tradeName = result.getTradeName();
            storeUserId = result.getStoreUserId();
            latitude = result.getLatitude();
            longitude = result.getLongitude();
            qualificationsUrl = result.getQualificationsUrl();
            // The scroll view is made visible only after its contents are filled.
            infoSv.setVisibility(View.VISIBLE);
            initDialog();
        }
    }

    // operateType: 0 取消收藏, 1 收藏
    public void getCollectionState(final int operateType) {
        // The loading popup is hidden in both callbacks.
        showLoadingPop("");
        ShopPersenter.getCollectionState(storeId, operateType, new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hindLoadingPop();
                // The labels are swapped only when the server returns true; a false result leaves
                // them as they were.
                if (result) {
                    if (0 == operateType) {
                        infoTvCollections.setVisibility(View.GONE);
                        infoTvCollection.setVisibility(View.VISIBLE);
                    } else if (1 == operateType) {
                        infoTvCollections.setVisibility(View.VISIBLE);
                        infoTvCollection.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(Object object) {
                hindLoadingPop();
                // An Integer failure payload is treated as "already collected": the collected
                // label is shown and a toast says so. Any other payload is shown as a string
                // message.
                if (object instanceof Integer) {
                    infoTvCollections.setVisibility(View.VISIBLE);
                    infoTvCollection.setVisibility(View.GONE);
                    ToastTools.show(ShopInfosActivity.this, "已经收藏过");
                } else {
                    ToastTools.show(ShopInfosActivity.this, (String) object);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_infos;
    }
}
