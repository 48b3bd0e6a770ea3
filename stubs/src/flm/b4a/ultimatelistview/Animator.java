// Stand-in for the B4A library UltimateListView (flm.b4a.ultimatelistview, not served), written from the calls this code makes.
package flm.b4a.ultimatelistview;

/** The modules only create one (fonts, galleris) and call nothing on it. */
public class Animator {
}
