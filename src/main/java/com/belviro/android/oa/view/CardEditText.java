/*
 * Groups typed text into blocks of four separated by spaces, in the style shown above, by
 * rebuilding the text on every change and then moving the cursor. Only the two-argument
 * constructor attaches the watcher. The watcher strips spaces, regroups, calls setText, and uses
 * isRun to skip the nested change event that setText raises. isDelete and the edit start offset
 * then decide the cursor position in setCursorIndex.
 */
package com.belviro.android.oa.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入银行卡样式
 * 1234 5678 1234 5678
 */
public class CardEditText extends EditText {

    /**
     * Length of the formatted text after the last rebuild, spaces included.
     */
    int lastContentLength = 0;
    boolean isDelete = false;
    public CardEditText(Context context) {
        super(context);
    }

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBankCardTypeOn();
    }

    public CardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isRun = false;
    private String inputStr = "";
    public void setBankCardTypeOn() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Equal length also counts as a delete. This runs before the isRun check, so the
                // nested event updates it as well.
                isDelete = s.length() <= lastContentLength;
                if (isRun) {
                    isRun = false;
                    return;
                }
                isRun = true;
                inputStr = "";
                String content = s.toString().replace(" ", "");
                int i = 0;
                // Using i + 4 < length leaves the last one to four characters without a trailing
                // space, so "12345678" becomes "1234 5678". Empty content yields "".
                for (; i + 4 < content.length(); i+=4) {
                    inputStr = inputStr + content.substring(i, i+4) + " ";
                }
                inputStr = inputStr + content.substring(i, content.length());
                setText(inputStr);
                setCursorIndex(inputStr, start);
                lastContentLength = inputStr.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setCursorIndex(CharSequence s, int start){
        if (start == 0){
            if (isDelete){
                start = 0;
            }else {
                start = start + 1;
            }
        }else if (start == 4 || start == 9 || start == 14 || start == 19){
            if (isDelete){

            }else {
                start = start + 2;
            }
        }else if (start % 5 ==0){
            if (isDelete){
                start = start - 1;
            }else {
                start = start + 1;
            }
        }else {
            if (isDelete) {

            } else {
                start = start + 1;
            }
        }
        setSelection(start);
    }


    public boolean isDelete(){
        return isDelete;
    }
}
