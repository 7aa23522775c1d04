/*
 * Groups the store-monitor message types as nested classes of an interface, which makes each one
 * implicitly public and static. Classes with data expose it as public fields, mostly filled by
 * their constructor. Empty classes carry nothing, so only their type tells one message from
 * another.
 */
package com.belviro.android.storemonitor;

import com.quavador.dca.netconfig.scan.ScanResult;
import com.belviro.android.data.storemonitor.CustomSceneDetailVo;
import com.belviro.android.data.storemonitor.Device2PosVo;
import com.belviro.android.data.storemonitor.ModuleChangeVo;
import com.belviro.android.data.storemonitor.RCUKeyListDto;
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics;

public interface SMEventMsg {

    class ReadyState {
        /**
         * isReady is a boxed Boolean, so a null passed in stays null and unboxing it would throw.
         */
        public ReadyState(Boolean isReady) {
            this.isReady = isReady;
        }

        public Boolean isReady;
    }

    class Scene {
        public Scene(String s) {
            sceneId = s;
        }

        public String sceneId;
    }

    class RCUUpdataKey {

    }

    class RCUAddKey {
        /**
         * type is carried as given, without any check.
         */
        public RCUAddKey(String s){type=s;}
        public String type;
    }

    class RCUAdd {

    }

    class UpdataScheme {

    }
    //打开
    class OpenChciSuccessEvent {
        /**
         * moduleType is a plain int, so it defaults to 0 for no other constructor.
         */
        public OpenChciSuccessEvent(int moduleType) {
            this.moduleType = moduleType;
        }
        public int moduleType;
   }

    class AddSceneSuccessEvent {

    }

    class UpdateCameraListEvent {

        public UpdateCameraListEvent(Device2PosVo camera) {
            this.camera = camera;
        }

        public Device2PosVo camera;


    }

    class UpdateProSelectedEvent {

        public UpdateProSelectedEvent(Device2PosVo device2PosVo) {
            this.device = device2PosVo;
        }

        public Device2PosVo device;


    }

    class UpdateOnOff {
        public boolean updateExist = false;

        /**
         * The no-argument form leaves updateExist at its false default.
         */
        public UpdateOnOff() {

        }

        public UpdateOnOff(boolean updateExist) {
            this.updateExist = updateExist;
        }
    }

    class CollectSuccess {

    }

    /**
     * Each of the four constructors fills a different subset of fields; the ones left out stay
     * null, or 0 for status.
     */
    class IsChciUserEvent {
        public Boolean isChciUser;
        public ModuleChangeVo module;
        public int status;
        public Boolean ifCertification;

        public IsChciUserEvent(Boolean isChciUser) {
            this.isChciUser = isChciUser;
        }

        public IsChciUserEvent(Boolean isChciUser, int status) {
            this.isChciUser = isChciUser;
            this.status = status;
        }

        public IsChciUserEvent(Boolean isChciUser, ModuleChangeVo module) {
            this.isChciUser = isChciUser;
            this.module = module;
        }

        public IsChciUserEvent(Boolean isChciUser, Boolean ifCertification, ModuleChangeVo module) {
            this.isChciUser = isChciUser;
            this.ifCertification = ifCertification;
            this.module = module;
        }
    }

    class HasStoreEvent {
        public HasStoreEvent(Boolean hasStore) {
            this.hasStore = hasStore;
        }

        public Boolean hasStore;
    }

    class UpdataStateDeviceEvent {

    }

    class AddOrDeleteOrEditSocketDeviceEvent {

    }

    class OnSelectDelayTime {
        /**
         * The field initializer runs before this body, so the passed value always replaces 0L;
         * passing null leaves the field null.
         */
        public OnSelectDelayTime(Long selectDelayTime) {
            mSelectDelayTime = selectDelayTime;
        }
        public Long mSelectDelayTime=0L;
    }
    /**
     * Pairs a device with one of its condition values, so both travel in one message.
     */
    class OnChangeConditionVal{
        public Device2PosVo mDevice2PosVo;
        public CustomSceneDetailVo.ConditionVal mConditionVal;

        public OnChangeConditionVal(Device2PosVo d,CustomSceneDetailVo.ConditionVal conditionVal){
            mDevice2PosVo=d;
            this.mConditionVal = conditionVal;
        }
    }
    /**
     * Pairs a device with a remote-control key entry in the same way.
     */
    class OnChangeControlKey{
        public Device2PosVo mDevice2PosVo;
        public RCUKeyListDto key;

        public OnChangeControlKey(Device2PosVo d,RCUKeyListDto key){
            mDevice2PosVo=d;
            this.key = key;
        }
    }

    class OnBindSpeachBoxSuccess{
        public String speachBoxDeviceId;
        public String serialNum;

        /**
         * Both ids are stored exactly as passed.
         */
        public OnBindSpeachBoxSuccess(String speachBoxDeviceId, String serialNum) {
            this.speachBoxDeviceId = speachBoxDeviceId;
            this.serialNum = serialNum;
        }
    }

    /**
     * Wraps a single BLE scan result.
     */
    class OnSelectSpeachBle{
        public ScanResult mScanResult;

        public OnSelectSpeachBle(ScanResult mScanResult) {
            this.mScanResult = mScanResult;
        }
    }

    class SpeachReStartConfig{
        public boolean mRestart;

        /**
         * mRestart is the only data this message carries.
         */
        public SpeachReStartConfig(boolean restart){
            mRestart=restart;
        }
    }

    class SpeachStartConfig{

    }
    class CancelSpeachConfig{

    }
    class WavePlayEnd{

    }
    class OnReConfigWifi{

    }
    class OnBackDeviceWarns{

    }
    class OnSelectFrequencyDate{
        public String startDate;
        public String endDate;
        public String tag;

        /**
         * tag is stored unchanged beside the start and end dates.
         */
        public OnSelectFrequencyDate(String sDate,String eDate,String tag) {
            this.startDate = sDate;
            this.endDate =eDate;
            this.tag=tag;
        }
    }
    class OnSelectFrequency{
        public String str;
        public String tag;
        public OnSelectFrequency(String str,String tag) {
            this.str = str;
            this.tag=tag;
        }
    }
    class OnSelectTime{
        /**
         * The arguments come in the order isStart then str, which is not the order in which the
         * fields are declared.
         */
        public OnSelectTime(boolean isStart,String str) {
            this.str = str;
            this.isStart=isStart;
        }
        public boolean isStart;
        public String str;
    }
    class OnAddControl{

    }
    class OnSelectDate{
        /**
         * The constructor order is pageType, type, date, so callers must pass the page type first
         * even though it is assigned second.
         */
        public OnSelectDate(String pageType,String type,String date) {
            this.type = type;
            this.pageType=pageType;
            this.date=date;
        }

        public String date;
        public String pageType;
        public String type;
    }

    class OnShowMonthDetail {

        /**
         * Carries one chart entry from the device log statistics.
         */
        public OnShowMonthDetail(PMDeviceLogStatistics.ChartVo chartVo) {
            this.detail = chartVo;
        }

        public PMDeviceLogStatistics.ChartVo detail;
    }
    class OnChangePanelMode {

        /**
         * fromMode is stored as passed, with no check.
         */
        public OnChangePanelMode(String fromMode) {
            this.fromMode = fromMode;
        }

        public String fromMode ;
    }
    class OnChangeThermostat {

        /**
         * Only the thermostat id is carried.
         */
        public OnChangeThermostat(String id) {
            this.id = id;
        }

        public String id ;
    }
    class OnCompelteInfoSuccess {

    }
}
