/*
 * Shows one row per spec, each with its name and a horizontal nested list of that spec's items,
 * served by a PintuanPopupTypeTwoAdapter. When an item in a nested list is clicked and an outer
 * listener is set, only the clicked item is flagged as changed, and the spec's selectKey is set to
 * that item's key. The nested adapter is then reloaded with the updated items, and the outer
 * listener gets the spec row's position. Selection state therefore lives in the SpecListBean
 * objects, not in the adapters.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;

import java.util.ArrayList;
import java.util.List;

public class PintuanPopupTypeAdapter extends RecyclerView.Adapter {
    private final static String TAG = PintuanPopupTypeAdapter.class.getSimpleName();
    private static final int CONTENT_VIEW_TYPE = 0x02;
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * Holds references to the caller's spec beans, so selection changes made in the click handler
     * modify the objects passed to addAllData.
     */
    private List<ShopGoodsMessageBean.DataBean.SpecListBean> list = new ArrayList<>();

    public PintuanPopupTypeAdapter(Context context){
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current specs, so replacing them needs clearData first.
     */
    public void addAllData(List<ShopGoodsMessageBean.DataBean.SpecListBean> listBeans) {
        list.addAll(listBeans);
        LogManager.i(TAG, "addAllData list*****" + listBeans.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = null;
        content = LayoutInflater.from(context).inflate(R.layout.adapter_pintuan_popup_type, parent, false);
        return new ContentHolder(content);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;

            final ShopGoodsMessageBean.DataBean.SpecListBean specListBean = list.get(position);
            contentHolder.tev_adpater_name.setText(specListBean.getSpecName());

            // A new layout manager and nested adapter are created on every bind, so a reused row
            // never keeps another spec's items or click handler.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            contentHolder.rv_adpater_list.setLayoutManager(linearLayoutManager);
            contentHolder.rv_adpater_list.setItemAnimator(new DefaultItemAnimator());
            final PintuanPopupTypeTwoAdapter pintuanPopupTypeTwoAdapter = new PintuanPopupTypeTwoAdapter(context);
            contentHolder.rv_adpater_list.setAdapter(pintuanPopupTypeTwoAdapter);

            // The nested list is filled before its click listener is set. Both refer to the same
            // specListBean captured for this position.
            pintuanPopupTypeTwoAdapter.addAllData(specListBean.getItemList());
            pintuanPopupTypeTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                @Override
                public void onItemClickListener(int I, View view) {
                    // With no outer listener set, nested clicks are ignored entirely and no
                    // selection flag changes.
                    if (rcvOnItemViewClickListener != null){
                        // Mark only the clicked spec item as selected
                        for (int j = 0; j < specListBean.getItemList().size(); j++) {
                            ShopGoodsMessageBean.DataBean.SpecListBean.ItemListBean  itemListBean = specListBean.getItemList().get(j);
                            if (j != I){
                                itemListBean.setChange(false);
                            }else {
                                specListBean.setSelectKey(itemListBean.getKey());
                                itemListBean.setChange(true);
                            }
                        }
                        // Hands the updated item list back to the nested adapter through clearData
                        // and addAllData.
                        pintuanPopupTypeTwoAdapter.clearData();
                        pintuanPopupTypeTwoAdapter.addAllData(specListBean.getItemList());
                        // Reports the outer spec row's position, not the clicked item's index. The
                        // chosen item is available through the spec's selectKey.
                        rcvOnItemViewClickListener.onItemClickListener(position, view);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row root in mView plus the name text and the nested list, which ButterKnife.bind
     * fills in the constructor.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        View mView;
        @BindView(R.id.tev_adpater_name)
        TextView tev_adpater_name;
        @BindView(R.id.rv_adpater_list)
        RecyclerView rv_adpater_list;

        private ContentHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener){
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }


}
