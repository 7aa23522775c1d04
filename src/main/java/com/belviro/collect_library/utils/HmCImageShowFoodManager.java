/*
 * Manages a RecyclerView of picked images and videos and uploads each one. The add tile opens a
 * Matisse picker through selectFile, and onActivityResult routes the result, optionally through a
 * UCrop crop, into setImageUI. setImageUI copies each file, builds HmCAdImageVo items and puts
 * them in the HmCAd5FoodImageAdapter. A background thread then compresses each new item in turn
 * and hands it to uploadImages, which calls UpFileUtil.upFile on a two-thread executor and records
 * the returned Call by local path so a delete click can cancel it. Progress and results are
 * written onto the same item objects and rebound by index.
 */
package com.belviro.collect_library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.utils.HmCBitmapUtils;
import com.belviro.base_library.utils.HmCFilePathUtil;
import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.base_library.utils.HmCVideoUtil;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter;
import com.belviro.collect_library.base_info.utils.BaseInfoUtils;
import com.belviro.collect_library.comm.entity.HmCAdImageVo;
import com.belviro.collect_library.comm.entity.HmCUpFileVo;
import com.belviro.collect_library.imageup.ImageUpPresenter;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * DES:  适配图片管理
 */
public class HmCImageShowFoodManager {
    /**
     * Values copied into the static adapterPos when the add tile is clicked, chosen per instance
     * through Builder.setAdapterPos.
     */
    public static final int ADAPTER_1 = 1;
    public static final int ADAPTER_2 = 2;
    public static final int ADAPTER_3 = 3;

    public static final int ADAPTER_4 = 4;
    /**
     * Default picker request code, held in requestCode unless Builder.setRequestCode replaces it.
     */
    public static final int SELECT_PICTURE = 4;

    /**
     * Source codes given through setSource and passed to UpFileUtil.upFile as mSource.
     * SOURCE_STORE and SOURCE_AD are both 1, and SOURCE_EXCEPTION and SOURCE_AD_AREA are both 3,
     * so the upload receives the same number for either of a pair.
     */
    public static final int SOURCE_SUBJECT = 0;
    public static final int SOURCE_STORE = 1; //店铺
    public static final int SOURCE_CLUE = 2;
    public static final int SOURCE_AD = 1;
    public static final int SOURCE_EXCEPTION = 3;
    public static final int SOURCE_FD = 5;
    public static final int SOURCE_AD_AREA = 3;
    public static final int SOURCE_ANNUAL_REPORT = 10;
    public static final int SOURCE_EVERY_TREE = 11;

    public static final int SOURCE_TS = 6;


    /**
     * Static, so every manager shares it: the last add-tile click on an instance whose mAdapterPos
     * is 1 to 4 overwrites it, and it stays -1 until such a click.
     */
    public static int adapterPos = -1;
    /**
     * These weak references start empty, so get() returns null rather than throwing before Builder
     * binds them, and init can test the activity.
     */
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    private WeakReference<Fragment> mFragment = new WeakReference<>(null);

