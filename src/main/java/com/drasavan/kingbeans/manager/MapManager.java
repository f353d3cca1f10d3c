package com.drasavan.kingbeans.manager;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * Map 与 JSON 的转换
 */
public class MapManager {

    private MapManager() {
    }

    /**
     * 请求参数转成 JSON 字符串（值为 null 的键不输出），null 或空 Map 得到 "{}"
     */
    public static String mapToJsonStr(Map<String, ?> map) {
        if (map == null) {
            return "{}";
        }
        return JSON.toJSONString(map);
    }
}
