/*
 * Holds the serializable data for one meeting or discussion group: live room state, participants,
 * push streams, the connection link between devices, and discussion messages. The nested classes
 * also implement Serializable. Most members are plain mutable properties that other code fills in.
 * Six computed properties (ivGuestNick, leftUrl, rightUrl, mLeftTitle, mRightTitle,
 * mLeftBtoomTitle) never read their backing field. Each time one is read, it derives its value
 * from conferenceCommunicationVo and its type, 1 to 4.
 */
package com.belviro.android.hmt.meeting.bean

import java.io.Serializable

class MeetingDetailBean : Serializable {
    var endTime = 0L
    var startTime: Long = 0
    var conferenceTitle: String? = null //会议名字
    /**
     * Non-null, with an empty string as the default, unlike conferenceTitle, which starts as null.
     */
    var described: String = ""
    var newestType: String? = null
    var uuId: String? = null
    var conferenceType // 会议类型（1-视频会议，2-电话会议，3-开会会议）
            = 0
    /**
     * This meeting-level sayState is a separate field from ConferenceRedisVoBean.sayState and
     * ConferenceUserVosBean.sayState. Nothing in this class keeps the three in step.
     */
    var sayState // 是否禁言(0.否 1.是)
            = 0

    /**
     * Both the list and each of its elements are nullable, so callers must check both before using
     * a guest.
     */
    var guestRosterVos: List<GuestRosterVosBean?>? = null
    var conferenceCommunicationVo: ConferenceCommunicationVoBean? = null
    /**
     * Although it is named as a flow, this field holds a ConferenceDeviceIdBean.
     */
    var conferenceFlowVo: ConferenceDeviceIdBean? = null
    /**
     * Separate from ConferenceCommunicationVoBean.connect. Nothing here copies one to the other.
     */
    var connect = false //当前会议用户连线状态
    var branchNumber = false
    /**
     * Starts as a fresh instance, so it is non-null until something assigns null. The type is
     * still nullable, so readers must use safe calls.
     */
    var conferenceRedisVo: ConferenceRedisVoBean? = ConferenceRedisVoBean()

    /**
     * Holds live room state: the head count as an Int, the meeting-wide mute flag and the per-user
     * list.
     */
    class ConferenceRedisVoBean : Serializable{
        var realPersonNumber = 0 //实时会议人数
        var sayState = 0 //是否全部禁言(0.否 1.是)
        var liveState = 0 //会议状态
        var conferenceId: String = ""
        var userName: String? = null
        var conferenceUserVos: List<ConferenceUserVosBean>? = null

        class ConferenceUserVosBean : Serializable {
            var headPic: String? = null //用户头像
            var userName: String? = null //用户id
            var nickName: String? = null //用户昵称
            var identity = 0 //用户身份(0参会,1主会,2连线)
            var sayState = 0 //是否禁言(0.否 1.是)
            var kick = 0 //是否踢出(0.否 1.是)
            var conferenceId: String = ""
        }
    }

    var actualStartTime: Long = 0 //实际开始时间(时间戳)
    /**
     * Nullable, unlike actualStartTime, but starts at 0L rather than null.
     */
    var actualEndTime: Long? = 0L //实际结束时间(时间戳)
    var id: String = "" //会议Id
    /**
     * Stored as a String, while ConferenceRedisVoBean.realPersonNumber is an Int. No code in this
     * class converts between them.
     */
    var realPersonNumber: String = ""
        get() = field ?: ""
    var conferencePushFlowRedisVos: List<ConferencePushFlowRedisVosBean>? = null //会议推流

    // 自定义新增参数
    var ivGuestNick //用于类型3点击小窗口的身份
            : String? = null
        get() {
            // Assigning ivGuestNick has no effect on what is read back. Types 1, 3 and 4 return
            // guestCommunicationNickName, and type 2 returns branchCommunicationTitle. Any other
            // type, or a null conferenceCommunicationVo, gives null. This mapping is the same one
            // mRightTitle uses.
            var name: String? = null
            conferenceCommunicationVo?.let { bean ->
                when (bean.type) {
                    1 -> { //掌中宝 创建者
                        name = bean.guestCommunicationNickName
                    }
                    2 -> { //掌中宝 来宾链接
                        name = bean.branchCommunicationTitle
                    }
                    3 -> { //会员 创建者连接
                        name = bean.guestCommunicationNickName
                    }
                    4 -> { //会员 来宾连线
                        name = bean.guestCommunicationNickName
                    }
                    else -> {}
                }
            }
            return name
        }
    var screenCap = 0 //广播接收器 屏幕截图
    var headImg: String? = null //点击列表传参使用
    var userName: String? = null //点击列表传参使用
    var identity = 0 //-1 非当前会议用户 0 主会 1连线 3 重叠

