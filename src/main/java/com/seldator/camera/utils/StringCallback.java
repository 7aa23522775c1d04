/*
 * A single-method callback that receives one String result; it can be written as a lambda.
 */
package com.seldator.camera.utils;

public interface StringCallback {
    void onResult(String result);
}
