/*
 * Downloads a PDF from a URL and shows it under a title. start() packs the URL and title into the
 * intent extras, initView reads them back, sets the title and launches DownloadFile. DownloadFile
 * fetches the stream off the main thread, then either hands it to the layout's pdfView or shows a
 * failure toast when no stream was obtained. The back icon just finishes the activity.
 */
package com.belviro.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.com.belviro.R;
import com.example.com.belviro.databinding.ActivityMyPdfViewerBinding;
import com.belviro.base_library.activity.BaseDataBindActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

//下载并显示pdf文件
public class MyPdfViewerActivity extends BaseDataBindActivity<ActivityMyPdfViewerBinding> {
    /**
     * Extras go under KEY_URL and KEY_TITLE, the same keys initView reads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, MyPdfViewerActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    public static final String KEY_URL = "URL";
    public static final String KEY_TITLE = "title";

    private String mContent;
    private String mTitle;

    private AppCompatImageView mAppCompatIvBack;
    private AppCompatTextView complaintsReportTitle;

    @Override
    public void initView(Bundle savedInstanceState) {
        mContent = getIntent().getStringExtra(KEY_URL);
        mTitle = getIntent().getStringExtra(KEY_TITLE);
        //初始化控件
        mAppCompatIvBack = (AppCompatImageView) findViewById(R.id.mAppCompatIvBack);
        complaintsReportTitle = findViewById(R.id.complaintsReportTitle);
        complaintsReportTitle.setText(mTitle);

        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread,
        // so the network call stays off the UI thread.
        new DownloadFile().execute(mContent);
        mAppCompatIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pdf_viewer;
    }

    private class DownloadFile extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... params) {
            String fileUrl = params[0];
            BufferedInputStream inputStream = null;

            try {
                URL url = new URL(fileUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Only HTTP 200 yields a stream; any other code disconnects and returns null,
                // which onPostExecute reports as a failure.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch ( IOException e ) {
                return null;
            }

            // The connection is left open here because pdfView reads the body from this stream
            // after the task has returned.
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                // The toast text reads "file download failed".
                Toast.makeText(MyPdfViewerActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            mDataBind.
                    pdfView.fromStream(inputStream)
                    .load();
        }
    }
}
