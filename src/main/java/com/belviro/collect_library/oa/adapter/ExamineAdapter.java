/*
 * Binds approval requests to list rows with a title, a time and the applicant's avatar, through
 * BaseQuickAdapter's convert callback. The title depends on the request's type code and on the
 * adapter's type field. Code 5 is further split by applicationType. When the type field is 0 the
 * title is only the request kind; any other value prefixes the applicant's real name and 的. Code-5
 * requests format their time with DateUtils.getDateToString2, all others with DateUtils.fromToday.
 */
package com.belviro.collect_library.oa.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.ExamineInfo;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.utils.DateUtils;
import com.belviro.collect_library.oa.utils.LeaveTypeUtils;

import java.util.Date;
import java.util.List;

public class ExamineAdapter extends BaseQuickAdapter<ExamineInfo,BaseViewHolder> {
    /**
     * 0 selects titles without the applicant's name; it stays 0 until setType is called.
     */
    private int type;

    public ExamineAdapter(List<ExamineInfo> data) {
        super(R.layout.hm_c_examine_item,data);
    }

    public void setType(int type){
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, ExamineInfo item) {
        // Stays null when the type code is outside 1 to 5, or when code 5 has an applicationType
        // outside 1 to 9; null is then passed to setText.
        String TitleInfo=null;
        if(item.getType() == 1){
            if(type == 0){
                // Code 1 uses the leave-type name from LeaveTypeUtils followed by 申请, prefixed
                // with the applicant's name when the type field is non-zero.
                TitleInfo=LeaveTypeUtils.getLeaveType(item.getLeaveType())+"申请";
            }else{
                TitleInfo=item.getUserRealname()+"的"+LeaveTypeUtils.getLeaveType(item.getLeaveType())+"申请";
            }
        }else  if(item.getType() == 2){
            if(type == 0){
                TitleInfo="外出申请";
            }else{
                TitleInfo=item.getUserRealname()+"的外出申请";
            }
        }else if(item.getType() == 3){
            if(type == 0){
                TitleInfo="加班申请";
            }else{
                TitleInfo=item.getUserRealname()+"的加班申请";
            }
        }else if(item.getType() == 4){
            if(type == 0){
                TitleInfo="打卡补卡申请";
            }else{
                TitleInfo=item.getUserRealname()+"的打卡补卡申请";
            }
        }else if(item.getType() ==5){
            // With a non-zero type field every case ends in 申请, even where the type-0 title lacks
            // it: 物品领用 becomes the name plus 的物品领用申请.
            switch (item.getApplicationType()){
                case 1:
                    if(type == 0){
                        TitleInfo="物品领用";
                    }else{
                        TitleInfo=item.getUserRealname()+"的物品领用申请";
                    }
                    break;
                case 2:
                    if(type == 0){
                        TitleInfo="采购申请";
                    }else{
                        TitleInfo=item.getUserRealname()+"的采购申请";
                    }
                    break;
                case 3:
                    if(type == 0){
                        TitleInfo="招聘申请";
                    }else{
                        TitleInfo=item.getUserRealname()+"的招聘申请";
                    }
                    break;
                case 4:
                    if(type == 0){
                        TitleInfo="转正申请";
                    }else{
                        TitleInfo=item.getUserRealname()+"的转正申请";
                    }
                    break;
                case 5:
                    if(type == 0){
                        TitleInfo="离职申请";
                    }else{
                        TitleInfo=item.getUserRealname()+"的离职申请";
                    }
                    break;
                case 6:
                    if(type == 0){
                        TitleInfo="差旅报销";
                    }else{
                        TitleInfo=item.getUserRealname()+"的差旅报销申请";
                    }
                    break;
                case 7:
                    if(type == 0){
                        TitleInfo="用章申请";
                    }else{
                        TitleInfo=item.getUserRealname()+"的用章申请";
                    }
                    break;
                case 8:
                    if(type == 0){
                        TitleInfo="日常报销";
                    }else{
                        TitleInfo=item.getUserRealname()+"的日常报销申请";
                    }
                    break;
                case 9:
                    if(type == 0){
                        TitleInfo="资金使用申请";
                    }else{
                        TitleInfo=item.getUserRealname()+"的资金使用申请";
                    }
                    break;
            }

        }
        if (item.getType() == 5){
            // Here getApplyTime goes straight to DateUtils; the other branch wraps it in a Date,
            // which reads it as milliseconds since the epoch.
            helper.setText(R.id.tv_title,TitleInfo).setText(R.id.tv_time,""+DateUtils.getDateToString2(item.getApplyTime()));
        }else{
            helper.setText(R.id.tv_title,TitleInfo).setText(R.id.tv_time,""+ DateUtils.fromToday(new Date(item.getApplyTime())));

        }

        // mContext comes from BaseQuickAdapter, and the avatar URL is HostInfo.LOGIN_HOST plus the
        // applicant's head-picture path.
        ImageLoadUtil.INSTANCE.loadCircle(mContext,HostInfo.LOGIN_HOST+item.getUserHeadPic(),(ImageView) helper.getView(R.id.iv_pic));

    }
}
