/*
 * Shows one OA request passed in through the launching intent (leave, outing, overtime, punch-card
 * correction, or a type-5 application) and lets the viewer withdraw their own request or approve
 * or reject one waiting on them. initView binds every view and reads the intent extras. initDatas
 * then calls setData to fill the fields, the attachment strip and the approver chain, and
 * afterwards sets row visibility and the top title by applyType. Withdraw, approve and reject each
 * route by applyType to a request method that stores a loading dialog in loadingDilog and calls
 * OaPresenter. onSuccessResult or onErrorResult then closes that dialog, and a success broadcasts
 * the request id and finishes.
 */
package com.belviro.collect_library.oa.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCAdImageVo;
import com.belviro.collect_library.comm.entity.oa.ExamineInfo;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.ExaminePeopleAdapter;
import com.belviro.collect_library.oa.adapter.UploadFileAdapter;
import com.belviro.collect_library.oa.entity.FileEntity;
import com.belviro.collect_library.oa.utils.DoubleArith;
import com.belviro.collect_library.oa.utils.LeaveTypeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description: 审批详情
 **/
public class ExamineDetailActivity extends BaseActivity2 {
    /**
     * Read from the intent in initView and used by every later method, so initView must run before
     * initDatas and any click handler.
     */
    private ExamineInfo examineInfo;
    private TextView tvUserName;
    private TextView tvApartment;
    private ImageView ivHeadPic;
    private TextView tvLeaveTime;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvLeaveType;
    private TextView tvLeaveReason;
    private TextView tvOutReason;
    private TextView tvOutArea;
    private RecyclerView rcFiles;
    private RecyclerView rcExaminePeople;
    private RelativeLayout rlOpera;
    private LinearLayout lyExamineOpera;
    private LinearLayout lyApplyOpera;
    private LinearLayout lyAgree;
    private LinearLayout lyReject;
    private LinearLayout lyLeaveType;//请假类型行布局
    private LinearLayout lyOutReason;//外出理由行布局
    private LinearLayout lyLeaveReason;//请假理由行布局
    private LinearLayout lyOutArea;//外出地点行布局
    private LinearLayout lyAddress;

    private TextView tvLeaveSpecial;
    private LinearLayout lyLeaveSpecial;

    private RelativeLayout rlBack;
    private TextView tvTop;
    private LinearLayout ll_fillclock_class;// 补卡班类
    private LinearLayout ll_fillclock_time;// 补卡时间
    private LinearLayout ll_fillclock_reason;// 补卡理由
    private LinearLayout ll_workovertime_reason;// 加班理由
    private TextView tv_fillclock_class;// 补卡班类
    private TextView tv_fillclock_time;// 补卡时间
    private TextView tv_fillclock_reason;// 补卡理由
    private TextView tv_workovertime_reason;// 加班理由

    private LinearLayout ll_total_time;// 请假时长布局
    private LinearLayout ll_start_time;// 开始时间布局
    private LinearLayout ll_end_time;// 结束时间布局
    private LinearLayout ll_attachment;// 附件布局
    private LinearLayout ll_actual_total_time;// 实际请假时长
    private TextView tv_actual_leave_time;//实际请假时长
    private TextView tv_tag_time;//请假、加班时长头
    private TextView mWorkovertime;//加班理由
    private TextView mStartTime;//开始时间
    private TextView mLeave;//请假类型
    private TextView mTitle;//标题
    private TextView mAddress;//加班地点

    /**
     * Taken from the "type" extra, default 0. Together with classify it picks the action bar: 0/0
     * shows withdraw, 1/1 shows approve and reject, and any other pair adds neither listener.
     */
    private int type;
    /**
     * Taken from the "classify" extra, default 0. It is only meaningful paired with type in
     * setData.
     */
    private int classify;
    /**
     * Copied from examineInfo.getType(). 1 is leave, 2 outing, 3 overtime and 4 punch-card
     * correction; 5 is an application whose kind comes from getApplicationType. It drives labels,
     * visible rows and which OaPresenter call is sent.
     */
    private int applyType;

    /**已办撤销操作*/
    private static final int CANCEL_APPLY = 1;

