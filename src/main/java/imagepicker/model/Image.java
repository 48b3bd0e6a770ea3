/*
 * Holds a picture's id, display name and path, and flattens them into a Parcel so an Image can be
 * passed between Android components and rebuilt on the other side.
 */
package imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One picture from the device's media store; two images are the same when their paths are. */
public class Image implements Parcelable {
    private final long id;
    private final String name;
    private final String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public long getId() { return id; }
    public String getName() { return name; }
    public String getPath() { return path; }

    @Override
    public boolean equals(Object o) {
        // Paths are compared ignoring case, so "A.JPG" and "a.jpg" are the same image; an image
        // whose path is null never matches.
        return o instanceof Image && path != null && path.equalsIgnoreCase(((Image) o).path);
    }

    @Override
    public int hashCode() {
        // Lower-casing keeps the hash in step with equalsIgnoreCase, so images that compare equal
        // land in the same hash bucket.
        return path == null ? 0 : path.toLowerCase().hashCode();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        // Fields are read back in the order writeToParcel wrote them (id, name, path); changing
        // one side means changing the other.
        public Image createFromParcel(Parcel in) { return new Image(in.readLong(), in.readString(), in.readString()); }
        public Image[] newArray(int size) { return new Image[size]; }
    };
}
