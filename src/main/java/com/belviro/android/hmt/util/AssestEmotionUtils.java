/*
 * Lists the static emoticon images in assets face/png and turns one image name into a text span.
 * getAssestList caches the sorted file names in a static list on first use. getFace writes a
 * "#[name]#" tag and lays the decoded image over it, so the underlying text stays the tag while
 * the picture is shown.
 */
package com.belviro.android.hmt.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AssestEmotionUtils {
    private static List<String> staticFacesList = new ArrayList<String>();
    public final static String facePath = "face/png/";

    /**
     * 获取assets目录下的静态表情图片
     */
    public static List<String> getAssestList(final Context context) {
        // The cache is filled only while it is empty, so an empty folder or a failed listing is
        // retried on the next call.
        if (null == staticFacesList || staticFacesList.size() == 0) {
            try {
                String str[] = context.getAssets().list("face/png");
                for (int i = 0; i < str.length; i++) {
                    staticFacesList.add(str[i]);
                }
                // The delete-button image is in the same folder but is removed so only faces
                // remain.
                staticFacesList.remove("emotion_del_normal.png");
                // Names whose non-digit parts match are ordered by their number, so f_2.png comes
                // before f_10.png, where plain string order would put f_10 first; all other names
                // use string order.
                Collections.sort(staticFacesList, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        String a = s1.replaceAll("\\d", "");
                        String b = s2.replaceAll("\\d", "");
                        if (a.equalsIgnoreCase(b)) {
                            return extractInt(s1) - extractInt(s2);
                        }
                        return s1.compareTo(s2);
                    }

                    int extractInt(String s) {
                        String num = s.replaceAll("\\D", "");
                        return num.isEmpty() ? 0 : Integer.parseInt(num);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return staticFacesList;
    }

    /**
     * 替换表情标签
     *
     * @param png
     * @return
     */
    public static SpannableStringBuilder getFace(String png, Context mContext) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        try {
            // The tag uses the name up to its first dot, so smile.png becomes #[smile]#.
            String tempText = "#[" + png.split("\\.")[0] + "]#";
            sb.append(tempText);
            // The tag is appended before the asset is opened, so a missing image still returns the
            // plain tag without a picture.
            InputStream is = mContext.getAssets().open(facePath + png);
            try {
                // The span covers exactly the tag's characters, and the finally block closes the
                // stream even if decoding throws.
                sb.setSpan(new ImageSpan(mContext, BitmapFactory.decodeStream(is)), sb.length() - tempText.length(),
                        sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } finally {
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }


}
