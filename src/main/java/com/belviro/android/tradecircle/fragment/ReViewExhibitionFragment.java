/*
 * Shows one of three lists of exhibits for one exhibition (pending, approved or rejected, picked
 * by the type argument) and lets the user approve or reject them. The list is fetched lazily once
 * the view exists and the fragment is visible. Each request goes through connetNet with a status
 * tag, and its response is handled in dealData by that tag. Audit buttons in the adapter call
 * vertifyReview, which remembers the row position so that a successful audit can drop that row
 * locally. Tapping a row opens ReviewExhibitsActivity with that exhibit.
 */
package com.belviro.android.tradecircle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.ReviewExhibitsActivity;
import com.belviro.android.tradecircle.adapter.ReviewExhibitionAdapter;
import com.belviro.android.tradecircle.entity.ExhibiteEntity;
import com.belviro.android.tradecircle.entity.ReviewExhibitionEntity;
import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 代审核提交/已同意会展/已拒绝会展
 */
public class ReViewExhibitionFragment extends BaseFragment implements XListView.IXListViewListener, ReviewExhibitionAdapter.ReviewExhibitionInterface, AdapterView.OnItemClickListener {
    /**
     * 获取所有待审核展品
     */
    private String getReviewUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibit/getAllAuditExhibit.do";
    /**
     * 审核展品
     */
    private String reviewUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibit/auditExhibit.do";

    /**
     * 设置获取网络数据
     **/
    private static final int STATUS_DENY = 0;
    /**
     * Request tags given to connetNet and switched on in dealData: 0 to 2 load a list, 3 and 4
     * carry an audit result, and 5 is only used as the request code for the detail screen.
     */
    private static final int STATUS_WAIT_REVIRE = 1;
    private static final int STATUS_AGREE = 2;
    private static final int STATUS_AGREE_EXHIBITON = 3;
    private static final int STATUS_DENY_EXHIBITON = 4;
    private static final int STATUS_REVIEW_DETIAL = 5;

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String TYPE = "type";
    private static final String EXID = "exId";

    private LinearLayout ll_no_review;
    private TextView no_review_tv;
    private XListView review_exhibition_listview;
    /**
     * Only the list matching type is created, in lazyLoad, so the other two stay null for the life
     * of the fragment.
     */
    private List<ExhibiteEntity> waitList;
    private List<ExhibiteEntity> agreeList;
    private List<ExhibiteEntity> denyList;

    /**
     * Each adapter is built on the first successful load of its list and then reused, wrapping the
     * same list instance.
     */
    private ReviewExhibitionAdapter waitAdapter;
    private ReviewExhibitionAdapter agreeAdapter;
    private ReviewExhibitionAdapter denyAdapter;

    /**
     * Expected values are -1 (rejected), 0 (pending) and 1 (approved); the value is also sent as
     * the server's status parameter.
     */
    private int type;
    private int exId;
    private View rootView;
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    private int mCurIndex = -1;

    /**
     * Row index saved by vertifyReview and removed from the list when the audit response succeeds;
     * a second audit started before the first returns overwrites it.
     */
    private int reviewPosition;

    /**
     * Arguments go through a Bundle rather than fields so they are restored when the system
     * recreates the fragment.
     */
    public static ReViewExhibitionFragment newInstance(int type, int exId) {
        ReViewExhibitionFragment fragment = new ReViewExhibitionFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putInt(EXID, exId);
        fragment.setArguments(args);
        return fragment;
    }

