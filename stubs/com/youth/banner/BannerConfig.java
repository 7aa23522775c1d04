// Stand-in for Banner 1.x (com.youth.banner), not served by any registry here:
// where the indicator dots sit.
package com.youth.banner;

public final class BannerConfig {
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
