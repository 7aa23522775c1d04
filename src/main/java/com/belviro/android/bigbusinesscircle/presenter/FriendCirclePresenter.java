/*
 * Requests paged friend-circle posts for the current user or a named user and returns them through
 * a callback. Both public entry points delegate to one private routine. That routine builds the
 * form parameters and posts them through the shared HttpManager. It then converts and saves each
 * returned subject and reports either the entity list or a failure message.
 */
package com.belviro.android.bigbusinesscircle.presenter;

import android.text.TextUtils;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.network.entity.PersonFCSubjestDto;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大商圈朋友圈数据请求Presenter
 */
public class FriendCirclePresenter {


    /**
     * Receives either the converted entities in server order or a failure text: the app's
     * network-error string, or the server's stateInfo.
     */
    public interface GetSubjectsCallBack {
        void success(List<CircleEntity> entities);

        void failure(String failure);
    }

    private FriendCirclePresenter() {
    }


    /**
     * Loads the current user's circle without a userName; a null lastIndex requests the first
     * page.
     */
    public static void getMyCircleList(final Integer lastIndex, Integer pageSize, final GetSubjectsCallBack getSubjectsCallBack) {
        doGetSubjectsAction(CircleUrlConstants.MY_CIRCLE_LIST, lastIndex, pageSize, null, getSubjectsCallBack);
    }

    /**
     * Posts to the other-user URL with userName, which is left out of the request when null or
     * empty.
     */
    public static void getOtherCircleList(String userName, final Integer lastIndex, Integer pageSize, final GetSubjectsCallBack getSubjectsCallBack) {
        doGetSubjectsAction(CircleUrlConstants.OTHER_CIRCLE_LIST, lastIndex, pageSize, userName, getSubjectsCallBack);
    }


    private static void doGetSubjectsAction(String url, final Integer lastIndex, Integer pageSize, String userName, final GetSubjectsCallBack getSubjectsCallBack) {
        Map map = new HashMap();
        if (!TextUtils.isEmpty(userName)) {
            map.put("userName",userName);
        }
        // lastId is sent only for later pages; e.g. lastIndex 25 becomes "25", while null omits it
        // and marks a first load.
        if(lastIndex!=null){
            map.put("lastId",lastIndex+"");
        }
        // pageSize is always sent; a null Integer becomes the text "null" via
        // String.valueOf(Object).
        map.put("pageSize",String.valueOf(pageSize));

        HttpManager.getInstance().post(url,
                map, new BaseCallBack<String>() {
			@Override
			public void onFailure(int requestCode, Exception exception) {
				getSubjectsCallBack.failure(NewApplication.instance.getString(R.string.net_error));
			}

			@Override
			public void onSuccess(String response) {
                // Parsing uses a Gson with SubjectTypeAdapter bound to FCSubjectAbsract, the type
                // of the subject list in the response.
                Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
                List<CircleEntity> circleEntityList = new ArrayList<CircleEntity> ();
				PersonFCSubjestDto result = gson.fromJson(response, PersonFCSubjestDto.class);
                // State 0 marks success; any other state passes the server's stateInfo to failure.
                if(result.getState()==0) {
                    List<FCSubjectAbsract> fcSubjectAbsracts = result.getResInfo().getFcSubjectAbsracts();
                    for (int i = 0; i < fcSubjectAbsracts.size(); i++) {
                        // Each subject becomes its local entity, is flagged with setIndex(false),
                        // is collected in order and is saved before the callback sees the list.
                        CircleEntity circleEntity = fcSubjectAbsracts.get(i).getLocal();
                        circleEntity.setIndex(false);
                        circleEntityList.add(circleEntity);
                        CircleEntityUtils.getInstance().saveData(circleEntity);
                    }

                    // 首次加载（无lastId）时初始化时间类型
                    if(lastIndex == null) {
                        CircleProcesserContext.INSTANCE.initTimeType(circleEntityList);
                    }
                    getSubjectsCallBack.success(circleEntityList);
                }else{
                    getSubjectsCallBack.failure(result.getStateInfo());
                }
			}
		});
    }
}
