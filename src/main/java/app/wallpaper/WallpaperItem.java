/*
 * Wallpaper record used three ways: Gson maps JSON onto its public fields, it moves between
 * screens as a Parcelable, and the nested parser turns a stored JSON array back into a list. The
 * parcel constructor and writeToParcel must handle the same fields in the same order, because
 * parcel values carry no names.
 */
package app.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One wallpaper as the backend sends it and as the app stores it.
 */
public final class WallpaperItem implements Parcelable {
    public int id;
    /**
     * The empty-string defaults apply through the no-argument constructor, which Gson also uses,
     * so keys absent from the JSON keep them; an explicit JSON null still sets null.
     */
    public String category = "";
    public String originalUrl = "";
    public String compressedUrl = "";
    public String backgroundUrl = "";
    public int views;
    public int downloads;
    public boolean approved;

    public WallpaperItem() {
    }

    private WallpaperItem(Parcel in) {
        id = in.readInt();
        category = in.readString();
        originalUrl = in.readString();
        compressedUrl = in.readString();
        backgroundUrl = in.readString();
        views = in.readInt();
        downloads = in.readInt();
        // The boolean travels as an int: written as 1 or 0 and read back as true for any non-zero
        // value.
        approved = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(category);
        out.writeString(originalUrl);
        out.writeString(compressedUrl);
        out.writeString(backgroundUrl);
        out.writeInt(views);
        out.writeInt(downloads);
        out.writeInt(approved ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WallpaperItem> CREATOR = new Creator<WallpaperItem>() {
        @Override
        public WallpaperItem createFromParcel(Parcel in) {
            return new WallpaperItem(in);
        }

        @Override
        public WallpaperItem[] newArray(int size) {
            return new WallpaperItem[size];
        }
    };

    /**
     * Reads the stored JSON form of a wallpaper list.
     */
    public static final class WallpaperItemParser {
        private WallpaperItemParser() {
        }

        public static List<WallpaperItem> parseList(String json) {
            // The ArrayList type token makes Gson build a mutable ArrayList, which the search
            // filter edits with removeIf. Malformed JSON throws JsonSyntaxException, and a null
            // string returns null.
            return new Gson().fromJson(json, new TypeToken<ArrayList<WallpaperItem>>() { }.getType());
        }
    }
}
