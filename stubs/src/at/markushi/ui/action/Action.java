// Stand-in for the material-menu library's action shape (at.markushi.ui, not served), written from the calls uiwrapa makes.
package at.markushi.ui.action;

/** An icon as three line segments (x1, y1, x2, y2 each) in a unit square; ActionView draws and morphs them. */
public abstract class Action {
    private final float[] lines;

    protected Action(float... lines) {
        this.lines = lines;
    }

    public float[] getLineData() {
        return lines.clone();
    }
}
