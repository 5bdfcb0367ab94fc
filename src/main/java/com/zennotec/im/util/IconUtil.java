/*
 * Chooses a drawable resource for a file by its extension, from one table of file icons and one
 * table of preview images. Both tables are filled once at class load and keyed by lowercase
 * extensions. getFileTypeImg and getPreviewImg extract the extension with getFileExt, lowercase
 * it, and fall back to a generic drawable when it is not a key. Extensions found only in the icon
 * table, namely the design and image formats, get a specific icon but the generic preview image.
 */
package com.zennotec.im.util;

import com.zennotec.emp.im.base.R;

import java.util.HashMap;
import java.util.Map;

public class IconUtil {

    /**
     * Several extensions share one drawable; for example, doc, docx and wps all map to word.
     */
    private static Map<String, Integer> fileTypeImgMap = new HashMap<>();

    /**
     * Holds the same office, archive, audio and video keys as fileTypeImgMap but none of its
     * design or image keys. A .png file therefore falls back to preview_file here.
     */
    private static Map<String, Integer> previewFileTypeMap = new HashMap<>();

    static {
        fileTypeImgMap.put("doc", R.drawable.word);
        fileTypeImgMap.put("docx", R.drawable.word);
        fileTypeImgMap.put("wps", R.drawable.word);
        fileTypeImgMap.put("xlsx", R.drawable.excel);
        fileTypeImgMap.put("xls", R.drawable.excel);
        fileTypeImgMap.put("ppt", R.drawable.ppt);
        fileTypeImgMap.put("pptx", R.drawable.ppt);
        fileTypeImgMap.put("txt", R.drawable.txt);
        fileTypeImgMap.put("pdf", R.drawable.pdf);
        fileTypeImgMap.put("ofd", R.drawable.ofd);
        fileTypeImgMap.put("rar", R.drawable.zip);
        fileTypeImgMap.put("zip", R.drawable.zip);

        fileTypeImgMap.put("aac", R.drawable.music);
        fileTypeImgMap.put("amr", R.drawable.music);
        fileTypeImgMap.put("awb", R.drawable.music);
        fileTypeImgMap.put("flac", R.drawable.music);
        fileTypeImgMap.put("m3u", R.drawable.music);
        fileTypeImgMap.put("m4a", R.drawable.music);
        fileTypeImgMap.put("m4b", R.drawable.music);
        fileTypeImgMap.put("m4p", R.drawable.music);
        fileTypeImgMap.put("mp2", R.drawable.music);
        fileTypeImgMap.put("mp3", R.drawable.music);
        fileTypeImgMap.put("mpga", R.drawable.music);
        fileTypeImgMap.put("mka", R.drawable.music);
        fileTypeImgMap.put("ogg", R.drawable.music);
        fileTypeImgMap.put("wav", R.drawable.music);
        fileTypeImgMap.put("wma", R.drawable.music);

        fileTypeImgMap.put("wmv", R.drawable.video);
        fileTypeImgMap.put("rmvb", R.drawable.video);
        fileTypeImgMap.put("rm", R.drawable.video);
        fileTypeImgMap.put("avi", R.drawable.video);
        fileTypeImgMap.put("mkv", R.drawable.video);
        fileTypeImgMap.put("mp4", R.drawable.video);
        fileTypeImgMap.put("flv", R.drawable.video);
        fileTypeImgMap.put("mpg", R.drawable.video);
        fileTypeImgMap.put("mpeg", R.drawable.video);
        fileTypeImgMap.put("mpe", R.drawable.video);

        // The design-tool formats and the image group below have no entry in previewFileTypeMap.
        fileTypeImgMap.put("sketch", R.drawable.sketch);
        fileTypeImgMap.put("rp", R.drawable.rp);
        fileTypeImgMap.put("psd", R.drawable.ps);
        fileTypeImgMap.put("pdd", R.drawable.ps);
        fileTypeImgMap.put("ai", R.drawable.ai);
        fileTypeImgMap.put("indd", R.drawable.id);

        fileTypeImgMap.put("jpg", R.drawable.pic);
        fileTypeImgMap.put("jpeg", R.drawable.pic);
        fileTypeImgMap.put("png", R.drawable.pic);
        fileTypeImgMap.put("webp", R.drawable.pic);
        fileTypeImgMap.put("svg", R.drawable.pic);
        fileTypeImgMap.put("gif", R.drawable.pic);
        fileTypeImgMap.put("heic", R.drawable.pic);

        previewFileTypeMap.put("doc", R.drawable.preview_word);
        previewFileTypeMap.put("docx", R.drawable.preview_word);
        previewFileTypeMap.put("wps", R.drawable.preview_word);
        previewFileTypeMap.put("xlsx", R.drawable.preview_excel);
        previewFileTypeMap.put("xls", R.drawable.preview_excel);
        previewFileTypeMap.put("ppt", R.drawable.preview_ppt);
        previewFileTypeMap.put("pptx", R.drawable.preview_ppt);
        previewFileTypeMap.put("txt", R.drawable.preview_txt);
        previewFileTypeMap.put("pdf", R.drawable.preview_pdf);
        previewFileTypeMap.put("ofd", R.drawable.preview_ofd);
        previewFileTypeMap.put("rar", R.drawable.preview_zip);
        previewFileTypeMap.put("zip", R.drawable.preview_zip);

        previewFileTypeMap.put("aac", R.drawable.preview_music);
        previewFileTypeMap.put("amr", R.drawable.preview_music);
        previewFileTypeMap.put("awb", R.drawable.preview_music);
        previewFileTypeMap.put("flac", R.drawable.preview_music);
        previewFileTypeMap.put("m3u", R.drawable.preview_music);
        previewFileTypeMap.put("m4a", R.drawable.preview_music);
        previewFileTypeMap.put("m4b", R.drawable.preview_music);
        previewFileTypeMap.put("m4p", R.drawable.preview_music);
        previewFileTypeMap.put("mp2", R.drawable.preview_music);
        previewFileTypeMap.put("mp3", R.drawable.preview_music);
        previewFileTypeMap.put("mpga", R.drawable.preview_music);
        previewFileTypeMap.put("mka", R.drawable.preview_music);
        previewFileTypeMap.put("ogg", R.drawable.preview_music);
        previewFileTypeMap.put("wav", R.drawable.preview_music);
        previewFileTypeMap.put("wma", R.drawable.preview_music);

        previewFileTypeMap.put("wmv", R.drawable.preview_video);
        previewFileTypeMap.put("rmvb", R.drawable.preview_video);
        previewFileTypeMap.put("rm", R.drawable.preview_video);
        previewFileTypeMap.put("avi", R.drawable.preview_video);
        previewFileTypeMap.put("mkv", R.drawable.preview_video);
        previewFileTypeMap.put("mp4", R.drawable.preview_video);
        previewFileTypeMap.put("flv", R.drawable.preview_video);
        previewFileTypeMap.put("mpg", R.drawable.preview_video);
        previewFileTypeMap.put("mpeg", R.drawable.preview_video);
        previewFileTypeMap.put("mpe", R.drawable.preview_video);
    }

