/*
 * Empty interface that DAO classes such as ConfigDao implement.
 */
package com.zennotec.mobile.imsdk;

public interface ChatDao {
}
