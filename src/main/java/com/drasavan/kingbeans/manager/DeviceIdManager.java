/*
 * Produces a device identifier that persists across runs by storing it in a file on external
 * storage. getDeviceId first reads that file. When the file is missing or nearly empty, it builds
 * a seed from the user name and the network MAC address, uses a random UUID if that seed is empty,
 * and hashes the seed with MD5 to 32 lowercase hex characters. It then writes the result back to
 * the same file. readDeviceID and saveDeviceID both reach that file through getDevicesDir, while
 * getIMIEStatus is a separate telephony lookup outside this path.
 */
package com.drasavan.kingbeans.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * DeviceIdManager is a tool class used to manage device_id
 *
 */

public class DeviceIdManager {

    private static final String TAG = "DeviceIdManager";
    /**
     * 保存设备id的目录
     */
    private static final String DEVICE_ID_DIR = "Android/deviceId";
    /**
     * 保存设备id的文件名
     */
    private static final String DEVICES_FILE_NAME = ".DEVICES";

    /**
     * 得到设备唯一编码
     *
     * @return
     */
    public static String getDeviceId(Context context, String userName) {
        /*从本地磁盘获取*/
        String deviceId = readDeviceID(context);
        /*首次生成*/
        StringBuffer buffer = null;
        // A stored id is returned as is, so userName only affects the id when it is first
        // generated or after the file is removed.
        if (deviceId == null || "".equals(deviceId)) {
            buffer = new StringBuffer();
            try {
                // A null userName is appended as the text "null", which still counts as a
                // non-empty seed.
                buffer.append(userName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Any exception from the MAC lookup, such as one from a null hardware address, is
                // caught here, leaving the user name as the whole seed.
                buffer.append(getLocalMac(context).replace(":", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A random UUID is used only when neither the name nor the MAC added anything; such an
            // id differs each time it is generated and persists only through the saved file.
            if (buffer == null || buffer.length() <= 0) {
                //随机生成
                buffer.append(UUID.randomUUID().toString().replace("-", ""));
            }
            // false selects lowercase hex, giving 32 characters for the 16-byte digest.
            deviceId = getMD5(buffer.toString(), false);
            if (buffer.length() > 0) {
                //保存到本地磁盘
                saveDeviceID(deviceId, context);
            }
        } else {
            LogManager.i(TAG, "已经生成过");
        }

        return deviceId;
    }


    /**
     * 从本地磁盘上读取设备id
     *
     * @return
     */
    public static String readDeviceID(Context context) {
        String result = null;
        File file = getDevicesDir(context);
        if (file.exists()) {
            LogManager.i(TAG, "file.exists()");
            // A file of 0 or 1 bytes is treated as absent, so getDeviceId generates and saves a
            // new id.
            if (file.length() > 1) {
                LogManager.i(TAG, "file.length() > 1");
                StringBuffer buffer = new StringBuffer();
                try {
                    FileInputStream fis = new FileInputStream(file);
                    InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
                    Reader in = new BufferedReader(isr);
                    int i;
                    // Reads one char at a time until read returns -1; the whole content, including
                    // any trailing newline, becomes the id.
                    while ((i = in.read()) > -1) {
                        buffer.append((char) i);
                    }
                    in.close();
                    return buffer.toString();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            LogManager.i(TAG, "xfile.exists()");
        }
        return result;
    }

    /**
     * 获取IMEI
     *
     * @return
     */
    public static String getIMIEStatus(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceID = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the permission is checked at runtime; below that level, or without the
            // permission, the method returns null without querying.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceID = tm.getDeviceId();
                LogManager.i(TAG, "iMIEStatus*****" + "------");
            }
        }

        return deviceID;
    }


    /**
     * 获取设备MAC地址
     *
     * @return
     */
    private static String getLocalMac(Context context) {
        String macSerial = "";
        StringBuffer strBuffer = new StringBuffer();
        try {
            // Tries eth1 first and then wlan0; with neither present the MAC is an empty string.
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                return "";
            } else {
                byte[] address = networkInterface.getHardwareAddress();
                for (byte b : address) {
                    // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A and
                    // 0xFF give "0A:FF:" before the trailing colon is dropped.
                    strBuffer.append(String.format("%02X:", b));
                }
                if (strBuffer.length() > 0) {
                    strBuffer.deleteCharAt(strBuffer.length() - 1);
                }
                macSerial = strBuffer.toString();
            }

        } catch (SocketException e) {
            e.printStackTrace();
        }
        return macSerial;
    }

    /**
     * 保存设备id到本地磁盘
     *
     * @param deviceId
     */
    public static void saveDeviceID(String deviceId, Context context) {
        File file = getDevicesDir(context);
        try {
            // FileOutputStream replaces any previous content, so saving always overwrites the
            // stored id.
            FileOutputStream fos = new FileOutputStream(file);
            Writer out = new OutputStreamWriter(fos, "UTF-8");
            out.write(deviceId);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static String getMD5(String str, boolean isUpperCase) {
        String result = "";
        try {
            // The bytes use the platform default charset; any failure is printed and leaves the
            // result empty.
            byte[] byteArray = str.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            /*计算MD5摘要*/
            byte[] md5Bytes = messageDigest.digest(byteArray);
            /*16进制数字转化为字符串*/
            result = bytesToHex(md5Bytes, isUpperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes, boolean isUpperCase) {
        StringBuffer md5str = new StringBuffer();
        /*把数组每一字节换成16进制连成md5字符串*/
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Java bytes are signed, so -1 becomes 255 here, and values below 16 get a leading
            // zero: byte 10 yields "0a" and byte -1 yields "ff".
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }

        if (isUpperCase) {
            return md5str.toString().toUpperCase();
        }
        return md5str.toString().toLowerCase();
    }

    /**
     * 获取设备id对应的文件
     *
     * @return
     */
    private static File getDevicesDir(Context context) {
        //SD卡专属目录
        File dir = new File(Environment.getExternalStorageDirectory(), DEVICE_ID_DIR);
        //判断目录是否存在，如果不存在，则创建一个目录
        if (!dir.exists()) {
            LogManager.i(TAG, "!dir.exists()");
            // Directory creation is handed to DocumentsManager; its result is only logged, and the
            // file path is returned whether or not creation succeeded.
            boolean isCreateDirsSuccess = DocumentsManager.mkdirs(context, dir);
            LogManager.i(TAG, "getDevicesDir isCreateDirsSuccess*****" + isCreateDirsSuccess);
        }
        //设备id文件
        File file = new File(dir, DEVICES_FILE_NAME);
        if (file.exists()) {
            LogManager.i(TAG, "getDevicesDir file.exists()");
        } else {
            LogManager.i(TAG, "getDevicesDir !file.exists()");

            // The result is only logged; the caller gets the File whether or not it exists or can
            // be written.
            boolean isCreateFileSuccess = DocumentsManager.canWrite(file);
            LogManager.i(TAG, "getDevicesDir isCreateFileSuccess*****" + isCreateFileSuccess);
        }
        return file;
    }
}
