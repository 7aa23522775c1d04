package com.belviro.android.hmt.im.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.Dbutils
import com.belviro.android.hmt.activity.FriendDetailActivityNew
import com.belviro.android.hmt.activity.ServiceProviderActivityNew
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.hmt.entity.ChatEntity
import com.belviro.android.hmt.entity.ContactPersonFriend
import com.belviro.android.hmt.entity.GroupChatFriendCard
import com.belviro.android.hmt.entity.GroupChatMap
import com.belviro.android.hmt.entity.GroupChatRedPackets
import com.belviro.android.hmt.entity.PrivateChatFriendCard
import com.belviro.android.hmt.entity.PrivateChatMap
import com.belviro.android.hmt.entity.PrivateChatRedPackets
import com.belviro.android.hmt.im.view.ChatActivityNew
import com.belviro.android.hmt.util.CallUtils
import com.belviro.enums.EnumPacketsType
import com.belviro.hmt.domain.UserInfo
import com.belviro.hmt.domain.RedPackets
import com.belviro.domain.Call
import org.xutils.ex.DbException

/**
 * What a tap on a person, a card, a map or a red packet in the lists and chats opens: the friend's
 * page for a friend, the stranger's page (where one can add them) otherwise, the chat, the map or
 * the red packet.
 */
object ItemClickUtils {

    /**
     * The local friend row of the logged-in user for this id, or null for a stranger.
     */
    private fun findFriend(userId: String?): ContactPersonFriend? {
        if (userId.isNullOrEmpty()) return null
        return try {
            Dbutils.getInstance().dm.selector(ContactPersonFriend::class.java)
                .where("userName", "=", NewApplication.instance.hmtUser.userid)
                .and("friendName", "=", userId)
                .findFirst()
        } catch (e: DbException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Opens a member's page: the friend page for a friend, otherwise the stranger page.
     */
    @JvmStatic
    fun showGroupMemberDetail(activity: Activity?, userName: String?) {
        if (activity == null || userName.isNullOrEmpty()) return
        val friend = findFriend(userName)
        if (friend != null) {
            val intent = Intent(activity, FriendDetailActivityNew::class.java)
            intent.putExtra("contactPerson", friend)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, ServiceProviderActivityNew::class.java)
            intent.putExtra("user", userName)
            intent.putExtra("isFriend", false)
            activity.startActivity(intent)
        }
    }

    /**
     * Opens the page of the person of a chat: the friend page when isFriend, otherwise the
     * stranger page. fromChat tells the page it was opened from the chat with that person; userId,
     * when given, is the person instead of contactFriend's friendName.
     */
    @JvmStatic
    fun startFriendDetail(activity: Activity, isFriend: Boolean, fromChat: Boolean, contactFriend: ContactPersonFriend?, userId: String?) {
        val friendName = userId ?: contactFriend?.friendName ?: return
        if (isFriend) {
            val intent = Intent(activity, FriendDetailActivityNew::class.java)
            intent.putExtra("contactPerson", findFriend(friendName) ?: contactFriend)
            intent.putExtra("fromChat", fromChat)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, ServiceProviderActivityNew::class.java)
            intent.putExtra("user", friendName)
            intent.putExtra("isFriend", false)
            intent.putExtra("fromChat", fromChat)
            activity.startActivity(intent)
        }
    }

    /**
     * Asks the IM server for a user's details; the answer comes back through
     * ServiceProviderProcessor.getInfoDetail to the open pages and as VideoCallEvent.GetChciState.
     */
    @JvmStatic
    fun getChatUserInfo(userId: String?) {
        if (userId.isNullOrEmpty()) return
        CallUtils.sendClient("agentAction", "getInfoDetail", arrayOf<Class<*>>(String::class.java), arrayOf<Any>(userId))
    }

    /**
     * A friend's chat opens at once; a stranger's page is shown, where they can be added.
     */
    @JvmStatic
    fun addFriendOrChat(activity: Activity, userId: String?) {
        if (userId.isNullOrEmpty()) return
        val friend = findFriend(userId)
        if (friend != null) {
            val intent = Intent(activity, ChatActivityNew::class.java)
            intent.putExtra("contactPerson", ContactPersonFriend(friend.imgUrl, friend.markName, friend.friendName))
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, ServiceProviderActivityNew::class.java)
            intent.putExtra("user", userId)
            intent.putExtra("isFriend", false)
            activity.startActivity(intent)
        }
    }

    /**
     * Opens the chat with the user whose details getChatUserInfo brought; a friend is named by the
     * remark, anyone else by the nickname.
     */
    @JvmStatic
    fun toChat(activity: Activity, userInfo: UserInfo?) {
        if (userInfo == null || userInfo.userid.isNullOrEmpty()) return
        val friend = findFriend(userInfo.userid)
        val markName = friend?.markName ?: userInfo.nickname
        val intent = Intent(activity, ChatActivityNew::class.java)
        intent.putExtra("contactPerson", ContactPersonFriend(userInfo.headpic, markName, userInfo.userid))
        activity.startActivity(intent)
    }

    /**
     * A friend card in a chat opens the page of the person on the card.
     */
    fun onFriendCardClick(activity: Activity, chatEntity: ChatEntity) {
        val cardUserName = when (chatEntity) {
            is PrivateChatFriendCard -> chatEntity.cardUserName
            is GroupChatFriendCard -> chatEntity.cardUserName
            else -> null
        }
        showGroupMemberDetail(activity, cardUserName)
    }

    /**
     * A location in a chat opens on the map.
     */
    fun startLocationMap(activity: Activity, entity: ChatEntity) {
        val intent = Intent(activity, ShowLocationActivity::class.java)
        when (entity) {
            is PrivateChatMap -> {
                intent.putExtra("lat", entity.latitude ?: 0.0)
                intent.putExtra("lon", entity.longitude ?: 0.0)
                intent.putExtra("title", entity.detailAddr)
            }
            is GroupChatMap -> {
                intent.putExtra("lat", entity.latitude ?: 0.0)
                intent.putExtra("lon", entity.longitude ?: 0.0)
                intent.putExtra("title", entity.detailAddr)
            }
            else -> return
        }
        activity.startActivity(intent)
    }

    /**
     * Asks the server for the state of a red packet; OpenRedPacketUtils (set to this chat) then
     * shows the packet or its details when the answer comes (RedPacketsProcessor.openPackets).
     */
    fun OpenRedPapper(activity: Activity, view: View, isPrivate: Boolean, entity: ChatEntity) {
        val id: Int?
        val type: String?
        if (isPrivate) {
            val packets = entity as PrivateChatRedPackets
            id = packets.getRED_PAPPER_ID()
            type = packets.getRED_PAPPER_TYPE()
        } else {
            val packets = entity as GroupChatRedPackets
            id = packets.getRED_PAPPER_ID()
            type = packets.getRED_PAPPER_TYPE()
        }
        if (id == null || type == null) return
        OpenRedPacketUtils.INSTANCE.init(activity, view, isPrivate)
        val redPackets = RedPackets()
        redPackets.id = id
        redPackets.packettype = EnumPacketsType.valueOf(type)
        val call = Call(
            MyApplication.CLIENT_TYPE,
            "redPacketsAction",
            "openPackets",
            arrayOf<Class<*>>(RedPackets::class.java),
            arrayOf<Any>(redPackets),
            NewApplication.instance.ticketKey
        )
        CallUtils.sendClient(call, false)
    }
}
