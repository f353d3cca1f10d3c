/*
 * Feeds a RecyclerView from a list of LaXinJuanListBean entries, each drawn with the
 * item_mine_profit_list layout. Callers fill the list through clearData and addAllData, and both
 * redraw the whole list. onBindViewHolder writes each entry's remark or a fixed fallback label,
 * its formatted createTime and its signed num into the holder's four text views. Taps on the num
 * view go to an optional RcvOnItemViewClickListener along with the holder's adapter position.
 */
package com.drasavan.kingbeans.mine.adapter;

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
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.mine.bean.LaXinJuanListBean;

import java.util.ArrayList;
import java.util.List;

public class LaXinJuanAdatper extends RecyclerView.Adapter<LaXinJuanAdatper.MineContentHolder> {

    private Context context;
    /**
     * Starts empty and is changed only by clearData and addAllData, so getItemCount returns 0
     * until data is added.
     */
    private List<LaXinJuanListBean.DataBean.ListBeanX.ListBean> mineList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public LaXinJuanAdatper(Context context) {
        this.context = context;
    }

    /**
     * 清除数据
     */
    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addAllData(List<LaXinJuanListBean.DataBean.ListBeanX.ListBean> list) {
        // Appends rather than replaces, so loading a fresh page without calling clearData first
        // repeats old rows. A null list throws NullPointerException from addAll.
        mineList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_profit_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so with a non-empty list the
        // get below stays in range.
        if (mineList != null && mineList.size() > 0) {
            LaXinJuanListBean.DataBean.ListBeanX.ListBean listBean = mineList.get(position);

            // An empty or null remark falls back to a fixed label, so a recycled row never keeps
            // an older entry's text.
            if (!TextUtils.isEmpty(listBean.getRemark())) {
                holder.tevRemainingNumber.setText(listBean.getRemark());
            } else {
                holder.tevRemainingNumber.setText("\u62c9\u65b0\u52b5");
            }

            // createTime goes through Long.valueOf before DateManager formats it.
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(listBean.getCreateTime())));
            // A num of 5 shows "+5" with the status text visible. A num of 0 shows "0" and a num
            // of -3 shows "-3", and both hide the status text.
            if (listBean.getNum()>0){
                holder.tevRenew.setText("+"+listBean.getNum());
                holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.now_get_money));
                // recycled holders may have been hidden by a previous item
                holder.tev_mine_profit_list_statue.setVisibility(View.VISIBLE);
            }else {
                holder.tevRenew.setText(""+listBean.getNum());
                // INVISIBLE keeps the view's space, so the row layout does not shift between the
                // two cases.
                holder.tev_mine_profit_list_statue.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    /**
     * An inner class rather than a static one, so onClick can read the adapter's current listener.
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_mine_profit_list_name)
        TextView tevRemainingNumber;
        @BindView(R.id.tev_mine_profit_list_time)
        TextView tevDailyRunDuration;
        @BindView(R.id.tev_mine_profit_list_num)
        TextView tevRenew;
        @BindView(R.id.tev_mine_profit_list_statue)
        TextView tev_mine_profit_list_statue;

        private MineContentHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated _ViewBinding class, which fails if
            // the layout lacks any of the four ids.
            ButterKnife.bind(this, view);

            // Only the num view reports taps, and the rest of the row has no click handling here.
            tevRenew.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tev_mine_profit_list_num:
                    if (rcvOnItemViewClickListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an
                        // update is pending, so the listener should check for it.
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), view);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passing null turns click reporting off, because onClick checks for null first.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
