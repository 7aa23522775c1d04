package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.circle.utils.DateUtils;
import com.belviro.android.common.util.NumberUtils;
import com.belviro.android.hmt.entity.DraftEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.gif.AnimatedGifDrawable;
import com.belviro.android.hmt.util.AtDBUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.hmt.util.SystemEmotionUtils;
import com.belviro.android.hmt.util.TransferDBUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.enums.EnumNewestType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * List adapter for the message center; it keeps its own copy of the entries, so later changes to
 * the caller's list show only after setList.
 */
public class MessageAdapter extends BaseAdapter {
    private List<NewestLocalMessageEntity> list = new ArrayList<>();
    private Context context;


    public MessageAdapter(List<NewestLocalMessageEntity> list, Context context) {
        if (list != null){
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
        this.context = context;
    }

    /**
     * A null list is ignored and the current rows stay; any non-null list, even an empty one,
     * replaces the rows and redraws.
     */
    public void setList(List<NewestLocalMessageEntity> list) {
        if (list != null){
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the internal copy; changing it without notifyDataSetChanged leaves the list view out
     * of step.
     */
    public List<NewestLocalMessageEntity> getList() {
        return list;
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
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;


        // Row views are looked up once and cached in the tag; every block below sets both branches
        // because a recycled row still carries the last entry's state.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_msgs_center, null);
            mHolder.rlMessageParent = (RelativeLayout) convertView.findViewById(R.id.rl_message_parent);
            mHolder.headPic = (ImageView) convertView.findViewById(R.id.contactIcon);
            mHolder.name = (TextView) convertView.findViewById(R.id.contactname);
            mHolder.time = (TextView) convertView.findViewById(R.id.contacttime);
            mHolder.histroy = (TextView) convertView.findViewById(R.id.contacthistroy);
            mHolder.count = (TextView) convertView.findViewById(R.id.contactcount);
            mHolder.mutipleRadio = (ImageView)convertView.findViewById(R.id.multiple_radio);
            mHolder.ivRedPoint = (ImageView) convertView.findViewById(R.id.iv_red_icon);
            mHolder.ivNodisturb = (ImageView) convertView.findViewById(R.id.iv_no_disturb);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        if (list == null || list.size() == 0 || list.get(position) == null){
            return null;
        }
        NewestLocalMessageEntity entity = list.get(position);

        //设置置顶背景
        if (entity.getWhetherTop()){
            mHolder.rlMessageParent.setBackground(context.getResources().getDrawable(R.drawable.message_lv_set_top));
        }else {
            mHolder.rlMessageParent.setBackground(context.getResources().getDrawable(R.drawable.lv_item_selector));
        }

        //判断是否多选
        if (entity.isMultiple()){
            // In multi-select mode the radio icon takes the place of the unread count.
            if (entity.isMultipleSeleted()){
                mHolder.mutipleRadio.setImageResource(R.mipmap.blue_selected);
            }else {
                mHolder.mutipleRadio.setImageResource(R.mipmap.blue_no_selected);
            }
            mHolder.mutipleRadio.setVisibility(View.VISIBLE);
            mHolder.count.setVisibility(View.GONE);
        }else {
            mHolder.mutipleRadio.setVisibility(View.GONE);
            mHolder.count.setVisibility(View.VISIBLE);
            // Counts up to 99 show at 11sp; larger ones show "99+" at 10sp, e.g. 150 becomes
            // "99+".
            if (entity.getCount() > 0) {
                mHolder.count.setVisibility(View.VISIBLE);
                if (entity.getCount() <= 99) {
                    mHolder.count.setText(entity.getCount() + "");
                    mHolder.count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                } else {
                    mHolder.count.setText("99+");
                    mHolder.count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
            } else {
                mHolder.count.setVisibility(View.GONE);
            }
        }

        // Runs after the count logic and overrides it: a shielded group never shows the number,
        // only a red dot when something is unread.
        if (NewestLocalEventUtils.isGroupShielded(entity)){
            mHolder.count.setVisibility(View.GONE);
            mHolder.ivNodisturb.setVisibility(View.VISIBLE);
            if (entity.getCount() > 0){
                mHolder.ivRedPoint.setVisibility(View.VISIBLE);
            }else {
                mHolder.ivRedPoint.setVisibility(View.GONE);
            }
        }else {
            mHolder.ivNodisturb.setVisibility(View.GONE);
            mHolder.ivRedPoint.setVisibility(View.GONE);
        }


        loadHeadPic(entity.getHeadPic(), R.mipmap.head_default, mHolder);


        // Time must be "yyyy-MM-dd HH:mm:ss"; when it can't be parsed, the raw string is shown
        // instead.
        String str = entity.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(str);
            mHolder.time.setText(DateUtils.getShortTimes(date));
        } catch (ParseException e) {
            e.printStackTrace();
            mHolder.time.setText(str);
        }
        mHolder.name.setText(entity.getMarkName());
        mHolder.histroy.setText(findRedText(entity, entity.getDraftEntity()));
        return convertView;
    }

    /**
     * 加载头像（为数字时按本地资源id加载）
     * 其他情况都走图片路径的分支
     *
     * @param headPic  图片url
     * @param viewHolder  控件
     */
    private void loadHeadPic(String headPic, int errorImagResid, ViewHolder viewHolder) {
        // A numeric headPic is taken as a local resource id; anything else is loaded as an image
        // path.
        if (NumberUtils.isNumber(headPic)) {
            loadHeadPic(Integer.valueOf(headPic), viewHolder);
        }else {
            //其他图片
            ImageLoadUtil.INSTANCE.loadCircle(context, headPic, viewHolder.headPic, errorImagResid);
        }
    }

    /**
     * 加载本地图片
     *
     * @param mResourceId  图片本地id
     * @param viewHolder  控件
     */
    private void loadHeadPic(int mResourceId, ViewHolder viewHolder) {
        // The resource id doubles as the fallback image.
        ImageLoadUtil.INSTANCE.loadCircle(context,  mResourceId, viewHolder.headPic, mResourceId);

    }

    /**
     * Preview order: the "@" tag or shielded count, then the transfer tag, then either the draft
     * or the message content. Only the bracket tags get the red color.
     */
    private SpannableStringBuilder findRedText(NewestLocalMessageEntity messageEntity, DraftEntity draftEntity) {
        int color = Color.parseColor("#c91414");
        String content = messageEntity.getContent();
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        // 是否@我
        if (messageEntity.getEnumNewestType().equals(EnumNewestType.GROUP.name()) && messageEntity.isIfAt()
                && AtDBUtils.isHasAt(messageEntity.getGroupId())) {
            String str = "[有人@我]";
            int start = textBuilder.length();
            textBuilder.append(str);
            textBuilder.setSpan(new ForegroundColorSpan(color), start, start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (NewestLocalEventUtils.isGroupShielded(messageEntity)) {
            if (messageEntity.getCount() > 0){
                textBuilder.append("[" + messageEntity.getCount() + "条" + "]");
            }
        }
        // 是否转账
        boolean ifTransferAccount = messageEntity.isIfTransferAccount();
        // The tag shows when the entity flag is set or a transfer record exists for this friend.
        if (ifTransferAccount || TransferDBUtils.isHasTransfer(messageEntity.getFriendName())){
            String str = "[转账]";
            int start = textBuilder.length();
            textBuilder.append(str);
            textBuilder.setSpan(new ForegroundColorSpan(color), start, start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // replace removes every occurrence of the tag, not only the leading one, so it is not
            // shown twice.
            if (content.startsWith(str)) {
                content = content.replace(str, "");
            }
        }

        // 草稿
        if (draftEntity != null) {
            // A draft replaces the message content; only "[草稿]" is colored, e.g. draft "hi" gives
            // "[草稿]hi" with the span over the first 4 chars.
            int start = textBuilder.length();

            String twoword = "[草稿]";
            String draftStr = draftEntity.getContent();

            if (draftStr == null) {
                draftStr = "";
            }
            textBuilder.append(twoword + draftStr);
            textBuilder.setSpan(new ForegroundColorSpan(color), start, start + twoword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            handleEmotion(textBuilder, draftStr);
        } else {
            if (content == null) {
                textBuilder.append("未知消息");
            } else {
                // A leading "userName;" prefix is stripped: user "Tom" turns "Tom;hello" into
                // "hello". The length check keeps "Tommy;hi" whole, since the text before ';' must
                // be exactly the name.
                if (!messageEntity.isIfAt() && !content.contains("@")) {
                    if (content.startsWith(messageEntity.getUserName())) {
                        int index = content.indexOf(";");
                        if (index != -1){
                            String str = content.substring(0, index);
                            if (str.length() == messageEntity.getUserName().length()){
                                textBuilder.append(content.substring(messageEntity.getUserName().length() + 1, content.length()));
                            }else {
                                textBuilder.append(content);
                            }
                        }else {
                            textBuilder.append(content);
                        }
                    } else {
                        textBuilder.append(content);
                    }
                } else {
                    textBuilder.append(content);
                }
            }
            handleEmotion(textBuilder, content);
        }

        return textBuilder;
    }

    /**
     * 处理表情相关代码 Handling expression code
     */
    private void handleEmotion(SpannableStringBuilder textBuilder, String content) {
        // Only one placeholder family is replaced per call: "hmt_emotion" tokens if that text
        // occurs anywhere, otherwise "hmt_expression" tokens.
        if (content == null) {
            content = "";
        }
        int start;
        Pattern pattern = null;
        if (content.indexOf("hmt_emotion") == -1) {
            String patternStr = "\\#\\[hmt_expression_\\d+\\]\\#";
            pattern = Pattern.compile(patternStr);
        } else {
            String patternStr = "\\#\\[hmt_emotion_\\d+\\]\\#";
            pattern = Pattern.compile(patternStr);
        }
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String tempText = matcher.group();
            // The pattern starts with "#[", so this is always the whole match.
            String emotionString = tempText.substring(tempText.indexOf("#["));
            String emotionName = SystemEmotionUtils.getStringFromEmotion(emotionString, context);
            // Positions are looked up in the builder, not taken from the matcher, because the
            // builder holds the prefix tags and earlier replacements, so offsets in content don't
            // line up.
            start = textBuilder.toString().indexOf(tempText);
            if (emotionName != null && start >= 0) {
                // Keeps the replace from running past the builder's end.
                if (emotionString.length() + start <= textBuilder.length()) {
                    textBuilder.replace(start, emotionString.length() + start, emotionName);
                }
            }
        }
    }

    /**
     * 表情缓存清理 Emotion cache cleaning
     */
    public void emotionClear() {
        // After a full run both maps are null, so a second call returns at once. When the GIF map
        // is already null, the bitmaps are not touched.
        if(animatedGifDrawableMap == null) {
            return;
        }
        for (Map.Entry<String, AnimatedGifDrawable> entry : animatedGifDrawableMap.entrySet()) {
            entry.getValue().clear();
        }
        if(staticDrawableMap == null) {
            return;
        }
        for (Map.Entry<String, Bitmap> entry : staticDrawableMap.entrySet()) {
            Bitmap value = entry.getValue();
            // Bitmaps already recycled are skipped.
            if (!value.isRecycled()) {
                value.recycle();
            }
        }
        animatedGifDrawableMap.clear();
        staticDrawableMap.clear();
        animatedGifDrawableMap = null;
        staticDrawableMap = null;
    }

    private Map<String, AnimatedGifDrawable> animatedGifDrawableMap = new HashMap<>();
    private Map<String, Bitmap> staticDrawableMap = new HashMap<>();

     class ViewHolder{
        private ImageView headPic;
        private TextView name;
        private TextView time;
        private TextView histroy;
        private TextView count;
        private ImageView mutipleRadio;
        private RelativeLayout rlMessageParent;
        private ImageView ivRedPoint;
        private ImageView ivNodisturb;
    }

}
