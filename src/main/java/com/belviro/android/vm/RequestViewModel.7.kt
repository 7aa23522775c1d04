package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.CustomSceneDetail4Show
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

class RequestViewModel : BaseViewModel() {
    /**
     * Each lateinit LiveData must be assigned before the method that passes it runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mClearAwayData: MutableLiveData<Any>
    private lateinit var mClearAwayFail: MutableLiveData<ApiException>

    lateinit var gatewayOfflineNoticeSuccess: MutableLiveData<String>
    lateinit var gatewayOfflineNoticeError: MutableLiveData<ApiException>

    lateinit var mSmartSceneListData: MutableLiveData<List<CustomSceneDetailVo.Scene>>
    lateinit var mSmartSceneListFail: MutableLiveData<ApiException>

    //自定义列表
    lateinit var mCustomSceneListData: MutableLiveData<List<CustomSceneVo>>
    lateinit var mCustomSceneListFail: MutableLiveData<ApiException>

    //自定义执行
    lateinit var mCustomExecuteData: MutableLiveData<String>
    lateinit var mCustomExecuteFail: MutableLiveData<ApiException>

    //修改自定义名称
    lateinit var mUpdateSceneName: MutableLiveData<String>

    //删除自定义场景
    lateinit var mDeleteCustomScene: MutableLiveData<String>

    //联动开关
    lateinit var mSceneUpdateEnable: MutableLiveData<String>
    lateinit var mSceneUpdateEnableFail: MutableLiveData<ApiException>

    //场景详情
    lateinit var mSceneDetail: MutableLiveData<CustomSceneDetail4Show>
    lateinit var mSceneDetailFail: MutableLiveData<ApiException>

    //因操作位置列表导致的界面刷新
    lateinit var mPositionDeleted: MutableLiveData<Boolean>

    //位置列表
    lateinit var mPositionList: MutableLiveData<List<MainPosVo>>
    lateinit var mPositionListFail: MutableLiveData<ApiException>

    lateinit var mSceneDeviceByPosition: MutableLiveData<MultiPageBase<Device2PosVo>>
    lateinit var mSceneDeviceByPositionFail: MutableLiveData<ApiException>

    //位置添加
    lateinit var mPositionAdd: MutableLiveData<String>
    lateinit var mPositionAddFail: MutableLiveData<ApiException>

    //位置修改
    lateinit var mPositionEdit: MutableLiveData<String>
    lateinit var mPositionEditFail: MutableLiveData<ApiException>

    //位置删除
    lateinit var mPositionDelete: MutableLiveData<String>
    lateinit var mPositionDeleteFail: MutableLiveData<ApiException>

    //场景执行/关闭
    lateinit var mUpdateEnable: MutableLiveData<String>
    lateinit var mUpdateEnableFail: MutableLiveData<ApiException>

    lateinit var mPositionEditRank: MutableLiveData<String>
    lateinit var mPositionEditRankFail: MutableLiveData<ApiException>

    /**
     * Unlike the lateinit fields, this one exists as soon as the ViewModel is built.
     */
    val mSceneStep = MutableLiveData<Int>()

    /**
     * 智能场景创建/编辑 创建自动化 更新 或 添加场景智能化
     */
    lateinit var mAddCustomScene: MutableLiveData<String>
    lateinit var mAddCustomSceneFail: MutableLiveData<ApiException>

    lateinit var mRecommendSceneListData: MutableLiveData<List<ProSceneVo>>

    //领取告警
    fun readAway(request: DeviceWarnRequest) {
        requestRepo.readAway(
            request,
            mClearAwayData,
            mClearAwayFail
        )
    }

    /**
     * ------- 智能化 -----------
     */
    //开启/关闭网关离线通知
    fun gatewayOfflineNotice(id: String, isOfflineNotice: Int) {
        requestRepo.gatewayOfflineNotice(
            id,
            isOfflineNotice,
            gatewayOfflineNoticeSuccess,
            gatewayOfflineNoticeError
        )
    }

    /**
     * ------- 自定义场景 -----------
     */
    //智能场景列表
    fun intelligentSceneList(schemeId: String, type: String) {
        // The smart scene id is read from CustomSceneHelper at call time, not taken from the
        // caller.
        requestRepo.intelligentSceneList(
            schemeId,
            type,
            CustomSceneHelper.smartSceneId,
            mSmartSceneListData,
            mSmartSceneListFail
        )
    }

    //最新场景列表
    fun customSceneList(checkQuickScreen: Boolean = false) {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        // No current module means no request and no callback.
        if (currentModule != null) {
            requestRepo.customSceneList(
                currentModule.id,
                checkQuickScreen,
                mCustomSceneListData,
                mCustomSceneListFail
            )
        }
    }

    //执行自定义场景
    fun customExecute(sceneId: String?) {
        // The module is only checked, not passed. With no current module the scene is not executed
        // and no result is posted.
        if (SmModuleChangeManager.getCurrentModule() != null) {
            requestRepo.customExecute(sceneId, mCustomExecuteData, mCustomExecuteFail)
        }
    }


