/*
 * Lists the user's saved addresses in a RecyclerView whose rows swipe open to reveal actions.
 * Callers append data with addAllData or empty it with clearData, and each triggers a full
 * refresh. onBindViewHolder fills the phone, name, address and default marker, and registers the
 * row's swipe layout under the bean's id with a shared ViewBinderHelper. It then forwards the
 * edit, delete, set-default and whole-row clicks to the listener as a position plus the clicked
 * view. saveStates and restoreStates carry the helper's swipe states through a Bundle.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 用户地址列表适配器
 */

public class SetMealMineAddressListAdatper extends RecyclerView.Adapter<SetMealMineAddressListAdatper.ContentHolder> {
    private Context context;
    /**
     * Backing data indexed by adapter position; addAll stores the caller's bean references.
     */
    private List<AddUserAddressBean.DataBean> list = new ArrayList<>();
    private static final String TAG = "CarLifeShopTitleAdapter";
    private SpannableStringBuilder spannable;
    /**
     * Must be set before any action is tapped, because all four handlers call it without a null
     * check.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Remembers each row's swipe state by id. A recycled layout then shows the state of the bean
     * it now displays, not the state of the previous bean.
     */
    private final com.chauthai.swipereveallayout.ViewBinderHelper binderHelper = new com.chauthai.swipereveallayout.ViewBinderHelper();

    public SetMealMineAddressListAdatper(Context context) {
        this.context = context;
    }

    /**
     * 清除item
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加地址列表
     *
     * @param list
     */
    public void addAllData(List<AddUserAddressBean.DataBean> list) {
        // Appends and does not replace, so call clearData first to reload the list.
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_set_meal_mine_address_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        final AddUserAddressBean.DataBean bean = list.get(position);
        // This has to run on every bind. Binding the reused swipe layout to this bean's id
        // restores that bean's open or closed state, so two beans with the same id would share one
        // state.
        binderHelper.bind(holder.swipe_item_layout, bean.getId());

        //用户电话
        if (!TextUtils.isEmpty(bean.getPhoneNumber())) {
            holder.tev_item_mine_address_phone.setText(bean.getPhoneNumber());
        }

        //用户名
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tev_item_mine_address_name.setText(bean.getName());
        }

        // Status 0 shows the set-default button and hides the default icon. Any other value counts
        // as the default address, e.g. 1 shows the icon and hides the button.
        if (bean.getDefaultStatus() == 0) {//正常地址
            holder.img_item_mine_address_default.setVisibility(View.GONE);
            holder.tev_mine_address_item_default.setVisibility(View.VISIBLE);
        } else {//默认地址
            holder.img_item_mine_address_default.setVisibility(View.VISIBLE);
            holder.tev_mine_address_item_default.setVisibility(View.GONE);
        }

        // An empty address shows the user_address_is_null string resource instead.
        if (!TextUtils.isEmpty(bean.getReceiveAddress())) {//用户详细地址
            holder.tev_item_mine_address_str.setText(bean.getReceiveAddress());
        } else {
            holder.tev_item_mine_address_str.setText(R.string.user_address_is_null);
        }

        //点击编辑
        holder.img_item_mine_address_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler reports the position from bind time and the view that was tapped;
                // the listener tells the actions apart by that view.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.img_item_mine_address_change);
            }
        });

        //点击删除
        holder.tev_mine_address_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_address_item_delete);
            }
        });

        //设为默认
        holder.tev_mine_address_item_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_address_item_default);
            }
        });

        //点击整个条目
        holder.layout_set_meal_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.layout_set_meal_item);
            }
        });
    }

    public void saveStates(Bundle outState) {
        // Call this from the host's state-saving step so that open rows survive recreation, then
        // pass the same Bundle to restoreStates.
        binderHelper.saveStates(outState);
    }

    public void restoreStates(Bundle inState) {
        binderHelper.restoreStates(inState);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor from IDs in
     * adapter_set_meal_mine_address_item. This class's onClick is empty and is never registered on
     * a view here.
     */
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
        @BindView(R.id.tev_item_mine_address_str)
        TextView tev_item_mine_address_str;
        @BindView(R.id.layout_set_meal_item)
        LinearLayout layout_set_meal_item;
        /**
         * Shadows RecyclerView.ViewHolder's itemView field and holds the same root view.
         */
        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        // Replaces any earlier listener; the last one set receives every action click.
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
