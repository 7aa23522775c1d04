/*
 * Turns chat messages picked for forwarding into ForwardVo requests and hands them to
 * CallUtils.sendClient under the "forwardAction" target. The method name depends on whether the
 * source message is a group or a private chat entity, and on whether the destination is a contact
 * or a group. The ShareActivity entry points show a loading popup, then dispatch on the payload's
 * runtime type, a single ChatEntity or a List of them, to the typed overloads. Batch overloads
 * build one ForwardVo per destination and message, collect them into one list and send it in a
 * single call, picking the action from the first message. Group-bound builders can reject a
 * message with a toast and a null, and those entries are skipped; sendLocalMessage instead pushes
 * messages straight into MessageNotifyManager.
 */
package com.belviro.android.common.tool;

import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.ForwardVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ForwardTools {

    //场景2:群或私信消息转发给私信
    public static void sendPrivateForward(ShareActivity shareActivity, ContactPersonFriend contactPersonFriend, Object objForwardChat) {
        // The popup is shown before the type check, so a payload that is neither a ChatEntity nor
        // a List sends nothing.
        shareActivity.showLoadingPop("");
        if (objForwardChat instanceof ChatEntity) {
            ChatEntity forwardChat = (ChatEntity) objForwardChat;
            sendPrivateForward(contactPersonFriend, forwardChat);
        } else  if (objForwardChat instanceof List) {
            // This is an unchecked cast: every element is assumed to be a ChatEntity, and the list
            // path sends all of them in one batch call.
            List<ChatEntity> forwardChats = (List<ChatEntity>) objForwardChat;
            sendPrivateForward(contactPersonFriend, forwardChats);
        }
    }

    //场景2:群或私信消息转发给私信
    public static void sendPrivateForwards(ShareActivity shareActivity, Collection<ContactPersonFriend> contactPersonFriends, Object objForwardChat  ) {
        // Same dispatch as the single-contact entry, except that every contact in the collection
        // receives each forwarded message.
        shareActivity.showLoadingPop("");
        if (objForwardChat instanceof ChatEntity) {
            ChatEntity forwardChat = (ChatEntity) objForwardChat;
            sendPrivateForwards(contactPersonFriends, forwardChat);
        } else  if (objForwardChat instanceof List) {
            List<ChatEntity> forwardChats = (List<ChatEntity>) objForwardChat;
            sendPrivateForwards(contactPersonFriends, forwardChats);
        }


    }

    //场景3:群或私信消息转发给群聊
    public static void sendGroupForward(ShareActivity shareActivity, GroupEntivity groupEntivity, Object objForwardChat) {
        shareActivity.showLoadingPop("");
        if (objForwardChat instanceof ChatEntity) {
            ChatEntity forwardChat = (ChatEntity) objForwardChat;
            // The activity is passed on so the group builder can toast a rejected message and the
            // single send can hand it to sendClient.
            sendGroupForward(shareActivity, groupEntivity, forwardChat);
        } else  if (objForwardChat instanceof List) {
            List<ChatEntity> forwardChats = (List<ChatEntity>) objForwardChat;
            sendGroupForward(shareActivity, groupEntivity, forwardChats);
        }


    }

    //场景3:群或私信消息转发给群聊
    public static void sendGroupForwards(ShareActivity shareActivity, Collection<GroupEntivity> groupEnteritis, Object objForwardChat ) {
        shareActivity.showLoadingPop("");
        if (objForwardChat instanceof ChatEntity) {
            ChatEntity forwardChat = (ChatEntity) objForwardChat;
            // Fans one message out to every selected group; a message rejected for one group is
            // skipped for that group only.
            sendGroupForwards(shareActivity, groupEnteritis, forwardChat);
        } else  if (objForwardChat instanceof List) {
            List<ChatEntity> forwardChats = (List<ChatEntity>) objForwardChat;
            sendGroupForwards(shareActivity, groupEnteritis, forwardChats);
        }

    }

    //===================发送本地消息==================
    public static void sendLocalMessage(SuperGroupMessage superGroupMessage) {
        // Group messages go to the notifier as they are, with no sender details filled in.
        MessageNotifyManager.INSTANCE.inMessage(superGroupMessage);
    }

    public static void sendLocalMessage(SuperPrivateMessage superPrivateMessage, ContactPersonFriend contactPersonFriend) {
        // With a null contact, the message keeps whatever mark name and head picture it already
        // had.
        if (contactPersonFriend != null) {
            superPrivateMessage.setMarkName(contactPersonFriend.getMarkName());
            superPrivateMessage.setHeadPic(contactPersonFriend.getImgUrl());
        }
        MessageNotifyManager.INSTANCE.inMessage(superPrivateMessage);
    }


    //=====================群or私信转发给私信===========================
    public static void sendPrivateForward(ContactPersonFriend contactPersonFriend, List<ChatEntity> forwardChats) {
        // A null or empty list sends nothing, which also keeps the get(0) below in range.
        if (forwardChats != null && !forwardChats.isEmpty()) {
            List<ForwardVo> lists = new ArrayList<>();
            for (ChatEntity forwardChat : forwardChats) {
                ForwardVo forwardVo = getForwardVo(contactPersonFriend, forwardChat);
                lists.add(forwardVo);
            }
            // The action is chosen from the first message only, so a list mixing group and private
            // messages is sent entirely under the first one's action.
            doPrivateSendForwards(forwardChats.get(0), lists);
        }

    }

    public static void sendPrivateForward(ContactPersonFriend contactPersonFriend, ChatEntity forwardChat) {
        ForwardVo forwardVo = getForwardVo(contactPersonFriend, forwardChat);
        // A ChatEntity that is neither a GroupChatEntity nor a PrivateChatEntity produces no call,
        // even though its ForwardVo was already built.
        if (forwardChat instanceof GroupChatEntity) {
            CallUtils.sendClient("forwardAction", "groupForwardPrivate", new Class[]{ForwardVo.class}, new Object[]{forwardVo});
        } else if (forwardChat instanceof PrivateChatEntity) {
            CallUtils.sendClient("forwardAction", "privateForwardPrivate", new Class[]{ForwardVo.class}, new Object[]{forwardVo});
        }
    }

    private static ForwardVo getForwardVo(ContactPersonFriend contactPersonFriend, ChatEntity forwardChat) {
        // For a contact destination the type lookup always uses the MESSAGE_PRIVATE name, while
        // the group builder passes the target group's type.
        EnumLocalMessageType enumLocalMessageType = EnumLocalMessageType.MESSAGE_PRIVATE;
        EnumMessageType enumMessageType = MessageContext.INSTANCE.getNetMessageType(forwardChat.getSubType(), enumLocalMessageType.name());

        ForwardVo forwardVo = new ForwardVo();
        // The original message is identified by its local net message id, and its old type travels
        // alongside the newly resolved type.
        forwardVo.setOldMessageId(forwardChat.getLocalNetMessageId());
        // The friend name is the destination token for contact forwards; group forwards use the
        // group id instead.
        forwardVo.setNewForwardToken(contactPersonFriend.getFriendName());
        forwardVo.setNewMessageType(enumMessageType.name());
        forwardVo.setOldMessageType(forwardChat.getMessageType());
        return forwardVo;
    }

    //=====================群or私信转发给私信===========================
    public static void sendPrivateForwards(Collection<ContactPersonFriend> contactPersonFriends, List<ChatEntity> forwardChats) {
        // Entries are ordered contact by contact: two contacts and three messages give six
        // ForwardVo objects, the first three for the first contact. There is no empty check here,
        // so forwardChats must hold at least one message for the get(0) below.
        List<ForwardVo> lists = new ArrayList<>();

        for (ContactPersonFriend contactPersonFriend : contactPersonFriends) {

            for (ChatEntity forwardChat : forwardChats) {
                ForwardVo forwardVo = getForwardVo(contactPersonFriend, forwardChat);
                lists.add(forwardVo);
            }
        }
        doPrivateSendForwards(forwardChats.get(0), lists);
    }

    public static void sendPrivateForwards(Collection<ContactPersonFriend> contactPersonFriends, ChatEntity forwardChat) {

        List<ForwardVo> lists = new ArrayList<>();

        for (ContactPersonFriend contactPersonFriend : contactPersonFriends) {

            ForwardVo forwardVo = getForwardVo(contactPersonFriend, forwardChat);
            if (forwardVo != null) {
                lists.add(forwardVo);
            }
        }

        // Every contact's entry travels in one call; an empty contact collection still sends an
        // empty list.
        doPrivateSendForwards(forwardChat, lists);
    }

    private static void doPrivateSendForwards(ChatEntity forwardChat, List<ForwardVo> lists) {
        // Batch calls declare List.class as the parameter type, which is how they differ from
        // single sends that declare ForwardVo.class under the same method names.
        if (forwardChat instanceof GroupChatEntity) {
            CallUtils.sendClient("forwardAction", "groupForwardPrivate", new Class[]{List.class},  new Object[]{lists});
        } else if (forwardChat instanceof PrivateChatEntity) {
            CallUtils.sendClient("forwardAction", "privateForwardPrivate", new Class[]{List.class}, new Object[]{lists});
        }
    }

    //=================群or私信转发给群聊=================
    public static void sendGroupForward(ShareActivity shareActivity, GroupEntivity groupEntivity, List<ChatEntity> forwardChats) {
        List<ForwardVo> lists = new ArrayList<>();

        for (ChatEntity forwardChat : forwardChats) {
            ForwardVo forwardVo = getForwardVo(shareActivity, groupEntivity, forwardChat);
            // Messages whose type cannot be mapped for this group have already been toasted and
            // are dropped; if all are dropped, an empty list is still sent.
            if (forwardVo != null) {
                lists.add(forwardVo);
            }
        }
        // forwardChats must be non-empty here, and its first message decides between the group and
        // private source actions.
        doGroupSendForwards(forwardChats.get(0), lists);
    }

    public static void sendGroupForward(ShareActivity shareActivity, GroupEntivity groupEntivity, ChatEntity forwardChat) {
        // A null result means the type lookup failed and a toast was shown, so nothing is sent.
        ForwardVo forwardVo = getForwardVo(shareActivity, groupEntivity, forwardChat);
        if (forwardVo != null) {
            if (forwardChat instanceof GroupChatEntity) {
                // Unlike the batch path, the single group send passes the activity to sendClient
                // as an extra argument.
                CallUtils.sendClient("forwardAction", "groupForwardGroup", new Class[]{ForwardVo.class}, new Object[]{forwardVo}, shareActivity);
            } else if (forwardChat instanceof PrivateChatEntity) {
                CallUtils.sendClient("forwardAction", "privateForwardGroup", new Class[]{ForwardVo.class}, new Object[]{forwardVo}, shareActivity);
            }
        }
    }

    //=================群or私信转发给群聊=================
    public static void sendGroupForwards(ShareActivity shareActivity, Collection<GroupEntivity> groupEntivitys, List<ChatEntity> forwardChats) {
        // Builds one entry per group and message, group by group. Three groups and two messages
        // give up to six entries, fewer when some pairs are rejected, and each rejected pair shows
        // its own toast.
        List<ForwardVo> lists = new ArrayList<>();
        for (GroupEntivity groupEntivity : groupEntivitys) {

            for (ChatEntity forwardChat : forwardChats) {
                ForwardVo forwardVo = getForwardVo(shareActivity, groupEntivity, forwardChat);
                if (forwardVo != null) {
                    lists.add(forwardVo);
                }
            }
        }
        // forwardChats must be non-empty for get(0).
        doGroupSendForwards(forwardChats.get(0), lists);
    }

    public static void sendGroupForwards(ShareActivity shareActivity, Collection<GroupEntivity> groupEntivitys, ChatEntity forwardChat) {

        List<ForwardVo> lists = new ArrayList<>();

        for (GroupEntivity groupEntivity : groupEntivitys) {

            ForwardVo forwardVo = getForwardVo(shareActivity, groupEntivity, forwardChat);
            if (forwardVo != null) {
                lists.add(forwardVo);
            }
        }
        // The list is sent in one call even if every group rejected the message and it is empty.
        doGroupSendForwards(forwardChat, lists);
    }

    private static void doGroupSendForwards(ChatEntity forwardChat, List<ForwardVo> lists) {
        if (forwardChat instanceof GroupChatEntity) {
            // Batch group sends, unlike the single send, pass no activity to sendClient.
            CallUtils.sendClient("forwardAction", "groupForwardGroup", new Class[]{List.class}, new Object[]{lists});
        } else if (forwardChat instanceof PrivateChatEntity) {
            CallUtils.sendClient("forwardAction", "privateForwardGroup", new Class[]{List.class}, new Object[]{lists});
        }
    }

    private static ForwardVo getForwardVo(ShareActivity shareActivity, GroupEntivity groupEntivity, ChatEntity forwardChat) {
        // The destination group's type is the second lookup key, so the same message can map to
        // different network types, or to none, for different groups.
        EnumMessageType enumMessageType = MessageContext.INSTANCE.getNetMessageType(forwardChat.getSubType(),
                groupEntivity.getGroupType());
        // A null type stops this pair here with a toast, and the caller drops the null.
        if (enumMessageType == null) {
            ToastTools.show(shareActivity, "转发的消息类型不能为空");
            return null;
        }

        ForwardVo forwardVo = new ForwardVo();
        forwardVo.setOldMessageId(forwardChat.getLocalNetMessageId());
        // The group id becomes the destination token.
        forwardVo.setNewForwardToken(groupEntivity.getGroupId());
        forwardVo.setNewMessageType(enumMessageType.name());
        forwardVo.setOldMessageType(forwardChat.getMessageType());
        return forwardVo;
    }
}
