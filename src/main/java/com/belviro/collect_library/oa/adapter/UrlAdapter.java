/*
 * Lists links by name. Tapping a name opens HmcPdfViewerActivity with the link's URL plus an SSOID
 * query parameter taken from the SDK ticket, and the link name.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.UrlEntity;
import com.belviro.collect_library.oa.view.HmcPdfViewerActivity;

import java.util.ArrayList;
import java.util.List;

public class UrlAdapter extends RecyclerView.Adapter<UrlAdapter.UrlHolder> {
    private Context context;
    /**
     * The empty list is replaced by the constructor argument, which is then used by reference.
     */
    private List<UrlEntity> urllist = new ArrayList<>();

    public UrlAdapter(Context context, List<UrlEntity> urllist) {
        this.context = context;
        this.urllist = urllist;
    }

    @Override
    public UrlAdapter.UrlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_url, parent, false);
        //2.布局填充 Holder
        return new UrlHolder(view);
    }

    @Override
    public void onBindViewHolder(UrlHolder holder, int position) {
        final UrlEntity urlEntity = urllist.get(position);
        holder.tvName.setText(urlEntity.getUrlName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The ticket is read when the name is tapped, not when the row is bound.
                    HmcPdfViewerActivity.start(context, urlEntity.getUrl() + "?SSOID=" + CollectSdk.INSTANCE.getTicket(), urlEntity.getUrlName());
            }
        });
    }


    @Override
    public int getItemCount() {
        return urllist.size();


    }

    /**
     * tvName is bound by ButterKnife from its R2 id in the constructor.
     */
    public class UrlHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_name)
        TextView tvName;

        public UrlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
