/*
 * RecyclerView adapter that shows one row per ZHBDBean.DataBean.ListBean, each row displaying the
 * entry's phone. Callers replace the content with clearData followed by addAllData, or append with
 * addAllData alone; both redraw every row. Rows are inflated from item_zhanghao_list, and
 * ButterKnife binds their TextView inside ContentHolder.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.adapter;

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
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean.ZHBDBean;

import java.util.ArrayList;
import java.util.List;

public class ZhanghaoListAdapter extends RecyclerView.Adapter<ZhanghaoListAdapter.ContentHolder>{

    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * Never null: it is created in the constructor and only changed in place by clearData and
     * addAllData.
     */
    private List<ZHBDBean.DataBean.ListBean> mConsumptionRecordList;

    public ZhanghaoListAdapter(Context context) {
        this.context = context;
        mConsumptionRecordList = new ArrayList<>();
    }

    public void clearData() {

        mConsumptionRecordList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces; passing a null list makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addAllData(List<ZHBDBean.DataBean.ListBean> userPlanEntityList) {
        mConsumptionRecordList.addAll(userPlanEntityList);
        notifyDataSetChanged();
    }

    @Override
    public @NonNull ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhanghao_list, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        // Holders are recycled, so the phone text is set on every bind to overwrite the value left
        // by an earlier row.
        ZHBDBean.DataBean.ListBean bean = mConsumptionRecordList.get(position);

        holder.tv_zi_zhuanzhang_phone.setText(bean.getPhone());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list and its size otherwise, e.g. 3 entries give 3 rows.
        return mConsumptionRecordList != null && mConsumptionRecordList.size() > 0 ? mConsumptionRecordList.size() : 0;
    }

    /*
    设置RcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;

    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Must not be private, because the generated ContentHolder_ViewBinding assigns this field
         * directly.
         */
        @BindView(R.id.tv_zi_zhuanzhang_phone)
        TextView tv_zi_zhuanzhang_phone;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }



}
