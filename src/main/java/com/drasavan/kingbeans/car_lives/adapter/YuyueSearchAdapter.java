/*
 * Shows AppointmentListBean entries in a RecyclerView, one row per entry with its time, its
 * haveNum count and a status label. The adapter owns its ArrayList, and callers change it only
 * through clearData and addAllData, each followed by a full notifyDataSetChanged refresh.
 * onBindViewHolder picks the label text and background from haveNum. It also attaches a click
 * handler to the label that forwards the row position and the label view to the registered
 * RcvOnItemViewClickListener, but only while haveNum is above zero. A listener must be set before
 * such a label can be tapped, because the handler calls it without a null check.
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
import com.drasavan.kingbeans.car_lives.bean.AppointmentListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class YuyueSearchAdapter extends RecyclerView.Adapter<YuyueSearchAdapter.ContentHolder> {

    @SuppressWarnings("unused")
    private static final String TAG = "CarLifeShopTitleAdapter";
    /**
     * Used both to inflate rows and to fetch drawables, so it must stay valid for as long as rows
     * are bound.
     */
    private Context context;
    /**
     * Starts empty rather than null, so getItemCount returns 0 before any data arrives.
     */
    private List<AppointmentListBean> list = new ArrayList<>();
    private SpannableStringBuilder spannable;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * Empties the list and redraws; calling addAllData afterwards amounts to replacing the
     * content.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces: 3 existing rows plus a 2-item list give 5 rows, and repeated
     * entries are kept. Elements are copied into the adapter's own list, so later changes to the
     * caller's list are not seen; a null argument throws from addAll.
     */
    public void addAllData(List<AppointmentListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public YuyueSearchAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root's layout params be resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_fr_yuyue_search, parent, false);

        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        AppointmentListBean appointment = list.get(position);
        holder.tev_item_appointiment_time.setText(appointment.getTime());

        // Appending "" turns the int into a String, e.g. 3 becomes "3"; the raw int would call
        // setText(int) and be looked up as a string resource id.
        holder.tev_item_appointiment_num.setText(appointment.getHaveNum() + "");

        // Zero and negative counts both go to the else branch, e.g. haveNum 0 gets the max label
        // on the gray background, while haveNum 2 gets the appointment label on the yellow one.
        if (appointment.getHaveNum() > 0) {
            holder.tev_item_appointiment_is.setText(R.string.car_life_shop_message_appointment);

            holder.tev_item_appointiment_is.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_15_yellow_b));

        } else {
            holder.tev_item_appointiment_is.setText(R.string.car_life_shop_message_appointment_max);

            holder.tev_item_appointiment_is.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_15_99_color_gray_all));
        }

        // A fresh listener is set on every bind, replacing the one left by the previous item on a
        // recycled holder; it captures this item's bean and position as they were at bind time.
        holder.tev_item_appointiment_is.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read again at click time from the captured bean, so if the bean
                // changes after binding, the click rule and the label's looks can disagree.
                if (appointment.getHaveNum() > 0) {

                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_item_appointiment_is);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and only labels bound with
     * haveNum above zero reach it.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Declares its own itemView, hiding the same-named field of RecyclerView.ViewHolder; the
         * constructor sets both to the same view.
         */
        View itemView;
        @BindView(R.id.tev_item_appointiment_time)
        TextView tev_item_appointiment_time;
        @BindView(R.id.tev_item_appointiment_num)
        TextView tev_item_appointiment_num;
        @BindView(R.id.tev_item_appointiment_is)
        TextView tev_item_appointiment_is;

        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the three annotated TextViews from itemView; this throws if the inflated
            // layout lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }


}
