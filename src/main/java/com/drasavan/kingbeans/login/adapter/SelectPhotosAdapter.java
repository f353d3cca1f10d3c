/*
 * Shows a list of strings in a RecyclerView with one row per string. The last row is drawn as a
 * footer, the one before it as a content row, and all earlier rows as headers, each type inflated
 * from its own layout. All three holders put the string at their position into tev_name and pass
 * taps on layout_name to the listener along with the adapter position. The list comes from the
 * constructor or from addAllData, and is emptied by clearData; both of these methods refresh the
 * whole list. The click listener has to be set before any row is tapped.
 */
package com.drasavan.kingbeans.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * note ${RecyclerView multiType Adapter}
 */
public class SelectPhotosAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Starts empty for the one-argument constructor. The two-argument constructor keeps the
     * caller's list object itself, so clearData and addAllData also change that caller's list.
     */
    private List<String> stringList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;
    private static final int FOOTER_VIEW_TYPE = 3;

    public SelectPhotosAdapter(Context context) {
        this.context = context;
    }

    public SelectPhotosAdapter(Context context,List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    public void clearData() {
        stringList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<String> stringList1) {
        // Appends after the existing items rather than replacing them; call clearData first to
        // replace the contents.
        stringList.addAll(stringList1);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerViewHolder = null;
        View inflate = null;
        // Each type gets its own layout; any unknown type falls back to the footer layout and
        // holder.
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_select_photos_header, parent, false);
                recyclerViewHolder = new HeaderHolder(inflate);
                break;
            case CONTENT_VIEW_TYPE:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_select_photos_content, parent, false);
                recyclerViewHolder = new ContentHolder(inflate);
                break;
            case FOOTER_VIEW_TYPE:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_select_photos_footer, parent, false);
                recyclerViewHolder = new FooterHolder(inflate);
                break;
            default:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_select_photos_footer, parent, false);
                recyclerViewHolder = new FooterHolder(inflate);
                break;
        }
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder type reads the same list index, so a row always shows stringList at its
        // position whatever its type.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).tevName.setText(stringList.get(position));
        } else if (holder instanceof ContentHolder) {
            ((ContentHolder) holder).tevName.setText(stringList.get(position));
        } else {
            ((FooterHolder) holder).tevName.setText(stringList.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types depend on distance from the end: with four strings, positions 0 and 1 are headers,
        // 2 is content and 3 is footer. With one string, size minus 2 is -1, so position 0 becomes
        // the footer; with two strings the rows are content, then footer.
        if (position == stringList.size() - 2) {
            return CONTENT_VIEW_TYPE;
        } else if (position == stringList.size() - 1) {
            return FOOTER_VIEW_TYPE;
        } else {
            return HEADER_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // One row per string, with no extra header or footer rows added around the list.
        return stringList.size();
    }



    /**
     * Holder for every row before the last two; ButterKnife fills tevName and layoutName, and then
     * the row container gets this holder as its click handler.
     */
    protected class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_name)
        TextView tevName;
        @BindView(R.id.layout_name)
        RelativeLayout layoutName;

        private HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only clicks on layout_name are forwarded. getAdapterPosition gives the row's current
            // position, which can be NO_POSITION while the adapter is updating.
            switch (v.getId()){
                case R.id.layout_name:
                    rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holder for the second-to-last row, wired the same way as HeaderHolder.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_name)
        TextView tevName;
        @BindView(R.id.layout_name)
        RelativeLayout layoutName;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.layout_name:
                    rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holder for the last row and for any unknown view type.
     */
    protected class FooterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_name)
        TextView tevName;
        @BindView(R.id.layout_name)
        RelativeLayout layoutName;

        private FooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.layout_name:
                    rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; holders read this field at click time, so a later call also
     * affects rows already on screen.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