    //次新讨论组消息
    var hmtNewestType: String? = null
    var newestTitle: String? = null
    var newestContent: String? = null

    /**
     * Starts as an empty ArrayList, so it is never null and can be iterated without a check.
     */
    var discussList: List<DiscussMsgVoBean> = ArrayList()
    /**
     * The default is MEETING_TYPE_DISCUSS, so a new bean counts as a discussion group until
     * it is set to MEETING_TYPE_MEMBER.
     */
    var meetingType = MEETING_TYPE_DISCUSS //默认
    var dateType //聊天列表 日期时间类型：0,默认 1,暂未开始
            = 0

    //默认讨论组
    var branchUserName: String = ""

    //当前讨论组最新消息
    var discussMsgVo: DiscussMsgVoBean = DiscussMsgVoBean()

    //记录进入会议时间
    var localTime = 0L
    var resultNum: String? = null //二维码结果

    /**
     * Describes one discussion message. sendTime is an Int, while the meeting times above are
     * Longs.
     */
    class DiscussMsgVoBean : Serializable {
        var id: Int = 0
        var content: String? = null
        var sendUsername: String? = null
        /**
         * The default -1 lets an unfilled message be told apart from one whose type is 0.
         */
        var type: Int = -1
        var sendTime: Int = 0
        var image: String? = null
        var thumbnailImage: String? = null
    }

    class GuestRosterVosBean : Serializable {
        var nickName: String? = null
        var headPic: String? = null
        var communicationIdentity: String = ""
        var userName: String? = null
        var conferenceId: String = ""
    }

    /**
     * Here conferenceId is an Int and protocol is a String. In ConferenceDeviceIdBean,
     * conferenceId is a String and protocol is an Int, so values cannot be moved between the two
     * without converting.
     */
    class ConferencePushFlowRedisVosBean : Serializable {
        var conferenceId = 0
        var protocol: String? = null
        var rtmp: String? = null
        var gbCode: String? = null
        var title: String? = null
        var playUrl: String? = null
        var localDevice = false
        var localRtmp: String? = null
        var localPlayUrl: String? = null
        var userName: String? = null
        var conferenceDeviceId: String = ""
        var identity = 0
    }


    /**
     * Holds three endpoints: create, branch and guest. Each has an external playUrl and rtmp,
     * Local variants of both, and a LocalDevice flag. The URL getters in the outer class return
     * the Local play URL when that endpoint's flag is true.
     */
    class ConferenceCommunicationVoBean : Serializable {
        //备注 两条线 一个点
        //带 Local 是内网 不带 Local 是外网

        //主会设备的UserName
        var fromUuid: String? = null

        var conferenceId = 0

        /**
         * Every computed property of the outer class chooses its field by this value. For example,
         * with type 4 and branchCommunicationLocalDevice true, leftUrl returns
         * branchCommunicationLocalPlayUrl. rightUrl then checks guestCommunicationLocalDevice. A
         * type of 0, the default, makes every getter return null.
         */
        var type = 0
        var createUserName: String? = null
        var createHeadImg: String? = null
        var createNickName: String? = null

        //主会推流地址
        var createRtmp: String? = null

        //主会播放地址
        var createPlayUrl: String? = null
        var createTitle: String? = null
        var createLocalRtmp: String? = null
        var createLocalPlayUrl: String? = null
        var createLocalDevice = false
        /**
         * Defaults to true, so a freshly built bean reads as muted until it is set otherwise.
         */
        var isMuted //通过查看该值 判断字段开关
                = true

        //高清还是 标清 （主会 或者 分会）
        var createPetName: String? = null

        //主会图片
        var createPhoto: String? = null

        //----------会员连线----------

        //分会Uuid
        var branchCommunicationUserName: String? = null

        //分会推流地址
        var branchCommunicationRtmp: String? = null

        //分会播放地址
        var branchCommunicationPlayUrl: String? = null

        //分会 设备名称
        var branchCommunicationNickName: String? = null
        var branchCommunicationTitle: String? = null

        //分会 设备头像
        var branchCommunicationHeadImg: String? = null
        var branchCommunicationLocalRtmp: String? = null
        var branchCommunicationLocalPlayUrl: String? = null
        var branchCommunicationLocalDevice = false

        //身份  0 分会真实  1 分会假人
        var branchCommunicationIdentity: String? = null
        var branchCommunicationPetName: String? = null