    @Override
    public int getLayoutId() {
        // The layout is set directly in initView rather than through this value.
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every findViewById below depends on this layout, so it must be set first.
        setContentView(R.layout.hm_c_activity_examine_detail);
        lyLeaveSpecial = findViewById(R.id.ll_leave_special);
        tvLeaveSpecial = findViewById(R.id.tv_leave_special);
        lyLeaveType = findViewById(R.id.ly_leave_type);
        lyOutArea = findViewById(R.id.ly_out_area);//外出地点
        lyOutReason = findViewById(R.id.ly_out_reason);//外出理由
        lyLeaveReason = findViewById(R.id.ly_leave_reason);//请假理由
        tvOutArea = findViewById(R.id.out_area);//外出地点
        tvOutReason = findViewById(R.id.out_reason);//外出理由
        ivHeadPic = findViewById(R.id.iv_pic);//头像
        tvUserName = findViewById(R.id.tv_user_name);//姓名
        tvApartment = findViewById(R.id.tv_apartment);//科室
        tvLeaveTime = findViewById(R.id.tv_leave_time);//请假时长
        tvStartTime = findViewById(R.id.tv_start_time);//开始时间
        tvEndTime = findViewById(R.id.tv_end_time);//结束时间
        tvLeaveType = findViewById(R.id.leave_type);//休假类型
        tvLeaveReason = findViewById(R.id.tv_leave_reason);//请假理由
        rcFiles = findViewById(R.id.rc_leave_files);//文件列表
        rcExaminePeople = findViewById(R.id.rc_examine_people);//审批人列表
        rlOpera = findViewById(R.id.rl_operation);//菜单
        lyExamineOpera = findViewById(R.id.ly_examine_opera);//菜单
        lyApplyOpera = findViewById(R.id.ly_apply_opera);//菜单
        lyAgree = findViewById(R.id.ly_agree);//同意
        lyReject = findViewById(R.id.ly_reject);//拒绝
        rlBack = findViewById(R.id.rl_back);
        tvTop = findViewById(R.id.tv_top);

        ll_fillclock_class = findViewById(R.id.ly_fillclock_class); //补卡班类
        lyAddress = findViewById(R.id.ly_address); //加班地点
        ll_fillclock_time = findViewById(R.id.ly_fillclock_time); //补卡时间
        ll_fillclock_reason = findViewById(R.id.ly_fillclock_reason); //补卡理由
        ll_workovertime_reason = findViewById(R.id.ly_workovertime_reason); //加班理由
        tv_fillclock_class = findViewById(R.id.tv_fillclock_class);// 补卡班类
        tv_fillclock_time = findViewById(R.id.tv_fillclock_time);// 补卡时间
        tv_fillclock_reason = findViewById(R.id.tv_fillclock_reason);// 补卡理由
        tv_workovertime_reason = findViewById(R.id.tv_workovertime_reason); //加班理由
        ll_total_time = findViewById(R.id.ll_total_time); //请假时长布局
        ll_start_time = findViewById(R.id.ll_start_time); //开始时间布局
        ll_end_time = findViewById(R.id.ll_end_time); //结束时间布局
        ll_attachment = findViewById(R.id.ll_attachment); //附件布局
        ll_actual_total_time = findViewById(R.id.ll_actual_total_time);//实际请假时长
        tv_actual_leave_time = findViewById(R.id.tv_actual_leave_time);//实际请假时长
        tv_tag_time = findViewById(R.id.tv_tag_time);//请假、加班时长头
        mWorkovertime = findViewById(R.id.m_workovertime);
        mStartTime = findViewById(R.id.m_start_time);
        mLeave = findViewById(R.id.textView7);
        mTitle = findViewById(R.id.m_title);
        mAddress = findViewById(R.id.tv_address);

        // The intent must carry a serialized ExamineInfo under "examineInfo". getType is called on
        // it at once, so a missing extra fails here.
        examineInfo = (ExamineInfo) getIntent().getSerializableExtra("examineInfo");
        type = getIntent().getIntExtra("type", 0);
        classify = getIntent().getIntExtra("classify", 0);
        applyType = examineInfo.getType();
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        // The approver chain scrolls vertically and the attachments horizontally.
        rcExaminePeople.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcFiles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // setData runs before the visibility switch below, so the switch has the final say on
        // which rows show.
        setData(examineInfo);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title starts as "<name>的". Each known type appends its kind, e.g. leave becomes
        // "<name>的<leave type name>申请". Type 5 replaces the whole title with "详情", and an unknown
        // type leaves just "<name>的".
        String title = examineInfo.getUserRealname() + "的";
        // Leave shows its reason and type rows and relabels the duration header. The rows specific
        // to outing, punch correction and overtime are hidden.
        if (applyType == 1){
            title += LeaveTypeUtils.getLeaveType(examineInfo.getLeaveType()) + "申请";
            tv_tag_time.setText("请假时长");
            lyLeaveReason.setVisibility(View.VISIBLE);
            lyLeaveType.setVisibility(View.VISIBLE);
            lyOutReason.setVisibility(View.GONE);
            lyOutArea.setVisibility(View.GONE);
            ll_fillclock_class.setVisibility(View.GONE);
            ll_fillclock_time.setVisibility(View.GONE);
            ll_fillclock_reason.setVisibility(View.GONE);
            ll_workovertime_reason.setVisibility(View.GONE);
            ll_actual_total_time.setVisibility(View.GONE);
        }else if (applyType == 2){
            title += "外出申请";
            lyLeaveReason.setVisibility(View.GONE);
            lyLeaveType.setVisibility(View.GONE);
            lyOutReason.setVisibility(View.VISIBLE);
            lyOutArea.setVisibility(View.VISIBLE);
            ll_fillclock_class.setVisibility(View.GONE);
            ll_fillclock_time.setVisibility(View.GONE);
            ll_fillclock_reason.setVisibility(View.GONE);
            ll_workovertime_reason.setVisibility(View.GONE);
            ll_actual_total_time.setVisibility(View.GONE);
        }else if (applyType == 3){
            title += "加班申请";
            tv_tag_time.setText("加班时长");
            lyLeaveReason.setVisibility(View.GONE);
            lyLeaveType.setVisibility(View.GONE);
            lyOutReason.setVisibility(View.GONE);
            lyOutArea.setVisibility(View.GONE);
            ll_fillclock_class.setVisibility(View.GONE);
            ll_fillclock_time.setVisibility(View.GONE);
            ll_fillclock_reason.setVisibility(View.GONE);
            ll_attachment.setVisibility(View.GONE);
            ll_actual_total_time.setVisibility(View.GONE);
            lyAddress.setVisibility(View.VISIBLE);
            if (examineInfo.getActualTimeLength() != null){
                // This overwrites the unitless value written in setData, adding the hour unit. A
                // stored 90 is divided by 60 at scale 2, giving "1.5小时".
                tv_actual_leave_time.setText(DoubleArith.div(Double.valueOf(examineInfo.getActualTimeLength()), Double.valueOf(60), 2) + "小时");
                ll_actual_total_time.setVisibility(View.VISIBLE);
            }
        }else if (applyType == 4){
            title += "打卡补卡申请";
            lyLeaveReason.setVisibility(View.GONE);
            lyLeaveType.setVisibility(View.GONE);
            lyOutReason.setVisibility(View.GONE);
            lyOutArea.setVisibility(View.GONE);
            ll_start_time.setVisibility(View.GONE);
            ll_end_time.setVisibility(View.GONE);
            ll_workovertime_reason.setVisibility(View.GONE);
            ll_total_time.setVisibility(View.GONE);
            ll_actual_total_time.setVisibility(View.GONE);
        }else if (applyType == 5){
            // Type 5 reuses the leave-type, start-time and overtime-reason rows and relabels them
            // as application type, application time and description.
            lyLeaveReason.setVisibility(View.GONE);
            lyLeaveType.setVisibility(View.VISIBLE);
            lyOutReason.setVisibility(View.GONE);
            lyOutArea.setVisibility(View.GONE);
            ll_start_time.setVisibility(View.VISIBLE);
            ll_end_time.setVisibility(View.GONE);
            ll_workovertime_reason.setVisibility(View.VISIBLE);
            mWorkovertime.setText("申请说明");
            mStartTime.setText("申请时间");
            mLeave.setText("申请类型");
            ll_total_time.setVisibility(View.GONE);
            ll_actual_total_time.setVisibility(View.GONE);
            lyLeaveReason.setVisibility(View.GONE);
            ll_fillclock_class.setVisibility(View.GONE);
            ll_fillclock_time.setVisibility(View.GONE);
            ll_fillclock_reason.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
            title = "详情";
        }
        // The title is applied once, after any type-specific change.
        tvTop.setText(title);
    }

