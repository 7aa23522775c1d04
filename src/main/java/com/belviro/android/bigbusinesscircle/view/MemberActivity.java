/*
 * Shows a circle's members in a paged, pull-to-refresh list. A user with the master role can
 * select members and delete them, while other roles can only browse. The circle id and role arrive
 * as intent extras, and the role decides the title, the edit button and the adapter's mode.
 * getNextData loads one page per call, tracked by currentPage, and re-applies the edit flag and
 * current selections to each page. isEdit switches the screen between browsing and a selection
 * mode whose state lives on each Member's selected flag, while event-bus events ask to delete one
 * member or change a member's exemption.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.adapter.MemberAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MemberPresenter;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.Member;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/****
 * 成员管理页面
 */
public class MemberActivity extends BaseActivity {

    /**
     * Intent extra keys that initIntent reads back.
     */
    public static final String INTEND_DATA_CIRCLEID = "circleId";
    public static final String INTEND_DATA_MEMBER_ROLE = "role";

    @BindView(R.id.member_iv_back)
    ImageView memberIvBack;
    @BindView(R.id.member_tv_cancel)
    TextView memberTvCancel;
    @BindView(R.id.member_tv_title)
    TextView memberTvTitle;
    @BindView(R.id.member_tv_edit)
    TextView memberTvEdit;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.circle_member_smart)
    public SmartRefreshLayout smartRefreshLayout;

    private Integer circleId;
    private Integer role;

    /**
     * Page number sent with the next member request. It starts at 1, refresh resets it to 1,
     * load-more raises it, and a failed load lowers it again.
     */
    private Integer currentPage = 1;

    /**
     * True while members can be selected for deletion. Item clicks, page loading and the back key
     * all read it.
     */
    private boolean isEdit = false;

    private CustomDialog deleteMemberDialog;

    private MemberAdapter memberAdapter;

    private View bottomView;

    /**
     * Puts no extras, so initIntent falls back to circle id 0 and the member role; whetherMember
     * is not used.
     */
    public static void start(Context context, boolean whetherMember) {
        context.startActivity(new Intent(context, MemberActivity.class));
    }

    public static void start(Context context, Integer circleId, Integer role) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra(INTEND_DATA_CIRCLEID, circleId);
        intent.putExtra(INTEND_DATA_MEMBER_ROLE, role);
        context.startActivity(intent);
    }

    /**
     * initRecy has to run first because initHeadView calls into the adapter that initRecy creates.
     */
    @Override
    protected void initViews() {
        initRecy();
        initHeadView();
        initDialog();
    }

    /**
     * Expects role to have been set by initIntent. The master role gets the edit button and an
     * editing adapter, and any other role gets a read-only view.
     */
    private void initHeadView() {
        if (role.equals(Member.ROLE_OF_MASTER)) {
            memberTvEdit.setVisibility(View.VISIBLE);
            memberAdapter.setWhetherRole(true);
            memberTvTitle.setText("成员编辑");
        } else {
            memberTvEdit.setVisibility(View.GONE);
            memberAdapter.setWhetherRole(false);
            memberTvTitle.setText("成员查看");
        }
    }

    @Override
    public void initIntent() {
        // Missing extras yield circle id 0 and the plain member role.
        circleId = getIntent().getIntExtra(INTEND_DATA_CIRCLEID, 0);
        role = getIntent().getIntExtra(INTEND_DATA_MEMBER_ROLE, Member.ROLE_OF_MEMBER);
    }

    private void initRecy() {
        bottomView = View.inflate(this, R.layout.bottom_empt_layout, null);
        // Load-more stays on only until a short page comes back. Auto load-more is off, so the
        // user must pull up to fetch the next page.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                RxTaskUtils.sendAnsyc(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Resetting the page makes getNextData replace the list instead of
                        // appending to it.
                        currentPage = 1;
                        getNextData();
                    }
                });
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised inside the delayed task, so it changes only when the load
                // actually starts.
                RxTaskUtils.delayAsync(200, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        currentPage++;
                        getNextData();
                    }
                });
            }
        });

        //避免刷新时闪烁
        mRecyclerview.getItemAnimator().setChangeDuration(0);
        memberAdapter = new MemberAdapter(this);
        memberAdapter.addFooterView(bottomView);
        mRecyclerview.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Member item = (Member) adapter.getItem(position);
                // In edit mode a tap toggles selection. The master row can't be toggled, so the
                // master is never part of a bulk delete.
                if (isEdit) {

                    //如果是群主，不允许点击
                    if (Member.ROLE_OF_MASTER.equals(item.getRole())) {
                        return;
                    }
                    item.setIfSelected(!item.isIfSelected());
                    adapter.setData(position, item);

                    // The edit button, which reads as delete in edit mode, gets the solid
                    // background when at least one member is selected and the transparent one
                    // otherwise.
                    if (isSelectedData()) {
                        memberTvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_15);
                    } else {
                        memberTvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_transparent_15);
                    }
                } else {
                    // Outside edit mode, only person-type members open a profile page; other types
                    // ignore the tap.
                    if (Member.MEMBRE_TYPE_OF_PERSON.equals(item.getMemberType())) {
                        PersonalActivity.start(MemberActivity.this, item.getMemberName());
                    }
                }
            }
        });
    }

    private void initDialog() {
        // Built once and hidden so that the delete calls can show and close it later.
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
        loadingDilog.hide();

        //删除多个的dialog
        deleteMemberDialog = new CustomDialog.Builder(this).setTitle("确认删除所选成员吗！")
                .setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteMemberDialog.dismiss();
                    }
                }).setRight("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteMemberDialog.dismiss();
                        // Dismissed before the request starts so the loading dialog is not shown
                        // beneath it.
                        deleteAction();
                    }
                }).creat();


        //删除一个的dialog
        deleteOneDialog = new CustomDialog.Builder(this).setTitle("确认删除所选成员吗！")
                .setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOneDialog.dismiss();
                    }
                }).setRight("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOneDialog.dismiss();
                        // Deletes the member last stored by removeOneMember, not one fixed when
                        // the dialog was built.
                        deleteOneAction(member);
                    }
                }).creat();
    }

    /***
     * 删除行为
     */
    private void deleteAction() {
        LoadingDialogUtils.showDialog(loadingDilog);
        // Ids are collected before the request, so later selection changes don't alter what is
        // sent.
        List<Integer> selectedIds = getSelectedIds();
        MemberPresenter.deleteMembers(new BeanResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                LoadingDialogUtils.closeDialog(loadingDilog);
                // Removes the selected rows locally instead of reloading them from the server.
                deleteSucessAndUpdateUI();
            }

            @Override
            public void onFail(Object object) {
                LoadingDialogUtils.closeDialog(loadingDilog);
                ToastTools.show(object.toString());
            }
        }, circleId, selectedIds);
    }

    /***
     * 删除一个的点击
     * @param member
     */
    private void deleteOneAction(final Member member) {
        // Returns early if the dialog is confirmed before any member was stored.
        if (member == null) {
            return;
        }
        LoadingDialogUtils.showDialog(loadingDilog);
        List<Integer> list = new ArrayList<>();
        list.add(member.getId());
        MemberPresenter.deleteMembers(new BeanResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                LoadingDialogUtils.closeDialog(loadingDilog);

                List<Member> data = MemberActivity.this.memberAdapter.getData();
                // Found with the list's indexOf, so matching relies on Member.equals. If the
                // member is no longer in the list, nothing changes on screen.
                int indexOf = data.indexOf(member);
                if (indexOf != -1) {
                    data.remove(indexOf);
                    memberAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Object object) {
                LoadingDialogUtils.closeDialog(loadingDilog);
                ToastTools.show(object.toString());
            }
        }, circleId, list);
    }

    /***
     * 批量删除后更新成数据
     */
    private void deleteSucessAndUpdateUI() {
        // Uses the iterator's remove because removing through the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<Member> iterator = memberAdapter.getData().iterator();
        while (iterator.hasNext()) {
            Member next = iterator.next();
            if (next.isIfSelected()) {
                iterator.remove();
            }
        }
        // Leaves edit mode, which also clears selection flags and refreshes the whole list, so no
        // separate notify is needed here.
        cancelEditView();
    }

    @Override
    protected void initDatas() {
        getNextData();
    }

    /**
     * Requests page currentPage of circleId. A result for page 1 replaces the list, and any other
     * page is appended.
     */
    private void getNextData() {
        MemberPresenter.getMembers(new ListResponseListener<Member>() {
            @Override
            public void onSuccess(List<Member> result) {
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore();
                //根据数据大小判断加载更多是否可点击
                if (result.size() >= MemberPresenter.MEMBER_PAGE_SIZE) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // Ids selected in the current list are read before the list is replaced, so a
                // refresh in edit mode keeps the same members ticked by id.
                List<Integer> list = getSelectedIds();
                for (Member member : result) {
                    member.setIfEditor(isEdit);
                    if (list.contains(member.getId())) {
                        member.setIfSelected(true);
                    } else {
                        member.setIfSelected(false);
                    }
                }
                if (currentPage == 1) {
                    memberAdapter.setNewData(result);
                    mRecyclerview.scrollToPosition(0);
                } else {
                    memberAdapter.addData(result);
                }
            }

            @Override
            public void onFail(Object object) {
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                // Undoes the load-more increment so the next pull asks for the same page again. A
                // failed page 3 puts currentPage back to 2, and the next load-more requests 3.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastTools.show(String.valueOf(object));
            }
        }, circleId, currentPage);
    }

    @OnClick({R.id.member_iv_back, R.id.member_tv_cancel, R.id.member_tv_edit})
    public void onViewClicked(View view) {
        //防抖
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) {
            return;
        }

        switch (view.getId()) {
            case R.id.member_iv_back:

                this.finish();
                break;
            case R.id.member_tv_cancel:
                cancelEditView();
                break;
            case R.id.member_tv_edit:
                clickEdit();
                break;
        }
    }

    /***
     * 点击后编辑或者删除
     */
    private void clickEdit() {
        // The same button does two jobs. The first tap enters edit mode, and later taps open the
        // bulk-delete confirmation, but only when something is selected.
        if (isEdit) {//如果已经是编辑状态，则判断是否有选中的，有选中的则弹窗
            if (isSelectedData()) {
                deleteMemberDialog.show();
            }
        } else {//非编辑状态，开启编辑
            showEditView();

        }
    }

    /***
     * 判断是否有选中的数据
     * @return
     */
    private boolean isSelectedData() {
        // Stops at the first selected member and returns false for an empty list.
        List<Member> data = memberAdapter.getData();
        for (Member member : data) {
            if (member.isIfSelected()) {
                return true;
            }
        }
        return false;
    }

    /***
     * 获取选中的数据的ids
     * @return
     */
    private List<Integer> getSelectedIds() {
        // Ids come back in list order; an empty result means nothing is selected.
        List<Member> data = memberAdapter.getData();
        List<Integer> ids = new ArrayList<>();
        for (Member member : data) {
            if (member.isIfSelected()) {
                ids.add(member.getId());
            }
        }
        return ids;
    }

    /***
     * 取消编辑
     */
    private void cancelEditView() {
        // isEdit must be false before setDataEditableAndUpdateUI runs, since that method clears
        // selections only when not editing.
        memberTvEdit.setText("编辑");
        memberTvCancel.setVisibility(View.GONE);
        memberIvBack.setVisibility(View.VISIBLE);
        isEdit = false;
        setDataEditableAndUpdateUI();
        memberTvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_15);
    }

    /***
     * 显示编辑状态View
     */
    private void showEditView() {
        // Setting isEdit before setDataEditableAndUpdateUI switches every row into its selectable
        // state while keeping existing selections.
        memberTvEdit.setText("删除");
        memberTvCancel.setVisibility(View.VISIBLE);
        memberIvBack.setVisibility(View.GONE);
        isEdit = true;
        setDataEditableAndUpdateUI();
        memberTvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_transparent_15);
    }

    /***
     * 设置adapter的状态并更新UI
     */
    private void setDataEditableAndUpdateUI() {

        // Applies isEdit to every loaded member and redraws the whole list. When leaving edit
        // mode, all selections are dropped too.
        List<Member> data = memberAdapter.getData();
        for (Member member : data) {
            if (!isEdit) {
                member.setIfSelected(false);
            }
            member.setIfEditor(isEdit);
        }

        memberAdapter.notifyDataSetChanged();
    }


    private CustomDialog deleteOneDialog;

    /**
     * Member waiting for confirmation in deleteOneDialog. removeOneMember sets it, and the
     * dialog's delete button reads it.
     */
    private Member member;

    /***
     * 成员豁免
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataExempt(BCEvent.MemberExempt memberExempt) {
        // This local shadows the member field, which stays untouched here.
        final Member member = memberExempt.member;
        boolean isExempt = memberExempt.isExempt;
        MerChantPresenter.setExempt(member.getId(), isExempt, new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // On a true result the list reloads from page 1, so pages loaded beyond the first
                // are dropped; a false result changes nothing.
                if (result) {
                    currentPage = 1;
                    getNextData();
                }
            }

            @Override
            public void onFail(Object object) {
                ToastUtils.showShort(String.valueOf(object));
            }
        });
    }

    /***
     * 删除一个成员
     * @param remove
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeOneMember(BCEvent.RemoveMember remove) {
        // Stores the member first because the dialog's delete handler reads it from this field.
        member = remove.member;
        deleteOneDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open progress dialog, then leaves edit mode. In both cases
            // super is skipped, so the activity stays open.
            if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                sfProgrssDialog.hideCustomProgressDialog();
                sfProgrssDialog = null;
                return false;
            }
            if (isEdit) {
                cancelEditView();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
