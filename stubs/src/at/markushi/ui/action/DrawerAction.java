// Stand-in for the material-menu library's DrawerAction (at.markushi.ui, not served), written from the calls uiwrapa makes.
package at.markushi.ui.action;

/** Three bars. */
public class DrawerAction extends Action {
    public DrawerAction() {
        super(0.2f, 0.3f, 0.8f, 0.3f, 0.2f, 0.5f, 0.8f, 0.5f, 0.2f, 0.7f, 0.8f, 0.7f);
    }
}
