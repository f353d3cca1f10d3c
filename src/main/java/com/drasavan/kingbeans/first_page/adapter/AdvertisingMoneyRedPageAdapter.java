/*
 * Feeds a ViewPager with pages that each show one money amount from a list of red-page beans, in a
 * loop that appears endless. getCount reports Integer.MAX_VALUE whenever the list has entries.
 * instantiateItem folds the pager position back into the list with a modulo, inflates the page,
 * sets its font and adds it to the container. It returns the page itself, which is the key that
 * isViewFromObject compares and destroyItem removes.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;

import java.util.List;

public class AdvertisingMoneyRedPageAdapter extends PagerAdapter {

    private Context mContext;
    private List<RedpageListBean.DataBean> mineImageViewList;
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdvertisingMoneyRedPageAdapter(Context mContext, List<RedpageListBean.DataBean> mineImageViewList) {
        this.mContext = mContext;
        this.mineImageViewList = mineImageViewList;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so instantiateItem is never asked for a page and
        // the modulo below never divides by zero.
        if (mineImageViewList == null || mineImageViewList.size() <= 0) {
            return 0;
        }
      else {
            // The huge count lets the user keep swiping in either direction while instantiateItem
            // maps every position back onto the real beans.
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_advertising_money_red_page, null);
        TextView moneyView = view.findViewById(R.id.tev_advertisement_money);
        moneyView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/oiltype.ttf"));
        // Both branches pick the same bean; with three beans, position 7 gives 7 % 3 = 1, the
        // second bean.
        if (position<mineImageViewList.size()) {
            moneyView.setText(""+mineImageViewList.get(position).getMoney());
        }else {
            moneyView.setText(""+mineImageViewList.get(position%mineImageViewList.size()).getMoney());
        }

        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
