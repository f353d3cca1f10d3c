/*
 * Shows orders as RecyclerView rows, each with a status label, action buttons chosen by the
 * order's status code, a nested list of the order's goods, the total goods count and the paid
 * amount. Callers append orders with addAllData and empty the list with clearData; each call
 * redraws the whole list. Every click in a row goes to the one listener given to
 * setRcvOnItemViewClickListener, along with the order's position and the clicked view, so that
 * listener tells actions apart by the view. Holders are recycled, so each bind first hides every
 * optional view and then shows only those the status needs.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarLifeMineOrderTwoAdapter extends RecyclerView.Adapter<CarLifeMineOrderTwoAdapter.ContentHolder> {
    private final static String TAG = "CarLifeShoppingAdapter";

    private Context context;
    /**
     * Orders in display order; adapter positions index straight into this list. It is only
     * appended to or cleared, never reassigned, so it is never null.
     */
    private List<MineOrderListBean.DataBean.ListBean> list = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * This field and the item adapter field below are overwritten on every bind. They hold only
     * the objects made for the most recently bound row; each row's nested list keeps its own.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private CarLifeMineOrderTwoItemAdapter mCarLifeMineOrderTwoItemAdapter;
    private SpannableStringBuilder spannable;
    /**
     * Starts true, and only setGoneBtn changes it, to false; nothing sets it back.
     */
    private boolean isShow = true;

    public CarLifeMineOrderTwoAdapter(Context context) {
        this.context = context;
    }


    /**
     * Empties the orders and redraws; afterwards getItemCount returns 0.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();

    }


    /**
     * Appends after any orders already held, so passing the same list twice shows those orders
     * twice. Call clearData first to replace the contents.
     */
    public void addAllData(List<MineOrderListBean.DataBean.ListBean> list) {
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Neither redraws nor touches existing holders, so it only affects rows bound afterwards.
     */
    public void setGoneBtn() {
        isShow = false;
    }


    @NonNull
    @Override
    public CarLifeMineOrderTwoAdapter.ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_order_two_item, parent, false);
        CarLifeMineOrderTwoAdapter.ContentHolder holder =
                new CarLifeMineOrderTwoAdapter.ContentHolder(view);
        return holder;
    }


    /**
     * May receive a holder that last showed another order.
     */
    @Override
    public void onBindViewHolder(@NonNull CarLifeMineOrderTwoAdapter.ContentHolder holder, final int position) {

        // position must be inside list. Every click listener below captures it as it is at bind
        // time.
        final MineOrderListBean.DataBean.ListBean bean = list.get(position);

        //底部按钮状态
        if (!isShow) {
            // This only ever hides the bar. While isShow is true, the bar's visibility is left as
            // the layout or an earlier bind set it.
            holder.layout_btn.setVisibility(View.GONE);
        }

        //商家名称（订单编号）
        holder.tev_mine_order_two_shop_name.setText(bean.getOrderId());

        //隐藏btn
        holder.tev_mine_order_two_close.setVisibility(View.GONE);//关闭订单
        // Without this reset, a recycled holder would keep buttons shown for an earlier order's
        // status.
        holder.tev_mine_order_two_pay.setVisibility(View.GONE);//付款
        holder.tev_mine_order_two_use_qor.setVisibility(View.GONE);//使用ZOR
        holder.tev_mine_order_two_yuyue.setVisibility(View.GONE);//预约服务
        holder.tev_mine_order_two_over.setVisibility(View.GONE);//完成服务
        holder.tev_mine_order_two_evaluate.setVisibility(View.GONE);//评价
        holder.tev_order_make_time.setVisibility(View.GONE);//服务时间

        holder.tev_mine_order_go_bujiao.setVisibility(View.GONE);//去支付补交差价
        // INVISIBLE rather than GONE, so the make-up amount block keeps its space in the row while
        // hidden.
        holder.layout_go_bujiao_maney.setVisibility(View.INVISIBLE);//去支付补交差价

        holder.tev_orders_change_after.setVisibility(View.GONE);//申请售后

        // The status label is shown by default; only status 1 with needMakeUp 1 hides it.
        holder.tev_orders_item_statue.setVisibility(View.VISIBLE);
        //订单状态处理
        switch (bean.getOrderStatus()) {
            // Status 0 shows close and pay, plus the appointment line when the appointment string
            // is non-empty. TextUtils.isEmpty treats null and "" alike.
            case 0:
                holder.tev_orders_item_statue.setText("等待买家付款");
                holder.tev_mine_order_two_close.setVisibility(View.VISIBLE);//关闭订单
                holder.tev_mine_order_two_pay.setVisibility(View.VISIBLE);//付款
                if (!TextUtils.isEmpty(bean.getAppointment())) {
                    holder.tev_order_make_time.setVisibility(View.VISIBLE);
                    holder.tev_order_make_time.setText("预约时间：" + bean.getAppointment());
                }
                break;
            // Status 1 splits on getNeedMakeUp. A value of 1 shows the make-up payment and
            // after-sales views in place of the status label; any other value shows the use and
            // booking actions.
            case 1:
                //补交差价
                if (bean.getNeedMakeUp() == 1) {
                    holder.tev_orders_item_statue.setVisibility(View.GONE);
                    holder.tev_orders_change_after.setVisibility(View.VISIBLE);
                    holder.tev_mine_order_go_bujiao.setVisibility(View.VISIBLE);
                    holder.layout_go_bujiao_maney.setVisibility(View.VISIBLE);
                    // String concatenation turns the amount into text; for example, a make-up cash
                    // of 12.5 shows "12.5" beside the unit "元".
                    holder.tev_go_bujiao_maney.setText("" + bean.getMakeUpCash());
                    holder.tev_go_bujiao_maney_danwei.setText("元");

                } else {
                    holder.tev_orders_item_statue.setVisibility(View.VISIBLE);
                    holder.tev_orders_change_after.setVisibility(View.GONE);
                    holder.tev_orders_item_statue.setText("卖家已发货");
                    holder.tev_mine_order_two_use_qor.setVisibility(View.VISIBLE);
                    holder.tev_mine_order_two_yuyue.setVisibility(View.VISIBLE);
                    // The booking button's label depends on the appointment: with one, it shows
                    // the change-booking string; otherwise it shows the booking string.
                    if (!TextUtils.isEmpty(bean.getAppointment())) {
                        holder.tev_order_make_time.setVisibility(View.VISIBLE);
                        holder.tev_order_make_time.setText("预约时间：" + bean.getAppointment());
                        holder.tev_mine_order_two_yuyue.setText(context.getResources().getString(R.string.car_life_change_mine_order_yuyue));

                    } else {
                        holder.tev_mine_order_two_yuyue.setText(context.getResources().getString(R.string.car_life_mine_order_yuyue));
                    }
                }
                break;
            // Statuses 2 and 3 each add one action button, while 4 through 8 only set the label. A
            // status that matches no case leaves every action button hidden.
            case 2:
                holder.tev_orders_item_statue.setText("服务完成");
                holder.tev_mine_order_two_over.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tev_orders_item_statue.setText("交易完成");
                holder.tev_mine_order_two_evaluate.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tev_orders_item_statue.setText("交易完成");
                break;
            case 5:
                holder.tev_orders_item_statue.setText("已退款");
                break;
            case 6://已取消
                holder.tev_orders_item_statue.setText("已取消");
                break;
            case 7:
                holder.tev_orders_item_statue.setText("已退款");
                break;
            case 8://已完成
                holder.tev_orders_item_statue.setText("已完成");
                break;
        }

        //商品信息
        mLinearLayoutManager = new LinearLayoutManager(context);
        //设置方向
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The nested list gets a new layout manager and item adapter on every bind, so it never
        // shows goods from an order the holder showed earlier.
        holder.recycler_shop_list.setLayoutManager(mLinearLayoutManager);
        holder.recycler_shop_list.setItemAnimator(new DefaultItemAnimator());
        //绑定适配器
        mCarLifeMineOrderTwoItemAdapter = new CarLifeMineOrderTwoItemAdapter(context);
        holder.recycler_shop_list.setAdapter(mCarLifeMineOrderTwoItemAdapter);
        //加载数据

        List<MineOrderListListBean.DataBean> mgoodsList = new ArrayList<>();
        // With more than one goods entry, this keeps goods with isPackage 0, and package goods
        // only when isMakeUp is 1. For example, A(package 0), B(package 1, makeUp 0) and C(package
        // 1, makeUp 1) give [A, C]. One or zero entries are copied unfiltered. getOrderGoods must
        // not return null.
        if (bean.getOrderGoods().size() > 1) {
            for (MineOrderListListBean.DataBean mgoods : bean.getOrderGoods()) {
                if (mgoods.getIsPackage() == 0) {
                    mgoodsList.add(mgoods);
                } else {
                    if (mgoods.getIsMakeUp() == 1) {
                        mgoodsList.add(mgoods);
                    }
                }
            }
        } else {
            mgoodsList.addAll(bean.getOrderGoods());
        }
        mCarLifeMineOrderTwoItemAdapter.addAllData(mgoodsList);
        //item列表点击时间，回调的是订单的位置
        mCarLifeMineOrderTwoItemAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            // Goods clicks report the order's position and the row view, not itemPosition, so the
            // listener sees them exactly like a tap on the row.
            @Override
            public void onItemClickListener(int itemPosition, View view) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
                }
            }
        });

        //商品总数、总金额
        Integer mGoodsNum = 0;//商品总数
        // The count sums getGoodsNum over all goods entries, including any filtered out of the
        // nested list above. For example, quantities 2, 1 and 3 show 6 even when the 1 is hidden.
        if (bean.getOrderGoods().size() > 0) {
            for (int i = 0; i < bean.getOrderGoods().size(); i++) {
                MineOrderListListBean.DataBean mgoods = bean.getOrderGoods().get(i);
                mGoodsNum = mgoods.getGoodsNum() + mGoodsNum;
            }

        }
        holder.tev_shop_num.setText(mGoodsNum + "");//商品总数、
        // Shows the order amount with the unit appended; for example, an amount of 30 shows "30元".
        holder.tev_shop_all_money.setText(bean.getOrderAmountCash() + "元");//实付金额

        //整个Item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // This replaces the listener the holder set on itemView in its constructor, so
            // ContentHolder.onClick does not run for bound rows.
            @Override
            public void onClick(View v) {
                // Clicks are ignored before setRcvOnItemViewClickListener is called, or after it
                // is given null.
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
                }
            }
        });
        //关闭订单的点击事件
        holder.tev_mine_order_two_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭订单
                if (rcvOnItemViewClickListener != null) {
                    // Each button passes its own view, which is how the listener tells close, pay,
                    // finish, review, use, booking, make-up and after-sales apart; all of them
                    // report the same position.
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_order_two_close);
                }
            }
        });

        //付款
        holder.tev_mine_order_two_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_order_two_pay);
                }
            }
        });
        //完成服务
        holder.tev_mine_order_two_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_order_two_over);
                }
            }
        });
        //评价
        holder.tev_mine_order_two_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_order_two_evaluate);
                }
            }
        });
        //使用dQR
        holder.tev_mine_order_two_use_qor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_order_two_use_qor);
                }
            }
        });
        //预约
        holder.tev_mine_order_two_yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_order_two_yuyue);
                }
            }
        });
        //补差价
        holder.tev_mine_order_go_bujiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_mine_order_go_bujiao);
                }
            }
        });

        //申请售后
        holder.tev_orders_change_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_orders_change_after);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts orders, not goods; each order is one row however many goods it has.
        return list.size();
    }

    //点击事件
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        // Replaces any previous listener. Bound rows read this field at click time, so they use
        // the new listener without a rebind.
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    //内部类
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Shadows ViewHolder.itemView; the constructor sets both to the same view.
         */
        View itemView;
        @BindView(R.id.tev_shop_num)
        TextView tev_shop_num;//商品总数
        @BindView(R.id.tev_shop_all_money)
        TextView tev_shop_all_money;//商品总金额
        @BindView(R.id.tev_orders_item_statue)
        TextView tev_orders_item_statue;//订单状态
        @BindView(R.id.tev_mine_order_two_shop_name)
        TextView tev_mine_order_two_shop_name;//订单编号
        @BindView(R.id.tev_mine_order_two_close)
        TextView tev_mine_order_two_close;//关闭订单
        @BindView(R.id.tev_mine_order_two_pay)
        TextView tev_mine_order_two_pay;//付款
        @BindView(R.id.tev_mine_order_two_over)
        TextView tev_mine_order_two_over;//完成服务
        @BindView(R.id.tev_mine_order_two_evaluate)
        TextView tev_mine_order_two_evaluate;//评价
        @BindView(R.id.tev_mine_order_two_use_qor)
        TextView tev_mine_order_two_use_qor;//使用dQR码
        @BindView(R.id.tev_mine_order_two_yuyue)
        TextView tev_mine_order_two_yuyue;//预约
        @BindView(R.id.layout_btn)
        LinearLayout layout_btn;
        @BindView(R.id.tev_order_make_time)
        TextView tev_order_make_time;
        @BindView(R.id.recycler_shop_list)
        RecyclerView recycler_shop_list;

        @BindView(R.id.tev_mine_order_go_bujiao)
        TextView tev_mine_order_go_bujiao;//去补交差价

        @BindView(R.id.tev_orders_change_after)
        TextView tev_orders_change_after;//售后处理

        @BindView(R.id.layout_go_bujiao_maney)
        LinearLayout layout_go_bujiao_maney;//去补交差价
        @BindView(R.id.tev_go_bujiao_maney)
        TextView tev_go_bujiao_maney;//去补交差价
        @BindView(R.id.tev_go_bujiao_maney_danwei)
        TextView tev_go_bujiao_maney_danwei;//去补交差价单位
        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Must run after super and before any field is read, because the fields start out
            // null.
            ButterKnife.bind(this, itemView);//绑定
            this.itemView.setOnClickListener(this);

        }

        /**
         * Has an empty body, and onBindViewHolder replaces this listener on itemView, so it has no
         * effect on bound rows.
         */
        @Override
        public void onClick(View v) {

        }
    }
}
