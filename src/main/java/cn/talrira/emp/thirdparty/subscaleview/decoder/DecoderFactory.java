package cn.talrira.emp.thirdparty.subscaleview.decoder;

import java.lang.reflect.InvocationTargetException;

public interface DecoderFactory<T> {

    /**
     * Create a new instance of the decoder.
     *
     * @return a new instance of your decoder.
     */
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

}
