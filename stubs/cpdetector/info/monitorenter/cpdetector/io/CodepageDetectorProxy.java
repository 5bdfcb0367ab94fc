// Stand-in for cpdetector (not served here): asks the added detectors in the order added and returns the first
// charset one of them reports, or null.
package info.monitorenter.cpdetector.io;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CodepageDetectorProxy implements ICodepageDetector {
    private static final CodepageDetectorProxy INSTANCE = new CodepageDetectorProxy();
    private final List<ICodepageDetector> detectors = new CopyOnWriteArrayList<>();

    private CodepageDetectorProxy() {
    }

    public static CodepageDetectorProxy getInstance() {
        return INSTANCE;
    }

    public boolean add(ICodepageDetector detector) {
        return detectors.add(detector);
    }

    /** The stream must support mark/reset: each detector reads it from the start. */
    @Override
    public Charset detectCodepage(InputStream in, int length) throws IOException {
        if (!in.markSupported()) {
            throw new IllegalArgumentException("The given input stream (" + in.getClass().getName() + ") has to support marking.");
        }
        for (ICodepageDetector detector : detectors) {
            in.mark(length);
            Charset charset = detector.detectCodepage(in, length);
            in.reset();
            if (charset != null) {
                return charset;
            }
        }
        return null;
    }

    public Charset detectCodepage(URL url) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new BufferedInputStream(url.openStream())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return detectCodepage(new ByteArrayInputStream(bytes.toByteArray()), bytes.size());
    }

    // at most length bytes from the stream
    static byte[] read(InputStream in, int length) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; bytes.size() < length && (n = in.read(buffer, 0, Math.min(buffer.length, length - bytes.size()))) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
