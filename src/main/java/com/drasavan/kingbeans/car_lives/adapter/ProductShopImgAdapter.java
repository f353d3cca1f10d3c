/*
 * Pages through a list of image URLs in a ViewPager. Each page is inflated when it is needed,
 * loaded with Glide if its URL is not empty, and added to the container. destroyItem removes it
 * again, and the inflated view itself serves as the page key.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drasavan.kingbeans.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProductShopImgAdapter extends PagerAdapter {
    LayoutInflater mLayoutInfater;
    private Context context;
    private List<String> list;


    public ProductShopImgAdapter(Context context, List<String> list) {
        this.context = context;
        // The list is kept as given and getCount reads its size each time, so a caller that
        // changes it must call notifyDataSetChanged for the pager to see the change.
        this.list = list;
        mLayoutInfater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity is enough because instantiateItem returns the page view itself as the key.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mLayoutInfater.inflate(R.layout.adapter_product_img_item, container, false);
        ImageView imv_producdt_img = (ImageView) view.findViewById(R.id.imv_producdt_item_img);
        // A null or empty URL leaves the page's image blank, with no load started.
        if (!TextUtils.isEmpty(list.get(position))) {
            Glide.with(context).load(list.get(position)).into(imv_producdt_img);
        }
        // The page has to be added by hand because it was inflated with attachToRoot false.
        container.addView(view);

        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
