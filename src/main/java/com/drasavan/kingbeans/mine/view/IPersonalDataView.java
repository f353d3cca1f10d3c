/*
 * Paired success and error callbacks for three requests: loading the full user info bean, updating
 * the head portrait, which returns content text, and querying user data as the info data bean.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;

public interface IPersonalDataView extends IBaseView {
    void userInfoSuccess(UserInfoBean userInfoBean);
    void userInfoError(String message);

    void updateHeadPortraitSuccess(String content);
    void updateHeadPortraitError(String message);

    void queryUserDataSuccess(UserInfoBean.DataBean userInfoData);
    void queryUserDataError(String message);
}