    /**
     * Unlike the activity and fragment, this starts null, so setRecyclerView must be called before
     * build or init fails on mRecyclerView.get().
     */
    private WeakReference<RecyclerView> mRecyclerView;
    /**
     * Upload calls keyed by the item's local path at the moment upFile returned, which for a
     * compressed item is the compressed path. It is locked on itself because executor threads
     * write it and the delete click reads it.
     */
    private HashMap<String, Call> mUpFileCalls = new HashMap<>();
    /**
     * Two worker threads, so at most two upload tasks run at once and further items wait in the
     * queue.
     */
    ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * When true, a second video in one pick stops the batch, and a single video switches the list
     * to linearLayoutManager.
     */
    private boolean mOnlyOneVideo = true;
    public int requestCode = SELECT_PICTURE;
    /**
     * mOnceUpOne makes a picked image overwrite the item at currentPos instead of appending.
     * mOnceByOne limits the picker to one file per pick.
     */
    private boolean mOnceUpOne = false;
    private boolean mOnceByOne = false;
    private boolean mCrop = false;
    /**
     * Passed to the adapter's constructor in init, so a change after build does not reach the
     * adapter.
     */
    private int mMaxItem = 5;
    private int mRowCount = 5;
    /**
     * With mUpVideo on, true restricts the picker to images once the list holds any item. It is
     * also passed to the picker unchanged.
     */
    private boolean mMediaTypeExclusive = true;
    private ImageUpPresenter mImageUpPresenter;
    private boolean mUpVideo = false;
    private int mDeleteSourceId = 0;
    private int mAddSourceId = 0;
    /**
     * Checked after the listener's onItemAddClick has run, so the listener still hears about an
     * add click that is then ignored.
     */
    private boolean mBlockAddClick = false;
    /**
     * Stays -1 unless setSource is called, and is passed unchanged to upFile.
     */
    private int mSource = -1;
    private String areaLayer = "";
    /**
     * When mCheckHasSubject is true and mHasSubject is false, an add click shows a toast and does
     * not open the picker. The caller keeps mHasSubject current through setHasSubject.
     */
    private boolean mCheckHasSubject = false;
    private boolean mHasSubject = false;
    private HmCAd5FoodImageAdapter mAd5ImageAdapter;
    /**
     * Boxed Boolean, unboxed where it is read and also passed to upFile. The width and height that
     * follow default to 480 and bound HmCBitmapUtils.compressFile.
     */
    private Boolean mImageCompress = false;
    private int mImageMaxWidth = 480;
    private int mImageMaxHeight = 480;
    /**
     * With mCheckJpeg on, the picker rejects non-JPEG items and shows mPromptLanguage as the toast
     * text.
     */
    private boolean mCheckJpeg = false;
    private String mPromptLanguage = "";
    /**
     * Per-file limit in megabytes for the picker filter; 0 turns the check off.
     */
    private int mImageMaxSize = 0;


    public String getAreaLayer() {
        return areaLayer;
    }

    public void setCheckHasSubject(boolean checkHasSubject) {
        mCheckHasSubject = checkHasSubject;
    }

    public void setHasSubject(boolean checkHasSubject) {
        mHasSubject = checkHasSubject;
    }

    public void setAreaLayer(String areaLayer) {
        this.areaLayer = areaLayer;
    }

    /**
     * Seeds areaLayer from CollectSdk, so uploads carry a layer even if setAreaLayer is never
     * called.
     */
    public HmCImageShowFoodManager() {
        areaLayer = CollectSdk.INSTANCE.getKqLayer();
    }

    /**
     * Both are vertical LinearLayoutManager instances. The code swaps between the two references,
     * using linearLayoutManager only for the single-video case and gridLayoutManager everywhere
     * else.
     */
    private LinearLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    private OnPerationLisenter mLisenter;

    /**
     * mOperation feeds the adapter constructor. mAdapterPos selects the value copied into the
     * static adapterPos.
     */
    private int mOperation;
    private int mAdapterPos;

    public void setLisenter(OnPerationLisenter lisenter) {
        mLisenter = lisenter;
    }

