/*
 * Orders strings position by position after upper-casing. Differing characters that both have
 * Hanyu Pinyin readings compare by their first reading, so Chinese text sorts by pronunciation.
 * When all shared positions tie, the shorter string sorts first.
 */
package com.zennotec.emp.im.base.util;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinComparator implements Comparator<String> {
	@Override
	public int compare(String one, String another) {
		for(int i=0;i < one.length() && i < another.length(); i++) {
			char oneChar = one.toUpperCase().charAt(i);
			char anotherChar = another.toUpperCase().charAt(i);
			boolean isDoubleByte = false;
			if (Character.isSupplementaryCodePoint(oneChar) || Character.isSupplementaryCodePoint(anotherChar)) {
				isDoubleByte = true;
				i++;
			}

			if (oneChar != anotherChar) {
				if (isDoubleByte) {
					return oneChar - anotherChar;
				}
				// The readings come from pinyin4j's default format and are compared as plain
				// strings.
				String onePinyin = pinyin(oneChar);
				String anotherPinyin = pinyin(anotherChar);
				// With no reading on either side (for example two Latin letters), order follows
				// character code. With a reading on only one side the codes are compared in
				// reverse: Latin "A" against a Hanzi with a higher code gives a positive result,
				// so the Latin string sorts after.
				if (onePinyin == null || anotherPinyin == null) {
					if (onePinyin == null && anotherPinyin == null) {
						return oneChar - anotherChar;
					} else {
						return anotherChar - oneChar;
					}
				}
				// Different characters with the same reading count as equal here, and the loop
				// moves to the next position.
				if (!onePinyin.equals(anotherPinyin)) {
					return onePinyin.compareTo(anotherPinyin);
				}
			}
		}
		// For example, "ab" against "abc" ties on both shared positions and returns 2-3 = -1.
		return one.length() - another.length();
	}

	/**
	 * For characters with several readings, only the first is used; null means pinyin4j has no
	 * reading for the character.
	 */
	private String pinyin(char c) {
		String[] allPinyin = PinyinHelper.toHanyuPinyinStringArray(c);
		if (allPinyin == null) {
			return null;
		}
		return allPinyin[0];
	}
}
