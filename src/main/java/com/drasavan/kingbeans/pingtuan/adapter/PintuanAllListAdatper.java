/*
 * RecyclerView adapter for a ranking of profit totals, one row per ProfitTotalBean in list order.
 * A row's position is its rank: the first three rows show a medal image, later rows show the rank
 * number, and row backgrounds alternate between white and gray. The user column shows a nickname,
 * else a masked or raw phone, else a fixed mask. The amount column shows the profit total followed
 * by 元. Data arrives through clearData and addAllData, each of which redraws all rows.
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

public class PintuanAllListAdatper extends RecyclerView.Adapter {
    /**
     * 常量
     */
    private static final String TAG = "PintuanAllListAdatper";
    /**
     * Only one item type exists; it is returned for every position.
     */
    private static final int CONTENT_VIEW_TYPE = 2;

    /**
     * 内容对象
     **/
    private Context context;
    /**
     * 数据对象
     **/
    private List<PintuanListBean.DataBean.ProfitTotalBean> list = new ArrayList<>();
    private Typeface tf;
    private DecimalFormat decimalFormat;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public PintuanAllListAdatper(Context context) {
        this.context = context;
        // The font is read from the app's assets once per adapter, so the fonts/oiltype.ttf asset
        // must exist when the adapter is built.
        tf = Typeface.createFromAsset(context.getAssets(),"fonts/oiltype.ttf");
        // #0.00## keeps at least one integer digit and two to four decimals: 2.5 formats as 2.50,
        // and 1.23456 formats as 1.2346.
        decimalFormat = new DecimalFormat("#0.00##");
        // HALF_DOWN rounds an exact half toward zero, so 0.03125, which a double holds exactly,
        // formats as 0.0312 rather than 0.0313.
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加一组数据
     *
     * @param list
     */
    public void addAllData(List<PintuanListBean.DataBean.ProfitTotalBean> list) {
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pintuan_list, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentHolder) {
            final ContentHolder contentHolder = (ContentHolder) holder;
            PintuanListBean.DataBean.ProfitTotalBean dataBean = list.get(position);
            // Both are hidden first so a recycled holder drops the medal or number of its earlier
            // row; each case below then turns on only the one it needs.
            contentHolder.imv_after_three.setVisibility(View.GONE);
            contentHolder.tev_list_num.setVisibility(View.GONE);

            // Rows 0 and 2 get a white background and row 1 gray, each with its own medal image.
            switch (position) {
                case 0:
                    contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    contentHolder.imv_after_three.setVisibility(View.VISIBLE);
                    contentHolder.imv_after_three.setImageResource(R.mipmap.icon_pintuan_list_one);
                    break;
                case 1:
                    contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    contentHolder.imv_after_three.setVisibility(View.VISIBLE);
                    contentHolder.imv_after_three.setImageResource(R.mipmap.icon_pintuan_list_two);
                    break;
                case 2:
                    contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    contentHolder.imv_after_three.setVisibility(View.VISIBLE);
                    contentHolder.imv_after_three.setImageResource(R.mipmap.icon_pintuan_list_three);
                    break;
                default:
                    // From row 3 on, odd positions are gray and even ones white, continuing the
                    // pattern of the first three: position 3 is gray and 4 is white.
                    if (position % 2 == 1) {
                        contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    } else {
                        contentHolder.layout_hdu_paihang.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    }
                    contentHolder.tev_list_num.setVisibility(View.VISIBLE);
                    // The shown rank is one-based, so position 3 displays 4.
                    int position_num = position + 1;
                    // Concatenating with an empty string passes text; an int passed alone to
                    // setText would be read as a string resource id.
                    contentHolder.tev_list_num.setText("" + position_num);
                    break;
            }

            // A non-empty nickname takes priority; TextUtils.isEmpty treats null and empty text
            // alike.
            if (!TextUtils.isEmpty(dataBean.getNickName())) {
                contentHolder.tev_list_user_phone.setText(dataBean.getNickName());
            } else {
                if (!TextUtils.isEmpty(dataBean.getPhone())) {
                    // An 11-character phone keeps its first three and last four characters, so
                    // 12345678901 shows as 123****8901; other lengths show unchanged.
                    if (dataBean.getPhone().length() == 11) {
                        String phone = dataBean.getPhone();
                        contentHolder.tev_list_user_phone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
                    } else {
                        contentHolder.tev_list_user_phone.setText(dataBean.getPhone());
                    }
                } else {
                    // With neither a nickname nor a phone, eleven asterisks fill the slot so the
                    // row is never blank.
                    contentHolder.tev_list_user_phone.setText("***********");
                }
            }
            // Appends 元 to the string form of the bean's profit total as it is returned.
            contentHolder.tev_list_user_money.setText(dataBean.getProfitTotal()+ "元");

        }
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;//类型固定
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 内容
     */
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

        private ContentHolder(View view) {
            super(view);
            this.mItemView = view;
            // ButterKnife fills all five annotated fields here and throws if any is missing from
            // the layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置 ViewHolder 点击事件回调接口
     *
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
