package com.belviro.android.bigbusinesscircle.vo;

/**
 * Where a new post goes: choiceNumber 1 friend circle, 2 all business circles; choice the
 * label.
 */
public class CreateCircleChoiceVo {

    private int choiceNumber;

    private String choice;

    private boolean ifSelected;

    private boolean ifEnable;

    public CreateCircleChoiceVo(int choiceNumber, String choice, boolean ifSelected) {
        this.choiceNumber = choiceNumber;
        this.choice = choice;
        this.ifSelected = ifSelected;
        this.ifEnable = true;
    }

    public int getChoiceNumber() {
        return choiceNumber;
    }

    public void setChoiceNumber(int choiceNumber) {
        this.choiceNumber = choiceNumber;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public boolean isIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }

    public boolean isIfEnable() {
        return ifEnable;
    }

    public void setIfEnable(boolean ifEnable) {
        this.ifEnable = ifEnable;
    }
}
