/*
 * Binds a feed of circle posts to a RecyclerView, using one layout for each post kind: text,
 * picture, video, link, and a horizontal row of recommended circles. Every bind goes from convert
 * to notifyItem. For ordinary posts, notifyItem runs setCommon, which fills the header, title,
 * source label, drop-down, praise/comment/share controls, checkbox, review buttons and promotion
 * block, and then runs the binder for that kind. Boolean flags, set by the host screen before
 * binding, decide which parts show and where clicks lead; whetherList, for example, moves praise,
 * comment and share from inline controls into one shared popup menu. Praise, un-praise and the
 * author function menu go through MerChantPresenter callbacks, and praise changes are posted as a
 * SubjectEvent on the event bus instead of being redrawn here.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.utils.OptionMenuUtil;
import com.belviro.android.bigbusinesscircle.utils.ShareModelUtils;
import com.belviro.android.bigbusinesscircle.view.BusinessCircleHomePageActivity;
import com.belviro.android.bigbusinesscircle.view.CircleDetailsActivity;
import com.belviro.android.bigbusinesscircle.view.DiscoverCircleActivity;
import com.belviro.android.bigbusinesscircle.view.PersonalActivity;
import com.belviro.android.bigbusinesscircle.vo.BCInterestedVo;
import com.belviro.android.bigbusinesscircle.vo.CommentEvent;
import com.belviro.android.bigbusinesscircle.vo.MerchatFunctionVo;
import com.belviro.android.bigbusinesscircle.vo.SubjectEvent;
import com.belviro.android.bigbusinesscircle.widgets.CuttleTextView;
import com.belviro.android.bigbusinesscircle.widgets.MerchantFunctionPop;
import com.belviro.android.bigbusinesscircle.widgets.MultiImageView;
import com.belviro.android.bigbusinesscircle.widgets.SuperThreeImageView;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.LinksCircleEntity;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.dto.TextCircleEntity;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.circle.spannable.CircleMovementMethod;
import com.belviro.android.circle.ui.CircleWebActivity;
import com.belviro.android.circle.utils.DateUtils;
import com.belviro.android.circle.utils.PraiseUtils;
import com.belviro.android.circle.utils.UrlUtils;
import com.belviro.android.circle.widgets.CirclePop;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PicUrlEntity;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.PicUrlEntityUtls;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.PictureViewerUtilsSingleton;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.live.LiveShareActivity;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.ShareWebviewActivity;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.view.FullScreenVideoActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * View types are keyed by the hashCode of an EnumLocalCircleVoType name, so each entity's
 * getItemType must return that same hash for its layout to be found.
 */
public class MerchantAdapter extends BaseMultiItemQuickAdapter<CircleEntity, BaseViewHolder> {

    /**
     * When true, rows show the publish time and pictures use a MultiImageView grid. When false,
     * the time is hidden, tapping the row opens the details, and pictures use SuperThreeImageView.
     */
    private boolean whetherTime;
    private boolean whetherLabel;   //是否显示标签
    private boolean whetherLower;   //是否显示下拉菜单
    private boolean whetherCheckBox;    //是否显示复选框
    private boolean whetherFullText;    //是否显示全文
    private boolean whetherIcon;    //是否显示 赞和评论
    private boolean whetherInvitation;  //是否从邀请函进入的详情
    private boolean whetherHomePage;    //是否是展会首页进入的详情
    private boolean whetherReview;  //是否显示是否同意展会
    /**
     * In list mode the inline praise, comment and share controls are hidden and reached through
     * the OptionMenuUtil popup, and a comment tap opens the details page instead of posting a
     * CommentEvent.
     */
    private boolean whetherList;    //是否是列表进入
    private boolean whetherExtension;    //是否显示推广按钮和地址
    /**
     * Shown by getLower once the author's function data arrives.
     */
    private MerchantFunctionPop functionPop;
    /**
     * Serves every row: setCommonTitle uses it for the copy popup on long-pressing the title, and
     * setVideo for the video popup on long-pressing the cover.
     */
    private CirclePop circlePop;
    /**
     * One popup shared by all rows; setListMenu rebinds its inner views to a row's item before it
     * is shown.
     */
    private OptionMenuUtil mOptionMenuUtil;
    /**
     * One instance shared by every interest row; each bind replaces its data with that row's
     * circles.
     */
    private InterestAdapter interestAdapter;

    /**
     * Pushed to UserHabitsPointCommonUtils just before a circle home page is opened from a row's
     * source label.
     */
    private String prePageKey;
    private Activity mActivity;
    //上一次点击的位置
    private int lastClickPos = -1;

