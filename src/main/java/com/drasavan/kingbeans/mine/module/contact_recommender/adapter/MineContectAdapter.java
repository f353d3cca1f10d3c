package com.drasavan.kingbeans.mine.module.contact_recommender.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineContactListBean;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the contact list from item_contect_list rows, with a single row type. The list is owned
 * here and changed only through clearData and addAllData.
 */
public class MineContectAdapter extends RecyclerView.Adapter {

    private static final int HEADER_VIEW_TYPE = 1;// 头布局item的类型
    private static final int CONTENT_VIEW_TYPE = 2;// 正常的item的类型

    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private List<MineContactListBean.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private UserBean mUserBean;

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to what is already held; call clearData first to replace the list. Each change
     * redraws the whole list.
     */
    public void addAllData(List<MineContactListBean.DataBean.PageInfoBean.ListBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * userBean must not be null, since every bind reads its inviter id.
     */
    public MineContectAdapter(Context context, UserBean userBean
    ) {
        this.mUserBean = userBean;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View itemView = null;
        itemView = LayoutInflater.from(context).inflate(R.layout.item_contect_list, viewGroup, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            MineContactListBean.DataBean.PageInfoBean.ListBean data = list.get(position);

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(false);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions.priority(Priority.HIGH);
            requestOptions.error(R.mipmap.icon_head_portrait).placeholder(R.mipmap.icon_head_portrait);

            // With an empty image value the portrait is cleared to the placeholder.
            if (!TextUtils.isEmpty(data.getUserImage())) {
                // A value that contains "http:" or "https:" anywhere is loaded as given.
                if (data.getUserImage().indexOf("http:") != -1 || data.getUserImage().indexOf("https:") != -1) {
                    Glide.with(context).load(data.getUserImage()).apply(requestOptions).into(contentHolder.imv_recommender_portrait);
                } else {
                    // relative image paths are served from the image host
                    Glide.with(context).load("http://img.example:2302/" + data.getUserImage()).apply(requestOptions).into(contentHolder.imv_recommender_portrait);
                }
            } else {
                Glide.with(context).load((String) null).apply(requestOptions).into(contentHolder.imv_recommender_portrait);
            }
            // lastTime is treated as milliseconds.
            String lastTime = DateManager.millisecondConvertedToDateSeconds(Long.valueOf(data.getLastTime()));
            contentHolder.tev_reply_time.setText(lastTime);

            contentHolder.tev_reply_comtect.setText(data.getChatMsg());

            // The name falls back from nickname to phone. An 11-digit phone keeps its first 3 and
            // last 4 digits, e.g. 13812345678 shows as 138****5678. Other lengths are shown in
            // full, and no phone shows eleven asterisks.
            String name = "";
            if (!TextUtils.isEmpty(data.getNickName())) {
                name = data.getNickName();
            } else {
                if (!TextUtils.isEmpty(data.getPhone())){
                    if (data.getPhone().length()==11){
                        String phone = data.getPhone();
                        name = phone.substring(0,3) + "****" + phone.substring(phone.length()-4, phone.length());
                    }else {
                        name = data.getPhone();
                    }
                }else {
                    name = "***********";
                }


            }
            // The row of the user's own inviter gets a suffix and a gray background. Both branches
            // set text and color because holders are reused.
            if (data.getUserId() == mUserBean.getInviteUser()) {
                contentHolder.tev_mine_name.setText(name + "（我的推荐人）");
                contentHolder.layout_recommender_item.setBackgroundColor(context.getResources().getColor(R.color.colorGrayK));
            } else {
                contentHolder.tev_mine_name.setText(name);
                contentHolder.layout_recommender_item.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
            }

            // Reset to hidden first since holders are reused. Only a nonzero unread count shows
            // the badge; its text is not set here.
            contentHolder.tev_recommender_num.setVisibility(View.GONE);
            if (data.getUnreadMsg() != 0) {
                contentHolder.tev_recommender_num.setVisibility(View.VISIBLE);
            }


            // The click reports the position at bind time. Every list change here redraws all
            // rows, so that position stays current.
            final int finalPosition = position;
            contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(finalPosition, v);
                    }
                }
            });

        }
    }


    /**
     * Every row uses one type, so onCreateViewHolder ignores its type argument.
     */
    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置点击事件
     *
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Row views are bound on creation and kept for reuse across binds.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tev_reply_time)
        TextView tev_reply_time;
        @BindView(R.id.tev_reply_comtect)
        TextView tev_reply_comtect;
        @BindView(R.id.tev_mine_name)
        TextView tev_mine_name;
        @BindView(R.id.imv_recommender_portrait)
        CircleImageView imv_recommender_portrait;
        @BindView(R.id.tev_recommender_num)
        TextView tev_recommender_num;
        @BindView(R.id.layout_recommender_item)
        LinearLayout layout_recommender_item;

        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
