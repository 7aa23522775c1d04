/*
 * Intercepts the paste action of the text context menu, converts the clipboard text with
 * SystemEmotionUtils.getEmotionFromDraft into a spannable, and puts it in place of the current
 * selection. On API levels below Honeycomb the android.text clipboard service is used instead; the
 * replacement logic is the same in both branches. Every other menu id goes to the default EditText
 * handling.
 */
package com.belviro.android.common.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.EditText;

import com.belviro.android.hmt.util.SystemEmotionUtils;

/***
 * 自定义editText，优化输入框黏贴的表情无法识别的问题
 */

public class MyEmotionEditText extends EditText {

    private static final int ID_PASTE = android.R.id.paste;

    public MyEmotionEditText(Context context) {
        super(context);
    }

    public MyEmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEmotionEditText(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    //Basic extension for pasting
    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == ID_PASTE) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clip = (ClipboardManager) getContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clip != null && clip.getText() != null) {
                        SpannableStringBuilder ssb = SystemEmotionUtils.getEmotionFromDraft
                                (clip.getText().toString(), getContext());
                        Editable edit = this.getEditableText();
                        // The selection ends can be reversed when text is selected backwards. For
                        // start 7 and end 3 the min and max give 3 and 7, so four characters are
                        // deleted and the paste goes in at 3.
                        int start = Math.min(this.getSelectionStart(), this.getSelectionEnd());
                        int end = Math.max(this.getSelectionStart(), this.getSelectionEnd());
                        // Deletion happens only for a real selection. A bare cursor, or a
                        // selection index of -1, skips it.
                        if (start >= 0 && end > start) {
                            edit.delete(start, end);
                        }
                        // After the deletion, a cursor at or beyond the end, or no cursor at all,
                        // appends. Any other position inserts at the cursor.
                        if (start < 0 || start >= edit.length()) {
                            edit.append(ssb);
                        } else {
                            edit.insert(start, ssb);
                        }
                    }
                } else {
                    android.text.ClipboardManager clip = (android.text.ClipboardManager) getContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clip != null && clip.getText() != null) {
                        SpannableStringBuilder ssb = SystemEmotionUtils.getEmotionFromDraft
                                (clip.getText().toString(), getContext());

                        Editable edit = this.getEditableText();
                        int start = Math.min(this.getSelectionStart(), this.getSelectionEnd());
                        int end = Math.max(this.getSelectionStart(), this.getSelectionEnd());
                        if (start >= 0 && end > start) {
                            edit.delete(start, end);
                        }
                        if (start < 0 || start >= edit.length()) {
                            edit.append(ssb);
                        } else {
                            edit.insert(start, ssb);
                        }
                    }
                }

                // The paste is consumed here even when the clipboard was empty, so the default
                // paste does not run.
                return true;
            } catch (Exception e) {
                // After an exception the code falls through to the default paste handling below.
                e.printStackTrace();
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
