/*
 * Shows user evaluations in a RecyclerView, one row per ContentBean: avatar, nickname, date, text,
 * package name, a one-to-five star rating and an optional grid of attached photos. Callers fill
 * the list through clearData and addAllData, which both refresh the whole list. onBindViewHolder
 * then maps one bean to one row. Photos appear through a nested EvaluateImageAdapter created on
 * each bind. Taps on the row or its message view go, with the row position, to the listener given
 * to setRcvOnItemViewClickListener, which must be set before the first tap.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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
import com.drasavan.kingbeans.car_lives.bean.EvaluateItemBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EvaluateAdatper extends RecyclerView.Adapter<EvaluateAdatper.ContentHolder> {
    private static final String TAG = "CarLifeShopTitleAdapter";
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Backing rows, owned by the adapter; callers only append to it or clear it.
     */
    private List<EvaluateItemBean.DataBean.UserCommentBean.ContentBean> list;
    private SpannableStringBuilder spannable;

    public EvaluateAdatper(Context context) {
        this.list = new ArrayList<>();
        this.context = context;
    }

    /**
     * Empties the rows and redraws everything; call it before addAllData to replace a page rather
     * than append to it.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends, so repeated calls accumulate and duplicates are kept; the elements are added into
     * the adapter's own list.
     */
    public void addAllData(List<EvaluateItemBean.DataBean.UserCommentBean.ContentBean> contents) {
        this.list.addAll(contents);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView, not this call, adds the row to the
        // parent.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_user_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {

        final EvaluateItemBean.DataBean.UserCommentBean.ContentBean bean = list.get(position);
        // A value with no "http" anywhere in it counts as a relative path and gets the image host
        // prefixed; a full URL loads as is. An empty value loads null, so Glide clears any avatar
        // left over from a recycled row.
        if (!TextUtils.isEmpty(bean.getUserImage())) {
            if (bean.getUserImage().indexOf("http") == -1) {
                Glide.with(context).load("http://img.example:2302/" + bean.getUserImage()).into(holder.imv_item_evaluate_user_img);
            } else {
                Glide.with(context).load(bean.getUserImage()).into(holder.imv_item_evaluate_user_img);
            }
        } else {
            Glide.with(context).load((String) null).into(holder.imv_item_evaluate_user_img);
        }

        // Hidden first because holders are reused; the grid only reappears when the bean has at
        // least one non-empty path. For example "a.jpg,,b.jpg" yields two photos, while "," yields
        // none and keeps the grid hidden.
        holder.img_item_evaluate_img.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getImgs())) {
            List<String> listImages = new ArrayList<>();
            for (String str : bean.getImgs().split(",")) {
                if (!TextUtils.isEmpty(str)) {
                    listImages.add(str);
                }
            }
            if (listImages.size() > 0) {
                holder.img_item_evaluate_img.setVisibility(View.VISIBLE);
                // Three photos per row. A fresh layout manager and adapter are attached on every
                // bind, so the grid never shows the previous row's images.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                holder.img_item_evaluate_img.setLayoutManager(manager);
                holder.img_item_evaluate_img.setItemAnimator(new DefaultItemAnimator());
                EvaluateImageAdapter adapter = new EvaluateImageAdapter(context);
                holder.img_item_evaluate_img.setAdapter(adapter);
                adapter.addAllData(listImages);
            }
        }

        holder.tev_item_evaluate_user_car.setText(bean.getNickName());
        // Cdate is read as epoch milliseconds in text form; see toDate for what happens otherwise.
        holder.tev_item_evaluate_user_time.setText(toDate(bean.getCdate()));
        holder.tev_item_evaluate_user_content.setText(bean.getContent());
        holder.tev_item_evaluate_user_title.setText(bean.getPackageName());
        // All stars are reset first, for the same reuse reason as the photo grid.
        holder.imv_item_evaluate_user_star_one.setVisibility(View.GONE);
        holder.imv_item_evaluate_user_star_two.setVisibility(View.GONE);
        holder.imv_car_item_evaluate_user_star_three.setVisibility(View.GONE);
        holder.imv_item_evaluate_user_star_four.setVisibility(View.GONE);
        holder.imv_item_evaluate_user_star_five.setVisibility(View.GONE);
        // The cases fall through: a score of 3 enters at case 3 and shows stars three, two and one
        // before the break. Scores outside 1 to 5 show no stars. A non-numeric or null score makes
        // parseInt throw NumberFormatException.
        switch (Integer.parseInt(bean.getUsersocre())) {
            case 5:
                holder.imv_item_evaluate_user_star_five.setVisibility(View.VISIBLE);
            case 4:
                holder.imv_item_evaluate_user_star_four.setVisibility(View.VISIBLE);
            case 3:
                holder.imv_car_item_evaluate_user_star_three.setVisibility(View.VISIBLE);
            case 2:
                holder.imv_item_evaluate_user_star_two.setVisibility(View.VISIBLE);
            case 1:
                holder.imv_item_evaluate_user_star_one.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Both listeners report the position captured at bind time together with the tapped view,
        // so the receiver can tell the message view apart from the row itself.
        holder.tev_item_evaluate_user_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_item_evaluate_user_message);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for one row; ButterKnife fills its annotated fields through the companion binding
     * class. Its onClick is empty, and row clicks are wired in onBindViewHolder instead.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_item_evaluate_user_img)
        ImageView imv_item_evaluate_user_img;
        @BindView(R.id.tev_item_evaluate_user_car)
        TextView tev_item_evaluate_user_car;
        @BindView(R.id.tev_item_evaluate_user_time)
        TextView tev_item_evaluate_user_time;
        @BindView(R.id.tev_item_evaluate_user_content)
        TextView tev_item_evaluate_user_content;
        @BindView(R.id.tev_item_evaluate_user_message)
        TextView tev_item_evaluate_user_message;
        @BindView(R.id.tev_item_evaluate_user_title)
        TextView tev_item_evaluate_user_title;
        @BindView(R.id.layout_shoper_str)
        LinearLayout layout_shoper_str;
        @BindView(R.id.tev_shoper_str_content)
        TextView tev_shoper_str_content;
        @BindView(R.id.imv_item_evaluate_user_star_one)
        ImageView imv_item_evaluate_user_star_one;
        @BindView(R.id.imv_item_evaluate_user_star_two)
        ImageView imv_item_evaluate_user_star_two;
        @BindView(R.id.imv_car_item_evaluate_user_star_three)
        ImageView imv_car_item_evaluate_user_star_three;
        @BindView(R.id.imv_item_evaluate_user_star_four)
        ImageView imv_item_evaluate_user_star_four;
        @BindView(R.id.imv_item_evaluate_user_star_five)
        ImageView imv_item_evaluate_user_star_five;
        @BindView(R.id.img_item_evaluate_img)
        RecyclerView img_item_evaluate_img;
        /**
         * Shadows ViewHolder.itemView and holds the same root view.
         */
        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }

    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Parses time as epoch milliseconds and formats it as yyyy-MM-dd in the device's default time
     * zone; for example, "0" gives 1970-01-01 under UTC. A null or non-numeric value is caught and
     * its stack trace printed, and the method returns an empty string. A new formatter per call
     * means callers share no formatter state.
     */
    public static String toDate(String time) {

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = "";
        try {
            date = formatter.format(Long.parseLong(time));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }
}
