package com.drasavan.kingbeans.pingtuan.bean;

/**
 * 拼团规则
 */
public class PintuanRuleBean {

}
