/*
 * Declares no methods; DianpuRuzhuModelImpl implements it.
 */
package com.drasavan.kingbeans.mine.module.dianpu_ruzhu.model;

public interface IDianpuRuzhuModel {
}
