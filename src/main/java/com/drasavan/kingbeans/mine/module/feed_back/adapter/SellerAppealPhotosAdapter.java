/*
 * Shows locally picked media as thumbnails in a RecyclerView, with a single camera header in place
 * of the list while nothing has been picked. getItemCount and getItemViewType both test only
 * whether the list is empty. With no media there is one row and it is a header; with any media
 * there is one content row per item and no header. onBindViewHolder loads each content row from
 * the compressed path when the media reports it was compressed, and from the original path
 * otherwise. Taps on the camera frame, a thumbnail or a cross frame all go to one listener with
 * the row position and the tapped view, so the listener tells them apart by the view.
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
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SellerAppealPhotosAdapter extends RecyclerView.Adapter {
    private static final String TAG = "SellerAppealPhotosAdapter";
    /*<editor-fold desc="全局变量">*/
    private Context context;
    /**
     * Changed only through clearData and addAllData, and each of these redraws every row.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;
    /*</editor-fold>*/

    public SellerAppealPhotosAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        this.localMediaList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<LocalMedia> localMediaList) {
        // Appends to the current items, so clearData comes first when the whole set changes.
        this.localMediaList.addAll(localMediaList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than HEADER_VIEW_TYPE, including CONTENT_VIEW_TYPE, gets a content row.
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                View headerView = LayoutInflater.from(context).inflate(R.layout.item_upload_photos_header, parent, false);
                viewHolder = new HeaderHolder(headerView);
                break;
            default:
                View contentView = LayoutInflater.from(context).inflate(R.layout.item_upload_photos_content, parent, false);
                viewHolder = new ContentHolder(contentView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // The index equals the position because a header never shares the list with content
            // rows.
            if (localMediaList.get(position).isCompressed()) {
                Glide.with(context).load(localMediaList.get(position).getCompressPath()).into(contentHolder.imvUploadPhotos);
            } else {
                Glide.with(context).load(localMediaList.get(position).getPath()).into(contentHolder.imvUploadPhotos);
            }
        } else if (holder instanceof HeaderHolder) {
            // The header has nothing to bind, since its click handler was set when it was created.
            HeaderHolder headerHolder = (HeaderHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        // Example: with 0 items getItemCount is 1 and position 0 is a header. With 2 items the
        // count is 2 and both positions are content, because the type depends on emptiness and not
        // on position.
        if (localMediaList != null && localMediaList.size() > 0) {
            itemViewType = CONTENT_VIEW_TYPE;
        } else {
            itemViewType = HEADER_VIEW_TYPE;
        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        int itemCount;
        if (localMediaList != null && localMediaList.size() > 0) {
            itemCount = localMediaList.size();
        } else {
            itemCount = 1;
        }
        return itemCount;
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
    protected class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_camera)
        FrameLayout imvCamera;

        private HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imvCamera.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }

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
            layoutCross.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The thumbnail and the cross frame both route here, so v is the only way to tell
            // which of the two was tapped.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }
    /*</editor-fold>*/
}
