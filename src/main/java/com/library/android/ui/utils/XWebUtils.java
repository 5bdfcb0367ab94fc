/*
 * Helpers for the in-app browser, extending the widget XWebUtils. They map file-chooser accept
 * types to codes, move cookies between the WebView CookieManager and the OkHttp cookie store,
 * scale and compress pictures, add images to the media store, build download paths kept inside the
 * app's download directory, and clear cache and download folders. All methods are static. The
 * state shared across calls is ACCEPTTYPEMAP, filled once in the static block, and the inherited
 * OKHTTP3_WEB_COOKIES, which setCookieForAsyncHttp fills per domain. The cookie methods create the
 * CookieSyncManager before use and call sync after writing.
 */
package com.library.android.ui.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import com.library.android.ui.browser.model.WebDown;
import com.library.android.ui.browser.model.WebFile;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.BasicConstants;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.basic.WidgetImageUtils;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetAndroid44URIUtils;
import com.library.android.widget.utils.natives.WidgetDialogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

import org.apache.commons.lang.StringUtils;

public class XWebUtils extends com.library.android.widget.plug.request.XWebUtils {

	public static final String DATA_URI = "dataUri";

	public static final String DATA_TIME = "dataTime";

	public static final String ACTION_ERROR = "webclientReceivedError";

	public static final String NETSTATUS_NO = "2";

	public static final String NETSTATUS_YES = "1";

	public static final String URI_SCHEMA_CONTENT = "content";

	public static final String URI_SCHEMA_FILE = "file";

	public static final String URI_SCHEMA_OTHER = "other";

	/**
	 * Keys are lowercase and matchAcceptType lowercases its input, so "IMAGE/JPEG" gives 1,
	 * "image/jpeg" and "image/shoot" share that code, and an unknown or null type gives null.
	 */
	public static final Map<String, Integer> ACCEPTTYPEMAP = new HashMap<>();

	public static final int ACCEPT_TYPE_SHOOT = 1;

	public static final int ACCEPT_TYPE_PIC = 2;

	public static final int ACCEPT_TYPE_ALL = 3;

	public static final int ACCEPT_TYPE_CROP = 4;
	
	public static final int ACCEPT_TYPE_SHOOT_FILE = 5;

	public static final int DEFAULT_QUALITY = 100;

	static {
		ACCEPTTYPEMAP.put("image/jpeg", XWebUtils.ACCEPT_TYPE_SHOOT);
		ACCEPTTYPEMAP.put("image/shoot", XWebUtils.ACCEPT_TYPE_SHOOT);
		ACCEPTTYPEMAP.put("image/*", XWebUtils.ACCEPT_TYPE_PIC);
		ACCEPTTYPEMAP.put("*/*", XWebUtils.ACCEPT_TYPE_ALL);
		ACCEPTTYPEMAP.put("image/crop", XWebUtils.ACCEPT_TYPE_CROP);
		ACCEPTTYPEMAP.put("text/shoot-file", XWebUtils.ACCEPT_TYPE_SHOOT_FILE);
	}

	public static Integer matchAcceptType(String acceptType) {
		String lacceptType = StringUtils.lowerCase(acceptType);
		Integer result = ACCEPTTYPEMAP.get(lacceptType);
		return result;
	}

	public static void removeAllCookie(Context context) {
		CookieManager cookieManager = CookieManager.getInstance();
		// Cookie acceptance is switched on, session cookies are removed, then all cookies, and
		// sync pushes the removal to storage.
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		cookieManager.removeAllCookie();
		CookieSyncManager syncManager = CookieSyncManager.createInstance(context);
		syncManager.sync();
	}
	
