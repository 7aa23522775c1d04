package com.belviro.android.bigbusinesscircle.vo;

/**
 * Counts of a big business circle.
 */
public class CircleNumberVo {

    private int subjectCount;

    public int getSubjectCount() {
        return subjectCount;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }
}
