package cn.com.velsalia.app;

import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.com.velsalia.app.main.discover.DiscoverSteps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Photos picked for the upload screens, told apart by their width, and the check of what the storage host got. */
public final class UploadSteps {
    private UploadSteps() {}

    /** count small photos (each sent as it is), in the order picked. */
    public static ArrayList<String> photos(String name, int count) {
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8 * i, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            photos.add(f.getPath());
        }
        return photos;
    }

    /** The paths the app sent hold the picked photos, one for one and in the same order. */
    public static void assertSentInOrder(ArrayList<String> photos, com.google.gson.JsonArray sent) {
        assertEquals(photos.size(), sent.size());
        try {
            for (int i = 0; i < photos.size(); i++)
                assertArrayEquals(Files.readAllBytes(new File(photos.get(i)).toPath()), DiscoverSteps.storedBytes(sent.get(i).getAsString()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
