/*
 * Shows the user's cars in a RecyclerView, one row per MineCarBean.DataBean, with logo, brand, car
 * name and either a default-car badge or a set-default button. Callers fill the list with
 * addAllData, empty it with clearData and switch edit mode with setSet; each of these calls
 * notifyDataSetChanged, so every visible row is rebound. onBindViewHolder combines the row's
 * isDefault flag with the shared isSet flag to choose texts, colors and visibilities. It wires
 * three click targets that all report to the one RcvOnItemViewClickListener with the position and
 * the clicked view, so the listener tells them apart by the view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：我的车适配器
 */
public class MineCarListAdapter extends RecyclerView.Adapter<MineCarListAdapter.ContentHolder> {

    private static final String TAG = "CarListBrandAdapter";
    private Context context;
    private String mCarId;
    private SpannableStringBuilder spannable;
    /**
     * Backing rows owned by the adapter. addAllData appends to it and clearData empties it;
     * positions handed to the listener index into this list.
     */
    private List<MineCarBean.DataBean> list = new ArrayList<>();
    private MineApplication mineApplication;
    /**
     * Edit mode flag. When it is true, every row shows the delete and set-default panel instead of
     * the default-car badge.
     */
    private boolean isSet = false;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public MineCarListAdapter(Context context, MineApplication mineApplication, String carId) {
        this.context = context;
        this.mineApplication = mineApplication;
        // A null or empty carId leaves mCarId null.
        if (!TextUtils.isEmpty(carId))
            this.mCarId = carId;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a full reload needs clearData first. A null beans list
     * makes ArrayList.addAll throw.
     */
    public void addAllData(List<MineCarBean.DataBean> beans) {
        list.addAll(beans);
        notifyDataSetChanged();
    }

    public void setSet(boolean set) {
        // isSet changes only when a context was supplied, but the refresh below runs either way.
        if (context != null) {
            isSet = set;
        }
        notifyDataSetChanged();
    }

    public boolean getSet() {
        return isSet;
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so RecyclerView can add and recycle the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mine_car_list_item, viewGroup, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        // The logo is only requested when the logo string is non-empty; otherwise the image is
        // cleared.
        if (!TextUtils.isEmpty(list.get(position).getLogo())) {
            Glide.with(context).load(list.get(position).getLogo()).into(holder.img_car_icon);
        } else {
            // Needed because holders are recycled: without this load, a row would keep the logo of
            // the car it showed before.
            Glide.with(context).load((String) null).into(holder.img_car_icon);
        }
        holder.tev_car_su.setText(list.get(position).getCarName());
        holder.tev_car_brand.setText(list.get(position).getBrandName());

        // Every branch sets text, color, background and visibility explicitly, because a recycled
        // holder still carries its previous row's state. For example, isSet true with isDefault 1
        // gives the gray set_this_default_car button and hides the badge.
        if (isSet) {
            if (1 == list.get(position).getIsDefault()) {//已经是默认车
                holder.tev_set_default_car.setText(R.string.set_this_default_car);
                holder.tev_set_default_car.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                holder.tev_set_default_car.setBackgroundResource(R.drawable.bg_corners_30_f6_gray_circle);
            } else {//非默认车
                holder.tev_set_default_car.setText(R.string.set_default_car);
                holder.tev_set_default_car.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                holder.tev_set_default_car.setBackgroundResource(R.drawable.bg_corners_17_stroke_1_yellow_zb);
            }
            // In edit mode the badge is hidden for every row, default or not.
            holder.tev_default_car.setVisibility(View.GONE);
            holder.layout_set_car.setVisibility(View.VISIBLE);
            // Resets the row background to white, which undoes the yellow outline set by a row
            // click.
            holder.layout_mine_car_item.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteB));
        } else {
            //是否默认车
            if (1 == list.get(position).getIsDefault()) {//已经是默认车
                holder.tev_set_default_car.setText(R.string.set_this_default_car);
                holder.tev_set_default_car.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                holder.tev_set_default_car.setBackgroundResource(R.drawable.bg_corners_30_f6_gray_circle);
                holder.tev_default_car.setVisibility(View.VISIBLE);
            } else {
                holder.tev_set_default_car.setText(R.string.set_default_car);
                holder.tev_set_default_car.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                holder.tev_set_default_car.setBackgroundResource(R.drawable.bg_corners_17_stroke_1_yellow_zb);
                holder.tev_default_car.setVisibility(View.GONE);
            }
            // Hides the edit panel. Outside edit mode, only isDefault decides whether the badge
            // shows.
            holder.layout_set_car.setVisibility(View.GONE);
        }

        //点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a click neither outlines the row nor reports
                // anything.
                if (rcvOnItemViewClickListener != null) {

                    // Outlines the clicked row before reporting. The outline stays until the row
                    // is rebound in edit mode, which sets the background back to white.
                    holder.layout_mine_car_item.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_0_yellow_line));
                    rcvOnItemViewClickListener.onItemClickListener(position, v);
                }
            }
        });

        holder.tev_delete_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rcvOnItemViewClickListener != null) {
                    // Reports through the same listener as the row click; the listener recognises
                    // a delete by the view passed in.
                    rcvOnItemViewClickListener.onItemClickListener(position, view);
                }
            }
        });

        //点击设置默认车辆
        holder.tev_set_default_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    // isDefault is read at click time, not bind time. Only rows with value 0
                    // report; any other value, such as 1 for the current default car, is ignored.
                    if (list.get(position).getIsDefault() == 0) {//如果不是默认车。才可以点击设置
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row views. ButterKnife.bind fills the fields in the constructor, so they are set
     * before onBindViewHolder uses them.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        /**
         * Hides RecyclerView.ViewHolder.itemView with a field holding the same row view, assigned
         * after binding.
         */
        View itemView;

        @BindView(R.id.img_car_icon)
        ImageView img_car_icon;//车图标

        @BindView(R.id.tev_car_brand)
        TextView tev_car_brand;//品牌

        @BindView(R.id.tev_car_su)
        TextView tev_car_su;//车型参数

        @BindView(R.id.tev_default_car)
        ImageView tev_default_car;//默认车

        @BindView(R.id.layout_set_car)
        LinearLayout layout_set_car;//设置预项

        @BindView(R.id.tev_delete_car)
        TextView tev_delete_car;//删除车辆

        @BindView(R.id.tev_set_default_car)
        TextView tev_set_default_car;//设为默认车

        @BindView(R.id.layout_mine_car_item)
        LinearLayout layout_mine_car_item;


        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }


    /**
     * One listener serves all three click targets. The handlers read this field when clicked, so
     * replacing it also affects rows bound earlier.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
