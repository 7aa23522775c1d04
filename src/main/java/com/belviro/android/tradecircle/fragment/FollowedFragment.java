/*
 * Lists the people who follow the user, fetched 15 at a time from the getBefollow endpoint. The
 * first load is lazy: initViews marks the view prepared and calls lazyLoad, which requests only
 * while the fragment is visible and nothing has been received yet. getData posts with request code
 * 10 to replace the list or 11 to append to it, using the last entry's id as a cursor, and
 * onReceiveMsg branches on that code. refreshState blocks new pulls until onFinished, and a page
 * under 15 entries turns off load-more.
 */
package com.belviro.android.tradecircle.fragment;

import android.view.View;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.FollowAdapter;
import com.belviro.android.tradecircle.entity.myArea.Follow;
import com.belviro.android.tradecircle.entity.myArea.FollowPeple;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 关注我的
 */
public class FollowedFragment extends BaseFragment implements XListView.IXListViewListener {

    /**
     * True once initViews has built the list, so lazyLoad never requests before mListView exists.
     */
    private boolean isPrepared;
    /**
     * Set on the first non-null reply of any kind, failures included, after which lazyLoad no
     * longer requests.
     */
    private boolean mHasLoadedOnce;

    public static final int LOADING = 0;// 加载状态
    public static final int START = 1;// 开始状态
    private int refreshState = START; // 刷新状态

    /**
     * 关注我的页
     */
    public static FollowedFragment mFragment;
    private View view;
    private XListView mListView; // 列表对象

    private FollowAdapter adapter;
    private List<FollowPeple> follows;

    /**
     * -1 after a page of fewer than 15 entries, 0 after a full page; it mirrors whether load-more
     * is enabled.
     */
    private int pageFlag = 0;
    private static final int REFRESHDATA = 10;// 刷新
    private static final int LOADINGDATA = 11;// 加载更多


    @Override
    public View initViews() {
        // Static handle to the instance whose view was built last; nothing in this class clears
        // it.
        mFragment = this;

        view = View.inflate(getActivity(), R.layout.fragment_favorited, null);

        mListView = (XListView) view.findViewById(R.id.listview);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);

        // Set before lazyLoad so its prepared check passes on this first call.
        isPrepared = true;// 视图已准备好，可懒加载
        lazyLoad();

        return view;
    }

    /**
     * 获取关注我的数据
     */
    public void getData(int requestCode) {
        // No page number is sent; paging rests only on lastId.
        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/followPeple/getBefollow.do");
        // 添加请求参数
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("pageSize", "15");
        // lastId is sent only for load-more when the held list is not empty, and it is taken from
        // the last entry. Otherwise the request carries only pageSize.
        if (requestCode == LOADINGDATA && follows != null && !follows.isEmpty())
            params.addBodyParameter("lastId",
                    follows.get(follows.size() - 1).getId() + "");
        // Refresh never sends lastId, so it reloads the first page. The request code also picks
        // the branch in onReceiveMsg.
        PostEntity httpp = new PostEntity(
                this, requestCode, Follow.class, params);
        HttpUtils.getInstance().postEntity(httpp);
    }

    @Override
    public void onReceiveMsg(Object resultBean, int requestCode) {
        if (resultBean == null)
            return;

        Follow followBean;
        // Marked before the branch, so even an error reply stops later lazy loads.
        mHasLoadedOnce = true;
        switch (requestCode) {
            case REFRESHDATA: // 下拉刷新加载数据
                if (resultBean instanceof Follow) {
                    followBean = (Follow) resultBean;
                    if (-1 == followBean.getState()) {
                        ToastTools.show(getActivity());
                        // After the generic toast, break leaves the switch with the list
                        // untouched.
                        break;

                        // 执行成功
                    } else if (followBean.getState() == 0) {

                        // The field is assigned before the null check, so a null page leaves
                        // follows null while the old adapter stays in the list.
                        follows = followBean.getResInfo().getFollows();

                        if (follows == null) {// 加载数据为空
                            return;
                        }

                        // Example: 15 entries keep load-more enabled; 7 set pageFlag to -1 and
                        // disable it.
                        if (follows.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }
                        if (pageFlag == -1) {// 已到头部，pull不能上拉了
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }

                        if (follows != null) {
                            // The third argument is 1 here, where FollowingFragment passes 0 to
                            // the same adapter.
                            adapter = new FollowAdapter(getActivity(), follows, 1);
                            mListView.setAdapter(adapter);
                        }
                    } else {
                        Toast.makeText(getActivity(), followBean.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case LOADINGDATA: // 加载更多数据
                if (resultBean instanceof Follow) {
                    followBean = (Follow) resultBean;
                    if (-1 == followBean.getState()) {
                        ToastTools.show(getActivity());
                        break;

                        // 执行成功
                    } else if (followBean.getState() == 0) {

                        // The page is kept apart from follows until its size has been checked.
                        List<FollowPeple> mRecommends = followBean.getResInfo().getFollows();

                        if (mRecommends == null) {// 加载数据为空
                            return;
                        }

                        // Based on the new page's size only: after 15 + 15 entries, a third page
                        // of 4 disables load-more.
                        if (mRecommends.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }
                        if (pageFlag == -1) {// 已到头部，pull不能上拉了
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }

                        // The received page is appended to follows, and the adapter is rebuilt
                        // from the combined list.
                        if (follows == null) {
                            // Covers a load-more reply arriving while follows is null, for example
                            // after a null refresh page.
                            follows = new ArrayList<FollowPeple>();
                        }
                        follows.addAll(mRecommends);
                        if (follows != null && !follows.isEmpty()) {
                            adapter = new FollowAdapter(getActivity(), follows, 1);
                            mListView.setAdapter(adapter);
                        }
                    } else {
                        Toast.makeText(getActivity(), followBean.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }
        }

    }

    @Override
    protected void lazyLoad() {
        // isVisible comes from BaseFragment; any one of the three conditions blocks the request.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // 10 is REFRESHDATA, so the lazy first load takes the replace branch.
        getData(10);
    }

    @Override
    public void onRefresh() {
        // While a pull's request is pending, further pulls send nothing.
        if (refreshState != FollowedFragment.LOADING) {
            getData(10);
            refreshState = FollowedFragment.LOADING;
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != FollowedFragment.LOADING) {
            // 11 is LOADINGDATA, so the reply is appended, and lastId is sent when entries are
            // held.
            getData(11);
            refreshState = FollowedFragment.LOADING;
        }
    }

    @Override
    public void onFinished() {
        // Stops both indicators and sets START so the next pull can send a request.
        mListView.stopRefresh();
        mListView.stopLoadMore();
        refreshState = FollowedFragment.START;
    }

}
