/*
 * Turns a flat list of AppWallItem rows into RecyclerView rows whose views are all built in code,
 * not inflated. getItemViewType maps each item's subType to one of four holder kinds, and
 * onCreateViewHolder builds the matching view with the wall colour. onBindViewHolder then fills
 * that view from the item's header or ad. App and task rows read reward amounts through
 * AppWallManager's coin mode and format them with amount. Banner and section rows take only header
 * texts and get no click handling.
 */
package com.pw.inner.appwall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pw.inner.base.model.AdUnit;
import com.pw.inner.base.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows by AppWallItem subType: 0 banner (AppWallBannerView), 1 and 3 group title (SectionHolder),
 * 2 app (AppHolder), 4 task (TaskHolder). A tap on an app or task row goes to the listener.
 */
public class AppWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(AppWallItem item);
    }

    /**
     * View types reuse the subType numbers where they match; subType 3 folds into VIEW_SECTION,
     * and any subType without its own type becomes VIEW_APP.
     */
    private static final int VIEW_BANNER = 0;
    private static final int VIEW_SECTION = 1;
    private static final int VIEW_APP = 2;
    private static final int VIEW_TASK = 4;

    /**
     * A private copy of the caller's list: later changes to that list show only after another
     * setItems.
     */
    private final List<AppWallItem> items = new ArrayList<>();
    private final int color;
    private final OnItemClickListener listener;

    /**
     * @param color the wall's colour (banner, buttons).
     */
    public AppWallAdapter(int color, OnItemClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    public void setItems(List<AppWallItem> newItems) {
        // A null list empties the wall; the full data-set notification rebinds every visible row.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: subType 3 (sign title) gives VIEW_SECTION, 4 gives VIEW_TASK, and 2 or an
        // unknown value such as 7 falls through to VIEW_APP.
        int subType = items.get(position).getSubType();
        if (subType == 0) {
            return VIEW_BANNER;
        }
        if (subType == 1 || subType == 3) {
            return VIEW_SECTION;
        }
        return subType == 4 ? VIEW_TASK : VIEW_APP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_BANNER) {
            AppWallBannerView banner = new AppWallBannerView(context);
            // The colour is set once when the view is created; recycled banners keep it.
            banner.setColor(color);
            return new BannerHolder(banner);
        }
        if (viewType == VIEW_SECTION) {
            return new SectionHolder(context);
        }
        if (viewType == VIEW_TASK) {
            return new TaskHolder(context, color);
        }
        return new AppHolder(context, color);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppWallItem item = items.get(position);
        if (holder instanceof BannerHolder) {
            AppWallBannerView banner = (AppWallBannerView) holder.itemView;
            if (item.getHeader() != null) {
                banner.setTitleText(item.getHeader().getTitle());
                banner.setDescText(item.getHeader().getDesc());
            }
            return;
        }
        if (holder instanceof SectionHolder) {
            ((SectionHolder) holder).bind(item.getHeader());
            return;
        }
        // Set on every bind so a recycled view reports the item now at its position, not the one
        // it showed before; banner and section rows return earlier and take no taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
        // Holder kind follows the view type from getItemViewType, so a TaskHolder only ever gets
        // subType 4 items.
        if (holder instanceof TaskHolder) {
            ((TaskHolder) holder).bind(item);
        } else {
            ((AppHolder) holder).bind(item);
        }
    }

    private static GradientDrawable rounded(Context context, int fill) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        // 6 dp corners, converted to pixels for the device density.
        d.setCornerRadius(DisplayUtils.dpToPx(context, 6));
        return d;
    }

    private static String amount(double value) {
        // Coin mode truncates to a whole number (12.9 gives "12"); money mode keeps two decimals
        // (1.5 gives "1.50").
        return AppWallManager.getInstance().isRewardCoin() ? String.valueOf((int) value) : String.format("%.2f", value);
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        BannerHolder(View view) {
            super(view);
        }
    }

    /** A group's title and description. */
    public static class SectionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;

        SectionHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = DisplayUtils.dpToPx(context, 4);
            root.setPadding(pad, 0, pad, 0);
            title = new TextView(context);
            title.setTextSize(16);
            title.setTextColor(Color.parseColor("#303430"));
            root.addView(title);
            desc = new TextView(context);
            desc.setTextSize(12);
            desc.setTextColor(Color.parseColor("#A2A6A2"));
            root.addView(desc);
        }

        void bind(AppWallHeader header) {
            // A null header blanks the row instead of keeping texts from an earlier use of the
            // recycled view.
            title.setText(header == null ? "" : header.getTitle());
            String d = header == null ? "" : header.getDesc();
            desc.setText(d);
            // An empty description is removed from layout, not just blanked, so the row shrinks to
            // the title.
            desc.setVisibility(TextUtils.isEmpty(d) ? View.GONE : View.VISIBLE);
        }
    }

    /** An app of the hot or install group: icon, name, description, reward and a button. */
    public static class AppHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView desc;
        final TextView button;

        AppHolder(Context context, int color) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The same 12 dp serves as padding around the row and as the margins on both sides of
            // the text column.
            int pad = DisplayUtils.dpToPx(context, 12);
            root.setPadding(pad, pad, pad, pad);
            root.setBackground(rounded(context, Color.WHITE));
            icon = new ImageView(context);
            int size = DisplayUtils.dpToPx(context, 48);
            root.addView(icon, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            // Width 0 with weight 1 gives the text column all the space left between the 48 dp
            // icon and the 64 dp button.
            LinearLayout.LayoutParams textsLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textsLp.leftMargin = pad;
            textsLp.rightMargin = pad;
            root.addView(texts, textsLp);
            name = new TextView(context);
            name.setTextSize(15);
            name.setTextColor(Color.parseColor("#303430"));
            texts.addView(name);
            desc = new TextView(context);
            desc.setTextSize(12);
            desc.setTextColor(Color.parseColor("#FD6058"));
            texts.addView(desc);
            button = new TextView(context);
            button.setTextSize(13);
            button.setTextColor(Color.WHITE);
            button.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            // A radius far above half the 28 dp height gives the button fully rounded ends.
            bg.setCornerRadius(200);
            bg.setColor(color);
            button.setBackground(bg);
            root.addView(button, new LinearLayout.LayoutParams(DisplayUtils.dpToPx(context, 64), DisplayUtils.dpToPx(context, 28)));
        }

        void bind(AppWallItem item) {
            AdUnit unit = item.getAd().getAdUnit();
            name.setText(unit.appName);
            // The unit's own coin value is used unless the ad carries reward terms, which then
            // decide the amount in the current coin or money mode.
            double coin = unit.coin;
            TaskInfo.Reward reward = item.getAd().getReward();
            if (reward != null) {
                coin = reward.getCoin(AppWallManager.getInstance().isRewardCoin());
            }
            String text = TextUtils.isEmpty(unit.title) ? "" : unit.title + "  ";
            // Example: title "A" and 30 in coin mode show "A  +30"; an amount of 0 or less shows
            // only the title, and an empty title with no amount shows nothing.
            desc.setText(coin > 0 ? text + "+" + amount(coin) : text);
            // Checked on each bind, so the button switches from download to open once the package
            // is on the device and the row is rebound.
            boolean installed = DisplayUtils.isInstalled(itemView.getContext(), unit.packageName);
            button.setText(installed ? "打开" : "下载");
            if (!TextUtils.isEmpty(unit.iconUrl)) {
                // Any failure of the image load is swallowed so one bad icon cannot break binding;
                // an empty URL skips the load.
                try {
                    Glide.with(itemView.getContext()).load(unit.iconUrl).into(icon);
                } catch (Throwable ignore) {
                }
            }
        }
    }

    /** A task ad of the sign group: title, reward and its state. */
    public static class TaskHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView reward;
        final TextView state;
        final int color;

        TaskHolder(Context context, int color) {
            super(new LinearLayout(context));
            this.color = color;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = DisplayUtils.dpToPx(context, 12);
            root.setPadding(pad, pad, pad, pad);
            root.setBackground(rounded(context, Color.WHITE));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            title = new TextView(context);
            title.setTextSize(15);
            title.setTextColor(Color.parseColor("#303430"));
            texts.addView(title);
            reward = new TextView(context);
            reward.setTextSize(12);
            reward.setTextColor(Color.parseColor("#FD6058"));
            texts.addView(reward);
            state = new TextView(context);
            state.setTextSize(13);
            state.setGravity(Gravity.CENTER);
            root.addView(state, new LinearLayout.LayoutParams(DisplayUtils.dpToPx(context, 64), DisplayUtils.dpToPx(context, 28)));
        }

        void bind(AppWallItem item) {
            AdWrapper wrapper = item.getAd();
            AdRequestResult.AdInfo info = wrapper.getAdInfo();
            // The server's task title wins when present; otherwise the app name is shown.
            String t = info != null && !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : wrapper.getAdUnit().appName;
            title.setText(t);
            boolean coinMode = AppWallManager.getInstance().isRewardCoin();
            // Reward source in order: the server task terms (coin or money by mode), then the ad's
            // reward terms, then 0. Example: no AdInfo and reward terms giving 50 in coin mode
            // show "+50"; with neither, the reward line is empty.
            double value = info != null ? info.getReward(coinMode) : wrapper.getReward() != null ? wrapper.getReward().getCoin(coinMode) : 0;
            reward.setText(value > 0 ? "+" + amount(value) : "");
            // Without reward terms a task always shows as not done.
            boolean done = wrapper.getReward() != null && wrapper.getReward().isCompleted();
            state.setText(done ? "已完成" : "去完成");
            // A fresh drawable per bind because its fill depends on the done state: grey when
            // completed, the wall colour otherwise.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(200);
            bg.setColor(done ? Color.parseColor("#CCCCCC") : color);
            state.setBackground(bg);
            state.setTextColor(Color.WHITE);
        }
    }
}
