/*
 * Lists the user's addresses in a RecyclerView, with a swipe-to-reveal panel on each row.
 * onBindViewHolder fills a row's name, phone and default marker from an
 * AddUserAddressBean.DataBean. It also wires four tappable parts of the row to one
 * RcvOnItemViewClickListener, which gets the position and the tapped view. A ViewBinderHelper,
 * keyed by each address id, remembers which rows are swiped open. saveStates and restoreStates
 * carry that open state through a Bundle. Data is appended with addAllData and cleared with
 * clearData, and each triggers a full redraw.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;

import java.util.ArrayList;
import java.util.List;

public class MineAddressListAdapter extends RecyclerView.Adapter<MineAddressListAdapter.ContentHolder> {
    private static final String TAG = "CarLifeShopTitleAdapter";

    private List<AddUserAddressBean.DataBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Remembers the open or closed state of each row's SwipeRevealLayout by the key passed to
     * bind, so the state survives view recycling.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private SpannableStringBuilder spannable;

    public MineAddressListAdapter(Context activity) {
        this.context = activity;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<AddUserAddressBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_mine_address_item, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        AddUserAddressBean.DataBean dataBean = list.get(position);

        // Keying by address id makes the swipe state follow the address rather than the recycled
        // view. Two addresses with the same id would share one open or closed state.
        binderHelper.bind(holder.swipe_item_layout, dataBean.getId());

        // Phone and name are written only when non-empty. With an empty or null value, the
        // TextView keeps whatever text it already holds.
        if (!TextUtils.isEmpty(dataBean.getPhoneNumber())) {
            holder.tev_item_mine_address_phone.setText(dataBean.getPhoneNumber());
        }
        if (!TextUtils.isEmpty(dataBean.getName())) {
            holder.tev_item_mine_address_name.setText(dataBean.getName());
        }

        // A status of 0 hides the default icon and shows the tappable set-as-default text. Any
        // other value, such as 1, shows the icon and hides the text.
        if (dataBean.getDefaultStatus() == 0) {
            //是否默认 0 不是 1 是
            holder.img_item_mine_address_default.setVisibility(View.GONE);
            holder.tev_mine_address_item_default.setVisibility(View.VISIBLE);
        } else {
            holder.img_item_mine_address_default.setVisibility(View.VISIBLE);
            holder.tev_mine_address_item_default.setVisibility(View.GONE);
        }

        // All four handlers report the same position and differ only in the view they pass, so the
        // listener tells edit, delete, set-default and row taps apart by that view.
        holder.img_item_mine_address_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set with setRcvOnItemViewClickListener before any of these
                // views is tapped, because the call here is not null-checked.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.img_item_mine_address_change);
            }
        });
        holder.tev_mine_address_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_address_item_delete);
            }
        });
        holder.tev_mine_address_item_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_address_item_default);
            }
        });
        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.layout_item);
            }
        });
    }

    /**
     * Stores the ViewBinderHelper's swipe states in the Bundle so they can be handed back to
     * restoreStates, for example when the screen is recreated.
     */
    public void saveStates(Bundle outState) {
        binderHelper.saveStates(outState);
    }

    public void restoreStates(Bundle inState) {
        binderHelper.restoreStates(inState);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_item_mine_address_change)
        ImageView img_item_mine_address_change;
        @BindView(R.id.img_item_mine_address_default)
        ImageView img_item_mine_address_default;
        @BindView(R.id.tev_item_mine_address_phone)
        TextView tev_item_mine_address_phone;
        @BindView(R.id.tev_item_mine_address_name)
        TextView tev_item_mine_address_name;
        @BindView(R.id.tev_mine_address_item_default)
        TextView tev_mine_address_item_default;
        @BindView(R.id.tev_mine_address_item_delete)
        TextView tev_mine_address_item_delete;
        @BindView(R.id.right_item_layout)
        LinearLayout right_item_layout;
        @BindView(R.id.swipe_item_layout)
        SwipeRevealLayout swipe_item_layout;
        @BindView(R.id.layout_item)
        LinearLayout layout_item;

        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            // itemView is kept as a field next to the ButterKnife-bound views in this row.
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
