/*
 * Streams a file into an OkHttp request body in 1 KB chunks and posts upload progress to the main
 * thread. Each loop step adds the chunk size, posts a ProgressUpdater with the running total, then
 * writes the chunk. The updater turns the total into a whole percentage and passes it to the
 * listener if one was given.
 */
package com.belviro.collect_library.comm;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class HmCProgressRequestBody extends RequestBody {
	/**
	 * Holds only the top-level type; contentType appends the wildcard subtype.
	 */
	private String content_type;
	public HmCProgressRequestBody(final File file, int defBufferSize, String content_type, final UploadCallbacks listener) {
		this.content_type=content_type;
		mFile = file;
		mListener = listener;
		mBufferSize=defBufferSize;
	}

	//验证上传文件的MediaType
	@Override
	public MediaType contentType() {
		return MediaType.parse(content_type+"/*");
	}

	//文件的大小
	@Override
	public long contentLength() throws IOException {
		return mFile.length();
	}

	//写入数据，关键方法
	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		// Read once, before any bytes are sent, so all percentages in this call use the same
		// total.
		long fileLength = mFile.length();
		// Callers pass up to 8 MB as defBufferSize, a size limit rather than a buffer, so reads use 1 KB.
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		FileInputStream in = new FileInputStream(mFile);
		long uploaded = 0;

		try {
			int read;
			Handler handler = new Handler(Looper.getMainLooper());
			while ((read = in.read(buffer)) != -1) {

				// update process
				uploaded += read;
				// Progress is posted before the chunk reaches the sink, so the listener can see a
				// percentage slightly ahead of the data written.
				handler.post(new ProgressUpdater(uploaded, fileLength));
				sink.write(buffer, 0, read);
			}
		} finally {
			in.close();
		}
	}

	private File mFile;
	private UploadCallbacks mListener;
	private int mBufferSize = DEFAULT_BUFFER_SIZE;
	private static final int DEFAULT_BUFFER_SIZE = 1024;

	public interface UploadCallbacks {
		void onProgressUpdate(long percentage);
	}


	private class ProgressUpdater implements Runnable {
		private long mUploaded;
		private long mTotal;

		public ProgressUpdater(long uploaded, long total) {
			mUploaded = uploaded;
			mTotal = total;
		}

		@Override
		public void run() {
			// Example: 2048 bytes of an 8192-byte file gives 2048*100/8192 = 25; the result rounds
			// down and reaches 100 only on the last chunk.
			long percent= mUploaded*100/ mTotal;
			if (mListener != null) {
				mListener.onProgressUpdate(percent);
			}
		}
	}
}