    public MerchantAdapter(Activity activity) {
        // Starts with no data; the list arrives later through the base adapter's data methods.
        super(null);
        mActivity = activity;
        interestAdapter = new InterestAdapter();
        circlePop = new CirclePop(mActivity);
        functionPop=new MerchantFunctionPop(mActivity);
        mOptionMenuUtil = new OptionMenuUtil(mActivity);
        // Registers one layout per kind; for example, an entity reporting PIC.name().hashCode() is
        // inflated from item_merchant_image.
        addItemType(EnumLocalCircleVoType.TEXT.name().hashCode(), R.layout.item_merchant_text);
        addItemType(EnumLocalCircleVoType.PIC.name().hashCode(), R.layout.item_merchant_image);
        addItemType(EnumLocalCircleVoType.VIDEO.name().hashCode(), R.layout.item_merchant_video);
        addItemType(EnumLocalCircleVoType.LINK.name().hashCode(), R.layout.item_merchant_link);
        addItemType(EnumLocalCircleVoType.INTEREST.name().hashCode(), R.layout.item_merchant_interest);
    }

    public String getPrePageKey() {
        return prePageKey;
    }

    public void setPrePageKey(String prePageKey) {
        this.prePageKey = prePageKey;
    }

    /**
     * Used only by setDetails in home-page mode; if it is null, a details tap there does nothing.
     */
    private BcHomeLisner bcHomeLisner;

    public void setBcHomeLisner(BcHomeLisner bcHomeLisner) {
        this.bcHomeLisner = bcHomeLisner;
    }

    public boolean getWhetherTime() {
        return whetherTime;
    }

    public void setWhetherTime(boolean whetherTime) {
        this.whetherTime = whetherTime;
    }

    public boolean getWhetherLabel() {
        return whetherLabel;
    }

    public void setWhetherLabel(boolean whetherLabel) {
        this.whetherLabel = whetherLabel;
    }

    public boolean getWhetherLower() {
        return whetherLower;
    }

    public void setWhetherLower(boolean whetherLower) {
        this.whetherLower = whetherLower;
    }

    public boolean getWhetherCheckBox() {
        return whetherCheckBox;
    }

    public void setWhetherCheckBox(boolean whetherCheckBox) {
        this.whetherCheckBox = whetherCheckBox;
    }

    public boolean getWhetherFullText() {
        return whetherFullText;
    }

    public void setWhetherFullText(boolean whetherFullText) {
        this.whetherFullText = whetherFullText;
    }

    public boolean getWhetherIcon() {
        return whetherIcon;
    }

    public void setWhetherIcon(boolean whetherIcon) {
        this.whetherIcon = whetherIcon;
    }

    public boolean getWhetherInvitation() {
        return whetherInvitation;
    }

    public void setWhetherInvitation(boolean whetherInvitation) {
        this.whetherInvitation = whetherInvitation;
    }

    public boolean getWhetherHomePage() {
        return whetherHomePage;
    }

    public void setWhetherHomePage(boolean whetherHomePage) {
        this.whetherHomePage = whetherHomePage;
    }

    public boolean getWhetherReview() {
        return whetherReview;
    }

    public void setWhetherReview(boolean whetherReview) {
        this.whetherReview = whetherReview;
    }

    public boolean getWhetherList() {
        return whetherList;
    }

    public void setWhetherList(boolean whetherList) {
        this.whetherList = whetherList;
    }

    public boolean getWhetherExtension() {
        return whetherExtension;
    }

    public void setWhetherExtension(boolean whetherExtension) {
        this.whetherExtension = whetherExtension;
    }

    /**
     * Interest rows return before setCommon, because their layout is bound only by setInterest.
     * Every other kind first gets the shared header and controls, then its own media.
     */
    private void notifyItem(BaseViewHolder helper, CircleEntity item) {
        if (item.getItemType() == EnumLocalCircleVoType.INTEREST.name().hashCode()) {
            setInterest(helper, item);
            return;
        }
        setCommon(helper, item);
        // A text post needs nothing beyond setCommon, since its body is the title bound by
        // setCommonTitle.
        if (item.getItemType() == EnumLocalCircleVoType.TEXT.name().hashCode()) {
            TextCircleEntity textCircleEntity = (TextCircleEntity) item;
        } else if (item.getItemType() == EnumLocalCircleVoType.PIC.name().hashCode()) {
            setImage(helper, item);
        } else if (item.getItemType() == EnumLocalCircleVoType.VIDEO.name().hashCode()) {
            setVideo(helper, item);
        } else if (item.getItemType() == EnumLocalCircleVoType.LINK.name().hashCode()) {
            setLink(helper, item);
        }
    }

    /**
     * Called by the base adapter for each bind; all the work happens in notifyItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, CircleEntity item) {
        notifyItem(helper, item);
    }

    /**
     * The layout manager and adapter are set again on each bind, because the view holder may have
     * been recycled from another interest row.
     */
    private void setInterest(BaseViewHolder helper, CircleEntity item) {
        BCInterestedVo interestItem = (BCInterestedVo) item;
        RecyclerView recyclervieW = helper.getView(R.id.item_recyclerview);
        recyclervieW.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclervieW.setAdapter(interestAdapter);
        interestAdapter.setNewData(interestItem.getBcNewCircleDtos());
        // The "more" control opens the discover-circles screen, guarded against double taps.
        RxViewUtils.aviodDoubleClick(helper.getView(R.id.item_tv_more), aVoid -> {
            DiscoverCircleActivity.start(mContext);
        });
    }

