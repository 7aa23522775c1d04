/*
 * Shows a list of followed or following users in a ListView and lets each row follow or unfollow
 * that user through a server call. The flag passed to the constructor picks the mode: 0 reads the
 * befollowname field of each entry and only offers cancelling, while any other value reads
 * followname and offers follow or cancel depending on getEachFollow. A button tap runs getfollow,
 * which posts a request with this adapter as its callback. The reply arrives in onReceiveMsg with
 * request code 1, which shows the result and asks the matching fragment to reload.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.MyAreaFollowActivity;
import com.belviro.android.tradecircle.activity.OthersHomeActivity;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.FollowPeple;
import com.belviro.android.tradecircle.fragment.FollowedFragment;
import com.belviro.android.tradecircle.fragment.FollowingFragment;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class FollowAdapter extends BaseAdapter implements JsonInterface{
    private Context mContext;
    private List<FollowPeple> follows;
    /**
     * 0 selects the list of users being followed, and any other value selects the followers.
     * getView, both click handlers and onReceiveMsg all branch on this same value.
     */
    private int flag;
    public FollowAdapter(Context mContext, List<FollowPeple> follows,int flag) {
        this.mContext= mContext;
        this.follows = follows;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return follows.size();
    }

    @Override
    public Object getItem(int position) {
        return follows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
 // Declared final so both click listeners below capture the entry for this position; they are set
 // again on every bind, so a recycled row never keeps an earlier entry.
 final FollowPeple follow = follows.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_item_layout,null);
            holder = new ViewHolder();
            holder.areaHeadPic = (ImageView) convertView.findViewById(R.id.id_img);
            holder.areaName = (TextView) convertView.findViewById(R.id.tv1);
            holder.leftName = (TextView) convertView.findViewById(R.id.tv2);
            holder.rightText = (TextView) convertView.findViewById(R.id.tv3);
            holder.explaText = (TextView) convertView.findViewById(R.id.tv4);
            holder.agree= (Button) convertView.findViewById(R.id.bt_agree);
            holder.refuse= (Button) convertView.findViewById(R.id.bt_refuse);
            holder.bt= (LinearLayout) convertView.findViewById(R.id.bt);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The shared message row layout has extra fields used by other lists; they are hidden on
        // every bind because this list never fills them.
        holder.leftName.setVisibility(View.GONE);
        holder.rightText.setVisibility(View.GONE);
        holder.refuse.setVisibility(View.GONE);
        // In mode 0 only the label is set, and background and colour stay as the layout defines
        // them, since flag never changes within one adapter.
        if (flag==0){
            holder.agree.setText("已关注");
        }else {
            if(follow.getEachFollow()){
                holder.agree.setText("互相关注");
                holder.agree.setBackgroundResource(R.drawable.follow_bt_bg_each);
                holder.agree.setTextColor(mContext.getResources().getColor(R.color.business_bg));
            }else {
                holder.agree.setText("关注");
                holder.agree.setBackgroundResource(R.drawable.follow_bt_bg);
                holder.agree.setTextColor(mContext.getResources().getColor(R.color.shop_fragment_text1_color));
            }
        }

        // The boolean passed to getfollow means "cancel": mode 0 always cancels, while the other
        // mode cancels a mutual follow and follows back a one-way follower. For example, flag 1
        // with getEachFollow false posts to follow.do with getFollowname.
        holder.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(flag==0){
                    getfollow(true,follow.getBefollowname());
                }else {
                    if(follow.getEachFollow()){
                        getfollow(true,follow.getFollowname());
                    }else {
                        getfollow(false,follow.getFollowname());
                    }
                }

            }
        });
        // The stored head picture path is relative, so it is prefixed with the login host before
        // the image loader fetches it and crops it to a circle.
        String img =MyApplication.LOGIN_HOST+follow.getHeadPic();
        ImageOptions Imageoptions = new ImageOptions.Builder().setCircular(true).build();
        x.image().bind(holder.areaHeadPic,img,Imageoptions);
        holder.areaName.setText(follow.getNickName());
        if (flag==0){
            holder.explaText.setText("云号:"+follow.getBefollowname());
        }else {
            holder.explaText.setText("云号:"+follow.getFollowname());
        }
        // Tapping the row opens the other user's home page for the same name that explaText shows.
        // The cast requires mContext to be a MyAreaFollowActivity, and any other Context throws
        // ClassCastException here.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,OthersHomeActivity.class);
                if (flag==0){
                    intent.putExtra("userName",follow.getBefollowname());
                }else {
                    intent.putExtra("userName",follow.getFollowname());
                }
                ((MyAreaFollowActivity)mContext).startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * 是否关注
     * @param follow
     */
    private void getfollow(Boolean follow, String name){
        // follow false selects the follow endpoint and true selects the cancel endpoint; both are
        // resolved against EXHIBATION_HOST.
        String methdString;
        if(!follow){
            methdString="/phone/followPeple/follow.do";
        }else{
            //取消关注
            methdString= "/phone/followPeple/cancelFollow.do";
        }
        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + methdString);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("befollowName", name);
        // Request code 1 ties the reply to the check in onReceiveMsg(Object, int); the response is
        // parsed into TradeBase and delivered to this adapter.
        PostEntity entity = new PostEntity(this,1,TradeBase.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    public static class ViewHolder{
        public ImageView areaHeadPic;
        public TextView areaName;
        public TextView leftName;
        public TextView rightText;
        public TextView explaText;
        public Button agree;
        public Button refuse;
        public LinearLayout bt;
    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    private static final int REFRESHDATA=10;
    @Override
    public void onReceiveMsg(Object t, int what) {
        // Handles only replies to getfollow (code 1) that parsed as TradeBase. State -1 shows a
        // generic toast, 0 means success, and any other state shows the server's stateInfo text.
        // On success the list reloads through the static fragment reference for this mode, so that
        // fragment must already exist; only mode 0 also shows a success toast.
        if(1==what &&t instanceof TradeBase ){
            TradeBase tradeBase = (TradeBase) t;
            if(-1==tradeBase.getState()){
                ToastTools.show(mContext);
            }else {
                if (tradeBase.getState()==0){
                    if(flag==0){
                        Toast.makeText(mContext,"取消关注成功",Toast.LENGTH_LONG).show();
                        FollowingFragment.mFragment.getData(REFRESHDATA);
                    }else {
                        FollowedFragment.mFragment.getData(REFRESHDATA);
                    }

                }else { //存在异常
                    Toast.makeText(mContext,tradeBase.getStateInfo(),Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int what) {

    }

    @Override
    public void onError(Throwable ex, int what) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
