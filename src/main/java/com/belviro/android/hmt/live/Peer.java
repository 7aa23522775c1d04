package com.belviro.android.hmt.live;

import android.content.Context;
import android.util.Log;

import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import java.util.Collections;
import java.util.List;

/**
 * One WebRTC connection to a remote side (the PC that shows the projected screen). The offer,
 * answer and ICE candidates it makes are handed to IPeerEvent to be sent over the app's signalling;
 * what comes back is applied with setRemoteDescription and addRemoteIceCandidate.
 */
public class Peer implements SdpObserver, PeerConnection.Observer {
    private static final String TAG = "Peer";

    public interface IPeerEvent {
        void onRemoteStream(String userId, MediaStream stream);

        void onRemoveStream(String userId, MediaStream stream);

        void onSendOffer(String userId, SessionDescription desc);

        void onSendAnswer(String userId, SessionDescription desc);

        void onSendIceCandidate(String userId, IceCandidate candidate);

        /** The connection was lost or failed. */
        void onDisconnected();

        /** The connection is up: the remote side receives the stream. */
        void onScreenSuccess();
    }

    private final PeerConnection pc;
    private final String userId;
    private final IPeerEvent event;
    /** True when this side answers an offer of the remote side, false when it makes the offer. */
    private boolean isOffer;
    private MediaStream localStream;
    private SurfaceViewRenderer renderer;

    public Peer(PeerConnectionFactory factory, List<PeerConnection.IceServer> iceServers, String userId, IPeerEvent event) {
        this.userId = userId;
        this.event = event;
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        this.pc = factory.createPeerConnection(configuration, this);
    }

    public void setOffer(boolean isOffer) {
        this.isOffer = isOffer;
    }

    public void addLocalStream(MediaStream stream) {
        if (pc == null || stream == null) return;
        localStream = stream;
        List<String> streamIds = Collections.singletonList(stream.getId());
        for (VideoTrack track : stream.videoTracks) {
            pc.addTrack(track, streamIds);
        }
        for (org.webrtc.AudioTrack track : stream.audioTracks) {
            pc.addTrack(track, streamIds);
        }
    }

    /**
     * A renderer on eglBase's context; for the local side it shows the local video, mirrored.
     */
    public void createRender(EglBase eglBase, Context context, boolean isLocal) {
        renderer = new SurfaceViewRenderer(context);
        renderer.init(eglBase.getEglBaseContext(), null);
        renderer.setMirror(isLocal);
        if (isLocal && localStream != null && !localStream.videoTracks.isEmpty()) {
            localStream.videoTracks.get(0).addSink(renderer);
        }
    }

    public SurfaceViewRenderer getRenderer() {
        return renderer;
    }

    public void createOffer() {
        if (pc == null) return;
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        pc.createOffer(this, constraints);
    }

    public void createAnswer() {
        if (pc == null) return;
        pc.createAnswer(this, new MediaConstraints());
    }

    public void setRemoteDescription(SessionDescription sdp) {
        if (pc == null) return;
        pc.setRemoteDescription(this, sdp);
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (pc == null) return;
        pc.addIceCandidate(candidate);
    }

    public void close() {
        if (renderer != null) {
            if (localStream != null && !localStream.videoTracks.isEmpty()) {
                localStream.videoTracks.get(0).removeSink(renderer);
            }
            renderer.release();
            renderer = null;
        }
        if (pc != null) {
            pc.dispose();
        }
    }

    //SdpObserver
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        pc.setLocalDescription(this, sessionDescription);
    }

    /**
     * After each set: our offer is sent, a remote offer is answered, and our answer is sent.
     */
    @Override
    public void onSetSuccess() {
        PeerConnection.SignalingState state = pc.signalingState();
        if (state == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
            if (event != null) event.onSendOffer(userId, pc.getLocalDescription());
        } else if (state == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
            createAnswer();
        } else if (state == PeerConnection.SignalingState.STABLE && isOffer && pc.getLocalDescription() != null
                && pc.getLocalDescription().type == SessionDescription.Type.ANSWER) {
            if (event != null) event.onSendAnswer(userId, pc.getLocalDescription());
        }
    }

    @Override
    public void onCreateFailure(String s) {
        Log.e(TAG, "onCreateFailure " + s);
    }

    @Override
    public void onSetFailure(String s) {
        Log.e(TAG, "onSetFailure " + s);
    }

    //PeerConnection.Observer
    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        if (event == null) return;
        if (state == PeerConnection.IceConnectionState.CONNECTED) {
            event.onScreenSuccess();
        } else if (state == PeerConnection.IceConnectionState.DISCONNECTED || state == PeerConnection.IceConnectionState.FAILED) {
            event.onDisconnected();
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        if (event != null) event.onSendIceCandidate(userId, iceCandidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        if (pc != null) pc.removeIceCandidates(iceCandidates);
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        if (event != null) event.onRemoteStream(userId, mediaStream);
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        if (event != null) event.onRemoveStream(userId, mediaStream);
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
    }
}
