// Stand-in for GSYVideoPlayer's PlayerFactory: remembers the chosen engine; no engine exists here,
// so every player still fails to play.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
