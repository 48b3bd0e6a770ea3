// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, android.content.Intent intent);
}
