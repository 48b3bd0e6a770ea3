/*
 * Packs four 8-bit channels into one int, with alpha in bits 24 to 31 and blue in bits 0 to 7, and
 * offers opaque white in that layout.
 */
package ir.torrovik;

import anywheresoftware.b4a.BA;

/**
 * The colour palette object the modules declare as _arcolorpallete. helpclass reads its colours
 * statically (ARGB, White); a colour is a packed ARGB int, as everywhere in B4A.
 */
@BA.ShortName("ARColorPallete")
@BA.Version(0.2f)
public class Colors {

    /**
     * All four channels at 0xFF.
     */
    public static final int White = 0xFFFFFFFF;

    /**
     * Each channel is 0 to 255; values outside that range are cut to 8 bits. Example:
     * ARGB(255, 175, 0, 75) is 0xFFAF004B.
     */
    public static int ARGB(int alpha, int red, int green, int blue) {
        // Masking before shifting keeps a channel from spilling into its neighbour; for example,
        // red 256 becomes 0 and -1 becomes 255.
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }
}
