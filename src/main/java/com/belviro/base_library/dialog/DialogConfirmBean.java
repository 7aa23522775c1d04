package com.belviro.base_library.dialog;

/**
 * Texts of the single-button tips dialog, see CustomTipsDialogUtils.createDialog.
 */
public class DialogConfirmBean {
    private String title;
    private String content;
    private String confirmButtonText;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getConfirmButtonText() {
        return confirmButtonText;
    }

    public static class Builder {
        private final DialogConfirmBean bean = new DialogConfirmBean();

        public Builder title(String title) {
            bean.title = title;
            return this;
        }

        public Builder content(String content) {
            bean.content = content;
            return this;
        }

        public Builder confirmButtonText(String confirmButtonText) {
            bean.confirmButtonText = confirmButtonText;
            return this;
        }

        public DialogConfirmBean build() {
            return bean;
        }
    }
}
