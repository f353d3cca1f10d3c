/*
 * Lists a shop's technicians; each row shows a photo, name, order count, praise rate and an
 * add/check icon that lets the user mark a technician. Data enters through clearData and
 * addAllData, and each bind reads its DataBean. The check icon's picture follows the bean's check
 * flag, and its visibility follows isShowChacke. Taps on the icon or the whole row go to the
 * listener set through setRcvOnItemViewClickListener. That listener must be set before the first
 * tap, since it is called without a null check.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TechnicianAdapter extends RecyclerView.Adapter<TechnicianAdapter.ContentHolder> {
    private List<TechnicianBean.DataBean> list = new ArrayList<>();
    /**
     * Starts true, so the check icon shows until setIsShowChacke(false) is called.
     */
    private boolean isShowChacke = true;
    private Context context;
    private final static String TAG = "CarLifeShopTitleAdapter";
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public TechnicianAdapter(Context context) {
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

    /**
     * Takes effect only at the next bind; rows already on screen keep their visibility until the
     * adapter is notified.
     */
    public void setIsShowChacke(boolean isShowChacke){
        this.isShowChacke=isShowChacke;
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_shop_message_technician, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        TechnicianBean.DataBean dataBean = list.get(position);
        Glide.with(context).load(dataBean.getFace()).into(holder.imv_car_life_shop_technician_img);
        holder.tev_car_life_shop_technician_name.setText(dataBean.getRealname());//name
        holder.tev_car_life_shop_technician_project.setText(dataBean.getOrderNum());//在做项目
        // An empty or null praise shows 0%; otherwise the value gets a percent sign, so 95 becomes
        // 95%.
        if (!TextUtils.isEmpty(dataBean.getPraise())) {
            holder.tev_car_life_shop_title_technician_rate.setText(dataBean.getPraise() + "%");
        } else {
            holder.tev_car_life_shop_title_technician_rate.setText("0%");
        }

        if (isShowChacke) {
            holder.imv_car_life_technician_add.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when checking is hidden.
            holder.imv_car_life_technician_add.setVisibility(View.INVISIBLE);
        }

        // Both branches set the picture from the bean, so a recycled holder never keeps the icon
        // of its previous row.
        if (dataBean.isCheck()) {
            holder.imv_car_life_technician_add.setImageResource(R.mipmap.icon_car_life_technician_check);
        } else {
            holder.imv_car_life_technician_add.setImageResource(R.mipmap.icon_car_life_technician_check_close);
        }
        // The listener captures this bind's dataBean and holder, and each rebind installs a fresh
        // one.
        holder.imv_car_life_technician_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap toggles the bean's flag and updates this row's icon directly, without a
                // notify call.
                if (dataBean.isCheck()) {
                    dataBean.setCheck(false);
                    holder.imv_car_life_technician_add.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChachen(false);
                    }
                    dataBean.setCheck(true);
                    holder.imv_car_life_technician_add.setImageResource(R.mipmap.icon_car_life_technician_check);
                }
                // Called after the flag changes, so the listener sees the new state; passing the
                // icon view lets it tell an icon tap from a row tap.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_technician_add);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps report the whole itemView and do not change the check flag.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        @BindView(R.id.imv_car_life_shop_technician_img)
        ImageView imv_car_life_shop_technician_img;
        @BindView(R.id.tev_car_life_shop_technician_name)
        TextView tev_car_life_shop_technician_name;//姓名
        @BindView(R.id.tev_car_life_shop_technician_project)
        TextView tev_car_life_shop_technician_project;//在做项目
        @BindView(R.id.tev_car_life_shop_title_technician_rate)
        TextView tev_car_life_shop_title_technician_rate;//评价
        @BindView(R.id.imv_car_life_technician_add)
        ImageView imv_car_life_technician_add;//加号


        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {

        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
