// Stand-in for the material-menu library's PlusAction (at.markushi.ui, not served), written from the calls uiwrapa makes.
package at.markushi.ui.action;

/** A plus. */
public class PlusAction extends Action {
    public PlusAction() {
        super(0.5f, 0.2f, 0.5f, 0.8f, 0.2f, 0.5f, 0.8f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f);
    }
}
