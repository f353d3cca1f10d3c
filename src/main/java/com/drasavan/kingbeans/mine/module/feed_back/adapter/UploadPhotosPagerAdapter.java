/*
 * Pages through photo URLs at full size in a ViewPager, one zoomable PhotoView per page loaded
 * with Glide. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged after clearData
 * or addAllData makes the pager destroy and rebuild every page. The photoView field is set by
 * instantiateItem and then by setPrimaryItem to the page the pager shows, and getPhotoView hands
 * that view out.
 */
package com.drasavan.kingbeans.mine.module.feed_back.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class UploadPhotosPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> photoUrlList = new ArrayList<>();
    private PhotoView photoView;

    public UploadPhotosPagerAdapter(Context context) {
        this.context = context;
    }

    public UploadPhotosPagerAdapter(Context context, List<String> photoUrlList) {
        this.context = context;
        // The given list is kept rather than copied, so clearData and addAllData also change the
        // caller's list.
        this.photoUrlList = photoUrlList;
    }

    public void clearData() {
        this.photoUrlList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<String> photoUrlList) {
        this.photoUrlList.addAll(photoUrlList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photoUrlList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the view itself, because instantiateItem returns the PhotoView it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Overwritten by each new page, including neighbouring pages built ahead of time, until
        // setPrimaryItem sets it back to the current page.
        photoView = new PhotoView(container.getContext());
        Glide.with(context).load(photoUrlList.get(position)).into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        photoView = (PhotoView) object;
    }

    public PhotoView getPhotoView() {
        return photoView;
    }
}
