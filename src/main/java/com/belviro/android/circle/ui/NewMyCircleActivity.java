/*
 * Shows a user's business-circle home: a collapsing header with background, avatar and name, a
 * badge for circle notices, and a tabbed pager of circle fragments. A null userName extra means
 * the logged-in user's own circle; any other value means another user's circle, and the tabs then
 * drop the friend-invitation page when that user is neither the login user nor a stored contact.
 * MyCirclePresenter loads the header data and circle lists and reports back through the
 * MyCircleContract.View callbacks. Changing your own background starts in a bottom dialog, goes
 * through either a preset picker or an album pick and crop, then compression and an
 * UpLoadImagePresenter upload, and ends in presenter.setCircleBg with the uploaded URL and bgId.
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.view.BusinessCircleFragment;
import com.belviro.android.bigbusinesscircle.view.ExhibitsFragment;
import com.belviro.android.bigbusinesscircle.view.FriendInvitationFragment;
import com.belviro.android.bigbusinesscircle.view.InvitationFragment;
import com.belviro.android.bigbusinesscircle.view.NewMessageCenterActivity;
import com.belviro.android.bigbusinesscircle.vo.MerchatFunctionVo;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.contract.MyCircleContract;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.network.entity.FCSelfBackground;
import com.belviro.android.circle.presenter.MyCirclePresenter;
import com.belviro.android.circle.presenter.UpLoadImagePresenter;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.circle.widgets.BottomDialog;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.event.NetEvent;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.hmt.view.BadgeCount;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 我的商圈首页
 */
public class NewMyCircleActivity extends BaseActivity implements UpLoadImagePresenter.UpLoadLisner, MyCircleContract.View {

    @BindView(R.id.diart_tv_name)
    TextView diartTvName;
    @BindView(R.id.diary_iv_back)
    ImageView diaryIvBack;
    @BindView(R.id.diary_iv_pic)
    ImageView diaryIvPic;
    @BindView(R.id.diary_iv_bg)
    ImageView diaryIvBg;
    @BindView(R.id.diary_messge_count)
    BadgeCount diaryMessgeCount;
    @BindView(R.id.diary_fl_notice)
    FrameLayout diaryFlNotice;

    @BindView(R.id.diary_too_bar)
    Toolbar diaryTooBar;
    @BindView(R.id.diary_tv_title)
    TextView diaryTvTitle;

    @BindView(R.id.tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.diary_app_bar)
    AppBarLayout diaryAppBar;

    @BindView(R.id.diary_iv_fab)
    ImageView diaryIvFab;
    @BindView(R.id.diary_tv_bottom)
    TextView diaryTvBottom;
    @BindView(R.id.personal_tv_card)
    TextView personalTvCard;
    @BindView(R.id.personal_tv_chat)
    TextView personalTvChat;
    @BindView(R.id.personal_line)
    View personalLine;
    /**
     * Null while viewing your own circle, otherwise the viewed user; most branches below test this
     * for null to tell own from other.
     */
    private String userName;


    private BottomDialog selectPicDialog;
    public static final int UP_PIC = 0x01;
    /**
     * Static, so it is shared by every instance; cropPicture resolves it from imgDirecPath, and if
     * that lookup throws, the previous value is kept and used as the crop output directory.
     */
    public static String imgDirecALLPath = "";
    public static String imgDirecPath = "/example_app/";
    /**
     * Preset background number: 1 to 6 select a bundled image in setBg, 0 is set when a remote URL
     * is shown, and null after an album image is saved.
     */
    private Integer bgId;
    /**
     * Set just before an upload starts, so setCircleBgSuccess knows whether the saved background
     * came from the album (true) or from a preset (false).
     */
    private boolean isAlbum = false;

    private ContactPersonFriend contactPersonFriend;

    /**
     * Filled asynchronously by getSelfCardId; stays null until that call succeeds with a card id.
     */
    private Integer selfCardId;
    private MyCircleContract.Presenter presenter;

