package com.library.android.ui.browser.model;

/**
 * A title bar text a page set: the text, its colour and its size.
 */
public class WebText {

    private String text;

    private String textColor;

    private int textSize;

    public WebText(String text, String textColor, int textSize) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }
}
