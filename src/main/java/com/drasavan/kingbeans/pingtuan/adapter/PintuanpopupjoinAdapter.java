/*
 * Feeds a RecyclerView with the members of a spell group. Each row shows an avatar, a nickname, a
 * masked phone number and a success count. Callers change the backing list through clearData and
 * addAllData, and each of these redraws the whole list. onBindViewHolder copies one bean into a
 * holder whose views ButterKnife has already bound. A row click goes, with its position, to the
 * listener from setRcvOnItemViewClickListener if one is set.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PintuanpopupjoinAdapter extends RecyclerView.Adapter{

    /**
     * Rows are read by position in onBindViewHolder. In this class the list changes only through
     * clearData and addAllData, and both notify the view.
     */
    private List<ShopGoodsMessageBean.DataBean.SpellGroupBean> list=new ArrayList<>();
    private static final String TAG ="PintuanpopupjoinAdapter";
    private static final int CONTENT_VIEW_TYPE = 0x02;
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public PintuanpopupjoinAdapter(Context context){
        this.context=context;
    }

    /**
     * 清理数据
     */
    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     * @param list
     */
    public void addAllData(List<ShopGoodsMessageBean.DataBean.SpellGroupBean> list){
        // This appends rather than replaces, so a refresh needs clearData first. A null argument
        // throws before anything is added or logged.
        this.list.addAll(list);
        LogManager.i(TAG,"addAllData list*****"+list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载ItemView
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_pintuan_popup_join, parent, false);
        //返回自定义的ViewHolder
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            //使用自定义的ViewHolder
            ContentHolder contentHolder = (ContentHolder) holder;
            //使用实体类的数据设置ViewHolder控件的显示数据
            ShopGoodsMessageBean.DataBean.SpellGroupBean groupBean = list.get(position);
            // Avatars are cached on disk at every stage and loaded at high priority. The default
            // head-portrait image shows while loading and when loading fails. The user image path
            // is appended to a fixed host.
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(false);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.priority(Priority.HIGH);
            options.error(R.mipmap.icon_head_portrait);
            options.placeholder(R.mipmap.icon_head_portrait);
            Glide.with(context).load("http://images.shop.example:2302/"+groupBean.getUserImg()).apply(options).into(contentHolder.imv_pintuan_join_img);
            if(!TextUtils.isEmpty(groupBean.getPhone())){
                // An eleven-character number keeps its first three and last four characters, e.g.
                // 12345678901 shows as 123****8901. Numbers of any other length are shown
                // unchanged.
                if(groupBean.getPhone().length()==11){
                    String starStr=groupBean.getPhone();
                    contentHolder.tev_phone.setText(starStr.substring(0,3)+"****"+starStr.substring(starStr.length()-4,starStr.length()));
                }else{
                    contentHolder.tev_phone.setText(groupBean.getPhone());
                }
            }else{
                // A null or empty phone shows eleven asterisks, the same length as a masked
                // number.
                contentHolder.tev_phone.setText("***********");
            }
            contentHolder.tev_name.setText(groupBean.getNickName());
            // A missing count is shown as zero, so the text never contains the word null.
            if(TextUtils.isEmpty(groupBean.getSpellNum())){
                contentHolder.tev_join_num.setText("已成功拼团0次");
            }else{
                contentHolder.tev_join_num.setText("已成功拼团"+groupBean.getSpellNum()+"次");
            }
            // A new listener is attached on every bind. It reads the adapter's listener field at
            // click time, so a listener set after binding still receives clicks. It reports the
            // position captured when the row was bound.
            contentHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position,v);
                    }
                }
            });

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

    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_pintuan_join_img)
        CircleImageView imv_pintuan_join_img;
        @BindView(R.id.tev_name)
        TextView tev_name;
        @BindView(R.id.tev_phone)
        TextView tev_phone;
        @BindView(R.id.tev_join_num)
        TextView tev_join_num;
        View mView;

        private ContentHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
            ButterKnife.bind(this, mView);
        }
    }

    /**
     * 条目界面监听
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener){
        // Passing null stops click reporting, because onClick checks the field for null.
        this.rcvOnItemViewClickListener=rcvOnItemViewClickListener;
    }
}
