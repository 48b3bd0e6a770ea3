// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a;

/** A class module instance: its own BA, whose events run on the instance. */
public interface B4AClass {
    BA getBA();
    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** The BA of the activity that is showing, else the class's own. */
        protected BA getActivityBA() {
            BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return a != null ? a : ba;
        }
    }
}
