/*
 * Queries the system MediaStore for audio, video, images and document files on external storage.
 * Each cursor row is mapped into a list model by column position, so every projection's order must
 * match the indexes its getters read. Images are either grouped into albums keyed by bucket id or
 * filtered by a path substring. Documents are kept only when their extension is in one of six
 * disjoint sets and the file still exists, then grouped into labelled albums. Every query except
 * the music one sorts by modification time, newest first.
 */
package com.zennotec.im.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zennotec.base.util.MimeTypeUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.model.file.DocAlbum;
import com.zennotec.im.model.file.Document;
import com.zennotec.im.model.file.MusicItem;
import com.zennotec.im.model.file.PhotoAlbum;
import com.zennotec.im.model.file.PhotoItem;
import com.zennotec.im.model.file.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaStoreUtil {


    /**
     * Sort clauses on the modification-time column, which MediaStore stores in seconds.
     */
    public static final String ORDER_DATA_DESC = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";
    public static final String ORDER_DATA_ASC = MediaStore.MediaColumns.DATE_MODIFIED + " ASC";

    //文档文件类型
    private static final Set<String> docExtSet = new HashSet<String>() {
        {
            add(".doc");
            add(".docx");
            add(".wps");
        }
    };
    private static final Set<String> xlsExtSet = new HashSet<String>() {
        {
            add(".xls");
            add(".xlsx");
        }
    };
    private static final Set<String> pptExtSet = new HashSet<String>() {
        {
            add(".ppt");
            add(".pptx");
            add(".pps");
        }
    };

    private static final Set<String> txtExtSet = new HashSet<String>() {
        {
            add(".txt");
        }
    };
    private static final Set<String> pdfExtSet = new HashSet<String>() {
        {
            add(".pdf");
        }
    };
    private static final Set<String> ofdExtSet = new HashSet<String>() {
        {
            add(".ofd");
        }
    };
    /**
     * Union of the six extension sets, used as the first filter in getTextList; no extension is in
     * two sets, so a kept document lands in exactly one list there.
     */
    private static final Set<String> allExtSet = new HashSet<String>() {
        {
            addAll(docExtSet);
            addAll(xlsExtSet);
            addAll(pptExtSet);
            addAll(txtExtSet);
            addAll(pdfExtSet);
            addAll(ofdExtSet);
        }
    };

    /**
     * 音乐
     */
    public static List<MusicItem> getMusicList(Context context) {
        List<MusicItem> musicItemList = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();
        // No sort order is given; positions 1 to 5 of this projection feed name, date, size, path
        // and mime type.
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATE_MODIFIED,
                        MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.MIME_TYPE},
                null, null, null);
        // An empty result skips the loop; moveToFirst with do-while visits each row once.
        if (cursor.moveToFirst()) {
            do {
                MusicItem musicItem = new MusicItem();
                musicItem.setName(cursor.getString(1));
                musicItem.setDate(cursor.getLong(2));
                musicItem.setSize(cursor.getLong(3));
                musicItem.setPath(cursor.getString(4));
                musicItem.setMimeType(cursor.getString(5));
                musicItemList.add(musicItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return musicItemList;
    }

    /**
     * 相册列表
     */
    public static List<PhotoAlbum> getAlbumList(Context context) {

        List<PhotoAlbum> photoAlbumList = new ArrayList<>();

        @SuppressLint("Recycle") Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,},
                null, ORDER_DATA_DESC);

        // Groups rows by BUCKET_ID. Because rows arrive newest first, each album's first
        // PhotoItem, and the folder stored as its path, come from its newest image.
        Map<String, PhotoAlbum> tempMap = new HashMap<>();
        while (cursor.moveToNext()) {
            //图片id
            String id = cursor.getString(0);
            //相册id
            String folder_id = cursor.getString(1);
            //相册名称
            String folder_name = cursor.getString(2);
            //图片路径
            String path = cursor.getString(3);
            //图片大小
            long size = cursor.getLong(4);

            if (!tempMap.containsKey(folder_id)) {
                PhotoAlbum album = new PhotoAlbum();
                album.setName(folder_name);
                album.setCount("1");
                String parentPath = new File(path).getParentFile().getAbsolutePath();
                album.setPath(parentPath);
                album.getBitList().add(new PhotoItem(path, size));
                tempMap.put(folder_id, album);

            } else {
                PhotoAlbum album = tempMap.get(folder_id);
                // The count is kept as a string, so each further image parses it, adds one and
                // stores it back.
                album.setCount(String.valueOf(Integer.parseInt(album.getCount()) + 1));
                album.getBitList().add(new PhotoItem(path, size));
            }
        }
        cursor.close();

        // Album order follows HashMap iteration, not date or name.
        Set<String> keys = tempMap.keySet();
        for (String key : keys) {
            photoAlbumList.add(tempMap.get(key));
        }
        return photoAlbumList;
    }

    /**
     * 视频
     */
    public static List<VideoItem> getVideoList(Context context) {
        List<VideoItem> videoItemList = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE},
                null, null, ORDER_DATA_DESC);
        // The finally block closes the cursor even if a getter throws.
        try {
            if (cursor.moveToFirst()) {
                do {
                    VideoItem videoItem = new VideoItem();
                    videoItem.setVideoID(cursor.getLong(0));
                    videoItem.setDuration(cursor.getLong(1));
                    videoItem.setPath(cursor.getString(2));
                    videoItem.setMimeType(cursor.getString(3));
                    videoItem.setSize(cursor.getLong(4));
                    videoItemList.add(videoItem);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return videoItemList;
    }


    /**
     * 文档列表
     */
    public static List<DocAlbum> getTextList(Context context) {

        List<DocAlbum> allTextList = new ArrayList<>();
        List<Document> docList = new ArrayList<>();
        List<Document> xlsList = new ArrayList<>();
        List<Document> pptList = new ArrayList<>();
        List<Document> txtList = new ArrayList<>();
        List<Document> pdfList = new ArrayList<>();
        List<Document> ofdList = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns.DISPLAY_NAME,
                            MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE,
                            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.TITLE},
                    null, null, ORDER_DATA_DESC);

            if (cursor.moveToFirst()) {
                do {
                    String filePath = cursor.getString(3);
                    String title = cursor.getString(5);
                    // The suffix keeps the dot and its case: "/sd/a/Report.PDF" gives ".PDF",
                    // which is in no set and is skipped. A path with no dot gives "", and
                    // "/a.b/file" gives ".b/file"; both are skipped too.
                    String suffix = filePath.lastIndexOf('.') >= 0 ? filePath.substring(filePath.lastIndexOf('.')) : "";

                    if (!allExtSet.contains(suffix)) {
                        continue;
                    }

                    //因为图库不删除记录，所以判断一下文件是否存在
                    File file = new File(filePath);
                    if (!file.exists()) {
                        continue;
                    }

                    // The display name is the TITLE column plus the suffix, e.g. title "Report"
                    // with ".pdf" gives "Report.pdf".
                    Document textItem = new Document(title + suffix, filePath);
                    String mimeType = cursor.getString(4);
                    long date = cursor.getLong(1);
                    if (!TextUtils.isEmpty(mimeType)) {
                        textItem.setMimeType(mimeType);
                    } else {
                        // Without a stored mime type, one is looked up from the suffix, with an
                        // empty string when that lookup returns null.
                        String fileMimeType = MimeTypeUtil.getMimeType(suffix);
                        textItem.setMimeType(fileMimeType != null ? fileMimeType : "");
                    }

                    // A zero DATE_MODIFIED is replaced by the file's own time, divided by 1000 to
                    // turn milliseconds into MediaStore's seconds.
                    if (date == 0) {
                        textItem.setDate(file.lastModified() / 1000);
                    } else {
                        textItem.setDate(date);
                    }
                    textItem.setSize(cursor.getLong(2));
                    if (docExtSet.contains(suffix)) {
                        docList.add(textItem);
                    } else if (xlsExtSet.contains(suffix)) {
                        xlsList.add(textItem);
                    } else if (pptExtSet.contains(suffix)) {
                        pptList.add(textItem);
                    } else if (txtExtSet.contains(suffix)) {
                        txtList.add(textItem);
                    } else if (pdfExtSet.contains(suffix)) {
                        pdfList.add(textItem);
                    } else if (ofdExtSet.contains(suffix)) {
                        ofdList.add(textItem);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Albums are added in the fixed order Word, Excel, PPT, TXT, PDF, OFD, and a type with no
        // files gets no album; inside each album documents keep the newest-first order.
        if (!docList.isEmpty()) {
            allTextList.add(new DocAlbum("Word", docList));
        }
        if (!xlsList.isEmpty()) {
            allTextList.add(new DocAlbum("Excel", xlsList));
        }
        if (!pptList.isEmpty()) {
            allTextList.add(new DocAlbum("PPT", pptList));
        }
        if (!txtList.isEmpty()) {
            allTextList.add(new DocAlbum("TXT", txtList));
        }
        if (!pdfList.isEmpty()) {
            allTextList.add(new DocAlbum("PDF", pdfList));
        }
        if (!ofdList.isEmpty()) {
            allTextList.add(new DocAlbum("OFD", ofdList));
        }

        return allTextList;
    }

    /**
     * 获取指定路径的图片
     */
    public static List<PhotoItem> getAppointPathImage(Context context, String path) {

        List<PhotoItem> photoItemList = new ArrayList<>();

        @SuppressLint("Recycle") Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,},
                null, ORDER_DATA_DESC);

        // A null cursor shows a toast and returns the empty list.
        if (cursor == null) {
            ToastUtil.shortShow("请装入SD卡， 或者图库没有照片");
            return photoItemList;
        }

        while (cursor.moveToNext()) {
            //图片id
            String id = cursor.getString(0);
            //相册id
            String folder_id = cursor.getString(1);
            //相册名称
            String folder_name = cursor.getString(2);
            //图片路径
            String pathTmp = cursor.getString(3);
            //图片大小
            long size = cursor.getLong(4);

            // Plain substring match anywhere in the path: path "/DCIM" keeps
            // "/sd/DCIM/Camera/x.jpg", and it also keeps images in any other folder whose path
            // contains "/DCIM".
            if (pathTmp.contains(path)) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.setPath(pathTmp);
                photoItem.setSize(size);

                photoItemList.add(photoItem);
            }
        }
        cursor.close();

        return photoItemList;
    }
}
