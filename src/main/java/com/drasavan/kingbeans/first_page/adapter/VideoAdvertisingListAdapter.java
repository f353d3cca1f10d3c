/*
 * Renders a list of video-advertising tasks. Each row shows an image, title, reward, condition
 * text, a daily progress count and an action button, plus a toggle that expands or collapses the
 * condition section. The progress count decides how the button looks and whether tapping it
 * reaches the click listener or only shows a completion toast. Data arrives through clearData and
 * addAllData, each forcing a full rebind, and the final row also shows an end marker.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.VideoAdvertisingListBean;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoAdvertisingListAdapter extends RecyclerView.Adapter {

    private static final String TAG = "VideoAdvertisingListAdapter";
    private Context context;
    private static final int CONTENT_VIEW_TYPE = 2;
    /**
     * Backing list read by position in onBindViewHolder; getItemCount is its size, so the last-row
     * check during binding is measured against this list.
     */
    private List<VideoAdvertisingListBean.DataBean> list = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public VideoAdvertisingListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to existing items: with three items present, adding two gives five rows, and the
     * full rebind moves the end marker from index 2 to index 4.
     */
    public void addAllData(List<VideoAdvertisingListBean.DataBean> list) {
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each row inflates the video-advertising item layout, whose ids must match the fields
        // bound in ContentHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_advertising, viewGroup, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContentHolder) {
            final ContentHolder contentHolder = (ContentHolder) viewHolder;
            // Only the last position shows the end marker; every other row hides it.
            if (position == list.size() - 1) {
                contentHolder.view_end.setVisibility(View.VISIBLE);
            } else {
                contentHolder.view_end.setVisibility(View.GONE);
            }
            final VideoAdvertisingListBean.DataBean bean = list.get(position);
            String imgUrl = "";
            // relative image paths are resolved against the image server
            if (bean.getImg().indexOf("http")!=-1){
                imgUrl = bean.getImg();
            }else {
                imgUrl = "http://img.server.example:2302/" + bean.getImg();
            }
            Glide.with(context).load(imgUrl).into(contentHolder.img_video_advertising);
            // Text fields pass through isEmpthToString, so a null from the bean is shown as an
            // empty string.
            contentHolder.tev_video_advertising_btn.setText(isEmpthToString(bean.getBottomFont()));
            contentHolder.tev_video_advertising_title.setText(isEmpthToString(bean.getName()));
            contentHolder.tev_video_advertising_hint.setText(isEmpthToString(bean.getReward()));
            contentHolder.tev_video_advertising_content.setText(isEmpthToString(bean.getConditionDesc()));
            // The counter shows used over allowed followed by a fixed per-day suffix; num 2 and
            // totle 5 display as 2/5 plus that suffix.
            contentHolder.tev_video_advertising_num.setText(bean.getNum()+"/"+bean.getTotle()+"次(每日)");
            // Once num reaches or passes totle the button turns grey with dark text, otherwise it
            // is yellow with white text; 5 of 5 is grey and 4 of 5 is yellow. Both branches set
            // background and colour, so a recycled row does not keep the other state.
            if (bean.getNum() >= bean.getTotle()){
                contentHolder.tev_video_advertising_btn.setBackgroundResource(R.drawable.bg_corners_22_gray_e7_cir_line);
                contentHolder.tev_video_advertising_btn.setTextColor(context.getResources().getColor(R.color.colorBlackB));
            }else {
                contentHolder.tev_video_advertising_btn.setBackgroundResource(R.drawable.bg_corners_22_yellow_b);
                contentHolder.tev_video_advertising_btn.setTextColor(context.getResources().getColor(R.color.colorWhiteA));
            }
            // The toggle reads the content layout's current visibility through isShown, hides or
            // shows it, and swaps the arrow icon to match; this state is held in the views, not in
            // the bean.
            contentHolder.imv_video_advertising_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contentHolder.layout_video_advertising_content.isShown()) {
                        contentHolder.layout_video_advertising_content.setVisibility(View.GONE);
                        contentHolder.imv_video_advertising_show.setImageResource(R.mipmap.icon_advertising_up_logo);
                    } else {
                        contentHolder.layout_video_advertising_content.setVisibility(View.VISIBLE);
                        contentHolder.imv_video_advertising_show.setImageResource(R.mipmap.icon_advertising_down_logo);
                    }
                }
            });
            // The click reaches the listener only while num is below totle, using the position and
            // bean captured at bind time; a finished task shows a toast instead. With no listener
            // set, neither happens.
            contentHolder.tev_video_advertising_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        if (bean.getNum() < bean.getTotle()) {
                            rcvOnItemViewClickListener.onItemClickListener(position, v);
                        }else {
                            ToastManager.show("任务已完成");
                        }

                    }
                }
            });
        }
    }

    /**
     * Maps null or empty to an empty string; any other value is returned unchanged.
     */
    private String isEmpthToString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Keeps no root-view reference, because clicks are attached to the toggle icon and the button
     * rather than to the whole row.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_video_advertising)
        ImageView img_video_advertising;
        @BindView(R.id.tev_video_advertising_title)
        TextView tev_video_advertising_title;
        @BindView(R.id.tev_video_advertising_hint)
        TextView tev_video_advertising_hint;
        @BindView(R.id.tev_video_advertising_num)
        TextView tev_video_advertising_num;
        @BindView(R.id.tev_video_advertising_btn)
        TextView tev_video_advertising_btn;
        @BindView(R.id.tev_video_advertising_content)
        TextView tev_video_advertising_content;
        @BindView(R.id.layout_video_advertising_content)
        RelativeLayout layout_video_advertising_content;
        @BindView(R.id.imv_video_advertising_show)
        ImageView imv_video_advertising_show;
        @BindView(R.id.view_end)
        View view_end;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * A single view type for every row; onCreateViewHolder ignores its viewType argument.
     */
    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
