/*
 * Data-binding bean that keeps images as one comma-joined string, dataCert, and exposes them as a
 * list.
 */
package com.belviro.android.hmt.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.comm.entity.HmCAdImageVo

class ChatReportDataBean : BaseObservable(){

    private var dataCert: String = ""
    private var dataList: List<HmCAdImageVo> = mutableListOf()


    /**
     * Rebuilds the list from dataCert on every read, so dataCert is the source; setDataList writes
     * it back before notifying observers.
     */
    @Bindable
    fun getDataList(): List<HmCAdImageVo> {
        dataList = HmCAdImageVo.getAdImages(getDataCert(), ",", false)
        return dataList
    }

    fun setDataList(dataList: List<HmCAdImageVo>) {
        this.dataList = dataList
        dataCert = HmCAdImageVo.getImagesStr(dataList, ",")
        notifyPropertyChanged(180)
    }

    fun setDataCert(dataCert: String) {
        this.dataCert = dataCert
    }

    fun getDataCert(): String {
        if(dataCert==null)return ""
        return dataCert
    }

}
