/*
 * The activity maps a product code or name to a tab type in showProduct and then swaps in the
 * matching fragment through showFragment, which also marks the selected tab disabled. Loading runs
 * off the main thread: startLoading starts loadRunnable on a new Thread, which fetches the API,
 * context info and token. Any missing piece posts message 257 to messageHandler, which opens a
 * retry dialog whose OK button calls startLoading again. Dialogs are built by createDialog and
 * kept in promptDialog or retryDialog so that at most one of each exists. The activity registers
 * itself in ActivityStack so a logout callback can close every stacked screen.
 */
package com.seldator.camera.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seldator.camera.R;
import com.seldator.camera.api.AccountApi;
import com.seldator.camera.api.ConinApi;
import com.seldator.camera.api.ContextInfo;
import com.seldator.camera.api.SeldaTorApiManager;
import com.seldator.camera.api.LogoutCallback;
import com.seldator.camera.api.NetRequest;
import com.seldator.camera.api.OAuth2Token;
import com.seldator.camera.api.TokenManager;
import com.seldator.camera.bean.ProductItem;
import com.seldator.camera.ui.fragment.CrpFragment;
import com.seldator.camera.ui.fragment.FkFragment;
import com.seldator.camera.ui.fragment.ListFragment;
import com.seldator.camera.ui.fragment.NcgFragment;
import com.seldator.camera.ui.fragment.ShowTestFragment;
import com.seldator.camera.ui.fragment.TakePicFragment;
import com.seldator.camera.ui.fragment.TempFragment;
import com.seldator.camera.utils.ActivityStack;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.LogUtils2;
import com.seldator.camera.utils.LogoutCallbackHolder;
import com.seldator.camera.utils.StringCallback;
import com.seldator.camera.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Landscape host screen that swaps one fragment at a time into seldator_fl_fragment, reloads the
 * user and token on a worker thread on every resume, and closes all stacked activities on logout.
 */
public class SeldaTorUI extends FragmentActivity implements View.OnClickListener, LogoutCallback {
    /**
     * Static, so it is shared by all instances of this activity; it keeps startLoading from
     * starting a second load thread while the flag is set.
     */
    private static boolean requesting;
	/**
	 * 使用权限集合
	 */
	private static final String[] permissions = {
			Manifest.permission.CAMERA
	};

	private String								logTag 				= "SeldaTorUI";
	/**
	 * Starts at 4, the value of takePicType, so onCreate first shows the picture-taking fragment.
	 */
	private int									selectedTab			= 4;
	private List<ProductItem>					productList			= new ArrayList<>();
	private String								userName;
	private TextView							backText;
	private TextView							userNameText;
	private TextView							readReportText;
	private LinearLayout 						doctorExitLayout;
	private RelativeLayout 						ncgLayout;
	private RelativeLayout						crpLayout;
	private RelativeLayout 						fk7Layout;
	private TextView							ncgText;
	private TextView							crpText;
	private TextView							fk7Text;
	private TextView							takePicText;
	private ImageView							ncgIcon;
	private ImageView							crpIcon;
	private ImageView							fk7Icon;
	private ImageView							takePicIcon;
	private Dialog 								promptDialog;
	private Dialog 								retryDialog;
	/**
	 * Dialog kinds passed to createDialog: only retryType shows a cancel button and retries on OK.
	 */
	private int									promptType			= 1;
	private int									retryType			= 2;
	/**
	 * Tab and fragment type codes compared in showFragment and showProduct; zzyType,
	 * qualityCardType and testType have no branch in showFragment.
	 */
	private int									ncgType				= 1;
	private int									crpType				= 2;
	private int									fk7Type				= 3;
	private int									zzyType				= 6;
	private int									qualityCardType		= 7;
	private int									listType			= 8;
	public int									takePicType			= 4;
	private int									testType			= 5;
	private LinearLayout						bottomLayout;
	private LinearLayout						takePicLayout;
	/**
	 * Holds the most recent thread started by startLoading, so onPause can interrupt it.
	 */
	private Thread 								loadThread;
	private ConinApi 							coninApi;
	private ContextInfo							contextInfo;
	private Context								activityContext;

