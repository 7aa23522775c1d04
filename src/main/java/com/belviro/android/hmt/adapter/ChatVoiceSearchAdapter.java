/*
 * Shows voice-search results as a list of section headers and rows for friends, network users,
 * groups and network groups, each row built from one shared layout. Full binds and payload-based
 * partial binds both go through notifyItem, which casts each item by its type and passes its
 * title, id, avatar URL and search key to initCommen. initCommen sets up the row's text, its
 * add/join button and its avatar, and gets the styled text from setSpecifiedText. setSpecifiedText
 * shortens long names, greys the bracketed id part and highlights every case-insensitive match of
 * the search key. The search type set on the adapter decides whether any row may show the add/join
 * button.
 */
package com.belviro.android.hmt.adapter;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.hmt.activity.ChatVoiceSearchActivity;
import com.belviro.android.hmt.entity.ChatSearchGroupsBean;
import com.belviro.android.hmt.entity.ChatSearchHeaderEntity;
import com.belviro.android.hmt.entity.ChatSearchUsersBean;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatVoiceSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * A value of 1 hides the add/join button on every result row in initCommen. Any other value,
     * including the default 0, lets each row decide for itself.
     */
    private int mSearchType = 0;

    /**
     * 标题
     */
    public static final int CATEGORY_HEADER = 0;
    /**
     * 好友
     */
    public static final int CATEGORY_FRIEND = 1;
    /**
     * 网络中的人
     */
    public static final int CATEGORY_FRIEND_NET = 2;
    /**
     * 群
     */
    public static final int CATEGORY_GROUP = 3;
    /**
     * 网络中的群
     */
    public static final int CATEGORY_GROUP_NET = 4;

    private int colorDarkText;
    /**
     * Both colours are resolved once in the constructor. colorGrey tints the bracketed part of a
     * result line and colorHighlight tints each match of the search key.
     */
    private int colorHighlight;
    private int colorGrey;

    /**
     * Starts with a null list. The header type gets its own layout, while all four result types
     * share one row layout, so notifyItem must tell them apart by type and cast them.
     */
    public ChatVoiceSearchAdapter() {
        super(null);
        addItemType(CATEGORY_HEADER, R.layout.item_chat_search_header_layout);
        addItemType(CATEGORY_FRIEND, R.layout.item_chat_search_layout);
        addItemType(CATEGORY_FRIEND_NET, R.layout.item_chat_search_layout);
        addItemType(CATEGORY_GROUP, R.layout.item_chat_search_layout);
        addItemType(CATEGORY_GROUP_NET, R.layout.item_chat_search_layout);
        // Reads colours through NewApplication.instance, so the application instance must already
        // exist when this adapter is built.
        Resources resources = NewApplication.instance.getResources();
        colorDarkText = resources.getColor(R.color.c222222);
        colorHighlight = resources.getColor(R.color.c4c93fd);
        colorGrey = resources.getColor(R.color.c888888);
    }

    public void setSearchType(int mSearchType) {
        this.mSearchType = mSearchType;
    }

    public int getSearchType() {
        return mSearchType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        // An empty payload list means a full rebind through the library, which ends in convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, positions);
        } else {
            // A partial refresh draws the first payload itself, not the item stored at this
            // position. Any notifyItemChanged call with a payload must therefore pass the updated
            // entity, and extra payloads are ignored.
            MultiItemEntity entity = (MultiItemEntity) payloads.get(0);
            notifyItem(holder, entity);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        notifyItem(helper, item);
    }

    /**
     * Shared by full and partial binds. Each item type must be the class it is cast to here, or
     * the cast fails.
     */
    private void notifyItem(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == CATEGORY_HEADER) {
            ChatSearchHeaderEntity tempHeader = (ChatSearchHeaderEntity) item;
            // For example, a header with 5 children on PAGE_NET_FRIEND_MORE shows "see more",
            // while 4 children, or any other page type, hides it.
            boolean ifCanSeeMore = tempHeader.getChildSize() >= 5 && (tempHeader.getPageType() == ChatVoiceSearchActivity.PAGE_LOCAL_GROUP_MORE || tempHeader.getPageType() == ChatVoiceSearchActivity.PAGE_LOCAL_FRIEND_MORE || tempHeader.getPageType() == ChatVoiceSearchActivity.PAGE_NET_GROUP_MORE || tempHeader.getPageType() == ChatVoiceSearchActivity.PAGE_NET_FRIEND_MORE);
            // The top divider is hidden only on the first header. The "see more" tap goes to the
            // adapter's item-child click listener.
            helper.setText(R.id.tv_category_name, tempHeader.getCategoryName()).setVisible(R.id.line_top, !tempHeader.isIfFirst())
                    .setVisible(R.id.tv_see_more, ifCanSeeMore)
                    .addOnClickListener(R.id.tv_see_more);
        } else {
            switch (item.getItemType()) {
                case CATEGORY_FRIEND:
                    ContactPersonFriend contactPersonFriend = (ContactPersonFriend) item;
                    String headUrl = contactPersonFriend.getImgUrl();
                    // A friend avatar that already starts with the http prefix is used as is;
                    // anything else is appended to LOGIN_HOST.
                    String head = headUrl.startsWith(UrlTools.httpProtocol) ? contactPersonFriend.getImgUrl() : MyApplication.LOGIN_HOST + contactPersonFriend.getImgUrl();
                    initCommen(helper, false, false, contactPersonFriend.getMarkName(), contactPersonFriend.getFriendName(), head, contactPersonFriend.getSearchKey());
                    break;
                case CATEGORY_FRIEND_NET:
                    ChatSearchUsersBean chatSearchUsersBean = (ChatSearchUsersBean) item;
                    String headPic = chatSearchUsersBean.getHeadPic();
                    // Unlike the other branches, a null picture here is passed through unchanged
                    // instead of being prefixed.
                    if (headPic != null && !headPic.startsWith(UrlTools.httpProtocol)) {
                        headPic = MyApplication.LOGIN_HOST + headPic;
                    }
                    boolean isLogUser = TextUtils.equals(NewApplication.instance.getLoginUserName(), chatSearchUsersBean.getUserName());
                    // A network user gets the add-friend button only when it is neither the
                    // logged-in user nor already a friend. ifUser=true makes the button read
                    // "加好友".
                    initCommen(helper, true, !isLogUser && !chatSearchUsersBean.isIfFriend(), chatSearchUsersBean.getMarkName(), chatSearchUsersBean.getUserName(), headPic, chatSearchUsersBean.getSearchKey());
                    break;
                case CATEGORY_GROUP:
                    CustomGroupEntivity customGroupEntivity = (CustomGroupEntivity) item;
                    String icon = customGroupEntivity.getPicURL();
                    // Group icons take HMT_HOST as their prefix, not the LOGIN_HOST used for
                    // people.
                    String imgUrl = icon.startsWith(UrlTools.httpProtocol) ? icon : MyApplication.HMT_HOST + icon;
                    initCommen(helper, false, false, customGroupEntivity.getGroupName(), String.valueOf(customGroupEntivity.getGroupId()), imgUrl, customGroupEntivity.getSearchKey());
                    break;
                case CATEGORY_GROUP_NET:
                    ChatSearchGroupsBean chatSearchGroupsBean = (ChatSearchGroupsBean) item;
                    String iconGroup = chatSearchGroupsBean.getHeadPic();
                    String imgGroup = iconGroup.startsWith(UrlTools.httpProtocol) ? iconGroup : MyApplication.HMT_HOST + iconGroup;
                    // A network group shows the join button only while it is not joined. The title
                    // is the group name and the bracketed part is the numeric group id.
                    initCommen(helper, false, !chatSearchGroupsBean.isIfJoin(), chatSearchGroupsBean.getGroupName(), String.valueOf(chatSearchGroupsBean.getGroupId()), imgGroup, chatSearchGroupsBean.getSearchKey());
                    break;
            }
        }
    }

    private void initCommen(BaseViewHolder helper, boolean ifUser, boolean ifShowJoinBtn, String textTitle, String textContent, String imgPath, String searchKey) {
        // Passes !ifShowJoinBtn as ifShort, so a row with a visible button keeps less of its label
        // when shortened, because the button takes up width.
        helper.setText(R.id.tv_name_markname_userid, setSpecifiedText(!ifShowJoinBtn, textTitle, textContent, searchKey))
                .setText(R.id.tv_option, ifUser ? "加好友" : "加入群")
                .addOnClickListener(R.id.tv_option);
        TextView tv_option = helper.getView(R.id.tv_option);
        // Search type 1 overrides the per-row decision and always hides the button.
        if (getSearchType() == 1) {
            tv_option.setVisibility(View.GONE);
        } else {
            tv_option.setVisibility(ifShowJoinBtn ? View.VISIBLE : View.GONE);
        }
        ImageView imageView = helper.getView(R.id.iv_header);
        // Loads the avatar as a circle. The click on tv_option is delivered through the library's
        // item-child click listener.
        GlideImageUtils.loadCircleImage(mContext, imgPath, imageView);
    }

    //针对因为textView文字过长而出现...的情况
    //对重要文字进行处理
    public SpannableStringBuilder setSpecifiedText(boolean ifShort, String textLabel, String textContent, String searchKey) {
        // Only one key is matched, but the loop below would handle more phrases the same way.
        String[] phrases = {searchKey};
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String contentText = textLabel + "(" + textContent + ")";
        // The length test uses the full untruncated "label(content)". For example, label
        // "ABCDEFGHIJKL" with content "12345" gives 19 characters, over 16. With ifShort true the
        // label is cut to "ABCDEFGHIJ...", and the final text is "ABCDEFGHIJ...(12345)".
        if (String.valueOf(contentText).length() > 16) {
            int length = ifShort ? 10 : 5;
            builder.append(textLabel.length() > length ? textLabel.substring(0, length) + "..." : textLabel);
        } else {
            builder.append(textLabel);
        }
        builder.append("(");
        builder.append(textContent);
        builder.append(")");
        // Spans are placed on indices of this final, possibly shortened text. In the example above
        // the grey range is [13,20).
        String newStr = builder.toString();
        // The grey range runs from the first "(" to the first ")" after it, inclusive.
        builder.setSpan(new ForegroundColorSpan(colorGrey), newStr.indexOf("("), newStr.indexOf(")", newStr.indexOf("(")) + 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < phrases.length; i++) {
            //(?i) 表示忽略大小写匹配
            // Pattern.quote makes special characters in the key match literally.
            Pattern p = Pattern.compile("(?i)" + Pattern.quote(phrases[i]));
            Matcher m = p.matcher(newStr);

            // Matching runs on the built text, so a key that fell in the cut-off part of the label
            // is not highlighted, while a match inside the brackets is. Each occurrence gets its
            // own span.
            while (m.find()) {
                builder.setSpan(
                        new ForegroundColorSpan(colorHighlight), m.start(),
                        m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
