/*
 * Shows the user's paged information messages in a pull-to-refresh list and lets them mark
 * messages read or delete them, one at a time or all at once. Most requests go out through
 * HttpUtils with a request code, and their replies come back in onReceiveMsg, which switches on
 * that code. Single-item deletion instead posts directly and handles the reply in its own
 * callback. The field list is the one data source: it is shared by reference with MessageAdapter,
 * so edits to it followed by notifyDataSetChanged redraw the rows. A long press switches the page
 * into a selection mode, in which taps toggle a checked flag instead of opening the message.
 */
package com.belviro.android.hmt.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.entity.InfoMessageList;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.MessageUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.BigNewsDetailActivity;
import com.belviro.android.news.activity.NewsBigCommentActivity;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * The activity is its own click listener and XListView listener. onRefresh and onLoadMore drive
 * paging, and onFinished ends the loading indicators.
 */
public class InfoMessageActivity extends BaseActivity implements XListView.IXListViewListener {

    private RelativeLayout rlBack, rlSelectBottom, rlSelectTop, rlNoMessage;
    private ImageView ivDelete;
    private TextView tvReadAll, tvCancel, tvDeleteAll, tvSelectAll;
    /**
     * Request codes handed to PostEntity; onReceiveMsg switches on them. Only LOAD, REFRESH and
     * DELETEALL have a handling branch there.
     */
    private static final int LOAD = 0, REFRESH = 1, UPDATAMSG = 2, READALL = 3, DELETE = 4, DELETEALL = 5;//接口访问标识
    private static final int LOADING = 1;
    /**
     * Set to LOADING by onRefresh or onLoadMore and reset to 0 in onFinished, so a second pull is
     * ignored while a request is pending.
     */
    private int refreshState = 0;
    private MessageAdapter adapter;
    private XListView listView;
    private ImageOptions imageOptions = new ImageOptions.Builder()
            .setCircular(true)//是否需要圆形
            .build();

    private int pageSize = 15;
    /**
     * Next page to request, not the page already shown. refresh resets it to 1, and every
     * successful LOAD or REFRESH reply adds 1.
     */
    private int pageNo = 1;
    private List<InfoMessageList.InfoMessage> list = new ArrayList<>();
    /**
     * NORMAL_STATE opens messages on tap; SELECT_STATE toggles checked flags. It changes only in
     * setSelectState.
     */
    private int pageState = NORMAL_STATE;
    private static final int SELECT_STATE = 1;
    private static final int NORMAL_STATE = 0;