    /**
     * Called by Builder.build. It creates the presenter and an adapter built from the builder
     * values, then wires the item and child click listeners.
     */
    public void init() {

        // On either early return the presenter, the adapter and the click listeners all stay
        // unset.
        if (mActivity.get() == null) {
            LogUtils.i("Activity 并未绑定");
            return;
        }
        if (mRecyclerView.get() == null) {
            LogUtils.i("RecyclerView 并未绑定");
            return;
        }
        mImageUpPresenter = new ImageUpPresenter(mActivity.get());


        gridLayoutManager = new LinearLayoutManager(mActivity.get(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager = new LinearLayoutManager(mActivity.get(), LinearLayoutManager.VERTICAL, false);
        mAd5ImageAdapter = new HmCAd5FoodImageAdapter(mOperation, mMaxItem, mDeleteSourceId, mAddSourceId);

        // The helper attaches the adapter and gridLayoutManager to the RecyclerView. The built
        // helper itself is not kept.
        new HmCCommonAdapterHelper.Builder(mActivity.get())
                .setRecyclerView(mRecyclerView.get(), gridLayoutManager)
                .setAdapter(mAd5ImageAdapter)
                .build();

        //ad5Item外层点击事件
        mAd5ImageAdapter.setOnItemClickListener((adapter, view, currentPos) -> {
            // Taps that HmCRxViewUtil.isFastDoubleClick flags for this position within 500 ms are
            // dropped before any state changes.
            if (HmCRxViewUtil.isFastDoubleClick(currentPos, 500L)) {
                return;
            }
            HmCAdImageVo vo = (HmCAdImageVo) adapter.getData().get(currentPos);
            if (vo == null) {
                return;
            }
            // Remembered for the mOnceUpOne path of setImageUI, which overwrites the item at this
            // index when the pick returns.
            this.currentPos = currentPos;
            if (vo.isAddImage()) {
                // Only OnLisenter subclasses receive onItemAddClick, because the interface has no
                // such method. The BaseInfoUtils manager flag is cleared in the same step.
                if (mLisenter != null && mLisenter instanceof OnLisenter) {
                    BaseInfoUtils.INSTANCE.setManagerFlag(false);
                    ((OnLisenter) mLisenter).onItemAddClick(view);
                }
                if (mCheckHasSubject && !mHasSubject) {
                    ToastUtils.showShort("请先选择主体");
                    return;
                }
                if (mBlockAddClick) {
                    return;
                }


                // Values other than 1 to 4 leave the static adapterPos as it was.
                if (mAdapterPos == ADAPTER_1) {
                    HmCImageShowFoodManager.adapterPos = HmCImageShowFoodManager.ADAPTER_1;
                } else if (mAdapterPos == ADAPTER_2) {
                    HmCImageShowFoodManager.adapterPos = HmCImageShowFoodManager.ADAPTER_2;
                } else if (mAdapterPos == ADAPTER_3) {
                    HmCImageShowFoodManager.adapterPos = HmCImageShowFoodManager.ADAPTER_3;
                } else if (mAdapterPos == ADAPTER_4) {
                    HmCImageShowFoodManager.adapterPos = HmCImageShowFoodManager.ADAPTER_4;
                }
                selectFile();
            } else {
                //查看大图
                List<HmCAdImageVo> validImageVo = mAd5ImageAdapter.getValidImageVo();
                // A non-add item opens the preview through the SDK's media hook with the adapter's
                // valid items and the tapped index. Nothing happens if no hook is set.
                if (CollectSdk.INSTANCE.getMMediaOpreation() != null) {
                    CollectSdk.INSTANCE.getMMediaOpreation().onCheckBig(validImageVo, currentPos, view);
                }
            }
        });

        //ad5Item内部子控件点击事件
        mAd5ImageAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Delete passes the item to setAddImageVo(true, ...) and then cancels any upload found
            // under its local path. A Call not yet recorded cannot be found here, and the upload
            // task relies on isRemoved for that case.
            if (view.getId() == R.id.iv_delete_image) {
                mRecyclerView.get().setLayoutManager(gridLayoutManager);
                HmCAdImageVo vo = mAd5ImageAdapter.getData().get(i);
                mAd5ImageAdapter.setAddImageVo(true, vo);
                Call call;
                synchronized (mUpFileCalls) {
                    call = mUpFileCalls.get(vo.getLocalUrl());
                }
                // Only a call that has been executed and is not already cancelled gets cancelled.
                if (call != null && call.isExecuted() && !call.isCanceled()) {
                    call.cancel();
                }
                // All three onDeleteClick overloads fire, in order: no argument, then index, then
                // item.
                if (mLisenter != null) {
                    mLisenter.onDeleteClick();
                    mLisenter.onDeleteClick(i);
                    mLisenter.onDeleteClick(vo);

                }
            }

            // The date control forwards only the item index to onSelectDate.
            if (view.getId() == R.id.iv_date) {
                if (mLisenter != null) {
                    mLisenter.onSelectDate(i);

                }
            }
        });


        // Index 0 puts the adapter's add item at the head of the list before any media is added.
        mAd5ImageAdapter.addData(0, mAd5ImageAdapter.getAddImageVo());
    }


