/*
 * Shows ExhibiteEntity items in a ListView, each row with a picture, name and description plus
 * deny and agree buttons for reviewing it. Row views are reused through a ViewHolder stored as the
 * row's tag. The needshow flag and each entity's status decide which buttons are visible and what
 * the agree button reads. Button taps are forwarded to the ReviewExhibitionInterface, which must
 * be set with setReviewExhibitionInterface before any tap arrives.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.tradecircle.entity.ExhibiteEntity;

import java.util.List;

import org.xutils.x;

/**
 * 审核展会适配器
 */
public class ReviewExhibitionAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Kept by reference, so the caller's later edits to this list show after notifyDataSetChanged.
	 */
	private List<ExhibiteEntity> list;
	/**
	 * When false, every row hides its review buttons and divider regardless of status.
	 */
	private boolean needshow;
	private ReviewExhibitionInterface reviewExhibitionInterface;

	public ReviewExhibitionAdapter(Context context, List<ExhibiteEntity> exhibationEntity, boolean needshow) {
		this.context = context;
		this.list = exhibationEntity;
		this.needshow = needshow;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the entity.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflating only when no recycled view is given keeps findViewById off the scroll path;
		// otherwise the holder is read back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_review_exhibition, null);
			holder.pic = (ImageView) convertView.findViewById(R.id.pic);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.summary = (TextView) convertView.findViewById(R.id.summary);
			holder.deny = (TextView) convertView.findViewById(R.id.deny);
			holder.agree = (TextView) convertView.findViewById(R.id.agree);
			holder.line = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final ExhibiteEntity exhibiteEntity = list.get(position);
		x.image().bind(holder.pic, exhibiteEntity.getPrimaryPic());
		holder.title.setText(exhibiteEntity.getName());
		holder.summary.setText(exhibiteEntity.getDescription());

		// Status 0 shows both buttons with agree labelled 同意; status 1 hides deny and relabels
		// agree as 拒绝; status -1 hides all three views. Any other status sets nothing, so a
		// recycled row keeps the visibility and label left by its previous item.
		if (needshow) {
			if (exhibiteEntity.getStatus()==0) {
				holder.deny.setVisibility(View.VISIBLE);
				holder.agree.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				holder.agree.setText("同意");
			}else if(1==exhibiteEntity.getStatus()){
				holder.deny.setVisibility(View.INVISIBLE);
				holder.agree.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				holder.agree.setText("拒绝");
			}else if(-1==exhibiteEntity.getStatus()){
				holder.deny.setVisibility(View.INVISIBLE);
				holder.agree.setVisibility(View.INVISIBLE);
				holder.line.setVisibility(View.INVISIBLE);
			}
		} else {
			holder.deny.setVisibility(View.INVISIBLE);
			holder.agree.setVisibility(View.INVISIBLE);
			holder.line.setVisibility(View.INVISIBLE);
		}

		// Listeners are replaced on every bind so they capture this row's entity and position;
		// deny always reports false.
		holder.deny.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reviewExhibitionInterface.vertifyReview(false,exhibiteEntity,position);
			}
		});

		holder.agree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Agree sends true for a status 0 entity and false for status 1, where the button
				// reads 拒绝; other statuses send nothing.
				if (exhibiteEntity.getStatus()==0) {
					reviewExhibitionInterface.vertifyReview(true,exhibiteEntity,position);
				}else if(1==exhibiteEntity.getStatus()){
					reviewExhibitionInterface.vertifyReview(false,exhibiteEntity,position);
				}
			}
		});
		return convertView;
	}

	public void setReviewExhibitionInterface(ReviewExhibitionInterface reviewExhibitionInterface) {
		this.reviewExhibitionInterface = reviewExhibitionInterface;
	}

	class ViewHolder {
		private ImageView pic;
		private TextView title;
		private TextView summary;
		private TextView deny;
		private TextView agree;
		private View line;
	}

	/**
	 * Callback for review taps: status carries the decision (true to agree), along with the entity
	 * and its position in the list.
	 */
	public interface ReviewExhibitionInterface {
		void vertifyReview(boolean status,ExhibiteEntity exhibiteEntity,int position);
	}
}