    /**
     * Pass null as userName to open your own circle; any name opens that user's circle.
     */
    public static void start(Context context, String userName) {
        Intent intent = new Intent(context, NewMyCircleActivity.class);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    private int num;
    private String[] tabTitles;
    /**
     * Order must match tabTitles: the optional friend-invitation page first, then invitation,
     * business circle and exhibits.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void initViews() {
        userName = getIntent().getStringExtra("userName");
        // A null result means the viewed user is not a stored contact, which removes the friend
        // tab below.
        contactPersonFriend = ContactPersonFriendUtils.get(userName);
        presenter = new MyCirclePresenter(this);

        // No chat button on your own circle; for others the chat button and divider show, while
        // the card button's visibility waits for getSelfCardId.
        if (userName == null) {
            personalTvChat.setVisibility(View.GONE);
        } else {
            personalTvChat.setVisibility(View.VISIBLE);
            personalLine.setVisibility(View.VISIBLE);
        }

        initDialog();
        initToolBar();
        initClick();

        //他人且非好友时使用不含好友页的标签
        if (userName != null && !userName.equals(NewApplication.instance.getLoginUserName()) && contactPersonFriend == null) {
            tabTitles = getResources().getStringArray(R.array.new_my_circle_home_no_friend);
        } else {
            tabTitles = getResources().getStringArray(R.array.new_my_circle_home);
        }

        // tabTitles must be set before this call, because the adapter receives it.
        initViewPager();
        initTab();
    }

    private void initTab() {
        // Binds tabs to the pager, so the adapter must already be attached, which is why
        // initViewPager runs first.
        mTabLayout.setViewPager(viewpager, tabTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewPager() {
        // Fragments always get a concrete name, the login user's when viewing your own circle.
        String loginUserName = userName;
        if (userName == null) {
            loginUserName = NewApplication.instance.getLoginUserName();
        }

        if (userName == null || userName.equals(NewApplication.instance.getLoginUserName()) || contactPersonFriend != null) {
            fragments.add(FriendInvitationFragment.newInstance(loginUserName));
        }

        fragments.add(InvitationFragment.newInstance(loginUserName));
        fragments.add(BusinessCircleFragment.newInstance(loginUserName));
        fragments.add(ExhibitsFragment.newInstance(loginUserName));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(fragmentAdapter);
        // A limit of 4 on each side keeps all three or four pages alive, so switching tabs does
        // not rebuild them.
        viewpager.setOffscreenPageLimit(4);

        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    private void initToolBar() {
        // Scroll distance in pixels over which the toolbar fades in; at density 3 this is 450.
        int alphaMaxOffset = DiPUtils.Dp2Px(this, 150);
        // Starts fully transparent so the header image shows through.
        diaryTooBar.getBackground().setAlpha(0);
        diaryAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //改变背景
                if (verticalOffset > -alphaMaxOffset) {
                    diaryTvTitle.setTextColor(getResources().getColor(R.color.white));
                    // Alpha grows linearly with collapse: with 450 px, an offset of -225 gives
                    // 225*255/450 = 127, about half opaque.
                    int alpha = -verticalOffset * 255 / alphaMaxOffset;
                    diaryTooBar.getBackground().setAlpha(alpha);
                } else {
                    // Once collapsed past the threshold, the bar becomes solid white and the title
                    // turns dark so it stays readable.
                    diaryTooBar.setBackgroundColor(getResources().getColor(R.color.white));
                    diaryTvTitle.setTextColor(getResources().getColor(R.color.c222222));
                }
            }
        });
    }

    private void initClick() {
        // Every click handler here goes through the double-click guard, so rapid taps fire the
        // action only once.
        RxViewUtils.aviodDoubleClick(diaryIvBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxViewUtils.aviodDoubleClick(diaryFlNotice, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                NewMessageCenterActivity.start(NewMyCircleActivity.this, 1);
            }
        });
        RxViewUtils.aviodDoubleClick(diaryIvBg, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Only your own background can be changed; taps on another user's header do
                // nothing.
                if (userName == null) {
                    selectPicDialog.show();
                }
            }
        });
        RxViewUtils.aviodDoubleClick(diaryIvFab, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CircleReleaseActivity.start(NewMyCircleActivity.this, 1);
            }
        });

        RxViewUtils.aviodDoubleClick(personalTvCard, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Records this screen as the previous page before the card detail opens.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(NewMyCircleActivity.class.getName());
                // Uses whatever selfCardId holds at tap time; the button is only made visible once
                // getSelfCardId has found a card.
                NewSelfCardDetailActivitiy.start(NewMyCircleActivity.this, selfCardId, null);
            }
        });

        RxViewUtils.aviodDoubleClick(personalTvChat, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ItemClickUtils.INSTANCE.showGroupMemberDetail(NewMyCircleActivity.this, userName);
            }
        });
    }

    @Override
    protected void initDatas() {
        //别人的
        if (userName != null) {
            presenter.getOtherbg(userName);
            diaryFlNotice.setVisibility(View.GONE);
        } else {//自己的
            presenter.getMybg();
            diaryFlNotice.setVisibility(View.VISIBLE);
            // Initial badge value; upHead refreshes it later when a CircleNoticeCountEvent
            // arrives.
            num = NoticeCircleEntityUtils.INSTANCE.getAllNoticeCount();
            diaryMessgeCount.setMsgCount(num);
        }
        getSelfCardId();

        getTopData();
    }

    private void getTopData() {
        if (userName != null) { //别人的
            // The null argument is passed through to the presenter; the list success callbacks in
            // this class are empty.
            presenter.getOtherCircleList(userName, null);
        } else { //自己的
            presenter.getMyCircleList(null);
        }
    }

    private void initDialog() {
        selectPicDialog = new BottomDialog.Builder(this)
                .setCancelText(getString(vn.tungdx.mediapicker.R.string.cancel))
                .setSelectlBottomText("从相册中选择")
                .setSelectBottomonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the album picker; its result is handled under request code 1 in
                        // onActivityResult.
                        SelectPicUtils.selectPicLocal(NewMyCircleActivity.this, 0, 1);
                        selectPicDialog.dismiss();
                    }
                })
                .setSelectlTopText("默认背景")
                .setSelectTopClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the preset picker with the current preset number (0 when none) so
                        // it can mark the current choice; the result returns under request code
                        // 999.
                        SelectPicActivity.startForResult(NewMyCircleActivity.this, 999, bgId != null ? bgId : 0);
                        selectPicDialog.dismiss();
                    }
                })

                .creat();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 999 && data != null) {
            // The returned position becomes the new preset number that upLoadSuccess later sends
            // with the URL.
            int selectedPostion = data.getIntExtra("selectedPostion", 0);
            this.bgId = selectedPostion;
            isAlbum = false;
            int pic = data.getIntExtra("pic", 0);
            // Shows the chosen drawable right away; the upload that follows only stores it on the
            // server.
            diaryIvBg.setImageResource(pic);

            //本地图片上传,转换路径
            String circle = UpLoadImagePresenter.resImageToLocal(NewMyCircleActivity.this, pic);
            //图片压缩
            File imgFile = new File(circle);
            String compressImg = BitmapUtils.compressFile(this, imgFile, getCompressPath());
            //上传图片
            UpLoadImagePresenter.upLoadCircleBg(compressImg, this);

        }

        //相册选取图片
        if (requestCode == 1) {
            isAlbum = false;
            // Only the first selected path is used; an empty selection ends here with no crop.
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected == null || mSelected.size() == 0) {
                return;
            }
            String imgPath = mSelected.get(0);
            cropPicture(imgPath);
        }

        //裁剪图片回调
        if (requestCode == UCrop.REQUEST_CROP) {
            // Marks the upload as an album image, so setCircleBgSuccess clears bgId after the
            // save.
            isAlbum = true;
            Uri resultUri = UCrop.getOutput(data);
            String imagePath = resultUri.getPath();
            //图片压缩
            File imgFile = new File(imagePath);
            String compressImg = BitmapUtils.compressFile(this, imgFile, getCompressPath());
            //展示
            GlideImageUtils.loadImage(this, compressImg, diaryIvBg);
            //上传图片
            UpLoadImagePresenter.upLoadCircleBg(compressImg, this);
        }
    }

    private void cropPicture(String cropFile) {
        UCrop.Options options = new UCrop.Options();
        // A fixed frame at the 16:9 ratio set below, matching the header shape.
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setHideBottomControls(true);
        options.setAllowedGestures(0, 0, 1);
        options.setCompressionQuality(100);

        try {
            imgDirecALLPath = DownloadUtil.isExistDir(imgDirecPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A random UUID file name keeps each crop from overwriting an earlier one in the shared
        // directory.
        Uri uri2 = Uri.fromFile(new File(imgDirecALLPath, UUID.randomUUID() + ".jpg"));
        UCrop.of(Uri.fromFile(new File(cropFile)), uri2)
                .withAspectRatio(16, 9)
                .withOptions(options)
                .start(this);
    }

    private void setHead(FCSelfBackground fcSelfBackground) {
        bgId = fcSelfBackground.getBgId();

        // A remote URL wins over a preset number, and bgId is reset to 0 so a later preset pick
        // starts from no selection.
        if (fcSelfBackground.getBgUrl() != null) {//图片地址，优先展示远程地址
            bgId = 0;
            GlideImageUtils.loadImage(this, fcSelfBackground.getBgUrl(), diaryIvBg);
        } else {
            // Numbers outside 1 to 6 leave the current image unchanged.
            if (bgId != null && bgId != 0) { //设置了预置背景
                setBg(bgId);
            }
        }
        String headUrl = fcSelfBackground.getHeadPic();
        // headPic is a relative path, so the login host is prefixed, with a placeholder mipmap and
        // corner radius 10.
        GlideImageUtils.loadRoundImage(this, MyApplication.LOGIN_HOST + headUrl,  R.mipmap.circle_my_pic, 10, diaryIvPic);
        diartTvName.setText(fcSelfBackground.getMarkName());
    }

    private String getCompressPath() {
        // Directory where compressed background files are written before upload.
        return NewApplication.instance.getYSLocalPath("circle");
    }

    /**
     * Maps preset numbers 1 to 6 to bundled images; any other value is ignored.
     */
    private void setBg(int bgId) {
        switch (bgId) {
            case 1:
                diaryIvBg.setImageResource(R.mipmap.circle_my_bg1);
                break;
            case 2:
                diaryIvBg.setImageResource(R.mipmap.circle_my_bg2);
                break;
            case 3:
                diaryIvBg.setImageResource(R.mipmap.circle_my_bg3);
                break;
            case 4:
                diaryIvBg.setImageResource(R.mipmap.circle_my_bg4);
                break;
            case 5:
                diaryIvBg.setImageResource(R.mipmap.circle_my_bg5);
                break;
            case 6:
                diaryIvBg.setImageResource(R.mipmap.circle_my_bg6);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        // Needed so the @Subscribe handlers upHead and getInfo receive events.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_my_circle;
    }

    @Override
    public void upLoadSuccess(String imageUrl) {
        // Second upload step: stores the uploaded URL with the current bgId, a preset number, or
        // the value from before an album pick.
        presenter.setCircleBg(imageUrl, bgId);
    }

    @Override
    public boolean isActive() {
        // Returns false once the activity is finishing, so callers can skip UI updates.
        return !isFinishing();
    }

    @Override
    public void circleListFail(String msg) {
        // Hides the bottom text as well as showing the error message.
        diaryTvBottom.setVisibility(View.GONE);
        ToastTools.show(msg);
    }

    @Override
    public void getMybgSuccess(FCSelfBackground fcSelfBackground) {
        setHead(fcSelfBackground);
    }

    @Override
    public void getOtherbgSuccess(FCSelfBackground fcSelfBackground) {
        setHead(fcSelfBackground);
    }

    @Override
    public void setCircleBgSuccess(FCSelfBackground fcSelfBackground) {
        //使用相册图片时清空预置背景编号
        if (isAlbum) {
            bgId = null;
        }
    }

    @Override
    public void getFail(String msg) {
        ToastTools.show(msg);
    }

    @Override
    public void getMyCircleListSuccess(List<CircleEntity> myList) {
    }

    @Override
    public void getOtherCircleListSuccess(List<CircleEntity> otherList) {
    }

    @Override
    public void setPresenter(MyCircleContract.Presenter presenter) {
    }


    @Override
    public void upLoadFail(String msg) {
        // Shows the failure message before reloading the background below.
        ToastTools.show(msg);
        // Reloads the stored background so the header no longer shows the unsaved image.
        presenter.getMybg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upHead(CircleNoticeCountEvent noticeEvent) {
        // Events still arrive while viewing another user's circle, but the badge only changes on
        // your own.
        if (userName == null) {//只有看自己的商圈才显示消息
            int allNoticeCount = NoticeCircleEntityUtils.INSTANCE.getAllNoticeCount();
            diaryMessgeCount.setMsgCount(allNoticeCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(NetEvent netEvent) {
        if (userName != null) {//个人商圈查他人
            presenter.getOtherbg(userName);
        } else {//个人中心查自己
            presenter.getMybg();
        }
    }

    private void getSelfCardId() {
        // Local variable hides the field; it falls back to the login user when viewing your own
        // circle.
        String userName = this.userName != null ? this.userName : NewApplication.instance.getLoginUserName();

        MerChantPresenter.getLower(userName, new BeanResponseListener<MerchatFunctionVo>() {
            @Override
            public void onSuccess(MerchatFunctionVo result) {
                // A null result or a null card id hides both the card button and the divider.
                if (result != null) {
                    selfCardId = result.getSelfCardId();
                    if (selfCardId == null) {
                        personalTvCard.setVisibility(View.GONE);
                        personalLine.setVisibility(View.GONE);
                    } else {
                        personalTvCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    personalTvCard.setVisibility(View.GONE);
                    personalLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object errorEvent) {
                // A failed lookup hides the card entry just as a missing card does.
                personalTvCard.setVisibility(View.GONE);
                personalLine.setVisibility(View.GONE);
            }
        });
    }

}
