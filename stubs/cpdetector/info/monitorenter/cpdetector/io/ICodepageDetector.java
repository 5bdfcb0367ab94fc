// Stand-in for cpdetector (net.sourceforge.cpdetector, not served here): one way to tell a text's charset;
// null when it cannot tell.
package info.monitorenter.cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public interface ICodepageDetector {
    Charset detectCodepage(InputStream in, int length) throws IOException;
}
