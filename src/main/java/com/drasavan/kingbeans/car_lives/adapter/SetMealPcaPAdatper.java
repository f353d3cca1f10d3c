/*
 * Shows a flat list of province entries in a RecyclerView, one text row each, and reports taps on
 * a row's text to a registered listener. Callers fill the adapter with addAllData, which appends,
 * and empty it with clearData; both refresh all rows through notifyDataSetChanged.
 * onCreateViewHolder inflates adapter_pca_item into a ContentHolder whose tev_pca_item is bound by
 * ButterKnife, and onBindViewHolder writes the province of the item at that position into it.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaPListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class SetMealPcaPAdatper extends RecyclerView.Adapter<SetMealPcaPAdatper.ContentHolder> {
    private static final String TAG = "CarLifeShopTitleAdapter";
    private Context context;
    /**
     * Backing list owned by the adapter; getItemCount and onBindViewHolder read it, and only
     * clearData and addAllData change it.
     */
    private List<SetMealPcaPListBean.DataBean> list = new ArrayList<>();
    private SpannableStringBuilder spannable;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;


    public SetMealPcaPAdatper(Context context) {

        this.context = context;

    }


    /**
     * 清除适配器数据
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * 往适配器添加数据
     *
     * @param list
     */
    public void addAllData(List<SetMealPcaPListBean.DataBean> list) {


        // Appends rather than replaces: with 3 items held and 2 passed in, getItemCount then
        // returns 5. Call clearData first to show only the new items, and pass a non-null list,
        // since addAll throws on null.
        this.list.addAll(list);


        notifyDataSetChanged();


    }


    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取holder赋值给view
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pca_item, parent, false);
        return new ContentHolder(view);
    }

    //holder绑定数据控件
    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, final int position) {

        SetMealPcaPListBean.DataBean dataBean = list.get(position);

        // Only a non-empty province is written; for a null or empty one the text view keeps
        // whatever text it already holds.
        if (!TextUtils.isEmpty(dataBean.getProvince())) {
            holder.tev_pca_item.setText(dataBean.getProvince());
        }

        holder.tev_pca_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set through setRcvOnItemViewClickListener before any tap,
                // as it is called without a null check; it receives the position this row was
                // bound at.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_pca_item);
            }
        });

    }


    //获取当前view获取当前显示的列表数量
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }


    /**
     * 内部类
     * 初始化holder
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View itemView;


        @BindView(R.id.tev_pca_item)
        TextView tev_pca_item;


        private ContentHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            //butterknife绑定holder
            ButterKnife.bind(this, itemView);


        }


        @Override
        public void onClick(View view) {
        }
    }


}