    //修改自定义名称
    fun updateSceneName(id: String, name: String) {
        // Only a success LiveData is passed here, so this ViewModel has no failure channel for a
        // rename. The same holds for deleteCustomScene.
        requestRepo.updateSceneName(
            id, name, mUpdateSceneName
        )
    }

    //删除自定义场景
    fun deleteCustomScene(sceneIds: String) {
        requestRepo.deleteCustomScene(
            sceneIds, mDeleteCustomScene
        )
    }

    //修改自定义场景联动
    fun sceneUpdateEnable(id: String, enable: Int) {
        requestRepo.sceneUpdateEnable(
            id, enable, mSceneUpdateEnable, mSceneUpdateEnableFail
        )
    }

    //自定义详情
    fun sceneDetails(sceneId: String?, createDetail: CustomSceneDetailVo?) {
        requestRepo.sceneDetails(
            sceneId, createDetail, mSceneDetail, mSceneDetailFail
        )
    }

    //获取位置
    fun positionList(withDeviceCount: Boolean) {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        // The explicit null check is needed because isNullOrEmpty on currentModule?.id does not
        // smart-cast currentModule itself, and the call below reads currentModule.id. With no
        // module or an empty id, nothing is posted, so observers get no callback.
        if (currentModule?.id.isNullOrEmpty() ||
            currentModule == null
        ) return
        // This overload always passes withAll as false.
        requestRepo.positionList(
            currentModule.id,
            withDeviceCount,
            false,
            mPositionDeleted,
            mPositionList,
            mPositionListFail
        )
    }

    //获取位置
    fun positionList(id: String, withDeviceCount: Boolean, withAll: Boolean) {
        // An empty id skips the request and leaves every LiveData untouched.
        if (id.isEmpty())
            return
        requestRepo.positionList(
            id,
            withDeviceCount, withAll,
            mPositionDeleted,
            mPositionList,
            mPositionListFail
        )
    }

    //获取位置
    fun positionList(withDeviceCount: Boolean, withAll: Boolean) {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        // Same guard as the single-argument overload: the null check lets currentModule.id
        // compile, and an early return posts nothing to either LiveData.
        if (currentModule?.id.isNullOrEmpty() ||
            currentModule == null
        ) return
        requestRepo.positionList(
            currentModule.id,
            withDeviceCount, withAll,
            mPositionDeleted,
            mPositionList,
            mPositionListFail
        )
    }

    fun sceneDeviceByPosition(
        isRefresh: Boolean,
        sceneId: String?,
        positionId: String?,
        type: Int,
        pageNum: Int,
        pageSize: Int
    ) {
        // Unlike the other module-based calls, this one is not skipped when there is no current
        // module; a null module id is passed through.
        var s = SmModuleChangeManager.getCurrentModule()?.id
        requestRepo.sceneDeviceByPosition(
            isRefresh,
            s,
            sceneId,
            positionId,
            type,
            pageNum,
            pageSize,
            mSceneDeviceByPosition,
            mSceneDeviceByPositionFail
        )
    }

    //位置添加
    fun positionAdd(name: String) {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule != null) {
            requestRepo.positionAdd(
                currentModule.id,
                name,
                mPositionAdd,
                mPositionAddFail
            )
        }
    }

    //位置添加
    fun positionAdd(id: String, name: String) {
        // Unlike positionAdd(name), this overload does not check for a current module and uses the
        // given id as is.
        requestRepo.positionAdd(
            id, name, mPositionAdd, mPositionAddFail
        )
    }

    //位置修改
    fun positionEdit(positionId: String, name: String) {
        requestRepo.positionEdit(
            positionId, name, mPositionEdit, mPositionEditFail
        )
    }

    //位置删除
    fun positionDelete(positionId: String) {
        requestRepo.positionDelete(
            positionId, mPositionDelete, mPositionDeleteFail
        )
    }

    //位置批量删除
    fun positionBatchDelete(positionIds: String) {
        // Batch and single delete report through the same pair of LiveData, so observers cannot
        // tell which call produced a result.
        requestRepo.positionBatchDelete(
            positionIds, mPositionDelete, mPositionDeleteFail
        )
    }

    //场景执行/关闭
    fun updateEnable(sceneId: String, enable: Int) {
        requestRepo.updateEnable(
            sceneId, enable, mUpdateEnable, mUpdateEnableFail
        )
    }

    //位置排序
    fun positionEditRank(positionIds: String) {
        requestRepo.positionEditRank(
            positionIds, mPositionEditRank, mPositionEditRankFail
        )
    }

    //创建/编辑自定义场景，新建时填入当前模块的 schemeId
    fun addCustomScene(isEdit: Boolean, requstBody: CustomSceneDetailVo) {
        // When editing, the body keeps whatever schemeId it already has. When creating, it takes
        // the current module id. This writes into the caller's object, and nothing is set if scene
        // or the current module is null.
        if (!isEdit) {
            val currentModule = SmModuleChangeManager.getCurrentModule()
            if (currentModule != null) {
                requstBody.scene?.schemeId =
                    currentModule.id
            }
        }
        requestRepo.addCustomScene(
            isEdit, requstBody, mAddCustomScene, mAddCustomSceneFail
        )
    }

}
