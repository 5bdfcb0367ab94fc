// Stand-in for StickyHeaders (com.brandongogetap:stickyheaders): marks a list item as a header that sticks.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
