/*
 * Binds reply-notification rows, each showing the replier's avatar, name, date and text, the
 * subject post the reply belongs to, that post's first comment and up to two later replies.
 * getView reuses rows through a ViewHolder tag, wires click listeners in initListener and then
 * fills the views in process. Reply lines are built as escaped HTML with user-name anchors and
 * parsed by Html.fromHtml; processReplyView then swaps the resulting URLSpans for TextViewURLSpan,
 * so tapping a name opens that user's home screen instead of a URL. Tapping the subject area or
 * the see-all link opens the subject's detail screen.
 */
package com.belviro.android.tradecircle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.tradecircle.activity.OthersHomeActivity;
import com.belviro.android.tradecircle.activity.TopicDetailActivity;
import com.belviro.android.tradecircle.entity.myArea.CircleSubject;
import com.belviro.android.tradecircle.entity.myArea.Comment;
import com.belviro.android.tradecircle.entity.myArea.CommentReply;
import com.belviro.android.tradecircle.entity.myArea.MessageReplyVo;
import com.belviro.android.tradecircle.utils.TradeDateUtils;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyReplyMesAdapter extends BaseAdapter implements View.OnClickListener{
	
	private Context mContext;
	private List<MessageReplyVo> listMessageReplyVo;

	public MyReplyMesAdapter(Context mContext, List<MessageReplyVo> listMessageReplyVo) {
		super();
		this.mContext = mContext;
		this.listMessageReplyVo = listMessageReplyVo;
	}


	/**
	 * Returns the live backing list, not a separate copy.
	 */
	public List<MessageReplyVo> getListMessageReplyVo() {
		return listMessageReplyVo;
	}

	/**
	 * Swaps the backing list; nothing here refreshes the ListView, so the caller must call
	 * notifyDataSetChanged afterwards.
	 */
	public void setListMessageReplyVo(List<MessageReplyVo> listMessageReplyVo) {
		this.listMessageReplyVo = listMessageReplyVo;
	}


	@Override
	public int getCount() {
		return listMessageReplyVo.size();
	}

	@Override
	public Object getItem(int position) {
		return listMessageReplyVo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The item is read before any inflation, so position must be within the list's bounds.
		final MessageReplyVo messageReplyVo = listMessageReplyVo.get(position);
		ViewHolder holder=null;
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.message_item_reply_layout,
					null, false);
			holder = new ViewHolder();
			
			holder.replyHeadPic = (ImageView) convertView.findViewById(R.id.id_img);
			holder.replyName = (TextView) convertView.findViewById(R.id.replyName);
			holder.replyTime = (TextView) convertView.findViewById(R.id.replyTime);
			
			holder.replyContend = (TextView) convertView.findViewById(R.id.reply_content);
			holder.replyBt = (TextView) convertView.findViewById(R.id.replyBt);
			
			holder.subjectImg = (ImageView) convertView.findViewById(R.id.subjectImg);
			holder.subjectName = (TextView) convertView.findViewById(R.id.subjectName);
			
			holder.subjectName = (TextView) convertView.findViewById(R.id.subjectName);
			holder.subjectCotend = (TextView) convertView.findViewById(R.id.subjectContend);
			
			holder.fristReply = (TextView) convertView.findViewById(R.id.firstReply);
			holder.replyCheckAll = (TextView) convertView.findViewById(R.id.checkReply);
			holder.nextLastReply = (TextView) convertView.findViewById(R.id.nextToLastReply);
			holder.lastReply = (TextView) convertView.findViewById(R.id.lastReply);
			
			holder.subjectLayout = (RelativeLayout) convertView.findViewById(R.id.subjectLayout);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Listeners are bound before content on every call, so each recycled row's listeners
		// capture the current item.
		initListener(holder, messageReplyVo);
		process(messageReplyVo, holder);
		
		return convertView;
	}
	
	private void initListener(ViewHolder holder,final MessageReplyVo messageReplyVo) {
		holder.replyBt.setOnClickListener(this);
		holder.subjectLayout.setOnClickListener(this);
		// A view keeps only its last click listener, so this anonymous listener is the one that
		// handles subjectLayout taps.
		holder.subjectLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CircleSubject circleSubject = messageReplyVo.getCircleSubject();
				// mContext is cast to Activity, so the adapter must be built with an Activity; the
				// subject's id selects the detail screen to open.
				TopicDetailActivity.startActivity((Activity) mContext, (int)circleSubject.getId());
			}
		});
		
		// The see-all link opens the same subject detail screen as the subject area.
		holder.replyCheckAll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CircleSubject circleSubject = messageReplyVo.getCircleSubject();
				TopicDetailActivity.startActivity((Activity) mContext, (int)circleSubject.getId());
			}
		});
	}

	private void process(MessageReplyVo messageReplyVo, ViewHolder holder) {
		// Every optional view is hidden first and only re-shown by the checks below, so a recycled
		// row keeps nothing from its previous item.
		holder.nextLastReply.setVisibility(View.GONE);
		
		holder.lastReply.setVisibility(View.GONE);
		
		holder.replyCheckAll.setVisibility(View.GONE);
		
		holder.subjectImg.setVisibility(View.GONE);
		holder.replyBt.setVisibility(View.GONE);
		
		//回复
		Comment comment = messageReplyVo.getComment();
		//圈子主体
		CircleSubject circleSubject = messageReplyVo.getCircleSubject();
		//所有回复主体
		List<CommentReply> lists = messageReplyVo.getLists();
		
		// One circular option set is shared by the avatar and the subject image, with
		// pic_load_failue shown on failure.
		ImageOptions options=new ImageOptions.Builder()
		.setCircular(true).setFailureDrawableId
				(R.mipmap.pic_load_failue).setConfig(Bitmap.Config.RGB_565).setUseMemCache(true).build();
		
		// The avatar path is prefixed with LOGIN_HOST, whereas the subject image URL below is used
		// as given.
		x.image().bind(holder.replyHeadPic, MyApplication.LOGIN_HOST + messageReplyVo.getReplyHeadPic(), options);
		holder.replyName.setText(messageReplyVo.getReplyNickName());
		
		// The message time is formatted by TradeDateUtils with a dotted year.month.day pattern.
		String time = TradeDateUtils.longToStr(messageReplyVo.getMsgtime(),"yyyy.MM.dd");
		holder.replyTime.setText(time);
		holder.replyContend.setText(messageReplyVo.getContend());
		
		//主帖子图片（取第一张）
		List<String> images = circleSubject.getImages();
		if(images != null && !images.isEmpty()) {
			holder.subjectImg.setVisibility(View.VISIBLE);
			x.image().bind(holder.subjectImg, images.get(0), options);
		}
		holder.subjectName.setText(circleSubject.getUsername());
		holder.subjectCotend.setText(circleSubject.getContend());
		
		
		// The comment must be non-null. processReplyView must run after setText, because it
		// rewrites the spans of the text that was just set.
		holder.fristReply.setText(getReplyStr(comment));
		processReplyView(holder.fristReply);
		
		// Index 0 of lists is never drawn here; the two slots show the tail of the list. Size 2
		// shows index 1 in lastReply, size 3 shows indexes 1 and 2, and a larger size shows the
		// last two plus the see-all link (for example, size 5 shows indexes 3 and 4). Size 1 adds
		// nothing.
		if(lists != null && !lists.isEmpty()) {
			int size = lists.size();
			if(size == 2) {
				holder.lastReply.setVisibility(View.VISIBLE);
				CommentReply commentReply = lists.get(1);
				holder.lastReply.setText(getReplyStr(commentReply));
				processReplyView(holder.lastReply);
			}else if (size == 3) {
				holder.nextLastReply.setVisibility(View.VISIBLE);
				CommentReply temp = lists.get(1);
				holder.nextLastReply.setText(getReplyStr(temp));
				processReplyView(holder.nextLastReply);
				
				holder.lastReply.setVisibility(View.VISIBLE);
				temp = lists.get(2);
				holder.lastReply.setText(getReplyStr(temp));
				processReplyView(holder.lastReply);
			}else if (size > 3) {
				holder.replyCheckAll.setVisibility(View.VISIBLE);
				holder.nextLastReply.setVisibility(View.VISIBLE);
				CommentReply temp = lists.get(size - 2);
				holder.nextLastReply.setText(getReplyStr(temp));
				processReplyView(holder.nextLastReply);
				holder.lastReply.setVisibility(View.VISIBLE);
				temp = lists.get(size - 1);
				holder.lastReply.setText(getReplyStr(temp));
				processReplyView(holder.lastReply);
			}
		}
	}

	/**
	 * Builds an anchor whose href is the commentator's account name and whose text is the
	 * nickname, followed by the content. Each value is HTML-escaped so markup inside names or text
	 * shows literally, and Html.fromHtml turns the anchor into a URLSpan. With nickname Tom and
	 * content hi, the line reads Tom then hi, and only the name is linked.
	 */
	private Spanned getReplyStr(Comment comment) {
		StringBuffer sb = new StringBuffer();

		sb.append("<a style='text-decoration:none;' href='")
		.append(escapeHtml(comment.getCommentator()))
		.append("'>")
		.append(escapeHtml(comment.getNickName()))
		.append(" ")
		.append("</a> ")
				.append(escapeHtml(comment.getContend()));

		return Html.fromHtml(sb.toString());
	}

	/**
	 * String.valueOf turns null into the word null, so a missing field is shown as that text
	 * rather than throwing.
	 */
	private static String escapeHtml(Object value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	/**
	 * Same scheme with two anchors: the replier linked to replyname, then the reply word, then the
	 * replied-to user linked to bereplyname, then a colon and the content. Each anchor becomes its
	 * own URLSpan.
	 */
	private Spanned getReplyStr(CommentReply commentReply) {
		StringBuffer sb = new StringBuffer();
		
		sb.append("<a style='text-decoration:none;' href='")
		.append(escapeHtml(commentReply.getReplyname()))
		.append("'>")
		.append(escapeHtml(commentReply.getReplyNickName()))
		.append(" ")
		.append("</a>")
		.append("回复")
		.append("<a style='text-decoration:none;' href='")
		.append(escapeHtml(commentReply.getBereplyname()))
		.append("'>")
		.append(escapeHtml(commentReply.getBereplyNickName()))
		.append(" ")
		.append("</a>")
		.append(":")
		.append(escapeHtml(commentReply.getContend()));
		
		return Html.fromHtml(sb.toString());
	}
	
	/**
	 * Enables taps through LinkMovementMethod and collects the URLSpans created by fromHtml. It
	 * then copies the text into a builder, clears all of its spans and lays a TextViewURLSpan over
	 * each old link range. A two-anchor reply therefore ends with two TextViewURLSpans at the same
	 * offsets and no URLSpan, so a tap never opens the href as a web link.
	 */
	private void processReplyView(TextView textView2) {
		textView2.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = textView2.getText();
		int ecs = text.length();
		Spannable spannable = (Spannable) textView2.getText();
		URLSpan[] spans = spannable.getSpans(0, ecs, URLSpan.class);
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		ssb.clearSpans();
		for (URLSpan span : spans) {
			TextViewURLSpan textViewURLSpan = new TextViewURLSpan(span.getURL());
			// 定义特殊属性用于快单独响应超链接
			ssb.setSpan(textViewURLSpan, spannable.getSpanStart(span),
					spannable.getSpanEnd(span),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		}
		textView2.setText(ssb);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
	}
	
	/**
	 * Clickable user name; clickString is the account name taken from the anchor's href.
	 */
	private class TextViewURLSpan extends ClickableSpan {

		private String clickString;

		public TextViewURLSpan(String clickString) {
			this.clickString = clickString;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(mContext.getResources().getColor(R.color.blue_color));
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			String userNameCurrent = NewApplication.instance.getCurrentUser().getName();
			if(!userNameCurrent.equals(clickString)){
				Intent i = new Intent(mContext, OthersHomeActivity.class);
				i.putExtra("userName", clickString);
				mContext.startActivity(i);
			}
		}

	}

	/**
	 * Row cache of view lookups stored as the convertView tag, with one field per view id used in
	 * the layout.
	 */
	public static class ViewHolder{
		public ImageView replyHeadPic;
		public TextView replyName;
		public TextView replyTime;
		public TextView replyContend;
		public TextView replyBt;
		
		public ImageView subjectImg;
		public TextView subjectName;
		public TextView subjectCotend;
		
		public TextView fristReply;
		public TextView nextLastReply;
		public TextView lastReply;
		public TextView replyCheckAll;
		
		public RelativeLayout subjectLayout;
		
	}
	
}
