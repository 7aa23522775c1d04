/*
 * Lets the user manage the exhibits of one booth: it loads them, shows a count out of five, and
 * lets the user add, edit or delete an exhibit, or choose one as the cover. Each server call goes
 * through connetNet with a status constant, and DealData switches on that constant to update the
 * list, the cover flags and the add row. The adapter calls deleteExhabate, setExhabateCover and
 * editExhabate, which store the chosen entity in a field that the matching reply handler reads
 * later. On leaving, setResult reports whether the booth is now empty and which exhibit to treat
 * as the cover.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.AddExhabateAdapter;
import com.belviro.android.tradecircle.entity.AddExhabationEntity;
import com.belviro.android.tradecircle.entity.AddExhabationResInfo;
import com.belviro.android.tradecircle.entity.ExhabateEntity;
import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class AddExhabationActivity extends BaseActivity implements AddExhabateAdapter.EditExhabationInterface {
    private RelativeLayout rl_add_exhabate;
    private TextView exhabate_count;
    // popwindow相关
    private PopupWindow deleteAddressPopupWindow;
    private Button cancle_delete, confirm_delete;
    private LinearLayout ly_back;
    private TextView top_tv;
    private ListView listview;
    private List<ExhabateEntity> list;
    private AddExhabateAdapter addExhabateAdapter;
    // POPVIEW
    private View popupWindow_view;
    private ExhabateEntity exhabateEntity;
    private int boothId;
    private boolean isEdit;//是否新增或者修改了展位
    private int currentCoverId;//当前封面id
    // 状态
    private static final int STATUS_GET_EXHABATION = 0;// 获取我的展品
    private static final int STATUS_DELETE_EXHABATE = 1;// 删除展品
    private static final int STATUS_SET_COVER = 2;// 设置封面

    private String getExhabateUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibit/getExhibit.do";// 展品列表
    private String deleteExhabationUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibit/deleteExhibit.do";// 删除展品
    private String setCoverUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/updateExBoothPic.do";// 设置封面

    private TextView delete_message, pop_title;
    private int dataExhId;// 封面展品ID，0表示未设置封面

    private static final int ADD_EXHIBITION = 3;//新增一个展位
    private static final int EDIT_EXHABATE = 5;
    private int exId;//展会ID
    private ExhabateEntity setCoverExhabateEntity;//封面对象
    private boolean setCoverSuccess = false;//是否设置了封面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_exhabation);
        getDataFromIntent();
        initView();
        initListners();
        initData();
    }

    /**
     * exId is not put in this intent, so a screen started this way reads the default -1 for it in
     * getDataFromIntent.
     */
    public static void startActivity(Activity activity, int dataExhId, int boothId, int requestCode) {
        Intent intent = new Intent(activity, AddExhabationActivity.class);
        intent.putExtra("dataExhId", dataExhId);
        intent.putExtra("boothId", boothId);
        activity.startActivityForResult(intent, requestCode);
    }



    private void getDataFromIntent() {
        Intent intent = getIntent();
        // -1 marks a missing extra: a boothId of -1 makes initData skip the list request, and the
        // add screen then gets no boothId.
        dataExhId = intent.getIntExtra("dataExhId", -1);
        boothId = intent.getIntExtra("boothId", -1);
        exId = intent.getIntExtra("exId", -1);
    }

    private void initView() {
        ly_back = findViewById(R.id.ly_back);
        top_tv = findViewById(R.id.top_tv);
        top_tv.setText("我的展位");
        listview = findViewById(R.id.listview);
        rl_add_exhabate = findViewById(R.id.rl_add_exhabate);
        exhabate_count = findViewById(R.id.exhabate_count);
        // The confirmation view is inflated once and reused by every popup that deleteAddress
        // builds; its buttons report to onClick through this activity.
        popupWindow_view = getLayoutInflater().inflate(R.layout.pop_add_receipt_address, null, false);
        cancle_delete = popupWindow_view.findViewById(R.id.cancle_delete);
        confirm_delete = popupWindow_view.findViewById(R.id.confirm_delete);
        pop_title = popupWindow_view.findViewById(R.id.pop_title);
        delete_message = popupWindow_view.findViewById(R.id.delete_message);
        pop_title.setText("删除展品");
        delete_message.setText("确定删除这个展品吗？");

        list = new ArrayList<>();

    }

    private void initListners() {
        ly_back.setOnClickListener(this);
        cancle_delete.setOnClickListener(this);
        confirm_delete.setOnClickListener(this);
        rl_add_exhabate.setOnClickListener(this);
    }

    /**
     * Runs from onCreate and again from onActivityResult after an add or edit, reloading the whole
     * list from the server.
     */
    private void initData() {
        //获取展品列表
        if (boothId != -1 ){
            RequestParams params = new RequestParams(getExhabateUrl);
            params.addBodyParameter("allValid", "0");
            params.addBodyParameter("boothId", boothId + "");
            connetNet(params, STATUS_GET_EXHABATION, AddExhabationEntity.class);
        }

        rl_add_exhabate.setVisibility(View.VISIBLE);

    }


    /**
     * Requests time out after 8000 ms and are retried up to five times. PostEntity carries this
     * activity, the status and the class to parse the reply into, and the parsed reply comes back
     * to DealData with the same status.
     */
    private void connetNet(RequestParams params, int status, Class classname) {
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity entity = new PostEntity(this, status, classname, params);
        HttpUtils.getInstance().newPostEntity(entity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_back:
                setResult();
                finish();
                break;
            case R.id.rl_add_exhabate:
                Intent intent = new Intent(AddExhabationActivity.this, EditExhibitsActivity.class);
                intent.putExtra("exId", exId + "");
                if (boothId != -1){
                    intent.putExtra("boothId", boothId + "");
                }
                startActivityForResult(intent, ADD_EXHIBITION);
                break;
            case R.id.cancle_delete:
                if (deleteAddressPopupWindow != null && deleteAddressPopupWindow.isShowing()) {
                    deleteAddressPopupWindow.dismiss();
                }

                break;
            // Relies on deleteExhabate having stored exhabateEntity before the popup holding this
            // button was shown; the popup stays open until the delete reply closes it.
            case R.id.confirm_delete:
                RequestParams params = new RequestParams(deleteExhabationUrl);
                params.addBodyParameter("id", exhabateEntity.getId() + "");
                connetNet(params, STATUS_DELETE_EXHABATE, TradeBase.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void DealData(Object result, int status) {
        super.DealData(result, status);
        // A null result stops handling for every status and leaves the list and views as they are.
        if (result == null) return;
        switch (status) {
            case STATUS_GET_EXHABATION:
                AddExhabationEntity tradeBase = (AddExhabationEntity) result;
                // States 1, 3 and 4 show the server's stateInfo and leave the list on screen
                // unchanged.
                if (1 == tradeBase.getState() || 3 == tradeBase.getState() || 4 == tradeBase.getState()) {
                    ToastTools.show(this, tradeBase.getStateInfo());
                    return;
                }
                AddExhabationResInfo resInfo = tradeBase.getResInfo();
                List<ExhabateEntity> exhibits = resInfo.getExhibits();
                // The list is cleared and refilled in place rather than replaced, because the
                // adapter holds this same instance.
                list.clear();
                list.addAll(exhibits);

                // list is never null here, so this only checks for an empty reply; an empty reply
                // shows the add button and refreshes the count and the adapter.
                if (list != null && !list.isEmpty()) {
                    exhabate_count.setText("展品" + list.size() + "/5");
                    if (1 == resInfo.getExStatus()){// 展会支持
                        // With four exhibits the add row stays visible; with five it is hidden,
                        // matching the "/5" count.
                        if (list.size() < 5) {//小于该展位能上传的展品
                            rl_add_exhabate.setVisibility(View.VISIBLE);
                        } else {
                            rl_add_exhabate.setVisibility(View.GONE);
                        }
                    }else {
                        rl_add_exhabate.setVisibility(View.GONE);
                    }

                    // A dataExhId of 0 means no cover is set, so only the first exhibit with
                    // status 1 gets flagged. Otherwise each status-1 exhibit is flagged only if
                    // its id matches: with dataExhId 12 and ids 10 and 12, id 12 is flagged and id
                    // 10 is cleared.
                    if (dataExhId == 0) {
                        //设置第一个有效展品为封面
                        for(ExhabateEntity exhabate : list){
                            if (1 == exhabate.getStatus()){
                                exhabate.setCover(true);
                                break;
                            }
                        }
                    } else {
                        // 设置封面标签
                        for (ExhabateEntity entity : list) {
                            if (1 == entity.getStatus()){
                                entity.setCover(dataExhId == entity.getId());
                            }
                        }
                    }
                    // The adapter is built on the first load with the exhibition status; later
                    // loads only notify it, since it already wraps list.
                    if (addExhabateAdapter == null) {
                        addExhabateAdapter = new AddExhabateAdapter(this, list,resInfo.getExStatus());
                        addExhabateAdapter.setExhabationInterface(this);
                        listview.setAdapter(addExhabateAdapter);
                    } else {
                        addExhabateAdapter.notifyDataSetInvalidated();
                    }


                } else {
                    rl_add_exhabate.setVisibility(View.VISIBLE);
                    exhabate_count.setText("展品" + list.size() + "/5");
                    if (addExhabateAdapter != null) {
                        addExhabateAdapter.notifyDataSetChanged();
                    }
                }


                break;
            case STATUS_DELETE_EXHABATE:
                // For this reply only state 1 counts as a failure; the toast is shown and the
                // popup stays open.
                TradeBase base = (TradeBase) result;
                if (1 == base.getState()) {
                    ToastTools.show(this, base.getStateInfo());
                    return;
                }
                ToastTools.show(this, "删除成功");
                list.remove(exhabateEntity);
                addExhabateAdapter.notifyDataSetChanged();
                // If the deleted exhibit was the cover chosen on this screen, setCoverSuccess is
                // cleared so setResult will not send back a deleted entity.
                if (setCoverSuccess && currentCoverId == exhabateEntity.getId()) {
                    setCoverSuccess = false;
                }

                if (deleteAddressPopupWindow != null && deleteAddressPopupWindow.isShowing()) {
                    deleteAddressPopupWindow.dismiss();
                }

                if (list.size() < 5) {// 该展会的展品
                    rl_add_exhabate.setVisibility(View.VISIBLE);
                } else {
                    rl_add_exhabate.setVisibility(View.GONE);
                }

                exhabate_count.setText("展品" + list.size() + "/5");
                // With no cover chosen here, isEdit makes setResult send back the first remaining
                // exhibit as the cover.
                isEdit = true;
                break;
            case STATUS_SET_COVER:
                TradeBase base1 = (TradeBase) result;
                if (1 == base1.getState()) {
                    ToastTools.show(this, base1.getStateInfo());
                    return;
                }

                //设置封面标签
                for (ExhabateEntity entity : list) {
                    if (entity.isCover()) {
                        entity.setCover(false);
                        break;
                    }
                }

                // This is the entity last assigned by setExhabateCover.
                setCoverExhabateEntity.setCover(true);
                addExhabateAdapter.notifyDataSetChanged();
                // currentCoverId lets a later delete tell whether it removed the cover chosen
                // here.
                currentCoverId = setCoverExhabateEntity.getId();
                setCoverSuccess = true;
                break;

            default:
                break;
        }
    }

    @Override
    public void deleteExhabate(ExhabateEntity exhabateEntity, int position) {
        this.exhabateEntity = exhabateEntity;
        deleteAddress();
    }


    @Override
    public void setExhabateCover(ExhabateEntity entity, int position) {
        setCoverExhabateEntity = entity;
        setCover(entity);
    }

    @Override
    public void editExhabate(ExhabateEntity exhabateEntity, int position) {
        // setCoverExhabateEntity is left to setExhabateCover; setResult sends it when
        // setCoverSuccess is true.
        Intent intent = new Intent(this, EditExhibitsActivity.class);
        intent.putExtra("exhabateEntity", exhabateEntity);
        startActivityForResult(intent, EDIT_EXHABATE);
    }

    /**
     * Sends the exhibit id with the exhibit's own booth id; the cover flags change only after a
     * successful reply reaches DealData.
     */
    private void setCover(ExhabateEntity entity) {
        RequestParams params = new RequestParams(setCoverUrl);
        params.addBodyParameter("exhId", entity.getId() + "");
        params.addBodyParameter("boothId", entity.getBoothId() + "");
        connetNet(params, STATUS_SET_COVER, TradeBase.class);

    }

    /**
     * Builds a new focusable popup 260 dp wide, centred over the list, and dims the window to 0.6
     * alpha; the dismiss listener restores full alpha however the popup closes.
     */
    public void deleteAddress() {
        deleteAddressPopupWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(this, 260),
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        //点击空白处时，隐藏掉pop窗口

        deleteAddressPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        deleteAddressPopupWindow.setFocusable(true);
        deleteAddressPopupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.6f);
        deleteAddressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        deleteAddressPopupWindow.showAtLocation(listview, Gravity.CENTER, 0, 0);

    }

    /**
     * Sets the alpha of the whole activity window, so everything behind the popup fades together.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The target class in this intent is never launched; the intent only carries extras back to
     * the caller. An empty list sets delete to true. Otherwise delete is false and a cover entity
     * is attached: the one chosen here if setCoverSuccess is true, else the first exhibit if
     * anything was added, edited or deleted, else none.
     */
    private void setResult(){
        Intent intent1 = new Intent(this, ExhibationDetailActivity.class);
        // list is created in initView, so this early return only covers calls made before onCreate
        // has set up the views.
        if (list == null){
            return;
        }else if (list.isEmpty()) {
            intent1.putExtra("delete", true);
        }else {
            intent1.putExtra("delete", false);
            if (setCoverSuccess){//设置了封面
                intent1.putExtra("setCoverExhabateEntity", setCoverExhabateEntity);
            }else if (isEdit){//新增了展位,并没有设置封面
                intent1.putExtra("setCoverExhabateEntity", list.get(0));
            }

        }
        setResult(Activity.RESULT_OK, intent1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so it is in place when the back key
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result that comes back without data is ignored, and isEdit stays as it was.
        if (data == null) return;
        switch (requestCode) {
            case ADD_EXHIBITION:
                // The add screen may send back a new booth id; if it sends none, the id becomes -1
                // and initData skips the list request.
                boothId = data.getIntExtra("boothId", -1);
                isEdit = true;
                initData();
                break;
            case EDIT_EXHABATE://编辑展品
                isEdit = true;
                initData();
                break;
            default:
                break;
        }


    }
}
