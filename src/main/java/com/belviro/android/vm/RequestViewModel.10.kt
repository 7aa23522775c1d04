package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.DoorLockDto
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.RCUControlId
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.storemonitor.bean.AddVillagerParam
import com.belviro.android.storemonitor.bean.ShareDeviceDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

// This file is an excerpt of RequestViewModel, showing one part of it: the LiveData
// holders for success and error results and the request methods that feed them through the repository.
// Members used here but declared elsewhere in the class:
//   val requestRepo: RequestRepo
class RequestViewModel: BaseViewModel() {

    /**
     * Every holder here is lateinit: reading one before it is assigned throws
     * UninitializedPropertyAccessException. Both holders of a pair must be set before its request
     * method is called. Results arrive through these holders, not through return values.
     */
    lateinit var mDelCommonShareSuccess : MutableLiveData<String>
    lateinit var mDelCommonShareError : MutableLiveData<ApiException>
    fun delCommonShare(schemeId : String, toUserName : String){
        requestRepo.delCommonShare(schemeId, toUserName,mDelCommonShareSuccess,mDelCommonShareError)
    }

    lateinit var mListHardwareForShareSuccess : MutableLiveData<List<ShareDeviceDto>>
    lateinit var mListHardwareForShareError : MutableLiveData<ApiException>
    /**
     * positionId may be null; it is forwarded without any default being substituted.
     */
    fun listHardwareForShare(id : String, positionId : String?){
        requestRepo.listHardwareForShare(id, positionId,mListHardwareForShareSuccess,mListHardwareForShareError)
    }

    /****************************免费共享开始***************************/
    lateinit var mListShareSuccess : MutableLiveData<List<SharePeopleDto>>
    lateinit var mListShareError : MutableLiveData<ApiException>
    /**
     * deviceSuperType is passed through untouched; delShare takes the same parameter.
     */
    fun listShare(deviceId : String,deviceSuperType:Int){
        requestRepo.listShare(deviceId, deviceSuperType,mListShareSuccess, mListShareError)
    }

    lateinit var mAddShareSuccess : MutableLiveData<List<SharePeopleDto>>
    lateinit var mAddShareError : MutableLiveData<ApiException>
    fun addShare(deviceId: String, toUserName: String, toNickname: String, toHeadPic: String,deviceSuperType:Int){
        requestRepo.addShare(deviceId, toUserName, toNickname, toHeadPic,deviceSuperType)
    }

    lateinit var mDelShareSuccess : MutableLiveData<List<SharePeopleDto>>
    lateinit var mDelShareError : MutableLiveData<ApiException>
    fun delShare(deviceId : String, toUserName : String,deviceSuperType:Int){
        requestRepo.delShare(deviceId, toUserName,deviceSuperType,mDelShareSuccess,mDelShareError)
    }
    /****************************免费共享结束***************************/

    lateinit var mAddVillagerSuccess : MutableLiveData<Any>
    lateinit var mAddVillagerError : MutableLiveData<ApiException>
    fun addVillager(params: AddVillagerParam){
        requestRepo.addVillager(params, mAddVillagerSuccess, mAddVillagerError)
    }

    /****************************红外遥控开始***************************/
    lateinit var mControlListSuccess : MutableLiveData<List<RCUListDto>>
    lateinit var mControlListError : MutableLiveData<ApiException>
    fun controlList(deviceId : String){
        requestRepo.controlList(deviceId, mControlListSuccess, mControlListError)
    }

    lateinit var mAddControlSuccess : MutableLiveData<RCUControlId>
    lateinit var mAddControlError : MutableLiveData<ApiException>
    fun addControl(deviceId: Int?, iconId:Int,positionId:Int,name:String,controlType:Int){
        // An iconId of -1 is sent as null, so -1 itself never reaches the repository; any other
        // value, for example 7, passes through unchanged. deviceId may be null and is forwarded as
        // is.
        requestRepo.addControl(deviceId, if(iconId == -1) null else iconId,positionId,name,controlType, mAddControlSuccess, mAddControlError)
    }

