/*
 * Writes log text to Logcat, splitting text longer than 2000 characters into pieces so that no
 * single call carries more than that. The variants taking a Context also pass the text to
 * ReadAndWriteManager.writeExternal, into a file chosen by level: Info.docx, Warn.docx or
 * Error.docx. Every splitting method is gated by the static isOpenLog switch and stops after 100
 * pieces.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public class LogManager {

    /**
     * Single call under the fixed tag test, with no splitting and no isOpenLog check.
     */
    public static void log(String content){
        Log.i("test",content);
    }


    // 是否开启打印日志
    private static boolean isOpenLog = true;

    // 用于规定打印最大长度
    private static int LOG_MAXLENGTH = 2000;

    /**
     * Walks content in windows from lengthBegin to lengthEnd of LOG_MAXLENGTH characters. Each
     * full window is tagged with title plus its index, and the last piece uses the bare title. For
     * 4500 characters this logs title0 with 0–2000, title1 with 2000–4000, then title with
     * 4000–4500. A null content throws on length(), and an empty one logs a single empty piece.
     */
    public static void i(String title,String content){
        if (isOpenLog){

            // 计算需要循环打印多少组
            int lengthBegin = 0;
            int lengthEnd = LOG_MAXLENGTH;
            int groupBegin = 0;
            int length = content.length();

            // 最多打印100组
            while(groupBegin < 100){
                // A length of exactly 2000 lands here, so it is logged as one piece under the bare
                // title.
                if (length <= lengthEnd){
                    Log.i(title,content.substring(lengthBegin,length));
                    break;
                }
                else {
                    Log.i(title+groupBegin,content.substring(lengthBegin,lengthEnd));
                    // groupBegin counts the full pieces. Once it reaches 100 the loop ends with no
                    // tail piece, so only the first 200000 characters are logged.
                    groupBegin++;
                    lengthBegin = lengthEnd;
                    lengthEnd = lengthEnd + LOG_MAXLENGTH;
                }
            }
        }
    }


    /**
     * Same splitting as i(title, content), with the test reversed to length > lengthEnd. On each
     * pass, including the last, the whole content rather than the current piece goes to
     * writeExternal for Info.docx. An IOException is only printed, and logging carries on.
     */
    public static void i(Context context,String title,String content){
        if (isOpenLog){

            // 计算需要循环打印多少组
            int lengthBegin = 0;
            int lengthEnd = LOG_MAXLENGTH;
            int groupBegin = 0;
            int length = content.length();

            // 最多打印100组
            while(groupBegin < 100){
                if (length > lengthEnd){
                    Log.i(title+groupBegin,content.substring(lengthBegin,lengthEnd));
                    try {
                        ReadAndWriteManager.writeExternal(context,"Info.docx",content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    groupBegin++;
                    lengthBegin = lengthEnd;
                    lengthEnd = lengthEnd + LOG_MAXLENGTH;
                }
                else {
                    Log.i(title,content.substring(lengthBegin,length));
                    try {
                        ReadAndWriteManager.writeExternal(context,"Info.docx",content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Warning-level counterpart of the Context variant of i, logging with Log.w and writing to
     * Warn.docx.
     */
    public static void w(Context context,String title,String content){
        if (isOpenLog){

            // 计算需要循环打印多少组
            int lengthBegin = 0;
            int lengthEnd = LOG_MAXLENGTH;
            int groupBegin = 0;
            int length = content.length();

            // 最多打印100组
            while(groupBegin < 100){
                if (length > lengthEnd){
                    Log.w(title+groupBegin,content.substring(lengthBegin,lengthEnd));
                    try {
                        ReadAndWriteManager.writeExternal(context,"Warn.docx",content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    groupBegin++;
                    lengthBegin = lengthEnd;
                    lengthEnd = lengthEnd + LOG_MAXLENGTH;
                }
                else {
                    Log.w(title,content.substring(lengthBegin,length));
                    try {
                        ReadAndWriteManager.writeExternal(context,"Warn.docx",content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Error-level counterpart, logging with Log.e and writing to Error.docx.
     */
    public static void e(Context context,String title,String content){
        if (isOpenLog){

            // 计算需要循环打印多少组
            int lengthBegin = 0;
            int lengthEnd = LOG_MAXLENGTH;
            int groupBegin = 0;
            int length = content.length();

            // 最多打印100组
            while(groupBegin < 100){
                if (length > lengthEnd){
                    Log.e(title+groupBegin,content.substring(lengthBegin,lengthEnd));
                    try {
                        ReadAndWriteManager.writeExternal(context,"Error.docx",content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    groupBegin++;
                    lengthBegin = lengthEnd;
                    lengthEnd = lengthEnd + LOG_MAXLENGTH;
                }
                else {
                    Log.e(title,content.substring(lengthBegin,length));
                    try {
                        ReadAndWriteManager.writeExternal(context,"Error.docx",content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }
}
