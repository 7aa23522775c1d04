/*
 * Holds four required constructor properties; the two nested classes are empty and hold no state.
 */
package com.belviro.android.storemonitor.bean

class SharePeople(var worlcNum:String, var nick:String, var imgUrl:String, var type:Int){

    class SharePeopleSucces
    class DelSharePeople

}
