/*
 * Callback contract that reports the outcome of a city partner application as a message string or
 * an error string.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface ICityPartnerApplyView extends IBaseView {
    void applyCityPartnerSuccess(String message);
    void applyCityPartnerError(String error);
}
