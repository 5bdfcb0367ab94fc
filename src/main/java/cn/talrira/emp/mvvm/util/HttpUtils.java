/*
 * Helpers for building HTTP requests: attaching a local file as a multipart part, resolving a
 * relative location against a page URL, and adding or stripping a token query parameter and a skin
 * parameter on OA links. The name of the token parameter is chosen per exact URL string from a
 * static map filled by addUserTokenAlias and read by getUserTokenAlias. Both toEmpOaUrl and
 * toNormalUrl use that lookup, and it falls back to "usertoken" when no alias was registered.
 */
package cn.talrira.emp.mvvm.util;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.service.entity.UserInfo;

import com.blankj.utilcode.util.FileUtils;
import com.zennotec.aphone.base.mmkv.MMKVUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

/**
 * HTTP 相关工具方法
 *
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /**
     * Adds nothing when the path is blank or no file exists there. The part's file name and
     * extension come from the path, and the MIME type comes from Android's MimeTypeMap; an unknown
     * extension gives a part with no media type.
     */
    public static void addFilePart(MultipartBody.Builder builder, String name, String value) {
        if (StringUtils.isBlank(value)) {
            return;
        }
        File file = new File(value);
        if (!file.exists()) {
            return;
        }
        String fileName = FileUtils.getFileName(value);
        String fileExt = FileUtils.getFileExtension(fileName);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt);
        builder.addFormDataPart(
                name,
                fileName,
                RequestBody.create(
                        mimeType == null ? null : MediaType.parse(mimeType),
                        file
                )
        );
    }

    public static String getAbsoluteUrl(String url, String location) {
        if (StringUtils.isAnyBlank(url, location)) {
            return location;
        }
        Uri uri = Uri.parse(url);
        boolean isHttpOrHttps = StringUtils.equalsAny(uri.getScheme(), "http", "https");
        String originalScheme = uri.getScheme();
        if (!isHttpOrHttps) {
            uri = uri.buildUpon().scheme("http").build();
        }
        HttpUrl httpUrl = HttpUrl.parse(uri.toString());
        location = httpUrl.resolve(location).toString();
        if (!isHttpOrHttps) {
            location = location.replaceFirst("http://", "file".equals(originalScheme) ? originalScheme + ":///" : originalScheme + "://");
        }
        return location;
    }

    /**
     * Maps an exact URL string to the query parameter name that carries the user token for it;
     * entries are only added, never removed.
     */
    private static Map<String, String> userTokenAliasMap = new HashMap<>();

    public static String toEmpOaUrl(String url) {
        return toEmpOaUrl(url, "");
    }

    /**
     * An empty token is replaced by the stored user token. The department id comes from user MMKV,
     * defaulting to the user info's deptId. If any step throws, the input URL is returned
     * unchanged.
     */
    public static String toEmpOaUrl(String url, String token) {
        UserInfo userInfo = HttpUtilsKt.getUserInfo();
        String deptId = MMKVUtil.getUserMMKV().getString("user_current_dept_id", userInfo.deptId);
        if (StringUtils.isEmpty(token)) {
            token = EmpInfoHelper.getInstance().getUsertoken();
        }
        try {
            String alias = getUserTokenAlias(url);

            HttpUrl httpUrl = HttpUrl.parse(url);
            HttpUrl.Builder builder = httpUrl.newBuilder();
            builder.addQueryParameter(alias, token)
                    .addQueryParameter("skin", Uri.encode(ThemeManager.themeColorH5));
            HttpUtilsKt.appendOrgId(builder, httpUrl, deptId);
            url = builder.build().toString();
        } catch (Exception ignored) {

        }
        return url;
    }

    /**
     * Removes every occurrence of the alias parameter and the skin parameter; the alias is looked
     * up with the URL passed in here.
     */
    public static String toNormalUrl(String url) {
        String alias = getUserTokenAlias(url);
        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder builder = httpUrl.newBuilder();
        builder.removeAllQueryParameters(alias);
        builder.removeAllQueryParameters("skin");
        return builder.build().toString();
    }

    public static String getUserTokenAlias(String url) {
        return userTokenAliasMap.containsKey(url) ? userTokenAliasMap.get(url) : "usertoken";
    }

    /**
     * Ignores the call when either argument is blank, so the map never holds blank keys or values.
     */
    public static void addUserTokenAlias(String url, String alias) {
        if (StringUtils.isNoneBlank(url, alias)) {
            userTokenAliasMap.put(url, alias);
        }
    }

}
