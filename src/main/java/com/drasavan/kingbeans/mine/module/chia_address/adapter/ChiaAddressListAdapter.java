/*
 * Shows a list of address entries in a RecyclerView, each row displaying the entry's token and an
 * unbind text button. Callers fill it with clearData and addAllData, which redraw the whole list,
 * and show or hide the unbind button with setJieBang. The row and its unbind button forward clicks
 * to one shared RcvOnItemViewClickListener with the row position and the clicked view, so the
 * listener tells the two apart by the view.
 */
package com.drasavan.kingbeans.mine.module.chia_address.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;

import java.util.ArrayList;
import java.util.List;

public class ChiaAddressListAdapter extends RecyclerView.Adapter<ChiaAddressListAdapter.MineContentHolder> {
    private List<ChiaAddreessListBean.DataBean> mineList = new ArrayList<>();
    private Context context;
    private boolean isJiebang;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public ChiaAddressListAdapter(Context context) {
        this.context = context;
        // Rows start with the unbind button visible until setJieBang(false) is called.
        isJiebang = true;
    }

    public void clearData(){
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so to reload call clearData first; a null list throws
     * NullPointerException from ArrayList.addAll.
     */
    public void addAllData(List<ChiaAddreessListBean.DataBean> dataBeanList){
        mineList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows already on screen keep their old visibility until they are bound
     * again, for example after clearData or addAllData.
     */
    public void setJieBang(boolean isJiebang){
        this.isJiebang = isJiebang;
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chia_address_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, final int position) {
        if (mineList != null && mineList.size() > 0) {
            ChiaAddreessListBean.DataBean bean = mineList.get(position);
            holder.tev_address_name.setText(bean.getToken());
            if (isJiebang) {
                holder.tev_jiebang_address.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the button's space in the row, so hiding it
                // does not shift the other views.
                holder.tev_jiebang_address.setVisibility(View.INVISIBLE);
            }
            // The position is captured when the row is bound; it stays correct here because the
            // list only changes through full notifyDataSetChanged refreshes, which rebind every
            // row.
            holder.tev_jiebang_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rcvOnItemViewClickListener!=null){
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rcvOnItemViewClickListener!=null){
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener){
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class MineContentHolder extends RecyclerView.ViewHolder {
        View item;
        @BindView(R.id.tev_address_name)
        TextView tev_address_name;
        @BindView(R.id.tev_jiebang_address)
        TextView tev_jiebang_address;

        private MineContentHolder(View itemView) {
            super(itemView);
            // Fills the two annotated TextViews from itemView, so both ids must exist in
            // item_chia_address_list.
            ButterKnife.bind(this, itemView);
            item = itemView;
        }
    }
}
