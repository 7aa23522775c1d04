/*
 * Shows a news category screen with three tabs, each listing the second-level classifications
 * fetched from the news host for that tab's type. The starting tab comes from the intent. Each tab
 * click clears the content and fetches again, and the list that arrives through the JsonInterface
 * callback is drawn by MoreClassfyPager for the current area. A centered popup offers picking an
 * area, opening ReleaseActivity and opening ReleaseListActivity; the last two go through login
 * first, and onActivityResult resumes them after a successful login. type builds the request
 * address, while list and area are reused to redraw when a new area is picked.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.CurrentUser;
import com.belviro.android.common.entity.GetListEntity;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.Const;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.ClassifyVo;
import com.belviro.android.news.fragment.MoreClassfyPager;

import java.util.List;

@Deprecated
public class NewsMoreActivity extends Activity implements View.OnClickListener, JsonInterface

{
    private TextView tvLocation;
    private RadioButton hotNews, cppc, paradise;
    private LinearLayout iv_back;
    /**
     * Server type code for the active tab, one of HOTNEWS, CPPC or CUSTOM; null until a tab is
     * chosen.
     */
    public String type;
    /**
     * State codes handed to GetListEntity: LISTVIEW for the first load from the intent, CLASSFY
     * for later tab clicks.
     */
    public static final int LISTVIEW = 0;
    public static final int CLASSFY = 1;
    public FrameLayout flContent;
    private String areaName;
    /**
     * Last list received, kept so a new area can redraw the pager without fetching again.
     */
    private List list;
    /**
     * Area layer passed to MoreClassfyPager. It is first set from the application's area, then
     * overwritten by the intent's area extra in setChecked and by the chosen area in
     * onActivityResult.
     */
    private String area;
    private PopupWindow popupWindow;
    private ImageView moreOpreate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_news_more);

        hotNews = (RadioButton) findViewById(R.id.rb_hotnews);
        cppc = (RadioButton) findViewById(R.id.rb_cppc);
        paradise = (RadioButton) findViewById(R.id.rb_paradise);
        iv_back = (LinearLayout) findViewById(R.id.back);
        flContent = (FrameLayout) findViewById(R.id.fl);
        moreOpreate = (ImageView) findViewById(R.id.three_dot);
        initData();
    }

    public void initData()
    {
        hotNews.setOnClickListener(this);
        cppc.setOnClickListener(this);
        paradise.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        moreOpreate.setOnClickListener(this);
        // Both values come from the application's current area; setChecked, called next, replaces
        // area with the intent extra, which is null if that extra is absent.
        area = NewApplication.instance.getAreaEntity().getLayer();
        areaName = NewApplication.instance.getAreaEntity().getName();
        setChecked();

    }

    /**
     * Builds a fresh popup on each call and stores it in popupWindow, which the inner listeners
     * dismiss before acting. areaName is shown on the area row.
     */
    public void popupWindow(String areaName)
    {
        View localview = View.inflate(NewsMoreActivity.this, R.layout.news_center_dialog, null);
        TextView dialogClose = (TextView) localview.findViewById(R.id.dialog_close);
        LinearLayout selectAction = (LinearLayout) localview.findViewById(R.id.select_action);
        LinearLayout selectClassfy = (LinearLayout) localview.findViewById(R.id.select_calssfy);
        LinearLayout selectRelease = (LinearLayout) localview.findViewById(R.id.select_release);
        final TextView tv_selectAction = (TextView) localview.findViewById(R.id.tv_select_action);
        dialogClose.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                popupWindow.dismiss();

            }
        });
        selectAction.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                popupWindow.dismiss();
                Intent mIntent = new Intent(NewsMoreActivity.this, SelectAddressActivity.class);
                // Request code 1: the chosen area comes back through onActivityResult.
                startActivityForResult(mIntent, 1);
            }
        });

        selectClassfy.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                popupWindow.dismiss();
                if (NewApplication.instance.isLogin())
                {
                    Intent mIntent = new Intent(NewsMoreActivity.this, ReleaseActivity.class);
                    startActivity(mIntent);
                }
                else
                {
                    Intent intent = new Intent(NewsMoreActivity.this, LoginActivity.class);
                    // Request code 0: after a successful login, onActivityResult opens
                    // ReleaseActivity.
                    startActivityForResult(intent, 0);
                }
            }
        });

        selectRelease.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                popupWindow.dismiss();
                if (NewApplication.instance.isLogin())
                {
                    Intent mIntent = new Intent(NewsMoreActivity.this, ReleaseListActivity.class);
                    startActivity(mIntent);
                }
                else
                {
                    Intent intent = new Intent(NewsMoreActivity.this, LoginActivity.class);
                    // Request code 2: after a successful login, onActivityResult opens
                    // ReleaseListActivity.
                    startActivityForResult(intent, 2);
                }
            }
        });

        tv_selectAction.setText(areaName);

        popupWindow = new PopupWindow(NewsMoreActivity.this);
        popupWindow.setContentView(localview);

        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        // Being focusable and having a background drawable lets a touch outside the popup or the
        // back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to 60% while the popup is open; the dismiss listener sets alpha back
        // to 1 on the same params object.
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {

            @Override
            public void onDismiss()
            {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.showAtLocation(moreOpreate, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back:
                finish();
                break;
            // Each tab stores its type, clears the current pager and fetches that type's
            // classifications. The area stays empty until onReceiveMsg adds the new view; onError
            // only shows a toast.
            case R.id.rb_hotnews:
                type = "HOTNEWS";
                flContent.removeAllViews();
                getClassfylistData(CLASSFY);

                break;
            case R.id.rb_cppc:
                type = "CPPC";
                flContent.removeAllViews();
                getClassfylistData(CLASSFY);
                break;
            case R.id.rb_paradise:
                type = "CUSTOM";
                flContent.removeAllViews();
                getClassfylistData(CLASSFY);
                break;
            case R.id.three_dot:
                popupWindow(areaName);
                break;

            default:
                break;
        }

    }

    public void setChecked()
    {
        Intent intent = getIntent();
        String pager = intent.getStringExtra("type");
        area = intent.getStringExtra("area");
        // Only the three known values check a tab and start a load; any other or missing extra
        // leaves no tab checked and fetches nothing.
        if ("hotNew".equals(pager))
        {
            type = "HOTNEWS";
            hotNews.setChecked(true);
            getClassfylistData(LISTVIEW);
        }
        else if ("cppc".equals(pager))
        {
            type = "CPPC";
            cppc.setChecked(true);
            getClassfylistData(LISTVIEW);
        }
        else if ("paradise".equals(pager))
        {
            type = "CUSTOM";
            paradise.setChecked(true);
            getClassfylistData(LISTVIEW);
        }
    }

    /**
     * 访问网络获取当前类型的二级分类
     *
     * @param state
     */
    public void getClassfylistData(final int state)
    {
        // The request goes through HttpUtils.getCacheList, with a TypeToken so the results are
        // parsed as a List of ClassifyVo and handed back to this activity's JsonInterface methods.
        String url = MyApplication.NEWS_HOST + "/getSecondClassify.do?type=" + type;
        GetListEntity mGetListEntity = new GetListEntity(NewsMoreActivity.this, state,
                new TypeToken<List<ClassifyVo>>()
                {
                }, url);
        HttpUtils.getInstance().getCacheList(mGetListEntity);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 0:
                if (resultCode == RESULT_OK)
                {
                    // Only a non-null user in the login result opens the release screen; a
                    // cancelled login does nothing.
                    CurrentUser user = (CurrentUser) data.getSerializableExtra(Const.KEY_LOGIN_SUCCESS);
                    if (user != null)
                    {
                        Intent intent = new Intent(NewsMoreActivity.this, ReleaseActivity.class);
                        startActivity(intent);
                    }

                }

                break;
            case 1:
                if (resultCode == RESULT_OK)
                {

                    AreaEntity areaEntry = (AreaEntity) data.getSerializableExtra(Const.KEY_SELECT_ADDRESS);
                    // A new area only redraws: the pager is rebuilt from the list already fetched
                    // with the new layer, and nothing is fetched again. areaName also changes, so
                    // the next popup shows the new name.
                    if (areaEntry != null)
                    {

                        // 改变activity 选择地址

                        area = areaEntry.getLayer();
                        areaName = areaEntry.getName();
                        flContent.removeAllViews();
                        View v = new MoreClassfyPager(NewsMoreActivity.this, list, this.area).initView();
                        flContent.addView(v);

                    }
                }
                break;

            case 2:
                if (resultCode == RESULT_OK)
                {
                    User user = (User) data.getSerializableExtra(Const.KEY_LOGIN_SUCCESS);
                    if (user != null)
                    {
                        Intent intent = new Intent(NewsMoreActivity.this, ReleaseListActivity.class);
                        startActivity(intent);
                    }

                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onReceiveMsg(Object t)
    {

    }

    @Override
    public void onError(Throwable ex)
    {
        // Failed fetch: a toast asks the user to retry, and the cleared content stays empty.
        Toast.makeText(NewsMoreActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiveMsg(List<? extends Object> lists) {
        // Replaces any pager on screen with one built from the new list and the current area, and
        // keeps the list for later area changes.
        flContent.removeAllViews();
        list = lists;
        View v = new MoreClassfyPager(NewsMoreActivity.this, list, area).initView();
        flContent.addView(v);
    }

    /**
     * This overload and the other callbacks below (single object results, state-taking errors,
     * cancellation and completion) do nothing here.
     */
    @Override
    public void onReceiveMsg(List<? extends Object> list, int state)
    {

    }

    @Override
    public void onReceiveMsg(Object t, int state)
    {

    }

    @Override
    public void onCancelled(org.xutils.common.Callback.CancelledException cex)
    {

    }

    @Override
    public void onError(Throwable ex, int state)
    {

    }

    @Override
    public void onFinished()
    {

    }

}
