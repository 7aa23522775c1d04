/*
 * Shows AI-service group file messages in the chat list and opens or downloads the file when the
 * row is tapped. loadType registers a left layout for received messages and a right layout for
 * sent ones. msgInit copies the item's size, title, extension and a status label into instance
 * fields, and setChildView reads those fields to fill the row, so it depends on msgInit having
 * just run for the same item. A tap opens the file if one of its paths exists on disk, and
 * otherwise passes the entity to DownLoadFileActivity. The pop-title methods give the long-press
 * menu labels for each private/group and send/receive case.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.activity.DownLoadFileActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.tool.FileTypeTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.enums.EnumMessageStatus;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AI_SERVICE_GROUP_FILE)
public class ChatAIFileProcesser extends AbstractChatMessageSameProcesser {

    /**
     * Per-row values written by msgInit and read by setChildView; one processor instance fills
     * many rows, so these hold whatever item was initialised last.
     */
    private String fileType;
    private String fileName;
    private long fileSize;
    private String fileStatus;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter multiItemQuickAdapter) {
        // A view-type key is the hash of the subtype name joined with the direction name; received
        // messages get the left-hand layout and sent messages the right-hand one.
        multiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_FILE.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_file_left_new);
        multiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_FILE.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_file_right_new);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity item, boolean isPrivate, boolean isSender) {
        // Both branches do the same work on different entity types, so item must be a
        // PrivateChatFile when isPrivate is true and a GroupChatFile otherwise, or the cast throws
        // ClassCastException.
        if (isPrivate) {
            PrivateChatFile chatFile = (PrivateChatFile) item;
            fileSize = chatFile.getFile_size();
            fileName = chatFile.getFile_title();
            // The extension is the text after the last dot, lower-cased: "Report.DOCX" gives
            // "docx". With no dot, lastIndexOf returns -1, so the whole name is used ("README"
            // gives "readme"), which later falls to the generic icon. A null title throws here.
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            String file_status = chatFile.getFile_status();
            // The sender always sees "已发送" (sent). A receiver sees "已下载" (downloaded) only when
            // the status equals HAS_READ, and "未下载" (not downloaded) otherwise, including when the
            // status is null.
            if(isSender){
                fileStatus = "已发送";
            }else{
                if(EnumMessageStatus.HAS_READ.name().equals(file_status)){
                    fileStatus = "已下载";
                }else{
                    fileStatus = "未下载";
                }
            }

        } else {
            GroupChatFile chatFile = (GroupChatFile) item;
            fileSize = chatFile.getFile_size();
            fileName = chatFile.getFile_title();
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            String file_status = chatFile.getFile_status();
            if(isSender){
                fileStatus = "已发送";
            }else{
                if(EnumMessageStatus.HAS_READ.name().equals(file_status)){
                    fileStatus = "已下载";
                }else{
                    fileStatus = "未下载";
                }
            }
        }
    }

    @Override
    protected void setChildView(final Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity item, final boolean isPrivate, boolean isSender) {
        // All three texts come from the fields set in msgInit, not from item.
        helper.setText(R.id.file_status, fileStatus);
        helper.setText(R.id.file_title, fileName);
        helper.setText(R.id.file_size, convertFileSize(fileSize));
        // The icon depends on the extension alone; any type not listed here, such as "pdf", gets
        // the generic filetype_no icon.
        if ("doc".equals(fileType) || "docx".equals(fileType)) {
            helper.setImageResource(R.id.file_icon, R.mipmap.filetype_word);
        } else if ("rar".equals(fileType) | "zip".equals(fileType)) {
            helper.setImageResource(R.id.file_icon, R.mipmap.filetype_rar);
        } else if ("xls".equals(fileType)) {
            helper.setImageResource(R.id.file_icon, R.mipmap.filetype_excel);
        } else if ("txt".equals(fileType)) {
            helper.setImageResource(R.id.file_icon, R.mipmap.filetype_txt);
        } else if ("jpg".equals(fileType) || "png".equals(fileType) || "jpeg".equals(fileType) || "gif".equals(fileType)) {
            helper.setImageResource(R.id.file_icon, R.mipmap.filetype_png);
        } else {
            helper.setImageResource(R.id.file_icon, R.mipmap.filetype_no);
        }

        // Text color follows the bubble side: white on the sender's side, and on the receiver's
        // side a dark grey title and size with a lighter grey status.
        if (isSender) {
            helper.setTextColor(R.id.file_title, Color.WHITE)
                    .setTextColor(R.id.file_size, Color.WHITE)
                    .setTextColor(R.id.file_status, Color.WHITE)
            ;
        } else {
            helper.setTextColor(R.id.file_title, Color.parseColor("#333333"))
                    .setTextColor(R.id.file_size, Color.parseColor("#333333"))
                    .setTextColor(R.id.file_status, Color.parseColor("#8d8d8d"))
            ;
        }

        //点击
        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when RxViewUtils.isFastDoubleClick returns true for this adapter
                // position with a 500 ms window.
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500L)) return;
                Intent intent = new Intent(context, DownLoadFileActivity.class);
                // Lookup order is getLocalFilePath first, then getFILE_PATH only when the local
                // path is null. A non-null local path whose file is missing goes straight to
                // download without trying FILE_PATH.
                if (isPrivate) {
                    PrivateChatFile chatFile = (PrivateChatFile) item;
                    String filePath = chatFile.getLocalFilePath();
                    if (filePath != null) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            //打开
                            FileTypeTools.openFile(context, file);
                        } else {
                            // The download screen gets the entity under "privateChatFile" with the
                            // "type" extra "private"; the group branch uses "groupChatFile" and
                            // "group" instead.
                            intent.putExtra("privateChatFile", chatFile);
                            intent.putExtra("type", "private");
                            context.startActivity(intent);
                        }
                    } else {
                        String file_path = chatFile.getFILE_PATH();
                        if (file_path != null) {
                            File file = new File(file_path);
                            if (file.exists()) {
                                FileTypeTools.openFile(context, file);
                            } else {
                                intent.putExtra("privateChatFile", chatFile);
                                intent.putExtra("type", "private");
                                context.startActivity(intent);
                            }
                        } else {
                            intent.putExtra("privateChatFile", chatFile);
                            intent.putExtra("type", "private");
                            context.startActivity(intent);
                        }
                    }
                } else {
                    GroupChatFile chatFile = (GroupChatFile) item;
                    String filePath = chatFile.getLocalFilePath();
                    if (filePath != null) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            //打开
                            FileTypeTools.openFile(context, file);
                        } else {
                            intent.putExtra("groupChatFile", chatFile);
                            intent.putExtra("type", "group");
                            context.startActivity(intent);
                        }
                    } else {
                        String file_path = chatFile.getFILE_PATH();
                        if (file_path != null) {
                            File file = new File(file_path);
                            if (file.exists()) {
                                FileTypeTools.openFile(context, file);
                            } else {
                                intent.putExtra("groupChatFile", chatFile);
                                intent.putExtra("type", "group");
                                context.startActivity(intent);
                            }
                        } else {
                            intent.putExtra("groupChatFile", chatFile);
                            intent.putExtra("type", "group");
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Formats a byte count with at most two decimals. Below 1024*1024 bytes it divides by 1024
     * (1536 gives "1.5KB", 0 gives "0KB"); below 1024^3 it divides by 1024^2 (5242880 gives
     * "5MB"); anything larger is divided by 1024^3 and shown in GB. The division is done in float,
     * so large counts lose precision before formatting.
     */
    public String convertFileSize(double size) {
        DecimalFormat format = new DecimalFormat("###.##");
        if (size < 1024 * 1024) {    //小于M单位时，以KB为单位
            float i = ((float) size / (1024.0f));
            return format.format(new Float(i).doubleValue()) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            //大于M单位时，以MB为单位
            float i = ((float) size / (1024 * 1024.0f));
            return format.format(new Float(i).doubleValue()) + "MB";
        } else if (size >= 1024 * 1024 * 1024) {
            float i = ((float) size / (1024 * 1024 * 1024.0f));
            return format.format(new Float(i).doubleValue()) + "GB";
        }
        return "0.0KB";
    }

    @Override
    public View getLongClickView(BaseViewHolder holder) {
        // Long-press uses the whole child_view_wrap container, the same view that takes the tap.
        return holder.getView(R.id.child_view_wrap);
    }

    /**
     * Long-press labels: senders get delete, revoke, share and multi-select; private receivers
     * lose revoke, and group receivers get delete only.
     */
    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity t) {
        return Arrays.asList("删除", "撤回", "分享", "多选");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity t) {
        return Arrays.asList("删除", "分享", "多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity t) {
        return Arrays.asList("删除", "撤回", "分享", "多选");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity t) {
        return Arrays.asList("删除");
    }

}
