/*
 * Displays a list of image paths or URLs as photo tiles, serving as the nested grid inside
 * evaluation rows. Items arrive through addAllData, and each bind loads one path with Glide into
 * the tile's photo view. The tile layout carries a cross overlay, which this adapter hides on
 * every bind, leaving the tiles display-only.
 */
package com.drasavan.kingbeans.car_lives.adapter;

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

public class EvaluateImageAdapter extends RecyclerView.Adapter {
    private static final String TAG = "EvaluateImageAdapter";
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private List<String> fileList;

    public EvaluateImageAdapter(Context context) {
        this.fileList = new ArrayList<>();
        this.context = context;
    }

    public void clearData() {
        fileList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends and refreshes all tiles. EvaluateAdatper calls this once on a fresh instance per
     * bind, so nothing needs clearing first there.
     */
    public void addAllData(List<String> files) {
        this.fileList.addAll(files);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_upload_photos_content, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter is declared with the raw RecyclerView.Adapter type, so the holder arrives
        // untyped. The cast holds because onCreateViewHolder only ever creates ContentHolder.
        ContentHolder holder = (ContentHolder) viewHolder;
        Glide.with(context).load(fileList.get(i)).into(holder.imvUploadPhotos);
        // Hidden on every bind, so a recycled tile never shows the cross.
        holder.layoutCross.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_upload_photos)
        ImageView imvUploadPhotos;
        @BindView(R.id.imv_cross)
        ImageView imvCross;
        @BindView(R.id.layout_cross)
        FrameLayout layoutCross;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