    /**
     * Opens the picker with a mime set, count and filter derived from the current list. Example:
     * mMaxItem 5, two items present and mOnceByOne false give a count of 5 - 2 = 3. With mUpVideo
     * and mMediaTypeExclusive true and a non-empty list, only images are offered.
     */
    public void selectFile() {
        SelectPicUtil.selectPicLocal(mActivity.get(), mFragment.get(),
                mUpVideo ?
                        (mAd5ImageAdapter.getAllImageVo().size() != 0 && mMediaTypeExclusive
                                ? MimeType.ofImage() : MimeType.ofAll()) : MimeType.ofImage(),
                mMediaTypeExclusive, requestCode,
                mOnceByOne ? 1 : mAd5ImageAdapter.getMaxItem() - mAd5ImageAdapter.getAllImageVo().size(),
                true,
                new Filter() {
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        return null;
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {

                        // Checks run in order and the first failure wins: empty size, undecodable
                        // image, mImageMaxSize, JPEG only, then the 100 MB cap. Returning null
                        // accepts the item.
                        if (item.size <= 0) {
                            return new IncapableCause(IncapableCause.DIALOG, "无效的文件");
                        }
                        if (!item.isVideo()) {
                            String path = FileUtils.getPath(context, item.getContentUri());
                            // inJustDecodeBounds reads only the header; an outWidth of -1 means
                            // BitmapFactory could not decode the file.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);
                            if (options.outWidth == -1) {
                                return new IncapableCause(IncapableCause.DIALOG, "无效的图片");
                            }
                        }

                        // Converts megabytes to bytes: a limit of 5 gives 5 * 1024 * 1024 =
                        // 5242880 bytes.
                        if (mImageMaxSize != 0) {
                            if (item.size > mImageMaxSize * 1024 * 1024) {
                                return new IncapableCause(IncapableCause.DIALOG,
                                        "视频和图片不得超过" + mImageMaxSize + "M");
                            }
                        }
                        if (mCheckJpeg) {
                            if (!item.mimeType.equals(MimeType.JPEG.toString())) {
                                return new IncapableCause(IncapableCause.TOAST, mPromptLanguage);
                            }
                        }

                        // Applies to images as well as videos. Example: with mImageMaxSize 200, a
                        // 150 MB file passes the check above but fails here.
                        if (item.size > 100 * 1024 * 1024) {
                            return new IncapableCause(IncapableCause.DIALOG, "视频文件不得超过100M");
                        }
                        return null;
                    }
                });

    }

    public HmCAd5FoodImageAdapter getAd5ImageAdapter() {
        return mAd5ImageAdapter;
    }

    /**
     * The host must forward its onActivityResult here. Crop results go to handleCropResult and
     * picker results to handleSelect.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                handleCropResult(resultCode, data);
                break;
            // SELECT_PICTURE, or a code passed to setRequestCode, reaches handleSelect. The
            // requestCode parameter shadows the field, so the field is read through this.
            case SELECT_PICTURE:
                handleSelect(resultCode, data);
                break;
            default:
                if (requestCode == this.requestCode) {
                    handleSelect(resultCode, data);
                }
                break;
        }
    }

    /**
     * Results other than RESULT_OK are ignored. With mCrop on, only the first picked Uri is copied
     * and sent to the cropper and any further picks are dropped; otherwise every Uri goes to
     * setImageUI.
     */
    private void handleSelect(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<Uri> list = Matisse.obtainResult(data);
        if (list != null && list.size() != 0) {
            if (mCrop) {
                File file = UpFileUtil.INSTANCE.copyUriToExternalFilesDir(
                        mRecyclerView.get().getContext(),
                        list.get(0));
                // A Uri that cannot be copied ends the crop flow with no message.
                if (file == null) {
                    return;
                }
                cropPicture(file.getAbsolutePath());
            } else {
                setImageUI(list);
            }
        }
    }

    /**
     * RESULT_ERROR shows the error, and the RESULT_OK test then returns. On success the single
     * output Uri is wrapped in a list and takes the same setImageUI path as an uncropped pick.
     */
    private void handleCropResult(int resultCode, Intent result) {
        if (resultCode == UCrop.RESULT_ERROR) handleCropError(result);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri resultUri = UCrop.getOutput(result);
        List<Uri> list = new ArrayList<>();
        list.add(resultUri);
        setImageUI(list);
    }

