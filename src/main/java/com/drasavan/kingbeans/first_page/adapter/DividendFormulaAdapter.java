/*
 * Shows a dividend ranking in a RecyclerView, every row built from item_dividend_formula and one
 * ContentHolder. addAllData appends rows, logs them and refreshes the list, while clearData
 * empties it. Binding a row colors its background by position and marks the top three rows with a
 * medal image and later rows with a 1-based number. It then masks an 11-character user name and
 * shows the money with a ￥ prefix and the oil value.
 */
package com.drasavan.kingbeans.first_page.adapter;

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
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.manager.LogManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//分红的adapter
public class DividendFormulaAdapter extends RecyclerView.Adapter {
    /**
     * Tag for the LogManager output written by addAllData.
     */
    private static final String TAG = "MineHDUListAdapter";
    private static final int CONTENT_VIEW_TYPE = 2;
    private Context context;
    /**
     * Rows in display order; a row's index here is the rank shown minus one.
     */
    private List<DividendFormulaListBean.DataBean.ListBean> list = new ArrayList<>();
    private Typeface tf;
    //添加item的监听
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private DecimalFormat decimalFormat;


    public DividendFormulaAdapter(Context context) {
        this.context = context;
        // The typeface is loaded from assets once here rather than for each row.
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/oiltype.ttf");
        // The pattern keeps at least two and at most four decimals, so 2.5 formats as 2.50 and 3
        // as 3.00; HALF_DOWN rounds an exact tie in the last kept digit toward zero.
        decimalFormat = new DecimalFormat("#0.00##");
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
    }

    //清空数据
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<DividendFormulaListBean.DataBean.ListBean> list) {
        this.list.addAll(list);
        // Logs only the newly added batch, not the whole list.
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dividend_formula, parent, false);
        return new ContentHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            DividendFormulaListBean.DataBean.ListBean bean = list.get(position);

            // A recycled holder may still carry a medal or number from its last position, so both
            // are hidden before the switch shows the one this row needs.
            contentHolder.imv_after_three.setVisibility(View.GONE);
            contentHolder.tev_list_num.setVisibility(View.GONE);
            //判断位置
            switch (position) {
                // Position 0 and 2 get white and position 1 gets gray, the same alternation the
                // default branch uses, so backgrounds alternate white and gray down the whole
                // list.
                case 0:
                    contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    contentHolder.imv_after_three.setVisibility(View.VISIBLE);
                    contentHolder.imv_after_three.setImageResource(R.mipmap.icon_paihagn_one);
                    break;
                case 1:
                    contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    contentHolder.imv_after_three.setVisibility(View.VISIBLE);
                    contentHolder.imv_after_three.setImageResource(R.mipmap.icon_paihagn_two);
                    break;
                case 2:
                    contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    contentHolder.imv_after_three.setVisibility(View.VISIBLE);
                    contentHolder.imv_after_three.setImageResource(R.mipmap.icon_paihagn_three);
                    break;
                default:
                    // Position 5 is odd and gets gray and the number 6; position 4 is even and
                    // gets white and the number 5.
                    if (position % 2 == 1) {
                        //                    条数为奇数的 设为灰色
                        contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    } else {
                        //                    条数为偶数的 设为白色
                        contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    }
                    contentHolder.tev_list_num.setVisibility(View.VISIBLE);
                    contentHolder.tev_list_num.setText("" + (position + 1));
                    break;
            }

            //            手机号码显示：前3位和后四位，然后中间为四个*号表示：
            if (!TextUtils.isEmpty(bean.getUserName())) {
                // Only an 11-character name is masked, so 12345678901 shows as 123****8901; other
                // lengths show as they are, and an empty or null name shows as eleven asterisks.
                if (bean.getUserName().length() == 11) {
                    String phone = bean.getUserName();
                    contentHolder.tev_list_user_phone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
                } else {
                    contentHolder.tev_list_user_phone.setText(bean.getUserName());
                }
            } else {
                contentHolder.tev_list_user_phone.setText("***********");
            }
            // Money gets a ￥ prefix and oil is shown bare, each in the value's default string
            // form.
            contentHolder.tev_list_user_money.setText("￥" + bean.getMoney());
            contentHolder.tev_list_user_oil.setText("" + bean.getOil());


        }
    }


    @Override
    public int getItemViewType(int position) {

        // There is a single row type, so onCreateViewHolder ignores viewType.
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    //    下面是所需要控制的布局
    protected class ContentHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.layout_dividend_item)
        LinearLayout layout_dividend_item;
        @BindView(R.id.tev_item_dividend_money_one)
        TextView tev_item_dividend_money_one;
        @BindView(R.id.tev_item_dividend_oil_one)
        TextView tev_item_dividend_oil_one;
        @BindView(R.id.tev_item_dividend_money_two)
        TextView tev_item_dividend_money_two;
        @BindView(R.id.tev_item_dividend_oil_two)
        TextView tev_item_dividend_oil_two;
        @BindView(R.id.tev_item_dividend_time)
        TextView tev_item_dividend_time;

        @BindView(R.id.tev_line)
        TextView tev_line;
        @BindView(R.id.layout_hdu_paihang)
        LinearLayout layout_hdu_paihang;
        @BindView(R.id.imv_after_three)
        ImageView imv_after_three;
        @BindView(R.id.tev_list_num)
        TextView tev_list_num;
        @BindView(R.id.tev_list_user_phone)
        TextView tev_list_user_phone;
        @BindView(R.id.tev_list_user_money)
        TextView tev_list_user_money;
        @BindView(R.id.tev_list_user_oil)
        TextView tev_list_user_oil;
        @BindView(R.id.imv_dividend_formula_list_bottom)
        View imv_dividend_formula_list_bottom;

        private ContentHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }

}
