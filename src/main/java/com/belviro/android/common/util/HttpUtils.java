/*
 * Sends xUtils HTTP GET and POST requests, parses each JSON response with Gson into a class or
 * TypeToken type chosen by the caller, and hands the outcome to a JsonInterface listener. Before
 * sending, most methods read the session ticket from NewApplication and attach it as an SSOID
 * query parameter, and some also attach it as a Cookie header. The GET helpers build their own
 * RequestParams from a URL and always add a fixed "wd" parameter. The POST helpers take prebuilt
 * params, mostly through PostEntity or PostListEntity carriers that also hold the target class,
 * the listener, and a status value passed back so one listener can tell requests apart. The cache
 * variants use CacheCallback, so a listener may be given cached data as well as, or instead of,
 * the network result.
 */
package com.belviro.android.common.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.GetEntity;
import com.belviro.android.common.entity.GetListEntity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.PostListEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CacheCallback;
import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

	private HttpUtils() {
	}

	/**
	 * Lazy-holder singleton: INSTANCE is created once, on the first call, by the JVM's
	 * class-initialization guarantee, without explicit locking; the instance holds no per-request
	 * state.
	 */
	public static HttpUtils getInstance() {
		return HttpUtils.LazyHolder.INSTANCE;
	}

	private static class LazyHolder {
		private static final HttpUtils INSTANCE = new HttpUtils();
	}

	/**
	 * Static, so it is shared by every caller; only the deprecated postEntity(Class,
	 * RequestParams, JsonInterface) assigns it, and each call overwrites it with the handle of
	 * that latest request.
	 */
	public static Callback.Cancelable iscancle;

	/**
	 * 获取JSON字符串
	 * 
	 * @param classObj
	 * @param jsonInterface
	 * @param url
	 */
	@Deprecated
	public void getEntity(final Class classObj, final JsonInterface jsonInterface, String url) {
		// Builds the query from scratch, so callers cannot add their own parameters through this
		// overload.
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		// The ticket is read on every call, so a login or logout takes effect on the next request;
		// with a null ticket the request goes out with no SSOID at all.
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}

		x.http().get(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Object data;
				Gson gson;
				gson = new Gson();
				// The raw Class makes Gson return a plain Object; the listener must cast it to the
				// type it passed in.
				data = gson.fromJson(result, classObj);
				jsonInterface.onReceiveMsg(data);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				jsonInterface.onError(ex);
			}

			@Override
			public void onCancelled(CancelledException cex) {
				jsonInterface.onCancelled(cex);
			}

			@Override
			public void onFinished() {
				jsonInterface.onFinished();
			}
		});
	}

	public void getEntity(final GetEntity getEntity) {
		RequestParams params = new RequestParams(getEntity.getUrl());
		params.addQueryStringParameter("wd", "xUtils");
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}

		x.http().get(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// Logs the whole response body at error level before parsing.
				LogUtil.e(result);
				Object data;
				Gson gson;
				gson = new Gson();
				data = gson.fromJson(result, getEntity.getClassObj());
				// Passes the carrier's status back so one listener shared by several requests can
				// tell which one answered.
				getEntity.getJsonInterface().onReceiveMsg(data, getEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				getEntity.getJsonInterface().onError(ex);
			}

			@Override
			public void onCancelled(CancelledException cex) {
				getEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				getEntity.getJsonInterface().onFinished();
			}
		});
	}

	public void getCacheEntity(final GetEntity getEntity) {

		RequestParams params = new RequestParams(getEntity.getUrl());
		params.addQueryStringParameter("wd", "xUtils");
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}

		// CacheCallback lets xUtils offer a stored copy of an earlier response through onCache
		// before or instead of the network reply.
		x.http().get(params, new CacheCallback<String>() {

			@Override
			public boolean onCache(String result) {
				Object data;
				Gson gson;

				gson = new Gson();

				data = gson.fromJson(result, getEntity.getClassObj());
				getEntity.getJsonInterface().onReceiveMsg(data, getEntity.getStatus());

				return false;
			}

			@Override
			public void onSuccess(String result) {

				Object data;
				Gson gson;

				gson = new Gson();

				data = gson.fromJson(result, getEntity.getClassObj());
				getEntity.getJsonInterface().onReceiveMsg(data, getEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Unlike getEntity, the error is reported together with the carrier's status.
				getEntity.getJsonInterface().onError(ex, getEntity.getStatus());
			}

			@Override
			public void onCancelled(CancelledException cex) {
				getEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				getEntity.getJsonInterface().onFinished();
			}
		});
	}

	@Deprecated
	public void getCacheEntity(final Class classObj, final JsonInterface jsonInterface, String url,
                               final Context context) {

		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}

		// Same cache flow as getCacheEntity(GetEntity), but the listener gets no status value with
		// either data or errors.
		x.http().get(params, new CacheCallback<String>() {
			private String result;

			@Override
			public boolean onCache(String result) {
				Object data;
				Gson gson;
				this.result = result;
				gson = new Gson();
				data = gson.fromJson(result, classObj);
				jsonInterface.onReceiveMsg(data);

				return false;
			}

			@Override
			public void onSuccess(String result) {

				Object data;
				Gson gson;
				this.result = result;
				gson = new Gson();
				data = gson.fromJson(result, classObj);
				jsonInterface.onReceiveMsg(data);

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				jsonInterface.onError(ex);
			}

			@Override
			public void onCancelled(CancelledException cex) {
				jsonInterface.onCancelled(cex);
			}

			@Override
			public void onFinished() {
				jsonInterface.onFinished();
			}
		});
	}


	/**
	 * 获取JSON字符串列表
	 * 
	 * @param listEntity
	 */
	public void getList(final GetListEntity listEntity) {

		RequestParams params = new RequestParams(listEntity.getUrl());
		params.addQueryStringParameter("wd", "xUtils");
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		x.http().get(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Gson gson;
				List<?> data;
				gson = new Gson();
				// The TypeToken keeps the generic element type, so Gson builds list elements of
				// the real class rather than generic maps.
				data = gson.fromJson(result, listEntity.getToken().getType());
				listEntity.getJsonInterface().onReceiveMsg(data);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				listEntity.getJsonInterface().onError(ex);

			}

			@Override
			public void onCancelled(CancelledException cex) {
				// Uses the application context from x.app(), so the toast needs no Activity; it
				// appears on every cancellation before the listener is told.
				Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG).show();
				listEntity.getJsonInterface().onCancelled(cex);

			}

			@Override
			public void onFinished() {
				listEntity.getJsonInterface().onFinished();
			}
		});
	}


	public void getCacheList(final GetListEntity listEntity) {

		// List counterpart of getCacheEntity(GetEntity): onCache returns false, so cached and then
		// network lists may both reach the listener, neither with a status.
		RequestParams params = new RequestParams(listEntity.getUrl());
		params.addQueryStringParameter("wd", "xUtils");
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		x.http().get(params, new CacheCallback<String>() {

			@Override
			public boolean onCache(String result) {
				Gson gson;
				List<?> data;

				gson = new Gson();
				data = gson.fromJson(result, listEntity.getToken().getType());
				listEntity.getJsonInterface().onReceiveMsg(data);

				return false;
			}

			@Override
			public void onSuccess(String result) {
				Gson gson;
				List<?> data;

				gson = new Gson();
				data = gson.fromJson(result, listEntity.getToken().getType());
				listEntity.getJsonInterface().onReceiveMsg(data);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				listEntity.getJsonInterface().onError(ex);

			}

			@Override
			public void onCancelled(CancelledException cex) {
				Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG).show();
				listEntity.getJsonInterface().onCancelled(cex);

			}

			@Override
			public void onFinished() {
				listEntity.getJsonInterface().onFinished();
			}
		});
	}

	@Deprecated
	public void getList(final TypeToken<? extends Object> token, final JsonInterface jsonInterface, String url) {
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
			// Only this overload also sends the ticket as a Cookie header.
			params.addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
			// Turns off xUtils' own cookie handling, which leaves the Cookie header added above as
			// the cookie the request carries.
			params.setUseCookie(false);
			// The Content-Type header is added only when a ticket exists; without one the request
			// carries none of these extra headers.
			params.addHeader("Content-Type", "application/json;charset=UTF-8");
		}
		x.http().get(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Gson gson;
				List<?> data;
				gson = new Gson();
				data = gson.fromJson(result, token.getType());
				jsonInterface.onReceiveMsg(data);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				jsonInterface.onError(ex);

			}

			@Override
			public void onCancelled(CancelledException cex) {
				Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG).show();
				jsonInterface.onCancelled(cex);

			}

			@Override
			public void onFinished() {
				jsonInterface.onFinished();
			}
		});
	}

	/**
	 * 获取JSON字符串列表
	 * 
	 * @param token
	 * @param jsonInterface
	 * @param url
	 */
	public void getCacheList(final TypeToken<? extends Object> token, final JsonInterface jsonInterface, String url) {

		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		x.http().get(params, new CacheCallback<String>() {
			private String result;

			@Override
			public boolean onCache(String result) {
				Gson gson;
				List<?> data;
				Log.i("tag11", "cache");

				gson = new Gson();
				// Parsing uses the TypeToken's generic type, so elements keep their declared
				// class.
				data = gson.fromJson(result, token.getType());
				jsonInterface.onReceiveMsg(data);

				// Returning true, unlike the other cache methods, trusts the cached copy: when one
				// exists the listener gets only that data and the network refresh is not
				// delivered.
				return true;
			}

			@Override
			public void onSuccess(String result) {
				Gson gson;
				List<?> data;
				Log.i("tag11", "success");

				gson = new Gson();
				data = gson.fromJson(result, token.getType());
				jsonInterface.onReceiveMsg(data);

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				jsonInterface.onError(ex);

			}

			@Override
			public void onCancelled(CancelledException cex) {
				Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG).show();
				jsonInterface.onCancelled(cex);

			}

			@Override
			public void onFinished() {
				jsonInterface.onFinished();
			}
		});
	}

	/**
	 * POST提交json字符串
	 * 
	 * @param classObj 自定义数据实体类
	 * @param params 封装数据
	 * @param jsonInterface
	 */
	@Deprecated
	public void postEntity(final Class classObj, RequestParams params, final JsonInterface jsonInterface) {

		// The ticket goes out twice, as a query parameter and as a Cookie header, and only when
		// both the ticket and params are non-null.
		if (NewApplication.instance.getTicketKey() != null && params != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
			params.addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
		}
		// Keeps the returned handle in the shared static field, so a caller can cancel this
		// request later through it.
		iscancle = x.http().post(params, new CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
				Log.e("Http-Result::", result);
				Object data;
				Gson gson;
				GsonBuilder builder = new GsonBuilder();
				// Date fields in the response are read with this pattern; the plain Gson used by
				// the GET helpers has no such setting.
				builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
				gson = builder.create();
				data = gson.fromJson(result, classObj);
				jsonInterface.onReceiveMsg(data);

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				jsonInterface.onError(ex);

			}

			@Override
			public void onCancelled(CancelledException cex) {
				jsonInterface.onCancelled(cex);

			}

			@Override
			public void onFinished() {
				jsonInterface.onFinished();

			}

		});
	}



	/**
	 * Static fire-and-forget POST: it attaches the ticket like the other POSTs, but every callback
	 * is empty, so the response, errors and cancellation are all discarded.
	 */
	public static void postEntity(RequestParams params) {

		if (NewApplication.instance.getTicketKey() != null && params != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
			params.addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
		}
		x.http().post(params, new CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}

		});
	}

	/**
	 * POST提交
	 * 
	 * @param postEntity
	 */
	public void postEntity(final PostEntity postEntity) {

		// Adds the ticket to the carrier's own params object, so the change persists on it;
		// posting the same PostEntity again adds the parameter and header again.
		if (NewApplication.instance.getTicketKey() != null && postEntity.getParams() != null) {
			postEntity.getParams().addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
			postEntity.getParams().addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
		}
		x.http().post(postEntity.getParams(), new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Log.i("result", result);
				// Logs the arrival time in milliseconds, for comparing against a send time logged
				// elsewhere.
				Log.i("startTime", "" + System.currentTimeMillis());
				Object data;
				Gson gson;
				GsonBuilder builder = new GsonBuilder();
				builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
				gson = builder.create();
				// The carrier's class sets the result type; the status travels with the data so a
				// shared listener can route it.
				data = gson.fromJson(result, postEntity.getClassObj());
				postEntity.getJsonInterface().onReceiveMsg(data, postEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Appending "" turns a null exception message into the text "null", so the logged
				// message is never null.
				Log.i("result", ex.getMessage() + "");
				postEntity.getJsonInterface().onError(ex, postEntity.getStatus());
			}

			@Override
			public void onCancelled(CancelledException cex) {
				postEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				postEntity.getJsonInterface().onFinished();

			}

		});
	}

	/**
	 * POST提交
	 * 
	 * @param postEntity
	 */
	public void postEntityNoCookie(final PostEntity postEntity) {
		Log.e("sss","dddddddddd");
		// Sends the carrier's params exactly as given: no SSOID query parameter or Cookie header
		// is added here, whatever the ticket state.
		x.http().post(postEntity.getParams(), new CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
				Log.i("result", result);
				Log.i("startTime", "" + System.currentTimeMillis());
				Object data;
				Gson gson;
				GsonBuilder builder = new GsonBuilder();
				builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
				gson = builder.create();
				data = gson.fromJson(result, postEntity.getClassObj());
				postEntity.getJsonInterface().onReceiveMsg(data, postEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.i("result", ex.getMessage() + "");
				postEntity.getJsonInterface().onError(ex, postEntity.getStatus());
			}

			@Override
			public void onCancelled(CancelledException cex) {
				postEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				postEntity.getJsonInterface().onFinished();

			}

		});
	}


	/**
	 * POST提交
	 *
	 * @param postEntity
	 */
	public void postEntity(final PostEntity postEntity, final JsonDeserializer jsonDeserializer) {
		Log.e("sss","dddddddddd");
		if (NewApplication.instance.getTicketKey() != null && postEntity.getParams() != null) {
			postEntity.getParams().addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
			postEntity.getParams().addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
		}
		x.http().post(postEntity.getParams(), new CommonCallback<String>() {

			@Override
			public void onSuccess(String result) {
				Object data;
				Gson gson;
				GsonBuilder builder = new GsonBuilder();
				// The caller's deserializer is registered only for the top-level target class, so
				// it controls how that object is built while nested types use Gson defaults.
				builder.registerTypeAdapter(postEntity.getClassObj(),jsonDeserializer);
				// serializeNulls only affects JSON that Gson writes; the parsing below is
				// unchanged by it.
				builder.serializeNulls();
				// No date pattern is set on this builder, so Date fields use Gson's default
				// parsing instead of the pattern used by the other POST helpers.
				gson = builder.create();
				data = gson.fromJson(result, postEntity.getClassObj());
				postEntity.getJsonInterface().onReceiveMsg(data, postEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				postEntity.getJsonInterface().onError(ex, postEntity.getStatus());
			}

			@Override
			public void onCancelled(CancelledException cex) {
				postEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				postEntity.getJsonInterface().onFinished();

			}

		});
	}

	/**
	 * 获取JSON缓存字符串
	 * 
	 * @param postEntity
	 */
	public void postCacheEntity(final PostEntity postEntity) {

		// Only the query parameter is added here; no Cookie header is sent with cached POSTs.
		if (NewApplication.instance.getTicketKey() != null && postEntity.getParams() != null) {
			postEntity.getParams().addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		x.http().post(postEntity.getParams(), new CacheCallback<String>() {
			@Override
			public boolean onCache(String result) {
				LogUtils.e(result);
				Object data;
				Gson gson;
				GsonBuilder builder = new GsonBuilder();
				builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
				gson = builder.create();
				data = gson.fromJson(result, postEntity.getClassObj());
				postEntity.getJsonInterface().onReceiveMsg(data, postEntity.getStatus());

				// Returning false keeps the network request going, so the listener may get the
				// cached object and then the fresh one, both with the same status.
				return false;
			}

			@Override
			public void onSuccess(String result) {

				Object data;
				Gson gson;
				GsonBuilder builder = new GsonBuilder();
				builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
				gson = builder.create();
				data = gson.fromJson(result, postEntity.getClassObj());
				postEntity.getJsonInterface().onReceiveMsg(data, postEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Errors on this path reach the listener without the status, unlike
				// postEntity(PostEntity).
				postEntity.getJsonInterface().onError(ex);
			}

			@Override
			public void onCancelled(CancelledException cex) {
				postEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				postEntity.getJsonInterface().onFinished();
			}

		});
	}

	/**
	 * POST提交获取List对象
	 * 
	 * @param postListEntity
	 */
	public void postList(final PostListEntity postListEntity) {
		if (NewApplication.instance.getTicketKey() != null && postListEntity.getParams() != null) {
			postListEntity.getParams().addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		x.http().post(postListEntity.getParams(), new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Gson gson;
				List<?> data;
				gson = new Gson();
				// Parses through the carrier's TypeToken so the list elements get their declared
				// type; the status is passed on success but not on error.
				data = gson.fromJson(result, postListEntity.getToken().getType());
				postListEntity.getJsonInterface().onReceiveMsg(data, postListEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				postListEntity.getJsonInterface().onError(ex);
			}

			@Override
			public void onCancelled(CancelledException cex) {
				postListEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				postListEntity.getJsonInterface().onFinished();
			}

		});
	}

	/**
	 * 新商城JSON提交
	 * 
	 * @param postEntity
	 */
	public void newPostEntity(final PostEntity postEntity) {

		if (NewApplication.instance.getTicketKey() != null && postEntity.getParams() != null) {
			NewApplication.instance.getTicketKey();
			postEntity.getParams().addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		x.http().post(postEntity.getParams(), new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Log.e("result", result);
				Gson gson;
				GsonBuilder builder = new GsonBuilder();
				builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
				gson = builder.create();
				// The body is parsed twice: first into MallBaseData only to read its state and
				// message, then again below into the caller's class.
				MallBaseData commonData = gson.fromJson(result, MallBaseData.class);
				// A state of -1 means the server rejected the request: its stateInfo text is shown
				// as a toast with the carrier's context, and the method returns, so the listener
				// gets no data, only onFinished. Any other state, for example 0 or 1, continues to
				// the second parse.
				if (commonData.getState() == -1) { // 请求错误
					ToastTools.show(postEntity.getContext(), commonData.getStateInfo());
					return;
				}
				// The same response string is parsed again into the carrier's class with the same
				// Gson, so the date pattern applies here too.
				Object data = gson.fromJson(result, postEntity.getClassObj());
				postEntity.getJsonInterface().onReceiveMsg(data, postEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("result", "error");
				postEntity.getJsonInterface().onError(ex, postEntity.getStatus());
			}

			@Override
			public void onCancelled(CancelledException cex) {
				postEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				postEntity.getJsonInterface().onFinished();

			}

		});
	}

	/**
	 * Posts with the SSOID query parameter only and gives the raw response string to the listener
	 * without parsing, leaving interpretation to the caller.
	 */
	public void strPostEntity(final PostEntity postEntity) {
		if (NewApplication.instance.getTicketKey() != null && postEntity.getParams() != null) {
			postEntity.getParams().addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		x.http().post(postEntity.getParams(), new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// Passes the body as a String, so the listener receives text rather than a parsed
				// object of the carrier's class.
				postEntity.getJsonInterface().onReceiveMsg(result, postEntity.getStatus());
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("result", "error");
				postEntity.getJsonInterface().onError(ex, postEntity.getStatus());
			}

			@Override
			public void onCancelled(CancelledException cex) {
				postEntity.getJsonInterface().onCancelled(cex);
			}

			@Override
			public void onFinished() {
				postEntity.getJsonInterface().onFinished();
			}
		});
	}

}
