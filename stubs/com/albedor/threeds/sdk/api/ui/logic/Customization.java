// Stand-in for the Albedor 3-D Secure SDK's base UI customization (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.ui.logic;

public abstract class Customization {
    private String textColor;
    private int textFontSize;
    private String textFontName;

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getTextFontSize() {
        return textFontSize;
    }

    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }
}
