package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.CustomSceneDetail4Show
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager

class RequestRepo : BaseRepository() {



    /**
     *  获取自定义情景详情
     */
    fun sceneDetails(sceneId: String?, createDetail: CustomSceneDetailVo?,
                       success: MutableLiveData<CustomSceneDetail4Show>,
                       fail: MutableLiveData<ApiException>){
        launchOnIO({
            // A non-null createDetail is a scene being created locally, so no request is made and
            // edit mode is off. Otherwise the scene is fetched by id, and sceneId must then be
            // non-null.
            val detail = if (createDetail != null) {
                CustomSceneHelper.mIsEdit = false
                createDetail
            } else {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .sceneDetails(sceneId!!).data().also {
                        // The fetched scene is kept in CustomSceneHelper and edit mode is switched
                        // on.
                        CustomSceneHelper.mScene = it
                        CustomSceneHelper.mIsEdit = true
                    }
            }

            val detail4Show = CustomSceneDetail4Show()
            detail4Show.originDetail = detail
            // The lists are attached before they are filled, so every add below shows up in
            // detail4Show.
            val mSceneTermList = mutableListOf<SceneTermOrResultVo>()
            detail4Show.termList = mSceneTermList

            val mSceneResultList: MutableList<SceneTermOrResultVo> = ArrayList()
            detail4Show.resultList = mSceneResultList

            detail.scenePosition?.run {
                val posObj = SceneTermOrResultVo(address, longitude, latitude, range)
                // The position source takes the term's localId, which links the two.
                this.localId = posObj.localId
                mSceneTermList.add(posObj)
            }

            detail.scene?.run {

                detail.mSceneSpecial = sceneType == 25

                if (CustomSceneHelper.hasTakeEffect()) {
                    initTakeEffectFrequency()
                    initTakeEffectTime()
                } else {
                    clearTakeEffectFrequency()
                    clearTakeEffectTime()
                }
                detail4Show.sceneType = sceneType
                detail4Show.sceneName = name ?: ""
                when (sceneType) {
                    //定时
                    21 -> {
                        // A fetched scene carries conditionVal only as a JSON string, so it is
                        // parsed. A created scene carries only the object, so it is serialised
                        // back. Either way both fields end up matching.
                        if (createDetail == null) {
                            conditionValObj = CustomSceneHelper.disableEscapeGson()
                                .fromJson<CustomSceneDetailVo.ConditionVal>(
                                    this.conditionVal,
                                    CustomSceneDetailVo.ConditionVal::class.java
                                )
                        } else {
                            this.conditionVal =
                                CustomSceneHelper.disableEscapeGson().toJson(this.conditionValObj)
                        }

                        this.conditionValObj?.let {

                            SceneTermOrResultVo(it.time, it.day, it.dateRange).also {
                                this.localId = it.localId
                                mSceneTermList.add(it)
                            }
                        }
                    }
                    22 -> {
                        detail.securityDeviceDTOS?.run {

                            if (!isNullOrEmpty()){
                                // Only the first security device becomes a condition for type 22.
                                // A null or empty list adds no term.
                                detail.securityDeviceDTOS!![0]?.let {
                                    val vo = SceneTermOrResultVo().apply {
                                        itemType = 2
                                    }
                                    handleCondition(it, vo, createDetail)
                                    setDevice(vo, it)
                                    mSceneTermList.add(vo)
                                }
                            }

                        }
                    }
                    23 , 25, 30-> {
                        detail4Show.conditionConcurrent = conditionConcurrent
                        detail.securityDeviceDTOS?.run {
                            forEach {
                                val termObj = SceneTermOrResultVo(true).apply {
                                    effectTime = it.timeInterval ?: 0
                                    // These device types, and air devices, build their condition
                                    // through handleCondition. Any other type parses the raw
                                    // condition string, or an empty one when it is null.
                                    when {
                                        it.deviceType == 202 || it.deviceType == 701
                                                || it.deviceType == 702
                                                || EDInfoVo.isAirAll(it.deviceType, it.controlType) -> {
                                            handleCondition(it, this, createDetail)
                                        }
                                        it.deviceType == 541 -> {
                                            handleCondition(it, this, createDetail)
                                        }
                                        else -> {
                                            initOperVal(true, it.condition ?: "")
                                        }
                                    }
                                    controlId = it.controlId
                                    controlName = it.controlName
                                    controlKeyId = it.controlKeyId
                                    controlKeyName = it.controlKeyName
                                    controlIcon = it.controlIcon
                                    controlType = it.controlType
                                    doorLockUserCode = it.doorLockUserCode
                                    doorLockUserName = it.doorLockUserName
                                }
                                setDevice(termObj, it)
                                mSceneTermList.add(termObj)
                            }
                        }

                    }
                }
                // Results are built for every scene type. The index matters only for type 30.
                detail.controlDeviceDTOS?.forEachIndexed { index, item ->
                    val termObj = SceneTermOrResultVo(false).apply {
                        delayTime = item.timeInterval ?: 0
                        initOperVal(false, item.operVal ?: "")
                        controlId = item.controlId
                        controlName = item.controlName
                        controlKeyId = item.controlKeyId
                        controlKeyName = item.controlKeyName
                        controlIcon = item.controlIcon
                        controlType = item.controlType

                        // An item with a linkage scene becomes a type-5 row that points at that
                        // scene.
                        if (item.linkageSceneId != null) {
                            itemType = 5
                            linkageSceneId = item.linkageSceneId
                            linkageSceneName = item.linkageSceneName
                            linkageSceneType = item.linkageSceneType
                        }

                        voiceBoxId = item.voiceBoxId
                        voiceBoxName = item.voiceBoxName
                        voiceBoxIcon = item.voiceBoxIcon
                        tts = item.tts
                    }
                    setDevice(termObj, item)
                    if (detail4Show.sceneType == 30) {
                        // the first voice box of this scene type is flagged instead of listed
                        if (termObj.deviceType == 121 && index == 0) {
                            // The flag is set on the source DTO, not the row. A voice box at any
                            // other index is still listed.
                            item.firstVoiceBox = true
                        } else {
                            mSceneResultList.add(termObj)
                        }
                    } else {
                        mSceneResultList.add(termObj)
                    }
                }
            }
            // This value goes to success through postValue. A failure goes to fail instead.
            detail4Show
        },{ success.postValue(it) },{ fail.postValue(it) })
    }

}
