package app.display;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Images kept under a key with an end date, replaced by later ones of the same key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCacheTest {

    /** A replacement that can't be kept within its size limit leaves no path to the file it took the place of. */
    @Test
    public void aFailedReplaceLeavesNoPathToTheDroppedFile() {
        ImageCache cache = new ImageCache();
        String endDate = String.valueOf(System.currentTimeMillis() + 3600000L);
        assertTrue(cache.putBitmapWithinLimit("logo", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), endDate, 100));
        assertTrue(new File(cache.getValidPath("logo")).exists());

        Bitmap noise = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                noise.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
            }
        }
        assertFalse(cache.putBitmapWithinLimit("logo", noise, endDate, 1));

        assertNull(cache.getValidPath("logo"));
    }

    /** A stream that breaks off while it is read is not kept as the image of its key. */
    @Test
    public void aStreamThatBreaksOffIsNotKept() {
        ImageCache cache = new ImageCache();
        String endDate = String.valueOf(System.currentTimeMillis() + 3600000L);
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        };

        assertFalse(cache.putStream("logo", new SequenceInputStream(new ByteArrayInputStream(new byte[16]), broken), endDate));

        assertNull(cache.getValidPath("logo"));
    }

    /** A bitmap whose file can't be written is not reported as kept within its limit. */
    @Test
    public void aBitmapThatCanNotBeWrittenIsNotReportedAsKept() {
        String path = new File(ImageCache.newTempFileName(), "logo").getPath();

        assertThrows(IOException.class,
                () -> ImageCache.saveBitmapWithinLimit(path, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 100));
    }
}
