package com.belviro.android.hmt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import java.util.HashMap;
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
     * text under the pictures, so the text sent is unchanged).
     */
    public static SpannableStringBuilder getEmotionFromDraft(String content, Context context) {
        if (content == null) {
            return new SpannableStringBuilder("");
        }
        return ChatUtils.handleTextEmotion(content, context, new HashMap<String, Bitmap>());
    }
}
