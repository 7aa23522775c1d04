/*
 * Edits one article as a reorderable list of paragraphs (type 0 text, 1 image, 2 video) shown
 * under a header with cover, title and add button, followed by a footer view. The content comes
 * from the local draft store under the key "chci", from the presenter when an infoId is passed, or
 * from a reprint event. Picks from the media picker return through onActivityResult; images are
 * compressed and uploaded through the presenter, and upDataItem writes the returned URLs back onto
 * paragraphs matched by local path. The fields layoutPosition and quickReleaseDto record the
 * tapped paragraph, which later results and events act on. Preview posts the article as JSON and
 * opens ReviewActivity on success.
 */
package com.belviro.android.chci.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.event.REReleaseEvent;
import com.belviro.android.chci.release.dto.QuickReleaseDto;
import com.belviro.android.chci.release.event.ReprintArticles;
import com.belviro.android.chci.release.text.NewRichEditAcitivity;
import com.belviro.android.chci.release.vo.OnRecyclerItemClickListener;
import com.belviro.android.chci.release.vo.PreviewVo;
import com.belviro.android.chci.release.vo.ReleaseInfoVo;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.widgets.BottomDialog;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EmojiInputFilter;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.NewReleaseAdapter;
import com.belviro.android.news.db.NewReleasInstance;
import com.belviro.android.news.db.NewReleaseDto;
import com.belviro.android.news.db.NewReleaseTopDto;
import com.belviro.android.news.db.NewReleaseTopInstance;
import com.belviro.android.news.db.NewReleaseVideoDto;
import com.belviro.android.news.db.NewReleaseVideoInstance;
import com.belviro.android.news.entity.MoreFileVo;
import com.belviro.android.news.presenter.NewReleaseContract;
import com.belviro.android.news.presenter.NewReleasePresenter;
import com.belviro.android.news.service.NewReleaseVideoService;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ReleasePop callbacks (releaseText, releaseImage, releaseViedo) and the presenter's success
 * and fail callbacks are the entry points through which new content arrives.
 */
