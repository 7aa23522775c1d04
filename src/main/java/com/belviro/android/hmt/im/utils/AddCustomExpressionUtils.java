/*
 * Keeps the chat emotion panel in step with the user's favourite custom expressions, using one
 * shared instance for the whole app. init must run first: it holds the panel weakly, takes the
 * database manager and registers for event-bus events, and release unregisters. addToMineCustom
 * asks the server to favourite an expression taken from a message. A successful reply flows into
 * saveCustom, which builds a local record, adds it to the panel and stores it. The event handlers
 * run on the main thread and add, append or delete panel data, and each returns quietly once the
 * panel reference is unset or cleared.
 */
package com.belviro.android.hmt.im.utils;

import android.view.View;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.entity.AddMsgCustomEntity;
import com.belviro.android.hmt.entity.EmotionBottomEntity;
import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.view.MyEmotionLayout;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.hmt.domain.CustomExpressions;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

public enum  AddCustomExpressionUtils {
    INSTANCE;

    /**
     * Category key passed to the panel, so added and deleted items land in its favourites section.
     */
    public final int TYPE_EMOTION_FAVORITE = 1;

    /**
     * Tag handed to PostEntity and checked again in the callback, so only replies to this request
     * reach saveCustom.
     */
    protected static final int ADD_CUSTOM_FROM_MSG = 200;

    /**
     * Stays null until init runs, so saveCustom depends on init having been called.
     */
    private DbManager dm;
    /**
     * Weak, so this long-lived enum does not keep the panel, and the screen holding it, in memory.
     */
    private WeakReference<MyEmotionLayout> chat_face_container;


    public void init(MyEmotionLayout chat_face_container) {
        this.chat_face_container = new WeakReference<>(chat_face_container);
        dm = Dbutils.getInstance().getDM();
        EventBusUtils.getInstance().register(this);
    }


//收藏
    protected void addToMineCustom(String msgId, String type) {
        // Sends the message id and type to the server; the 10*60*1000 timeout works out to 600000
        // ms, ten minutes.
        String url = MyApplication.HMT_HOST + "/addCustomExpressionByMessage.do";
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(10*60*1000);
        params.addBodyParameter("msgId", msgId);
        params.addBodyParameter("type", type);
        PostEntity post = new PostEntity(new JsonInterface() {
            @Override
            public void onReceiveMsg(Object bean) {

            }
            @Override
            public void onReceiveMsg(Object bean, int callBackType) {
                if (callBackType == ADD_CUSTOM_FROM_MSG) {//来自于消息
                    saveCustom(bean);
                }
            }

            //其他没用的回调
            @Override
            public void onReceiveMsg(List<?> list) {

            }

            @Override
            public void onReceiveMsg(List<?> list, int type) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable e, int status) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, ADD_CUSTOM_FROM_MSG, AddMsgCustomEntity.class, params);
        HttpUtils.getInstance().postEntity(post);
    }

    protected void saveCustom(Object bean) {
        // The cast holds because AddMsgCustomEntity.class is the reply type given to PostEntity
        // below.
        CustomExpressions ex = ((AddMsgCustomEntity) bean).getResInfo().getEx();
        String url = ex.getUrl();
        LocalCustomExpressions addCus = new LocalCustomExpressions();
        addCus.setNetUrl(url);
        addCus.setNetId(ex.getId());
        addCus.setUserName(NewApplication.instance.getHmtUserName());
        // The panel is updated before the database save, so a DbException is only printed and no
        // toast is shown, while the panel already has the item.
        appandFavoriteCustom(addCus);
        try {
            dm.saveOrUpdate(addCus);
            ToastTools.show(NewApplication.instance, "添加成功");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds to the panel only while it is visible; a hidden or released panel is skipped without
     * error.
     */
    public void appandFavoriteCustom(LocalCustomExpressions addCus){
        if(null == chat_face_container){
            return;
        }
        MyEmotionLayout myEmotionLayout = chat_face_container.get();
        if(null == myEmotionLayout){
            return;
        }

        if(myEmotionLayout.getVisibility() == View.VISIBLE){
            myEmotionLayout.apandDataToType(addCus, TYPE_EMOTION_FAVORITE);
        }
    }

    /**
     * Handles the same append as the method above, but for items collected from elsewhere and
     * posted as events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appandFavoriteCustom(SendMessageEvent.OnCollectCustomExpressEvent event){
        if(null == chat_face_container){
            return;
        }
        MyEmotionLayout myEmotionLayout = chat_face_container.get();
        if(null == myEmotionLayout){
            return;
        }
        if(myEmotionLayout.getVisibility() == View.VISIBLE){
            myEmotionLayout.apandDataToType(event.localCustomExpression, TYPE_EMOTION_FAVORITE);
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toAppandDynamicBottom(SendMessageEvent.OnSaveCustomEmotionEvent event){
        List<LocalCustomExpressions> path = event.localCustomExpressions;
        // Wraps the event's dynamic value in a bottom-bar entry that is recorded with the new
        // expressions.
        toAppandDynamicBottom(path,new EmotionBottomEntity(event.dynamic));
    }


    /**
     * Unlike the favourite append, this skips the visibility check, so a hidden panel still gets
     * the new types and the bottom entry, in that order.
     */
    public void toAppandDynamicBottom(List<LocalCustomExpressions> path,final EmotionBottomEntity bottomEntity){

        if(null == chat_face_container){
            return;
        }
        MyEmotionLayout myEmotionLayout = chat_face_container.get();
        if(null == myEmotionLayout){
            return;
        }

        myEmotionLayout.apandType(path);
        //step2:记录添加的bottom
        myEmotionLayout.appandBottomData(bottomEntity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delFavoriteCustom(SendMessageEvent.OnDeleteCustomEmotionEvent event){
        if(null == chat_face_container){
            return;
        }
        MyEmotionLayout myEmotionLayout = chat_face_container.get();
        if(null == myEmotionLayout){
            return;
        }

        // Deletion also ignores visibility, so the favourites section stays in step even while the
        // panel is hidden.
        myEmotionLayout.DeleteData(event.addCus, TYPE_EMOTION_FAVORITE);
    }




    /**
     * Only unregisters; the weak panel reference and the database manager stay set until the next
     * init.
     */
    public void release(){
        EventBusUtils.getInstance().unRegister(this);
    }

}
