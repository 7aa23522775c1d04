/*
 * Lets the seller pick, crop and upload either one store-front photo or four identity and licence
 * photos, then saves the returned server paths through TermRequestBeanDao once every slot has one.
 * The Tag_Type intent extra picks the mode, and initViews also saves it to shared preferences so
 * onActivityResult can read it back. initDatas builds one PhotoVerifyBean row per slot, prefilled
 * from the saved TermRequestBean, and row clicks open PhotoPopUtils or a delete dialog. A picked
 * photo replaces the row at currentIndex and starts an upload, and the ImgUpPathEvent reply stores
 * the server path in imgsList under the slot name.
 */
package com.belviro.android.chci.terminal.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.chci.terminal.TermRequestBeanDao;
import com.belviro.android.chci.terminal.adapter.VerifyAdapter;
import com.belviro.android.chci.terminal.presenter.TermialRequestPresenter;
import com.belviro.android.chci.terminal.utils.PhotoPopUtils;
import com.belviro.android.chci.terminal.utils.SpanUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.bean.chci.PhotoVerifyBean;
import com.belviro.android.data.database.chci.TermRequestBean;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @memo 售卖方照片资料上传页面
 */
public class QualityVerifyActivity extends BaseActivity {

    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private VerifyAdapter verifyAdapter;
    /**
     * Row models shown by verifyAdapter; the adapter is built on this same list, so the rows
     * appended before setAdapter are what it first shows.
     */
    private ArrayList<PhotoVerifyBean> photoVerifyBeen;
    /**
     * Loading dialog opened when an upload starts; the upload, error and area-agent event handlers
     * all close it.
     */
    private Dialog loadingDilog;
    /**
     * Maps a slot name (storeImage, cardFrontImage, ...) to its server path. A deleted slot stays
     * as a key with a null value, so confirm's size check still counts it but containsValue(null)
     * blocks it.
     */
    private HashMap<String, String> imgsList = new HashMap<>();
    private String mPageUuid;
    private CustomAlertDialog dialog;
    /**
     * The Tag_Type extra: equal to Tag_Store means store mode with one row; any other value,
     * including null, means the four-row quality mode.
     */
    private String extra;
    /**
     * Row of the last camera or delete action. updateBean and getUpImgName both read it, so it
     * must be set before either runs.
     */
    private int currentIndex;

    /**
     * Intent extra keys. Tag_Title and Tag_Type are also the arguments passed to
     * ShareprefrenceUtils to save and read back the mode.
     */
    public static final String Tag_Type = "photo_type";
    public static final String Tag_Title = "type_belong";
    public static final String Tag_Store = "store";

    /**
     * Slot names, used both as imgsList keys and as the image name sent with imgUpload and
     * saveImgs.
     */
    public static final String storeImage = "storeImage";
    public static final String cardFrontImage = "cardFrontImage";
    public static final String cardBackImage = "cardBackImage";
    public static final String cardSelfImage = "cardSelfImage";
    public static final String businessImage = "businessImage";

    public static final String Tag_quality = "quality";

    public static final String PageUuid = "PageUuid";

    @Override
    public int getLayoutId() {
        return R.layout.activity_quality_verify;
    }

