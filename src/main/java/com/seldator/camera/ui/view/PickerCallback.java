/*
 * Picker listener: report one picked value, a start/end pair, or a cancel.
 */
package com.seldator.camera.ui.view;

public interface PickerCallback {

    public void onPicked(String projectType);

    public void onPickedPair(String startDate, String endDate);

    public void onCancel(String projectType);
}
