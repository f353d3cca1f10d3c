package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;

/**
 * Callbacks of the mining-machine shop: list and exchange. Errors arrive as a message string.
 */
public interface IMiningMachinesShopView extends IBaseView {
    void miningMachinesShopSuccess(MiningMachineShopBean.DataBean data);

    void miningMachinesShopError(String data);

    void miningMachineExchangeSuccess(String data);

    void miningMachineExchangeError(String data);
}
