package com.belviro.android.hmt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's emotion tokens in chat text ("#[hmt_emotion_12]#", and the older
 * "#[hmt_expression_3]#"): shown as pictures in editable text, as "[表情]" where only plain text
 * fits (notifications, conversation list, share preview).
 */
public class SystemEmotionUtils {

    private static final String EMOTION_TEXT = "[表情]";
    private static final Pattern EMOTION_PATTERN = Pattern.compile("\\#\\[hmt_(emotion|expression)_\\d+\\]\\#");

    /**
     * The text with every emotion token replaced by "[表情]"; null stays null.
     */
    public static String emotions2String(String content, Context context) {
        if (content == null) {
            return null;
        }
        return EMOTION_PATTERN.matcher(content).replaceAll(java.util.regex.Matcher.quoteReplacement(EMOTION_TEXT));
    }

    /**
     * The plain-text form of one emotion token, null when the text is no emotion token.
     */
    public static String getStringFromEmotion(String emotionString, Context context) {
        if (emotionString == null || !EMOTION_PATTERN.matcher(emotionString).matches()) {
            return null;
        }
        return EMOTION_TEXT;
    }

    /**
     * A draft or pasted text with its emotion tokens shown as their pictures (the tokens stay the
     * text under the pictures, so the text sent is unchanged). The pictures are the assets the chat
     * shows: face/png/ for hmt_emotion, face/oldpng/ for the older hmt_expression; a token
     * without its picture stays text.
     */
    public static SpannableStringBuilder getEmotionFromDraft(String content, Context context) {
        if (content == null) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        Matcher matcher = EMOTION_PATTERN.matcher(content);
        while (matcher.find()) {
            String token = matcher.group();
            String faceId = token.substring(2, token.length() - 2);
            String folder = "emotion".equals(matcher.group(1)) ? "face/png/" : "face/oldpng/";
            InputStream in = null;
            try {
                in = context.getAssets().open(folder + faceId + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    ssb.setSpan(new ImageSpan(context, bitmap), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return ssb;
    }
}
