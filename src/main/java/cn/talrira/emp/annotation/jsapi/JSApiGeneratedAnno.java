/*
 * Type annotation recorded in class files but not readable through reflection at runtime.
 */
package cn.talrira.emp.annotation.jsapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  JS API 自动生成代码映射注解
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface JSApiGeneratedAnno {
    // Optional string; empty when unset.
    String value() default "";

}
