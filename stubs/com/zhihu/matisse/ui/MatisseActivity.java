// Stand-in for Matisse 0.5 (com.zhihu.matisse): the picker screen. It lists the device's pictures and/or videos from
// MediaStore (as the request asked) in a grid, lets the user select up to the allowed number (filters and the one-media-type
// rule apply), can take a photo with the camera app, and returns the chosen content uris and file paths.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_CODE_CAPTURE = 24;

    private SelectionSpec mSpec;
    private final List<Item> mItems = new ArrayList<>();
    private final List<Item> mSelected = new ArrayList<>();
    private GridAdapter mAdapter;
    private Button mApply;
    private Uri mCaptureUri;
    private String mCapturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = SelectionSpec.getInstance();
        if (mSpec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(mSpec.orientation);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        bar.addView(cancel);
        View space = new View(this);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        mApply = new Button(this);
        mApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        });
        bar.addView(mApply);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, mSpec.spanCount));
        mAdapter = new GridAdapter();
        grid.setAdapter(mAdapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateApply();
        loadMedia();
    }

    private void loadMedia() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Item> items = queryMedia();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mItems.clear();
                        mItems.addAll(items);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, "matisse-query").start();
    }

    @SuppressWarnings("deprecation")
    private List<Item> queryMedia() {
        boolean images = false;
        boolean videos = false;
        for (MimeType type : mSpec.mimeTypeSet) {
            images |= MimeType.isImage(type.toString());
            videos |= MimeType.isVideo(type.toString());
        }
        List<String> mediaTypes = new ArrayList<>();
        if (images) {
            mediaTypes.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (videos) {
            mediaTypes.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        List<Item> items = new ArrayList<>();
        if (mediaTypes.isEmpty()) {
            return items;
        }
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.SIZE + ">0 AND "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (");
        for (int i = 0; i < mediaTypes.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection.toString(), mediaTypes.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String mime = cursor.getString(1);
                String path = cursor.getString(4);
                if (!accepted(mime, path)) {
                    continue;
                }
                items.add(new Item(cursor.getLong(0), mime, cursor.getLong(2), cursor.isNull(3) ? 0 : cursor.getLong(3), path));
            }
        } catch (RuntimeException e) {
            // no readable media store: an empty grid
        }
        return items;
    }

    private boolean accepted(String mime, String path) {
        for (MimeType type : mSpec.mimeTypeSet) {
            if (type.matches(mime, path)) {
                return true;
            }
        }
        return false;
    }

    private void updateApply() {
        mApply.setText("完成(" + mSelected.size() + "/" + mSpec.maxSelectable + ")");
        mApply.setEnabled(!mSelected.isEmpty());
    }

    private void toggle(Item item) {
        if (mSelected.remove(item)) {
            updateApply();
            mAdapter.notifyDataSetChanged();
            return;
        }
        if (mSelected.size() >= mSpec.maxSelectable) {
            Toast.makeText(this, "最多只能选择" + mSpec.maxSelectable + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSpec.mediaTypeExclusive && !mSelected.isEmpty() && mSelected.get(0).isVideo() != item.isVideo()) {
            Toast.makeText(this, "不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Filter filter : mSpec.filters) {
            IncapableCause cause = filter.check(this, item);
            if (cause != null) {
                IncapableCause.handleCause(this, cause);
                return;
            }
        }
        mSelected.add(item);
        updateApply();
        mAdapter.notifyDataSetChanged();
    }

    private void returnSelection() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : mSelected) {
            uris.add(item.getContentUri());
            paths.add(item.path);
        }
        finishWith(uris, paths);
    }

    private void finishWith(ArrayList<Uri> uris, ArrayList<String> paths) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private void capture() {
        if (mSpec.captureStrategy == null) {
            return;
        }
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File dir = mSpec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return;
        }
        if (mSpec.captureStrategy.directory != null) {
            dir = new File(dir, mSpec.captureStrategy.directory);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, name);
        mCapturePath = file.getAbsolutePath();
        mCaptureUri = FileProvider.getUriForFile(this, mSpec.captureStrategy.authority, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } else {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE || resultCode != RESULT_OK || mCaptureUri == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(mCaptureUri);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(mCapturePath);
        if (mSpec.captureStrategy != null && mSpec.captureStrategy.isPublic) {
            MediaScannerConnection.scanFile(this, new String[]{mCapturePath}, null, null);
        }
        finishWith(uris, paths);
    }

    private final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int offset() {
            return mSpec.capture ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return mItems.size() + offset();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / mSpec.spanCount : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setPadding(2, 2, 2, 2);
            if (viewType == 1) {
                TextView text = new TextView(parent.getContext());
                text.setText("拍照");
                text.setGravity(Gravity.CENTER);
                text.setBackgroundColor(Color.DKGRAY);
                text.setTextColor(Color.WHITE);
                cell.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(parent.getContext());
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(0x88000000);
                check.setGravity(Gravity.CENTER);
                cell.addView(check, new FrameLayout.LayoutParams(60, 60, Gravity.TOP | Gravity.END));
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        capture();
                    }
                });
                return;
            }
            final Item item = mItems.get(position - offset());
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView check = (TextView) cell.getChildAt(1);
            if (mSpec.imageEngine != null) {
                int resize = (int) (Math.max(cell.getLayoutParams().height, 1) * mSpec.thumbnailScale);
                ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
                if (item.isGif()) {
                    mSpec.imageEngine.loadGifThumbnail(MatisseActivity.this, resize, placeholder, image, item.getContentUri());
                } else {
                    mSpec.imageEngine.loadThumbnail(MatisseActivity.this, resize, placeholder, image, item.getContentUri());
                }
            }
            int index = mSelected.indexOf(item);
            check.setText(index < 0 ? "" : mSpec.countable ? String.valueOf(index + 1) : "✓");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item);
                }
            });
        }
    }
}
