/*
 * Shows chat search results for one search key in a RecyclerView, loading pages through
 * ChatSearchPresenter and sending taps on rows to chat, profile, group or invite screens. The
 * creator packs page type, first key and search type into arguments, and initview reads them,
 * sizes the paging and builds the adapter and helper before initData starts the first load. Later
 * keys arrive as EventBus events and reload from page one. The host activity must implement
 * OnNextActionLisenter, which receives the "see more", "search net" and back actions.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.EbChatSearchEvent;
import com.belviro.android.hmt.adapter.ChatVoiceSearchAdapter;
import com.belviro.android.hmt.entity.ChatSearchGroupsBean;
import com.belviro.android.hmt.entity.ChatSearchHeaderEntity;
import com.belviro.android.hmt.entity.ChatSearchUsersBean;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.presenter.ChatSearchPresenter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.storemonitor.ShareAddPeopleDialog;
import com.belviro.android.storemonitor.bean.SharePeople;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatVoiceSearchLocalFragment extends BaseFragment {
    /**
     * Colours only the quoted part of the local-page empty message built in setEmpty.
     */
    @BindColor(R.color.c4c93fd)
    int colorHighlight;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Bound from a resource, but initRv overwrites it with fixed text for the current search type
     * before the helper reads it.
     */
    @BindString(R.string.chat_search_empty)
    String searchEmpty;


    public static final String KEY_PAGETYPE = "pageType";
    public static final String KEY_SEARCHKEY = "searchKey";
    public static final String KEY_TYPE = "type";
    /**
     * Keeps the key the fragment was opened with; mSearchKey changes with each key-change event,
     * and getOldSearchKey returns this first value.
     */
    private String mEnterSearchKey = "";
    private String mSearchKey = "";
    private int mPageType = ChatVoiceSearchActivity.PAGE_LOCAL;
    /**
     * When 1, group rows are stripped from results and taps on friend or user rows open the invite
     * dialog instead of chat or profile.
     */
    private int mSearchType= 0; //0:聊天  1：邀请好友
    private ChatVoiceSearchAdapter mSearchAdapter;
    private OnNextActionLisenter mLisenter;
    private CommonAdapterHelper mHelper;

    /**
     * Every value goes into the arguments Bundle that initview reads back, so the fragment must be
     * created here and not with the bare constructor.
     */
    public static ChatVoiceSearchLocalFragment newInstance(int pageType, String searchKey,int Type) {
        Bundle args = new Bundle();
        args.putInt(KEY_PAGETYPE, pageType);
        args.putString(KEY_SEARCHKEY, searchKey);
        args.putInt(KEY_TYPE, Type);

        ChatVoiceSearchLocalFragment fragment = new ChatVoiceSearchLocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the listener fails at once, so the callbacks below can
        // reach the host.
        if (context instanceof OnNextActionLisenter) {
            this.mLisenter = (OnNextActionLisenter) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnNextActionLisenter");
        }
    }

    @Override
    public boolean useSmartRefresh() {
        return false;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public void initview() {
        // getArguments() is dereferenced directly, so it is null only when newInstance was
        // bypassed, and that throws here; a missing type reads as 0, chat mode.
        mPageType = getArguments().getInt(KEY_PAGETYPE, ChatVoiceSearchActivity.PAGE_LOCAL);
        mSearchKey = getArguments().getString(KEY_SEARCHKEY);
        mSearchType = getArguments().getInt(KEY_TYPE);
        // Stored before any key-change event can replace mSearchKey.
        mEnterSearchKey = mSearchKey;
        initPage();
        initRv();
    }

    @Override
    public void initData() {
        // Pull-to-refresh and load-more both start off, so the first page comes only from the call
        // below.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(false);
        getListDatas(true);
    }

    private void initPage() {
        // Local and net summary pages fetch 5 rows per request; every other page type fetches 30.
        if(mPageType == ChatVoiceSearchActivity.PAGE_LOCAL ||
                mPageType == ChatVoiceSearchActivity.PAGE_NET){
            pageNo = 1;
            pageSize = 5;
        } else {
            pageNo = 1;
            pageSize = 30;
        }
    }

    private void initRv() {
        //无数据提示语
        if (mSearchType == 1){
            // Chosen before the helper is built, because setNoDataTextStr copies the text during
            // build().
            searchEmpty ="未搜索到该账户";
        } else {
            searchEmpty ="没有搜索到相关结果";
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mSearchAdapter = new ChatVoiceSearchAdapter();
        mSearchAdapter.setSearchType(mSearchType);
        // The helper owns the empty layout; its tv_search button is the "next" action that asks
        // the host to search the network.
        mHelper = new CommonAdapterHelper.Builder(getActivity()).setRecyclerView(mRecyclerView, layoutManager)
                .setAdapter(mSearchAdapter).setHasAnimation(false).setHasFixedSize(false).setNoDataView(R.layout.empty_chat_search_layout)
                .setNoDataTextStr(searchEmpty).setHasNextClick(true, R.id.tv_search).build();
        mHelper.setOnClickNextListenter(new CommonAdapterHelper.OnClickNextListenter() {
            @Override
            public void onClickNext() {
                if (mLisenter != null) {
                    mLisenter.onSearchNet();
                }
            }
        });

        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a second tap on the same position within 500 ms, so one tap cannot open
                // two screens.
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                MultiItemEntity itemEntity = mSearchAdapter.getData().get(position);

                switch (view.getId()){

                    case R.id.tv_option:
                        // Type 2 rows are users and type 4 rows are groups; the option button adds
                        // the user as friend or applies to join the group. The group id is a
                        // String parsed with Integer.valueOf, so a non-numeric id throws
                        // NumberFormatException.
                        switch (itemEntity.getItemType()){

                            case 2:
                                ChatSearchUsersBean usersBean = (ChatSearchUsersBean) itemEntity;
                                addFriend(usersBean.getUserName());
                                break;

                            case 4:
                                ChatSearchGroupsBean groupsBean = (ChatSearchGroupsBean) itemEntity;
                                jumpToApplyforJoin(Integer.valueOf(groupsBean.getGroupId()));
                                break;
                        }
                        break;

                    case R.id.tv_see_more:
                        // The cast assumes the see-more button only appears on header rows; the
                        // header's page type tells the host which list to open.
                        ChatSearchHeaderEntity headerEntity = (ChatSearchHeaderEntity) itemEntity;
                        if (mLisenter != null) {
                            mLisenter.onCheckMore(headerEntity.getPageType());
                        }
                        break;
                }
            }
        });

        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                MultiItemEntity itemEntity = mSearchAdapter.getData().get(position);
                int type = itemEntity.getItemType();
                // Types map to row classes: 1 local friend, 2 user, 3 custom group, 4 group. In
                // invite mode (mSearchType 1) friend and user rows open the share dialog instead.
                switch (type){
                    case 1:
                        ContactPersonFriend contactPersonFriend = (ContactPersonFriend) itemEntity;
                        if (mSearchType == 1){
                            showShare(contactPersonFriend.getFriendName(),contactPersonFriend.getImgUrl(),contactPersonFriend.getMarkName());
                        }else {
                            friendJump(contactPersonFriend);
                        }
                        break;

                    case 2:
                        ChatSearchUsersBean usersBean = (ChatSearchUsersBean) itemEntity;
                        if (mSearchType == 1){
                            showShare(usersBean.getUserName(),usersBean.getHeadPic(),usersBean.getMarkName());
                        } else {
                            ItemClickUtils.INSTANCE.showGroupMemberDetail(getActivity(), usersBean.getUserName());
                        }

                        break;

                    case 3:
                        CustomGroupEntivity customGroup = (CustomGroupEntivity) itemEntity;
                        groupJump(customGroup);
                        break;

                    case 4:
                        ChatSearchGroupsBean groupsBean = (ChatSearchGroupsBean) itemEntity;
                        GroupDetailActivity.start(getActivity(), Integer.valueOf(groupsBean.getGroupId()));
                        break;
                }
            }

        });
    }

    private void jumpToApplyforJoin(Integer groupId) {
        Intent intent = new Intent(getActivity(), ApplyJoinGroupActivity.class);
        intent.putExtra("groupId",groupId);
        startActivity(intent);
    }

    /**
     * 添加好友
     */
    public void addFriend(String userId){
        // Skipped when the activity is gone or finishing, or the fragment is not the one shown to
        // the user.
        if (getActivity() == null || getActivity().isFinishing() || !isSupportVisible()) return;

        Intent intent = new Intent(getActivity(), AddFriendActivity.class);
        intent.putExtra("user",userId);
        startActivity(intent);
    }

    private void friendJump(ContactPersonFriend contactPersonFriend) {
        Intent intent = new Intent(getActivity(), ChatActivityNew.class);
        intent.putExtra("type", "contact");
        intent.putExtra("contactPerson", contactPersonFriend);
        startActivity(intent);
    }

    private void groupJump(CustomGroupEntivity group) {

        Intent intent = new Intent(getActivity(), ChatActivityNew.class);
        // The receiving chat screen gets the enum constant's name as a String, not the enum
        // itself.
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
        intent.putExtra("groupPic",group.getPicURL());
        intent.putExtra("groupName", group.getGroupName());
        intent.putExtra("groupId", group.getGroupId());
        startActivity(intent);
    }

    @Override
    public void getListDatas(final boolean isRefresh) {
        // Hidden fragments do not load; a key-change event received while hidden still updates
        // mSearchKey, so the next load uses it.
        if (!isVisible()) return;
        // An empty key clears the rows and sets a blank empty view, so no "no results" message
        // shows before the user types.
        if (TextUtils.isEmpty(mSearchKey)) {
            mSearchAdapter.setNewData(null);
            mSearchAdapter.setEmptyView(new View(getActivity()));
            return;
        }

        if (isRefresh) {
            mSearchAdapter.setNewData(null);
            // The loading indicator appears only on network pages; local lookups skip it.
            if (mPageType == ChatVoiceSearchActivity.PAGE_NET || mPageType == ChatVoiceSearchActivity.PAGE_NET_FRIEND_MORE
                    || mPageType == ChatVoiceSearchActivity.PAGE_NET_GROUP_MORE) {
                mHelper.loading();
            }
            // A refresh always restarts at page 1, whatever page load-more reached.
            pageNo = 1;
        }

        ChatSearchPresenter.search(mSearchKey, mPageType, pageNo, pageSize, new ListResponseListener<MultiItemEntity>() {
            @Override
            public void onSuccess(List<MultiItemEntity> list) {
                // The search can finish after the activity is closed; updating views then is
                // skipped.
                if (getActivity() == null || getActivity().isFinishing()) return;
                // refreshResult receives the list before the invite-mode filter below removes
                // rows.
                refreshResult(true, list);

                // In invite mode the list is filtered in place: group rows (types 3 and 4) and the
                // header whose category name is 群聊 are removed, so only people remain.
                if (mSearchType == 1){
                    Iterator<MultiItemEntity> iterator = list.iterator();
                    while (iterator.hasNext()){
                        MultiItemEntity itemEntity= iterator.next();
                        if (itemEntity.getItemType() == 3 || itemEntity.getItemType() == 4){
                            iterator.remove();
                        }
                        if (itemEntity instanceof ChatSearchHeaderEntity){
                            String categoryName = ((ChatSearchHeaderEntity) itemEntity).getCategoryName();
                            if ("群聊".equals(categoryName)){
                                iterator.remove();
                            }
                        }
                    }
                }

                // Summary pages show a fixed preview, so load-more is turned off after each
                // result.
                if (mPageType == ChatVoiceSearchActivity.PAGE_LOCAL ||
                        mPageType == ChatVoiceSearchActivity.PAGE_NET) {
                    mSmartRefresh.setEnableLoadMore(false);
                }

                // An empty page on refresh shows the empty state; an empty page during load-more
                // leaves the rows already shown. A page with only group rows is empty in invite
                // mode after filtering.
                if (list.isEmpty()) {
                    if (isRefresh) {
                        setEmpty();
                    }
                } else {
                    // A refresh replaces the rows; load-more appends the new page after them.
                    if (isRefresh) {
                        mSearchAdapter.setNewData(list);
                    } else {
                        mSearchAdapter.addData(list);
                    }
                }
            }

            @Override
            public void onFail(Object object) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                // On failure during load-more the current rows stay; only a failed refresh shows
                // the empty state.
                refreshResult(false, null);
                if (isRefresh) {
                    setEmpty();
                }
            }

        });
    }

    private void setEmpty() {
        // For the local page the empty message offers a wider search for the key. The text between
        // the first and last double quote is coloured: for content x "ab" y, indexOf gives 2 and
        // lastIndexOf gives 5, so the span covers 3 to 5, the word ab.
        if (mPageType == ChatVoiceSearchActivity.PAGE_LOCAL) {
            TextView tvEmpty = mHelper.getEmptyDataView().findViewById(R.id.tv_empty);
            String content = String.format(getString(R.string.chat_search_more), mSearchKey);
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(content);

            style.setSpan(new ForegroundColorSpan(colorHighlight),
                    content.indexOf("\"") + 1, content.lastIndexOf("\"")
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEmpty.setText(style);
            mHelper.noData();
        } else {
            // Other pages use the plain text given through setNoDataTextStr in initRv.
            mHelper.noDataText();
        }
    }

    /**
     * The success event from the share dialog closes the whole hosting activity, not just this
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnUpdataDialog(SharePeople.SharePeopleSucces event){
        getActivity().finish();
    }

    /**
     * 邀请好友
     */
    private ShareAddPeopleDialog shareAddPeopleDialog =null ;
    /**
     * The avatar path is prefixed with LOGIN_HOST to form a full URL; the field keeps only the
     * most recent dialog.
     */
    private void showShare(String userName,String imgurl,String userNickname){
        shareAddPeopleDialog = new ShareAddPeopleDialog.Builder(getActivity())
                .setUser(userName,userNickname, MyApplication.LOGIN_HOST + imgurl)
                .creat();
        shareAddPeopleDialog.show();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (mLisenter != null) {
            mLisenter.onBack();
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSearchKeyChangeEvent(EbChatSearchEvent.OnSearchKeyChangeEvent data) {
        // Each new key reloads from page one, clearing the old rows first.
        mSearchKey = data.getSearchKey();
        getListDatas(true);
    }

    public int getPageType() {
        return this.mPageType;
    }

    public String getOldSearchKey() {
        return this.mEnterSearchKey;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_chat_voice_search;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    /**
     * Callbacks the host activity must provide: open a "see more" list for a page type, handle
     * back, and start a network search.
     */
    public interface OnNextActionLisenter {
        void onCheckMore(int pageType);

        void onBack();

        void onSearchNet();
    }
}
