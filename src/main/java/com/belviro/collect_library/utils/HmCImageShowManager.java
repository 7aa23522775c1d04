/*
 * Shows picked photos and videos in a RecyclerView grid, lets the user add or delete them, and
 * uploads each one in the background. The Builder writes settings into one instance, and build()
 * calls init, which sets up the adapter, the click handlers and the leading add tile. Tapping the
 * add tile opens the picker through selectFile. The host must pass results to onActivityResult,
 * which goes through handleSelect or a UCrop step and then to setImageUI or setImageUIs. Those
 * build item objects, show them at once, and start a thread that compresses each file and queues
 * its upload on a two-thread pool. The upload Calls are kept in mUpFileCalls, keyed by local path,
 * so that deleting an item can cancel its upload.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter;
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
 * Every instance owns its own adapter, layout managers and upload map. Only adapterPos is shared,
 * because it is static and so all instances read and write the same value.
 */
public class HmCImageShowManager {
    /**
     * Upload source codes, passed as mSource to UpFileUtil.upFile. The groups overlap: SOURCE_AD
     * has the same value as SOURCE_STORE (1), and SOURCE_AD_AREA the same as SOURCE_EXCEPTION (3).
     */
    public static final int SOURCE_SUBJECT = 0; // 主体
    public static final int SOURCE_STORE = 1; // 店面
    public static final int SOURCE_CLUE = 2; // 线索
    public static final int SOURCE_EXCEPTION = 3; // 异常
    public static final int SOURCE_AD = 1;// 广告
    public static final int SOURCE_AD_AREA = 3;// 广告责任区
    public static final int SOURCE_FD = 5;// 终端
    public static final int SOURCE_TS = 6;// 提升
    /**
     * Allowed values of mAdapterPos. When the add tile is tapped, only these four are copied into
     * the static adapterPos.
     */
    public static final int ADAPTER_1 = 1;
    public static final int ADAPTER_2 = 2;
    public static final int ADAPTER_3 = 3;
    public static final int ADAPTER_4 = 4;

    public static final int SOURCE_ANNUAL_REPORT = 10;//年报
    public static final int SOURCE_EVERY_TREE = 11;//每周一树

    /**
     * Default picker request code. onActivityResult always sends this code to handleSelect, even
     * when requestCode has been changed.
     */
    public static final int SELECT_PICTURE = 4;
    /**
     * Static, so every manager shares it. It stays -1 until an add tap on a manager whose
     * mAdapterPos is 1 to 4.
     */
    public static int adapterPos = -1;
    /**
     * Activity弱引用
     */
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    /**
     * Fragment弱引用
     */
    private WeakReference<Fragment> mFragment = new WeakReference<>(null);
    /**
     * RecyclerView弱引用
     */
    private WeakReference<RecyclerView> mRecyclerView;

    /**
     * 操作方式（若是查看操作，不显示添加按钮，数量固定）
     */
    private int mOperation;
    /**
     * 当前点击的位置
     */
    private int currentPos;
    /**
     * 上传来源
     */
    private int mSource = -1;
    /**
     * 适配器位置
     */
    private int mAdapterPos;

    /**
     * Both managers are built once in init and swapped on the RecyclerView. The grid is the normal
     * layout; the linear one is used only while a single video is shown with mOnlyOneVideo set.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private ImageUpPresenter mImageUpPresenter;
    private HmCAd5ImageAdapter mAd5ImageAdapter;
    /**
     * Maps the local path an upload was started with to its Call. Executor threads write to it and
     * delete taps read it, so every access synchronizes on the map itself.
     */
    private HashMap<String, Call> mUpFileCalls = new HashMap<>();
    private OnPerationLisenter mLisenter;

    /**
     * 固定的线程池
     */
    ExecutorService executor = Executors.newFixedThreadPool(2);


    /**
     * areaLayer is sent with every uploadImages request. The constructor seeds it from CollectSdk,
     * and the setter can replace it later.
     */
    public String getAreaLayer() {
        return areaLayer;
    }

    public void setAreaLayer(String areaLayer) {
        this.areaLayer = areaLayer;
    }

    //是否为一次只能上传一个视频
    private boolean mOnlyOneVideo = true;

    /**
     * onActivityResult matches picker results against this field as well as SELECT_PICTURE, so a
     * picker result reaches handleSelect when the code passed in is this value or 4.
     */
    public int requestCode = SELECT_PICTURE;

    /**
     * mOnceUpOne overwrites the tapped tile at currentPos instead of adding a new item. mOnceByOne
     * limits the picker to one file, and mCrop sends only the first selection through UCrop.
     */
    private boolean mOnceUpOne = false;//是否为一次上传一张图片;
    private boolean mOnceByOne = false;
    private boolean mCrop = false;//是否裁剪

