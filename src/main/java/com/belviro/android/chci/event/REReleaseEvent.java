package com.belviro.android.chci.event;

/**
 * Events of article publishing.
 */
public class REReleaseEvent {

    /**
     * An article was published from the preview: release screens close, lists reload.
     */
    public static class ReviewCompleteEvent {
        public int type;

        public ReviewCompleteEvent(int type) {
            this.type = type;
        }
    }

    /**
     * Text from the rich editor: isModify when a paragraph was edited rather than added.
     */
    public static class RichTextEvent {
        public boolean isModify;
        public String richText;

        public RichTextEvent(boolean isModify, String richText) {
            this.isModify = isModify;
            this.richText = richText;
        }
    }

    /**
     * A cloud terminal article was deleted.
     */
    public static class DeteleChciArticleEvent {
    }

    /**
     * The preview's template was changed.
     */
    public static class ChangeTemplateEvent {
    }
}
