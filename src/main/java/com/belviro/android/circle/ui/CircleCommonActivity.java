/*
 * Runs a shared base screen for a list of circle posts shown through a CircleVoAdapter, with
 * delete, comment and praise actions on each item. Subclasses call initRecy to build the adapter,
 * and its click listener stores the tapped item in circleEntity for the delete dialog and the
 * presenter calls to read. EventBus events, handled on the main thread, then ask CirclleUiUtils to
 * add, update or remove items and comments in the adapter. initViews must run before onDestroy and
 * before any comment event, since both use circleInputDialog, and initRecy must run before the
 * events that touch circleAdapter.
 */
package com.belviro.android.circle.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.CircleVoContext;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.event.CommentEvent;
import com.belviro.android.circle.event.NickNameEvent;
import com.belviro.android.circle.presenter.CommentPresenter;
import com.belviro.android.circle.presenter.DeleteCirclePresenter;
import com.belviro.android.circle.presenter.PrasiePresenter;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.ui.adapter.CircleVoAdapter;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.CirclleUiUtils;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.circle.vo.PraseAndCommentOperationVo;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.circle.widgets.CircleInputDialog;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleCommonActivity extends BaseActivity implements CircleInputDialog.CommentLisner{

    /**
     * Item last tapped in the list, set by the item-child click listener; the delete dialog's
     * confirm button reads it later, so it acts on whichever item was tapped most recently.
     */
    protected SuperCircleVo circleEntity;

    protected CustomAlertDialog deleteCiecle;


    protected CircleVoAdapter circleAdapter;

    protected CircleInputDialog circleInputDialog;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog's reference back to this activity; this relies on initViews having
        // created circleInputDialog.
        circleInputDialog.setCommentLisner(null);
    }

    @Override
    protected void initViews() {
        circleInputDialog = new CircleInputDialog(this);
        circleInputDialog.setCommentLisner(this);
        deleteCiecle = new CustomAlertDialog.Builder(this).setTitle("确定删除此条圈子")
            .setLeftButtonClick(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    deleteCiecle.dismiss();
                }
            }).setRightButtonClick(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The stored item must be a CircleEntity here, because the cast covers every
                    // SuperCircleVo the adapter holds.
                    CircleEntity circleEntity = (CircleEntity) CircleCommonActivity.this.circleEntity;
                    Integer circleNetId = circleEntity.getCircleNetId();
                    // A post with a server id is only handed to DeleteCirclePresenter and the
                    // adapter is not touched here; a post with no server id exists only locally,
                    // so it is removed from local storage and from the adapter at once.
                    if(circleNetId != null) {
                        DeleteCirclePresenter.deleteCircle(circleNetId);
                    }else {
                        CircleEntityUtils.getInstance().deleteLocalData(circleEntity);
                        CirclleUiUtils.INSTANCE.doRemoveCircle(circleAdapter, circleEntity);
                    }
                    deleteCiecle.dismiss();
                }
            }).cerat();
    }

    @Override
    protected void initDatas() {

    }


    @Override
    public boolean useEventBus() {
        // Returning true opts this activity into EventBus delivery for the @Subscribe methods
        // below.
        return true;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendComment(CommentEvent commentEvent) {
        // Opens the input dialog as a reply to the user named in the event, on the event's subject
        // id.
        circleInputDialog.showDialog(commentEvent.getReplyName(), commentEvent.getReplyNickeName(), commentEvent.getSubjectId() );
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnReleaseSuccessEvent event) {
        CircleEntity mCircleEntity = event.mCircleEntity;
        // Posts whose relation type fails isFCRelation are ignored, so they never reach this list.
        if(!RelationTypeUtils.isFCRelation(mCircleEntity.getRelationType())) return;

        if(mCircleEntity.getCircleNetId() != null){
            // Give the items created from the local circle the server-side id
            for (SuperCircleVo circleVo : CirclleUiUtils.INSTANCE.getSuperCircleVosByLocalCircleId(circleAdapter, mCircleEntity.getId())) {
                circleVo.setSubjectId(mCircleEntity.getCircleNetId());
            }
        }
        // Runs after the loop, so any existing items for this local circle already carry the
        // server id when the data is added.
        CirclleUiUtils.INSTANCE.doAddCircleData(circleAdapter, event.mCircleEntity);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnOtherAddEvent event) {
        CirclleUiUtils.INSTANCE.doAddCircleData(circleAdapter, event.mCircleEntity);
        // Empty hook called after another screen's new post is inserted, so a subclass can react
        // to the insert.
        afterDoAddNewData();
    }

    protected void afterDoAddNewData(){

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnOtherUpdateEvent event) {
        CirclleUiUtils.INSTANCE.doUpdateCircleData(circleAdapter, event.mCircleEntity);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeLocaData(CircleEvent.OnOtherDeleteEvent event) {
        CirclleUiUtils.INSTANCE.doRemoveCircle(circleAdapter, event.mCircleEntity);
    }


    /**
     * Called by CircleInputDialog when text is submitted; it only forwards to CommentPresenter,
     * and the adapter changes only when an OnComment event arrives.
     */
    @Override public void sendComment(int subjectId, String replyName, String content) {
        CommentPresenter.commentCircle(subjectId, replyName, content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(CircleEvent.OnComment event) {
        // The comment shown in the list is the local entity carried inside the event's fcComment.
        CommentCircleEntity commentCircleEntity = event.fcComment.getLocal();
        CirclleUiUtils.INSTANCE.doAddCommentUI(circleAdapter, commentCircleEntity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCommentSuccess(CircleEvent.OnDeletComment event) {
        CirclleUiUtils.INSTANCE.doRemoveCommentUI(circleAdapter, event.commentCircleEntity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCircle(CircleEvent.OnDeleteCircle event){
        CirclleUiUtils.INSTANCE.doRemoveCircle(circleAdapter, event.circleEntity);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void prasieSuccess(CircleEvent.OnPrasie event) {
        PraiseCircleEntity praiseCircleEntity = event.fcLike.getLocal();
        CirclleUiUtils.INSTANCE.doPraise(circleAdapter, praiseCircleEntity);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void canclePrasieSuccess(CircleEvent.OnCancelPrasie event) {
        CirclleUiUtils.INSTANCE.doCancelPraise(circleAdapter, event.praiseCircleEntity);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataNickName(NickNameEvent event){
        String friendUserName = event.getFriendUserName();
        String friendNickName = event.getFriendNickName();
        // Does nothing before initRecy or on an empty list; otherwise every item gets the new mark
        // name and one full refresh follows, since any number of items may show that user.
        if(circleAdapter != null && !circleAdapter.getData().isEmpty()){
            for (SuperCircleVo circleVo : circleAdapter.getData()) {
                CircleVoContext.INSTANCE.updateMarkName(circleVo, friendUserName, friendNickName);
            }
            circleAdapter.notifyDataSetChanged();
        }
    }


    protected void initRecy(RecyclerView circleRecyclerview, ImageView circleFab) {
        circleAdapter = new CircleVoAdapter(this);
        circleRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false));
        circleRecyclerview.setAdapter(circleAdapter);
        circleAdapter.setHeaderAndEmpty(true);
        circleAdapter.bindToRecyclerView(circleRecyclerview);
        // A zero change duration makes item updates such as a new comment or praise redraw without
        // the change animation.
        circleRecyclerview.getItemAnimator().setChangeDuration(0);
        circleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when isFastDoubleClick(600) reports a repeat tap, so a double tap
                // cannot open the delete dialog or send a praise request twice.
                if(RxViewUtils.isFastDoubleClick(600)) return;
                // The position indexes getData directly, and the item is kept in the field so the
                // delete dialog, opened later, knows its target.
                circleEntity = circleAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.circle_icon:
                    case R.id.circle_name:
                        CircleEntity circleEntity = (CircleEntity) CircleCommonActivity.this.circleEntity;
                        String circleUserName = circleEntity.getCircleUserName();
                        // Only another user's avatar or name opens member details; tapping the
                        // logged-in user's own post does nothing.
                        if(!circleUserName.equals(NewApplication.instance.getLoginUserName())){
                            ItemClickUtils.INSTANCE.showGroupMemberDetail(CircleCommonActivity.this, circleUserName);
                        }
                        break;
                    case R.id.circle_delete:
                        deleteCiecle.show();
                        break;
                    case R.id.circle_comment:
                        if(circleFab != null){
                            // The floating button is optional, so a null circleFab is allowed and
                            // the button is just hidden while the comment dialog is used.
                            circleFab.setVisibility(View.GONE);
                        }
                        PraseAndCommentOperationVo operationCircleEntity = (PraseAndCommentOperationVo) CircleCommonActivity.this.circleEntity;
                        // A null subject id marks a post not yet published to the server;
                        // commenting is refused with a toast instead of opening the dialog.
                        if(operationCircleEntity.getSubjectId() != null){
                            circleInputDialog.showDialog("", "", operationCircleEntity.getSubjectId() );
                        }else {
                            ToastTools.show("未发布成功，不允许评论或点赞");
                        }
                        break;
                    case R.id.circle_fabulous:
                        Log.e("fcLike", "fcLike");
                        PraseAndCommentOperationVo operationCircleEntity2 = (PraseAndCommentOperationVo) CircleCommonActivity.this.circleEntity;
                        // Praise works as a toggle: a selected item cancels by its praise id,
                        // which needs no subject id, while a new praise needs a subject id just as
                        // commenting does.
                        boolean selected = operationCircleEntity2.getSelected();
                        if(selected){
                            PrasiePresenter.canclePrasie(operationCircleEntity2.getPraseId());
                        }else {
                            if(operationCircleEntity2.getSubjectId() != null){
                                PrasiePresenter.prasie(operationCircleEntity2.getSubjectId());
                            }else {
                                ToastTools.show("未发布成功，不允许评论或点赞");
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Scans getData from the end and returns the server id of the last CircleEntity, or null if
     * none is found; that id may itself be null for a post that exists only locally.
     */
    protected Integer getLastCircleNetId(){
        List<SuperCircleVo> circleVoList = circleAdapter.getData();
        //跳过headerView
        for(int i = circleVoList.size()-1; i>0; i--){
            // The loop stops at i > 0, so index 0 is never checked; with three items it checks
            // indexes 2 and 1.
            SuperCircleVo superCircleVo = circleVoList.get(i);
            if(CircleVoContext.INSTANCE.isCircleEntity(superCircleVo)){
                CircleEntity circleEntity = (CircleEntity) superCircleVo;
                return circleEntity.getCircleNetId();
            }
        }
        return null;
    }

}
