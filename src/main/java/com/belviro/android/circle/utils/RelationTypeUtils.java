/*
 * Holds boolean checks for the relation type codes 1, 2 and 3 named in the class comment, and
 * splits a combined code into its single-digit types.
 */
package com.belviro.android.circle.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:关系类型标识(默认1, 朋友圈:1 商人圈:2 机构圈:3)
 */
public class RelationTypeUtils {

    /**
     * Each check compares an int literal with an Integer, so the argument is unboxed and a null
     * argument throws NullPointerException instead of returning false.
     */
    public static Boolean isFCRelation(Integer relationType) {
        return 1 == relationType;
    }

    public static Boolean isBRRelation(Integer position) {
        return 2 == position;
    }

    public static Boolean isBORelation(Integer position) {
        return 3 == position;
    }


    /**
     * Splits the decimal digits of the code into a list. For example, 123 gives [1, 2, 3] and null
     * gives [1]; a repeated digit appears twice.
     */
    public static List<Integer> multiToSingleArray(Integer multiRelationType) {
        Integer unsignedRelationType;
        if (multiRelationType == null)
            unsignedRelationType = 1; //默认查询朋友圈
        else unsignedRelationType = multiRelationType;
        char[] splitChars = (unsignedRelationType + "").toCharArray();
        List<Integer> signedRelationTypes = new ArrayList<>();
        for (char unsignedRelationTypeChar : splitChars) {
            String unsignedRelationTypeString = unsignedRelationTypeChar + "";
            signedRelationTypes.add(Integer.parseInt(unsignedRelationTypeString));
        }
        return signedRelationTypes;
    }
}
