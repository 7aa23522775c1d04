// Stand-in for MediaPicker (vn.tungdx.mediapicker): picks photos or videos for the caller. It opens the Matisse stand-in's
// MediaStore picker with the matching types and hands the result back as MediaItems.
package vn.tungdx.mediapicker.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;

public class MediaPickerActivity extends Activity {
    public static final String EXTRA_MEDIA_OPTIONS = "extra_media_options";
    public static final String EXTRA_MEDIA_SELECTED = "extra_media_selected";
    private static final int REQUEST_PICK = 1;

    private MediaOptions mOptions;

    public static void open(Activity activity, int requestCode, MediaOptions options) {
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        intent.putExtra(EXTRA_MEDIA_OPTIONS, options);
        activity.startActivityForResult(intent, requestCode);
    }

    public static ArrayList<MediaItem> getMediaItemSelected(Intent intent) {
        return intent.getParcelableArrayListExtra(EXTRA_MEDIA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOptions = (MediaOptions) getIntent().getSerializableExtra(EXTRA_MEDIA_OPTIONS);
        if (mOptions == null) {
            mOptions = new MediaOptions.Builder().build();
        }
        if (savedInstanceState == null) {
            SelectionSpec spec = SelectionSpec.getCleanInstance();
            EnumSet<MimeType> types = EnumSet.noneOf(MimeType.class);
            if (mOptions.canSelectPhoto()) {
                types.addAll(MimeType.ofImage());
            }
            if (mOptions.canSelectVideo()) {
                types.addAll(MimeType.ofVideo());
            }
            spec.mimeTypeSet = types;
            spec.showSingleMediaType = true;
            spec.maxSelectable = mOptions.canSelectMultiple() ? Integer.MAX_VALUE : 1;
            startActivityForResult(new Intent(this, MatisseActivity.class), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
        List<String> paths = data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
        ArrayList<MediaItem> items = new ArrayList<>();
        if (uris != null) {
            for (int i = 0; i < uris.size(); i++) {
                String path = paths != null && i < paths.size() ? paths.get(i) : null;
                boolean video = path != null ? MimeType.ofVideo().stream().anyMatch(t -> t.matches(null, path))
                        : !mOptions.canSelectPhoto();
                items.add(new MediaItem(video ? MediaItem.VIDEO : MediaItem.PHOTO, uris.get(i), path));
            }
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_MEDIA_SELECTED, items);
        setResult(RESULT_OK, result);
        finish();
    }
}
