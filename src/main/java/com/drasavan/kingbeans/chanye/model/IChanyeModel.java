package com.drasavan.kingbeans.chanye.model;

/**
 * 页面描述：产业模块
 *
 */
public interface IChanyeModel {
}
