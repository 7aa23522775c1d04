/*
 * Static wrappers for OA endpoints such as team rules, phone binding, clock-in, history, approval
 * lookup, image records and user signature. Each one gets the service from RetrofitManager,
 * applies RxSchedulers.compose(), and subscribes a BaseObserver that passes the result to the
 * caller's listener. The two getTeamRule methods pass errors on with their codes through the
 * (code, message) overload and leave the message-only one empty. All other methods pass on the
 * message alone. Observers are not returned, so callers get no handle to dispose them.
 */
package com.belviro.collect_library.oa;

import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.collect_library.comm.entity.oa.ExamineInfoEntity;
import com.belviro.collect_library.comm.entity.oa.PunchHistoryEntity;
import com.belviro.collect_library.comm.entity.oa.PunchReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity;
import com.belviro.android.common.util.DeviceIdNewUtil;

public class OaNoPresenter {

    /**
     * Coordinates are forwarded as longitude and then latitude.
     */
    public static void getTeamRule(double clockLongitude,
                                   double clockLatitude,final BeanResponseListener<PunchStartReceiveEntity> listener){
        RetrofitManager.getInstance().getOaNoService().getTeamRule(clockLongitude,clockLatitude)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PunchStartReceiveEntity>() {
                    @Override
                    protected void onHandleSuccess(PunchStartReceiveEntity punchStartReceiveEntity) {
                        listener.onSuccess(punchStartReceiveEntity);
                    }

                    // Deliberately empty: BaseObserver calls the coded overload next, and that one
                    // reports the failure.
                    @Override
                    protected void onHandleError(String message) {

                    }

                    @Override
                    protected void onHandleError(int errorCode, String message) {
                        // errorCode is NET_ERROR for a ConnectException, SERVICE_ERROR for 5xx,
                        // the server code for result errors, and -1 otherwise.
                        listener.onFail(errorCode, message);
                    }
                });

    }

    /**
     * The same flow with no coordinates.
     */
    public static void getTeamRule(final BeanResponseListener<PunchStartReceiveEntity> listener){
        RetrofitManager.getInstance().getOaNoService().getTeamRule()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PunchStartReceiveEntity>() {
                    @Override
                    protected void onHandleSuccess(PunchStartReceiveEntity punchStartReceiveEntity) {
                        listener.onSuccess(punchStartReceiveEntity);
                    }

                    @Override
                    protected void onHandleError(String message) {

                    }

                    @Override
                    protected void onHandleError(int errorCode, String message) {
                        listener.onFail(errorCode,message);
                    }
                });

    }

    /**
     * 绑定用户手机
     * @param address
     */
    public static void doBindPhone(String address, DeviceIdNewUtil.DeviceModel deviceModel,
                                   final StringResponseListener listener){

        // The argument order must match the service method: brand and model are each sent twice,
        // at different positions. deviceModel must be non-null.
        RetrofitManager.getInstance().getOaNoService().doBindPhone(address, deviceModel.getBrand(),
                deviceModel.getModel(),
                deviceModel.getImei(), deviceModel.getAndroidid(), deviceModel.getSerial(),
                deviceModel.getBoard()
                , deviceModel.getBrand(), deviceModel.getDevice(), deviceModel.getHardware(),
                deviceModel.getModel(), deviceModel.getMobileid(), deviceModel.getProduct())
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        listener.onFail(message);
                    }
                });

    }

    /**
     * 打卡
     * @param deviceId
     * @param address
     * @param longitude
     * @param latitude
     */
    public static void doPunchClock(String deviceId, String address, double longitude, double latitude,
                                    DeviceIdNewUtil.DeviceModel deviceModel,
                                    final BeanResponseListener<PunchReceiveEntity> listener){

        // deviceId is sent separately from the deviceModel fields, and coordinates are again
        // longitude first.
        RetrofitManager.getInstance().getOaNoService().doPunchClock(deviceId, address,
                longitude, latitude, deviceModel.getImei(), deviceModel.getAndroidid(),
                deviceModel.getSerial(), deviceModel.getBoard(), deviceModel.getBrand(),
                deviceModel.getDevice(), deviceModel.getHardware(), deviceModel.getModel(),
                deviceModel.getMobileid(), deviceModel.getProduct())
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PunchReceiveEntity>() {
                    @Override
                    protected void onHandleSuccess(PunchReceiveEntity o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        listener.onFail(message);
                    }
                });

    }

    public static void getInfoTime(int year, int month, int teamRuleId,
                                   final BeanResponseListener<PunchHistoryEntity> listener){
        // year, month and teamRuleId are passed on unchanged.
        RetrofitManager.getInstance().getOaNoService().getInfoTime(year, month,teamRuleId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PunchHistoryEntity>() {
                    @Override
                    protected void onHandleSuccess(PunchHistoryEntity punchHistoryEntity) {
                        listener.onSuccess(punchHistoryEntity);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        listener.onFail(message);
                    }
                });

    }

    public static void jump2ExaminePage(int applicationId, int type,
                                                  final BeanResponseListener<ExamineInfoEntity> listener){

        // applicationId and type are passed on unchanged.
        RetrofitManager.getInstance().getOaNoService().jump2ExaminePage(applicationId, type)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ExamineInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(ExamineInfoEntity examineInfoEntity2) {

                        listener.onSuccess(examineInfoEntity2);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        listener.onFail(message);
                    }
                });

    }

    public static void insertImage(String userName, String fileName, String fileUrl,
                                   final BeanResponseListener<ExamineInfoEntity> listener){

        // This records an image and reports an ExamineInfoEntity on success.
        RetrofitManager.getInstance().getOaNoService().insertImage(userName,fileName, fileUrl)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ExamineInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(ExamineInfoEntity o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        listener.onFail(message);
                    }
                });

    }

    public static void getOaUserSign(Integer userId,final BeanResponseListener<String> listener){

        // A null userId is passed on unchanged. A ResultErrorException with code 0 also reaches
        // onHandleSuccess here, carrying its state info as the String.
        RetrofitManager.getInstance().getOaNoService().getOaUserSign(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String oaUserSignBean) {
                        listener.onSuccess(oaUserSignBean);

                    }

                    @Override
                    protected void onHandleError(String message) {
                        listener.onFail(message);
                    }
                });

    }
}
