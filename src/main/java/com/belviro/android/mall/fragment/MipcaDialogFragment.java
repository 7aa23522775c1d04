/*
 * A dialog fragment that shows a list of actions for a piece of scanned text and passes the chosen
 * action to QRCodeResultUtils. The text comes in through newInstance's argument bundle and is read
 * in onCreate, before onCreateView builds the list from a string array resource. Tapping a row
 * runs handleDecode and closes the dialog, and each dismissal posts a RestCanare event.
 * terminalDataNew asks the server for a status, then either swaps in a second action list or opens
 * a friend or profile screen for the id after the last equals sign.
 */
package com.belviro.android.mall.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.network.UrlConstants;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.QRCodeResultUtils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.FriendDetailActivityNew;
import com.belviro.android.hmt.activity.ServiceProviderActivityNew;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.adapter.MipcDialogAdapter;

import java.util.Arrays;
import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MipcaDialogFragment extends DialogFragment {
    private View mRootView;
    private MipcDialogAdapter adapter;
    private RecyclerView mcRecyclerView;
    private String resultString;
    /**
     * Taken from the Dbutils singleton when the fragment is constructed; addFriend uses it to look
     * up locally stored friend rows.
     */
    public DbManager dm = Dbutils.getInstance().getDM();
    public SFProgrssDialog sfProgrssDialog;

    /**
     * The text is stored in the argument bundle rather than a field, so the framework restores it
     * if the fragment is recreated.
     */
    public static MipcaDialogFragment newInstance(String resultString) {

        MipcaDialogFragment frag = new MipcaDialogFragment();
        Bundle args = new Bundle();
        args.putString("resultString", resultString);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets only the inflated layout show, and the title bar is
        // removed before the view is returned.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The root view is inflated only once per instance, but the adapter and click listener
        // below are rebuilt on every call.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_mipca_layout, container, false);
        }
        String[] mStrings = getResources().getStringArray(R.array.mipdialog);
        mcRecyclerView = mRootView.findViewById(R.id.mcRecyclerView);
        mcRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MipcDialogAdapter(Arrays.asList(mStrings));
        mcRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is zero-based and the action index is one-based, so tapping
                // the third row passes 3.
                QRCodeResultUtils.INSTNACE.handleDecode(resultString, getActivity(), position + 1);
                dismiss();
            }
        });
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was created through newInstance, because getArguments is read
        // without a null check.
        resultString = getArguments().getString("resultString");
    }


    private void terminalDataNew(final String userName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        // Sends a GET request with the user name as its only parameter; the callback below decides
        // what the dialog does next.
        HttpManager.getInstance().getWithParams(UrlConstants.CHCI_STATUS_NEW, map, new BaseCallBack<BaseResultBeanObj<ChciStatusVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<ChciStatusVo> result) {
                // A state of 0 is handled as success; any other state shows the server's stateInfo
                // text in a toast and leaves the dialog open.
                if (result.getState() == 0) {
                    // A status of 1 replaces the list with the mipnewdialog array, keeping the
                    // same position-plus-one mapping. Any other status skips the list, goes
                    // straight to the friend flow and closes the dialog.
                    if (result.getResInfo().getStatus() == 1) {
                        String[] mStrings = getResources().getStringArray(R.array.mipnewdialog);
                        adapter = new MipcDialogAdapter(Arrays.asList(mStrings));
                        mcRecyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                QRCodeResultUtils.INSTNACE.handleDecode(resultString, getActivity(), position + 1);
                                dismiss();
                            }
                        });
                    } else {
                        startAddFriend(resultString);
                        dismiss();
                    }

                } else {
                    ToastUtils.showShort(result.getStateInfo());
                }
            }

            // A failed request is ignored, so the dialog keeps its current list.
            @Override
            public void onFailure(int error, Exception e) {

            }
        });
    }

    private void startAddFriend(String resultString) {
        // 判断登录状态
        if (NewApplication.instance.isLogin()) {
            // The close event is posted before the friend screen opens. Users who are not logged
            // in go to LoginActivity with request code 3 instead.
            EventBusUtils.getInstance().post(new SendMessageEvent.OnClosePicViewerUtilsEvent());
            addFriend(getUserId(resultString), getActivity());
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Looks up a stored friend row that matches both the current user's id and the scanned id. If
     * one is found, FriendDetailActivityNew opens with that row; if not,
     * ServiceProviderActivityNew opens with isFriend set to false.
     */
    public void addFriend(String userId, Activity context) {
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(context);
        sfProgrssDialog.showCustomProgrssDialog("正在加载......");
        try {
            ContactPersonFriend contactPersonFriend = dm.selector(ContactPersonFriend.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("friendName", "=", userId).findFirst();
            if (contactPersonFriend != null) {
                Intent intent = new Intent(context, FriendDetailActivityNew.class);
                intent.putExtra("contactPerson", contactPersonFriend);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ServiceProviderActivityNew.class);
                intent.putExtra("user", userId);
                intent.putExtra("isFriend", false);
                context.startActivity(intent);
            }
            // The progress dialog is closed on both the success path and the DbException path, so
            // a failed query does not leave it showing.
            if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                sfProgrssDialog.dismiss();
            }
        } catch (DbException e) {
            e.printStackTrace();
            if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                sfProgrssDialog.dismiss();
            }
        }
    }

    /**
     * Returns the text after the last equals sign: "a=1&uid=42" gives "42". With no equals sign,
     * lastIndexOf returns -1, the start index becomes 0, and the whole string is returned.
     */
    public String getUserId(String content) {
        String s = content.substring(content.lastIndexOf("=") + 1);
        return s;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted from onDismiss, so it runs for taps, for the server-driven close and for any
        // other dismissal of the dialog.
        EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