    /**
     * 填充数据
     */
    private void setData(ExamineInfo examineInfo) {
        // Withdraw mode: the operation bar and withdraw button show, and a confirmation dialog
        // guards the request.
        if (type == 0 && classify==0){
            rlOpera.setVisibility(View.VISIBLE);
            lyApplyOpera.setVisibility(View.VISIBLE);

            lyApplyOpera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ExamineDetailActivity.this);
                    builder.setMessage("确定撤销该审批单")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Every withdraw passes CANCEL_APPLY, so onSuccessResult
                                    // broadcasts "cancel_apply". Types 4 and 5 share
                                    // fillclockCancelOpera and pass their own number through to
                                    // OaPresenter.withdrawFillClock.
                                    switch (applyType){
                                        case 1://请假
                                            leaveCancelOpera(CANCEL_APPLY);
                                            break;
                                        case 2://外出
                                            BusinessCancelOpera(CANCEL_APPLY);
                                            break;
                                        case 3://加班
                                            workovertimeCancelOpera(CANCEL_APPLY);
                                            break;
                                        case 4://补卡
                                            fillclockCancelOpera(4,CANCEL_APPLY);
                                            break;
                                        case 5:
                                            fillclockCancelOpera(5,CANCEL_APPLY);
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                }
            });
        }
        // Approve mode: the operation bar shows the agree and reject buttons.
        if (type == 1 && classify==1){
            rlOpera.setVisibility(View.VISIBLE);
            lyExamineOpera.setVisibility(View.VISIBLE);

            lyAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agree sends decision 1 with an empty cause and status 0. Types 3, 4 and 5
                    // also pass their type number to the presenter call.
                    switch (applyType) {
                        case 1:
                            leaveOpera(0, 1, "");
                            break;

                        case 2:
                            BusinessTripOpera(0, 1, "");
                            break;

                        case 3:
                            workovertimeOpera(3, 0, 1, "");
                            break;

                        case 4:
                            fillclockOpera(4, 0, 1, "");
                            break;

                        case 5:
                            fillclockOpera(5, 0, 1, "");
                            break;
                    }
                }
            });

            lyReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reject first asks for a reason in a dialog, then sends decision 0.
                    popReject();
                }
            });

        }
        tvApartment.setText(examineInfo.getUserTeamOrg());
        // An empty or null department shows "--" instead.
        if (TextUtils.isEmpty(examineInfo.getUserTeamOrg())) {
            tvApartment.setText("--");
        }
        //加班地址
        mAddress.setText(examineInfo.getOvertimeAddress());
        if (TextUtils.isEmpty(examineInfo.getOvertimeAddress())) {
            mAddress.setText("--");
        }

        // The avatar path from the request is appended to HostInfo.LOGIN_HOST to form the image
        // URL.
        ImageLoadUtil.INSTANCE.loadCircle(this, HostInfo.LOGIN_HOST + examineInfo.getUserHeadPic(), ivHeadPic);
        tvLeaveTime.setText(examineInfo.getTimeLengthString() + "");
        // The + "" above turns null into text, but TextUtils.isEmpty(null) is true, so a missing
        // duration string still ends up as "--".
        if (TextUtils.isEmpty(examineInfo.getTimeLengthString())) {
            tvLeaveTime.setText("--");
        }
        // Overtime shows the numeric timeLength with an hour unit instead of the duration string.
        // The actual duration is written here without a unit, and initDatas later rewrites it with
        // one.
        if (applyType == 3) {
            tvLeaveTime.setText(examineInfo.getTimeLength() + "小时");
            if (examineInfo.getActualTimeLength() != null){
                tv_actual_leave_time.setText(DoubleArith.div(Double.valueOf(examineInfo.getActualTimeLength()), Double.valueOf(60), 2) + "");
                ll_actual_total_time.setVisibility(View.VISIBLE);
            }
        }
        LogUtils.e("ExamineFragment", applyType);
        // Type 5 appends the application type name to the user name and shows the apply time in
        // the start-time row. Other types show the plain name, the start time and the leave-type
        // name.
        if (applyType == 5 ) {
            tvUserName.setText(examineInfo.getUserRealname() + "的" +
                    LeaveTypeUtils.getApplicationType(examineInfo.getApplicationType()));
            //申请时间
            tvStartTime.setText(dateChange(examineInfo.getApplyTime()));
            //申请类型
            tvLeaveType.setText(LeaveTypeUtils.getApplicationType(examineInfo.getApplicationType()));
        } else {
            tvStartTime.setText(dateChange(examineInfo.getStartTime()));//开始时间
            tvLeaveType.setText(LeaveTypeUtils.getLeaveType(examineInfo.getLeaveType()));//休假类型
            tvUserName.setText(examineInfo.getUserRealname());
        }

        // These rows are filled for every type. The visibility settings in initDatas decide which
        // one the user actually sees.
        tvEndTime.setText(dateChange(examineInfo.getEndTime()));//结束时间
        tvLeaveReason.setText(examineInfo.getCause() + "");//请假理由
        tvOutReason.setText(examineInfo.getCause() + "");//外出理由
        tvOutArea.setText(examineInfo.getOutArea() + "");//外出地点

        if (applyType == 4) {
            // A fillClockType of 1 shows the clock-in card. Any other value shows the clock-out
            // card.
            tv_fillclock_class.setText(1 == examineInfo.getFillClockType() ? "上班卡" : "下班卡");
            tv_fillclock_time.setText(dateChange(examineInfo.getFillClockTime()));
            tv_fillclock_reason.setText(examineInfo.getCause());
        }

        // The same cause also fills the overtime-reason row, which type 5 relabels as the
        // application description.
        tv_workovertime_reason.setText(examineInfo.getCause());

        /**
         * 审批详情附件显示
         */
        List<FileEntity> fileEntities = setFileDatas(examineInfo.getImages());
        // Each attachment URL becomes a FileEntity through setFileDatas, so a null image list
        // yields an empty strip.
        UploadFileAdapter adapter = new UploadFileAdapter(this, fileEntities);
        adapter.setShow(true);
        adapter.setOnItemClickListener(new UploadFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FileEntity entity, int position, UploadFileAdapter.FilesViewHolder holder) {
                // The whole attachment list is rebuilt into HmCAdImageVo items on each click, so
                // the media viewer receives every file plus the clicked index.
                List<HmCAdImageVo> imageList = new ArrayList<>();
                for (FileEntity mediaEntity : fileEntities) {
                    HmCAdImageVo hmCAdImageVo = new HmCAdImageVo();
                    String url = mediaEntity.getImgUrl();
                    // Any URL starting with "http", including https, is treated as remote;
                    // anything else is treated as a local path.
                    if (url.startsWith("http")) {
                        hmCAdImageVo.setNetUrl(url);
                    } else {
                        hmCAdImageVo.setLocalUrl(url);
                    }
                    //设置type
                    if (url.endsWith(".jpg") || url.endsWith(".png") ||
                            url.endsWith(".jpeg") || url.endsWith(".gif") ||
                            url.endsWith(".jpg?s=1") || url.endsWith(".gif?s=1") ||
                            url.endsWith(".png?s=1") || url.endsWith(".jpeg?s=1")
                    ) {
                        hmCAdImageVo.setType("IMAGE");
                    } else if (url.endsWith(".mp4") || url.endsWith(".mp3") || url.endsWith(".mov")) {
                        hmCAdImageVo.setType("VIDEO");
                    } else if (url.endsWith(".pdf")) {
                        hmCAdImageVo.setType("pdf");
                    } else {
                        hmCAdImageVo.setType("doc");
                    }
                    LogUtils.e("onItemClick", url);
                    imageList.add(hmCAdImageVo);
                }
                LogUtils.e("ExamineDetailActivity", imageList.get(position).getType());
                if (imageList.get(position).getType() == "IMAGE" || imageList.get(position).getType() == "VIDEO") {
                    // Images and videos open in the media viewer registered on CollectSdk. If none
                    // is registered, the click does nothing.
                    if (CollectSdk.INSTANCE.getMMediaOpreation() != null) {
                        CollectSdk.INSTANCE.getMMediaOpreation().onCheckBig(imageList, position, rlBack);
                    }
                } else if (imageList.get(position).getType() == "pdf") {
                    // PDFs open in the in-app viewer with the clicked entity's URL and file name.
                    HmcPdfViewerActivity.start(ExamineDetailActivity.this,entity.getImgUrl(),entity.getFileName());
                } else {
                    String fileExt = entity.getImgUrl().substring(entity.getImgUrl().lastIndexOf('.') + 1).toLowerCase();
                    // Other files go to any app that can view the URL. NO_HISTORY keeps that app's
                    // screen out of the back stack once the user leaves it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(entity.getImgUrl());
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no installed app can handle the URL, a toast is shown instead of
                        // crashing.
                        ToastUtils.showShort("没有可打开该文件的应用");
                    }
                }
            }
        });
        rcFiles.setAdapter(adapter);

        /**
         * 审批详情审批流程头像
         */
        List<ExamineInfo.ApproverVo> approverVoList = examineInfo.getApproverVos();
        // The applicant is placed first in the chain with approvalState -1, so the adapter shows
        // the requester ahead of the approvers.
        ExamineInfo.ApproverVo applicant = new ExamineInfo().newApproverVo();
        applicant.setRealName(examineInfo.getUserRealname());
        applicant.setApprovalState(-1);
        applicant.setHeadPic(examineInfo.getUserHeadPic());
        approverVoList.add(0, applicant);

        ExaminePeopleAdapter adapter1 = new ExaminePeopleAdapter(this, approverVoList);
        rcExaminePeople.setAdapter(adapter1);
    }

    /**
     * Wraps each URL string in a FileEntity that has only imgUrl set. Null input gives an empty
     * list, and an empty list gives an empty list.
     */
    private List<FileEntity> setFileDatas(List<String> imgs) {
        List<FileEntity> fileEntities = new ArrayList<>();
        if (imgs == null) {
            return fileEntities;
        }
        for (String s : imgs) {
            FileEntity entity = new FileEntity();
            entity.setImgUrl(s);
            fileEntities.add(entity);
        }
        return fileEntities;
    }

    /**
     * 时间转换
     *
     * @param s
     * @return
     */
    private String dateChange(long s) {
        // Treats s as epoch milliseconds and formats it in the device's default time zone; for
        // example, 0 gives 1970-01-01 00:00 shifted to local time.
        Date date = new Date(s);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str = sdf.format(date);
        return str;
    }

    /************************************* 网络请求************************************************************/
    private void leaveOpera(final int status, int type, String cause) {
        // Sends a leave decision: type is the decision as a string ("1" agree, "0" reject) and
        // cause is the reject reason. status is kept for onSuccessResult, and both callbacks close
        // the loading dialog stored here.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.auditLeave(examineInfo.getId(), String.valueOf(type), cause, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                onSuccessResult(status);
            }

            @Override
            public void onFail(Object object) {
                onErrorResult(object.toString());
            }
        });
    }

    private void BusinessTripOpera(final int status, int type, String cause) {
        // Same flow as leaveOpera, sent through OaPresenter.auditOut for outing requests.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.auditOut(examineInfo.getId(), String.valueOf(type), cause, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                onSuccessResult(status);
            }

            @Override
            public void onFail(Object object) {
                onErrorResult(object.toString());
            }
        });
    }

    private void workovertimeOpera(int type, final int status, int type2, String cause) {
        // type is the request kind (3 from agree and reject, 5 from reject of a type-5 request)
        // and goes to auditOvertime ahead of the id. type2 is the decision.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.auditOvertime(type, examineInfo.getId(), String.valueOf(type2), cause, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                onSuccessResult(status);
            }

            @Override
            public void onFail(Object object) {
                onErrorResult(object.toString());
            }
        });
    }

    private void fillclockOpera(int type, final int status, int type2, String cause) {
        // type is 4 or 5, passed to auditFillClock along with the id and the decision in type2.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.auditFillClock(type, examineInfo.getId(), String.valueOf(type2), cause, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                onSuccessResult(status);
            }

            @Override
            public void onFail(Object object) {
                onErrorResult(object.toString());
            }
        });
    }

    /**
     * 请假撤销审批
     */
    private void leaveCancelOpera(int status) {
        // Withdraws a leave request by id. The status argument only steers the broadcast in
        // onSuccessResult.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.withdrawLeave(examineInfo.getId() , new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                onSuccessResult(status);
            }

            @Override
            public void onFail(Object object) {
                onErrorResult(object.toString());
            }
        });
    }

    /**
     * 外出撤销审批
     */
    private void BusinessCancelOpera(int status) {
        // Withdraws an outing request by id, with the same callback handling as the other withdraw
        // methods.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.withdrawOut(examineInfo.getId(), new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                onSuccessResult(status);
            }

            @Override
            public void onFail(Object object) {
                onErrorResult(object.toString());
            }
        });
    }

    /**
     * 加班撤销审批
     */
    private void workovertimeCancelOpera(int status) {
        // Withdraws an overtime request by id, with the same callback handling as the other
        // withdraw methods.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.withdrawOvertime(examineInfo.getId(), new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                onSuccessResult(status);
            }

            @Override
            public void onFail(Object object) {
                onErrorResult(object.toString());
            }
        });
    }

    /**
     * 补卡撤销审批
     */
    private void fillclockCancelOpera(int type, int status) {
        // type is 4 or 5 and is passed to withdrawFillClock with the id, so both kinds share one
        // endpoint method.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.withdrawFillClock(type, examineInfo.getId(), new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                onSuccessResult(status);
            }

            @Override
            public void onFail(Object object) {
                onErrorResult(object.toString());
            }
        });
    }

    /**
     * 拒绝原因
     */
    private void popReject() {
        // The reason box is capped at 50 characters. An empty reason is still accepted and sent.
        final EditText editText = new EditText(this);
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        editText.setFilters(filters);

        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("请输入拒绝理由").setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read only when confirm is pressed, so it reflects the final
                        // input.
                        String reason = editText.getText().toString();
                        switch (applyType) {
                            case 1:
                                leaveOpera(0, 0, reason);
                                break;

                            case 2:
                                BusinessTripOpera(0, 0, reason);
                                break;

                            case 3:
                                workovertimeOpera(3, 0, 0, reason);
                                break;

                            case 4:
                                fillclockOpera(4, 0, 0, reason);
                                break;

                            case 5:
                                workovertimeOpera(5, 0, 0, reason);
                                break;
                        }
                    }
                }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // Cancel has an empty listener; the dialog still closes because AlertDialog dismisses on
        // any button click.
        inputDialog.show();
    }

    /**
     * Status 0 comes from both agree and reject and broadcasts "agree_examine". CANCEL_APPLY
     * broadcasts "cancel_apply". Either way the request id is attached and the screen finishes.
     * Any other status only shows the toast and leaves the screen open.
     */
    public void onSuccessResult(int status) {
        LoadingDialogUtil.closeDialog(loadingDilog);
        ToastUtils.showShort("操作成功");
        if (status == 0) {
            Intent intent = new Intent("agree_examine");
            intent.putExtra("applyId", examineInfo.getId());
            sendBroadcast(intent);
            finish();
        }
        if (status == CANCEL_APPLY) {
            Intent intent = new Intent("cancel_apply");
            intent.putExtra("applyId", examineInfo.getId());
            sendBroadcast(intent);
            finish();
        }
    }

    /**
     * On failure the dialog closes and the error text is toasted. The screen stays open, so the
     * user can try again.
     */
    public void onErrorResult(String erroInfo) {
        LoadingDialogUtil.closeDialog(loadingDilog);
        ToastUtils.showShort(erroInfo);
    }
}
