// Stand-in for the app's JieCao video player fork: told when a video cannot be played.
package fm.jiecao.jcvideoplayer_lib;

public interface OnJCVideoError {
    void onJCVideoError();
}
