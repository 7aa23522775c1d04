package com.belviro.base_library.dialog;

/**
 * Texts of the two-button tips dialog, see CustomTipsDialogUtils.createDialog. A width above 0
 * replaces the layout's width.
 */
public class DialogQuestionBean {
    private String title;
    private String content;
    private String leftButtonText;
    private String rightButtonText;
    private int width;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public static class Builder {
        private final DialogQuestionBean bean = new DialogQuestionBean();

        public Builder title(String title) {
            bean.title = title;
            return this;
        }

        public Builder content(String content) {
            bean.content = content;
            return this;
        }

        public Builder leftButtonText(String leftButtonText) {
            bean.leftButtonText = leftButtonText;
            return this;
        }

        public Builder rightButtonText(String rightButtonText) {
            bean.rightButtonText = rightButtonText;
            return this;
        }

        public DialogQuestionBean build() {
            return bean;
        }
    }
}
