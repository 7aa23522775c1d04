/*
 * Builds one non-draggable marker per monitoring record, with its icon chosen by the record's
 * polluter and collect types, and widens the fragment's bounds builder with each position. On the
 * UI thread it then adds the markers in one batch and binds each record to its marker. The marker
 * whose record id equals mMarkerId is stored in mMarker and given the big icon. The camera then
 * moves to mRmIeVo at zoom 14.
 */
package com.belviro.android.river_monitoring

import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.common.entity.RmMapVo

class AddMakerDetailAction(val storeMapList: List<RmMapVo?>,val markerOptionsList: ArrayList<MarkerOptions>,val activity: FragmentActivity,val fragment:RmMapFragment, private val otherMapVo: RmMapPVo) :
    () -> Unit {
    override fun invoke() {
        storeMapList.forEach { rmMapVo ->
            val lat = rmMapVo!!.location!!.lat
            val lon = rmMapVo!!.location!!.lon
            val latLng = LatLng(lat, lon)
            val markerOption = MarkerOptions()
            markerOption.position(latLng)
            markerOption.draggable(false)//设置Marker不可拖动

            // mMarkerIcon is overwritten for every record, so after the loop it holds the last
            // record's icon.
            fragment.mMarkerIcon = fragment.getTypeIcon(rmMapVo.polluterType, rmMapVo.collectType)

            markerOption.icon(
                BitmapDescriptorFactory
                    .fromResource(fragment.mMarkerIcon)
            )
            markerOptionsList.add(markerOption)

            // 将所有marker放入视角
            fragment.boundsBuilder.include(latLng)
        }

        // Only the map calls are posted to the UI thread; the options above are built on the
        // invoking thread.
        activity.runOnUiThread {
            // 2-创建并添加Marker：调用 addMarkers(options, false)，将 MarkerOptions 创建的Marker的集合，批量添加到地图中
            val markerList = fragment.mAMap.addMarkers(
                markerOptionsList,
                false
            )
            // 返回的 markers 是一个列表（ArrayList），批量添加在地图上的 Marker 结果
            // 3-获取物理（覆盖物）监测点
            if (markerList != null && markerList.size > 0) {
                val size = markerList!!.size
                for (i in 0 until size) {
                    // Marker i is paired with storeMapList[i], so markerOptionsList must hold only
                    // the options appended above, in the same order.
                    val rmMapVo = storeMapList[i]
                    if (fragment.mMarkerId != null && fragment.mMarkerId == rmMapVo!!.id) {
                        //赋值物理监测点（覆盖物）
                        fragment.mMarker = markerList[i]
                        //判断识别物理（覆盖物）监测点选中
                        fragment.mMarker!!.setIcon(
                            BitmapDescriptorFactory
                                .fromResource(fragment.mMarkerBigIcon)
                        )
                    }
                    // 4-给markerList赋值数据: 将监测对象 RmMapVo 绑定到每个 Marker，方便后续使用
                    markerList[i].setObject(rmMapVo)
                }
            }
            // 5-定位到桥点
            val latLngCamer = fragment.mRmIeVo
            // A null mRmIeVo sends the camera to latitude 0.0, longitude 0.0.
            fragment.mAMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latLngCamer?.latitude ?: 0.0, latLngCamer?.longitude ?: 0.0),
                    14f
                )
            )
        }
    }
}
