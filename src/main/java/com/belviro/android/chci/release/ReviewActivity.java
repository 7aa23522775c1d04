/*
 * Shows a server-rendered preview of a release in a WebView, lets the user swap its display
 * template or upload a custom background, and confirms the release. The Intent carries a PreviewVo
 * and an optional int type; a type of -1, which is also the default when absent, picks the
 * non-news backend module in ReviewPresenter. A template choice from the shared TemplateListPop
 * singleton goes to ReviewPresenter.selectTemplate, after which the preview URL is reloaded and a
 * change event is posted. A picked gallery image is compressed, uploaded and given to the popup as
 * a custom background before that same select call. When a page reaches full progress, thumbnails
 * of local videos are pushed into it through JavaScript, and the page can call back into
 * playVideo.
 */
package com.belviro.android.chci.release;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.event.REReleaseEvent;
import com.belviro.android.chci.release.dto.QuickReleaseDto;
import com.belviro.android.chci.release.text.callback.OnTemplatePopClickLisenter;
import com.belviro.android.chci.release.vo.PreviewVo;
import com.belviro.android.chci.release.vo.QuickVideoVo;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.entity.UpLoadImgEntity;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReviewActivity extends BaseWebViewActivity {

  /**
   * Request code checked in onActivityResult for the custom-background image pick.
   */
  public static final int SELECT_PICTURE = 111;

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.submit)
  TextView mSubmit;
  @BindView(R.id.tv_right_round)
  TextView mTvRightRound;
  @BindView(R.id.web_root)
  FrameLayout webRoot;

  private PreviewVo mPreviewVo;
  private boolean mIfNews;
  /**
   * Raw type extra; -1 when the activity was started without one, and then it is left out of
   * requests.
   */
  private int type;

  /**
   * URL of the most recently uploaded custom background, taken from the first entry of the upload
   * result.
   */
  public String customTemplateBg;

  /**
   * Passing any type other than -1 marks the preview as news, which sends template and completion
   * requests to the other module.
   */
  public static void start(Context context, PreviewVo previewVo, int type) {
    Intent intent = new Intent(context, ReviewActivity.class);
    intent.putExtra("PreviewVo", previewVo);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  /**
   * Without a type extra, initViews reads -1, so requests go to the non-news module and carry no
   * type parameter.
   */
  public static void start(Context context, PreviewVo previewVo) {
    Intent intent = new Intent(context, ReviewActivity.class);
    intent.putExtra("PreviewVo", previewVo);
    context.startActivity(intent);
  }

  @Override
  protected void initViews() {
    super.initViews();
    // mWebView comes from BaseWebViewActivity and is placed into the web_root container here.
    webRoot.addView(mWebView);
    mTvTitle.setText("预览");
    mSubmit.setVisibility(View.GONE);
    mTvRightRound.setVisibility(View.VISIBLE);
    mTvRightRound.setText(R.string.complete_txt);

    // Must be read before initWebview, which loads the preview URL from it, and before the popup
    // is initialised with it.
    mPreviewVo = (PreviewVo) getIntent().getSerializableExtra("PreviewVo");
    type = getIntent().getIntExtra("type", -1);
    mIfNews = type != -1;

    initWebview();

    // The popup is a shared singleton, so it is initialised with this activity here and released
    // in onDestroy.
    TemplateListPop.INSTANCE.init(this, mPreviewVo);
    TemplateListPop.INSTANCE.setTemplateLisenter(new OnTemplatePopClickLisenter() {
      @Override
      public void onTemplateItemClick(PreviewVo previewVo) {
        // Only the style number is copied into the preview; the request itself uses the popup's
        // selected template.
        mPreviewVo.setStyleNum(previewVo.getStyleNum());
        selectTemplate();
      }

      @Override
      public void onSelectCustomClick() {
        // The picked image comes back in onActivityResult under SELECT_PICTURE.
        SelectPicUtils.selectPicLocal(ReviewActivity.this, MimeType.ofImage(), SELECT_PICTURE, 1,true);
      }
    });
  }

  @Override
  protected void initDatas() {
  }

  private void initWebview() {
    //添加js接口
    WebSettings webSettings = mWebView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // Exposes methods of this activity to page scripts under the name webJs; only methods marked
    // @JavascriptInterface, here playVideo, are reachable.
    mWebView.addJavascriptInterface(this, "webJs");
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    webSettings.setAllowFileAccess(true);
    webSettings.setAllowFileAccessFromFileURLs(false);

    mWebView.setWebViewClient(new WebViewClient() {

      public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // A URL that does not contain the preview URL is handed to an external viewer instead of
        // the WebView; if no app can handle it, the exception is only printed.
        if (!str.contains(mPreviewVo.getPreviewUrl())) {
          Intent intent = new Intent();
          intent.setAction(Intent.ACTION_VIEW);
          Uri uri = null;
          // An empty URL leaves the Intent without data.
          if (!TextUtils.isEmpty(str)) {
            uri = Uri.parse(str);
          }
          intent.setData(uri);
          try {
            startActivity(intent);
          } catch (ActivityNotFoundException e) {
            e.printStackTrace();
          }
          return true;
        }

        mWebView.loadUrl(str);
        return false;
      }

      public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
      }

      @Override
      public void onLoadResource(WebView view, String url) {
        //获取webview加载的资源URL
        Log.e("review onLoadResource:", url);
      }
    });

    mWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Injects video thumbnails each time a load reaches 100 percent, including the reloads
        // after a template change.
        if (newProgress == 100) {
          doLoadVideoImg();
        }
      }
    });

    mWebView.loadUrl(mPreviewVo.getPreviewUrl());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the singleton popup's hold on this activity; the upload callback checks isDestroyed
    // for this reason.
    TemplateListPop.INSTANCE.release(this);
    TemplateListPop.INSTANCE.dismiss();
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case SELECT_PICTURE:
        if (resultCode != RESULT_OK) {
          return;
        }
        // Only the first picked path is used; a cancelled or empty pick does nothing.
        List<String> pics = Matisse.obtainPathResult(data);
        if (pics == null || pics.size() == 0) {
          return;
        }
        String path = pics.get(0);
        // The consumer compresses the picked file into the cache folder and then uploads the
        // compressed copy.
        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
          @Override public void accept(Long aLong) throws Exception {
            String compressPath = BitmapUtils.compressFile(ReviewActivity.this, new File(path), getCompressPath());
            uploadImg(compressPath);
          }
        });
        break;

      default:
        break;
    }
  }

  private String getCompressPath() {
    // Compressed images go to a hidden folder under external storage, which SdcardTool checks
    // before use.
    String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.hongmeng/quickRelease";
    SdcardTool.checkCacheDirectory(cacheDir);
    return cacheDir;
  }

  private void uploadImg(String compressPath) {
    ReviewPresenter.uploadTemplateImage(compressPath, new BeanResponseListener<UpLoadImgEntity>() {
      @Override public void onSuccess(UpLoadImgEntity result) {
        // The popup's adapter is released when this activity is destroyed.
        if(isDestroyed()) {
          return;
        }
        List<UpLoadImgEntity.ListResBean> listRes = result.getListRes();
        // An empty result list leaves the current template selection as it was.
        if(listRes == null || listRes.size() == 0) {
          return;
        }
        // The popup then holds the new background, and selectTemplate sends whichever template the
        // popup reports as selected.
        customTemplateBg = listRes.get(0).getFileResult();
        TemplateListPop.INSTANCE.updateCustomBg(customTemplateBg);
        selectTemplate();
      }

      @Override public void onFail(Object msg) {
        ToastUtils.showShort((String) msg);
      }
    });
  }

  private void selectTemplate() {

    // Sends the popup's current choice, not mPreviewVo's style. On success the preview scrolls to
    // the top, reloads, and a ChangeTemplateEvent is posted.
    ReviewPresenter.selectTemplate(type, mIfNews, mPreviewVo.getInfoId(), TemplateListPop.INSTANCE.getSelectedTemplate(), new StringResponseListener() {
      @Override public void onSuccess(String result) {
        mWebView.scrollTo(0, 0);
        mWebView.loadUrl(mPreviewVo.getPreviewUrl());
        EventBusUtils.getInstance().post(new REReleaseEvent.ChangeTemplateEvent());
      }

      @Override public void onFail(Object msg) {
        ToastUtils.showShort((String) msg);
      }
    });
  }


  @OnClick({R.id.iv_back, R.id.tv_right_round, R.id.fl_set_template})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        back();
        break;
      case R.id.fl_set_template:
        TemplateListPop.INSTANCE.show(view, Gravity.BOTTOM);
        break;
      case R.id.tv_right_round:
        // On success this posts a ReviewCompleteEvent carrying type and closes the activity; on
        // failure the message is only logged.
        ReviewPresenter.reviewComplete(type, mIfNews, mPreviewVo.getInfoId(), new StringResponseListener() {
          @Override public void onSuccess(String result) {
            ToastUtils.showShort("发布成功");
            EventBusUtils.getInstance().post(new REReleaseEvent.ReviewCompleteEvent(type));
            finish();
          }

          @Override public void onFail(Object msg) {
            Log.e("onFail", (String) msg);
          }
        });
        break;
    }

  }

  private void doLoadVideoImg() {
    Gson gson = new Gson();
    // With no release entries nothing is built or sent to the page.
    List<QuickReleaseDto> quickReleaseDtos = mPreviewVo.getQuickReleaseDtos();
    if(quickReleaseDtos == null || quickReleaseDtos.size() == 0) {
      return;
    }
    List<QuickVideoVo> quickVideoVos = new ArrayList<QuickVideoVo>();
    for(int idx = 0; idx < quickReleaseDtos.size(); idx ++) {
      QuickReleaseDto quickReleaseDto = quickReleaseDtos.get(idx);
      // release type 2 is a video
      if(quickReleaseDto.getReleaseType() != 2) {
        continue;
      }
      Bitmap videoThumbnail = null;
      try {
        videoThumbnail = ThumbnailUtils.createVideoThumbnail(quickReleaseDto.getLocalPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        String base64Str = BitmapUtils.getImageBase64Src(videoThumbnail);
        QuickVideoVo quickVideoVo = new QuickVideoVo(quickReleaseDto.getNetPath(), quickReleaseDto.getLocalPath(), base64Str);
        quickVideoVos.add(quickVideoVo);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // If no video thumbnail was built, the page script is not called.
    if(quickVideoVos.isEmpty()) {
      return;
    }

    // Double quotes are backslash-escaped before the JSON is placed inside the single-quoted
    // script argument, e.g. {"a":"b"} becomes {\"a\":\"b\"}.
    String replace = gson.toJson(quickVideoVos).replace("\"", "\\\"");
    mWebView.evaluateJavascript("javascript:replaceVideoSrcToLocalUrl('" + replace + "')", new ValueCallback<String>() {
      @Override public void onReceiveValue(String value) {
        Log.e("value", value);
      }
    });
  }

  /**
   * Page script calls this on a background thread, so the player is started on the UI thread, with
   * videoSrc passed as both of its arguments.
   */
  @JavascriptInterface
  public void playVideo(final String videoSrc) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        FullScreenVideoActivity.start(ReviewActivity.this, videoSrc, videoSrc);
      }
    });
  }

  @Override
  public void onBackPressedSupport() {
    super.onBackPressedSupport();
    // back() runs after the base handling; it either steps back in the WebView history or
    // finishes.
    back();
  }

  public void back() {
    // Back steps through the WebView's history first and finishes only when there is none left.
    if(mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      finish();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_review;
  }
}
