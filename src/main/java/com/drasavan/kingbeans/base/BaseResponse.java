/*
 * Holds the code, message and raw data of a reply, with plain getters and setters and no checks.
 * data stays untyped until a caller converts it.
 */
package com.drasavan.kingbeans.base;

import java.io.Serializable;

/**
 * 后台每个接口共有的返回部分：code（0 成功，1/2 提示信息，-1 登录失效，666 服务升级）和 message。
 * 各接口先解析成它读取 code，code 为 0 时再解析成自己的 bean。
 */
public class BaseResponse implements Serializable {

    private int code;

    private String message;

    /**
     * 各接口自己的数据部分（解析后是 JSONObject / JSONArray 或简单值），按需再转成具体的 bean
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Leaves out data, so logging a response prints only the code and message, never the
        // payload.
        return "BaseResponse{code=" + code + ", message='" + message + "'}";
    }
}
