// Stand-in for cpdetector's JChardetFacade (not served here), handing on to the served jchardet (Mozilla's
// charset detector): US-ASCII for plain ASCII, else the charset it settles on or its most probable guess; null for none.
package info.monitorenter.cpdetector.io;

import org.mozilla.intl.chardet.nsDetector;
import org.mozilla.intl.chardet.nsPSMDetector;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class JChardetFacade implements ICodepageDetector {
    private static final JChardetFacade INSTANCE = new JChardetFacade();

    private JChardetFacade() {
    }

    public static JChardetFacade getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized Charset detectCodepage(InputStream in, int length) throws IOException {
        byte[] data = CodepageDetectorProxy.read(in, length);
        nsDetector detector = new nsDetector(nsPSMDetector.ALL);
        String[] found = new String[1];
        detector.Init(charset -> found[0] = charset);
        if (detector.isAscii(data, data.length)) {
            return StandardCharsets.US_ASCII;
        }
        detector.DoIt(data, data.length, false);
        detector.DataEnd();
        String name = found[0];
        if (name == null) {
            String[] probable = detector.getProbableCharsets();
            name = probable.length > 0 && !"nomatch".equals(probable[0]) ? probable[0] : null;
        }
        try {
            return name == null ? null : Charset.forName(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
