/*
 * Drives the compose screen for a release: a header with title, area, cover, contact and validity
 * fields sits above a reorderable list of text, image and video paragraphs. Tabs are built after a
 * server check of the user, and the selected tab sets type, which governs the visible header rows,
 * what preview requires and when the screen counts as holding a draft. Content comes from a
 * locally stored draft, or from the presenter when an info id is passed. Picked media is copied,
 * compressed and uploaded through the presenter, with returned URLs matched back to paragraphs by
 * local path; preview sends JSON and opens the review screen.
 */
package com.belviro.android.news.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore.Video.Thumbnails;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.event.REReleaseEvent;
import com.belviro.android.chci.release.EditImageActivity;
import com.belviro.android.chci.release.ReleasePop;
import com.belviro.android.chci.release.ReleaseUitls;
import com.belviro.android.chci.release.ReprintActivity;
import com.belviro.android.chci.release.ReviewActivity;
import com.belviro.android.chci.release.dto.QuickReleaseDto;
import com.belviro.android.chci.release.event.ReprintArticles;
import com.belviro.android.chci.release.text.NewRichEditAcitivity;
import com.belviro.android.chci.release.vo.OnRecyclerItemClickListener;
import com.belviro.android.chci.release.vo.PreviewVo;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.widgets.BottomDialog;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.event.ReleaseUpEvent;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.NewReleaseAdapter;
import com.belviro.android.news.db.NewReleasInstance;
import com.belviro.android.news.db.NewReleaseDto;
import com.belviro.android.news.db.NewReleaseTopDto;
import com.belviro.android.news.db.NewReleaseTopInstance;
import com.belviro.android.news.db.NewReleaseVideoDto;
import com.belviro.android.news.db.NewReleaseVideoInstance;
import com.belviro.android.news.entity.IsWorkHmResEntity;
import com.belviro.android.news.entity.MoreFileVo;
import com.belviro.android.news.entity.ReleaseInfoVo;
import com.belviro.android.news.fragment.SetContactsDialogFragment;
import com.belviro.android.news.presenter.NewReleaseContract;
import com.belviro.android.news.presenter.NewReleasePresenter;
import com.belviro.android.news.service.NewReleaseVideoService;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.oa.view.CusPickerView;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 要闻发布
 */
