/*
 * Collects a business circle's cover image, name and introduction, then passes the filled
 * BCNewCircle to CreateBusiCircleTreeActivity. initDatas takes the circle from the intent extra.
 * When offline, it replaces that with the first entry BCNewCircleUtils returns for type 5, and
 * otherwise creates an empty one. Fields that already have values are shown and made
 * non-focusable. A picked cover is compressed, uploaded through MineCirclePresenter, and the
 * returned string becomes the headpic. changeNextUI enables Next only when both trimmed texts are
 * non-empty and ifUploadCover is set.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

/**
 * desc:创建商圈圈子
 */
public class CreateBusiCircleActivity extends BaseActivity {

    /**
     * Request code given to selectPicLocal and matched again in onActivityResult.
     */
    public static final int SEND_PICTURE = 111;
    /**
     * Extra key written by start(Context, BCNewCircle) and read back by initDatas through
     * getSerializableExtra.
     */
    public static final String BCNEWCIRCLE = "BCNewCircle";

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_circle_cover)
    ImageView mIvCircleCover;
    @BindView(R.id.iv_camera)
    ImageView mIvCamera;
    @BindView(R.id.et_circle_name)
    EditText mEtCircleName;
    @BindView(R.id.et_circle_desc)
    EditText mEtCircleDesc;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * Circle being edited; initDatas guarantees it is non-null, and the upload callbacks and the
     * Next click write into it.
     */
    private BCNewCircle mCreateCircle;

    /**
     * Without the extra, initDatas falls back to the offline cache or a new circle, so the title
     * shows the create string.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateBusiCircleActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, BCNewCircle bcNewCircle) {
        Intent intent = new Intent(context, CreateBusiCircleActivity.class);
        intent.putExtra(BCNEWCIRCLE, bcNewCircle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_busi_circle;
    }

    @Override
    protected void initViews() {

        mIvBack.setImageResource(R.mipmap.circle_back);
        mIvRight.setVisibility(View.GONE);

        // The name is capped at 15 characters and the description at 100, and both pass through
        // the emoji filter.
        InputFilter[] circle_name = {EmojiFilters.getFilter(this), new InputFilter.LengthFilter(15)};
        mEtCircleName.setFilters(circle_name);

        InputFilter[] circle_repot = {EmojiFilters.getFilter(this), new InputFilter.LengthFilter(100)};
        mEtCircleDesc.setFilters(circle_repot);

        // Prefilled fields are made non-focusable by setEditTextUI, so touching one restores focus
        // here; returning false lets the EditText still handle the touch.
        mEtCircleName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEtCircleName.setFocusable(true);
                mEtCircleName.setFocusableInTouchMode(true);
                mEtCircleName.requestFocus();
                return false;
            }
        });

        mEtCircleDesc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEtCircleDesc.setFocusable(true);
                mEtCircleDesc.setFocusableInTouchMode(true);
                mEtCircleDesc.requestFocus();
                return false;
            }
        });

        // Every text change in either field re-checks whether Next may be enabled.
        RxViewUtils.textChange(mEtCircleName, new StringResponseListener() {
            @Override
            public void onSuccess(String object) {
                changeNextUI();
            }

            @Override
            public void onFail(Object object) {
            }
        });

        RxViewUtils.textChange(mEtCircleDesc, new StringResponseListener() {
            @Override
            public void onSuccess(String object) {
                changeNextUI();
            }

            @Override
            public void onFail(Object object) {
            }
        });
    }

    /**
     * For example, a name of "  " trims to empty, so Next stays disabled even with a description
     * and an uploaded cover.
     */
    private void changeNextUI() {
        RxViewUtils.enable(mTvNext, !TextUtils.isEmpty(mEtCircleDesc.getText().toString().trim()) &&
                !TextUtils.isEmpty(mEtCircleName.getText().toString().trim()) && ifUploadCover);
    }

    @Override
    protected void initDatas() {
        mCreateCircle = (BCNewCircle) getIntent().getSerializableExtra(BCNEWCIRCLE);
        if (!CheckNetwork.isNetworkAvailable(this)) {
            ToastTools.show(NewApplication.instance.getString(R.string.net_error));
            // When offline, a non-empty cached list overrides even a circle passed in the intent.
            List<BCNewCircle> listByType = BCNewCircleUtils.getInstance().getListByType(5);
            if (listByType != null && listByType.size() > 0)
                mCreateCircle = listByType.get(0);
        }

        if (mCreateCircle == null)
            mCreateCircle = new BCNewCircle();

        // A circle without an id is treated as new and gets the create title; otherwise it gets
        // the edit title.
        mTvTitle.setText(mCreateCircle.getId() == null ? R.string.busi_circle_create : R.string.busi_circle_edit);

        if (!TextUtils.isEmpty(mCreateCircle.getHeadpic())) {
            // setHeadPicUI also sets ifUploadCover, so an existing cover already counts toward
            // enabling Next.
            setHeadPicUI(mCreateCircle.getHeadpic());
        }
        // The description is handled before the name, so if both are empty the name's requestFocus
        // runs last and it ends up with focus and the keyboard.
        if (!TextUtils.isEmpty(mCreateCircle.getIntroduce())) {
            mEtCircleDesc.setText(mCreateCircle.getIntroduce());
            setEditTextUI(mEtCircleDesc, false);
        } else {
            setEditTextUI(mEtCircleDesc, true);
        }
        if (!TextUtils.isEmpty(mCreateCircle.getName())) {
            mEtCircleName.setText(mCreateCircle.getName());
            setEditTextUI(mEtCircleName, false);
        } else {
            setEditTextUI(mEtCircleName, true);
        }
    }

    /**
     * With true, the field becomes editable, the cursor moves to the end of the text, and the soft
     * keyboard opens; with false, the field only loses focusability.
     */
    private void setEditTextUI(EditText editText, boolean ifCanEdit) {
        if (ifCanEdit) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setSelection(editText.getText().toString().length());
            editText.requestFocus();
            showSoftInput(editText);
        } else {
            editText.setFocusable(false);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_circle_cover, R.id.tv_next})
    public void onViewClicked(View view) {
        // A second click on the same view id within 500 ms is dropped, in addition to the
        // binding's debouncing listener.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500L))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_circle_cover:
                // The picked image comes back in onActivityResult under SEND_PICTURE.
                SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), SEND_PICTURE, 1, true);
                break;
            case R.id.tv_next:
                // Only the trimmed texts are copied here; headpic was already stored by
                // setHeadPicUI.
                mCreateCircle.setName(mEtCircleName.getText().toString().trim());
                mCreateCircle.setIntroduce(mEtCircleDesc.getText().toString().trim());
                CreateBusiCircleTreeActivity.start(this, mCreateCircle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SEND_PICTURE:
                if (resultCode == RESULT_OK) {
                    List<String> paths = Matisse.obtainPathResult(data);
                    // A cancelled or empty pick does nothing, and only the first path is used.
                    if (paths == null || paths.size() == 0)
                        return;

                    // The image is compressed into the directory from getCompressPath before the
                    // resulting path is uploaded.
                    uploadImage(BitmapUtils.compressFile(this, new File(paths.get(0)), getCompressPath()));
                }
                break;
        }
    }

    /**
     * Set by setHeadPicUI; on upload failure it stays set only if a cover is already set. It controls the camera icon and one
     * condition for Next.
     */
    private boolean ifUploadCover = false;

    /**
     * On success, the returned string is treated as the new cover. On failure, the message is cast
     * to String for the toast, and the camera icon and Next are recomputed from the current
     * headpic.
     */
    private void uploadImage(String filePath) {
        MineCirclePresenter.uploadImage(filePath, new StringResponseListener() {
            @Override
            public void onSuccess(String object) {
                setHeadPicUI(object);
            }

            @Override
            public void onFail(Object object) {
                ifUploadCover = !TextUtils.isEmpty(mCreateCircle.getHeadpic());
                RxViewUtils.visible(mIvCamera, !ifUploadCover);
                changeNextUI();
                ToastTools.show((String) object);
            }
        });
    }

    /**
     * The camera icon is hidden once a cover exists, and the image is loaded rounded into the
     * cover view from the same path that is stored in mCreateCircle.
     */
    private void setHeadPicUI(String imagePath) {
        ifUploadCover = true;
        mCreateCircle.setHeadpic(imagePath);
        RxViewUtils.visible(mIvCamera, !ifUploadCover);
        GlideImageUtils.loadRoundImage(NewApplication.instance, imagePath, 6, mIvCircleCover);
        changeNextUI();
    }

    private String getCompressPath() {
        // The directory is resolved by NewApplication under a fixed relative folder for circle
        // covers.
        return NewApplication.instance.getYSLocalPath("businessCircle/create/cover");
    }
}
