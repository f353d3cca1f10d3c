/*
 * Full-screen pager of feedback screenshots, started from MineFeedbackDetailsActivity with a URL
 * list and the index to open at. initData copies both extras. initViewPager loads the URLs into
 * the pager adapter, jumps to the chosen page and keeps the title in "n / total" form as pages
 * change. Closing plays the opening slide animation in reverse.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseAppActivity;
import com.drasavan.kingbeans.mine.module.feed_back.adapter.UploadPhotosPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看意见反馈&问题反馈的图片
 *
 */
public class ShowPicturesActivity extends BaseAppActivity {

    private static final String TAG = "ShowPicturesActivity";

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.imv_back)
    ImageView imvBack;

    /**
     * 状态栏
     */
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.pictures_view_pager)
    ViewPager picturesViewPager;
    @BindView(R.id.layout_show_pictures)
    FrameLayout layoutShowPictures;

    /**
     * URLs shown in the pager; empty when the extra is missing or empty.
     */
    private List<String> photosUrlList;

    /**
     * Page to open at; -1 means none was given, which leaves the pager on its first page and the
     * title untouched.
     */
    private int currentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_pictures);

        ButterKnife.bind(this);

        initData();

        initViews();
    }

    @Override
    protected void initData() {
        photosUrlList = new ArrayList<>();

        // getExtras must be non-null, so this screen needs extras in its launch intent.
        if (null != getIntent().getExtras().getStringArrayList("photosUrlList")
                && getIntent().getExtras().getStringArrayList("photosUrlList").size() > 0) {
            photosUrlList.clear();

            photosUrlList.addAll(getIntent().getExtras().getStringArrayList("photosUrlList"));
        }

        // Bundle.getInt returns 0 for a missing key, so without the extra the screen still opens
        // at page 0; only a negative value keeps -1.
        if (getIntent().getExtras().getInt("currentPosition") > -1) {
            currentPosition = getIntent().getExtras().getInt("currentPosition");
        }
    }

    @Override
    protected void initViews() {
        /**
         * 设置状态栏
         */
        setTopBar(topbar, R.color.colorWhiteA);

        initViewPager();
    }

    private void initViewPager() {

        UploadPhotosPagerAdapter uploadPhotosPagerAdapter = new UploadPhotosPagerAdapter(this);

        uploadPhotosPagerAdapter.clearData();
        uploadPhotosPagerAdapter.addAllData(photosUrlList);

        picturesViewPager.setAdapter(uploadPhotosPagerAdapter);

        if (currentPosition > -1) {
            // The title is 1-based: index 2 in a list of 5 shows "3 / 5".
            tevTitle.setText((currentPosition + 1) + " / " + photosUrlList.size());
            picturesViewPager.setCurrentItem(currentPosition);
        }

        picturesViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the title in step with swipes, using the same 1-based form.
                tevTitle.setText((i + 1) + " / " + photosUrlList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {

        finish();
    }

    /**
     * Applies the closing animation after each finish call, including the one from onViewClicked;
     * the pair is the reverse of the one used on opening.
     */
    @Override
    public void finish() {

        super.finish();

        overridePendingTransition(R.anim.translate_in, R.anim.translate_out);
    }
}
