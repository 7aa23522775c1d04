// Stand-in for Fotoapparat 1.x (camera library, not served): aspect ratio selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AspectRatioSelectors {
    /** Applies the selector to the 4:3 sizes only. */
    public static SelectorFunction<Collection<Size>, Size> standardRatio(final SelectorFunction<Collection<Size>, Size> selector) {
        return new SelectorFunction<Collection<Size>, Size>() {
            @Override
            public Size select(Collection<Size> sizes) {
                List<Size> standard = new ArrayList<>();
                for (Size size : sizes) {
                    if (size.width * 3 == size.height * 4) {
                        standard.add(size);
                    }
                }
                return selector.select(standard);
            }
        };
    }
}
