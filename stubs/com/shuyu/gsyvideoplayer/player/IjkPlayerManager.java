// Stand-in for GSYVideoPlayer's IjkPlayerManager (the ijkplayer engine, native, not available here):
// only a name to choose with PlayerFactory.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