public class NewReleaseActivity extends BaseActivity<NewReleaseContract.Presenter> implements SetContactsDialogFragment.ContactLisner, ReleasePop.ReleaseLisner,
        TabLayout.OnTabSelectedListener, OnItemDragListener, NewReleaseContract.View {
    /**
     * Request codes passed to the media picker, the address picker and the cover picker, and
     * matched in onActivityResult; the image editor's result arrives under the literal code 11
     * instead of a constant.
     */
    public static final int SEND_VIDEO = 9;
    public static final int SEND_PICTURE = 10;
    public static final int ADDRESS = 0;
    public static final int UP_COVER = 7;//封面
    public static final int ADD_PICTURE = 8;//段落添加图片
    private View reHeadView;
    private TextView retvAddress, retvContacts, retvTime;//顶部数据显示
    private LinearLayout reLlAddress, reLlContacts, reLlTime;//地点点击
    private View reHeadLine;
    private RelativeLayout reRlCover;
    @BindView(R.id.reBack)
    TextView reBack;
    private ImageView reHeadCover;
    private TextView reHeadChangeCover;
    private EditText reHeadTitle;
    private ImageView reHeadRelease;
    @BindView(R.id.reLl)
    LinearLayout reLl;
    @BindView(R.id.rePreview)
    TextView rePreview;
    @BindView(R.id.reReprint)
    TextView reReprint;
    @BindView(R.id.reRecyclerView)
    RecyclerView reRecyclerView;
    @BindView(R.id.reTabLayout)
    TabLayout reTabLayout;
    /**
     * Tab labels: the six-entry set is used when isBelviroUser is true, the five-entry set
     * otherwise. The tab index is turned into a category type by onTabSelected, so the two arrays
     * are not aligned by index; for example index 1 means type 1 in the six-tab set but type 3 in
     * the five-tab set.
     */
    private String[] tabTitle = {"闻道聚焦", "喜闻乐见", "街谈巷议", "乐乡乐土", "供求信息", "美轮美奂"};
    private String[] tabTitles = {"鸡犬相闻", "街谈巷议", "乐乡乐土", "供求信息", "美轮美奂"};
    private NewReleaseAdapter releaseAdapter;
    private View reBottlomView;
    private ItemTouchHelper mItemTouchHelper;
    private ReleasePop releasePop;
    /**
     * Category code from 1 to 6, shared by preview, draft saving, reprintOrSave and the cover
     * logic; 4 is the farm album category with a cover, 6 the one with contact and validity
     * fields. It stays 0 until initTlRelease runs.
     */
    private int type;//判断点击哪个Tab,
    /**
     * Becomes true once the user uploads a cover of their own, or a draft restores it; while
     * false, type 4 takes its cover automatically from the first image or video paragraph.
     */
    private boolean isEditCover;//用户是否编辑封面图片
    private String connectUser;//联系人
    private String connectTel;//电话
    private String connectAddress;//联系人地址
    private String kqLayer;
    private String infoId;//信息ID
    private String coordinate;//经纬度
    private TextView mTv_cancel, mTv_ok;
    private View mValidTimePopView;
    private CusPickerView mCusPickerView;
    /**
     * The picked label is turned back into effectMonth as index + 1, so 1个月 gives 1 and 长期有效 gives
     * 5, and setReleaseInfo reverses it with timeArr[effectMonth - 1].
     */
    String[] timeArr = {"1个月", "3个月", "6个月", "12个月", "长期有效"};
    private int effectMonth;//信息告期时间
    private CustomAlertDialog deleteParagraphDialog;
    /**
     * Adapter position including the one header view added in initRecy. Insertions call
     * addData(layoutPosition, ...) on the data list, so 0 inserts at the top and a clicked
     * paragraph at data index p (layoutPosition = p + 1) gets new content right after it;
     * replacements and removals use layoutPosition - 1 as the data index.
     */
    private int layoutPosition = 0;
    private String title;
    /**
     * Paragraph last clicked in the list; onActivityResult, the delete dialog and the rich-text
     * event read or edit this object in place and write it back at layoutPosition - 1.
     */
    private NewReleaseDto newReleaseDto;
    /**
     * Outside draft restore, coverUrl is set only by an automatic video-thumbnail cover upload,
     * holding the server file name, and its presence tells setImageHead such a cover exists;
     * coverNetUrl is the URL actually shown and sent as the image link.
     */
    private String coverUrl;//封面图片
    private String coverNetUrl;//封面图片的网络地址
    private BottomDialog saveDialog;
    /**
     * Result of the server check in getIsBelviroUser; it selects the tab set and every
     * tab-index/type mapping, so it must be final before initTlRelease builds the tabs.
     */
    private boolean isBelviroUser = false;
    private int styleNum;//样式类型
    private String styleBackground;//背景图片
    private boolean isPreview = true;//是否回填草稿或编辑数据
    /**
     * True when a stored draft was found at start; deleteData removes stored rows only in that
     * case.
     */
    private boolean isDb = false;//是否保存过草稿

    /**
     * Opens the screen in edit mode: a non-null infoId makes initTlRelease drop the local draft
     * and load the post through the presenter, and type is the category the loaded post keeps.
     */
    public static void start(Context context, String infoId, int type) {
        Intent intent = new Intent(context, NewReleaseActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a new release, which resumes a locally stored draft if one exists.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewReleaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_release;
    }

    @Override
    protected void initViews() {
        // Read before anything else because initTlRelease branches on it. The init calls run in
        // this order since initRecy attaches the header and footer views built by initHead, and
        // getIsBelviroUser comes last because it may call initTlRelease at once, which needs the
        // adapter, the add popup and the header fields.
        infoId = getIntent().getStringExtra("infoId");

        mPresenter = new NewReleasePresenter(this);

        initDialog();
        initHead();
        initValidTimePopView();
        initRecy();
        initClick();
        getIsBelviroUser();


    }

    /**
     * 接口请求用户是否为大用户
     */
    private void getIsBelviroUser() {
        // The tabs are built only once the answer arrives. A request failure, or no logged-in
        // user, builds the five standard tabs. The six tabs need state 0 together with belviroUser
        // > 0.
        if (!NewApplication.instance.isLogin()||NewApplication.instance.getHmtUser()==null){
            initTlRelease();
        }else{
            // The loading popup stays up until either callback hides it; no tab exists before
            // then.
            showLoadingPop("");
            Map<String, String> map = new HashMap<>();
            map.put("userName", NewApplication.instance.getHmtUser().getUserid());
            HttpManager.getInstance().post(MyApplication.NEW_RELEA_HOST + "/phone/isBelviroUser.vhtm", map, new BaseCallBack<IsWorkHmResEntity>() {
                @Override
                public void onFailure(int errorNo, Exception e) {
                    hindLoadingPop();
                    initTlRelease();
                }

                @Override
                public void onSuccess(IsWorkHmResEntity workHmResEntity) {
                    hindLoadingPop();
                    // Both conditions must hold: a state of 0 with belviroUser 0 still yields the
                    // five-tab layout.
                    isBelviroUser = workHmResEntity.getState() == 0 && workHmResEntity.getResInfo().getBelviroUser() > 0;
                    initTlRelease();
                }
            });
        }

    }

    /**
     * 根据大用户类型设置Tab数据
     */
    private void initTlRelease() {
        // Adding the first tab selects it before the listener is attached, so onTabSelected does
        // not run here; type is set by hand to the value that tab 0 maps to, 1 for five tabs and 5
        // for six.
        if (!isBelviroUser) {
            type = 1;
            for (int i = 0; i < tabTitles.length; i++) {
                reTabLayout.addTab(reTabLayout.newTab().setText(tabTitles[i]));
            }
        } else {
            type = 5;
            for (int i = 0; i < tabTitle.length; i++) {
                reTabLayout.addTab(reTabLayout.newTab().setText(tabTitle[i]));
            }
        }
        reTabLayout.addOnTabSelectedListener(this);

        // Edit mode: type from the intent overrides the default set above, and any stored draft is
        // deleted so it cannot be mixed with the loaded post; the result comes back in
        // getInformationSuccess or getInformationFail.
        if (infoId != null) {//判断是否是编辑
            type = getIntent().getIntExtra("type", 0);
            NewReleaseTopInstance.INSTANCE.deleteAllData("belviro");
            NewReleasInstance.INSTANCE.deleteAllData("belviro");
            mPresenter.getInformation("belviro", infoId, type);
        } else {
            // Draft mode: the header row and paragraph rows are read separately. Paragraphs are
            // attached to the header only when some exist, and with no header row the paragraphs
            // alone are shown, which with null or empty data just refreshes the reprint button.
            NewReleaseTopDto newReleaseTopDto = NewReleaseTopInstance.INSTANCE.getAllData("belviro");
            List<NewReleaseDto> data = NewReleasInstance.INSTANCE.getAllData("belviro");
            if (data != null && data.size() > 0) isDb = true;
            if (newReleaseTopDto != null) {
                isDb = true;
                if (data != null && data.size() > 0) newReleaseTopDto.setNewReleaseDtos(data);
                setReleaseInfo(newReleaseTopDto);
            } else {
                setAdapterData(data);
            }
        }


    }

    private void initDialog() {
        releasePop = new ReleasePop(this);
        releasePop.setmLisner(this);

        deleteParagraphDialog = new CustomAlertDialog.Builder(this)
                .setTitle("确定删除当前文章段落")
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteParagraphDialog.dismiss();
                    }
                }).setLeftButtonColor(getResources().getColor(R.color.c3098fe))
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only for type 4 with an automatic cover: if the paragraph being deleted
                        // supplied the cover, the cover is cleared; otherwise, if a
                        // video-thumbnail cover exists, it is cleared as well. setHeadCover below
                        // then picks a new automatic cover from what remains.
                        if (!isEditCover && type == 4) {//判断是否进行过编辑封面和是否是编辑农事相册，如果没有进行过编辑封面，并且农事相册中如图片是所删除的图片那么封面图片就清空
                            if (!TextUtils.isEmpty(newReleaseDto.getNetPath()) && newReleaseDto.getNetPath().equals(coverNetUrl)) {
                                coverNetUrl = "";//如果删除的图片是封面的那就清空
                                ReleaseUitls.loadImages(NewReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, reHeadCover);
                            } else if (!TextUtils.isEmpty(coverUrl)) {//如果删除的是视频封面，清空
                                coverUrl = "";
                                coverNetUrl = "";
                                ReleaseUitls.loadImages(NewReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, reHeadCover);
                            }
                        }
                        releaseAdapter.remove(layoutPosition - 1);
                        // After the last paragraph is removed, the add popup opens at the header
                        // and insertions go back to the top.
                        if (releaseAdapter.getData().size() == 0) {//当删除的图片只有一张时候就弹出添加框
                            layoutPosition = 0;
                            releasePop.showDownRelease(reHeadRelease);
                            if (!isEditCover && type == 4) {//未编辑过封面，需把封面清空
                                coverUrl = "";
                                coverNetUrl = "";
                                ReleaseUitls.loadImages(NewReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, reHeadCover);
                            }

                        }
                        setHeadCover(releaseAdapter.getData());
                        reprintOrSave();
                        deleteParagraphDialog.dismiss();
                    }
                }).cerat();


        // Shown when leaving with content: the lower choice discards the draft (only if one was
        // loaded, see deleteData) and the upper one overwrites storage with the current screen;
        // both then close the screen.
        saveDialog = new BottomDialog.Builder(this).setCancelText(getString(vn.tungdx.mediapicker.R.string.cancel))
                .setCancelColor(getResources().getColor(R.color.c222222))
                .setSelectlBottomText("不保存草稿")
                .setSelectBottomonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteData();
                        saveDialog.dismiss();
                        finish();
                    }
                })
                .setSelectlTopText("保存草稿")
                .setSelectTopClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveData();
                        saveDialog.dismiss();
                        finish();
                    }
                }).creat();
    }


    /**
     * 初始化顶部控件
     */
    @SuppressLint("ResourceAsColor")
    private void initHead() {
        // The header and footer are inflated without a parent because initRecy adds them to the
        // adapter as its header and footer views. The title is limited to 50 characters with emoji
        // filtered out.
        reHeadView = View.inflate(this, R.layout.release_new_head, null);
        retvAddress = reHeadView.findViewById(R.id.retvAddress);
        reLlAddress = reHeadView.findViewById(R.id.reLlAddress);
        retvContacts = reHeadView.findViewById(R.id.retvContacts);
        reLlContacts = reHeadView.findViewById(R.id.reLlContacts);
        retvTime = reHeadView.findViewById(R.id.retvTime);
        reLlTime = reHeadView.findViewById(R.id.reLlTime);
        reHeadLine = reHeadView.findViewById(R.id.reHeadLine);
        reHeadCover = reHeadView.findViewById(R.id.reHeadCover);
        reHeadChangeCover = reHeadView.findViewById(R.id.reHeadChangeCover);
        reRlCover = reHeadView.findViewById(R.id.reRlCover);
        reHeadTitle = reHeadView.findViewById(R.id.reHeadTitle);
        InputFilter[] filters = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(50)};
        reHeadTitle.setFilters(filters);
        reHeadRelease = reHeadView.findViewById(R.id.reHeadRelease);

        //底部添加按钮
        reBottlomView = View.inflate(this, R.layout.quick_release_bottom, null);
        reBottlomView.findViewById(R.id.bottom_bg).setBackgroundColor(getResources().getColor(com.mingle.headsUp.R.color.white));

        reHeadTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each title change re-evaluates reprintOrSave so the reprint button hides once a
                // title exists.
                reprintOrSave();
            }
        });

    }

    /**
     * @param liCon  联系人
     * @param lltime 信息有效期
     * @param line   隔线
     * @param cover  封面
     */
    private void setViewVisibility(int liCon, int lltime, int line, int cover) {
        // Combinations used: contacts and validity rows are shown only for type 6, and the cover
        // block is shown, with the divider hidden, only for type 4.
        reLlContacts.setVisibility(liCon);
        reLlTime.setVisibility(lltime);
        reHeadLine.setVisibility(line);
        reRlCover.setVisibility(cover);
    }

    /**
     * 显示时间选框
     */
    private void initValidTimePopView() {
        // The picker view is inflated once and reused; showValidTimePop wraps it in a new popup
        // each time.
        mValidTimePopView = LayoutInflater.from(this).inflate(R.layout.layout_validtime_pop, null);
        mTv_cancel = (TextView) mValidTimePopView.findViewById(R.id.tv_cancel);
        mTv_ok = (TextView) mValidTimePopView.findViewById(R.id.tv_ok);
        mCusPickerView = (CusPickerView) mValidTimePopView.findViewById(R.id.pickerview);
        mCusPickerView.setData(new ArrayList<>(Arrays.asList(timeArr)));
    }

    /**
     * The button listeners are rebound on every call because each call creates a new PopupWindow
     * and the listeners must dismiss that one. Confirming copies the picked label to retvTime,
     * which saveData and preview later map to a month index.
     */
    private void showValidTimePop() {
        PopupWindow popupWindow = PopupWindowUtils.popupWindowLoaction(reBack, mValidTimePopView, this, Gravity.BOTTOM);
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override//栏目取消
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        mTv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retvTime.setText(mCusPickerView.getSelectVaule());
                popupWindow.dismiss();
            }
        });
    }

    private void initClick() {
        RxViewUtils.aviodDoubleClick(reBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A non-empty screen asks whether to save; an empty one also wipes any stored
                // draft before closing.
                if (reprintOrSave()) {
                    saveDialog.show();
                } else {
                    NewReleaseTopInstance.INSTANCE.deleteAllData("belviro");
                    NewReleasInstance.INSTANCE.deleteAllData("belviro");
                    finish();
                }
            }
        });
        RxViewUtils.aviodDoubleClick(rePreview, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Checks run in order: title, area, at least one paragraph, then the
                // category-specific field. Types 1, 2, 3 and 5 need nothing more; type 6 needs a
                // contact and sends a validity month; type 4 needs an uploaded cover URL. Any
                // other type value sends nothing.
                title = reHeadTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastTools.show("标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(kqLayer)) {
                    ToastTools.show("请选择地区");
                    return;
                }
                if (releaseAdapter.getData().size() == 0) {
                    ToastTools.show("内容不能为空");
                    return;
                }
                if (type == 1 || type == 2 || type == 3|| type == 5) {
                    preview(null);
                } else if (type == 6) {
                    //供求信息
                    if (connectUser == null) {
                        ToastTools.show("请设置联系人");
                        return;
                    }
                    // Label to month index, e.g. 12个月 sits at index 3 and gives effectMonth 4;
                    // with no matching label effectMonth keeps its previous value.
                    for (int i = 0; i < timeArr.length; i++) {
                        if (retvTime.getText().toString().equals(timeArr[i])) {
                            effectMonth = i + 1;
                        }
                    }

                    preview(effectMonth);
                } else if (type == 4) {
                    //农事相册
                    if (TextUtils.isEmpty(coverNetUrl)) {
                        ToastTools.show("请上传封面");
                        return;
                    }
                    preview(null);

                }

            }
        });
        RxViewUtils.aviodDoubleClick(reReprint, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ReprintActivity.startActivity("NEWS", NewReleaseActivity.this);
            }
        });

        RxViewUtils.aviodDoubleClick(reLlAddress, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                // The result arrives under request code ADDRESS in onActivityResult, carrying the
                // area label and its kqLayer value.
                MallChangeAddressActivity.startForResult(NewReleaseActivity.this, ADDRESS, false);

            }
        });
        RxViewUtils.aviodDoubleClick(reLlContacts, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A contact already set is passed in so the dialog opens pre-filled; the choice
                // returns through setContact.
                if (connectUser != null) {
                    SetContactsDialogFragment fragment = SetContactsDialogFragment.newInstance(connectUser, connectTel, connectAddress);
                    fragment.setContactLisner(NewReleaseActivity.this);
                    fragment.show(getFragmentManager(), "dialog");
                } else {
                    SetContactsDialogFragment fragment = SetContactsDialogFragment.newInstance();
                    fragment.setContactLisner(NewReleaseActivity.this);
                    fragment.show(getFragmentManager(), "dialog");
                }
            }
        });
        RxViewUtils.aviodDoubleClick(reLlTime, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                hideSoftInputViewNew();
                showValidTimePop();
            }
        });
        RxViewUtils.aviodDoubleClick(reHeadChangeCover, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Single image for the cover; the result is uploaded in the UP_COVER case and
                // marks the cover as user-chosen.
                SelectPicUtils.selectPicLocal(NewReleaseActivity.this, MimeType.ofImage(), UP_COVER, 1, true);
            }
        });
        RxViewUtils.aviodDoubleClick(reHeadRelease, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Insertion point 0: content added from the header button goes to the top of the
                // list.
                layoutPosition = 0;
                releasePop.showDownRelease(reHeadRelease);
            }
        });
    }

    /**
     * 设置Rv
     */
    private void initRecy() {
        // The adapter starts empty with one header and one footer view, which is why RecyclerView
        // positions and the adapter's data indices differ by one.
        reRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        releaseAdapter = new NewReleaseAdapter(null);
        releaseAdapter.addHeaderView(reHeadView);
        releaseAdapter.addFooterView(reBottlomView);
        reRecyclerView.setAdapter(releaseAdapter);
        //拖拽，滑动删除
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(releaseAdapter);
        //添加只拖拽，不右滑删除
        itemDragAndSwipeCallback.setDragMoveFlags(3);
        // The drag flags of 3 set above combine ItemTouchHelper.UP (1) and DOWN (2), so paragraphs
        // can be dragged only up or down.
        mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(reRecyclerView);

        releaseAdapter.enableDragItem(mItemTouchHelper, R.id.release_toot, true);

        releaseAdapter.setOnItemDragListener(this);
        reRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(reRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // A long press on any paragraph starts the drag directly through the helper.
                mItemTouchHelper.startDrag(vh);

            }
        });

        releaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(500L)) {//添加点击双击屏蔽
                    return;
                }
                // position is a data index, so adding the header count gives the adapter position
                // stored in layoutPosition; newReleaseDto keeps the clicked paragraph for the
                // result or event that follows.
                layoutPosition = releaseAdapter.getHeaderLayoutCount() + position;
                newReleaseDto = (NewReleaseDto) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.release_iv://图片编辑
                        setReleaseImage(newReleaseDto);
                        break;
                    case R.id.release_tv://文本编辑
                        NewRichEditAcitivity.start(NewReleaseActivity.this,newReleaseDto.getContent() , true);
                        break;
                    case R.id.release_move://拖拽控件
                        ToastTools.show(NewReleaseActivity.this, "长按段落并拖拽可调整顺序");
                        break;
                    case R.id.release_add://上下添加
                        // On the last paragraph the list is scrolled to the footer first and the
                        // popup opens downward; elsewhere it opens upward. In both cases the new
                        // content is inserted after the clicked paragraph, at layoutPosition.
                        if (position == adapter.getData().size() - 1) {
                            reRecyclerView.scrollToPosition(releaseAdapter.getItemCount() - 1);
                            releasePop.showDownReleases(view);
                        } else {
                            releasePop.showUpRelease(view);
                        }
                        break;
                    case R.id.release_delete://内容删除
                        deleteParagraphDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
        reRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = manager.getItemCount();
                // 判断是否滚动到底部，并且是向下滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    if (releaseAdapter.getData().size() > 0) {
                        releasePop.showViewDown(recyclerView);
                        layoutPosition = releaseAdapter.getData().size();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Direction of the latest scroll step; onScrollStateChanged reads it when the
                // scroll settles.
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });

    }

    /**
     * Tapping a paragraph's picture area depends on its type: a text paragraph (0) picks an image
     * to attach, handled by ADD_PICTURE; an image (1) opens the editor, answered with code 11; a
     * video (2) plays in full screen. The local file is preferred and the uploaded path used only
     * when none is stored.
     */
    private void setReleaseImage(NewReleaseDto data) {
        if (data.getType() == 0) {//选择图片库
            SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), ADD_PICTURE, 1, true);
        } else if (data.getType() == 1) {//图片裁剪
            EditImageActivity.startResult(NewReleaseActivity.this, TextUtils.isEmpty(data.getLocalPath()) ? data.getNetPath() : data.getLocalPath());
        } else if (data.getType() == 2) {//视频预览
            FullScreenVideoActivity.start(NewReleaseActivity.this, null, TextUtils.isEmpty(data.getLocalPath()) ? data.getNetPath() : data.getLocalPath());
        }
    }

    /**
     * With no paragraphs the add popup is shown at the header button; it is posted so it runs
     * after the current layout pass, once the anchor view is attached to the window.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (releaseAdapter.getData().size() == 0) {
            reHeadRelease.post(new Runnable() {
                @Override
                public void run() {
                    layoutPosition = 0;
                    releasePop.showDownRelease(reHeadRelease);
                }
            });

        }

    }

    /**
     * @param newReleaseTopDtos 草稿或编辑的段落数据
     */
    private void setAdapterData(List<NewReleaseDto> newReleaseTopDtos) {
        // Only a non-empty list replaces the adapter data and closes the add popup; the reprint
        // button state is refreshed in every case.
        if (newReleaseTopDtos != null && newReleaseTopDtos.size() > 0) {
            releaseAdapter.setNewData(newReleaseTopDtos);
            releasePop.disMiss();
        }
        reprintOrSave();

    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Old rows are cleared first so that storage holds only this one draft of the "belviro"
        // release type.
        NewReleaseTopInstance.INSTANCE.deleteAllData("belviro");
        NewReleasInstance.INSTANCE.deleteAllData("belviro");
        // Every header field is copied, including the cover flags and the validity month
        // recomputed from the displayed label, and the paragraphs are saved as the adapter holds
        // them.
        NewReleaseTopDto newReleasTopDto = new NewReleaseTopDto();
        newReleasTopDto.setInfoId(infoId);
        for (int i = 0; i < timeArr.length; i++) {
            if (retvTime.getText().toString().equals(timeArr[i])) {
                effectMonth = i + 1;

            }
        }
        newReleasTopDto.setEditCover(isEditCover);
        newReleasTopDto.setCoverUrl(coverUrl);
        newReleasTopDto.setEffectMonth(effectMonth);
        newReleasTopDto.setType(type);
        newReleasTopDto.setCoordinate(coordinate);
        newReleasTopDto.setConnectTel(connectTel);
        newReleasTopDto.setConnectAddress(connectAddress);
        newReleasTopDto.setConnectUser(connectUser);
        newReleasTopDto.setStyleBackground(styleBackground);
        newReleasTopDto.setStyleNum(styleNum);
        newReleasTopDto.setCoverNetUrl(coverNetUrl);
        newReleasTopDto.setKqLayer(kqLayer);
        newReleasTopDto.setTitle(reHeadTitle.getText().toString().trim());
        newReleasTopDto.setReleaseType("belviro");
        newReleasTopDto.setKqAddress(retvAddress.getText().toString());
        NewReleaseTopInstance.INSTANCE.saveAllData(newReleasTopDto);
        NewReleasInstance.INSTANCE.saveAllData(releaseAdapter.getData());
    }

    /**
     * 删除草稿
     */
    private void deleteData() {
        // Deletes stored rows only when a draft was found at start; the edit path has already
        // deleted them in initTlRelease.
        if (isDb) {
            NewReleaseTopInstance.INSTANCE.deleteAllData("belviro");
            NewReleasInstance.INSTANCE.deleteAllData("belviro");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below needs a result, so a cancelled picker or editor changes nothing.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case SEND_PICTURE://发送图片
                List<NewReleaseDto> picList = new ArrayList<>();
                List<String> imagePath = Matisse.obtainPathResult(data);
                List<Uri> imageUriList = Matisse.obtainResult(data);
                // SEND_PICTURE: each selected URI is copied into the app's external files dir,
                // compressed into the newRelease folder, and becomes an image paragraph (type 1)
                // with no network path yet. The batch is inserted at layoutPosition and uploaded
                // together; URLs are filled in later by upDataItem. An exception while building
                // the list means nothing is inserted.
                if (imagePath == null || imagePath.size() == 0) return;
                try {
                    for (int i = 0; i < imagePath.size(); i++) {
                        File file = FileUploadUtils.copyUriToExternalFilesDir(this, imageUriList.get(i));
                        String localPath = file.getAbsolutePath();
                        NewReleaseDto newReleaseTopDto = new NewReleaseDto();
                        newReleaseTopDto.setReleaseType("belviro");
                        newReleaseTopDto.setType(1);
                        newReleaseTopDto.setFileName(getFileName(localPath));
                        String compressPath = BitmapUtils.compressFile(this, new File(localPath), getCompressPath());
                        newReleaseTopDto.setCompressPath(compressPath);
                        newReleaseTopDto.setLocalPath(localPath);
                        picList.add(newReleaseTopDto);
                    }
                    releaseAdapter.addData(layoutPosition, picList);
                    upMoreFile(picList);
                    reprintOrSave();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case SEND_VIDEO://发送视频
                List<NewReleaseDto> videoList = new ArrayList<>();
                List<String> videoPath = Matisse.obtainPathResult(data);
                List<Uri> videoUriList = Matisse.obtainResult(data);
                if (videoPath == null || videoPath.size() == 0) return;

                try {
                    File file = FileUploadUtils.copyUriToExternalFilesDir(this, videoUriList.get(0));
                    String path = file.getAbsolutePath();
                    // Videos over 100 * 1024 * 1024 = 104,857,600 bytes are refused before any
                    // paragraph is added.
                    if (SdcardTool.getFileSize(file) > 100 * 1024 * 1024) {
                        ToastTools.show(this, "上传的视频不能超过100MB");
                        return;
                    }
                    NewReleaseDto newReleaseTopDto = new NewReleaseDto();
                    newReleaseTopDto.setReleaseType("belviro");
                    newReleaseTopDto.setType(2);
                    newReleaseTopDto.setLocalPath(path);
                    newReleaseTopDto.setFileName(getFileName(path));
                    String uuid = getUUID();
                    // The generated /yyyyMMdd/<32 hex>.mp4 path is stored as the paragraph's
                    // network path at once, and the same value goes to the stored video row and
                    // the upload service; upVideo later finds the paragraph by this value.
                    newReleaseTopDto.setNetPath(uuid);
                    videoList.add(newReleaseTopDto);
                    NewReleaseVideoDto newReleaseVideoDto = new NewReleaseVideoDto();
                    newReleaseVideoDto.setLocalPath(path);
                    newReleaseVideoDto.setUuid(uuid);
                    newReleaseVideoDto.setReleaseType("belviro");
                    // Unlike images, the video is not sent through upMoreFile; the service started
                    // below uploads it, and setHeadCover may turn its thumbnail into the type 4
                    // cover.
                    releaseAdapter.addData(layoutPosition, videoList);
                    NewReleaseVideoInstance.INSTANCE.saveData(newReleaseVideoDto);
                    NewReleaseVideoService.startService("belviro", path, uuid, NewReleaseActivity.this);
                    reprintOrSave();
                    setHeadCover(videoList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ADDRESS://地点
                String lastName = data.getStringExtra("lastName");
                kqLayer = data.getStringExtra("addressUrl");
                retvAddress.setText(lastName);
                reprintOrSave();
                break;
            case UP_COVER://封面
                List<Uri> coverUriList = Matisse.obtainResult(data);
                if (coverUriList == null || coverUriList.size() == 0) return;
                // UP_COVER: the copied file is compressed and uploaded by upOneImg; success marks
                // the cover as user-chosen.
                File coverFile = FileUploadUtils.copyUriToExternalFilesDir(this, coverUriList.get(0));
                if (coverFile == null) return;
                upOneImg(coverFile.getAbsolutePath());

                break;
            case ADD_PICTURE://段落添加图片
                List<String> addPath = Matisse.obtainPathResult(data);
                List<Uri> addUriList = Matisse.obtainResult(data);
                if (addPath == null || addPath.size() == 0) return;
                File addFile = FileUploadUtils.copyUriToExternalFilesDir(this, addUriList.get(0));
                if (addFile == null) return;
                String addLocalPath = addFile.getAbsolutePath();
                List<NewReleaseDto> addList = new ArrayList<>();
                // ADD_PICTURE: the clicked text paragraph is turned into an image paragraph in
                // place, keeping its text, written back at its data index and uploaded.
                newReleaseDto.setLocalPath(addLocalPath);
                String addCompressPath = BitmapUtils.compressFile(this, new File(addLocalPath), getCompressPath());
                newReleaseDto.setCompressPath(addCompressPath);
                newReleaseDto.setType(1);
                newReleaseDto.setFileName(getFileName(addLocalPath));
                releaseAdapter.setData(layoutPosition - 1, newReleaseDto);
                addList.add(newReleaseDto);
                upMoreFile(addList);
                reprintOrSave();
                break;
            case 11://编辑图片返回
                // Code 11 is the image editor. If the edited picture was the automatic type 4
                // cover, the cover URL is cleared first so setHeadCover can choose again.
                if (!isEditCover && !TextUtils.isEmpty(newReleaseDto.getNetPath()) && newReleaseDto.getNetPath().equals(coverNetUrl) && type == 4) {//判断是否编辑图片是封面，封面删除
                    coverNetUrl = "";
                }
                String replacePath = data.getStringExtra("replacePath");
                // An empty replacePath means the picture was removed: a paragraph without text is
                // deleted, one with text becomes a text paragraph (type 0) with its network path
                // cleared.
                if (TextUtils.isEmpty(replacePath)) {
                    if (TextUtils.isEmpty(newReleaseDto.getContent())) {//判断图片没有文字那就需要删除
                        releaseAdapter.remove(layoutPosition - 1);
                        setHeadCover(releaseAdapter.getData());
                        reprintOrSave();
                        return;
                    } else {
                        newReleaseDto.setType(0);
                        newReleaseDto.setLocalPath(replacePath);
                        newReleaseDto.setNetPath("");
                        setHeadCover(releaseAdapter.getData());
                    }

                } else {
                    // A new file: recompressed and re-uploaded under the new local path, which is
                    // how upDataItem will match the returned URL to this paragraph.
                    List<NewReleaseDto> list = new ArrayList<>();
                    newReleaseDto.setFileName(getFileName(replacePath));//重新上传文件需要修改文件名
                    String compressPath = BitmapUtils.compressFile(this, new File(replacePath), getCompressPath());
                    newReleaseDto.setCompressPath(compressPath);
                    newReleaseDto.setLocalPath(replacePath);
                    list.add(newReleaseDto);
                    upMoreFile(list);
                }
                releaseAdapter.setData(layoutPosition - 1, newReleaseDto);
                reprintOrSave();
                break;
            default:
                break;

        }


    }

    /**
     * The popup callbacks open the text editor or a picker; their content is inserted at the
     * layoutPosition already set by the click that opened the popup.
     */
    @Override
    public void releaseText() {
        NewRichEditAcitivity.start(this);
    }

    /**
     * Up to 10 images per pick, returned under SEND_PICTURE.
     */
    @Override
    public void releaseImage() {
        SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), SEND_PICTURE, 10, true);
    }

    /**
     * One video per pick, returned under SEND_VIDEO.
     */
    @Override
    public void releaseViedo() {
        SelectPicUtils.selectPicLocal(this, MimeType.ofVideo(), SEND_VIDEO, 1, false);
    }

    /**
     * Replaces the title and all paragraphs with the reprinted article; paragraphs keep their
     * network paths and have no local file, so nothing is uploaded, and the cover is recomputed
     * for type 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addReprintData(ReprintArticles event) {
        reHeadTitle.setText(event.getTitle());
        List<QuickReleaseDto> quickReleaseDtos = event.getQuickReleaseDtos();
        List<NewReleaseDto> list = new ArrayList<>();
        for (QuickReleaseDto quickDto : quickReleaseDtos) {
            NewReleaseDto newReleDto = new NewReleaseDto();
            newReleDto.setType(quickDto.getReleaseType());
            newReleDto.setNetPath(quickDto.getNetPath());
            newReleDto.setContent(quickDto.getContent());
            newReleDto.setReleaseType("belviro");
            list.add(newReleDto);
        }
        releaseAdapter.setNewData(list);
        setHeadCover(releaseAdapter.getData());
        reprintOrSave();
    }

    /**
     * Upload results for videos from the service: the toast appears only when some paragraph still
     * holds the event's uuid as its network path, so a video removed meanwhile is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upVideo(ReleaseUpEvent event) {
        List<NewReleaseDto> list = releaseAdapter.getData();

        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getNetPath()) && list.get(i).getNetPath().equals(event.getUuid())) {
                if (event.getCheckSuccess()) {
                    ToastUtils.showShort("视频上传成功");
                } else {
                    ToastUtils.showShort("视频上传失败");
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveRichTextEvent(REReleaseEvent.RichTextEvent event) {
        // isModify means the paragraph held in newReleaseDto, at data index layoutPosition - 1,
        // was edited. A text paragraph left empty or holding only &nbsp; is removed. An image
        // paragraph keeps its picture even when its text is empty.
        if (event.isModify) {
            if (newReleaseDto.getType() == 0){//需要删除图片
                if (TextUtils.isEmpty(event.richText)){
                    releaseAdapter.remove(layoutPosition - 1);
                    reprintOrSave();
                    return;
                }else if (TextUtils.isEmpty(event.richText.replaceAll("&nbsp;", "").trim())){
                    releaseAdapter.remove(layoutPosition - 1);
                    reprintOrSave();
                    return;
                }
            }
            newReleaseDto.setContent(event.richText);
            releaseAdapter.setData(layoutPosition - 1, newReleaseDto);
        } else {
            // New text that is empty or contains only &nbsp; and spaces adds no paragraph.
            if (TextUtils.isEmpty(event.richText)) return;
            if (TextUtils.isEmpty(event.richText.replaceAll("&nbsp;", "").trim())) return;
            List<NewReleaseDto> list = new ArrayList<>();
            NewReleaseDto nD = new NewReleaseDto();
            nD.setContent(event.richText);
            nD.setType(0);
            nD.setReleaseType("belviro");
            list.add(nD);
            // New text goes in at layoutPosition: after the clicked paragraph, at the top, or at
            // the end, depending on how the popup was opened.
            releaseAdapter.addData(layoutPosition, list);
        }
        reprintOrSave();
    }

    private String getFileName(String pathandname) {
        // Base name between the last slash and the last dot, e.g. /storage/pic/photo.jpg gives
        // photo; without a slash or a dot it returns null.
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end != -1) {
            return pathandname.substring(start + 1, end);
        } else {
            return null;
        }
    }

    /**
     * Builds a relative path of the form /yyyyMMdd/<uuid without dashes>.mp4 from the current date
     * and a random UUID, whose hex part is 32 characters; it names the uploaded video and links
     * the paragraph to upload events.
     */
    public String getUUID() {
        StringBuilder sb = new StringBuilder();
        sb.append("/");
        SimpleDateFormat source = new SimpleDateFormat("yyyyMMdd");
        Date data = new Date();
        String formatData = source.format(data);
        sb.append(formatData).append("/");
        UUID uuid = UUID.randomUUID();
        String uuidStr = uuid.toString().replaceAll("-", "").trim();
        sb.append(uuidStr).append(".mp4");
        return sb.toString();
    }

    /**
     * Target folder for compressed images and video thumbnails.
     */
    private String getCompressPath() {
        return NewApplication.instance.getYSLocalPath("newRelease");
    }

    /**
     * Back first closes the add popup, then asks about saving when reprintOrSave reports content,
     * and otherwise leaves normally.
     */
    @Override
    public void onBackPressedSupport() {
        if (releasePop.isShow()) {
            releasePop.disMiss();
        } else if (reprintOrSave()) {
            saveDialog.show();
        } else {
            super.onBackPressedSupport();
        }

    }

    @Override
    public void setPresenter(NewReleaseContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Reports the view as active until the activity starts finishing.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * 获取信息成功
     *
     * @param newReleasTopDto 顶部数据
     */
    @Override
    public void getInformationSuccess(NewReleaseTopDto newReleasTopDto) {
        // Fills the screen from the loaded post, then swaps the normal tab listener for one that
        // jumps back to the tab of the post's type and shows a toast, because an edited post keeps
        // its category.
        if (newReleasTopDto != null) {
            setReleaseInfo(newReleasTopDto);
            reTabLayout.removeOnTabSelectedListener(this);
            reTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TabLayout.Tab tabAt = null;
                    if (type == 1) {
                        if (isBelviroUser) tabAt = reTabLayout.getTabAt(1);
                        else tabAt = reTabLayout.getTabAt(0);
                    } else if (type == 2) {
                        if (isBelviroUser) tabAt = reTabLayout.getTabAt(3);
                        else tabAt = reTabLayout.getTabAt(2);
                    } else if (type == 3) {
                        if (isBelviroUser) tabAt = reTabLayout.getTabAt(2);
                        else tabAt = reTabLayout.getTabAt(1);
                    } else if (type == 4) {
                        if (isBelviroUser) tabAt = reTabLayout.getTabAt(5);
                        else tabAt = reTabLayout.getTabAt(4);
                    } else if (type == 5) {
                        if (isBelviroUser) tabAt = reTabLayout.getTabAt(0);
                    } else if (type == 6) {
                        if (isBelviroUser) tabAt = reTabLayout.getTabAt(4);
                        else tabAt = reTabLayout.getTabAt(3);
                    }
                    // Selecting the original tab fires this listener once more; selecting it again
                    // then only reaches onTabReselected, which is empty, so the jump back stops
                    // there. Type 5 without the six tabs finds no tab and does not jump.
                    if (tabAt != null) tabAt.select();
                    ToastTools.show(NewReleaseActivity.this, "编辑分类不可更改");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }


            });
        }

    }

    /**
     * 顶部赋值
     */
    private void setReleaseInfo(NewReleaseTopDto newReleasTopDto) {
        // Shared by draft restore and edit load. It sets type from the data, selects the tab for
        // that type using the mapping of onTabSelected in reverse, and shows the header rows that
        // type needs; type 4 also restores the cover state and type 6 the contact, coordinate and
        // validity month.
        styleNum = newReleasTopDto.getStyleNum();
        styleBackground = newReleasTopDto.getStyleBackground();
        if (isPreview) {
            TabLayout.Tab tabAt = null;
            infoId = newReleasTopDto.getInfoId();
            retvAddress.setText(newReleasTopDto.getKqAddress());//地址
            type = newReleasTopDto.getType();
            title = newReleasTopDto.getTitle();
            reHeadTitle.setText(title);//标题
            kqLayer = newReleasTopDto.getKqLayer();
            if (type == 1) {
                if (isBelviroUser) tabAt = reTabLayout.getTabAt(1);
                else tabAt = reTabLayout.getTabAt(0);
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
            } else if (type == 2) {
                if (isBelviroUser) tabAt = reTabLayout.getTabAt(3);
                else tabAt = reTabLayout.getTabAt(2);
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
            } else if (type == 3) {
                if (isBelviroUser) tabAt = reTabLayout.getTabAt(2);
                else tabAt = reTabLayout.getTabAt(1);
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
            } else if (type == 4) {
                if (isBelviroUser) tabAt = reTabLayout.getTabAt(5);
                else tabAt = reTabLayout.getTabAt(4);
                isEditCover = newReleasTopDto.isEditCover();
                coverUrl = newReleasTopDto.getCoverUrl();
                coverNetUrl = newReleasTopDto.getCoverNetUrl();
                ReleaseUitls.loadImages(NewReleaseActivity.this, coverNetUrl, reHeadCover);
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
            } else if (type == 5) {
                if (isBelviroUser) {
                    tabAt = reTabLayout.getTabAt(0);
                    setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                }
            } else if (type == 6) {
                if (isBelviroUser) tabAt = reTabLayout.getTabAt(4);
                else tabAt = reTabLayout.getTabAt(3);
                connectUser = newReleasTopDto.getConnectUser();
                connectTel = newReleasTopDto.getConnectTel();
                connectAddress = newReleasTopDto.getConnectAddress();
                coordinate = newReleasTopDto.getCoordinate();
                if (connectUser != null) retvContacts.setText("已设置");
                else retvContacts.setText("");
                effectMonth = newReleasTopDto.getEffectMonth();
                // effectMonth from 1 to 5 maps back to its label, e.g. 3 gives timeArr[2], 6个月.
                retvTime.setText(timeArr[effectMonth - 1]);
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
            }
            // Selecting a different tab runs onTabSelected, which sets type and visibility again
            // to the same values.
            if (tabAt != null) tabAt.select();
            setAdapterData(newReleasTopDto.getNewReleaseDtos());
        }
    }


    /**
     * Tab标题点击
     *
     * @param tab tab
     */

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index to type: with six tabs 0 gives 5, 1 gives 1, 2 gives 3, 3 gives 2, 4 gives 6,
        // 5 gives 4; with five tabs 0 gives 1, 1 gives 3, 2 gives 2, 3 gives 6, 4 gives 4. Type 6
        // shows contact and validity rows, type 4 shows the cover block and hides the divider, the
        // rest show only the divider. Switching tabs leaves paragraphs and cover untouched.
        int position = tab.getPosition();
        switch (position) {
            case 0:
                if (isBelviroUser) type = 5;
                else type = 1;
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                break;
            case 1:
                if (isBelviroUser) type = 1;
                else type = 3;
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                break;
            case 2:
                if (isBelviroUser) type = 3;
                else type = 2;
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                break;
            case 3:
                if (isBelviroUser) type = 2;
                else type = 6;
                if (type == 6)
                    setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
                else setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                break;
            case 4:
                if (isBelviroUser) type = 6;
                else type = 4;
                if (type == 6)
                    setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
                else setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case 5:
                type = 4;
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Without the post there is nothing to edit, so the screen closes and the error is shown.
     */
    @Override
    public void getInformationFail(String errorMsg) {
        finish();
        ToastTools.show(this, errorMsg);
    }


    /**
     * @param month /预览
     */
    private void preview(Integer month) {
        // Serializes the header and paragraphs into a ReleaseInfoVo as JSON for the presenter.
        // Each paragraph is sent by its network path, type and text, so an image whose upload has
        // not returned goes without a file; month is null except for type 6. The outcome arrives
        // in postPreviewSuccess or postPreviewFail, which hide the loading popup.
        showLoadingPop("");
        ReleaseInfoVo releaseInfoVo = new ReleaseInfoVo();
        releaseInfoVo.setKqLayer(kqLayer);
        releaseInfoVo.setInfoId(infoId);
        releaseInfoVo.setType(type);
        releaseInfoVo.setTitle(title);
        releaseInfoVo.setImageLink(coverNetUrl);//封面图片网络地址
        releaseInfoVo.setConnectUser(connectUser);
        releaseInfoVo.setCoordinate(coordinate);
        releaseInfoVo.setConnectAddress(connectAddress);
        releaseInfoVo.setConnectTel(connectTel);
        releaseInfoVo.setEffectMonth(month);//供求信息有效时间
        releaseInfoVo.setStyleBackground(styleBackground);
        releaseInfoVo.setStyleNum(styleNum);
        List<NewReleaseDto> newReleasTopDtos = releaseAdapter.getData();
        List<ReleaseInfoVo.ContentBean> contentList = new ArrayList<>();
        for (NewReleaseDto newReleasTopDto : newReleasTopDtos) {
            ReleaseInfoVo.ContentBean contentBean = new ReleaseInfoVo.ContentBean();
            contentBean.setFileName(newReleasTopDto.getNetPath());
            contentBean.setFileType(newReleasTopDto.getType());
            contentBean.setText(newReleasTopDto.getContent());
            contentList.add(contentBean);
        }
        releaseInfoVo.setContent(contentList);
        Gson gson = new Gson();
        String releases = gson.toJson(releaseInfoVo);
        Log.e("TAG", "previewRelease: " + releases);
        mPresenter.postPreview("belviro", releases);
    }

    @Override
    public void postPreviewSuccess(PreviewVo previewVo) {
        hindLoadingPop();

        // Storing the returned id makes later previews from this screen send it back as infoId.
        infoId = String.valueOf(previewVo.getInfoId());//重置传回来的id，防止第一次进来没有infoId
        List<NewReleaseDto> quickReleaseDtos = releaseAdapter.getData();
        // Each paragraph is copied into a QuickReleaseDto, local and compressed paths included,
        // for the review screen.
        List<QuickReleaseDto> preData = new ArrayList<>();
        for (int i = 0; i < quickReleaseDtos.size(); i++) {
            QuickReleaseDto quickReleaseDto = new QuickReleaseDto();
            NewReleaseDto newReleaseDto = quickReleaseDtos.get(i);
            quickReleaseDto.setNetPath(newReleaseDto.getNetPath());
            quickReleaseDto.setContent(newReleaseDto.getContent());
            quickReleaseDto.setReleaseType(newReleaseDto.getType());
            quickReleaseDto.setLocalPath(newReleaseDto.getLocalPath());
            quickReleaseDto.setCompressPath(newReleaseDto.getCompressPath());
            quickReleaseDto.setFileName(newReleaseDto.getFileName());
            preData.add(quickReleaseDto);
        }
        previewVo.setQuickReleaseDtos(preData);
        ReviewActivity.start(this, previewVo, type);
        ToastTools.show(this, "预览成功");
    }

    @Override
    public void postPreviewFail(String errorMsg) {
        hindLoadingPop();
        if (!TextUtils.isEmpty(errorMsg)) ToastTools.show(this, errorMsg);
    }

    /**
     * @param list 上传多张图片
     */
    private void upMoreFile(List<NewReleaseDto> list) {
        // Only image paragraphs with a local file are sent, each under the key image + localPath
        // with its compressed file; upDataItem relies on that key to match returned URLs. An empty
        // map is still passed to the presenter.
        Map<String, File> map = new HashMap<>();
        for (NewReleaseDto newReleaseDto : list) {
            String localPath = newReleaseDto.getLocalPath();
            if (newReleaseDto.getType() == 1 && !TextUtils.isEmpty(localPath)) {
                String compressPath = newReleaseDto.getCompressPath();
                map.put("image" + localPath, new File(compressPath));
            }

        }
        mPresenter.postMoreImage("belviro", map);
    }

    /**
     * @param path 上传一张图片
     */
    private void upOneImg(String path) {
        // Compresses the picked cover and uploads it under the key image + path with isPretty
        // false, so success counts as a user-chosen cover.
        Map<String, File> map = new HashMap<>();
        String filePath = BitmapUtils.compressFile(this, new File(path), getCompressPath());
        map.put("image" + path, new File(filePath));
        mPresenter.postOneImage("belviro", map, false);
    }


    /**
     * @param resInfo 多张图片返回的结果
     */
    @Override
    public void postMoreImageSuccess(final List<MoreFileVo.ResInfoBean> resInfo) {
        // The list update runs inside RxTaskUtils.sendMain rather than directly in this callback;
        // the failure and single-image callbacks do the same.
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                upDataItem(resInfo);
            }
        });
    }

    /**
     * @param resInfo 返回的网络地址，跟新Adapter
     */
    private void upDataItem(List<MoreFileVo.ResInfoBean> resInfo) {
        // For each returned file, every paragraph whose local path is the tail of the returned
        // name gets the URL as its network path, following the image + localPath upload key; e.g.
        // a result named image/x/p.jpg fills a paragraph whose local path is /x/p.jpg. The
        // automatic type 4 cover may then pick up the first uploaded image.
        List<NewReleaseDto> dataList = releaseAdapter.getData();

        for (int i = 0; i < resInfo.size(); i++) {
            MoreFileVo.ResInfoBean resInfoBean = resInfo.get(i);
            for (int j = 0; j < dataList.size(); j++) {
                NewReleaseDto newReleaseDto = dataList.get(j);
                String localPath = newReleaseDto.getLocalPath();
                if (!TextUtils.isEmpty(localPath) && resInfoBean.getFileName().endsWith(localPath)) {
                    newReleaseDto.setNetPath(resInfoBean.getFileUrl());
                    releaseAdapter.setData(j, newReleaseDto);
                }
            }
        }
        setHeadCover(releaseAdapter.getData());

    }

    /**
     * @param errorMsg 多张图片失败
     */
    @Override
    public void postMoreImageFail(final String errorMsg) {
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                ToastTools.show(NewReleaseActivity.this, errorMsg);

            }
        });

    }

    /**
     * @param resInfoBean 一张网络地址
     * @param isPretty    是否是随机封面
     */
    @Override
    public void postOneImageSuccess(final MoreFileVo.ResInfoBean resInfoBean,final boolean isPretty) {
        // isPretty true is the automatic video-thumbnail cover: the server file name goes into
        // coverUrl, which stops setImageHead from generating another thumbnail, and isEditCover
        // stays false. false is a user-picked cover: isEditCover becomes true, so later paragraph
        // changes no longer replace it. Either way the returned URL becomes coverNetUrl and is
        // shown.
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if(isPretty){
                    coverUrl = resInfoBean.getFileName();
                }else{
                    isEditCover = true;
                }

                coverNetUrl = resInfoBean.getFileUrl();
                ReleaseUitls.loadImages(NewReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, reHeadCover);
                reprintOrSave();
            }
        });


    }

    @Override
    public void postOneImageFail(final String errorMsg) {
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                ToastTools.show(NewReleaseActivity.this, errorMsg);

            }
        });

    }

    /**
     * @param list 设置封面图片，如果封面图片为空就需要给第一个图片设置封面
     */
    private void setHeadCover(List<NewReleaseDto> list) {
        // Auto-cover rule for type 4 only, and only while the user has not chosen a cover and no
        // cover URL is set; otherwise the current cover stays.
        if (!isEditCover && TextUtils.isEmpty(coverNetUrl) && type == 4) {//说明编辑进入没有编辑过农事相册
            setImageHead(list);
        }
    }

    /**
     * @param list 显示封面图片
     */
    private void setImageHead(List<NewReleaseDto> list) {
        // Picks the cover from the first media paragraph. An empty list clears it. The loop passes
        // over leading text paragraphs, clearing the cover at each, then stops at the first image
        // or video: an uploaded image becomes the cover; a video, when no thumbnail cover exists,
        // has its thumbnail saved, compressed and uploaded with isPretty true; an image not yet
        // uploaded, or a video when coverUrl is set, leaves things as they are.
        if (list.size() == 0) {
            coverUrl = "";
            coverNetUrl = "";
            ReleaseUitls.loadImages(NewReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, reHeadCover);
        } else {
            // E.g. text, video, image in that order: the cover is cleared, then the video
            // thumbnail is uploaded and the image is never reached.
            for (NewReleaseDto dto : list) {
                if (dto.getType() != 1 && dto.getType() != 2) {
                    coverUrl = "";
                    coverNetUrl = "";
                    ReleaseUitls.loadImages(NewReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, reHeadCover);
                    continue;
                } else if (!TextUtils.isEmpty(dto.getNetPath()) && dto.getType() == 1) {
                    coverNetUrl = dto.getNetPath();
                    ReleaseUitls.loadImages(NewReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, reHeadCover);
                    return;
                } else if (TextUtils.isEmpty(coverUrl) && dto.getType() == 2) {
                    // The thumbnail is read from the local video file; the upload result returns
                    // in postOneImageSuccess with isPretty true.
                    Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(dto.getLocalPath(), Thumbnails.MINI_KIND);
                    String imagePath = BitmapUtils.saveBitmap(videoThumbnail, getCompressPath(), false);
                    Map<String, File> map = new HashMap<>();
                    String filePath = BitmapUtils.compressFile(this, new File(imagePath), getCompressPath());
                    map.put("image" + imagePath, new File(filePath));
                    mPresenter.postOneImage("belviro", map, true);
                    return;
                }
                return;

            }

        }
    }


    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    /**
     * 获取经纬度和电话回调
     */
    @Override
    public void setContact(String linkman, String cellphone, String linkaddr, String coordinate) {
        // Stores the contact from the dialog and marks the row as set. A null coordinate leaves
        // the previous one in place.
        connectUser = linkman;
        connectTel = cellphone;
        connectAddress = linkaddr;
        if (coordinate != null) this.coordinate = coordinate;
        retvContacts.setText("已设置");
        reprintOrSave();

    }

    /**
     * Returns whether the screen holds anything worth saving as a draft, which decides if leaving
     * shows saveDialog, and toggles the reprint button along the way. For types 1, 2, 3 and 5 it
     * is false only when area, title and paragraphs are all empty; type 6 also needs no contact;
     * type 4 looks at title, paragraphs and cover URL but not the area.
     */
    private boolean reprintOrSave() {
        if (type == 1 || type == 2 || type == 3|| type == 5) {
            // E.g. area chosen but no title or paragraphs: the first test fails on kqLayer, the
            // second shows the reprint button, and true is returned so leaving still offers to
            // save.
            if (TextUtils.isEmpty(kqLayer) && TextUtils.isEmpty(reHeadTitle.getText().toString().trim()) && releaseAdapter.getData().size() == 0) {//没有发布占位显示
                reReprint.setVisibility(View.VISIBLE);
                return false;
            } else if (TextUtils.isEmpty(reHeadTitle.getText().toString().trim()) && releaseAdapter.getData().size() == 0) {//没有发布占位显示
                reReprint.setVisibility(View.VISIBLE);
            } else {//有内容了、转发消失
                reReprint.setVisibility(View.GONE);
            }
            return true;
        } else if (type == 6) {
            // Same as above, with a contact also counting as content.
            if (TextUtils.isEmpty(kqLayer) && TextUtils.isEmpty(reHeadTitle.getText().toString().trim()) && releaseAdapter.getData().size() == 0 && TextUtils.isEmpty(connectUser)) {//没有发布占位显示
                reReprint.setVisibility(View.VISIBLE);
                return false;
            } else if (TextUtils.isEmpty(reHeadTitle.getText().toString().trim()) && releaseAdapter.getData().size() == 0) {//没有发布占位显示
                reReprint.setVisibility(View.VISIBLE);
            } else {//有内容了、转发消失
                reReprint.setVisibility(View.GONE);
            }
            return true;
        } else if (type == 4) {
            // For type 4 the button is shown and false returned only when title, paragraphs and
            // cover URL are all empty; any one of them hides the button.
            if (TextUtils.isEmpty(reHeadTitle.getText().toString().trim()) && releaseAdapter.getData().size() == 0 && TextUtils.isEmpty(coverNetUrl)) {//没有发布占位显示
                reReprint.setVisibility(View.VISIBLE);
                return false;
            } else if (TextUtils.isEmpty(reHeadTitle.getText().toString().trim()) && releaseAdapter.getData().size() == 0 && TextUtils.isEmpty(coverNetUrl)) {//没有发布占位显示
                reReprint.setVisibility(View.VISIBLE);
            } else {//有内容了、转发消失
                reReprint.setVisibility(View.GONE);
            }
            return true;
        }
        // Any other type, such as 0 before the tabs exist, counts as empty.
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * @param updateEvent 发布成功 删除草稿 关闭本页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(REReleaseEvent.ReviewCompleteEvent updateEvent) {
        // On this event the draft is removed, if one was loaded, and the screen closes.
        deleteData();
        finish();
    }


    @Override
    protected void initDatas() {

    }

}
