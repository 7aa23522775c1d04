// Stand-in for librestreaming's RESConnectionListener (RTMP push library, native, not available here).
package me.lake.librestreaming.core.listener;

public interface RESConnectionListener {
    /** result 0: connected; anything else: the connection failed. */
    void onOpenConnectionResult(int result);

    void onWriteError(int errno);

    void onCloseConnectionResult(int result);
}
