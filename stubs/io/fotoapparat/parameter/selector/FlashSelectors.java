// Stand-in for Fotoapparat 1.x (camera library, not served): flash selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.Flash;

import java.util.Collection;

public class FlashSelectors {
    public static SelectorFunction<Collection<Flash>, Flash> off() {
        return Selectors.single(Flash.OFF);
    }

    public static SelectorFunction<Collection<Flash>, Flash> autoRedEye() {
        return Selectors.single(Flash.AUTO_RED_EYE);
    }

    public static SelectorFunction<Collection<Flash>, Flash> autoFlash() {
        return Selectors.single(Flash.AUTO);
    }

    public static SelectorFunction<Collection<Flash>, Flash> torch() {
        return Selectors.single(Flash.TORCH);
    }
}
