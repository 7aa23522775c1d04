/*
 * Fills a search-result list in which each SearchVo row gets an avatar chosen by its type string,
 * an optional multi-select marker, and title and content text with every match of the search term
 * coloured red. The owner sets the term with setSearchVal and may swap the data with setLists, and
 * getView reads both on each bind. Rows reuse their inflated views through a ViewHolder stored in
 * the view's tag.
 */
package com.belviro.android.hmt.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.activity.SearchShareActivity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.hmt.vo.SearchVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ShareSearchAdaper extends BaseAdapter{
	private SearchShareActivity context;
	private List<SearchVo> lists;
	/**
	 * Term to highlight; null or empty turns highlighting off.
	 */
	private String searchVal;
	
	/**
	 * A null list becomes an empty one, so getCount returns 0 instead of failing.
	 */
	public ShareSearchAdaper(SearchShareActivity context, List<SearchVo> lists){
		super();		
		this.context = context;
		if(lists == null){
			this.lists = new ArrayList<>();
		}else{
			this.lists = lists;
		}	
	}
	
	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		SearchVo searchVo = lists.get(i);
		if(searchVo == null){
			return null;
		}
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = View.inflate(context, R.layout.item_search, null);
			holder.headPic = (ImageView) view.findViewById(R.id.contactIcon);
			holder.title = (TextView) view.findViewById(R.id.contactname);
			holder.contend = (TextView) view.findViewById(R.id.contacthistroy);
			holder.mutipleRadio = (ImageView) view.findViewById(R.id.multiple_radio);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
			view.setTag(holder);
		}
		
		// Only private-message rows load a remote picture, from LOGIN_HOST plus the row's image
		// path. A type matching none of the three checks leaves whatever avatar the recycled view
		// last showed.
		if(searchVo.getType().equals(EnumLocalMessageType.MESSAGE_PRIVATE.name())){
			org.xutils.x.image().bind(holder.headPic, MyApplication.LOGIN_HOST +searchVo.getImageUrl(), getImageOptions());
		}else if(searchVo.getType().equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())){
			holder.headPic.setImageResource(R.mipmap.group_message);
		}else if(searchVo.getType().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())){
			holder.headPic.setImageResource(R.mipmap.custom_group);
		}
		if(searchVo.isMultiple()){
			if(searchVo.isMultipleSeleted()){
				holder.mutipleRadio.setImageResource(R.mipmap.blue_selected);
			}else{
				holder.mutipleRadio.setImageResource(R.mipmap.blue_no_selected);
			}
			holder.mutipleRadio.setVisibility(View.VISIBLE);
		}else{
			holder.mutipleRadio.setVisibility(View.GONE);
		}
		
		SpannableStringBuilder builder = new SpannableStringBuilder(searchVo.getTitle());
		setBuilderColor(builder, searchVo.getTitle(), 0);
		holder.title.setText(builder);
		// The empty string is written back into the item, so later binds of it skip this step.
		if(searchVo.getContend() == null){
			searchVo.setContend("");
		}
		SpannableStringBuilder sb = new SpannableStringBuilder(searchVo.getContend());
		setBuilderColor(sb, searchVo.getContend(), 0);
		holder.contend.setText(sb);
		return view;
	}
	
	/**
	 * Colours each non-overlapping match of searchVal in tx, recursing on the text after each
	 * match; index is where tx starts inside the builder's text, so spans land at absolute
	 * positions. For tx "abab" and term "ab": 0–2 is coloured, the call repeats on "ab" with index
	 * 2 and colours 2–4, and the empty remainder has no match, which ends the recursion.
	 */
	private void setBuilderColor(SpannableStringBuilder builder, String tx, int index){
		if(searchVal == null || searchVal.isEmpty()){
			return;
		}
		int indexF = tx.indexOf(searchVal );		
		if(indexF > -1){
			ForegroundColorSpan font_color = new ForegroundColorSpan(Color.RED);
			builder.setSpan(font_color,  indexF + index, indexF + index+ searchVal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			String temp = tx.substring(indexF + searchVal.length());
			setBuilderColor(builder, temp, index + indexF + searchVal.length());
		}
	}
	
	class ViewHolder{
		private ImageView headPic;
		private TextView title;
		private TextView contend;
		private ImageView mutipleRadio;
	}
	

	public List<SearchVo> getLists() {
		return lists;
	}

	/**
	 * Stores the list as given, with no null replacement and no refresh; call notifyDataSetChanged
	 * afterwards.
	 */
	public void setLists(List<SearchVo> lists) {
		this.lists = lists;
	}

	public String getSearchVal() {
		return searchVal;
	}

	public void setSearchVal(String searchVal) {
		this.searchVal = searchVal;
	}

	/**
	 * Serializable bean of string fields; the adapter's own binding uses SearchVo, not this type.
	 */
	public static class SearchModel implements Serializable {
		private String title;
		private String imageUrl;
		private String contend;
		private String id;
		private String type;
		private String name;
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public String getImageUrl() {
			return imageUrl;
		}
		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}
		public String getContend() {
			return contend;
		}
		public void setContend(String contend) {
			this.contend = contend;
		}
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		
	}

	/**
	 * Builds new options on every call: circular, centre-cropped images with one local placeholder
	 * for both loading and failure, fading in from 0.1 to full opacity over 300 ms.
	 */
	public ImageOptions getImageOptions(){
		AlphaAnimation alpha = new AlphaAnimation(0.1F, 1F);//透明度动画
		alpha.setDuration(300);//设置动画时间
		ImageOptions imageOptions = new ImageOptions.Builder()
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.setFailureDrawableId(R.mipmap.default_info_item1)
				.setLoadingDrawableId(R.mipmap.default_info_item1)
				.setCircular(true)
				.setAnimation(alpha)
				.setConfig(null).build();
		return imageOptions;
	}

}
