/*
 * Receives the peer-connection events of one subscribed feed and connects them back to Janus and
 * the activity's views. ICE candidates and gathering completion are trickled on the sender handle
 * taken from the attached message. The first video track of an added stream is placed by who
 * published it: the live host goes to the left view, and the connected guest goes to the right
 * view. With no guest connected, the item joins the audio list instead. The VideoItem is shared
 * through a Ref.ObjectRef that is set when the connection is created.
 */
package com.belviro.android.hmt.live

import android.view.View
import com.belviro.android.hmt.live.bean.LiveChangeConfirmDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.collect_library.storemonitor.janus.entity.Publisher
import java.math.BigInteger
import kotlin.jvm.internal.Ref
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.VideoSink

class ShuTongJanusPeerConnectionCallback(val feedId: BigInteger, private val mDisplay: String,
                                         private val sender: BigInteger?, private val mPublisher: Publisher?,
                                         private val sdp: String, val videoItem: Ref.ObjectRef<ShuTongActivity.VideoItem?>,
                                         private val liveDetail: LiveDetailDto, private val janusCallback: ShuTongJanusCallback) : ShuTongActivity.CreatePeerConnectionCallback {
    override fun onIceGatheringComplete() {
        janusCallback.activity.janusClient?.trickleCandidateComplete(sender)
    }


    override fun onIceCandidate(candidate: IceCandidate) {
        janusCallback.activity.janusClient?.trickleCandidate(sender, candidate)
    }

    override fun onAddStream(mediaStream: MediaStream) {
        // Streams without video tracks are ignored, and only track 0 is used. The work is posted
        // to the UI thread because it changes sinks, views and an adapter.
        if (mediaStream.videoTracks.size > 0) {
            janusCallback.activity.runOnUiThread {
                videoItem.element!!.videoTrack = mediaStream.videoTracks[0]
                // A case-sensitive match between the display name and liveDetail.userName marks
                // this feed as the host's; it goes to ivOriginator after the old left track is
                // unhooked.
                if (liveDetail.userName.equals(mDisplay, ignoreCase = false)) {
                    janusCallback.activity.videoTrackLeft = mediaStream.videoTracks[0]
                    if (janusCallback.activity.mVideoLeft != null&&janusCallback.activity.videoTrackLeft!=null) {
                        janusCallback.activity.videoTrackLeft!!.removeSink(janusCallback.activity.mVideoLeft)
                    }
                    janusCallback.activity.mVideoLeft = janusCallback.activity.mDataBind.ivOriginator as VideoSink
                    mediaStream.videoTracks[0].addSink(janusCallback.activity.mDataBind.ivOriginator as VideoSink)
                    // When the live detail is marked as connecting, a confirm request is sent with
                    // this user's name and the live's app id, uuid and live id.
                    if (liveDetail.isConnect) {
                        janusCallback.activity.configFalg = true
                        janusCallback.activity.userChangeType = liveDetail.type
                        val dto = LiveChangeConfirmDto()
                        dto.userName=janusCallback.activity.userName
                        dto.isConfirm=true
                        dto.pcOrAppUuid=liveDetail.appId
                        dto.uuid=liveDetail.uuId
                        dto.liveId=liveDetail.liveId.toString()
                        janusCallback.activity.mRequstVm.LiveChange(dto)
                    }
                    // Each guest entry for this user with a grade other than 2 (null counts) sets
                    // userChangeType and calls startPuish, so two matching entries publish twice.
                    // A grade of 0 gives "0", the case that starts capture once publishing is
                    // configured; a null grade gives "null".
                    val list = mutableListOf<LiveDetailDto.LiveGuestVosBean>()
                    for (bean in liveDetail.liveGuestVos) {
                        if (bean.liveUserName == janusCallback.activity.userName && (bean.grade == null || bean.grade != 2)) {
                            list.add(bean)
                        }
                    }
                    for (bean in list) {
                        if (bean.grade == null || bean.grade != 2) {
                            janusCallback.activity.userChangeType = bean.grade.toString()
                        }
                        janusCallback.activity.startPuish()
                    }
                } else {
                    janusCallback.activity.inFromBottomAndRightAnimation()
                    // A guest feed reaches the right view only if its display equals
                    // userNameConnect; when a user with another name is connected, the feed gets
                    // only the animation.
                    if (janusCallback.activity.userNameConnect != null) {
                        if (janusCallback.activity.userNameConnect == mDisplay) {
                            if (janusCallback.activity.mVideoRight != null) {
                                if (janusCallback.activity.videoTrackRight != null) {
                                    janusCallback.activity.videoTrackRight!!.removeSink(janusCallback.activity.mVideoRight)
                                }
                            }
                            janusCallback.activity.mVideoRight = janusCallback.activity.mDataBind.ivGuestVideo as VideoSink
                            janusCallback.activity.videoTrackRight = mediaStream.videoTracks[0]
                            mediaStream.videoTracks[0].addSink(janusCallback.activity.mDataBind.ivGuestVideo as VideoSink)
                            janusCallback.activity.mDataBind.ivGuestVideoBg.visibility = View.VISIBLE
                        }
                    } else {
                        janusCallback.activity.audioItemList.add(videoItem.element!!)
                        janusCallback.activity.mAudioadapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
        // Only the track is cleared; the item stays in whichever lists hold it.
        videoItem.element?.videoTrack = null
    }
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {

    }

}
