/*
 * Builds WebResourceResponse objects for one intercepted WebView request, from that request's URL
 * and path. A response is served from app assets, from a file at the URL's path, or as an empty
 * marker response. A marker's status code (100, 101 or 102) with RESPONSE_REASON_TAG tells
 * afterDistributeSuperResponse what to do next. For 101 it starts a DownloadCacheTask, and for 102
 * it fetches a cached response for GET requests that have no Range header. Static helpers check
 * the cache map and classify ajax requests.
 */
package com.library.android.ui.browser.cache;

import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CDRDistribution {

	public static final String TAG = "CDRDistribution";

	/**
	 * These codes only signal between distributeSuperResponse and afterDistributeSuperResponse.
	 * Code 100 has no case there, so it ends in null.
	 */
	public static final int RESPONSE_CODE_DEFAUTL = 100;
	public static final int RESPONSE_CODE_ONLYSAVE = 101;
	public static final int RESPONSE_CODE_CACHE = 102;
	public static final String RESPONSE_REASON_TAG = "HappCdrResponseTag";
	public static final String RESPONSE_REASON_TAG_CLIP = "HappCdrResponseTagClip";

	public static final String ERROR_HAPP_FILE = "CDR HAPP资源加载错误";

	private AssetManager assetManager;
	private WebResourceRequest request;
	private String url;
	private String path;
	private WebView view;

	public CDRDistribution(WebView view, AssetManager assets, WebResourceRequest request) {
		this.view = view;
		this.url = request.getUrl().toString();
		this.assetManager = assets;
		this.path = Uri.parse(url).getPath();
		this.request = request;
	}

	/**
	 * Marks an otherwise empty response with the given code and the reason tag, so it can be
	 * recognised later.
	 */
	public WebResourceResponse distributeSuperResponse(int code) {
		WebResourceResponse response = distributeEmptryResponse();
		response.setStatusCodeAndReasonPhrase(code, RESPONSE_REASON_TAG);
		return response;
	}

	public WebResourceResponse distributeEmptryResponse() {
		return new WebResourceResponse(null, null, null);
	}

	public WebResourceResponse distributeAdResponse() {
		return distributeEmptryResponse();
	}

	/**
	 * Streams the file at the URL's path as application/octet-stream. If the file is missing or
	 * cannot be opened, a code-100 marker is returned.
	 */
	public WebResourceResponse distributeStreamResponse() {
		File file = new File(path);
		if (file.exists()) {
			try {
				FileInputStream fin = new FileInputStream(file);
				WebResourceResponse response = new WebResourceResponse("application/octet-stream", "UTF-8", fin);
				// 跨域支持
				Map<String, String> responseHeaders = new HashMap<String, String>();
				// Permissive CORS headers let pages on other origins read the local content.
				responseHeaders.put("Access-Control-Allow-Origin", "*");
				responseHeaders.put("Access-Control-Allow-Headers", "X-Requested-With");
				responseHeaders.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
				responseHeaders.put("Access-Control-Allow-Credentials", "true");
				response.setResponseHeaders(responseHeaders);
				return response;
			} catch (Exception e) {
				WidgetLogger.d(ERROR_HAPP_FILE);
				return distributeSuperResponse(RESPONSE_CODE_DEFAUTL);
			}
		} else {
			WidgetLogger.d(ERROR_HAPP_FILE);
			return distributeSuperResponse(RESPONSE_CODE_DEFAUTL);
		}
	}

	public WebResourceResponse distributeHappResponse() {
		try {
			// Asset names have no leading slash, so "/app/index.html" is opened as
			// "app/index.html". An IOException falls back to the file system.
			InputStream in = assetManager.open(StringUtils.substring(path, 1));
			String mimeType = XWebUtils.getMimeType(url);
			WebResourceResponse response = new WebResourceResponse(mimeType, "UTF-8", in);
			// 跨域支持
			Map<String, String> responseHeaders = new HashMap<String, String>();
			responseHeaders.put("Access-Control-Allow-Origin", "*");
			responseHeaders.put("Access-Control-Allow-Headers", "X-Requested-With");
			responseHeaders.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
			responseHeaders.put("Access-Control-Allow-Credentials", "true");
			response.setResponseHeaders(responseHeaders);
			return response;
		} catch (IOException ioe) {
			File file = new File(path);
			if (file.exists()) {
				try {
					FileInputStream fin = new FileInputStream(file);
					String mimeType = XWebUtils.getMimeType(url);
					WebResourceResponse response = new WebResourceResponse(mimeType, "UTF-8", fin);
					// 跨域支持
					Map<String, String> responseHeaders = new HashMap<String, String>();
					responseHeaders.put("Access-Control-Allow-Origin", "*");
					responseHeaders.put("Access-Control-Allow-Headers", "X-Requested-With");
					responseHeaders.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
					responseHeaders.put("Access-Control-Allow-Credentials", "true");
					response.setResponseHeaders(responseHeaders);
					return response;
				} catch (Exception e) {
					WidgetLogger.d(ERROR_HAPP_FILE);
					return distributeSuperResponse(RESPONSE_CODE_DEFAUTL);
				}
			} else {
				WidgetLogger.d(ERROR_HAPP_FILE);
				return distributeSuperResponse(RESPONSE_CODE_DEFAUTL);
			}
		}
	}

	public WebResourceResponse distributeHtmlResponse() {
		return distributeSuperResponse(RESPONSE_CODE_ONLYSAVE);
	}

	public WebResourceResponse distributeCacheResponse() {
		return distributeSuperResponse(RESPONSE_CODE_CACHE);
	}

	public static boolean isInLocalCacheMap(WebView view, String key) {
		// The key must match the form stored in CacheDbHelper's map, such as the encoded URL used
		// by CDR4WebResourceResponseData.
		return CacheDbHelper.getInstance(view.getContext()).getOfflineResMap().containsKey(key);
	}

	public static boolean isAjaxRequest(WebResourceRequest request) {
		// Classifies a request only by whether its URL contains "userpager".
		return request.getUrl().toString().contains("userpager");
	}

	/**
	 * Acts on a marker from distributeSuperResponse. It returns null whenever the WebView should
	 * load the request itself, including for unknown codes and the 101 save-only case.
	 */
	public static WebResourceResponse afterDistributeSuperResponse(WebView view, WebResourceRequest request,
			WebResourceResponse response) {
		WebResourceResponse cdrResponse = null;
		int statusCode = response.getStatusCode();
		switch (statusCode) {
			case RESPONSE_CODE_ONLYSAVE:
				// Code 101 starts a background download of the URL to cache it, but the current
				// load still goes to the network.
				new DownloadCacheTask(view.getContext(), false).execute(new String[]{ request.getUrl().toString() });
				break;
			case RESPONSE_CODE_CACHE:
				// 带 Range 头的请求不走缓存
				if (!request.getRequestHeaders().isEmpty()) {
					for (Object key : request.getRequestHeaders().keySet()) {
						// Header names are compared in lowercase, so a "Range" header in any case
						// skips the cache.
						if (key != null && "range".equals(StringUtils.lowerCase((String) key))) {
							return null;
						}
					}
				}

				if ("get".equals(request.getMethod().toLowerCase())) {
					try {
						// Any failure is swallowed and leaves cdrResponse null, which falls back
						// to a normal load.
						cdrResponse = CDR4WebResourceResponse.getAjax4Dossier(request);
					} catch (Exception e) {
					}

					if (cdrResponse != null) {
						// The MIME type is derived from the URL, and the encoding is fixed to
						// utf-8 before the response is returned.
						cdrResponse.setMimeType(XWebUtils.getMimeType(request.getUrl().toString()));
						cdrResponse.setEncoding("utf-8");
					}
					return cdrResponse;
				}
				break;
		}
		return null; // return默认
	}
}
