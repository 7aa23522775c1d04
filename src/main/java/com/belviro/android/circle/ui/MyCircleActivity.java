/*
 * Shows a user's circle feed: the signed-in user's own when no "userName" extra is given, and
 * another user's otherwise. initViews reads the extra, creates the presenter and wires the picture
 * dialog, list header and pull-to-refresh. initDatas then fills the list from
 * CircleProcesserContext's stored entries before asking the presenter for the first page. The
 * presenter reports back through the contract callbacks, which replace or append items according
 * to the isFirst flag set by refresh or load-more. A header background change runs through a
 * picker or crop step, local compression, upload via UpLoadImagePresenter, and finally
 * presenter.setCircleBg with whatever bgId holds at that moment.
 */
package com.belviro.android.circle.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.contract.MyCircleContract;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.event.CommentEvent;
import com.belviro.android.circle.event.InputDialogDismiss;
import com.belviro.android.circle.network.entity.FCSelfBackground;
import com.belviro.android.circle.presenter.MyCirclePresenter;
import com.belviro.android.circle.presenter.UpLoadImagePresenter;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.circle.utils.CircleVoUtils;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.circle.widgets.BottomDialog;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.hmt.view.BadgeCount;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the list contract view and the upload listener, so one activity receives the
 * results of both presenters.
 */
