package com.belviro.android.chci.release;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bm.library.PhotoView;
import com.example.com.belviro.R;

/**
 * Binds EditImageActivity's views. unbind() clears them and may run only once.
 */
public class EditImageActivity_ViewBinding implements Unbinder {
  private EditImageActivity target;

  public EditImageActivity_ViewBinding(EditImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditImageActivity_ViewBinding(EditImageActivity target, View source) {
    this.target = target;

    target.editImageCancle = Utils.findRequiredViewAsType(source, R.id.edit_image_cancle, "field 'editImageCancle'", TextView.class);
    target.editImageReplace = Utils.findRequiredViewAsType(source, R.id.edit_image_replace, "field 'editImageReplace'", TextView.class);
    target.editImageComplete = Utils.findRequiredViewAsType(source, R.id.edit_image_complete, "field 'editImageComplete'", TextView.class);
    target.editImageDelete = Utils.findRequiredViewAsType(source, R.id.edit_image_delete, "field 'editImageDelete'", TextView.class);
    target.editImage = Utils.findRequiredViewAsType(source, R.id.edit_image, "field 'editImage'", PhotoView.class);
  }

  @Override
  public void unbind() {
    EditImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editImageCancle = null;
    target.editImageReplace = null;
    target.editImageComplete = null;
    target.editImageDelete = null;
    target.editImage = null;
  }
}