    /**
     * The avatar path is appended to MyApplication.LOGIN_HOST and loaded with corner radius 5. The
     * name shows the nickname and falls back to the user name when the nickname is empty.
     */
    private void setCommon(BaseViewHolder helper, CircleEntity item) {
        ImageView ivPic = helper.getView(R.id.item_iv_pic);
        TextView tvName = helper.getView(R.id.item_tv_name);
        TextView tvTime = helper.getView(R.id.item_tv_time);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_parent);
        //加载头像
        GlideImageUtils.loadRoundImage(mContext, MyApplication.LOGIN_HOST + item.getCircleUserPic(), 5, ivPic);
        //加载姓名
        if (TextUtils.isEmpty(item.getCircleNickname())) {
            tvName.setText(item.getCircleUserName());
        } else {
            tvName.setText(item.getCircleNickname());
        }
        if (getWhetherTime()) {
            tvTime.setVisibility(View.VISIBLE);
            // A server-formatted short time wins; otherwise circleTime is read as epoch
            // milliseconds and formatted by DateUtils.getShortTime.
            if (!TextUtils.isEmpty(item.getPubDateShortTime())) {
                tvTime.setText(item.getPubDateShortTime());
            } else {
                tvTime.setText(DateUtils.getShortTime(new Date(item.getCircleTime())));
            }
        } else {
            tvTime.setVisibility(View.GONE);
            // Only in time-hidden mode does a tap anywhere on the row open the details through
            // setDetails.
            relativeLayout.setOnClickListener(view -> {
                setDetails(item);
            });
        }

