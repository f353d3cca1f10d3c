package com.drasavan.kingbeans.car_lives.adapter;

/**
 * 订单列表的旧适配器：订单页的各个 Fragment 只声明了这个类型的字段，从不创建或使用它，
 * 列表实际由 CarLifeMineOrderTwoAdapter 显示，所以这里没有成员。
 */
public class CarLifeMineOrderAdapter {
}
