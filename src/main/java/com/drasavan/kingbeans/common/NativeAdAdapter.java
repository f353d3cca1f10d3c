/*
 * RecyclerView adapter that mixes ADSuyi native ads with plain text rows in one list.
 * getItemViewType reads each row's ad info to choose one of four row kinds. onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts the ad info to the type that holder
 * expects. Both self-rendered kinds share FeedAdHolder, which binds the common fields and leaves
 * the main image or video to a subclass. removeData releases an ad and takes its row out, while
 * addData and clearData refresh the whole list.
 */
package com.drasavan.kingbeans.common;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;
import cn.admobiletop.adsuyi.util.ADSuyiViewUtil;

import com.bumptech.glide.Glide;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.bean.NativeAdSampleData;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告列表（广告弹框页用）：每行是一条 ADSuyi 信息流广告（图文、视频或模板），
 * 没有广告的行显示 NativeAdSampleData 的普通文字。
 */
public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are both what getItemViewType returns and the keys onCreateViewHolder switches
     * on, so the two must stay in step.
     */
    private static final int ITEM_VIEW_TYPE_NORMAL_DATA = 0;  //普通数据
    private static final int ITEM_VIEW_TYPE_NATIVE_AD = 1;  //图文广告
    private static final int ITEM_VIEW_TYPE_NATIVE_AD_HAS_MEDIA_VIEW = 2;  //视频广告
    private static final int ITEM_VIEW_TYPE_EXPRESS_AD = 3;  //模板广告

    /**
     * Owned by the adapter: addData copies entries in, and positions in this list are the adapter
     * positions.
     */
    private final List<NativeAdSampleData> dataList = new ArrayList<>();
    private final Context context;

    public NativeAdAdapter(Context context) {
        this.context = context;
    }

    /** 追加数据 */
    public void addData(List<NativeAdSampleData> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        // Notifies even when the list is null, which only rebinds the current rows.
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /** 释放并移除这条广告（按引用查找，只移除第一条） */
    public void removeData(ADSuyiNativeAdInfo nativeAdInfo) {
        if (nativeAdInfo == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            // Identity comparison, so an equal but distinct ad object is not matched.
            if (dataList.get(i).getNativeAdInfo() == nativeAdInfo) {
                // The ad is released before its row is removed; the next notifyItemRemoved(i) then
                // lets the RecyclerView animate just that row instead of rebinding everything.
                nativeAdInfo.release();
                dataList.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types fall through to the plain text holder, as does type 0.
        switch (viewType) {
            case ITEM_VIEW_TYPE_NATIVE_AD:
                return new NativeAdHolder(parent);
            case ITEM_VIEW_TYPE_NATIVE_AD_HAS_MEDIA_VIEW:
                return new MediaAdHolder(parent);
            case ITEM_VIEW_TYPE_EXPRESS_AD:
                return new ExpressAdHolder(parent);
            case ITEM_VIEW_TYPE_NORMAL_DATA:
            default:
                return new NormalDataHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, chooses the binding. The ad cast is valid because
        // getItemViewType picked this holder from the same ad's type.
        NativeAdSampleData data = dataList.get(position);
        if (holder instanceof FeedAdHolder) {
            ((FeedAdHolder) holder).bindFeedAd(context, (ADSuyiNativeFeedAdInfo) data.getNativeAdInfo());
        } else if (holder instanceof ExpressAdHolder) {
            ((ExpressAdHolder) holder).bindExpressAd((ADSuyiNativeExpressAdInfo) data.getNativeAdInfo());
        } else if (holder instanceof NormalDataHolder) {
            ((NormalDataHolder) holder).text.setText(data.getNormalData() == null ? "" : data.getNormalData());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A row without ad info is a text row; any ad that is not an express ad is cast to a feed
        // ad.
        ADSuyiNativeAdInfo adInfo = dataList.get(position).getNativeAdInfo();
        if (adInfo == null) {
            return ITEM_VIEW_TYPE_NORMAL_DATA;
        }
        if (adInfo.isNativeExpress()) {
            return ITEM_VIEW_TYPE_EXPRESS_AD;
        }
        // Feed ads with a media view get the video layout, others the image layout.
        return ((ADSuyiNativeFeedAdInfo) adInfo).hasMediaView()
                ? ITEM_VIEW_TYPE_NATIVE_AD_HAS_MEDIA_VIEW : ITEM_VIEW_TYPE_NATIVE_AD;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /** 普通文字行 */
    private static class NormalDataHolder extends RecyclerView.ViewHolder {
        final TextView text;

        NormalDataHolder(@NonNull ViewGroup parent) {
            // The row is a bare TextView made in code, so no layout resource is needed for text
            // rows.
            super(new TextView(parent.getContext()));
            text = (TextView) itemView;
            // Converts 12dp to pixels for the current density and truncates, for example 12 × 3.0
            // = 36 px on a density-3 screen.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    parent.getResources().getDisplayMetrics());
            text.setPadding(padding, padding, padding, padding);
            // RecyclerView.LayoutParams with full width are set because a view created in code has
            // none, so the row spans the list.
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** 自渲染信息流广告：图标、标题、描述、按钮文字、关闭按钮，主素材由子类绑定 */
    private abstract static class FeedAdHolder extends RecyclerView.ViewHolder {
        private final ViewGroup adContainer;
        private final ImageView icon;
        private final ImageView adTarget;
        private final TextView title;
        private final TextView desc;
        private final TextView adType;
        private final View closeView;

        /**
         * The subclass passes its own layout, and every layout must contain all the view ids
         * looked up below.
         */
        FeedAdHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResID) {
            super(LayoutInflater.from(parent.getContext()).inflate(layoutResID, parent, false));
            adContainer = itemView.findViewById(R.id.rlAdContainer);
            icon = itemView.findViewById(R.id.ivIcon);
            adTarget = itemView.findViewById(R.id.ivAdTarget);
            title = itemView.findViewById(R.id.tvTitle);
            desc = itemView.findViewById(R.id.tvDesc);
            adType = itemView.findViewById(R.id.tvAdType);
            closeView = itemView.findViewById(R.id.ivClose);
        }

        void bindFeedAd(Context context, ADSuyiNativeFeedAdInfo adInfo) {
            // 已释放的广告不能再绑定
            if (ADSuyiAdUtil.adInfoIsRelease(adInfo)) {
                return;
            }
            // The subclass binds the main image or video first; the shared fields follow, and
            // interaction registration comes last, once every view is filled.
            bindAdMedia(context, adInfo);
            Glide.with(context).load(adInfo.getIconUrl()).into(icon);
            adTarget.setImageResource(adInfo.getPlatformIcon());
            title.setText(adInfo.getTitle());
            desc.setText(adInfo.getDesc());
            adType.setText(adInfo.getCtaText());
            // Lets the SDK handle the close button on this row.
            adInfo.registerCloseView(closeView);
            // 注册点击、曝光等交互
            adInfo.registerViewForInteraction((ViewGroup) itemView, adContainer, adType);
        }

        protected abstract void bindAdMedia(Context context, ADSuyiNativeFeedAdInfo adInfo);
    }

    /** 图文广告 */
    private static class NativeAdHolder extends FeedAdHolder {
        private final ImageView image;

        NativeAdHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_native_ad_native_ad);
            image = itemView.findViewById(R.id.ivImage);
        }

        @Override
        protected void bindAdMedia(Context context, ADSuyiNativeFeedAdInfo adInfo) {
            Glide.with(context).load(adInfo.getImageUrl()).into(image);
        }
    }

    /** 视频广告 */
    private static class MediaAdHolder extends FeedAdHolder {
        private final FrameLayout mediaContainer;

        MediaAdHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_native_ad_native_ad_media);
            mediaContainer = itemView.findViewById(R.id.flMediaContainer);
        }

        @Override
        protected void bindAdMedia(Context context, ADSuyiNativeFeedAdInfo adInfo) {
            // The SDK supplies its video view for this container, and the utility puts it into
            // mediaContainer for display.
            View mediaView = adInfo.getMediaView(mediaContainer);
            ADSuyiViewUtil.addAdViewToAdContainer(mediaContainer, mediaView);
        }
    }

    /** 模板广告：整行就是广告容器 */
    private static class ExpressAdHolder extends RecyclerView.ViewHolder {

        ExpressAdHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_express_ad, parent, false));
        }

        void bindExpressAd(ADSuyiNativeExpressAdInfo adInfo) {
            if (ADSuyiAdUtil.adInfoIsRelease(adInfo)) {
                return;
            }
            // The SDK builds the template view for this row, which is placed into the row
            // container and then rendered there.
            View expressView = adInfo.getNativeExpressAdView((ViewGroup) itemView);
            ADSuyiViewUtil.addAdViewToAdContainer((ViewGroup) itemView, expressView);
            // render runs after the view has been added, so the template draws into the row it now
            // belongs to.
            adInfo.render((ViewGroup) itemView);
        }
    }
}