    @Override
    protected void initViews() {
        // The mode and page id come only from the intent; start() sets both.
        extra = getIntent().getStringExtra(Tag_Type);
        mPageUuid = getIntent().getStringExtra(PageUuid);

        // Saved so onActivityResult can recover the mode from shared preferences rather than from
        // the extra field.
        ShareprefrenceUtils.save(this, Tag_Title, Tag_Type, extra);
        if (Tag_Store.equals(extra)) {
            tvTitle.setText(R.string.store_regist);
        } else {
            tvTitle.setText(R.string.quality_verify);
        }
        // Highlighting the keyword is best-effort: any exception is printed and the hint keeps its
        // plain text.
        try {
            SpannableString styledText = SpanUtils.getKeyWordSpan(getResources().getColor(R.color.ffcd33), false, 0, tvHint.getText().toString().trim(), getString(R.string.photo_verify_hint_highline));
            tvHint.setText(styledText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param isSquare 是否存储页面
     * @memo 回显缓存
     */
    private void loadDataFromLocal(boolean isSquare) {
        // With no saved bean nothing is added here, and initAdapterDatas falls back to empty rows.
        TermRequestBean requestBean = TermRequestBeanDao.getInstance().getBean();
        if (requestBean != null) {
            // Store mode is one square row at tag 0, prefilled only when the store step was
            // already completed.
            if (isSquare) {
                if (requestBean.isStoreRegist()) {
                    photoVerifyBeen.add(genBean(true, true, 0, requestBean.getStoreImage()));
                    // Prefilled paths go straight into imgsList, so confirm can pass without
                    // uploading them again.
                    imgsList.put(storeImage, requestBean.getStoreImage());
                } else {
                    photoVerifyBeen.add(genBean(true, false, 0, null));
                }
            } else {

                // Every slot gets a row; a slot without a saved path gets an empty row, so the row
                // position matches the tag that fixes each row's hint and icon.
                if (requestBean.isQualityVerify()) {
                    String imgPath = null;
                    String imgPath1 = null;
                    String imgPath2 = null;
                    String imgPath3 = null;

                    if (requestBean != null && requestBean.getCardFrontImage() != null) {
                        imgPath = requestBean.getCardFrontImage();
                        photoVerifyBeen.add(genBean(false, true, 0, requestBean.getCardFrontImage()));
                        imgsList.put(cardFrontImage, imgPath);
                    } else {
                        photoVerifyBeen.add(genBean(false, false, 0, null));
                    }

                    if (requestBean != null && requestBean.getCardBackImage() != null) {
                        imgPath1 = requestBean.getCardBackImage();
                        photoVerifyBeen.add(genBean(false, true, 1, requestBean.getCardBackImage()));
                        imgsList.put(cardBackImage, imgPath1);
                    } else {
                        photoVerifyBeen.add(genBean(false, false, 1, null));
                    }

                    if (requestBean != null && requestBean.getCardSelfImage() != null) {
                        imgPath2 = requestBean.getCardSelfImage();
                        photoVerifyBeen.add(genBean(false, true, 2, requestBean.getCardSelfImage()));
                        imgsList.put(cardSelfImage, imgPath2);
                    } else {
                        photoVerifyBeen.add(genBean(false, false, 2, null));
                    }

                    if (requestBean != null && requestBean.getBusinessImage() != null) {
                        imgPath3 = requestBean.getBusinessImage();
                        photoVerifyBeen.add(genBean(false, true, 3, requestBean.getBusinessImage()));
                        imgsList.put(businessImage, imgPath3);
                    } else {
                        photoVerifyBeen.add(genBean(false, false, 3, null));
                    }
                } else {
                    // Quality step not yet done: four empty rows with tags 0 to 3.
                    for (int i = 0; i < 4; i++) {
                        photoVerifyBeen.add(genBean(false, false, i, null));
                    }
                }
            }
        }
    }

    /**
     * @memo 判断回显
     */
    private void initAdapterDatas() {
        // loadDataFromLocal only appends, so this relies on initDatas having just created an empty
        // list.
        loadDataFromLocal(Tag_Store.equals(extra));
        // Rows loaded from the saved bean win; the defaults below run only when nothing was
        // loaded, e.g. when no TermRequestBean is saved.
        if (null != photoVerifyBeen && !photoVerifyBeen.isEmpty()) return;
        if (Tag_Store.equals(extra)) {
            photoVerifyBeen.add(genBean(true, false, 0, null));
        } else {
            for (int i = 0; i < 4; i++) {
                photoVerifyBeen.add(genBean(false, false, i, null));
            }
        }
    }


    @Override
    protected void initDatas() {

        rvPhotos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvPhotos.addItemDecoration(new SpaceItemDecoration(LinearLayout.VERTICAL, 30, false));

        // The list must exist before initAdapterDatas, because loadDataFromLocal adds into it.
        photoVerifyBeen = new ArrayList<>();
        initAdapterDatas();
        verifyAdapter = new VerifyAdapter(this, photoVerifyBeen);
        rvPhotos.setAdapter(verifyAdapter);
        verifyAdapter.setOnItemChildClickLisener(new VerifyAdapter.OnItemChildClickLisener() {
            @Override
            public void onItemChildClick(int tag, final int index, PhotoVerifyBean bean) {
                switch (tag) {
                    case R.id.iv_camera:
                        // Remembers the row, so the photo that later comes back through
                        // onActivityResult replaces this row.
                        currentIndex = index;
                        // A new picker is made on each camera tap. A non-null photoPopUtils is
                        // what lets onActivityResult, onRequestPermissionsResult and onDestroy
                        // act.
                        photoPopUtils = new PhotoPopUtils(QualityVerifyActivity.this);
                        photoPopUtils.changeHeadPicPop(rvPhotos);
                        break;
                    case R.id.iv_del:
                        dialog = new CustomAlertDialog.Builder(QualityVerifyActivity.this)
                                .setTitle(false, null, false, false)
                                .setContent(getString(R.string.delete_photo), Gravity.CENTER, false, Gravity.CENTER)
                                .setOneOption(false)
                                .setOneOptListener(getString(vn.tungdx.mediapicker.R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .setTwoOptListener(getString(R.string.confrim), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        currentIndex = index;
                                        // Deleting swaps in an empty row and sets the slot's
                                        // imgsList value to null, so confirm fails until a new
                                        // photo is uploaded.
                                        updateBean(Tag_Store.equals(extra), false, index, null);
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                }).build();
                        dialog.show();
                        break;
                }
            }
        });
    }

    /**
     * 封装数据信息
     *
     * @param isSquare
     * @param tag
     * @param isSet
     * @param imgPath
     * @return
     */
    private PhotoVerifyBean genBean(boolean isSquare, boolean isSet, int tag, String imgPath) {
        // Store rows ignore tag. Otherwise tag 0 to 3 picks the hint and icon for the cardFront,
        // cardBack, cardSelf and business slots, and any other tag returns null. The path is kept
        // only when isSet is true, e.g. genBean(false, false, 1, "x") gives an empty back-card
        // row.
        PhotoVerifyBean bean = null;
        if (isSquare) {
            bean = new PhotoVerifyBean(isSquare, isSet, getString(R.string.hint_store_face), isSet ? imgPath : null, R.mipmap.store_face);
        } else {
            switch (tag) {
                case 0:
                    bean = new PhotoVerifyBean(isSquare, isSet, getString(R.string.hint_identity_on), isSet ? imgPath : null, R.mipmap.identity_card_on);
                    break;
                case 1:
                    bean = new PhotoVerifyBean(isSquare, isSet, getString(R.string.hint_identity_off), isSet ? imgPath : null, R.mipmap.identity_card_off);
                    break;
                case 2:
                    bean = new PhotoVerifyBean(isSquare, isSet, getString(R.string.hint_identity_onhand), isSet ? imgPath : null, R.mipmap.identity_card_onhand);
                    break;
                case 3:
                    bean = new PhotoVerifyBean(isSquare, isSet, getString(R.string.hint_business_license), isSet ? imgPath : null, R.mipmap.business_license);
                    break;
                default:
                    break;
            }

        }

        return bean;
    }


    @OnClick({R.id.back, R.id.areaAgent, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.areaAgent:
                getAreaAgent();
                break;

            // Confirm needs every row filled and its server path returned. It then writes all
            // imgsList entries, sets the store or quality flag and posts the type so listeners
            // know which part finished.
            case R.id.confirm:
                // Example in quality mode with four rows: imgsList needs four keys and no null
                // value. Three uploads finished plus one still waiting for its reply gives size 3,
                // so the toast is shown.
                if (verifyAdapter.isAllSetted() && imgsList.size() == photoVerifyBeen.size() && !imgsList.containsValue(null)) {
                    Iterator<Map.Entry<String, String>> iterator = imgsList.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> next = iterator.next();
                        String key = next.getKey();
                        String value = next.getValue();
                        TermRequestBeanDao.getInstance().saveImgs(key, value);
                    }
                    if (Tag_Store.equals(extra)) {
                        TermRequestBeanDao.getInstance().setStoreStatus(true);
                    } else {
                        TermRequestBeanDao.getInstance().setQualityVerify(true);
                    }
                    EventBusUtils.getInstance().post(new EBMsgEvent.ImgUpDoneEvent(extra));
                    finish();
                } else {
                    Toast.makeText(this, "请上传相应照片", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs only if the photo picker was opened on this page.
        if (photoPopUtils != null) {
            PhotoPopUtils.deleteDirectory(PhotoPopUtils.imgDirecPath, "after_crop_img_");//页面结束删除裁剪后的图片
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 家代
     */
    private void getAreaAgent() {
        // Area layer comes from shared preferences, with a fixed default when it is empty.
        String areaLayer = ShareprefrenceUtils.get(this, "currentRequestAreaLayer", "areaLayer");
        if (StringUtils.isEmpty(areaLayer)) {
            areaLayer = "bbbbbbbb";
        }

        // The request is tagged "QualityVerify" so that onGetAreaAgentEvent acts only on replies
        // meant for this page.
        TermialRequestPresenter.getAreaAgent(Constants.termial_getAreaAgent, areaLayer, "QualityVerify");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the picker can go on with its pending request.
        if (photoPopUtils != null) {
            photoPopUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private PhotoPopUtils photoPopUtils;

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoPopUtils != null) {
            // The listener is set before the result is forwarded, so a finished photo reaches
            // updateBean; the mode is read from preferences, as saved in initViews.
            photoPopUtils.setOnResultLisener(new PhotoPopUtils.onResultLisener() {
                @Override
                public void onCameraResult(String path) {
                    updateBean(Tag_Store.equals(ShareprefrenceUtils.get(QualityVerifyActivity.this, Tag_Title, Tag_Type)), true, currentIndex, path);
                }
            });
            photoPopUtils.onActivityResult(requestCode, resultCode, data, 346, 54 * 3, Tag_Store.equals(ShareprefrenceUtils.get(QualityVerifyActivity.this, Tag_Title, Tag_Type)));
        }
    }

    /**
     * @param isStore
     * @param isSet
     * @param index
     * @param path
     * @memo 更新当前条目
     */
    private void updateBean(boolean isStore, boolean isSet, int index, String path) {
        // Both branches replace the row at currentIndex, while index only picks the hint and icon
        // in genBean. Both callers set currentIndex to index first, so the row and the slot named
        // by getUpImgName match.
        if (isStore) {
            PhotoVerifyBean bean = genBean(true, isSet, index, path);
            verifyAdapter.update(currentIndex, bean);
        } else {
            PhotoVerifyBean bean = genBean(false, isSet, index, path);
            verifyAdapter.update(currentIndex, bean);
        }

        // A set photo starts an upload under its slot name, and its server path arrives later in
        // onImgUpPathEvent. A cleared photo marks the slot null at once.
        if (isSet) {
            loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
            TermialRequestPresenter.imgUpload(Constants.termial_imgUpload, getUpImgName(), path, mPageUuid);
        } else {
            imgsList.put(getUpImgName(), null);
        }

    }

    /**
     * 上传图片名称
     *
     * @return
     */
    private String getUpImgName() {
        // Gives the slot name from the mode and currentIndex; e.g. currentIndex 2 in quality mode
        // gives cardSelfImage, and an index outside 0 to 3 gives null.
        String imgName = null;
        if (Tag_Store.equals(extra)) {
            imgName = storeImage;
        } else {
            tvTitle.setText(R.string.quality_verify);
            switch (currentIndex) {
                case 0:
                    imgName = cardFrontImage;
                    break;
                case 1:
                    imgName = cardBackImage;
                    break;
                case 2:
                    imgName = cardSelfImage;
                    break;
                case 3:
                    imgName = businessImage;
                    break;
            }
        }
        return imgName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgUpPathEvent(EBMsgEvent.ImgUpPathEvent imgUpPathEvent) {
        LoadingDialogUtils.closeDialog(loadingDilog);
        imgsList.put(imgUpPathEvent.imgName, imgUpPathEvent.imgSrc);
    }

    /**
     * 网络错误
     *
     * @param errorEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(EBMsgEvent.RequestErrorEvent errorEvent) {
        LoadingDialogUtils.closeDialog(loadingDilog);
        Toast.makeText(this, errorEvent.errorMsg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 家代
     *
     * @memo 获取家代
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAreaAgentEvent(EBMsgEvent.GetAreaAgentBeanEvent event) {
        // Replies that arrive while the page is closing are dropped.
        if (isFinishing()) return;
        LoadingDialogUtils.closeDialog(loadingDilog);

        // Only replies to this page's request open contact with the agent, and only when a
        // username is present.
        if ("QualityVerify".equals(event.page)) {
            if (event.areaAgent != null && event.areaAgent.getUsername() != null) {
                ContactSellerUtils.contactServer(event.areaAgent.getUsername());
            }
        }
    }


    /**
     * tag picks the mode (Tag_Store for the store photo, any other value for quality photos), and
     * pageUuid is sent with each upload.
     */
    public static void start(Activity activity, String tag, String pageUuid) {
        Intent starter = new Intent(activity, QualityVerifyActivity.class);
        starter.putExtra(Tag_Type, tag);
        starter.putExtra(PageUuid, pageUuid);
        activity.startActivity(starter);
    }

    @BindView(2131372438)
    TextView tvTitle;
}
