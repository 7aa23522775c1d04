package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Posted via postValue, so observers see the list later on the main thread.
 */
suspend fun meetingListSuccess(success : MutableLiveData<List<MeetingRoomDTO>>,list: List<MeetingRoomDTO>){
    success.postValue(list)

}
