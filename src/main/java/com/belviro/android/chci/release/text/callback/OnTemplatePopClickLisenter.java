package com.belviro.android.chci.release.text.callback;

import com.belviro.android.chci.release.vo.PreviewVo;

/**
 * The template list of the preview: a template picked (its style number already set on the
 * preview), or a custom background asked for.
 */
public interface OnTemplatePopClickLisenter {

    void onTemplateItemClick(PreviewVo previewVo);

    void onSelectCustomClick();
}
