/*
 * Builds the app's share popups and sends share content out through several routes. The routes are
 * bottom popups whose buttons pass a platform key and the caller's payload back to a
 * ShareOperationInterface, a confirm popup shown before forwarding to chosen chats, system share
 * intents, ShareSDK platform shares, and chat messages queued on MessageContext. Each popup is
 * inflated from a layout and placed by PopWindowTools before its listeners are attached.
 * ShareUrlModel is the payload that most routes read. Two static fields hold state between calls:
 * lastClick rate-limits the buttons of shareNoSelf, and LeaveComments keeps the confirm popup's
 * text until shareFinish clears it.
 */
package com.belviro.android.common.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.com.belviro.R;
import com.belviro.android.circle.release.CircleLinkVo;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.Interface.ShareToInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.adapter.ShareToolsSelectAdapter;
import com.belviro.android.common.entity.NewJsonReturnEntity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.RevisionEntity;
import com.belviro.android.common.entity.StartEnttiy;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.XRTextView;
import com.belviro.android.data.ForwardCardEntity;
import com.belviro.android.data.ForwardPersonalCardEntity;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.SearchShareActivity;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.activity.ShareToFriendActivity;
import com.belviro.android.hmt.activity.ShareToGroupActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ComChatShare;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GoodLinkEntity;
import com.belviro.android.hmt.entity.GroupChatShare;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.PrivateChatShare;
import com.belviro.android.hmt.live.LiveEventMsg;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.tool.ShareSuccessPopUtils;
import com.belviro.android.hmt.util.SystemEmotionUtils;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.UserInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.xutils.http.RequestParams;

/**
 * Every method and field here is static, and ShareUrlModel is a static nested class, so callers
 * use the class directly and never need an instance.
 */
public class ShareTools  extends SendMessageTools{
    /**
     * Time in milliseconds of the last click that shareNoSelf accepted. There is one value for all
     * its buttons and all its popups, so a tap on any of them blocks the others for one second.
     */
    private static long lastClick = 0;
	/**
	 * Request code passed to startActivityForResult when shareToCircle sends a logged-out user to
	 * LoginActivity.
	 */
	public static final int CIRCLE_LOGIN = 23;

	/**
	 * Key that every More button passes to processMore.
	 */
	public final static String HM_MORE_NAME = "MORE";// 更多


	/**
	 * Key that the share_hm_cloudy button passes to process, in the same slot as the ShareSDK
	 * platform names.
	 */
	public final static String HM_PLATFORM_NAME = "HMCOUDY";

	public final static String HM_PLATFORM_CIRCLE="HMCIRCLE";
	
	/**
	 * Key that the SMS button passes to processSms.
	 */
	public final static String HM_PLATFORM_SMS = "SMS";// Sms
	public final static String HM_PLATFORM_EMAIL = "EMAIL";// 邮箱

	public final static String SHARE_CHCI = "CHCI";
	public final static String SHARE_NEWS = "NEWS";//分享资讯
	public final static String SHARE_GOODS = "GOODS";// 分享商品URL
	public final static String SHARE_STORE = "STORE";// 分享店铺URL
	public final static String SHARE_EXHIBATION = "EXHIBITION"; // 展会url
	public final static String UPLOAD_SHARE_FILE_URL = "/share.do";

	/**
	 * Text typed into the shareToRevision comment box. It is set only when that popup is confirmed
	 * with falg false, and shareFinish resets it to null. Because it is static it outlives the
	 * popup and holds at most one pending comment.
	 */
	public static String LeaveComments;
	//聊天界面的四种详情(转发界面专用)
	public static final String FORWARD = "forward";  // 消息转发
	public static final String SHARE = "share";// 分享文件carf数据
	public static final String MEETING = "meeting";  //会议
	public static final String LIVE = "live";  //直播

	/**
	 * Closes each share-flow screen that still has a static instance, then drops the pending
	 * comment. ShareToChooseActivity is held through a reference whose get() can return null, so
	 * both checks are needed there. The other three screens need only a null check. Clearing
	 * LeaveComments last keeps a comment from one share out of the next.
	 */
	public static void shareFinish() {
		if (ShareToChooseActivity.instance!=null&& ShareToChooseActivity.instance.get()!=null){
			ShareToChooseActivity.instance.get().finish();
		}
		if (ShareToFriendActivity.instance!=null){
			ShareToFriendActivity.instance.finish();
		}
		if (ShareToGroupActivity.instance!=null){
			ShareToGroupActivity.instance.finish();
		}
		if (SearchShareActivity.instance!=null){
			SearchShareActivity.instance.finish();
		}
		LeaveComments =null;
	}
	
	public static void onActivityResult() {

	}

