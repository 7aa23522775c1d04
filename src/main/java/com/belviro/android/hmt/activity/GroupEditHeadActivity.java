/*
 * Lets a user manage the pictures a chat group can use as its head image. It fetches the group's
 * pictures from the server and shows them as a swipeable ViewPager above a thumbnail GridView,
 * from which the user can upload, delete or set one as the group head. Every server call goes
 * through HttpUtils with a PostEntity tagged by a request code, and every reply returns through
 * onReceiveMsg, which switches on that code. groupPicList holds the entries and headsList holds
 * their URLs; the two must stay in the same order because pager positions index into groupPicList.
 * An upload runs from the camera or gallery result through compression and a multipart post to
 * addItem, and finishing goes through toSetResult, which hands the current head URL back to the
 * caller.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.adapter.GroupHeadAdapter;
import com.belviro.android.hmt.entity.GroupHeadInfoEntity;
import com.belviro.android.hmt.entity.GroupHeadPicInfos;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.MessageUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.util.SendPictureUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Acts as the JsonInterface receiver for its own HTTP calls and as the listener for the
 * compression callbacks of SendPictureUtils.
 */
public class GroupEditHeadActivity extends BaseActivity implements JsonInterface, SendPictureUtils.CompressPicListener {

    private Context mContext;
    /**
     * URLs of the group pictures, kept index for index with groupPicList; it feeds the ViewPager
     * adapter.
     */
    private List<String> headsList;//所有头像

    /**
     * Replaced wholesale by the server list in onReceiveMsg; the grid adapter is built on this
     * same list object, so adds and removes here show in the grid after a notify.
     */
    private List<GroupHeadPicInfos> groupPicList;//所有头像集合(包括id)
    private ViewPager viewPager;
    private GroupHeadAdapter vpAdapter;
    private GridView gvHead;
    private GroupHeaderGvAdapter gvAdapter;
    private Button btnSet;
    private LinearLayout llBack;
    private ImageView ivDel;

    private PopupWindow popupWindow;
    private Intent intent;
    /**
     * Current group head URL, seeded from the launching intent's groupPic extra, updated after a
     * successful set, and returned to the caller by toSetResult.
     */
    private String groupPic;

    /**
     * REQUEST_CAMERA and REQUEST_GALLERY are passed to SelectPicUtils as the first code;
     * onActivityResult matches only the literal codes 1 and 3, which equal CODE_CAMERA_REQUEST and
     * CODE_GALLERY_REQUEST.
     */
    private final int REQUEST_CAMERA = 0;// 启用相机的请求码
    public final int CODE_CAMERA_REQUEST = 1;// 拍照的请求码
    public final static String TMP_PATH="head_temp.jpg";

    public final int REQUEST_GALLERY = 2;//选择本地图片的请求码
    public final int CODE_GALLERY_REQUEST = 3;//选择本地图片的返回码

