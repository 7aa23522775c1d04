/*
 * Shows government-affairs notices in a RecyclerView and marks them read when they are opened.
 * Each row shows the time, title and content, plus an unread marker while the notice's read status
 * is 0. Tapping the content area flips an unread notice to read on the bean, then posts its id
 * through readGovernment. It then opens ShareWebviewActivity with the notice's push id. setData
 * puts each new batch at the front of the backing list.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.entity.GovernmonetAffairsEntity;
import com.belviro.android.news.activity.ShareWebviewActivity;
import com.belviro.android.news.entity.ChciStates;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GovernmonetAffairsAdapter extends RecyclerView.Adapter<GovernmonetAffairsAdapter.Viewholder> {


    private static final int NOT_READ=0;
    private static final int READ=1;
    /**
     * readGovernment posts the noticeId form field to this endpoint. It is built from
     * MyApplication.HMT_HOST once, when the class loads.
     */
    public static final String url= MyApplication.HMT_HOST+"/government_affairs_notice/updateHasRead.do";

    private Context context;
    private List<GovernmonetAffairsEntity.ResInfoBean.NoticesBean> list;


    public GovernmonetAffairsAdapter(Context context, List<GovernmonetAffairsEntity.ResInfoBean.NoticesBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * New items go before the existing ones. For example, 10 shown plus 3 new gives 13, with the
     * new three at positions 0 to 2. When nothing is shown yet, the passed list itself becomes the
     * backing list.
     */
    public void setData(List<GovernmonetAffairsEntity.ResInfoBean.NoticesBean> list) {

        if (this.list != null&&this.list.size()>0) {
            this.list.addAll(0, list);
        } else {
            this.list = list;
        }
        // Here list is the parameter, which shadows the field. The inserted range is therefore the
        // size of the new batch, not of the merged list.
        notifyItemRangeInserted(0, list.size());
    }


    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.item_governmonet_affairs,parent,false);

        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {

        final GovernmonetAffairsEntity.ResInfoBean.NoticesBean noticesBean = list.get(position);

        // Null fields are set to empty text so that a recycled row does not keep the previous
        // notice's text.
        if (noticesBean.getTime()!=null){
            holder.tvTime.setText(noticesBean.getTime());
        }else {
            holder.tvTime.setText("");
        };
        holder.tvTitle.setText(noticesBean.getTitle()!=null?noticesBean.getTitle():"");
        holder.tvContent.setText(noticesBean.getContend()!=null?noticesBean.getContend():"");


        // Only status 0 shows the marker; any other value, not just 1, hides it.
        if (noticesBean.getReadStatus()==NOT_READ){
            holder.ivIsRead.setVisibility(View.VISIBLE);
        }else {
            holder.ivIsRead.setVisibility(View.GONE);
        }

        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               Intent intent=new Intent(context, ShareWebviewActivity.class);

                // The status changes on the bean before the request is sent. Later taps on the
                // same notice therefore post nothing, and the row hides its marker on its next
                // bind.
                if (noticesBean.getReadStatus()==NOT_READ){
                    noticesBean.setReadStatus(READ);
                    readGovernment(noticesBean.getId());
                }

                intent.putExtra("pushId",noticesBean.getPushId());
                context.startActivity(intent);


            }
        });
    }


    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    public class Viewholder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_isRead)
        ImageView ivIsRead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public Viewholder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    private void readGovernment(int id){

        Map<String, String> map = new HashMap<>();
        map.put("noticeId", String.valueOf(id));

        HttpManager.getInstance().post(url, map, new BaseCallBack<ChciStates>() {
            @Override
            public void onFailure(int reqCode, Exception e) {

            }

            @Override
            public void onSuccess(ChciStates chciStates) {

              // A reply state of 0 is the only case that redraws all rows. Other states and failed
              // requests leave the list untouched.
              if (chciStates.getState()==0){
               notifyDataSetChanged();
              }





            }
        });








    }



}
