package com.drasavan.kingbeans.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送service
 */

public class JpushService extends JCommonService {

}
