/*
 * Reads a micro app's page file from its app directory, parses it with jsoup, and turns its link
 * and script tags into one JavaScript string for injection into a page. Each kept link becomes a
 * self-invoking function that appends a link element to head. Each external script becomes one
 * that appends a script element to body. Inline script bodies are wrapped as they are in their own
 * function. All link code comes before all script code, and each group keeps document order. The
 * single instance holds no state, so calls need no order.
 */
package cn.talrira.emp.micro.helper;

import android.content.Context;

import cn.talrira.emp.micro.config.MicroAppConfig;
import cn.talrira.emp.micro.util.StringUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 包装处理加载html
 */
public class HtmlLoader {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile HtmlLoader instance;

    private HtmlLoader() {
    }

    public static HtmlLoader getInstance() {
        if (null == instance) {
            synchronized (HtmlLoader.class) {
                if (null == instance) {
                    instance = new HtmlLoader();
                }
            }
        }
        return instance;
    }


    /**
     * When the page file is missing or unreadable, getHtmlContent yields an empty string, jsoup
     * finds no link or script tags, and the result is an empty string.
     */
    public String loadHtmlScript(Context context, String appCode, String pageName) {
        String html = getHtmlContent(context,appCode,pageName);
        Document document = Jsoup.parse(html);
        StringBuilder builder = new StringBuilder();

        // Stylesheet requests are emitted before any script code, so they are issued first when
        // the string runs.
        loadLinkElements(builder, document);
        loadScriptElements(builder, document);

        return builder.toString();
    }

    private void loadLinkElements(StringBuilder builder, Document document) {
        for (Element el : document.select("link")) {
            String href = StringUtils.trim(el.attr("href"));
            if (StringUtils.isBlank(href)) {
                continue;
            }

            String rel = StringUtils.trim(el.attr("rel"));
            String as = StringUtils.trim(el.attr("as"));
            // preload 链接和 ./lib/index.css 不加载
            if (!"preload".equalsIgnoreCase(rel) && !"./lib/index.css".equalsIgnoreCase(href)) {
                loadLink(builder, href, rel, as);
            }
        }
    }


    /**
     * 加载 link
     */
    private void loadLink(StringBuilder builder, String href, String rel, String as) {
        // On error, the generated loader builds a new element and tries again while tryCount is
        // below 2, and counts up after each retry. Trace: first failure, tryCount 0, retry and
        // count 1; second failure, 1, retry and count 2; third failure stops. That makes at most
        // three attempts.
        builder.append("(function() {");
        builder.append("var tryCount = 0;");
        builder.append("function loadLink() {");
        builder.append("var link = document.createElement('link');");
        if (StringUtils.isNotBlank(rel)) {
            builder.append(String.format("link.rel = '%s';", rel));
        }

        if (StringUtils.isNotBlank(as)) {
            builder.append(String.format("link.as = '%s';", as));
        }

        // href is always present here, because loadLinkElements skips blank hrefs; rel and as are
        // emitted only when they are non-blank.
        builder.append(String.format("link.href = '%s';", href));
        builder.append("link.onerror = function() {");
        builder.append("if (tryCount < 2) {");
        builder.append("loadLink();");
        builder.append("tryCount++;");
        builder.append("}");
        builder.append("};");
        builder.append("var head = document.getElementsByTagName('head')[0];");
        builder.append("head.appendChild(link);");
        builder.append("} loadLink();");
        builder.append("})();");
    }

    /**
     * 加载script
     */
    private void loadScriptElements(StringBuilder builder, Document document) {
        // script
        for (Element el : document.select("script")) {
            String src = StringUtils.trim(el.attr("src"));
            if (StringUtils.isBlank(src)) {
                // For a script tag without src, data() gives its inline body; tags with neither
                // src nor body add nothing.
                String data = el.data();
                if (StringUtils.isNotBlank(data)) {
                    // Each snippet runs inside its own function, so its top-level var declarations
                    // stay local to that snippet.
                    loadScriptText(builder, data);
                }
            } else {
                loadScript(builder, src);
            }
        }
    }

    /**
     * 加载javascript片段
     */
    private void loadScriptText(StringBuilder builder, String data) {
        builder.append("(function() {");
        builder.append(data);
        builder.append("})();");
    }

    /**
     * 加载 javascript 文件
     */
    private void loadScript(StringBuilder builder, String src) {
        builder.append("(function() {");
        builder.append("var tryCount = 0;");
        builder.append("function loadScript() {");
        builder.append("var script = document.createElement('script');");
        // Uses the same retry scheme as loadLink, with at most three attempts, but appends to body
        // instead of head.
        builder.append(String.format("script.src = '%s';", src));
        builder.append("script.onerror = function() {");
        builder.append("if (tryCount < 2) {");
        builder.append("loadScript();");
        builder.append("tryCount++;");
        builder.append("}");
        builder.append("};");
        builder.append("document.body.appendChild(script);");
        builder.append("} loadScript();");
        builder.append("})();");
    }

    private String getHtmlContent(Context context, String appCode, String pageName) {
        String htmlFileName = pageName;
        // Example: pageName "index" has no extension and becomes "index.html", while "about.htm"
        // is kept as it is.
        if (StringUtils.isBlank(FileUtils.getFileExtension(htmlFileName))) {
            htmlFileName += ".html";
        }
        File appDir = MicroAppConfig.getAppDir(context,appCode);
        File htmlFile = new File(appDir, htmlFileName);
        String html = FileIOUtils.readFile2String(htmlFile, "utf-8");
        // readFile2String gives null when the file can't be read; an empty string keeps the jsoup
        // parse in loadHtmlScript working.
        if (html == null) {
            html = "";
        }
        return html;
    }
}
