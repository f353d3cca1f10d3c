/*
 * Displays one review passed in through the intent: reviewer avatar, name, date, text, package
 * name, star rating and a grid of attached images. onCreate binds the views. initData then reads
 * the review object and fills the image grid, and initViews fills the text, avatar and stars from
 * the same object. initData must run first because initViews reads the field it sets. No presenter
 * is used; initPresenter returns null.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.adapter.EvaluateImageAdapter;
import com.drasavan.kingbeans.car_lives.bean.EvaluateItemBean;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EvaluateMessageActivity extends BaseMvpAppActivity {

    @BindView(R.id.evaluate_message_topbar)
    QMUITopBar evaluateMessageTopbar;
    @BindView(R.id.imv_evaluate_message_img)
    ImageView imvEvaluateMessageImg;
    @BindView(R.id.imv_evaluate_message_star_one)
    ImageView imvEvaluateMessageStarOne;
    @BindView(R.id.imv_evaluate_message_star_two)
    ImageView imvEvaluateMessageStarTwo;
    @BindView(R.id.imv_evaluate_message_star_three)
    ImageView imvEvaluateMessageStarThree;
    @BindView(R.id.imv_evaluate_messager_star_four)
    ImageView imvEvaluateMessagerStarFour;
    @BindView(R.id.imv_evaluate_message_star_five)
    ImageView imvEvaluateMessageStarFive;
    @BindView(R.id.rv_evaluate_message_content_img)
    RecyclerView rv_evaluate_message_content_img;
    @BindView(R.id.tev_evaluate_message_car)
    TextView tevEvaluateMessageCar;
    @BindView(R.id.tev_evaluate_message_content)
    TextView tevEvaluateMessageContent;
    @BindView(R.id.tev_evaluate_message_time)
    TextView tevEvaluateMessageTime;
    @BindView(R.id.tev_evaluate_message_title)
    TextView tevEvaluateMessageTitle;
    @BindView(R.id.imv_evaluate_message_back)
    ImageView imvEvaluateMessageBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.layout_evaluate_message_back)
    RelativeLayout layoutEvaluateMessageBack;
    /**
     * The review on display. initData fills it from the "evaluateItemBean" extra, and both
     * initData and initViews read it without a null check, so the intent must carry that extra.
     */
    private EvaluateItemBean.DataBean.UserCommentBean.ContentBean evaluateItemBean;
    //----------------------------上传图片适配器----------------------------------
    private EvaluateImageAdapter uploadPhotosAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_message);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // The cast requires the extra to be a ContentBean; any other Serializable throws
        // ClassCastException here.
        evaluateItemBean = (EvaluateItemBean.DataBean.UserCommentBean.ContentBean) getIntent().getSerializableExtra("evaluateItemBean");

        //-------------------------------------上传图片赋值---------------------------------------------------
        String[] imgs = null;
        // getImgs is a comma-separated list, and empty entries are skipped. For example,
        // "a.jpg,,b.jpg," yields the two paths a.jpg and b.jpg.
        if (!TextUtils.isEmpty(evaluateItemBean.getImgs())) {
            List<String> paths = new ArrayList<>();
            imgs = evaluateItemBean.getImgs().split(",");
            for (String img : imgs) {
                if (TextUtils.isEmpty(img)) {
                    continue;
                } else {
                    paths.add(img);
                }
            }
            // The grid gets a layout manager and adapter only when at least one path remains.
            // Otherwise the RecyclerView has no adapter and shows nothing.
            if (paths.size() > 0) {
                //------------------------------------------上传图片--------------------------------------------------
                gridLayoutManager = new GridLayoutManager(this, 3);
                rv_evaluate_message_content_img.setLayoutManager(gridLayoutManager);
                rv_evaluate_message_content_img.setItemAnimator(new DefaultItemAnimator());
                uploadPhotosAdapter = new EvaluateImageAdapter(EvaluateMessageActivity.this);
                rv_evaluate_message_content_img.setAdapter(uploadPhotosAdapter);
                uploadPhotosAdapter.addAllData(paths);
            }
        }
    }

    @Override
    protected void initViews() {
        setTopBar(evaluateMessageTopbar, R.color.colorWhiteB);
        // The avatar is loaded only for a non-empty URL. Otherwise the image view keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(evaluateItemBean.getUserImage())) {
            Glide.with(EvaluateMessageActivity.this).
                    load(evaluateItemBean.getUserImage())
                    .into(imvEvaluateMessageImg);
        }
        tevEvaluateMessageCar.setText(evaluateItemBean.getNickName());
        // getCdate is passed to toDate, which treats it as a millisecond timestamp string.
        tevEvaluateMessageTime.setText(toDate(evaluateItemBean.getCdate()));
        tevEvaluateMessageContent.setText(evaluateItemBean.getContent());
        tevEvaluateMessageTitle.setText(evaluateItemBean.getPackageName());
        // The cases fall through until the break after case 1, so a score of n shows stars n down
        // to 1. For example, a score of 3 makes stars three, two and one visible. Any other number
        // shows none, and stars not reached keep their visibility from the layout. A non-numeric
        // score throws NumberFormatException from parseInt.
        switch ( Integer.parseInt(evaluateItemBean.getUsersocre()) ){
            case 5:imvEvaluateMessageStarFive.setVisibility(View.VISIBLE);
            case 4:imvEvaluateMessagerStarFour.setVisibility(View.VISIBLE);
            case 3:imvEvaluateMessageStarThree.setVisibility(View.VISIBLE);
            case 2:imvEvaluateMessageStarTwo.setVisibility(View.VISIBLE);
            case 1:imvEvaluateMessageStarOne.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Tapping the back layout closes this screen.
     */
    @OnClick(R.id.layout_evaluate_message_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Reads the string as milliseconds since the epoch and formats it as yyyy-MM-dd in the default
     * time zone. For example, "86400000" gives "1970-01-02" in a UTC zone. A null or non-numeric
     * string makes parseLong throw; the trace is printed and "" is returned, so the time field
     * shows blank.
     */
    public static String toDate(String timestamp){
        String time = "";
        DateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        try {
            time  = format.format(Long.parseLong(timestamp));
        }catch (Exception e){
            e.printStackTrace();
        }
        return time;
    }
}
