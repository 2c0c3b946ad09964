// Stand-in for the Albedor 3-D Secure SDK's label customization (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.ui.logic;

public class LabelCustomization extends Customization {
    private String headingTextColor;
    private int headingTextFontSize;
    private String headingTextFontName;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextColor(String headingTextColor) {
        this.headingTextColor = headingTextColor;
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public void setHeadingTextFontSize(int headingTextFontSize) {
        this.headingTextFontSize = headingTextFontSize;
    }

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public void setHeadingTextFontName(String headingTextFontName) {
        this.headingTextFontName = headingTextFontName;
    }
}
