/*
 * Shows exhibition notification messages in a ListView, reusing the shared message row layout with
 * its button bar hidden. getView picks the texts for each row by comparing the message type string
 * with a fixed set of constants. The constants are all distinct, so at most one branch fills a
 * row. Rows are recycled through a holder stored in the view's tag.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.tradecircle.entity.myArea.MessageExhibition;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyExhibitionMesAdapter extends BaseAdapter {
    private Context mContext;
    private List<MessageExhibition> listExhibition;
    /**
     * An adapter field, not a per-row one. It is cleared at the start of each getView and turns
     * true when an exhibition_invit_join row is bound. While it is true, exhibition_apply_exhibit
     * rows leave explaText unchanged.
     */
    private boolean flag;

    public MyExhibitionMesAdapter(Context mContext, List<MessageExhibition> listExhibition) {
        this.mContext = mContext;
        this.listExhibition = listExhibition;
    }

    @Override
    public int getCount() {
        return listExhibition.size();
    }

    @Override
    public Object getItem(int position) {
        return listExhibition.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MessageExhibition exhibition = listExhibition.get(position);
        final ViewHolder holder;
        // New rows inflate the layout and cache its views, and recycled rows get them back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_item_layout, null);
            holder = new ViewHolder();
            holder.areaHeadPic = (ImageView) convertView.findViewById(R.id.id_img);
            holder.areaName = (TextView) convertView.findViewById(R.id.tv1);
            holder.leftName = (TextView) convertView.findViewById(R.id.tv2);
            holder.rightText = (TextView) convertView.findViewById(R.id.tv3);
            holder.explaText = (TextView) convertView.findViewById(R.id.tv4);
            holder.bt = (LinearLayout) convertView.findViewById(R.id.bt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The agree and refuse buttons in the shared layout don't apply to these messages, so
        // their container is hidden on every bind.
        holder.bt.setVisibility(View.GONE);
        String img = exhibition.getHeadpic();

        // RGB_565 stores 2 bytes a pixel instead of 4 for ARGB_8888, so a 100 by 100 head picture
        // takes 20,000 bytes rather than 40,000; the circular option crops it to a round avatar.
        ImageOptions Imageoptions = new ImageOptions.Builder()
                .setConfig(Bitmap.Config.RGB_565)
                .setCircular(true).build();
        x.image().bind(holder.areaHeadPic,img,Imageoptions);
        holder.areaName.setText(exhibition.getTitle());
        // Cleared on every bind so a recycled row doesn't keep the status text of an earlier
        // message; types that set no status show it empty.
        holder.explaText.setText("");
        flag = false;
        // Approval and rejection results put a fixed label before the content in rightText and
        // state the outcome in explaText.
        if(("exhibition_has_passed_on").equals(exhibition.getMsgtype())) {
            holder.rightText.setText("主展" + exhibition.getContend());
            holder.explaText.setText("审核已通过");
        }
        if(("exhibition_has_reject").equals(exhibition.getMsgtype())) {
            holder.rightText.setText("主展" + exhibition.getContend());
            holder.explaText.setText("审核未通过");
        }
        // Join requests name the applicant in explaText; for example, username "abc" gives
        // "abc申请加入".
        if(("exhibition_apply_exhibit").equals(exhibition.getMsgtype())) {
            holder.rightText.setText("主展"+exhibition.getContend());
            if(!flag){
                holder.explaText.setText(exhibition.getUsername() + "申请加入");
            }
        }
        // The deactivation, deletion and quit types show fixed text and leave explaText at the
        // empty value set above.
        if(("exhibition_be_deactivate").equals(exhibition.getMsgtype())) {
            holder.rightText.setText("您的商圈涉嫌欺诈信息，已被停用30天");
        }
        // The second setText overwrites the first, so rightText ends up holding the content
        // itself.
        if(("exhibition_invit_join").equals(exhibition.getMsgtype())) {
            holder.rightText.setText(""+exhibition.getContend());
            holder.rightText.setText(exhibition.getContend());
            flag = true;
        }
        if(("exhibition_be_delete").equals(exhibition.getMsgtype())) {
            holder.rightText.setText("您的话题存在违规现象，已被删除");
        }
        if(("exhibition_quit").equals(exhibition.getMsgtype())) {
            holder.rightText.setText("展会正式推出");
        }
        // These two types set the title again and show the content without the label used by the
        // other approval messages.
        if(("exhibition_apply_exhibit_passed").equals(exhibition.getMsgtype())) {
            holder.areaName.setText(exhibition.getTitle());
            holder.rightText.setText(exhibition.getContend());
            holder.explaText.setText("审核已通过");
        }
        if(("exhibition_apply_exhibit_reject").equals(exhibition.getMsgtype())) {
            holder.areaName.setText(exhibition.getTitle());
            holder.rightText.setText(exhibition.getContend());
            holder.explaText.setText("审核未通过");
        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView areaHeadPic;
        public TextView areaName;
        public TextView leftName;
        public TextView rightText;
        public TextView explaText;
        public LinearLayout bt;
    }
}
