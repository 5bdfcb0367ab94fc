// Stand-in for cpdetector (not served here): the charset a byte order mark at the start names.
package info.monitorenter.cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class ByteOrderMarkDetector implements ICodepageDetector {
    @Override
    public Charset detectCodepage(InputStream in, int length) throws IOException {
        return fromMark(CodepageDetectorProxy.read(in, Math.min(length, 4)));
    }

    static Charset fromMark(byte[] b) {
        int n = b.length;
        int b0 = n > 0 ? b[0] & 0xFF : -1, b1 = n > 1 ? b[1] & 0xFF : -1, b2 = n > 2 ? b[2] & 0xFF : -1, b3 = n > 3 ? b[3] & 0xFF : -1;
        if (b0 == 0x00 && b1 == 0x00 && b2 == 0xFE && b3 == 0xFF) {
            return Charset.forName("UTF-32BE");
        }
        if (b0 == 0xFF && b1 == 0xFE && b2 == 0x00 && b3 == 0x00) {
            return Charset.forName("UTF-32LE");
        }
        if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF) {
            return Charset.forName("UTF-8");
        }
        if (b0 == 0xFE && b1 == 0xFF) {
            return Charset.forName("UTF-16BE");
        }
        if (b0 == 0xFF && b1 == 0xFE) {
            return Charset.forName("UTF-16LE");
        }
        return null;
    }
}
