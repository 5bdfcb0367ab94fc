/*
 * Member-less marker for methods, kept in class files but invisible to runtime reflection.
 */
package cn.talrira.emp.annotation.jsapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface JSApiMethodAnno {

}