@Deprecated
public class MyCircleActivity extends CircleCommonActivity implements MyCircleContract.View,
        UpLoadImagePresenter.UpLoadLisner {
    @BindView(R.id.my_circle_recy)
    RecyclerView myCircleRecy;
    @BindView(R.id.messge_count)
    BadgeCount messgeCount;
    @BindView(R.id.my_fl)
    FrameLayout myFl;
    @BindView(R.id.my_back_image)
    ImageView myBackImage;
    @BindView(R.id.my_circle_smart)
    SmartRefreshLayout myCircleSmart;
    @BindView(R.id.circle_fab)
    ImageView circleFab;

    private MyCircleContract.Presenter presenter;
    /**
     * True makes the next list result replace the adapter data (first load or refresh); false
     * makes it append (load more). It is set just before each request.
     */
    private boolean isFirst = true;
    private BottomDialog selectPicDialog;
    /**
     * Null after an album image has been saved, 0 while a network URL background is shown, and 1
     * to 6 for a built-in image chosen in setBg; upLoadSuccess sends it along with the uploaded
     * image.
     */
    private Integer bgId;//设置手机背景的id
    private ImageView headBg;
    private TextView headName;
    private ImageView headPic;
    /**
     * Passed to NotificationDetailsActivity when the notice area is tapped.
     */
    private int num;//红点显示数量
    private String userName;
    /**
     * True only after a crop result, so setCircleBgSuccess clears bgId only for album uploads.
     */
    private boolean isAlbum = false;

    /**
     * Passing a null userName opens the signed-in user's own circle.
     */
    public static void start(Context context, String userName) {
        Intent intent = new Intent(context, MyCircleActivity.class);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        userName = getIntent().getStringExtra("userName");
        presenter = new MyCirclePresenter(this);
        // Only the own circle offers the publish button.
        if (userName == null) {
            circleFab.setVisibility(View.VISIBLE);
        } else {
            circleFab.setVisibility(View.GONE);
        }
        // Tapping the notice area opens the details with the last known count and clears the badge
        // on screen; num itself is left unchanged.
        RxViewUtils.aviodDoubleClick(myFl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NotificationDetailsActivity.start(MyCircleActivity.this, num);
                messgeCount.setMsgCount(0);
            }
        });
        initDialog();
        initRecy();
        initSmart();
    }

    private void initSmart() {
        myCircleSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting isFirst makes the result replace the list instead of appending to it.
                isFirst = true;
                getTopData();
            }
        });
        myCircleSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isFirst = false;
                getLastData();
            }
        });
        myCircleSmart.setEnableRefresh(true);
        myCircleSmart.setEnableLoadMore(true);
        // With auto load-more off, the next page is requested only when the user pulls up.
        myCircleSmart.setEnableAutoLoadMore(false);
    }

    private void initDialog() {
        selectPicDialog = new BottomDialog.Builder(this)
                .setCancelText(getString(vn.tungdx.mediapicker.R.string.cancel))
                .setSelectlBottomText("从相册中选择")
                .setSelectBottomonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The UP_PIC request code routes the result to the crop branch of
                        // onActivityResult.
                        SelectPicUtils.selectPicLocal(MyCircleActivity.this, 0, UP_PIC);
                        selectPicDialog.dismiss();
                    }
                }).setSelectlTopText("默认背景").setSelectTopClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Request code 999 returns the chosen built-in image; the current bgId, or
                        // 0 when it is null, lets the picker mark the current choice.
                        SelectPicActivity.startForResult(MyCircleActivity.this, 999, bgId != null ? bgId : 0);
                        selectPicDialog.dismiss();
                    }
                })
                .creat();
    }

    protected void initRecy() {
        super.initRecy(myCircleRecy, circleFab);
        initHead();
        myCircleRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0, so any nonzero vertical scroll counts as significant.
            int mScrollThreshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                if (userName == null && isSignificantDelta) {
                    // In the own circle, scrolling down hides the publish button and scrolling up
                    // shows it again.
                    if (dy > 0) {
                        circleFab.setVisibility(View.GONE);
                    } else {
                        circleFab.setVisibility(View.VISIBLE);
                    }
                }

            }

            public void setmScrollThreshold(int mScrollThreshold) {
                this.mScrollThreshold = mScrollThreshold;
            }
        });

    }

    private void initHead() {
        View view = View.inflate(this, R.layout.my_circle_head, null);
        // The header goes into the adapter first; its child views are then looked up through the
        // inflated view, not the activity.
        circleAdapter.addHeaderView(view);
        headBg = (ImageView) view.findViewById(R.id.my_head_bg);
        headName = (TextView) view.findViewById(R.id.my_head_name);
        headPic = (ImageView) view.findViewById(R.id.my_head_pic);
        headBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the own background can be changed.
                if (userName == null) {
                    selectPicDialog.show();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_my;
    }

    @Override
    protected void initDatas() {
        List<CircleEntity> circlByUserName;
        // For another user the notice area is hidden and that user's stored entries are shown
        // until the network page arrives.
        if (userName != null) {
            //查看别人  获取别人的背景
            presenter.getOtherbg(userName);
            myFl.setVisibility(View.GONE);
            circlByUserName = CircleProcesserContext.INSTANCE.getCirclByUserName(userName, 1);
        } else {
            //查看自己 获取自己背景
            presenter.getMybg();
            myFl.setVisibility(View.VISIBLE);
            circlByUserName = CircleProcesserContext.INSTANCE.getCirclByUserName(NewApplication.instance.getLoginUserName(), 1);
            // A stored notice count seeds num and the badge; a count of 0 or less updates num but
            // leaves the badge as it is.
            CircleNoticeCountEvent circleNoticeCountEvent = NoticeCircleEntityUtils.INSTANCE.get(1);
            if (circleNoticeCountEvent != null) {
                int count = circleNoticeCountEvent.getCount();
                num = count;
                if (count > 0) {
                    messgeCount.setMsgCount(count);
                }
            }
        }

        // The stored entries show first; getTopData's result then replaces them, because isFirst
        // is still true.
        List<SuperCircleVo> vos = CircleVoUtils.getVos(circlByUserName);
        circleAdapter.setNewData(vos);
        getTopData();
    }

    /**
     * A null cursor asks for the newest page.
     */
    private void getTopData() {
        if (userName != null) {
            presenter.getOtherCircleList(userName, null);
        } else {
            presenter.getMyCircleList(null);
        }

    }

    /**
     * Passes the net id of the last listed item, so the presenter returns the page that follows
     * it.
     */
    private void getLastData() {
        Integer circleNetId = getLastCircleNetId();
        if (userName != null) {
            presenter.getOtherCircleList(userName, circleNetId);
        } else {
            presenter.getMyCircleList(circleNetId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Built-in background: the image is shown at once, then the resource is copied to a file,
        // compressed and uploaded; upLoadSuccess saves it with the new bgId.
        if (requestCode == 999 && data != null) {
            bgId = data.getIntExtra("selectedPostion", 0);
            isAlbum = false;
            //本地图片id
            int pic = data.getIntExtra("pic", 0);
            headBg.setImageResource(pic);
            String pathBg = UpLoadImagePresenter.resImageToLocal(this, pic);
            String compressPathBg = BitmapUtils.compressFile(this, new File(pathBg), getCompressPath());
            UpLoadImagePresenter.upLoadCircleBg(compressPathBg, this);
        }
        // Only the first selected path is cropped; an empty or missing selection stops here.
        if (requestCode == UP_PIC) {
            isAlbum = false;
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected == null || mSelected.size() == 0) {
                return;
            }
            cropPicture(mSelected.get(0));
        }
        // Crop result: isAlbum is set so that bgId is cleared once the save succeeds; the
        // compressed file is shown and uploaded.
        if (requestCode == UCrop.REQUEST_CROP) {
            isAlbum = true;
            final Uri resultUri = UCrop.getOutput(data);
            String path = resultUri.getPath();
            String filePath = BitmapUtils.compressFile(this, new File(path), getCompressPath());
            GlideImageUtils.loadImage(this, filePath, headBg);
            UpLoadImagePresenter.upLoadCircleBg(filePath, this);
        }

    }

    /**
     * Directory that receives the compressed copies before upload.
     */
    private String getCompressPath() {
        return NewApplication.instance.getYSLocalPath("circle");
    }

    /**
     * A network URL wins: bgId becomes 0 and the URL image is loaded. Otherwise a built-in id is
     * applied, for example bgUrl null and bgId 3 shows circle_my_bg3, while a null or 0 id keeps
     * the current image. The avatar path is prefixed with LOGIN_HOST and falls back to
     * circle_my_pic.
     */
    private void setHead(FCSelfBackground data) {
        bgId = data.getBgId();
        if (data.getBgUrl() != null) {
            bgId = 0;
            //显示网络图片
            GlideImageUtils.loadImage(this, data.getBgUrl(), headBg);
        } else {
            if (bgId != null && bgId != 0) {
                setBg(bgId);
            }

        }
        String headPicUrl = data.getHeadPic();
        GlideImageUtils.loadRoundImage(this, MyApplication.LOGIN_HOST + headPicUrl, R.mipmap.circle_my_pic, 10, headPic);
        headName.setText(data.getMarkName());

    }

    /**
     * Ids outside 1 to 6 leave the image unchanged.
     */
    private void setBg(int id) {
        switch (id) {
            case 1:
                headBg.setImageResource(R.mipmap.circle_my_bg1);
                break;
            case 2:
                headBg.setImageResource(R.mipmap.circle_my_bg2);
                break;
            case 3:
                headBg.setImageResource(R.mipmap.circle_my_bg3);
                break;
            case 4:
                headBg.setImageResource(R.mipmap.circle_my_bg4);
                break;
            case 5:
                headBg.setImageResource(R.mipmap.circle_my_bg5);
                break;
            case 6:
                headBg.setImageResource(R.mipmap.circle_my_bg6);
                break;
        }
    }

    @OnClick({R.id.my_back_image, R.id.circle_fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circle_fab:
                // Ignores a second tap within 500 ms, so the release screen is not opened twice.
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                CircleReleaseActivity.start(this, 1);
                break;
            case R.id.my_back_image:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(MyCircleContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * A full page of 30 or more keeps load-more enabled and a shorter one disables it: 30 items
     * leave it on, 12 turn it off. An empty result disables load-more and leaves the list
     * untouched, even on a refresh.
     */
    @Override
    public void getMyCircleListSuccess(List<CircleEntity> data) {
        // Both indicators are finished because the call may answer either a refresh or a
        // load-more.
        myCircleSmart.finishRefresh(true);
        myCircleSmart.finishLoadMore(true);
        if (data.size() == 0) {
            myCircleSmart.setEnableLoadMore(false);
        } else {
            if (data.size() >= 30) {
                myCircleSmart.setEnableLoadMore(true);
            } else {
                myCircleSmart.setEnableLoadMore(false);
            }
            List<SuperCircleVo> vos = CircleVoUtils.getVos(data);
            if (isFirst) {
                circleAdapter.setNewData(vos);
            } else {
                circleAdapter.addData(vos);
            }
        }
    }

    /**
     * Same paging rules as the own list, applied to another user's circle.
     */
    @Override
    public void getOtherCircleListSuccess(List<CircleEntity> data) {
        myCircleSmart.finishRefresh(true);
        myCircleSmart.finishLoadMore(true);
        if (data.size() == 0) {
            myCircleSmart.setEnableLoadMore(false);
        } else {
            if (data.size() >= 30) {
                myCircleSmart.setEnableLoadMore(true);
            } else {
                myCircleSmart.setEnableLoadMore(false);
            }
            List<SuperCircleVo> vos = CircleVoUtils.getVos(data);
            if (isFirst) {
                circleAdapter.setNewData(vos);
            } else {
                circleAdapter.addData(vos);
            }
        }
    }

    @Override
    public void circleListFail(String errorMsg) {
        // Stops both indicators as failed; the list and isFirst are left as they were.
        myCircleSmart.finishRefresh(false);
        myCircleSmart.finishLoadMore(false);
        ToastTools.show(errorMsg);
    }

    @Override
    public void getMybgSuccess(FCSelfBackground data) {
        setHead(data);
    }

    @Override
    public void getOtherbgSuccess(FCSelfBackground data) {
        setHead(data);
    }

    /**
     * Clearing bgId for album images means a later default-picker launch receives 0.
     */
    @Override
    public void setCircleBgSuccess(FCSelfBackground data) {
        if (isAlbum) {
            bgId = null;
        }
    }

    @Override
    public void getFail(String msg) {
        // Also hides the base class's loading popup before showing the message.
        hindLoadingPop();
        ToastTools.show(msg);
    }

    @Override
    public void upLoadSuccess(String data) {
        // The string returned by the upload is saved together with the current bgId, so bgId must
        // be set before the upload finishes.
        presenter.setCircleBg(data, bgId);
    }

    @Override
    public void upLoadFail(String msg) {
        ToastTools.show(msg);
        // Reloads the stored background so the header no longer shows the unsaved image.
        presenter.getMybg();
    }

    /**
     * Filled by cropPicture from DownloadUtil.isExistDir and used as the crop output folder.
     */
    public static String imgDirecALLPath = "";
    public static String imgDirecPath = "/hongmeng/";
    public static final int UP_PIC = 1;

    /**
     * The crop is fixed at 16:9 with free-style cropping and the bottom controls off; UCrop
     * returns under REQUEST_CROP, which onActivityResult handles.
     */
    private void cropPicture(String path) {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(MyCircleActivity.this, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(MyCircleActivity.this, R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setHideBottomControls(true);
        options.setAllowedGestures(0, 0, 1);
        options.setCompressionQuality(100);

        try {
            imgDirecALLPath = DownloadUtil.isExistDir(imgDirecPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A random UUID file name keeps each crop from overwriting an earlier one.
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(imgDirecALLPath, UUID.randomUUID() + ".jpg")))
                .withAspectRatio(16, 9)
                .withOptions(options)
                .start(this);
    }

    /*-----------------------------------更新UI---------------------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upHead(CircleNoticeCountEvent event) {
        // Only the own circle shows the badge; a count of 0 updates num but does not clear the
        // badge.
        if (userName == null) {
            int count = event.getCount();
            num = count;
            if (count > 0) {
                messgeCount.setMsgCount(count);
            }
        }

    }

    @Override
    public void addLocaData(CircleEvent.OnOtherAddEvent event) {
        //用不到
    }

    /**
     * Hides the publish button while a comment is being typed; showFab brings it back when the
     * input dialog closes.
     */
    @Override
    public void sendComment(CommentEvent event) {
        super.sendComment(event);
        if (userName == null) {
            circleFab.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFab(InputDialogDismiss event) {
        if (userName == null) {
            circleFab.setVisibility(View.VISIBLE);
        }

        // The input dialog is dismissed in both own and other circles; only the button change
        // depends on userName.
        circleInputDialog.dimissDialog();
    }


    @Override
    public void deleteCircle(CircleEvent.OnDeleteCircle event) {
        super.deleteCircle(event);
        // Once the list is empty no scroll can bring the button back, so it is shown here.
        if (userName == null && circleAdapter.getData().size() == 0) {
            circleFab.setVisibility(View.VISIBLE);
        }
    }

}
