package cn.com.velsalia.app;

import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.com.velsalia.app.main.discover.DiscoverSteps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** A photo as a phone camera leaves it: too large to be sent without compressing. */
    public static ArrayList<String> cameraPhoto(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        java.util.Random noise = new java.util.Random(1);
        for (int y = 0; y < 400; y++)
            for (int x = 0; x < 400; x++) bitmap.setPixel(x, y, 0xff000000 | noise.nextInt(0x1000000));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        assertTrue(f.length() > 100 * 1024);
        ArrayList<String> photos = new ArrayList<>();
        photos.add(f.getPath());
        return photos;
    }

    /**
     * Runs the submit tap while the background (IO) threads are held, and tells whether the
     * photos were compressed within the tap, that is on the main thread. The held work runs after.
     */
    public static boolean compressedWithinTheTap(Runnable tap) {
        File compressed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "luban_disk_cache");
        int before = compressed.exists() ? compressed.list().length : 0;
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            tap.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        boolean within = (compressed.exists() ? compressed.list().length : 0) > before;
        io.triggerActions();
        return within;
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
