/*
 * Fetches a scene's devices with a request chosen by type, then prepares each returned device
 * before handing the list back.
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.collect_library.http.RetrofitBfManager

private suspend fun loadSceneDevices(type:Int, schemeId:String, sceneId:String): List<ProSelectedDeviceDto>? {
           var data:List<ProSelectedDeviceDto>?=null
                 // Types that are not camera-related query by scheme, scene and type, while
                 // camera-related types query by schemeId alone.
                 if(!SceneConst.isCameraRelate(type)){
                      data= RetrofitBfManager.getApiService(RequestService::class.java)
                         .enableSceneDevice(schemeId, sceneId,type).data()
                }else{
                      data= RetrofitBfManager.getApiService(RequestService::class.java)
                         .enableSceneDevice(schemeId).data()
                 }
              // initOperVal runs on each device in place, and a null response skips this step and
              // returns null.
              data?.forEach{
                  it.initOperVal()
          }
      return data
}
