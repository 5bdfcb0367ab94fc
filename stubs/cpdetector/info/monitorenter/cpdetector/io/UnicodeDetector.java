// Stand-in for cpdetector (not served here): tells a Unicode encoding by its byte order mark.
package info.monitorenter.cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class UnicodeDetector implements ICodepageDetector {
    private static final UnicodeDetector INSTANCE = new UnicodeDetector();

    private UnicodeDetector() {
    }

    public static UnicodeDetector getInstance() {
        return INSTANCE;
    }

    @Override
    public Charset detectCodepage(InputStream in, int length) throws IOException {
        return ByteOrderMarkDetector.fromMark(CodepageDetectorProxy.read(in, Math.min(length, 4)));
    }
}
