/*
 * Binds the chosen share targets on top of GalleryAdapter's list and context. Each item shows the
 * target's name, with its mark appended in black brackets unless DeviceTools.ifDevice accepts the
 * mark. Tapping the text asks ShareActivity to remove that target's source entity from the
 * selection.
 */
package com.belviro.android.hmt.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ShareEntity;
import com.belviro.android.mall.adapter.GalleryAdapter;

import java.util.List;

public class ShareSeletedAdapter extends GalleryAdapter{
	private ShareActivity shareActivity;
	public ShareSeletedAdapter(ShareActivity context, List list) {
		super(context, list);
		this.shareActivity = context;
	}

	@Override
	public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Only the name view is looked up here; the base class's binding still runs first in
		// onBindViewHolder.
		View view = View.inflate(context, R.layout.share_seleted_item, null);
		ViewHolder holder = new ViewHolder(view);
		holder.textView = (TextView) view.findViewById(R.id.contactname);
		return holder;
	}

	@Override
	public void onBindViewHolder(GalleryAdapter.ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		final ShareEntity shareEntity = (ShareEntity) list.get(position);
		if(shareEntity == null){
			return;
		}
		if(DeviceTools.ifDevice(shareEntity.getMark())){
			String tempS = shareEntity.getName();
			holder.textView.setText(tempS);
		}else{
			// For name "Ann" and mark "Sales" the text is "Ann(Sales)", and the black span runs
			// from 3 to 10, covering "(Sales)".
			String tempS = shareEntity.getName() + "("+ shareEntity.getMark() +")";
			// lastIndexOf finds the appended "(mark)", even when the name already contains it.
			int indexF = tempS.lastIndexOf("(" + shareEntity.getMark() +")");	
			
			SpannableStringBuilder builder = new SpannableStringBuilder(tempS);
			ForegroundColorSpan font_color = new ForegroundColorSpan(Color.BLACK);
			builder.setSpan(font_color,  indexF ,tempS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.textView.setText(builder);
		}
		
		// Each bind replaces the listener, so a recycled holder always removes the entity it
		// currently shows.
		holder.textView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareActivity.processRemoveSelet(shareEntity.getSourceEntity());
			}
		});
	}

	/**
	 * Same recursive match colouring as the search adapter, but the term is passed in and only a
	 * null term stops it early; index carries tx's offset inside the builder's text.
	 */
	private void setBuilderColor(SpannableStringBuilder builder, String tx, String filterS, int index){
		if(filterS == null){
			return;
		}
		int indexF = tx.indexOf(filterS );		
		if(indexF > -1){
			ForegroundColorSpan font_color = new ForegroundColorSpan(Color.RED);
			builder.setSpan(font_color,  indexF + index, indexF + index+ filterS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			String temp = tx.substring(indexF + filterS.length());
			setBuilderColor(builder, temp, filterS, index + indexF + filterS.length());
		}
	}
}
