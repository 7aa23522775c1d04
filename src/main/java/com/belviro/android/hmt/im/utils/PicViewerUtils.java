/*
 * Shows chat pictures from private and group conversations as rounded thumbnails and opens a
 * swipeable full-screen viewer when one is tapped. A show method picks the thumbnail source: a
 * local file if one still exists, otherwise the server URL with type, mark and ticketKey query
 * parameters. It also rebuilds the shared viewer helper and database handle, so a show call must
 * come before any tap. On a tap, the database supplies up to thirty pictures on each side of the
 * tapped one, sorted by localNetMessageId and mapped to PhotoEntity pages. When the viewer
 * delivers downloaded bytes, a listener writes them to the cache folder, marks the row as local
 * and refreshes that row in the list adapter.
 */
package com.belviro.android.hmt.im.utils;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PicUrlEntity;
import com.belviro.android.common.tool.PicUrlEntityUtls;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * @description: 图片展示弹出窗口
 */
public enum PicViewerUtils{

    /**
     * The single enum constant holds all state, so every list cell shares these fields and the
     * most recent show call decides which viewer helper and database handle the later calls use.
     */
    INSTANCE;

    /**
     * Replaced on every showPrivatePic or showGroupPic call, so dismiss closes only the viewer
     * from the latest of those calls.
     */
    protected PictureViewerUtils pictureViewerUtils ;
    protected String mLocalSavePath;
    protected Info mInfo;
    /**
     * Assigned only in the two show methods; the popup, query and save methods all read it, so
     * they rely on a show call having run first.
     */
    protected DbManager dm ;
    /**
     * Row limit applied on each side of the tapped picture, so a viewer opens with at most 60
     * pages.
     */
    private final static Integer pageSize = 30;

