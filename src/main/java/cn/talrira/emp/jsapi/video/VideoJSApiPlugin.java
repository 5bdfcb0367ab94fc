/*
 * Serves the "video" JS API: pages record a video or photo, play it, get its file path, or read a
 * media file's bytes. Files travel to and from the page as localIds issued by the
 * ResLocalIdManager singleton. record registers the captured file, and for a video also a
 * thumbnail, so later play and getVideoPath calls can resolve those ids back to files. play and
 * getMediaFileWithStream do their work inside the callback given to
 * PermissionUtils.forceRequirePermission for external storage read and write. Results reach the
 * page through the request's "success" function.
 */
package cn.talrira.emp.jsapi.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.jsapi.video.helper.ResLocalIdManager;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.service.common.RecordVideoService;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

@JSApiPluginAnno(registerToRoot = true, value = "video")
public class VideoJSApiPlugin extends JSApiPlugin {

    private Timer recordTimer = new Timer();

    @Override
    public void onInit() {

    }

    @Override
    public void onActivityDestroy() {
        // Timer.cancel ends the timer's thread and discards any scheduled tasks; a cancelled Timer
        // accepts no new tasks, so nothing may be scheduled on it after the activity is destroyed.
        recordTimer.cancel();
    }

    public void record(JSApiObject object) {
        JSApiFunction success = object.getFunction("success");
        // RecordVideoService is fetched on each call; its callback reports the saved path and
        // whether the capture was a photo rather than a video.
        ServiceManager.get(RecordVideoService.class).recordVideo(new RecordVideoService.RecordVideoCallback() {
            @Override
            public void onSuccess(String path, boolean isImage) {
                Map<String, String> map = new HashMap<>();
                // Every capture gets a localId, photo or video, which the page can later pass to
                // play or getVideoPath.
                map.put("localId", ResLocalIdManager.getInstance().addFile(new File(path)));
                if (!isImage) {
                    // Videos only: a MICRO_KIND thumbnail is saved as a PNG in a newly created
                    // image file, which is registered under a second id, thumbnailLocalId. A photo
                    // returns localId alone.
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND);
                    File file = ResLocalIdManager.getInstance().createImageFile();
                    ResLocalIdManager.getInstance().saveBitmapAsPng(file, bitmap);
                    map.put("thumbnailLocalId", ResLocalIdManager.getInstance().addFile(file));
                }
                // Called only after the thumbnail is saved, so the page receives both ids in a
                // single map.
                success.call(map);
            }
        });
    }

    public void play(JSApiObject object) {
        // The work sits in the callback handed to forceRequirePermission together with the two
        // external storage permissions, so it runs only when that utility invokes it.
        PermissionUtils.forceRequirePermission(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                () -> {
                        String localId = object.getString("localId");
                        JSApiFunction function = object.getFunction("success");
                        File videoFile = ResLocalIdManager.getInstance().getFile(localId);
                        // An empty or unknown localId yields no file, hence a null path, which
                        // makes doPlay return false without trying to start anything.
                        String path = videoFile == null ? null : videoFile.getPath();

                        JSONObject result = new JSONObject();

                        // A true status means only that a viewer activity was started, not that
                        // the video actually played.
                        if (doPlay(getActivity(), path)) {
                            result.put("status", true);
                        } else {
                            result.put("status", false);
//                            1、localId为空
//                            2、本地视频不存在
                            if (TextUtils.isEmpty(localId)) {
                                result.put("msg", "localId 不能为空");
                            } else {
                                result.put("msg", "本地视频不存在");
                            }
                        }
                        // The reply is a fastjson JSONObject rather than a Map; it carries status
                        // and, on failure, msg.
                        function.call(result);
                });
    }


    public boolean doPlay(Activity activity, String uri) {
        if (null == uri) {
            return false;
        }
        boolean result = false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri outputVideoUri = Uri.parse(uri);
            // A string with no scheme is a bare file path such as /sdcard/a.mp4. It becomes a
            // content Uri from the app's FileProvider, whose authority is the package name plus
            // ".fileprovider", and the read grant lets the receiving player open it. Strings that
            // already carry a scheme are passed through unchanged.
            if (outputVideoUri.getScheme() == null) {
                outputVideoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(uri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(outputVideoUri, "video/*");
            activity.startActivity(intent);
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    public void upload(JSApiObject object) {
        PermissionUtils.forceRequirePermission(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                () -> {
                });


    }

    public void getVideoPath(JSApiObject object) {
        // A missing localId falls back to an empty string, which matches no file. When success is
        // absent, nothing is sent back at all.
        String localId = object.getString("localId", "");
        JSApiFunction function = object.getFunction("success");
        File file = ResLocalIdManager.getInstance().getFile(localId);
        if (function != null) {
            Map<String, String> map = new HashMap<>();
            // An unresolved id still produces a reply, with an empty filePath rather than a
            // missing key.
            map.put("filePath", file == null ? "" : file.getAbsolutePath());
            function.call(map);
        }
    }

    public void getMediaFileWithStream(JSApiObject object) {
        PermissionUtils.forceRequirePermission(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                () -> {
                        String filePath = object.getString("filePath", "");
                        JSApiFunction function = object.getFunction("success");
                        File file = new File(filePath);
                        // The file must exist, and its canonical path must lie below the external
                        // storage root or the public DCIM folder. A file that exists outside both
                        // gets the same 404 reply as a missing one.
                        if (file.exists() && (isInsideDirectory(Environment.getExternalStorageDirectory(), file)
                                || isInsideDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), file))) {
                            // The hash is computed first, and then the whole file is read into one
                            // byte array, so memory use grows with the file's size.
                            String md5 = FileUtils.getFileMD5ToString(file);
                            byte[] bytes = FileIOUtils.readFile2BytesByStream(file);
                            if (function != null) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("md5", md5);
                                // A Map of Object is used because the values mix a String hash
                                // with a byte array, and in the error reply a String with an
                                // Integer code.
                                map.put("fileStream", bytes);
                                function.call(map);
                            }
                        } else {
                            if (function != null) {
                                Map<String, Object> map = new HashMap<>();
                                // The message means "file does not exist" and comes with code 404.
                                map.put("msg", "文件不存在");
                                map.put("code", 404);
                                function.call(map);
                            }
                        }

                });

    }

    /**
     * True for a file inside the directory. getMediaFileWithStream reads only the shared storage, where the app's
     * pickers and downloads keep the media that a page gets paths for, and the camera folder (DCIM) that its
     * recorders save to. Canonical paths resolve ".." and links, and the separator stops "/a/b" from matching
     * "/a/bc/x".
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            // Example: with the directory /storage/emulated/0, the prefix is /storage/emulated/0/,
            // so /storage/emulated/0/DCIM/a.mp4 matches. The directory itself lacks the trailing
            // separator and does not match.
            return file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            // A path that cannot be made canonical counts as outside, so getMediaFileWithStream
            // answers with its 404 reply.
            return false;
        }
    }
}