    /**
     * For example, "Plan.DOCX" gives "DOCX", which is lowercased to "docx" and maps to word.
     * "notes", with no dot, gives "" and falls back to the unknow drawable. fileName must not be
     * null, because getFileExt calls lastIndexOf on it.
     */
    public static Integer getFileTypeImg(String fileName) {
        String fileExt = getFileExt(fileName);
        // The extension is lowercased for both the check and the get, since every key is
        // lowercase.
        if (fileTypeImgMap.keySet().contains(fileExt.toLowerCase())) {
            return fileTypeImgMap.get(fileExt.toLowerCase());
        } else {
            return R.drawable.unknow;
        }
    }

    //获取文件预览图片
    public static Integer getPreviewImg(String fileName) {
        // Does the same lookup as getFileTypeImg against the preview table, falling back to
        // preview_file.
        String fileExt = getFileExt(fileName);
        if (previewFileTypeMap.keySet().contains(fileExt.toLowerCase())) {
            return previewFileTypeMap.get(fileExt.toLowerCase());
        } else {
            return R.drawable.preview_file;
        }
    }

    /**
     * Returns the text after the last dot with its case kept, so "x.tar.gz" gives "gz". A name
     * with no dot gives "". A name ending in a dot, such as "a.", also gives "" because the
     * substring starts at the string's length.
     */
    public static String getFileExt(String fileName) {
        String fileExt = "";
        int potPos = fileName.lastIndexOf(".");
        if (potPos != -1
                && potPos < fileName.length()){
            fileExt = fileName.substring(potPos + 1);
        }
        return fileExt;
    }

}