    DbManager dm = Dbutils.getInstance().getDM();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_message);

        listView = (XListView) findViewById(R.id.lv_messages);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);

        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        tvReadAll = (TextView) findViewById(R.id.tv_all_read);
        rlSelectBottom = (RelativeLayout) findViewById(R.id.rl_select_bottom);
        rlSelectTop = (RelativeLayout) findViewById(R.id.rl_select_top);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        ivDelete = (ImageView) findViewById(R.id.image_delete);
        tvDeleteAll = (TextView) findViewById(R.id.tv_delete_all);
        tvSelectAll = (TextView) findViewById(R.id.tv_all_select);
        rlNoMessage = (RelativeLayout) findViewById(R.id.rl_no_message);

        rlBack.setOnClickListener(this);
        tvReadAll.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvDeleteAll.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);

        // Items are fetched through the parent's adapter rather than the field, so any extra rows
        // the list adds are accounted for. A null item is ignored.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InfoMessageList.InfoMessage message = ((InfoMessageList.InfoMessage) parent.getAdapter().getItem(position));
                if (message == null) return;
                if (pageState == NORMAL_STATE) {
                    // The read flag is set locally before the page opens, so the unread dot is
                    // already gone when the user returns.
                    message.setIfread(1);//已读
                    startPage(message);
                    updataMessage(message);
                } else {
                    // In selection mode only this row's background is repainted. No adapter
                    // refresh is needed because getView reapplies the same colour from the checked
                    // flag.
                    message.setChecked(!message.isChecked());
                    setSelectView(view, message.isChecked());
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press enters selection mode only from normal mode and pre-checks the
                // pressed row. Returning true in every case marks the press as consumed, so no
                // item click follows it.
                if (pageState == NORMAL_STATE) {

                    InfoMessageList.InfoMessage message = (InfoMessageList.InfoMessage) parent.getAdapter().getItem(position);
                    if (message == null) return true;
                    setSelectState(true);
                    message.setChecked(true);
                    setSelectView(view, true);

                }
                return true;
            }
        });

        refresh();
    }

    /**
     * Chooses the target screen from the comment count. For example, 9 comments opens the detail
     * page (after recording the page key), while 10 or more opens the comment page, with false as
     * its third argument.
     */
    private void startPage(InfoMessageList.InfoMessage message) {
        if (message.getCmtTotal() < 10) {
            // 记录埋点
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(InfoMessageActivity.class.getName());
            BigNewsDetailActivity.start(this, message);
        } else {
            NewsBigCommentActivity.start(this, message, false);
        }
    }

    /**
     * Checked rows get the highlight colour and unchecked rows get white. Recycled rows must
     * always pass through here, or they keep the colour of the message they last showed.
     */
    private void setSelectView(View view, boolean isCheck) {
        if (isCheck) {
            view.setBackgroundColor(Color.parseColor("#78c5f2"));
        } else {
            view.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Leaving selection mode resets the select-all label, clears every checked flag and redraws.
     * After this, a later entry into selection mode starts with nothing checked.
     */
    private void setSelectState(boolean isSelect) {
        if (isSelect) {
            pageState = SELECT_STATE;
            rlSelectTop.setVisibility(View.VISIBLE);
            rlSelectBottom.setVisibility(View.VISIBLE);
        } else {
            pageState = NORMAL_STATE;
            rlSelectTop.setVisibility(View.GONE);
            rlSelectBottom.setVisibility(View.GONE);
            tvSelectAll.setText("全选");
            if (list != null) {
                for (InfoMessageList.InfoMessage message : list) {
                    message.setChecked(false);//消除选择状态
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();//刷新界面
                }
            }
        }
    }

    //获取数据
    private void getData(int state) {
        // Asks for page pageNo with pageSize rows. The state argument, LOAD or REFRESH, decides in
        // onReceiveMsg whether the rows are appended or replace the list.
        String url = MyApplication.InfoMsg + "/phone/showMsg.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("currentPage", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        PostEntity entity = new PostEntity(this, state, InfoMessageList.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    //更新当前条目的信息的状态
    private void updataMessage(InfoMessageList.InfoMessage message) {
        if (message == null) return;
        String url = MyApplication.InfoMsg + "/phone/updateMsgRead.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        // The server row is identified by infoId, tableType and behaviour type together.
        params.addBodyParameter("infoId", message.getInfoId() + "");
        params.addBodyParameter("tableType", message.getTableType() + "");
        params.addBodyParameter("type", message.getBehaviorType() + "");
        PostEntity entity = new PostEntity(this, UPDATAMSG, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);

        // The view is updated right after the request is queued, without waiting for the reply.
        // Every loaded entry with the same infoId and behaviour type is marked read.
        updataMsgView(message.getInfoId(), message.getBehaviorType());
    }

    //更新信息状态的界面设置
    private void updataMsgView(long id, int type) {
        if (list == null) return;
        for (InfoMessageList.InfoMessage message : list) {
            // Both keys must match, so another behaviour type on the same info item stays unread.
            if (message.getInfoId() == id && message.getBehaviorType() == type) {
                message.setIfread(1);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    //全部已读
    private void readAll() {
        // Marks all messages read on the server with no extra parameters. setReadAllView then
        // updates only the rows loaded so far, without waiting for the reply.
        String url = MyApplication.InfoMsg + "/phone/allMsgRead.vhtm";
        RequestParams params = new RequestParams(url);
        PostEntity entity = new PostEntity(this, READALL, InformationEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
        setReadAllView();
    }

    //设置全部已读
    private void setReadAllView() {
        if (list == null) return;
        for (InfoMessageList.InfoMessage message : list) {
            message.setIfread(1);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void updataNewsSql(InfoMessageList.InfoMessage message) {
        // Copies the given message's content into the stored newest entry of the NEWS type.
        NewestLocalEventUtils.updateNewestTypesContent(EnumNewestType.NEWS.name(), message.getContent());
    }


    //删除消息条目
    private void deleteMsg() {
        // The ids are colon-joined message ids, for example "7:9". An empty string means nothing
        // is checked, and the method stops with a toast before any request.
        final String ids = getCheckedStr();
        if (TextUtils.isEmpty(ids)) {
            ToastTools.show(this, "未选中一条");
            return;
        }

        String url = MyApplication.InfoMsg + "/phone/deleteMsg.vhtm";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ids", ids + "");
        params.addBodyParameter("delType", "0");
        // This request goes through xUtils directly instead of HttpUtils, so the SSOID ticket is
        // added here by hand.
        params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        // Split before posting, so the callback can match the returned deletion against the same
        // ids that were sent.
        final String[] split = ids.split(":");

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A reply state of 0 counts as success; any other state only shows the failure
                // toast, and the list is left unchanged.
                MallBaseData data = new Gson().fromJson(result, MallBaseData.class);
                if (data.getState() == 0) {
                    if (split.length == 0) return;
                    // Each sent id removes at most one list entry whose getId matches as text. The
                    // inner loop breaks right after remove, so the for-each never advances on the
                    // changed list.
                    for (int i = 0; i < split.length; i++) {
                        for (InfoMessageList.InfoMessage message : list) {
                            if (split[i].equals(message.getId() + "")) {
                                list.remove(message);
                                break;
                            }
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // After deletion, the first remaining message becomes the stored newest news
                    // content.
                    if (listView != null && list.size() > 0) {
                        updataNewsSql(list.get(0));
                    }
                    // If the deletion emptied the list, selection mode ends because there is
                    // nothing left to pick.
                    if (list == null || list.size() == 0) {
                        setSelectState(false);
                    }
                } else {
                    ToastTools.show(InfoMessageActivity.this, "网络请求失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastTools.show(InfoMessageActivity.this, "网络请求失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //全部删除
    private void deleteAll() {
        // Same endpoint as deleteMsg, but delType 1 sends no ids. The DELETEALL branch of
        // onReceiveMsg handles the reply.
        String url = MyApplication.InfoMsg + "/phone/deleteMsg.vhtm";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("delType", "1");
        PostEntity entity = new PostEntity(this, DELETEALL, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    //刷新-加载
    private void refresh() {
        // pageNo must be reset before getData reads it, or the refresh would fetch a later page.
        pageNo = 1;
        getData(REFRESH);
        // Calls MessageUtils.deleteNewsEntity each time the list is refreshed.
        clearMsg();
    }


    private void clearMsg() {
        MessageUtils.deleteNewsEntity();
    }


    //删除对话框
    protected void deleteDialog() {
        // A confirmation is required only for deleting everything; deleting the selection sends
        // its request at once.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除全部吗?");

        builder.setTitle("提示");

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialog,
                    int which) {
                deleteAll();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialog,
                    int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_all_read:
                readAll();
                break;
            case R.id.tv_cancel:
                setSelectState(false);
                break;
            case R.id.tv_delete_all:
                deleteDialog();
                break;
            case R.id.image_delete:
                deleteMsg();
                break;
            case R.id.tv_all_select:
                // The label text doubles as the toggle state. It must match the strings set in
                // setSelectAll and setSelectState, or the button always takes one branch.
                if ("全选".equals(tvSelectAll.getText().toString())) {
                    setSelectAll(true);
                } else {
                    setSelectAll(false);
                }
                break;
        }
    }

    //构建一个提交的删除字符语句  比如  1:2:3:4
    private String getCheckedStr() {
        if (list == null) return "";
        // Each checked id is followed by a colon, and the trailing colon is cut off. For example,
        // ids 7 and 9 give "7:9:" and then "7:9". With nothing checked the builder stays empty and
        // "" is returned.
        StringBuilder builder = new StringBuilder();
        for (InfoMessageList.InfoMessage message : list) {
            if (message.isChecked()) {
                builder.append(message.getId() + "");
                builder.append(":");
            }
        }
        String str = "";
        if (builder.length() > 1) {
            str = builder.substring(0, builder.length() - 1);
        }
        return str;
    }

    /**
     * The label always flips, even when list is null. The checked flags change only when there is
     * a list.
     */
    private void setSelectAll(boolean isSelcectAll) {
        if (isSelcectAll) {
            tvSelectAll.setText("取消全选");
        } else {
            tvSelectAll.setText("全选");
        }
        if (list == null) return;
        for (InfoMessageList.InfoMessage message : list) {
            message.setChecked(isSelcectAll);//设置选择状态
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();//刷新界面
        }
    }

    //设置无数据界面背景
    private void setNoDataBg() {
        // The empty-state panel shows when the list is null or empty. It is refreshed from
        // onFinished.
        if (list == null || list.size() == 0)
            rlNoMessage.setVisibility(View.VISIBLE);
        else
            rlNoMessage.setVisibility(View.GONE);
    }

    @Override
    public void onReceiveMsg(Object t, int msgWhat) {
        switch (msgWhat) {
            case LOAD:
                InfoMessageList infoMessageList = (InfoMessageList) t;
                if (infoMessageList.getState() == 0) {
                    InfoMessageList.ResInfo resInfo = infoMessageList.getResInfo();
                    // Load more turns off once total is below pageSize times the page just
                    // fetched. For example, with 20 total: page 1 checks 20 < 15, which is false,
                    // so it stays on; page 2 checks 20 < 30, which is true, so it turns off.
                    if (resInfo.getTotal() < pageSize * pageNo) {//若总条数<已经加载的条数
                        listView.setPullLoadEnable(false);//加载更多关闭
                    } else {
                        listView.setPullLoadEnable(true);
                    }
                    pageNo += 1;
                    List<InfoMessageList.InfoMessage> list1 = resInfo.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Rows are appended to the shared list. An existing adapter only needs a
                    // redraw because it holds this same list object.
                    list.addAll(list1);
                    if (adapter == null) {
                        adapter = new MessageAdapter(list);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastTools.show(this, "获取数据失败");
                }
                break;
            case REFRESH:
                InfoMessageList infoMessageList1 = (InfoMessageList) t;
                if (infoMessageList1.getState() == 0) {
                    InfoMessageList.ResInfo resInfo = infoMessageList1.getResInfo();
                    if (resInfo.getTotal() < pageSize * pageNo) {
                        listView.setPullLoadEnable(false);
                    } else {
                        listView.setPullLoadEnable(true);
                    }
                    pageNo += 1;
                    // The list field is replaced by the reply's list, and a fresh adapter is built
                    // over it. This keeps the field and the adapter on one shared object for later
                    // edits.
                    list = resInfo.getList();
                    adapter = new MessageAdapter(list);
                    listView.setAdapter(adapter);
                } else {
                    ToastTools.show(this, "获取数据失败");
                }
                break;
            case DELETEALL:
                MallBaseData data2 = (MallBaseData) t;
                if (data2.getState() == 0) {
                    // On success the loaded rows are cleared, the news entity is deleted and
                    // selection mode is exited. Any other state shows a failure toast.
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    MessageUtils.deleteNewsEntity();
                    if (list == null || list.size() == 0) {
                        setSelectState(false);
                    }
                } else {
                    ToastTools.show(this, "网络请求失败");
                }
                break;
        }
    }

    @Override
    public void onFinished() {
        // Clears the loading guard and stops both list indicators. The empty-state panel is
        // re-evaluated against the current list.
        refreshState = 0;
        listView.stopLoadMore();
        listView.stopRefresh();
        setNoDataBg();
    }

    @Override
    public void onRefresh() {
        // A refresh starts only when no load is pending. The guard is lifted again only in
        // onFinished.
        if (refreshState != LOADING) {
            refreshState = LOADING;
            refresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            refreshState = LOADING;
            getData(LOAD);
        }
    }

    /**
     * Adapter over the activity's message list. It uses a new empty list only when given null.
     */
    class MessageAdapter extends BaseAdapter {

        private List<InfoMessageList.InfoMessage> list;

        public MessageAdapter(List<InfoMessageList.InfoMessage> list1) {
            // Only when list1 is non-null does the adapter share the caller's list object, so its
            // edits become visible here.
            this.list = list1 == null ? new ArrayList<InfoMessageList.InfoMessage>() : list1;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public InfoMessageList.InfoMessage getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View v;
            InfoMessageList.InfoMessage message = list.get(position);
            // Standard view recycling: a new row inflates the layout and caches its views in a
            // ViewHolder tag, and a recycled row reuses them.
            if (convertView == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(InfoMessageActivity.this).inflate(R.layout.info_message_item, parent, false);
                holder.tvTitle = (TextView) v.findViewById(R.id.tv_title);
                holder.tvMessage = (TextView) v.findViewById(R.id.tv_message);
                holder.tvTime = (TextView) v.findViewById(R.id.tv_time);
                holder.ivHead = (ImageView) v.findViewById(R.id.iv_head);
                holder.ivRedDot = (ImageView) v.findViewById(R.id.iv_new_dot);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (ViewHolder) v.getTag();
            }
            holder.tvTitle.setText(message.getTitle() + "");
            // The background is reapplied on every bind so a recycled row never shows another
            // message's selection.
            setSelectView(v, message.isChecked());

            holder.tvTime.setText(message.getOperTime() + "");
            holder.tvMessage.setText(message.getContent());
            // The avatar URL is LOGIN_HOST followed by the message's picture path, loaded as a
            // circle through imageOptions.
            x.image().bind(holder.ivHead, MyApplication.LOGIN_HOST + message.getHreadPic(), imageOptions);
            // An ifread value of 0 shows the unread dot; any other value hides it.
            if (message.getIfread() == 0) {
                holder.ivRedDot.setVisibility(View.VISIBLE);
            } else {
                holder.ivRedDot.setVisibility(View.GONE);
            }
            return v;
        }
    }

    class ViewHolder {
        public TextView tvTitle;
        public TextView tvMessage;
        public TextView tvTime;
        public ImageView ivHead;
        public ImageView ivRedDot;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls MessageNotifyManager.removeNotify with id 3 and the NEWS message type each time
        // the screen resumes.
        MessageNotifyManager.INSTANCE.removeNotify(3, EnumMessageType.NEWS.name());
    }
}
