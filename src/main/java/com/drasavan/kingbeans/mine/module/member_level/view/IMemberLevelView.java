/*
 * Declares the callbacks through which a view receives two separate results, the user's data and
 * the list of member levels, each with a success method and an error method.
 */
package com.drasavan.kingbeans.mine.module.member_level.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.module.member_level.bean.MemberLevelBean;

import java.util.List;

public interface IMemberLevelView extends IBaseView{

    void queryUserDataSuccess(UserBean userBean);

    void queryUserDataError(String errorData);

    void memberLevelSuccess(List<MemberLevelBean.DataBean> dataList);

    void memberLevelError(String errorMsg);

}
