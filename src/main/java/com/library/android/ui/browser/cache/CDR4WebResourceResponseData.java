/*
 * Serves a WebView resource request from a local cache file and refreshes that file over the
 * network with OkHttp. When the device is offline, an existing cached file is returned, and
 * otherwise null. When online, a GET request is sent with the WebView cookies, the original
 * request headers and an If-None-Match ETag. A successful body is written to a cache file, and its
 * path is recorded through CacheDbHelper in both the database and the in-memory map. A 304 reply
 * reuses the local file. getCacheFileResponseData keeps the ETag on a DownloadFile record, while
 * getCacheCDRResponseData keeps every response header as JSON on the OfflineRes.
 */
package com.library.android.ui.browser.cache;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.plug.download.db.DownloadFile;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.ErrorInfo;
import com.library.android.widget.plug.request.helper.RequestHelper;
import com.library.android.widget.plug.upload.db.GreenDaoUtils;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.zennotec.happ.base.BaseBeatManager;
import com.zennotec.happ.sdk.io.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang.StringUtils;

public class CDR4WebResourceResponseData {

	/**
	 * Returns a stream over the cached file. It returns null when the device is offline with no
	 * usable file, when the request throws, or when saving the body fails. Any status other than
	 * success or 304 passes the raw body through without caching it.
	 */
	public static InputStream getCacheFileResponseData(WebResourceRequest request, DownloadFile downloadFile,
			OfflineRes offlineRes) {

		String url = request.getUrl().toString();
		Map<String, Object> responseHeaders = new HashMap<String, Object>();
		String urlEncoder = null;
		try {
			// The encoded URL becomes the key of a newly created OfflineRes, so lookups must
			// encode the same way; for example "a b?c=1" becomes "a+b%3Fc%3D1".
			urlEncoder = URLEncoder.encode(url, "UTF-8");
		} catch (Exception e) {
			urlEncoder = URLEncoder.encode(url);
		}

		boolean isExist = false;
		File localCacheFile = null;

		if (offlineRes != null) {
			if (StringUtils.isNotBlank(offlineRes.getVal())) {
				localCacheFile = new File(offlineRes.getVal());
				// A missing file also clears the ETag, so the conditional request below cannot
				// earn a 304 for content that is no longer on disk.
				if (!localCacheFile.exists()) {
					// 本地文件不存在
					downloadFile.setETag("");
					isExist = false;
				} else {
					isExist = true;
				}
			} else {
				isExist = false;
				downloadFile.setETag("");
			}
		}
		// 没联网的情况下只返回本地 有就返回 没有就返回空
		if (!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {
			// Offline, the network is never touched. isExist is only true when offlineRes pointed
			// at an existing file.
			if (localCacheFile != null && localCacheFile.exists() && isExist) {
				return WidgetFileUtils.readFile2BAIS(localCacheFile);
			} else {
				return null;
			}
		}

		OkHttpClient client = RequestHelper.getRequestClient();
		Request.Builder builder = new Request.Builder().url(url).method("GET", null);
		String cookie = XWebUtils.getCookiesFromWebviewByUrl(url);
		if (StringUtils.isNotBlank(cookie)) {
			builder.addHeader("Cookie", cookie);
		}

		Map<String, String> requestHeaders = request.getRequestHeaders();
		if (requestHeaders != null) {
			for (String skey : requestHeaders.keySet()) {
				builder.addHeader(skey, requestHeaders.get(skey));
			}
		}

		if (downloadFile != null) {
			// With a stored ETag, the server may answer 304 instead of resending the body.
			builder.addHeader("If-None-Match", downloadFile.getETag());
		}

		Call call = client.newCall(builder.build());
		Response response;
		try {
			response = call.execute();
		} catch (Exception e1) {
			Recorder.r(new ErrorInfo("CDR4WebResourceResponseData__执行同步请求", e1.getMessage()));
			return null;
		}

		if (response != null) {
			for (String hlyout : response.headers().names()) {
				responseHeaders.put(hlyout, response.headers().get(hlyout));
			}

			if (response.isSuccessful()) {
				StringBuffer saveFileName = new StringBuffer();
				// Save path is the record's target path, or else TEMP_DIR + namespace + URL path +
				// "/" + a random UUID. For example, the URL path /js/a.js gives TEMP_DIR +
				// namespace + "/js/a.js/<uuid>". With no downloadFile, the name stays empty.
				if (downloadFile != null) {
					String fileTargetPath = downloadFile.getTargetPath();
					if (StringUtils.isNotBlank(fileTargetPath)) {
						saveFileName.append(fileTargetPath);
					} else {
						saveFileName.append(WidgetConfigProperties.TEMP_DIR).append(OutletCenter.getNAMESPACE())
								.append(Uri.parse(url).getPath()).append("/").append(UUID.randomUUID());
					}
				}

				File cacheFile = null;
				try {
					// An existing local file is overwritten in place, so the stored OfflineRes
					// path stays valid. Otherwise the name is resolved under the app's cache
					// directory.
					if (localCacheFile == null) {
						cacheFile = WidgetFileUtils
								.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(),
										saveFileName.toString());
					} else {
						cacheFile = localCacheFile;
					}
					OutputStream output = FileUtils.openOutputStream(cacheFile);
					final byte[] buffer = new byte[1024];
					int read;
					while ((read = response.body().byteStream().read(buffer)) != -1) {
						output.write(buffer, 0, read);
					}
					output.flush();
					output.close();
				} catch (Exception e2) {
					Recorder.r(new ErrorInfo("CDR4WebResourceResponseData__返回请求保存到文件", e2.getMessage()));
					response.close();
					return null;
				}

				// Only a request with no prior entry is registered. An existing entry already
				// points at the file just rewritten.
				if (offlineRes == null) {
					try {
						// 保存数据
						offlineRes = new OfflineRes();
						offlineRes.setKey(urlEncoder);
						offlineRes.setVal(cacheFile.getPath());
						offlineRes.setType("downloadRes");
						// 添加到数据库
						CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication())
								.insertResToDb(offlineRes);
						// 更新map映射
						CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication())
								.insertResToMap(offlineRes);
					} catch (Exception e3) {
						Recorder.r(new ErrorInfo("CDR4WebResourceResponseData__注入CDR", e3.getMessage()));
					}
				}

				if (downloadFile != null) {
					try {
						Headers headers = response.headers();
						// The lowercase spelling is preferred. If it is empty, the "ETag" value is
						// stored, even when that is null.
						String etagTemp = headers.get("etag");
						String etagTemp2 = headers.get("ETag");
						if (StringUtils.isNotEmpty(etagTemp)) {
							downloadFile.setETag(etagTemp);
						} else {
							downloadFile.setETag(etagTemp2);
						}
						// Persisting the record lets the next call send this ETag as
						// If-None-Match.
						GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().update(downloadFile);
					} catch (Exception e) {
						Recorder.r(
								new ErrorInfo("XWebResourceResponse.getData--更新主动缓存出现异常", e.getMessage()));
					}
				}
				try {
					// The returned stream reads the saved file, so closing the response in finally
					// does not affect it.
					return WidgetFileUtils.readFile2BAIS(cacheFile);
				} catch (Exception e4) {
					Recorder.r(new ErrorInfo("CDR4WebResourceResponseData__返回请求保存后的流", e4.getMessage()));
					return null;
				} finally {
					response.close();
				}

			} else if (response.code() == 304 && downloadFile != null) {
				try {
					return WidgetFileUtils.readFile2BAIS(localCacheFile);
				} catch (Exception e) {
					Recorder.r(new ErrorInfo("CDR4WebResourceResponse__304", e.getMessage()));
					return response.body().byteStream();
				} finally {
					response.close();
				}
			}
			// The response is left open here because the caller reads this body stream.
			return response.body().byteStream();
		} else {
			return null;
		}
	}

	/**
	 * Thin alias that gives the header-based cache path a second entry name.
	 */
	public static InputStream getCacheDataResponseData(WebResourceRequest request, OfflineRes offlineRes) {
		return getCacheCDRResponseData(request, offlineRes);
	}

	/**
	 * Sets the key to the encoded URL, then deletes before inserting in both the database and the
	 * map, so an earlier entry under the same key is replaced rather than added alongside.
	 */
	public static void updateOfflineRes(String url, OfflineRes offlineRes) {
		String urlEncoder = null;
		try {
			urlEncoder = URLEncoder.encode(url, "UTF-8");
		} catch (Exception e) {
			urlEncoder = URLEncoder.encode(url);
		}
		offlineRes.setKey(urlEncoder);
		// 先删除旧的
		CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).delResFromDb(urlEncoder);
		// 添加到数据库
		CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToDb(offlineRes);
		// 更新map映射
		CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).delResFromMap(urlEncoder);
		// 更新map映射
		CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToMap(offlineRes);
	}

	/**
	 * Unlike getCacheCDRResponseData, this returns null while offline even if a cached file
	 * exists, leaving the request to the WebView.
	 */
	public static InputStream getCacheCDRResponseDataFirst(WebResourceRequest request, OfflineRes offlineRes) {
		// 没联网的情况下 不处理
		if (!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {
			return null;
		}
		return getCacheCDRResponseData(request, offlineRes);
	}

	/**
	 * Header-based variant. The OfflineRes carries the previous response headers as JSON, and its
	 * ETag drives the conditional request. On success, the file, headers and database entry are
	 * all rewritten.
	 */
	public static InputStream getCacheCDRResponseData(WebResourceRequest request, OfflineRes offlineRes) {
		String url = request.getUrl().toString();
		Map<String, Object> responseHeaders = new HashMap<String, Object>();

		boolean isExist = false;
		File localCacheFile = null;
		if (offlineRes != null) {
			if (StringUtils.isNotBlank(offlineRes.getVal())) {
				localCacheFile = new File(offlineRes.getVal());
				if (!localCacheFile.exists()) {
					// 本地文件不存在
					offlineRes.setHeaders("");
					isExist = false;
				} else {
					isExist = true;
				}
			} else {
				isExist = false;
				offlineRes.setHeaders("");
			}

			String headersTemp = offlineRes.getHeaders();
			if (StringUtils.isNotBlank(headersTemp)) {
				// Stored headers are restored so their ETag can be reused. The placeholder entry
				// marks a record that has no saved headers.
				responseHeaders.putAll(JSONObject.parseObject(headersTemp, Map.class));
			} else {
				responseHeaders.put("Happ-Header", "There are not headers");
			}
		} else {
			// A blank record gives the success path something to fill in and persist.
			offlineRes = new OfflineRes();
		}

		// 没联网的情况下只返回本地 有就返回 没有就返回空
		if (!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {
			if (localCacheFile != null && localCacheFile.exists() && isExist) {
				return WidgetFileUtils.readFile2BAIS(localCacheFile);
			} else {
				return null;
			}
		}

		// ****************增量更新***************
		OkHttpClient client = RequestHelper.getRequestClient();
		Request.Builder builder = new Request.Builder().url(url).method("GET", null);
		String cookie = XWebUtils.getCookiesFromWebviewByUrl(url);
		if (StringUtils.isNotBlank(cookie)) {
			builder.addHeader("Cookie", cookie);
		}

		Map<String, String> requestHeaders = request.getRequestHeaders();
		if (requestHeaders != null) {
			for (String skey : requestHeaders.keySet()) {
				builder.addHeader(skey, requestHeaders.get(skey));
			}
		}

		String etagTemp = (String) responseHeaders.get("etag");
		String etagTemp2 = (String) responseHeaders.get("ETag");
		// The "etag" spelling wins over "ETag" when both are present. If neither is present, the
		// request is unconditional.
		if (StringUtils.isNotEmpty(etagTemp) || StringUtils.isNotEmpty(etagTemp2)) {
			builder.addHeader("If-None-Match", StringUtils.isNotEmpty(etagTemp) ? etagTemp : etagTemp2);
		}

		Call call = client.newCall(builder.build());
		Response response = null;
		try {
			response = call.execute();
		} catch (Exception e1) {
			Recorder.r(new ErrorInfo("XWebResourceResponse.getData", e1.getMessage()));
			return null;
		}

		if (response != null && response.isSuccessful()) {
			try {
				JSONObject rhsonobject = new JSONObject();
				JSONObject rsonobject = new JSONObject();
				for (String hlyout : response.headers().names()) {
					// New headers overwrite stored ones with the same name, and the merged set is
					// saved as JSON.
					responseHeaders.put(hlyout, response.headers().get(hlyout));
				}
				offlineRes.setHeaders(JSONObject.toJSONString(responseHeaders));
				// updateOfflineRes later replaces this raw URL key with its encoded form.
				offlineRes.setKey(url);
				offlineRes.setType("cdrRes");

				// 保存对应文件到指定目录
				StringBuffer saveFileName = new StringBuffer();
				// Reusing the recorded path overwrites the old file instead of leaving a second
				// copy.
				if (StringUtils.isNotBlank(offlineRes.getVal())) {
					saveFileName.append(offlineRes.getVal());
				} else {
					saveFileName.append(WidgetConfigProperties.TEMP_DIR).append(Uri.parse(url).getPath()).append("/")
							.append(UUID.randomUUID());
				}

				File cacheFile = null;
				try {
					cacheFile = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(),
							saveFileName.toString());
					OutputStream output = FileUtils.openOutputStream(cacheFile);
					final byte[] buffer = new byte[1024];
					int read;
					while ((read = response.body().byteStream().read(buffer)) != -1) {
						output.write(buffer, 0, read);
					}
					output.flush();
					output.close();
				} catch (Exception e) {
					Recorder.r(new ErrorInfo(
							"XWebResourceResponse.getData--文件处理异常，有可能是权限问题", e.getMessage()));
				}
				offlineRes.setVal(cacheFile.getPath());
				// Persists the new path and headers before the stream is handed out.
				updateOfflineRes(url, offlineRes);
				return WidgetFileUtils.readFile2BAIS(cacheFile);
			} catch (Exception e2) {
				return null;
			} finally {
				response.close();
			}
		} else {
			// The 304 reply carries no body, so the response is closed at once and the previously
			// cached file is served.
			if (response.code() == 304) {
				response.close();
				return WidgetFileUtils.readFile2BAIS(localCacheFile);
			}
		}
		// Any other status yields null, letting the WebView handle the request itself.
		response.close();
		return null;
	}

}
