/*
 * View callbacks for two separate requests, answered with a SpellCatesBean and a
 * GetSpellShopListBean, each paired with an error callback that takes a message string.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

public interface IPinTuanView extends IBaseView {
    void getSpellCatesSuccess(SpellCatesBean resultBean);

    void getSpellCatesError(String message);


    void getSpellShopListSuccess(GetSpellShopListBean resultBean);

    void getSpellShopListError(String message);
}
