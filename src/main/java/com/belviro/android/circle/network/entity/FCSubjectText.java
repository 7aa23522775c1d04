/*
 * Text-only post model. It fixes its kind to TEXT and converts to a TextCircleEntity holding just
 * the fields copied by the shared loadLocal.
 */
package com.belviro.android.circle.network.entity;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.TextCircleEntity;

public class FCSubjectText extends FCSubjectAbsract {

    public FCSubjectText(){
        setType(EnumLocalCircleType.TEXT);
    }

    @Override
    public CircleEntity getLocal() {
        TextCircleEntity textCircleEntity = new TextCircleEntity();
        super.loadLocal(textCircleEntity);
        return textCircleEntity;
    }


}
