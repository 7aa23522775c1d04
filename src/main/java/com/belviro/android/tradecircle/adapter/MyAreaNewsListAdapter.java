/*
 * Shows a mixed feed in which each NewestVo carries a circle, an exhibition or a circle topic, and
 * getView builds the row from a different layout for each kind. Rows are inflated fresh on every
 * call and convertView is not reused, so the three layouts never mix through recycling.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.entity.myArea.NewestVo;
import com.belviro.android.tradecircle.view.MultiImageView;

import java.util.List;

import org.xutils.x;

public class MyAreaNewsListAdapter extends BaseAdapter {
	private Context mContext;
	private List<NewestVo> listVo;

	public MyAreaNewsListAdapter(Context mContext, List<NewestVo> listVo) {
		this.mContext = mContext;
		this.listVo = listVo;
	}

	@Override
	public int getCount() {
		return listVo.size();
	}

	@Override
	public Object getItem(int position) {
		return listVo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// The checks run in the order circle, exhibition, topic, so an entry that holds several
		// kinds is shown as the first non-null one.
		if (listVo.get(position).getCircleVo() != null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.my_area_item_layout, null);
			ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
			TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
			TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
			TextView id_text = (TextView) view.findViewById(R.id.id_text);
			MultiImageView my_images = (MultiImageView) view.findViewById(R.id.myImgs);
			// Circle and exhibition image URLs are bound as given, while the topic author's
			// picture below is prefixed with the login host.
			x.image().bind(iv_head, listVo.get(position).getCircleVo().getHeadpic());
			tv_name.setText(listVo.get(position).getCircleVo().getName());
			// The member count is appended after a fixed label.
			tv_time.setText("圈子成员:" + listVo.get(position).getCircleVo().getMemberCount());
			id_text.setText(listVo.get(position).getCircleVo().getIntroduce());
			my_images.setList(listVo.get(position).getCircleVo().getImages());
		} else if (listVo.get(position).getExhibitionVo() != null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_trdecircle_home, null);
			ImageView head_pic = (ImageView) view.findViewById(R.id.head_pic);
			TextView user_name = (TextView) view.findViewById(R.id.userName);
			TextView time = (TextView) view.findViewById(R.id.time);
			Button attention = (Button) view.findViewById(R.id.attention);
			TextView summary = (TextView) view.findViewById(R.id.summary);
			x.image().bind(head_pic, listVo.get(position).getExhibitionVo().getHeadpic());
			// Concatenating with an empty string turns whatever getUsername returns into text, so
			// null prints as "null" instead of reaching setText.
			user_name.setText("" + listVo.get(position).getExhibitionVo().getUsername());
			// Start and end times are joined with a hyphen; for example, start "9:00" and end
			// "17:00" give "9:00-17:00".
			time.setText(listVo.get(position).getExhibitionVo().getStarttime() + "-"
					+ listVo.get(position).getExhibitionVo().getEndtime());
			summary.setText(listVo.get(position).getExhibitionVo().getSummary());
		} else if (listVo.get(position).getCircleSubjectVo() != null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.trade_topic_item, null);
			ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
			TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
			TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
			TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
			TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
			// Requires the topic to carry a user, whose relative head picture path needs the login
			// host in front.
			x.image().bind(iv_head, MyApplication.LOGIN_HOST + listVo.get(position).getCircleSubjectVo().getUser().getHeadpic());
			tv_name.setText(listVo.get(position).getCircleSubjectVo().getUser().getNickname());
			tv_title.setText(listVo.get(position).getCircleSubjectVo().getTitle());
			tv_content.setText(listVo.get(position).getCircleSubjectVo().getContend());
			tv_time.setText(" 2016.12.26 15:40 北京 ");
		} else {
			// An entry with none of the three kinds gets an empty TextView, so the list still
			// receives a non-null view for every position.
			view = new TextView(mContext);
			((TextView) view).setText("");

		}
		return view;
	}

}
