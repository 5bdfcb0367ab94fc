/*
 * Reads and writes text in files, Android raw resources and assets as strings, and parses resource
 * or asset text into fastjson objects. The file readers and copyFileToFile return null for empty
 * or failed reads, while readTextFileAssets returns whatever text it collected. The JSON helpers
 * build on the resource and asset readers and fall back to an empty JSONObject. Writers first
 * create the parent directory through createDirectory, then overwrite the target. Readers and
 * writers use InputStreamReader and OutputStreamWriter without a charset, so the platform default
 * encoding applies.
 */
package com.zennotec.aphone.base.file;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileRWUtil {

    private static String TAG = FileRWUtil.class.getSimpleName();

    /**
     * Creates the directory and any missing parents, does nothing when the path already exists,
     * and does not check the result of mkdirs.
     */
    public static void createDirectory(String path) {
        File file = new File(path);
        if (!file.exists())
            file.mkdirs();
    }

    /**
     * 按字符块将源文件的内容写入目标文件
     *
     * @return 内容为空时返回null
     */
    public static String copyFileToFile(File srcFile, File trgFile, int offset, int len) {
        // Collects every copied char so the same text can be returned to the caller as well as
        // written to the target.
        StringBuilder contentBuilder = new StringBuilder();

        // The parent directory is made even when the source is missing or empty, in which case no
        // target file is created.
        createDirectory(trgFile.getParent());
        BufferedWriter bos = null;
        BufferedReader bis = null;

        // A missing or zero-length source skips the copy, leaving contentBuilder empty so the
        // method returns null.
        if (srcFile.exists() && srcFile.length() > 0) {
            try {
                if (!trgFile.exists()) {
                    trgFile.createNewFile();
                }
                // FileOutputStream truncates the target, so earlier content is replaced by the
                // copied range.
                FileOutputStream os = new FileOutputStream(trgFile);

                bos = new BufferedWriter(new OutputStreamWriter(os));
                FileInputStream is = new FileInputStream(srcFile);
                bis = new BufferedReader(new InputStreamReader(is));
                // offset counts decoded chars, not bytes, because skip is called on the reader.
                bis.skip(offset);
                int outdata = 0;
                char[] b = new char[10240];
                // len is consumed in steps of at most 10240 chars, from offset chars into the
                // source. For example, 25000 gives steps of 10240, 10240 and 4520. The copy stops
                // early at the end of the source.
                while (len > 0) {
                    int l = 0;
                    if (len >= 10240) {
                        l = bis.read(b, 0, 10240);
                    } else {
                        l = bis.read(b, 0, len);
                    }
                    if (l == -1) {
                        break;
                    }
                    bos.write(b, 0, l);
                    contentBuilder.append(b, 0, l);
                    outdata += l;
                    len = len - l;
                }

                bos.close();
                bis.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // On failure the collected content is dropped and null returned, though the target
                // may already hold part of the copy.
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        String result = contentBuilder.toString();
        // An empty range, an offset past the end or a len of zero all leave the result empty,
        // which is reported as null rather than "".
        if (StringUtils.isEmpty(result)) {
            return null;
        }
        return result;
    }

    public static boolean writeString(String filepath, String string) {
        File f = new File(filepath);
        return writeString(f, string);
    }

    /**
     * Overwrites f with the whole string and returns false if any exception occurs, including from
     * createNewFile or the write.
     */
    public static boolean writeString(File f, String string) {

        createDirectory(f.getParent());
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            FileOutputStream os = new FileOutputStream(f);

            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os));
            bw.write(string);
            bw.close();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public static String readAllString(String filepath) {
        File f = new File(filepath);
        return readAllString(f);
    }

    /**
     * readLine strips line terminators and nothing is added between lines, so "a\nb" reads back as
     * "ab"; a missing or empty file gives null.
     */
    public static String readAllString(File f) {

        StringBuilder contentBuilder = new StringBuilder();

        if (f.exists()) {
            try {
                FileInputStream is = new FileInputStream(f);
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String str = null;
                while ((str = br.readLine()) != null) {
                    contentBuilder.append(str);
                }

                br.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        String result = contentBuilder.toString();
        if (StringUtils.isEmpty(result)) {
            return null;
        }

        return result;
    }

    /**
     * Unlike readAllString, a newline follows each line, so "a\nb" comes back as "a\nb\n"; an
     * empty resource returns "" and a read error returns null.
     */
    public static String readTextFileFromRes(Context context, int id) {
        InputStream is = context.getResources().openRawResource(id);
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(is));
        String line;
        try {
            StringBuilder body = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                body.append(line);
                body.append('\n');
            }
            String result = body.toString();
            Log.v("Configuration", "readRawTextFile:" + result);
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Parse failures are printed and swallowed, and a null text or null parse result ends in an
     * empty JSONObject, so callers never get null.
     */
    public static JSONObject readJSONFromRes(Context context, int id) {

        String jsString = FileRWUtil.readTextFileFromRes(context, id);
        Log.v(TAG, "readJSON:" + jsString);
        JSONObject object = null;
        try {
            object = JSONObject.parseObject(jsString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (object == null) {
            object = new JSONObject();
        }
        return object;
    }

    /**
     * Lines are joined without separators; a missing asset or read error prints the trace and
     * returns the text read so far, possibly "", never null.
     */
    public static String readTextFileAssets(Context context, String file) {
        AssetManager am = null;
        StringBuilder contentBuilder = new StringBuilder();
        try {
            am = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(am.open(file)));
            String line = "";
            while ((line = reader.readLine()) != null)
                contentBuilder.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return contentBuilder.toString();
    }

    /**
     * Same fallback as readJSONFromRes: a parse exception or null result yields an empty
     * JSONObject.
     */
    public static JSONObject readJSONFromAssets(Context context, String fileName) {
        String jsString = FileRWUtil.readTextFileAssets(context, fileName);
        Log.v(TAG, "readJSON:" + jsString);
        JSONObject object = null;
        try {
            object = JSONObject.parseObject(jsString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (object == null) {
            object = new JSONObject();
        }
        return object;
    }
}