    /**
     * Group whose pictures are edited, read from the intent with 0 when the extra is absent, and
     * sent as a string with every request.
     */
    private int groupId;
    /**
     * Tags for the four server calls; PostEntity carries them and onReceiveMsg gets them back as
     * updateFlag to pick the handler.
     */
    private final int REQUEST_ADD = 100;
    private final int REQUEST_LIST = 200;
    private final int REQUEST_SET_HEAD = 300;
    private final int REQUEST_DEL = 400;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_head_edit);
        mContext = GroupEditHeadActivity.this;
        // Views are looked up before loading starts, because the list reply handled in initIma
        // writes into them.
        initView();
        initData();
    }

    /**
     * 范围初始化控件声明
     */
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_head);
        llBack = (LinearLayout) findViewById(R.id.ll_iv_back);
        ivDel = (ImageView)findViewById(R.id.iv_del);
        gvHead = (GridView)findViewById(R.id.gv_head);
        btnSet = (Button)findViewById(R.id.btn_set_head);
        llBack.setOnClickListener(this);
        ivDel.setOnClickListener(this);
        btnSet.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        groupPicList = new ArrayList<>();
        intent = getIntent();
        groupPic = intent.getStringExtra("groupPic");
        groupId = intent.getIntExtra("groupId",0);
        getImasFromService();
    }

    /**
     * 显示后台返回的图片
     */
    private void initIma(final List<GroupHeadPicInfos> lists) {
        // Rebuilds headsList from scratch in the order of lists and clears every selection flag,
        // so only the first entry ends up highlighted.
        headsList = new ArrayList<>();
        for (GroupHeadPicInfos groupHeadPicInfo : lists) {
            headsList.add(groupHeadPicInfo.getBackgroundUrl());
            groupHeadPicInfo.setSelected(false);
        }
        if (lists.size()>0){
            lists.get(0).setSelected(true);
        }




        // With no pictures the set button gets the "none" color and the delete icon hides;
        // otherwise both show as active.
        if (headsList.size() < 1){
            btnSet.setBackgroundResource(R.color.group_head_none);
            ivDel.setVisibility(View.GONE);
        }else {
            ivDel.setVisibility(View.VISIBLE);
            btnSet.setBackgroundResource(R.color.group_head_set);
        }
        vpAdapter = new GroupHeadAdapter(mContext, headsList);
        gvAdapter = new GroupHeaderGvAdapter(lists);
        if(headsList.size() == 0 || headsList.isEmpty()){
            // With no pictures the pager shows the default group image as its background.
            viewPager.setBackgroundResource(R.mipmap.head_group_default);
        }
        viewPager.setAdapter(vpAdapter);
        gvHead.setAdapter(gvAdapter);
        gvAdapter.notifyDataSetInvalidated();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears all flags, then marks the page's entry, so exactly one thumbnail is
                // framed; the index works because the pages were built from headsList in
                // groupPicList's order.
                for (GroupHeadPicInfos groupHead: groupPicList ) {
                    groupHead.setSelected(false);
                }
                //选中标志
                groupPicList.get(position).setSelected(true);
                gvAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if(vId == R.id.btn_set_head){
            //设置群头像
            if (groupPicList.size() == 0 || groupPicList.isEmpty()){
                return;
            }
            // The pager's current page is the picture to set; the empty check above keeps get in
            // range.
            setIma(groupPicList.get(viewPager.getCurrentItem()));
        }else if(vId == R.id.iv_del){
            //删除群头像
            if (groupPicList.size()==1){
                ToastTools.show(this,"至少保留一张群头像");
                return;
            }
            if (groupPicList.size() == 0 || groupPicList.isEmpty()){
                return;
            }
            deleteHeadPop();
        }else if(vId == R.id.ll_iv_back){
            //返回
            toSetResult();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the camera result; the code reads the capture from the fixed TMP_PATH file in
        // the .hongmeng folder of external storage, and only when SdcardTool reports the card
        // mounted.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            if(SdcardTool.sdCardMounted()) {
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
                compressAndLoad(Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH);
            }else {
                Toast.makeText(getApplication(), "没有SDCard!",Toast.LENGTH_LONG).show();
            }
        }

        // Code 3 is the gallery result; Matisse returns the chosen file paths and only the first
        // is uploaded.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            List<String> mSeelctPic = Matisse.obtainPathResult(data);
            if(mSeelctPic != null && mSeelctPic.size() != 0){
                String filePath = mSeelctPic.get(0);
                Log.e("相册",mSeelctPic.get(0));
                compressAndLoad(filePath);
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        }

    }

    /**
     * 压缩图片并且上传
     * @param filePath
     */
    private void compressAndLoad(String filePath){
        // An empty path stops here with a toast, before any progress dialog is shown.
        if(filePath.isEmpty() || "".equals(filePath)){
            ToastTools.show(GroupEditHeadActivity.this,"图片获取失败");
        } else {
            // The dialog stays up through compression and upload; compressFail, compressError or
            // onReceiveMsg hides it.
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("正在上传....");
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            String date = formatter.format(new Date(System.currentTimeMillis()));
            Log.e("time:", "压缩开始时间：" + date);
            // Compression ends asynchronously in compressSuccess, compressFail or compressError on
            // this activity.
            SendPictureUtils.compressBitmap(filePath, this);
        }
    }

    @Override
    public void compressSuccess(String path) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String date = formatter.format(new Date(System.currentTimeMillis()));
        Log.e("time:", "压缩结束时间：" + date);
        // The compressed file, not the original, is what gets uploaded.
        loadIma(path);
    }

    @Override
    public void compressFail() {
        if (sfProgrssDialog!=null && sfProgrssDialog.isShowing()){
            sfProgrssDialog.hideCustomProgressDialog();
        }
        ToastTools.show(GroupEditHeadActivity.this,"图片获取失败");
    }

    @Override
    public void compressError() {
        if (sfProgrssDialog!=null && sfProgrssDialog.isShowing()){
            sfProgrssDialog.hideCustomProgressDialog();
        }
        ToastTools.show(GroupEditHeadActivity.this,"图片获取失败");
    }


    /**
     * 群头像上传
     * @param imIconFilepath
     */
    private void loadIma(String imIconFilepath) {
        //创建解析类对象
         RequestParams params = new RequestParams(MyApplication.HMT_HOST+"/groupBackgroud/save.do");
        // 600000 ms is a ten-minute connect timeout; every request here uses the same value.
        params.setConnectTimeout(600000);
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        // picId names the body field that holds the file, and the file is sent under that same
        // key, groupIma.
        params.addBodyParameter("picId", "groupIma");
        params.addBodyParameter("groupIma", new File(imIconFilepath));
        params.addBodyParameter("groupId", groupId + "");
        // The reply returns to onReceiveMsg with REQUEST_ADD, where addItem appends the new entry.
        PostEntity postEntity = new PostEntity(this, REQUEST_ADD, GroupHeadInfoEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    //获取后台图片
    private void getImasFromService(){

        //创建解析类对象
        RequestParams params = new RequestParams(MyApplication.HMT_HOST+"/groupBackgroud/get.do");
        params.setConnectTimeout(600000);
        params.setMultipart(true);
        params.addBodyParameter("groupId", groupId + "");

        // The REQUEST_LIST reply goes to initIma; the loading dialog opened just after is closed
        // when onReceiveMsg runs.
        PostEntity postEntity = new PostEntity(this, REQUEST_LIST, GroupHeadInfoEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("正在加载......");
    }

    @Override
    public void onReceiveMsg(Object response, int updateFlag) {
        // The progress dialog is closed on any reply, success or failure, whatever the request
        // code.
        if (sfProgrssDialog!=null && sfProgrssDialog.isShowing()){
            sfProgrssDialog.hideCustomProgressDialog();
        }
        // Every request here is parsed as GroupHeadInfoEntity, so the cast holds for all four
        // codes; state 0 means success.
        GroupHeadInfoEntity infoEntity = (GroupHeadInfoEntity) response;
        if(infoEntity.getState() == 0){
            switch (updateFlag){
                case REQUEST_ADD:
                    GroupHeadPicInfos groupHeadPicInfos = infoEntity.getResInfo().getGroupBackgroup();
                    addItem(groupHeadPicInfos);
                    break;
                case REQUEST_LIST:
                    // The server list replaces the local one, and initIma rebuilds headsList and
                    // both adapters from it.
                    groupPicList = infoEntity.getResInfo().getGroupBackgroups();
                    initIma(groupPicList);
                    break;
                case REQUEST_SET_HEAD:
                    ToastTools.show(mContext, "设置成功！");
                    // groupPic is updated before toSetResult so the caller receives the new URL;
                    // the same URL and group id also go to
                    // MessageUtils.updateGroupMessageEntityHeadPic.
                    groupPic = infoEntity.getResInfo().getGroupBackgroup().getBackgroundUrl();
                    MessageUtils.updateGroupMessageEntityHeadPic(infoEntity.getResInfo().getGroupBackgroup().getBackgroundUrl(),groupId + "");
                    toSetResult();
                    break;
                case REQUEST_DEL:
                    GroupHeadPicInfos groupHeadPicId = infoEntity.getResInfo().getGroupBackgroup();
                    // delItem finds the local entry by the id that the server echoes back.
                    delItem(infoEntity.getResInfo().getGroupBackgroup().getId());
                    groupHeadPicId.getBackgroundUrl();
                    // If the removed picture was the current group head, the first remaining
                    // picture is set instead, and that set's success reply then closes the
                    // activity through toSetResult.
                    if (groupPic.equals(infoEntity.getResInfo().getGroupBackgroup().getBackgroundUrl())){
                        //当删除的是当前显示的群头像时，则群头像换成第一张图
                        setIma(groupPicList.get(0));
                    }
                    break;
            }
        } else {
            ToastTools.show(mContext, "操作失败！");
        }
    }

    //头像设置
    private void setIma(GroupHeadPicInfos groupHeadPicInfos){
        //创建解析类对象
        RequestParams params = new RequestParams(MyApplication.HMT_HOST+"/groupBackgroud/setToGroupHead.do");
        params.setConnectTimeout(600000);
        params.setMultipart(true);
        //群背景图id
        params.addBodyParameter("id", groupHeadPicInfos.getId() + "");
        //群背景图路径
        params.addBodyParameter("backgroundUrl", groupHeadPicInfos.getBackgroundUrl());
        //群id
        params.addBodyParameter("groupId", groupId + "");

        // Success arrives as REQUEST_SET_HEAD, which updates groupPic and finishes the activity.
        PostEntity postEntity = new PostEntity(this, REQUEST_SET_HEAD, GroupHeadInfoEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    //添加
    private void addItem(GroupHeadPicInfos groupHeadPicInfos){
        // Appends to both lists at the same position so pager and grid indices keep matching; the
        // grid sees the new entry because its adapter wraps groupPicList.
        headsList.add(groupHeadPicInfos.getBackgroundUrl());
        groupPicList.add(groupHeadPicInfos);
        vpAdapter.notifyDataSetChanged();
        gvAdapter.notifyDataSetChanged();
        // After an add there is at least one picture, so delete and set are shown as active.
        ivDel.setVisibility(View.VISIBLE);
        btnSet.setBackgroundResource(R.color.group_head_set);
        ToastTools.show(mContext, "添加成功！");
    }

    //删除
    private void delInter(GroupHeadPicInfos groupHeadPicInfos){
        groupPic.equals(groupHeadPicInfos.getBackgroundUrl());
        //创建解析类对象
        RequestParams params = new RequestParams(MyApplication.HMT_HOST+"/groupBackgroud/delete.do");
        params.setConnectTimeout(600000);
        params.setMultipart(true);

        //群背景图id
        params.addBodyParameter("id", groupHeadPicInfos.getId() + "");
        //群背景图路径
        params.addBodyParameter("backgroundUrl", groupHeadPicInfos.getBackgroundUrl());
        //群id
        params.addBodyParameter("groupId", groupId + "");

        // The server replies with the deleted entry; onReceiveMsg then calls delItem and may set a
        // new head.
        PostEntity postEntity = new PostEntity(this, REQUEST_DEL, GroupHeadInfoEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    //删除
    private void delItem(int id){
        int deleteItemPosition = getPositionById(id);
        // Selection moves to the entry before the removed one, or to the new first entry when the
        // first was removed: removing index 2 of [A,B,C] selects B at index 1, and removing index
        // 0 selects B, which is now at index 0.
        groupPicList.remove(deleteItemPosition);
        //设置显示第一张图片
        if(deleteItemPosition == 0){
            groupPicList.get(0).setSelected(true);
            viewPager.setCurrentItem(0);
        } else {
            groupPicList.get(deleteItemPosition - 1).setSelected(true);
            viewPager.setCurrentItem(deleteItemPosition - 1);
        }
        // headsList is trimmed at the same index so it stays parallel with groupPicList.
        headsList.remove(deleteItemPosition);
        gvAdapter.notifyDataSetChanged();
        // A fresh pager adapter is installed rather than only notified, so the pager rebuilds its
        // pages from the shortened list.
        vpAdapter = new GroupHeadAdapter(mContext, headsList);
        vpAdapter.notifyDataSetChanged();
        viewPager.setAdapter(vpAdapter);
        if(headsList.isEmpty() || headsList.size() == 0){
            viewPager.setBackgroundResource(R.mipmap.head_group_default);
        }
        viewPager.setCurrentItem(deleteItemPosition - 1);
        ToastTools.show(mContext, "删除成功！");
    }

    /**
     * Linear search by server id; 0 is returned when no entry has the id.
     */
    public int getPositionById(int id){
        for(int i = 0 ; i < groupPicList.size() ; i ++){
            if(groupPicList.get(i).getId() == id){
                return i ;
            }
        }
        return 0;
    }

    /**
     * 更换群头像
     */
    private void changeHeadPicPop(){
        //1.弹出popwindow的view
        View popView = LayoutInflater.from(mContext).inflate(R.layout.headpic_pop_layout, null);
        //2.view上啊子View的事件监听
        //头 像相机选择
        TextView camera = (TextView) popView.findViewById(R.id.camera);
        //头像本地相册选择
        TextView localGallery = (TextView) popView.findViewById(R.id.localGallery);
        //头像设置取消
        TextView cancel = (TextView) popView.findViewById(R.id.cancel);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This popup is opened by the grid's add tile, and each choice dismisses it; the
                // camera choice pairs with the code 1 branch of onActivityResult, which reads the
                // TMP_PATH file.
                SelectPicUtils.openCamera(GroupEditHeadActivity.this,REQUEST_CAMERA,CODE_CAMERA_REQUEST,TMP_PATH);
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });

        //相册选择
        localGallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Gallery selection returns with CODE_GALLERY_REQUEST and is handled by the
                // Matisse branch of onActivityResult.
                SelectPicUtils.selectPicLocal(GroupEditHeadActivity.this,REQUEST_GALLERY,CODE_GALLERY_REQUEST);
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });

        //取消
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(popupWindow != null){
                    popupWindow.dismiss();
                }

            }
        });
        //3.显示出来
        showPop(popView);
    }

    /**
     * Confirmation popup for deleting the picture on the current pager page; only the delete
     * choice sends a request.
     */
    private void deleteHeadPop(){
        //1.弹出popwindow的view
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_group_head_del, null);
        //2.view上啊子View的事件监听
        //头 像删除
        TextView delete = (TextView) popView.findViewById(R.id.delete);
        //取消
        TextView cancel = (TextView) popView.findViewById(R.id.cancel);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
                // The target is read at tap time, so it is whatever page is showing when the
                // delete is confirmed.
                delInter(groupPicList.get(viewPager.getCurrentItem()));
            }
        });

        //取消
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(popupWindow != null){
                    popupWindow.dismiss();
                }

            }
        });
        //3.显示出来
        showPop(popView);
    }

    /**
     * 弹出popwindow
     * @param view
     */
    private void showPop(View view) {
        // Each call creates a new popup and stores it in popupWindow, the field that the choice
        // listeners and onActivityResult dismiss.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // A non-null background together with setFocusable lets the popup close on an outside
        // touch or the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // viewPager is used only to reach its window; Gravity.BOTTOM with zero offsets pins the
        // popup to the bottom edge.
        popupWindow.showAtLocation(viewPager, Gravity.BOTTOM, 0, 0);
    }

    //选择相册
    public String getFilePath(Uri mUri) {
        // Resolves a content Uri to a file path through MediaStore's DATA column.
        String filePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(this, mUri)) {//API 19及以上
            String wholeID = DocumentsContract.getDocumentId(mUri);
            // Document ids have the form type:id, for example "image:42", so the part after the
            // colon, "42", is the MediaStore row id.
            String id = wholeID.split(":")[1];
            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    column, sel, new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex);
            } else {
                // When no row matches, the result is an empty string rather than null.
                filePath = "";
            }
            cursor.close();
        } else {
            // Other Uris are queried directly, and the first row's DATA value is returned.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(mUri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(column_index);
            cursor.close();
        }
        return filePath;
    }

    /**
     * 群头像设置适配器
     */
    class GroupHeaderGvAdapter extends BaseAdapter {

        /**
         * The grid shows a thumbnail per picture plus a trailing add tile, and this field is the
         * same list object as groupPicList.
         */
        List<GroupHeadPicInfos> list;

        public GroupHeaderGvAdapter(List<GroupHeadPicInfos> list) {
            this.list = list;
        }

        @Override
        public int getCount() {

            // Below eight pictures an extra cell is added for the add tile, so 3 pictures give 4
            // cells with index 3 as the add tile; at eight or more no add tile shows, so no
            // further upload can start from the grid.
            if (list.size()<8){
                return list.size()+1;
            }else{
                return list.size();
            }
        }

        @Override
        public Object getItem(int i) {
            // getView reads list directly, so getItem and getItemId return fixed values.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = View.inflate(mContext, R.layout.item_group_head_gv,null);
            final ImageView imageView = (ImageView) view.findViewById(R.id.item_group_head_gv);
            if (i< list.size()){
                ImageLoadUtil.INSTANCE.load(mContext, MyApplication.HMT_HOST + list.get(i).getBackgroundUrl(), imageView, R.mipmap.group_default_small);
                // The framed background marks the selected entry; it is cleared otherwise because
                // selection moves on every page change.
                if (list.get(i).isSelected()){
                    imageView.setBackgroundResource(R.drawable.bg_group_head_pic);
                }else {
                    imageView.setBackground(null);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moving the pager fires onPageSelected, which resets the flags and
                        // refreshes the grid; the background set right after frames the tapped
                        // thumbnail at once.
                        viewPager.setCurrentItem(i);
                        imageView.setBackgroundResource(R.drawable.bg_group_head_pic);
                    }
                });
            }else {
                // Positions past the end of the list are the add tile, which opens the camera or
                // gallery popup.
                imageView.setImageResource(R.mipmap.group_head_add);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeHeadPicPop();
                    }
                });
            }
            return view;
        }
    }

    @Override
    public void onError(Throwable ex) {
        super.onError(ex);
        // A network error shows only a failure toast; the lists and views are left as they were.
        ToastTools.show(mContext, "操作失败！");
    }

    @Override
    public void onFinished() {
        super.onFinished();
    }

    /**
     * Returns the current groupPic to the caller with RESULT_OK and then closes the activity.
     * The back button, the system back key and a successful set all pass through here.
     */
    private void toSetResult(){
        // The launching intent is reused as the result, so it carries its original extras with
        // groupPic overwritten.
        intent.putExtra("groupPic",groupPic);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key also returns the current head URL with RESULT_OK rather than
        // cancelling.
        toSetResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
