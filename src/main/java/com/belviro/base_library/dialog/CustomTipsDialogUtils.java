/*
 * Wraps CustomTipsDialog.Builder into ready-made dialogs: the question variants fill a
 * DialogQuestionBean, from a string array or passed in, and wire the left and right buttons to
 * DialogQuestionCallBack, while the confirm variant shows a single submit button wired to
 * DialogConfirmCallBack. Every variant ends in creat, so the back key or a tap on the layout
 * closes the dialog, whereas a button click only calls the callback and leaves the dialog open.
 */
package com.belviro.base_library.dialog;

import android.content.Context;

public class CustomTipsDialogUtils {

    /**
     * resStr needs at least three entries, read as title, left text and right text, e.g. {"Log
     * out?", "Cancel", "OK"}; no content is set on the bean.
     */
    public static CustomTipsDialog createDialog(Context context, String[] resStr, DialogQuestionCallBack callBack) {
        DialogQuestionBean dialogQuestionBean = new DialogQuestionBean.Builder()
                .leftButtonText(resStr[1])
                .rightButtonText(resStr[2])
                .title(resStr[0])
                .build();
        CustomTipsDialog dialog = new CustomTipsDialog.Builder(context).setTitle(dialogQuestionBean.getTitle(), false, false)
                .setMessage(dialogQuestionBean.getContent())

                .setLeftText(dialogQuestionBean.getLeftButtonText())
                .setLeftClick(v -> callBack.leftClick())
                .setRightText(dialogQuestionBean.getRightButtonText())
                .setRightClick(v -> callBack.rightClick())
                .creat();
        return dialog;
    }

    /**
     * Four-entry form with a message: {"Delete?", "This cannot be undone", "Cancel", "OK"} gives
     * title, content, left text and right text.
     */
    public static CustomTipsDialog createDialog4(Context context, String[] resStr, DialogQuestionCallBack callBack) {
        DialogQuestionBean dialogQuestionBean = new DialogQuestionBean.Builder()
                .leftButtonText(resStr[2])
                .rightButtonText(resStr[3])
                .title(resStr[0])
                .content(resStr[1])
                .build();
        CustomTipsDialog dialog = new CustomTipsDialog.Builder(context).setTitle(dialogQuestionBean.getTitle(), false, false)
                .setMessage(dialogQuestionBean.getContent())
                .setLeftText(dialogQuestionBean.getLeftButtonText())
                .setLeftClick(v -> callBack.leftClick())
                .setRightText(dialogQuestionBean.getRightButtonText())
                .setRightClick(v -> callBack.rightClick())
                .creat();
        return dialog;
    }

    public static CustomTipsDialog createDialog(Context context, DialogQuestionBean dialogQuestionBean, DialogQuestionCallBack callBack) {
        CustomTipsDialog.Builder builder = new CustomTipsDialog.Builder(context).setTitle(dialogQuestionBean.getTitle(), false, false)
                .setMessage(dialogQuestionBean.getContent())

                .setLeftText(dialogQuestionBean.getLeftButtonText())
                .setLeftClick(v -> callBack.leftClick())
                .setRightText(dialogQuestionBean.getRightButtonText())
                .setRightClick(v -> callBack.rightClick());
         // A width of zero or less keeps the layout's own width.
         if (dialogQuestionBean.getWidth()>0){
             builder.setWidth(dialogQuestionBean.getWidth());

        }

       return builder.creat();
    }

    public static CustomTipsDialog createDialog(Context context, DialogConfirmBean dialogConfirmBean, DialogConfirmCallBack callBack) {
        // Uses the one-argument setTitle, so an empty title hides the title row here.
        return new CustomTipsDialog.Builder(context)
                .setTitle(dialogConfirmBean.getTitle())
                .setMessage(dialogConfirmBean.getContent())
                .setSubmitText(dialogConfirmBean.getConfirmButtonText())
                .setSubmitClick((view) -> callBack.confirm())
                .creat();
    }

    public interface DialogConfirmCallBack {
        void confirm();
    }

    public interface DialogQuestionCallBack {
        void leftClick();

        void rightClick();
    }
}
