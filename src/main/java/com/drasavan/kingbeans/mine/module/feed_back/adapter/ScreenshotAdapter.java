/*
 * Shows a list of photo URLs as thumbnail rows in a RecyclerView, one row per URL and no header
 * row. Callers change the data through clearData and addAllData, and each of these redraws the
 * whole list. onBindViewHolder loads the URL at a row's position into its image with Glide and
 * hides the cross frame, so these rows show no cross control. A tap on a thumbnail goes to the
 * listener set through setRcvOnItemViewClickListener, together with the row position and the
 * tapped view.
 */
package com.drasavan.kingbeans.mine.module.feed_back.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ScreenshotAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ScreenshotAdapter";
    /*<editor-fold desc="全局变量">*/
    private Context context;
    /**
     * Backs getItemCount and onBindViewHolder. Positions map one to one onto indexes here, so an
     * empty list shows no rows.
     */
    private List<String> photoUrlList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /*</editor-fold>*/

    public ScreenshotAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        this.photoUrlList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<String> photoUrlList) {
        // Appends rather than replaces, so call clearData first to swap the whole set or the old
        // URLs stay ahead of the new ones.
        this.photoUrlList.addAll(photoUrlList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view = LayoutInflater.from(context).inflate(R.layout.item_upload_photos_content, parent, false);
        viewHolder = new ContentHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            Glide.with(context).load(photoUrlList.get(position)).into(contentHolder.imvUploadPhotos);
            // The cross frame is hidden on each bind, so it never shows in this list, and its
            // views get no click handler here.
            contentHolder.layoutCross.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return photoUrlList.size();
    }

    /**
     * item的点击事件
     *
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /*<editor-fold desc="内部类">*/
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_upload_photos)
        ImageView imvUploadPhotos;
        @BindView(R.id.layout_cross)
        FrameLayout layoutCross;
        @BindView(R.id.imv_cross)
        ImageView imvCross;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imvUploadPhotos.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed but
            // not yet laid out. The listener must be set before any tap reaches here.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }
    /*</editor-fold>*/
}
