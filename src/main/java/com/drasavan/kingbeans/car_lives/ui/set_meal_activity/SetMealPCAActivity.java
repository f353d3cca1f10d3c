/*
 * Lets the user pick a province, then a city, then an entry from a third list, and hands all three
 * choices back to the calling screen. On start it requests the province list. Tapping a province
 * requests that province's cities and swaps the visible list, and tapping a city does the same for
 * the third list. Tapping an entry in the third list returns the three chosen beans with result
 * code 7001 and closes. Each request is built in the inherited `url` and `bodyParams` fields,
 * encrypted and handed to the presenter, which answers through the matching success or error
 * callback.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.SetMealPcaAAdapter;
import com.drasavan.kingbeans.car_lives.adapter.SetMealPcaCAdapter;
import com.drasavan.kingbeans.car_lives.adapter.SetMealPcaPAdatper;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaAListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaCListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaPListBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ISetMealPcaView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class SetMealPCAActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ISetMealPcaView {
  private static final String TAG = "SetMealPCAActivity";
  @BindView(R.id.imv_order_back) ImageView imvOrderBack;
  @BindView(R.id.layout_order_back) RelativeLayout layoutOrderBack;
  @BindView(R.id.tev_order_title) TextView tevOrderTitle;
  @BindView(R.id.order_topbar) QMUITopBar orderTopbar;
  @BindView(R.id.tev_pac) TextView tevPac;
  @BindView(R.id.p_list) RecyclerView pList;
  @BindView(R.id.a_list) RecyclerView aList;
  @BindView(R.id.c_list) RecyclerView cList;

  /**
   * Backing lists that mirror each adapter's contents; click handlers index into them by adapter
   * position, so they must be refilled together with the adapters.
   */
  private List<SetMealPcaPListBean.DataBean> pcaPlistBeanList;
  private List<SetMealPcaCListBean.DataBean> pcaClistBeanList;
  private List<SetMealPcaAListBean.DataBean> pcaAlistBeanList;

  private SetMealPcaPAdatper pcaAdatper;
  private SetMealPcaCAdapter pcaCAdatper;
  private SetMealPcaAAdapter pcaAAdatper;

  private LinearLayoutManager pcaPLayoutManager;
  private LinearLayoutManager pcaCLayoutManager;
  private LinearLayoutManager pcaALayoutManager;

  /**
   * Current selections. `mPcaPlistBean` is read when a city is tapped, which only works because
   * the city list becomes visible only after a province click has set it.
   */
  private SetMealPcaPListBean.DataBean mPcaPlistBean;
  private SetMealPcaCListBean.DataBean mPcaClistBean;
  private SetMealPcaAListBean.DataBean mPcaAlistBean;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_meal_pca);
    ButterKnife.bind(this);
    initViews();
    initData();
  }

  /**
   * `loadView` is inherited and only covers the screen because `initData` adds it on top of the
   * content.
   */
  @Override public void showLoading() {
    loadView.setVisibility(View.VISIBLE);
    loadView.start();
  }

  @Override public void hideLoading() {
    loadView.stop();
    loadView.setVisibility(View.GONE);
  }

  /**
   * A null response or an empty data list is ignored, so the previous entries stay on screen.
   * Otherwise the backing list and the adapter are both cleared and refilled with the same data.
   */
  @Override public void getPcaPListSuccess(SetMealPcaPListBean setMealPcaPListBean) {
    if (setMealPcaPListBean != null) {
      if (setMealPcaPListBean.getData().size() > 0) {
        pcaPlistBeanList.clear();
        pcaAdatper.clearData();
        pcaPlistBeanList.addAll(setMealPcaPListBean.getData());
        pcaAdatper.addAllData(pcaPlistBeanList);
      }
    }
  }

  /**
   * Province, city and third-list errors all go through `error`, so a "-1" message from any of
   * them triggers the log-out dialog.
   */
  @Override public void getPcaPListError(String msg) {
    error(msg);
  }

  @Override public void getPcaCListSuccess(SetMealPcaCListBean setMealPcaCListBean) {
    if (setMealPcaCListBean != null) {
      if (setMealPcaCListBean.getData().size() > 0) {
        pcaClistBeanList.clear();
        pcaCAdatper.clearData();
        pcaClistBeanList.addAll(setMealPcaCListBean.getData());
        pcaCAdatper.addAllData(pcaClistBeanList);
      }
    }
  }

  @Override public void getPcaCListError(String msg) {
    error(msg);
  }

  @Override public void getPcaAListSuccess(SetMealPcaAListBean setMealPcaAListBean) {
    if (setMealPcaAListBean != null) {
      if (setMealPcaAListBean.getData().size() > 0) {
        pcaAlistBeanList.clear();
        pcaAAdatper.clearData();
        pcaAlistBeanList.addAll(setMealPcaAListBean.getData());
        pcaAAdatper.addAllData(pcaAlistBeanList);
      }
    }
  }

  @Override public void getPcaAListError(String msg) {
    error(msg);
  }

  /**
   * Order matters here: each backing list and adapter is created before the presenter, and the
   * presenter is created before the first request, because `getPcaPList` calls `presenter` and the
   * callbacks write into the lists.
   */
  @Override protected void initData() {
    FrameLayout.LayoutParams lp =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    lp.gravity = Gravity.CENTER;
    // Adds the loading view full-screen and centred over the layout, so `showLoading` can cover
    // the whole picker.
    this.addContentView(loadView, lp);

    pcaPlistBeanList = new ArrayList<>();
    pcaPLayoutManager = new LinearLayoutManager(this);
    pcaPLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    pList.setLayoutManager(pcaPLayoutManager);
    pList.setItemAnimator(new DefaultItemAnimator());
    pcaAdatper = new SetMealPcaPAdatper(this);
    pList.setAdapter(pcaAdatper);
    pcaAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
      @Override public void onItemClickListener(int position, View view) {
        // Guards against a tap arriving before any data has loaded.
        if (pcaPlistBeanList.size() > 0) {
          mPcaPlistBean = pcaPlistBeanList.get(position);
          // An empty city id together with the chosen province id asks for that province's cities.
          getPcaCList(mPcaPlistBean.getProvinceId(), "");
          tevPac.setText(mPcaPlistBean.getProvince());
          pList.setVisibility(View.GONE);
          cList.setVisibility(View.VISIBLE);
        }
      }
    });

    pcaClistBeanList = new ArrayList<>();
    pcaCLayoutManager = new LinearLayoutManager(this);
    pcaCLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    cList.setLayoutManager(pcaCLayoutManager);
    cList.setItemAnimator(new DefaultItemAnimator());
    pcaCAdatper = new SetMealPcaCAdapter(this);
    cList.setAdapter(pcaCAdatper);
    pcaCAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
      @Override public void onItemClickListener(int position, View view) {
        if (pcaClistBeanList.size() > 0) {
          mPcaClistBean = pcaClistBeanList.get(position);
          getPcaAList(mPcaClistBean.getProvinceId(), mPcaClistBean.getCityId());
          // Header shows the chosen path, e.g. province "A" and city "B" give "A-B".
          tevPac.setText(mPcaPlistBean.getProvince() + "-" + mPcaClistBean.getCity());
          cList.setVisibility(View.GONE);
          aList.setVisibility(View.VISIBLE);
        }
      }
    });

    pcaAlistBeanList = new ArrayList<>();
    pcaALayoutManager = new LinearLayoutManager(this);
    pcaALayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    aList.setLayoutManager(pcaALayoutManager);
    aList.setItemAnimator(new DefaultItemAnimator());
    pcaAAdatper = new SetMealPcaAAdapter(this);
    aList.setAdapter(pcaAAdatper);
    pcaAAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
      @Override public void onItemClickListener(int position, View view) {
        if (pcaAlistBeanList.size() > 0) {
          mPcaAlistBean = pcaAlistBeanList.get(position);
          Intent intent = new Intent(SetMealPCAActivity.this, SetMealAddMineAddressActivity.class);
          intent.putExtra("PcaP", mPcaPlistBean);
          intent.putExtra("PcaC", mPcaClistBean);
          intent.putExtra("PcaA", mPcaAlistBean);
          // The caller receives the three beans under the keys "PcaP", "PcaC" and "PcaA" with
          // result code 7001, then this screen closes.
          setResult(7001, intent);
          finish();
        }
      }
    });

    presenter = initPresenter();
    // Both ids are empty, which requests the top-level province list.
    getPcaPList("", "");
  }

  @Override protected void initViews() {
    setTopBar(orderTopbar, R.color.colorWhiteB);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  @Override protected CarLifePresenterImpl initPresenter() {
    return new CarLifePresenterImpl(this, this);
  }

  /**
   * Sends the province-level request. The sibling methods below differ only in which presenter
   * call they make.
   */
  public void getPcaPList(String s, String c) {
    if (Okhttp3Manager.isNetworkAvailable(this)) {
      url = "http://api.example:2202/hdAddrss/getPCA";
      // `bodyParams` is a shared inherited map, so it is cleared first to drop entries left over
      // from the previous request.
      bodyParams.clear();
      bodyParams.put("userId", mineApplication.getUserId_2());
      bodyParams.put("proviceId", s);
      bodyParams.put("cityId", c);
      // Example: userId "u", ids "" and "" become one JSON string holding userId, proviceId and
      // cityId, and that string is what gets encrypted.
      String jsonDta = MapManager.mapToJsonStr(bodyParams);
      LogManager.i(TAG, "jsonDta*****" + jsonDta);
      try {
        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
        // Cleared again so that the request carries only the encrypted "data" entry.
        bodyParams.clear();
        bodyParams.put("data", dataEncrypt);
        LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
        presenter.changePcaP(url, bodyParams);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // Offline: no request is made and only a toast is shown.
      showToast(getResources().getString(R.string.please_check_the_network_connection));
    }
  }

  public void getPcaCList(String s, String c) {
    if (Okhttp3Manager.isNetworkAvailable(this)) {
      // Same body layout as the province request; the caller passes the province id and an empty
      // city id.
      url = "http://api.example:2202/hdAddrss/getPCA";
      bodyParams.clear();
      bodyParams.put("userId", mineApplication.getUserId_2());
      bodyParams.put("proviceId", s);
      bodyParams.put("cityId", c);
      String jsonDta = MapManager.mapToJsonStr(bodyParams);
      LogManager.i(TAG, "jsonDta*****" + jsonDta);
      try {
        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
        bodyParams.clear();
        bodyParams.put("data", dataEncrypt);
        LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
        presenter.changePcaC(url, bodyParams);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      showToast(getResources().getString(R.string.please_check_the_network_connection));
    }
  }

  public void getPcaAList(String s, String c) {
    if (Okhttp3Manager.isNetworkAvailable(this)) {
      // Called with both the province id and the city id of the tapped city.
      url = "http://api.example:2202/hdAddrss/getPCA";
      bodyParams.clear();
      bodyParams.put("userId", mineApplication.getUserId_2());
      bodyParams.put("proviceId", s);
      bodyParams.put("cityId", c);
      String jsonDta = MapManager.mapToJsonStr(bodyParams);
      LogManager.i(TAG, "jsonDta*****" + jsonDta);
      try {
        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
        bodyParams.clear();
        bodyParams.put("data", dataEncrypt);
        LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
        presenter.changePcaA(url, bodyParams);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      showToast(getResources().getString(R.string.please_check_the_network_connection));
    }
  }

  /**
   * A "-1" message is treated as a log-out signal; any other message is shown as a toast.
   */
  private void error(String msg) {
    if ("-1".equals(msg)) {
      // Skips the dialog while the activity is finishing, since a dialog cannot be shown on a
      // window that is closing.
      if (!isFinishing()) {
        AlertDialogManager.showLogOutAlertDialog(this);
      }
    } else {
      showToast(msg);
    }
  }

  /**
   * Leaves without calling `setResult`, so the caller gets Android's default cancelled result and
   * no extras.
   */
  @OnClick(R.id.layout_order_back) public void onViewClicked() {
    finish();
  }
}
