/*
 * Groups images under one album name; the list starts empty and getImages hands out the live list,
 * so callers fill the folder by adding to it.
 */
package imagepicker.model;

import java.util.ArrayList;

/** A media-store bucket (album) and the pictures in it. */
public class Folder {
    private final String folderName;
    private final ArrayList<Image> images = new ArrayList<>();

    public Folder(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() { return folderName; }
    public ArrayList<Image> getImages() { return images; }
}
