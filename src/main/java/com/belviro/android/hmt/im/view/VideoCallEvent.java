/*
 * Groups event types for video calls and chat state. Most are empty markers that carry meaning by
 * their type alone. The accept event carries a PrivateChatVideoCall, and GetChciState carries user
 * info, a cloud space, a store id and a top flag.
 */
package com.belviro.android.hmt.im.view;

import com.belviro.android.hmt.entity.PrivateChatVideoCall;
import com.belviro.hmt.domain.UserInfo;

public interface VideoCallEvent {

    // 视频无应答事件
    class OnVideoCallNoResponseEvent {}

    // 接受视频事件
    class OnVideoCallAcceptEvent {

        public OnVideoCallAcceptEvent(PrivateChatVideoCall videoCall) {
            this.videoCall = videoCall;
        }

        private PrivateChatVideoCall videoCall;

        public PrivateChatVideoCall getVideoCall() {
            return videoCall;
        }

        public void setVideoCall(PrivateChatVideoCall videoCall) {
            this.videoCall = videoCall;
        }
    }

    // 拒绝视频事件
    class OnVideoCallRefuseEvent {}

    // 取消视频事件
    class OnVideoCallCancelEvent {}

    /**
     * Only userInfo is public; the other three fields are package-private, so code outside this
     * package can set them only through the constructor.
     */
    class GetChciState {

        public GetChciState(UserInfo userInfo, String cloudSpace, Integer storeId,  Boolean ifTop) {
            this.userInfo = userInfo;
            this.cloudSpace = cloudSpace;
            this.storeId = storeId;
            this.ifTop = ifTop;
        }

        public UserInfo userInfo;
        String cloudSpace;
        Integer storeId;
        Boolean ifTop;
    }

    // 线路繁忙事件
    class OnLineBusyEvent {}

    // 服务器异常事件
    class OnServiceErrorEvent {}

    // 结束视频
    class OnVideoCallFinishEvent {}

    // 开始计时
    class OnStartCountTime {}


}
