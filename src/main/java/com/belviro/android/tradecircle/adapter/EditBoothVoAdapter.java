/*
 * Supplies ListView rows for a list of exhibition booths being managed. Each row shows the booth
 * picture and title, the owner's circular avatar and name, and a delete icon. getView reuses
 * recycled rows through a ViewHolder stored as the view tag and binds the booth at that position.
 * A tap on the delete icon goes to the DeleteBooth callback with the booth and its position.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.entity.ExhibitionBoothVo;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class EditBoothVoAdapter extends BaseAdapter {

    private List<ExhibitionBoothVo> list;

    private Context context;

    private DeleteBooth deleteBooth;

    /**
     * Only the caller's list reference is kept, so changes the caller makes to that list appear
     * once notifyDataSetChanged is called.
     */
    public EditBoothVoAdapter(Context context,List<ExhibitionBoothVo> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A null convertView means no row can be recycled, so a new one is inflated and its child
        // views are looked up once and cached in the holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_manage_bnooth,null);
            viewHolder.delete= (ImageView) view.findViewById(R.id.delete);
            viewHolder.exhabation_pic= (ImageView) view.findViewById(R.id.exhabation_pic);
            viewHolder.exhabation_name= (TextView) view.findViewById(R.id.exhabation_name);
            viewHolder.userPic= (ImageView) view.findViewById(R.id.userPic);
            viewHolder.userName= (TextView) view.findViewById(R.id.userName);
            viewHolder.drage_img= (ImageView) view.findViewById(R.id.drage_img);
            view.setTag(viewHolder);
        }else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        final ExhibitionBoothVo exhibitionBoothVo = list.get(position);

        x.image().bind(viewHolder.exhabation_pic, exhibitionBoothVo.getHeadPic());
        viewHolder.exhabation_name.setText(exhibitionBoothVo.getTitle());
        // Avatars are cropped to a circle and decoded as RGB_565, two bytes per pixel instead of
        // four, with a fallback drawable if loading fails. The avatar URL is the LOGIN_HOST prefix
        // followed by the user's head picture path.
        ImageOptions options = new ImageOptions.Builder()
                .setCircular(true)
                .setFailureDrawableId(R.mipmap.pic_load_failue)
                .setConfig(Bitmap.Config.RGB_565)
                .build();
        x.image().bind(viewHolder.userPic, MyApplication.LOGIN_HOST+exhibitionBoothVo.getUser().getHeadpic(), options);
        viewHolder.userName.setText(exhibitionBoothVo.getUserName());

        // A new listener is set on each bind so a recycled row reports its current booth and
        // position. setDeleteBooth has to be called before any tap, because the callback is
        // invoked without a null check.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBooth.delete(exhibitionBoothVo,position);
            }
        });
        return view;
    }
    class ViewHolder{
        ImageView delete;//删除
        ImageView exhabation_pic;//展位图片
        TextView exhabation_name;//展位名称
        ImageView userPic;//用户头像
        TextView userName;//用户名稱
        ImageView drage_img;//拖动图标
    }
    public void setDeleteBooth(DeleteBooth deleteBooth) {
        this.deleteBooth = deleteBooth;
    }

    /**
     * The screen that owns the list implements this. The adapter never removes the booth itself,
     * so the implementer updates the list and refreshes it.
     */
    public interface DeleteBooth{
        void delete(ExhibitionBoothVo exhibitionBoothVo,int position);
    }
}
