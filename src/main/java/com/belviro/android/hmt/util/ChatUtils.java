/*
 * Stores incoming and outgoing chat messages of many kinds in a local xUtils database, and turns
 * emoticon tokens in chat text into image spans. Each save method takes a network message and
 * looks for a row that the signed-in user already owns with the same subId. If none exists, it
 * fills a MyChatMessage, passes it through the matching get builder, and writes two rows that
 * share the subId: a PrivateChatEntity or GroupChatEntity index row and a row for that kind of
 * message. The update and revoke methods start from the index row and use its subType to pick the
 * table for the second row, so each builder's subType must match the names those branches compare.
 * All database work goes through one static DbManager, and every builder reads the user id from
 * NewApplication.instance, so a user must be signed in before any call.
 */
package com.belviro.android.hmt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.data.event.EBChatHistorySendSucessEvent;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupAIPeopleVo;
import com.belviro.android.hmt.entity.GroupAIServiceVo;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.GroupChatFriendCard;
import com.belviro.android.hmt.entity.GroupChatMap;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.entity.GroupChatShare;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.GroupChatVideo;
import com.belviro.android.hmt.entity.GroupLiveVo;
import com.belviro.android.hmt.entity.GroupMeetingVo;
import com.belviro.android.hmt.entity.MyChatMessage;
import com.belviro.android.hmt.entity.PrivateChatAudio;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.entity.PrivateChatFriendCard;
import com.belviro.android.hmt.entity.PrivateChatMap;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.entity.PrivateChatRedPackets;
import com.belviro.android.hmt.entity.PrivateChatShare;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.entity.PrivateChatTransferAccount;
import com.belviro.android.hmt.entity.PrivateChatVideo;
import com.belviro.android.hmt.entity.PrivateLiveVo;
import com.belviro.android.hmt.entity.PrivateMeetingVo;
import com.belviro.android.hmt.gif.AnimatedGifDrawable;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.network.RedPacektsMessageProcessor;
import com.belviro.android.hmt.tool.DateUtils;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.enums.EnumMessageStatus;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.CardGroupMessage;
import com.belviro.hmt.domain.CardPrivateMessage;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.FileGroupMessage;
import com.belviro.hmt.domain.FilePrivateMessage;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.MapGroupMessage;
import com.belviro.hmt.domain.MapPrivateMessage;
import com.belviro.hmt.domain.PicGroupMessage;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.RecoderVoiceMessage;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.ShareGroupMessage;
import com.belviro.hmt.domain.SharePrivateMessage;
import com.belviro.hmt.domain.TransferAccountMessage;
import com.belviro.hmt.domain.VideoGroupMessage;
import com.belviro.hmt.domain.VideoPrivateMessage;
import com.belviro.hmt.domain.VoiceGroupMessage;
import com.belviro.tools.FileTools;
import com.belviro.tools.TimeUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.DbManager;
import org.xutils.common.util.DensityUtil;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Every member is static and the class keeps no instance state; the two static fields are shared
 * by all callers.
 */
public class ChatUtils {
    /**
     * Fetched once, when the class is first loaded, so Dbutils must be ready by then. Every query,
     * save, update and delete below goes through this one manager.
     */
    private static DbManager dm = Dbutils.getInstance().getDM();
    public static Map<String, Bitmap> imgMap = new HashMap<String, Bitmap>();

