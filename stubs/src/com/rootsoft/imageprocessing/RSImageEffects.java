// Stand-in for the B4A library RSImageProcessing (com.rootsoft.imageprocessing, not served), written from the calls this code makes.
package com.rootsoft.imageprocessing;

/** houmebackup only creates one (_aph) and applies no effect with it. */
public class RSImageEffects {
}