        var branchCommunicationPhoto: String? = null

        //----------来宾连线----------
        //来宾Uuid
        var guestCommunicationUserName: String? = null

        //来宾推流地址
        var guestCommunicationRtmp: String? = null

        //来宾播放地址
        var guestCommunicationPlayUrl: String? = null

        //来宾 设备名称
        var guestCommunicationNickName: String = ""
        var guestCommunicationTitle: String? = null

        //来宾 设备头像
        var guestCommunicationHeadImg: String? = null
        var guestCommunicationLocalRtmp: String? = null
        var guestCommunicationLocalPlayUrl: String? = null
        var guestCommunicationLocalDevice = false

        //身份  0 来宾 1 镭神
        var guestCommunicationIdentity = 0
        var guestCommunicationPetName: String? = null

        var guestCommunicationPhoto: String? = null
        /**
         * The connection flag for this link, kept apart from the outer bean's connect.
         */
        var connect = false
    }

    /**
     * Used as the type of conferenceFlowVo. It describes one device stream with external and Local
     * URLs.
     */
    class ConferenceDeviceIdBean : Serializable {
        var conferenceId: String = ""
        var conferenceDeviceId: String = ""
        var protocol = 0
        var rtmp: String? = null
        var gbCode: String? = null
        var title: String? = null
        var playUrl: String? = null
        var localDevice = false
        var localRtmp: String? = null
        var localPlayUrl: String? = null
        var userName: String? = null
        var identity = 0
    }

    /**
     * Each broadcast action string equals its constant's name, so an action can be matched either
     * through the constant or by its literal text. MEETING_TYPE_DISCUSS and MEETING_TYPE_MEMBER
     * are the two values that meetingType takes.
     */
    companion object {
        //关闭会议推流开会广播
        const val HMT_MEETING_CUT_PUSH_FLOW = "HMT_MEETING_CUT_PUSH_FLOW"

        //会议多踢广播(需要判断本人是否被踢)
        const val HMT_MEETING_KICK = "HMT_MEETING_KICK"

        //会议结束广播
        const val HMT_MEETING_FINISH = "HMT_MEETING_FINISH"

        //实时会议在线人数变动 广播（获取他人进入或者离开会议）
        const val HMT_MEETING_REAL_PERSON = "HMT_MEETING_REAL_PERSON"

        //多次用户会议信息变动,会议禁言
        const val HMT_MEETING_UPDATE = "HMT_MEETING_UPDATE"

        //是否禁言
        const val HMT_MEETING_MUTED = "HMT_MEETING_MUTED"

        //单人是否禁言 广播
        const val HMT_MEETING_ONE_MUTED = "HMT_MEETING_ONE_MUTED"

        //获取会议未读消息数量 (循环跑 动态发送消息数量) 广播
        const val HMT_MEETING_MESSAGE = "HMT_MEETING_MESSAGE"

        //获取会议连接通知（通知用户会议中连接成功）
        const val HMT_MEETING_CONNECT = "HMT_MEETING_CONNECT"

        //主会推流广播
        const val HMT_MEETING_PUSH_FLOW = "HMT_MEETING_PUSH_FLOW"

        //新建会议广播
        const val HMT_MEETING_CREATE_FLOW = "HMT_MEETING_CREATE_FLOW"

        //分会摄像头断开开启广播
        const val HMT_MEETING_BRANCH_NUMBER = "HMT_MEETING_BRANCH_NUMBER"

        //分会连接返回广播
        const val HMT_MEETING_CONNECT_RETURN = "HMT_MEETING_CONNECT_RETURN"

        //创建会议返回广播
        const val HMT_MEETING_CREATE_RETURN = "HMT_MEETING_CREATE_RETURN"
        const val HMT_MEETING_GUEST_PHOTO = "HMT_MEETING_GUEST_PHOTO"

        //获取会人员人数 广播
        const val HMT_MEETING_REAL_PERSON_NUMBER = "HMT_MEETING_REAL_PERSON_NUMBER"

        //讨论组
        const val MEETING_TYPE_DISCUSS = 0

        //会议
        const val MEETING_TYPE_MEMBER = 1
    }

