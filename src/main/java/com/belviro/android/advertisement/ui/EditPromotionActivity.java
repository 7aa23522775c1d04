/*
 * Screen that edits one advert's settings and submits them through a presenter. It reads the ad
 * kind and id from the launching intent and asks the presenter for existing data, which comes back
 * through the view callbacks that fill the image list, the area list and the top fields. Edits
 * come from popup editors, the area picker screen, and an image flow: choose a size, pick from the
 * gallery, crop to a fixed ratio, then upload. Each accepted edit appends to booleanList and calls
 * setSubmit, which decides whether the review button is enabled. Submitting builds an EditProSave
 * from the values on screen and posts it; on success the screen broadcasts update events, deletes
 * crop files and closes.
 */
package com.belviro.android.advertisement.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.advertisement.DecimalBeforeAndRearInputFilter;
import com.belviro.android.advertisement.contract.EditProContract;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.advertisement.dialog.CustomEditPop;
import com.belviro.android.advertisement.dialog.PhotoDialog;
import com.belviro.android.advertisement.dto.EditImage;
import com.belviro.android.advertisement.dto.EditProSave;
import com.belviro.android.advertisement.dto.EditTop;
import com.belviro.android.advertisement.event.UpdateAdvertCustom;
import com.belviro.android.advertisement.event.UpdateAdvertMain;
import com.belviro.android.advertisement.presenter.EditProPresenter;
import com.belviro.android.advertisement.ui.adapter.EditProAreaAdater;
import com.belviro.android.advertisement.ui.adapter.EditProImageAdapter;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.PermissionDenyUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.adapter.AdsImageSizesAdapter;
import com.belviro.android.hmt.ads.AdsReviewResultActivity;
import com.belviro.android.hmt.ads.PublishAreaActivity;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.UrlConstants;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.utils.RxViewUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * setPresenter is the only place shown that assigns the inherited mPresenter, so every presenter
 * call here depends on the presenter built in initViews handing itself back through it.
 */
