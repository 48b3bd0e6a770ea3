/*
 * Static B4A facade over the Colour helper class. It maps integer scheme codes to
 * Colour.ColorScheme values and forwards the contrast, complement and distance queries unchanged.
 */
package ir.torrovik;

import anywheresoftware.b4a.BA;

@BA.Author("Example Author")
@BA.ShortName("ARColours")
@BA.Version(0.2f)
public class ARColours {

    /**
     * Codes for colorSchemeOfType; the switch below matches the literals 0 to 3, not these fields.
     */
    public static int ColorSchemeAnalagous = 0;
    public static int ColorSchemeMonochromatic = 1;
    public static int ColorSchemeTriad = 2;
    public static int ColorSchemeComplementary = 3;

    public static int[] colorSchemeOfType(int color, int colorScheme) {

        int[] colorList;
        // Any code outside 0 to 3, e.g. 7, yields an empty array rather than an exception.
        switch (colorScheme) {
            case 0:
                colorList = Colour.colorSchemeOfType(color, Colour.ColorScheme.ColorSchemeAnalagous);
                break;
            case 1:
                colorList = Colour.colorSchemeOfType(color, Colour.ColorScheme.ColorSchemeMonochromatic);
                break;
            case 2:
                colorList = Colour.colorSchemeOfType(color, Colour.ColorScheme.ColorSchemeTriad);
                break;
            case 3:
                colorList = Colour.colorSchemeOfType(color, Colour.ColorScheme.ColorSchemeComplementary);
                break;
            default:
                colorList = new int[0];
                break;
        }
        return colorList;
    }

    public static int blackOrWhiteContrastingColor(int color) {
        return Colour.blackOrWhiteContrastingColor(color);
    }

    public static int complementaryColor(int color) {
        return Colour.complementaryColor(color);
    }


    public static double distanceBetweenColors(int color1, int color2) {
        // Distance is always measured with the CIE94 formula; callers cannot choose another.
        return Colour.distanceBetweenColorsWithFormula(color1, color2, Colour.ColorDistanceFormula.ColorDistanceFormulaCIE94);
    }

}
