/*
 * Declares navigation to a URI, optionally with extras given as a String.
 */
package cn.talrira.emp.service.common;

public interface RouterService {
    void forward(String uri);

    void forward(String uri, String extras);
}