public class EditPromotionActivity extends BaseActivity<EditProContract.Presenter> implements EditProContract.View {
    @BindView(R.id.custom_title_value)
    TextView customTitleValue;
    @BindView(R.id.custom_url_value)
    TextView customUrlValue;
    @BindView(R.id.promotion_name)
    TextView promotionName;
    @BindView(R.id.promotion_name_value)
    TextView promotionNameValue;
    @BindView(R.id.promotion_day_limit_value)
    TextView promotionDayLimitValue;
    @BindView(R.id.promotion_click_bid_value)
    TextView promotionClickBidValue;
    private EditProImageAdapter imageAdapter;
    private EditProAreaAdater areaAdater;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.images_recyclerview)
    RecyclerView imagesRecyclerview;
    @BindView(R.id.region_recyclerview)
    RecyclerView regionRecyclerview;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.cl_url)
    ConstraintLayout clUrl;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Turns the image and area lists into JSON strings for EditProSave when a submit is built.
     */
    private Gson gson = new Gson();
    /**
     * Only true is ever added, so only its size matters: a non-zero size records that at least one
     * edit was accepted since the screen opened. setSubmit reads it only after firstSubmit has
     * become false.
     */
    private List<Boolean> booleanList = new ArrayList<>();
    /**
     * Stays true unless getEditImages receives a non-empty list. While true, the review button can
     * be enabled without any prior edit; once false, an accepted edit is also required.
     */
    private boolean firstSubmit = true;
    /**
     * Defaults to 0 when the intent has no "type" extra. initDatas handles only 1, 2 and 3, so 0
     * loads nothing.
     */
    private int type;
    private int adId;

    /**
     * 启动方式
     *
     * @param context
     */
    public static void start(Context context, int mType, int adId) {
        // The extra keys "type" and "adId" must match the keys initViews reads back.
        Intent intent = new Intent(context, EditPromotionActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("adId", adId);

        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The presenter exists before initDatas runs. initImageSizeRv must also run before any
        // server data arrives, because getEditImages reaches updateAdsImage, which reads
        // mAdsImageSizesAdapter.
        new EditProPresenter(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        adId = intent.getIntExtra("adId", 0);
        initRecyclerView();
        initDialog();
        initImageSizeRv();
    }

    private void initRecyclerView() {
        // Both adapters start with no data and are filled later by the presenter callbacks or by
        // user edits.
        areaAdater = new EditProAreaAdater(null);
        imageAdapter = new EditProImageAdapter(null);

        // Turning off the list's own vertical scrolling makes it lay out every row within the
        // page, for both the area list and the image list.
        regionRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        regionRecyclerview.setAdapter(areaAdater);

        imagesRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imagesRecyclerview.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is stored so the delete dialog's confirm button, which runs
                // later, knows which image to remove.
                imagePosition = position;
                switch (view.getId()) {
                    case R.id.creativity_iamge:
                        // Tapping an image passes its viewUrl to the preview dialog.
                        photoDialog.setImage(imageAdapter.getData().get(position).getViewUrl());
                        break;
                    case R.id.creativity_delete:
                        deletDilog.show();
                        break;
                }
            }
        });
    }

    private PhotoDialog photoDialog;
    private CustomAlertDialog deletDilog;
    private int imagePosition;
    private CustomAlertDialog submitDialog;
    private CustomAlertDialog backDialog;

    private void initDialog() {
        photoDialog = new PhotoDialog(this);
        deletDilog = new CustomAlertDialog.Builder(this)
                .setTitle("确认删除此创意")
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletDilog.dismiss();
                    }
                })
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the row is removed, its upload flag and URLs are cleared.
                        // updateAdsImage then writes the cleared object back into the size list
                        // when an equal entry is there, so that size reads as not uploaded again.
                        // The removal also counts as an edit.
                        EditImage deletImage = imageAdapter.getData().get(imagePosition);
                        deletImage.setIfUploaded(false);
                        deletImage.setUrl("");
                        deletImage.setViewUrl("");
                        updateAdsImage(deletImage);
                        imageAdapter.remove(imagePosition);
                        booleanList.add(true);
                        setSubmit();
                        deletDilog.dismiss();
                    }
                }).cerat();
        submitDialog = new CustomAlertDialog.Builder(this)
                .setTitle("是否提交当前页面内容")
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitDialog.dismiss();
                    }
                })
                .setRightButtonText("提交")
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is built from whatever the screen shows at the moment of the
                        // tap. The screen closes only through postAdvertSuccess, so a failed post
                        // leaves the user on the page.
                        setEditProSave();
                        mPresenter.postAdvert(editProSave);
                        submitDialog.dismiss();
                    }
                }).cerat();
        backDialog = new CustomAlertDialog.Builder(this)
                .setTitle("是否提交当前页面内容")
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The left button of the back dialog drops all edits and closes. The right
                        // button submits the same way submitDialog does.
                        backDialog.dismiss();
                        finish();
                    }
                })
                .setRightButtonText("提交")
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setEditProSave();
                        mPresenter.postAdvert(editProSave);
                        backDialog.dismiss();
                    }
                }).cerat();
        // Any filtered text is accepted as the title, with emoji filtered and at most 20
        // characters. It counts as an edit even when unchanged. The editor is emptied after each
        // accept.
        customTitlePop = new CustomEditPop(this);
        customTitlePop.setEdittextLisner(new CustomEditPop.EdittextLisner() {
            @Override
            public void getEdittext(String conten) {
                booleanList.add(true);
                customTitleValue.setText(conten);
                customTitlePop.setEditVieEmty();
                setSubmit();
            }
        });
        customTitlePop.setEditTitle(getString(R.string.custom_title));
        customTitlePop.setEditView(getString(R.string.custom_hint), new InputFilter[]{EmojiFilters.getFilters(this), new InputFilter.LengthFilter(20)}, 1);


        // A URL is accepted only when the whole text matches Patterns.WEB_URL. Otherwise a toast
        // is shown and nothing changes. The editor is emptied in both cases.
        customUrlPop = new CustomEditPop(this);
        customUrlPop.setEdittextLisner(new CustomEditPop.EdittextLisner() {
            @Override
            public void getEdittext(String conten) {
                if(isUrl(conten)){
                    booleanList.add(true);
                    customUrlValue.setText(conten);
                    setSubmit();
                }else{
                    ToastTools.show("请输入有效网址");
                }
                customUrlPop.setEditVieEmty();
            }
        });
        customUrlPop.setEditTitle(getString(R.string.custom_url));
        customUrlPop.setEditView(getString(R.string.custom_hint), new InputFilter[]{EmojiFilters.getFilters(this)}, 16);

        customDayLimitPop = new CustomEditPop(this);
        customDayLimitPop.setEdittextLisner(new CustomEditPop.EdittextLisner() {
            @Override
            public void getEdittext(String conten) {
                // Empty input returns here, before the editor is emptied and before setSubmit
                // runs.
                if (TextUtils.isEmpty(conten))
                    return;
                // Values under 20 are rejected with a hint and do not count as an edit. For
                // example, "25" is shown as "25.00", while "19.5" only shows the toast. setSubmit
                // runs either way.
                double dayData = Double.valueOf(conten);
                if (dayData < 20) {
                    ToastTools.show(EditPromotionActivity.this, getString(R.string.custom_daylimit_hint));
                } else {
                    promotionDayLimitValue.setText(String.format("%.2f", dayData));
                    booleanList.add(true);
                }
                customDayLimitPop.setEditVieEmty();
                setSubmit();
            }
        });
        customDayLimitPop.setEditIcon(R.mipmap.day_limit_image);
        customDayLimitPop.setEditTitle(getString(R.string.custom_daylimit));
        customDayLimitPop.setEditView(getString(R.string.custom_daylimit_hint), new InputFilter[]{EmojiFilters.getFilters(this), new DecimalBeforeAndRearInputFilter(2, 8)}, 8194);

        customClickBidPop = new CustomEditPop(this);
        customClickBidPop.setEdittextLisner(new CustomEditPop.EdittextLisner() {
            @Override
            public void getEdittext(String conten) {
                if (TextUtils.isEmpty(conten))
                    return;
                double clickData = Double.valueOf(conten);
                // The minimum bid is 0.1. For example, "0.1" is shown as "0.10", while "0.05" is
                // rejected and leaves booleanList unchanged.
                if (clickData < 0.1) {
                    ToastTools.show(EditPromotionActivity.this, getString(R.string.custom_click_hint));
                } else {
                    promotionClickBidValue.setText(String.format("%.2f", clickData));
                    booleanList.add(true);
                }
                customClickBidPop.setEditVieEmty();
                setSubmit();
            }
        });
        customClickBidPop.setEditIcon(R.mipmap.click_bid_image);
        customClickBidPop.setEditTitle(getString(R.string.custom_click));
        customClickBidPop.setEditView(getString(R.string.custom_click_hint), new InputFilter[]{EmojiFilters.getFilters(this), new DecimalBeforeAndRearInputFilter()}, 8194);

    }

    @Override
    protected void initDatas() {
        // Kind 3 shows the title and URL rows and loads that ad by id. Kinds 1 and 2 show the name
        // row with a website-name or shop-name label and load data by kind.
        if (type == 3) {
            tvTitle.setText(getString(R.string.promotion_custom));
            setTopVisibility(true);
            mPresenter.getCustomAd(adId);
        } else if (type == 1) {
            tvTitle.setText(getString(R.string.promotion_website));
            promotionName.setText("网站名称");
            setTopVisibility(false);
            mPresenter.getChciAndStoreA(type);
        } else if (type == 2) {
            tvTitle.setText(getString(R.string.promotion_shop));
            promotionName.setText("网店名称");
            setTopVisibility(false);
            mPresenter.getChciAndStoreA(type);
        }
    }

    /**
     * true shows the title and URL rows and hides the name row; false does the reverse.
     */
    private void setTopVisibility(boolean b) {
        if (b) {
            clTitle.setVisibility(View.VISIBLE);
            clUrl.setVisibility(View.VISIBLE);

            clName.setVisibility(View.GONE);
        } else {
            clTitle.setVisibility(View.GONE);
            clUrl.setVisibility(View.GONE);

            clName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(EditProContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The presenter treats the view as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public void getFail(String error) {
        ToastTools.show(error);
    }

    @Override
    public void getEditImages(List<EditImage> editImages) {
        // A non-empty image list means the ad already has content, so from then on setSubmit also
        // requires an accepted edit.
        if (editImages.size()>0)
            firstSubmit = false;
        imageAdapter.setNewData(editImages);
        setSubmit();
        // The adapter's own list is passed, so the same objects that back the image rows are
        // checked against the size presets.
        initAdsImageSizeDialog(imageAdapter.getData());
    }


    @Override
    public void getEditArea(List<PublishSelectedAreaVo> publishSelectedAreaVos) {
        areaAdater.setNewData(publishSelectedAreaVos);
        setSubmit();
    }

    @Override
    public void getEditTop(EditTop top) {
        // Kind 3 fills the title and URL fields; every other kind fills only the name field.
        if (type == 3) {
            customTitleValue.setText(top.getTitle());
            customUrlValue.setText(top.getLink());
        } else {
            promotionNameValue.setText(top.getTitle());
        }
        // The day limit and bid are parsed and shown with two decimals, for example 30 becomes
        // "30.00". This method does not call setSubmit, so the button state reflects these fields
        // only at the next setSubmit call.
        promotionDayLimitValue.setText(String.format("%.2f", Double.valueOf(top.getDayLimit())));
        promotionClickBidValue.setText(String.format("%.2f", Double.valueOf(top.getCpc())));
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
    public void postAdvertSuccess() {
        // Kind 3 posts an extra UpdateAdvertCustom event before the UpdateAdvertMain event that
        // every kind posts.
        if (type == 3) {
            EventBusUtils.getInstance().post(new UpdateAdvertCustom());
        }
        EventBusUtils.getInstance().post(new UpdateAdvertMain());
        // Cropped files are deleted only after a successful submit.
        deleteCropImages();
        ToastTools.show("提交成功");
        finish();
    }

    private EditProSave editProSave;
    private CustomEditPop customTitlePop;
    private CustomEditPop customUrlPop;
    private CustomEditPop customDayLimitPop;
    private CustomEditPop customClickBidPop;

    @OnClick({R.id.region_top, R.id.cl_title, R.id.cl_url, R.id.cl_name, R.id.images_top, R.id.cl_click_bid, R.id.cl_day_limit, R.id.iv_back, R.id.tv_right, R.id.tv_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.region_top:
                // The current areas are handed to the picker only when there are some, otherwise
                // null. The picker's result comes back in onActivityResult with request code 111.
                List<PublishSelectedAreaVo> areaSelectList = areaAdater.getData();
                if (areaSelectList.size() > 0) {
                    PublishAreaActivity.startForResult(EditPromotionActivity.this, 111, adId, areaSelectList);
                } else {
                    PublishAreaActivity.startForResult(EditPromotionActivity.this, 111, adId, null);
                }
                break;
            case R.id.cl_title:
                // Each popup editor opens pre-filled with the value on screen and is anchored to
                // tvTitle.
                customTitlePop.setEditText(customTitleValue.getText().toString());
                customTitlePop.showPop(tvTitle);
                break;
            case R.id.cl_url:
                String urls = customUrlValue.getText().toString();
                if(isHttp(urls)){
                    customUrlPop.setEditText(urls);
                }else{
                    customUrlPop.setEditText("http://"+urls);
                }
                customUrlPop.showPop(tvTitle);
                break;
            case R.id.images_top:
                showImageSizeDialog();
                break;
            case R.id.cl_click_bid:
                customClickBidPop.setEditText(promotionClickBidValue.getText().toString());
                customClickBidPop.showPop(tvTitle);
                break;
            case R.id.cl_day_limit:
                customDayLimitPop.setEditText(promotionDayLimitValue.getText().toString());
                customDayLimitPop.showPop(tvTitle);
                break;
            case R.id.iv_back:
                // Matches onKeyDown: closing asks to submit only while the review button is
                // enabled.
                if (tvReview.isEnabled()) {
                    backDialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                // Opens the review result screen for this ad id.
                AdsReviewResultActivity.start(this, adId);

                break;
            case R.id.tv_review:
                submitDialog.show();
                break;
        }
    }

    private void setEditProSave() {
        // Cpc and day limit are sent as the displayed strings, which are already formatted to two
        // decimals. Images and areas are sent as JSON arrays of the current adapter data.
        editProSave = new EditProSave.Builder()
                .setmAdId(adId)
                .setmType(type)
                .setmCpc(promotionClickBidValue.getText().toString())
                .setmDayLimit(promotionDayLimitValue.getText().toString())
                .setmImages(gson.toJson(imageAdapter.getData()))
                .setmTargetAreas(gson.toJson(areaAdater.getData()))
                .buider();
        // Link and title are set only for kind 3.
        if (type == 3) {
            editProSave.setmLink(customUrlValue.getText().toString());
            editProSave.setmTitle(customTitleValue.getText().toString());
        }
    }

    ////-----------尺寸选择与上传逻辑------
    public final int SEND_PICTURE = 10;
    private AdsImageSizesAdapter mAdsImageSizesAdapter;
    private Dialog mImageSizeSelectDialog;
    private List<EditImage> mAdsImageSizeList = new ArrayList<>();
    /**
     * The size preset the user last tapped. The gallery check, the crop size and the upload result
     * all read or write this same object.
     */
    private EditImage mAdsImageSizeVo;

    /**
     * 初始化
     */
    private void initImageSizeRv() {
        // Guard so the dialog and its list are built only once.
        if (mImageSizeSelectDialog != null) {
            return;
        }
        View mCreate = View.inflate(this, R.layout.dialog_upload_ads_image, null);
        mImageSizeSelectDialog = new Dialog(this, R.style.MyDialogStyle);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mImageSizeSelectDialog.setContentView(mCreate, params);

        RecyclerView rvSizes = mCreate.findViewById(R.id.rv_image_sizes);

        // The eight fixed size presets are added only when the list is empty, so a rebuild cannot
        // duplicate them.
        if (mAdsImageSizeList.isEmpty()) {
            mAdsImageSizeList.add(new EditImage(1210, 108));
            mAdsImageSizeList.add(new EditImage(754, 106));
            mAdsImageSizeList.add(new EditImage(750, 300));
            mAdsImageSizeList.add(new EditImage(750, 420));
            mAdsImageSizeList.add(new EditImage(415, 114));
            mAdsImageSizeList.add(new EditImage(345, 345));
            mAdsImageSizeList.add(new EditImage(250, 160));
            mAdsImageSizeList.add(new EditImage(210, 345));
        }
        mAdsImageSizesAdapter = new AdsImageSizesAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        new CommonAdapterHelper.Builder(this).setRecyclerView(rvSizes, layoutManager).setAdapter(mAdsImageSizesAdapter).build();
        mAdsImageSizesAdapter.setNewData(mAdsImageSizeList);
        mAdsImageSizesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                switch (view.getId()) {
                    case R.id.tv_image_size:
                        // Taps repeated within 500 ms are ignored. An accepted tap remembers the
                        // preset, opens the gallery with request code SEND_PICTURE and closes the
                        // dialog.
                        if (!RxViewUtils.isFastDoubleClick(pos, 500)) {
                            mAdsImageSizeVo = mAdsImageSizesAdapter.getData().get(pos);
                            SelectPicUtils.selectPicLocal(EditPromotionActivity.this, 8, SEND_PICTURE);
                            if (mImageSizeSelectDialog != null && mImageSizeSelectDialog.isShowing()) {
                                mImageSizeSelectDialog.dismiss();
                            }
                        }
                        break;
                }
            }
        });
        TextView mTvCancel = mCreate.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                mImageSizeSelectDialog.dismiss();
            }
        });
        mImageSizeSelectDialog.setCancelable(true);
        mImageSizeSelectDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 展示尺寸选择dialog
     */
    private void showImageSizeDialog() {
        // The dialog opens only when it exists and is not already showing.
        if (mImageSizeSelectDialog != null && !mImageSizeSelectDialog.isShowing()) {
            mImageSizeSelectDialog.show();
        }
    }

    /**
     * 初始化获取本地更新状态
     *
     * @param datas
     */
    private void initAdsImageSizeDialog(List<EditImage> datas) {
        // An empty list returns before any lookup.
        if (datas.isEmpty()) {//如果为空,就没有要判断的必要
            return;
        }
        for (int i = 0; i < datas.size(); i++) {//如果本地已经上传过
            EditImage vo = datas.get(i);
            // An item counts as uploaded when its id is non-zero. updateAdsImage then finds its
            // preset with indexOf, which uses EditImage's equals, so a match depends on how that
            // class defines equality.
            vo.setIfUploaded(vo.getId() == 0 ? false : true);
            updateAdsImage(vo);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GALLERY:
                // A granted permission restarts the same gallery pick that the size dialog starts.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this, 8, SEND_PICTURE);
                } else {
                    /**
                     * 第二次禁止就不再提示
                     */
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {//点击了不再提示包括禁止后
                        PermissionDenyUtils.showDenyPermissionPop(this, "SD卡不可用", "SD卡不可用，传文件、图片相关等部分功能将不能正常使用！", mSmartRefresh);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches for the gallery permission.
     */
    protected static final int REQUEST_GALLERY = 8;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's selection replaces the whole area list and counts as an edit.
        if (resultCode == RESULT_OK && requestCode == 111) {
            List<PublishSelectedAreaVo> areaSelectedList = (List<PublishSelectedAreaVo>) data.getSerializableExtra("SelectedAreas");
            booleanList.add(true);
            areaAdater.setNewData(areaSelectedList);
            setSubmit();
        }

        if (requestCode == SEND_PICTURE && resultCode == RESULT_OK) {
            List<String> image = Matisse.obtainPathResult(data);
            // A null or empty pick returns before any size check, and only the first picked path
            // is used.
            if (null == image || image.size() == 0) {
                return;
            }
            Log.e("相册", image.get(0));
            String sdPicture = image.get(0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding bounds only reads the image's width and height without loading its pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sdPicture, options);
            Integer outWidth = options.outWidth;
            Integer outHeight = options.outHeight;
            // The image is rejected if either side is smaller than the preset. For example, with a
            // preset of width 750 and height 300, an image of 800 by 280 fails because 280 < 300.
            if (outWidth < Integer.valueOf(mAdsImageSizeVo.getWidth()) || outHeight < Integer.valueOf(mAdsImageSizeVo.getHeight())) {
                ToastTools.show("图片尺寸小于所选尺寸");
                return;
            }
            // The crop uses the preset's width and height as both its aspect ratio and its maximum
            // output size.
            cropPicture(this, sdPicture, Integer.valueOf(mAdsImageSizeVo.getWidth()), Integer.valueOf(mAdsImageSizeVo.getHeight()));
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {//ucrop裁切返回
            final Uri resultUri = UCrop.getOutput(data);
            Log.e("test", resultUri.getPath());

            String imagePath = resultUri.getPath();
            // The loading popup stays up until one of the upload callbacks hides it.
            showLoadingPop("上传图片中...");

            uploadImage(imagePath);
        }
        // Crop errors are handled whatever the request code is, because only the result code is
        // checked.
        if (resultCode == UCrop.RESULT_ERROR) {//ucrop裁切失败
            handleCropError(data);
        }

    }


    /**
     * 上传图片
     *
     * @param imagePath
     */
    private void uploadImage(String imagePath) {
        // The work in each callback that touches the UI is wrapped in RxTaskUtils.sendMain.
        HttpManager.getInstance().uploadImage(UrlConstants.UPLOAD_ADS_IMAGE, new File(imagePath), true, new BaseCallBack<BaseResultBeanObj<EditImage>>() {
            @Override
            public void onFailure(int code, Exception e) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hindLoadingPop();
                        ToastTools.show(getString(R.string.net_error));

                    }
                });
            }

            @Override
            public void onSuccess(final BaseResultBeanObj<EditImage> editImageResult) {
                // Only state 0 counts as success. Any other state shows the server's stateInfo and
                // hides the loading popup.
                if (editImageResult.getState() == 0) {
                    updateImageUI(editImageResult.getResInfo());
                } else {
                    RxTaskUtils.sendMain(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            ToastTools.show(editImageResult.getStateInfo());
                            hindLoadingPop();
                        }
                    });
                }
            }
        });
    }

    private void updateImageUI(final EditImage editImage) {
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // If the activity is already finishing when this runs, nothing is changed.
                if (isFinishing())
                    return;

                // The server's URLs are written into the chosen preset object, which is then
                // appended to the image list. The preset entry and the image row therefore share
                // one object, so deleting the row later also resets the preset.
                mAdsImageSizeVo.setAdId(0);
                mAdsImageSizeVo.setIfUploaded(true);
                mAdsImageSizeVo.setUrl(editImage.getUrl());
                mAdsImageSizeVo.setViewUrl(editImage.getViewUrl());

                updateAdsImage(mAdsImageSizeVo);

                //列表添加上传后的图片
                imageAdapter.addData(imageAdapter.getData().size(), mAdsImageSizeVo);
                imageAdapter.notifyItemChanged(imageAdapter.getData().size());
                booleanList.add(true);

                // Closes the size dialog, re-checks the review button and hides the loading popup
                // shown before the upload.
                mImageSizeSelectDialog.dismiss();
                setSubmit();
                hindLoadingPop();
            }
        });
    }

    /**
     * 更新本地数据状态
     *
     * @param vo
     */
    private void updateAdsImage(EditImage vo) {
        // Does nothing when no equal entry exists. Otherwise it replaces that entry in both the
        // adapter and mAdsImageSizeList at the same position.
        int pos = mAdsImageSizesAdapter.getData().indexOf(vo);//判断是否存在
        if (pos == -1) {
            return;
        }
        mAdsImageSizesAdapter.setData(pos, vo);
        mAdsImageSizeList.set(pos, vo);
    }

    ///--UCROP--//

    private void handleCropError(Intent result) {
        // Shows the crop error's message when there is one, otherwise a generic unknown-error
        // toast.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("test", "handleCropError: ", cropError);
            ToastTools.show(cropError.getMessage());
        } else {
            ToastTools.show("未知错误");
        }
    }

    /**
     * Set by cropPicture from DownloadUtil.isExistDir. It stays "" if no crop has run or that call
     * throws, and deleteCropImages lists whatever directory it names.
     */
    public static String imgDirecALLPath = "";
    public static String imgDirecPath = "/hongmeng/crop";
    public static final String afterCropSuffix = "after_crop_img_";

    /**
     * The output file is named with the prefix plus a timestamp to the second, so two crops in the
     * same second reuse one name. The aspect ratio is fixed to the preset, free-style cropping is
     * off, and every gesture tab allows only scaling.
     */
    public static void cropPicture(Activity activity, String sdPicture, Integer borderWidth, Integer borderHeight) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss");

        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setHideBottomControls(true);
        options.setCompressionQuality(100);
        options.setAllowedGestures(UCropActivity.NONE, UCropActivity.NONE,
                UCropActivity.SCALE);
        // 500 * 1024 * 1024 is 524,288,000, passed as the maximum bitmap size.
        options.setMaxBitmapSize(500 * 1024 * 1024);
        try {
            imgDirecALLPath = DownloadUtil.isExistDir(imgDirecPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        UCrop.of(Uri.fromFile(new File(sdPicture)),
                Uri.fromFile(new File(imgDirecALLPath, afterCropSuffix + mySimpleDateFormat.format(date) + ".jpg")))
                .withMaxResultSize(borderWidth, borderHeight)
                .withAspectRatio(borderWidth, borderHeight)
                .withOptions(options).start(activity);
    }

    /**
     * 删除文件夹下子文件
     */
    private void deleteCropImages() {
        File path = new File(imgDirecALLPath);
        // listFiles returns null when the path is not a readable directory; that case and an empty
        // directory both return. Only direct children are deleted.
        File[] files = path.listFiles();
        if (files == null || files.length == 0) return;
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
    }

    //    ----------Utils---------
    private void setSubmit() {
        // The review button needs at least one area and one image; kind 3 also needs a non-empty
        // title and URL. Once firstSubmit is false, at least one accepted edit is required as
        // well. For example, a loaded ad with images stays disabled until the user changes
        // something.
        if (firstSubmit) {
            if (areaAdater.getData().size() > 0 && imageAdapter.getData().size() > 0) {
                if (type == 3) {
                    if(!TextUtils.isEmpty(customTitleValue.getText().toString())&&!TextUtils.isEmpty(customUrlValue.getText().toString())){
                        tvReview.setEnabled(true);
                    }else {
                        tvReview.setEnabled(false);
                    }
                } else {
                    tvReview.setEnabled(true);
                }
            } else {
                tvReview.setEnabled(false);
            }
        } else {
            // Same checks as the firstSubmit branch, plus a non-empty booleanList.
            if (booleanList.size() > 0 && areaAdater.getData().size() > 0 && imageAdapter.getData().size() > 0) {
                if (type == 3) {
                    if(!TextUtils.isEmpty(customTitleValue.getText().toString())&&!TextUtils.isEmpty(customUrlValue.getText().toString())){
                        tvReview.setEnabled(true);
                    }else {
                        tvReview.setEnabled(false);
                    }
                } else {
                    tvReview.setEnabled(true);
                }
            } else {
                tvReview.setEnabled(false);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the review button is enabled, the back key is consumed and the submit prompt is
        // shown. Otherwise the default back handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tvReview.isEnabled()) {
                backDialog.show();
                return true;
            }
        }
         return super.onKeyDown(keyCode, event);
    }
    private boolean isUrl(String URL){
        // matches() requires the whole string to be a web URL, not just a part of it.
        return Patterns.WEB_URL.matcher(URL).matches();
    }
    private boolean isHttp(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_promotion;
    }
}
