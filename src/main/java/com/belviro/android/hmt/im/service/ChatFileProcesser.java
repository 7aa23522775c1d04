/*
 * Renders file-transfer chat bubbles for private and group chats, and opens or downloads the file
 * when the bubble is tapped. msgInit copies the size, name, lower-cased extension and a status
 * label from the entity into instance fields. setChildView then reads those fields to fill the
 * view, so msgInit must run on the same entity before setChildView. convertFileSize turns the byte
 * count into a KB, MB or GB label, and the pop-title methods supply the long-press menu entries.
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
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.enums.EnumMessageStatus;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * The annotation binds this processor to the FILE sub-type.
 */
@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.FILE)
public class ChatFileProcesser extends AbstractChatMessageSameProcesser {

    /**
     * These fields are per-bind state that msgInit writes and setChildView reads. They always hold
     * the values of the last entity initialised, not of any particular row.
     */
    private long fileSize;
    private String fileName;
    private String fileStatus;
    private String fileType;
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter) {
        // Each direction gets its own view type, the hashCode of the sub-type name joined with the
        // direction name. Received files use the left layout and sent files use the right one.
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.FILE.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_file_left_new);
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.FILE.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_file_right_new);
    }

    @Override
    protected void msgInit(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        // isPrivate decides whether the entity is cast to PrivateChatFile or GroupChatFile, so a
        // flag that does not match the entity's class throws ClassCastException.
        String file_status;
        if (isPrivate) {
            PrivateChatFile privateChatFile = (PrivateChatFile) chatEntity;
            fileSize = privateChatFile.getFile_size();
            fileName = privateChatFile.getFile_title();
            // The extension is everything after the last dot, lower-cased, so "Plan.DOCX" gives
            // "docx". A name with no dot gives lastIndexOf -1, so the whole name, such as
            // "readme", becomes the type and later gets the generic icon.
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            file_status = privateChatFile.getFile_status();
        } else {
            GroupChatFile groupChatFile = (GroupChatFile) chatEntity;
            fileSize = groupChatFile.getFile_size();
            fileName = groupChatFile.getFile_title();
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            file_status = groupChatFile.getFile_status();

        }

        // The sender side always shows sent. On the receiver side only a status equal to
        // HAS_READ's name counts as downloaded, and any other value, null included, shows not
        // downloaded.
        if (isSender) {//已发送
            fileStatus = "已发送";
        } else if (EnumMessageStatus.HAS_READ.name().equals(file_status)) {//已下载
            fileStatus = "已下载";
        } else {
            fileStatus = "未下载";
        }
    }

    @Override
    protected void setChildView(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {

        helper.setText(R.id.file_status, fileStatus);
        helper.setText(R.id.file_title, fileName);
        // fileSize is a long and is widened to double for convertFileSize.
        helper.setText(R.id.file_size, convertFileSize(fileSize));

        // The icon is chosen by exact match on the lower-cased extension. Anything not listed,
        // such as xlsx or pdf, gets the generic filetype_no icon.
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
        // Sent bubbles use white for title, size and status. Received bubbles use fixed hex
        // colours, with the status line in its own colour.
        if (isSender) {
            helper.setTextColor(R.id.file_title,Color.WHITE)
                    .setTextColor(R.id.file_size,Color.WHITE)
                    .setTextColor(R.id.file_status,Color.WHITE);
        }else {
            helper.setTextColor(R.id.file_title, Color.parseColor("#333333"))
                    .setTextColor(R.id.file_size, Color.parseColor("#333333"))
                    .setTextColor(R.id.file_status, Color.parseColor("#8d8d8d"));
        }

        // The whole bubble is the tap target, and getLongClickView returns the same view, so tap
        // and long-press share it.
        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that RxViewUtils.isFastDoubleClick flags for this adapter position
                // are dropped before anything opens.
                if(RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(),500)){
                    return;
                }
                // The intent is built up front but only started when no existing local copy is
                // found. It carries the entity under a chat-kind key plus a type tag.
                Intent intent = new Intent(mContext, DownLoadFileActivity.class);
                if (isPrivate) {
                    PrivateChatFile privateChatFile = (PrivateChatFile) chatEntity;
                    String path = privateChatFile.getLocalFilePath();
                    // LocalFilePath is checked first. If it is set, an existing file opens through
                    // FileTypeTools, and a missing one goes straight to download without trying
                    // FILE_PATH.
                    if (path != null) {
                        File myfile  = new File(path);
                        if(myfile.exists()){
                            com.belviro.android.hmt.tool.FileTypeTools.openFile(mContext, myfile);
                        }else{
                            intent.putExtra("privateChatFile", privateChatFile);
                            intent.putExtra("type", "private");
                            mContext.startActivity(intent);
                        }
                    } else {
                        // FILE_PATH is consulted only when LocalFilePath is null. A null or
                        // missing FILE_PATH also leads to the download screen.
                        String messagePath = privateChatFile.getFILE_PATH();
                        if (messagePath != null) {
                            File file = new File(messagePath);
                            if (file.exists()) {
                                com.belviro.android.hmt.tool.FileTypeTools.openFile(mContext, file);
                            } else {
                                intent.putExtra("privateChatFile", privateChatFile);
                                intent.putExtra("type", "private");
                                mContext.startActivity(intent);
                            }
                        } else {
                            intent.putExtra("privateChatFile", privateChatFile);
                            intent.putExtra("type", "private");
                            mContext.startActivity(intent);
                        }
                    }

                } else {
                    // The group branch follows the same lookup order, using GroupChatFile, the
                    // groupChatFile extra and type group.
                    GroupChatFile groupChatFile = (GroupChatFile) chatEntity;
                    String path = groupChatFile.getLocalFilePath();
                    if (path != null) {
                        File myfile  = new File(path);
                        if(myfile.exists()){
                            com.belviro.android.hmt.tool.FileTypeTools.openFile(mContext, myfile);
                        }else{
                            intent.putExtra("groupChatFile", groupChatFile);
                            intent.putExtra("type", "group");
                            mContext.startActivity(intent);
                        }
                    } else {
                        String messagePath = groupChatFile.getFILE_PATH();
                        if (messagePath != null) {
                            File file = new File(messagePath);
                            if (file.exists()) {
                                com.belviro.android.hmt.tool.FileTypeTools.openFile(mContext, file);
                            } else {
                                intent.putExtra("groupChatFile", groupChatFile);
                                intent.putExtra("type", "group");
                                mContext.startActivity(intent);
                            }
                        } else {
                            intent.putExtra("groupChatFile", groupChatFile);
                            intent.putExtra("type", "group");
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Bytes are scaled by powers of 1024 and formatted with at most two decimals, with trailing
     * zeros dropped. For example, 1536 gives 1.5KB, 1500000 gives 1500000/1048576 = 1.43MB, and 0
     * gives 0KB.
     */
    public String convertFileSize(double size) {
        DecimalFormat decimalFormat = new DecimalFormat("###.##");
        if (size < 1024 * 1024) {
            float kbsize = (float) size / 1024f;
            return decimalFormat.format(new Float(kbsize).doubleValue()) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            float mbsize = (float) size / 1048576f;
            return decimalFormat.format(new Float(mbsize).doubleValue()) + "MB";
        } else if (size >= 1024 * 1024 * 1024) {
            float gbsize = (float) size / (1024 * 1024 * 1024f);
            return decimalFormat.format(new Float(gbsize).doubleValue()) + "GB";
        } else {
            return "0.0KB";
        }
    }

    @Override
    public View getLongClickView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.child_view_wrap);
    }

    /**
     * Sent files offer delete, recall, share and multi-select. Received files get the same list
     * without recall, in both private and group chats.
     */
    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity chatEntity) {
        return Arrays.asList("删除", "撤回","分享","多选");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity chatEntity) {
        return Arrays.asList("删除","分享","多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity chatEntity) {
        return Arrays.asList("删除", "撤回","分享","多选");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity chatEntity) {
        return Arrays.asList("删除","分享","多选");
    }
}
