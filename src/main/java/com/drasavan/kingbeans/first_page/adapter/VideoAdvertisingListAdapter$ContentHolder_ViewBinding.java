/*
 * Resolves the nine child views of a video-advertising row from its root view and assigns them to
 * the ContentHolder fields, then nulls each of them again on unbind. Every lookup goes through the
 * required-view helpers, so a missing id stops construction with an exception naming the field.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class VideoAdvertisingListAdapter$ContentHolder_ViewBinding implements Unbinder {
    private VideoAdvertisingListAdapter.ContentHolder target;

    @UiThread
    public VideoAdvertisingListAdapter$ContentHolder_ViewBinding(VideoAdvertisingListAdapter.ContentHolder target, View source) {
        this.target = target;

        // Typed lookups cast to the declared widget class, so a layout that places a different
        // widget under the same id fails here rather than at first use.
        target.img_video_advertising = Utils.findRequiredViewAsType(source, R.id.img_video_advertising, "field 'img_video_advertising'", ImageView.class);
        target.tev_video_advertising_title = Utils.findRequiredViewAsType(source, R.id.tev_video_advertising_title, "field 'tev_video_advertising_title'", TextView.class);
        target.tev_video_advertising_hint = Utils.findRequiredViewAsType(source, R.id.tev_video_advertising_hint, "field 'tev_video_advertising_hint'", TextView.class);
        target.tev_video_advertising_num = Utils.findRequiredViewAsType(source, R.id.tev_video_advertising_num, "field 'tev_video_advertising_num'", TextView.class);
        target.tev_video_advertising_btn = Utils.findRequiredViewAsType(source, R.id.tev_video_advertising_btn, "field 'tev_video_advertising_btn'", TextView.class);
        target.tev_video_advertising_content = Utils.findRequiredViewAsType(source, R.id.tev_video_advertising_content, "field 'tev_video_advertising_content'", TextView.class);
        target.imv_video_advertising_show = Utils.findRequiredViewAsType(source, R.id.imv_video_advertising_show, "field 'imv_video_advertising_show'", ImageView.class);
        // view_end is only shown or hidden, so it is fetched as a plain View with no cast.
        target.view_end = Utils.findRequiredView(source, R.id.view_end, "field 'view_end'");
        target.layout_video_advertising_content = Utils.findRequiredViewAsType(source, R.id.layout_video_advertising_content, "field 'layout_video_advertising_content'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAdvertisingListAdapter.ContentHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of touching the
        // holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is released here, so a field added there needs a
        // matching line here.
        target.img_video_advertising = null;
        target.tev_video_advertising_title = null;
        target.tev_video_advertising_hint = null;
        target.tev_video_advertising_num = null;
        target.tev_video_advertising_btn = null;
        target.tev_video_advertising_content = null;
        target.imv_video_advertising_show = null;
        target.view_end = null;
        target.layout_video_advertising_content = null;
    }
}