	public static void removeCookie(Context context) {
		WidgetDialogUtils.showProgress(context,"clear browsing data");
		CookieManager cookieManager = CookieManager.getInstance();
		// Removal is asynchronous and its result is ignored. The progress dialog stays up until
		// the removal callback arrives.
		cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
			@Override
			public void onReceiveValue(Boolean aBoolean) {
				WidgetDialogUtils.hideProgress();
			}
		});
	}
	
	public static void setCookieForWebView() {
        CookieSyncManager.createInstance(OutletCenter.getHappOutlet().getApplication());
        CookieManager cookieManager = CookieManager.getInstance();

        Cookie cookie = getCookie();
        // 重复写入，直到 WebView 中能读到该 Cookie
        while (cookie != null) {
            // Only the name, value and domain are written, for example "sid=abc;
            // domain=example.com", and the same string is set for both the http and https origins.
            String cookies = cookie.name() + "=" + cookie.value() + "; domain=" + cookie.domain();
            WidgetLogger.e(cookies);
            cookieManager.setCookie("http://" + cookie.domain(), cookies);
            cookieManager.setCookie("https://" + cookie.domain(), cookies);
            CookieSyncManager.getInstance().sync();
            // Only the http origin is read back to decide whether to stop.
            if (cookieManager.getCookie("http://" + cookie.domain()) == null) {
                continue;
            } else {
                break;
            }
        }
        WidgetLogger.debug("XWebUtils", "Amazing！");
    }
	
	public static void setCookieForWebView(String url, String cookies) {
        CookieSyncManager.createInstance(OutletCenter.getHappOutlet().getApplication());
        CookieManager cookieManager = CookieManager.getInstance();
        // Each ";"-separated piece is set on its own, so "a=1; b=2" gives "a=1" and " b=2", and
        // the second piece keeps its leading space.
        String[] cookieItems = cookies.split(";");
        for(int i = 0; i < cookieItems.length; i ++){
            cookieManager.setCookie(url, cookieItems[i]);
        }
        CookieSyncManager.getInstance().sync();
    }

	public static void setCookieForAsyncHttp(String url) {
		CookieSyncManager.createInstance(OutletCenter.getHappOutlet().getApplication());
		CookieManager cookieManager = CookieManager.getInstance();
		String domain = getDomain(url);
		// Copies the WebView's cookies for url into OKHTTP3_WEB_COOKIES under the url's domain,
		// replacing any list stored there. A blank cookie string leaves the store untouched.
		String cookieString = cookieManager.getCookie(url);
		if (StringUtils.isBlank(cookieString)) {
			return;
		}
		String[] cookieArray = TextUtils.split(cookieString, ";");
		List<Cookie> cookies = new ArrayList<>();
		for (int i = 0; i < cookieArray.length; ++i) {
			// Only pieces that split into exactly two parts are kept, so "a=1" stays, while "flag"
			// or "t=x=y" is skipped.
			String[] keyValue = cookieArray[i].trim().split("=");
			if (keyValue == null || keyValue.length != 2) {
				continue;
			}
			Cookie.Builder builder = new Cookie.Builder();
			// Each cookie is scoped to the domain from getDomain with path "/", because the
			// WebView cookie string carries only name=value pairs.
			builder.name(keyValue[0]).value(keyValue[1]).domain(domain).path("/");
			cookies.add(builder.build());
		}
		OKHTTP3_WEB_COOKIES.put(domain, cookies);
	}

	public static String compressPicture(String fileName) {
		// Uses the compress path that BasicConstants gives for the file, with quality 100.
		return XWebUtils.compressPicture(fileName, BasicConstants.getImageCompressPath(fileName), DEFAULT_QUALITY);
	}

	public static String compressPicture(String fileName, String compressFileName, int quality) {
		// A blank target returns null before any decoding. Otherwise the image is decoded within
		// 400 by 800, saved, and the target path is returned.
		if (StringUtils.isBlank(compressFileName)) {
			return null;
		}
		Bitmap bd = WidgetImageUtils.getLoacalBitmap(fileName, 400, 800);
		WidgetImageUtils.compressBitmapQualityAndSave(bd, quality, compressFileName);
		return compressFileName;
	}
	
	public static String compressPicture(Context context, Uri uri, String filePath) {
		if (StringUtils.isBlank(filePath)) {
			// A blank path is replaced by a new jpeg path from getTakePicPath and the method is
			// called again, which then takes the 400 by 800 branch.
			return compressPicture(context, uri, WidgetFileUtils.getTakePicPath(context, "jpeg"));
		} else {
			int reqWidth = 400;
			int regHeight = 800;
			return compressPicture(context, uri, filePath, reqWidth, regHeight);
		}
	}
	
	public static String compressPicture(Context context, Uri uri, String filePath, int reqWidth, int regHeight) {
		if (StringUtils.isBlank(filePath)) {
			return compressPicture(context, uri, WidgetFileUtils.getTakePicPath(context, "jpeg"));
		}
		Bitmap bitmap = WidgetImageUtils.getDecodeStreamBitmapByUri(context, uri, reqWidth, regHeight);
		WidgetImageUtils.compressBitmapQualityAndSave(bitmap, DEFAULT_QUALITY, filePath);
		return filePath;
	}

	public static void addImageGallery(Activity activity, File imageFile) {
		addImageGallery(activity, imageFile.getAbsolutePath());
	}

	public static void addImageGallery(Activity activity, String fileName) {
		ContentValues values = new ContentValues();
        // The file path goes in the DATA column with a fixed jpeg MIME type, whatever the file's
        // real format.
        values.put(MediaStore.Images.Media.DATA, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	public static Uri checkPictureType(Context context, String fileName) {
		Uri picUri = null;
		if (fileName != null
				&& (fileName.endsWith(".png") || fileName.endsWith(".PNG") || fileName.endsWith(".jpg")
						|| fileName.endsWith(".JPG") || fileName.endsWith(".jpeg") || fileName.endsWith(".JPEG"))) {
			if (StringUtils.startsWithIgnoreCase(fileName, "file:///")) {
				picUri = Uri.parse(fileName);
			} else {
				picUri = Uri.fromFile(new File(fileName));
			}
		}
		return picUri;
	}

	public static final boolean checkSDcard(Context context) {
		boolean flag = true;
		if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
			flag = false;
			WidgetDialogUtils.showToastText(OutletCenter.getHappOutlet().getApplication(), "请插入手机存储卡再使用本功能");
		}
		return flag;
	}

	public static int clearCacheFolder(Activity context) {
		int numDeletedFiles = 0;
		File cacheDir = context.getCacheDir();
		// The cutoff is the current time in milliseconds, so every entry last modified before this
		// call is deleted.
		numDeletedFiles += clearCacheFolder(cacheDir, System.currentTimeMillis());
		return numDeletedFiles;
	}

	private static int clearCacheFolder(File cacheDir, long numDays) {
		int deletedFiles = 0;
		File[] files;
		try {
			if (null != cacheDir && cacheDir.isDirectory()) {
				files = cacheDir.listFiles();
				for (File child : files) {
					// Directories are emptied first so their own delete can succeed. The count
					// includes both files and directories whose delete returned true.
					if (child.isDirectory()) {
						deletedFiles += clearCacheFolder(child, numDays);
					}
					if (child.lastModified() < numDays) {
						if (child.delete()) {
							deletedFiles++;
						}
					}
				}
			}
		} catch (Exception e) {
			WidgetLogger.e("XWebUtils", "clearCacheFolder exception");
			e.printStackTrace();
		}
		return deletedFiles;
	}

	@Deprecated
	public static void dd(Intent data) {
		ClipData clipData = data.getClipData();
		if (null != clipData) {
			Uri[] uris = new Uri[clipData.getItemCount()];
			for (int i = 0; i < clipData.getItemCount(); ++i) {
				XWebUtils.compressPicture(OutletCenter.getHappOutlet().getApplication(), clipData.getItemAt(i).getUri(), null);
			}
		}
	}

	public static String getDownloadToPath(Context context, WebDown data) {
		// Builds FILE_DIR/download/<uniqueKey or "any">/<fileName>.<ext or "txt">. For example,
		// key "app1", name "report" and a blank extension give ".../download/app1/report.txt".
		// Both the subdirectory and the final file are checked by canonical path, so a key or name
		// such as "../x" that leaves its parent returns null.
		String appName = data.getUniqueKey();
		StringBuffer filePath = new StringBuffer(WidgetConfigProperties.FILE_DIR).append("/download/");
		File downloadDir = WidgetFileUtils.getOwnCacheDirectory(context, filePath.toString());
		String subDir = StringUtils.isBlank(appName) ? "any" : appName;
		if (downloadDir != null && !isInsideDir(downloadDir, new File(downloadDir, subDir))) {
			return null;
		}
		if (StringUtils.isBlank(appName)) {
			filePath.append("any");
		} else {
			filePath.append(appName);
		}
		File dir = WidgetFileUtils.getOwnCacheDirectory(context, filePath.toString());
		filePath.setLength(0);
		filePath.append(dir.getAbsolutePath()).append("/");
		filePath.append(data.getFileName());
		String ext = data.getFileExt();
		if (StringUtils.isBlank(ext)) {
			filePath.append(".txt").toString();
		} else {
			filePath.append(".").append(ext);
		}
		if (!isInsideDir(dir, new File(filePath.toString()))) {
			return null;
		}
		return filePath.toString();
	}

	private static boolean isInsideDir(File baseDir, File file) {
		try {
			String base = baseDir.getCanonicalPath();
			String target = file.getCanonicalPath();
			// The separator is appended so that "/a/dl" does not match "/a/dl2/x". Because of it,
			// a target equal to the base is rejected, and an IOException from resolving either
			// path also returns false.
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public static String getWebFilePath(Context context, WebFile webFile) {
		String down = webFile.getFileType();
		// Type names are compared ignoring case. "download" copies the key, extension and name
		// into a WebDown and resolves it like a download; "any" returns the file name unchanged;
		// any other type, including null, returns null.
		if (StringUtils.equalsIgnoreCase(down, "download")) {
			WebDown webDown = new WebDown();
			webDown.setUniqueKey(webFile.getUniqueKey());
			webDown.setFileExt(webFile.getFileExt());
			webDown.setFileName(webFile.getFileName());
			return getDownloadToPath(context, webDown);
		} else if (StringUtils.equalsIgnoreCase(down, "any")) {
			return webFile.getFileName();
		}
		return null;
	}

	public static boolean isSchemaUri(Uri uri, String schmea) {
		return StringUtils.equals(uri.getScheme(), schmea);
	}

	/**
	 * 通过查询 _data 列获取文件路径
	 * @param context 上下文
	 * @param uri uri
	 * @return 路径
	 */
	@Deprecated
	public static String getRealPathFromUri(Context context, Uri uri) {
		Cursor cursor = null;
		// URIs whose text, after its first ten characters, starts with the gallery package name
		// are logged and return null. Other URIs return the DATA column of the first row the query
		// returns.
		if (uri == null || !uri.toString().substring(10).startsWith("com.sec.android.gallery3d")) {
			try {
				String[] proj = { MediaStore.Images.Media.DATA };
				cursor = context.getContentResolver().query(uri, proj, null, null, null);
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				return cursor.getString(column_index);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		} else {
			WidgetLogger.e("getRealPathFromUri", "It's auto backup pic path:" + uri.toString());
			return null;
		}
	}

	/**
	 * 获取文件路径
	 * @param context 上下文
	 * @param uri uri
	 * @return 路径
	 */
	public static String getUriPath(Context context, Uri uri) {
		return WidgetAndroid44URIUtils.getPath(context, uri);
	}

	/**
	 * 删除所有下载文件
	 */
	public static void deleteDownloadFiles(Context context) {
		// Removes the whole download directory tree, including the directory itself.
		File filesPath = WidgetFileUtils.getOwnCacheDirectory(context,new StringBuffer(WidgetConfigProperties.FILE_DIR).append("/download/").toString());
		if (filesPath == null) {
			return;
		}
		deleteFile(filesPath);
	}

	private static void deleteFile(File file) {
		// Children are deleted before their directory, because File.delete fails on a directory
		// that is not empty.
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			for (File deleteFile : files) {
				deleteFile(deleteFile);
			}
		}
		file.delete();
	}

	public static Cookie getCookie() {
		return null;
	}

	public static int getWebsettingCacheMode() {
		return -1;
	}
}
