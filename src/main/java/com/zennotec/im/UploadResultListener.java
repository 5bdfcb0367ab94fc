/*
 * Callback contract for one upload's lifecycle, keyed by message id; every callback returns a
 * boolean.
 */
package com.zennotec.im;

public interface UploadResultListener {
    boolean uploadStart(String messageId,String localPath);
    boolean uploadProgress(String messageId ,long currentSize ,long totalSize);
    boolean uploadSuccess(String messageId);
    boolean uploadFail(String messageId);
}
