// Stand-in for the B4A library AriaFile (ariagp.amin.shahedi, not served), written from the calls the app makes.
package ariagp.amin.shahedi.files;

import java.io.File;

public class AriaFile {
    private File file;

    public void initialize(String dir, String fileName) {
        file = new File(dir, fileName);
    }

    public String GetPath() {
        return file.getPath();
    }
}
