/*
 * Uses one interface name to group small classes; each carries a bean and an index, only an index,
 * a flag, or nothing.
 */
package com.belviro.collect_library.comm.entity

interface IncreaseCompleteEvent {
    class clckeIncrease(var data: IncreaseCompleteBean, var index: Int)
    class addIncrease(var data: IncreaseCompleteBean, var index: Int)
    class backSaveData
    class refreshHomeList
    class isShowBack(var flag: Boolean)
    class other(var index: Int)
}
