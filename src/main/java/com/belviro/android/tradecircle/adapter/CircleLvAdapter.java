/*
 * Shows trade circles in a ListView and handles each row's join and follow actions. getView fills
 * a recycled row from the CircleVo at that position and highlights every match of the search value
 * in the name and introduction. Join clicks check login, then call getPermission, which asks the
 * server for the join rules and opens RequestAddCircleActivity. Follow clicks call concerCircle or
 * cancelCircle. On success, these change the CircleVo in the shared list and call
 * notifyDataSetChanged, so getView redraws the row from the updated data.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.RequestAddCircleActivity;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleJoinAuthority;
import com.belviro.android.tradecircle.entity.circle.PermissionEntity;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.belviro.android.tradecircle.view.ImageNineGridLayout;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CircleLvAdapter extends BaseAdapter {

    /**
     * One Gson instance parses the responses of all the network callbacks below.
     */
    private Gson gson = new Gson();
    private Context context;
    /**
     * This is the same list object the caller passed in. cancelCircle can remove items from it, so
     * the caller's list shrinks as well.
     */
    private List<CircleVo> list;
    //第一条的灰色线是否显示
    private boolean showFirstLine = true;

    private boolean isSearch;
    private String searchVal;

    /**
     * Only cancelCircle reads this. With value 3, an unfollowed circle is removed from the list
     * instead of just losing its follow flag. It stays 0 when the two-argument constructor is
     * used.
     */
    private int pageType;

    public void setShowFirstLine(boolean show) {
        showFirstLine = show;
    }


    public void setSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    /**
     * The value is only read inside getView, so a new value shows once rows are next bound.
     */
    public void setSearchVal(String searchVal) {
        this.searchVal = searchVal;
    }


    public CircleLvAdapter(Context context, List<CircleVo> list) {
        this.context = context;
        this.list = list;

    }

    public CircleLvAdapter(Context context, List<CircleVo> list, int pageType) {
        this.context = context;
        this.list = list;
        this.pageType = pageType;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    //缓存圆形的属性
    public ImageOptions imageOptions = new ImageOptions.Builder()
            .setCircular(true).build();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The CircleVo is final because the click listeners created below capture it and act on
        // this row's circle when clicked.
        final CircleVo circleVo = list.get(position);
        // A new row is inflated and its views are looked up only once. A recycled row reuses the
        // ViewHolder stored in its tag. For that reason every field set below must be set on both
        // branches, or a reused row keeps the previous circle's state.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.trade_circle_item, parent, false);
            holder.tvCircleName = convertView.findViewById(R.id.tv_circle_name);
            holder.tvMemCount = convertView.findViewById(R.id.tv_mem_count);
            holder.tvGoFirst = convertView.findViewById(R.id.tv_go_first);
            holder.tvSecretCircle = convertView.findViewById(R.id.tv_secret_circle);
            holder.tvCircleArea = convertView.findViewById(R.id.tv_circle_area);
            holder.ivCircleHead = convertView.findViewById(R.id.iv_head);
            holder.lyReport = convertView.findViewById(R.id.ly_report);
            holder.lyShare = convertView.findViewById(R.id.ly_share);
            holder.lyConcern = convertView.findViewById(R.id.ly_concern);
            holder.ivConcern = convertView.findViewById(R.id.iv_concern);
            holder.tvSummary = convertView.findViewById(R.id.tv_summary);
            holder.tvJoin = convertView.findViewById(R.id.tv_join);
            holder.ivJoin = convertView.findViewById(R.id.iv_join);
            holder.viewLine = convertView.findViewById(R.id.view_line);
            holder.lyJoinCircle = convertView.findViewById(R.id.ly_join_circle);
            holder.ivNineImg = convertView.findViewById(R.id.iv_ngrid_layout);
            // These grid settings are made once per inflated row because they are the same for
            // every circle. The URL list itself changes per row.
            holder.ivNineImg.setIsShowAll(false);
            holder.ivNineImg.setSpacing(10.0f);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        /*初始化下方图片*/
        holder.ivNineImg.setUrlList(circleVo.getImages());
        SpannableStringBuilder builder = new SpannableStringBuilder(circleVo.getName());
        // Offset 0 starts the recursion at the start of the full name, so span positions match the
        // builder.
        setBuilderColor(builder, circleVo.getName(), 0);
        holder.tvCircleName.setText(builder);

        SpannableStringBuilder builder1 = new SpannableStringBuilder(circleVo.getIntroduce());
        setBuilderColor(builder1, circleVo.getIntroduce(), 0);
        holder.tvSummary.setText(builder1);

        // Only the first row's divider can be hidden, through showFirstLine. Every other row
        // always shows it.
        if (position == 0) {
            if (showFirstLine) {
                holder.viewLine.setVisibility(View.VISIBLE);
            } else {
                holder.viewLine.setVisibility(View.GONE);
            }
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        holder.tvMemCount.setText("圈子成员：" + circleVo.getMemberCount());
        x.image().bind(holder.ivCircleHead, circleVo.getHeadpic());
        holder.tvCircleArea.setText(circleVo.getKqName());
        // The listener is cleared for joined circles, so a recycled row that last showed an
        // unjoined circle stops starting the join flow.
        if (circleVo.isIfJoin() == true) {
            //是否已加入
            holder.lyJoinCircle.setOnClickListener(null);
            holder.ivJoin.setVisibility(View.GONE);
            holder.tvJoin.setText("已加入");
            holder.tvJoin.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.ivJoin.setVisibility(View.VISIBLE);
            holder.tvJoin.setText("加入");
            holder.tvJoin.setTextColor(Color.parseColor("#666666"));
            holder.lyJoinCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user gets a toast and LoginActivity. Only a logged-in user
                    // reaches getPermission, which needs the SSOID ticket.
                    if(!NewApplication.instance.isLogin()){
                        ToastTools.show(context, "请先登录");
                        login();
                    }else{
                        getPermission(circleVo);
                    }
                }
            });
        }
        // A visit type of "MEMBER" shows the secret-circle tag. Any other value, including null,
        // hides it.
        if ("MEMBER".equals(circleVo.getVisittype())) {
            //注意，有的是隐藏的
            holder.tvSecretCircle.setVisibility(View.VISIBLE);
        } else {
            holder.tvSecretCircle.setVisibility(View.GONE);
        }

        if ("FIXED_CIRCLE".equals(circleVo.getType())) {
            //置顶
            holder.tvGoFirst.setVisibility(View.VISIBLE);
        } else {
            holder.tvGoFirst.setVisibility(View.GONE);
        }
        // The follow button is hidden only when the user has not joined and the circle's visit
        // type is "MEMBER". In every other combination it is shown.
        if (circleVo.isIfJoin() == false && "MEMBER".equals(circleVo.getVisittype())) {
            holder.lyConcern.setVisibility(View.GONE);
        } else {
            holder.lyConcern.setVisibility(View.VISIBLE);
        }
        holder.lyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.lyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The icon reflects the follow flag at bind time. After a follow or unfollow succeeds,
        // notifyDataSetChanged reruns this so the icon matches the new flag.
        if (circleVo.getIsFollow() == true) {
            holder.ivConcern.setImageResource(R.mipmap.trade_circle_care_selected);
        } else {
            holder.ivConcern.setImageResource(R.mipmap.trade_circle_care);
        }
        holder.lyConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when the click happens, not when the row is bound, so a click
                // after a state change calls the right request.
                if (circleVo.getIsFollow() == true) {
                    //取消关注
                    cancelCircle(circleVo);
                } else {
                    //关注
                    concerCircle(circleVo);
                }
            }
        });
        return convertView;
    }

    /**
     * Marks each non-overlapping match of searchVal in val with a red span, then recurses on the
     * text after the match. lastLength carries how far the substring is from the start of the
     * builder. Example: val "abcab" with search "ab" marks 0–2, recurses on "cab" with offset 2
     * and marks 3–5, then recurses on "" with offset 5, where indexOf returns -1 and the recursion
     * ends.
     */
    private void setBuilderColor(SpannableStringBuilder builder, String val, int lastLength) {
        // The empty check is needed because indexOf of an empty string is 0 for any text. Without
        // it the recursion would never advance.
        if(searchVal == null || searchVal.isEmpty()){return;}
        int indexFirst = val.indexOf(this.searchVal);
        //搜索的关键字与圈子名称相关联,红色
        ForegroundColorSpan foreSpan = null;
        if (indexFirst > -1) {
            foreSpan = new ForegroundColorSpan(Color.RED);
            // The span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a match
            // is not colored.
            builder.setSpan(foreSpan, indexFirst + lastLength, indexFirst + lastLength + this.searchVal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setBuilderColor(builder, val.substring(indexFirst + this.searchVal.length()), indexFirst + lastLength + this.searchVal.length());
        }
    }

    /**
     * Holds the views found once per inflated row, stored in the row's tag for reuse.
     */
    public class ViewHolder {

        public TextView tvCircleName;
        public TextView tvMemCount;
        public TextView tvGoFirst;
        public TextView tvSecretCircle;
        public TextView tvCircleArea;
        public ImageView ivCircleHead;
        public LinearLayout lyReport;
        public LinearLayout lyShare;
        public LinearLayout lyConcern;
        public ImageView ivConcern;
        public TextView tvSummary;
        public TextView tvJoin;
        public ImageView ivJoin;
        public View viewLine;
        public LinearLayout lyJoinCircle;
        public ImageNineGridLayout ivNineImg;
    }


    /**
     * Starts LoginActivity from the adapter's context. It is called from the join listener when no
     * user is logged in.
     */
    public void login() {
        Intent it = new Intent(context, LoginActivity.class);
        context.startActivity(it);
    }

    /**
     * 举报圈子
     */
    public void reportCircle(CircleVo circleVo) {
        // Sends the circle id as markid with liketype SUBJECT to the like endpoint. Every callback
        // is empty, so the outcome is never shown to the user.
        String url = MyApplication.EXHIBATION_HOST + "/phone/like/like.do";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        requestParams.addBodyParameter("markid", circleVo.getCircleid() + "");
        requestParams.addBodyParameter("liketype", "SUBJECT");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * A state of 0 in the response counts as success. The CircleJoinAuthority comes from the
     * server's resInfo, not from the CircleVo. Any other state shows the server's stateInfo as a
     * toast. A network error shows a generic retry message.
     */
    private void getPermission(final CircleVo circleVo) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/getJoinAuthority.do";
        RequestParams requestParams = new RequestParams(url);
        // The SSOID ticket goes in the query string, while the circle id goes in the POST body.
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        requestParams.addBodyParameter("circleId", circleVo.getCircleid() + "");

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                PermissionEntity permissionEntity = gson.fromJson(result, PermissionEntity.class);
                if (permissionEntity.getState() == 0) {
                    CircleJoinAuthority circleJoinAuthority = permissionEntity.getResInfo().getCircleJoinAuthority();
                    Intent intent = new Intent(context, RequestAddCircleActivity.class);
                    // The same three extras are used by addInCircle, so RequestAddCircleActivity
                    // gets the same keys from either path.
                    intent.putExtra("joinAuthority", circleJoinAuthority);
                    intent.putExtra("circleId", circleVo.getCircleid());
                    intent.putExtra("circleName", circleVo.getName());
                    context.startActivity(intent);
                } else {
                    ToastTools.show(context, permissionEntity.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastTools.show(context, "请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*加入圈子*/
    public void addInCircle(final CircleVo circleVo) {
        // Opens the join request screen right away, using the authority already held on the
        // CircleVo, with no server request.
        CircleJoinAuthority joinAuthority = circleVo.getJoinAuthority();
        Intent intent = new Intent(context, RequestAddCircleActivity.class);
        intent.putExtra("joinAuthority", joinAuthority);
        intent.putExtra("circleId", circleVo.getCircleid());
        intent.putExtra("circleName", circleVo.getName());
        context.startActivity(intent);
    }

    /*关注圈子*/
    public void concerCircle(final CircleVo circleVo) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleFollow/follow.do";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        requestParams.addBodyParameter("circleId", circleVo.getCircleid() + "");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                TradeBase tradeBase = gson.fromJson(result, TradeBase.class);
                // Only a state of 0 changes the local data. The follow flag is set on the shared
                // CircleVo and the list is redrawn. Any other state shows the server's stateInfo.
                // Network errors are silent.
                if (tradeBase.getState()== 0) {
                    TreasureExploreUtils.INSTANCE.explore(1124);
                    circleVo.setIsFollow(true);
                    notifyDataSetChanged();
                    ToastTools.show(context, "已关注该圈子");
                } else {
                    ToastTools.show(context, tradeBase.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void cancelCircle(final CircleVo circleVo) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleFollow/cancelFollow.do";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        requestParams.addBodyParameter("circleId", circleVo.getCircleid() + "");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                TradeBase tradeBase = gson.fromJson(result, TradeBase.class);
                if (tradeBase.getState()== 0) {
                    // When pageType is 3, the circle is taken out of the list instead of being
                    // marked unfollowed. notifyDataSetChanged then drops the row.
                    if (pageType == 3) {
                        list.remove(circleVo);
                    } else {
                        circleVo.setIsFollow(false);
                    }
                    notifyDataSetChanged();
                    // A followOrNotEvent is posted through EventBusUtils after the local change,
                    // for subscribers outside this adapter.
                    EventBusUtils.getInstance().post(new EBMsgEvent.followOrNotEvent());
                    ToastTools.show(context, "已取消关注该圈子");
                } else {
                    ToastTools.show(context, tradeBase.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*分享圈子*/
    public void shareCirle() {

    }
}