	/**
	 * Runs on the worker thread started by startLoading. It fetches the API, then the context
	 * info, then the token, and stops at the first null by posting message 257. UI changes are
	 * posted back with runOnUiThread.
	 */
	public Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            coninApi = SeldaTorApiManager.getConinApi();
            LogUtils2.log(logTag, "coninApi " + coninApi);
            // The flag is cleared as soon as the worker begins, so a later startLoading call can
            // start another thread even while this one is still running.
            requesting = false;
            if (coninApi == null) {
                messageHandler.sendMessage(messageHandler.obtainMessage(257));
                return;
            }
            contextInfo = coninApi.getContextInfo();
            LogUtils2.log(logTag, "contextInfo " + contextInfo);
            if (contextInfo == null) {
                messageHandler.sendMessage(messageHandler.obtainMessage(257));
                return;
            }
            userName = contextInfo.getUserName();

            // The user name is already stored at this point, but it is only shown if a token is
            // also available.
            OAuth2Token token = TokenManager.getToken();

            if (token == null) {
                messageHandler.sendMessage(messageHandler.obtainMessage(257));
                return;
            }
            String uploadUrl = token.getUrl();

            LogUtils2.log(logTag, "userName " + userName);
            // The upload URL is set and the user name is shown together, on the main thread, only
            // after all three lookups succeed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NetRequest.setUploadUrl(getApplicationContext(), uploadUrl);
                    userNameText.setText(userName);
                }
            });
        }
    };
	/**
	 * 消息处理器
	 */
	@SuppressLint("HandlerLeak")
	private Handler messageHandler= new Handler()
	{
		// messageHandler is created while the activity is constructed, so it handles messages on
		// the main thread; this is what lets the worker thread open a dialog.
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);

			// 257 is the only message value handled; loadRunnable sends it for each of its three
			// failure cases.
			if (msg.what == 257)
			{
				showRetryDialog("提示", activityContext.getString(R.string.seldator_str_token_error));
			}
		}

	};

	/**
	 * Builds a new fragment for the given type, stores dataString under "seldatorData" and
	 * replaces the content of seldator_fl_fragment with it.
	 */
	private void showFragment(int fragmentType, String dataString) {
		Fragment fragment = null;
		// Every tab is re-enabled first, and then only the chosen tab is disabled, so the disabled
		// state marks the current tab.
		ncgLayout.setEnabled(true);
		ncgIcon.setEnabled(true);
		ncgText.setEnabled(true);
		crpLayout.setEnabled(true);
		crpIcon.setEnabled(true);
		crpText.setEnabled(true);
		fk7Layout.setEnabled(true);
		fk7Icon.setEnabled(true);
		fk7Text.setEnabled(true);
		bottomLayout.setEnabled(true);
		takePicIcon.setEnabled(true);
		takePicText.setEnabled(true);

		// ListFragment has no tab controls of its own, so for listType all tabs stay enabled.
		if (fragmentType == ncgType) {
			ncgLayout.setEnabled(false);
			ncgIcon.setEnabled(false);
			ncgText.setEnabled(false);
			fragment = new NcgFragment();
		} else if (fragmentType == crpType) {
			crpLayout.setEnabled(false);
			crpIcon.setEnabled(false);
			crpText.setEnabled(false);
			fragment = new CrpFragment();
		} else if (fragmentType == fk7Type) {
			fk7Layout.setEnabled(false);
			fk7Icon.setEnabled(false);
			fk7Text.setEnabled(false);
			fragment = new FkFragment();
		} else if(fragmentType == listType){
			fragment = new ListFragment();
		} else if(fragmentType == takePicType){
			bottomLayout.setEnabled(false);
			takePicIcon.setEnabled(false);
			takePicText.setEnabled(false);
			fragment = new TakePicFragment();
		}
		// For a type with no branch, such as zzyType (6) or qualityCardType (7), all tabs are left
		// enabled and the current fragment stays in place.
		if (fragment == null) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString("seldatorData", dataString);
		fragment.setArguments(bundle);
		// commitAllowingStateLoss lets the replace go through even when it runs after the activity
		// state has been saved.
		getSupportFragmentManager().beginTransaction().replace(R.id.seldator_fl_fragment, fragment).commitAllowingStateLoss();
	}

	/**
	 * Returns true when the code is in this fixed set; for example, "cf1" maps to crpType in
	 * showProduct. A new list is built on every call.
	 */
	private boolean isCrpCode(String code){
		List<String> codeList = new ArrayList<>();
		codeList.add("cf1");
		codeList.add("cfr");
		codeList.add("der");
		codeList.add("xjr");
		codeList.add("bnr");
		codeList.add("jgr");
		codeList.add("xzr");
		codeList.add("air");
		codeList.add("qxr");
		codeList.add("bgr");
		codeList.add("zhr");
		codeList.add("m1s");
		codeList.add("mds");
		codeList.add("sys");
		codeList.add("m2r");
		codeList.add("xhr");
		return codeList.contains(code);
	}

	/**
	 * Returns true when the code is in this fixed set, which showProduct sends to ListFragment;
	 * showProduct checks it only after every other mapping.
	 */
	private boolean isListCode(String code){
		List<String> codeList = new ArrayList<>();
		codeList.add("gst");
		codeList.add("f3r");
		codeList.add("lgr");
		codeList.add("a2r");
		codeList.add("mpr");
		codeList.add("amr");
		codeList.add("ysc");
		codeList.add("vdc");
		codeList.add("csc");
		codeList.add("zyc");
		return codeList.contains(code);
	}

	/**
	 * When the passed dialog is not null it is returned unchanged, so a second request while one
	 * is open creates nothing new. Both buttons set the matching field back to null, so the next
	 * request builds a new dialog.
	 */
	public Dialog createDialog(final Dialog dialog, String title, String content, final int type){
		if(dialog != null){
			return dialog;
		}
		final Dialog errorDialog = new Dialog(SeldaTorUI.this, R.style.seldator_BackgroundTransparent);
		View dialogView = LayoutInflater.from(SeldaTorUI.this)
				.inflate(R.layout.seldator_dialog_toast, null);
		final Button okButton = (Button) dialogView.findViewById(R.id.seldator_btn_ok);
		final TextView contentText = (TextView) dialogView.findViewById(R.id.seldator_tv_content);
		final TextView titleText = (TextView) dialogView.findViewById(R.id.seldator_tv_title);
		final Button cancelButton = (Button) dialogView.findViewById(R.id.seldator_btn_cancel);
		titleText.setText(title);
		contentText.setText(content);
		errorDialog.setContentView(dialogView);
		// The dialog cannot be closed with back or an outside touch, so the user must use one of
		// its buttons.
		errorDialog.setCancelable(false);
		errorDialog.show();
		android.view.WindowManager.LayoutParams params = errorDialog.getWindow()
				.getAttributes();
		// Window size is set after show(): two thirds of the screen width and half its height; for
		// example, a 1920x1080 screen gives a 1280x540 dialog.
		params.width = CommonUtil.getScreenWidth(SeldaTorUI.this) * 2 / 3;
		params.height = CommonUtil.getScreenHeight(SeldaTorUI.this) / 2;

		errorDialog.getWindow().setAttributes(params);
		if(type == retryType){
			cancelButton.setVisibility(View.VISIBLE);
			cancelButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					errorDialog.dismiss();
					retryDialog = null;
				}
			});
		} else {
			cancelButton.setVisibility(View.GONE);
		}
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// OK on a retry dialog starts another load. OK on a prompt dialog falls back to
				// the picture tab.
				if(type == retryType){
					startLoading();
					retryDialog = null;
				} else {
					// "pic" matches no product code, so showProduct takes its last branch, shows
					// no toast because dataString is null, and opens the take-picture fragment.
					showProduct("pic", null);
					promptDialog = null;
				}
				errorDialog.dismiss();
			}
		});

		return errorDialog;
	}

	/**
	 * Only starts a thread while requesting is false; requesting is set here on the main thread
	 * and cleared by the worker.
	 */
	public void startLoading() {
        if (!requesting) {
            requesting = true;
            loadThread = new Thread(loadRunnable);
            loadThread.start();
        }
    }

	/**
	 * Maps a product code to a tab type and opens it, passing dataString on to the fragment. For
	 * example, "nkq" gives ncgType (1) and "f2r" gives fk7Type (3). An empty or unknown code falls
	 * back to takePicType.
	 */
	public void showProduct(String product, String dataString){
		// The toast about an unconfigured product appears only when there is data to show; with
		// null data the screen falls back to the picture tab without a message.
		if(TextUtils.isEmpty(product)){
			if(!TextUtils.isEmpty(dataString)) {
				ToastUtil.showToastText("产品未配置！", activityContext);
			}
			selectedTab = takePicType;
        } else if("u01".equals(product) || "nkq".equals(product)) {
			selectedTab = ncgType;
		} else if(isCrpCode(product)) {
			selectedTab = crpType;
		} else if("f6r".equals(product) || "f2r".equals(product) || "blp".equals(product)){
			selectedTab = fk7Type;
		} else if("zzy".equals(product)) {
			selectedTab = zzyType;
		} else if(product.equals("质控卡")) {
			selectedTab = qualityCardType;
		} else if(isListCode(product)) {
			selectedTab = listType;
		} else {
			if(!TextUtils.isEmpty(dataString)) {
				ToastUtil.showToastText("产品未配置！", activityContext);
			}
			selectedTab = takePicType;
		}
		// zzyType and qualityCardType have no case in showFragment, so for those codes selectedTab
		// changes but the shown fragment stays the same.
		showFragment(selectedTab, dataString);
	}

	/**
	 * Can be called from any thread; the dialog is built on the main thread, and an existing
	 * prompt dialog is reused.
	 */
	public void showPromptDialog(final String title, final String content){
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
                promptDialog = createDialog(promptDialog, title, content, promptType);
                LogUtils2.log(logTag, "errorDialog " + promptDialog);
            }
        });
	}
	/**
	 * Passes its data under "sumtProduct" rather than "seldatorData" and leaves tab enablement as
	 * it was.
	 */
	public void showTestFragment(String dataString) {
		// This bypasses showFragment, so tab enabled states stay as they were before this call.
		selectedTab = testType;
        Fragment fragment = new ShowTestFragment();
		Bundle bundle = new Bundle();
		bundle.putString("sumtProduct", dataString);
		fragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().replace(R.id.seldator_fl_fragment, fragment).commitAllowingStateLoss();
	}

	/**
	 * Can be called from any thread, including through messageHandler; while a retry dialog is
	 * open, further calls keep that same dialog.
	 */
	public void showRetryDialog(final String title, final String content){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				retryDialog = createDialog(retryDialog, title, content, retryType);
				LogUtils2.log(logTag, "errorDialog " + retryDialog);
			}
		});
	}

    /**
     * Called after logout; it closes every activity registered in ActivityStack, this one
     * included.
     */
    @Override
    public void callback() {
        LogUtils2.log(logTag, "callback");
        ActivityStack.getInstance().finishAll();
    }

    /**
     * The argument is stored under "picUri". When the fragment reports a result, this activity's
     * result is set to code 613 with the value under "resultJson", for whichever screen started
     * it.
     */
    public void showTempFragment(final String dataJson){
        TempFragment fragment = new TempFragment();
        fragment.setResultListener(new StringCallback() {
            @Override
            public void onResult(String value) {
                Intent intent = new Intent();
                intent.putExtra("resultJson", value);
                setResult(613, intent);
            }
        });
        Bundle bundle = new Bundle();
		bundle.putString("picUri", dataJson);
		fragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().replace(R.id.seldator_fl_fragment, fragment).commitAllowingStateLoss();
    }

    /**
     * Back finishes this screen directly, whatever fragment is currently shown.
     */
    @Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.seldator_rl_crp) {
			selectedTab = crpType;
			showFragment(selectedTab, null);

		} else if (id == R.id.seldator_rl_ncg) {
			selectedTab = ncgType;
			showFragment(selectedTab, null);

		} else if (id == R.id.seldator_rl_fk7) {
			selectedTab = fk7Type;
			showFragment(selectedTab, null);

		} else if (id == R.id.seldator_ll_bottom) {
			selectedTab = takePicType;
			showFragment(selectedTab, null);

		} else if (id == R.id.seldator_tv_back) {
			onBackPressed();

		} else if(id == R.id.seldator_tv_read_report) {
			startActivity(new Intent(this, SeldaTorReportUI.class));
		} else if(id == R.id.seldator_doctor_exit) {
			AccountApi accountApi = SeldaTorApiManager.getAccountApi();
			// The activity is stored in LogoutCallbackHolder, and the callback read back from the
			// holder is passed to logout; callback() then finishes all activities.
			LogoutCallbackHolder.setCallback(this);
			accountApi.logout(this, LogoutCallbackHolder.getCallback());
			LogUtils2.log(logTag, "logout");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seldator_activity_jkez_main);
		activityContext = this;
		crpLayout = (RelativeLayout) findViewById(R.id.seldator_rl_crp);
		ncgLayout = (RelativeLayout) findViewById(R.id.seldator_rl_ncg);
		fk7Layout = (RelativeLayout) findViewById(R.id.seldator_rl_fk7);
		backText = (TextView) findViewById(R.id.seldator_tv_back);
		userNameText = (TextView) findViewById(R.id.seldator_tv_user_name);
		readReportText = (TextView) findViewById(R.id.seldator_tv_read_report);
		doctorExitLayout = (LinearLayout) findViewById(R.id.seldator_doctor_exit);
		bottomLayout = (LinearLayout) findViewById(R.id.seldator_ll_bottom);
		takePicLayout = (LinearLayout) findViewById(R.id.seldator_ll_takepic);
		ncgIcon = (ImageView) findViewById(R.id.seldator_iv_ncg_icon);
		crpIcon = (ImageView) findViewById(R.id.seldator_iv_crp_icon);
		fk7Icon = (ImageView) findViewById(R.id.seldator_iv_fk7_icon);
		takePicIcon = (ImageView) findViewById(R.id.seldator_iv_takepic);
		crpText = (TextView) findViewById(R.id.seldator_tv_crp);
		ncgText = (TextView) findViewById(R.id.seldator_tv_ncg);
		fk7Text = (TextView) findViewById(R.id.seldator_tv_fk7);
		takePicText = (TextView) findViewById(R.id.seldator_tv_takepic);
		crpLayout.setOnClickListener(this);
		ncgLayout.setOnClickListener(this);
		fk7Layout.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		backText.setOnClickListener(this);
		readReportText.setOnClickListener(this);
		doctorExitLayout.setOnClickListener(this);
		// Runs before any user click, with selectedTab still set to takePicType, so the
		// take-picture fragment is shown first.
		showFragment(selectedTab, null); //初始化为拍照页面
        // Registration here is paired with removal in onDestroy, which keeps
        // ActivityStack.finishAll limited to live screens.
        ActivityStack.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
        ActivityStack.getInstance().finishActivity(this);
		super.onDestroy();
	}

	/**
	 * Signals an interrupt to the most recent load thread when the screen loses the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if(loadThread != null){
			loadThread.interrupt();
			LogUtils2.log(logTag, "thread.interrupt() ");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtils2.log(logTag, "onResume");

		// A load is started on every resume, so returning from another screen reloads the user and
		// token.
		startLoading();
		// The orientation is only set when it differs, which avoids requesting landscape again
		// once it is already set.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 强制横屏
        }
	}

    @Override
    protected void onStart() {
        super.onStart();
		// System bars are hidden each time the screen becomes visible.
		CommonUtil.hideSystemUi(getWindow());
    }
}
