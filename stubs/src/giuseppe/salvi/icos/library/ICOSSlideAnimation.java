// Stand-in for the B4A library ICOSSlideAnimation (not served): the app only creates one and calls nothing on it.
package giuseppe.salvi.icos.library;

public class ICOSSlideAnimation {
}
