/*
 * Uses two colour models. HSV, through Android's Color, handles hue turns and lightening or
 * darkening. L*a*b*, computed here from linear sRGB through XYZ, gives lightness and distance.
 * Every HSV result goes through one helper that wraps the hue into 0 to 360 and clamps saturation
 * and value to 0 to 1, so callers may add offsets or scale freely.
 */
package ir.torrovik;

/**
 * Colour computations behind ARColours: schemes by hue, contrast, complement and the perceptual
 * distance between two colours in CIE L*a*b*. Colours are packed ARGB ints; results keep the
 * source colour's alpha.
 */
public class Colour {

    public enum ColorScheme {
        ColorSchemeAnalagous, ColorSchemeMonochromatic, ColorSchemeTriad, ColorSchemeComplementary
    }

    public enum ColorDistanceFormula {
        ColorDistanceFormulaCIE76, ColorDistanceFormulaCIE94
    }

    /**
     * Four colours that go with color (the colour itself is not among them):
     * analogous: the hue 30 and 15 degrees to one side and 15 and 30 to the other;
     * monochromatic: the same hue, darker and lighter;
     * triad: the hues 120 and 240 degrees away, each also lighter;
     * complementary: the colour lighter and darker, then the opposite hue and a darker one.
     */
    public static int[] colorSchemeOfType(int color, ColorScheme scheme) {
        // colorToHSV fills hue in degrees 0 to 360 and saturation and value as fractions 0 to 1.
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        float h = hsv[0], s = hsv[1], v = hsv[2];
        int a = android.graphics.Color.alpha(color);
        switch (scheme) {
            case ColorSchemeAnalagous:
                // Offsets may go below 0 or past 360; hsv wraps them, so a hue of 10 minus 30
                // becomes 340.
                return new int[] {hsv(a, h - 30, s, v), hsv(a, h - 15, s, v), hsv(a, h + 15, s, v), hsv(a, h + 30, s, v)};
            case ColorSchemeMonochromatic:
                // Darker steps scale the value down; lighter steps move it halfway or three
                // quarters of the way toward 1 and pale the saturation. For example, v = 0.6 gives
                // 0.8 and 0.9, and s = 0.8 gives 0.6 and 0.4.
                return new int[] {hsv(a, h, s, v * 0.5f), hsv(a, h, s, v * 0.75f), hsv(a, h, s * 0.75f, v + (1 - v) * 0.5f),
                        hsv(a, h, s * 0.5f, v + (1 - v) * 0.75f)};
            case ColorSchemeTriad:
                return new int[] {hsv(a, h + 120, s * 0.75f, v + (1 - v) * 0.5f), hsv(a, h + 120, s, v), hsv(a, h + 240, s, v),
                        hsv(a, h + 240, s * 0.75f, v + (1 - v) * 0.5f)};
            default:
                return new int[] {hsv(a, h, s * 0.75f, v + (1 - v) * 0.5f), hsv(a, h, s, v * 0.75f), hsv(a, h + 180, s, v),
                        hsv(a, h + 180, s, v * 0.75f)};
        }
    }

    /** Black for a light colour, white for a dark one: light means a CIE lightness L* above 50. */
    public static int blackOrWhiteContrastingColor(int color) {
        // L* runs from 0 for black to 100 for white, so 50 is the midpoint; both results are
        // opaque whatever the input's alpha.
        return lab(color)[0] > 50 ? 0xFF000000 : 0xFFFFFFFF;
    }

    /** The same saturation and brightness at the opposite hue. */
    public static int complementaryColor(int color) {
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        // Adding 180 can pass 360; hsv wraps it, so a hue of 300 becomes 120.
        return hsv(android.graphics.Color.alpha(color), hsv[0] + 180, hsv[1], hsv[2]);
    }

    /** Delta E between the colours: CIE76 is the straight L*a*b* distance; CIE94 weighs chroma and
     *  hue differences by the first colour's chroma (graphic-arts constants). 0 means equal. */
    public static double distanceBetweenColorsWithFormula(int color1, int color2, ColorDistanceFormula formula) {
        double[] p = lab(color1), q = lab(color2);
        double dl = p[0] - q[0], da = p[1] - q[1], db = p[2] - q[2];
        // Only this exact value selects CIE76; every other value falls through to CIE94.
        if (formula == ColorDistanceFormula.ColorDistanceFormulaCIE76)
            return Math.sqrt(dl * dl + da * da + db * db);
        // Chroma is each colour's distance from the neutral axis in the a*b* plane.
        double c1 = Math.hypot(p[1], p[2]), c2 = Math.hypot(q[1], q[2]);
        double dc = c1 - c2;
        // The hue term is what is left of the a*b* difference once the chroma difference is
        // removed; rounding can push it slightly below zero, so it is floored at 0.
        double dh2 = Math.max(0, da * da + db * db - dc * dc);
        // The weights use only the first colour's chroma, so swapping the two arguments can change
        // the CIE94 result; lightness is not weighted.
        double sc = 1 + 0.045 * c1, sh = 1 + 0.015 * c1;
        return Math.sqrt(dl * dl + (dc / sc) * (dc / sc) + dh2 / (sh * sh));
    }

    private static int hsv(int alpha, float hue, float saturation, float value) {
        // Java's % keeps the sign of the dividend, so -20 % 360 is -20; adding 360 and taking %
        // again gives 340, while 400 becomes 40.
        hue = ((hue % 360) + 360) % 360;
        return android.graphics.Color.HSVToColor(alpha, new float[] {hue, clamp(saturation), clamp(value)});
    }

    private static float clamp(float f) {
        return Math.max(0, Math.min(1, f));
    }

    /** sRGB (D65) to CIE L*a*b*. */
    private static double[] lab(int color) {
        double r = linear(android.graphics.Color.red(color)), g = linear(android.graphics.Color.green(color)),
                b = linear(android.graphics.Color.blue(color));
        // X and Z are divided by the D65 white point's values and Y's white value is already 1, so
        // white maps to (1, 1, 1) and then to L* = 100 with a* = b* = 0.
        double x = (0.4124 * r + 0.3576 * g + 0.1805 * b) / 0.95047;
        double y = 0.2126 * r + 0.7152 * g + 0.0722 * b;
        double z = (0.0193 * r + 0.1192 * g + 0.9505 * b) / 1.08883;
        double fx = f(x), fy = f(y), fz = f(z);
        return new double[] {116 * fy - 16, 500 * (fx - fy), 200 * (fy - fz)};
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        // Undoes the sRGB transfer curve: dark channels are on a straight segment and the rest on
        // a power curve, giving linear light from 0 to 1.
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static double f(double t) {
        // A cube root above (6/29)^3 and a straight line below it; the line keeps the slope finite
        // near 0, and the two pieces meet at the threshold.
        return t > 216.0 / 24389 ? Math.cbrt(t) : (24389.0 / 27 * t + 16) / 116;
    }
}
