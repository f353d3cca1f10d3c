/*
 * Feeds a RecyclerView with one list of NativeAdSampleData, where each entry is either a product
 * or an ADSuyi native ad. getItemViewType picks a view type from the entry's ad info: no ad gives
 * a product row, an express ad gives a template ad, and a feed ad gives a video or image ad
 * depending on its media view. onCreateViewHolder builds the matching holder and onBindViewHolder
 * fills it. Product rows show image, text and prices and forward clicks to the registered
 * listener, while ad rows pass their views to the ad SDK to render and track. The list changes
 * only through addAllData, removeData and clearData, and each of them refreshes the whole list.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeVideoListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;
import cn.admobiletop.adsuyi.util.ADSuyiViewUtil;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.Glide.GlideUtil;
import com.drasavan.kingbeans.common.bean.NativeAdSampleData;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.GoodsBean;
import com.drasavan.kingbeans.manager.LogManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeShopAdapter extends RecyclerView.Adapter {
    private static final String TAG = "HomeShopAdapter";
    private static final int ITEM_VIEW_TYPE_NORMAL_DATA = 0;  //普通数据类型
    /**
     * These values are returned by getItemViewType and switched on in onCreateViewHolder, so they
     * must stay distinct.
     */
    private static final int ITEM_VIEW_TYPE_NATIVE_AD = 1;
    private static final int ITEM_VIEW_TYPE_NATIVE_AD_HAS_MEDIA_VIEW = 2;  //信息流视频广告ViewType
    private static final int ITEM_VIEW_TYPE_EXPRESS_AD = 3;
    /**
     * Every adapter position indexes this list, and each change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<NativeAdSampleData> dataList = new ArrayList<>();

    private Context context;
    //点击回调的接口
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * Matches by reference (==), not equals. It releases the first entry holding this exact ad
     * info, removes that entry and stops at once, so the shifted list is never walked further. An
     * ad info that is not in the list causes no release and no refresh.
     */
    public void removeData(ADSuyiNativeAdInfo nativeAdInfo) {
        for (int i = 0; i < dataList.size(); i++) {
            NativeAdSampleData data = dataList.get(i);
            if (data.getNativeAdInfo() == nativeAdInfo) {
                nativeAdInfo.release();
                dataList.remove(data);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Drops every entry at once; unlike removeData, it calls release on none of the ad infos it
     * held.
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }


    public HomeShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the existing entries, so repeated calls accumulate. A null list throws from
     * addAll before anything is logged.
     */
    public void addAllData(List<NativeAdSampleData> list) {
        dataList.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());

        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case ITEM_VIEW_TYPE_NATIVE_AD:  //信息流图文广告
                viewHolder = new NativeAdHolder(parent);
                break;
            case ITEM_VIEW_TYPE_NATIVE_AD_HAS_MEDIA_VIEW:  //信息流视频广告
                viewHolder = new MediaAdHolder(parent);
                break;
            case ITEM_VIEW_TYPE_EXPRESS_AD:  //模版广告
                viewHolder = new ExpressAdHolder(parent);
                break;
            case ITEM_VIEW_TYPE_NORMAL_DATA:  //常规数据
            // Any view type other than the three ad values also falls into this branch and gets a
            // product row.
            default:
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_shop, parent, false);
                viewHolder = new ContentHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NativeAdSampleData data = dataList.get(position);
        if (holder instanceof ContentHolder) {
            ContentHolder ch = (ContentHolder) holder;
            GoodsBean.ContentBean data1 = data.getContentBean();
            String url = data1.getPict_url();
            GlideUtil.ShowCacheImage(context, url, ch.imv_shop_img);
            // An empty or null summary falls back to a fixed placeholder label.
            if (!TextUtils.isEmpty(data1.getJianjie())) {
                ch.tev_shop_content.setText(data1.getJianjie());
            } else {
                ch.tev_shop_content.setText("商品简介");
            }
            ch.tev_shop_money.setText(data1.getQuanhou_jiage());
            if (!TextUtils.isEmpty(data1.getQuanhou_jiage())) {
                // The second price text depends on the after-coupon price: when that price is
                // non-empty it shows ￥ followed by getSize(), and otherwise it shows ￥0.
                ch.tev_shop_money_two.setText("￥" + data1.getSize());
            } else {
                ch.tev_shop_money_two.setText("￥0");
            }
            if (!TextUtils.isEmpty(data1.getCoupon_info_money())) {
                ch.tev_shop_coupon_money.setText(data1.getCoupon_info_money());
            } else {
                ch.tev_shop_coupon_money.setText("0");
            }
            // A new listener is set on every bind, replacing the one left on a recycled view. The
            // position passed to the callback is the one captured at bind time.
            ch.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until setRcvOnItemViewClickListener has supplied a
                    // listener.
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });


        } else if (holder instanceof FeedAdHolder) {
            ((FeedAdHolder) holder).bindFeedAd(context, (ADSuyiNativeFeedAdInfo) data.getNativeAdInfo());
        } else if (holder instanceof ExpressAdHolder) {
            ((ExpressAdHolder) holder).bindExpressAd((ADSuyiNativeExpressAdInfo) data.getNativeAdInfo());
        }

    }


    @Override
    public int getItemViewType(int position) {
        // A null ad info marks a product entry.
        ADSuyiNativeAdInfo adInfo = dataList.get(position).getNativeAdInfo();

        int viewType;
        if (adInfo == null) {
            viewType = ITEM_VIEW_TYPE_NORMAL_DATA;
        } else if (adInfo.isNativeExpress()) {
            viewType = ITEM_VIEW_TYPE_EXPRESS_AD;
        } else {
            // The cast assumes every non-express ad is a feed ad. For example, a feed ad whose
            // hasMediaView is true maps to 2 and gets a MediaAdHolder; if false it maps to 1 and
            // gets a NativeAdHolder.
            viewType = ((ADSuyiNativeFeedAdInfo) adInfo).hasMediaView() ?
                    ITEM_VIEW_TYPE_NATIVE_AD_HAS_MEDIA_VIEW : ITEM_VIEW_TYPE_NATIVE_AD;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces any earlier listener, and passing null turns click forwarding off.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, and mView keeps the row root so
     * onBindViewHolder can attach the click listener.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_shop_img)
        ImageView imv_shop_img;
        @BindView(R.id.tev_shop_content)
        TextView tev_shop_content;

        @BindView(R.id.tev_shop_coupon_money)
        TextView tev_shop_coupon_money;
        @BindView(R.id.tev_shop_money)
        TextView tev_shop_money;
        @BindView(R.id.tev_shop_money_two)
        TextView tev_shop_money_two;

        View mView;

        private ContentHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Ads whose isVideo is false get no listener. Video ads get one that only logs each lifecycle
     * event under this adapter's tag.
     */
    private static void setVideoListener(ADSuyiNativeAdInfo adInfo) {
        if (adInfo.isVideo()) {
            //设置监听器
            adInfo.setVideoListener(new ADSuyiNativeVideoListener() {
                @Override
                public void onVideoLoad(ADSuyiAdInfo adSuyiAdInfo) {
                    logVideoLoad((ADSuyiNativeAdInfo) adSuyiAdInfo);
                }

                @Override
                public void onVideoStart(ADSuyiAdInfo adSuyiAdInfo) {
                    logVideoStart((ADSuyiNativeAdInfo) adSuyiAdInfo);
                }

                @Override
                public void onVideoPause(ADSuyiAdInfo adSuyiAdInfo) {
                    logVideoPause((ADSuyiNativeAdInfo) adSuyiAdInfo);
                }

                @Override
                public void onVideoComplete(ADSuyiAdInfo adSuyiAdInfo) {
                    logVideoComplete((ADSuyiNativeAdInfo) adSuyiAdInfo);
                }

                @Override
                public void onVideoError(ADSuyiAdInfo adSuyiAdInfo, ADSuyiError adSuyiError) {
                    logVideoError((ADSuyiNativeAdInfo) adSuyiAdInfo, adSuyiError);
                }

                private void logVideoLoad(ADSuyiNativeAdInfo adInfo) {
                    LogManager.i(TAG, "onVideoLoad.... ");
                }

                private void logVideoStart(ADSuyiNativeAdInfo adInfo) {
                    LogManager.i(TAG, "onVideoStart.... ");
                }

                private void logVideoPause(ADSuyiNativeAdInfo adInfo) {
                    LogManager.i(TAG, "onVideoPause.... ");
                }

                private void logVideoComplete(ADSuyiNativeAdInfo adInfo) {
                    LogManager.i(TAG, "onVideoComplete.... ");
                }

                private void logVideoError(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
                    // The SDK's error text is appended so failed playback can be told apart in the
                    // log.
                    LogManager.i(TAG, "onVideoError.... " + error.toString());
                }
            });
        }
    }

    /**
     * 自渲染信息流广告Holder
     */
    private static abstract class FeedAdHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is looked up once by id in the inflated layout, so both subclass layouts need
         * these ids or the fields end up null.
         */
        private final ViewGroup adContainer;
        private final ImageView icon;
        private final ImageView adTarget;
        private final TextView title;
        private final TextView desc;
        private final TextView adType;
        private final View closeView;

        FeedAdHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResID) {
            // Inflates without attaching to the parent, because RecyclerView adds the item view
            // itself.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutResID, parent, false));
            adContainer = itemView.findViewById(R.id.rlAdContainer);
            icon = itemView.findViewById(R.id.ivIcon);
            adTarget = itemView.findViewById(R.id.ivAdTarget);
            title = itemView.findViewById(R.id.tvTitle);
            desc = itemView.findViewById(R.id.tvDesc);
            adType = itemView.findViewById(R.id.tvAdType);
            closeView = itemView.findViewById(R.id.ivClose);
        }

        /**
         * The order of steps matters: the video listener and media come first, then icon, source
         * mark and texts, and interaction is registered last, once the views hold the ad's
         * content. A released ad is skipped entirely, so the row keeps what it showed before.
         */
        void bindFeedAd(Context context, ADSuyiNativeFeedAdInfo adInfo) {
            //在绑定之前，需要该广告没有被释放
            if (ADSuyiAdUtil.adInfoIsRelease(adInfo)) {
                return;
            }
            //注册视频监听器
            setVideoListener(adInfo);
            //绑定广告主图素材
            bindAdMedia(context, adInfo);

            //绑定图标
            Glide.with(context)
                    .load(adInfo.getIconUrl())
                    .into(icon);
            //设置广告来源标识
            adTarget.setImageResource(adInfo.getPlatformIcon());
            //设置标题、描述、按钮文字
            title.setText(adInfo.getTitle());
            desc.setText(adInfo.getDesc());
            adType.setText(adInfo.getCtaText());
            //注册一个关闭按钮
            adInfo.registerCloseView(closeView);
            //注册广告交互事件，让Feed广告可以响应用户的点击、展示等事件
            adInfo.registerViewForInteraction((ViewGroup) itemView, adContainer, adType);
        }

        /**
         * Each subclass fills its own media area; this runs after the video listener is set and
         * before the text fields.
         */
        protected abstract void bindAdMedia(Context context, ADSuyiNativeFeedAdInfo adInfo);
    }

    /**
     * 图文信息流广告Holder
     */
    private static class NativeAdHolder extends FeedAdHolder {
        private final ImageView image;

        NativeAdHolder(@NonNull ViewGroup parent) {
            // The image-ad layout must also contain ivImage besides the shared ids.
            super(parent, R.layout.item_native_ad_native_ad);
            image = itemView.findViewById(R.id.ivImage);
        }

        @Override
        protected void bindAdMedia(Context context, ADSuyiNativeFeedAdInfo adInfo) {
            // Glide loads the ad's main image asynchronously into the image view.
            Glide.with(context)
                    .load(adInfo.getImageUrl())
                    .into(image);
        }
    }

    /**
     * 视频信息流广告Holder
     */
    private static class MediaAdHolder extends FeedAdHolder {
        private final FrameLayout mediaContainer;

        MediaAdHolder(@NonNull ViewGroup parent) {
            // The video-ad layout provides flMediaContainer, which holds the SDK's media view.
            super(parent, R.layout.item_native_ad_native_ad_media);
            mediaContainer = itemView.findViewById(R.id.flMediaContainer);
        }

        @Override
        protected void bindAdMedia(Context context, ADSuyiNativeFeedAdInfo adInfo) {
            // The SDK builds the media view for this container, and ADSuyiViewUtil then places it
            // inside.
            View mediaView = adInfo.getMediaView(mediaContainer);
            ADSuyiViewUtil.addAdViewToAdContainer(mediaContainer, mediaView);
        }
    }

    /**
     * 模板信息流广告Holder
     */
    private static class ExpressAdHolder extends RecyclerView.ViewHolder {

        ExpressAdHolder(@NonNull ViewGroup parent) {
            // The root view of this layout is itself used as the ad container.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_express_ad, parent, false));
        }

        public void bindExpressAd(ADSuyiNativeExpressAdInfo adInfo) {
            // As in bindFeedAd, a released ad is not bound.
            if (ADSuyiAdUtil.adInfoIsRelease(adInfo)) {
                return;
            }
            //注册视频监听器
            setVideoListener(adInfo);
            View expressView = adInfo.getNativeExpressAdView((ViewGroup) itemView);
            ADSuyiViewUtil.addAdViewToAdContainer((ViewGroup) itemView, expressView);
            // render runs only after the express view has been placed in the root view.
            adInfo.render((ViewGroup) itemView);
        }
    }
}
