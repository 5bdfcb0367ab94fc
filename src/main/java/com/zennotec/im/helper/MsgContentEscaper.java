/*
 * Builds a Guava Escaper that replaces each tab, newline and carriage return with one space and
 * leaves every other character unchanged.
 */
package com.zennotec.im.helper;

import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;

public class MsgContentEscaper {

    public static  Escaper createMsgEscaper() {
        Escapers.Builder escapers = Escapers.builder();
        escapers.addEscape('\t',  " ");
        escapers.addEscape('\n',  " ");
        escapers.addEscape('\r',  " ");

        return escapers.build();
    }
}
