/*
 * Plain holder that pairs a day label with its numeric value and a mutable selected flag.
 */
package com.belviro.android.data.storemonitor

class TimeDaysVo(var dayStr : String, var dayValue :Int ,var ifSelected : Boolean) {

}
