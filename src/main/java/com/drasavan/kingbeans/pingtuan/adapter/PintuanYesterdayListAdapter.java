/*
 * Shows a ranking of ProfitDayBean entries, one row per entry in list order. The first three
 * positions get rank images, later ones a printed rank number, and row backgrounds alternate white
 * and gray. Data arrives through clearData() and addAllData(), and each is followed by a full
 * redraw. onBindViewHolder works out the rank look from the position and the shown name from the
 * nickname or the phone.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.PintuanListBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PintuanYesterdayListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "PintuanYesterdayListAdapter";
    private Context context;
    /**
     * Entries in rank order: position 0 is shown as first place, so callers must add them already
     * sorted.
     */
    private List<PintuanListBean.DataBean.ProfitDayBean> list = new ArrayList<>();
    private static final int CONTENT_VIEW_TYPE = 0x2;// 内容布局
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    //字体
    private Typeface tf;
    private DecimalFormat decimalFormat;

    public PintuanYesterdayListAdapter(Context context) {
        this.context = context;
        // Read from the app's assets once, when the adapter is created.
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/oiltype.ttf");
        // Formats with at least two and at most four decimals. HALF_DOWN only matters at an exact
        // half; for example, 2.5 gives 2.50 and 0.123456 gives 0.1235.
        decimalFormat = new DecimalFormat("#0.00##");
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
    }

    // 清空数据
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    // 增加数据
    public void addAllData(List<PintuanListBean.DataBean.ProfitDayBean> list) {
        // Appends to the existing rows, so ranks continue from the current end; call clearData()
        // first to replace them.
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pintuan_list, viewGroup, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ContentHolder) {
            final ContentHolder context_viewHolder = (ContentHolder) viewHolder;
            PintuanListBean.DataBean.ProfitDayBean profitDayBean = list.get(i);
            // Both rank views are hidden first because holders are recycled. Otherwise a row that
            // last showed a rank image could keep it next to a rank number.
            context_viewHolder.imv_after_three.setVisibility(View.GONE);
            context_viewHolder.tev_list_num.setVisibility(View.GONE);
            // Positions 0 to 2 show rank images on white, gray and white backgrounds; every later
            // position shows its number instead.
            switch (i) {
                case 0:
                    context_viewHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    context_viewHolder.imv_after_three.setVisibility(View.VISIBLE);
                    context_viewHolder.imv_after_three.setImageResource(R.mipmap.icon_pintuan_list_one);
                    break;
                case 1:
                    context_viewHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    context_viewHolder.imv_after_three.setVisibility(View.VISIBLE);
                    context_viewHolder.imv_after_three.setImageResource(R.mipmap.icon_pintuan_list_two);
                    break;
                case 2:
                    context_viewHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    context_viewHolder.imv_after_three.setVisibility(View.VISIBLE);
                    context_viewHolder.imv_after_three.setImageResource(R.mipmap.icon_pintuan_list_three);
                    break;
                default:
                    // Odd positions are gray and even ones white, which continues the pattern of
                    // the top three: i=3 is gray and i=4 is white.
                    if (i % 2 == 1) {
                        context_viewHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    } else {
                        context_viewHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    }
                    context_viewHolder.tev_list_num.setVisibility(View.VISIBLE);
                    // Ranks are one-based, so position 3 reads 4.
                    context_viewHolder.tev_list_num.setText("" + (i + 1));
                    break;
            }

            // The shown name is a non-empty nickname, else the phone, else eleven asterisks when
            // both are null or empty.
            if (!TextUtils.isEmpty(profitDayBean.getNickName())) {
                context_viewHolder.tev_list_user_phone.setText(profitDayBean.getNickName());
            } else if (!TextUtils.isEmpty(profitDayBean.getPhone())) {
                // Only an 11-character phone is masked, keeping the first three and last four
                // characters; for example, abcdefghijk becomes abc****hijk. Phones of other
                // lengths are shown in full.
                if (profitDayBean.getPhone().length() == 11) {
                    String secrecyPhone = profitDayBean.getPhone();
                    context_viewHolder.tev_list_user_phone.setText(secrecyPhone.substring(0, 3) + "****" + secrecyPhone.substring(secrecyPhone.length() - 4, secrecyPhone.length()));
                } else {
                    context_viewHolder.tev_list_user_phone.setText(profitDayBean.getPhone());
                }
            } else {
                context_viewHolder.tev_list_user_phone.setText("***********");
            }

            // The amount is shown as getProfitDay() followed by 元, so a value of 12.5 reads 12.5元.
            context_viewHolder.tev_list_user_money.setText(profitDayBean.getProfitDay() + "元");
        }

    }


    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // 内容布局
    protected class ContentHolder extends RecyclerView.ViewHolder {

        View mItemView;
        @BindView(R.id.tev_list_num)
        TextView tev_list_num;
        @BindView(R.id.layout_hdu_paihang)
        LinearLayout layout_hdu_paihang;
        @BindView(R.id.imv_after_three)
        ImageView imv_after_three;
        @BindView(R.id.tev_list_user_phone)
        TextView tev_list_user_phone;
        @BindView(R.id.tev_list_user_money)
        TextView tev_list_user_money;

        private ContentHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener onItemViewClickListener) {
        this.rcvOnItemViewClickListener = onItemViewClickListener;
    }
}
