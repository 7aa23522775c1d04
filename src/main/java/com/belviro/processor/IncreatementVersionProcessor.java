/*
 * A @Processor message handler whose only invokable method, update, prints the uid and version it
 * receives.
 */
package com.belviro.processor;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;

@Processor("IncreatementVersionProcessor")
public class IncreatementVersionProcessor {

    @InvokeMethod("update")
    public void update(Long uid,Integer version) {
        System.out.println("IncreatementVersionProcessor:"+uid+"_"+version);
    }


}
