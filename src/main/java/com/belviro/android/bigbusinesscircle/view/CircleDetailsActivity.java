/*
 * Shows one post in full, with its linked circle header and its comment list. start packs the
 * extras; initViews reads them and builds the header, dialogs and a one-row MerchantAdapter;
 * initDatas loads the post through MerChantPresenter.getCircleDetail. The comment UI appears only
 * when the post's relation type passes isBRRelation. After that, adding or deleting a comment
 * edits commentCircleEntities, and setComementNum writes that list back into circleEntity and
 * adapter row 0 and broadcasts a SubjectEvent. EventBus subscribers reopen the input dialog,
 * restore the comment bar, sync updated copies of the post, and reload after a release success
 * event.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.adapter.MerchantAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.CommentEvent;
import com.belviro.android.bigbusinesscircle.vo.SubjectEvent;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.bigbusinesscircle.widgets.MerchantFunctionPop;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.event.InputDialogDismiss;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.circle.widgets.CircleInputDialog;
import com.belviro.android.circle.widgets.CirclePop;
import com.belviro.android.circle.widgets.CommentListView;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//兴趣圈详情页
public class CircleDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.iv_pic_details)
    ImageView ivPicDetails;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.cl_circle)
    ConstraintLayout clCircle;
    @BindView(R.id.recyclerview_details)
    RecyclerView recyclerviewDetails;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ct_listview)
    CommentListView ctListview;
    @BindView(R.id.cl_details)
    ConstraintLayout clDetails;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private MerchantAdapter merchantAdapter;
    /**
     * Intent key for the boolean flag; on delete the same flag selects SubjectEvent type 1 (true)
     * or 2 (false).
     */
    public static final String SHOW_COMMENT = "showComment";

    private CircleInputDialog inputDialog;
    private CirclePop circlePop;//评论显示Pop
    private CustomDialog customDialog;//删除提示dialog
    private MerchantFunctionPop functionPop;
    /**
     * Null until getCircleData succeeds; the more-menu and comment-bar clicks check it before use.
     */
    private CircleEntity circleEntity;
    private boolean whetherShow;
    /**
     * Defaults to 0 when the extra is missing; used for the detail fetch, for the delete, and as
     * the target id of a new top-level comment.
     */
    private int circleId;
    /**
     * Starts empty in initView and is replaced by the fetched post's list. That one reference is
     * attached to circleEntity and passed to ctListview, so add and remove act on the shared list.
     */
    private List<CommentCircleEntity> commentCircleEntities;
    /**
     * Reused one-element list handed to the adapter; cleared before each load so a reload does not
     * add a second row.
     */
    private List<CircleEntity> list = new ArrayList<>();
    /**
     * Id of the linked circle, taken from the intent's circle or from the fetched post; 0 means no
     * circle is linked.
     */
    int sourceId;
    private BCNewCircle bcNewCircle;

    //跳转行 circleId是查询详情接口
    public static void start(Context context, boolean whetherShow, int circleId) {
        // Passes no circle, so bcNewCircle stays null and getCircleData fills the header from the
        // fetched post.
        Intent intent = new Intent(context, CircleDetailsActivity.class);
        intent.putExtra(SHOW_COMMENT, whetherShow);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }

    /**
     * Passes the circle as well, so initView fills the header at once and getCircleData leaves it
     * untouched.
     */
    public static void start(Context context, BCNewCircle bcCircle, boolean whetherShow, int circleId) {
        Intent intent = new Intent(context, CircleDetailsActivity.class);
        intent.putExtra("bcCircle", bcCircle);
        intent.putExtra(SHOW_COMMENT, whetherShow);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_details;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        // Must run before initView, which reads bcNewCircle; missing extras give false, 0 and
        // null.
        whetherShow = getIntent().getBooleanExtra(SHOW_COMMENT, false);
        circleId = getIntent().getIntExtra("circleId", 0);
        bcNewCircle = (BCNewCircle) getIntent().getSerializableExtra("bcCircle");
        initView();
        initDialog();
        // initRecy creates merchantAdapter, which the getCircleData callbacks and setComementNum
        // write to.
        initRecy();

    }

    private void initRecy() {
        merchantAdapter = new MerchantAdapter(this);
        merchantAdapter.setWhetherTime(true);
        merchantAdapter.setWhetherFullText(true);
        merchantAdapter.setWhetherExtension(true);
        // A zero change duration keeps setData(0, …) from cross-fading the row each time the
        // comment count changes.
        recyclerviewDetails.getItemAnimator().setChangeDuration(0L);

        recyclerviewDetails.setNestedScrollingEnabled(false);
        recyclerviewDetails.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerviewDetails.setAdapter(merchantAdapter);
    }

    private void initView() {
        commentCircleEntities = new ArrayList<>();
        ivBack.setImageResource(R.mipmap.icon_back_black_arrow);
        ivRight.setImageResource(R.mipmap.code_more_iv);
        tvTitle.setText("详情页");
        topLine.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ctListview.setOnItemClickListener(new CommentListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Position indexes commentCircleEntities, so it must match the data last given to
                // ctListview. Tapping your own comment opens circlePop with the delete option
                // (true). Tapping someone else's opens the input dialog as a reply, addressed by
                // that comment's circleNetId.
                CommentCircleEntity commentCircleEntity = commentCircleEntities.get(position);
                if (commentCircleEntity.getCircleCommentUserName().equals(NewApplication.instance.getLoginUserName())) {
                    circlePop.showComment(v, commentCircleEntity, true);
                } else {
                    inputDialog.showDialog(commentCircleEntity.getCircleCommentUserName(), commentCircleEntity.getCircleCommentNickName(), commentCircleEntity.getCircleNetId());
                }
            }
        });

        // Header filled from the intent's circle; because bcNewCircle is non-null, getCircleData
        // later skips its own header logic.
        if (bcNewCircle != null) {
            sourceId = bcNewCircle.getId();
            tvCircleName.setText(bcNewCircle.getName());
            GlideImageUtils.loadRoundImage(this, bcNewCircle.getHeadpic(), 8, ivPicDetails);
            clCircle.setVisibility(View.VISIBLE);
        }
    }

    private void initDialog() {
        // Post deletion runs in this order: functionPop delete, then this confirm dialog, then the
        // right button calls deleteCirclrData. The left button only dismisses.
        customDialog = new CustomDialog.Builder(this).setTitle("确定删除此条帖子！").setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        }).setRight("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCirclrData();
                customDialog.dismiss();
            }
        }).creat();

        inputDialog = new CircleInputDialog(this);
        inputDialog.setCommentLisner(new CircleInputDialog.CommentLisner() {
            @Override
            public void sendComment(int id, String nckname, String content) {
                // id is circleId for a new comment or the tapped comment's circleNetId for a
                // reply, as passed to showDialog.
                commentCircle(id, nckname, content);
            }
        });
        inputDialog.setSetSendColor(true);

        functionPop = new MerchantFunctionPop(this);
        functionPop.setDeleteLisner(new MerchantFunctionPop.PopDeleteLisner() {
            @Override
            public void deleteData() {
                customDialog.show();
            }
        });

        circlePop = new CirclePop(this);
        circlePop.setDeleteCommentLisner(new CirclePop.DeleteCommentLisner() {
            @Override
            public void deleteData(int id) {
                // Receives the comment id chosen in circlePop and sends the delete request.
                deleteComment(id);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the send callback so a late send from the dialog no longer reaches this destroyed
        // activity.
        inputDialog.setCommentLisner(null);
    }

    @Override
    protected void initDatas() {
        getCircleData();
    }


    @OnClick({R.id.iv_back, R.id.iv_right, R.id.ll_details, R.id.iv_pic_details,
            R.id.tv_circle_name,R.id.tv_go_circle})
    public void onViewClicked(View view) {
        // Returns early when isFastDoubleClick(500) reports a repeat tap.
        if (RxViewUtils.isFastDoubleClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:            // 更多
                if (circleEntity != null) {
                    // The count label is visible only in the BR-relation case, so the boolean
                    // tells the pop whether the comment UI is active.
                    functionPop.showPopDetails(ivRight, circleEntity, tvCommentNum.getVisibility() == View.VISIBLE ? true : false);
                }
                break;
            case R.id.ll_details: //点击发表评论
                // Commenting needs a loaded post with a circleNetId; a null circleNetId gets the
                // "not published" toast. The bar is hidden while the dialog is open, and
                // InputDialogDismiss shows it again.
                if (circleEntity == null) {
                    return;
                } else if (circleEntity.getCircleNetId() == null) {
                    ToastTools.show(this, "未发布成功，不允许评论或点赞");
                    return;
                }
                clDetails.setVisibility(View.GONE);
                inputDialog.showDialog("", "", circleId);

                break;
            case R.id.iv_pic_details://点击头像进入兴趣圈详情页
            case R.id.tv_circle_name:
            case R.id.tv_go_circle:
                // All three header views open the circle home page with sourceId; with sourceId 0
                // the header is hidden, so they cannot be tapped.
                BusinessCircleHomePageActivity.start(CircleDetailsActivity.this, sourceId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//点击评论
    public void comment(CommentEvent commentEvent) {
        // Same result as tapping the comment bar, but without checking circleEntity or its
        // circleNetId.
        clDetails.setVisibility(View.GONE);
        inputDialog.showDialog("", "", circleId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//显示详情发表评论条
    public void showComment(InputDialogDismiss dismiss) {
        // Sent when the input dialog is dismissed; closes it and shows the comment bar again.
        inputDialog.dimissDialog();
        clDetails.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//更新点赞评论
    public void upSubject(SubjectEvent event) {
        // Delete events are ignored here. Otherwise, each adapter row whose circleNetId equals the
        // event's is replaced. For example, if row 0 holds netId X and the event carries X, row 0
        // becomes the event's entity.
        if (event.getWhetherDelete()) {
            //删除
            return;
        } else {
            List<CircleEntity> datas = merchantAdapter.getData();

            CircleEntity circleEntity = event.getCircleEntity();
            if (!event.getWhetherDelete()) {
                for (int i = 0; i < datas.size(); i++) {
                    CircleEntity entity = datas.get(i);
                    if (circleEntity.getCircleNetId().equals(entity.getCircleNetId())) {


                        merchantAdapter.setData(i, circleEntity);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //数据回显
    public void addLocaData(CircleEvent.OnReleaseSuccessEvent onReleaseSuccessEvent) {
        // A successful release refetches the post, which resets the adapter row, comment list and
        // header.
        getCircleData();
    }

    //设置评论数量
    private void setComementNum(boolean whetherLoad) {

        // Puts the current list into the post and redraws row 0, then sets the label. Three
        // comments give "全部评论·3" with the list shown and the empty view hidden; zero gives "全部评论"
        // with the empty view shown. whetherLoad is true only after an add or delete, so the first
        // load broadcasts nothing.
        circleEntity.setCommentCircleEntities(commentCircleEntities);
        merchantAdapter.setData(0, circleEntity);

        if (commentCircleEntities.size() > 0) {
            tvCommentNum.setText("全部评论·" + commentCircleEntities.size());
            llEmpty.setVisibility(View.GONE);
            ctListview.setVisibility(View.VISIBLE);
        } else {
            tvCommentNum.setText("全部评论");
            llEmpty.setVisibility(View.VISIBLE);
            ctListview.setVisibility(View.GONE);
        }

        if (whetherLoad) {
            EventBusUtils.getInstance().post(new SubjectEvent(false, circleEntity));
        }
    }

    //获取该条帖子内容
    private void getCircleData() {
        MerChantPresenter.getCircleDetail(circleId, new BeanResponseListener<CircleEntity>() {
            @Override
            public void onSuccess(CircleEntity circleEntity) {
                // Stores the post in the field, which the local parameter hides inside this
                // callback.
                CircleDetailsActivity.this.circleEntity = circleEntity;
                list.clear();
                list.add(circleEntity);
                merchantAdapter.setNewData(list);
                if (RelationTypeUtils.isBRRelation(circleEntity.getRelationType())) {
                    merchantAdapter.setWhetherIcon(true);
                    ctListview.setVisibility(View.VISIBLE);
                    clDetails.setVisibility(View.VISIBLE);
                    tvCommentNum.setVisibility(View.VISIBLE);
                    // Takes the server's comment list as the shared list before setComementNum,
                    // which attaches it to the post and reads its size.
                    commentCircleEntities = circleEntity.getCommentCircleEntities();
                    setComementNum(false);
                    ctListview.setDatas(commentCircleEntities);
                } else {
                    // Posts that fail the relation check hide the list, the comment bar and the
                    // count label.
                    merchantAdapter.setWhetherIcon(false);
                    ctListview.setVisibility(View.GONE);
                    clDetails.setVisibility(View.GONE);
                    tvCommentNum.setVisibility(View.GONE);
                }

                // Without a circle from the intent: sourceId 0 hides the header. A non-zero id
                // shows it, and fills the name and image only when the post carries a circle.
                if (bcNewCircle == null) {
                    BCNewCircle bcNewCircle = circleEntity.getBcNewCircle();
                    sourceId = circleEntity.getSourceId();
                    if (sourceId == 0) {//未关联兴趣圈
                        clCircle.setVisibility(View.GONE);
                    } else if (bcNewCircle != null) {
                        tvCircleName.setText(bcNewCircle.getName());
                        GlideImageUtils.loadRoundImage(CircleDetailsActivity.this, bcNewCircle.getHeadpic(), 8, ivPicDetails);
                        clCircle.setVisibility(View.VISIBLE);
                    } else {
                        clCircle.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFail(Object o) {
                // Hides the comment bar and shows the failure object, cast to String, as a toast.
                clDetails.setVisibility(View.GONE);
                ToastTools.show(CircleDetailsActivity.this, (String) o);
            }
        });
    }

    //删除帖子
    private void deleteCirclrData() {
        // The loading pop is shown before the request and hidden in both callbacks.
        showLoadingPop("");
        MerChantPresenter.deleteCircle(circleId, new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hindLoadingPop();
                // Only a true result toasts, broadcasts the delete and closes the screen; a false
                // result leaves it open with no message.
                if (aBoolean) {
                    ToastTools.show(CircleDetailsActivity.this, "删除成功");

                    if (whetherShow) {
                        EventBusUtils.getInstance().post(new SubjectEvent(true, circleEntity, 1));
                    } else {
                        EventBusUtils.getInstance().post(new SubjectEvent(true, circleEntity, 2));
                    }
                    finish();
                }
            }

            @Override
            public void onFail(Object o) {
                hindLoadingPop();
                ToastTools.show(CircleDetailsActivity.this, (String) o);


            }
        });
    }

    //发表评论
    private void commentCircle(int id, String nickName, String content) {
        MerChantPresenter.commentCircle(id, nickName, content, new BeanResponseListener<CommentCircleEntity>() {
            @Override
            public void onSuccess(CommentCircleEntity commentCircleEntity) {
                // Appends the returned comment, refreshes the list, and updates the count with a
                // broadcast.
                commentCircleEntities.add(commentCircleEntity);
                ctListview.setDatas(commentCircleEntities);
                setComementNum(true);
            }

            @Override
            public void onFail(Object o) {
                ToastTools.show(CircleDetailsActivity.this, (String) o);
            }
        });
    }

    //删除评论
    private void deleteComment(int id) {
        MerChantPresenter.deleteComment(id, new BeanResponseListener<CommentCircleEntity>() {
            @Override
            public void onSuccess(CommentCircleEntity object) {
                // List.remove matches by equals, so the count drops only if the returned comment
                // equals an element in the list.
                commentCircleEntities.remove(object);
                ctListview.setDatas(commentCircleEntities);
                setComementNum(true);
            }

            @Override
            public void onFail(Object o) {
                ToastTools.show(CircleDetailsActivity.this, (String) o);
            }
        });
    }

}
