/*
 * Runs a face-to-face group screen: the user types a four-digit code on an on-screen keypad, and
 * once four digits are entered (other than 1111 or 1234) the code goes out with the current
 * latitude and longitude as a faceToFacePrepare call through CallUtils.sendClient. Results handed
 * to dealData are stored in the shared list and decide the layout: one result shows a grid with a
 * create or join button, several show a RecyclerView. addUser and cancelUser edit member lists
 * inside that shared list and refresh whichever adapter matches its size. Leaving through the back
 * key or back image sends cancelFaceToFace for every stored result once results have been shown.
 */
package com.belviro.android.hmt.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.tool.AMapLocation;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.hmt.adapter.FaceToFaceAdapter;
import com.belviro.android.hmt.adapter.FaceToFaceGridviewAdapter;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.DensityUtil;
import com.belviro.android.news.Interface.NoDoubleClickListener;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.FaceToFaceResultVo;
import com.belviro.hmt.vo.FaceToFaceVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 面对面建群
 */
public class FaceToFaceActivity extends Activity implements MapLocationInterface{


    @BindView(R.id.facetoface_back)
    ImageView facetofaceBack;
    @BindView(R.id.grid_button)
    Button gridButton;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.facetoface_progress)
    ProgressBar facetofaceProgress;
    @BindView(R.id.facetoface_gridview)
    GridView facetofaceGridview;
    @BindView(R.id.facetoface_recyclerview)
    RecyclerView facetofaceRecyclerview;
    @BindView(R.id.ll_onedata)
    LinearLayout llOnedata;
    @BindView(R.id.rl_move)
    RelativeLayout rlMove;
    @BindView(R.id.activity_face_to_face)
    RelativeLayout activityFaceToFace;
    @BindView(R.id.rl_keyboard)
    LinearLayout rlKeyboard;
    @BindView(R.id.tv_zhexiepeng)
    TextView tvZhexiepeng;
    @BindView(R.id.tv_numbersoeasy)
    TextView tvNumbersoeasy;
    @BindView(R.id.tv_heshengbian)
    TextView tvHeshengbian;
    @BindView(R.id.iv_nonumber1)
    ImageView ivNonumber1;
    @BindView(R.id.iv_nonumber2)
    ImageView ivNonumber2;
    @BindView(R.id.iv_nonumber3)
    ImageView ivNonumber3;
    @BindView(R.id.iv_nonumber4)
    ImageView ivNonumber4;
    @BindView(R.id.tv_number1)
    TextView Number1;
    @BindView(R.id.tv_number2)
    TextView Number2;
    @BindView(R.id.tv_number3)
    TextView Number3;
    @BindView(R.id.tv_number4)
    TextView Number4;
    @BindView(R.id.tv_number_1)
    TextView tvNumber1;
    @BindView(R.id.tv_number_2)
    TextView tvNumber2;
    @BindView(R.id.tv_number_3)
    TextView tvNumber3;
    @BindView(R.id.tv_number_4)
    TextView tvNumber4;
    @BindView(R.id.tv_number_5)
    TextView tvNumber5;
    @BindView(R.id.tv_number_6)
    TextView tvNumber6;
    @BindView(R.id.tv_number_7)
    TextView tvNumber7;
    @BindView(R.id.tv_number_8)
    TextView tvNumber8;
    @BindView(R.id.tv_number_9)
    TextView tvNumber9;
    @BindView(R.id.tv_number_0)
    TextView tvNumber0;
    @BindView(R.id.tv_number_delete)
    ImageView tvNumberDelete;
    @BindView(R.id.divider)
    View divider;
    /**
     * Main-thread Handler used only by setInputText, to run the four-digit check 100 ms after each
     * keypress.
     */
    private Handler handler = new Handler();
    private NoDoubleClickListener mNoDoubleClickListener;
    /**
     * Index i of noNumberImageList and numberTextList is the i-th code slot, so the order of the
     * adds in initView must match slots 1 to 4.
     */
    List<ImageView> noNumberImageList = new ArrayList<>();
    List<TextView> numberTextList = new ArrayList<>();
    private FaceToFaceAdapter faceToFaceAdapter;
    private FaceToFaceGridviewAdapter faceToFaceGridviewAdapter;
    /**
     * Static reference to the open screen; set in initView and cleared in onDestroy, so it is null
     * outside that span.
     */
    public static FaceToFaceActivity faceToFaceActivity;
    /**
     * Results from the last dealData call, empty until then; enterGroup reads element 0 and
     * cancelCreateGroup sends every uuid in it.
     */
    List<FaceToFaceResultVo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to run before setContentView.
        this.requestWindowFeature( Window.FEATURE_NO_TITLE );
        setContentView(R.layout.activity_face_to_face);
        // Binding must follow setContentView so the @BindView fields resolve; initView and
        // initListener use those fields, so they run after it.
        ButterKnife.bind(this);
        // One-shot location request with this activity as callback; requestData reads the
        // coordinates later from AMapLocation's static fields.
        MapUtils.getInstance().onCurrentLocationOnce(this, this);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so it does not keep pointing at a destroyed activity.
        faceToFaceActivity = null;
    }

    private void initView() {
        faceToFaceActivity = this;
        noNumberImageList.add(ivNonumber1);
        noNumberImageList.add(ivNonumber2);
        noNumberImageList.add(ivNonumber3);
        noNumberImageList.add(ivNonumber4);
        numberTextList.add(Number1);
        numberTextList.add(Number2);
        numberTextList.add(Number3);
        numberTextList.add(Number4);
        faceToFaceAdapter = new FaceToFaceAdapter(this);
        facetofaceRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        facetofaceRecyclerview.setAdapter(faceToFaceAdapter);
        faceToFaceGridviewAdapter = new FaceToFaceGridviewAdapter(this);
        facetofaceGridview.setAdapter(faceToFaceGridviewAdapter);
        // One listener serves every key, the back image and the group button, dispatching on the
        // clicked view's id.
        mNoDoubleClickListener = new NoDoubleClickListener(100) {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.facetoface_back:
                        // Same cancel-then-leave path as onBackPressed.
                        cancelCreateGroup();
                        finish();
                        break;
                    case R.id.grid_button:
                        enterGroup();
                        break;
                    case R.id.tv_number_1:
                        setInputText(1);
                        break;
                    case R.id.tv_number_2:
                        setInputText(2);
                        break;
                    case R.id.tv_number_3:
                        setInputText(3);
                        break;
                    case R.id.tv_number_4:
                        setInputText(4);
                        break;
                    case R.id.tv_number_5:
                        setInputText(5);
                        break;
                    case R.id.tv_number_6:
                        setInputText(6);
                        break;
                    case R.id.tv_number_7:
                        setInputText(7);
                        break;
                    case R.id.tv_number_8:
                        setInputText(8);
                        break;
                    case R.id.tv_number_9:
                        setInputText(9);
                        break;
                    case R.id.tv_number_0:
                        setInputText(0);
                        break;
                    case R.id.tv_number_delete:
                        // Delete removes the last digit and clears its slot: with "582"
                        // deleteNumber is 2, inputNumber becomes "58" and slot 2 is blanked; with
                        // "5" or "" the code becomes "" and slot 0 is blanked.
                        tvNumbersoeasy.setVisibility(View.GONE);
                        int deleteNumber = 0;
                        if (inputNumber.length() <= 1) {
                            inputNumber = "";
                        } else {
                            deleteNumber = inputNumber.length() - 1;
                            inputNumber = inputNumber.substring(0, inputNumber.length() - 1);
                        }
                        deleteInputText(deleteNumber);
                        break;
                }
            }
        };
    }


    private void initListener() {
        gridButton.setOnClickListener(mNoDoubleClickListener);
        facetofaceBack.setOnClickListener(mNoDoubleClickListener);
        tvNumber1.setOnClickListener(mNoDoubleClickListener);
        tvNumber2.setOnClickListener(mNoDoubleClickListener);
        tvNumber3.setOnClickListener(mNoDoubleClickListener);
        tvNumber4.setOnClickListener(mNoDoubleClickListener);
        tvNumber5.setOnClickListener(mNoDoubleClickListener);
        tvNumber6.setOnClickListener(mNoDoubleClickListener);
        tvNumber7.setOnClickListener(mNoDoubleClickListener);
        tvNumber8.setOnClickListener(mNoDoubleClickListener);
        tvNumber9.setOnClickListener(mNoDoubleClickListener);
        tvNumber0.setOnClickListener(mNoDoubleClickListener);
        tvNumberDelete.setOnClickListener(mNoDoubleClickListener);
    }

    private void enterGroup() {
        //创建群组
        if(gridButton.getText().toString().equals("创建群组")){
            CallUtils.sendClient("customGroupAction", "faceToFaceCreate",
                    new Class[]{String.class}, new Object[]{list.get(0).getUuid()}, this);
        }
        //加入该群
        else if(gridButton.getText().toString().equals("加入该群")){
            CallUtils.sendClient("customGroupAction", "faceToFaceJoin",
                    new Class[]{String.class}, new Object[]{list.get(0).getUuid()}, this);
        }
    }

    String inputNumber = "";

    /**
     * 删除密码
     */
    private void deleteInputText(int deleteNumber) {
        // Shows the placeholder image again and empties the digit text for that slot.
        noNumberImageList.get(deleteNumber).setVisibility(View.VISIBLE);
        numberTextList.get(deleteNumber).setText("");
    }

    /**
     * 输入密码
     */
    private void setInputText(int number) {
        tvNumbersoeasy.setVisibility(View.GONE);
        // Appends the digit, then redraws at most the first four slots from the whole string.
        inputNumber += "" + number;
        for (int i = 0; i < inputNumber.length(); i++) {
            if (i == 4) {// 已填满四位密码
                break;
            }
            ImageView imageView = noNumberImageList.get(i);
            TextView textView = numberTextList.get(i);
            imageView.setVisibility(View.INVISIBLE);
            textView.setText("" + inputNumber.charAt(i));
        }
        // Keeps inputNumber at four characters at most, so the delayed check and delete logic
        // never see a longer code.
        if (inputNumber.length() > 4) {
            inputNumber = inputNumber.substring(0, 4);
        }
        // After 100 ms the code is checked if it has four digits: "5827" hides the keypad, shows
        // the progress bar and calls requestData, while "1234" clears the code and all four slots
        // and shows tvNumbersoeasy instead.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputNumber.length() == 4) {
                    if (!inputNumber.equals("1111") && !inputNumber.equals("1234")) {
                        rlKeyboard.setVisibility(View.GONE);
                        facetofaceProgress.setVisibility(View.VISIBLE);
                        requestData();
                    } else {
                        tvNumbersoeasy.setVisibility(View.VISIBLE);
                        inputNumber = "";
                        for (int i = 0; i < noNumberImageList.size(); i++) {
                            noNumberImageList.get(i).setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < numberTextList.size(); i++) {
                            numberTextList.get(i).setText("");
                        }
                    }
                }
            }
        },100);
    }


    private void requestData() {
        FaceToFaceVo faceToFaceVo = new FaceToFaceVo();
        // The password is the four-digit string; the coordinates are whatever AMapLocation holds
        // when this runs, not values passed to onLocationSuccess.
        faceToFaceVo.setPassword(inputNumber);
        faceToFaceVo.setLatitude(AMapLocation.latitude);
        faceToFaceVo.setLongitude(AMapLocation.longitude);
        CallUtils.sendClient("customGroupAction", "faceToFacePrepare",
                new Class[]{FaceToFaceVo.class}, new Object[]{faceToFaceVo}, this);
    }


    /**
     * A null or empty list is ignored, leaving the previous list and the progress bar as they are.
     * One result sets the button label from getIfCreated and fills the grid adapter; more fill the
     * RecyclerView adapter. Synchronized on this activity with addUser and cancelUser so swapping
     * the list and editing members do not interleave.
     */
    public synchronized void dealData(List<FaceToFaceResultVo> list) {
        if (list != null && list.size() > 0) {
            this.list = list;
            if (list.size() == 1) {
                //群组已创建，显示【加入该群】
                if(list.get(0).getIfCreated()){
                    gridButton.setText("加入该群");
                }
                //群组未创建，显示【创建群组】
                else{
                    gridButton.setText("创建群组");
                }
                faceToFaceGridviewAdapter.setData(list);
                changeUI("one");
            } else {
                faceToFaceAdapter.setData(list);
                changeUI("more");
            }
        }
    }

    /**
     * 牌子移动效果
     */
    private void changeUI(final String number) {
        tvHeshengbian.setVisibility(View.GONE);
        facetofaceProgress.setVisibility(View.GONE);
        // Moves rlMove's y to 45 dp, converted to pixels by DensityUtil, over 200 ms; the result
        // panels are revealed only when the animation ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rlMove, "y", DensityUtil.dip2px(this, 45.0F));
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // tvZhexiepeng becoming visible is the marker cancelCreateGroup checks before
                // sending a cancel.
                tvZhexiepeng.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                // "one" shows llOnedata and hides the list; "more" shows the RecyclerView and
                // leaves llOnedata as it was.
                if ("one".equals(number)) {
                    llOnedata.setVisibility(View.VISIBLE);
                    facetofaceRecyclerview.setVisibility(View.GONE);
                } else if ("more".equals(number)) {
                    facetofaceRecyclerview.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    public synchronized void cancelUser(String userid,String uuid) {
        // Removes every member whose userid matches from the result with the matching uuid;
        // Iterator.remove is used because removing inside a for-each over the same list throws
        // ConcurrentModificationException.
        for (FaceToFaceResultVo resultVo : list) {
            if(resultVo.getUuid().equals(uuid)) {
                List<UserInfo> listuser = resultVo.getMembers();
                Iterator<UserInfo> it = listuser.iterator();
                while (it.hasNext()) {
                    if (it.next().getUserid().equals(userid)) {
                        it.remove();
                    }
                }
            }
            // This refresh sits inside the loop, so it runs once per stored result: three results
            // mean three faceToFaceAdapter.setData calls.
            if (list.size() == 1) {
                faceToFaceGridviewAdapter.setData(list);
            } else if (list.size() > 1) {
                faceToFaceAdapter.setData(list);
            }
        }
    }

    public synchronized void addUser(UserInfo userInfo,String inputCode) {
        // Events carrying a code other than the one typed here are ignored.
        if(!inputNumber.equals(inputCode))return;
        if(list != null){
            // Results are walked in order: if the user is already a member of the current one the
            // method returns with no refresh, otherwise the user is appended there; with results A
            // and B and a new user, both get the user before the refresh below.
            for(FaceToFaceResultVo resultVo : list){
                List<UserInfo> listuser = resultVo.getMembers();
                for(UserInfo user : listuser){
                    if(user.getUserid().equals(userInfo.getUserid())){
                        return;
                    }
                }
                listuser.add(userInfo);
            }
        }else{
            return;
        }

        // Refreshes the adapter matching the layout dealData chose: the grid for one result, the
        // RecyclerView for more.
        if (this.list.size() == 1) {
            faceToFaceGridviewAdapter.setData(this.list);
        } else if (this.list.size() > 1) {
            faceToFaceAdapter.setData(this.list);
        }
    }

    /**
     * 创建群组
     */
    public void createGroup(CustomGroup customGroup) {
        // Opens the chat for the group with its type, name, id and head picture, then finishes so
        // back from the chat does not return here.
        Intent intent = new Intent(this, ChatActivityNew.class);
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
        intent.putExtra("groupName", customGroup.getName());
        intent.putExtra("groupId", customGroup.getId());
        intent.putExtra("groupPic",customGroup.getGrouphead());
        startActivity(intent);
        finish();
    }

    /**
     * 加入该群,进入聊天界面
     */
    public void joinGroup(CustomGroup customGroup) {
        // Same extras and finish as createGroup.
        Intent intent = new Intent(this, ChatActivityNew.class);
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
        intent.putExtra("groupName", customGroup.getName());
        intent.putExtra("groupId", customGroup.getId());
        intent.putExtra("groupPic",customGroup.getGrouphead());
        startActivity(intent);
        finish();
    }

    /**
     * 设置按钮名称
     */
    public void setButtonText(String text) {
        // Sets the label on both the single-result button and the multi-result adapter so both
        // layouts show the same text.
        gridButton.setText(text);
        faceToFaceAdapter.setButtonText(text);
    }


    /**
     * 退出这个界面清除数据
     */
    @Override
    public void onBackPressed() {
        // Cancel is sent before the default back handling finishes the screen.
        cancelCreateGroup();
        super.onBackPressed();
    }

    //密码输错返回的界面不会有这个
    public void cancelCreateGroup() {
        // Only after results were shown; the uuids of all stored results go out in a single
        // cancelFaceToFace call.
        if(tvZhexiepeng.getVisibility()==View.VISIBLE) {
            List<String> uuidList = new ArrayList<>();
            for(FaceToFaceResultVo resultVo : list) {
                uuidList.add(resultVo.getUuid());
            }
            CallUtils.sendClient("customGroupAction", "cancelFaceToFace", new Class[]{List.class}, new Object[]{uuidList}, this);
        }
    }

    /**
     * Left empty; requestData reads the location from AMapLocation instead of this callback.
     */
    @Override
    public void onLocationSuccess(AreaEntity areaEntity) {

    }

    @Override
    public void onLocationError(String error) {
        // This uses the application context, which stays valid before initView and after onDestroy.
        Toast.makeText(getApplicationContext(),error,Toast.LENGTH_SHORT).show();
    }
}
