// Stand-in for the material-menu library's BackAction (at.markushi.ui, not served), written from the calls uiwrapa makes.
package at.markushi.ui.action;

/** An arrow pointing left. */
public class BackAction extends Action {
    public BackAction() {
        super(0.2f, 0.5f, 0.8f, 0.5f, 0.2f, 0.5f, 0.5f, 0.2f, 0.2f, 0.5f, 0.5f, 0.8f);
    }
}
