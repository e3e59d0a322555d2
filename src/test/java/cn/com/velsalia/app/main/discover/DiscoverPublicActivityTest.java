/*
 * Tests the screen that publishes a moment, from picking media to the post stored on the server.
 * open signs in a fresh user and reaches DiscoverPublicActivity from the Discover tab. Album picks
 * are simulated by calling onActivityResult directly with the "extra_result_selection_path" list,
 * using request code 100 for photos and 101 for a video, while camera flows go through
 * BottomDiscoverPublicActionDialog and the shadow's receiveResult. Outcomes are read back with
 * myMoments and with DiscoverSteps' storage-host checks. Video tests give the retriever shadow a
 * size for each path and advance the main looper, because the upload starts a second after
 * processing.
 */
package cn.com.velsalia.app.main.discover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;
import java.util.ArrayList;

import toast.ToastUtil;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.UploadSteps;
import cn.com.velsalia.app.widget.dialog.BottomDiscoverPublicActionDialog;

import static cn.com.velsalia.app.main.discover.DiscoverSteps.api;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a moment. */
public class DiscoverPublicActivityTest extends AppTestCase {

    static DiscoverPublicActivity open() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.tab_discover_ll);
        settle();
        click(home, R.id.discoverPublicLl);
        DiscoverPublicActivity pub = next(home, DiscoverPublicActivity.class);
        settle();
        return pub;
    }

    /**
     * The user is new in each test and posts at most once, so get(0) is the moment that test
     * published.
     */
    static JsonArray myMoments() {
        return api("GET", "v1/users/" + DiscoverFragmentTest.me() + "/moments?page_num=1&page_size=20", null).getAsJsonArray("moments");
    }

    /**
     * Starts a recording from the video button; returns the camera intent. FileProvider keeps the roots of the first
     * test in this JVM, whose dirs are gone: let it read this test's roots.
     */
    static Intent recordVideo(DiscoverPublicActivity pub) throws Exception {
        // The cache must be cleared before the take-new-file tap below, which is where the output
        // URI for the recording is built.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // carmeLl opens the action dialog; its takeNewFileLl entry starts the recording.
        click(pub, R.id.carmeLl);
        settle();
        DiscoverSteps.dialogView(pub.getSupportFragmentManager(), BottomDiscoverPublicActionDialog.class).findViewById(R.id.takeNewFileLl).performClick();
        return shadowOf(pub).getNextStartedActivity();
    }

    /** Picks a 1280x720 clip of the given name from the album; returns its path. */
    static String pickVideo(DiscoverPublicActivity pub, String name) throws Exception {
        java.io.File clip = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The clip is 2048 zero bytes; the upload-failure test recognises the processed copy by
        // that same length.
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        // Width and height are registered per path, so the screen reads the clip as 1280x720.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ArrayList<String> picked = new ArrayList<>();
        picked.add(clip.getPath());
        // Request code 101 delivers the pick as a video, while the photo picks use 100.
        pub.onActivityResult(101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", picked));
        return clip.getPath();
    }

    @Test
    public void textWithTwoPhotosIsUploadedAndPublished() throws Exception {
        DiscoverPublicActivity pub = open();
        // Publish stays disabled until there is something to post.
        assertFalse(pub.btnPublic.isEnabled());
        type(pub, R.id.etContent, "双排来人");
        ArrayList<String> photos = pngFile("p1.png");
        photos.addAll(pngFile("p2.png"));
        pub.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        assertTrue(pub.btnPublic.isEnabled());
        click(pub, R.id.btnPublic);
        waitFor(pub::isFinishing);
        JsonObject m = myMoments().get(0).getAsJsonObject();
        assertEquals("text_image", m.get("moment_type").getAsString());
        JsonObject content = m.getAsJsonObject("moment_content");
        assertEquals("双排来人", content.get("content").getAsString());
        assertEquals(2, content.getAsJsonArray("media_urls").size());
        // stored gives the HTTP status; 200 means each sent path exists on the storage host.
        for (int i = 0; i < 2; i++) assertEquals(200, DiscoverSteps.stored(content.getAsJsonArray("media_urls").get(i).getAsString()));
    }

    @Test
    public void photosArePublishedInTheOrderPicked() throws Exception {
        DiscoverPublicActivity pub = open();
        ArrayList<String> photos = new ArrayList<>();
        // Widths of 8*i make every file different, for example photo 3 is 24x8, so the byte
        // comparison below ties each URL to one picked photo and proves the order.
        for (int i = 1; i <= 9; i++) {
            java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "order" + i + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                Bitmap.createBitmap(8 * i, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(f.getPath());
        }
        pub.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        click(pub, R.id.btnPublic);
        waitFor(pub::isFinishing);
        JsonArray urls = myMoments().get(0).getAsJsonObject().getAsJsonObject("moment_content").getAsJsonArray("media_urls");
        assertEquals(9, urls.size());
        for (int i = 0; i < 9; i++)
            assertArrayEquals(java.nio.file.Files.readAllBytes(new java.io.File(photos.get(i)).toPath()), DiscoverSteps.storedBytes(urls.get(i).getAsString()));
    }

    @Test
    public void aCameraPhotoIsCompressedOffTheMainThread() {
        DiscoverPublicActivity pub = open();
        // cameraPhoto is over 100 KB, large enough to be compressed before it is sent.
        pub.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", UploadSteps.cameraPhoto("camera")));
        // false means no compressed file appeared while the IO threads were held, so compression
        // did not run inside the tap; the held work then runs and publishing finishes.
        assertFalse(UploadSteps.compressedWithinTheTap(() -> click(pub, R.id.btnPublic)));
        waitFor(pub::isFinishing);
    }

    @Test
    public void theSamePhotoPickedTwiceIsStillPublished() {
        DiscoverPublicActivity pub = open();
        // The same path is picked twice, and the file is rewritten in between.
        pub.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("twice.png")));
        pub.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("twice.png")));
        click(pub, R.id.btnPublic);
        waitFor(pub::isFinishing);
        // Publishing with the repeated photo still produces exactly one moment.
        assertEquals(1, myMoments().size());
    }

    @Test
    public void onlyTheAddTileOpensThePickerAfterMorePhotosArePicked() {
        DiscoverPublicActivity pub = open();
        for (String name : new String[]{"first.png", "second.png"}) {
            pub.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile(name)));
            // The list is measured and laid out after each pick, so holders exist for the new
            // items.
            pub.imgRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            pub.imgRv.layout(0, 0, 1080, 1000);
        }
        // Positions 0 and 1 are the two photos; tapping them must not open the picker dialog.
        for (int i = 0; i < 2; i++) pub.imgRv.findViewHolderForAdapterPosition(i).itemView.performClick();
        settle();
        assertNull(DiscoverSteps.dialogView(pub.getSupportFragmentManager(), BottomDiscoverPublicActionDialog.class));
        // Position 2 is the add tile that follows the two photos.
        pub.imgRv.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        assertNotNull(DiscoverSteps.dialogView(pub.getSupportFragmentManager(), BottomDiscoverPublicActionDialog.class));
    }

    @Test
    public void photoTakenWithTheCameraIsUploadedAndPublished() {
        DiscoverPublicActivity pub = open();
        // A fake camera activity is registered for ACTION_IMAGE_CAPTURE so the package manager
        // resolves the capture intent.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(pub.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // albumLl opens the photo dialog, and its take-new-file entry starts the capture.
        click(pub, R.id.albumLl);
        settle();
        DiscoverSteps.dialogView(pub.getSupportFragmentManager(), BottomDiscoverPublicActionDialog.class).findViewById(R.id.takeNewFileLl).performClick();
        Intent capture = shadowOf(pub).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The result carries a 64x64 bitmap in the "data" extra.
        shadowOf(pub).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        // Once a photo is added, the video button is hidden.
        assertEquals(View.GONE, pub.carmeLl.getVisibility());
        click(pub, R.id.btnPublic);
        waitFor(pub::isFinishing);
        JsonObject m = myMoments().get(0).getAsJsonObject();
        // A post with no text is expected to have type "image".
        assertEquals("image", m.get("moment_type").getAsString());
        JsonArray urls = m.getAsJsonObject("moment_content").getAsJsonArray("media_urls");
        assertEquals(1, urls.size());
        assertEquals(200, DiscoverSteps.stored(urls.get(0).getAsString()));
    }

    @Test
    public void videoWhoseUploadFailsIsNotPublished() throws Exception {
        DiscoverPublicActivity pub = open();
        String clip = pickVideo(pub, "lost.mp4");
        // The processed copy is written to this directory; it is emptied first so the wait below
        // sees only this run's file.
        java.io.File dir = new java.io.File(cn.com.velsalia.app.base.AppFileConfig.FILE_RE_SAFE);
        if (dir.listFiles() != null) for (java.io.File f : dir.listFiles()) f.delete();
        click(pub, R.id.btnPublic);
        // the processed copy goes away before its upload starts, a second later, so the upload fails
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length > 0 && dir.listFiles()[0].length() == 2048
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // Deleted once the 2048-byte copy exists and a main-looper task is still pending (the
        // delayed upload), so the upload finds nothing to send.
        for (java.io.File f : dir.listFiles()) f.delete();
        waitFor(() -> {
            // Each poll moves the main looper 200 ms toward the delayed upload.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The wait stops on either outcome, publishing or the expected toast text, and the
            // assertions below decide which one happened.
            return pub.isFinishing() || ToastUtil.customToast != null && "视频上传失败".contentEquals(
                    ((TextView) ToastUtil.customToast.getView().findViewById(R.id.mbMessage)).getText());
        });
        assertFalse(pub.isFinishing());
        assertEquals(0, myMoments().size());
    }

    @Test
    public void videoRecordedIntoTheOutputFileIsAddedWhenTheCameraReturnsNoIntent() throws Exception {
        DiscoverPublicActivity pub = open();
        Intent capture = recordVideo(pub);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // 2048 bytes are written through the content resolver to the EXTRA_OUTPUT URI, as a camera
        // app would.
        try (java.io.OutputStream out = pub.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[2048]);
        }
        String recorded = android.os.Environment.getExternalStorageDirectory() + "/Video"; // the output file the screen named
        // The size is registered under the path of the output file, not the content URI, because
        // that is the path the screen reads.
        ShadowMediaMetadataRetriever.addMetadata(recorded, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(recorded, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        // The camera returns no intent, so the screen has to fall back on the output file it
        // named.
        shadowOf(pub).receiveResult(capture, Activity.RESULT_OK, null);
        // With a video added the album button is hidden, and the list holds exactly one item.
        assertEquals(View.GONE, pub.albumLl.getVisibility());
        assertEquals(1, pub.imgRv.getAdapter().getItemCount());
    }

    @Test
    public void photosArePublishedAfterARecordingWasCancelled() throws Exception {
        DiscoverPublicActivity pub = open();
        // A cancelled recording must leave publish disabled.
        shadowOf(pub).receiveResult(recordVideo(pub), Activity.RESULT_CANCELED, null);
        assertFalse(pub.btnPublic.isEnabled());
        pub.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("after.png")));
        click(pub, R.id.btnPublic);
        waitFor(pub::isFinishing);
        // Type "image" shows that the cancelled recording left no video in the post.
        assertEquals("image", myMoments().get(0).getAsJsonObject().get("moment_type").getAsString());
    }

    @Test
    public void photosPickedAfterTheVideoIsRemovedShowAsPhotos() throws Exception {
        DiscoverPublicActivity pub = open();
        String clip = pickVideo(pub, "removed.mp4");
        ((DiscoverImgAdapter) pub.imgRv.getAdapter()).getOnActionListener().onRemove(true, clip, 0);
        pub.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("photo.png")));
        assertFalse(((DiscoverImgAdapter) pub.imgRv.getAdapter()).isVideo());
        // Two items: the photo and the add tile, as the add-tile test shows.
        assertEquals(2, pub.imgRv.getAdapter().getItemCount());
    }

    @Test
    public void refusedTextIsShownAndNothingPublished() {
        DiscoverPublicActivity pub = open();
        // The server refuses this content; the test expects its toast text and no post.
        type(pub, R.id.etContent, "来赌博吗");
        click(pub, R.id.btnPublic);
        waitFor(() -> ToastUtil.customToast != null && "动态内容违规".contentEquals(
                ((TextView) ToastUtil.customToast.getView().findViewById(R.id.mbMessage)).getText()));
        assertFalse(pub.isFinishing());
        assertEquals(0, myMoments().size());
    }

    @Test
    public void videoIsProcessedUploadedAndPublished() throws Exception {
        DiscoverPublicActivity pub = open();
        pickVideo(pub, "clip.mp4");
        // Picking a video hides the album button.
        assertEquals(View.GONE, pub.albumLl.getVisibility());
        click(pub, R.id.btnPublic);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the upload starts a second after processing
            return pub.isFinishing();
        });
        JsonObject m = myMoments().get(0).getAsJsonObject();
        assertEquals("video", m.get("moment_type").getAsString());
        // The first media URL must resolve on the storage host.
        assertEquals(200, DiscoverSteps.stored(m.getAsJsonObject("moment_content").getAsJsonArray("media_urls").get(0).getAsString()));
    }
}
