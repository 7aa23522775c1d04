package com.belviro.collect_library.oa.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Video helpers for attachment lists.
 */
public class VideoUtils {

    /**
     * Reads the first frame of the video at the given address off the main thread and shows it in
     * the image view; a video that cannot be read leaves the view as it is.
     */
    public static class FetchFirstFrameTask extends AsyncTask<String, Void, Bitmap> {

        private final WeakReference<ImageView> imageView;

        public FetchFirstFrameTask(Context context, ImageView imageView) {
            this.imageView = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (urls[0].startsWith("http")) {
                    retriever.setDataSource(urls[0], new HashMap<String, String>());
                } else {
                    retriever.setDataSource(urls[0]);
                }
                return retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView view = imageView.get();
            if (bitmap != null && view != null) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