    lateinit var mKeyListSuccess : MutableLiveData<List<RCUKeyListDto>>
    lateinit var mKeyListError : MutableLiveData<ApiException>
    fun keyList(controlId : String,searchType:Int){
        requestRepo.keyList(controlId,searchType, mKeyListSuccess, mKeyListError)
    }

    lateinit var mStudySuccess : MutableLiveData<RCUStudyDto>
    lateinit var mStudyError : MutableLiveData<ApiException>
    /**
     * controlId may be null and is handed to the repository unchanged.
     */
    fun study(controlId : String?, name : String){
        requestRepo.study(controlId, name, mStudySuccess, mStudyError)
    }
    lateinit var mStudyResultSuccess : MutableLiveData<Boolean>
    lateinit var mStudyResultError : MutableLiveData<ApiException>
    fun studyResult(keyId : String){
        requestRepo.studyResult(keyId, mStudyResultSuccess, mStudyResultError)
    }

    lateinit var mKeyWorkSuccess : MutableLiveData<Boolean>
    lateinit var mKeyWorkError : MutableLiveData<ApiException>
    fun keyWork(keyId : String){
        requestRepo.keyWork(keyId, mKeyWorkSuccess, mKeyWorkError)
    }

    lateinit var mAlterKeyNameSuccess : MutableLiveData<Boolean>
    lateinit var mmAlterKeyNameError : MutableLiveData<ApiException>
    /**
     * Failures of this request are posted to mmAlterKeyNameError, so observers have to watch that
     * holder rather than one spelled like the others.
     */
    fun alterKeyName(keyId : String, name : String){
        requestRepo.alterKeyName(keyId, name, mAlterKeyNameSuccess, mmAlterKeyNameError)
    }

    lateinit var mDeleteKeySuccess : MutableLiveData<Boolean>
    lateinit var mDeleteKeyError : MutableLiveData<ApiException>
    fun deleteKey(keyId : String){
        requestRepo.deleteKey(keyId, mDeleteKeySuccess, mDeleteKeyError)
    }

    lateinit var mDeleteControlSuccess : MutableLiveData<Boolean>
    lateinit var mDeleteControlError : MutableLiveData<ApiException>
    fun deleteControl(controlId : String){
        requestRepo.deleteControl(controlId, mDeleteControlSuccess, mDeleteControlError)
    }

    lateinit var mExecuteHomeSuccess : MutableLiveData<Any>
    lateinit var mExecuteHomeError : MutableLiveData<ApiException>
    /**
     * The success holder is typed Any, so observers get only the fact that the call succeeded, not
     * a typed payload.
     */
    fun executeHome(sceneId : String){
        requestRepo.executeHome(sceneId, mExecuteHomeSuccess, mExecuteHomeError)
    }
    /****************************红外遥控结束***************************/

    /****************************管理员开始****************************/
    lateinit var mDoorListUserSuccess : MutableLiveData<List<DoorUserDto>>
    lateinit var mDoorListUserError : MutableLiveData<ApiException>
    fun doorListUser(deviceId : String){
        requestRepo.doorListUser(deviceId, mDoorListUserSuccess, mDoorListUserError)
    }

    lateinit var mBellSuccess : MutableLiveData<DoorLockDto>
    lateinit var mBellError : MutableLiveData<ApiException>
    fun bell(deviceId : String){
        requestRepo.bell(deviceId, mBellSuccess, mBellError)
    }
    lateinit var mBellsSuccess : MutableLiveData<List<DoorLockDto>>
    lateinit var mBellsError : MutableLiveData<ApiException>
    /**
     * All ids go to the repository in one call, and the results come back together as one list in
     * mBellsSuccess, unlike bell, which yields a single DoorLockDto.
     */
    fun bells(deviceIds: List<String>){
        requestRepo.bells(deviceIds, mBellsSuccess, mBellsError)
    }
    lateinit var mUnlockSuccess : MutableLiveData<DoorLockDto>
}