	/**
	 * Same button wiring as share, with an optional preview added. A non-null bitmap is shown in
	 * iv_Qd and makes the ll_qd_share section visible, and jt is written to tv_name. The popup is
	 * returned so the caller can dismiss it. In this popup only the background and the Sina button
	 * close the window themselves.
	 */
	public static PopupWindow shareQd(final Activity activity, View onView,Bitmap bitmap,final ShareOperationInterface operationInterface, final Object transForObj, String jt) {
		View pop = LayoutInflater.from(activity).inflate(
				R.layout.share_popu_layout, null);
		RelativeLayout share_popu = (RelativeLayout) pop.findViewById(R.id.share_popu);
		LinearLayout share_hm_circle = (LinearLayout) pop.findViewById(R.id.share_hm_circle);
		LinearLayout share_qq = (LinearLayout) pop.findViewById(R.id.share_qq);
		LinearLayout share_sina = (LinearLayout) pop.findViewById(R.id.share_sina);
		LinearLayout share_we_chat = (LinearLayout) pop.findViewById(R.id.share_we_chat);
		LinearLayout share_we_chat_moments = (LinearLayout) pop.findViewById(R.id.share_we_chat_moments);
		LinearLayout share_hm_cloudy = (LinearLayout) pop.findViewById(R.id.share_hm_cloudy);
		LinearLayout share_more = (LinearLayout) pop.findViewById(R.id.share_more);
		LinearLayout ll_qd_share = (LinearLayout) pop.findViewById(R.id.ll_qd_share);
		LinearLayout share_qzone = (LinearLayout) pop.findViewById(R.id.share_qzone);
		LinearLayout share_sm = (LinearLayout) pop.findViewById(R.id.share_sm);
		ImageView ivQd = pop.findViewById(R.id.iv_Qd);
		TextView tvName = pop.findViewById(R.id.tv_name);

		tvName.setText(jt);

		// With a null bitmap the whole preview section is set to GONE, so no empty image frame
		// takes up space.
		if (bitmap!=null){
			ivQd.setImageBitmap(bitmap);

			ll_qd_share.setVisibility(View.VISIBLE);
		}else {
			ll_qd_share.setVisibility(View.GONE);
		}
		
		// The popup is created before any listener so the anonymous handlers can capture it as a
		// final local.
		final PopupWindow popWindow = PopWindowTools.getPopWindow(activity, pop, onView);
		
		// A tap on the background layout closes the popup without sharing anything.
		share_popu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});
		
		// Casts transForObj to ShareUrlModel, so any caller that shows this button must pass a
		// ShareUrlModel, or the click throws ClassCastException.
		share_hm_circle.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareToCircle(activity, (ShareUrlModel)transForObj);
			}
		});
		
		// Each platform button passes the ShareSDK platform name as the key, and the interface
		// decides how to share. Sharing to QQ, for example, reaches process as (QQ.NAME,
		// transForObj).
		share_qq.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationInterface.process(QQ.NAME, transForObj);
			}
		});

		share_qzone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				operationInterface.process(QZone.NAME, transForObj);
			}
		});

		// SMS is routed to processSms rather than process, so the interface can handle it apart
		// from the ShareSDK platforms.
		share_sm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				operationInterface.processSms(ShareTools.HM_PLATFORM_SMS, transForObj);
			}
		});

		share_sina.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The Sina handler dismisses before handing off. The other platform buttons leave
				// the popup showing.
				popWindow.dismiss();
				operationInterface.process(SinaWeibo.NAME, transForObj);
			}
		});

		share_we_chat.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationInterface.process(Wechat.NAME, transForObj);
			}
		});
		
		share_we_chat_moments.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationInterface.process(WechatMoments.NAME, transForObj);
			}
		});
		
		share_hm_cloudy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationInterface.process(HM_PLATFORM_NAME, transForObj);
			}
		});

		// More is routed to processMore with HM_MORE_NAME.
		share_more.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				operationInterface.processMore(HM_MORE_NAME, transForObj);
			}
		});
		return popWindow;
	}
	
	/**
	 * Shows the standard share popup and returns it. It has the same buttons and routing as
	 * shareQd but no preview image or name line.
	 */
	public static PopupWindow share(final Activity activity, View onView,final ShareOperationInterface operationInterface, final Object transForObj) {
		if(transForObj instanceof ShareUrlModel) {
			ShareUrlModel model = (ShareUrlModel) transForObj;
			model.setTitle(model.getTitle());
			model.setContend(model.getContend());
		}
		
		View pop = LayoutInflater.from(activity).inflate(R.layout.share_popu_layout, null);
		RelativeLayout share_popu = (RelativeLayout) pop.findViewById(R.id.share_popu);
		LinearLayout share_hm_circle = (LinearLayout) pop.findViewById(R.id.share_hm_circle);
		LinearLayout share_qq = (LinearLayout) pop.findViewById(R.id.share_qq);
		LinearLayout share_sina = (LinearLayout) pop.findViewById(R.id.share_sina);
		LinearLayout share_we_chat = (LinearLayout) pop.findViewById(R.id.share_we_chat);
		LinearLayout share_we_chat_moments = (LinearLayout) pop.findViewById(R.id.share_we_chat_moments);
		LinearLayout share_hm_cloudy = (LinearLayout) pop.findViewById(R.id.share_hm_cloudy);
		LinearLayout share_more = (LinearLayout) pop.findViewById(R.id.share_more);
		LinearLayout share_qzone = (LinearLayout) pop.findViewById(R.id.share_qzone);
		LinearLayout share_sm = (LinearLayout) pop.findViewById(R.id.share_sm);
		
		// The window is made before the listeners so the background and Sina handlers can dismiss
		// it.
		final PopupWindow popWindow = PopWindowTools.getPopWindow(activity, pop, onView);
		

		share_popu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});
		
		// The circle button casts transForObj to ShareUrlModel here too, and it goes to
		// shareToCircle, not to the interface.
		share_hm_circle.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareToCircle(activity, (ShareUrlModel)transForObj);
			}
		});

		share_qq.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationInterface.process(QQ.NAME, transForObj);
			}
		});

		share_qzone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				operationInterface.process(QZone.NAME, transForObj);
			}
		});

		// SMS goes to processSms, and More, below, goes to processMore. Every other button goes to
		// process.
		share_sm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				operationInterface.processSms(ShareTools.HM_PLATFORM_SMS, transForObj);
			}
		});

		share_sina.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popWindow.dismiss();
				operationInterface.process(SinaWeibo.NAME, transForObj);
			}
		});

		share_we_chat.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationInterface.process(Wechat.NAME, transForObj);
			}
		});
		
		share_we_chat_moments.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationInterface.process(WechatMoments.NAME, transForObj);
			}
		});
		
		share_hm_cloudy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operationInterface.process(HM_PLATFORM_NAME, transForObj);
			}
		});

		share_more.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				operationInterface.processMore(HM_MORE_NAME, transForObj);
			}
		});
		return popWindow;
	}
	
	/**
	 * Uses the same layout and the same routing as share. The window comes from
	 * PopWindowTools.getMapPopWindow instead of getPopWindow, and the model is not touched first.
	 */
	public static PopupWindow mapShare(final Activity activity, View onView,final ShareOperationInterface operationInterface, final Object transForObj) {
		View pop = LayoutInflater.from(activity).inflate(
				R.layout.share_popu_layout, null);
		RelativeLayout share_popu = (RelativeLayout) pop.findViewById(R.id.share_popu);
		LinearLayout share_hm_circle = (LinearLayout) pop.findViewById(R.id.share_hm_circle);
		LinearLayout share_qq = (LinearLayout) pop.findViewById(R.id.share_qq);
		LinearLayout share_sina = (LinearLayout) pop.findViewById(R.id.share_sina);
		LinearLayout share_we_chat = (LinearLayout) pop.findViewById(R.id.share_we_chat);
		LinearLayout share_we_chat_moments = (LinearLayout) pop.findViewById(R.id.share_we_chat_moments);
		LinearLayout share_hm_cloudy = (LinearLayout) pop.findViewById(R.id.share_hm_cloudy);
		LinearLayout share_more = (LinearLayout) pop.findViewById(R.id.share_more);
		LinearLayout share_qzone = (LinearLayout) pop.findViewById(R.id.share_qzone);
		LinearLayout share_sm = (LinearLayout) pop.findViewById(R.id.share_sm);


		// The only step that differs from share is how the window is obtained and placed.
		final PopupWindow popWindow = PopWindowTools.getMapPopWindow(activity, pop, onView);

		share_popu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});

		share_hm_circle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				shareToCircle(activity, (ShareUrlModel)transForObj);
			}
		});

		share_qq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				operationInterface.process(QQ.NAME, transForObj);
			}
		});

		share_qzone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				operationInterface.process(QZone.NAME, transForObj);
			}
		});

		share_sm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				operationInterface.processSms(ShareTools.HM_PLATFORM_SMS, transForObj);
			}
		});

		share_sina.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
				operationInterface.process(SinaWeibo.NAME, transForObj);
			}
		});

		share_we_chat.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				operationInterface.process(Wechat.NAME, transForObj);
			}
		});

		share_we_chat_moments.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				operationInterface.process(WechatMoments.NAME, transForObj);
			}
		});

		share_hm_cloudy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				operationInterface.process(HM_PLATFORM_NAME, transForObj);
			}
		});

		share_more.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				operationInterface.processMore(HM_MORE_NAME, transForObj);
			}
		});
		return popWindow;
	}


      /**
       * Share popup whose platform buttons are rate-limited through the static lastClick. The
       * circle and share_hm_cloudy buttons are not limited. The two Wechat buttons also check
       * isWeixinAvilible and show a toast instead of sharing when it returns false. Nothing is
       * returned, so the caller cannot keep a handle to dismiss the popup.
       */
      public static void shareNoSelf(final Activity activity, View onView,final ShareOperationInterface operationInterface, final Object transForObj) {

		View pop = LayoutInflater.from(activity).inflate(R.layout.share_popu_layout, null);
		RelativeLayout share_popu = (RelativeLayout) pop.findViewById(R.id.share_popu);
		LinearLayout share_hm_circle = (LinearLayout) pop.findViewById(R.id.share_hm_circle);
		LinearLayout share_qq = (LinearLayout) pop.findViewById(R.id.share_qq);
		LinearLayout share_sina = (LinearLayout) pop.findViewById(R.id.share_sina);
		LinearLayout share_we_chat = (LinearLayout) pop.findViewById(R.id.share_we_chat);
		LinearLayout share_we_chat_moments = (LinearLayout) pop.findViewById(R.id.share_we_chat_moments);
		LinearLayout share_hm_cloudy = (LinearLayout) pop.findViewById(R.id.share_hm_cloudy);
		LinearLayout share_blank = (LinearLayout) pop.findViewById(R.id.share_blank);
		LinearLayout share_more = (LinearLayout) pop.findViewById(R.id.share_more);
		LinearLayout share_qzone = (LinearLayout) pop.findViewById(R.id.share_qzone);
		LinearLayout share_sm = (LinearLayout) pop.findViewById(R.id.share_sm);
		// The window is obtained before the listeners so the background handler can capture it.
		final PopupWindow popWindow = PopWindowTools.getPopWindow(activity, pop, onView);

		share_popu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
			}
		});

		share_hm_circle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				shareToCircle(activity, (ShareUrlModel)transForObj);
			}
		});

		// share_hm_cloudy calls process at once, with no click-interval check.
		share_hm_cloudy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				operationInterface.process(ShareTools.HM_PLATFORM_NAME, transForObj);
			}
		});

		share_qq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                // A click is dropped when it comes less than 1000 ms after the last accepted one.
                // For example, with lastClick at 10000, a tap at 10600 gives 600 and returns with
                // lastClick unchanged. A tap at 11000 gives 1000, passes, and sets lastClick to
                // 11000.
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                // 最近一次点击的时间
                lastClick = System.currentTimeMillis();
				operationInterface.process(QQ.NAME, transForObj);
			}
		});

		share_qzone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                // 最近一次点击的时间
                lastClick = System.currentTimeMillis();
				operationInterface.process(QZone.NAME, transForObj);
			}
		});

		share_sm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
                // The same one-second check guards SMS, and it shares its timestamp with the other
                // buttons.
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
				operationInterface.processSms(ShareTools.HM_PLATFORM_SMS, transForObj);
			}
		});

		share_sina.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
				operationInterface.process(SinaWeibo.NAME, transForObj);
			}
		});

		share_we_chat.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
				// The install check runs only after the click is accepted, so a tap without the
				// client installed still resets the one-second window.
				if(isWeixinAvilible(activity))
				operationInterface.process(Wechat.NAME, transForObj);
				else
					ToastTools.show("您尚未安装微信客户端");
			}
		});

		share_we_chat_moments.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
				// Wechat moments uses the same install check and falls back to the same toast.
				if(isWeixinAvilible(activity))
				operationInterface.process(WechatMoments.NAME, transForObj);
				else
					ToastTools.show("您尚未安装微信客户端");
			}
		});

		share_more.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                // More shares the same lastClick window as the platform buttons.
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
				operationInterface.processMore(HM_MORE_NAME, transForObj);
			}
		});
	}
      /**
       * Walks every installed package and returns true at the first exact package-name match. It
       * returns false when getInstalledPackages gives null or when no entry matches. The whole
       * list is fetched on every call.
       */
      public static boolean isWeixinAvilible(Activity activity) {
  		final PackageManager packageManager = activity.getPackageManager();// 获取packagemanager
  		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
  		if (pinfo != null) {
  			for (int i = 0; i < pinfo.size(); i++) {
  				String pn = pinfo.get(i).packageName;
  				if (pn.equals("com.tencent.mm")) {
  					return true;
  				}
  			}
  		}
  		return false;
  	}

	/**
	 * Uploads the file at path to url as a multipart form part named fileId, with inputId naming
	 * that part. The request is wrapped in a PostEntity so HttpUtils posts it, parses the reply as
	 * NewJsonReturnEntity and delivers it to jsonInterface.
	 */
	public static void sendSharePicRequest(String url, String path,JsonInterface jsonInterface) {
		RequestParams params = new RequestParams(url);
		// 设置请求参数.
		params.addQueryStringParameter("wd", "xUtils");
		// Multipart is required because a File is attached as a body part.
		params.setMultipart(true); // 有上传文件时使用multipart表单, 否则上传原始文件流.
		// 上传文件
		params.addBodyParameter("fileId",new File(path));
		params.addBodyParameter("inputId","fileId");
		// Connection timeout of 8000 ms, with up to 5 retries after the first try.
		params.setConnectTimeout(8000);
		params.setMaxRetryCount(5);
		PostEntity tag = new PostEntity(jsonInterface, 0,
				NewJsonReturnEntity.class, params);
		HttpUtils.getInstance().postEntity(tag);
	}

	//转发确认弹窗
	public static void shareToRevision(final Activity activity, final View onView, final ShareUrlModel model,
			final ShareToInterface shareToInterface, List<RevisionEntity> list, final Object transForObj, final Boolean falg) {
		// Shows the forward-confirm popup with the recipients, a preview of model, an optional
		// comment and confirm/cancel buttons. On confirm with falg true it posts a
		// LiveEventMsg.shareSucess event and shows a success popup. With falg false it stores the
		// comment in LeaveComments and calls sucessTo. Cancel dismisses the popup and calls
		// cancel.
		View pop = LayoutInflater.from(activity).inflate(R.layout.share_to_revision, null);
		final PopupWindow popWindow = PopWindowTools.getPopWindow(activity, pop, onView);
		ImageView to_share_img = (ImageView) pop.findViewById(R.id.to_share_img);
		ImageView to_share_play_button = (ImageView) pop.findViewById(R.id.to_share_play_button);
		XRTextView share_pop_contend = (XRTextView) pop.findViewById(R.id.share_pop_contend);
		ImageView singleIcon = (ImageView) pop.findViewById(R.id.singleIcon);
		TextView share_to_somebody = (TextView) pop.findViewById(R.id.share_to_somebody);
		RecyclerView selectIcon = (RecyclerView) pop.findViewById(R.id.selectIcon);
		RelativeLayout rl_ima = (RelativeLayout) pop.findViewById(R.id.rl_ima);
		final EditText leave_comments = (EditText) pop.findViewById(R.id.leave_comments);
		TextView share_to_confirm = (TextView) pop.findViewById(R.id.share_to_confirm);
		TextView share_to_cancel = (TextView) pop.findViewById(R.id.share_to_cancel);
		// Limits the comment box through EmojiFilters, so the filtered characters never reach
		// LeaveComments.
		leave_comments.setFilters(new InputFilter[]{EmojiFilters.getFilters(activity)});

		// 单个接收者显示头像和名称，多个接收者显示头像列表
		if (list.size() == 1) {
			selectIcon.setVisibility(View.GONE);
			// When the single recipient has no icon URL, getSelectIconId is parsed with
			// Integer.valueOf and loaded as an image id, so in that case it must be numeric. A
			// list of any other size, empty included, goes to the horizontal adapter.
			if (TextUtils.isEmpty(list.get(0).getSelectIconUrl())) {
				ImageLoadUtil.INSTANCE.loadCircle(activity, Integer.valueOf(list.get(0).getSelectIconId()), singleIcon, 0);
			} else {
				ImageLoadUtil.INSTANCE.loadCircle(activity, list.get(0).getSelectIconUrl(), singleIcon, 0,
						list.get(0).getSelectIconId());
			}
			share_to_somebody.setText(list.get(0).getSelectName());
		} else {
			selectIcon.setVisibility(View.VISIBLE);
			selectIcon.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
			selectIcon.setAdapter(new ShareToolsSelectAdapter(activity, list));
		}

		// The image area is shown only when both title and content are empty. The content text
		// hidden here may be shown again by the fowradType and type blocks below.
		if (TextUtils.isEmpty(model.getTitle()) && TextUtils.isEmpty(model.getContend())) {
			rl_ima.setVisibility(View.VISIBLE);
			share_pop_contend.setVisibility(View.GONE);
		} else {
			rl_ima.setVisibility(View.GONE);
		}

		// With a "file" type the title gets the file tag, and any other non-null title gets the
		// link tag. A null title hides the text. The later blocks can overwrite this text, so the
		// order of these blocks decides which label wins.
		String title = model.getTitle();
		if (title != null) {
			if ("file".equals(model.getType())) {
				share_pop_contend.setText("[文件]" + title);
			} else {
				share_pop_contend.setText("[链接]" + title);
			}
		} else {
			share_pop_contend.setVisibility(View.GONE);
		}

		// The preview image is chosen in order: picUrl first; then, for type "pic", the detail
		// model as a path string or as the first item of a list; otherwise the image is hidden.
		// For example, a detail model ["a.jpg","b.jpg"] previews a.jpg.
		if (model.getPicUrl() != null) {
			ImageLoadUtil.INSTANCE.load(activity, model.getPicUrl(), to_share_img, R.mipmap.image_bg);
		} else if ("pic".equals(model.getType())) {
			Object detailModel = model.getDetailModel();
			String picPath = detailModel instanceof String ? (String) detailModel
					: detailModel instanceof List ? (String) ((List) detailModel).get(0) : null;
			// Glide skips both memory and disk cache, so the local picture is read again each time
			// this popup opens.
			Glide.with(activity).asBitmap().load(picPath).placeholder(R.mipmap.image_bg).error(R.mipmap.image_bg)
					.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(to_share_img);
		} else {
			to_share_img.setVisibility(View.GONE);
		}

		// A null type hides the play button. A "video" fowradType below can still show it.
		if (model.getType() == null) {
			to_share_play_button.setVisibility(View.GONE);
		}

		// fowradType sets the label for forwarded chat content. The text and map kinds pass the
		// content through emotions2String before it is shown.
		if (model.getFowradType() != null) {
			if ("text".equals(model.getFowradType())) {
				to_share_play_button.setVisibility(View.GONE);
				share_pop_contend.setVisibility(View.VISIBLE);
				share_pop_contend.setText(SystemEmotionUtils.emotions2String(model.getContend(), activity));
			} else if ("video".equals(model.getFowradType())) {
				to_share_play_button.setVisibility(View.VISIBLE);
			} else if ("map".equals(model.getFowradType())) {
				to_share_play_button.setVisibility(View.GONE);
				share_pop_contend.setVisibility(View.VISIBLE);
				share_pop_contend.setText("[位置]" + SystemEmotionUtils.emotions2String(model.getContend(), activity));
			} else if ("self_card".equals(model.getFowradType())) {
				to_share_play_button.setVisibility(View.GONE);
				share_pop_contend.setVisibility(View.VISIBLE);
				share_pop_contend.setText("[名片]" + model.getContend());
			} else if ("file".equals(model.getFowradType())) {
				share_pop_contend.setText("[文件]" + title);
			}
		}

		// A type of card or personalCard casts detailModel to ForwardCardEntity or
		// ForwardPersonalCardEntity, so the model must carry that exact type. A card line is
		// filled from a string resource with the friend's user id and nickname and capped at one
		// line.
		if ("card".equals(model.getType())) {
			rl_ima.setVisibility(View.GONE);
			to_share_play_button.setVisibility(View.GONE);
			share_pop_contend.setVisibility(View.VISIBLE);
			UserInfo friendCard = ((ForwardCardEntity) model.getDetailModel()).getFriendCard();
			share_pop_contend.setText(String.format(NewApplication.instance.getString(R.string.show_friend_card),
					friendCard.getUserid(), friendCard.getNickname()));
			share_pop_contend.setMaxLines(1);
		} else if ("personalCard".equals(model.getType())) {
			rl_ima.setVisibility(View.GONE);
			to_share_play_button.setVisibility(View.GONE);
			share_pop_contend.setVisibility(View.VISIBLE);
			share_pop_contend.setText("[名片] "
					+ ((ForwardPersonalCardEntity) model.getDetailModel()).getSelfCard().getRealName());
			share_pop_contend.setMaxLines(1);
		} else if ("forward".equals(model.getType()) && model.getDetailModel() instanceof List) {
			to_share_play_button.setVisibility(View.GONE);
			share_pop_contend.setVisibility(View.VISIBLE);
			share_pop_contend.setText(String.format("[消息转发]共%d条消息",
					Integer.valueOf(((List) model.getDetailModel()).size())));
		}
		// Forces a redraw after the visibility and text changes made above.
		pop.invalidate();

		share_to_confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The popup closes before either branch runs, so the success popup and the
				// callback both start with it already gone.
				popWindow.dismiss();
				// The success branch neither saves the typed comment nor calls shareToInterface.
				// Its return choice finishes this activity and then runs shareFinish. Its stay
				// choice runs shareFinish and then opens HomeActivity.
				if (falg) {
					EventBusUtils.getInstance().post(new LiveEventMsg.shareSucess(transForObj));
					ShareSuccessPopUtils.show(activity, onView, "留在云说",
							new ShareSuccessPopUtils.ShareClickListener() {

						@Override
						public void returnListener() {
							activity.finish();
							shareFinish();
						}

						@Override
						public void stayListener() {
							shareFinish();
							Intent intent = new Intent(activity, HomeActivity.class);
							activity.startActivity(intent);
						}
					});
				} else {
					// The comment is stored before sucessTo runs, so it is already in place during
					// that callback.
					LeaveComments = leave_comments.getText().toString();
					shareToInterface.sucessTo(transForObj);
				}
			}
		});

		share_to_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel dismisses the popup and tells the interface, and LeaveComments is left
				// unchanged.
				popWindow.dismiss();
				shareToInterface.cancel();
			}
		});
	}
	
	public static void shareSms(Activity activity,String text){
		// Opens the SMS composer through an smsto: intent with text in the sms_body extra. With a
		// null activity it starts from the application instance instead.
		Intent intent = new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:"));
		intent.putExtra("sms_body",text);
		if(activity == null){
			NewApplication.instance.startActivity(intent);
		}else{
			activity.startActivity(intent);
		}
	}
	

	public static void shareToCircle(Activity activity, ShareUrlModel shareModel) {
		// A logged-out user is sent to LoginActivity with the model as the transferObj extra under
		// CIRCLE_LOGIN, and the method returns without sharing.
		if (!NewApplication.instance.isLogin()) {
			Intent i = new Intent(activity, LoginActivity.class);
			i.putExtra("transferObj", shareModel);
			activity.startActivityForResult(i, CIRCLE_LOGIN);
			return;
		}
		// A "pic" type only shows a toast. Every other type goes to the circle release screen.
		if("pic".equals(shareModel.getType())){
			ToastTools.show(activity, "暂不支持");
		}else{
			shareToCircleLogined(activity, shareModel);
		}

	}

	//分享到的圈子
	public static void shareToCircleLogined(Activity activity, ShareUrlModel shareModel) {
		// Only title, url and picUrl are copied into the CircleLinkVo, and relationType selects
		// the target on CircleReleaseActivity. Content, type and detailModel are not carried over.
		CircleLinkVo vo = new CircleLinkVo();
		vo.setShareTitle(shareModel.getTitle());
		vo.setShareUrl(shareModel.getUrl());
		vo.setCoverUrl(shareModel.getPicUrl());
		CircleReleaseActivity.startToShare(activity, vo,shareModel.getRelationType());
	}

	//分享到系统
	public static void shareSystem(Activity activity,String text){

		// Sends text as plain text through a chooser. With a null activity the chooser is started
		// from the application instance.
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		shareIntent.setType("text/plain");//设置分享内容的类型
		if(activity == null){
			NewApplication.instance.startActivity(Intent.createChooser(shareIntent, "分享到"));
		}else{
			activity.startActivity(Intent.createChooser(shareIntent, "分享到"));
		}
	}
	//分享到系统——包括文本和图片
	public static void shareSystemMsg(final Activity activity,final ShareUrlModel model) throws IOException {
		// The download and the file write run on a new thread, and the share intent is built back
		// on the UI thread through runOnUiThread. The image is written to a temp JPEG under
		// tmpImage in the external cache dir and shared along with the title and content.
		new Thread(new Runnable() {

			@Override
			public void run() {
				//首先将图片文件存入临时文件（用于分享）
				File f= new File(activity.getExternalCacheDir().getAbsolutePath() + "/tmpImage/");
				// mkdir makes only the tmpImage level, inside the cache directory that
				// getExternalCacheDir returns.
				if (!f.exists() && !f.isDirectory()) {
					f.mkdir();
				}
				try {
					// The temp file exists before the download starts. If the download gives null,
					// saveBitmapFile writes nothing and the file stays zero bytes.
					final File tempFile = File.createTempFile("mytempfile", ".jpg", f);
					//获取图片
					Bitmap bitmap = getBitMBitmap(model.getPicUrl());
					//将图片保存为文件
					saveBitmapFile(bitmap, tempFile);

					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							//开启分享功能
							Intent imageIntent = new Intent(Intent.ACTION_SEND);
							// The image is attached only when the temp file is a non-empty regular
							// file. After a failed download, the subject and text are still
							// shared.
							if (tempFile != null && tempFile.exists() && tempFile.isFile() && tempFile.length() > 0) {
								//设置分享内容的类型
								imageIntent.setType("image/jpg");
								//添加分享内容
								imageIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.example.com.belviro.fileprovider", tempFile));
							}
							imageIntent.putExtra(Intent.EXTRA_SUBJECT, model.getTitle());
							imageIntent.putExtra(Intent.EXTRA_TEXT, model.getContend());
							// NEW_TASK is set on the inner intent before it is wrapped by
							// createChooser.
							imageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							activity.startActivity(Intent.createChooser(imageIntent, "分享到85"));
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	//根据图片的url路径获得Bitmap对象
	public static Bitmap getBitMBitmap(String urlpath) {
		// Opens a URLConnection, decodes the stream and returns the Bitmap. It returns null when
		// decoding fails or when any IOException occurs, a malformed URL included. The stream is
		// closed in the finally block even if decoding throws.
		Bitmap map = null;
		try {
			URL url = new URL(urlpath);
			URLConnection conn = url.openConnection();
			conn.connect();
			InputStream in;
			in = conn.getInputStream();
			try {
				map = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return map;
	}
	//将Bitmap转换成文件
	//保存文件到指定路径
	public static void saveBitmapFile(Bitmap bitmap, File file) {
		// A null bitmap returns at once, so the target file is never opened or written.
		if (bitmap == null) {
			return;
		}
		try {
			// Writes a JPEG at quality 100, replacing whatever the file held before.
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分享加载网络图片进行分享 分享它
	 *
	 * @param platformName 平台名称 //微信，QQ，QQZone，WechatMoments，Wechat，Wechat
	 * @param picUrl       加载网络图片
	 */

	public static void sharePic(final String platformName, final String picUrl, final PlatformActionListener listener) {
		// Builds image share params. A picUrl that starts with "http", https included, is sent as
		// a remote image URL, and anything else as a local path. picUrl must be non-null for
		// startsWith. When the platform lookup fails, a toast is shown and the listener is never
		// called.
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setShareType(Platform.SHARE_IMAGE);
		if (picUrl.startsWith("http")) {
			sp.setImageUrl(picUrl);
		} else {
			sp.setImagePath(picUrl);
		}
		// For QZone, title, text and title link are filled in as well, with picUrl as the link.
		if ("QZone".equals(platformName)) {
			sp.setTitle("分享图片");
			sp.setText("分享图片");
			sp.setTitleUrl(picUrl); // 标题的超链接

		}


		// The listener is attached before share(sp), so every result of this share reaches it.
		Platform platform = ShareSDK.getPlatform(platformName);
		if (platform == null) {
			ToastUtils.showShort("获取三方信息异常");
			return;
		}
		platform.setPlatformActionListener(listener);
		// 执行图文分享
		platform.share(sp);
	}

	/**
	 * 分享网页
	 *
	 * @param platformName 平台分享
	 * @param model        分享的网页信息
	 */
	public static void shareURL(String platformName, final ShareUrlModel model, final PlatformActionListener listener) {
		// Without READ_EXTERNAL_STORAGE granted, a settings hint is shown and the method returns,
		// so the listener never hears of this attempt.
		if (ActivityCompat.checkSelfPermission(NewApplication.instance, Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ToastTools.show(NewApplication.instance,"请前往设置-点击应用-点击示例应用-点击权限，开启存储权限");
			return;
		}

		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setShareType(Platform.SHARE_WEBPAGE);


		// The text is the content when it is non-empty, and otherwise the title.
		if (model.contend != null && !model.contend.isEmpty()) {
			sp.setText(model.contend);
		} else {
			sp.setText(model.title);
		}

		// With a null url, a fixed fallback address fills both link fields, and no title or image
		// is set. With a url present, SinaWeibo replaces the text with title followed directly by
		// url, and the other platforms get title and url as separate fields.
		if (model.url == null) {
			sp.setUrl("http://share.example");
			sp.setTitleUrl("http://share.example");
		} else {
			if ("SinaWeibo".equals(platformName)) {
				sp.setText(model.title + model.url);
			} else {
				sp.setTitle(model.title);
				sp.setUrl(model.url);
			}
			// The image URL and title link are set only in the url branch, for every platform.
			sp.setImageUrl(model.picUrl);
			sp.setTitleUrl(model.url); // 标题的超链接
		}

		// The platform is looked up by name after the params are ready. A null result shows a
		// toast and returns without sharing.
		Platform platform = ShareSDK.getPlatform(platformName);
		if (platform == null) {
			ToastUtils.showShort("获取三方信息异常");
			return;
		}
		platform.setPlatformActionListener(listener);
		// 执行图文分享
		platform.share(sp);
	}

	/**
	 * Share payload passed between screens. It is Serializable so it can go into an Intent extra,
	 * as shareToCircle does, and any detailModel it carries must also be serializable for that to
	 * work. type selects the preview and the circle behaviour, and fowradType selects the forward
	 * label in shareToRevision.
	 */
	public static class ShareUrlModel implements Serializable {
		private String title;
		private String url;
		private String picUrl;
		private String contend;
		private String shareType;
		private String price;
		private String type;
		private String fowradType;//forwardObjType
		/**
		 * Passed to CircleReleaseActivity.startToShare. It stays 0 unless setRelationType is
		 * called.
		 */
		private int relationType;
		private String localFilePath;
		
		/**
		 * Type-dependent payload. Depending on type it holds a path string or a list for "pic", a
		 * ForwardCardEntity for "card", a ForwardPersonalCardEntity for "personalCard", or a List
		 * for "forward".
		 */
		private Object detailModel;
		
		/**
		 * Leaves detailModel, price, fowradType, localFilePath and relationType at their defaults.
		 */
		public ShareUrlModel(String title, String url, String picUrl, String contend, String shareType,String type) {
			super();
			this.url = url;
			this.title = title;
			this.picUrl = picUrl;
			this.contend = contend;
			this.shareType = shareType;
			this.type = type;
		}


		/**
		 * Sets only detailModel and type, so title, url, picUrl and contend start as null. With
		 * both title and content empty, the confirm popup shows its image area.
		 */
		public ShareUrlModel(Object detailModel, String type) {
			super();
			this.detailModel = detailModel;
			this.type = type;
		}

		public String getFowradType() {
			return fowradType;
		}

		public void setFowradType(String fowradType) {
			this.fowradType = fowradType;
		}

		public int getRelationType() {
			return relationType;
		}

		public void setRelationType(int relationType) {
			this.relationType = relationType;
		}

		/**
		 * Puts the title in brackets when it is non-empty, and otherwise the content, then adds a
		 * space, the url and a fixed suffix. A null content or url is written as "null". For
		 * example, title "Sale" and url "/p/1" give text that starts with "【Sale】 /p/1 ".
		 */
		@Override
		public String toString() {
			String text ="";
			if(this.title!=null&&!this.title.isEmpty()){
				text="【"+this.title+"】 "+url+" (分享@示例应用客户端)";
			}else{
				text="【"+contend+"】 "+url+" (分享@示例应用客户端)";				
			}
			return text;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public String getContend() {
			return contend;
		}

		public void setContend(String contend) {
			this.contend = contend;
		}

		public String getShareType() {
			return shareType;
		}

		public void setShareType(String shareType) {
			this.shareType = shareType;
		}

		public Object getDetailModel() {
			return detailModel;
		}

		public void setDetailModel(Object detailModel) {
			this.detailModel = detailModel;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getLocalFilePath() {
			return localFilePath;
		}

		public void setLocalFilePath(String localFilePath) {
			this.localFilePath = localFilePath;
		}

	}

	// 本地进行分享

	public static void shareHMToPrivate(Context mContext, PrivateChatShare privateChatShare) {
		// Converts the private-chat share into the common ComChatShare form through covert and
		// opens it through SystemNoticeUrlTools.openShareHM. The overloads below differ only in
		// the source type they convert.
		ComChatShare privateChatShareCom = new ComChatShare();
		ComChatShare comChatShare = privateChatShareCom.covert(privateChatShare);
		SystemNoticeUrlTools.openShareHM(mContext, comChatShare);
	}

	public static void shareHMToPrivate(Context mContext, GoodLinkEntity goodLinkEntity) {
		// Same path for a goods link: covert to ComChatShare, then openShareHM.
		ComChatShare comChatShare = new ComChatShare().covert(goodLinkEntity);
		SystemNoticeUrlTools.openShareHM(mContext, comChatShare);
	}

	public static void shareHMToGroup(Context mContext, GroupChatShare groupChatShare) {
		ComChatShare privateChatShareCom = new ComChatShare();
		// Same path for a group-chat share.
		ComChatShare comChatShare = privateChatShareCom.covert(groupChatShare);
		SystemNoticeUrlTools.openShareHM(mContext, comChatShare);
	}

	//私聊发送分享消息
	public static void sendPriateShareMessage(ShareActivity activity, ShareUrlModel model,
											  ContactPersonFriend contactPersonFriend) {
		// Shows a progress dialog held on the activity's sfProgrssDialog field, then builds one
		// private share message from the model and the friend and sends it through MessageContext.
		// The model url fills both the titleurl and url fields.
		activity.sfProgrssDialog = SFProgrssDialog.createProgrssDialog(activity);
		activity.sfProgrssDialog.showCustomProgrssDialog("");
		ChatEntity chatEntity = new PrivateChatShare.Builder()
				.imageurl(model.getPicUrl())
				.title(model.getTitle())
				.text(model.getContend())
				.titleurl(model.getUrl())
				.url(model.getUrl())
				.sharetype(model.getShareType())
				.friendName(contactPersonFriend.getFriendName())
				.friendHeadPic(contactPersonFriend.getImgUrl())
				.markName(contactPersonFriend.getMarkName())
				.subType(EnumLocalMessageType.SHARE)
				.messageType(EnumLocalMessageType.MESSAGE_PRIVATE)
				.build();
		MessageContext.INSTANCE.sendMessage(chatEntity);
	}

	//向多个好友发送分享消息
	public static void sendPriateShareMessages(ShareUrlModel model,
											   Collection<ContactPersonFriend>
													   contactPersonFriends) {
		// Builds one private share entity per friend, each tagged SHARE and MESSAGE_PRIVATE, and
		// sends them as one batch with no progress dialog. An empty collection sends an empty
		// list.
		List<ChatEntity> entities = new ArrayList();
		for (ContactPersonFriend contactPersonFriend : contactPersonFriends) {
			ChatEntity chatEntity = new PrivateChatShare.Builder()
					.imageurl(model.getPicUrl())
					.title(model.getTitle())
					.text(model.getContend())
					.titleurl(model.getUrl())
					.url(model.getUrl())
					.sharetype(model.getShareType())
					.friendName(contactPersonFriend.getFriendName())
					.friendHeadPic(contactPersonFriend.getImgUrl())
					.markName(contactPersonFriend.getMarkName())
					.subType(EnumLocalMessageType.SHARE)
					.messageType(EnumLocalMessageType.MESSAGE_PRIVATE)
					.build();
			entities.add(chatEntity);
		}
		MessageContext.INSTANCE.sendMessages(entities);
	}

	public static void sendGroupShareMessage(ShareActivity activity, ShareUrlModel model,
											 GroupEntivity groupEntivity){
		// Same flow as the private send for a single group. The message type is
		// EnumLocalMessageType.valueOf of the group type, so that string must exactly match an
		// enum constant name, or valueOf throws IllegalArgumentException.
		activity.sfProgrssDialog = SFProgrssDialog.createProgrssDialog(activity);
		activity.sfProgrssDialog.showCustomProgrssDialog("");
		ChatEntity chatEntity = new GroupChatShare.Builder()
				.imageurl(model.getPicUrl())
				.title(model.getTitle())
				.text(model.getContend())
				.titleurl(model.getUrl())
				.url(model.getUrl())
				.sharetype(model.getShareType())
				.groupName(groupEntivity.getGroupName())
				.groupId(groupEntivity.getGroupId())
				.groupHeadPic(groupEntivity.getGroupPic())
				.subType(EnumLocalMessageType.SHARE)
				.messageType(EnumLocalMessageType.valueOf(groupEntivity.getGroupType()))
				.build();
		MessageContext.INSTANCE.sendMessage(chatEntity);
	}
	public static void sendGroupShareMessages(ShareUrlModel model,
											  Collection<GroupEntivity>
													  groupEntivitys) {
		// Batch form for groups. Every entity takes its message type from its own group through
		// valueOf, and all are sent with one sendMessages call.
		List<ChatEntity> entities = new ArrayList();
		for (GroupEntivity groupEntivity : groupEntivitys) {
			ChatEntity chatEntity = new GroupChatShare.Builder()
					.imageurl(model.getPicUrl())
					.title(model.getTitle())
					.text(model.getContend())
					.titleurl(model.getUrl())
					.url(model.getUrl())
					.sharetype(model.getShareType())
					.groupName(groupEntivity.getGroupName())
					.groupId(groupEntivity.getGroupId())
					.groupHeadPic(groupEntivity.getGroupPic())
					.subType(EnumLocalMessageType.SHARE)
					.messageType(EnumLocalMessageType.valueOf(groupEntivity.getGroupType()))
					.build();
			entities.add(chatEntity);
		}
		MessageContext.INSTANCE.sendMessages(entities);
	}

	public static void startToViewActivity(Context context, StartEnttiy startEnttiy){
		// Opens a screen chosen by the entity's type, reading the needed id from parsParams. For
		// showStore and showGoods, a missing id shows a toast and stops.
		if("showStore".equals(startEnttiy.getType())){
			String storeId = startEnttiy.parsParams().get("storeId");
			if(storeId == null){
				ToastTools.show(context, "输入参数不能为空");
				return;
			}
			ShopFrontPageActivity.start(context, storeId);
		}else if("showGoods".equals(startEnttiy.getType())){
			String pid = startEnttiy.parsParams().get("pid");
			if(pid == null){
				ToastTools.show(context,"输入参数不能为空");
				return;
			}
			// pid must be a decimal integer, or Integer.valueOf throws NumberFormatException. For
			// example, "42" becomes product id 42 on the ProductInfo passed to
			// GoodsDetailActivity.
			Integer pids = Integer.valueOf(pid);
			ProductInfo info = new ProductInfo();
			info.setProductId(pids);
			GoodsDetailActivity.start(context,info);
		}else if("addShopcar".equals(startEnttiy.getType())){
			
		}else if("buyGoods".equals(startEnttiy.getType())){
			
		}
	}

	/**
	 * html特殊字符转换
	 * @param shareUrlModel
	 */
	public static void unescapeHtmlModel(ShareUrlModel shareUrlModel){
		// Changes the model in place; null or empty fields are left alone. For example, "A &amp;
		// B" becomes "A & B".
		if (!TextUtils.isEmpty(shareUrlModel.getTitle())){
			shareUrlModel.setTitle(StringEscapeUtils.unescapeHtml(shareUrlModel.getTitle()));
		}
		if (!TextUtils.isEmpty(shareUrlModel.getContend())){
			shareUrlModel.setContend(StringEscapeUtils.unescapeHtml(shareUrlModel.getContend()));
		}
	}

}
