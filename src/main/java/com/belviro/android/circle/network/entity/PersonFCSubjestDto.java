package com.belviro.android.circle.network.entity;

import com.belviro.android.data.bean.BaseResultBeanObj;

import java.util.List;

/**
 * Reply of one user's circle list.
 */
public class PersonFCSubjestDto extends BaseResultBeanObj<PersonFCSubjestDto.ResInfo> {

    public static class ResInfo {
        private List<FCSubjectAbsract> fcSubjectAbsracts;

        public List<FCSubjectAbsract> getFcSubjectAbsracts() {
            return fcSubjectAbsracts;
        }
    }
}
