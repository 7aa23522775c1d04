/*
 * Fills a ListView with circle notification rows, one per MessageCircle in the list handed to the
 * constructor. getView reuses row views through a ViewHolder stored as the view's tag, loads the
 * head picture with xUtils and picks the visible text views and their text from the message
 * subtype. It then sets the agree and refuse buttons from the message status. Both buttons are
 * wired to the static AreaFragment.mFragment, which receives the circle id and processor for
 * invitation and application subtypes.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.tradecircle.entity.myArea.MessageCircle;
import com.belviro.android.tradecircle.fragment.AreaFragment;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AreaMessAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Holds the caller's list as given, so changes the caller makes to it show up after the
	 * adapter is notified.
	 */
	private List<MessageCircle> listCircle;

	public AreaMessAdapter(Context context, List<MessageCircle> listCircle) {
		mContext = context;
		this.listCircle = listCircle;
	}

	@Override
	public int getCount() {
		return listCircle.size();
	}

	@Override
	public Object getItem(int position) {
		return listCircle.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so ids do not stay tied to a message when the list is
		// reordered or changed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Captured as final so the click listeners below act on the message bound at this call,
		// even if the row is later recycled.
		final MessageCircle message = listCircle.get(position);

		final ViewHolder holder;
		// A null convertView means no recycled row is available; the holder is built once per
		// inflated view and reused from the tag afterwards.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.message_item_layout, null);

			holder = new ViewHolder();

			holder.areaHeadPic = (ImageView) convertView.findViewById(R.id.id_img);
			holder.areaName = (TextView) convertView.findViewById(R.id.tv1);
			holder.leftName = (TextView) convertView
					.findViewById(R.id.tv2);
			holder.rightText = (TextView) convertView.findViewById(R.id.tv3);
			holder.explaText = (TextView) convertView.findViewById(R.id.tv4);
			
			holder.agree = (Button) convertView.findViewById(R.id.bt_agree);
			holder.refuse = (Button) convertView.findViewById(R.id.bt_refuse);
			// Keeps the refuse button's text as inflated from the layout, so a recycled row that
			// showed a processed label can be restored for unprocessed messages.
			holder.refuseLabel = holder.refuse.getText();
			holder.bt = (LinearLayout) convertView.findViewById(R.id.bt);

			// Without the tag, the else branch could not recover the holder when ListView passes
			// this view back in as convertView.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String headpic = message.getHeadpic();
		// RGB_565 uses two bytes per pixel instead of four and drops alpha, which halves the
		// memory of each decoded head picture.
		ImageOptions imageOptions = new ImageOptions.Builder()
				 .setConfig(Bitmap.Config.RGB_565)
				 .setCircular(false)
				 .build();
		x.image().bind(holder.areaHeadPic, headpic,imageOptions);
		holder.areaName.setText(message.getTitle());

		// Each subtype branch sets the visibility of all five text views and the button bar, so a
		// recycled row's earlier layout is overwritten whenever a known subtype matches.
		if ("circle_be_kickout".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.VISIBLE);
			holder.rightText.setText("已将你移除圈子");
			holder.explaText.setText("处理人:" +message.getPrcessornickname());
		}
		if ("circle_invit_join".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.VISIBLE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.GONE);
			holder.rightText.setText(message.getPrcessornickname() + "　邀请你加入");
			// The refuse text read here may come from whichever message last used this recycled
			// view; when it already shows the refused label, only the refuse button stays visible.
			if(holder.refuse.getText().equals("已拒绝")){
				holder.agree.setVisibility(View.GONE);
				holder.refuse.setVisibility(View.VISIBLE);
				holder.refuse.setText("已拒绝");
			}
		}

		if ("circle_set_admin".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.VISIBLE);
			holder.rightText.setText("将你设置为管理员");
			holder.explaText.setText("处理人:" +message.getPrcessornickname());
		}
		if ("circle_cancle_admin".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.VISIBLE);
			holder.rightText.setText("已取消你的管理员身份");
			holder.explaText.setText("处理人:" +message.getPrcessornickname());
		}

		if ("circle_dismiss".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.GONE);
			holder.rightText.setText("圈子已被解散");
		}

		if ("circle_has_join".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.GONE);
			holder.rightText.setText(message.getPrcessornickname() + "　已加入");
		}

		if ("circle_accept_has_join".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.VISIBLE);
			holder.rightText.setText(message.getContend());
			holder.explaText.setText("处理人:" +message.getPrcessornickname());
		}

		if ("circle_apply_join".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.VISIBLE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.VISIBLE);
			holder.rightText.setText(message.getPrcessornickname() + "　申请加入");
			holder.explaText.setText(message.getContend());
		}

		if ("circle_be_deactivate".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.GONE);
			holder.rightText.setText(message.getContend());
		}

		if ("circle_be_reject".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.VISIBLE);
			holder.rightText.setText("拒绝我加入");
			holder.explaText.setText("处理人:" +message.getPrcessornickname());
		}
		
		// Only this subtype shows leftName, filled from getContend; rightText gets text here but
		// stays hidden.
		if ("circle_subject_be_delete".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.VISIBLE);
			holder.rightText.setVisibility(View.GONE);
			holder.explaText.setVisibility(View.VISIBLE);
			holder.leftName.setText(message.getContend());
			holder.rightText.setText("申请加入");
			holder.explaText.setText("存在违规现象,已被删除");
		}
		
		if ("circle_signout".equals(message.getSubtype())) {
			holder.bt.setVisibility(View.GONE);
			holder.areaName.setVisibility(View.VISIBLE);
			holder.leftName.setVisibility(View.GONE);
			holder.rightText.setVisibility(View.VISIBLE);
			holder.explaText.setVisibility(View.VISIBLE);
			holder.rightText.setText(""+message.getContend());
			holder.explaText.setText("处理人:" +message.getPrcessornickname());
		}

		// 处理按钮
		if (message.getStatus() != null) {
			// These checks run after the subtype branches and override the button visibility set
			// there; when the status is null, the buttons keep their earlier state.
			if (message.getStatus().equals(
					MessageCircle.STATUS_NO_PROCESS)) {
				holder.agree.setVisibility(View.VISIBLE);
				holder.refuse.setVisibility(View.VISIBLE);
				// Restores the label saved at inflation, undoing a refused or accepted label left
				// by an earlier message on this recycled view.
				holder.refuse.setText(holder.refuseLabel);
			}
			if (message.getStatus().equals(
					MessageCircle.STATUS_REJECT)) {
				holder.agree.setVisibility(View.GONE);
				holder.refuse.setVisibility(View.VISIBLE);
				holder.refuse.setText("已拒绝");
			}
			if (message.getStatus().equals(
					MessageCircle.STATUS_ACCEPT)) {
				holder.agree.setVisibility(View.GONE);
				holder.refuse.setVisibility(View.VISIBLE);
				holder.refuse.setText("已同意");
			}
		}

		// A new listener is set on each bind, replacing the one from the row's earlier message.
		// Subtypes other than invitation and application do nothing on click.
		holder.agree.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if ("circle_invit_join".equals(message.getSubtype())) {
					// Prefixing an empty string turns the circle id into a String whatever its
					// numeric type.
					AreaFragment.mFragment.agreeInvit(
							"" + message.getCircleid(),
							message.getPrcessor());
				} else if ("circle_apply_join".equals(message.getSubtype())) {
					AreaFragment.mFragment.agreeApply(
							"" + message.getCircleid(),
							message.getPrcessor());
				}
			}
		});

		// Refusing goes to the fragment only while the status equals STATUS_NO_PROCESS, and only
		// for the invitation and application subtypes.
		holder.refuse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("","");
				if (message.getStatus() != null) {
					if (message.getStatus().equals(
							MessageCircle.STATUS_NO_PROCESS)) {
						if ("circle_invit_join".equals(message.getSubtype())) {
							AreaFragment.mFragment.refuseInvit(
									"" + message.getCircleid(),
									message.getPrcessor());
						} else if ("circle_apply_join".equals(message.getSubtype())) {
							AreaFragment.mFragment.refuseApply(
									"" + message.getCircleid(),
									message.getPrcessor());
						}
					}
				}

				// Calling equals on the constant gives false for a null status, so a message
				// without a status returns here instead of throwing.
				if (!MessageCircle.STATUS_NO_PROCESS.equals(message.getStatus())) {
					return;
				}
				// The row switches to the refused look on a click while the message is unprocessed.
				holder.agree.setVisibility(View.GONE);
				holder.refuse.setVisibility(View.VISIBLE);
				holder.refuse.setText("已拒绝");
			}
		});

		return convertView;
	}

	public static class ViewHolder {
		/**
		 * Fields are filled once when the row is inflated and read on every later bind of the same
		 * view.
		 */
		public ImageView areaHeadPic;// 头像
		public TextView areaName;// 消息概括
		public TextView leftName;// 消息概括
		public TextView rightText;//消息提醒
		public TextView explaText;//消息内容
		public LinearLayout bt;

		public Button agree;
		public Button refuse;
		public CharSequence refuseLabel;
	}

}
