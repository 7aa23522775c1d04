/*
 * Feeds a RecyclerView with system notices, one item_system_notice row per SystemNoticeHtml. For
 * each notice it chooses, by message type, which of the row's two layouts is shown, the mLi list
 * layout or the mCl card layout, and what the action text does. onBindViewHolder resets the view
 * state that a recycled holder may carry over, then wires click listeners. Some of these listeners
 * open other screens directly, and others report to one OnItemChildClickListener. The expand and
 * collapse state of long area notices is kept on each SystemNoticeHtml, so it survives recycling.
 * The read state of examine notices is updated on the server through setRead and then redrawn.
 */
package com.belviro.android.oa.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo;
import com.belviro.android.chci.ChciReqParam;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.circle.utils.UrlUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.DateUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.hmt.LinkMovementMethodOverride;
import com.belviro.android.hmt.activity.RpDialogActivity;
import com.belviro.android.hmt.util.CarryParams;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.news.activity.GoldCardWebActivity;
import com.belviro.android.news.activity.SystemExamineWebActivity;
import com.belviro.android.oa.entity.SystemNoticeHtml;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SystemAreaNotice;
import com.belviro.hmt.domain.SystemExamineNotice;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.domain.SystemPrizeNotice;
import com.belviro.hmt.domain.SystemSelfcardNotice;
import com.belviro.kotlin.sign_in.SignInActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemNoticeAdapter extends RecyclerView.Adapter<SystemNoticeAdapter.Viewholder> {
    /**
     * Returns the live list, not a copy, so any change made through it must be followed by a
     * notify call.
     */
    public List<SystemNoticeHtml> getList() {
        return list;
    }

    /**
     * Backing data. It may be null, and then getItemCount reports zero. The field holds the
     * caller's own list object, so setData mutates that object whenever it already has items.
     */
    private List<SystemNoticeHtml> list;
    private Context context;

    /**
     * Prepends a newer batch. When items already exist, the new ones are inserted at index 0 of
     * the current list. Otherwise the given list replaces the current one. Example: with 5 items
     * held and 3 passed in, the list grows to 8 with the new items at positions 0 to 2, and
     * notifyItemRangeInserted(0, 3) marks only those rows as new.
     */
    public void setData(List<SystemNoticeHtml> list) {
        if (this.list != null && this.list.size() > 0) {
            this.list.addAll(0,list);
        } else {
            this.list = list;
        }
        notifyItemRangeInserted(0,list.size());
    }

    public SystemNoticeAdapter(Context context, List<SystemNoticeHtml> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the parent for layout params but passes attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_notice, viewGroup, false);
        Viewholder viewholder=new Viewholder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        final SystemNoticeHtml systemNoticeHtml = list.get(position);
        final SystemNotice systemNotice;
        systemNotice = systemNoticeHtml.getSystemNotice();
        EnumMessageType type = systemNotice.getType();
        // Self-card notices skip the shared title, time and content views, because they fill the
        // card layout instead.
        if(type!=EnumMessageType.MESSAGE_SYSTEM_SELFCARD_NOTICE){
        setClickAble(holder.tvContent, systemNoticeHtml.getContend().toString());
        holder.tvTime.setText(DateUtils.getDateFormDate(systemNotice.getTime()));
        holder.tvTitle.setText(systemNotice.getTitle());}
        // Each branch sets the visibility of mCl and mLi. List-style branches also reset the
        // content line limit, because a recycled holder may still show the previous item's layout
        // or collapsed text.
        switch (type) {
            case MESSAGE_SYSTEM_EXAMINE_NOTICE:
                holder.mCl.setVisibility(View.GONE);
                holder.mLi.setVisibility(View.VISIBLE);
                // This cast relies on every notice of this type being a SystemExamineNotice
                // instance.
                SystemExamineNotice systemExamineNotice = (SystemExamineNotice) systemNotice;
                holder.tvReceive.setText(systemExamineNotice.getLinkName());
                // A gray badge marks a read notice and a red badge an unread one. setRead switches
                // the badge after a successful server update.
                if (systemExamineNotice.getHasRead()) {
                    holder.readState.setText("已读");
                    holder.readState.setBackgroundResource(R.drawable.round_bg_gray_small);
                } else {
                    holder.readState.setText("未读");
                    holder.readState.setBackgroundResource(R.drawable.round_bg_red_small);
                }
                holder.tvReceive.setVisibility(View.VISIBLE);
                holder.readState.setVisibility(View.VISIBLE);
                hideAll(holder);
                holder.tvContent.setEllipsize(null);
                holder.tvContent.setMaxLines(Integer.MAX_VALUE);
                break;
            case MESSAGE_SYSTEM_HONG_LI_NOTICE:
            // Both types show the bottom bar with the jump link, and clicks on that link go to the
            // item-child listener.
            case MESSAGE_SYSTEM_BUSSINIESS_NOTICE:
                holder.mCl.setVisibility(View.GONE);
                holder.mLi.setVisibility(View.VISIBLE);
                holder.tvReceive.setVisibility(View.GONE);
                holder.readState.setVisibility(View.GONE);
                showJump(holder);
                holder.tvContent.setEllipsize(null);
                holder.tvContent.setMaxLines(Integer.MAX_VALUE);
                break;
            case MESSAGE_SYSTEM_AREA_NOTICE:
                holder.mCl.setVisibility(View.GONE);
                holder.mLi.setVisibility(View.VISIBLE);
                holder.tvReceive.setVisibility(View.GONE);
                holder.readState.setVisibility(View.GONE);
                SystemAreaNotice systemAreaNotice = (SystemAreaNotice) systemNotice;
                holder.tvContent.setEllipsize(null);
                holder.tvContent.setMaxLines(Integer.MAX_VALUE);
                // Area notices without a link get expand and collapse handling. Those with a link
                // show the jump bar instead.
                if (StringUtils.isEmpty(systemAreaNotice.getLinkUrl())) {
                    // 通过post等tv_content布局完成后再取行数
                    holder.tvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            // 行数大于3行则需要展开全部和收起,这里只是简单的判断和设置它的初始化状态
                            boolean showAll = systemNoticeHtml.isShowAll();
                            holder.rlShowAll.setSelected(showAll);
                            if (!showAll) {
                                boolean needShow = holder.tvContent.getLineCount() > 3;
                                if (needShow) {
                                    showAll(needShow, holder);
                                } else {
                                    hideAll(holder);
                                }
                            } else {
                                showAll(!showAll, holder);
                            }

                        }
                    });
                } else {
                    showJump(holder);
                }
                // 让内容里的超链接可以响应点击
                holder.tvContent.setOnTouchListener(new LinkMovementMethodOverride());
                break;

            case MESSAGE_SYSTEM_PRIZE_NOTICE:
                holder.mCl.setVisibility(View.GONE);
                holder.mLi.setVisibility(View.VISIBLE);
                // The action text for a prize notice becomes a claim prompt, and clicking it opens
                // RpDialogActivity with the prize id.
                holder.tvReceive.setText("去领取");
                holder.tvReceive.setVisibility(View.VISIBLE);
                holder.readState.setVisibility(View.GONE);
                hideAll(holder);
                holder.tvContent.setEllipsize(null);
                holder.tvContent.setMaxLines(Integer.MAX_VALUE);
                break;
            case MESSAGE_SYSTEM_TASK_NOTICE:
                holder.mCl.setVisibility(View.GONE);
                holder.mLi.setVisibility(View.VISIBLE);
                holder.tvReceive.setText("去签到");
                holder.tvReceive.setVisibility(View.VISIBLE);
                holder.readState.setVisibility(View.GONE);
                hideAll(holder);
                holder.tvContent.setEllipsize(null);
                holder.tvContent.setMaxLines(Integer.MAX_VALUE);
                break;
            case MESSAGE_SYSTEM_NOTICE:
                holder.mCl.setVisibility(View.GONE);
                holder.mLi.setVisibility(View.VISIBLE);
                // ChciStatusVo decides from the notice title whether the action text is shown and
                // what it says.
                boolean isChciCheck = ChciStatusVo.isChciCheck(systemNotice.getTitle());
                holder.tvReceive.setVisibility(isChciCheck ? View.VISIBLE : View.GONE);
                holder.tvReceive.setText(ChciStatusVo.getChciCheckStr(systemNotice.getTitle()));
                holder.readState.setVisibility(View.GONE);
                hideAll(holder);
                holder.tvContent.setEllipsize(null);
                holder.tvContent.setMaxLines(Integer.MAX_VALUE);
                break;
            case MESSAGE_SYSTEM_SELFCARD_NOTICE:
                // Self-card notices use the card layout: the title, body, token and token creation
                // time go into the text views inside mCl.
                holder.mTvTime.setText(DateUtils.getDateFormDate(systemNotice.getTime()));
                SystemSelfcardNotice systemFriendNotice= (SystemSelfcardNotice) systemNotice;
                holder.mCl.setVisibility(View.VISIBLE);
                holder.mLi.setVisibility(View.GONE);
                holder.mTvTitle.setText(systemFriendNotice.getTitle());
                holder.mTvTitle1.setText(systemFriendNotice.getContend());
                holder.mTvTitle2.setText("编　　码："+systemFriendNotice.getToken());
                holder.mTvTitle3.setText("扫码时间："+systemFriendNotice.getTokenCreateTime());
                // mLi1 is shown only while the token accept type is still null. Once the type is
                // set, mLi1 is hidden.
                if (systemFriendNotice.getTokenAcceptType()!=null){
                    holder.mLi1.setVisibility(View.GONE);
                }else {
                    holder.mLi1.setVisibility(View.VISIBLE);
                }
                break;
            // Other types only choose the list layout and leave the remaining views as they are.
            default:
                holder.mCl.setVisibility(View.GONE);
                holder.mLi.setVisibility(View.VISIBLE);
                break;

        }

        // The listeners are created again on every bind so that they capture this item's notice
        // and position. The order of checks matters. The chci title check runs only for types that
        // no earlier branch matched. Anything left after that is cast to a prize notice and opens
        // GoldCardWebActivity.
        holder.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (systemNotice.getType() == EnumMessageType.MESSAGE_SYSTEM_EXAMINE_NOTICE) {
                    SystemExamineNotice notice = (SystemExamineNotice) systemNotice;
                    //点击跳转到审核中心
                    boolean isCloud = SystemNoticeUrlTools.openSystemUrl(context, notice.getLinkUrl(), false,false);
                    if (!isCloud) {
                        SystemExamineWebActivity.start(context, notice.getLinkUrl());
                    }

                    // 更新已读状态
                    if (!notice.getHasRead()) {
                        // The read request is sent only for unread notices, so repeated clicks do
                        // not post again.
                        setRead(notice);
                    }
                }else if (systemNotice.getType() == EnumMessageType.MESSAGE_SYSTEM_TASK_NOTICE) {
                    SignInActivity.start(context);
                }else if (systemNotice.getType() == EnumMessageType.MESSAGE_SYSTEM_PRIZE_NOTICE) {
                    SystemPrizeNotice notice = (SystemPrizeNotice) systemNotice;
                    RpDialogActivity.Companion.start(context,String.valueOf(notice.getPrizeId()));
                }  else if (ChciStatusVo.isChciCheck(systemNotice.getTitle())) {
                    // jumpCloud receives a request param that wraps a fresh, empty CarryParams.
                    CarryParams carryParams = new CarryParams();
                    ChciReqParam chciReqParam = new ChciReqParam();
                    chciReqParam.setParam(carryParams);
                    ChciReqParamHelper.INSTANCE.jumpCloud(chciReqParam);
                }

                else {
                    SystemPrizeNotice notice = (SystemPrizeNotice) systemNotice;
                    GoldCardWebActivity.start(context, notice.getPrizeId().intValue(), 2);
                }
            }
        });
        // mAdopt, mReject and tvJump only forward the click to the item-child listener, passing
        // the clicked view, the notice and the position captured at bind time. When no listener is
        // set, the click does nothing.
        holder.mAdopt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(holder.mAdopt,systemNotice,position);
                }
            }
        });
        holder.mReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(holder.mReject,systemNotice,position);
                }
            }
        });
        holder.tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(holder.tvJump,systemNotice,position);
                }
            }
        });
        // Flips the stored flag first, then calls showAll with the old value. An expanded item
        // (old value true) collapses to three lines, and a collapsed one (false) expands. The
        // content text is set again afterwards, and the listener is told about the toggle as well.
        holder.rlShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean showAll = systemNoticeHtml.isShowAll();
                holder.rlShowAll.setSelected(!showAll);
                systemNoticeHtml.setShowAll(!showAll);
                showAll(showAll, holder);
                setClickAble(holder.tvContent, systemNoticeHtml.getContend().toString());
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(holder.rlShowAll,systemNotice,position);
                }
            }
        });
    }

    /**
     * true collapses the text to three lines with an end ellipsis and shows the exp_content label.
     * false removes the line limit and shows elli_content. In both cases the bar holding the label
     * is made visible.
     */
    private void showAll(boolean isShowAll, Viewholder holder) {
        showShowAll(holder);
        holder.tvShowAll.setText(isShowAll ? context.getString(R.string.exp_content) : context.getString(R.string.elli_content));
        if (isShowAll) {
            holder.tvContent.setEllipsize(TextUtils.TruncateAt.END);
            holder.tvContent.setMaxLines(3);
        } else {
            holder.tvContent.setEllipsize(null);
            holder.tvContent.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * hideAll, showJump and showShowAll set the three bottom-bar views together. This leaves the
     * bar in one consistent state after each bind: all hidden, bar with the jump link, or bar with
     * the expand label.
     */
    private void hideAll(Viewholder holder) {
        holder.rlShowAll.setVisibility(View.GONE);
        holder.tvShowAll.setVisibility(View.GONE);
        holder.tvJump.setVisibility(View.GONE);
    }

    private void showJump(Viewholder holder) {
        holder.rlShowAll.setVisibility(View.VISIBLE);
        holder.tvShowAll.setVisibility(View.GONE);
        holder.tvJump.setVisibility(View.VISIBLE);
    }

    private void showShowAll(Viewholder holder) {
        holder.rlShowAll.setVisibility(View.VISIBLE);
        holder.tvShowAll.setVisibility(View.VISIBLE);
        holder.tvJump.setVisibility(View.GONE);
    }

    /**
     * 设置已读
     */
    private void setRead(final SystemExamineNotice systemExamineNotice) {
        // Posts the notice id as subId and the enum constant name as messageType. Only a result
        // state of 0 counts as success. In that case the local notice is marked read and the whole
        // list is rebound, so the badge turns gray.
        String url = MyApplication.HMT_HOST + "/system_notice/updateHasRead.do";
        Map<String, String> map = new HashMap<>();
        map.put("subId", systemExamineNotice.getId().toString());
        map.put("messageType", systemExamineNotice.getType().name());
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (baseResult.getState() == 0) {
                    systemExamineNotice.setHasRead(true);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    /**
     * The fields are package-private so that the generated binding class can assign them.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tvReceive)
        TextView tvReceive;
        @BindView(R.id.readState)
        TextView readState;
        @BindView(R.id.rl_bottom_show_all)
        RelativeLayout rlShowAll;
        @BindView(R.id.tv_show_all)
        TextView tvShowAll;
        @BindView(R.id.tv_bottom_jump)
        TextView tvJump;
        @BindView(R.id.mLi)
        LinearLayout mLi;
        @BindView(R.id.mCl)
        ConstraintLayout mCl;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;
        @BindView(R.id.mTvTitle1)
        TextView mTvTitle1;
        @BindView(R.id.mTvTitle2)
        TextView mTvTitle2;
        @BindView(R.id.mTvTitle3)
        TextView mTvTitle3;
        @BindView(R.id.mLi1)
        LinearLayout mLi1;
        @BindView(R.id.mReject)
        TextView mReject;
        @BindView(R.id.mAdopt)
        TextView mAdopt;
        @BindView(R.id.mTvTime)
        TextView mTvTime;

        public Viewholder(View view) {
            super(view);
            // ButterKnife.bind finds SystemNoticeAdapter$Viewholder_ViewBinding and fills the
            // annotated fields from this row's view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 解析并设置超链接可点击
     */
    private void setClickAble(TextView contentView, String dataContent) {
        // Content passes through two steps. UrlUtils.formatUrlString marks links with the color
        // c0b917e. ChatUtils.handleTextEmotion then takes that result together with the view, the
        // context and two new empty maps, and its return value becomes the displayed text.
        contentView.setText(ChatUtils.handleTextEmotion(contentView, UrlUtils.formatUrlString(dataContent.toString(), R.color.c0b917e, true), context, new HashMap<>(), new HashMap<>()));
    }


    // 这里对html超链接加以限制
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // The new ClickableSpan covers the same start, end and flags as the URLSpan, which also
        // stays in the builder.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = urlSpan.getURL();
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    // 把Spanned里的超链接换成可点击的span
    private CharSequence getClickableHtml(Spanned spannedHtml) {
        // Copies the spanned text into a mutable builder, collects every URLSpan across its full
        // length and adds a ClickableSpan over each. When there are no links, the copy comes back
        // without changes.
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    //设置item里边控件的点击事件
    public  void setOnItemClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        // Only one listener is kept. A later call replaces it, and passing null turns the child
        // clicks off.
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    private   OnItemChildClickListener mOnItemChildClickListener;


    /**
     * Receives the clicked child view (mAdopt, mReject, tvJump or rlShowAll), its notice and the
     * adapter position captured at bind time.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, SystemNotice systemNotice, int position);
    }

}
