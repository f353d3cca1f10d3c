/*
 * RecyclerView adapter that shows one circular avatar per SpellGroupBean item. Items whose join
 * flag is set load their image through Glide, and other items are cleared so that recycled views
 * show no image. Data comes in through clearData and addAllData, both of which redraw every item.
 * Whole-item taps go to an optional click listener together with the item position.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PintuanJoinAdatper extends RecyclerView.Adapter {
    /**
     * 常量
     */
    private static final String TAG = "PintuanJoinAdatper";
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
    private List<ShopGoodsMessageBean.DataBean.SpellGroupBean> list = new ArrayList<>();


    /**
     * Optional; taps are ignored while it is null, and the click handler reads it at tap time.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public PintuanJoinAdatper(Context context) {
        this.context = context;
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Notifying after clearing keeps RecyclerView from binding indexes that no longer exist.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加一组数据
     *
     * @param list
     */
    public void addAllData(List<ShopGoodsMessageBean.DataBean.SpellGroupBean> list) {
        // Appends instead of replacing, so call clearData first for a fresh list; a null argument
        // throws from addAll.
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the item itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.adpater_pintuan_join, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentHolder) {
            final ContentHolder contentHolder = (ContentHolder) holder;
            ShopGoodsMessageBean.DataBean.SpellGroupBean dataBean = list.get(position);

            // Only joined members get an avatar request. Other items load nothing, which cancels an
            // earlier request and leaves the image view empty, as in a new item.
            if (dataBean.isJoin()){
                // Options are built anew on each bind: the memory cache stays on, the disk cache
                // keeps all data, and the request has high priority.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.skipMemoryCache(false);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestOptions.priority(Priority.HIGH);
                //加载中或错误图片的设置
                requestOptions.error(R.mipmap.icon_head_portrait);
                requestOptions.placeholder(R.mipmap.icon_head_portrait);
                // getUserImg is appended to a fixed server prefix, so it must be a relative path;
                // a null value would become the text null in the path.
                String page_user_img = "http://api.example:2302/" + dataBean.getUserImg();
                // Glide.with(context) ties the request to that context's lifecycle, and into
                // replaces any earlier request on the same view.
                Glide.with(context).load(page_user_img)
                        .apply(requestOptions)
                        .into(contentHolder.imv_pintuan_join_img);
            } else {
                Glide.with(context).load((String) null).into(contentHolder.imv_pintuan_join_img);
            }

            // The listener goes on the whole item view and captures this bind's position.
            contentHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;//类型固定
    }

    @Override
    public int getItemCount() {
        // Follows the list size, so an empty list shows no avatars.
        return list.size();
    }

    /**
     * 内容
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        View mView;
        @BindView(R.id.imv_pintuan_join_img)
        CircleImageView imv_pintuan_join_img;

        private ContentHolder(View itemView) {
            super(itemView);
            mView = itemView;
            // ButterKnife fills imv_pintuan_join_img through the matching ViewBinding class and
            // throws if the view is missing.
            ButterKnife.bind(this, itemView);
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
