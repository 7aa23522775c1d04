/*
 * EditText that regroups typed characters into blocks of four separated by single spaces, for
 * example "1234 5678 9", and then moves the cursor to make up for the inserted spaces. Only the
 * constructor that takes an AttributeSet installs the formatter; with the other constructors the
 * caller must call addCardFormatter.
 */
package com.belviro.paylibrary.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class HmCardEditText extends EditText {

    int lastLength = 0;
    boolean deleting = false;
    private boolean formatting = false;
    private String formattedText = "";

    public HmCardEditText(Context context) {
        super(context);
    }

    /**
     * 添加银行卡格式化
     */
   public void addCardFormatter() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A change counts as a deletion when the new text is no longer than the last
                // formatted text, which decides how moveCursor places the cursor.
                deleting = s.length() <= lastLength;

                // The setText below fires this callback again synchronously. The flag, set just
                // before setText, makes that nested call clear itself and return instead of
                // formatting again.
                if (formatting) {
                    formatting = false;
                    return;
                }

                formatting = true;
                formattedText = "";

                String numbersOnly = s.toString().replace(" ", "");

                int i = 0;
                // The condition i + 4 < length leaves the final group to the line below without a
                // trailing space: "12345678" becomes "1234 5678", and "123456789" becomes "1234
                // 5678 9". Only spaces are stripped; any other characters are kept.
                for (i = 0; i + 4 < numbersOnly.length(); i += 4) {
                    formattedText += numbersOnly.substring(i, i + 4) + " ";
                }

                formattedText += numbersOnly.substring(i, numbersOnly.length());

                setText(formattedText);
                moveCursor(formattedText, start);
                lastLength = formattedText.length();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void moveCursor(CharSequence s, int start) {

        // start is where the edit began in the unformatted text. Typing at 4, 9, 14 or 19 crosses
        // a group boundary, so the cursor skips both the new character and the new space; for
        // example, typing a fifth digit into "1234" gives "1234 5" with the cursor at 6.
        if (start == 0) {
            // deleting 等于 true表示退格，移动到开头。否则后移一位
            start = deleting ? 0 : 1;
        } else if (start == 4 || start == 9 || start == 14 || start == 19) {
            start = deleting ? start : start + 2;
        } else if ((start % 5 == 0)) {
            start = deleting ? start - 1 : start +1;
        } else {
            start = deleting ? start : start + 1;
        }

        setSelection(start);
    }

    public HmCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCardFormatter();
    }

    public HmCardEditText(Context context,
                             AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
