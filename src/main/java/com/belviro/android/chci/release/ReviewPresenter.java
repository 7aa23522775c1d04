/*
 * Wraps the network calls of the release preview screen in static methods that report to listener
 * callbacks. Each call posts through the HttpManager singleton and maps the response: state 0 is
 * success, any other state passes the server's stateInfo to onFail, and a transport failure passes
 * a fixed message. selectTemplate and reviewComplete pick the backend module from the news flag
 * and add type only when it is not -1. The image upload hands its result straight to the listener.
 */
package com.belviro.android.chci.release;

import com.belviro.android.chci.release.vo.TemplateVo;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.oa.entity.UpLoadImgEntity;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ReviewPresenter {


    public static void getTemplateList(final ListResponseListener<TemplateVo> listener) {

        // Posts an empty parameter map; the list in resInfo reaches onSuccess only when state is
        // 0.
        HttpManager.getInstance().post(Constants.getTemplateList(), new HashMap<>(), new BaseCallBack<BaseResultList<TemplateVo>>() {
            @Override
            public void onFailure(int errorEvent, Exception e) {
                listener.onFail("获取信息失败，请检查网络");
            }

            @Override
            public void onSuccess(BaseResultList<TemplateVo> result) {
                if (result.getState() == 0) {
                    List<TemplateVo> resInfo = result.getResInfo();
                    listener.onSuccess(resInfo);
                } else {
                    listener.onFail(result.getStateInfo());
                }
            }
        });
    }

  public static void selectTemplate(int type, boolean ifNews, int infoId, TemplateVo selectedTemplate, final StringResponseListener listener) {
    HashMap<String, String> params = new HashMap<>();
    params.put("infoId", infoId+"");
    // selectedTemplate must not be null. Its style number and picture URL are sent as strings,
    // e.g. style 3 becomes "3".
    params.put("styleNum", selectedTemplate.getStyleNum() + "");
    params.put("styleBackground", selectedTemplate.getStylePic());
    // -1 is the no-type value from callers started without one, so the key is left out entirely.
    if(type != -1) {
      params.put("type", type + "");
    }
    // News previews go to the "belviro" module and all others to "chci".
    String module = ifNews ? "belviro" : "chci";
    HttpManager.getInstance().postNews(module, Constants.selectTemplate(), params, new BaseCallBack<BaseResult>() {
      @Override
      public void onFailure(int errorEvent, Exception e) {
        listener.onFail("获取信息失败，请检查网络");
      }

      @Override
      public void onSuccess(BaseResult result) {
        if (result.getState() == 0) {
          // On success the listener gets stateInfo, not a data payload.
          listener.onSuccess(result.getStateInfo());
        } else {
          listener.onFail(result.getStateInfo());
        }
      }
    });
  }

  public static void uploadTemplateImage(String realPicPath, final BeanResponseListener<UpLoadImgEntity> listener) {

    HttpManager.getInstance().uploadTemplateImage(Constants.upload_template_img, new File(realPicPath), true, new BaseCallBack<UpLoadImgEntity>() {
      @Override
      public void onFailure(int errorEvent, Exception e) {
        listener.onFail("获取信息失败，请检查网络");
      }

      @Override
      public void onSuccess(UpLoadImgEntity result) {
        // Unlike the other calls, success passes the whole entity with no state check; callers
        // inspect listRes themselves.
        listener.onSuccess(result);
      }
    });
  }

  /**
   * Same parameters and module choice as selectTemplate, minus the style fields, sent to the
   * preview-complete endpoint.
   */
  public static void reviewComplete(int type, boolean ifNews, int infoId, final StringResponseListener listener) {
    HashMap<String, String> params = new HashMap<>();
    params.put("infoId", infoId+"");
    if(type != -1) {
      params.put("type", type + "");
    }
    String module = ifNews ? "belviro" : "chci";
    HttpManager.getInstance().postNews(module, Constants.previewComplete(), params, new BaseCallBack<BaseResult>() {
      @Override
      public void onFailure(int errorEvent, Exception e) {
        listener.onFail("获取信息失败，请检查网络");
      }

      @Override
      public void onSuccess(BaseResult result) {
        if (result.getState() == 0) {
          listener.onSuccess(result.getStateInfo());
        } else {
          listener.onFail(result.getStateInfo());
        }
      }
    });
  }
}
