/*
 * Declares a callback that takes no arguments and returns no result.
 */
package com.seldator.camera.utils;

public interface Action2 {
    void execute();
}
