/*
 * Feeds a grid or list widget with brand group entries, each shown as a name label and a logo.
 * setData swaps in the caller's list by reference and refreshes; until it is called the adapter
 * reports zero items. getView reuses rows through a holder stored in the view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.CarListBrandBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class HotCityGridAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData is called; getCount and getItem treat null as empty.
     */
    private List<CarListBrandBean.DataBean.GroupBean> mCities;

    public HotCityGridAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<CarListBrandBean.DataBean.GroupBean> data) {
        this.mCities = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public CarListBrandBean.DataBean.GroupBean getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder holder;
        // A new row gets its holder attached with setTag, and a recycled row fetches it back with
        // getTag. This holds as long as this adapter inflated the view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_car_list_hot_item, parent, false);
            holder = new HotCityViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tev_car_list_hot_name);
            holder.img = (ImageView) convertView.findViewById(R.id.imv_car_list_hot_icon);
            convertView.setTag(holder);
        } else holder = (HotCityViewHolder) convertView.getTag();

        if (!TextUtils.isEmpty(mCities.get(position).getName())) {
            holder.name.setText(mCities.get(position).getName());
        }

        // Loading null when the logo is empty makes Glide clear the image, so a recycled row does
        // not keep another brand's logo.
        if (!TextUtils.isEmpty(mCities.get(position).getLogo())) {
            Glide.with(mContext).load(mCities.get(position).getLogo()).into(holder.img);
        } else {
            Glide.with(mContext).load((String) null).into(holder.img);
        }
        return convertView;
    }

    /**
     * Plain holder caching the two child views of a row.
     */
    public static class HotCityViewHolder {
        TextView name;
        ImageView img;
    }
}