    /**
     * @description: 展示有网络返回的图片
     **/
    public void showPrivatePic(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, PrivateChatPic privateChatPicSend, PhotoView photoView) {
        this.pictureViewerUtils = new PictureViewerUtils(context);
        dm =Dbutils.getInstance().getDM();
        String url;
        // Any isGetNet value other than exactly "NO", including null, sends the thumbnail to the
        // server URL. With "NO", local_path is tried first and then REAL_PICTURE_PATH, and the
        // server URL is used only when the chosen path is null or the file is gone. For example, a
        // local_path of "/x/a.jpg" that has been deleted falls back to getPicture_path() plus the
        // PRIVATE query.
        if (isNetUrl(privateChatPicSend.getIsGetNet())) {
            url = privateChatPicSend.getPicture_path()+"?type=PRIVATE&mark="+privateChatPicSend.getUserName()+"&ticketKey="+ NewApplication.instance.getTicketKey();
        } else {
            url = privateChatPicSend.getLocal_path();
            if(url !=null){
                File file = new File(url);
                if(!file.exists()){
                    url = privateChatPicSend.getPicture_path()+"?type=PRIVATE&mark="+privateChatPicSend.getUserName()+"&ticketKey="+ NewApplication.instance.getTicketKey();
                }
            }else{
                url = privateChatPicSend.getREAL_PICTURE_PATH();
                if(url!=null){
                    File file = new File(url);
                    if(!file.exists()){
                        url = privateChatPicSend.getPicture_path()+"?type=PRIVATE&mark="+privateChatPicSend.getUserName()+"&ticketKey="+ NewApplication.instance.getTicketKey();
                    }
                }else {
                    url = privateChatPicSend.getPicture_path()+"?type=PRIVATE&mark="+privateChatPicSend.getUserName()+"&ticketKey="+ NewApplication.instance.getTicketKey();
                }
            }
        }
        // The check searches the whole string, query included, so "…/a.gif?type=PRIVATE&…" also
        // loads as an animated GIF.
        if(url.contains(".gif")){
            loadGif(context,url,photoView);
        }else{
            loadRound(context, url, photoView);
        }

        // Called on the list-cell PhotoView before the click listener is attached, so the cell
        // acts as a plain tappable thumbnail.
        photoView.disenable();

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the same adapter position within 1000 ms are ignored, so a double tap
                // does not open two viewers.
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 1000)) {
                    return; //快速操作时，不做任何操作
                }
                // Only rows with a localNetMessageId open the viewer, because the neighbour
                // queries and the sort both key on that id.
                if(privateChatPicSend.getLocalNetMessageId()!=null){
                    //弹出图片
                    try {
                        if(isNetUrl(privateChatPicSend.getIsGetNet())){
                            photoViewPopu(context,adapter,photoView,privateChatPicSend);
                        }else{
                            photoViewPopu(context,adapter,photoView,privateChatPicSend);
                        }
                    } catch (Exception e) {
                        // Any exception while building the viewer is only printed, so a failed tap
                        // leaves the list as it was.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * asGif keeps the animation. The frame is center-cropped and then given 10-pixel rounded
     * corners with no margin, and DiskCacheStrategy.RESOURCE caches the transformed result.
     * img_default_bg is shown while loading and on error.
     */
    private void loadGif(Context context, String url, PhotoView photoView){
        RequestOptions options = new RequestOptions()
                .transform( new CenterCrop(),new RoundedCornersTransformation(10, 0));
        Glide.with(context).asGif()
                .load(url)
                .apply(options)
                .placeholder(R.mipmap.img_default_bg)
                .error(R.mipmap.img_default_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(photoView);
    }

    /**
     * Static pictures go through GlideImageUtils with the same placeholder and a corner radius of
     * 10, so they match the GIF thumbnails.
     */
    private void loadRound(Context context, String url, PhotoView photoView){
        GlideImageUtils.loadRoundImage(context, url, R.mipmap.img_default_bg,10,photoView);
    }

    /**
     * Same selection and tap flow as showPrivatePic, but the query uses type=GROUP with the
     * groupId as mark, and the tap also passes the adapter position to the group popup.
     */
    public void showGroupPic(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, GroupChatPic groupChatPic, PhotoView photoView) {
        this.pictureViewerUtils = new PictureViewerUtils(context);
        dm =Dbutils.getInstance().getDM();
        String url;
        if(isNetUrl(groupChatPic.getIsGetNet())){
            url = groupChatPic.getPicture_path()+"?type=GROUP&mark="+groupChatPic.getGroupId()+"&ticketKey="+ NewApplication.instance.getTicketKey();
        }else{
            url = groupChatPic.getLocal_path();
            if(url !=null){
                File file = new File(url);
                if(!file.exists()){
                    url = groupChatPic.getPicture_path()+"?type=GROUP&mark="+groupChatPic.getGroupId()+"&ticketKey="+ NewApplication.instance.getTicketKey();
                }
            }else{
                url = groupChatPic.getREAL_PICTURE_PATH();
                if(url!=null){
                    File file = new File(url);
                    if(!file.exists()){
                        url = groupChatPic.getPicture_path()+"?type=GROUP&mark="+groupChatPic.getGroupId()+"&ticketKey="+ NewApplication.instance.getTicketKey();
                    }
                }else {
                    url = groupChatPic.getPicture_path()+"?type=GROUP&mark="+groupChatPic.getGroupId()+"&ticketKey="+ NewApplication.instance.getTicketKey();
                }
            }
        }
        if(url.contains(".gif")){
            loadGif(context,url,photoView);
        }else{
            loadRound(context, url, photoView);
        }

        photoView.disenable();

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 1000)) {
                    return; //快速操作时，不做任何操作
                }
                if(groupChatPic.getLocalNetMessageId()!=null){
                    //弹出图片
                    try {
                        if(isNetUrl(groupChatPic.getIsGetNet())){
                            photoViewPopu(context,adapter,photoView,groupChatPic,helper.getAdapterPosition());
                        }else{
                            photoViewPopu(context,adapter,photoView,groupChatPic,helper.getAdapterPosition());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    private boolean isNetUrl(String groupChatPic) {
        // Only the exact string "NO" means the picture is already stored locally; "YES", null or
        // any other value counts as remote.
        return !"NO".equals(groupChatPic);
    }

    /**
     * @description:私信的图片页面弹出
     **/
    public void photoViewPopu(Context context, BaseQuickAdapter adapter, PhotoView photoView, PrivateChatPic privateChatPic) {
        // Saves the thumbnail view's current Info in the shared field before the viewer opens.
        mInfo = photoView.getInfo();
        List<PrivateChatPic> mPCPicList = getShowPrivateChatPics(privateChatPic);//需要展示的聊天图片列表
        // An empty result happens when the query fails with a DbException, and then no viewer
        // opens.
        if(mPCPicList == null || mPCPicList.isEmpty()){
            return;
        }
        // Because the query result is a list of freshly loaded rows, indexOf finds the tapped
        // picture only through the entity's equals, and it returns -1 when nothing matches.
        int showPosition = mPCPicList.indexOf(privateChatPic);
        List<PhotoEntity> pageSource = loadPhotoEntitiesByPrivateChatPics(mPCPicList);
        Context applicationContext = context.getApplicationContext();
        // The listener holds the application context rather than the activity context, so a viewer
        // that outlives the screen does not keep the activity alive.
        pictureViewerUtils.showPv(showPosition, pageSource, photoView,new PrivateRefreshImageListener(applicationContext,adapter));
    }

    /**
     * @description:保存当前的图片，并且删除网络保存的图片
     **/
    private String savePrivateLocalHistoryAndUpdateUI(Object mark, byte[] resulte, Context context, BaseQuickAdapter adapter){
        // The viewer's mark is cast straight to the subId String, and any other type throws
        // ClassCastException.
        String subId = (String)mark;
        // Fallback path returned when no matching row exists or the database call fails.
        String url = MyApplication.HMT_HOST+"/img/banvisit.png";
        try {
            //1、更新聊天对象
            PrivateChatPic mPicObj = dm.selector(PrivateChatPic.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", subId).findFirst();
            if(mPicObj==null){
                return url;
            }
            String isRealUrl = mPicObj.getIsGetNet();
            // A row already marked "NO" skips the file write and hands back its stored real path
            // unchanged.
            if("NO".equals(isRealUrl)){//已经存在本地，不需要更新
                return mPicObj.getREAL_PICTURE_PATH();
            }
            String orignUrl = mPicObj.getREAL_PICTURE_PATH();
            String orignName = orignUrl.substring(orignUrl.lastIndexOf("/")+1);
            String fileFolder = context.getExternalCacheDir().getAbsolutePath() + "/SyncImage/";
            BitmapUtils.savaByteBitmap(fileFolder, orignName, resulte);
            String fullFileUrl = fileFolder + orignName;
            mPicObj.setLocal_path(fullFileUrl);
            // The thumbnail file at picture_path is deleted only when isGetNet is exactly "YES". A
            // null flag skips the deletion but is still switched to "NO" below.
            if("YES".equals(mPicObj.getIsGetNet())){
                SdcardTool.deleteFile(mPicObj.getPicture_path());
            }
            mPicObj.setIsGetNet("NO");
            mPicObj.setLocal_path(fullFileUrl);
            // The row is saved before the URL mapping so that later show calls take the local
            // branch.
            dm.saveOrUpdate(mPicObj);
            //2、保存原地址与本地地址的对应关系
            PicUrlEntityUtls.saveOrUpdate(new PicUrlEntity(orignUrl,fullFileUrl));
            // The list refresh is handed to RxTaskUtils.sendMain. It finds the row with indexOf,
            // which uses equals, and does nothing if the adapter no longer holds that picture.
            RxTaskUtils.sendMain(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    int index = adapter.getData().indexOf(mPicObj);
                    if(index == -1)return; //不包含
                    adapter.setData(index,mPicObj);
                }
            });
            // The viewer receives the new local path as the result of loadImage.
            return fullFileUrl;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Builds one page per picture, in order, so page indexes match the positions in the list that
     * produced showPosition.
     */
    private List<PhotoEntity> loadPhotoEntitiesByPrivateChatPics(List<PrivateChatPic> mPCPicList) {
        List<PhotoEntity> pageSource = new ArrayList<>();
        for(PrivateChatPic pcPic : mPCPicList){
            PhotoEntity photoEntity = new PhotoEntity();
            String orignUrl = pcPic.getREAL_PICTURE_PATH();
            photoEntity.setUrl(orignUrl);
            photoEntity.setIsReal(pcPic.getIsGetNet());
            photoEntity.setThumbnailUrl(pcPic.getPicture_path());
            photoEntity.setSubId(pcPic.getSubId());
            // url keeps REAL_PICTURE_PATH and thumbnailUrl keeps picture_path, while netUrl is
            // derived. An http or https address gets the PRIVATE query. A path under external
            // storage is kept as it is. A relative path such as "img/a.png" becomes HMT_HOST +
            // "/img/a.png?type=PRIVATE&mark=<user>&ticketKey=…".
            if(orignUrl.startsWith("http://") || orignUrl.startsWith("https://")){
                orignUrl += "?type=PRIVATE&mark="+pcPic.getUserName()+"&ticketKey="+ NewApplication.instance.getTicketKey();
            }else if(orignUrl.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())){
                //不需要网络请求
            }else if(!orignUrl.contains(MyApplication.HMT_HOST)){
                orignUrl = MyApplication.HMT_HOST+"/" +orignUrl+"?type=PRIVATE&mark="+pcPic.getUserName()+"&ticketKey="+ NewApplication.instance.getTicketKey();
            }else {
                orignUrl = "";
            }
            photoEntity.setNetUrl(orignUrl);
            pageSource.add(photoEntity);
        }
        return pageSource;
    }

    /**
     * Group version of the popup: neighbours are selected by groupId, pages come from
     * getPhotoEntitiesByGroupChatPics, and downloads are saved through GroupRefreshImageListener.
     */
    private void photoViewPopu(Context context, BaseQuickAdapter adapter, PhotoView photoView, GroupChatPic groupChatPic, int position) {
        mLocalSavePath = context.getExternalCacheDir().getAbsolutePath() + "/SyncImage/";
        mInfo = photoView.getInfo();
        List<GroupChatPic> mPCPicList = getShowGroupChatPics(groupChatPic);//需要展示的聊天图片列表
        if(mPCPicList == null || mPCPicList.isEmpty()){
            return;
        }
        int showPosition = mPCPicList.indexOf(groupChatPic);
        List<PhotoEntity> pageSource = getPhotoEntitiesByGroupChatPics(mPCPicList);
        Context applicationContext = context.getApplicationContext();
        pictureViewerUtils.showPv(showPosition, pageSource, photoView,new GroupRefreshImageListener(applicationContext,adapter));
    }

    /**
     * Safe to call before any picture has been shown, because it does nothing while the helper is
     * still null.
     */
    public void dismiss() {
        if(pictureViewerUtils!=null){
            pictureViewerUtils.dismissPv();
        }
    }

    /**
     * Holds the adapter weakly, so an open viewer does not keep a finished list alive.
     */
    private final class GroupRefreshImageListener implements PictureViewerUtils.RefreshImageListener {
        private WeakReference<BaseQuickAdapter> weakReferenceAdapter;
        private Context appContext;

        public GroupRefreshImageListener(Context appContext, BaseQuickAdapter adapter) {
            this.weakReferenceAdapter = new WeakReference<BaseQuickAdapter>(adapter);
            this.appContext = appContext;
        }

        @Override
        public String loadImage(String oldUrl, int position, Object mark, byte[] resulte) {
            final BaseQuickAdapter adapter = weakReferenceAdapter.get();
            // Once the adapter has been collected, nothing is saved and null goes back to the
            // viewer.
            if(adapter == null)return null;
            return saveGroupLocalHistoryAndUpdateUI(mark,resulte,appContext,adapter);
        }
    }

    /**
     * @description: 私信页面刷新图片列表
     **/
    private final class PrivateRefreshImageListener implements PictureViewerUtils.RefreshImageListener {
        private WeakReference<BaseQuickAdapter> weakReferenceAdapter;
        private Context appContext;

        public PrivateRefreshImageListener(Context appContext, BaseQuickAdapter adapter) {
            this.weakReferenceAdapter = new WeakReference<BaseQuickAdapter>(adapter);
            this.appContext = appContext;
        }

        @Override
        public String loadImage(String oldUrl, int position, Object mark, byte[] resulte) {
            final BaseQuickAdapter adapter = weakReferenceAdapter.get();
            // A null result means the adapter is gone and no file or row was written.
            if(adapter == null)return null;
            return savePrivateLocalHistoryAndUpdateUI(mark,resulte,appContext,adapter);
        }
    }

    /**
     * @description: 群聊页面保存本地信息的并更新UI
     **/
    private String saveGroupLocalHistoryAndUpdateUI(Object mark, byte[] resulte, Context context, BaseQuickAdapter adapter){
        // Identical to the private save path except that it reads and updates GroupChatPic rows.
        String subId = (String)mark;
        String url = MyApplication.HMT_HOST+"/img/banvisit.png";
        try {
            //1、更新聊天对象
            GroupChatPic mPicObj = dm.selector(GroupChatPic.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("subId", "=", subId).findFirst();
            if(mPicObj==null){
                return url;
            }
            String isRealUrl = mPicObj.getIsGetNet();
            if("NO".equals(isRealUrl)){//已经存在本地，不需要更新
                return mPicObj.getREAL_PICTURE_PATH();
            }
            String orignUrl = mPicObj.getREAL_PICTURE_PATH();
            String orignName = orignUrl.substring(orignUrl.lastIndexOf("/")+1);
            // Same naming rule as for private pictures: only the last path segment of
            // REAL_PICTURE_PATH is kept, so distinct URLs with the same name share one cache file.
            String fileFolder = context.getExternalCacheDir().getAbsolutePath() + "/SyncImage/";
            BitmapUtils.savaByteBitmap(fileFolder, orignName, resulte);
            String fullFileUrl = fileFolder + orignName;
            mPicObj.setLocal_path(fullFileUrl);
            if("YES".equals(mPicObj.getIsGetNet())){
                SdcardTool.deleteFile(mPicObj.getPicture_path());
            }
            mPicObj.setIsGetNet("NO");
            mPicObj.setLocal_path(fullFileUrl);
            dm.saveOrUpdate(mPicObj);
            //2、保存原地址与本地地址的对应关系
            PicUrlEntityUtls.saveOrUpdate(new PicUrlEntity(orignUrl,fullFileUrl));
            RxTaskUtils.sendMain(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // The refresh finds the row through equals in the current adapter data, so if
                    // the list has been reloaded without that picture the update is skipped.
                    int index = adapter.getData().indexOf(mPicObj);
                    if(index == -1)return; //不包含
                    adapter.setData(index,mPicObj);
                }
            });
            return fullFileUrl;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return url;
    }

    private List<PhotoEntity> getPhotoEntitiesByGroupChatPics(List<GroupChatPic> mPCPicList) {
        List<PhotoEntity> pageSource = new ArrayList<>();
        // Unlike the private version, a null or empty list returns an empty page list instead of
        // being iterated.
        if(mPCPicList == null || mPCPicList.isEmpty()){
            return pageSource;
        }
        for(GroupChatPic gcPic : mPCPicList){
            String orignUrl = gcPic.getREAL_PICTURE_PATH();
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setUrl(orignUrl);
            photoEntity.setIsReal(gcPic.getIsGetNet());
            photoEntity.setThumbnailUrl(gcPic.getPicture_path());
            photoEntity.setSubId(gcPic.getSubId());
            // The rules match the private mapping, with type=GROUP and the groupId as mark. For
            // example, "img/b.jpg" becomes HMT_HOST +
            // "/img/b.jpg?type=GROUP&mark=<groupId>&ticketKey=…".
            if(orignUrl.startsWith("http://") || orignUrl.startsWith("https://")){
                orignUrl += "?type=GROUP&mark="+gcPic.getGroupId()+"&ticketKey="+ NewApplication.instance.getTicketKey();
            }else if(orignUrl.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())){
                //不需要网络请求
            }else if(!orignUrl.contains(MyApplication.HMT_HOST)){
                orignUrl = MyApplication.HMT_HOST+"/" +orignUrl+"?type=GROUP&mark="+gcPic.getGroupId()+"&ticketKey="+ NewApplication.instance.getTicketKey();
            }else {
                orignUrl = "";
            }
            photoEntity.setNetUrl(orignUrl);
            pageSource.add(photoEntity);
        }
        return pageSource;
    }

    private List<GroupChatPic> getShowGroupChatPics(GroupChatPic groupChatPic) {
        List<GroupChatPic> groupChatPics = new ArrayList<>();
        try {
            // xUtils orderBy(column, true) sorts descending, so with the limit this returns the 30
            // nearest rows at or before the tapped id, the tapped picture included.
            List<GroupChatPic> befores = dm.selector(GroupChatPic.class).where("groupId", "=", groupChatPic.getGroupId())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("localNetMessageId", "<=", groupChatPic.getLocalNetMessageId())
                    .orderBy("localNetMessageId", true).limit(pageSize).findAll();
            // Sorted ascending with the same limit, this returns the 30 nearest rows strictly
            // after the tapped id, so the two lists never overlap.
            List<GroupChatPic> latters = dm.selector(GroupChatPic.class).where("groupId", "=", groupChatPic.getGroupId())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("localNetMessageId", ">", groupChatPic.getLocalNetMessageId())
                    .orderBy("localNetMessageId", false).limit(pageSize).findAll();

            // A null result from findAll becomes an empty list so that addAll and the sort still
            // work.
            groupChatPics = befores==null ?new ArrayList<GroupChatPic>():befores;
            if(latters !=null){
                groupChatPics.addAll(latters);
            }
            // The earlier rows arrive newest-first and the later ones oldest-first, so sorting
            // restores one ascending timeline.
            prepareChatEnttiys(groupChatPics);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return groupChatPics;
    }

    private List<PrivateChatPic> getShowPrivateChatPics(PrivateChatPic privateChatPic) {
        List<PrivateChatPic> result = new ArrayList<>();
        try {
            // Selects by friendName and the current user; as with groups, the descending order
            // keeps the 30 messages closest to the tapped id, the tapped one included.
            List<PrivateChatPic> mPCPicListBefores = dm.selector(PrivateChatPic.class)
                    .where("friendName", "=", privateChatPic.getFriendName())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).limit(pageSize)
                    .and("localNetMessageId", "<=", privateChatPic.getLocalNetMessageId())
                    .orderBy("localNetMessageId", true).limit(pageSize).findAll();

            // The later side is read in ascending order and stops after pageSize rows.
            List<PrivateChatPic> mPCPicListLatters = dm.selector(PrivateChatPic.class).where("friendName", "=", privateChatPic.getFriendName())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).limit(pageSize)
                    .and("localNetMessageId", ">", privateChatPic.getLocalNetMessageId())
                    .orderBy("localNetMessageId", false).limit(pageSize).findAll();

            result = mPCPicListBefores==null ?new ArrayList<PrivateChatPic>():mPCPicListBefores;
            if(mPCPicListLatters !=null){
                result.addAll(mPCPicListLatters);
            }
            // Sorting makes the page order follow message order before showPosition is computed.
            prepareChatEnttiys(result);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @description: 排序chatEntity，从小到大排序
     **/
    private void prepareChatEnttiys(List<? extends ChatEntity> result) {
        if(!result.isEmpty()){
            Collections.sort(result, new Comparator<ChatEntity>() {
                @Override
                public int compare(ChatEntity o1, ChatEntity o2) {
                    return o1.getLocalNetMessageId().compareTo(o2.getLocalNetMessageId());
                }
            });
        }
    }
}
