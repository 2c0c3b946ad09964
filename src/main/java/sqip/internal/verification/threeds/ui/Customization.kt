package sqip.internal.verification.threeds.ui

/**
 * Subclasses denote different types of components in the ThreeDS2 UI that can be customized.
 * Most subclasses have many attributes in common, so some documentation for those attributes
 * can be found in the [Customization] base class.
 */
sealed class Customization {
    /**
     * The color of most text areas.
     */
    abstract val textColor: String

    /**
     * The font family name of most text areas.
     */
    abstract val textFontName: String

    /**
     * The font size of most text areas.
     */
    abstract val textFontSize: Int

    /**
     * Styling of the buttons.
     */
    data class ButtonCustomization(
        /**
         * The type of button this customization applies to.
         */
        val buttonType: ButtonType,
        /**
         * The background color of the button.
         */
        val backgroundColor: String = "#FFFFFF",
        /**
         * The corner radius of the button.
         */
        val cornerRadius: Int = 5,
        override val textColor: String = "#000000",
        override val textFontName: String = "sans-serif",
        override val textFontSize: Int = 16
    ) : Customization()

    /**
     * An enumeration of button types.
     */
    enum class ButtonType {
        /**
         * Each ButtonCustomization applies to one of these types, so styling every button takes
         * one instance per entry; a type with no instance is left unstyled by these values.
         */
        SUBMIT,
        CONTINUE,
        NEXT,
        CANCEL,
        RESEND
    }

    /**
     * Styling of the headings.
     */
    data class LabelCustomization(
        /**
         * The color of the headings in the page.
         */
        val headingTextColor: String = "#000000",
        /**
         * The font family name of headings.
         */
        val headingTextFontName: String = "sans-serif",
        /**
         * The font size of headings.
         */
        val headingTextFontSize: Int = 24,
        override val textColor: String = "#000000",
        override val textFontName: String = "sans-serif",
        override val textFontSize: Int = 16
    ) : Customization()

    /**
     * Customize the text box where the OTP (one-time password) is entered.
     */
    data class TextBoxCustomization(
        /**
         * The border width of the text box.
         */
        val borderWidth: Int = 3,
        /**
         * The border color of the text box, as a hexadecimal color value.
         */
        val borderColor: String = "#000000",
        /**
         * The corner radius of the text box.
         */
        val cornerRadius: Int = 5,
        override val textColor: String = "#000000",
        override val textFontName: String = "sans-serif",
        override val textFontSize: Int = 16
    ) : Customization()

    /**
     * Styling of the toolbar, the header bar holding the title and the cancel button. The default
     * background "#00FBFBFB" has eight hex digits; read as ARGB, as the Android Color.parseColor
     * format does, its alpha byte is 00, so the bar starts out fully transparent unless a color is
     * given.
     */
    data class ToolbarCustomization(
        val backgroundColor: String = "#00FBFBFB",
        val headerText: String = "Secure Checkout",
        val buttonText: String = "CANCEL",
        override val textColor: String = "#000000",
        override val textFontName: String = "sans-serif-medium",
        override val textFontSize: Int = 18
    ) : Customization()

    // Ensures private constructor
    @Suppress("UNUSED", "UNUSED_PRIVATE_CLASS")
    private constructor()
}
