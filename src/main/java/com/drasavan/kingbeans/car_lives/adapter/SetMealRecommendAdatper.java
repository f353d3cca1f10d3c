/*
 * Lists recommended items in a RecyclerView, each row showing a name, a price, a comment and up to
 * five extra rows taken from the item's MaintainOilattr. Items arrive through addAllData, which
 * appends, and are removed through clearData; both refresh all rows with notifyDataSetChanged.
 * onCreateViewHolder inflates adapter_set_meal_recommend into a ContentHolder bound by
 * ButterKnife. onBindViewHolder fills it from the item at that position and hides the container of
 * every extra field that is empty or absent. A tap anywhere on a row goes to the listener given to
 * setRcvOnItemViewClickListener, together with the row's position and view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.SetMeanRecommendBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class SetMealRecommendAdatper extends RecyclerView.Adapter<SetMealRecommendAdatper.ContentHolder> {
    private static final String TAG = "SetMealRecommendAdatper";
    private Context context;
    /**
     * Backing list read by getItemCount and onBindViewHolder; only clearData and addAllData change
     * it.
     */
    private List<SetMeanRecommendBean.DataBean> list = new ArrayList<>();
    private SpannableStringBuilder spannable;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;


    public SetMealRecommendAdatper(Context context) {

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
    public void addAllData(List<SetMeanRecommendBean.DataBean> list) {


        // Appends to what is already held, duplicates included: 4 items plus 3 passed in gives 7
        // rows. Call clearData first to replace the content. A null argument makes addAll throw.
        this.list.addAll(list);


        notifyDataSetChanged();


    }


    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取holder赋值给view
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_set_meal_recommend, parent, false);
        return new ContentHolder(view);
    }


    //holder绑定数据控件
    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, final int position) {

        // Each text field is set in both branches because holders are reused: an item with an
        // empty name writes an empty string instead of keeping the previous row's name.
        if (!TextUtils.isEmpty(list.get(position).getItem())) {
            holder.tev_name_str.setText(list.get(position).getItem());
        } else {
            holder.tev_name_str.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getPartPrice())) {
            holder.tev_money.setText(list.get(position).getPartPrice());
        } else {
            // An empty price shows a fixed placeholder text instead of a blank.
            holder.tev_money.setText("暂无");
        }

        if (!TextUtils.isEmpty(list.get(position).getComment())) {
            holder.tev_str.setText(list.get(position).getComment());
        } else {
            holder.tev_str.setText("");
        }
        // A null MaintainOilattr hides all five extra rows. When it is present, each row is judged
        // on its own: a non-empty spec with an empty type shows layout_guige and hides
        // layout_leixing.
        if (list.get(position).getMaintainOilattr() != null) {
            if (!TextUtils.isEmpty(list.get(position).getMaintainOilattr().getSpec())) {
                // Visibility and text are set together, so on a reused holder each extra row is
                // either shown with this item's value or hidden.
                holder.layout_guige.setVisibility(View.VISIBLE);
                holder.tev_guige_str.setText(list.get(position).getMaintainOilattr().getSpec());
            } else {
                holder.layout_guige.setVisibility(View.GONE);
                holder.tev_guige_str.setText("");
            }


            if (!TextUtils.isEmpty(list.get(position).getMaintainOilattr().getType())) {
                holder.layout_leixing.setVisibility(View.VISIBLE);
                holder.tev_leixing_str.setText(list.get(position).getMaintainOilattr().getType());
            } else {
                holder.layout_leixing.setVisibility(View.GONE);
                holder.tev_leixing_str.setText("");
            }

            if (!TextUtils.isEmpty(list.get(position).getMaintainOilattr().getGrade())) {
                holder.layout_jibie.setVisibility(View.VISIBLE);
                holder.tev_jibie_str.setText(list.get(position).getMaintainOilattr().getGrade());
            } else {
                holder.layout_jibie.setVisibility(View.GONE);
                holder.tev_jibie_str.setText("");
            }

            if (!TextUtils.isEmpty(list.get(position).getMaintainOilattr().getFillamoutref())) {
                holder.layout_cankaojiazhuliang.setVisibility(View.VISIBLE);
                holder.tev_cankaojiazhuliang_str.setText(list.get(position).getMaintainOilattr().getFillamoutref());
            } else {
                holder.layout_cankaojiazhuliang.setVisibility(View.GONE);
                holder.tev_cankaojiazhuliang_str.setText("");
            }


            if (!TextUtils.isEmpty(list.get(position).getMaintainOilattr().getFillamoutreal())) {
                holder.layout_shijijiazhuliang.setVisibility(View.VISIBLE);
                holder.tev_shijijiazhuliang_str.setText(list.get(position).getMaintainOilattr().getFillamoutreal());
            } else {
                holder.layout_shijijiazhuliang.setVisibility(View.GONE);
                holder.tev_shijijiazhuliang_str.setText("");
            }


        } else {
            // Only the containers are hidden here; their inner text views keep earlier text, which
            // stays out of sight while the rows are gone.
            holder.layout_guige.setVisibility(View.GONE);
            holder.layout_leixing.setVisibility(View.GONE);
            holder.layout_jibie.setVisibility(View.GONE);
            holder.layout_cankaojiazhuliang.setVisibility(View.GONE);
            holder.layout_shijijiazhuliang.setVisibility(View.GONE);

        }


        // holder.itemView is the ContentHolder's own field, which holds the same view the
        // constructor passed to the base class. The listener must be set before any tap because it
        // is called without a null check; it receives the position captured at bind time and the
        // tapped row view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                rcvOnItemViewClickListener.onItemClickListener(position, view);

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
    protected class ContentHolder extends RecyclerView.ViewHolder {

        /**
         * Shadows ViewHolder.itemView with a reference to the same inflated row, assigned in the
         * constructor.
         */
        View itemView;


        @BindView(R.id.tev_name_str)
        TextView tev_name_str;
        @BindView(R.id.tev_money)
        TextView tev_money;
        @BindView(R.id.tev_str)
        TextView tev_str;
        @BindView(R.id.layout_guige)
        LinearLayout layout_guige;
        @BindView(R.id.tev_guige_str)
        TextView tev_guige_str;
        @BindView(R.id.layout_leixing)
        LinearLayout layout_leixing;
        @BindView(R.id.tev_leixing_str)
        TextView tev_leixing_str;
        @BindView(R.id.layout_jibie)
        LinearLayout layout_jibie;
        @BindView(R.id.tev_jibie_str)
        TextView tev_jibie_str;
        @BindView(R.id.layout_cankaojiazhuliang)
        LinearLayout layout_cankaojiazhuliang;
        @BindView(R.id.tev_cankaojiazhuliang_str)
        TextView tev_cankaojiazhuliang_str;
        @BindView(R.id.layout_shijijiazhuliang)
        LinearLayout layout_shijijiazhuliang;
        @BindView(R.id.tev_shijijiazhuliang_str)
        TextView tev_shijijiazhuliang_str;


        private ContentHolder(View itemView) {
            super(itemView);

            // Fills the thirteen annotated fields from itemView. Bind reads the parameter, so
            // storing this.itemView afterwards does not affect it.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

        }



    }


}
