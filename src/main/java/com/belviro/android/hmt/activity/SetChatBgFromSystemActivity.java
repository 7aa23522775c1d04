/*
 * Shows a three-column grid of system chat backgrounds for one conversation, lets the user pick
 * and download one, and saves the choice for that conversation. initDatas loads the list from the
 * server when the network is up, and from the local store when offline or when the request fails.
 * setUI marks the stored or fallback selection and hands the list to the adapter on the main
 * thread. Tapping an entry that is not yet downloaded starts a download through
 * DownloadChatBgManager, whose observer copies progress and state back into the matching adapter
 * entry. The save button writes or clears the background stored under mUniqueId and then closes
 * the screen.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.adapter.ChatBgFromSystemAdapter;
import com.belviro.android.hmt.entity.HmtChatBgDto;
import com.belviro.android.hmt.entity.HmtChatSystemBgsDto;
import com.belviro.android.hmt.im.presenter.ChatBgPresenter;
import com.belviro.android.hmt.task.DownloadChatBgManager;
import com.belviro.android.hmt.util.HmtChatBgDtoInstance;
import com.belviro.android.hmt.util.HmtChatSystemBgsDtoInstance;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天背景从系统获取的UI
 */
public class SetChatBgFromSystemActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tv_right_round)
    TextView mTvRightRound;
    @BindView(R.id.rv_system_bgs)
    RecyclerView mRvSystemBgs;
    /**
     * Holds the list shown and the current selection; setUI, the item click listener, the download
     * observer and the save button all read or change it.
     */
    private ChatBgFromSystemAdapter mFromSystemAdapter;
    private String chatType = "";
    /**
     * Key under which the chosen background is stored and looked up; it is set from the launch
     * intent.
     */
    private String mUniqueId;

    /**
     * Created in initViews and unregistered in onDestroy.
     */
    private DownloadChatBgManager mDownloadChatBgManager;

    /**
     * The extras are read back in initIntent under the same keys, "uniqueId" and "chatType".
     */
    public static void start(Context context, String uniqueId, String chatType) {
        Intent intent = new Intent(context, SetChatBgFromSystemActivity.class);
        intent.putExtra("uniqueId", uniqueId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        mUniqueId = getIntent().getStringExtra("uniqueId");
        chatType = getIntent().getStringExtra("chatType");
    }

    @Override
    public void initTitle() {
        super.initTitle();
        mTvTitle.setText(R.string.hmt_bg_from_system);
        // The usual submit text is hidden and the rounded right-hand button is shown instead; it
        // acts as the save action handled in onViewClicked.
        mSubmit.setVisibility(View.GONE);
        mTvRightRound.setVisibility(View.VISIBLE);
        mTvRightRound.setText(vn.tungdx.mediapicker.R.string.save);
        mTvRightRound.setBackgroundResource(R.drawable.background_radius_blue_big);

    }

    @Override
    protected void initViews() {
        initRecyclerView();
        mDownloadChatBgManager = new DownloadChatBgManager();
        // Download progress for any entry comes back through mDownloadObserver, which updates the
        // adapter on the main thread.
        mDownloadChatBgManager.registDownloadObserver(mDownloadObserver);
    }

    private void initRecyclerView() {
        mFromSystemAdapter = new ChatBgFromSystemAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvSystemBgs, gridLayoutManager)
                .setAdapter(mFromSystemAdapter)
                .build();
        mRvSystemBgs.addItemDecoration(new SpaceItemDecoration(3, 20, true));
        mFromSystemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Taps that RxViewUtils reports as a fast repeat on this position within 500 ms
                // are dropped.
                if (RxViewUtils.isFastDoubleClick(position, 500L)) {
                    return;
                }
                HmtChatSystemBgsDto chatSystemBgsVo = mFromSystemAdapter.getData().get(position);
                // Only entries in the UNDOWNLOAD state start a download. When offline, the tap
                // returns before the selection changes, so such an entry is not selected. Entries
                // in any other state are just selected.
                if (chatSystemBgsVo.getState() == HmtChatSystemBgsDto.UNDOWNLOAD) {
                    if (!CheckNetwork.isNetworkAvailable(SetChatBgFromSystemActivity.this)) {
                        return;
                    }
                    startDownloadChatBg(chatSystemBgsVo);
                }
                updateAdapterSelectedUI(position);
            }
        });
    }

    private void startDownloadChatBg(HmtChatSystemBgsDto chatSystemBgsVo) {
        mDownloadChatBgManager.startDownload(chatSystemBgsVo);
    }


    /**
     * Writes the stored background for this conversation only when the entry's state is 0; for any
     * other state nothing is saved. The flag passed to saveOrUpdate is true only when chatType
     * equals "private".
     */
    private void changeChatBg(HmtChatSystemBgsDto chatSystemBgsVo) {
        int state = chatSystemBgsVo.getState();
        if (state == 0) {
            HmtChatBgDto hmtChatBgDto = new HmtChatBgDto(NewApplication.instance.getLoginUserName(), mUniqueId, chatSystemBgsVo.getRealUrl(), chatSystemBgsVo.getLocalUrl());
            HmtChatBgDtoInstance.INSTANCE.saveOrUpdate(hmtChatBgDto, chatType.equals("private"), true);
        }
    }


    private void updateAdapterSelectedUI(int sPos) {
        mFromSystemAdapter.setCurrentSelect(sPos);
    }


    @Override
    protected void initDatas() {
        getChatBgs();
    }

    /**
     * When offline, or when the request fails, the list comes from the local store. Otherwise the
     * request is sent through RxTaskUtils.sendAnsyc, and the fresh list replaces the stored one
     * before it is shown.
     */
    private void getChatBgs() {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showCachedChatBgs();
            return;
        }
        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                ChatBgPresenter.getSystemChatBgs(new ListResponseListener<HmtChatSystemBgsDto>() {
                    @Override
                    public void onSuccess(List<HmtChatSystemBgsDto> result) {
                        List<HmtChatSystemBgsDto> data = new ArrayList<>();
                        // The entry built with (false, true) is put first, so it sits at index 0.
                        // That is the entry setUI selects when nothing is stored and the adapter
                        // has no selection.
                        data.add(new HmtChatSystemBgsDto(false, true));
                        data.addAll(result);

                        // The fresh list, including the prepended entry, is saved before the local
                        // download info is merged in.
                        HmtChatSystemBgsDtoInstance.INSTANCE.saveOrUpdate(data);

                        if (data.size() == 0) {
                            return;
                        }

                        // For each stored entry returned here that equals an entry in the fresh
                        // list, the fresh entry is marked DOWNLOADED and takes the stored local
                        // path. Tapping such an entry then selects it without starting a download.
                        List<HmtChatSystemBgsDto> allUnloadedSystemBgs = HmtChatSystemBgsDtoInstance.INSTANCE.getAllUnloadedSystemBgs();
                        if (allUnloadedSystemBgs != null && allUnloadedSystemBgs.size() != 0) {
                            for (int i = 0; i < allUnloadedSystemBgs.size(); i++) {
                                HmtChatSystemBgsDto dbDto = allUnloadedSystemBgs.get(i);
                                int idx = data.indexOf(dbDto);
                                if (idx >= 0) {
                                    HmtChatSystemBgsDto newDto = data.get(idx);
                                    newDto.setState(HmtChatSystemBgsDto.DOWNLOADED);
                                    newDto.setLocalUrl(dbDto.getLocalUrl());
                                }
                            }
                        }

                        setUI(data);
                    }

                    @Override
                    public void onFail(Object error) {
                        showCachedChatBgs();
                    }
                });
            }
        });

    }

    /**
     * Leaves the grid untouched when the store returns null or an empty list, so setUI is never
     * called with an empty list from here.
     */
    private void showCachedChatBgs() {
        List<HmtChatSystemBgsDto> allSystemChatBg = HmtChatSystemBgsDtoInstance.INSTANCE.getAllSystemChatBg();
        if (allSystemChatBg == null || allSystemChatBg.size() == 0) {
            return;
        }
        setUI(allSystemChatBg);
    }

    /**
     * originDatas must not be empty, because the fallback reads index 0. All callers guarantee
     * this. A stored background whose URL matches no entry leaves nothing selected.
     */
    private void setUI(final List<HmtChatSystemBgsDto> originDatas) {
        //设置选中
        HmtChatBgDto hmtChatBgDto = HmtChatBgDtoInstance.INSTANCE.getCustomBgByUniqueId(mUniqueId);
        // A stored background is matched to an entry by its remote URL, and only the first match
        // takes the stored local path and is marked selected. Example: if the stored custom URL
        // equals the realUrl of the entry at index 4, only that entry is marked.
        if (hmtChatBgDto != null) {
            String customUrl = hmtChatBgDto.getCustomUrl();
            for (int i = 0; i < originDatas.size(); i++) {
                HmtChatSystemBgsDto data = originDatas.get(i);
                if (TextUtils.equals(data.getRealUrl(), customUrl)) {
                    //使用本地路径并标记为已选中
                    data.setLocalUrl(hmtChatBgDto.getCustomLocalUrl());
                    data.setIfSelected(true);
                    break;
                }
            }
        } else {
            // With nothing stored, index 0 is marked only while getSelectedPos returns -1, so an
            // existing adapter selection is kept.
            if (-1 == mFromSystemAdapter.getSelectedPos()) {
                originDatas.get(0).setIfSelected(true);
            }
        }

        // The list is handed to the adapter through RxTaskUtils.sendMain because setUI is also
        // reached from the callback of the request started in sendAnsyc.
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mFromSystemAdapter.setNewData(originDatas);
            }
        });


    }


    @OnClick({R.id.iv_back, R.id.tv_right_round})
    public void onViewClicked(View view) {
        // Debounced by view id for 500 ms, on top of the debouncing listener that the binding
        // attaches.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_round:
                HmtChatSystemBgsDto selectedBg = mFromSystemAdapter.getSelectedBg();
                //保存当前选中的背景
                if (selectedBg != null) {
                    // Choosing the default entry deletes the stored background for this
                    // conversation. It then posts a sticky change event carrying null, so a
                    // subscriber that registers later still receives it.
                    if (selectedBg.ifDefaultBg()) {
                        //系统默认背景
                        HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(mUniqueId);
                        EventBusUtils.getInstance().postSticky(new EBMsgEvent.OnChangeChatBgEvent(null));
                    } else {
                        changeChatBg(selectedBg);
                    }
                }
                // Runs even when nothing is selected. Closes this screen only.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 下载聊天背景的进度观察者
     */
    DownloadChatBgManager.DownloadObserver mDownloadObserver = new DownloadChatBgManager.DownloadObserver() {
        @Override
        public void onDownloadNotify(final HmtChatSystemBgsDto systemBgsDto) {
            //通知下载进度
            final int indexOf = mFromSystemAdapter.getData().indexOf(systemBgsDto);
            if (indexOf >= 0) {
                final HmtChatSystemBgsDto adapterSystemBg = mFromSystemAdapter.getData().get(indexOf);
                // The copy runs on the main thread after 100 ms and uses the index found before
                // the delay.
                RxTaskUtils.delayMain(100, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        adapterSystemBg.setProgress(systemBgsDto.getProgress());
                        adapterSystemBg.setLocalUrl(systemBgsDto.getLocalUrl());
                        adapterSystemBg.setState(systemBgsDto.getState());
                        adapterSystemBg.setRefreshImg(true);

                        mFromSystemAdapter.getData().set(indexOf, adapterSystemBg);
                        // notifyItemChanged with a payload rebinds only this cell rather than the
                        // whole grid.
                        mFromSystemAdapter.notifyItemChanged(indexOf, adapterSystemBg);

                        // Only a finished download is persisted; in-progress states stay in
                        // memory.
                        if (systemBgsDto.getState() == HmtChatSystemBgsDto.DOWNLOADED) {
                            HmtChatSystemBgsDtoInstance.INSTANCE.update(systemBgsDto);
                        }
                    }
                });

            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_chat_bg_from_system;
    }

    @Override
    protected void onDestroy() {
        // Detaches the observer registered in initViews before the activity is torn down.
        mDownloadChatBgManager.unregistDownloadObserver();
        super.onDestroy();
    }
}