    /**
     * mMaxItem goes to the adapter constructor and mRowCount sets the grid span count. Both are
     * read only in init, so they must be set before build().
     */
    private int mMaxItem = 5;//最大添加数量
    private int mRowCount = 5;
    /**
     * mMediaTypeExclusive and mUpVideo together decide which MIME types selectFile offers.
     * mMediaTypeExclusive is also passed on to SelectPicUtil.
     */
    private boolean mMediaTypeExclusive = true;
    private boolean mUpVideo = false;
    private boolean mShowDesc = false; //是否展示图片文字
    /**
     * Both ids are passed unchanged to the adapter constructor in init.
     */
    private int mDeleteSourceId = 0;
    private int mAddSourceId = 0;
    private boolean mBlockAddClick = false; //是否屏蔽添加按钮点击事件

    private String areaLayer = "";//区域层级

    private boolean mCheckHasSubject = false;// 是否必须选中主体
    private boolean mHasSubject = false;// 是否已选择主体

    /**
     * mImageCompress is checked before uploading an image, and is also passed to upFile. The width
     * and height are used only when compression is on.
     */
    private Boolean mImageCompress = false;//是否开启 图片压缩
    private int mImageMaxWidth=480;//压缩后图片的 最大宽度
    private int mImageMaxHeight=480;// 图片 的 最大高度
    private boolean mCheckJpeg = false;
    private String mPromptLanguage = "";//图片不是jpeg时的提示语
    /**
     * The limit is in megabytes; 0 turns the per-item size check in the picker filter off.
     */
    private int mImageMaxSize=0;//图片或视频 的 最大尺寸M

    /**
     * When true, images picked through setImageUI need a readable capture time. Images without one
     * are skipped, and the rest are uploaded with upFileAddTime.
     */
    private boolean mCheckAddTime = false;//图片上传是否需要验证有没有拍摄时间

    /**
     * The default area layer comes from the SDK singleton at construction time.
     */
    public HmCImageShowManager() {

        areaLayer= CollectSdk.INSTANCE.getKqLayer();
    }

    /**
     * When set, the add tile shows a toast and does not open the picker until setHasSubject(true)
     * has been called.
     */
    public void setCheckHasSubject(boolean mCheckHasSubject) {
        this.mCheckHasSubject = mCheckHasSubject;
    }

    public void setHasSubject(boolean mHasSubject) {
        this.mHasSubject = mHasSubject;
    }

    public boolean ismShowDesc() {
        return mShowDesc;
    }

    public void setLisenter(OnPerationLisenter mLisenter) {
        this.mLisenter = mLisenter;
    }

    /**
     * Each setter writes straight into the single manager created here. Settings that init reads
     * (operation, max item, row count, source ids, show desc) only take effect if they are set
     * before build().
     */
    public static class Builder {

        private HmCImageShowManager mHmCImageShowManager = new HmCImageShowManager();

        /**
         * The Activity is required: init logs and returns early when it is null.
         */
        public Builder(Activity activity) {
            mHmCImageShowManager.mActivity = new WeakReference<>(activity);
        }

        public Builder setFragment(Fragment mFragment) {
            mHmCImageShowManager.mFragment = new WeakReference<>(mFragment);
            return this;
        }

        /**
         * Must be called before build(), because init reads this reference without checking that
         * it was set.
         */
        public Builder setRecyclerView(RecyclerView recyclerView) {
            mHmCImageShowManager.mRecyclerView = new WeakReference<>(recyclerView);
            return this;
        }

        public Builder setDeleteSourceId(int source) {
            mHmCImageShowManager.mDeleteSourceId = source;
            return this;
        }

