/*
 * Shows a list of stores. Each row has a type, and only type 1 rows are filled in: name, view
 * count, distance, address, a rounded image, and buttons that depend on whether the store is
 * online. Every click goes through RxViewUtils.aviodDoubleClick. Most click handlers first store
 * the clicked row in mHungYunAdapterVo. The dialogs are built once in initDialog and shared by all
 * rows, so the invite dialog and the store-linking dialog act on the row clicked last. Some
 * actions need a login first; otherwise a login dialog opens LoginActivity through the activity.
 */
package com.belviro.android.news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.advertisement.dialog.CustomAlertListener;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.PictureViewerUtilsSingleton;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.HungYunWebActivity;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.news.entity.HungYunEvent;
import com.belviro.android.news.entity.HungYunStateVo;
import com.belviro.android.news.presenter.HungYunPresenters;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HungYunAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {
    /**
     * Row type ids. init maps each one to its own layout, and convert fills in data only for
     * SEARCH_LOCAL_RECOMMAND.
     */
    public static final int SEARCH_LOCAL_EMPTY = 0;
    public static final int SEARCH_LOCAL_RECOMMAND = 1;
    public static final int SEARCH_RECOMMAND_TITLE = 2;

    /**
     * The row clicked last. The share dialog and connectStore read it, so a click handler must set
     * it before either dialog can act on it.
     */
    private HungYunAdapterVo mHungYunAdapterVo;
    /**
     * Read only by the settled-in dialog's right button, which takes the page address it opens
     * from here.
     */
    private HungYunStateVo mHungYunStateVo;
    /**
     * The dialogs are created once per adapter and reused for every row; each button handler
     * dismisses its own dialog through these fields.
     */
    protected CustomAlertDialog relationDialog;
    private CustomAlertDialog loginDialaog;
    private CustomAlertDialog openingDialog;
    private CustomAlertDialog settledInDialog;
    private CustomAlertDialog shareDialog;

    private SFProgrssDialog sfProgrssDialog;

    private boolean isMarketPromoter;
    private Activity mActivity;

    public boolean isMarketPromoter() {
        return isMarketPromoter;
    }

    public void setMarketPromoter(boolean marketPromoter) {
        isMarketPromoter = marketPromoter;
    }

    public HungYunAdapter() {
        super(null);
        init();
    }

    /**
     * The activity must be stored before init runs, because initDialog builds every dialog from
     * mActivity.
     */
    public HungYunAdapter(Activity mActivity) {
        super(null);
        this.mActivity = mActivity;
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity);
        init();

    }

    /**
     * Item layouts are registered before the dialogs are built; the base adapter looks up each
     * row's layout by the type its item reports.
     */
    private void init() {
        addItemType(SEARCH_LOCAL_EMPTY, R.layout.hung_yun_item_local_empty);
        addItemType(SEARCH_LOCAL_RECOMMAND, R.layout.hung_yun_item);
        addItemType(SEARCH_RECOMMAND_TITLE, R.layout.hung_yun_item_recommad_title);
        initDialog();
    }

    /**
     * Each button lambda refers to the dialog field it belongs to. The field is assigned when the
     * builder returns, before any button can be tapped.
     */
    private void initDialog() {
        //申请入驻
        settledInDialog = new CustomAlertDialog.Builder(mActivity)
                .setAlertMessageAndTitleGone("哇，该商城无人，申请入驻")
                .setLeftButtonClick(v -> {
                    settledInDialog.dismiss();
                })
                .setRightButtonColor(Color.parseColor("#FF2F19"))
                .setRightButtonClick((View v) -> {
                    HungYunWebActivity.start(mActivity, mHungYunStateVo.getOperateUrl());
                    settledInDialog.dismiss();
                })
                .cerat();

        //商城关联
        relationDialog = new CustomAlertDialog.Builder(mActivity)
                .setTitle("商城关联")
                .setLeftButtonClick(v -> {
                    relationDialog.dismiss();
                })
                .setRightButtonColor(Color.parseColor("#FF2F19"))
                .setAlertMessage()
                .setAlertLl("请输入云号")
                .setRightButtonClick(new CustomAlertListener() {
                    @Override
                    public void submitRight(String text) {
                        // Empty input returns early and leaves the dialog open for the user to
                        // type again.
                        if(TextUtils.isEmpty(text)){
                            return;
                        }
                        // connectStore uses the id of mHungYunAdapterVo. The relation button sets
                        // that field just before it shows this dialog.
                        connectStore(text);
                        relationDialog.dismiss();
                    }
                })
                .buider();

        loginDialaog = new CustomAlertDialog.Builder(mActivity)
                .setTitle("登录查看商城")
                .setOneBtn()
                .setOneTextButton("去登录", Color.parseColor("#FF2F19"), v -> {
                    // Request code 666 reaches the hosting activity's onActivityResult, not this
                    // adapter.
                    mActivity.startActivityForResult(new Intent(mContext, LoginActivity.class), 666);
                    loginDialaog.dismiss();
                })
                .cerat();

        //邀请商户入驻
        shareDialog = new CustomAlertDialog.Builder(mActivity)
                .setTitle("该商城暂未入驻")
                .setLeftButtonClick(v -> {
                    shareDialog.dismiss();
                })
                .setRightButtonColor(Color.parseColor("#FF2F19"))
                .setRightButtonText("邀请商户")
                .setRightButtonClick((View v) -> {
                    shareDialog.dismiss();
                    // Sharing uses whichever row was stored last, so it depends on the click that
                    // led to this dialog.
                    HungYunPresenters.share(mHungYunAdapterVo, mActivity);
                })
                .cerat();

        //商城开通中
        openingDialog = new CustomAlertDialog.Builder(mActivity)
                .setTitle("此商城已被抢先，正在开通中")
                .setOneBtn()
                .setOneTextButton("确定", Color.parseColor("#FF2F19"), v -> {
                    openingDialog.dismiss();
                })
                .cerat();
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItem baseMultiItem) {
        // Types 0 and 2 have fixed layouts with nothing to bind.
        switch (baseMultiItem.getItemType()) {
            case SEARCH_LOCAL_EMPTY:
                break;
            case SEARCH_LOCAL_RECOMMAND:
                setDataView(helper, baseMultiItem);
                break;
            case SEARCH_RECOMMAND_TITLE:
                break;

        }
    }

    private void setDataView(final BaseViewHolder helper, BaseMultiItem baseMultiItem) {
        // The cast requires every type 1 item to be a HungYunAdapterVo; any other BaseMultiItem
        // reporting type 1 throws ClassCastException.
        HungYunAdapterVo item = (HungYunAdapterVo) baseMultiItem;
        helper.setText(R.id.hy_store_name, item.getName())
                .setText(R.id.hy_store_browse_num, "浏览" + item.getViews())
                .setText(R.id.hy_store_distance, item.getDistanceDesc())
                .setText(R.id.hy_store_address, item.getTotalAddress());


        TextView nameTV = helper.getView(R.id.hy_store_name);
        TextView pageTV = helper.getView(R.id.hy_store_website);
        TextView shopTV = helper.getView(R.id.hy_store_shop);
        TextView relationTV = helper.getView(R.id.hy_store_relation);
        ConstraintLayout hy_item = helper.getView(R.id.hy_cl);
        ImageView navigationIL = helper.getView(R.id.hy_store_navigation);

        // Both branches set all three views, because recycled holders can come from a row in the
        // other state.
        if (item.isOnLine()) {
            pageTV.setVisibility(View.VISIBLE);
            shopTV.setVisibility(View.VISIBLE);
            relationTV.setVisibility(View.GONE);
        } else {
            pageTV.setVisibility(View.GONE);
            shopTV.setVisibility(View.GONE);
            relationTV.setVisibility(View.VISIBLE);
        }

        ImageView imgTV = helper.getView(R.id.hy_store_image);;
        String img = item.getStoreImage();
        // Loads the image with corners rounded by 8 and a local placeholder for the loading and
        // error states.
        GlideImageUtils.loadRoundImage(mContext, img, R.mipmap.iamge_hung_yun_store, 8, imgTV);

        // A logged-in tap on the row stores the item before calling the follow-up steps. A
        // logged-out tap only shows the login dialog and leaves mHungYunAdapterVo unchanged.
        RxViewUtils.aviodDoubleClick(hy_item, o -> {
            if (NewApplication.instance.isLogin()) {
                mHungYunAdapterVo = item;
                // getLayoutPosition is read when the click happens, so the position is current
                // even if rows moved after binding.
                addStoreView(helper.getLayoutPosition());
                getClickState();
            } else {
                loginDialaog.show();
            }
        });

        RxViewUtils.aviodDoubleClick(imgTV, o -> {
            mHungYunAdapterVo = item;
            addStoreView(helper.getLayoutPosition());
            // The viewer opens only for a non-empty address that differs from the fixed default
            // store image, so tapping the default picture does nothing beyond recording the row.
            if (img != null && !"".equals(img)) {
                if (!"https://style.store.example/s/images/default_store.png".equals(img)) {
                    List<PhotoEntity> photos = new ArrayList<>();
                    PhotoEntity photoEntity = new PhotoEntity();
                    photoEntity.setNetUrl(img);
                    photoEntity.setIsReal("YES");
                    photos.add(photoEntity);
                    //图片放大查看
                    PictureViewerUtilsSingleton.INTANCE.showPv(mContext, 0, photos, imgTV);
                }

            }
        });

        //处理导航
        RxViewUtils.aviodDoubleClick(navigationIL, integer -> {
            mHungYunAdapterVo = item;
            addStoreView(helper.getLayoutPosition());

            // 导航埋点
            UserHabitsPointActionUtils actionUtils = new UserHabitsPointActionUtils();
            // The navigation event is recorded with the store id and labels before handing off to
            // the presenter's navigation.
            actionUtils.hyCloudStoreNavi(item.getId(), item.getLabelsStr());

            HungYunPresenters.navigation(mContext, item);
        });

        //进入店铺主页
        RxViewUtils.aviodDoubleClick(pageTV, o -> {
            mHungYunAdapterVo = item;
            addStoreView(helper.getLayoutPosition());
            // The store home page is keyed by the item's user name, passed as the "uName" extra.
            Intent intent = new Intent(mContext, MyCloudActivity.class);
            intent.putExtra("uName", item.getUserName());
            mContext.startActivity(intent);
        });

        //进入店铺关联
        RxViewUtils.aviodDoubleClick(relationTV, o -> {
            // Linking needs a login. Only a logged-in tap stores the row that connectStore will
            // later read.
            if (NewApplication.instance.isLogin()) {
                mHungYunAdapterVo = item;
                addStoreView(helper.getLayoutPosition());
                relationDialog.show();
            } else {
                loginDialaog.show();
            }
        });

        RxViewUtils.aviodDoubleClick(shopTV, o -> {
            mHungYunAdapterVo = item;
            addStoreView(helper.getLayoutPosition());
            // For an online store with a null store id, the tap returns silently. Offline stores
            // go to getClickState instead.
            if (item.isOnLine()) {
                String i369StoreId = item.getI369StoreId();
                if (i369StoreId == null) return;
                ShopFrontPageActivity.start(mContext, i369StoreId);
            } else {
                getClickState();
            }

        });

        RxViewUtils.aviodDoubleClick(nameTV, o -> {
            mHungYunAdapterVo = item;
            addStoreView(helper.getLayoutPosition());
            // Unlike the row click, the name click stores the row before checking login, so
            // mHungYunAdapterVo changes even for logged-out users.
            if (NewApplication.instance.isLogin()) {
                if (item.isOnLine()) {
                    String i369StoreId = item.getI369StoreId();
                    if (i369StoreId == null) return;
                    ShopFrontPageActivity.start(mContext, i369StoreId);
                } else {
                    getClickState();
                }
            } else {
                loginDialaog.show();
            }
        });
    }

    private void getClickState() {
    }

    private void addStoreView(final int postion) {
    }

    private void connectStore(String num) {
        // On success a HungYunEvent is posted on the event bus so subscribers can refresh. onFail
        // expects its payload to be a String message, which it shows as a toast.
        HungYunPresenters.connectStore(mHungYunAdapterVo.getId(), num, new BeanResponseListener<String>() {
            @Override
            public void onSuccess(String vo) {
                //刷新视图
                EventBusUtils.getInstance().post(new HungYunEvent());
            }

            @Override
            public void onFail(Object object) {
                ToastTools.show(mActivity,(String) object);
            }
        });
    }
}
