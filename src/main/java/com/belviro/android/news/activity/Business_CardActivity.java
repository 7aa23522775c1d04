/*
 * Shows the user's own business card with three bottom actions: scan, send card and expand
 * contacts. A presenter reloads the card on every onResume and delivers it to disposeData.
 * disposeData stores it in selfCard and switches between the card panel and the add-card panel.
 * Click handlers read selfCard and requestImage to choose between opening the card and creating
 * one. Sending is allowed only after the card image has loaded.
 */
package com.belviro.android.news.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.RequestPermissionUtils;
import com.belviro.android.hmt.card.ExpandContactsActivity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.util.ShareCardUtlis;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.BusinessCardEntity;
import com.belviro.android.news.entity.CardEvent;
import com.belviro.android.news.presenter.BusinessCardContract;
import com.belviro.android.news.presenter.BusinessCardPresenter;
import com.belviro.android.news.view.CardBottomView;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Business_CardActivity extends BaseActivity implements BusinessCardContract.BusinessCardView {


    @BindView(R.id.back_business_card)
    ImageView backBusinessCard;
    @BindView(R.id.title_business_card)
    TextView titleBusinessCard;
    @BindView(R.id.card_image)
    ImageView cardImage;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_company)
    TextView cardCompany;
    @BindView(R.id.card_job)
    TextView cardJob;
    @BindView(R.id.card_view)
    CardView cardContent;
    @BindView(R.id.bottom_scan)
    CardBottomView bottomScan;
    @BindView(R.id.bottom_send_card)
    CardBottomView bottomSendCard;
    @BindView(R.id.bottom_connections)
    CardBottomView bottomConnections;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_add_card)
    LinearLayout llAddCard;

    private BusinessCardPresenter businessCardPresenter;
    /**
     * Request code shared by the camera permission check and onRequestPermissionsResult; the two
     * must match for scanning to start after a grant.
     */
    private final int CAMERA_PERMITION = 1;
    /**
     * Null until the presenter returns a card, and set back to null whenever it returns none. Both
     * the card tap and send-card use it to decide between showing the existing card and opening
     * CardActivity.
     */
    private SelfCard selfCard;
    /**
     * Becomes true only from Glide's success callback. It is reset on a load failure and when
     * there is no card, so a reload that fails blocks sending again.
     */
    private boolean requestImage = false;//名片头像是否请求完成
    private ShareCardUtlis shareCardUtlis;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business__card;
    }

    @Override
    protected void initViews() {
        shareCardUtlis = new ShareCardUtlis();
        // onResume calls getDataCard on this presenter, so it must be assigned before the first
        // onResume.
        businessCardPresenter = new BusinessCardPresenter(this);

        bottomScan.setName("扫一扫");
        bottomScan.setIcon(R.mipmap.card_scan);

        bottomSendCard.setName("发名片");
        bottomSendCard.setIcon(R.mipmap.card_send);

        bottomConnections.setName("拓人脉");
        bottomConnections.setIcon(R.mipmap.card_connections);

        RxViewUtils.aviodDoubleClick(backBusinessCard, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxViewUtils.aviodDoubleClick(cardContent, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(selfCard!=null){
                    NewSelfCardDetailActivitiy.start(Business_CardActivity.this, selfCard.getId(), selfCard.getRealName());
                }else {
                    CardActivity.start(Business_CardActivity.this);
                }
            }
        });

        RxViewUtils.aviodDoubleClick(bottomScan, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // When hasPermission returns false, scanning does not start here; it can only
                // start later through onRequestPermissionsResult with CAMERA_PERMITION.
                if (RequestPermissionUtils.hasPermission(Business_CardActivity.this, Manifest.permission.CAMERA, CAMERA_PERMITION)) {
                    jumpScan();
                }
            }
        });

        RxViewUtils.aviodDoubleClick(bottomSendCard, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (selfCard!=null) {
                    // With a card but an unloaded image, the user gets a toast and nothing is
                    // shared. A second tap works once onResourceReady has set requestImage.
                    if(!requestImage){
                        ToastTools.show("名片头像未加载完，请稍后点击");
                        return;
                    }
                    shareCardUtlis.showPop(Business_CardActivity.this, backBusinessCard, selfCard);
                }else {
                    CardActivity.start(Business_CardActivity.this);
                }
            }
        });

        RxViewUtils.aviodDoubleClick(bottomConnections, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ExpandContactsActivity.start(Business_CardActivity.this);
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the card every time the screen returns to the foreground, so changes made in
        // screens opened from here show up afterwards.
        businessCardPresenter.getDataCard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataCard(CardEvent card) {

    }

    /**
     * 跳转扫码页面
     */
    private void jumpScan() {
        MipcaActivityCapture.start(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The arrays are empty when the permission request was interrupted
        if (requestCode == CAMERA_PERMITION && permissions.length > 0 && grantResults.length > 0
                && (Manifest.permission.CAMERA).equals(permissions[0])) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                jumpScan();
            }
        }
        // Passed on to the base class for every request code, including the ones handled above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void disposeData(BusinessCardEntity businessCardEntity) {
        // Each delivery replaces the previous card. A null card switches the screen to the
        // add-card state below.
        selfCard = businessCardEntity.getSelfCard();
        if (selfCard != null) {
            // Both listener methods return false, so Glide still shows the loaded image or its
            // normal failure result, while card_bg is shown during the load.
            Glide.with(this).load(selfCard.getCardPicUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            requestImage = false;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            requestImage = true;
                            return false;
                        }
                    })
                    .placeholder(R.mipmap.card_bg)
                    .into(cardImage);

            cardName.setText(selfCard.getRealName());
            cardCompany.setText(selfCard.getCompany());
            cardJob.setText(selfCard.getCompanyPosition());

            // Exactly one of the two panels is visible after each delivery: the card panel here,
            // the add-card panel in the else branch.
            llAddCard.setVisibility(View.GONE);
            llCard.setVisibility(View.VISIBLE);
        } else {
            requestImage = false;
            cardImage.setImageResource(R.mipmap.card_bg);

            llAddCard.setVisibility(View.VISIBLE);
            llCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        showLoadingPop("");
    }

    @Override
    public void hideProgress() {
        hindLoadingPop();
    }

    @Override
    public void showError(Object object) {
        // The presenter must pass a String here; any other type makes the cast throw.
        ToastTools.show((String) object);
    }
}
