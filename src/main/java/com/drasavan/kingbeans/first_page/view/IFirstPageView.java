/*
 * Declares the home page's callbacks in success and error pairs, one pair for each request. A
 * success method takes the parsed result bean, or a String for the appointment calls, and every
 * error method takes a message String.
 */
package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.first_page.bean.FirstMessageDataBean;
import com.drasavan.kingbeans.first_page.bean.HomeShopMessageBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

/**
 * Callbacks of the home page: user data, home messages, car, shop url and group-buy lists. Errors
 * arrive as a message string.
 */
public interface IFirstPageView extends IBaseView {
    void queryUserDataSuccess(UserBean user);

    void queryUserDataError(String msg);

    void getFirstMessageDataSuccess(FirstMessageDataBean firstMessageDataBean);

    void getFirstMessageDataError(String msg);

    /**
     * Both methods of this pair take a String, so the argument type alone does not show whether
     * the request succeeded; the method that is called does.
     */
    void upAppointmentStatueSuccess(String msg);

    void upAppointmentStatueError(String msg);

    void getMineCarSuccess(MineCarBean bean);

    void getMineCarError(String msg);

    void upAppointmentRewardSuccess(String msg);

    void upAppointmentRewardError(String msg);

    void getShopMessageUrlSuccess(HomeShopMessageBean homeShopMessageBean);

    void getShopMessageUrlError(String msg);

    void getSpellCatesSuccess(SpellCatesBean spellCatesBean);

    void getSpellCatesError(String msg);

    void getSpellShopListSuccess(GetSpellShopListBean spellShopListBean);

    void getSpellShopListError(String msg);
}
