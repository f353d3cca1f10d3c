/*
 * Lists technicians from TechnicianBean.DataBean, each row with a name and a select icon. The
 * selection flag lives on each bean through isChachen and setChachen, so it survives holder
 * recycling. onBindViewHolder picks the icon from the flag. The select click handler changes the
 * flags and then calls notifyDataSetChanged so every visible row redraws from its bean. After each
 * toggle the listener receives the row position and the select view.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarShopTechnicianListAdapter extends RecyclerView.Adapter<CarShopTechnicianListAdapter.ContentHolder> {

    /**
     * The beans here hold the selection flags, which the click handler rewrites across the whole
     * list.
     */
    private List<TechnicianBean.DataBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private SpannableStringBuilder spannable;
    private static final String TAG = "CarLifeShopTitleAdapter";


    public CarShopTechnicianListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<TechnicianBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_shop_technician, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {

        final TechnicianBean.DataBean bean = list.get(position);
        holder.tev_car_shop_technician_name.setText(bean.getRealname());
        // Both branches set an image because a recycled holder would otherwise keep the previous
        // row's icon.
        if (bean.isChachen()) {
            holder.imv_car_shop_technician_select.setImageResource(R.mipmap.icon_car_life_technician_check);
        } else {
            holder.imv_car_shop_technician_select.setImageResource(R.mipmap.icon_car_life_technician_check_close);
        }

        holder.imv_car_shop_technician_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an already selected row only clears its own flag, which leaves no row
                // selected.
                if (bean.isChachen()) {
                    bean.setChachen(false);
                    holder.imv_car_shop_technician_select.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                } else {
                    // Clears every bean's flag before setting this one. For example, with row 1
                    // selected, tapping row 3 sets row 1 to false and row 3 to true.
                    for (int i = 0; i < list.size(); i++) {
                        TechnicianBean.DataBean data_bean = list.get(i);
                        data_bean.setChachen(false);
                    }
                    bean.setChachen(true);
                    holder.imv_car_shop_technician_select.setImageResource(R.mipmap.icon_car_life_technician_check);
                }
                // The full refresh redraws other rows whose flags were cleared above. The
                // setImageResource calls only update the tapped row.
                notifyDataSetChanged();
                // Called for both select and deselect with the same view, so the listener must
                // read the bean's flag to know which happened.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_shop_technician_select);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }


    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_car_shop_technician_img)
        ImageView imv_car_shop_technician_img;
        @BindView(R.id.tev_car_shop_technician_name)
        TextView tev_car_shop_technician_name;

        @BindView(R.id.tev_car_shop_technician_style)
        TextView tev_car_shop_technician_style;

        @BindView(R.id.tev_car_shop_technician_now_money)
        TextView tev_car_shop_technician_now_money;

        @BindView(R.id.imv_car_shop_technician_select)
        ImageView imv_car_shop_technician_select;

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
}
