/*
 * Lists the people the user follows, loaded from the getfollow endpoint in pages of 15. It works
 * like the followers list: initViews prepares the list and calls lazyLoad, which asks for the
 * first page only when the view is prepared, the fragment is visible and nothing has loaded yet.
 * getData tags each post with 10 to replace the list or 11 to append after the last held id, and
 * onReceiveMsg branches on that tag. refreshState holds off new pulls until onFinished, and any
 * page shorter than 15 entries disables load-more.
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
 * 我的关注
 */
public class FollowingFragment extends BaseFragment implements XListView.IXListViewListener {

    /**
     * Points at the instance whose view was built most recently; it is never reset here.
     */
    public static FollowingFragment mFragment;
    private XListView mlistView; // 列表对象
    private FollowAdapter adapter;
    private List<FollowPeple> follows;
    private View view;
    private int refreshState = START; // 刷新状态

    public static final int LOADING = 0; // 加载状态
    public static final int START = 1; // 开始状态
    /**
     * -1 after a short page (under 15), 0 after a full one; it drives setPullLoadEnable.
     */
    private int pageFlag = 0;
    private static final int REFRESHDATA = 10; // 刷新
    private static final int LOADINGDATA = 11; // 加载更多

    //判断是否已经获取网络数据
    private boolean isPrepared;
    /**
     * Becomes true with the first non-null reply, successful or not, and from then on keeps
     * lazyLoad from asking again.
     */
    private boolean mHasLoadedOnce;


    @Override
    public View initViews() {
        mFragment = this;
        view = View.inflate(getActivity(), R.layout.fragment_favoriting, null);
        mlistView = (XListView) view.findViewById(R.id.listview);
        mlistView.setPullLoadEnable(true);
        mlistView.setPullRefreshEnable(true);
        mlistView.setXListViewListener(this);

        // Marks the view ready just before lazyLoad so its check can pass.
        isPrepared = true;
        lazyLoad();
        return view;
    }

    public void getData(int requestCode) {
        // Only pageSize and, for load-more, lastId are sent; there is no page number.
        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/followPeple/getfollow.do");
        // 添加请求参数
        params.addQueryStringParameter("wd", "xUtils");

        params.addBodyParameter("pageSize", "15");
        // lastId is sent only for load-more when the held list is not empty, and it is taken from
        // the last entry. Otherwise only pageSize is sent.
        if (requestCode == LOADINGDATA && follows != null && !follows.isEmpty())
            params.addBodyParameter("lastId",follows.get(follows.size() - 1).getId() + "");
        // The request code separates refresh from load-more when the reply arrives.
        PostEntity httpp = new PostEntity(this, requestCode, Follow.class, params);
        // The reply comes back to onReceiveMsg with the same code.
        HttpUtils.getInstance().postEntity(httpp);
    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the list exists, BaseFragment reports the fragment visible and no
        // reply has arrived.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        getData(10);
    }

    @Override
    public void onReceiveMsg(Object resultBean, int requestCodeMy) {
        if (resultBean == null)
            return;

        // Set before the state is checked, so a failed reply also ends lazy loading.
        mHasLoadedOnce = true;
        Follow followBean;
        switch (requestCodeMy) {
            case REFRESHDATA: // 下拉刷新加载数据
                if (resultBean instanceof Follow) {
                    followBean = (Follow) resultBean;
                    if (-1 == followBean.getState()) {
                        ToastTools.show(getActivity());
                        break;

                        // 执行成功
                    } else if (followBean.getState() == 0) {
                        // Assigned before the null check; a null page therefore sets follows to
                        // null and leaves the old adapter showing.
                        follows = followBean.getResInfo().getFollows();
                        if (follows == null) {// 加载数据为空
                            return;
                        }

                        // Example: a page of 15 leaves load-more on; a page of 3 turns it off.
                        if (follows.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }
                        if (pageFlag == -1) {// 已到头部，pull不能上拉了
                            mlistView.setPullLoadEnable(false);
                        } else {
                            mlistView.setPullLoadEnable(true);
                        }

                        if (follows != null) {
                            // Adapter mode 0, against 1 in FollowedFragment.
                            adapter = new FollowAdapter(getActivity(), follows, 0);
                            mlistView.setAdapter(adapter);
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

                        // Kept separate from follows until its size is judged.
                        List<FollowPeple> mRecommends = followBean.getResInfo().getFollows();

                        if (mRecommends == null) {// 加载数据为空
                            return;
                        }

                        if (mRecommends.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }
                        if (pageFlag == -1) {// 已到头部，pull不能上拉了
                            mlistView.setPullLoadEnable(false);
                        } else {
                            mlistView.setPullLoadEnable(true);
                        }

                        // A null follows, for instance after a null refresh page, is replaced by
                        // an empty list before appending.
                        if (follows == null) {
                            follows = new ArrayList<FollowPeple>();
                        }
                        follows.addAll(mRecommends);
                        // Each appended page rebuilds the adapter over the whole list instead of
                        // notifying the old one.
                        if (follows != null && !follows.isEmpty()) {
                            adapter = new FollowAdapter(getActivity(), follows, 0);
                            mlistView.setAdapter(adapter);
                        }
                    } else {
                        Toast.makeText(getActivity(), followBean.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }
        }


    }

    @Override
    public void onRefresh() {
        if (refreshState != FollowingFragment.LOADING) {
            // Ignored while an earlier pull is pending; 10 reloads the first page.
            getData(10);
            refreshState = FollowingFragment.LOADING;
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != FollowingFragment.LOADING) {
            // 11 appends after the last held entry.
            getData(11);
            refreshState = FollowingFragment.LOADING;
        }
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because either pull may be pending, then START reopens
        // pulls.
        mlistView.stopRefresh();
        mlistView.stopLoadMore();
        refreshState = FollowingFragment.START;
    }

}
