// Stand-in for GSYVideoPlayer's Exo2PlayerManager (the ExoPlayer engine module, not available
// here): only a name to choose with PlayerFactory.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
