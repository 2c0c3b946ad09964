/*
 * Groups the styling of each challenge screen element, each with a default, so callers override
 * only what they need.
 */
package sqip.internal.verification.threeds.ui

/**
 * Styling of the 3-D Secure challenge screens.
 */
data class UiCustomization(
  val toolbar: Customization.ToolbarCustomization = Customization.ToolbarCustomization(),
  val label: Customization.LabelCustomization = Customization.LabelCustomization(),
  val textBox: Customization.TextBoxCustomization = Customization.TextBoxCustomization(),
  val buttons: List<Customization.ButtonCustomization> = emptyList()
) {

  /**
   * Keys the customization map given to initialize; the example passes only DEFAULT.
   */
  enum class UiCustomizationType {
    DEFAULT,
    DARK,
    MONOCHROME
  }
}
