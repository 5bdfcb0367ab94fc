/*
 * Extends the text callbacks with the file-download hooks: a plain-message failure, the raw
 * response stream, and a Bundle carrying the saved file.
 */
package com.library.android.widget.http.asynchttp;

import android.os.Bundle;

import java.io.InputStream;

import okhttp3.Headers;

public interface AsyncHttpResponseFileInterface extends AsyncHttpResponseTextInterface {

    public abstract void onAsyncFailure(int statusCode, Headers headers, String message);

    public abstract void onAsyncSuccess(InputStream stream);

    public abstract void onAsyncSuccess(Bundle fileContent);
}
