/*
 * Holds the settings for a dialog activity: its type, its button and body texts, which activity
 * class to launch, whether a click closes it, and one Serializable payload. A DialogModel is made
 * through Builder. AbstractDialogActivity.start copies each field into intent extras, and the
 * dialog's onCreate reads them back. ifConfirmFinishSelf defaults to true in both the model and
 * the Builder, so a dialog closes on click unless told otherwise.
 */
package com.belviro.android.common;

import java.io.Serializable;

public class DialogModel {

    /**
     * The dialog compares its type with TYPE_OF_TIPS only. That type shows a single confirm
     * button, and any other value shows the button row.
     */
    public static int TYPE_OF_TIPS = 0;
    public static int TYPE_OF_QUESTION= 1;

    // 类型：提示 or 问题
    private Integer type;
    // 标题
    private String title;
    // 内容
    private String content;
    // 单选确认按钮文字
    private String confirmText;
    // 取消按钮文字
    private String cancleText;
    //提交按钮文字
    private String submitText;
    // 子类的类
    private Class activityClass;
    // 是否触发确认按钮后 自动关闭对话弹窗
    private Boolean ifConfirmFinishSelf = true;
    // 给下一个acitivity传递的实体类
    private Serializable entity;

    /**
     * Copies every Builder field as is. Strings left unset stay null, and the dialog then keeps
     * the layout's default text for those views.
     */
    public DialogModel(Builder b) {
        this.type = b.type;
        this.title = b.title;
        this.content = b.content;
        this.confirmText = b.confirmText;
        this.cancleText = b.cancleText;
        this.submitText = b.submitText;
        this.activityClass = b.activityClass;
        this.ifConfirmFinishSelf = b.ifConfirmFinishSelf;
        this.entity = b.entity;
    }

    /**
     * Never set means null. The dialog reads the type with getIntExtra and a default of
     * TYPE_OF_TIPS.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getCancleText() {
        return cancleText;
    }

    public void setCancleText(String cancleText) {
        this.cancleText = cancleText;
    }

    public String getSubmitText() {
        return submitText;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    /**
     * Becomes the explicit target of the Intent that AbstractDialogActivity.start fires.
     */
    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    public Boolean getIfConfirmFinishSelf() {
        return ifConfirmFinishSelf;
    }

    public void setIfConfirmFinishSelf(Boolean ifConfirmFinishSelf) {
        this.ifConfirmFinishSelf = ifConfirmFinishSelf;
    }

    /**
     * AbstractDialogActivity casts this payload to RealNameParameter, so any other Serializable
     * type fails with ClassCastException in onCreate.
     */
    public Serializable getEntity() {
        return entity;
    }

    public void setEntity(Serializable entity) {
        this.entity = entity;
    }

    /**
     * Fluent builder: each setter returns this, and build() may be called with any subset of
     * fields set.
     */
    public static class Builder {
        private Integer type;
        private String title;
        private String content;
        private String confirmText;
        private String cancleText;
        private String submitText;
        private Class activityClass;
        /**
         * Same default as the model, so omitting this call keeps finish-on-click enabled.
         */
        private Boolean ifConfirmFinishSelf = true;
        private Serializable entity;

        public Builder type(Integer type){
            this.type = type;
            return this;
        }

        public Builder title(String title){
            this.title = title;
            return this;
        }

        public Builder content(String content){
            this.content = content;
            return this;
        }

        public Builder confirmText(String confirmText){
            this.confirmText = confirmText;
            return this;
        }

        public Builder cancleText(String cancleText){
            this.cancleText = cancleText;
            return this;
        }

        public Builder submitText(String submitText){
            this.submitText = submitText;
            return this;
        }

        public Builder entity(Serializable entity){
            this.entity = entity;
            return this;
        }

        public Builder activityClass(Class activityClass){
            this.activityClass = activityClass;
            return this;
        }

        public Builder ifConfirmFinishSelf(Boolean ifConfirmFinishSelf){
            this.ifConfirmFinishSelf = ifConfirmFinishSelf;
            return this;
        }

        public DialogModel build() {
            return new DialogModel(this);
        }
    }
}
