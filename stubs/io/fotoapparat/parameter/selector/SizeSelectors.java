// Stand-in for Fotoapparat 1.x (camera library, not served; SizeOf800 is the app's addition): size selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.Size;

import java.util.Collection;

public class SizeSelectors {
    /** The size with the most pixels. */
    public static SelectorFunction<Collection<Size>, Size> biggestSize() {
        return new SelectorFunction<Collection<Size>, Size>() {
            @Override
            public Size select(Collection<Size> sizes) {
                Size best = null;
                for (Size size : sizes) {
                    if (best == null || (long) size.width * size.height > (long) best.width * best.height) {
                        best = size;
                    }
                }
                return best;
            }
        };
    }

    /** A size 800 pixels wide, if offered. */
    public static SelectorFunction<Collection<Size>, Size> SizeOf800() {
        return new SelectorFunction<Collection<Size>, Size>() {
            @Override
            public Size select(Collection<Size> sizes) {
                for (Size size : sizes) {
                    if (size.width == 800) {
                        return size;
                    }
                }
                return null;
            }
        };
    }
}
