/*
 * Shows picked image files as thumbnails in a RecyclerView and adds a camera header after the last
 * file unless there are exactly three files. getItemCount and getItemViewType share one rule on
 * the list size. An empty list gives one header row; exactly three files give three content rows
 * and no header; any other size gives the files followed by one header at the index equal to the
 * size. onBindViewHolder loads each file by its absolute path with Glide, and headers need no
 * binding. All taps go to one listener with the row position and the tapped view.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotosAdapter extends RecyclerView.Adapter {
    private static final String TAG = "UploadPhotosAdapter";
    /*<editor-fold desc="全局变量">*/
    private Context context;
    /**
     * Changed through clearData and addAllData, and each of these redraws every row. Content
     * positions equal list indexes because the header, when present, comes last.
     */
    private List<File> fileList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;
    /*</editor-fold>*/

    public UploadPhotosAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        this.fileList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<File> fileList) {
        this.fileList.addAll(fileList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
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
            Glide.with(context).load(fileList.get(position).getAbsolutePath()).into(contentHolder.imvUploadPhotos);
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        if (fileList != null && fileList.size() > 0) {
            // Example: 2 files make positions 0 and 1 content and position 2 a header. 3 files
            // give three content rows, and 0 files give one header at position 0.
            if (fileList.size() == 3) {
                itemViewType = CONTENT_VIEW_TYPE;
            } else if (position == fileList.size()) {
                itemViewType = HEADER_VIEW_TYPE;
            } else {
                itemViewType = CONTENT_VIEW_TYPE;
            }
        } else {
            itemViewType = HEADER_VIEW_TYPE;
        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        int itemCount;
        if (fileList != null && fileList.size() > 0) {
            if (fileList.size() == 3) {
                itemCount = fileList.size();
            } else {
                // The extra row holds the header at index fileList.size(). Example: 1 file gives a
                // count of 2.
                itemCount = fileList.size() + 1;
            }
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
            // The header's position is fileList.size(), or 0 when the list is empty, so the
            // listener can compare it with the list size.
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
            // The thumbnail and the cross frame share this handler, so v tells which was tapped.
            // The position may be RecyclerView.NO_POSITION while the row is pending removal.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }
    /*</editor-fold>*/
}
