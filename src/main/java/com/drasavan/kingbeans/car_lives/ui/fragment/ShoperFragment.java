/*
 * Inflates fragment_car_life_message_shoper, binds six views to the fields below through
 * ButterKnife and sends taps on three of them to onViewClicked, where only the certificate row
 * starts another screen. The binding is created in onCreateView and released in onDestroyView.
 */
package com.drasavan.kingbeans.car_lives.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.StoreAuthorizationActivity;

public class ShoperFragment extends BaseMvpFragment {

    /**
     * Holds the binding made in onCreateView so that onDestroyView can clear the bound fields and
     * click listeners when the view is torn down, which may happen while the fragment object lives
     * on.
     */
    Unbinder unbinder;
    @BindView(R.id.tev_shoper_address)
    TextView tevShoperAddress;
    @BindView(R.id.imv_shoper_call_phone)
    ImageView imvShoperCallPhone;
    @BindView(R.id.ll_shoper_authorization_certificate)
    LinearLayout llShoperAuthorizationCertificate;
    @BindView(R.id.imv_shoper_album_img)
    ImageView imvShoperAlbumImg;
    @BindView(R.id.tev_shoper_store_message)
    TextView tevShoperStoreMessage;
    @BindView(R.id.tev_shoper_equipment_message)
    TextView tevShoperEquipmentMessage;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_life_message_shoper,
                container, false);
        // Binding has to come before initData and initViews so that both hooks see non-null view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    protected BasePresenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every @BindView field and detaches the click listeners; a second call on the same
        // binding throws.
        unbinder.unbind();
    }

    @OnClick({R.id.imv_shoper_call_phone, R.id.ll_shoper_authorization_certificate, R.id.imv_shoper_album_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_shoper_call_phone:
                break;
            case R.id.ll_shoper_authorization_certificate:

                // Uses the host activity as the context for the intent and passes no extras.
                startActivity(new Intent(getActivity(), StoreAuthorizationActivity.class));
                break;
            case R.id.imv_shoper_album_img:
                break;
        }
    }
}
