/*
 * Hosts a chat search screen whose keyword comes from typed text or voice input and whose results
 * are shown by a stack of ChatVoiceSearchLocalFragment pages. The static start methods pass the
 * hint title and an optional search type; initViews sets up voice input, then initDatas loads the
 * local page as root and broadcasts each new keyword as a sticky OnSearchKeyChangeEvent. Fragments
 * call back through OnNextActionLisenter to push a "more" or network page carrying the current
 * keyword. onBack pops or finishes, then resyncs pageType and the keyword with whatever page is on
 * top; pageType and lastSearchKey are the state these paths share.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.EbChatSearchEvent;
import com.belviro.android.mallnew.VoiceSearchHelper;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.storemonitor.bean.SharePeople;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatVoiceSearchActivity extends BaseActivity implements ChatVoiceSearchLocalFragment.OnNextActionLisenter {

    //本地
    public static final int PAGE_LOCAL = 1;
    //网络搜索
    public static final int PAGE_NET = 2;

    //更多本地好友
    public static final int PAGE_LOCAL_FRIEND_MORE = 11;
    //更多本地群
    public static final int PAGE_LOCAL_GROUP_MORE = 12;
    //更多网络好友
    public static final int PAGE_NET_FRIEND_MORE = 21;
    //更多网络群
    public static final int PAGE_NET_GROUP_MORE = 22;

    /**
     * Intent extra keys, read back in initDatas and initViews.
     */
    public static final String KEY_TITLE = "search_title";
    public static final String KEY_TYPE = "type";

    private VoiceSearchHelper mVoiceSearchHelper;

    @BindView(R.id.iv_back_to_local)
    ImageView mIvBack;
    @BindView(R.id.tv_cancel)
    TextView mIvCancel;
    @BindView(R.id.et_search_store)
    EditText mEtSearchStore;
    @BindView(R.id.iv_voice_search)
    ImageView mIvVoiceSearch;
    @BindView(R.id.iv_clear_et)
    ImageView mIvClearEt;
    @BindView(R.id.rl_search_bottom)
    RelativeLayout mRlSearchBottom;

    @BindColor(R.color.c4c93fd)
    int c4c93fd;


    /**
     * Last keyword seen, stored trimmed; it starts empty to match the root page's empty keyword
     * and is handed to every page pushed later.
     */
    private String lastSearchKey = "";
    /**
     * Page type of the fragment on top, which drives changePageUI; it starts as PAGE_LOCAL like
     * the root page.
     */
    private int pageType = PAGE_LOCAL;
    private String searchTitle = "";
    /**
     * Search type from the intent, 0 when the two-argument start was used, passed unchanged to
     * every fragment.
     */
    private int mSearchType = 0;

    public static void start(Context context, String title) {
        Intent starter = new Intent(context, ChatVoiceSearchActivity.class);
        starter.putExtra(KEY_TITLE, title);
        context.startActivity(starter);
    }


    public static void start(Context context, String title, int searchType) {
        Intent starter = new Intent(context, ChatVoiceSearchActivity.class);
        starter.putExtra(KEY_TITLE, title);
        starter.putExtra(KEY_TYPE, searchType);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        mSearchType = getIntent().getIntExtra(KEY_TYPE, 0);
        mVoiceSearchHelper = new VoiceSearchHelper(this);
        // A voice result replaces the field text, which then goes through the text-change listener
        // like typing; dismissing the popup brings the keyboard back and toggles the search UI
        // back.
        mVoiceSearchHelper.setCallBack(new VoiceSearchHelper.CallBack() {
            @Override
            public void onPopDismiss() {
                //显示键盘
                showSoftInput(mEtSearchStore);
                setSearchUI();
            }

            @Override
            public void onResult(String text) {
                mEtSearchStore.setText(text);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is cleared after release so the helper no longer holds the activity through
        // it.
        if (mVoiceSearchHelper != null) {
            mVoiceSearchHelper.release();
            mVoiceSearchHelper.setCallBack(null);
        }
    }

    private void setSearchUI() {
        // Voice icon and bottom bar both take the opposite of the icon's current state, so a
        // visible icon makes both GONE; each call from show must be matched by one from
        // onPopDismiss to return to the starting state.
        int visibility = mIvVoiceSearch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mIvVoiceSearch.setVisibility(visibility);
        mRlSearchBottom.setVisibility(visibility);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_voice_search;
    }


    @Override
    protected void initDatas() {
        searchTitle = getIntent().getStringExtra(KEY_TITLE);
        mEtSearchStore.setHint(searchTitle);
        changePageUI();
        InputFilter[] filters = new InputFilter[]{EmojiFilters.getFilters(this)};
        mEtSearchStore.setFilters(filters);
        // The root page is the local page with an empty keyword; later pages are pushed on top of
        // it.
        loadRootFragment(R.id.fl_container, ChatVoiceSearchLocalFragment.newInstance(PAGE_LOCAL, "", mSearchType));
        RxViewUtils.textChange(mEtSearchStore, new StringResponseListener() {
            @Override
            public void onSuccess(String string) {
                // Moves the cursor to the end of non-empty text, for example after a voice result
                // or a restored keyword is set.
                int s = string.length();
                if (s > 0) {
                    mEtSearchStore.setSelection(s);
                }
                // The raw text is compared with the trimmed stored key: typing "abc " after "abc"
                // still posts, and then stores "abc" again.
                if (TextUtils.equals(lastSearchKey, string)) {
                    return;
                }
                // Sticky posting lets a page that subscribes later still receive the latest
                // keyword.
                EventBusUtils.getInstance().postSticky(new EbChatSearchEvent.OnSearchKeyChangeEvent(string));
                lastSearchKey = string.trim();
                // The clear icon is updated only when the keyword passed the equality check above.
                mIvClearEt.setVisibility(TextUtils.isEmpty(string) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(Object o) {
            }
        });
        mEtSearchStore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key posts the current text even when it is unchanged; returning true
                // for every action marks each one as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EventBusUtils.getInstance().postSticky(new EbChatSearchEvent.
                            OnSearchKeyChangeEvent(mEtSearchStore.getText().toString()));
                }
                return true;
            }
        });
    }

    @OnClick({R.id.iv_back_to_local, R.id.iv_voice_search, R.id.tv_cancel, R.id.iv_clear_et, R.id.tv_voice_search})
    public void onViewClicked(View view) {
        // Returns early when isFastDoubleClick reports a repeat for this view id within the 500 ms
        // window.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back_to_local:
                onBack();
                break;
            case R.id.iv_voice_search:
            case R.id.tv_voice_search:
                show();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clear_et:
                mEtSearchStore.setText("");
                break;
        }
    }

    /**
     * 改变页面UI
     */
    private void changePageUI() {
        // On the local page only cancel is shown; any other page type shows the back arrow
        // instead.
        boolean pageLocal = pageType == PAGE_LOCAL;
        RxViewUtils.visible(mIvBack, !pageLocal);
        RxViewUtils.visible(mIvCancel, pageLocal);
    }

    private void show() {
        // The listening popup is anchored to the bottom bar, which setSearchUI then hides along
        // with the voice icon.
        mVoiceSearchHelper.showListening(mRlSearchBottom);
        setSearchUI();
    }

    @Override
    public void onCheckMore(int pageType) {
        // pageType comes from the calling fragment; this start overload takes a fragment, so it
        // pushes a page instead of calling the static launchers above.
        this.pageType = pageType;
        changePageUI();
        start(ChatVoiceSearchLocalFragment.newInstance(this.pageType, lastSearchKey, mSearchType));
    }

    @Override
    public void onSearchNet() {
        // A network search always uses PAGE_NET with the current keyword.
        pageType = PAGE_NET;
        changePageUI();
        start(ChatVoiceSearchLocalFragment.newInstance(pageType, lastSearchKey, mSearchType));
    }

    @Override
    public void onBack() {
        // The top fragment is cast directly, so every page in this activity must be a
        // ChatVoiceSearchLocalFragment.
        ChatVoiceSearchLocalFragment fragment = (ChatVoiceSearchLocalFragment) getTopFragment();
        if (fragment.getPageType() == PAGE_LOCAL) {
            finish();
        } else {
            fragment.pop();
        }
        // Read from the page being left before the delay, because after the pop it is no longer on
        // top.
        String oldSearchKey = fragment.getOldSearchKey();
        // The sync runs 300 ms later on the main thread and reads whichever page is then on top; a
        // null top page returns early.
        RxTaskUtils.delayMain(300, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                ChatVoiceSearchLocalFragment topFragment = (ChatVoiceSearchLocalFragment) getTopFragment();
                if (topFragment == null) {
                    return;
                }
                pageType = topFragment.getPageType();
                changePageUI();
                // lastSearchKey is set before setText, so the text listener finds an equal key and
                // returns without posting another search, which is why the clear icon is shown
                // here. Example: if the page left returns "tea" and the current key is "te", the
                // field becomes "tea".
                if (!TextUtils.isEmpty(oldSearchKey) && !TextUtils.equals(lastSearchKey, oldSearchKey)) {
                    lastSearchKey = oldSearchKey;
                    mEtSearchStore.setText(oldSearchKey);
                    mIvClearEt.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Closes the search screen on the main thread when a SharePeopleSucces event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnUpdataDialog(SharePeople.SharePeopleSucces event) {
        finish();
    }

    /**
     * 开启EventBus
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
