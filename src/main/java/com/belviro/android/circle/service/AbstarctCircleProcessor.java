/*
 * Binds the parts shared by every circle post row and wires the post's delete, avatar and name
 * clicks. The binding covers author name, title, time and the delete button. Subclasses call
 * loadCommon from their own row binding and pass the adapter, so a post that exists only locally
 * can be dropped from the list at once. Whether the viewer wrote a post is decided by comparing
 * the post's user name with the logged-in user name from the application instance. That check both
 * shows or hides the delete button and decides where a tap on the name or avatar leads.
 */
package com.belviro.android.circle.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.circle.CircleVoInterface;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.presenter.DeleteCirclePresenter;
import com.belviro.android.circle.ui.NewMyCircleActivity;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.CirclleUiUtils;
import com.belviro.android.circle.utils.DateUtils;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.utils.ItemClickUtils;

import java.util.Date;

public abstract class AbstarctCircleProcessor implements CircleVoInterface {

    /**
     * Only a post whose author user name equals friendName gets the mark name, stored as its
     * nickname; other posts stay as they are. The vo must be a CircleEntity with a non-null user
     * name, or the cast or the equals call throws.
     */
    @Override
    public void updateMarkName(SuperCircleVo superCircleVo, String friendName, String friendMarkName) {
        CircleEntity circleEntity = (CircleEntity)superCircleVo;
        if (circleEntity.getCircleUserName().equals(friendName)) {
            circleEntity.setCircleNickname(friendMarkName);
        }
    }

    protected void loadCommon(final Context context, final BaseQuickAdapter adapter, BaseViewHolder helper, final SuperCircleVo superCircleVo) {
        final CircleEntity circleEntity = (CircleEntity) superCircleVo;
        // The nickname wins when it is non-empty; null or empty falls back to the user name, so
        // nickname "" with user "amy" shows "amy".
        helper.setText(R.id.circle_vo_name, TextUtils.isEmpty(circleEntity.getCircleNickname()) ? circleEntity.getCircleUserName() : circleEntity.getCircleNickname());
        helper.setText(R.id.circle_title, circleEntity.getCircleTitle());
        // The circle time is treated as epoch milliseconds when it is wrapped in a Date before
        // being shortened for display.
        helper.setText(R.id.tv_time, DateUtils.getShortTime(new Date(circleEntity.getCircleTime())));
        if (circleEntity.getCircleUserName().equals(NewApplication.instance.getLoginUserName())) {
            helper.getView(R.id.circle_vo_delete).setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the button's space, so rows by other users keep the
            // same layout. This branch also hides the button again on a recycled view that showed
            // it for one's own post.
            helper.getView(R.id.circle_vo_delete).setVisibility(View.INVISIBLE);
        }


        helper.getView(R.id.circle_vo_delete).setOnClickListener(new View.OnClickListener() {
            // Kept on the listener so the two button handlers, built inside the builder chain, can
            // dismiss the dialog they belong to.
            protected CustomAlertDialog deleteCiecle;
            @Override
            public void onClick(View view) {
                deleteCiecle = new CustomAlertDialog.Builder(context).setTitle("确定删除此条圈子").
                        setLeftButtonClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The left button only closes the dialog; nothing is deleted.
                                deleteCiecle.dismiss();
                            }
                        }).setRightButtonClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //有值是已经传递到服务端，无值只是删除本地
                                Integer circleNetId = circleEntity.getCircleNetId();
                                if (circleNetId!=null) {
                                    // For a post the server knows, only the presenter is called;
                                    // this branch does not remove the row from the adapter.
                                    DeleteCirclePresenter.deleteCircle(circleNetId);
                                }else {
                                    CircleEntityUtils.getInstance().deleteLocalData(circleEntity);
                                    // A post never sent to the server is deleted from local
                                    // storage first and then taken out of the adapter right away.
                                    CirclleUiUtils.INSTANCE.doRemoveCircle(adapter, circleEntity);
                                }
                                deleteCiecle.dismiss();
                            }
                        }).cerat();
                deleteCiecle.show();
            }
        });

        helper.getView(R.id.circle_vo_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forwardToFriendDetail(context, circleEntity);
            }
        });

        helper.getView(R.id.circle_vo_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forwardToFriendDetail(context, circleEntity);
            }
        });
    }

    /**
     * A tap on another user's avatar or name opens that member's detail, which needs context to be
     * an Activity because of the cast. A tap on one's own opens the own-circle screen with a null
     * second argument.
     */
    private void forwardToFriendDetail(Context context, CircleEntity localCircleEntity) {
        if (!localCircleEntity.getCircleUserName().equals(NewApplication.instance.getLoginUserName())) {
            ItemClickUtils.INSTANCE.showGroupMemberDetail((Activity)context, localCircleEntity.getCircleUserName());
        }else {
            NewMyCircleActivity.start(context, null);
        }
    }

}
