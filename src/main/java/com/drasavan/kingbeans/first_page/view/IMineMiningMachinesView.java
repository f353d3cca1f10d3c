/*
 * Pairs a success callback with an error callback for each of four requests. The list and renewal
 * callbacks receive the inner DataBean, the two huishou callbacks receive the whole BaseResponse,
 * and every error callback receives a String.
 */
package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineRenewalBean;

/**
 * Callbacks of the my-mining-machines lists: list, renewal and recycling. Errors arrive as a
 * message string.
 */
public interface IMineMiningMachinesView extends IBaseView {
    void mineMiningMachinesSuccess(MineMiningMachinesBean.DataBean data);

    void mineMiningMachinesError(String data);

    void miningMachineRenewalSuccess(MiningMachineRenewalBean.DataBean data);

    void miningMachineRenewalError(String data);

    /**
     * Both huishou success callbacks receive the whole BaseResponse rather than an inner data
     * object.
     */
    void huishouOilMessageSuccess(BaseResponse data);

    void huishouOilMessageError(String data);

    void huishouOilSuccess(BaseResponse data);

    void huishouOilError(String data);
}
