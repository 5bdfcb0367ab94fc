package com.zennotec.portal.lib.download;

/**
 * An upload in flight, kept by the file service beside its downloads.
 */
public class OkHttpUpload {
}
