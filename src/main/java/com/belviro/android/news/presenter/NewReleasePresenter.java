/*
 * Loads, previews and uploads release content for a view that follows NewReleaseContract, turning
 * each server response into calls on that view. The constructor registers the presenter with its
 * view, and release clears the view reference. Every callback checks isValid first, so responses
 * that arrive after release, or while the view is inactive, are dropped. getInformation converts
 * the server's ReleaseInfoVo into a NewReleaseTopDto holding one NewReleaseDto per content item,
 * postPreview sends a JSON body, and the two image methods share one batch upload URL. In every
 * request, state 0 means success, any other state reports the server's stateInfo, and a transport
 * failure reports the localized error_net string.
 */
package com.belviro.android.news.presenter;

import com.example.com.belviro.R;
import com.belviro.android.chci.release.vo.PreviewVo;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.news.db.NewReleaseDto;
import com.belviro.android.news.db.NewReleaseTopDto;
import com.belviro.android.news.entity.MoreFileVo;
import com.belviro.android.news.entity.ReleaseInfoVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewReleasePresenter implements NewReleaseContract.Presenter {

    /**
     * This is the only state. It is set in the constructor and cleared by release, so it may be
     * null whenever a network callback runs.
     */
    private NewReleaseContract.View mView;

    public NewReleasePresenter(NewReleaseContract.View mView) {
        this.mView = mView;
        // Registers this presenter on the view so the view can call back into it.
        mView.setPresenter(this);
    }

    @Override
    public void release() {
        // Requests already in flight still complete, but their callbacks see the null view through
        // isValid and return without touching it.
        mView = null;
    }

    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void getInformation(final String header, String infoId, int userId) {

        Map<String, String> map = new HashMap<>();
        // informationCate travels in the parameter map, while the ticket key and infoId are
        // appended to the URL itself.
        map.put("informationCate", header);

        String url ;
        // A userId of 0 leaves out the type query parameter; any other value is appended, so
        // userId 2 adds &type=2.
        if(userId==0){
            url = "http://api.release.example/phone/get.vhtm?" + "SSOID=" + NewApplication.instance.getTicketKey() + "&infoId=" + infoId;
        }else{
            url = "http://api.release.example/phone/get.vhtm?" + "SSOID=" + NewApplication.instance.getTicketKey() + "&infoId=" + infoId+"&type="+userId;
        }

        HttpManager.getInstance().get(url, map, new BaseCallBack<BaseResultBeanObj<ReleaseInfoVo>>() {

            @Override
            public void onSuccess(BaseResultBeanObj<ReleaseInfoVo> informationVoBaseResultBeanObj) {
                if (!isValid()) {
                    return;
                }
                if (informationVoBaseResultBeanObj.getState() == 0) {
                    ReleaseInfoVo informationVo = informationVoBaseResultBeanObj.getResInfo();
                    List<NewReleaseDto> newReleaseDtos = new ArrayList<>();
                    NewReleaseTopDto newReleaseTopDto = new NewReleaseTopDto();
                    // type and effectMonth are copied only when non-null, so a null leaves the
                    // DTO's existing value in place.
                    Integer type = informationVo.getType();
                    if(type!=null){
                        newReleaseTopDto.setType(type);
                    }
                    newReleaseTopDto.setTitle(informationVo.getTitle());
                    newReleaseTopDto.setKqLayer(informationVo.getKqLayer());
                    newReleaseTopDto.setCoverNetUrl(informationVo.getImageLink());
                    // A non-null image link marks the cover as an existing network image through
                    // setEditCover(true).
                    if(informationVo.getImageLink()!=null){
                        newReleaseTopDto.setEditCover(true);
                    }
                    newReleaseTopDto.setConnectUser(informationVo.getConnectUser());
                    newReleaseTopDto.setStyleNum(informationVo.getStyleNum());
                    newReleaseTopDto.setStyleBackground(informationVo.getStyleBackground());
                    newReleaseTopDto.setConnectAddress(informationVo.getConnectAddress());
                    newReleaseTopDto.setConnectTel(informationVo.getConnectTel());
                    newReleaseTopDto.setCoordinate(informationVo.getCoordinate());
                    Integer effectMonth = informationVo.getEffectMonth();
                    if(effectMonth!=null){
                        newReleaseTopDto.setEffectMonth(effectMonth);
                    }
                    newReleaseTopDto.setKqAddress(informationVo.getKqName());
                    newReleaseTopDto.setInfoId(informationVo.getInfoId());

                    List<ReleaseInfoVo.ContentBean> content = informationVo.getContent();
                    // Each content entry becomes one NewReleaseDto, in the same order. The DTO
                    // carries the entry's text, its file name as the net path, its file type and
                    // the header as release type, so three content items yield three DTOs.
                    for (ReleaseInfoVo.ContentBean infoContentDTO : content) {
                        NewReleaseDto newReleaseDto = new NewReleaseDto();
                        newReleaseDto.setContent(infoContentDTO.getText());
                        newReleaseDto.setNetPath(infoContentDTO.getFileName());
                        newReleaseDto.setType(infoContentDTO.getFileType());
                        newReleaseDto.setReleaseType(header);
                        newReleaseDtos.add(newReleaseDto);

                    }

                    newReleaseTopDto.setNewReleaseDtos(newReleaseDtos);
                    mView.getInformationSuccess(newReleaseTopDto);

                } else {
                    // A non-zero state shows the server's own message; the network-error string is
                    // used only when the request itself fails.
                    mView.getInformationFail(informationVoBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                if (!isValid()) {
                    return;
                }
                mView.getInformationFail(NewApplication.instance.getResources().getString(R.string.error_net));
            }
        });

    }


    @Override
    public void postPreview(String header, String json) {
        Map<String, String> map = new HashMap<>();
        map.put("informationCate", header);

        String url = "http://api.release.example/phone/preview.vhtm?" + "SSOID=" + NewApplication.instance.getTicketKey();

        // The json string is sent as the request body, while header goes in the parameter map.
        HttpManager.getInstance().postJson(url, map, json, new BaseCallBack<BaseResultBeanObj<PreviewVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<PreviewVo> previewVoBaseResultBeanObj) {
                if (!isValid()) {
                    return;
                }
                if (previewVoBaseResultBeanObj.getState() == 0) {
                    PreviewVo previewVo = previewVoBaseResultBeanObj.getResInfo();
                    mView.postPreviewSuccess(previewVo);
                } else {
                    mView.postPreviewFail(previewVoBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                if (!isValid()) {
                    return;
                }
                mView.postPreviewFail(NewApplication.instance.getResources().getString(R.string.error_net));
            }
        });
    }

    @Override
    public void postMoreImage(String header, Map<String, File> map) {

        Map<String, String> map2 = new HashMap<>();
        map2.put("informationCate", header);
        String url = "http://api.release.example/phone/uploadFileBatch.vhtm";
        // All files in the map go up in one batch request, and the whole resInfo list is handed to
        // the view.
        HttpManager.getInstance().uploadFile(url, map2, map, new BaseCallBack<MoreFileVo>() {
            @Override
            public void onSuccess(MoreFileVo moreFileVo) {
                if (!isValid()) {
                    return;
                }
                if (moreFileVo.getState() == 0) {
                    List<MoreFileVo.ResInfoBean> moreFileVos = moreFileVo.getResInfo();
                    mView.postMoreImageSuccess(moreFileVos);
                } else {
                    mView.postMoreImageFail(moreFileVo.getStateInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                if (!isValid()) {
                    return;
                }
                mView.postMoreImageFail(NewApplication.instance.getResources().getString(R.string.error_net));
            }

        });
    }

    @Override
    public void postOneImage(String header, Map<String, File> map, final boolean state) {

        Map<String, String> map2 = new HashMap<>();
        map2.put("informationCate", header);
        String url = "http://api.release.example/phone/uploadFileBatch.vhtm";
        HttpManager.getInstance().uploadFile(url, map2, map, new BaseCallBack<MoreFileVo>() {
            @Override
            public void onSuccess(MoreFileVo moreFileVo) {
                if (!isValid()) {
                    return;
                }
                if (moreFileVo.getState() == 0) {
                    List<MoreFileVo.ResInfoBean> moreFileVos = moreFileVo.getResInfo();
                    // Only the first returned entry is passed on, together with the caller's state
                    // flag, which this presenter never reads itself.
                    mView.postOneImageSuccess(moreFileVos.get(0), state);
                } else {
                    mView.postOneImageFail(moreFileVo.getStateInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                if (!isValid()) {
                    return;
                }
                mView.postOneImageFail(NewApplication.instance.getResources().getString(R.string.error_net));
            }

        });

    }
}
