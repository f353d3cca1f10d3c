package com.drasavan.kingbeans.pingtuan.bean;

/**
 * 退货数据
 */
public class PintuanTuihuoBean {
}