    public ReViewExhibitionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If an argument is missing, type becomes -2, which matches no branch in lazyLoad, so
        // nothing is fetched.
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE, -2);
            exId = getArguments().getInt(EXID, -1);
        }
    }

    @Override
    public View initViews() {
        // The view is inflated only once; later calls return the cached rootView without starting
        // another load.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_re_view_exhibition, null);
            ll_no_review = (LinearLayout) rootView.findViewById(R.id.ll_no_review);
            no_review_tv = (TextView) rootView.findViewById(R.id.no_review_tv);
            review_exhibition_listview = (XListView) rootView.findViewById(R.id.review_exhibition_listview);
            // Pull to refresh and load more are off, so the empty onRefresh and onLoadMore are
            // never triggered by the list.
            review_exhibition_listview.setPullLoadEnable(false);
            review_exhibition_listview.setPullRefreshEnable(false);
            review_exhibition_listview.setOnItemClickListener(this);
            // isPrepared must be set before lazyLoad, whose guard would otherwise return without
            // fetching.
            isPrepared = true;
            lazyLoad();
        }
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Loads only when both the views exist and the fragment is visible; either condition alone
        // returns early.
        if (!isPrepared || !isVisible) {
            return;
        }
        RequestParams requestParams = getParams();
        if (type == -1) {
            connetNet(requestParams, STATUS_DENY, ReviewExhibitionEntity.class);
            // The list is created here so dealData can clear and refill it when the response comes
            // back.
            if (denyList == null) {
                denyList = new ArrayList<>();
            }
        } else if (type == 0) {
            connetNet(requestParams, STATUS_WAIT_REVIRE, ReviewExhibitionEntity.class);
            if (waitList == null) {
                waitList = new ArrayList<>();
            }
        } else if (type == 1) {
            connetNet(requestParams, STATUS_AGREE, ReviewExhibitionEntity.class);

            if (agreeList == null) {
                agreeList = new ArrayList<>();
            }

        }

    }

    private void connetNet(RequestParams params, int status, Class classObj) {
        // 8000 ms connect timeout with up to five retries.
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity entity = new PostEntity(this, status, classObj, params, getActivity());
        HttpUtils.getInstance().newPostEntity(entity);
        // The dialog kept in loadingDialog is closed in onFinished.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
    }

    private RequestParams getParams() {
        // For example, exId 12 and type 0 post exId "12" and status "0" to the pending-exhibit
        // endpoint.
        RequestParams params = new RequestParams(getReviewUrl);
        params.addBodyParameter("exId", "" + exId);
        params.addBodyParameter("status", "" + type);
        return params;
    }

    @Override
    protected void dealData(Object obj, int status) {
        super.dealData(obj, status);
        // A null response leaves the current list and views unchanged.
        if (obj == null) {
            return;
        }
        switch (status) {
            case STATUS_DENY:
                List<ExhibiteEntity> tempDenyList = getTempList((ReviewExhibitionEntity) obj);
                // A null from getTempList means the server reported an error and a toast was
                // shown, so the previous rows stay on screen.
                if (tempDenyList == null) {
                    return;
                }
                // Clearing and refilling keeps the same list object the adapter already holds, so
                // notifyDataSetChanged is enough to refresh it.
                denyList.clear();
                denyList.addAll(tempDenyList);
                // An empty result swaps the list for the placeholder layout with a tab-specific
                // message.
                if (denyList.isEmpty()) {
                    review_exhibition_listview.setVisibility(View.GONE);
                    ll_no_review.setVisibility(View.VISIBLE);
                    no_review_tv.setText("暂无已拒绝展品");
                } else {
                    review_exhibition_listview.setVisibility(View.VISIBLE);
                    ll_no_review.setVisibility(View.GONE);
                }
                // The first response attaches a new adapter; later responses reuse it.
                if (denyAdapter == null) {
                    denyAdapter = new ReviewExhibitionAdapter(getActivity(), denyList, true);
                    denyAdapter.setReviewExhibitionInterface(this);
                    review_exhibition_listview.setAdapter(denyAdapter);
                } else {
                    denyAdapter.notifyDataSetChanged();
                }
                break;
            case STATUS_WAIT_REVIRE:
                List<ExhibiteEntity> tempList = getTempList((ReviewExhibitionEntity) obj);
                if (tempList == null) {
                    return;
                }
                waitList.clear();
                waitList.addAll(tempList);
                if (waitList.isEmpty()) {
                    review_exhibition_listview.setVisibility(View.GONE);
                    ll_no_review.setVisibility(View.VISIBLE);
                    no_review_tv.setText("暂无待审核展品");
                } else {
                    review_exhibition_listview.setVisibility(View.VISIBLE);
                    ll_no_review.setVisibility(View.GONE);
                }
                if (waitAdapter == null) {
                    waitAdapter = new ReviewExhibitionAdapter(getActivity(), waitList, true);
                    waitAdapter.setReviewExhibitionInterface(this);
                    review_exhibition_listview.setAdapter(waitAdapter);
                } else {
                    waitAdapter.notifyDataSetChanged();
                }
                break;
            case STATUS_AGREE:
                List<ExhibiteEntity> tempAgreeList = getTempList((ReviewExhibitionEntity) obj);
                if (tempAgreeList == null) {
                    return;
                }
                agreeList.clear();
                agreeList.addAll(tempAgreeList);
                if (agreeList.isEmpty()) {
                    review_exhibition_listview.setVisibility(View.GONE);
                    ll_no_review.setVisibility(View.VISIBLE);
                    no_review_tv.setText("暂无已同意展品");
                } else {
                    review_exhibition_listview.setVisibility(View.VISIBLE);
                    ll_no_review.setVisibility(View.GONE);
                }
                if (agreeAdapter == null) {
                    agreeAdapter = new ReviewExhibitionAdapter(getActivity(), agreeList, true);
                    agreeAdapter.setReviewExhibitionInterface(this);
                    review_exhibition_listview.setAdapter(agreeAdapter);
                } else {
                    agreeAdapter.notifyDataSetChanged();
                }
                break;
            case STATUS_AGREE_EXHIBITON:
                //同意展品
                TradeBase tradeBase = (TradeBase) obj;
                // State 1 is treated as a failed audit: its message is toasted and the list is
                // left as it is.
                if (1 == tradeBase.getState()) {
                    ToastTools.show(getActivity(), tradeBase.getStateInfo());
                    return;
                }
                // A successful approval always removes from the pending list; for example,
                // approving the third row (position 2) removes waitList index 2.
                if (waitList != null) {
                    waitList.remove(reviewPosition);
                    // When the last row goes, the placeholder is shown and the method returns
                    // without notifying the adapter.
                    if (waitList.isEmpty()) {
                        review_exhibition_listview.setVisibility(View.GONE);
                        ll_no_review.setVisibility(View.VISIBLE);
                        no_review_tv.setText("暂无待审核展品");
                        return;
                    } else {
                        review_exhibition_listview.setVisibility(View.VISIBLE);
                        ll_no_review.setVisibility(View.GONE);
                    }
                    if (waitAdapter != null) {
                        waitAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case STATUS_DENY_EXHIBITON:
                //拒绝展品
                TradeBase tradeBase2 = (TradeBase) obj;
                if (1 == tradeBase2.getState()) {
                    ToastTools.show(getActivity(), tradeBase2.getStateInfo());
                    return;
                }
                // A rejection removes the row from the pending list when type is 0 or from the
                // approved list when type is 1; for any other type the rows are not changed.
                if (type == 0) {
                    if (waitList != null) {
                        waitList.remove(reviewPosition);
                        if (waitList.isEmpty()) {
                            review_exhibition_listview.setVisibility(View.GONE);
                            ll_no_review.setVisibility(View.VISIBLE);
                            no_review_tv.setText("暂无待审核展品");
                            return;
                        } else {
                            review_exhibition_listview.setVisibility(View.VISIBLE);
                            ll_no_review.setVisibility(View.GONE);
                        }
                    }
                    if (waitAdapter != null) {
                        waitAdapter.notifyDataSetChanged();
                    }

                } else if (type == 1) {
                    if (agreeList != null) {
                        agreeList.remove(reviewPosition);
                        if (agreeList.isEmpty()) {
                            review_exhibition_listview.setVisibility(View.GONE);
                            ll_no_review.setVisibility(View.VISIBLE);
                            no_review_tv.setText("暂无已同意展品");
                            return;
                        } else {
                            review_exhibition_listview.setVisibility(View.VISIBLE);
                            ll_no_review.setVisibility(View.GONE);

                            if (agreeAdapter != null) {
                                agreeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case STATUS_REVIEW_DETIAL:
                break;
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Runs after each request, so the loading dialog closes whether the call succeeded or not.
        LoadingDialogUtils.closeDialog(loadingDialog);
    }

    private List<ExhibiteEntity> getTempList(ReviewExhibitionEntity entity) {
        // States 1 and 3 are treated as errors: the server message is toasted and null is
        // returned; any other state yields the exhibits from resInfo.
        int state = entity.getState();
        if (1 == state || 3 == state) {
            ToastTools.show(getActivity(), entity.getStateInfo());
            return null;
        }
        List<ExhibiteEntity> exhibits = entity.getResInfo().getExhibits();
        return exhibits;
    }


    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void vertifyReview(boolean isAgree, ExhibiteEntity entity, int position) {
        reviewPosition = position;
        RequestParams params = new RequestParams(reviewUrl);
        params.addBodyParameter("id", "" + entity.getId());
        if (isAgree) {
            params.addBodyParameter("auditType", "AUDIT_AGREE");
            connetNet(params, STATUS_AGREE_EXHIBITON, TradeBase.class);
        } else {
            params.addBodyParameter("auditType", "AUDIT_REJECT");
            connetNet(params, STATUS_DENY_EXHIBITON, TradeBase.class);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Converts the list position into a data index by skipping header rows; for example, with
        // one header, position 1 maps to index 0, and a tap on the header gives a negative index
        // and is ignored.
        int index = position - review_exhibition_listview.getHeaderViewsCount();
        if (index < 0) {
            return;
        }
        Intent intent = new Intent(getActivity(), ReviewExhibitsActivity.class);
        // The exhibit comes from whichever list matches type; for any other type the intent
        // carries no exhibit.
        if (type == 0) {
            intent.putExtra("exhibiteEntity", waitList.get(index));
        } else if (1 == type) {
            intent.putExtra("exhibiteEntity", agreeList.get(index));
        } else if (-1 == type) {
            intent.putExtra("exhibiteEntity", denyList.get(index));
        }
        startActivityForResult(intent, STATUS_REVIEW_DETIAL);
    }
}
