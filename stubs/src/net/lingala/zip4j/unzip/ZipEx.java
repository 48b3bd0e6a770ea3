// Stand-in for the B4A library ZipEx (not served), written from the calls the app makes; the unzipping is done by the served zip4j.
package net.lingala.zip4j.unzip;

import java.io.File;
import java.io.IOException;

import net.lingala.zip4j.ZipFile;

public class ZipEx {
    private File zip;
    private char[] password;

    /** password may be empty, or the string "null" that B4A makes of Null, for none. */
    public void Initialize(String dir, String fileName, String password) {
        zip = new File(dir, fileName);
        this.password = password == null || password.isEmpty() || password.equals("null") ? null : password.toCharArray();
    }

    public void Extract(String destDir) throws IOException {
        try (ZipFile z = new ZipFile(zip, password)) {
            z.extractAll(destDir);
        }
    }
}
