/*
 * Converts between ConversationType values and their integer codes in both directions, element by
 * element, keeping array order and length.
 */
package com.zennotec.emp.im.base.util;

import com.zennotec.mobile.imsdk.core.model.ConversationType;

public class CoCallUtils {

    private CoCallUtils() {

    }

    public static int[] toConversationTypeCodes(ConversationType... conversationTypes) {
        int[] result = new int[conversationTypes.length];
        for (int i = 0; i < conversationTypes.length; i++) {
            result[i] = conversationTypes[i].getCode();
        }
        return result;
    }

    /**
     * Each int goes through ConversationType.Companion.parseCode. An empty argument list gives an
     * empty array.
     */
    public static ConversationType[] toConversationTypes(int... conversationTypes) {
        ConversationType[] result = new ConversationType[conversationTypes.length];
        for (int i = 0; i < conversationTypes.length; i++) {
            result[i] = ConversationType.Companion.parseCode(conversationTypes[i]);
        }
        return result;
    }
}
