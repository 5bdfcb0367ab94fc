/*
 * Declares an empty interface with no members, used only as a type marker.
 */
package com.zennotec.mobile.imsdk;

public interface ImSdkMarker {
}
