/*
 * Feeds a RecyclerView with one row per ListBean record, showing a masked user name, a message and
 * a creation time. Callers replace the data by calling clearData and then addAllData, and each
 * call refreshes the whole list. Once more than five records are held, the adapter reports an
 * almost endless item count. onBindViewHolder then wraps positions back onto the records, so the
 * rows repeat in a loop.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.ConvertListBean;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;

import java.util.ArrayList;
import java.util.List;

public class HDUListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "MineHDUListAdapter";
    /**
     * Only appended to or cleared and never reassigned, so the adapter keeps one list instance for
     * its whole life.
     */
    private List<ConvertListBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;

    private static final int CONTENT_VIEW_TYPE = 2;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;//item点击监听

    public HDUListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ConvertListBean.DataBean.ListBean> list) {
        // Appends rather than replaces, and a null argument throws here before any refresh.
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hdu_details, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        /**
         * 条目 条目内容
         */
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            ConvertListBean.DataBean.ListBean bean;
            // Needed because getItemCount can exceed the real size: with 6 records, position 13
            // maps to 13 % 6 = 1.
            if (position > list.size() - 1) {
                bean = list.get(position % list.size());
            } else {
                bean = list.get(position);
            }
            contentHolder.tev_time.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(bean.getCreateTime())));
            if (!TextUtils.isEmpty(bean.getUserName())) {
                // An 11-character name keeps its first 3 and last 4 characters, so 12345678901
                // shows as 123****8901; a name of any other length is shown whole.
                if (bean.getUserName().length() == 11) {
                    String userName = bean.getUserName();
                    contentHolder.tev_phone.setText(userName.substring(0, 3) + "****" + userName.substring(userName.length() - 4, userName.length()));
                } else {
                    contentHolder.tev_phone.setText(bean.getUserName());
                }
            } else {
                // A missing name shows eleven asterisks, the same width as a masked 11-character
                // name.
                contentHolder.tev_phone.setText("***********");
            }
            if (!TextUtils.isEmpty(bean.getMsg())) {
                contentHolder.tev_hdu_num.setText(bean.getMsg());
            } else {
                contentHolder.tev_hdu_num.setText("抢兑0个HDU");
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // Up to 5 records the count is exact. From 6 records on it is Integer.MAX_VALUE, which
        // relies on the modulo in onBindViewHolder. An empty list gives 0, so binding never
        // divides by zero.
        return list.size() > 5 ? Integer.MAX_VALUE : list.size();
    }

    /**
     * Holds the three text views of one item_hdu_details row, which ButterKnife fills in the
     * constructor.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_phone)
        TextView tev_phone;
        @BindView(R.id.tev_hdu_num)
        TextView tev_hdu_num;
        @BindView(R.id.tev_time)
        TextView tev_time;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);//初始化ButterKnife view绑定库
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