        public Builder setAddSourceId(int adsource) {
            mHmCImageShowManager.mAddSourceId = adsource;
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

        /**
         * Replaces the code the picker is started with. onActivityResult compares incoming codes
         * to this field first.
         */
        public Builder setRequestCode(int requestCode) {
            mHmCImageShowManager.requestCode = requestCode;
            return this;
        }

        public Builder setRowCount(int row) {
            mHmCImageShowManager.mRowCount = row;
            return this;
        }

        /**
         * Only 1 to 4 have an effect. Any other value leaves the static adapterPos unchanged when
         * the add tile is tapped.
         */
        public Builder setAdapterPos(int adapterPos) {
            mHmCImageShowManager.mAdapterPos = adapterPos;
            return this;
        }

        public Builder setOnlyOneVideo(boolean onlyOneVideo) {
            mHmCImageShowManager.mOnlyOneVideo = onlyOneVideo;
            return this;
        }

        public Builder setMediaTypeExclusive(boolean type) {
            mHmCImageShowManager.mMediaTypeExclusive = type;
            return this;
        }

        //若为一次上传一个图片，传入true，否则不传或传false
        public Builder setOnceUpOne(boolean bool) {
            mHmCImageShowManager.mOnceUpOne = bool;
            return this;
        }

        public Builder setOnceByOne(boolean bool) {
            mHmCImageShowManager.mOnceByOne = bool;
            return this;
        }

        public Builder setCrop(boolean crop) {
            mHmCImageShowManager.mCrop = crop;
            return this;
        }


        public Builder setUpVideo(boolean upvideo) {
            mHmCImageShowManager.mUpVideo = upvideo;
            return this;
        }

        public Builder setmShowDesc(boolean mShowDesc) {
            mHmCImageShowManager.mShowDesc = mShowDesc;
            return this;
        }

        public Builder setBlockAddClick(boolean mBlockAddClick) {
            mHmCImageShowManager.mBlockAddClick = mBlockAddClick;
            return this;
        }

        public Builder setImageCompress(boolean mImageCompress) {
            mHmCImageShowManager.mImageCompress = mImageCompress;
            return this;
        }

        public Builder setImageMaxWidth(int mImageMaxWidth) {
            mHmCImageShowManager.mImageMaxWidth = mImageMaxWidth;
            return this;
        }

        public Builder setImageMaxHeight(int mImageMaxHeight) {
            mHmCImageShowManager.mImageMaxHeight = mImageMaxHeight;
            return this;
        }

        public Builder setCheckJpeg(boolean mCheckJpeg, String promptLanguage) {
            mHmCImageShowManager.mCheckJpeg = mCheckJpeg;
            mHmCImageShowManager.mPromptLanguage = promptLanguage;
            return this;
        }

        public Builder setImageMaxSize(int mImageMaxSize) {
            mHmCImageShowManager.mImageMaxSize = mImageMaxSize;
            return this;
        }

        public Builder setCheckAddTime(boolean checkAddTime) {
            mHmCImageShowManager.mCheckAddTime = checkAddTime;
            return this;
        }

        /**
         * If the Activity or RecyclerView is missing, init returns before creating the adapter.
         * The manager it returns then has a null adapter and cannot be used.
         */
        public HmCImageShowManager build() {
            mHmCImageShowManager.init();
            return mHmCImageShowManager;
        }

    }

    /**
     * 初始化
     */
    public void init() {
        if (mActivity.get() == null) {
            LogUtils.i("Activity 并未绑定");
            return;
        }
        if (mRecyclerView.get() == null) {
            LogUtils.i("RecyclerView 并未绑定");
            return;
        }
        mImageUpPresenter = new ImageUpPresenter(mActivity.get());
        // The grid uses mRowCount columns. For example, 5 gives five tiles per row.
        gridLayoutManager = new GridLayoutManager(mActivity.get(), mRowCount);
        linearLayoutManager = new LinearLayoutManager(mActivity.get(), RecyclerView.VERTICAL, false);
        mAd5ImageAdapter = new HmCAd5ImageAdapter(mOperation, mMaxItem, mDeleteSourceId, mAddSourceId, mShowDesc);
        // Attaches the adapter with the grid layout. All later layout changes just swap between
        // the two stored managers.
        new HmCCommonAdapterHelper.Builder(mActivity.get())
                .setRecyclerView(mRecyclerView.get(), gridLayoutManager)
                .setAdapter(mAd5ImageAdapter)
                .build();
        // Taps on the same position within 500 ms are ignored.
        mAd5ImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) return;

            HmCAdImageVo adImageVo = (HmCAdImageVo) adapter.getData().get(position);
            if (adImageVo == null) return;

