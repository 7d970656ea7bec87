/*
 * Checks SolarIO's document storage under Robolectric: a write replaces the earlier document,
 * reads end every line with a single newline and give null for absent names, and listing returns
 * absolute paths inside the app's data folder.
 */
package io.dalredex.dcfnative.solario;

import static org.junit.Assert.*;

import android.app.Activity;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SolarIOTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    /**
     * The instance initializer below runs after both fields are set, and JUnit builds a fresh
     * instance per test, so each test gets its own initialized SolarIO.
     */
    private final SolarIO io = new SolarIO();
    { io.Initialize(activity); }

    @Test
    public void saveReplacesOlderDocument() {
        io.WriteDocument("a", "old text");
        io.WriteDocument("a", "new");
        assertEquals("new\n", io.ReadDocument("a"));
        // A failed write surfaces as an unchecked RuntimeException, so callers need no throws
        // clause.
        assertThrows(RuntimeException.class, () -> io.WriteDocument("no/such", "lost"));
    }

    @Test
    public void loadGivesNullWhenMissingAndOneNewlinePerLine() {
        assertNull(io.ReadDocument("missing"));
        // The "\r\n" separator is read back as a plain "\n", and a trailing "\n" is added.
        io.WriteDocument("b", "a\r\nb");
        assertEquals("a\nb\n", io.ReadDocument("b"));
    }

    @Test
    public void listGivesAbsolutePathsInDataDirectory() {
        io.WriteDocument("x", "1");
        io.WriteDocument("y", "2");
        String[] paths = io.ListDocuments();
        // The test does not rely on listing order, so it sorts before comparing.
        Arrays.sort(paths);
        File dir = new File(activity.getDataDir(), "app_data");
        assertArrayEquals(new String[] {new File(dir, "x").getAbsolutePath(), new File(dir, "y").getAbsolutePath()}, paths);
    }
}
