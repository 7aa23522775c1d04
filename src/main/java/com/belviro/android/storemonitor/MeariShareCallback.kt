package com.belviro.android.storemonitor

/**
 * 用于通知分享美睿摄像头的详细结果
 *
 */
interface MeariShareCallback {
    /**
     * 没有美睿摄像头
     */
    fun onNoMeariCamera()

    /**
     * 开始分享美睿摄像头
     */
    fun onStartShareMeariCamera()

    /**
     * 成功分享出去一个美睿摄像头
     * @param toUserName 分享给了人员(或群)
     * @param meariId 美睿摄像头设备id
     */
    fun onShareMeariCameraSuccess(toUserName: String?, meariId: String?)

    /**
     * 메아리 공유 실패
     * @param failCode 失败码。{@link #FAIL_SEARCH_USER_FAIL}-搜索用户失败；其它-内部错误代码
     * @param failMsg 失败消息
     */
    fun onShareMeariCameraFail(failCode: Int, failMsg: String?)

    /**
     * failCode equals this constant only when the user search failed; any other value is an
     * internal error code.
     */
    companion object {
        const val FAIL_SEARCH_USER_FAIL = 1024 //搜索用户失败
    }
}
