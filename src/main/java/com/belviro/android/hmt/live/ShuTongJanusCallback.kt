/*
 * Drives the Janus video-room signalling for a ShuTongActivity. A new session leads to attaching
 * the video-room plugin, and the attach result leads to joining the room. Incoming plugin messages
 * then update publishers, subscriptions and peer connections on the activity. Publishing and
 * subscribing take separate paths through onMessage: a configured event carries the answer to the
 * local offer, while an attached message carries a remote offer that gets its own peer connection
 * and an answer sent back through subscriptionStart. All state lives on the activity (handle ids,
 * room, tracks, item lists), and view changes are posted with runOnUiThread.
 */
package com.belviro.android.hmt.live

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belviro.android.hmt.live.ShuTongActivity.CreateAnswerCallback
import com.belviro.android.hmt.live.ShuTongActivity.VideoItem
import com.belviro.android.hmt.live.bean.LiveConfirmPushDto
import com.belviro.collect_library.storemonitor.janus.JanusClient
import com.belviro.collect_library.storemonitor.janus.entity.Publisher
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import java.math.BigInteger
import kotlin.jvm.internal.Ref

class ShuTongJanusCallback(val activity: ShuTongActivity) : JanusClient.JanusCallback{

        /**
         * Second step of the setup chain: the handle returned for the video-room plugin is kept on
         * the activity and used at once to join the activity's room under its userName.
         */
        override  fun onAttached(handleId: BigInteger?) {
            Log.e(activity!!.TAG, "onAttached")
            activity!!.videoRoomHandlerId = handleId
            activity!!.janusClient?.joinRoom(handleId, activity!!.room?.id, activity!!.userName)
        }

        /**
         * Runs once a subscription handle exists for feedId. The handle is stored on the matching
         * Publisher because the later attached message reads publisher.handleId to start the
         * subscription, so this must run before that message is handled.
         */
        override  fun onSubscribeAttached(subscriptionHandleId: BigInteger?, feedId: BigInteger?) {
            val publisher: Publisher = activity!!.room!!.findPublisherById(feedId)
            publisher.handleId = subscriptionHandleId
            activity!!.janusClient?.subscribe(subscriptionHandleId, activity!!.room?.id, feedId)
        }

        override  fun onHangup(handleId: BigInteger?) {

        }

        /**
         * Clears the stored video-room handle so it no longer refers to the detached plugin.
         */
        override  fun onDetached(handleId: BigInteger?) {
            activity!!.videoRoomHandlerId = null
        }

        override fun onIceCandidate(handleId: BigInteger?, candidate: JSONObject?) {

        }

        /**
         * First step of the chain: a new session immediately attaches the video-room plugin, which
         * leads to onAttached.
         */
        override  fun onCreateSession(sessionId: BigInteger?) {
            activity!!.janusClient?.attachPlugin(activity!!.JANUS_PLUGIN_VIDEOROOM)
        }

        override  fun onDestroySession(sessionId: BigInteger?) {

        }

