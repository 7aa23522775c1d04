package com.belviro.android.hmt.task;

import com.belviro.android.hmt.entity.HmtChatSystemBgsDto;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads system chat backgrounds, a few at a time, each in a MutliDownChatBgThread that tells
 * the registered observer its progress and state.
 */
public class DownloadChatBgManager {

    public interface DownloadObserver {
        /** The background's progress, state or local file changed. */
        void onDownloadNotify(HmtChatSystemBgsDto systemBgsDto);
    }

    private static final int MAX_DOWNLOADS = 3;

    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_DOWNLOADS);
    private DownloadObserver mDownloadObserver;

    public void registDownloadObserver(DownloadObserver downloadObserver) {
        mDownloadObserver = downloadObserver;
    }

    /**
     * Drops the observer (downloads still running stop reporting) and the queued downloads.
     */
    public void unregistDownloadObserver() {
        mDownloadObserver = null;
        executor.shutdownNow();
    }

    public void startDownload(HmtChatSystemBgsDto hmtChatSystemBgsDto) {
        if (mDownloadObserver == null || executor.isShutdown()) {
            return;
        }
        executor.execute(new MutliDownChatBgThread(hmtChatSystemBgsDto, mDownloadObserver));
    }
}