    var leftUrl: String? = null
        get() {
            // Types 1, 2 and 3 all read the create endpoint, choosing createLocalPlayUrl when
            // createLocalDevice is true and createPlayUrl otherwise. Only type 4 reads the branch
            // endpoint. The backing field is ignored, so setting leftUrl changes nothing.
            var url: String? = null
            conferenceCommunicationVo?.let { bean ->
                when (bean.type) {
                    1 -> { //掌中宝 创建者
                        url = if (bean.createLocalDevice) {
                            bean.createLocalPlayUrl
                        } else {
                            bean.createPlayUrl
                        }
                    }
                    2 -> { //掌中宝 来宾链接
                        url = if (bean.createLocalDevice) {
                            bean.createLocalPlayUrl
                        } else {
                            bean.createPlayUrl
                        }
                    }
                    3 -> { //会员 创建者连接
                        url = if (bean.createLocalDevice) {
                            bean.createLocalPlayUrl
                        } else {
                            bean.createPlayUrl
                        }
                    }
                    4 -> { //会员 来宾连线
                        url = if (bean.branchCommunicationLocalDevice) {
                            bean.branchCommunicationLocalPlayUrl
                        } else {
                            bean.branchCommunicationPlayUrl
                        }
                    }
                    else -> {
                    }
                }
            }
            return url
        }

    /**
     * For the right picture, types 1, 3 and 4 choose between the guest local and external URLs
     * by guestCommunicationLocalDevice. Type 2 chooses between the branch local and external URLs
     * by branchCommunicationLocalDevice.
     */
    var rightUrl: String? = null
        get() {
            // Returns null when conferenceCommunicationVo is null or its type is outside 1 to 4.
            // The endpoint chosen can still be null, because all the play URL fields are nullable.
            var url: String? = null
            conferenceCommunicationVo?.let { bean ->
                when (bean.type) {
                    1 -> { //掌中宝 创建者
                        url = if (bean.guestCommunicationLocalDevice) bean.guestCommunicationLocalPlayUrl else bean.guestCommunicationPlayUrl
                    }
                    2 -> { //掌中宝 来宾链接
                        url = if (bean.branchCommunicationLocalDevice) {
                            bean.branchCommunicationLocalPlayUrl
                        } else {
                            bean.branchCommunicationPlayUrl
                        }
                    }
                    3 -> { //会员 创建者连接
                        url = if (bean.guestCommunicationLocalDevice) bean.guestCommunicationLocalPlayUrl else bean.guestCommunicationPlayUrl

                    }
                    4 -> { //会员 来宾连线
                        url = if (bean.guestCommunicationLocalDevice) bean.guestCommunicationLocalPlayUrl else bean.guestCommunicationPlayUrl
                    }
                    else -> {}
                }
            }
            return url
        }

    //左标题
    var mLeftTitle: String? = null
        get() {
            // Types 1 to 3 return an empty string rather than null, so a null check alone cannot
            // tell whether a title is missing. Type 4 returns branchCommunicationTitle, which may
            // itself be null.
            var name: String? = null
            conferenceCommunicationVo?.let { bean ->
                when (bean.type) {
                    1 -> { //掌中宝 创建者
                        name = "" //创建者暂时没有名字
                    }
                    2 -> { //掌中宝 来宾链接
                        name = ""  //创建者暂时没有名字
                    }
                    3 -> { //会员 创建者连接
                        name = ""  //创建者暂时没有名字
                    }
                    4 -> { //会员 来宾连线
                        name = bean.branchCommunicationTitle
                    }
                    else -> {}
                }
            }
            return name
        }

    //右标题
    var mRightTitle: String? = null
        get() {
            // Follows the same type mapping as ivGuestNick. Changing one without the other makes
            // the small-window identity and the right title disagree.
            var name: String? = null
            conferenceCommunicationVo?.let { bean ->
                when (bean.type) {
                    1 -> { //掌中宝 创建者
                        name = bean.guestCommunicationNickName
                    }
                    2 -> { //掌中宝 来宾链接
                        name = bean.branchCommunicationTitle
                    }
                    3 -> { //会员 创建者连接
                        name = bean.guestCommunicationNickName
                    }
                    4 -> { //会员 来宾连线
                        name = bean.guestCommunicationNickName
                    }
                    else -> {}
                }
            }
            return name
        }

    //左底部标题
    var mLeftBtoomTitle: String? = null
        get() {
            // Types 1, 2 and 3 share one fixed literal label. Type 4 shows
            // branchCommunicationTitle, the same value mLeftTitle gives for type 4. Any other type
            // gives null.
            var name: String? = null
            conferenceCommunicationVo?.let { bean ->
                when (bean.type) {
                    1,2,3 -> { //掌中宝 创建者
                        name = "主会场画面"
                    }
                    4 -> { //会员 来宾连线
                        name = bean.branchCommunicationTitle
                    }
                    else -> {}
                }
            }
            return name
        }
}