    /**
     * Builds the index row for a private message. subId is the message uuid and subType is the
     * name of mcm's local message type. updatePrivateChatDataBase and revokePrivateMessageSuccess
     * later find this row by subId and read subType to choose the matching row table. mcm's local
     * message type and direction must both be set, because name() is called on each of them.
     */
    public static PrivateChatEntity getPrivateChatEntity(MyChatMessage mcm) {
        PrivateChatEntity privateChatEntity = new PrivateChatEntity();
        privateChatEntity.setSubId(mcm.getUuid());
        privateChatEntity.setSubType(mcm.getLocalMessageType().name());
        privateChatEntity.setDate(mcm.getDate());
        privateChatEntity.setFromOrTo(mcm.getIsFromOrTO().name());
        privateChatEntity.setFriendName(mcm.getFriendname());
        // The builders stamp each row with the signed-in user's id. The save lookups and the bulk
        // deletes filter on this column, which keeps rows of different accounts on one device
        // apart.
        privateChatEntity.setUserName(NewApplication.instance.getHmtUser().getUserid());
        privateChatEntity.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE
                .name());
        // The server-side id. The update methods overwrite it with the id returned in the send
        // acknowledgement when the send succeeded.
        privateChatEntity.setLocalNetMessageId(mcm.getNetId());
        return privateChatEntity;
    }

    /**
     * Builds the row for a private text. subType is always TEXT, whatever mcm carries, because
     * that is the name the update and revoke methods compare. mcm's isSendOk, status and direction
     * must be non-null, since name() is called on each.
     */
    public static PrivateChatText getPrivateChatText(MyChatMessage mcm) {
        PrivateChatText pct = new PrivateChatText();
        pct.setFriendName(mcm.getFriendname());
        pct.setContent(mcm.getContend());
        pct.setDate(mcm.getDate());
        pct.setFromOrTo(mcm.getIsFromOrTO().name());
        pct.setHead_pic(mcm.getHeadPic());
        pct.setSubType(EnumLocalMessageType.TEXT.name());
        pct.setSubId(mcm.getUuid());
        pct.setUserName(NewApplication.instance.getHmtUser().getUserid());
        pct.setIsSendOk(mcm.getIsSendOk().name());
        pct.setStatus(mcm.getStatus().name());
        pct.setMarkName(mcm.getMarkName());
        pct.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        pct.setLocalNetMessageId(mcm.getNetId());
        pct.setPosition(mcm.getPosition());
        return pct;
    }

    /**
     * Builds the row for a private contact card. Besides the common fields it copies the card's
     * nick name, picture url and user name. subType is FRIEND_CARD, which matches the card
     * branches of the update and revoke methods.
     */
    public static PrivateChatFriendCard getPrivateChatCard(MyChatMessage mcm) {
        PrivateChatFriendCard pct = new PrivateChatFriendCard();
        pct.setFriendName(mcm.getFriendname());
        pct.setDate(mcm.getDate());
        pct.setFromOrTo(mcm.getIsFromOrTO().name());
        pct.setHead_pic(mcm.getHeadPic());
        pct.setSubType(EnumLocalMessageType.FRIEND_CARD.name());
        pct.setSubId(mcm.getUuid());
        pct.setUserName(NewApplication.instance.getHmtUser().getUserid());
        pct.setIsSendOk(mcm.getIsSendOk().name());
        pct.setStatus(mcm.getStatus().name());
        pct.setMarkName(mcm.getMarkName());
        pct.setMessageType(EnumLocalMessageType.FRIEND_CARD.name());
        pct.setLocalNetMessageId(mcm.getNetId());
        pct.setPosition(mcm.getPosition());
        pct.setCardNickName(mcm.getCardNickName());
        pct.setCardPicUrl(mcm.getCardPicUrl());
        pct.setCardUserName(mcm.getCardUserName());
        return pct;
    }

    /**
     * Builds the row for a private picture. REAL_PICTURE_PATH gets the full image path and
     * picture_path gets the thumbnail path. isGetNet is not set here, so each saver sets it after
     * the call.
     */
    public static PrivateChatPic getPrivateChatPic(MyChatMessage mcm) {
        PrivateChatPic ppic = new PrivateChatPic();
        ppic.setFromOrTo(mcm.getIsFromOrTO().name());
        ppic.setDate(mcm.getDate());
        ppic.setFriendName(mcm.getFriendname());
        ppic.setIsSendOk(mcm.getIsSendOk().name());
        ppic.setREAL_PICTURE_PATH(mcm.getReal_picture_path());
        ppic.setPicture_path(mcm.getThum_picture_path());
        ppic.setUserName(NewApplication.instance.getHmtUser().getUserid());
        ppic.setSubId(mcm.getUuid());
        ppic.setSubType(EnumLocalMessageType.PIC.name());
        ppic.setStatus(mcm.getStatus().name());
        ppic.setHead_pic(mcm.getHeadPic());
        ppic.setMarkName(mcm.getMarkName());
        ppic.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        ppic.setLocalNetMessageId(mcm.getNetId());
        ppic.setPosition(mcm.getPosition());
        return ppic;
    }

    /**
     * Builds the row for a transfer. subType is taken from mcm, so it is whichever of
     * SEND_TRANSFER_ACCOUNt or RECEIVE_TRANSFER_ACCOUNt the saver chose; the update method accepts
     * both names. The amount comes from mcm's transfer finance field, and no send flag is set.
     */
    public static PrivateChatTransferAccount getPrivateChatTransferAccount(MyChatMessage mcm) {
        PrivateChatTransferAccount ppic = new PrivateChatTransferAccount();
        ppic.setFromOrTo(mcm.getIsFromOrTO().name());
        ppic.setDate(mcm.getDate());
        ppic.setFriendName(mcm.getFriendname());
        ppic.setUserName(NewApplication.instance.getHmtUser().getUserid());
        ppic.setSubId(mcm.getUuid());
        ppic.setSubType(mcm.getLocalMessageType().name());
        ppic.setStatus(mcm.getStatus().name());
        ppic.setHead_pic(mcm.getHeadPic());
        ppic.setMarkName(mcm.getMarkName());
        ppic.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        ppic.setLocalNetMessageId(mcm.getNetId());
        ppic.setPosition(mcm.getPosition());
        ppic.setRemark(mcm.getRemark());
        ppic.setTransferId(mcm.getTransferId());
        ppic.setTransferStatus(mcm.getTransferStatus());
        ppic.setFinance(mcm.getTransferFiance());
        return ppic;
    }

    /**
     * Builds the row for a private red packet. subType comes from mcm. The packet type is stored
     * by name, so mcm's packets type must be non-null. No send flag is read, which lets
     * saveChatRedPackets leave it unset on mcm.
     */
    public static PrivateChatRedPackets getPrivateChatRedpackets(MyChatMessage mcm) {
        PrivateChatRedPackets privateChatRed = new PrivateChatRedPackets();
        privateChatRed.setFriendName(mcm.getFriendname());
        privateChatRed.setContent(mcm.getContend());
        privateChatRed.setDate(mcm.getDate());
        privateChatRed.setFromOrTo(mcm.getIsFromOrTO().name());
        privateChatRed.setHead_pic(mcm.getHeadPic());
        privateChatRed.setSubType(mcm.getLocalMessageType().name());
        privateChatRed.setSubId(mcm.getUuid());
        privateChatRed.setUserName(NewApplication.instance.getHmtUser().getUserid());
        privateChatRed.setStatus(mcm.getStatus().name());
        privateChatRed.setMarkName(mcm.getMarkName());
        privateChatRed.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        privateChatRed.setRED_PAPPER_ID(mcm.getRedPapper_id());
        privateChatRed.setRED_PAPPER_TYPE(mcm.getPacketsType().name());
        privateChatRed.setLocalNetMessageId(mcm.getNetId());
        privateChatRed.setPosition(mcm.getPosition());
        return privateChatRed;
    }

    /**
     * Builds the row for a private file. subType comes from mcm, so it is FILE or RECEIEVE_FILE as
     * chosen by savePrivateChatFile. The file's title, size, status string and path are copied
     * unchanged.
     */
    public static PrivateChatFile getPrivateChatFile(MyChatMessage mcm) {
        PrivateChatFile privateChatFile = new PrivateChatFile();
        privateChatFile.setFromOrTo(mcm.getIsFromOrTO().name());
        privateChatFile.setDate(mcm.getDate());
        privateChatFile.setFriendName(mcm.getFriendname());
        privateChatFile.setIsSendOk(mcm.getIsSendOk().name());
        privateChatFile.setUserName(NewApplication.instance.getHmtUser().getUserid());
        privateChatFile.setSubId(mcm.getUuid());
        privateChatFile.setSubType(mcm.getLocalMessageType().name());
        privateChatFile.setStatus(mcm.getStatus().name());
        privateChatFile.setHead_pic(mcm.getHeadPic());
        privateChatFile.setMarkName(mcm.getMarkName());
        privateChatFile.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        privateChatFile.setLocalNetMessageId(mcm.getNetId());
        privateChatFile.setPosition(mcm.getPosition());
        privateChatFile.setFile_size(mcm.getFile_size());
        privateChatFile.setFile_title(mcm.getFile_title());
        privateChatFile.setFile_status(mcm.getFile_status());
        privateChatFile.setFILE_PATH(mcm.getFilePath());
        return privateChatFile;
    }

    /**
     * Builds the row for a private share card. The url, image url, title, title url, text and
     * share type string are copied from mcm unchanged.
     */
    public static PrivateChatShare getPrivateShare(MyChatMessage mcm) {
        PrivateChatShare privateChatShare = new PrivateChatShare();
        privateChatShare.setFromOrTo(mcm.getIsFromOrTO().name());
        privateChatShare.setDate(mcm.getDate());
        privateChatShare.setFriendName(mcm.getFriendname());
        privateChatShare.setIsSendOk(mcm.getIsSendOk().name());
        privateChatShare.setUserName(NewApplication.instance.getHmtUser().getUserid());
        privateChatShare.setSubId(mcm.getUuid());
        privateChatShare.setSubType(mcm.getLocalMessageType().name());
        privateChatShare.setStatus(mcm.getStatus().name());
        privateChatShare.setHead_pic(mcm.getHeadPic());
        privateChatShare.setMarkName(mcm.getMarkName());
        privateChatShare.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        privateChatShare.setLocalNetMessageId(mcm.getNetId());
        privateChatShare.setPosition(mcm.getPosition());
        privateChatShare.setUrl(mcm.getUrl());
        privateChatShare.setImageurl(mcm.getImageurl());
        privateChatShare.setTitle(mcm.getTitle());
        privateChatShare.setTitleurl(mcm.getTitleurl());
        privateChatShare.setText(mcm.getText());
        privateChatShare.setSharetype(mcm.getSharetype());
        return privateChatShare;
    }

    /**
     * 处理文本表情
     *
     * @param textView 控件
     * @param ssb      文本内容
     */
    public static SpannableStringBuilder handleTextEmotion(final TextView textView, SpannableStringBuilder ssb, Context context,
                                                           Map<String, AnimatedGifDrawable> gifMap, Map<String, Bitmap> staticMap) {
        // The toString of a builder is never null, so only the empty case matters here. For empty
        // text it returns a new empty builder, not the one passed in.
        String chatText = ssb.toString();
        if (chatText == null || chatText.toString().isEmpty()) {
            return new SpannableStringBuilder("");
        }
        String orginText = chatText;
        // The token family is chosen once for the whole text. If "hmt_emotion" occurs anywhere,
        // only #[hmt_emotion_N]# tokens are matched and their images come from face/png/.
        // Otherwise only #[hmt_expression_N]# tokens are matched, with images from face/oldpng/.
        // Example: in "a #[hmt_emotion_3]# b #[hmt_expression_5]#" only the first token becomes an
        // image.
        int index = chatText.indexOf("hmt_emotion");
        String regex;
        if (index == -1) {
            regex = "\\#\\[hmt_expression_\\d+\\]\\#";
        } else {
            regex = "\\#\\[hmt_emotion_\\d+\\]\\#";
        }
        Pattern compile = Pattern.compile(regex);
        // Matching runs over a String copy while spans are set on ssb. The offsets agree because
        // setting spans never changes the length of ssb's text.
        Matcher matcher = compile.matcher(orginText);
        while (matcher.find()) {
            String group = matcher.group();
            try {
                // faceId is the token without its #[ and ]# wrappers. For example,
                // "#[hmt_emotion_12]#" gives "hmt_emotion_12" and the asset path
                // "face/png/hmt_emotion_12.png".
                String faceId = group.substring(group.indexOf("#[") + 2, group.indexOf("]#"));
                String[] split = ("|" + orginText + "|").split(regex);
                // cacheStaticEmotion returns true only when staticMap is null. So without a cache
                // the loop ends after the first token; with a cache every token gets a span.
                if (cacheStaticEmotion(context, staticMap, ssb, matcher, (index != -1 ? "face/png/" : "face/oldpng/") + faceId + ".png")) {
                    break;
                }
            } catch (Exception e) {
                // 动态表情
                String faceName = group.substring(2, group.length() - 2);
                // This path runs when the first asset lookup throws, most often an IOException for
                // a PNG that is not there. The retry uses faceName, which is the same inner text,
                // as the asset path with no folder or extension, e.g. "hmt_emotion_12". If that
                // open fails too, the token stays as plain text and the loop goes on to the next
                // match.
                try {
                    if (cacheStaticEmotion(context, staticMap, ssb, matcher, faceName)) {
                        break;
                    }

                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
        // Returns the caller's own ssb with the spans added, not a copy.
        return ssb;
    }

    /**
     * Same conversion as the overload above, but it starts from a String and returns a new
     * builder, so the caller's text is not touched. content must be non-null, because indexOf is
     * called on it first. An empty string yields an empty builder.
     */
    public static SpannableStringBuilder handleTextEmotion(String content, Context context, Map<String, Bitmap> staticMap) {
        SpannableStringBuilder result = new SpannableStringBuilder(content);

        int index = content.indexOf("hmt_emotion");
        String regex;
        if (index == -1) {
            regex = "\\#\\[hmt_expression_\\d+\\]\\#";
        } else {
            regex = "\\#\\[hmt_emotion_\\d+\\]\\#";
        }
        Pattern compile = Pattern.compile(regex);
        // The matcher reads content while spans go onto result, which was built from the same
        // characters, so match offsets carry over one to one.
        Matcher matcher = compile.matcher(content);
        while (matcher.find()) {
            String group = matcher.group();
            try {
                String faceId = group.substring(group.indexOf("#[") + 2, group.indexOf("]#"));
                // With a null staticMap only the first token gets a span. A supplied map is filled
                // with each newly decoded bitmap, keyed by its asset path.
                if (cacheStaticEmotion(context, staticMap, result, matcher, (index != -1 ? "face/png/" : "face/oldpng/") + faceId + ".png")) {
                    break;
                }
            } catch (Exception e) {
                // 动态表情
                String faceName = group.substring(2, group.length() - 2);
                try {
                    if (cacheStaticEmotion(context, staticMap, result, matcher, faceName)) {
                        break;
                    }

                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Variant with no cache: every token's PNG is decoded again, and each span uses ImageSpan's
     * default alignment at the bitmap's own size. Instead of using the matcher's offsets directly,
     * it runs the matcher again on the text that remains after each image.
     */
    public static SpannableStringBuilder handleTextEmotion(String s, Context context) {
        int index = s.indexOf("hmt_emotion");
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        String regularEx;
        if (index == -1) {
            regularEx = "\\#\\[hmt_expression_\\d+\\]\\#";
        } else {
            regularEx = "\\#\\[hmt_emotion_\\d+\\]\\#";
        }
        Pattern compile = Pattern.compile(regularEx);
        String key = s;
        Matcher matcher = compile.matcher(key);
        // pos is the offset in s of the first character of key. It grows by each gap before a
        // token plus each span's length.
        int pos = 0;
        while (matcher.find()) {
            String font = matcher.group();
            try {
                font = font.substring(font.indexOf("#[") + 2, font.indexOf("]#"));
                // Example: the token "#[hmt_expression_7]#" in text that has no "hmt_emotion"
                // loads "face/oldpng/hmt_expression_7.png".
                font = (index != -1 ? "face/png/" : "face/oldpng/") + font + ".png";
                // matcher runs over key, which is cut down to the text after the last span, so
                // start is relative to key and pos carries the offset into s. Example: if a
                // 20-character first span starts at 2, the next search begins at s index 22, and a
                // token found at 3 in key is placed at 25 in s.
                int start = key.indexOf(matcher.group());
                int len = matcher.group().length();
                // decodeAsset throws IOException for a missing file; the catch below handles it,
                // so the loop keeps going. For data that cannot be decoded it returns null.
                Bitmap bmp = decodeAsset(context, font);
                // When no bitmap was produced, pos is not moved and the same matcher carries on,
                // so the token stays as text.
                if (bmp != null && start >= 0 && pos <= style.length()) {
                    pos += start;
                    ImageSpan image = new ImageSpan(context, bmp);
                    style.setSpan(image, pos, pos + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    continue;
                }
                // the matcher restarts on the rest of the text after each span
                if (pos + len < s.length()) {
                    key = s.substring(pos + len);
                    matcher = compile.matcher(key);
                    pos += len;
                } else {
                    pos += len;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return style;
    }

    /**
     * Uses the same token rules as the first overload. The difference is that images are drawn at
     * a fixed 50 by 50 pixels, aligned to the text baseline, through cacheStaticEmotionLittle.
     */
    public static SpannableStringBuilder handleTextEmotionLittle(String chatText, Context context,
                                                                 Map<String, AnimatedGifDrawable> gifMap,
                                                                 Map<String, Bitmap> staticMap) {

        // A null or empty chatText returns a new empty builder.
        if (chatText == null || chatText.isEmpty()) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(chatText);

        int index = chatText.indexOf("hmt_emotion");
        String regex;
        if (index == -1) {
            regex = "\\#\\[hmt_expression_\\d+\\]\\#";
        } else {
            regex = "\\#\\[hmt_emotion_\\d+\\]\\#";
        }
        Pattern compile = Pattern.compile(regex);

        // Spans go onto stringBuilder, which is built from chatText, so match offsets from
        // chatText apply unchanged.
        Matcher matcher = compile.matcher(chatText);
        while (matcher.find()) {
            String group = matcher.group();
            try {
                String faceId = group.substring(group.indexOf("#[") + 2, group.indexOf("]#"));
                String[] split = ("|" + chatText + "|").split(regex);
                // The helper returns true only when staticMap is null, and that ends the loop
                // after the first image.
                if (cacheStaticEmotionLittle(context, staticMap, stringBuilder, matcher, (index != -1 ? "face/png/" : "face/oldpng/") + faceId + ".png")) {
                    break;
                }

            } catch (Exception e) {
                // 动态表情
                String faceName = group.substring(2, group.length() - 2);
                // This is the retry after the first asset open fails. faceName is the token's
                // inner text and is used directly as the asset path.
                try {
                    if (cacheStaticEmotionLittle(context, staticMap, stringBuilder, matcher, faceName)) {
                        break;
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
        return stringBuilder;
    }

    /**
     * Sets one baseline-aligned image span over the current match and reports whether the caller
     * should stop. With no map it decodes the image, sets the span and returns true. With a map it
     * reuses the bitmap stored under emotionPath, or decodes one and stores it there, then returns
     * false. The keys are asset paths, the same keys cacheStaticEmotion uses, so one map can serve
     * both methods.
     */
    private static boolean cacheStaticEmotionLittle(Context context, Map<String, Bitmap> staticMap,
                                                    SpannableStringBuilder stringBuilder, Matcher matcher,
                                                    String emotionPath) throws IOException {

        Drawable faceImage = null;
        if (staticMap == null) {
            faceImage = bitmap2Drawable(decodeAsset(context, emotionPath));
            // The bounds are raw pixels, 50 by 50, not scaled to screen density. They also fix the
            // image's size within the line of text.
            faceImage.setBounds(0, 0, 50, 50);
            ImageSpan span = new ImageSpan(faceImage, ImageSpan.ALIGN_BASELINE);
            stringBuilder.setSpan(span, matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return true;
        } else {

            Bitmap emotionBitmap = staticMap.get(emotionPath);

            if (emotionBitmap != null) {

                faceImage = bitmap2Drawable(emotionBitmap);
                faceImage.setBounds(0, 0, 50, 50);
                ImageSpan span = new ImageSpan(faceImage, ImageSpan.ALIGN_BASELINE);
                stringBuilder.setSpan(span, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {

                // On a cache miss the bitmap is decoded from assets, spanned and then cached, so
                // the next token with the same path skips decoding.
                Bitmap newBitMap = decodeAsset(context, emotionPath);
                faceImage = bitmap2Drawable(newBitMap);
                faceImage.setBounds(0, 0,50, 50);

                ImageSpan span = new ImageSpan(faceImage, ImageSpan.ALIGN_BASELINE);
                stringBuilder.setSpan(span, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                staticMap.put(emotionPath, newBitMap);

            }

        }

        // false keeps the caller's loop going, so every token gets a span when a map is supplied.
        return false;
    }

    /**
     * Wraps the bitmap using the BitmapDrawable constructor that takes no Resources. The drawable
     * has no bounds yet, so callers set them.
     */
    public static Drawable bitmap2Drawable(Bitmap bitmap){
        return new BitmapDrawable(bitmap);
    }

    /**
     * Decodes an asset image and closes its stream.
     */
    private static Bitmap decodeAsset(Context context, String path) throws IOException {
        // try-with-resources closes the asset stream whether decoding returns or throws.
        // AssetManager.open throws IOException for a path that is not among the assets, and
        // BitmapFactory.decodeStream returns null for bytes it cannot decode, so callers see both
        // cases.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * 缓存和使用静态表情
     */
    private static boolean cacheStaticEmotion(Context context, Map<String, Bitmap> staticMap,
                                              SpannableStringBuilder ssb, Matcher matcher, String png)
            throws IOException {
        // Counterpart of cacheStaticEmotionLittle without fixed bounds: ImageSpan(context, bitmap)
        // draws the bitmap at its own size, bottom-aligned by default. It returns true only on the
        // path with no map, which tells the caller's loop to stop.
        Bitmap spanBitmap = null;
        if (staticMap == null) {
            spanBitmap = decodeAsset(context, png);
            ImageSpan foregroundSpan = new ImageSpan(context, spanBitmap);
            ssb.setSpan(foregroundSpan, matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return true;
        } else {
            // A cache hit reuses the stored bitmap for a new span. Only bitmaps are cached, never
            // spans.
            spanBitmap = staticMap.get(png);
            if (spanBitmap != null) {
                ImageSpan foregroundSpan = new ImageSpan(context, spanBitmap);
                ssb.setSpan(foregroundSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spanBitmap = decodeAsset(context, png);
                ImageSpan foregroundSpan = new ImageSpan(context, spanBitmap);
                ssb.setSpan(foregroundSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Caches the new bitmap under its asset path, so later tokens for the same face
                // skip decoding.
                staticMap.put(png, spanBitmap);
            }
        }
        return false;
    }

    /**
     * 格式化聊天时间
     */
    public static String getTime(Date strDate) {
        // Formats a chat timestamp relative to now. It returns null when DateUtils throws
        // ParseException.
        String time = null;
        try {
            // The result of DateUtils.isYeaterday picks the format. -1 gives the short time alone;
            // 0 gives a fixed prefix followed by the short time; any other value gives the full
            // date and time from TimeUtils.getAllDateTime.
            int isYesterday = DateUtils.isYeaterday(strDate, new Date());
            if (isYesterday == -1) {
                time = TimeUtils.getSimTime(strDate);
            } else if (isYesterday == 0) {
                time = "昨天 " + TimeUtils.getSimTime(strDate);
            } else {
                time = TimeUtils.getAllDateTime(strDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Builds the index row for a group message. messageType is mcm's group kind, area or custom
     * group, and must be set, because name() is called on it.
     */
    public static GroupChatEntity getGroupChatEntity(MyChatMessage mcm) {
        GroupChatEntity groupChatEntity = new GroupChatEntity();
        groupChatEntity.setSubId(mcm.getUuid());
        groupChatEntity.setSubType(mcm.getLocalMessageType().name());
        groupChatEntity.setDate(mcm.getDate());
        groupChatEntity.setFromOrTo(mcm.getIsFromOrTO().name());
        groupChatEntity.setGroupId(mcm.getGroupId());
        groupChatEntity.setGroupName(mcm.getGroupName());
        groupChatEntity.setUserName(NewApplication.instance.getHmtUser().getUserid());
        // The group kind is stored as text. The save methods set it only for the message types
        // they recognise.
        groupChatEntity.setMessageType(mcm.getMesssageType().name());
        groupChatEntity.setLocalNetMessageId(mcm.getNetId());
        groupChatEntity.setMarkName(mcm.getMarkName());
        groupChatEntity.setHead_pic(mcm.getHeadPic());
        // memberName receives friendname, which the group savers fill with the sender's user name.
        // markName and the head picture are kept on this row because the group revoke method
        // builds its notice from it.
        groupChatEntity.setMemberName(mcm.getFriendname());
        return groupChatEntity;

    }

    /**
     * Builds the row for a group text. subType is always TEXT, and messageType keeps the group
     * kind.
     */
    public static GroupChatText getGroupChatText(MyChatMessage mcm) {

        GroupChatText pct = new GroupChatText();
        pct.setGroupName(mcm.getGroupName());
        pct.setGroupId(mcm.getGroupId());
        pct.setContent(mcm.getContend());
        pct.setDate(mcm.getDate());
        pct.setFromOrTo(mcm.getIsFromOrTO().name());
        pct.setHead_pic(mcm.getHeadPic());
        // The group head picture is copied only for custom groups; area-group rows leave it unset.
        if (mcm.getMesssageType() == EnumLocalMessageType.MESSAGE_CUSTOM_GROUP) {
            pct.setGroupHeadPic(mcm.getGroupHeadPic());
        }
        Log.e("zhangsan", "getGroupChatText");
        pct.setSubType(EnumLocalMessageType.TEXT.name());
        pct.setSubId(mcm.getUuid());
        pct.setUserName(NewApplication.instance.getHmtUser().getUserid());
        pct.setIsSendOk(mcm.getIsSendOk().name());
        pct.setStatus(mcm.getStatus().name());
        pct.setMessageType(mcm.getMesssageType().name());
        pct.setMarkName(mcm.getMarkName());
        pct.setLocalNetMessageId(mcm.getNetId());
        pct.setMemberName(mcm.getFriendname());
        return pct;
    }

    /**
     * Builds the row for a group share card. subType is SHARE, and the head picture is copied only
     * for custom groups.
     */
    public static GroupChatShare getGroupChatShare(MyChatMessage mcm) {

        GroupChatShare pct = new GroupChatShare();
        pct.setGroupName(mcm.getGroupName());
        pct.setGroupId(mcm.getGroupId());
        pct.setTitle(mcm.getTitle());
        pct.setText(mcm.getText());
        pct.setTitleurl(mcm.getUrl());
        pct.setUrl(mcm.getUrl());
        pct.setImageurl(mcm.getImageurl());
        pct.setSharetype(mcm.getSharetype());
        pct.setDate(mcm.getDate());
        pct.setFromOrTo(mcm.getIsFromOrTO().name());
        pct.setHead_pic(mcm.getHeadPic());
        if (mcm.getMesssageType() == EnumLocalMessageType.MESSAGE_CUSTOM_GROUP) {
            pct.setGroupHeadPic(mcm.getGroupHeadPic());
        }
        pct.setSubType(EnumLocalMessageType.SHARE.name());
        pct.setSubId(mcm.getUuid());
        pct.setUserName(NewApplication.instance.getHmtUser().getUserid());
        pct.setIsSendOk(mcm.getIsSendOk().name());
        pct.setStatus(mcm.getStatus().name());
        pct.setMessageType(mcm.getMesssageType().name());
        pct.setMarkName(mcm.getMarkName());
        pct.setLocalNetMessageId(mcm.getNetId());
        pct.setMemberName(mcm.getFriendname());
        return pct;
    }

    /**
     * Builds the row for a group contact card with subType FRIEND_CARD. The card's nick name,
     * picture url and user name come from mcm.
     */
    public static GroupChatFriendCard getGroupChatFriendCard(MyChatMessage mcm) {

        GroupChatFriendCard pct = new GroupChatFriendCard();
        pct.setGroupName(mcm.getGroupName());
        pct.setGroupId(mcm.getGroupId());
        pct.setCardNickName(mcm.getCardNickName());
        pct.setCardPicUrl(mcm.getCardPicUrl());
        pct.setCardUserName(mcm.getCardUserName());
        pct.setDate(mcm.getDate());
        pct.setFromOrTo(mcm.getIsFromOrTO().name());
        pct.setHead_pic(mcm.getHeadPic());
        if (mcm.getMesssageType() == EnumLocalMessageType.MESSAGE_CUSTOM_GROUP) {
            pct.setGroupHeadPic(mcm.getGroupHeadPic());
        }
        pct.setSubType(EnumLocalMessageType.FRIEND_CARD.name());
        pct.setSubId(mcm.getUuid());
        pct.setUserName(NewApplication.instance.getHmtUser().getUserid());
        pct.setIsSendOk(mcm.getIsSendOk().name());
        pct.setStatus(mcm.getStatus().name());
        pct.setMessageType(mcm.getMesssageType().name());
        pct.setMarkName(mcm.getMarkName());
        pct.setLocalNetMessageId(mcm.getNetId());
        pct.setMemberName(mcm.getFriendname());
        return pct;
    }

    /**
     * Builds the row for a group picture. The full path goes into REAL_PICTURE_PATH, the thumbnail
     * into picture_path, and subType is PIC. isGetNet is set by the caller.
     */
    public static GroupChatPic getGroupChatPic(MyChatMessage mcm) {

        GroupChatPic gpic = new GroupChatPic();
        gpic.setFromOrTo(mcm.getIsFromOrTO().name());
        gpic.setDate(mcm.getDate());
        gpic.setGroupName(mcm.getGroupName());
        gpic.setGroupId(mcm.getGroupId());
        gpic.setIsSendOk(mcm.getIsSendOk().name());
        gpic.setREAL_PICTURE_PATH(mcm.getReal_picture_path());
        gpic.setPicture_path(mcm.getThum_picture_path());
        gpic.setUserName(NewApplication.instance.getHmtUser().getUserid());
        gpic.setSubId(mcm.getUuid());
        gpic.setSubType(EnumLocalMessageType.PIC.name());
        gpic.setStatus(mcm.getStatus().name());
        gpic.setHead_pic(mcm.getHeadPic());
        gpic.setGroupHeadPic(mcm.getGroupHeadPic());
        if (mcm.getMesssageType().name().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())) {
            gpic.setGroupHeadPic(mcm.getGroupHeadPic());
        }
        gpic.setMarkName(mcm.getMarkName());
        gpic.setMessageType(mcm.getMesssageType().name());
        gpic.setLocalNetMessageId(mcm.getNetId());
        gpic.setMemberName(mcm.getFriendname());
        return gpic;
    }

    /**
     * Builds the row for a group file. Here subType is always FILE, unlike the private file
     * builder, which takes it from mcm.
     */
    public static GroupChatFile getGroupChatFile(MyChatMessage mcm) {
        GroupChatFile groupChatFile = new GroupChatFile();
        groupChatFile.setFromOrTo(mcm.getIsFromOrTO().name());
        groupChatFile.setDate(mcm.getDate());
        groupChatFile.setGroupName(mcm.getGroupName());
        groupChatFile.setGroupId(mcm.getGroupId());
        groupChatFile.setIsSendOk(mcm.getIsSendOk().name());
        groupChatFile.setUserName(NewApplication.instance.getHmtUser().getUserid());
        groupChatFile.setSubId(mcm.getUuid());
        groupChatFile.setSubType(EnumLocalMessageType.FILE.name());
        groupChatFile.setStatus(mcm.getStatus().name());
        groupChatFile.setHead_pic(mcm.getHeadPic());
        if (mcm.getMesssageType().name().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())) {
            groupChatFile.setGroupHeadPic(mcm.getGroupHeadPic());
        }
        groupChatFile.setMarkName(mcm.getMarkName());
        groupChatFile.setMessageType(mcm.getMesssageType().name());
        groupChatFile.setLocalNetMessageId(mcm.getNetId());
        groupChatFile.setMemberName(mcm.getFriendname());
        groupChatFile.setFile_size(mcm.getFile_size());
        groupChatFile.setFile_title(mcm.getFile_title());
        groupChatFile.setFile_status(mcm.getFile_status());
        groupChatFile.setFILE_PATH(mcm.getFilePath());
        return groupChatFile;
    }

    /**
     * Builds the row for a group red packet. subType comes from mcm, and the packet type is stored
     * by name, so mcm's packets type must be non-null.
     */
    public static GroupChatRedPackets getGroupChatRedpackets(MyChatMessage mcm) {
        GroupChatRedPackets privateChatRed = new GroupChatRedPackets();
        privateChatRed.setGroupName(mcm.getGroupName());
        privateChatRed.setGroupId(mcm.getGroupId());
        privateChatRed.setContent(mcm.getContend());
        privateChatRed.setDate(mcm.getDate());
        privateChatRed.setFromOrTo(mcm.getIsFromOrTO().name());
        privateChatRed.setHead_pic(mcm.getHeadPic());
        privateChatRed.setSubType(mcm.getLocalMessageType().name());
        privateChatRed.setSubId(mcm.getUuid());
        privateChatRed.setUserName(NewApplication.instance.getHmtUser().getUserid());
        privateChatRed.setStatus(mcm.getStatus().name());
        privateChatRed.setMarkName(mcm.getMarkName());
        privateChatRed.setMessageType(mcm.getMesssageType().name());
        privateChatRed.setGroupHeadPic(mcm.getGroupHeadPic());
        if (EnumLocalMessageType.MESSAGE_CUSTOM_GROUP == mcm.getMesssageType()) {
            privateChatRed.setGroupHeadPic(mcm.getGroupHeadPic());
        }
        privateChatRed.setRED_PAPPER_ID(mcm.getRedPapper_id());
        privateChatRed.setRED_PAPPER_TYPE(mcm.getPacketsType().name());
        privateChatRed.setLocalNetMessageId(mcm.getNetId());
        privateChatRed.setMemberName(mcm.getFriendname());
        return privateChatRed;
    }

    /**
     * Stores a private text, received or echoed back, at most once per friend, user and subId. If
     * a row exists, it is returned with the new net id set on the object only; no save call
     * follows on that path. Otherwise the method builds a MyChatMessage, converts it with
     * getPrivateChatText and getPrivateChatEntity, and saves both rows.
     */
    public static PrivateChatText savePrivateChatText(ChatMessage chatmessage) throws ParseException {
        // Dedupe key: friend, owner and subId. The same uuid arriving under a different friend is
        // stored as a separate message.
        WhereBuilder b = WhereBuilder.b("friendName", "=", chatmessage.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", chatmessage.getUuid());
        PrivateChatText pct = null;
        try {
            pct = dm.selector(PrivateChatText.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }

        if (pct != null) {

            // The refreshed net id lives only on the returned object; the stored row keeps its
            // earlier value.
            pct.setLocalNetMessageId(chatmessage.getId());
            return pct;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setContend(chatmessage.getContend());
        // parseAllDateTime throws ParseException for a malformed time. The exception passes to the
        // caller before anything is written.
        Date parseAllDateTime = TimeUtils.parseAllDateTime(chatmessage.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setFriendname(chatmessage.getFriendname());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        // The sender decides the direction. A username other than the signed-in user's marks the
        // row as received; the user's own echo is marked as sent. getUsername must be non-null.
        if (!chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        // New rows start unread and are marked as sent successfully.
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setLocalMessageType(EnumLocalMessageType.TEXT);
        mcm.setPosition(chatmessage.getPosition());
        mcm.setNetId(chatmessage.getId());
        pct = getPrivateChatText(mcm);
        PrivateChatEntity pce = getPrivateChatEntity(mcm);
        // The index row is written before the message row, inside one try. A DbException on the
        // first write skips the second, and the unsaved object is still returned.
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return pct;
    }

    /**
     * Contact-card version of savePrivateChatText. It uses the same dedupe key and the same
     * direction and unread rules, and also copies the card's three fields into mcm.
     */
    public static PrivateChatFriendCard savePrivateChatCard(CardPrivateMessage chatmessage) throws ParseException {
        WhereBuilder b = WhereBuilder.b("friendName", "=", chatmessage.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", chatmessage.getUuid());
        PrivateChatFriendCard pct = null;
        try {
            pct = dm.selector(PrivateChatFriendCard.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }

        if (pct != null) {

            pct.setLocalNetMessageId(chatmessage.getId());
            return pct;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        Date parseAllDateTime = TimeUtils.parseAllDateTime(chatmessage.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setFriendname(chatmessage.getFriendname());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setLocalMessageType(EnumLocalMessageType.FRIEND_CARD);
        mcm.setPosition(chatmessage.getPosition());
        mcm.setNetId(chatmessage.getId());
        mcm.setCardNickName(chatmessage.getCardNickName());
        mcm.setCardPicUrl(chatmessage.getCardPicUrl());
        mcm.setCardUserName(chatmessage.getCardUserName());
        pct = getPrivateChatCard(mcm);
        PrivateChatEntity pce = getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return pct;
    }

    /**
     * Share version of savePrivateChatText with the same dedupe key. The local type and the share
     * fields are set first.
     */
    public static PrivateChatShare savePrivateChatShare(SharePrivateMessage chatmessage) throws ParseException {
        WhereBuilder b = WhereBuilder.b("friendName", "=", chatmessage.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", chatmessage.getUuid());
        PrivateChatShare pct = null;
        try {
            pct = dm.selector(PrivateChatShare.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }

        if (pct != null) {

            pct.setLocalNetMessageId(chatmessage.getId());
            return pct;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setLocalMessageType(EnumLocalMessageType.SHARE);
        mcm.setTitle(chatmessage.getTitle());
        mcm.setText(chatmessage.getText());
        mcm.setTitleurl(chatmessage.getUrl());
        mcm.setUrl(chatmessage.getUrl());
        mcm.setImageurl(chatmessage.getImageurl());
        // The share type is stored by name, so the incoming message must carry a non-null share
        // type.
        mcm.setSharetype(chatmessage.getSharetype().name());

        mcm.setUuid(chatmessage.getUuid());
        Date parseAllDateTime = TimeUtils.parseAllDateTime(chatmessage.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setFriendname(chatmessage.getFriendname());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setPosition(chatmessage.getPosition());
        mcm.setNetId(chatmessage.getId());
        pct = getPrivateShare(mcm);
        PrivateChatEntity pce = getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return pct;
    }


    /**
     * Stores a private picture. On top of the usual dedupe and direction rules, it settles three
     * things: a local thumbnail path, the full image path, and the isGetNet flag. url must be
     * non-null, because endsWith and contains are called on it.
     */
    public static PrivateChatPic savePrivateChatPic(PicUploadMessage chatmessage) throws ParseException {
        WhereBuilder b = WhereBuilder.b("friendName", "=", chatmessage.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", chatmessage.getUuid());
        PrivateChatPic pic = null;
        try {
            pic = dm.selector(PrivateChatPic.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }

        if (pic != null) {
            pic.setLocalNetMessageId(chatmessage.getId());
            return pic;
        }
        MyChatMessage mcm = new MyChatMessage();

        // The thumbnail url the sender supplied is the default. Only a locally made thumbnail or a
        // local GIF path below replaces it.
        String shinkUrl = chatmessage.getShinkUrl();
        String url = chatmessage.getUrl();

        // If the message carries image bytes and is not a GIF, the bytes are decoded and a
        // thumbnail is written under the .hongmeng/thumb folder of the external cache dir; its
        // path replaces shinkUrl. The decoded full bitmap is then recycled, since only the saved
        // file is needed. getExternalCacheDir must return non-null here.
        if (chatmessage.getBytes() != null && chatmessage.getBytes().length > 0 && !url.endsWith(".gif")) {
            String cacheDir = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
            SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/");
            Bitmap bitmap = BitmapUtils.Bytes2Bimap(chatmessage.getBytes());
            shinkUrl = saveThumPicwhenReceieve(bitmap, cacheDir);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        String realUrl;
        // A url containing "http:" or "https:" is kept as is; anything else is treated as a path
        // on MyApplication.HMT_HOST.
        if (url.contains("http:") || url.contains("https:")) {
            realUrl = url;
        } else {
            realUrl = MyApplication.HMT_HOST + url;
        }

        // GIFs are matched by file name against locally stored ones. For "/up/a/b.gif", the name
        // "b.gif" is looked up through DynamicDBUtils, and a non-empty local path replaces both
        // the thumbnail path and the full image path.
        if (url.endsWith(".gif")) {
            String sname = "";
            int agif = url.lastIndexOf("/");
            sname = url.substring(agif + 1);
            String localPath = DynamicDBUtils.getGifLocalPath(sname);
            if (localPath != null && !"".equals(localPath)) {
                shinkUrl = localPath;
                realUrl = shinkUrl;
            }
        }

        mcm.setUuid(chatmessage.getUuid());
        Date parseAllDateTime = TimeUtils.parseAllDateTime(chatmessage.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setFriendname(chatmessage.getFriendname());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setThum_picture_path(shinkUrl);
        mcm.setReal_picture_path(realUrl);
        mcm.setLocalMessageType(EnumLocalMessageType.PIC);
        mcm.setPosition(chatmessage.getPosition());
        mcm.setNetId(chatmessage.getId());
        pic = getPrivateChatPic(mcm);

        if (shinkUrl != null && !realUrl.startsWith("http://") && !realUrl.startsWith("https://")) {
            pic.setIsGetNet("NO");
        } else {
            pic.setIsGetNet("NET");
        }
        PrivateChatEntity pce = getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(pic);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return pic;
    }

    /**
     * Stores a red packet for a private chat or a group, chosen by the message's send type. There
     * is no dedupe lookup, so saveOrUpdate alone decides between insert and update. It returns
     * null for a send type other than the three handled. It also returns null when a save throws
     * DbException, because the result is assigned only after both saves.
     */
    public static ChatEntity saveChatRedPackets(RedPacketsMessage redMsg) throws ParseException {
        ChatEntity pct = null;
        try {
            MyChatMessage mcm = new MyChatMessage();
            mcm.setHeadPic(redMsg.getHeadPic());
            mcm.setUuid(redMsg.getUuid());
            mcm.setRedPapper_id(redMsg.getPacektid());
            Date parseAllDateTime = TimeUtils.parseAllDateTime(redMsg.getTime());
            mcm.setDate(parseAllDateTime);
            mcm.setPacketsType(redMsg.getPackettype());
            // Every red packet row is marked as received and unread, whoever sent it.
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
            mcm.setStatus(EnumMessageStatus.NOT_READ);
            mcm.setMarkName(redMsg.getMarkName());
            mcm.setLocalMessageType(EnumLocalMessageType.REDPACKETS);
            // RedPacektsMessageProcessor.setContent fills mcm's content text from the message.
            RedPacektsMessageProcessor.setContent(redMsg, mcm);
            mcm.setNetId(redMsg.getId());
            PrivateChatRedPackets pcr = null;
            GroupChatRedPackets pgr = null;
            PrivateChatEntity pce = null;
            GroupChatEntity gce = null;
            // Private case: friendname names the chat partner, and the private builders are used.
            if (redMsg.getSendtype() == EnumSendtype.SELF_SEND) { // 私人
                mcm.setFriendname(redMsg.getFriendname());
                mcm.setNetId(redMsg.getId());
                pcr = getPrivateChatRedpackets(mcm);
                pce = getPrivateChatEntity(mcm);
                dm.saveOrUpdate(pce);
                dm.saveOrUpdate(pcr);
                pct = pcr;
            } else if (redMsg.getSendtype() == EnumSendtype.GROUP_SEND || redMsg.getSendtype() == EnumSendtype.CUSTOM_GROUP_SEND) { // 群组
                mcm.setGroupName(redMsg.getGroupareaname());
                mcm.setGroupId(redMsg.getGrouparea());
                if (redMsg.getSendtype() == EnumSendtype.GROUP_SEND) {
                    mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
                } else if (redMsg.getSendtype() == EnumSendtype.CUSTOM_GROUP_SEND) {
                    mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
                }
                mcm.setFriendname(redMsg.getUsername());

                pgr = getGroupChatRedpackets(mcm);
                gce = getGroupChatEntity(mcm);
                dm.saveOrUpdate(gce);
                dm.saveOrUpdate(pgr);
                pct = pgr;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return pct;
    }

    /**
     * Stores a private file message with the usual dedupe, direction and unread rules. isGetNet is
     * always YES, and file_status starts as the name of NOT_READ.
     */
    public static PrivateChatFile savePrivateChatFile(FilePrivateMessage file) throws ParseException {
        WhereBuilder b = WhereBuilder.b("friendName", "=", file.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", file.getUuid());
        PrivateChatFile pct = null;
        try {
            pct = dm.selector(PrivateChatFile.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }

        if (pct != null) {

            pct.setLocalNetMessageId(file.getId());
            return pct;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(file.getUuid());
        Date parseAllDateTime = TimeUtils.parseAllDateTime(file.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setFriendname(file.getFriendname());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!file.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setMarkName(file.getMarkName());
        mcm.setHeadPic(file.getHeadPic());
        // A url containing "http" anywhere is stored as is; any other url gets
        // MyApplication.HMT_HOST in front. Example: "/upload/f.pdf" becomes HMT_HOST +
        // "/upload/f.pdf". The url must be non-null.
        if (file.getUrl().contains("http")) {
            mcm.setFilePath(file.getUrl());
        } else {
            mcm.setFilePath(MyApplication.HMT_HOST + file.getUrl());
        }
        // Only SEND_PRIVATE_FILE and RECEVICE_PRIVATE_FILE_SUCESS set a local type. Any other type
        // leaves it unset, and the builders call name() on it, so callers pass only these two.
        if (EnumMessageType.SEND_PRIVATE_FILE == file.getType()) {
            mcm.setLocalMessageType(EnumLocalMessageType.FILE);
        } else if (EnumMessageType.RECEVICE_PRIVATE_FILE_SUCESS == file.getType()) {
            mcm.setLocalMessageType(EnumLocalMessageType.RECEIEVE_FILE);
        }
        mcm.setPosition(file.getPosition());
        mcm.setNetId(file.getId());
        mcm.setFile_size(file.getFilesize());
        mcm.setFile_title(file.getOriginalname());
        mcm.setFile_status(EnumMessageStatus.NOT_READ.name());
        pct = getPrivateChatFile(mcm);
        // Files are flagged YES whatever their path.
        pct.setIsGetNet("YES");
        PrivateChatEntity pce = getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return pct;
    }

    /**
     * Writes the bytes to outputFile, creating or truncating it, and returns the File object.
     * Errors are printed, not thrown. Because ret is assigned before the stream opens, a File is
     * returned even when opening or writing failed. Closing the buffered stream also flushes and
     * closes the FileOutputStream beneath it.
     */
    public static File getFileFromBytes(byte[] b, String outputFile) {
        File ret = null;
        BufferedOutputStream stream = null;
        try {
            ret = new File(outputFile);
            FileOutputStream fstream = new FileOutputStream(ret);
            stream = new BufferedOutputStream(fstream);
            stream.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Stores a group text. A new row takes the group name and id from the message, sets the
     * direction from the sender, and sets the group kind from the message type.
     */
    public static GroupChatText saveGroupChatText(GroupMessage chatmessage) throws ParseException {
        WhereBuilder b;
        GroupChatText pct = null;
        // Group dedupe key: owner, group and subId. The sender is not part of it.
        b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "=", chatmessage.getGroupid()).and("subId", "=", chatmessage.getUuid());
        try {
            pct = dm.selector(GroupChatText.class).where(b).findFirst();
        } catch (DbException e) {

            e.printStackTrace();
        }
        // If a row exists, it is saved again with the fresh net id and the current markName, so a
        // sender's new display name reaches the stored message.
        if (pct != null) {
            pct.setLocalNetMessageId(chatmessage.getId());
            pct.setMarkName(chatmessage.getMarkName());
            try {
                dm.saveOrUpdate(pct);
            } catch (DbException e) {
                e.printStackTrace();
            }
            return pct;
        }

        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setContend(chatmessage.getContend());
        Date parseAllDateTime = TimeUtils.parseAllDateTime(chatmessage.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setGroupName(chatmessage.getGroupName());
        mcm.setGroupId(chatmessage.getArea());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        // The test is written the other way round from the private savers but gives the same
        // result: the signed-in user as sender means sent.
        if (chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        // GROUP_CHAT is a custom group and also carries a group head picture; AREA_GROUP_CHAT is
        // an area group. Any other type leaves the group kind unset, and the builders call name()
        // on it, so only these two types are expected.
        if (chatmessage.getType() == EnumMessageType.GROUP_CHAT) {
            mcm.setGroupHeadPic(chatmessage.getGroupHeadPic());
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
        } else if (chatmessage.getType() == EnumMessageType.AREA_GROUP_CHAT) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        }
        Log.e("hahahaahaah", chatmessage.getType().name());
        mcm.setNetId(chatmessage.getId());

        mcm.setLocalMessageType(EnumLocalMessageType.TEXT);
        // The sender's user name goes into friendname, which the group builders store as
        // memberName.
        mcm.setFriendname(chatmessage.getUsername());
        pct = ChatUtils.getGroupChatText(mcm);
        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return pct;
    }

    /**
     * Share version of saveGroupChatText, with the same dedupe and refresh when a row exists. The
     * share fields are copied, and the kind comes from SEND_CUSTOM_GROUP_SHARE or
     * SEND_AREA_GROUP_SHARE; the share type must be non-null.
     */
    public static GroupChatShare saveGroupChatShare(ShareGroupMessage chatmessage) throws ParseException {
        WhereBuilder b;
        GroupChatShare pct = null;
        b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "=", chatmessage.getGroupid()).and("subId", "=", chatmessage.getUuid());
        try {
            pct = dm.selector(GroupChatShare.class).where(b).findFirst();
        } catch (DbException e) {

            e.printStackTrace();
        }
        if (pct != null) {
            pct.setLocalNetMessageId(chatmessage.getId());
            pct.setMarkName(chatmessage.getMarkName());
            try {
                dm.saveOrUpdate(pct);
            } catch (DbException e) {
                e.printStackTrace();
            }
            return pct;
        }

        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setLocalMessageType(EnumLocalMessageType.SHARE);
        mcm.setTitle(chatmessage.getTitle());
        mcm.setText(chatmessage.getText());
        mcm.setTitleurl(chatmessage.getUrl());
        mcm.setUrl(chatmessage.getUrl());
        mcm.setImageurl(chatmessage.getImageurl());
        mcm.setSharetype(chatmessage.getSharetype().name());


        Date parseAllDateTime = TimeUtils.parseAllDateTime(chatmessage.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setGroupName(chatmessage.getGroupName());
        mcm.setGroupId(chatmessage.getArea());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        if (chatmessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_SHARE) {
            mcm.setGroupHeadPic(chatmessage.getGroupHeadPic());
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
        } else if (chatmessage.getType() == EnumMessageType.SEND_AREA_GROUP_SHARE) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        }
        mcm.setNetId(chatmessage.getId());

        mcm.setFriendname(chatmessage.getUsername());
        pct = ChatUtils.getGroupChatShare(mcm);
        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return pct;
    }

    /**
     * Contact-card version of saveGroupChatText, with the same dedupe and refresh. The card fields
     * are copied, and the kind comes from SEND_CUSTOM_GROUP_CARD or SEND_AREA_GROUP_CARD.
     */
    public static GroupChatFriendCard saveGroupChatFriendCard(CardGroupMessage chatmessage) throws ParseException {
        WhereBuilder b;
        GroupChatFriendCard pct = null;
        b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "=", chatmessage.getGroupid()).and("subId", "=", chatmessage.getUuid());
        try {
            pct = dm.selector(GroupChatFriendCard.class).where(b).findFirst();
        } catch (DbException e) {

            e.printStackTrace();
        }
        if (pct != null) {
            pct.setLocalNetMessageId(chatmessage.getId());
            pct.setMarkName(chatmessage.getMarkName());
            try {
                dm.saveOrUpdate(pct);
            } catch (DbException e) {
                e.printStackTrace();
            }
            return pct;
        }

        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setLocalMessageType(EnumLocalMessageType.FRIEND_CARD);
        Date parseAllDateTime = TimeUtils.parseAllDateTime(chatmessage.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setGroupName(chatmessage.getGroupName());
        mcm.setGroupId(chatmessage.getArea());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        if (chatmessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_CARD) {
            mcm.setGroupHeadPic(chatmessage.getGroupHeadPic());
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
        } else if (chatmessage.getType() == EnumMessageType.SEND_AREA_GROUP_CARD) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        }
        mcm.setNetId(chatmessage.getId());
        mcm.setCardNickName(chatmessage.getCardNickName());
        mcm.setCardPicUrl(chatmessage.getCardPicUrl());
        mcm.setCardUserName(chatmessage.getCardUserName());
        mcm.setFriendname(chatmessage.getUsername());
        pct = ChatUtils.getGroupChatFriendCard(mcm);
        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return pct;
    }

    /**
     * Stores a group picture with the same thumbnail, GIF and isGetNet rules as
     * savePrivateChatPic. If a row exists, its net id and markName are saved back.
     */
    public static GroupChatPic saveGroupChatPic(PicGroupMessage pgm) throws ParseException {
        WhereBuilder b;
        GroupChatPic pct = null;
        b = WhereBuilder
                .b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("groupId", "=", pgm.getGroupid()).and("subId", "=", pgm.getUuid());
        try {
            pct = dm.selector(GroupChatPic.class).where(b).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (pct != null) {
            pct.setLocalNetMessageId(pgm.getId());
            pct.setMarkName(pgm.getMarkName());
            try {
                dm.saveOrUpdate(pct);
            } catch (DbException e) {
                e.printStackTrace();
            }
            return pct;
        }

        String shinkUrl = pgm.getShinkUrl();
        String url = pgm.getUrl();
        // A missing url becomes "", so the endsWith and substring calls below never see null.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }

        // A thumbnail is made from the carried bytes for any image that is not a GIF, including
        // when the url is empty.
        if (pgm.getBytes() != null && pgm.getBytes().length > 0 && !url.endsWith(".gif")) {
            String cacheDir = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
            SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/");
            Bitmap bitmap = BitmapUtils.Bytes2Bimap(pgm.getBytes());
            shinkUrl = saveThumPicwhenReceieve(bitmap, cacheDir);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        String realUrl;
        // With no url, the full image path is "", and that counts as local for the flag below.
        // Example: bytes but no url give a thumbnail, a real path of "", and isGetNet NO.
        if (!TextUtils.isEmpty(pgm.getUrl())) {
            if (pgm.getUrl().contains("http:") || pgm.getUrl().contains("https:")) {
                realUrl = url;
            } else {
                realUrl = MyApplication.HMT_HOST + pgm.getUrl();
            }
        } else {
            realUrl = "";
        }

        if (url.endsWith(".gif")) {
            String sname = "";
            int agif = url.lastIndexOf("/");
            sname = url.substring(agif + 1);
            String localPath = DynamicDBUtils.getGifLocalPath(sname);
            if (localPath != null && !"".equals(localPath)) {
                shinkUrl = localPath;
                realUrl = shinkUrl;
            }
        }

        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(pgm.getUuid());
        mcm.setGroupName(pgm.getGroupName());
        mcm.setGroupId(pgm.getGroupid());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (pgm.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }
        Date parseAllDateTime = TimeUtils.parseAllDateTime(pgm.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setHeadPic(pgm.getHeadPic());
        mcm.setMarkName(pgm.getMarkName());

        // SEND_AREA_GROUP_PIC maps to an area group; SEND_CUSTOM_GROUP_PIC maps to a custom group
        // with a head picture.
        if (pgm.getType() == EnumMessageType.SEND_AREA_GROUP_PIC) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        } else if (pgm.getType() == EnumMessageType.SEND_CUSTOM_GROUP_PIC)

        {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
            mcm.setGroupHeadPic(pgm.getGroupHeadPic());
        }
        mcm.setThum_picture_path(shinkUrl);
        mcm.setReal_picture_path(realUrl);
        mcm.setLocalMessageType(EnumLocalMessageType.PIC);
        mcm.setNetId(pgm.getId());
        mcm.setGroupHeadPic(pgm.getGroupHeadPic());
        mcm.setFriendname(pgm.getUsername());
        pct = ChatUtils.getGroupChatPic(mcm);

        // Same rule as in the private picture saver.
        if (shinkUrl != null && !realUrl.startsWith("http://") && !realUrl.startsWith("https://")) {
            pct.setIsGetNet("NO");
        } else {
            pct.setIsGetNet("NET");
        }

        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return pct;
    }

    /**
     * Scales and center-crops the received image to 115 by 135 dp, converted to pixels for this
     * screen, and saves it under cacheDir/.hongmeng/thumb after creating both folders. Returns the
     * path that BitmapUtils.saveBitmap reports. The source bitmap is left for the caller, which
     * recycles it.
     */
    private static String saveThumPicwhenReceieve(Bitmap thumReceieveBitmap, String cacheDir) {
        Bitmap shinkBitmap = ThumbnailUtils.extractThumbnail(thumReceieveBitmap, DensityUtil.dip2px(115), DensityUtil.dip2px(135));
        SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/");
        SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/thumb/");
        return BitmapUtils.saveBitmap(shinkBitmap, cacheDir + "/.hongmeng/thumb", false);

    }

    /**
     * Stores a group file with the same dedupe, refresh and direction rules as the other group
     * savers. Area or custom group is chosen by SEND_AREA_GROUP_FILE or SEND_CUSTOM_GROUP_FILE.
     */
    public static GroupChatFile saveGroupChatFile(FileGroupMessage fgm) throws ParseException {
        WhereBuilder b;
        GroupChatFile pct = null;
        b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "=", fgm.getGroupid()).and("subId", "=", fgm.getUuid());
        try {
            pct = dm.selector(GroupChatFile.class).where(b).findFirst();
        } catch (DbException e) {

            e.printStackTrace();
        }
        if (pct != null) {
            pct.setLocalNetMessageId(fgm.getId());
            pct.setMarkName(fgm.getMarkName());
            try {
                dm.saveOrUpdate(pct);
            } catch (DbException e) {
                e.printStackTrace();
            }
            return pct;
        }

        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(fgm.getUuid());
        mcm.setGroupName(fgm.getGroupName());
        mcm.setGroupId(fgm.getGroupid());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (fgm.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }
        Date parseAllDateTime = TimeUtils.parseAllDateTime(fgm.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setHeadPic(fgm.getHeadPic());
        mcm.setMarkName(fgm.getMarkName());

        if (fgm.getType() == EnumMessageType.SEND_AREA_GROUP_FILE) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        } else if (fgm.getType() == EnumMessageType.SEND_CUSTOM_GROUP_FILE)

        {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
            mcm.setGroupHeadPic(fgm.getGroupHeadPic());
        }
        mcm.setLocalMessageType(EnumLocalMessageType.FILE);

        mcm.setNetId(fgm.getId());
        mcm.setFile_size(fgm.getFilesize());
        mcm.setFile_title(fgm.getOriginalname());
        mcm.setFile_status(EnumMessageStatus.NOT_READ.name());
        // As for private files, a url containing "http" is kept and any other url gets
        // MyApplication.HMT_HOST in front. The url must be non-null.
        if (fgm.getUrl().contains("http")) {
            mcm.setFilePath(fgm.getUrl());
        } else {
            mcm.setFilePath(MyApplication.HMT_HOST + fgm.getUrl());
        }

        mcm.setFriendname(fgm.getUsername());
        pct = ChatUtils.getGroupChatFile(mcm);
        // Group files are always flagged YES, just like private ones.
        pct.setIsGetNet("YES");

        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return pct;
    }

    /**
     * Deletes the signed-in user's rows for every group whose id starts with "AIServiceGroup",
     * using the trailing % of the LIKE pattern. All eight lists are read before any delete, and
     * each list is deleted only when non-null. An exception stops the remaining deletes and is
     * printed; earlier deletes stay done.
     */
    public static void deleteAllAIGroupChatHistory() {
        try {
            // Example: group ids "AIServiceGroup" and "AIServiceGroup42" both match the pattern.
            WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "LIKE", "AIServiceGroup%");
            List<GroupChatEntity> entityList = dm.selector(GroupChatEntity.class).where(b).findAll();
            List<GroupChatText> textList = dm.selector(GroupChatText.class).where(b).findAll();
            List<GroupChatPic> picList = dm.selector(GroupChatPic.class).where(b).findAll();
            List<GroupChatRedPackets> redpacketsList = dm.selector(GroupChatRedPackets.class).where(b).findAll();
            List<GroupChatFile> fileList = dm.selector(GroupChatFile.class).where(b).findAll();
            List<GroupLiveVo> liveList = dm.selector(GroupLiveVo.class).where(b).findAll();
            List<GroupMeetingVo> meetingList = dm.selector(GroupMeetingVo.class).where(b).findAll();
            List<GroupAIServiceVo> serviceList = dm.selector(GroupAIServiceVo.class).where(b).findAll();

            if (entityList != null) {
                dm.delete(entityList);
            }
            if (textList != null) {
                dm.delete(textList);
            }
            if (picList != null) {
                dm.delete(picList);
            }
            if (redpacketsList != null) {
                dm.delete(redpacketsList);
            }
            if (fileList != null) {
                dm.delete(fileList);
            }
            if (liveList != null) {
                dm.delete(liveList);
            }

            if (meetingList != null) {
                dm.delete(meetingList);
            }

            if (serviceList != null) {
                dm.delete(serviceList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears everything stored for one group of the signed-in user. First it removes the
     * newest-message entry through NewestLocalEventUtils, then the rows in nine tables keyed by
     * userName and groupId. An exception ends the run; whatever was already deleted stays deleted.
     */
    public static void deleteMessageIfExit(final String groupId) {
        try {
            WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "=", groupId);
            // The newest-message entry goes first, so even an empty history still drops the entry.
            NewestLocalEventUtils.deleteNewestGroup(groupId);
            List<GroupChatEntity> entityList = dm.selector(GroupChatEntity.class).where(b).findAll();
            List<GroupChatText> textList = dm.selector(GroupChatText.class).where(b).findAll();
            List<GroupChatPic> picList = dm.selector(GroupChatPic.class).where(b).findAll();
            List<GroupChatRedPackets> redpacketsList = dm.selector(GroupChatRedPackets.class).where(b).findAll();
            List<GroupChatFile> fileList = dm.selector(GroupChatFile.class).where(b).findAll();
            List<GroupLiveVo> liveList = dm.selector(GroupLiveVo.class).where(b).findAll();
            List<GroupMeetingVo> meetingList = dm.selector(GroupMeetingVo.class).where(b).findAll();
            List<GroupAIServiceVo> serviceList = dm.selector(GroupAIServiceVo.class).where(b).findAll();
            List<GroupAIPeopleVo> peopleList = dm.selector(GroupAIPeopleVo.class).where(b).findAll();

            if (entityList != null) {
                dm.delete(entityList);
            }
            if (textList != null) {
                dm.delete(textList);
            }
            if (picList != null) {
                dm.delete(picList);
            }
            if (redpacketsList != null) {
                dm.delete(redpacketsList);
            }
            if (fileList != null) {
                dm.delete(fileList);
            }

            if (liveList != null) {
                dm.delete(liveList);
            }

            if (meetingList != null) {
                dm.delete(meetingList);
            }

            if (serviceList != null) {
                dm.delete(serviceList);
            }


            if (peopleList != null) {
                dm.delete(peopleList);
            }

        } catch (Exception e) {

        }

    }


    /**
     * Deletes the same nine tables for one group, but leaves the newest-message entry in place.
     */
    public static void deleteMessageIfExitAI(final String groupId) {
        try {
            WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "=", groupId);
            List<GroupChatEntity> entityList = dm.selector(GroupChatEntity.class).where(b).findAll();
            List<GroupChatText> textList = dm.selector(GroupChatText.class).where(b).findAll();
            List<GroupChatPic> picList = dm.selector(GroupChatPic.class).where(b).findAll();
            List<GroupChatRedPackets> redpacketsList = dm.selector(GroupChatRedPackets.class).where(b).findAll();
            List<GroupChatFile> fileList = dm.selector(GroupChatFile.class).where(b).findAll();
            List<GroupLiveVo> liveList = dm.selector(GroupLiveVo.class).where(b).findAll();
            List<GroupMeetingVo> meetingList = dm.selector(GroupMeetingVo.class).where(b).findAll();
            List<GroupAIServiceVo> serviceList = dm.selector(GroupAIServiceVo.class).where(b).findAll();
            List<GroupAIPeopleVo> peopleList = dm.selector(GroupAIPeopleVo.class).where(b).findAll();

            if (entityList != null) {
                dm.delete(entityList);
            }
            if (textList != null) {
                dm.delete(textList);
            }
            if (picList != null) {
                dm.delete(picList);
            }
            if (redpacketsList != null) {
                dm.delete(redpacketsList);
            }
            if (fileList != null) {
                dm.delete(fileList);
            }

            if (liveList != null) {
                dm.delete(liveList);
            }

            if (meetingList != null) {
                dm.delete(meetingList);
            }

            if (serviceList != null) {
                dm.delete(serviceList);
            }


            if (peopleList != null) {
                dm.delete(peopleList);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Clears one private conversation for the signed-in user and the given friend: first the
     * newest-message entry, then rows in seven private tables keyed by userName and friendName.
     * Errors are logged and end the run.
     */
    public static void deleteMessageIfdelete(final Friend friend) {
        try {
            WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("friendName", "=", friend.getFriendname());
            // The friend's newest entry is removed before the message rows are read.
            NewestLocalEventUtils.deleteNewestPrivate(friend.getFriendname());
            List<PrivateChatEntity> entityList = dm.selector(PrivateChatEntity.class).where(b).findAll();
            List<PrivateChatText> textList = dm.selector(PrivateChatText.class).where(b).findAll();
            List<PrivateChatPic> picList = dm.selector(PrivateChatPic.class).where(b).findAll();
            List<PrivateChatRedPackets> redpacketsList = dm.selector(PrivateChatRedPackets.class).where(b).findAll();
            List<PrivateChatFile> fileList = dm.selector(PrivateChatFile.class).where(b).findAll();
            List<PrivateLiveVo> liveList = dm.selector(PrivateLiveVo.class).where(b).findAll();
            List<PrivateMeetingVo> meetingList = dm.selector(PrivateMeetingVo.class).where(b).findAll();
            if (entityList != null) {
                dm.delete(entityList);
            }
            if (textList != null) {
                dm.delete(textList);
            }
            if (picList != null) {
                dm.delete(picList);
            }
            if (redpacketsList != null) {
                dm.delete(redpacketsList);
            }
            if (fileList != null) {
                dm.delete(fileList);
            }

            if (liveList != null) {
                dm.delete(liveList);
            }

            if (meetingList != null) {
                dm.delete(meetingList);
            }
        } catch (Exception e) {
            Log.e("exception", "" + e);
        }

    }


    /**
     * Applies a send acknowledgement to a private message. The index row is found by subId alone;
     * if there is none, nothing happens. netId is parsed as a date-time and becomes the date of
     * both rows, and the index row always takes NetLocalId. The message row, picked by the index
     * row's subType, gets the date in both outcomes but gets the net id only on success, with
     * isSendOk set to success or failure. Subtypes not handled get only the index update.
     */
    public static void updatePrivateChatDataBase(String sendBackNetSubId, String netId,
                                                 Integer NetLocalId, boolean isSendSucess) {
        try {
            // The lookup does not filter on userName; the uuid alone identifies the message.
            PrivateChatEntity privateChatEntity = dm.selector(PrivateChatEntity.class)
                    .where("subId", "=", sendBackNetSubId).findFirst();
            if (privateChatEntity == null) {
                return;
            }
            // A ParseException here goes to the catch below and leaves both rows unchanged, since
            // nothing has been written yet.
            Date parseAllDateTime = TimeUtils.parseAllDateTime(netId);
            privateChatEntity.setDate(parseAllDateTime);
            privateChatEntity.setLocalNetMessageId(NetLocalId);
            // The index row is written before the message row is looked up. A later failure leaves
            // the index updated while the message row keeps its old state.
            dm.update(privateChatEntity);
            // Example: subType "TEXT" with isSendSucess false gives the text row the new date and
            // IS_SEND_FAILURE, and it keeps its earlier net id.
            if (privateChatEntity.getSubType().equals(EnumLocalMessageType.TEXT.name())) {
                PrivateChatText privateChatText = dm.selector(PrivateChatText.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatText) {
                    privateChatText.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatText.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        // The net id is stored only with a success flag, so a failed row keeps
                        // whatever id it had.
                        privateChatText.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatText);
                    } else {
                        privateChatText.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatText);
                    }

                }

            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.PIC.name())) {
                PrivateChatPic privateChatPic = dm.selector(PrivateChatPic.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatPic) {
                    privateChatPic.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatPic.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateChatPic.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatPic);
                    } else {
                        privateChatPic.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatPic);
                    }

                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.AUDIO.name())) {
                PrivateChatAudio chatAudio = dm.selector(PrivateChatAudio.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != chatAudio) {
                    chatAudio.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        chatAudio.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        chatAudio.setLocalNetMessageId(NetLocalId);
                        dm.update(chatAudio);
                    } else {
                        chatAudio.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(chatAudio);
                    }

                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.VIDEO.name())) {
                PrivateChatVideo chatVideo = dm.selector(PrivateChatVideo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != chatVideo) {
                    chatVideo.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        chatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        chatVideo.setLocalNetMessageId(NetLocalId);
                        dm.update(chatVideo);
                    } else {
                        chatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(chatVideo);
                    }

                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.MAP.name())) {
                PrivateChatMap privateMap = dm.selector(PrivateChatMap.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateMap) {
                    privateMap.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateMap.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateMap.setLocalNetMessageId(NetLocalId);
                        dm.update(privateMap);
                    } else {
                        privateMap.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateMap);
                    }

                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.VIDEO.name())) {
                PrivateChatVideo privateChatVideo = dm.selector(PrivateChatVideo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatVideo) {
                    privateChatVideo.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateChatVideo.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatVideo);
                    } else {
                        privateChatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatVideo);
                    }

                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.SEND_TRANSFER_ACCOUNt.name()) ||
                    privateChatEntity.getSubType().equals(EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt.name())) {
                // Both transfer directions share one table, so either name selects it.
                PrivateChatTransferAccount privateChatTransferAccount = dm.selector(PrivateChatTransferAccount.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatTransferAccount) {
                    privateChatTransferAccount.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatTransferAccount.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateChatTransferAccount.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatTransferAccount);
                    } else {
                        privateChatTransferAccount.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatTransferAccount);
                    }

                }
            } else if (EnumLocalMessageType.FILE.name().equals(privateChatEntity.getSubType())) {
                PrivateChatFile privateChatFile = dm.selector(PrivateChatFile.class).where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatFile) {
                    privateChatFile.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatFile.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateChatFile.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatFile);
                    } else {
                        privateChatFile.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatFile);
                    }
                }
            } else if (EnumLocalMessageType.SHARE.name().equals(privateChatEntity.getSubType())) {
                PrivateChatShare privateChatShare = dm.selector(PrivateChatShare.class).where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatShare) {
                    privateChatShare.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatShare.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateChatShare.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatShare);
                    } else {
                        privateChatShare.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatShare);
                    }
                }
            } else if (EnumLocalMessageType.FRIEND_CARD.name().equals(privateChatEntity.getSubType())) {
                PrivateChatFriendCard privateChatFriendCard = dm.selector(PrivateChatFriendCard.class).where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatFriendCard) {
                    privateChatFriendCard.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatFriendCard.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateChatFriendCard.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatFriendCard);
                    } else {
                        privateChatFriendCard.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatFriendCard);
                    }
                }
            } else if (EnumLocalMessageType.LIVE.name().equals(privateChatEntity.getSubType())) {
                // Live and meeting rows store their flag through setSendOk rather than
                // setIsSendOk, but use the same success and failure names.
                PrivateLiveVo liveVo = dm.selector(PrivateLiveVo.class).where("subId", "=", sendBackNetSubId).findFirst();
                if (null != liveVo) {
                    liveVo.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        liveVo.setSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        liveVo.setLocalNetMessageId(NetLocalId);
                        dm.update(liveVo);
                    } else {
                        liveVo.setSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(liveVo);
                    }
                }
            } else if (EnumLocalMessageType.METTING.name().equals(privateChatEntity.getSubType())) {
                PrivateMeetingVo liveVo = dm.selector(PrivateMeetingVo.class).where("subId", "=", sendBackNetSubId).findFirst();
                if (null != liveVo) {
                    liveVo.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        liveVo.setSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        liveVo.setLocalNetMessageId(NetLocalId);
                        dm.update(liveVo);
                    } else {
                        liveVo.setSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(liveVo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Group counterpart of updatePrivateChatDataBase, with the same date, net id and flag rules.
     * The AI service subtypes go to the ordinary group tables: pictures to GroupChatPic, voice to
     * GroupChatAudio, video to GroupChatVideo, files to GroupChatFile and chat to GroupChatText.
     * People and system-tip rows have tables of their own.
     */
    public static void updateGroupChatDataBase(String sendBackNetSubId, String netId,
                                               Integer NetLocalId, boolean isSendSucess) {
        try {
            // As in the private version, the index row is found by subId alone, with no owner
            // filter.
            GroupChatEntity groupChatEntity = dm.selector(GroupChatEntity.class)
                    .where("subId", "=", sendBackNetSubId).findFirst();

            if (groupChatEntity == null) {
                return;
            }
            // A bad time string reaches the catch before anything is written.
            Date parseAllDateTime = TimeUtils.parseAllDateTime(netId);
            groupChatEntity.setDate(parseAllDateTime);
            groupChatEntity.setLocalNetMessageId(NetLocalId);
            dm.update(groupChatEntity);
            if (groupChatEntity.getSubType().equals(EnumLocalMessageType.TEXT.name())) {
                GroupChatText groupChatText = dm.selector(GroupChatText.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != groupChatText) {
                    groupChatText.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatText.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatText.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatText);
                    } else {
                        groupChatText.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatText);
                    }

                }

            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.PIC.name())) {
                GroupChatPic groupChatPic = dm.selector(GroupChatPic.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != groupChatPic) {
                    groupChatPic.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatPic.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatPic.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatPic);
                    } else {
                        groupChatPic.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatPic);
                    }

                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_PIC.name())) {
                // AI service pictures live in the group picture table, so they get the same update
                // as PIC.
                GroupChatPic groupChatPic = dm.selector(GroupChatPic.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != groupChatPic) {
                    groupChatPic.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatPic.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatPic.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatPic);
                    } else {
                        groupChatPic.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatPic);
                    }

                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.VIDEO.name())) {
                GroupChatVideo chatVideo = dm.selector(GroupChatVideo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != chatVideo) {
                    chatVideo.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        chatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        chatVideo.setLocalNetMessageId(NetLocalId);
                        dm.update(chatVideo);
                    } else {
                        chatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(chatVideo);
                    }

                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.MAP.name())) {
                GroupChatMap chatMap = dm.selector(GroupChatMap.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != chatMap) {
                    chatMap.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        chatMap.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        chatMap.setLocalNetMessageId(NetLocalId);
                        dm.update(chatMap);
                    } else {
                        chatMap.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(chatMap);
                    }

                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.AUDIO.name())) {
                GroupChatAudio chatAudio = dm.selector(GroupChatAudio.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != chatAudio) {
                    chatAudio.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        chatAudio.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        chatAudio.setLocalNetMessageId(NetLocalId);
                        dm.update(chatAudio);
                    } else {
                        chatAudio.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(chatAudio);
                    }

                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())) {
                // AI service voice rows live in the group audio table.
                GroupChatAudio chatAudio = dm.selector(GroupChatAudio.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != chatAudio) {
                    chatAudio.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        chatAudio.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        chatAudio.setLocalNetMessageId(NetLocalId);
                        dm.update(chatAudio);
                    } else {
                        chatAudio.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(chatAudio);
                    }

                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.VIDEO.name())) {
                GroupChatVideo privateChatVideo = dm.selector(GroupChatVideo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatVideo) {
                    privateChatVideo.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateChatVideo.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatVideo);
                    } else {
                        privateChatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatVideo);
                    }

                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO.name())) {
                GroupChatVideo privateChatVideo = dm.selector(GroupChatVideo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != privateChatVideo) {
                    privateChatVideo.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        privateChatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        privateChatVideo.setLocalNetMessageId(NetLocalId);
                        dm.update(privateChatVideo);
                    } else {
                        privateChatVideo.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(privateChatVideo);
                    }

                }
            } else if (EnumLocalMessageType.FILE.name().equals(groupChatEntity.getSubType())) {
                GroupChatFile groupChatFile = dm.selector(GroupChatFile.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();

                if (null != groupChatFile) {
                    groupChatFile.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatFile.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatFile.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatFile);
                    } else {
                        groupChatFile.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatFile);
                    }
                }
            } else if (EnumLocalMessageType.AI_SERVICE_GROUP_FILE.name().equals(groupChatEntity.getSubType())) {
                // AI service files live in the group file table and get the same flag and id
                // rules.
                GroupChatFile groupChatFile = dm.selector(GroupChatFile.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();

                if (null != groupChatFile) {
                    groupChatFile.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatFile.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatFile.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatFile);
                    } else {
                        groupChatFile.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatFile);
                    }
                }
            } else if (EnumLocalMessageType.SHARE.name().equals(groupChatEntity.getSubType())) {
                GroupChatShare groupChatShare = dm.selector(GroupChatShare.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();

                if (null != groupChatShare) {
                    groupChatShare.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatShare.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatShare.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatShare);
                    } else {
                        groupChatShare.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatShare);
                    }
                }
            } else if (EnumLocalMessageType.FRIEND_CARD.name().equals(groupChatEntity.getSubType())) {
                GroupChatFriendCard groupChatFriendCard = dm.selector(GroupChatFriendCard.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();

                if (null != groupChatFriendCard) {
                    groupChatFriendCard.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatFriendCard.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatFriendCard.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatFriendCard);
                    } else {
                        groupChatFriendCard.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatFriendCard);
                    }
                }
            } else if (EnumLocalMessageType.LIVE.name().equals(groupChatEntity.getSubType())) {
                GroupLiveVo groupChatFriendCard = dm.selector(GroupLiveVo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();

                if (null != groupChatFriendCard) {
                    groupChatFriendCard.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatFriendCard.setSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatFriendCard.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatFriendCard);
                    } else {
                        groupChatFriendCard.setSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatFriendCard);
                    }
                }
            } else if (EnumLocalMessageType.METTING.name().equals(groupChatEntity.getSubType())) {
                GroupMeetingVo groupChatFriendCard = dm.selector(GroupMeetingVo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();

                if (null != groupChatFriendCard) {
                    groupChatFriendCard.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatFriendCard.setSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatFriendCard.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatFriendCard);
                    } else {
                        groupChatFriendCard.setSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatFriendCard);
                    }
                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_CHAT.name())) {
                // AI service chat messages share the group text table with ordinary texts.
                GroupChatText groupChatText = dm.selector(GroupChatText.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();
                if (null != groupChatText) {
                    groupChatText.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatText.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatText.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatText);
                    } else {
                        groupChatText.setIsSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatText);
                    }

                }

            } else if (EnumLocalMessageType.AI_SERVICE_GROUP_PEOPLE.name().equals(groupChatEntity.getSubType())) {
                // AI people rows set their flag through setSendOk, like live and meeting rows.
                GroupAIPeopleVo groupChatFriendCard = dm.selector(GroupAIPeopleVo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();

                if (null != groupChatFriendCard) {
                    groupChatFriendCard.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatFriendCard.setSendOk(EnumLocalMessageType.IS_SEND_SUCCESS.name());
                        groupChatFriendCard.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatFriendCard);
                    } else {
                        groupChatFriendCard.setSendOk(EnumLocalMessageType.IS_SEND_FAILURE.name());
                        dm.update(groupChatFriendCard);
                    }
                }
            } else if (EnumLocalMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS.name().equals(groupChatEntity.getSubType())) {

                // No send flag is set on system-tip rows here: only the date changes, plus the net
                // id on success.
                GroupAIServiceVo groupChatFriendCard = dm.selector(GroupAIServiceVo.class)
                        .where("subId", "=", sendBackNetSubId).findFirst();

                if (null != groupChatFriendCard) {
                    groupChatFriendCard.setDate(parseAllDateTime);
                    if (isSendSucess) {
                        groupChatFriendCard.setLocalNetMessageId(NetLocalId);
                        dm.update(groupChatFriendCard);
                    } else {
                        dm.update(groupChatFriendCard);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the row for a private voice message. The duration comes from mcm's audio seconds, and
     * the file path, local or remote, from its audio file path.
     */
    public static PrivateChatAudio getPrivateChatAudio(MyChatMessage mcm) {
        PrivateChatAudio audio = new PrivateChatAudio();
        audio.setFriendName(mcm.getFriendname());
        audio.setDate(mcm.getDate());
        audio.setFromOrTo(mcm.getIsFromOrTO().name());
        audio.setHead_pic(mcm.getHeadPic());
        audio.setSubType(EnumLocalMessageType.AUDIO.name());
        audio.setSubId(mcm.getUuid());
        audio.setUserName(NewApplication.instance.getHmtUser().getUserid());
        audio.setIsSendOk(mcm.getIsSendOk().name());
        audio.setStatus(mcm.getStatus().name());
        audio.setMarkName(mcm.getMarkName());
        audio.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        audio.setLocalNetMessageId(mcm.getNetId());
        audio.setTime(mcm.getAudioSeconds());
        audio.setFilePath(mcm.getAudioFilePath());
        audio.setPosition(mcm.getPosition());

        return audio;
    }

    /**
     * Builds the row for a private video. Both the video url and its preview image path are
     * copied; isGetNet and isVideoGetNet are set by the saver.
     */
    public static PrivateChatVideo getPrivateChatVideo(MyChatMessage mcm) {
        PrivateChatVideo video = new PrivateChatVideo();
        video.setFriendName(mcm.getFriendname());
        video.setDate(mcm.getDate());
        video.setFromOrTo(mcm.getIsFromOrTO().name());
        video.setHead_pic(mcm.getHeadPic());
        video.setSubType(EnumLocalMessageType.VIDEO.name());
        video.setSubId(mcm.getUuid());
        video.setUserName(NewApplication.instance.getHmtUser().getUserid());
        video.setIsSendOk(mcm.getIsSendOk().name());
        video.setStatus(mcm.getStatus().name());
        video.setMarkName(mcm.getMarkName());
        video.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        video.setLocalNetMessageId(mcm.getNetId());
        video.setTime(mcm.getAudioSeconds());
        video.setVideoImageFilePath(mcm.getVideoImageFilePath());
        video.setVideoFilePath(mcm.getVideoFilePath());
        video.setPosition(mcm.getPosition());
        return video;
    }

    /**
     * Builds the row for a private location. Longitude, latitude, map image path and address text
     * are copied from mcm.
     */
    public static PrivateChatMap getPrivateChatMap(MyChatMessage mcm) {
        PrivateChatMap map = new PrivateChatMap();
        map.setFriendName(mcm.getFriendname());
        map.setDate(mcm.getDate());
        map.setFromOrTo(mcm.getIsFromOrTO().name());
        map.setHead_pic(mcm.getHeadPic());
        map.setSubType(EnumLocalMessageType.MAP.name());
        map.setSubId(mcm.getUuid());
        map.setUserName(NewApplication.instance.getHmtUser().getUserid());
        map.setIsSendOk(mcm.getIsSendOk().name());
        map.setStatus(mcm.getStatus().name());
        map.setMarkName(mcm.getMarkName());
        map.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        map.setLocalNetMessageId(mcm.getNetId());
        map.setLongitude(mcm.getLongitude());
        map.setLatitude(mcm.getLatitude());
        map.setMapPath(mcm.getMapPath());
        map.setDetailAddr(mcm.getDetailAddr());
        map.setPosition(mcm.getPosition());
        return map;
    }

    /**
     * Stores a private voice message. Unlike the text saver, it declares no ParseException: a bad
     * time is printed and the date stays unset. When the message carries audio bytes, they are
     * written under .hmt_recorder_audios in external storage, and that local path is stored
     * instead of the url.
     */
    public static PrivateChatAudio savePrivateChatAudio(RecoderVoiceMessage chatmessage) {
        WhereBuilder b = WhereBuilder.b("friendName", "=", chatmessage.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", chatmessage.getUuid());
        PrivateChatAudio audio = null;
        try {
            audio = dm.selector(PrivateChatAudio.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }
        String filePath = null;
        if (audio != null) {
            audio.setLocalNetMessageId(chatmessage.getId());
            return audio;
        }

        // Example: fileName "a.amr" resolves inside the folder, so the bytes go to
        // ".../.hmt_recorder_audios/a.amr" and that path is stored with isGetNet NO. A name like
        // "../a.amr" resolves outside the folder, so nothing is written and the url is stored with
        // isGetNet YES.
        if (chatmessage.getBytes() != null && chatmessage.getBytes().length > 0) {

            String fileName = chatmessage.getFileName();
            // Environment.getExternalStorageDirectory is the shared storage root. The folder is
            // created only after the name passes the check.
            String cacheDir = Environment.getExternalStorageDirectory() + "/.hmt_recorder_audios/";
            if (isInsideFolder(cacheDir, fileName)) {
                FileTools.createFolder(cacheDir);
                // filePath is set before the write, and saveAudio only prints an IOException, so a
                // failed write still leaves this path in the row.
                filePath = cacheDir + fileName;
                ChatUtils.saveAudio(chatmessage.getBytes(), cacheDir, fileName);
            }
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setFriendname(chatmessage.getFriendname());
        try {
            mcm.setDate(TimeUtils.parseAllDateTime(chatmessage.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mcm.setPosition(chatmessage.getPosition());
        mcm.setAudioSeconds(chatmessage.getSeconds());
        if (filePath == null) {
            mcm.setAudioFilePath(chatmessage.getUrl());
        } else {
            mcm.setAudioFilePath(filePath);
        }
        mcm.setLocalMessageType(EnumLocalMessageType.AUDIO);
        mcm.setNetId(chatmessage.getId());
        audio = ChatUtils.getPrivateChatAudio(mcm);
        // YES marks audio that exists only at its url; NO marks audio written locally from the
        // carried bytes.
        if (filePath == null) {
            audio.setIsGetNet("YES");
        } else {
            audio.setIsGetNet("NO");
        }
        PrivateChatEntity pce = ChatUtils.getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(audio);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return audio;
    }

    /**
     * Stores a private video. No bytes are handled here: the video and its preview image stay at
     * their urls. A bad time string leaves the date unset instead of throwing.
     */
    public static PrivateChatVideo savePrivateChatVideo(VideoPrivateMessage chatmessage) {
        WhereBuilder b = WhereBuilder.b("friendName", "=", chatmessage.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", chatmessage.getUuid());
        PrivateChatVideo video = null;
        try {
            video = dm.selector(PrivateChatVideo.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }
        if (video != null) {
            video.setLocalNetMessageId(chatmessage.getId());
            return video;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setFriendname(chatmessage.getFriendname());
        try {
            mcm.setDate(TimeUtils.parseAllDateTime(chatmessage.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mcm.setPosition(chatmessage.getPosition());
        // The duration is copied only when the message provides one.
        if (chatmessage.getVideoSeconds() != null) {
            mcm.setVideoSeconds(chatmessage.getVideoSeconds());
        }
        mcm.setLocalMessageType(EnumLocalMessageType.VIDEO);
        mcm.setNetId(chatmessage.getId());
        mcm.setVideoFilePath(chatmessage.getVideoUrl());
        mcm.setVideoImageFilePath(chatmessage.getVideoPicUrl());
        video = ChatUtils.getPrivateChatVideo(mcm);
        // Both the preview and the video are flagged YES, since neither has a local copy yet.
        video.setIsGetNet("YES");
        video.setIsVideoGetNet("YES");
        PrivateChatEntity pce = ChatUtils.getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(video);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return video;
    }

    /**
     * Stores a private location with the map image url, address and coordinates. A bad time string
     * leaves the date unset.
     */
    public static PrivateChatMap savePrivateChatMap(MapPrivateMessage chatmessage) {
        WhereBuilder b = WhereBuilder.b("friendName", "=", chatmessage.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", chatmessage.getUuid());
        PrivateChatMap map = null;
        try {
            map = dm.selector(PrivateChatMap.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }
        if (map != null) {

            map.setLocalNetMessageId(chatmessage.getId());
            return map;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setFriendname(chatmessage.getFriendname());
        try {
            mcm.setDate(TimeUtils.parseAllDateTime(chatmessage.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mcm.setPosition(chatmessage.getPosition());
        mcm.setDetailAddr(chatmessage.getDetailAddr());
        mcm.setLongitude(chatmessage.getLongitude());
        mcm.setMapPath(chatmessage.getMapPicUrl());
        mcm.setLatitude(chatmessage.getLatitude());
        mcm.setLocalMessageType(EnumLocalMessageType.MAP);
        mcm.setNetId(chatmessage.getId());
        map = ChatUtils.getPrivateChatMap(mcm);
        // The map image is flagged YES, because only its url is known.
        map.setIsGetNet("YES");
        PrivateChatEntity pce = ChatUtils.getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(map);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Stores or refreshes a transfer message. If a row exists, the status, remark, amount and net
     * id from the message are saved onto it and it is returned. A DbException at the lookup or at
     * that save falls through to building and saving a row from scratch.
     */
    public static PrivateChatTransferAccount savePrivateChatTransferAccount(TransferAccountMessage chatmessage) {
        WhereBuilder b = WhereBuilder.b("friendName", "=", chatmessage.getFriendname())
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("subId", "=", chatmessage.getUuid());
        PrivateChatTransferAccount privateChatTransferAccount = null;
        try {
            privateChatTransferAccount = dm.selector(PrivateChatTransferAccount.class).where(b).findFirst();
            // Unlike the other private savers, this refresh path writes the changes back, so a
            // status change sent later reaches the stored row.
            if (privateChatTransferAccount != null) {
                privateChatTransferAccount.setLocalNetMessageId(chatmessage.getId());
                privateChatTransferAccount.setTransferStatus(chatmessage.getTransferStatus());
                privateChatTransferAccount.setRemark(chatmessage.getRemark());
                privateChatTransferAccount.setFinance(chatmessage.getFinance());
                dm.saveOrUpdate(privateChatTransferAccount);
                return privateChatTransferAccount;
            }
        } catch (DbException e) {

            e.printStackTrace();
        }

        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setFriendname(chatmessage.getFriendname());
        try {
            mcm.setDate(TimeUtils.parseAllDateTime(chatmessage.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mcm.setPosition(chatmessage.getPosition());
        mcm.setTransferId(chatmessage.getTransferId());
        mcm.setTransferStatus(chatmessage.getTransferStatus());
        mcm.setTransferFiance(chatmessage.getFinance());
        mcm.setRemark(chatmessage.getRemark());
        // SEND_TRANSFER_ACCOUNT and RECEIVE_TRANSFER_ACCOUNT pick the local type, which becomes
        // the row's subType. Any other type leaves it unset, and the builders call name() on it.
        if (EnumMessageType.SEND_TRANSFER_ACCOUNT == chatmessage.getType()) {
            mcm.setLocalMessageType(EnumLocalMessageType.SEND_TRANSFER_ACCOUNt);
        } else if (EnumMessageType.RECEIVE_TRANSFER_ACCOUNT == chatmessage.getType()) {
            mcm.setLocalMessageType(EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt);
        }
        mcm.setNetId(chatmessage.getId());
        privateChatTransferAccount = ChatUtils.getPrivateChatTransferAccount(mcm);
        PrivateChatEntity pce = ChatUtils.getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(privateChatTransferAccount);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return privateChatTransferAccount;
    }

    /**
     * Sets a new status on every stored transfer row with this transferId. Then, for each row for
     * which MessageContext.INSTANCE.ifActivityShow returns true, it posts an
     * EBChatHistorySendSucessEvent. The other rows are updated in the database only.
     */
    public static void updateTransferAccountMessage(Integer transferId, Integer transferStatus) {
        List<PrivateChatTransferAccount> resultList = updateTransferAccountMessageNoSendEvent(transferId, transferStatus);
        if (resultList != null && !resultList.isEmpty()) {
            for (PrivateChatTransferAccount pta : resultList) {
                pta.setTransferStatus(transferStatus);
                // The event carries the updated row, so a listener gets the new status without
                // reading the database.
                if (MessageContext.INSTANCE.ifActivityShow(pta)) {
                    EBChatHistorySendSucessEvent taEvent = new EBChatHistorySendSucessEvent(pta);
                    EventBusUtils.getInstance().post(taEvent);
                }
            }
        }
    }

    /**
     * Finds all of the signed-in user's rows with this transferId, sets the status on each and
     * saves the whole list in one call. Returns the list found, or null if the query threw. If
     * only the save throws, the list still comes back with the new status in memory.
     */
    public static List<PrivateChatTransferAccount> updateTransferAccountMessageNoSendEvent(Integer transferId, Integer transferStatus) {
        WhereBuilder b = WhereBuilder.b("transferId", "=", transferId).and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
        List<PrivateChatTransferAccount> resultList = null;
        try {
            resultList = dm.selector(PrivateChatTransferAccount.class).where(b).findAll();
            if (resultList != null && !resultList.isEmpty()) {

                for (PrivateChatTransferAccount pta : resultList) {
                    pta.setTransferStatus(transferStatus);
                }
                // saveOrUpdate on the list writes each row.
                dm.saveOrUpdate(resultList);
            }

        } catch (DbException e) {

            e.printStackTrace();
        }
        return resultList;

    }

    /**
     * Checks that folder + fileName, once resolved, lies strictly inside folder. fileName is
     * appended with no separator, so folder must end with one, as both callers' folders do. An
     * IOException while resolving returns false.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            // getCanonicalPath resolves "." and ".." parts and symbolic links, so the comparison
            // works on real locations.
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder + fileName).getCanonicalPath();
            // The prefix includes a trailing separator. So the folder itself does not count, and
            // neither does a sibling such as "/data/audios2" for the folder "/data/audios".
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes bs to path + fileName through FileTools.createFile, after the same containment check.
     * It returns "" on every path, so the result tells callers nothing about the location or
     * success; an IOException is printed.
     */
    public static String saveAudio(byte[] bs, String path, String fileName) {
        String audioDir = path + fileName;
        if (!isInsideFolder(path, fileName)) {
            return "";
        }
        try {
            FileTools.createFile(bs, audioDir);
        } catch (IOException e) {

            e.printStackTrace();
        }
        return "";
    }

    /**
     * Public thumbnail writer with the same 115 by 135 dp crop and folder as
     * saveThumPicwhenReceieve. It recycles the thumbnail after saving and returns the saved path;
     * the input bitmap is left for the caller.
     */
    public static String saveThumbPic(Bitmap bit, String cacheDir) {
        String realPath = "";
        Bitmap shinkBitmap = ThumbnailUtils.extractThumbnail(bit, DensityUtil.dip2px(115), DensityUtil.dip2px(135));
        SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/");
        SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/thumb/");
        realPath = BitmapUtils.saveBitmap(shinkBitmap, cacheDir + "/.hongmeng/thumb", false);
        if (!shinkBitmap.isRecycled()) {
            shinkBitmap.recycle();
        }
        return realPath;
    }

    /**
     * Builds the row for a group voice message. The group head picture is copied only for custom
     * groups, the sender name goes into memberName, and the duration comes from the audio seconds.
     */
    public static GroupChatAudio getGroupChatAudio(MyChatMessage mcm) {
        GroupChatAudio audio = new GroupChatAudio();
        audio.setFromOrTo(mcm.getIsFromOrTO().name());
        audio.setDate(mcm.getDate());
        audio.setGroupName(mcm.getGroupName());
        audio.setGroupId(mcm.getGroupId());
        audio.setIsSendOk(mcm.getIsSendOk().name());
        audio.setUserName(NewApplication.instance.getHmtUser().getUserid());
        audio.setSubType(EnumLocalMessageType.AUDIO.name());
        audio.setSubId(mcm.getUuid());
        audio.setHead_pic(mcm.getHeadPic());
        audio.setStatus(mcm.getStatus().name());
        audio.setMarkName(mcm.getMarkName());
        audio.setLocalNetMessageId(mcm.getNetId());
        audio.setMessageType(mcm.getMesssageType().name());
        audio.setFilePath(mcm.getAudioFilePath());
        if (mcm.getMesssageType().name().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())) {
            audio.setGroupHeadPic(mcm.getGroupHeadPic());
        }
        audio.setTime(mcm.getAudioSeconds());
        audio.setMemberName(mcm.getFriendname());
        return audio;
    }


    /**
     * Builds the row for a group video with the video url and preview path. The group head picture
     * is copied only for custom groups.
     */
    public static GroupChatVideo getGroupChatVideo(MyChatMessage mcm) {
        GroupChatVideo video = new GroupChatVideo();
        video.setFromOrTo(mcm.getIsFromOrTO().name());
        video.setDate(mcm.getDate());
        video.setGroupName(mcm.getGroupName());
        video.setGroupId(mcm.getGroupId());
        video.setIsSendOk(mcm.getIsSendOk().name());
        video.setUserName(NewApplication.instance.getHmtUser().getUserid());
        video.setSubType(EnumLocalMessageType.VIDEO.name());
        video.setSubId(mcm.getUuid());
        video.setHead_pic(mcm.getHeadPic());
        video.setStatus(mcm.getStatus().name());
        video.setMarkName(mcm.getMarkName());
        video.setLocalNetMessageId(mcm.getNetId());
        video.setMessageType(mcm.getMesssageType().name());
        video.setVideoFilePath(mcm.getVideoFilePath());
        video.setVideoImageFilePath(mcm.getVideoImageFilePath());
        if (mcm.getMesssageType().name().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())) {
            video.setGroupHeadPic(mcm.getGroupHeadPic());
        }

        video.setTime(mcm.getAudioSeconds());
        video.setMemberName(mcm.getFriendname());
        return video;
    }

    /**
     * Builds the row for a group location with the address, coordinates and map image path.
     */
    public static GroupChatMap getGroupChatMap(MyChatMessage mcm) {
        GroupChatMap map = new GroupChatMap();
        map.setFromOrTo(mcm.getIsFromOrTO().name());
        map.setDate(mcm.getDate());
        map.setGroupName(mcm.getGroupName());
        map.setGroupId(mcm.getGroupId());
        map.setIsSendOk(mcm.getIsSendOk().name());
        map.setUserName(NewApplication.instance.getHmtUser().getUserid());
        map.setSubType(EnumLocalMessageType.MAP.name());
        map.setSubId(mcm.getUuid());
        map.setHead_pic(mcm.getHeadPic());
        map.setStatus(mcm.getStatus().name());
        map.setMarkName(mcm.getMarkName());
        map.setLocalNetMessageId(mcm.getNetId());
        map.setMessageType(mcm.getMesssageType().name());
        map.setDetailAddr(mcm.getDetailAddr());
        map.setLatitude(mcm.getLatitude());
        map.setLongitude(mcm.getLongitude());
        map.setMapPath(mcm.getMapPath());
        if (mcm.getMesssageType().name().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())) {
            map.setGroupHeadPic(mcm.getGroupHeadPic());
        }

        map.setMemberName(mcm.getFriendname());
        return map;
    }


    /**
     * Stores a group voice message. It dedupes by user, group and subId, and saves the net id and
     * markName back when a row exists. Otherwise it applies the same local-file rule as
     * savePrivateChatAudio.
     */
    public static GroupChatAudio saveGroupChatAudio(VoiceGroupMessage chatmessage) {
        WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("groupId", "=", chatmessage.getGroupid())
                .and("subId", "=", chatmessage.getUuid());
        GroupChatAudio audio = null;
        try {
            audio = dm.selector(GroupChatAudio.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }
        String filePath = null;
        // Existing rows are refreshed and saved, and the carried bytes are not written again.
        if (audio != null) {
            audio.setLocalNetMessageId(chatmessage.getId());
            audio.setMarkName(chatmessage.getMarkName());
            try {
                dm.saveOrUpdate(audio);
            } catch (DbException e) {
                e.printStackTrace();
            }
            return audio;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }

        try {
            mcm.setDate(TimeUtils.parseAllDateTime(chatmessage.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mcm.setPosition(chatmessage.getPosition());
        mcm.setAudioSeconds(chatmessage.getSenconds());
        // A local path replaces the url only when bytes were carried and the file name stays
        // inside the folder.
        if (chatmessage.getBytes() != null && chatmessage.getBytes().length > 0) {
            String filename = chatmessage.getFilename();
            String cacheDir = Environment.getExternalStorageDirectory() + "/.hmt_recorder_audios/";
            if (isInsideFolder(cacheDir, filename)) {
                FileTools.createFolder(cacheDir);
                filePath = cacheDir + filename;
                ChatUtils.saveAudio(chatmessage.getBytes(), cacheDir, filename);
            }
        }

        mcm.setLocalMessageType(EnumLocalMessageType.AUDIO);
        // SEND_AREA_GROUP_VOICE maps to an area group; SEND_CUSTOM_GROUP_VOICE maps to a custom
        // group with a head picture.
        if (chatmessage.getType() == EnumMessageType.SEND_AREA_GROUP_VOICE) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        } else if (chatmessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_VOICE) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
            mcm.setGroupHeadPic(chatmessage.getGroupHeadPic());
        }
        mcm.setGroupId(chatmessage.getGroupid());
        mcm.setGroupName(chatmessage.getGroupName());
        mcm.setFriendname(chatmessage.getUsername());
        mcm.setNetId(chatmessage.getId());
        if (filePath == null) {
            mcm.setAudioFilePath(chatmessage.getUrl());
        } else {
            mcm.setAudioFilePath(filePath);
        }
        audio = ChatUtils.getGroupChatAudio(mcm);

        // Group audio rows set the flag through setIfGetNet, with the same YES and NO meaning as
        // setIsGetNet on private rows.
        if (filePath == null) {

            audio.setIfGetNet("YES");
        } else {

            audio.setIfGetNet("NO");
        }
        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            dm.saveOrUpdate(audio);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return audio;
    }


    /**
     * Stores a group video. It dedupes and refreshes like the other group savers, and stores the
     * video and preview urls as they are.
     */
    public static GroupChatVideo saveGroupChatVideo(VideoGroupMessage chatmessage) {
        WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("groupId", "=", chatmessage.getGroupid())
                .and("subId", "=", chatmessage.getUuid());

        GroupChatVideo video = null;
        try {
            video = dm.selector(GroupChatVideo.class).where(b).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (video != null) {
            video.setLocalNetMessageId(chatmessage.getId());
            video.setMarkName(chatmessage.getMarkName());
            try {
                dm.saveOrUpdate(video);
            } catch (DbException e) {

                e.printStackTrace();
            }
            return video;

        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }

        try {
            mcm.setDate(TimeUtils.parseAllDateTime(chatmessage.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mcm.setPosition(chatmessage.getPosition());
        if (chatmessage.getVideoSeconds() != null) {
            mcm.setVideoSeconds(chatmessage.getVideoSeconds());
        }

        mcm.setLocalMessageType(EnumLocalMessageType.VIDEO);

        mcm.setVideoFilePath(chatmessage.getVideoUrl());
        mcm.setVideoImageFilePath(chatmessage.getVideoPicUrl());

        if (chatmessage.getType() == EnumMessageType.SEND_AREA_GROUP_VIDEO) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        } else if (chatmessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_VIDEO) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
            mcm.setGroupHeadPic(chatmessage.getGroupHeadPic());
        }

        mcm.setGroupId(chatmessage.getGroupid());
        mcm.setGroupName(chatmessage.getGroupName());
        mcm.setFriendname(chatmessage.getUsername());
        mcm.setNetId(chatmessage.getId());
        video = ChatUtils.getGroupChatVideo(mcm);
        // Both flags are YES, because the video and its preview are known only by url.
        video.setIsGetNet("YES");
        video.setIsVideoGetNet("YES");

        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            // Any exception during the two saves is printed here, not only DbException.
            dm.saveOrUpdate(video);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return video;

    }

    /**
     * Stores a group location. It dedupes and refreshes like the other group savers and copies the
     * map fields.
     */
    public static GroupChatMap saveGroupChatMap(MapGroupMessage chatmessage) {
        WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "=", chatmessage.getGroupid())
                .and("subId", "=", chatmessage.getUuid());
        GroupChatMap map = null;
        try {
            map = dm.selector(GroupChatMap.class).where(b).findFirst();
        } catch (DbException e) {
            e.printStackTrace();

        }

        if (map != null) {
            map.setLocalNetMessageId(chatmessage.getId());
            map.setMarkName(chatmessage.getMarkName());
            try {
                dm.saveOrUpdate(map);
            } catch (DbException e) {

                e.printStackTrace();
            }
            return map;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmessage.getUuid());
        mcm.setMarkName(chatmessage.getMarkName());
        mcm.setHeadPic(chatmessage.getHeadPic());
        mcm.setStatus(EnumMessageStatus.NOT_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (chatmessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }

        try {
            mcm.setDate(TimeUtils.parseAllDateTime(chatmessage.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mcm.setPosition(chatmessage.getPosition());

        mcm.setDetailAddr(chatmessage.getDetailAddr());
        mcm.setLongitude(chatmessage.getLongitude());
        mcm.setMapPath(chatmessage.getMapPicUrl());
        mcm.setLatitude(chatmessage.getLatitude());
        mcm.setLocalMessageType(EnumLocalMessageType.MAP);
        // SEND_AREA_GROUP_MAP maps to an area group; SEND_CUSTOM_GROUP_MAP maps to a custom group
        // with a head picture.
        if (chatmessage.getType() == EnumMessageType.SEND_AREA_GROUP_MAP) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        } else if (chatmessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_MAP) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
            mcm.setGroupHeadPic(chatmessage.getGroupHeadPic());
        }

        mcm.setGroupId(chatmessage.getGroupid());
        mcm.setGroupName(chatmessage.getGroupName());
        mcm.setFriendname(chatmessage.getUsername());
        mcm.setNetId(chatmessage.getId());
        map = ChatUtils.getGroupChatMap(mcm);
        // The map image is flagged YES, since only its url is stored.
        map.setIsGetNet("YES");
        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            dm.saveOrUpdate(map);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return map;

    }

    /**
     * Removes a recalled private message. It finds the index row by subId, updates the friend's
     * newest-message entry through NewestLocalEventUtils, deletes the index row, then deletes the
     * matching message row. Returns null when there is no index row. Otherwise it returns the
     * message row for the handled subtypes, which is null if that row was missing, or the index
     * row itself for any other subtype. The message-row classes are assigned to a
     * PrivateChatEntity variable, so each of them extends it.
     */
    public static PrivateChatEntity
    revokePrivateMessageSuccess(String uuid, boolean isSend) {
        PrivateChatEntity privateChatEntity = null;
        try {
            privateChatEntity = dm.selector(PrivateChatEntity.class)
                    .where("subId", "=", uuid).findFirst();

            // No index row means nothing is deleted and the newest entry is left untouched.
            if (privateChatEntity == null) {
                return privateChatEntity;
            }
            NewestLocalEventUtils.updateNewestPrivateRevoke(privateChatEntity.getFriendName(), isSend);
            // The index row is deleted before the message row is looked up. If an exception occurs
            // in between, the message row stays.
            dm.delete(privateChatEntity);

            if (privateChatEntity.getSubType().equals(EnumLocalMessageType.TEXT.name())) {
                PrivateChatText privateChatText = dm.selector(PrivateChatText.class)
                        .where("subId", "=", uuid).findFirst();
                privateChatEntity = privateChatText;
                if (null != privateChatText) {
                    dm.delete(privateChatText);
                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.PIC.name())) {
                PrivateChatPic privateChatPic = dm.selector(PrivateChatPic.class)
                        .where("subId", "=", uuid).findFirst();
                privateChatEntity = privateChatPic;
                if (null != privateChatPic) {
                    dm.delete(privateChatPic);
                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.AUDIO.name())) {
                PrivateChatAudio chatAudio = dm.selector(PrivateChatAudio.class)
                        .where("subId", "=", uuid).findFirst();
                privateChatEntity = chatAudio;
                if (null != chatAudio) {
                    dm.delete(chatAudio);
                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.VIDEO.name())) {
                PrivateChatVideo privateChatVideo = dm.selector(PrivateChatVideo.class)
                        .where("subId", "=", uuid).findFirst();
                privateChatEntity = privateChatVideo;
                if (null != privateChatVideo) {
                    dm.delete(privateChatVideo);
                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.MAP.name())) {
                PrivateChatMap privateChatMap = dm.selector(PrivateChatMap.class)
                        .where("subId", "=", uuid).findFirst();
                privateChatEntity = privateChatMap;
                if (null != privateChatMap) {
                    dm.delete(privateChatMap);
                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.FILE.name())) {
                // For files, FILE_PATH is also passed to SdcardTool.deleteFile after the row is
                // deleted. The returned object switches to the file row only when that row was
                // found; otherwise the index row is returned.
                PrivateChatFile privateChatFile = dm.selector(PrivateChatFile.class).where("subId", "=", uuid).findFirst();
                if (null != privateChatFile) {
                    dm.delete(privateChatFile);
                    SdcardTool.deleteFile(privateChatFile.getFILE_PATH());
                    privateChatEntity = privateChatFile;
                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.SHARE.name())) {
                PrivateChatShare privateChatShare = dm.selector(PrivateChatShare.class).where("subId", "=", uuid).findFirst();
                privateChatEntity = privateChatShare;
                if (null != privateChatShare) {
                    dm.delete(privateChatShare);

                }
            } else if (privateChatEntity.getSubType().equals(EnumLocalMessageType.FRIEND_CARD.name())) {
                PrivateChatFriendCard privateChatFriendCard = dm.selector(PrivateChatFriendCard.class).where("subId", "=", uuid).findFirst();
                privateChatEntity = privateChatFriendCard;
                if (null != privateChatFriendCard) {
                    dm.delete(privateChatFriendCard);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return privateChatEntity;

    }


    /**
     * Group counterpart of revokePrivateMessageSuccess. It finds the index row by subId, writes a
     * recall notice into the group's newest-message entry, deletes the index row and then the
     * matching message row. The return rules match the private version.
     */
    public static GroupChatEntity
    revokeGroupMessageSuccess(String uuid, boolean isSend) {
        GroupChatEntity groupChatEntity = null;
        try {
            groupChatEntity = dm.selector(GroupChatEntity.class)
                    .where("subId", "=", uuid).findFirst();

            if (groupChatEntity == null) {
                return groupChatEntity;
            }
            Log.e("zhangsan", "revokeGroupMessageSuccess");
            String revokeContent;
            // For the user's own message the notice is fixed text. For anyone else it is the
            // sender's markName, or memberName when markName is empty, followed by a fixed suffix.
            // Example: an empty markName and memberName "u1" give "u1" followed by the suffix.
            if (isSend) {
                revokeContent = "你撤回了一条消息";
            } else {
                String markName = groupChatEntity.getMarkName();
                if (StringUtils.isEmpty(markName)) {
                    markName = groupChatEntity.getMemberName();
                }
                revokeContent = markName + "撤回了一条消息";
            }

            // The notice is written before any row is deleted, while the index row is still at
            // hand.
            NewestLocalEventUtils.updateNewestGroupContentRevoke(groupChatEntity, revokeContent);

            // After the delete, the variable is reused for the message row that is returned.
            dm.delete(groupChatEntity);

            if (groupChatEntity.getSubType().equals(EnumLocalMessageType.TEXT.name())) {
                GroupChatText groupChatText = dm.selector(GroupChatText.class)
                        .where("subId", "=", uuid).findFirst();
                groupChatEntity = groupChatText;
                if (null != groupChatText) {
                    dm.delete(groupChatText);
                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.PIC.name())) {
                GroupChatPic groupChatPic = dm.selector(GroupChatPic.class)
                        .where("subId", "=", uuid).findFirst();
                groupChatEntity = groupChatPic;
                if (null != groupChatPic) {
                    dm.delete(groupChatPic);
                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.AUDIO.name())) {
                GroupChatAudio chatAudio = dm.selector(GroupChatAudio.class)
                        .where("subId", "=", uuid).findFirst();
                groupChatEntity = chatAudio;
                if (null != chatAudio) {
                    dm.delete(chatAudio);
                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.VIDEO.name())) {
                GroupChatVideo privateChatVideo = dm.selector(GroupChatVideo.class)
                        .where("subId", "=", uuid).findFirst();
                groupChatEntity = privateChatVideo;
                if (null != privateChatVideo) {
                    dm.delete(privateChatVideo);
                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.FILE.name())) {
                // The group file branch likewise deletes the file at FILE_PATH and returns the
                // index row when the file row is missing.
                GroupChatFile privateChatFile = dm.selector(GroupChatFile.class).where("subId", "=", uuid).findFirst();
                if (null != privateChatFile) {
                    dm.delete(privateChatFile);
                    SdcardTool.deleteFile(privateChatFile.getFILE_PATH());
                    groupChatEntity = privateChatFile;
                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.SHARE.name())) {
                GroupChatShare privateChatShare = dm.selector(GroupChatShare.class).where("subId", "=", uuid).findFirst();
                groupChatEntity = privateChatShare;
                if (null != privateChatShare) {
                    dm.delete(privateChatShare);

                }
            } else if (groupChatEntity.getSubType().equals(EnumLocalMessageType.FRIEND_CARD.name())) {
                GroupChatFriendCard privateChatFriendCard = dm.selector(GroupChatFriendCard.class).where("subId", "=", uuid).findFirst();
                groupChatEntity = privateChatFriendCard;
                if (null != privateChatFriendCard) {
                    dm.delete(privateChatFriendCard);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupChatEntity;

    }


    /**
     * Stores a group picture. The url is stored as is for both the thumbnail and the full image,
     * with no host prefix and no thumbnail made. The row is flagged NET and marked read. If a row
     * exists, only the net id is set on the returned object, without a save.
     */
    public static GroupChatPic saveGroupCusSend(PicGroupMessage chatmsg) throws ParseException {
        WhereBuilder b;
        GroupChatPic pct = null;
        b = WhereBuilder
                .b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("groupId", "=", chatmsg.getGroupid()).and("subId", "=", chatmsg.getUuid());
        try {
            pct = dm.selector(GroupChatPic.class).where(b).findFirst(); // 判断该群组消息是否已经存在
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (pct != null) { // 存在就更新

            pct.setLocalNetMessageId(chatmsg.getId());
            return pct;

        }

        String cacheDir = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
        SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/");

        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(chatmsg.getUuid());
        mcm.setGroupName(chatmsg.getGroupName());
        mcm.setGroupId(chatmsg.getGroupid());
        // Marked read at once, unlike the received messages above, which start unread.
        mcm.setStatus(EnumMessageStatus.HAS_READ);
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (chatmsg.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }
        Date parseAllDateTime = TimeUtils.parseAllDateTime(chatmsg.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setHeadPic(chatmsg.getHeadPic());
        mcm.setMarkName(chatmsg.getMarkName());

        if (chatmsg.getType() == EnumMessageType.SEND_AREA_GROUP_PIC) {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        } else if (chatmsg.getType() == EnumMessageType.SEND_CUSTOM_GROUP_PIC)

        {
            mcm.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
            mcm.setGroupHeadPic(chatmsg.getGroupHeadPic());
        }
        // The thumbnail and full image share the one url, so the view loads the same image for
        // both.
        mcm.setThum_picture_path(chatmsg.getUrl());
        mcm.setReal_picture_path(chatmsg.getUrl());
        mcm.setLocalMessageType(EnumLocalMessageType.PIC);
        mcm.setNetId(chatmsg.getId());
        mcm.setFriendname(chatmsg.getUsername());
        pct = ChatUtils.getGroupChatPic(mcm);
        // NET is set without checking the url.
        pct.setIsGetNet("NET");
        GroupChatEntity gce = ChatUtils.getGroupChatEntity(mcm);

        try {
            dm.saveOrUpdate(gce);
            dm.saveOrUpdate(pct);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return pct;

    }


    /**
     * Private counterpart of saveGroupCusSend: the url is used for both paths, the status is read
     * and the flag is NET.
     */
    public static PrivateChatPic savePirvateCusSend(PicUploadMessage pum) throws ParseException {
        WhereBuilder b = WhereBuilder.b("friendName", "=", pum.getFriendname()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", pum.getUuid());
        PrivateChatPic pic = null;
        try {
            pic = dm.selector(PrivateChatPic.class).where(b).findFirst();

        } catch (DbException e) {

            e.printStackTrace();
        }

        // If a row exists, only the net id is set on the returned object; the stored row is not
        // rewritten.
        if (pic != null) {
            pic.setLocalNetMessageId(pum.getId());
            return pic;
        }
        MyChatMessage mcm = new MyChatMessage();
        mcm.setUuid(pum.getUuid());
        Date parseAllDateTime = TimeUtils.parseAllDateTime(pum.getTime());
        mcm.setDate(parseAllDateTime);
        mcm.setFriendname(pum.getFriendname());
        mcm.setIsSendOk(EnumLocalMessageType.IS_SEND_SUCCESS);
        if (!pum.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        } else {
            mcm.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        }
        mcm.setStatus(EnumMessageStatus.HAS_READ);
        mcm.setMarkName(pum.getMarkName());
        mcm.setHeadPic(pum.getHeadPic());
        // The url is stored without the MyApplication.HMT_HOST prefix that savePrivateChatPic adds
        // to urls that have no http: or https: part.
        mcm.setThum_picture_path(pum.getUrl());
        mcm.setReal_picture_path(pum.getUrl());
        mcm.setLocalMessageType(EnumLocalMessageType.PIC);
        mcm.setPosition(pum.getPosition());
        mcm.setNetId(pum.getId());
        pic = getPrivateChatPic(mcm);
        pic.setIsGetNet("NET");
        PrivateChatEntity pce = getPrivateChatEntity(mcm);
        try {
            dm.saveOrUpdate(pce);
            dm.saveOrUpdate(pic);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return pic;

    }


}
