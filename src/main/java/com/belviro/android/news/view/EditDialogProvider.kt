/*
 * Builds the dialog that edits one bound of a warning threshold for the activity's current
 * reading. The edit listener copies the typed text into the activity's inputStr. The right button
 * then reads that text and picks a config object of mRadarEarlyWarningDto by deviceType. It writes
 * the text to that object's lower (lt) or upper (gt) field according to isLeftInput, sends the
 * whole DTO through the activity's view model, and closes the popup. The activity is shared
 * mutable state: deviceType and isLeftInput are read only at click time, so they must be set
 * before the right button is pressed.
 */
package com.belviro.android.news.view

import android.view.View
import com.belviro.android.news.util.EditOrDeleteDialogWater

/**
 * Implements a no-argument function type, so it can be passed wherever something that produces the
 * dialog is expected. It keeps a reference to the activity and reads and writes that activity's
 * fields directly.
 */
internal class EditDialogProvider(
    private val activity: WaterDeviceEquipmentWarningActivity
) : () -> EditOrDeleteDialogWater {
    /**
     * Each call builds a new dialog and nothing is cached, so repeated calls give separate
     * instances that share the same activity state.
     */
    override fun invoke(): EditOrDeleteDialogWater {
        return EditOrDeleteDialogWater.Builder(activity,activity.type)
            .setEditView("修改预警值", object : EditOrDeleteDialogWater.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    // Overwrites any earlier input, and the right button reads this field, so the
                    // most recently confirmed text is what gets saved.
                    activity.inputStr = str
                }

            })
            .setLeft(object: View.OnClickListener{
                // The left button cancels: it closes the popup without touching
                // mRadarEarlyWarningDto or sending a request.
                override fun onClick(v: View?) {
                    activity.dismissPop()
                }

            })
            .setOnClickRightDismiss(false)
            .setRight("",object: EditOrDeleteDialogWater.OnClickListener {
                override fun onClick(view: View) {
                    // Null or empty input means there is nothing to save, so the popup closes with
                    // no request and the DTO keeps its previous bounds. The text is not parsed or
                    // range-checked here, so any non-empty string is stored as it is.
                    if(activity.inputStr.isNullOrEmpty()){
                        activity.dismissPop()
                        return
                    }
                    // deviceType selects which config object of the DTO receives the value, and
                    // each branch writes lt when isLeftInput is true and gt otherwise. For
                    // example, deviceType 3 with isLeftInput false and input "8.5" sets
                    // phConfig.gt to "8.5". Every write uses ?., so if the chosen object is null
                    // the assignment is silently skipped and the request below still goes out with
                    // that part unchanged. A deviceType outside 1 to 26 matches no branch and
                    // leaves the DTO as it was.
                    when(activity.deviceType){
                        1->{
                            //温度预警值
                            if(activity.isLeftInput){
                                // Temperature bound; case 25 writes these same temperatureConfig
                                // fields.
                                activity.mRadarEarlyWarningDto.temperatureConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.temperatureConfig?.gt=activity.inputStr
                            }
                        }
                        2->{
                            //溶解氧预警值
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.dissolvedOxygenConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.dissolvedOxygenConfig?.gt=activity.inputStr
                            }
                        }
                        3->{
                            //pH值
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.phConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.phConfig?.gt=activity.inputStr
                            }
                        }
                        4->{
                            //电导率
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.conductivityConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.conductivityConfig?.gt=activity.inputStr
                            }
                        }
                        5->{
                            //浑浊度
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.turbidityConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.turbidityConfig?.gt=activity.inputStr
                            }
                        }
                        6->{
                            //水位
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.levelConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.levelConfig?.gt=activity.inputStr
                            }
                        }
                        7->{
                            //流量
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.volumeConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.volumeConfig?.gt=activity.inputStr
                            }
                        }
                        8->{
                            //流速
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.currentVelocityConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.currentVelocityConfig?.gt=activity.inputStr
                            }
                        }
                        9->{
                            //电导率
                            if(activity.isLeftInput){
                                // Conductivity again, but in conductivityMeasure, a different
                                // object from the conductivityConfig written by case 4. Likewise,
                                // case 10 writes phMeasure rather than the phConfig of case 3.
                                activity.mRadarEarlyWarningDto.conductivityMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.conductivityMeasure?.gt=activity.inputStr
                            }
                        }
                        10->{
                            //pH值
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.phMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.phMeasure?.gt=activity.inputStr
                            }
                        }
                        11->{
                            //氮
                            if(activity.isLeftInput){
                                // Cases 11 to 13 write nMeasure, pMeasure and kMeasure in turn,
                                // each with the same lt/gt split.
                                activity.mRadarEarlyWarningDto.nMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.nMeasure?.gt=activity.inputStr
                            }
                        }
                        12->{
                            //磷
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.pMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.pMeasure?.gt=activity.inputStr
                            }
                        }
                        13->{
                            //钾
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.kMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.kMeasure?.gt=activity.inputStr
                            }
                        }
                        14->{
                            //土壤温度
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.soilTemperatureMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.soilTemperatureMeasure?.gt=activity.inputStr
                            }
                        }
                        15->{
                            //土壤湿度
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.soilHumidityMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.soilHumidityMeasure?.gt=activity.inputStr
                            }
                        }
                        16->{
                            //风速
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.windSpeedMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.windSpeedMeasure?.gt=activity.inputStr
                            }
                        }
                        17->{
                            //光照度
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.illuminanceMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.illuminanceMeasure?.gt=activity.inputStr
                            }
                        }
                        18->{
                            //气压
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.atmosMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.atmosMeasure?.gt=activity.inputStr
                            }
                        }
                        19->{
                            //降水量
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.rainfallMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.rainfallMeasure?.gt=activity.inputStr
                            }
                        }
                        20->{
                            if(activity.isLeftInput){
                                // Case 20 writes photoelectricityMeasure, following the same lt/gt
                                // split as the other branches.
                                activity.mRadarEarlyWarningDto.photoelectricityMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.photoelectricityMeasure?.gt=activity.inputStr
                            }
                        }
                        21->{
                            //气温
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.temperatureMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.temperatureMeasure?.gt=activity.inputStr
                            }
                        }
                        22->{
                            //空气湿度
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.humidityMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.humidityMeasure?.gt=activity.inputStr
                            }
                        }
                        23->{
                            //土壤温度
                            if(activity.isLeftInput){
                                // Cases 23 and 24 write the same soilTemperatureMeasure and
                                // soilHumidityMeasure fields as cases 14 and 15, so either type
                                // value edits the same bound.
                                activity.mRadarEarlyWarningDto.soilTemperatureMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.soilTemperatureMeasure?.gt=activity.inputStr
                            }
                        }
                        24->{
                            //土壤湿度
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.soilHumidityMeasure?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.soilHumidityMeasure?.gt=activity.inputStr
                            }
                        }
                        25->{
                            //温度
                            if(activity.isLeftInput){
                                activity.mRadarEarlyWarningDto.temperatureConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.temperatureConfig?.gt=activity.inputStr
                            }
                        }
                        26->{
                            //信号强度
                            if(activity.isLeftInput){
                                // Signal strength bound, kept in signalConfig.
                                activity.mRadarEarlyWarningDto.signalConfig?.lt=activity.inputStr
                            }else{
                                activity.mRadarEarlyWarningDto.signalConfig?.gt=activity.inputStr
                            }
                        }
                    }
                    // Sends the whole DTO keyed by the activity's deviceId, not just the edited
                    // field, so any other changes already made to mRadarEarlyWarningDto go with
                    // it.
                    activity.mRequestViewModel.enviEditWeatherAlarmConfig(activity.deviceId,activity.mRadarEarlyWarningDto)
                    activity.dismissPop()
                    // The edit dialog is closed before the loading popup is shown. The loading
                    // popup is not dismissed anywhere in this handler.
                    activity.showLoadingPop("")
                }
            }).creat()
    }
}
