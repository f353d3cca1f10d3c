/*
 * Feeds a RecyclerView with picked photo files followed by one add-photo (camera) cell. fileList
 * is the only data, and getItemCount and getItemViewType together place the camera cell after the
 * last photo, dropping it when exactly five files are held. Content cells load each file by its
 * absolute path with Glide. Clicks on the camera cell, on a photo or on its cross area are all
 * forwarded, with the adapter position and the clicked view, to the listener given to
 * setRcvOnItemViewClickListener.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.adapter;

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

public class SendEvaluateImgAdapter extends RecyclerView.Adapter {
    private static final String TAG = "SendEvaluateImgAdapter";

    private Context context;

    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;

    /**
     * Picked photo files; only clearData and addAllData change it, and each change is followed by
     * a full refresh.
     */
    private List<File> fileList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public SendEvaluateImgAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        fileList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the files already held rather than replacing them; the elements are copied in,
     * and the caller's list reference is not stored.
     */
    public void addAllData(List<File> fileList) {
        this.fileList.addAll(fileList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Content positions index fileList directly, which works because the camera cell, when
        // shown, is always last (its position equals the file count); the camera cell needs no
        // data.
        if (viewHolder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) viewHolder;
            Glide.with(context).load(fileList.get(position).getAbsolutePath()).into(contentHolder.imvUploadPhotos);
        } else if (viewHolder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = CONTENT_VIEW_TYPE;
        if (fileList == null || fileList.size() <= 0) {
            viewType = HEADER_VIEW_TYPE;
        } else {
            if (fileList.size() != 5 && position == fileList.size()) {
                viewType = HEADER_VIEW_TYPE;
            } else {
                viewType = CONTENT_VIEW_TYPE;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (fileList == null || fileList.size() <= 0) {
            itemCount = 1;
        } else {
            if (fileList.size() == 5) {
                itemCount = fileList.size();
            } else {
                itemCount = fileList.size() + 1;
            }
        }
        return itemCount;
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_camera)
        FrameLayout imvCamera;

        private HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imvCamera.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The reported position equals the file count. The listener is called without a null
            // check, so it must be set before the first click.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), view);
        }
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_upload_photos)
        ImageView imvUploadPhotos;
        @BindView(R.id.imv_cross)
        ImageView imvCross;
        @BindView(R.id.layout_cross)
        FrameLayout layoutCross;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imvUploadPhotos.setOnClickListener(this);
            layoutCross.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Both the photo and its cross area report here, and the listener tells them apart by
            // the clicked view.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), view);
        }
    }
}
