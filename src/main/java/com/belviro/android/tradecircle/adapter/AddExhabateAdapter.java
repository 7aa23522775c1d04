/*
 * Shows a list of exhibit entries, each with an image, name, description, verification icon, and
 * cover and edit/delete controls. getView reuses rows through a ViewHolder stored as the view tag.
 * It then decides which controls are visible from two inputs: the list-wide exStatus passed to the
 * constructor and each entity's own status. Taps on edit, delete and set-cover are forwarded with
 * the entity and its position to the EditExhabationInterface given through setExhabationInterface,
 * which has to be set before any of those controls is tapped.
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
import com.belviro.android.tradecircle.entity.ExhabateEntity;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AddExhabateAdapter extends BaseAdapter {

    private Context context;
    private List<ExhabateEntity> list;
    /**
     * Receives the three row actions. The click handlers read it when tapped, not when bound, so
     * it can be assigned after the adapter is attached as long as that happens before the first
     * tap.
     */
    private EditExhabationInterface exhabationInterface;
    /**
     * Mode flag for the whole list. At 1, each item's status decides its cover and edit/delete
     * controls; any other value hides edit, delete and the set-cover button on every row.
     */
    private int exStatus;

    public AddExhabateAdapter(Context context, List<ExhabateEntity> list, int exStatus) {
        this.context = context;
        this.list = list;
        this.exStatus = exStatus;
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
        // The position doubles as the id, so ids are not tied to an entity and shift when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A fresh row is inflated and its child views are looked up once; a recycled row gets them
        // back from its tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_exhabation, null);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(com.meari.sdk.R.id.image);
            viewHolder.title = (TextView) convertView.findViewById(butterknife.R.id.title);
            viewHolder.vitify_status = (ImageView) convertView.findViewById(R.id.vitify_status);
            viewHolder.goods_summery = (TextView) convertView.findViewById(R.id.goods_summery);
            viewHolder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            viewHolder.ll_edit = (LinearLayout) convertView.findViewById(R.id.ll_edit);
            viewHolder.cover = (TextView) convertView.findViewById(R.id.cover);
            viewHolder.set_cover = (TextView) convertView.findViewById(R.id.set_cover);
            viewHolder.line = convertView.findViewById(com.huawei.hms.scankit.R.id.line);
            viewHolder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ExhabateEntity exhabateEntity = (ExhabateEntity) getItem(position);
        // With exStatus 1, a status-1 item goes through showCover and any other item hides both
        // cover views. With any other exStatus, showCover runs and set_cover is then hidden, so
        // only the cover label of a cover item can remain; exStatus 0 with a non-cover item shows
        // neither.
        if (1 == exStatus) {
            // Only verified exhibits can show the cover controls
            if (1 == exhabateEntity.getStatus()) {
                showCover(viewHolder, exhabateEntity);
            } else {
                viewHolder.cover.setVisibility(View.GONE);
                viewHolder.set_cover.setVisibility(View.GONE);
            }

        } else {
            showCover(viewHolder, exhabateEntity);
            viewHolder.set_cover.setVisibility(View.GONE);
        }
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, at the cost of
        // transparency. Loading and failure show the given placeholders, and decoded images are
        // kept in the memory cache.
        ImageOptions options = new ImageOptions.Builder()
                .setFailureDrawableId(R.mipmap.pic_load_failue)
                .setLoadingDrawableId(R.mipmap.pic_load_loading)
                .setConfig(Bitmap.Config.RGB_565)
                .setUseMemCache(true).build();
        x.image().bind(viewHolder.image, exhabateEntity.getPrimaryPic(), options);
        viewHolder.title.setText(exhabateEntity.getName());
        // Only statuses 0, 1 and -1 set an icon, each with its own drawable.
        if (exhabateEntity.getStatus() == 0) {
            viewHolder.vitify_status.setImageResource(R.mipmap.wait_vertify);
        } else if (1 == exhabateEntity.getStatus()) {
            viewHolder.vitify_status.setImageResource(R.mipmap.has_vertify);
        } else if (-1 == exhabateEntity.getStatus()) {
            viewHolder.vitify_status.setImageResource(R.mipmap.no_vertify);
        }
        viewHolder.goods_summery.setText(exhabateEntity.getDescription());
        // Edit, delete and the divider line appear only when exStatus is 1 and the item's status
        // is not 1, for example exStatus 1 with status 0 or -1.
        if ((1 == exStatus)) {
            // Verified exhibits can no longer be edited or deleted
            if (1 != exhabateEntity.getStatus()) {
                viewHolder.ll_edit.setVisibility(View.VISIBLE);
                viewHolder.ll_delete.setVisibility(View.VISIBLE);
                viewHolder.line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_edit.setVisibility(View.GONE);
                viewHolder.ll_delete.setVisibility(View.GONE);
                viewHolder.line.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ll_edit.setVisibility(View.GONE);
            viewHolder.ll_delete.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        }

        // Listeners are set on every bind so a recycled row reports the entity and position it
        // shows now, not the ones it was first built for.
        viewHolder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exhabationInterface.editExhabate(exhabateEntity, position);
            }
        });
        viewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exhabationInterface.deleteExhabate(exhabateEntity, position);
            }
        });
        viewHolder.set_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exhabationInterface.setExhabateCover(exhabateEntity, position);
            }
        });
        return convertView;
    }

    /**
     * Makes exactly one of the cover label and the set-cover button visible: the label when the
     * item is the cover, the button otherwise.
     */
    private void showCover(ViewHolder viewHolder, ExhabateEntity exhabateEntity) {
        if (exhabateEntity.isCover()) {
            viewHolder.cover.setVisibility(View.VISIBLE);
            viewHolder.set_cover.setVisibility(View.GONE);
        } else {
            viewHolder.cover.setVisibility(View.GONE);
            viewHolder.set_cover.setVisibility(View.VISIBLE);
        }
    }

    public void setExhabationInterface(EditExhabationInterface exhabationInterface) {
        this.exhabationInterface = exhabationInterface;
    }

    public interface EditExhabationInterface {
        void editExhabate(ExhabateEntity entity, int position);

        void deleteExhabate(ExhabateEntity entity, int position);

        void setExhabateCover(ExhabateEntity entity, int position);
    }

    /**
     * Holds a row's child views so that findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        ImageView image, vitify_status;
        TextView title, tv_edit, goods_summery, cover, set_cover;
        LinearLayout ll_delete, ll_edit;
        View line;
    }
}
