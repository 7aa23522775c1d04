package com.evlevio.smarthome.viewer.callback;

/**
 * The end of a recording to an MP4 file: the result code (ErrorEnum) and the file written.
 */
public interface IRecordMP4Listener {
    void onRecordResult(int code, String filePath);
}
