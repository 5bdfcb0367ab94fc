/*
 * Type annotation retained at runtime, so reflection can read it.
 */
package cn.talrira.emp.annotation.jsapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  生成JS API的注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface JSApiPluginAnno {
    // Required, since it has no default.
    String[] value();

    // False unless set.
    boolean registerToRoot() default false;
}
