// Stand-in for Fotoapparat 1.x (camera library, not served): lens selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.LensPosition;

import java.util.Collection;

public class LensPositionSelectors {
    public static SelectorFunction<Collection<LensPosition>, LensPosition> lensPosition(LensPosition position) {
        return Selectors.single(position);
    }
}
