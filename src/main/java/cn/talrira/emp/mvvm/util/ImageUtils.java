/*
 * Reads a file fully into memory and returns its contents as Base64 text.
 */
package cn.talrira.emp.mvvm.util;

import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.io.FileInputStream;

/*
 * @ Description：图片处理类
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Returns null for an empty path or when reading fails, with the error only printed. The
     * stream is closed quietly in finally. NO_CLOSE adds no encoding flag, so the text uses
     * default wrapping with line breaks.
     */
    public static String imageToBase64(String path){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        String result = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
            byte[] bytes = ConvertUtils.inputStream2Bytes(fileInputStream);
            result = android.util.Base64.encodeToString(bytes, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            CloseUtils.closeIOQuietly(fileInputStream);
        }
        return result;
    }


}
