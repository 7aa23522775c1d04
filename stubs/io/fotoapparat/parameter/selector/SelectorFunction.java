// Stand-in for Fotoapparat 1.x (camera library, not served): picks one value from what the camera offers.
package io.fotoapparat.parameter.selector;

public interface SelectorFunction<Input, Output> {
    Output select(Input input);
}
