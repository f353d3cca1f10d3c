/*
 * Lists text tags in a RecyclerView, with one TextView per string. The constructor keeps the
 * caller's list itself rather than a copy, so the adapter shows that list's current contents.
 * Whoever changes the list must call a notify method for the view to refresh.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopTagsAdapter extends RecyclerView.Adapter<ShopTagsAdapter.ContentHolder> {
    private List<String> list = new ArrayList<>();
    private Context context;
    private final static String TAG = "ShopTagsAdapter";
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * list must be non-null, since getItemCount calls size on it directly.
     */
    public ShopTagsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_tags_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        // Strings are set as given; a null entry leaves the TextView empty.
        holder.tev_tags.setText(list.get(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_tags)
        TextView tev_tags;

        private ContentHolder(View view) {
            super(view);
            // Fills tev_tags before onBindViewHolder first reads it; without this the bind would
            // hit a null field.
            ButterKnife.bind(this, view);
        }

    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