    private void handleCropError(Intent result) {
        // Logs the crop error and toasts its message, or toasts a generic text when UCrop gives no
        // error.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("test", "handleCropError: ", cropError);
            ToastUtils.showShort(cropError.getMessage());
        } else {
            ToastUtils.showShort("未知错误");
        }
    }

    /**
     * Sets up free-style cropping with a bl_black toolbar and status bar and PNG output at quality
     * 100 into picPath, which is created if absent. The random number in the file name keeps one
     * crop's output from overwriting another's.
     */
    private void cropPicture(String path) {
        UCrop.Options options = new UCrop.Options();
        // 打开裁剪组件后第一次弹出的默认选项,这里调整的是默认为不规则裁剪
        options.setFreeStyleCropEnabled(true);
        //设置标题栏、状态栏的颜色
        int color = ActivityCompat.getColor(mActivity.get(), R.color.bl_black);
        options.setToolbarColor(color);
        options.setStatusBarColor(color);

        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        String savePath = HmCFilePathUtil.picPath;
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(savePath);
        UCrop ucrop = UCrop.of(Uri.fromFile(new File(path)),
                Uri.fromFile(new File(savePath, "store_" + Math.random() + ".png")))
                .withOptions(options);


        // With a fragment bound, the crop result goes to that fragment's onActivityResult rather
        // than the activity's, so the host must forward from the matching one.
        if (mFragment.get() == null) {
            ucrop.start(mActivity.get());
        } else {
            ucrop.start(mActivity.get(), mFragment.get());
        }
    }

    /**
     * Follows the same flow as setImageUI, but takes file paths directly, so nothing is copied
     * first.
     */
    public void setImageUIs(List<String> picList) {
        List<HmCAdImageVo> allImageVo = mAd5ImageAdapter.getAllImageVo();
        List<HmCAdImageVo> imageVosUploading = new ArrayList<>();
        // Example with mOnlyOneVideo: picks [image, video, video] add the image and the first
        // video, then the third entry shows a toast and breaks. The two items already built are
        // still uploaded.
        int videoCount = 0;
        for (int i = 0; i <= picList.size() - 1; i++) {

            String pic = picList.get(i);
            boolean vidioFile = HmCFilePathUtil.isVidioFile(pic);
            String fileName = com.blankj.utilcode.util.FileUtils.getFileName(pic);
            double fsTotalSize = com.blankj.utilcode.util.FileUtils.getFsTotalSize(pic);
            String fileSize = com.blankj.utilcode.util.FileUtils.getSize(pic);
            if (vidioFile) {
                videoCount++;
                if (videoCount > 1 && mOnlyOneVideo) {
                    ToastUtils.showShort("一次只能上传一个视频");
                    break;
                }
                // A video that isUnderLimit rejects also breaks the loop, so every later entry in
                // the pick is skipped.
                boolean underLimit = HmCFilePathUtil.isUnderLimit(pic, 100 * 1024 * 1024);
                if (!underLimit) {
                    ToastUtils.showShort("文件不得超过100M");
                    break;
                }
                // New items start with uploadState 1, the same value the progress callback sets;
                // onSuccess sets it to 0.
                HmCAdImageVo vo = new HmCAdImageVo(pic, "", false);
                vo.setType("VIDEO");
                vo.setUploadState(1);
                vo.setImageName(fileName);
                vo.setImageSize(fsTotalSize);
                vo.setImageSizeStr(fileSize);
                allImageVo.add(vo);
                imageVosUploading.add(vo);
                // With mOnlyOneVideo, the whole list is reset to allImageVo and shown with
                // linearLayoutManager. Otherwise the video goes to setAddImageVo like an image.
                if (mOnlyOneVideo) {
                    mAd5ImageAdapter.setNewData(allImageVo);
                    mRecyclerView.get().setLayoutManager(linearLayoutManager);
                } else {
                    mAd5ImageAdapter.setAddImageVo(false, vo);
                    mRecyclerView.get().setLayoutManager(gridLayoutManager);
                }
            } else {
                HmCAdImageVo vo;
                // Overwrites the item at currentPos from the last click instead of appending, and
                // clears its add flag so it is treated as media.
                if (mOnceUpOne) {
                    vo = allImageVo.get(currentPos);
                    vo.setLocalUrl(pic);
                    vo.setUploadState(1);
                    vo.setType("IMAGE");
                    vo.setAddImage(false);
                    vo.setImageName(fileName);
                    vo.setImageSize(fsTotalSize);
                    vo.setImageSizeStr(fileSize);
                    mAd5ImageAdapter.notifyItemChanged(currentPos);
                } else {
                    vo = new HmCAdImageVo(pic, "", false);
                    vo.setUploadState(1);
                    vo.setType("IMAGE");
                    vo.setImageName(fileName);
                    vo.setImageSize(fsTotalSize);
                    vo.setImageSizeStr(fileSize);
                    allImageVo.add(vo);
                    mAd5ImageAdapter.setAddImageVo(false, vo);
                }
                imageVosUploading.add(vo);
                mRecyclerView.get().setLayoutManager(gridLayoutManager);
            }
        }
        // Compression runs on a plain thread, one item at a time in pick order. Each item's
        // localUrl is replaced by the compressed path before that item alone is passed to
        // uploadImages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i <= imageVosUploading.size() - 1; i++) {
                    HmCAdImageVo vo = imageVosUploading.get(i);
                    String localUrl = imageVosUploading.get(i).getLocalUrl();
                    if ("VIDEO".equals(vo.getType())) {
                        vo.setLocalUrl(HmCVideoUtil.compressVideo(localUrl, HmCFilePathUtil.videoPath,
                                mActivity.get()));
                    } else {
                        if (mImageCompress) {
                            vo.setLocalUrl(HmCBitmapUtils.compressFile(mActivity.get(), new File(localUrl), HmCFilePathUtil.picPath,
                                    mImageMaxWidth, mImageMaxHeight));
                        }
                    }
                    uploadImages(vo);
                }
            }
        }).start();
    }

    /**
     * Adapter index of the last clicked item, written by the item click listener.
     */
    private int currentPos;

    /**
     * Entry point for Uris from the picker or cropper. Each Uri is copied into the external files
     * directory, and one that cannot be copied is skipped with continue, whereas the video checks
     * stop the whole loop.
     */
    public void setImageUI(List<Uri> picList) {
        List<HmCAdImageVo> allImageVo = mAd5ImageAdapter.getAllImageVo();
        List<HmCAdImageVo> imageVosUploading = new ArrayList<>();
        int videoCount = 0;
        for (int i = 0; i <= picList.size() - 1; i++) {

            File picFile =
                    UpFileUtil.INSTANCE.copyUriToExternalFilesDir(
                                    mRecyclerView.get().getContext(),
                                    picList.get(i));
            if (picFile == null) {
                continue;
            }
            String pic = picFile.getAbsolutePath();
            boolean vidioFile = HmCFilePathUtil.isVidioFile(pic);
            String fileName = com.blankj.utilcode.util.FileUtils.getFileName(pic);
            double fsTotalSize = com.blankj.utilcode.util.FileUtils.getFsTotalSize(pic);
            String fileSize = com.blankj.utilcode.util.FileUtils.getSize(pic);
            if (vidioFile) {
                videoCount++;
                if (videoCount > 1 && mOnlyOneVideo) {
                    ToastUtils.showShort("一次只能上传一个视频");
                    break;
                }
                boolean underLimit = HmCFilePathUtil.isUnderLimit(pic, 100 * 1024 * 1024);
                if (!underLimit) {
                    ToastUtils.showShort("文件不得超过100M");
                    break;
                }
                HmCAdImageVo vo = new HmCAdImageVo(pic, "", false);
                vo.setType("VIDEO");
                vo.setUploadState(1);
                vo.setImageName(fileName);
                vo.setImageSize(fsTotalSize);
                vo.setImageSizeStr(fileSize);
                allImageVo.add(vo);
                imageVosUploading.add(vo);
                if (mOnlyOneVideo) {
                    mAd5ImageAdapter.setNewData(allImageVo);
                    mRecyclerView.get().setLayoutManager(linearLayoutManager);
                } else {
                    mAd5ImageAdapter.setAddImageVo(false, vo);
                    mRecyclerView.get().setLayoutManager(gridLayoutManager);
                }
            } else {
                HmCAdImageVo vo;
                if (mOnceUpOne) {
                    vo = allImageVo.get(currentPos);
                    vo.setLocalUrl(pic);
                    vo.setUploadState(1);
                    vo.setType("IMAGE");
                    vo.setAddImage(false);
                    vo.setImageName(fileName);
                    vo.setImageSize(fsTotalSize);
                    vo.setImageSizeStr(fileSize);
                    mAd5ImageAdapter.notifyItemChanged(currentPos);
                } else {
                    vo = new HmCAdImageVo(pic, "", false);
                    vo.setUploadState(1);
                    vo.setType("IMAGE");
                    vo.setImageName(fileName);
                    vo.setImageSize(fsTotalSize);
                    vo.setImageSizeStr(fileSize);
                    allImageVo.add(vo);
                    mAd5ImageAdapter.setAddImageVo(false, vo);
                }
                imageVosUploading.add(vo);
                mRecyclerView.get().setLayoutManager(gridLayoutManager);
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i <= imageVosUploading.size() - 1; i++) {
                    HmCAdImageVo vo = imageVosUploading.get(i);
                    String localUrl = imageVosUploading.get(i).getLocalUrl();
                    if ("VIDEO".equals(vo.getType())) {
                        vo.setLocalUrl(HmCVideoUtil.compressVideo(localUrl, HmCFilePathUtil.videoPath,
                                mActivity.get()));
                    } else {
                        if (mImageCompress) {
                            vo.setLocalUrl(HmCBitmapUtils.compressFile(mActivity.get(), new File(localUrl), HmCFilePathUtil.picPath,
                                    mImageMaxWidth, mImageMaxHeight));
                        }
                    }

                    uploadImages(vo);
                }
            }
        }).start();
    }

    /**
     * Queues the upload on the executor. The item is checked with isRemoved before the upload
     * starts and again on success, so an item deleted while waiting or uploading is neither
     * uploaded nor updated.
     */
    public void uploadImages(final HmCAdImageVo imageVo) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (isRemoved(imageVo)) {
                    return;
                }
                // The video flag comes from the item type. The source, area layer and compression
                // flag are passed through unchanged.
                Call<ResponseBody> call = UpFileUtil.INSTANCE.upFile(TextUtils.equals("VIDEO", imageVo.getType()), imageVo.getLocalUrl(), mSource, areaLayer,
                        mImageCompress,
                        progress -> {
                            //更新进度
                            imageVo.setUploadState(1);
                            // Each progress callback marks the item as uploading and rebinds its
                            // row.
                            imageVo.setProgress(progress);
                            updateImageUI(imageVo);

                        }, new BeanResponseListener<HmCUpFileVo>() {
                            @Override
                            public void onSuccess(HmCUpFileVo fileVo) {
                                super.onSuccess(fileVo);
                                if (isRemoved(imageVo)) {
                                    return;
                                }
                                // Success stores the full, thumbnail and part paths and the MD5 on
                                // the item, then rebinds the row and notifies the listener.
                                imageVo.setUploadState(0);
                                imageVo.setNetUrl(fileVo.getFullPath());
                                imageVo.setThumbnailUrl(fileVo.getThumbnailPath());
                                imageVo.setThumbnailUri(fileVo.getThumbnailUri());
                                imageVo.setMd5(fileVo.getMd5());
                                imageVo.setPartPath(fileVo.getPath());
                                //上传成功
                                updateImageUI(imageVo);
                                if (mLisenter != null) {
                                    mLisenter.onUpSuccess(fileVo);
                                }
                            }

                            @Override
                            public void onFail(Object msg) {
                                super.onFail(msg);
                                //上传失败
                                int index = mAd5ImageAdapter.getData().indexOf(imageVo);
                                if (index > -1) {
                                    HmCAdImageVo vo = mAd5ImageAdapter.getData().get(index);
                                    mAd5ImageAdapter.setAddImageVo(true, vo);
                                }
                                mRecyclerView.get().setLayoutManager(gridLayoutManager);
                            }
                        });
                // Recorded under the localUrl current at this point, which is the key the delete
                // click looks up.
                if (!TextUtils.isEmpty(imageVo.getLocalUrl()) && call != null) {
                    synchronized (mUpFileCalls) {
                        mUpFileCalls.put(imageVo.getLocalUrl(), call);
                    }
                }
            }
        });

    }

    /**
     * Finds the item by equality, writes the same object back and notifies with the item as
     * payload, so only that row rebinds. An item no longer in the data is ignored.
     */
    private void updateImageUI(HmCAdImageVo imageVo) {
        int index = mAd5ImageAdapter.getData().indexOf(imageVo);
        if (index > -1) {
            mAd5ImageAdapter.getData().set(index, imageVo);
            mAd5ImageAdapter.notifyItemChanged(index, imageVo);
        }
    }

    private void checkBigPic(View view, int currPos) {
    }

    /**
     * An item counts as removed when it is flagged as the add tile or is no longer in the adapter
     * data.
     */
    private boolean isRemoved(HmCAdImageVo imageVo) {
        return imageVo.isAddImage() || mAd5ImageAdapter.getData().indexOf(imageVo) < 0;
    }

    /**
     * Fluent setup in which each setter writes straight into the manager. build runs init, so
     * every setter must come before build.
     */
    public static class Builder {
        private HmCImageShowFoodManager mHmCImageShowManager;

        /**
         * Only the activity is bound here; setRecyclerView is still required before build.
         */
        public Builder(Activity activity) {
            mHmCImageShowManager = new HmCImageShowFoodManager();
            mHmCImageShowManager.mActivity = new WeakReference<>(activity);
        }

        public Builder setFragment(Fragment fragment) {
            mHmCImageShowManager.mFragment = new WeakReference<>(fragment);
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            mHmCImageShowManager.mRecyclerView = new WeakReference<>(recyclerView);
            return this;
        }

        public Builder setDeleteSourceId(int deleteSourceId) {
            mHmCImageShowManager.mDeleteSourceId = deleteSourceId;
            return this;
        }

        public Builder setAddSourceId(int addSourceId) {
            mHmCImageShowManager.mAddSourceId = addSourceId;
            return this;
        }

        public Builder setOperation(int operation) {
            mHmCImageShowManager.mOperation = operation;
            return this;
        }

        public Builder setMaxItem(int maxItem) {
            mHmCImageShowManager.mMaxItem = maxItem;
            return this;
        }

        public Builder setSource(int source) {
            mHmCImageShowManager.mSource = source;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            mHmCImageShowManager.requestCode = requestCode;
            return this;
        }

        public Builder setRowCount(int rowCount) {
            mHmCImageShowManager.mRowCount = rowCount;
            return this;
        }

        public Builder setAdapterPos(int adapterPos) {
            mHmCImageShowManager.mAdapterPos = adapterPos;
            return this;
        }

        public Builder setOnlyOneVideo(boolean onlyOneVideo) {
            mHmCImageShowManager.mOnlyOneVideo = onlyOneVideo;
            return this;
        }

        public Builder setMediaTypeExclusive(boolean mediaTypeExclusive) {
            mHmCImageShowManager.mMediaTypeExclusive = mediaTypeExclusive;
            return this;
        }

        public Builder setOnceUpOne(boolean onceUpOne) {
            mHmCImageShowManager.mOnceUpOne = onceUpOne;
            return this;
        }
        /**
         * Sets mOnceByOne, which caps the picker count at 1 per pick.
         */
        public Builder setOnceByOne(boolean onceUpOne) {
            mHmCImageShowManager.mOnceByOne = onceUpOne;
            return this;
        }

        public Builder setCrop(boolean crop) {
            mHmCImageShowManager.mCrop = crop;
            return this;
        }

        public Builder setUpVideo(boolean upVideo) {
            mHmCImageShowManager.mUpVideo = upVideo;
            return this;
        }

        public Builder setBlockAddClick(boolean blockAddClick) {
            mHmCImageShowManager.mBlockAddClick = blockAddClick;
            return this;
        }

        public Builder setImageCompress(boolean imageCompress) {
            mHmCImageShowManager.mImageCompress = imageCompress;
            return this;
        }

        public Builder setImageMaxWidth(int imageMaxWidth) {
            mHmCImageShowManager.mImageMaxWidth = imageMaxWidth;
            return this;
        }

        public Builder setImageMaxHeight(int imageMaxHeight) {
            mHmCImageShowManager.mImageMaxHeight = imageMaxHeight;
            return this;
        }

        /**
         * While checkJpeg is true, the prompt is the toast shown for every non-JPEG item.
         */
        public Builder setCheckJpeg(boolean checkJpeg, String promptLanguage) {
            mHmCImageShowManager.mCheckJpeg = checkJpeg;
            mHmCImageShowManager.mPromptLanguage = promptLanguage;
            return this;
        }

        /**
         * In megabytes; 0 turns the limit off.
         */
        public Builder setImageMaxSize(int imageMaxSize) {
            mHmCImageShowManager.mImageMaxSize = imageMaxSize;
            return this;
        }

        /**
         * init may return early without an adapter if the activity or RecyclerView is missing, and
         * the manager is returned either way.
         */
        public HmCImageShowFoodManager build() {
            mHmCImageShowManager.init();
            return mHmCImageShowManager;
        }
    }


    /**
     * Empty defaults for every callback, plus onItemAddClick, which init calls only on listeners
     * of this type.
     */
    public static class OnLisenter implements OnPerationLisenter {
        @Override
        public void onUpSuccess(HmCUpFileVo fileVo) {
        }

        @Override
        public void onDeleteClick() {
        }

        @Override
        public void onDeleteClick(HmCAdImageVo vo) {
        }

        @Override
        public void onDeleteClick(int adImageVo) {
        }

        @Override
        public void onSelectDate(int adImageVo) {
        }


        public void onItemAddClick(View v) {

        }

    }

    /**
     * Callbacks fired by the delete click, the date control and a successful upload.
     */
    public interface OnPerationLisenter {
        void onUpSuccess(HmCUpFileVo fileVo);

        void onDeleteClick();

        void onDeleteClick(HmCAdImageVo vo);

        void onDeleteClick(int adImageVo);

        void onSelectDate(int adImageVo);
    }
}
