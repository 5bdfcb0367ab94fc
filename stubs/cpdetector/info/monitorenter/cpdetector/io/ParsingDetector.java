// Stand-in for cpdetector (not served here): the charset that an XML declaration (encoding="...") or an HTML
// meta tag (charset=...) near the start of the text declares.
package info.monitorenter.cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParsingDetector implements ICodepageDetector {
    private static final Pattern DECLARATION = Pattern.compile(
            "<\\?xml[^>]*encoding\\s*=\\s*[\"']([\\w.:-]+)|<meta[^>]*charset\\s*=\\s*[\"']?([\\w.:-]+)", Pattern.CASE_INSENSITIVE);
    private final boolean verbose;

    public ParsingDetector(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public Charset detectCodepage(InputStream in, int length) throws IOException {
        String head = new String(CodepageDetectorProxy.read(in, Math.min(length, 8192)), StandardCharsets.ISO_8859_1);
        Matcher m = DECLARATION.matcher(head);
        if (m.find()) {
            String name = m.group(1) != null ? m.group(1) : m.group(2);
            if (verbose) {
                System.out.println("ParsingDetector: declared charset " + name);
            }
            try {
                return Charset.forName(name);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
