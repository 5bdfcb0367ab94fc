/*
 * Retrofit converter factory that returns a converter for every type, so no body falls through to
 * factories added after it.
 */
package cn.talrira.emp.mvvm.retrofit;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Request and response bodies as JSON, through fastjson. A body read as String is its raw text.
 */
public final class FastJsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                // string() reads the whole body into memory; the finally closes the body even when
                // parsing throws.
                String text = body.string();
                // Only the exact String type skips parsing, so a body {"a":1} declared as String
                // comes back as that text.
                return type == String.class ? text : JSON.parseObject(text, type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // fastjson serializes the value to JSON bytes, which are sent with the UTF-8 JSON media
        // type above.
        return value -> RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