public class QuickReleaseActivity extends BaseActivity<NewReleaseContract.Presenter>
		implements ReleasePop.ReleaseLisner, OnItemDragListener, NewReleaseContract.View {

	@BindView(R.id.qk_back)
	ImageView qkBack;
	@BindView(R.id.qu_reprint)
	TextView quReprint;
	@BindView(R.id.qk_preview)
	TextView qkPreview;
	@BindView(R.id.qk_recyclerview)
	RecyclerView qkRecyclerview;

	/**
	 * These are the request codes given to the picker and matched in onActivityResult. UP_COVER
	 * replaces the cover, and ADD_PICTURE turns the tapped text paragraph into an image.
	 * SEND_VIDEO and SEND_PICTURE insert new paragraphs at layoutPosition.
	 */
	public final static int UP_COVER = 7;//修改文章封面
	public final static int ADD_PICTURE = 8;//修改图片
	public final static int SEND_VIDEO = 9;//选择视频
	public final static int SEND_PICTURE = 10;//选择照片

	private NewReleaseAdapter releaseAdapter;
	private ReleasePop releasePop;

	private ItemTouchHelper mItemTouchHelper;
	private View head;
	private ImageView headCover, headRelease;
	private TextView headChangeCover;
	private EditText headTitle;
	/**
	 * This is the paragraph last tapped in the list. ADD_PICTURE results, result 11, the delete
	 * dialog and modify events from the rich text editor all change this object.
	 */
	private NewReleaseDto quickReleaseDto;
	private CustomAlertDialog deleteParagraphDialog;
	private BottomDialog saveDialog;
	/**
	 * Set when initDatas finds a stored draft; deleteData only clears the store when this is true.
	 */
	private boolean isDb = false;

	/**
	 * Adapter position including the single header view. The tapped paragraph is data index
	 * layoutPosition - 1, and new paragraphs are inserted at data index layoutPosition, right
	 * after it. For example, tapping data index 2 gives 1 + 2 = 3, so remove(2) deletes it and
	 * addData(3, ...) inserts after it; 0 inserts at the top.
	 */
	private int layoutPosition = 0;
	/**
	 * coverNetUrl is the shown cover URL and is sent as picSrc. coverUrl holds the file name of an
	 * uploaded video thumbnail. styleBackground and styleNum are only carried from a loaded draft
	 * into saveRelease and previewRelease.
	 */
	private String infoId, coverUrl, styleBackground,coverNetUrl;
	/**
	 * True once a cover chosen by the user has been uploaded; while true, covers are no longer
	 * derived from paragraphs or cleared on delete.
	 */
	private boolean isEditCover;
	private int styleNum;
	/**
	 * Gates everything in setReleaseInfo except the two style fields.
	 */
	private boolean isPreview = true;// 是否预览

	public static void start(Context context) {
		context.startActivity(new Intent(context, QuickReleaseActivity.class));
	}

	/**
	 * Passing an infoId makes initDatas drop the local draft and load that article from the
	 * presenter instead.
	 */
	public static void start(Context context, String infoId) {
		Intent intent = new Intent(context, QuickReleaseActivity.class);
		intent.putExtra("infoId", infoId);
		context.startActivity(intent);
	}

	/**
	 * The presenter and dialogs are created before the list because the list and header callbacks
	 * use mPresenter, releasePop and the dialogs.
	 */
	@Override
	protected void initViews() {
		mPresenter = new NewReleasePresenter(this);
		initDialog();
		initClick();
		initRecyclerView();
	}

	private void initClick() {
		// ReprintActivity's result arrives later as a ReprintArticles event handled by
		// addReprintData.
		RxViewUtils.aviodDoubleClick(quReprint,new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				ReprintActivity.startActivity("CHCI",QuickReleaseActivity.this);
			}
		});
		// Unlike onBackPressedSupport, an empty article here also wipes both draft tables before
		// finishing, whether or not a draft was loaded.
		RxViewUtils.aviodDoubleClick(qkBack,new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				if (reprintOrSave()) {
					saveDialog.show();
				} else {
					NewReleaseTopInstance.INSTANCE.deleteAllData("chci");
					NewReleasInstance.INSTANCE.deleteAllData("chci");
					finish();
				}
			}
		});
		// The checks run in order: trimmed title, then an uploaded cover URL (a local file is not
		// enough), then at least one paragraph.
		RxViewUtils.aviodDoubleClick(qkPreview,new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				if (TextUtils.isEmpty(headTitle.getText().toString().trim())) {
					ToastTools.show("标题不能为空");
					return;
				}
				if (TextUtils.isEmpty(coverNetUrl)) {
					ToastTools.show("请设置一个封面");
					return;
				}
				if (releaseAdapter.getData().size() == 0) {
					ToastTools.show("内容不能为空");
					return;
				}
				previewRelease();
			}
		});
	}

	private void initDialog() {
		releasePop = new ReleasePop(this);
		releasePop.setmLisner(this);

		// The right button deletes the paragraph at layoutPosition - 1 and then re-derives the
		// cover.
		deleteParagraphDialog =
				new CustomAlertDialog.Builder(this).setTitle("确定删除当前文章段落").setLeftButtonClick(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						deleteParagraphDialog.dismiss();
					}
				}).setLeftButtonColor(getResources().getColor(R.color.c3098fe)).setRightButtonClick(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// With an automatic cover, the cover is dropped if it came from this
						// paragraph's net path. Otherwise, if a video thumbnail name is set, both
						// cover fields are cleared so setHeadCover can choose again.
						if(!isEditCover){//未编辑封面
							if(!TextUtils.isEmpty(quickReleaseDto.getNetPath())&&quickReleaseDto.getNetPath().equals(coverNetUrl)){
								coverNetUrl="";
								ReleaseUitls.loadImages(QuickReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, headCover);
							}else if(!TextUtils.isEmpty(coverUrl)){
								coverUrl="";coverNetUrl="";
								ReleaseUitls.loadImages(QuickReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, headCover);
							}
						}
						// Must stay after the cover check, which reads quickReleaseDto's net path,
						// and before setHeadCover, which has to see the remaining list.
						releaseAdapter.remove(layoutPosition - 1);
						// With no paragraphs left, the insertion point returns to the top and the
						// add popup opens under the header button.
						if (releaseAdapter.getData().size() == 0) {
							layoutPosition = 0;
							releasePop.showDownRelease(headRelease);
							if(!isEditCover){//未编辑封面
								coverUrl="";coverNetUrl="";
								ReleaseUitls.loadImages(QuickReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, headCover);
							}
						}
						// Only picks a new cover when none is set by the user and coverNetUrl is
						// now empty.
						setHeadCover(releaseAdapter.getData());
						// Called for its side effect of showing the reprint button again when the
						// article has become blank.
						reprintOrSave();
						deleteParagraphDialog.dismiss();
					}
				}).cerat();

		// The bottom option discards the stored draft (only if one was loaded) and the top option
		// overwrites the store with the current state; both then close the screen.
		saveDialog =
				new BottomDialog.Builder(this).setCancelText(getString(vn.tungdx.mediapicker.R.string.cancel)).setCancelColor(getResources().getColor(R.color.c222222)).setSelectlBottomText("不保存草稿").setSelectBottomonClick(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						deleteData();
						saveDialog.dismiss();
						finish();
					}
				}).setSelectlTopText("保存草稿").setSelectTopClick(new View.OnClickListener() {
					@Override
					public void onClick(View view) {//保存草稿
						saveDialog.dismiss();
						saveRelease();
						finish();
					}
				}).creat();
	}

	private void initRecyclerView() {
		qkRecyclerview.setLayoutManager(new LinearLayoutManager(this));
		releaseAdapter = new NewReleaseAdapter(null);
		qkRecyclerview.setAdapter(releaseAdapter);
		// Items move only up and down. Drags start from the release_toot handle, and the
		// long-press listener below also lets a long press on any row start one.
		ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(releaseAdapter);
		mItemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
		mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
		mItemTouchHelper.attachToRecyclerView(qkRecyclerview);
		releaseAdapter.enableDragItem(mItemTouchHelper, R.id.release_toot, true);
		releaseAdapter.setOnItemDragListener(this);
		qkRecyclerview.addOnItemTouchListener(new OnRecyclerItemClickListener(qkRecyclerview) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder viewHolder) {
			}

			@Override
			public void onLongClick(RecyclerView.ViewHolder viewHolder) {
				mItemTouchHelper.startDrag(viewHolder);
			}
		});
		// The header must be added before the footer and after the adapter exists; the position
		// arithmetic relies on exactly one header.
		initHead();
		initBottom();
		releaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Taps within 500 ms of the previous one are dropped so a double tap cannot open
				// two pickers or popups.
				if (RxViewUtils.isFastDoubleClick(500)) {
					return;
				}
				// Both fields are set for every child tap so later results know which paragraph to
				// change and where to insert.
				layoutPosition = releaseAdapter.getHeaderLayoutCount() + position;
				quickReleaseDto = (NewReleaseDto) adapter.getData().get(position);
				switch (view.getId()) {
				    case R.id.release_add:
						// For the last paragraph the list scrolls to the end and the popup opens
						// below the button, otherwise above it.
						if (position == adapter.getData().size() - 1) {
							qkRecyclerview.scrollToPosition(releaseAdapter.getItemCount() - 1);
							releasePop.showDownReleases(view);
						} else {
							releasePop.showUpRelease(view);
						}
						break;
					case R.id.release_delete:
						deleteParagraphDialog.show();
						break;
					case R.id.release_tv:
						NewRichEditAcitivity.start(QuickReleaseActivity.this, quickReleaseDto.getContent(), true);
						break;
					case R.id.release_iv:
						setReleaseImage(quickReleaseDto);
						break;
					case R.id.release_move:
						ToastTools.show("长按段落并拖拽可调整顺序");
						break;
				}
			}
		});
		qkRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			// Records whether the latest scroll moved down (dy > 0), so the idle check only fires
			// after scrolling toward the end.
			boolean isSlidingToLast = false;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
					int totalItemCount = manager.getItemCount();
					// The item count includes the header and footer, so with 3 paragraphs there
					// are 5 items and the test waits for index 4, the footer, to be fully visible.
					if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
						if (releaseAdapter.getData().size() >= 3) {
							releasePop.showViewDown(recyclerView);
							// Setting this to the paragraph count makes the next addData append at
							// the end.
							layoutPosition = releaseAdapter.getData().size();
						}
					}
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (dy > 0) {
					isSlidingToLast = true;
				} else {
					isSlidingToLast = false;
				}
			}
		});
	}

	private void initBottom() {
		View bottomView = View.inflate(this, R.layout.quick_release_bottom, null);
		releaseAdapter.addFooterView(bottomView);
	}


	private void initHead() {
		head = View.inflate(this, R.layout.quick_release_head, null);
		headCover = (ImageView) head.findViewById(R.id.qk_head_cover);
		headChangeCover = (TextView) head.findViewById(R.id.qk_head_change_cover);
		headTitle = head.findViewById(R.id.qk_head_title);
		// Emoji are filtered and the title is capped at 50 characters.
		InputFilter[] inputFilters = new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(50)};
		headTitle.setFilters(inputFilters);
		headRelease = (ImageView) head.findViewById(R.id.qk_head_release);
		RxViewUtils.aviodDoubleClick(headRelease,new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				// Position 0 makes content picked from this popup go in front of all paragraphs.
				layoutPosition = 0;
				releasePop.showDownRelease(headRelease);
			}
		});
		RxViewUtils.aviodDoubleClick(headChangeCover,new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				// A single image is chosen; the result comes back as UP_COVER and is uploaded as a
				// cover chosen by the user.
				SelectPicUtils.selectPicLocal(QuickReleaseActivity.this,
						MimeType.ofImage(), UP_COVER, 1, true);
			}
		});
		releaseAdapter.addHeaderView(head);
		headTitle.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Each edit re-evaluates whether there is unsaved content, which also toggles the
				// reprint button.
				reprintOrSave();
			}
		});
	}

	@Override
	protected void initDatas() {
		// With an infoId the stored draft is wiped first, so a failed load leaves no draft behind;
		// the result arrives in getInformationSuccess or getInformationFail.
		infoId = getIntent().getStringExtra("infoId");
		if (infoId != null) {
			NewReleaseTopInstance.INSTANCE.deleteAllData("chci");
			NewReleasInstance.INSTANCE.deleteAllData("chci");
			mPresenter.getInformation("chci", infoId, 0);
		} else {
			NewReleaseTopDto allData = NewReleaseTopInstance.INSTANCE.getAllData("chci");
			List<NewReleaseDto> allData2 = NewReleasInstance.INSTANCE.getAllData("chci");
			// Either stored paragraphs or a stored header record counts as a loaded draft.
			if (allData2 != null && allData2.size() > 0) {
				isDb = true;
			}
			if (allData != null) {
				isDb = true;
				// Paragraphs are attached to the header record only when present, so
				// setReleaseInfo passes the record's own list otherwise.
				if (allData2 != null && allData2.size() > 0) {
					allData.setNewReleaseDtos(allData2);
				}
				setReleaseInfo(allData);
			} else {
				// Without a header record, any paragraphs go straight to the list; a null list
				// leaves it empty.
				setAdapterData(allData2);
			}
		}
	}


	/**
	 * The stored draft is replaced as a whole: both tables are cleared, then the header record and
	 * every current paragraph are written.
	 */
	private void saveRelease() {
		NewReleaseTopInstance.INSTANCE.deleteAllData("chci");
		NewReleasInstance.INSTANCE.deleteAllData("chci");
		NewReleaseTopDto topDto = new NewReleaseTopDto();
		topDto.setInfoId(infoId);
		topDto.setEditCover(isEditCover);
		topDto.setCoverUrl(coverUrl);
		topDto.setStyleBackground(styleBackground);
		topDto.setStyleNum(styleNum);
		topDto.setCoverNetUrl(coverNetUrl);
		topDto.setTitle(headTitle.getText().toString().trim());
		topDto.setReleaseType("chci");
		NewReleaseTopInstance.INSTANCE.saveAllData(topDto);
		NewReleasInstance.INSTANCE.saveAllData(releaseAdapter.getData());
	}

	@Override
	public void releaseText() {
		// Opens the rich text editor for a new paragraph; its text returns as a RichTextEvent with
		// isModify false.
		NewRichEditAcitivity.start(this);
	}

	@Override
	public void releaseImage() {
		// Up to 10 images, which are handled as SEND_PICTURE.
		SelectPicUtils.selectPicLocal(QuickReleaseActivity.this, MimeType.ofImage(), SEND_PICTURE, 10, true);
	}

	@Override
	public void releaseViedo() {
		// One video, handled as SEND_VIDEO.
		SelectPicUtils.selectPicLocal(QuickReleaseActivity.this, MimeType.ofVideo(), SEND_VIDEO, 1, false);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks change nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case UP_COVER:
				List<Uri> mSelectedcover = Matisse.obtainResult(data);
				if (mSelectedcover == null || mSelectedcover.size() == 0) {
					return;
				}
				// The picked content is copied into app storage, and the absolute path of the copy
				// is what gets compressed and uploaded.
				File filecover = FileUploadUtils.copyUriToExternalFilesDir(QuickReleaseActivity.this, mSelectedcover.get(0));
				if (filecover == null) {
					return;
				}
				String coverPath = filecover.getAbsolutePath();
				upOneImg(coverPath);
				break;
			case ADD_PICTURE:
				List<Uri> mSelected = Matisse.obtainResult(data);
				if (mSelected == null || mSelected.size() == 0) {
					return;
				}
				List<NewReleaseDto> releaseList = new ArrayList<>();
				File file = FileUploadUtils.copyUriToExternalFilesDir(QuickReleaseActivity.this, mSelected.get(0));
				if(file==null){
					return;
				}
				String path = file.getAbsolutePath();
				// The tapped paragraph keeps its identity and becomes an image (type 1). Its net
				// path is filled later by upDataItem, which matches on this local path.
				quickReleaseDto.setLocalPath(path);
				String up = BitmapUtils.compressFile(this, new File(path), getCompressPath());
				quickReleaseDto.setCompressPath(up);
				quickReleaseDto.setType(1);
				quickReleaseDto.setFileName(getFileName(path));
				releaseAdapter.setData(layoutPosition - 1, quickReleaseDto);
				releaseList.add(quickReleaseDto);
				upMoreFile(releaseList);
				reprintOrSave();
				break;
			case SEND_VIDEO:
				List<NewReleaseDto> dtoList = new ArrayList<>();
				List<Uri> mSelectedVideo = Matisse.obtainResult(data);
				if (mSelectedVideo == null || mSelectedVideo.size() == 0) {
					return;
				}
				File videoFile = FileUploadUtils.copyUriToExternalFilesDir(QuickReleaseActivity.this, mSelectedVideo.get(0));
				if(videoFile==null){
					return;
				}
				String videoPath = videoFile.getAbsolutePath();
				try {
					// 52428800 bytes is 50 × 1024 × 1024, so videos over 50 MiB are rejected; if
					// the size cannot be read, nothing is added.
					if(SdcardTool.getFileSize(videoFile)>52428800){
						ToastTools.show(this, "视频文件太大");
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				NewReleaseDto dto = new NewReleaseDto();
				dto.setReleaseType("chci");
				dto.setType(2);
				dto.setLocalPath(videoPath);
				dto.setFileName(getFileName(videoPath));
				String name = getUUID();
				// The net path is set in advance to the generated name, and the same name is
				// handed to the upload service and the stored video task. This way the paragraph
				// already points at where the file will be.
				dto.setNetPath(name);
				dtoList.add(dto);

				//保存视频任务
				NewReleaseVideoDto newReleaseVideoDto = new NewReleaseVideoDto();
				newReleaseVideoDto.setLocalPath(videoPath);
				newReleaseVideoDto.setUuid(name);
				newReleaseVideoDto.setReleaseType("chci");
				releaseAdapter.addData(layoutPosition, dtoList);
				NewReleaseVideoInstance.INSTANCE.saveData(newReleaseVideoDto);
				NewReleaseVideoService.startService("chci", videoPath, name,
						QuickReleaseActivity.this);
				reprintOrSave();
				// May create, upload and use a thumbnail of this video as the cover when no cover
				// is set.
				setHeadCover(dtoList);//设置封面
				break;
			case SEND_PICTURE:
				List<NewReleaseDto> picList = new ArrayList<>();
				List<String> picPath = Matisse.obtainPathResult(data);
				List<Uri> mSelectePhoto = Matisse.obtainResult(data);
				if (picPath == null || picPath.size() == 0) {
					return;
				}
				try {
					// The loop runs over the number of paths but copies from the Uri list at the
					// same index. Any exception drops the whole batch, because nothing is added to
					// the list until the loop ends.
					for (int i = 0; i < picPath.size(); i++) {
						NewReleaseDto pictureDto = new NewReleaseDto();
						File photoFile = FileUploadUtils.copyUriToExternalFilesDir(QuickReleaseActivity.this, mSelectePhoto.get(i));
						String photoPath = photoFile.getAbsolutePath();
						pictureDto.setReleaseType("belviro");
						pictureDto.setType(1);
						pictureDto.setFileName(getFileName(photoPath));
						String upload = BitmapUtils.compressFile(this, new File(photoPath), getCompressPath());
						pictureDto.setCompressPath(upload);
						pictureDto.setLocalPath(photoPath);
						picList.add(pictureDto);
					}
					releaseAdapter.addData(layoutPosition, picList);
					upMoreFile(picList);
					reprintOrSave();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Handles the replacePath result. An empty path means the image was removed: the
			// paragraph is deleted if it has no text, or turned back into a text paragraph.
			// Otherwise the new image is compressed and uploaded.
			case 11:
				String replacePath = data.getStringExtra("replacePath");
				// An automatic cover taken from this paragraph's image is cleared so setHeadCover
				// can choose again.
				if (!isEditCover) {
					if (!TextUtils.isEmpty(quickReleaseDto.getNetPath()) && quickReleaseDto.getNetPath().equals(coverNetUrl)) {
						coverNetUrl = "";
					}
				}
				if (TextUtils.isEmpty(replacePath)) {
					if (TextUtils.isEmpty(quickReleaseDto.getContent())) {
						releaseAdapter.remove(layoutPosition - 1);
						setHeadCover(releaseAdapter.getData());
						reprintOrSave();
						return;
					}
					quickReleaseDto.setType(0);
					quickReleaseDto.setLocalPath(replacePath);
					quickReleaseDto.setNetPath("");
					setHeadCover(releaseAdapter.getData());
				} else {
					List<NewReleaseDto> releaseDtos = new ArrayList<>();
					quickReleaseDto.setFileName(getFileName(replacePath));

					String replaceCompress = BitmapUtils.compressFile(this, new File(replacePath), getCompressPath());
					quickReleaseDto.setCompressPath(replaceCompress);
					quickReleaseDto.setLocalPath(replacePath);
					releaseDtos.add(quickReleaseDto);
					upMoreFile(releaseDtos);
				}
				// Writes the changed paragraph back at its data index so the row is redrawn.
				releaseAdapter.setData(layoutPosition - 1, quickReleaseDto);
				reprintOrSave();
				break;
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void addReprintData(ReprintArticles reprintArticles) {
		// A reprint replaces the title and every paragraph. Each item's int release type becomes
		// the paragraph type, and its net path and content are kept.
		headTitle.setText(reprintArticles.getTitle());
		List<QuickReleaseDto> data = reprintArticles.getQuickReleaseDtos();
		List<NewReleaseDto> newData = new ArrayList<>();
		for (QuickReleaseDto dto : data) {
			NewReleaseDto newDto = new NewReleaseDto();
			newDto.setType(dto.getReleaseType());
			newDto.setNetPath(dto.getNetPath());
			newDto.setContent(dto.getContent());
			newDto.setReleaseType("chci");
			newData.add(newDto);
		}
		releaseAdapter.setNewData(newData);
		setHeadCover(releaseAdapter.getData());
		reprintOrSave();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An empty article reopens the add popup under the header button, posted to the view's
		// queue rather than shown directly so the anchor has been laid out.
		if (releaseAdapter.getData().size() == 0) {
			headRelease.post(new Runnable() {
				@Override
				public void run() {
					layoutPosition = 0;
					releasePop.showDownRelease(headRelease);
				}
			});
		}
	}

	/**
	 * Returns the text between the last '/' and the last '.', for example "/dir/photo.jpg" gives
	 * "photo". Returns null when either character is missing.
	 */
	private String getFileName(String pathandname) {
		int start = pathandname.lastIndexOf("/");
		int end = pathandname.lastIndexOf(".");
		if (start != -1 && end != -1) {
			return pathandname.substring(start + 1, end);
		} else {
			return null;
		}
	}

	private void setReleaseImage(NewReleaseDto quickReleaseDto) {
		// A text paragraph gets an image through the picker. An image opens the editor (result
		// 11), and a video plays full screen; both prefer the local path and fall back to the net
		// path.
		if (quickReleaseDto.getType() == 0) {
			SelectPicUtils.selectPicLocal(QuickReleaseActivity.this, MimeType.ofImage(), ADD_PICTURE, 1, true);
		} else if (quickReleaseDto.getType() == 1) {
			//图片
			EditImageActivity.startResult(this,
					TextUtils.isEmpty(quickReleaseDto.getLocalPath()) ? quickReleaseDto.getNetPath() :
							quickReleaseDto.getLocalPath());
		} else if (quickReleaseDto.getType() == 2) {
			//视频
			FullScreenVideoActivity.start(this, null,
					TextUtils.isEmpty(quickReleaseDto.getLocalPath()) ? quickReleaseDto.getNetPath() :
							quickReleaseDto.getLocalPath());
		}
	}


	@Override
	public void onBackPressedSupport() {
		// An open add popup is closed first, and that press does nothing else.
		if (releasePop.isShow()) {
			releasePop.disMiss();
			return;
		}
		// Unlike the header back button, an empty article here leaves the stored draft untouched.
		if (reprintOrSave()) {
			saveDialog.show();
		} else {
			super.onBackPressedSupport();
		}
	}

	private String getCompressPath(){
		// All compressed copies and generated thumbnails are written under the "newRelease"
		// folder.
		return NewApplication.instance.getYSLocalPath("newRelease");
	}

	//获取草稿
	private void setReleaseInfo(NewReleaseTopDto topDto) {
		// The styles are always taken, while the remaining fields are taken only when isPreview is
		// set.
		styleNum = topDto.getStyleNum();
		styleBackground = topDto.getStyleBackground();
		if (isPreview) {
			infoId = topDto.getInfoId();
			isEditCover = topDto.isEditCover();
			coverUrl = topDto.getCoverUrl();
			coverNetUrl = topDto.getCoverNetUrl();
			ReleaseUitls.loadImages(QuickReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, headCover);
			headTitle.setText(topDto.getTitle());
			setAdapterData(topDto.getNewReleaseDtos());
		}
	}

	@Override
	public boolean useEventBus() {
		return true;
	}


	private void setAdapterData(List<NewReleaseDto> data) {
		// An empty or null list leaves the current list and the popup as they are.
		if (data != null && data.size() > 0) {
			releaseAdapter.setNewData(data);
			releasePop.disMiss();
		}
		reprintOrSave();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_quick_release;
	}

	private void previewRelease() {
		// The loading popup is hidden again in postPreviewSuccess or postPreviewFail.
		showLoadingPop("");
		ReleaseInfoVo infoVo = new ReleaseInfoVo();
		if (infoId != null) {
			infoVo.setInfoId(infoId);
		}
		// Each paragraph is sent by net path, type and text only; a paragraph whose upload has not
		// finished has no net path yet.
		infoVo.setPicSrc(coverNetUrl);
		infoVo.setStyleBackground(styleBackground);
		infoVo.setStyleNum(styleNum);
		// The title is sent untrimmed, although the preview check trimmed it.
		infoVo.setTitle(headTitle.getText().toString());
		List<NewReleaseDto> data = releaseAdapter.getData();
		List<ReleaseInfoVo.ContendBean> contendBeenList = new ArrayList<>();
		for (NewReleaseDto dto : data) {
			ReleaseInfoVo.ContendBean bean = new ReleaseInfoVo.ContendBean();
			bean.setFileName(dto.getNetPath());
			bean.setFileType(dto.getType());
			bean.setText(dto.getContent());
			contendBeenList.add(bean);
		}
		infoVo.setContend(contendBeenList);
		Gson gson = new Gson();
		String json = gson.toJson(infoVo);
		Log.e("TAG", "previewRelease: " + json);
		mPresenter.postPreview("chci", json);
	}

	//设置封面参数
	private void setHeadCover(List<NewReleaseDto> quickReleaseDtos) {
		// A cover is derived only when the user has not set one and no cover URL is present yet.
		if (!isEditCover && TextUtils.isEmpty(coverNetUrl)) {
			setImageHead(quickReleaseDtos);
		}
	}

	/**
	 * Walks the paragraphs until the first image or video and stops there. Text paragraphs before
	 * it clear the cover. For [text, video, image], the cover is cleared at the text and a
	 * thumbnail is requested for the video; the image is never reached.
	 */
	private void setImageHead(List<NewReleaseDto> quickReleaseDtos) {
		if (quickReleaseDtos.size() == 0) {
			coverUrl = "";
			coverNetUrl="";
			ReleaseUitls.loadImages(QuickReleaseActivity.this, coverUrl, R.mipmap.qk_cover, headCover);
			return;
		}
		for (NewReleaseDto dto : quickReleaseDtos) {
			if (dto.getType() == 1 || dto.getType() == 2) {
				// An image whose upload has not returned yet has no net path; it stops the walk
				// with no cover set, and upDataItem calls setHeadCover again once the URL arrives.
				if (!TextUtils.isEmpty(dto.getNetPath()) && dto.getType() == 1) {
					coverNetUrl = dto.getNetPath();
					ReleaseUitls.loadImages(QuickReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, headCover);
					return;
				} else if (TextUtils.isEmpty(coverUrl) && dto.getType() == 2) {
					Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(dto.getLocalPath(),
							MediaStore.Video.Thumbnails.MINI_KIND);
					//生成缩略图
					String s = BitmapUtils.saveBitmap(bitmap, getCompressPath(), true);
					Map map = new HashMap();
					String compressFile = BitmapUtils.compressFile(QuickReleaseActivity.this, new File(s),getCompressPath());
					map.put("image" + s, new File(compressFile));
					// The true flag marks this as an automatic cover, so postOneImageSuccess
					// records the file name in coverUrl instead of setting isEditCover.
					mPresenter.postOneImage("chci",map, true);
				}
				return;
			} else {
				coverUrl = "";
				coverNetUrl = "";
				ReleaseUitls.loadImages(QuickReleaseActivity.this, "", R.mipmap.qk_cover, headCover);
			}
		}

	}

	/**
	 * The drag callbacks do nothing. The new order is read from the adapter's list by saveRelease
	 * and previewRelease.
	 */
	@Override
	public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

	}

	@Override
	public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder target, int i1) {

	}

	@Override
	public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReciveRichTextEvent(REReleaseEvent.RichTextEvent event) {
		// Editing an existing paragraph. A text paragraph left empty, or holding only &nbsp; and
		// whitespace, is removed rather than kept blank.
		if (event.isModify) {
			if (quickReleaseDto.getType() == 0) {
				if (TextUtils.isEmpty(event.richText)) {
					releaseAdapter.remove(layoutPosition - 1);
					reprintOrSave();
					return;
				}
				String s = event.richText.replaceAll("&nbsp;", "");
				if(TextUtils.isEmpty(s.trim())){
					releaseAdapter.remove(layoutPosition - 1);
					reprintOrSave();
					return;
				}
			}
			// Image and video paragraphs take the edited text with no emptiness check.
			quickReleaseDto.setContent(event.richText);
			releaseAdapter.setData(layoutPosition - 1, quickReleaseDto);
		} else {
			// New text that is empty, or only &nbsp; and whitespace, is ignored.
			if (TextUtils.isEmpty(event.richText)) {
				return;
			}
			String s = event.richText.replaceAll("&nbsp;", "");
			if(TextUtils.isEmpty(s.trim())){
				return;
			}
			List<NewReleaseDto> textdtoList = new ArrayList<>();
			NewReleaseDto dto = new NewReleaseDto();
			dto.setContent(event.richText);
			dto.setType(0);
			dto.setReleaseType("chci");
			textdtoList.add(dto);
			// New text goes in after the tapped paragraph, or at the top when layoutPosition is 0.
			releaseAdapter.addData(layoutPosition, textdtoList);
		}
		reprintOrSave();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void close(REReleaseEvent.ReviewCompleteEvent event) {
		deleteData();
		finish();
	}

	private void deleteData() {
		// Only clears the store when a draft was loaded; an article opened by infoId already
		// cleared it in initDatas.
		if (isDb) {
			NewReleaseTopInstance.INSTANCE.deleteAllData("chci");
			NewReleasInstance.INSTANCE.deleteAllData("chci");
		}
	}

	/**
	 * Builds a name of the form "/yyyyMMdd/<32 hex characters>.mp4" from today's date and a random
	 * UUID with its dashes removed.
	 */
	public String getUUID() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		return "/" + format.format(new Date()) + "/" +
				UUID.randomUUID().toString().replaceAll("-", "").trim() + ".mp4";
	}

	@Override
	public void setPresenter(NewReleaseContract.Presenter presenter) {
		this.mPresenter = presenter;
	}

	@Override
	public boolean isActive() {
		// Reports the view as active until the activity is finishing.
		return !isFinishing();
	}

	@Override
	public void getInformationSuccess(NewReleaseTopDto topDto) {
		// A null result is ignored and leaves the list empty.
		if (topDto != null) {
			setReleaseInfo(topDto);
		}
	}

	@Override
	public void getInformationFail(String errorMsg) {
		ToastTools.show(QuickReleaseActivity.this, errorMsg);
		// A failed load closes the editor after showing the message.
		finish();
	}

	@Override
	public void postPreviewSuccess(PreviewVo previewVo) {
		hindLoadingPop();
		// The returned id is kept, so later previews and saved drafts refer to the same article.
		infoId = previewVo.getInfoId() + "";
		//转化预览所需对象集合

		List<NewReleaseDto> data = releaseAdapter.getData();
		List<QuickReleaseDto> quickReleaseDtoList = new ArrayList<>();
		// Each paragraph becomes a QuickReleaseDto for the review screen; the paragraph type goes
		// into releaseType, the same mapping addReprintData reverses.
		for (int i = 0; i < data.size(); i++) {
			QuickReleaseDto quickReleaseDto = new QuickReleaseDto();
			NewReleaseDto dto = data.get(i);
			quickReleaseDto.setNetPath(dto.getNetPath());
			quickReleaseDto.setContent(dto.getContent());
			quickReleaseDto.setReleaseType(dto.getType());
			quickReleaseDto.setLocalPath(dto.getLocalPath());
			quickReleaseDto.setCompressPath(dto.getCompressPath());
			quickReleaseDto.setFileName(dto.getFileName());
			quickReleaseDtoList.add(quickReleaseDto);
		}
		previewVo.setQuickReleaseDtos(quickReleaseDtoList);
		ReviewActivity.start(QuickReleaseActivity.this, previewVo);
		ToastTools.show(QuickReleaseActivity.this, "预览成功");
	}

	@Override
	public void postPreviewFail(final String errorMsg) {
		// The fail callbacks hand their work to the main thread through RxTaskUtils.sendMain
		// before touching views.
		RxTaskUtils.sendMain(new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				hindLoadingPop();
				if (!TextUtils.isEmpty(errorMsg)) {
					ToastTools.show(QuickReleaseActivity.this, errorMsg);
				}
			}
		});

	}

	/**
	 * Only images with a local path are uploaded. The map key is "image" plus the local path
	 * because upDataItem matches each returned file name against the ending of that path. The
	 * compressed copy is what gets sent.
	 */
	private void upMoreFile(List<NewReleaseDto> quickReleaseDtos) {
		Map map = new HashMap();
		for (NewReleaseDto dto : quickReleaseDtos) {
			String localPath = dto.getLocalPath();
			if (dto.getType() == 1 && !TextUtils.isEmpty(localPath)) {
				String uploadPath = dto.getCompressPath();
				map.put("image" + localPath, new File(uploadPath));
			}
		}
		mPresenter.postMoreImage("chci",map);
	}

	@Override
	public void postMoreImageSuccess(final List<MoreFileVo.ResInfoBean> resInfo) {
		RxTaskUtils.sendMain(new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				upDataItem(resInfo);
			}
		});

	}

	/**
	 * Compares every result with every paragraph, so all paragraphs sharing a local path receive
	 * the same URL. The cover is then re-derived, because an image may now have the net path it
	 * lacked.
	 */
	private void upDataItem(List<MoreFileVo.ResInfoBean> resInfo) {
		List<NewReleaseDto> data = releaseAdapter.getData();
		for (int i = 0; i < resInfo.size(); i++) {
			MoreFileVo.ResInfoBean resInfoBean = resInfo.get(i);
			for (int i1 = 0; i1 < data.size(); i1++) {
				NewReleaseDto releaseDto = data.get(i1);
				String localPath = releaseDto.getLocalPath();
				if (!TextUtils.isEmpty(localPath) && resInfoBean.getFileName().endsWith(localPath)) {
					releaseDto.setNetPath(resInfoBean.getFileUrl());
					releaseAdapter.setData(i1, releaseDto);
				}
			}
		}
		setHeadCover(releaseAdapter.getData());
	}

	@Override
	public void postMoreImageFail(final String errorMsg) {
		RxTaskUtils.sendMain(new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				ToastTools.show(QuickReleaseActivity.this, errorMsg);
			}
		});
	}

	/**
	 * The false flag marks the upload as a cover chosen by the user, which sets isEditCover on
	 * success.
	 */
	private void upOneImg(String coverPath) {
		Map map = new HashMap();
		String upload = BitmapUtils.compressFile(QuickReleaseActivity.this,
				new File(coverPath),getCompressPath());
		map.put("image" + coverPath, new File(upload));
		mPresenter.postOneImage("chci",map, false);
	}

	@Override
	public void postOneImageSuccess(final MoreFileVo.ResInfoBean resInfoBean, final boolean isPretty) {
		RxTaskUtils.sendMain(new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				// Automatic thumbnails record their file name so setImageHead does not generate
				// another one. Covers chosen by the user lock out automatic covers.
				if (isPretty) {
					coverUrl = resInfoBean.getFileName();
				} else {
					isEditCover = true;
				}
				coverNetUrl=resInfoBean.getFileUrl();
				ReleaseUitls.loadImages(QuickReleaseActivity.this, coverNetUrl, R.mipmap.qk_cover, headCover);
				reprintOrSave();
			}
		});
	}

	@Override
	public void postOneImageFail(final String errorMsg) {
		RxTaskUtils.sendMain(new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				ToastTools.show(QuickReleaseActivity.this, errorMsg);
			}
		});
	}

	/**
	 * Returns true when any of these is present: a cover URL, a trimmed title or a paragraph. The
	 * reprint button shows only for a blank article, and the return value decides whether leaving
	 * asks to save.
	 */
	private boolean reprintOrSave() {
		if (TextUtils.isEmpty(coverNetUrl)
				&& TextUtils.isEmpty(headTitle.getText().toString().trim())
				&& releaseAdapter.getData().size() == 0) {
			quReprint.setVisibility(View.VISIBLE);
			return false;
		} else {
			quReprint.setVisibility(View.GONE);
			return true;
		}
	}
}