        /**
         * Dispatches on the videoroom field; a null message or one without that field is ignored.
         * Within an event only the first matching key is handled, in the order configured,
         * unpublished, leaving, publishers, started, so a message carrying both leaving and
         * publishers only has its leaving part applied.
         */
        override fun onMessage(
            sender: BigInteger?,
            handleId: BigInteger?,
            msg: JSONObject?,
            jsep: JSONObject?
        ) {
            Log.e(activity!!.TAG, msg.toString())
            if(msg == null || !msg.has("videoroom"))
                return
            try {
                val videoRoom = msg.getString("videoroom")
                if("joined" == videoRoom) { // joined the room

                    // handle the publishers already in the room
                    val publishers = msg.getJSONArray("publishers")
                    // The joined reply lists the publishers already present, and they go through
                    // the same activity handler as publishers announced later in events.
                    activity?.handleNewPublishers(publishers)
                    LogUtils.e("走到这里 这里是上面")

                }else if("event" == videoRoom) {
                    if( msg.has("configured") && msg.getString("configured") == "ok" && jsep != null) { // sender SDP is set

                        // Here the jsep is the server's answer to the local publish offer, so it
                        // is applied as an ANSWER to the activity's own peerConnection.
                        val sdp = jsep.getString("sdp")

                        activity?.apply {
                            peerConnection?.setRemoteDescription(object :SdpObserver{
                                override fun onCreateSuccess(sessionDescription: SessionDescription) {
                                    Log.e(TAG,"setRemoteDescription onCreateSuccess")
                                }

                                override fun onSetSuccess() {
                                    Log.e(TAG,"setRemoteDescription onSetSuccess")

                                   // Everything after the remote answer is applied touches views
                                   // and bound state, so it is posted to the UI thread.
                                   runOnUiThread {

                                       // userChangeType "0" is the only case that starts local
                                       // capture and shows the local track in the right-hand guest
                                       // view; other values go straight to the shared state
                                       // updates below.
                                       if (userChangeType == "0") {
                                           // The third argument is the capture frame rate, 5
                                           // frames per second.
                                           videoCapturer?.startCapture(height,width,5)
                                           val item = addNewVideoItem(
                                               null,
                                               activity.userName
                                           )
                                           item.peerConnection = peerConnection
                                           item.videoTrack = videoTrack


                                           // The previous right-hand track is detached from its
                                           // sink first, so it stops drawing into the view that
                                           // the local track takes over.
                                           mVideoRight?.apply {
                                               videoTrackRight?.removeSink(this)
                                           }
                                           mVideoRight =  mDataBind.ivGuestVideo
                                           videoTrackRight = videoTrack
                                           videoTrack?.addSink(mDataBind.ivGuestVideo)
                                           mDataBind.ivGuestVideoBg.visibility =
                                               View.VISIBLE
                                       }

                                       // Being connected resets both audio push flags and the
                                       // camera choice and marks the binding as connected;
                                       // isConnectType is true only when userChangeType is "0".
                                       userConnect = true
                                       pushAudio =
                                           false
                                       pushUserAudio =
                                           false
                                       isFrontCamera = true

                                       mDataBind.isConnectFalg = true

                                       mDataBind.isConnectType = userChangeType == "0"



                                       // The push notice is sent only when live details are
                                       // loaded. It carries the live id, the grade taken from
                                       // userChangeType, the host userName as both userName and
                                       // toUserName, and this user as sender.
                                       liveDeatil?.let {
                                           val liveConfirmPushDto =
                                               LiveConfirmPushDto()
                                           liveConfirmPushDto.liveId = it.liveId.toString()
                                           liveConfirmPushDto.grade = userChangeType
                                           liveConfirmPushDto.userName = it.userName

                                           liveConfirmPushDto.toUserName = it.userName
                                           liveConfirmPushDto.fromUserName = userName
                                           mRequstVm.informationLivePush(
                                               liveConfirmPushDto
                                           )
                                       }

                                       inFromBottomAndRightAnimation()

                                       LogUtils.e("走到这里 这里是下面")

                                   }

                                }

                                override fun onCreateFailure(error: String) {
                                    Log.e(TAG,"setRemoteDescription onCreateFailure $error")
                                }

                                override fun onSetFailure(error: String) {
                                    Log.e(TAG,"setRemoteDescription onSetFailure $error")
                                }

                            }, SessionDescription(SessionDescription.Type.ANSWER, sdp));
                        }


                    } else if(msg.has("unpublished")) { // other unpublished

                        msg.getLong("unpublished")


                    } else if(msg.has("leaving")) { // other leaving

                        // The leaving id is parsed into a BigInteger so it can be compared with
                        // VideoItem.userId; a non-numeric value throws NumberFormatException,
                        // which the JSONException handler below does not catch.
                        val leaving: BigInteger? = BigInteger(msg.getString("leaving"))

                        activity.room?.removePublisherById(leaving)
                        // The lists are edited on the UI thread through each iterator's remove,
                        // which avoids ConcurrentModificationException during the walk; every item
                        // with the leaving id is removed from both the video and audio lists.
                        activity.runOnUiThread {
                            val i: MutableIterator<VideoItem> = activity.videoItemList.iterator()
                            while (i.hasNext()) {
                                val videoItem: VideoItem = i.next()
                                if (leaving == videoItem.userId) {
                                    i.remove()
                                }
                            }
                            val j: MutableIterator<VideoItem> = activity.audioItemList.iterator()
                            while (j.hasNext()) {
                                val audioItem: VideoItem = j.next()
                                if (leaving == audioItem.userId) {
                                    j.remove()
                                }
                            }
                        }
                    } else if(msg.has("publishers")) { // new publishers in the room
                        val publishers = msg.getJSONArray("publishers")
                        activity?.handleNewPublishers(publishers)

                    }else if (msg.has("started") && msg.getString("started") == "ok") {
                        Log.e(activity!!.TAG,"subscription started ok")
                    }
                } else if("attached" == videoRoom) {  // attached subscribe with handle id
                    if(jsep != null) { // set other sdp

                        // For a subscription the jsep is the publisher's offer; id names the
                        // remote feed and display becomes the new VideoItem's name.
                        val sdp = jsep.getString("sdp")
                        val otherId = BigInteger(msg.getString("id"))
                        val display = msg.getString("display")

                        // publisher stays null when the activity has no room, and
                        // subscriptionStart then receives a null handle.
                        var publisher: Publisher? = null
                        activity.room?.let{
                            publisher = it.findPublisherById(otherId)
                        }

                        // Nothing is created when liveDeatil is null. The new item is wrapped in a
                        // Ref.ObjectRef so the peer-connection callback can reach the same item
                        // when its stream arrives.
                        activity.liveDeatil?.let { liveDetail ->
                            val videoItem = activity.addNewVideoItem(otherId, display)
                            val peerConnection = activity.createPeerConnection(ShuTongJanusPeerConnectionCallback(otherId, display, sender, publisher, sdp, Ref.ObjectRef<VideoItem?>().apply { element = videoItem }, liveDetail, this@ShuTongJanusCallback))
                            videoItem.peerConnection = peerConnection
                            peerConnection?.let {
                                // Order matters: the remote offer must be set before an answer can
                                // be created, so createAnswer runs only from onSetSuccess. The
                                // answer is then sent with subscriptionStart on the publisher's
                                // subscription handle.
                                it.setRemoteDescription(object : SdpObserver {
                                    override fun onCreateSuccess(sessionDescription: SessionDescription) {
                                        Log.d(activity.TAG, "setRemoteDescription onCreateSuccess");

                                    }

                                    override fun onSetSuccess() {
                                        Log.d(activity.TAG, "setRemoteDescription onSetSuccess");

                                        activity.createAnswer(it, object : CreateAnswerCallback {
                                            override fun onSetAnswerSuccess(sdp: SessionDescription) {
                                                activity.janusClient?.subscriptionStart(publisher?.handleId, activity.room?.id, sdp);

                                            }

                                            override fun onSetAnswerFailed(error: String) {

                                            }
                                        });
                                    }

                                    override fun onCreateFailure(error: String) {
                                        Log.d(activity.TAG, "setRemoteDescription onCreateFailure $error");
                                    }

                                    override fun onSetFailure(error: String) {
                                        Log.d(activity.TAG, "setRemoteDescription onSetFailure $error");
                                    }

                                }, SessionDescription(SessionDescription.Type.OFFER, sdp))
                            }
                        }

                    }

                }
            } catch (e: JSONException) {
                // Only JSONException is caught; the stack trace is printed and the rest of the
                // message is dropped.
                e.printStackTrace()
            }

        }

        override  fun onError(error: String?) {

        }

        override  fun onUpadta() {

        }

    }