        // The avatar and the name both open the author's personal page, keyed by user name.
        RxViewUtils.aviodDoubleClick(ivPic, aVoid -> PersonalActivity.start(mActivity, item.getCircleUserName()));
        RxViewUtils.aviodDoubleClick(tvName, aVoid -> PersonalActivity.start(mActivity, item.getCircleUserName()));
        // Each sub-binder below reads one or more of the mode flags and shows or hides its own
        // views.
        setCommonTitle(helper, item);
        setCommonLabel(helper, item);
        setCommonLower(helper, item);
        setCommonIcon(helper, item);
        setCommonSelect(helper, item);
        setCommonReview(helper, item);
        setCommonPromote(helper, item);
    }

    /**
     * When extension is off, the whole address block is hidden and its children are left
     * untouched. Otherwise the promote button shows only for a non-empty promotion URL, and the
     * address only for non-empty text.
     */
    private void setCommonPromote(BaseViewHolder helper, CircleEntity item) {
        RelativeLayout rlAddress = helper.getView(R.id.item_rl_address);
        if (!getWhetherExtension()) {
            rlAddress.setVisibility(View.GONE);
            return;
        }
        Button btnPromote = helper.getView(R.id.item_promote);
        TextView tvAddress = helper.getView(R.id.item_address);
        String promotionUrl = item.getPromotionUrl();    //如果不为空 即显示
        if (TextUtils.isEmpty(promotionUrl)) {
            btnPromote.setVisibility(View.GONE);
        } else {
            btnPromote.setVisibility(View.VISIBLE);
        }
        String circleAddress = item.getCircleAddress();  //如果不为空 即显示
        if (TextUtils.isEmpty(circleAddress)) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setText(circleAddress);
            tvAddress.setVisibility(View.VISIBLE);
        }

        RxViewUtils.aviodDoubleClick(btnPromote, aVoid ->
                SystemNoticeUrlTools.openSystemUrl(mContext, promotionUrl, true, true, false));
        // The map opens only when both latitude and longitude are non-null; if either is missing,
        // the tap does nothing.
        RxViewUtils.aviodDoubleClick(tvAddress, aVoid -> {
            Double lat = item.getLatitude();
            Double lon = item.getLongitude();
            if (lat != null && lon != null) {
                Intent intent = new Intent(mContext, ShowLocationActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                intent.putExtra("title", "位置");
                mContext.startActivity(intent);
            }
        });
        rlAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Agree and refuse post a RefuseOrAgree event carrying the decision flag, the post's net id
     * and the holder's layout position. The position is read when tapped, not when bound, so the
     * subscriber gets the row's current place.
     */
    private void setCommonReview(BaseViewHolder helper, CircleEntity item) {
        LinearLayout llUr = helper.getView(R.id.item_ll_ur);
        TextView tvRefuse = helper.getView(R.id.item_tv_refuse);
        TextView tvAgree = helper.getView(R.id.item_tv_by);
        RxViewUtils.aviodDoubleClick(tvRefuse, aVoid ->
                EventBusUtils.getInstance().post(new BCEvent.RefuseOrAgree(false, item.getCircleNetId(), helper.getLayoutPosition())));
        RxViewUtils.aviodDoubleClick(tvAgree, aVoid ->
                EventBusUtils.getInstance().post(new BCEvent.RefuseOrAgree(true, item.getCircleNetId(), helper.getLayoutPosition())));
        if (getWhetherReview()) {
            llUr.setVisibility(View.VISIBLE);
        } else {
            llUr.setVisibility(View.GONE);
        }
    }


    /**
     * Guards run in order: taps within 500 ms are dropped, then a post without a net id (not yet
     * published) shows a toast. In checkbox mode the tap is ignored, so an unpublished post still
     * toasts there. Home-page mode hands the id to bcHomeLisner. Otherwise the details screen
     * opens, with true as its flag when coming from an invitation and whetherIcon otherwise.
     */
    private void setDetails(CircleEntity item) {
        if (RxViewUtils.isFastDoubleClick(500)) {
            return;
        }
        //没发送成功不可以点击 查看详情
        if (item.getCircleNetId() == null) {
            ToastTools.show(mContext, "正在发布，请稍后重试");
            return;
        }
        if (whetherCheckBox) {
            return;
        }
        if (getWhetherHomePage()) {
            if (bcHomeLisner != null) {
                bcHomeLisner.onDetails(item.getCircleNetId());
            }
            return;
        }
        if (getWhetherInvitation()) {
            CircleDetailsActivity.start(mContext, true, item.getCircleNetId());
        } else {
            CircleDetailsActivity.start(mContext, getWhetherIcon(), item.getCircleNetId());
        }
    }

    /**
     * 标题显示
     */
    private void setCommonTitle(BaseViewHolder helper, CircleEntity item) {
        // An empty title clears and hides both text views. Full-text mode puts the whole title in
        // the plain TextView with clickable link spans. Otherwise the CuttleTextView folds it to 6
        // lines, and its expand action opens the details.
        TextView tvTitle = helper.getView(R.id.item_tv_title);
        CuttleTextView tvFullText=helper.getView(R.id.fd_tv);
        String circleTitle = item.getCircleTitle();
        if (TextUtils.isEmpty(circleTitle)) {
            tvTitle.setText("");
            tvFullText.setText("");
            tvFullText.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        } else {
            if(getWhetherFullText()){
                tvTitle.setText(UrlUtils.formatUrlString(circleTitle));
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setMovementMethod(new CircleMovementMethod(mContext.getResources().getColor(R.color.default_clickable_color)));
            }else{
                tvFullText.setShowLines(6);
                tvFullText.setText(UrlUtils.formatUrlString(circleTitle));
                tvFullText.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                tvFullText.setExpandOnClickListener(() -> {
                    setDetails(item);
                });
            }

        }
        // Both long-press handlers are attached in every mode and copy the raw title, not the
        // formatted one.
        tvTitle.setOnLongClickListener(view -> {
            circlePop.showCopy(view, circleTitle);
            return true;
        });
        tvFullText.setExpandLongListener(content->{
            circlePop.showCopy(tvFullText, circleTitle);

        });
    }

    /**
     * The icon follows item.getWhetherSelect even while hidden, so it is already correct when
     * checkbox mode is turned on.
     */
    private void setCommonSelect(BaseViewHolder helper, CircleEntity item) {
        ImageView ivSelect = helper.getView(R.id.item_iv_select);

        if (getWhetherCheckBox()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }

        if (item.getWhetherSelect()) {
            ivSelect.setImageResource(R.mipmap.icon_merchant_select);
        } else {
            ivSelect.setImageResource(R.mipmap.icon_merchant_unselect);
        }
        // Taps on the icon go to the base adapter's child-click listener, so the host toggles the
        // selection.
        helper.addOnClickListener(R.id.item_iv_select);
    }

    /**
     * 设置下拉菜单，点击后弹出下级功能菜单
     */
    private void setCommonLower(BaseViewHolder helper, CircleEntity item) {
        // On tap the icon is disabled until getLower's callback enables it again, on success or
        // failure, so a second tap cannot start another request while one is pending.
        ImageView ivLower = helper.getView(R.id.item_iv_lower_show);
        if (getWhetherLower()) {
            ivLower.setVisibility(View.VISIBLE);
            ivLower.setOnClickListener(v -> {
                v.setEnabled(false);
                getLower(v,item);
            });
        } else {
            ivLower.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标签是否显示
     */
    private void setCommonLabel(BaseViewHolder helper, CircleEntity item) {
        // Tapping the "more" icon first rebinds the shared popup to this item, then shows it
        // anchored on the icon.
        LinearLayout linearLayout = helper.getView(R.id.item_ll_label);
        ImageView ivClick = helper.getView(R.id.iv_click_more);
        ivClick.setOnClickListener(v -> {
            if (mOptionMenuUtil == null) {
                return;
            }
            setListMenu(item);
            mOptionMenuUtil.show(ivClick, lastClickPos, helper.getAdapterPosition());
            lastClickPos = helper.getAdapterPosition();
        });
        // The label bar shows in label mode or list mode. In list mode without label mode, the
        // source label and cloud marker are not bound at all.
        if (getWhetherLabel() || getWhetherList()) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        if (!getWhetherLabel() && getWhetherList()) {
            return;
        }
        TextView tvLabel = helper.getView(R.id.item_tv_label);
        TextView tvCloud = helper.getView(R.id.item_tv_cloud);
        String sourceType = item.getSourceType();
        // "CIRCLE" shows the source name, hidden when null, as a link to that circle's home page.
        // "FENGYUN" shows only the cloud marker. Any other value, including null, hides both.
        if ("CIRCLE".equals(sourceType)) {
            tvCloud.setVisibility(View.GONE);
            String sourceName = item.getSourceName();
            tvLabel.setText(sourceName);
            if (sourceName == null) {
                tvLabel.setVisibility(View.GONE);
            } else {
                tvLabel.setVisibility(View.VISIBLE);
            }
            RxViewUtils.aviodDoubleClick(tvLabel, aVoid -> {
                // A sourceId of 0 means there is no circle to open, so the tap is ignored.
                int sourceId = item.getSourceId();
                if (sourceId == 0) {
                    return;
                }
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(prePageKey);
                BusinessCircleHomePageActivity.start(mContext,sourceId);
            });
        } else if ("FENGYUN".equals(sourceType)) {
            tvCloud.setVisibility(View.VISIBLE);
            tvLabel.setVisibility(View.GONE);
        } else {
            tvCloud.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Public so the host can close the shared menu; every popup action below also calls it before
     * acting.
     */
    public void hideOptionMenu() {
        if (mOptionMenuUtil == null) {
            return;
        }
        mOptionMenuUtil.dismiss();
    }

    /**
     * The praise state is computed once at bind time and captured by the praise handler, which
     * un-praises if the user had already praised and praises otherwise. Comment, praise and share
     * are wired the same way whether the views come from the popup or from the row.
     */
    private void initMenuClick(CircleEntity item, TextView tvShare, TextView tvComment, LinearLayout llPraise) {
        boolean isPraise = PraiseUtils.whetherPraises(item.getPraiseCircleEntities());
        RxViewUtils.aviodDoubleClick(tvComment, aVoid -> {
            hideOptionMenu();
            //没发送成功不可以评论
            if (item.getCircleNetId() == null) {
                ToastTools.show(mContext, "未发布成功，不允许评论或点赞");
                return;
            }
            // In list mode a comment opens the details screen. Outside list mode a CommentEvent is
            // posted and its subscriber handles the comment input.
            if (whetherList) {
                if (getWhetherInvitation()) {
                    CircleDetailsActivity.start(mContext, true, item.getCircleNetId());
                } else {
                    CircleDetailsActivity.start(mContext, getWhetherIcon(), item.getCircleNetId());
                }
            } else {
                EventBusUtils.getInstance().post(new CommentEvent());
            }

        });
        // The net-id check applies only to new praise; un-praising goes straight to
        // cancelPraiseMerchant.
        RxViewUtils.aviodDoubleClick(llPraise, aVoid -> {  //先判断自己有没有点过赞 没有就让其点 有就取消
            hideOptionMenu();
            if (isPraise) {
                cancelPraiseMerchant(item);
            } else {
                //没发送成功不可以点赞
                if (item.getCircleNetId() == null) {
                    ToastTools.show(mContext, "未发布成功，不允许评论或点赞");
                    return;
                }
                praiseMerchant(item);
            }
        });

        tvShare.setOnClickListener(v -> {
            hideOptionMenu();
            //没发送成功不可以分享
            if (item.getCircleNetId() == null) {
                ToastTools.show(mContext, "未发布成功，请稍后重试");
                return;
            }
            // Sharing uses the model from ShareModelUtils.getModel; success and cancel callbacks
            // do nothing.
            NewShareTools.newInstance(ShareModelUtils.getModel(item), new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                }

                @Override
                public void onError(Platform platform, int i, final Throwable throwable) {
                    // Error handling runs on the UI thread so the toasts can be shown. A missing
                    // client is recognised by the exception's simple class name for one platform
                    // and by the message text for the other; anything else gets a generic failure
                    // toast.
                    mActivity.runOnUiThread(() -> {
                        String message = throwable.getMessage();
                        String simpleName = throwable.getClass().getSimpleName();
                        if ("WechatClientNotExistException".equals(simpleName)
                                || "WechatTimelineNotSupportedException".equals(simpleName)
                                || "WechatFavoriteNotSupportedException".equals(simpleName)) {
                            ToastTools.showShort("您尚未安装微信客户端");
                        } else if ("QQClientNotExistException".equals(message)) {
                            ToastTools.showShort("您尚未安装QQ客户端");
                        } else {
                            ToastTools.showShort("分享失败");
                        }
                    });
                }

                @Override
                public void onCancel(Platform platform, int i) {
                }
            }, mActivity);
        });
    }

    /**
     * The comment label shows the count when comments exist and placeholder text otherwise. The
     * praise label shows the count whenever the list is non-empty and placeholder text otherwise.
     * Icon and text colour come from the caller, so popup and inline styles can differ.
     */
    private void initMenuCommon(CircleEntity item, ConstraintLayout llIcon, TextView tvComment,
                                TextView tvPraise, ImageView ivPraise, int praiseIcon, int tvPraiseCorlor) {
        boolean isPraise = PraiseUtils.whetherPraises(item.getPraiseCircleEntities());
        if (getWhetherIcon()) {
            llIcon.setVisibility(View.VISIBLE);
        } else {
            llIcon.setVisibility(View.GONE);
        }
        List<CommentCircleEntity> commentCircleEntities = item.getCommentCircleEntities();
        if (commentCircleEntities != null && commentCircleEntities.size() > 0) {
            tvComment.setText(String.valueOf(commentCircleEntities.size()));
        } else {
            tvComment.setText("评论");
        }

        ivPraise.setImageResource(praiseIcon);
        tvPraise.setTextColor(tvPraiseCorlor);

        if (isPraise) {
            tvPraise.setText(String.valueOf(item.getPraiseCircleEntities().size()));
        } else if (item.getPraiseCircleEntities() != null && item.getPraiseCircleEntities().size() > 0) {
            tvPraise.setText(String.valueOf(item.getPraiseCircleEntities().size()));
        } else {
            tvPraise.setText("点赞");
        }
    }

    /**
     * Binds the shared popup's views to this item. The popup always uses the white praise icon,
     * and its text is white whether or not the user has praised.
     */
    private void setListMenu(CircleEntity item) {
        View popView = mOptionMenuUtil.getPopView();
        ConstraintLayout llIcon = popView.findViewById(R.id.item_ll_icon);
        ImageView ivPraise = popView.findViewById(R.id.item_iv_praise);
        TextView tvPraise = popView.findViewById(R.id.item_tv_praise);
        TextView tvComment = popView.findViewById(R.id.item_tv_comment);
        initMenuClick(item,popView.findViewById(R.id.item_tv_share),tvComment,popView.findViewById(R.id.item_ll_praise));
        initMenuCommon(item, llIcon, tvComment, tvPraise, ivPraise, R.mipmap.icon_praise_white,
                PraiseUtils.whetherPraises(item.getPraiseCircleEntities())
                        ? mContext.getResources().getColor(com.mingle.headsUp.R.color.white)
                        : mContext.getResources().getColor(com.mingle.headsUp.R.color.white));
    }

    /**
     * Inline style: praised posts get the "yes" icon and colour c888888, others the "no" icon and
     * colour C71E46.
     */
    private void setDetailMenu(BaseViewHolder helper, CircleEntity item) {
        ConstraintLayout llIcon = helper.getView(R.id.item_ll_icon);
        ImageView ivPraise = helper.getView(R.id.item_iv_praise);
        TextView tvPraise = helper.getView(R.id.item_tv_praise);
        TextView tvComment = helper.getView(R.id.item_tv_comment);
        int praiseIcon;
        int tvPraiseCorlor;
        initMenuClick(item, helper.getView(R.id.item_tv_share), tvComment, helper.getView(R.id.item_ll_praise));
        if (PraiseUtils.whetherPraises(item.getPraiseCircleEntities())) {
            praiseIcon=R.mipmap.icon_merchantpraise_yes;
            tvPraiseCorlor=mContext.getResources().getColor(R.color.c888888);
        } else {
            praiseIcon=R.mipmap.icon_merchantpraise_no;
            tvPraiseCorlor=mContext.getResources().getColor(R.color.C71E46);
        }
        initMenuCommon(item, llIcon, tvComment, tvPraise, ivPraise, praiseIcon, tvPraiseCorlor);
    }


    /**
     * List mode hides the inline praise, comment and share and binds the popup now; the popup is
     * bound again to the tapped item when it is opened. Detail mode binds the inline controls.
     */
    private void setCommonIcon(BaseViewHolder helper, CircleEntity item) {
        helper.getView(R.id.item_ll_praise).setVisibility(getWhetherList() ? View.GONE : View.VISIBLE);
        helper.getView(R.id.item_tv_comment).setVisibility(getWhetherList() ? View.GONE : View.VISIBLE);
        helper.getView(R.id.item_tv_share).setVisibility(!getWhetherList() ? View.VISIBLE : View.GONE);
        if (getWhetherList()) {
            setListMenu(item);
        } else {
            setDetailMenu(helper, item);
        }
    }

    /**
     * picSpilt gives the picture URLs. Time mode uses the grid and forwards the tapped position.
     * Otherwise the three-image view reports taps on fixed slots 0, 1 and 2, and multiImageView is
     * still passed to the viewer as the parent view.
     */
    private void setImage(BaseViewHolder helper, CircleEntity item) {
        PicCircleEntity picCircleEntity = (PicCircleEntity) item;
        SuperThreeImageView superImageView = helper.getView(R.id.item_st_iv);
        MultiImageView multiImageView = helper.getView(R.id.item_mt_iv);
        List<String> images = Arrays.asList(picCircleEntity.picSpilt());
        if (getWhetherTime()) {
            multiImageView.setOnItemClickListener((itemView, position) -> showPicViewPop(picCircleEntity,mContext,position,multiImageView));
            multiImageView.setList(images);
            multiImageView.setVisibility(View.VISIBLE);
            superImageView.setVisibility(View.GONE);
        } else {
            multiImageView.setVisibility(View.GONE);
            superImageView.setVisibility(View.VISIBLE);
            superImageView.setImagesList(images);
            superImageView.setListener(new SuperThreeImageView.SuperThreeOnClickListener() {
                @Override
                public void onClickOne() {
                    showPicViewPop(picCircleEntity,mContext,0,multiImageView);
                }

                @Override
                public void onClickTwo() {
                    showPicViewPop(picCircleEntity,mContext,1,multiImageView);
                }

                @Override
                public void onClickThree() {
                    showPicViewPop(picCircleEntity,mContext,2,multiImageView);
                }
            });
        }
    }

    /**
     * Each URL becomes a PhotoEntity. If PicUrlEntityUtls has a cached local copy, its path is
     * used with isReal "NO"; otherwise the network URL is used for both fields with isReal "YES".
     */
    private void showPicViewPop(PicCircleEntity picCircleEntity, Context context, int position, View parents) {
        List<PhotoEntity> imgUrls = new ArrayList<>();
        for (String url : Arrays.asList(picCircleEntity.picSpilt())) {
            PhotoEntity photoEntity=new PhotoEntity();
            PicUrlEntity netUrl = PicUrlEntityUtls.getByNetUrl(url);
            if(netUrl!=null){
                photoEntity.setUrl(netUrl.getLocalUrl());
                photoEntity.setIsReal("NO");
            }else{
                photoEntity.setNetUrl(url);
                photoEntity.setUrl(url);
                photoEntity.setIsReal("YES");
            }
            imgUrls.add(photoEntity);
        }
        Context appContext = context.getApplicationContext();
        // The listener is set on a singleton and replaces any earlier one. It captures the
        // application context, not the activity.
        PictureViewerUtilsSingleton.INTANCE.setRefreshImageListener((url1, position1, view, bytes) -> {
            // When the viewer hands over bytes for a URL, they are saved under the external
            // cache's SyncImage folder, named after the last path segment, and the pair is
            // recorded so later openings use the local file. For example, ".../a/b.jpg" becomes
            // "<cache>/SyncImage/b.jpg".
            String name = url1.substring(url1.lastIndexOf("/") + 1);
            String picName = appContext.getExternalCacheDir().getAbsolutePath() + "/SyncImage/";
            BitmapUtils.savaByteBitmap(picName, name, bytes);
            picName+=name;
            PicUrlEntityUtls.saveOrUpdate(new PicUrlEntity(url1,picName));
            return picName;
        });
        PictureViewerUtilsSingleton.INTANCE.showPv(context, position, imgUrls, parents);

    }

    /**
     * The cover loads from the video picture URL. A tap plays the video full screen with cover and
     * URL, and a long press shows circlePop's video menu.
     */
    private void setVideo(BaseViewHolder helper, CircleEntity item) {
        VideoCircleEntity videoCircleEntity = (VideoCircleEntity) item;
        ImageView ivVideo = helper.getView(R.id.item_iv_video);
        GlideImageUtils.loadImage(mContext, videoCircleEntity.getCircleVideoPic(), ivVideo);
        RxViewUtils.aviodDoubleClick(ivVideo, aVoid -> FullScreenVideoActivity.start(mContext,
                videoCircleEntity.getCircleVideoPic(), videoCircleEntity.getCircleVideoUrl()));
        ivVideo.setOnLongClickListener(view -> {
            circlePop.showVideo(view, videoCircleEntity.getCircleVideoUrl());
            return true;
        });
    }

    /**
     * A tap is resolved in order, and the first handler that claims the URL wins. A URL with the
     * fixed live-page prefix opens the live screen with the rest of the URL as the live id. Then
     * come the big-news and news-detail checks, each returning true when it has handled the URL.
     */
    private void setLink(BaseViewHolder helper, CircleEntity item) {
        LinksCircleEntity linksCircleEntity = (LinksCircleEntity) item;
        ImageView circleLinksPic = helper.getView(R.id.item_iv_link);
        RelativeLayout rlLink = helper.getView(R.id.item_rl_link);
        String circleLinksUrl = linksCircleEntity.getCircleLinksUrl();
        String circleLinksPicUrl = linksCircleEntity.getCircleLinksPic();
        GlideImageUtils.loadImage(mContext, circleLinksPicUrl, circleLinksPic);
        TextView tvLink = helper.getView(R.id.item_tv_link);
        String cicleLinksTitle = linksCircleEntity.getCicleLinksTitle();
        tvLink.setText(cicleLinksTitle);
        RxViewUtils.aviodDoubleClick(rlLink, aVoid -> {
            if (linksCircleEntity.getCircleLinksUrl().startsWith("http://live.example/live/liveH5/")) {//观看直播的链接
                String liveId = linksCircleEntity.getCircleLinksUrl().replace("http://live.example/live/liveH5/", "");
                LiveShareActivity.start(mContext, liveId);
                return;
            }
            //检测大新闻链接
            if (SystemNoticeUrlTools.checkBigNewsdetailLinkUrl(mContext, linksCircleEntity.getCircleLinksUrl(), linksCircleEntity.getCicleLinksTitle(), linksCircleEntity.getCicleLinksTitle(), linksCircleEntity.getCircleLinksPic())) {
                return;
            }
            //检测新闻详情页链接
            if (SystemNoticeUrlTools.checkNewsdetailLinkUrl(mContext, linksCircleEntity.getCircleLinksUrl(), linksCircleEntity.getCicleLinksTitle(), linksCircleEntity.getCicleLinksTitle(), linksCircleEntity.getCircleLinksPic())) {
                return;
            }
            // If the system URL handler declines, the app's own invitation pages open in
            // ShareWebviewActivity with an SSOID parameter holding the login ticket. Every other
            // URL opens in CircleWebActivity with title and cover.
            if (!SystemNoticeUrlTools.openSystemUrl(mContext, circleLinksUrl, true, false)) {
                if (UrlTools.isOwnInvitationPage(circleLinksUrl)) {
                    Intent intent = new Intent(mContext, ShareWebviewActivity.class);
                    intent.putExtra("url", UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), circleLinksUrl));
                    mActivity.startActivity(intent);
                } else
                    CircleWebActivity.start(mContext, circleLinksUrl,cicleLinksTitle,circleLinksPicUrl);
            }
        });
    }


    /**
     * Fetches the function menu for the post's author. The anchor view is enabled again on both
     * outcomes, and the popup shows only on success.
     */
    private void getLower(View view, CircleEntity circleEntity) {
        MerChantPresenter.getLower(circleEntity.getCircleUserName(), new BeanResponseListener<MerchatFunctionVo>() {
            @Override
            public void onSuccess(MerchatFunctionVo object) {
                view.setEnabled(true);
                functionPop.showPopLower(view,circleEntity,object);
            }
            @Override
            public void onFail(Object object) {
                view.setEnabled(true);
            }
        });
    }

    /**
     * On success a non-null praise is appended, creating the list if needed, and stored back on
     * the entity; a SubjectEvent then tells subscribers to refresh. A null result is ignored. On
     * failure the object is shown as a toast after a cast to String.
     */
    private void praiseMerchant(CircleEntity circleEntity) {
        MerChantPresenter.praise(circleEntity.getCircleNetId(), new BeanResponseListener<PraiseCircleEntity>() {
            @Override
            public void onSuccess(PraiseCircleEntity object) {
                if (object != null) {
                    List<PraiseCircleEntity> praiseCircleEntities = circleEntity.getPraiseCircleEntities();
                    if (praiseCircleEntities == null) {
                        praiseCircleEntities = new ArrayList<>();
                    }
                    praiseCircleEntities.add(object);
                    circleEntity.setPraiseCircleEntities(praiseCircleEntities);
                    EventBusUtils.getInstance().post(new SubjectEvent(false,circleEntity));
                }
            }

            @Override
            public void onFail(Object object) {
                ToastTools.show(mContext, (String) object);
            }
        });
    }

    private void cancelPraiseMerchant(CircleEntity circleEntity) {
        int id = 0;
        //取消点赞 要把自己的点赞实体id找出来才可以
        List<PraiseCircleEntity> praiseCircleEntities = circleEntity.getPraiseCircleEntities();
        // Finds the current user's own praise id by matching login names. If several match, the
        // last one wins; if none match, id stays 0 and is still sent.
        for (PraiseCircleEntity praiseCircleEntity : praiseCircleEntities) {
            if (NewApplication.instance.getLoginUserName().equals(praiseCircleEntity.getLoginUser())) {
                id = praiseCircleEntity.getCirclePraiseNetId();
            }
        }
        MerChantPresenter.canclePraise(id, new BeanResponseListener<PraiseCircleEntity>() {
            @Override
            public void onSuccess(PraiseCircleEntity object) {
                // Removal matches with PraiseCircleEntity.equals, so the count drops only if the
                // returned object equals the stored entry. A SubjectEvent is then posted as after
                // praising.
                praiseCircleEntities.remove(object);
                circleEntity.setPraiseCircleEntities(praiseCircleEntities);
                EventBusUtils.getInstance().post(new SubjectEvent(false,circleEntity));
            }
            @Override
            public void onFail(Object object) {
                ToastTools.show(mContext, (String) object);
            }
        });
    }



    /**
     * Lets a home-page host show details itself; it receives the post's net id.
     */
    public interface BcHomeLisner {
        void onDetails(int circleNetId);
    }
}
