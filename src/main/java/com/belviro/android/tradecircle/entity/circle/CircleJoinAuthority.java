package com.belviro.android.tradecircle.entity.circle;

import java.io.Serializable;

/**
 * How a trade circle is joined: type is an EnumCirclePermission name, question what a
 * NEEDANSWER circle asks, answer what the user replies.
 */
public class CircleJoinAuthority implements Serializable {

    private String type;

    private String question;

    private String answer;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
