/*
 * Mutable holder for a response envelope with a numeric code, message, success flag and a nested
 * result, whose only typed branch is liveCommunicationReturnVo.
 */
package com.belviro.android.hmt.live.bean

class CancelConnectResultDto {

    var code:Int = 0
    var message:String? = null
    var result:ResultBean? = null
    /**
     * isSuccess is separate from code, and nothing here ties the two together.
     */
    var isSuccess = false

    class ResultBean {
        var id: Int = 0
        var liveType: Int = 0
        var conferenceType: Int = 0
        var hmtNewestType: String? = null
        /**
         * Fields typed Any? accept any value and give callers no typed access without a cast.
         */
        var liveAnchorShareDto: Any? = null
        var liveGuestShareDto: Any? = null
        var livePushSuccessVo: Any? = null
        var livePushFlowRedisVo: Any? = null
        var liveCommunicationVo: Any? = null
        var liveCommunicationReturnVo: LiveCommunicationReturnVoBean? = null
        var conferenceVo: Any? = null
        var conferencePushFlowRedisVo: Any? = null
        var liveRoomRedisVo: Any? = null
        var conferenceCommunicationVo: Any? = null
        var liveCommunicationGuestVo: Any? = null
        var discussMsgVo: Any? = null
        var liveSwitchFlowLivePushVo: Any? = null
        var guestRosterVos: Any? = null
        var conferenceRedisVo: Any? = null
        var conferenceFlowVo: Any? = null
        var branchNumber: Any? = null


        class LiveCommunicationReturnVoBean {
            var userName: String? = null
            var liveId: Int = 0
            var cancelUserName: String? = null
            /**
             * Nullable list of user names, where null and empty are distinct states.
             */
            var liveUserName: List<String>? = null
        }
    }
}
