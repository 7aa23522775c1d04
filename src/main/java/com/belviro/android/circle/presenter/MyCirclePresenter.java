/*
 * Loads the circle feed and the circle background for one view and reports each result back
 * through the contract view. Both feed requests go through doGetSubjectsAction, which pages with
 * lastId and pageSize, parses the JSON, saves each post locally and then calls a small
 * success/failure callback that picks the view method. The background requests post to their own
 * endpoints and read fcSelfBackground from the result. Every network callback first checks
 * isValid, so once release() clears the view or the view reports itself inactive, late responses
 * are dropped.
 */
package com.belviro.android.circle.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.contract.MyCircleContract;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.PersonBgEntity;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.network.entity.PersonFCSubjestDto;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 朋友圈列表
 */
public class MyCirclePresenter implements MyCircleContract.Presenter {

    /**
     * The view that receives results. It is set in the constructor and set to null by release,
     * which makes isValid false for any response that arrives later.
     */
    private MyCircleContract.View mView;

    public MyCirclePresenter(MyCircleContract.View view) {
        mView = view;
        // Links the view back to this presenter during construction, so the view holds the
        // presenter from the start.
        mView.setPresenter(this);

    }

    /**
     * True only while a view is attached and it reports itself active. Every callback in this
     * class checks it before touching mView.
     */
    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        // Only detaches the view. This method sends no cancel for requests already made, so their
        // callbacks still run but then skip all view calls.
        mView = null;
    }





    /**
     * A null id asks for the first page and also triggers time-type setup in doGetSubjectsAction.
     * A non-null id is sent as lastId to load the page after that post.
     */
    @Override
    public void getMyCircleList(final Integer id) {
        doGetSubjectsAction(CircleUrlConstants.MY_CIRCLE_LIST, id, null, new GetSubjectsCallBack() {
            @Override
            public void success(List<CircleEntity> subjects) {
                mView.getMyCircleListSuccess(subjects);
            }

            @Override
            public void failure(String errorMsg) {
                mView.circleListFail(errorMsg);
            }
        });
    }

    /**
     * Uses the same paging as getMyCircleList but adds userName. Success goes to
     * getOtherCircleListSuccess, and failure goes to the same circleListFail.
     */
    @Override
    public void getOtherCircleList(String userName, Integer id) {
        doGetSubjectsAction(CircleUrlConstants.OTHER_CIRCLE_LIST, id, userName, new GetSubjectsCallBack() {
            @Override
            public void success(List<CircleEntity> subjects) {
                mView.getOtherCircleListSuccess(subjects);
            }

            @Override
            public void failure(String errorMsg) {
                mView.circleListFail(errorMsg);
            }
        });
    }

    /**
     * Shared feed loader. The callback runs at most once per response, and not at all when the
     * view is no longer valid. An empty or null userName is left out of the parameters.
     */
    private void doGetSubjectsAction(String url, final Integer id, String userName, final GetSubjectsCallBack getSubjectsCallBack) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(userName)) {
            params.put("userName", userName);
        }
        if (id != null) {
            // Sent as a decimal string, so id 1234 becomes "1234". Every request asks for a fixed
            // page size of 30.
            params.put("lastId", "" + id);
        }
        params.put("pageSize", "30");
        HttpManager.getInstance().post(url, params, new BaseCallBack<String>() {
            @Override
            public void onFailure(int code, Exception exception) {
                if (isValid()) {
                    // Forwards the exception's message as the error text; getMessage may return
                    // null.
                    getSubjectsCallBack.failure(exception.getMessage());
                }
            }

            @Override
            public void onSuccess(String msg) {
                if (isValid()) {
                    // SubjectTypeAdapter is passed to GsonUtils together with FCSubjectAbsract,
                    // the type of the list items, so Gson can deserialise the abstract subject
                    // entries.
                    Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                    List<CircleEntity> subjects = new ArrayList<>();
                    PersonFCSubjestDto dto = gson.fromJson(msg, PersonFCSubjestDto.class);
                    // State 0 means success. Any other state sends stateInfo to the failure
                    // callback, and nothing is saved.
                    if (dto.getState() == 0) {
                        List<FCSubjectAbsract> fcSubjectAbsracts = dto.getResInfo().getFcSubjectAbsracts();
                        //循环储存到本地
                        for (int i = 0; i < fcSubjectAbsracts.size(); i++) {
                            CircleEntity data = fcSubjectAbsracts.get(i).getLocal();
                            // Each converted entity gets setIndex(false) before it is added to the
                            // returned list and saved through CircleEntityUtils.
                            data.setIndex(false);
                            subjects.add(data);
                            //储存本地
                            CircleEntityUtils.getInstance().saveData(data);
                        }
                        // Only a first-page load (id null) runs initTimeType over the list. Later
                        // pages are returned without it.
                        if (id == null){
                            //初始化时间类型
                            CircleProcesserContext.INSTANCE.initTimeType(subjects);
                        }
                        getSubjectsCallBack.success(subjects);
                    } else {
                        getSubjectsCallBack.failure(dto.getStateInfo());
                    }
                }
            }
        });
    }

    /**
     * Posts an empty parameter map for the current user's background. On state 0 the view gets
     * resInfo's fcSelfBackground; otherwise it gets stateInfo through getFail.
     */
    @Override
    public void getMybg() {
        HashMap<String, String> maps = new HashMap<>();
        HttpManager.getInstance().post(CircleUrlConstants.GET_MY_BG, maps, new BaseCallBack<BaseResultBeanObj<PersonBgEntity>>() {
            @Override
            public void onFailure(int code, Exception exception) {
                if (isValid()) {
                    mView.getFail(exception.getMessage());
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<PersonBgEntity> resInfo) {
                if (!isValid()) {
                    return;
                }
                if (resInfo.getState() == 0) {
                    PersonBgEntity info = resInfo.getResInfo();
                    mView.getMybgSuccess(info.getFcSelfBackground());

                } else {
                    mView.getFail(resInfo.getStateInfo());
                }
            }
        });
    }

    /**
     * Same as getMybg but sends userName. The result also goes to the view through getMybgSuccess.
     */
    @Override
    public void getOtherbg(String username) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", username);
        HttpManager.getInstance().post(CircleUrlConstants.GET_OTHER_BG, map, new BaseCallBack<BaseResultBeanObj<PersonBgEntity>>() {
            @Override
            public void onFailure(int code, Exception exception) {
                if (isValid()) {
                    mView.getFail(exception.getMessage());
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<PersonBgEntity> resInfo) {
                if (!isValid()) {
                    return;
                }
                if (resInfo.getState() == 0) {
                    PersonBgEntity info = resInfo.getResInfo();
                    mView.getMybgSuccess(info.getFcSelfBackground());

                } else {
                    mView.getFail(resInfo.getStateInfo());
                }
            }
        });
    }

    /**
     * bgUrl is always sent. bgId is sent only when type is non-null, so type 3 is sent as "3".
     */
    @Override
    public void setCircleBg(String picUrl, Integer type) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("bgUrl", picUrl);
        if (type != null){
            maps.put("bgId", type + "");
        }
        HttpManager.getInstance().post(CircleUrlConstants.SET_MY_BG, maps, new BaseCallBack<BaseResultBeanObj<PersonBgEntity>>() {
            @Override
            public void onFailure(int code, Exception exception) {
                if (isValid()) {
                    mView.getFail(exception.getMessage());
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<PersonBgEntity> resInfo) {
                if (!isValid()) {
                    return;
                }
                if (resInfo.getState() == 0) {
                    PersonBgEntity info = resInfo.getResInfo();
                    // The view receives the fcSelfBackground echoed back in the response, not the
                    // picUrl passed in.
                    mView.setCircleBgSuccess(info.getFcSelfBackground());

                } else {
                    mView.getFail(resInfo.getStateInfo());
                }
            }
        });
    }

    /**
     * Lets both feed requests share doGetSubjectsAction while sending success to different view
     * methods.
     */
    private interface GetSubjectsCallBack {
        void success(List<CircleEntity> subjects);

        void failure(String errorMsg);
    }
}
