package com.drasavan.kingbeans.mine.module.city_partner.bean;

/**
 * 功能：商业分红bean实体类
 */

public class CityBusinessBonusBean {
}