            // Saved before any branch, so that setImageUI and setImageUIs know which tile to
            // overwrite when mOnceUpOne is set.
            currentPos = position;
            if (adImageVo.isAddImage()) {
                // The listener is told about the add tap before the subject and block checks run,
                // so it hears about taps even when the picker never opens. The BaseInfoUtils flag
                // is set before that call.
                if (mLisenter != null && mLisenter instanceof HmCImageShowManager.OnLisenter) {
                    //设置入口标记
                    BaseInfoUtils.INSTANCE.setManagerFlag(true);

                    ((HmCImageShowManager.OnLisenter) mLisenter).onItemAddClick(view);
                }

                if (mCheckHasSubject && !mHasSubject) {
                    ToastUtils.showShort("请先选择主体");
                    return;
                }
                // Lets the host handle add taps itself: the listener above has already run, and
                // the picker is skipped.
                if (mBlockAddClick) return;

                //适配器下标控制
                if (mAdapterPos == ADAPTER_1) {
                    adapterPos = ADAPTER_1;
                } else if (mAdapterPos == ADAPTER_2) {
                    adapterPos = ADAPTER_2;
                } else if (mAdapterPos == ADAPTER_3) {
                    adapterPos = ADAPTER_3;
                }else if(mAdapterPos==ADAPTER_4){
                    adapterPos=ADAPTER_4;
                }

                selectFile();

            } else {
                // Tapping an existing item passes the adapter's valid items and the position to
                // the SDK's media handler for a full view. Nothing happens if no handler is
                // registered.
                List<HmCAdImageVo> validImageVo = mAd5ImageAdapter.getValidImageVo();
                if (CollectSdk.INSTANCE.getMMediaOpreation()!=null){
                    CollectSdk.INSTANCE.getMMediaOpreation().onCheckBig(validImageVo, position, view);

                }
            }
        });

        // On delete, the grid layout comes back first, because a single video may have switched to
        // the linear layout.
        mAd5ImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete_image) { // 删除图片
                mRecyclerView.get().setLayoutManager(gridLayoutManager);
                HmCAdImageVo imageVo = mAd5ImageAdapter.getData().get(position);
                // Marking the item with setAddImageVo(true, …) makes isRemoved true. Queued or
                // running upload tasks check this and stop touching the item.
                mAd5ImageAdapter.setAddImageVo(true, imageVo);

                Call call;
                synchronized (mUpFileCalls) {
                    call = mUpFileCalls.get(imageVo.getLocalUrl());
                }
                if (call != null) {
                    // Only a Call that has started and is not yet cancelled is cancelled. A Call
                    // that was never put in the map, or was put under another path, is left alone.
                    if(call.isExecuted() && !call.isCanceled()) {
                        call.cancel();
                    }
                }
                // Both delete callbacks fire, first without the item and then with it.
                if (mLisenter != null) {
                    mLisenter.onDeleteClick();
                    mLisenter.onDeleteClick(imageVo);
                }
            }
        });
        // Puts the add tile at index 0 so an empty list still has something to tap.
        mAd5ImageAdapter.addData(0, mAd5ImageAdapter.getAddImageVo());
    }

    /**
     * MIME types: with mUpVideo off, images only. With it on, everything while the list is empty;
     * once items exist, images only if mMediaTypeExclusive, otherwise everything. The count is 1
     * with mOnceByOne, otherwise getMaxItem() minus the size of getAllImageVo(); for example 5 − 2
     * = 3.
     */
    public void selectFile() {
        SelectPicUtil.selectPicLocal(mActivity.get(), mFragment.get(), mUpVideo ? mAd5ImageAdapter.getAllImageVo().size() == 0 ? MimeType.ofAll() : mMediaTypeExclusive ? MimeType.ofImage() : MimeType.ofAll() : MimeType.ofImage(), mMediaTypeExclusive, requestCode, mOnceByOne ? 1 : mAd5ImageAdapter.getMaxItem() - mAd5ImageAdapter.getAllImageVo().size(), true,
                new Filter() {
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        // A null type set adds no MIME limits here; all checks are in filter
                        // below.
                        return null;
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        // Checks run in order and the first failure is returned. Empty files fail,
                        // then images whose bounds cannot be decoded, then the configured size
                        // limit, then the JPEG rule, then the fixed 100 MB cap.
                        if (item.size <= 0)
                            return new IncapableCause(IncapableCause.DIALOG, "无效的文件");
                        if (!item.isVideo()) {
                            //只有是图片才进行图片检查
                            String realPath = FileUtils.getPath(context, item.getContentUri());
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Only the header is read. A file that cannot be decoded leaves
                            // outWidth at -1, and that is the sign tested below.
                            options.inJustDecodeBounds = true;//只是检测图片，并未加载
                            BitmapFactory.decodeFile(realPath, options);
                            if (options.outWidth == -1) // 无法解码的图片
                                return new IncapableCause(IncapableCause.DIALOG, "无效的图片");
                        }

                        // The limit in megabytes becomes bytes. For example, 10 becomes 10 × 1024
                        // × 1024 = 10,485,760, so an 11 MB file is rejected.
                        if (mImageMaxSize != 0 && item.size > mImageMaxSize * 1024 * 1024) {
                            return new IncapableCause(IncapableCause.DIALOG, "视频和图片不得超过" + mImageMaxSize + "M");
                        }

                        // With the JPEG check on, any other MIME type is rejected with the
                        // caller's own message, shown as a toast instead of a dialog.
                        if (mCheckJpeg && !(item.mimeType.equals(MimeType.JPEG.toString()))) {
                            return new IncapableCause(IncapableCause.TOAST, mPromptLanguage);
                        }
                        // 104857600 is 100 × 1024 × 1024, so this cap applies even when
                        // mImageMaxSize is 0.
                        if (item.size > 104857600) return new IncapableCause(IncapableCause.DIALOG, "视频文件不得超过100M");
                        return null;
                    }

                });
    }

    public HmCAd5ImageAdapter getAd5ImageAdapter() {
        return mAd5ImageAdapter;
    }

    /**
     * 监听
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A custom request code is handled first, unless it equals UCrop.REQUEST_CROP. That keeps
        // crop results out of handleSelect even if the codes collide.
        if (requestCode == this.requestCode && requestCode != UCrop.REQUEST_CROP) {
            handleSelect(resultCode, data);
            return;
        }
        switch (requestCode) {
            case SELECT_PICTURE:
                handleSelect(resultCode, data);
                break;
            case UCrop.REQUEST_CROP:
                // On a crop error a toast is shown, and the RESULT_OK check below then stops
                // processing.
                if (resultCode == UCrop.RESULT_ERROR) handleCropError(data);
                if (resultCode != Activity.RESULT_OK) return;
                // The cropped file is already a local path, so it goes through the path-based
                // setImageUIs, which has no capture-time check.
                Uri resultUri = UCrop.getOutput(data);
                List<String> strList = new ArrayList<>();
                strList.add(resultUri.getPath());
                setImageUIs(strList);
                break;
            default:
                break;
        }
    }

    /**
     * Cancelled or empty picks do nothing. Cropping uses only the first Uri, copied into app
     * storage first because UCrop is given a file Uri.
     */
    private void handleSelect(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        List<Uri> pathList = Matisse.obtainResult(data);
        if (pathList == null || pathList.size() == 0) {
            return;
        }
        if (mCrop) {
            File file = UpFileUtil.INSTANCE.copyUriToExternalFilesDir(mRecyclerView.get().getContext(), pathList.get(0));
            if(file == null) return;
            cropPicture(file.getAbsolutePath());
        } else setImageUI(pathList);
    }

    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("test", "handleCropError: ", cropError);
            ToastUtils.showShort(cropError.getMessage());
        } else {
            ToastUtils.showShort("未知错误");
        }
    }

    /**
     * The output is a full-quality PNG with a random name in HmCFilePathUtil.picPath. When a
     * Fragment is bound, the crop starts from it so that the result reaches that Fragment's
     * onActivityResult.
     */
    private void cropPicture(String path) {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);//比例可缩放
        int color = ActivityCompat.getColor(mActivity.get(), R.color.bl_black);
        options.setToolbarColor(color);
        options.setStatusBarColor(color);
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        String filePath = HmCFilePathUtil.picPath;
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(filePath);
        UCrop ps = UCrop.of(Uri.fromFile(new File(path))
                , Uri.fromFile(new File(filePath, "store_" + Math.random() + ".png")))
                .withOptions(options);
        if (mFragment.get() == null) {
            ps.start((mActivity.get()));
        } else {
            ps.start((Context) mActivity.get(), mFragment.get());
        }
    }

    /**
     * Builds items from plain file paths; this is used for crop results. Videos and images are
     * handled in one pass. A second video when only one is allowed, or any video over 100 MB,
     * stops the loop, and files after it are dropped. Items handled before the stop are still
     * uploaded.
     */
    public void setImageUIs(List<String> pathList) {
        List<HmCAdImageVo> allImageVo = mAd5ImageAdapter.getAllImageVo();
        int videoSize = 0;
        List<HmCAdImageVo> imageVosUploading = new ArrayList<>();//待上传的
        for (int i = 0; i <= pathList.size() - 1; i++) {
            String picPath = pathList.get(i);
            boolean vidioFile = HmCFilePathUtil.isVidioFile(picPath);
            String fileNmae = com.blankj.utilcode.util.FileUtils.getFileName(picPath);
            long aLong = com.blankj.utilcode.util.FileUtils.getFsTotalSize(picPath);
            String size = com.blankj.utilcode.util.FileUtils.getSize(picPath);

            if (vidioFile) {
                videoSize++;
                if (videoSize > 1 && mOnlyOneVideo) {
                    ToastUtils.showShort("一次只能上传一个视频");
                    break;
                }

                if (HmCFilePathUtil.isUnderLimit(picPath, 104857600L)) {
                    HmCAdImageVo imageVo = new HmCAdImageVo(picPath, "", false);
                    imageVo.setType("VIDEO");
                    imageVo.setUploadState(1);
                    imageVo.setImageName(fileNmae);
                    imageVo.setImageSize((double) aLong);
                    imageVo.setImageSizeStr(size);
                    // 先把视图放进去
                    allImageVo.add(imageVo);
                    imageVosUploading.add(imageVo);
                    // With one video allowed, the adapter gets the whole list and switches to the
                    // single-column linear layout. Otherwise the video is added as a normal grid
                    // tile.
                    if (mOnlyOneVideo) {
                        mAd5ImageAdapter.setNewData(allImageVo);
                        mRecyclerView.get().setLayoutManager(linearLayoutManager);
                    } else {
                        mAd5ImageAdapter.setAddImageVo(false, imageVo);
                        mRecyclerView.get().setLayoutManager(gridLayoutManager);
                    }

                } else {
                    ToastUtils.showShort("文件不得超过100M");
                    break;
                }

            } else {
                // In replace mode the tile at currentPos is reused and redrawn in place; otherwise
                // a new item is added. Both are marked as uploading (state 1) before compression
                // starts.
                if (mOnceUpOne) {
                    //只更新当前条目（一次只上一张）
                    HmCAdImageVo imageVo = allImageVo.get(currentPos);
                    imageVo.setLocalUrl(picPath);
                    imageVo.setUploadState(1);
                    imageVo.setType("IMAGE");
                    imageVo.setAddImage(false);
                    imageVo.setImageName(fileNmae);
                    imageVo.setImageSize((double) aLong);
                    imageVo.setImageSizeStr(size);
                    mAd5ImageAdapter.notifyItemChanged(currentPos);
                    imageVosUploading.add(imageVo);
                } else {
                    //默认 平滑上传
                    HmCAdImageVo imageVo = new HmCAdImageVo(picPath, "", false);
                    imageVo.setUploadState(1);
                    imageVo.setType("IMAGE");
                    imageVo.setImageName(fileNmae);
                    imageVo.setImageSize((double) aLong);
                    imageVo.setImageSizeStr(size);
                    //先把视图放进去
                    allImageVo.add(imageVo);
                    mAd5ImageAdapter.setAddImageVo(false, imageVo);
                    imageVosUploading.add(imageVo);
                }
                mRecyclerView.get().setLayoutManager(gridLayoutManager);
            }
        }
        //起线程去压缩
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int j = 0; j <= imageVosUploading.size() - 1; j++) {
                    HmCAdImageVo imageVo = imageVosUploading.get(j);
                    String original = imageVosUploading.get(j).getLocalUrl();
                    //压缩后的地址重新赋值给VO
                    if ("VIDEO".equals(imageVo.getType())) {
                        // The compressed video's path replaces the local path, so the upload and
                        // the map key use the compressed file.
                        imageVo.setLocalUrl(HmCVideoUtil.compressVideo(original, HmCFilePathUtil.videoPath, mActivity.get()));
                    } else { //是图片
                        if (mImageCompress){
                            String compresUrl = HmCBitmapUtils.compressFile(mActivity.get(), new File(original), HmCFilePathUtil.picPath, mImageMaxWidth, mImageMaxHeight);
                            imageVo.setLocalUrl(compresUrl);
                        }
                    }
                    uploadImages(imageVo);
                }
            }
        }).start();
    }

    /**
     * Builds items from picker Uris. Each Uri is first copied into app storage; copies that fail
     * are skipped. Image capture time is read from the original Uri. The whole body is inside one
     * try, so an exception stops it and leaves any items already added in place.
     */
    public void setImageUI(List<Uri> pathList) {

        Context context = mRecyclerView.get().getContext();
        try {
            List<HmCAdImageVo> allImageVo = mAd5ImageAdapter.getAllImageVo();
            int videoSize = 0;
            List<HmCAdImageVo> imageVosUploading = new ArrayList<>();//待上传的
            for (int i = 0; i <= pathList.size() - 1; i++) {
                File copiedFile = UpFileUtil.INSTANCE.copyUriToExternalFilesDir(context, pathList.get(i));
                if (copiedFile == null) continue;
                String picPath = copiedFile.getAbsolutePath();
                boolean vidioFile = HmCFilePathUtil.isVidioFile(picPath);
                String fileNmae = com.blankj.utilcode.util.FileUtils.getFileName(picPath);
                long aLong = com.blankj.utilcode.util.FileUtils.getFsTotalSize(picPath);
                String size = com.blankj.utilcode.util.FileUtils.getSize(picPath);

                String formatTime = null;

                if (!vidioFile) {

                    // The capture time is read only for images; videos keep formatTime null and
                    // skip every time check.
                    String captureTime = UpFileUtil.INSTANCE.getImageCaptureTime(context, pathList.get(i));
                    formatTime = UpFileUtil.INSTANCE.setImageFormatTime(captureTime);
                }


                if (vidioFile) {
                    videoSize++;
                    if (videoSize > 1 && mOnlyOneVideo) {
                        ToastUtils.showShort("一次只能上传一个视频");
                        break;
                    }

                    if (HmCFilePathUtil.isUnderLimit(picPath, 104857600L)) {
                        HmCAdImageVo imageVo = new HmCAdImageVo(picPath, "", false);
                        imageVo.setType("VIDEO");
                        imageVo.setUploadState(1);
                        imageVo.setImageName(fileNmae);
                        imageVo.setImageSize((double) aLong);
                        imageVo.setImageSizeStr(size);
                        // 先把视图放进去
                        allImageVo.add(imageVo);
                        imageVosUploading.add(imageVo);
                        if (mOnlyOneVideo) {
                            mAd5ImageAdapter.setNewData(allImageVo);
                            mRecyclerView.get().setLayoutManager(linearLayoutManager);
                        } else {
                            mAd5ImageAdapter.setAddImageVo(false, imageVo);
                            mRecyclerView.get().setLayoutManager(gridLayoutManager);
                        }

                    } else {
                        ToastUtils.showShort("文件不得超过100M");
                        break;
                    }

                } else {
                    HmCAdImageVo imageVo;
                    if (mOnceUpOne) {
                        //只更新当前条目（一次只上一张）
                         imageVo = allImageVo.get(currentPos);
                        // In replace mode, an image without a capture time is skipped before the
                        // tile is touched, so the tile at currentPos keeps what it had.
                        if (mCheckAddTime && formatTime == null) {
                            ToastUtils.showShort("无法获取图片时间，暂不支持上传");
                            continue;
                        }
                        imageVo.setLocalUrl(picPath);
                        imageVo.setUploadState(1);
                        imageVo.setType("IMAGE");
                        imageVo.setAddImage(false);
                        imageVo.setImageName(fileNmae);
                        imageVo.setImageSize((double) aLong);
                        imageVo.setImageSizeStr(size);
                        if (mCheckAddTime) {
                            if (formatTime != null) {
                                mAd5ImageAdapter.notifyItemChanged(currentPos);
                            }
                        }else {
                            mAd5ImageAdapter.notifyItemChanged(currentPos);
                        }

                    } else {
                        //默认 平滑上传
                         imageVo = new HmCAdImageVo(picPath, "", false);
                        imageVo.setUploadState(1);
                        imageVo.setType("IMAGE");
                        imageVo.setImageName(fileNmae);
                        imageVo.setImageSize((double) aLong);
                        imageVo.setImageSizeStr(size);
                        //先把视图放进去
                        if (mCheckAddTime) {
                            if (formatTime != null) {
                                allImageVo.add(imageVo);
                                mAd5ImageAdapter.setAddImageVo(false, imageVo);
                            }
                        }else {
                            allImageVo.add(imageVo);
                            mAd5ImageAdapter.setAddImageVo(false, imageVo);
                        }
                    }

                    // Only images with a time (or every image when the check is off) are queued.
                    // The formatted time is stored on the item for upFileAddTime.
                    if (mCheckAddTime) {
                        if (formatTime != null) {
                            imageVo.setDate(formatTime);
                            imageVosUploading.add(imageVo);
                        }else {
                            ToastUtils.showShort("无法获取图片时间，暂不支持上传");
                        }
                    }else {
                        imageVosUploading.add(imageVo);
                    }
                    mRecyclerView.get().setLayoutManager(gridLayoutManager);
                }
            }
            //起线程去压缩
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int j = 0; j <= imageVosUploading.size() - 1; j++) {
                        HmCAdImageVo imageVo = imageVosUploading.get(j);
                        String original = imageVosUploading.get(j).getLocalUrl();
                        //压缩后的地址重新赋值给VO
                        if ("VIDEO".equals(imageVo.getType())) {
                            imageVo.setLocalUrl(HmCVideoUtil.compressVideo(original, HmCFilePathUtil.videoPath, mActivity.get()));
                        } else { //是图片
                            if (mImageCompress){
                                String compresUrl = HmCBitmapUtils.compressFile(mActivity.get(), new File(original), HmCFilePathUtil.picPath, mImageMaxWidth, mImageMaxHeight);
                                imageVo.setLocalUrl(compresUrl);
                            }

                        }
                        // Time-checked images go through upFileAddTime with the stored date.
                        // Videos, and all images when the check is off, go through uploadImages.
                        if (mCheckAddTime && TextUtils.equals(imageVo.getType(), "IMAGE")) {
                            uploadImageAddTime(imageVo);
                        }else {
                            uploadImages(imageVo);
                        }

                    }
                }
            }).start();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the two-thread pool, so at most two of these and uploadImages tasks run at once. An
     * item deleted during compression is skipped before any request is made.
     */
    private void uploadImageAddTime(final HmCAdImageVo imageVo) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (isRemoved(imageVo)) {
                    return;
                }
                Call<ResponseBody> call = UpFileUtil.INSTANCE.upFileAddTime(imageVo.getLocalUrl(), imageVo.getDate(), TextUtils.equals("VIDEO", imageVo.getType()), progress -> {
                    imageVo.setUploadState(1);
                    imageVo.setProgress(progress);
                    updateImageUI(imageVo);
                }, new BeanResponseListener<HmCUpFileVo>() {
                    @Override
                    public void onSuccess(HmCUpFileVo o) {
                        super.onSuccess(o);
                        if (isRemoved(imageVo)) {
                            return;
                        }
                        // 上传成功
                        //清空localUrl，记录网络地址
                        imageVo.setLocalUrl("");
                        imageVo.setUploadState(0);
                        imageVo.setNetUrl(o.getFullPath());
                        imageVo.setThumbnailUrl(o.getThumbnailPath());
                        imageVo.setThumbnailUri(o.getThumbnailUri());
                        imageVo.setMd5(o.getMd5());
                        imageVo.setPartPath(o.getPath());
                        updateImageUI(imageVo);
                        if (mLisenter != null) {
                            mLisenter.onUpSuccess(o);
                        }
                    }

                    @Override
                    public void onFail(Object o) {
                        super.onFail(o);
                        // On failure the item, if still present, is marked with
                        // setAddImageVo(true, …) and the grid layout is restored.
                        int index = mAd5ImageAdapter.getData().indexOf(imageVo);
                        if (index > -1) {
                            HmCAdImageVo data = mAd5ImageAdapter.getData().get(index);
                            mAd5ImageAdapter.setAddImageVo(true, data);
                        }
                        mRecyclerView.get().setLayoutManager(gridLayoutManager);
                    }
                });
                // The Call is stored under the local path as it is when the request returns. An
                // empty path or a null Call stores nothing.
                if (!TextUtils.isEmpty(imageVo.getLocalUrl()) && call != null)
                    synchronized (mUpFileCalls) {
                        mUpFileCalls.put(imageVo.getLocalUrl(), call);
                    }
            }
        });
    }

    /**
     * Works like uploadImageAddTime, but sends the source, area layer and compression flag instead
     * of a date. On success the local path is kept, so the Call stays in the map under it.
     */
    public void uploadImages(final HmCAdImageVo imageVo) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (isRemoved(imageVo)) {
                    return;
                }
                // 上传
                Call<ResponseBody> call = UpFileUtil.INSTANCE.upFile(TextUtils.equals("VIDEO", imageVo.getType()), imageVo.getLocalUrl(), mSource,areaLayer,mImageCompress, progress -> {
                    imageVo.setUploadState(1);
                    imageVo.setProgress(progress);
                    updateImageUI(imageVo);
                }, new BeanResponseListener<HmCUpFileVo>() {
                    @Override
                    public void onSuccess(HmCUpFileVo o) {
                        super.onSuccess(o);
                        if (isRemoved(imageVo)) {
                            return;
                        }
                        // 上传成功
                        //记录网络地址
                        imageVo.setUploadState(0);
                        imageVo.setNetUrl(o.getFullPath());
                        imageVo.setThumbnailUrl(o.getThumbnailPath());
                        imageVo.setThumbnailUri(o.getThumbnailUri());
                        imageVo.setMd5(o.getMd5());
                        imageVo.setPartPath(o.getPath());
                        updateImageUI(imageVo);
                        if (mLisenter != null) {
                            mLisenter.onUpSuccess(o);
                        }
                    }

                    @Override
                    public void onFail(Object o) {
                        super.onFail(o);
                        int index = mAd5ImageAdapter.getData().indexOf(imageVo);
                        if (index > -1) {
                            HmCAdImageVo data = mAd5ImageAdapter.getData().get(index);
                            mAd5ImageAdapter.setAddImageVo(true, data);
                        }
                        mRecyclerView.get().setLayoutManager(gridLayoutManager);
                    }
                });
                if (!TextUtils.isEmpty(imageVo.getLocalUrl()) && call != null)
                    synchronized (mUpFileCalls) {
                        mUpFileCalls.put(imageVo.getLocalUrl(), call);
                    }
            }
        });
    }

    /**
     * An item counts as removed when it has been turned back into an add tile or is no longer in
     * the adapter's data. Both upload paths check this before sending and again on success.
     */
    private boolean isRemoved(HmCAdImageVo imageVo) {
        return imageVo.isAddImage() || mAd5ImageAdapter.getData().indexOf(imageVo) < 0;
    }

    /**
     * Finds the item by equality and redraws only that position, with the item as payload. If the
     * item is gone, it does nothing.
     */
    private void updateImageUI(HmCAdImageVo imageVo) {
        // 更新视图
        int index = mAd5ImageAdapter.getData().indexOf(imageVo);
        if (index > -1) {
            mAd5ImageAdapter.getData().set(index, imageVo);
            mAd5ImageAdapter.notifyItemChanged(index, imageVo);
        }
    }

    private void checkBigPic(View view, int position) {
    }

    /**
     * On each delete tap both onDeleteClick overloads are called, and onUpSuccess is called once
     * per upload that succeeds on an item still present.
     */
    public interface OnPerationLisenter {
        void onDeleteClick();

        void onDeleteClick(HmCAdImageVo imageVo);

        void onUpSuccess(HmCUpFileVo o);
    }

    /**
     * An empty adapter for the callbacks. Only listeners of this class get onItemAddClick, because
     * the add tap checks for it with instanceof.
     */
    public static class OnLisenter implements OnPerationLisenter {

        public void onItemAddClick(View view) {

        }

        @Override
        public void onDeleteClick() {

        }

        @Override
        public void onDeleteClick(HmCAdImageVo data) {

        }

        @Override
        public void onUpSuccess(HmCUpFileVo o) {

        }
    }
}
