/*
 * Shows CarListBean.DataBeanXX items as rows, each showing the item's displacement text, and
 * forwards row taps to a listener. addAllData appends items and clearData empties the list. Both
 * then refresh every row through notifyDataSetChanged. The listener must be set with
 * setRcvOnItemViewClickListener before any row is tapped, because the click handler calls it
 * directly.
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
import com.drasavan.kingbeans.car_lives.bean.CarListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarListXXStyleAdapter extends RecyclerView.Adapter<CarListXXStyleAdapter.ContentHolder> {

    /**
     * addAllData copies the element references into this adapter-owned list, so later adds or
     * removes on the caller's list do not show up here.
     */
    private List<CarListBean.DataBeanXX> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private SpannableStringBuilder spannable;
    private static final String TAG = "CarListXXStyleAdapter";


    public CarListXXStyleAdapter(Context context) {
        this.context = context;
    }

    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so call clearData first to show a fresh set. Passing null
     * makes ArrayList.addAll throw.
     */
    public void addAllData(List<CarListBean.DataBeanXX> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the row XML are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_car_list_str, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        holder.tev_name.setText(list.get(position).getDisplacement());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so the listener receives the
                // index this row had at that bind.
                rcvOnItemViewClickListener.onItemClickListener(position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }





    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }


    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tev_name)
        TextView tev_name;
        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            // bind fills tev_name from itemView through the matching _ViewBinding class, which
            // throws if the id is missing.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
