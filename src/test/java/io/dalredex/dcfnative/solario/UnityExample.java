/*
 * Stands in for a Unity caller: it writes each name=text pair from the "write" property, prints
 * every listed path, then prints each name from "read" with its content.
 */
package io.dalredex.dcfnative.solario;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays Unity's part: mvn -q test -Dtest=UnityExample -Dwrite=name=text,... -Dread=name,... */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        SolarIO io = new SolarIO();
        io.Initialize(Robolectric.buildActivity(Activity.class).get());
        // An unset property gives one empty entry, which the i > 0 check skips, as it does entries
        // with no name before '='.
        for (String pair : System.getProperty("write", "").split(",")) {
            int i = pair.indexOf('=');
            // The split is at the first '=', so "a=x=y" stores "x=y" under "a".
            if (i > 0) io.WriteDocument(pair.substring(0, i), pair.substring(i + 1));
        }
        for (String path : io.ListDocuments()) System.out.println(path);
        for (String name : System.getProperty("read", "").split(",")) {
            // A document that does not exist prints as "name: null".
            if (!name.isEmpty()) System.out.println(name + ": " + io.ReadDocument(name));
        }
    }
}
