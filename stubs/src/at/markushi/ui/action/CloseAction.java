// Stand-in for the material-menu library's CloseAction (at.markushi.ui, not served), written from the calls uiwrapa makes.
package at.markushi.ui.action;

/** A cross. */
public class CloseAction extends Action {
    public CloseAction() {
        super(0.25f, 0.25f, 0.75f, 0.75f, 0.25f, 0.75f, 0.75f, 0.25f, 0.5f, 0.5f, 0.5f, 0.5f);
    }
}
