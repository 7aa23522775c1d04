/*
 * Event payload types; shareSucess carries one object, outScreen carries nothing.
 */
package com.belviro.android.hmt.live;

public interface LiveEventMsg {

    class shareSucess {
        public Object object;
        public shareSucess(Object object){
            this.object = object;
        }
    }

    class outScreen{

    }
}
