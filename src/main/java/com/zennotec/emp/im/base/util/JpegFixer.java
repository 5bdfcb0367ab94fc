/*
 * Copies a JPEG to a new file while dropping embedded ICC profile segments. After the
 * start-of-image marker it walks the marker segments; each header is 0xFF, a type byte and a
 * two-byte big-endian length that counts itself. APP2 segments whose 12-byte identifier is
 * "ICC_PROFILE" followed by a zero byte are skipped, and every other segment is copied verbatim.
 * At SOS or EOI the remainder of the input is copied unchanged and the walk stops. Two entry
 * points repeat this logic, one reading a caller's stream and one reading a file, and each closes
 * what it opened in finally blocks.
 */
package com.zennotec.emp.im.base.util;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JpegFixer {

    private static final int MARKER = 0xFF;
    private static final int MARKER_SOI = 0xD8;

    // 扫描的开始
    private static final int MARKER_SOS = 0xDA;

    // 图像的结束
    private static final int MARKER_EOI = 0xD9;

    private static final int MARKER_APP2 = 0xE2;

    /**
     * The output file is opened before the signature check, so a non-JPEG input leaves behind an
     * output holding no data. The caller's input stream is not closed here.
     */
    public void removeIccProfile(InputStream in, String fixedPath) throws IOException {
        FileOutputStream fos = new FileOutputStream(fixedPath);
        try {
        if (in.read() != MARKER || in.read() != MARKER_SOI) {
            throw new IOException("Not a JPEG image");
        }

        fos.write(MARKER);
        fos.write(MARKER_SOI);
        while (true) {
            // At end of stream read returns -1, which fails the marker check and ends the loop
            // with an IOException.
            int marker = in.read();
            int type = in.read();
            if (marker != MARKER) {
                throw new IOException("Invalid marker:" + Integer.toHexString(marker & 0xFF));
            }

            int lengthHigh = in.read();
            int lengthLow = in.read();
            // For example, length bytes 0x00 0x10 give 16; subtracting the 2 length bytes leaves
            // 14 payload bytes.
            int length = ((lengthHigh << 8) & 0xFF00) | (lengthLow & 0xFF);

            length -= 2;
            if (length < 0) {
                throw new IOException("Invalid length");
            }

            // Scan data after SOS is not split into segments, so the header bytes already read are
            // written back and the rest of the stream is copied as is.
            if (type == MARKER_EOI || type == MARKER_SOS) {
                fos.write(marker);
                fos.write(type);
                fos.write(lengthHigh);
                fos.write(lengthLow);
                copy(in, fos);
                break;
            } else if (type == MARKER_APP2 && length >= 0xE) {
                byte[] buffer = new byte[12];
                read(in, buffer);
                if (buffer[0] == 'I' && buffer[1] == 'C' && buffer[2] == 'C' && buffer[3] == '_' && buffer[4] == 'P'
                        && buffer[5] == 'R' && buffer[6] == 'O' && buffer[7] == 'F' && buffer[8] == 'I' && buffer[9] == 'L'
                        && buffer[10] == 'E' && buffer[11] == 0) {
                    // Discards the remaining length-12 payload bytes without writing the header,
                    // so the whole segment disappears; each ICC chunk is removed the same way.
                    read(in, new byte[length - 12]);
                } else {
                    fos.write(marker);
                    fos.write(type);
                    fos.write(lengthHigh);
                    fos.write(lengthLow);
                    fos.write(buffer);
                    // For other APP2 segments, the 12 identifier bytes already consumed are
                    // written back before the remaining payload.
                    copy(in, fos, length - 12);
                }
            } else {
                fos.write(marker);
                fos.write(type);
                fos.write(lengthHigh);
                fos.write(lengthLow);
                copy(in, fos, length);
            }
        }
        } finally {
            fos.close();
        }
    }

    /**
     * Loops because a single read may return fewer bytes than requested; throws EOFException if
     * the stream ends before the buffer is full. An empty buffer returns immediately.
     */
    public void read(InputStream in, byte[] buffer) throws IOException {
        for (int offset = 0; offset != buffer.length; ) {
            int bytesRead = in.read(buffer, offset, buffer.length - offset);
            if (bytesRead == -1) {
                throw new EOFException("End of data reached.");
            }

            offset += bytesRead;
        }
    }

    /**
     * Copies up to length bytes in 8 KB chunks, stopping early without error at end of stream. It
     * returns the requested length, not the count actually copied.
     */
    private int copy(final InputStream in, final OutputStream out, final int length) throws IOException {
        int bytesToCopy = length;
        final byte[] buffer = new byte[8192];
        while (bytesToCopy > 0) {
            final int readSize = Math.min(bytesToCopy, buffer.length);
            final int bytesRead = in.read(buffer, 0, readSize);
            if (bytesRead == -1) {
                break;
            }

            bytesToCopy -= bytesRead;
            out.write(buffer, 0, bytesRead);
        }
        return length;
    }

    /**
     * Copies until end of stream and returns the number of bytes actually copied.
     */
    private int copy(InputStream in, OutputStream out) throws IOException {
        int byteCount = 0;
        byte[] buffer = new byte[8192];
        int bytesRead = -1;
        while ((bytesRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, bytesRead);
            byteCount += bytesRead;
        }
        return byteCount;
    }

    /**
     * Unlike the stream overload, it creates the output via FileUtil only after the signature
     * check passes.
     */
    public void removeIccProfile(File fileIn, String fileOutPath) throws Exception {
        FileInputStream in = new FileInputStream(fileIn);
        try {
        if (in.read() != MARKER || in.read() != MARKER_SOI) {
            in.close();
            throw new IOException("Not a JPEG image");
        }

        File file = FileUtil.createNewFile(fileOutPath);
        FileOutputStream fos = new FileOutputStream(file);
        try {
        fos.write(MARKER);
        fos.write(MARKER_SOI);
        while (true) {
            int marker = in.read();
            int type = in.read();
            if (marker != MARKER) {
                throw new IOException("Invalid marker:" + Integer.toHexString(marker & 0xFF));
            }

            int lengthHigh = in.read();
            int lengthLow = in.read();
            int length = ((lengthHigh << 8) & 0xFF00) | (lengthLow & 0xFF);

            length -= 2;
            if (length < 0) {
                throw new IOException("Invalid length");
            }

            if (type == MARKER_EOI || type == MARKER_SOS) {
                fos.write(marker);
                fos.write(type);
                fos.write(lengthHigh);
                fos.write(lengthLow);
                copy(in, fos);
                break;
            } else if (type == MARKER_APP2 && length >= 0xE) {
                byte[] buffer = new byte[12];
                read(in, buffer);
                if (buffer[0] == 'I' && buffer[1] == 'C' && buffer[2] == 'C' && buffer[3] == '_' && buffer[4] == 'P'
                        && buffer[5] == 'R' && buffer[6] == 'O' && buffer[7] == 'F' && buffer[8] == 'I' && buffer[9] == 'L'
                        && buffer[10] == 'E' && buffer[11] == 0) {
                    read(in, new byte[length - 12]);
                } else {
                    fos.write(marker);
                    fos.write(type);
                    fos.write(lengthHigh);
                    fos.write(lengthLow);
                    fos.write(buffer);
                    copy(in, fos, length - 12);
                }
            } else {
                fos.write(marker);
                fos.write(type);
                fos.write(lengthHigh);
                fos.write(lengthLow);
                copy(in, fos, length);
            }
        }
        } finally {
            fos.close();
        }
        } finally {
            in.close();
        }
    }
}
