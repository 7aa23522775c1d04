// Stand-in for Fotoapparat 1.x (camera library, not served): focus mode selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.FocusMode;

import java.util.Collection;

public class FocusModeSelectors {
    public static SelectorFunction<Collection<FocusMode>, FocusMode> continuousFocus() {
        return Selectors.single(FocusMode.CONTINUOUS_FOCUS);
    }

    public static SelectorFunction<Collection<FocusMode>, FocusMode> autoFocus() {
        return Selectors.single(FocusMode.AUTO);
    }

    public static SelectorFunction<Collection<FocusMode>, FocusMode> fixed() {
        return Selectors.single(FocusMode.FIXED);
    }

    public static SelectorFunction<Collection<FocusMode>, FocusMode> macro() {
        return Selectors.single(FocusMode.MACRO);
    }
}
