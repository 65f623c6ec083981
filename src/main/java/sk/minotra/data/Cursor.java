/*
 * Reads a resource, found through the MIDlet's class, fully into memory by copying 512-byte
 * chunks. Any exception, such as a null stream for a missing path, is swallowed and leaves data
 * null.
 */
package sk.minotra.data;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import sk.minotra.X;

/**
 * A language file read whole from the jar. A missing file or a failed read leaves data null.
 */
public final class Cursor {
    public byte data[] = null;

    public Cursor (X midlet, String path) {
        try {
            InputStream in = midlet.getClass().getResourceAsStream (path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte buf[] = new byte[512];
            int n;

            while ((n = in.read (buf)) > 0)
                out.write (buf, 0, n);
            in.close();
            // Set only after the whole read has finished, so a failure partway through still
            // leaves data null.
            data = out.toByteArray();
        } catch (Exception e) {}
    }
}
