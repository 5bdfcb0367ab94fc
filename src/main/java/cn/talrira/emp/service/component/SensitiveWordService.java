/*
 * Defines text filtering whose defaults return the text unchanged and report no match.
 */
package cn.talrira.emp.service.component;

public interface SensitiveWordService {

    default String filterSensitive(String text) {
        return text;
    }

    default boolean hasSensitive(String text) {return false;}
}
