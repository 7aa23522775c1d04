/*
 * Shows a list of work notices in a RecyclerView and sends each row to the page for its kind.
 * Binding picks the row's text, unread dot and icon from the notice's work type and work status. A
 * tap marks an unread notice read on the server and opens a page chosen by type, and a long press
 * asks whether to delete the notice on the server. Punch notices take a longer path: a single
 * location fix, then a rule request with the coordinates, then a punch screen chosen from the
 * reply. Approval notices fetch approval details behind a wait dialog before opening the detail
 * screen.
 */
package com.belviro.android.hmt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.network.UrlConstants;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.DateUtils;
import com.belviro.android.hmt.activity.WorkNoticeDetailActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.OaLocationUtils;
import com.belviro.collect_library.comm.entity.oa.ExamineInfo;
import com.belviro.collect_library.comm.entity.oa.ExamineInfoEntity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.view.DailyDetailActivity;
import com.belviro.collect_library.oa.view.ExamineDetailActivity;
import com.belviro.collect_library.oa.view.PunchActivity;
import com.belviro.collect_library.oa.view.PunchCompleteActivity;
import com.belviro.collect_library.oa.view.PunchWeekendActivity;
import com.belviro.collect_library.oa.view.WorkRecordActivity;
import com.belviro.collect_library.oa_system.view.ProjectDetailsActivity;
import com.belviro.collect_library.oa_system.view.TaskItemDetailsActivity;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.WorkNotice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkNoticeAdapter extends RecyclerView.Adapter<WorkNoticeAdapter.WorkNoticeHolder> {

    /**
     * Used to inflate rows, show toasts and start activities; jumpToPunch casts it to Activity, so
     * the punch path needs an Activity context.
     */
    private Context context;
    /**
     * Held by reference, not copied: a successful delete removes items from the caller's list, and
     * read updates change its elements.
     */
    private List<WorkNotice> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Shown while delete and approval requests run; the approval path replaces it with a new
     * instance on each tap.
     */
    private SFProgrssDialog progrssDialog;
    /**
     * Non-null only while a location fix is in progress; jumpToPunch checks it so that taps are
     * ignored until the listener releases the client.
     */
    private AMapLocationClient aMapLocationClient;

    /**
     * Work-status codes for task notices, used only to pick the row icon; statuses 3 and 6 share
     * one icon.
     */
    public static final int TASK_STATUS_OF_ASSIGN = 1;        //新分配任务
    public static final int TASK_STATUS_OF_PAUSE_APPLY = 2;   //申请暂停
    public static final int TASK_STATUS_OF_PAUSE_AGREE = 3;   //延期通过
    public static final int TASK_STATUS_OF_PAUSE_REJECT = 4;  //延期拒绝
    public static final int TASK_STATUS_OF_FINISH_APPLY = 5;  //申请完成
    public static final int TASK_STATUS_OF_FINISH_AGREE = 6;  //完成通过
    public static final int TASK_STATUS_OF_FINISH_REJECT = 7; //完成拒绝

    /**
     * Work-status codes for project notices; several share an icon, for example 2, 5 and 6 all
     * show the finish-agree icon.
     */
    public static final int PROJECT_STATUS_OF_JOIN = 1;                    //已加入项目
    public static final int PROJECT_STATUS_OF_SHUT = 2;                    //已终止项目
    public static final int PROJECT_STATUS_OF_FINISH_REJECT = 3;           //项目验收拒绝
    public static final int PROJECT_STATUS_OF_FINISH_APPLY = 4;            //项目验收申请
    public static final int PROJECT_STATUS_OF_FINISH_AGREE_ADVANCED = 5;   //项目提前验收通过
    public static final int PROJECT_STATUS_OF_FINISH_AGREE = 6;            //项目按时验收通过
    public static final int PROJECT_STATUS_OF_FINISH_AGREE_OVER_TIME = 7;  //项目超时验收通过
    public static final int PROJECT_STATUS_OF_OVER_TIME = 8;               //项目超时
    public static final int PROJECT_STATUS_OF_ASSIGN = 9;                  //分配任务
    public static final int PROJECT_STATUS_OF_EDIT = 10;                   //编辑完成任务

    public WorkNoticeAdapter(Context context, List<WorkNotice> list) {
        this.list = list;
        this.context = context;
        // Created once here so that deleteMessage can show it without a null check.
        progrssDialog = SFProgrssDialog.createProgrssDialog(context);
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return list.size();
    }

    @NonNull
    @Override
    public WorkNoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_worknotice, parent, false);
        return new WorkNoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final WorkNoticeHolder holder, final int position) {
        final WorkNotice workNotice = list.get(position);
        final int workType = workNotice.getWorkType();
        // Must be non-null for attendance-recorder notices, since indexOf is called on it below.
        String contend = workNotice.getContend();
        holder.tvTime.setText(DateUtils.getDateFormDate(workNotice.getTime()));
        holder.tvType.setText(workNotice.getTitle());

        // Attendance-recorder titles show only the text before the first ">>>>"; for example
        // "A>>>>B" shows "A". Without the marker, the full content is shown.
        if (workType == WorkNotice.WORK_TYPE_OF_ATTENDANCE_RECORDER && contend.indexOf(">>>>") > -1) {
            String substring = contend.substring(0, contend.indexOf(">>>>"));
            holder.tvTitle.setText(substring);
        } else {
            holder.tvTitle.setText(workNotice.getContend());
        }
        // The unread dot shows for any read status other than READ_STATUS_OF_READ.
        holder.ivIsRead.setVisibility(workNotice.getReadStatus() == WorkNotice.READ_STATUS_OF_READ ? View.GONE : View.VISIBLE);
        final int workStatus = workNotice.getWorkStatus();

        //设置图标
        holder.tvContent.setText("查看详情");
        // tvContent has just been set to the default label; only the punch and free-time branches
        // replace it.
        if (workType == WorkNotice.WORK_TYPE_OF_LOG) {
            holder.ivIcon.setImageResource(R.drawable.worknotice_log);
        } else if (workType == WorkNotice.WORK_TYPE_OF_CLOCK) {
            holder.ivIcon.setImageResource(R.drawable.worknotice_punch);
            holder.tvContent.setText("立即打卡");
        } else if (workType == WorkNotice.WORK_TYPE_OF_TASK) {
            // Every task status from 1 to 7 has a branch; a status outside them sets no icon in
            // this call.
            if (workStatus == TASK_STATUS_OF_ASSIGN) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_task_assign);
            } else if (workStatus == TASK_STATUS_OF_PAUSE_APPLY) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_task_pause_apply);
            } else if (workStatus == TASK_STATUS_OF_PAUSE_AGREE || workStatus == TASK_STATUS_OF_FINISH_AGREE) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_task_apply_agree);
            } else if (workStatus == TASK_STATUS_OF_PAUSE_REJECT) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_task_pause_rejected);
            } else if (workStatus == TASK_STATUS_OF_FINISH_APPLY) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_task_finish_apply);
            } else if (workStatus == TASK_STATUS_OF_FINISH_REJECT) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_task_finish_rejected);
            }
        } else if (workType == WorkNotice.WORK_TYPE_OF_PROJECT) {
            // Project statuses map to four icons; finish-apply reuses the task finish-apply icon.
            if (workStatus == PROJECT_STATUS_OF_FINISH_APPLY) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_task_finish_apply);
            } else if (workStatus == PROJECT_STATUS_OF_FINISH_AGREE ||
                    workStatus == PROJECT_STATUS_OF_FINISH_AGREE_ADVANCED ||
                    workStatus == PROJECT_STATUS_OF_SHUT) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_project_finish_agree);
            } else if (workStatus == PROJECT_STATUS_OF_FINISH_REJECT ||
                    workStatus == PROJECT_STATUS_OF_OVER_TIME ||
                    workStatus == PROJECT_STATUS_OF_FINISH_AGREE_OVER_TIME) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_project_finish_rejected);
            } else if (workStatus == PROJECT_STATUS_OF_JOIN ||
                    workStatus == PROJECT_STATUS_OF_ASSIGN ||
                    workStatus == PROJECT_STATUS_OF_EDIT) {
                holder.ivIcon.setImageResource(R.mipmap.icon_notice_project_assign);
            }
        } else if (workType == WorkNotice.WORK_TYPE_OF_FREE_TIME) {
            holder.tvContent.setText("请合理进行工作安排");
            holder.ivIcon.setImageResource(R.mipmap.ic_work_notice_free);
        } else if(workType == WorkNotice.WORK_TYPE_OF_NOTICE){
            holder.ivIcon.setImageResource(R.mipmap.ic_work_normal_notice);
        } else if (workType == WorkNotice.WORK_TYPE_OF_ATTENDANCE_RECORDER) {
            holder.ivIcon.setImageResource(R.mipmap.ic_work_notice_attendance_recorder);
        } else if (workType == WorkNotice.WORK_TYPE_OF_CUSTOM_APPLIACTION) {
            holder.ivIcon.setImageResource(R.drawable.worknotice_approve);
        }  else {
            // Any other work type is treated as an approval notice, and its icon follows the
            // approval status.
            if (workStatus == WorkNotice.WORK_STATUS_OF_NORMAL) {
                holder.ivIcon.setImageResource(R.drawable.worknotice_approve);
            } else if (workStatus == WorkNotice.WORK_STATUS_OF_AGREE) {
                holder.ivIcon.setImageResource(R.drawable.worknotice_yes);
            } else if (workStatus == WorkNotice.WORK_STATUS_OF_REJECT) {
                holder.ivIcon.setImageResource(R.drawable.worknotice_no);
            }
        }

        //长按删除
        holder.rlContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDelete(workNotice);
                // Returning true consumes the long press.
                return true;
            }
        });

        //点击跳转
        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read update is sent asynchronously and is not awaited; the page below opens
                // whatever its outcome.
                if (workNotice.getReadStatus() == WorkNotice.READ_STATUS_OF_NOT_READ) {
                    changeReadStatus(holder.ivIsRead, workNotice.getId(), position);
                }
                if(workType == WorkNotice.WORK_TYPE_OF_CLOCK){
                    jumpToPunch();
                }else if(workType == WorkNotice.WORK_TYPE_OF_LOG){
                    jump2LogPage(workNotice.getWorkId(), workStatus);
                }else if(workType == WorkNotice.WORK_TYPE_OF_TASK){
                    TaskItemDetailsActivity.Companion.start(context, String.valueOf(workNotice.getWorkId()), true);
                }else if(workType == WorkNotice.WORK_TYPE_OF_PROJECT){
                    ProjectDetailsActivity.Companion.start(context, String.valueOf(workNotice.getWorkId()));
                }else if(workType == WorkNotice.WORK_TYPE_OF_FREE_TIME){
                    // work arrangement notices open no page
                }else if(workType == WorkNotice.WORK_TYPE_OF_NOTICE){
                    WorkNoticeDetailActivity.start(context, workNotice.getWorkId());
                } else if(workType == WorkNotice.WORK_TYPE_OF_ATTENDANCE_RECORDER){
                    // The workId of an attendance-recorder notice holds year and month as six
                    // digits; for example 123405 gives year "1234" and month "05".
                    String wordIdStr = String.valueOf(workNotice.getWorkId());
                    // Any id whose decimal text is not six characters long, such as 12345, shows a
                    // toast and opens nothing.
                    if(wordIdStr == null || wordIdStr.length() != 6){
                        ToastUtils.showShort("未检测到考勤日期");
                        return;
                    }
                    String year = wordIdStr.substring(0, 4);
                    String mouth = wordIdStr.substring(4, 6);
                    WorkRecordActivity.start(context, year ,mouth);
                } else if(workType == WorkNotice.WORK_TYPE_OF_CUSTOM_APPLIACTION){
                    // Custom application notices request approval details with the type fixed at 5
                    // instead of their own work type.
                    jump2ExaminePage(5, workStatus, workNotice.getWorkId());
                    // The request callbacks hide whichever dialog this field holds when they run.
                    progrssDialog = SFProgrssDialog.createProgrssDialog(context);
                    progrssDialog.showCustomProgrssDialog("请稍等");
                } else {
                    // Any other type sends its own work type as the request type.
                    jump2ExaminePage(workType, workStatus, workNotice.getWorkId());
                    progrssDialog = SFProgrssDialog.createProgrssDialog(context);
                    progrssDialog.showCustomProgrssDialog("请稍等");
                }
            }
        });
    }

    private void showDelete(final WorkNotice entity) {
        // Shows the shared delete prompt; only confirming it sends the delete request.
        CommonUtils.showDelete(new CommonUtils.OnDeleteLisenter() {
            @Override
            public void onDelete() {
                deleteMessage(entity);
            }
        }, context);
    }

    private void deleteMessage(final WorkNotice entity) {
        // Both callbacks dismiss this dialog, on success and on failure.
        progrssDialog.show();
        String url = MyApplication.HMT_HOST + "/work_notice/remove.do";
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", "" + entity.getId());
        HttpManager.getInstance().post(url, params, new BaseCallBack<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                progrssDialog.dismiss();
                ToastTools.show(context);
            }

            @Override
            public void onSuccess(String s) {
                progrssDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // State 0 means the server removed the notice; any other state shows stateInfo
                    // as a toast and leaves the list unchanged.
                    if (jsonObject.optInt("state") == 0) {
                        // remove(Object) removes the first element equal to the captured notice,
                        // so it does not depend on the row's current position.
                        list.remove(entity);
                        notifyDataSetChanged();
                        JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                        // An empty list clears the work-notice entry in the newest-message store;
                        // otherwise the entry is updated with resInfo's contend, so resInfo must
                        // be present whenever items remain.
                        if (list.size() == 0) {
                            NewestLocalEventUtils.deleteNewestTypes(EnumNewestType.WORK_NOTICE);
                        } else {
                            NewestLocalEventUtils.saveOrUpdateNewestMsg(EnumNewestType.WORK_NOTICE.name(), resInfo.optString("contend"));
                        }
                    } else {
                        ToastTools.show(jsonObject.optString("stateInfo"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON only prints the stack trace; the dialog has
                    // already been dismissed.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Row holder whose fields ButterKnife fills through the generated binding.
     */
    public class WorkNoticeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_line)
        View ivLine;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_isRead)
        ImageView ivIsRead;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;

        public WorkNoticeHolder(View itemView) {
            super(itemView);
            // Runs in the constructor so that every field is set before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Marks one notice read on the server. On state 0 it hides the dot on the given view and sets
     * the first list entry with a matching id to read, so a later rebind keeps the dot hidden. A
     * failure changes nothing, so the notice stays unread and the next tap sends the request
     * again.
     */
    private void changeReadStatus(final ImageView ivIsRead, final Integer id, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("workNoticeId", id + "");
        HttpManager.getInstance().post(UrlConstants.WORK_NOTICE_ISREAD, map, new BaseCallBack<MallBaseData>() {
            @Override
            public void onSuccess(MallBaseData baseEntity) {
                if (baseEntity.getState() == 0) {
                    ivIsRead.setVisibility(View.GONE);
                    for (WorkNotice notice : list) {
                        // Compares ids by value with equals, not by reference.
                        if (id.equals(notice.getId())) {
                            notice.setReadStatus(WorkNotice.READ_STATUS_OF_READ);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    //跳转到日志页面
    private void jump2LogPage(Integer workId, Integer workStatus) {
        // Work status 3 opens the log as the user's own, with LOGID_OR_COMMID 1; any other status
        // opens it as someone else's log, with 0.
        Intent intent = new Intent(context, DailyDetailActivity.class);
        intent.putExtra("TYPE", workStatus == 3 ? "Type_MYLOG" : "Type_THEIRLOG");
        intent.putExtra("ID", workId);
        intent.putExtra("LOGID_OR_COMMID", workStatus == 3 ? 1 : 0);
        context.startActivity(intent);
    }

    //跳转到打卡页面
    private void jumpToPunch() {
        if (aMapLocationClient != null) {
            // Skips the request while a fix is already running, so repeated taps do not start a
            // second client.
            return;
        }
        // The cast throws unless context is an Activity; the result arrives in mLocationListener.
        aMapLocationClient = OaLocationUtils.initLoacation((Activity) context, mLocationListener);
    }

    /**
     * This is a one-shot fix: location stops on the first callback. The client is released and set
     * to null after every callback, even one with a null location, so the next punch tap starts a
     * new client.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            aMapLocationClient.stopLocation();
            if (amapLocation != null) {
                // Error code 0 means the fix succeeded; any other code shows a location-failure
                // toast and sends no request.
                if (amapLocation.getErrorCode() == 0) {
                    getLocationFromNet(amapLocation);
                    Log.e("location", amapLocation.toStr());
                } else {
                    ToastTools.show(context, "定位失败！请检查定位权限。");
                }
            }
            aMapLocationClient.unRegisterLocationListener(mLocationListener);
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
        }
    };

    //获取打卡规则
    private void getLocationFromNet(AMapLocation amapLocation) {
        String url = MyApplication.OA_HOST + "/team_rule/get.do";
        Map<String, String> params = new HashMap<String, String>();
        // Coordinates are sent as the decimal text of the fix's longitude and latitude.
        params.put("clockLongitude", "" + amapLocation.getLongitude());
        params.put("clockLatitude", "" + amapLocation.getLatitude());
        HttpManager.getInstance().post(url, params, new BaseCallBack<PunchStartReceiveEntity>() {
            @Override
            public void onSuccess(PunchStartReceiveEntity aParamObject) {
                // A non-zero state shows stateInfo and opens no screen.
                if (aParamObject.getState() != 0) {
                    ToastTools.show(context, aParamObject.getStateInfo());
                    return;
                }
                onReceiveClickRule(aParamObject);
            }

            @Override
            public void onFailure(int code, Exception e) {
                ToastTools.show(context, context.getString(R.string.net_error));
            }
        });
    }

    // 打卡准备界面
    private void onReceiveClickRule(PunchStartReceiveEntity aParamObject) {
        if (aParamObject == null) {
            return;
        }
        PunchStartResEntity aResInfo = aParamObject.getResInfo();
        // resInfo and its team rule must be non-null, because both are dereferenced here.
        aResInfo.getNowDate();
        aResInfo.getTeamRule().getClockStartTime();
        Intent intent;
        // Status 3 opens the completion screen. Otherwise a work day, or a day with overtime,
        // opens the normal punch screen, and any other day opens the weekend screen. Only the
        // completion and weekend screens receive resInfo as "startInfoEntity".
        if (aParamObject.getResInfo().getStatus() == 3) {
            intent = new Intent(context, PunchCompleteActivity.class);
            intent.putExtra("startInfoEntity", aResInfo);
        } else if (aParamObject.getResInfo().isWorkDay() || aParamObject.getResInfo().isHaveOverTime()) {
            intent = new Intent(context, PunchActivity.class);
        } else {
            intent = new Intent(context, PunchWeekendActivity.class);
            intent.putExtra("startInfoEntity", aResInfo);
        }
        context.startActivity(intent);
    }

    //跳转到审批页面
    private void jump2ExaminePage(int type, final int workStatus, int id) {
        HashMap<String, String> map = new HashMap<>();
        // applicationId and type are sent as decimal text.
        map.put("applicationId", id + "");
        map.put("type", type + "");
        HttpManager.getInstance().post(UrlConstants.GET_EXAMINEINFO, map, new BaseCallBack<ExamineInfoEntity>() {
            @Override
            public void onSuccess(ExamineInfoEntity baseEntity) {
                // The wait dialog is hidden first on every outcome.
                if (progrssDialog != null) {
                    progrssDialog.hideCustomProgressDialog();
                }
                // State 0 opens the detail screen and state 1 shows stateInfo; any other state
                // only hides the dialog.
                if (baseEntity.getState() == 0) {
                    ExamineInfo info = baseEntity.getResInfo().getExamineInfo();
                    int type = 0;
                    int state = workStatus;
                    // A pending notice (WORK_STATUS_OF_NORMAL) passes type 1 and a classify value
                    // taken from the current user's approver entry. Any other status passes type 0
                    // and the notice's own status as classify.
                    if (workStatus == WorkNotice.WORK_STATUS_OF_NORMAL) {
                        state = getExamineState(info);
                        type = 1;
                    }
                    Intent intent = new Intent(context, ExamineDetailActivity.class);
                    intent.putExtra("examineInfo", info);
                    intent.putExtra("type", type);
                    intent.putExtra("classify", state);
                    context.startActivity(intent);
                }
                if (baseEntity.getState() == 1) {
                    Toast.makeText(context, baseEntity.getStateInfo(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (progrssDialog != null) {
                    progrssDialog.hideCustomProgressDialog();
                }
                ToastTools.show(context, context.getString(R.string.net_error));
            }
        });
    }

    /**
     * Finds the first approver entry for the current OA user. Approval state 1 gives 1, any other
     * state gives 2, and no matching entry gives 0. For example, approvers [another user, current
     * user with state 0] give 2. A null approver list throws.
     */
    private int getExamineState(ExamineInfo info) {
        List<ExamineInfo.ApproverVo> list = info.getApproverVos();
        for (ExamineInfo.ApproverVo vo : list) {
            Integer thisUserId = NewApplication.instance.getOaUser().getId();
            if (vo.getOaId() == thisUserId) {
                if (vo.getApprovalState() != 1) {
                    return 2;
                } else {
                    return 1;
                }

            }
        }
        return 0;
    }


    /**
     * Receives the position of a tapped row.
     */
    public interface OnItemClickListener {
        void itemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
