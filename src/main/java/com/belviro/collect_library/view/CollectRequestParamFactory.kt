/*
 * A no-argument factory that builds a new default CollectRequestParam on each invoke.
 */
package com.belviro.collect_library.view

import com.belviro.collect_library.comm.entity.CollectRequestParam

object CollectRequestParamFactory : () -> CollectRequestParam {

    override fun invoke(): CollectRequestParam = CollectRequestParam()

}
