package com.drasavan.kingbeans.manager.CitySelect.bean;

/**
 * Reply of the HD to XCH / disk exchanges. Callers only test that a reply arrived; no
 * field is read.
 */
public class BaseBean {
}
