package app.display;

import static org.junit.Assert.assertNull;

import app.config5.AppContext;
import app.persistence.ConfigSource;

import java.nio.file.Files;

import model.ResourceData;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The files of the package's resources, found by the resource's key. */
@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {

    /** A resource whose format the package doesn't set has no file to show, as loadCacheEntry finds too. */
    @Test
    public void aResourceWithoutAFormatHasNoPath() throws Exception {
        AppContext context = AppContext.getInstance();
        ConfigSource before = context.configSource;
        try {
            ConfigSource source = new ConfigSource(Files.createTempDirectory("package").toFile());
            source.resources.put("logo", new ConfigurationResource(new ResourceData("logo", null, null, "a1b2", null)));
            context.configSource = source;

            assertNull(new FileCache().resolvePath("logo"));
        } finally {
            context.configSource = before;
        }
    }
}
