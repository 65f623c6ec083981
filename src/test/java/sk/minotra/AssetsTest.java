/*
 * Boots MicroEmulator headlessly with X as the MIDlet, waits for startApp to run, then checks the
 * static Assets tables it leaves behind. All tests share one running MIDlet and one Assets state,
 * and JUnit does not fix their order. So every test that releases or switches something loads it
 * back before returning.
 */
package sk.minotra;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import sk.minotra.graphics.Font;

/** Starts X in MicroEmulator, as the README's start does, and checks what its asset calls leave. */
public class AssetsTest {
    @BeforeClass
    public static void startHost() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "sk.minotra.X"});
        // Polls up to 300 times at 100 ms, about 30 seconds. Cursor 0 is the last thing startApp
        // loads, so a non-null slot means the earlier loads have run.
        for (int i = 0; i < 300 && Assets.cursors[0] == null; i++)
            Thread.sleep(100);
    }

    @Test
    public void startFillsEverySlot() {
        assertNotNull(X.instance);
        for (int i = 0; i < Assets.images.length; i++) assertNotNull("image " + i, Assets.images[i]);
        for (int i = 0; i < Assets.sprites.length; i++) assertNotNull("sprite " + i, Assets.sprites[i]);
        for (int i = 0; i < Assets.fonts.length; i++) assertNotNull("font " + i, Assets.fonts[i]);
        assertNotNull(Assets.cursors[0].data);
    }

    @Test
    public void fontsTakeTheWidthTableOfTheirStripHeight() {
        Font main = Assets.fonts[0], selected = Assets.fonts[1];
        // Fonts 0 and 1 are expected to share one width table, so their width arrays must be
        // equal.
        assertArrayEquals(main.charWidth, selected.charWidth);
        assertEquals(5, main.firstCharWidth);
        assertEquals(6, Assets.fonts[2].charWidth[0]);
        assertEquals(14, Assets.fonts[2].charWidth.length);
        assertEquals(2, Assets.fonts[3].fontSpacing);
        assertEquals(10, Assets.fonts[3].charWidth[0]);
        // Loading an already loaded font must keep the existing object rather than build a new
        // one.
        Assets.loadFont(0);
        assertSame(main, Assets.fonts[0]);
    }

    @Test
    public void cursorHoldsTheLanguageFileOrNoData() throws Exception {
        // The raw file, read once into a 64-byte buffer, is the expected cursor content, so the
        // file must fit in that single read.
        InputStream in = AssetsTest.class.getResourceAsStream("/lang/en/m.csr");
        byte file[] = new byte[64];
        int n = in.read(file);
        Assets.setLanguage("en");
        Assets.loadCursor(0);
        assertArrayEquals(Arrays.copyOf(file, n), Assets.cursors[0].data);
        // No cursor file is expected for zz, so Cursor's failed read leaves data null. English is
        // restored afterwards for the other tests.
        Assets.setLanguage("zz");
        Assets.loadCursor(0);
        assertNull(Assets.cursors[0].data);
        Assets.setLanguage("en");
        Assets.loadCursor(0);
    }

    @Test
    public void imagesLoadReleaseAndSkipUnknownIds() {
        Image mini = Assets.images[2];
        // Only slot 1 may be cleared; slot 2 must remain the very same image.
        Assets.releaseLogo();
        assertNull(Assets.images[1]);
        assertSame(mini, Assets.images[2]);
        Assets.releaseImages(new int[] {0, 2});
        assertNull(Assets.images[0]);
        assertNull(Assets.images[2]);
        // Ids 13 and -1 lie outside the slots and must be skipped without an exception while 0–2
        // reload.
        Assets.loadImages(new int[] {0, 1, 2, 13, -1});
        assertNotNull(Assets.images[0]);
        assertNotNull(Assets.images[1]);
        assertNotNull(Assets.images[2]);
    }

    @Test
    public void spritesAreCutByTheirGridAndReleased() {
        // Sprite 7 is cut from a 144 by 96 image as a 9 by 6 grid: 9 × 6 = 54 frames, each 16 by
        // 16.
        assertEquals(54, Assets.sprites[7].getRawFrameCount());
        assertEquals(144 / 9, Assets.sprites[7].getWidth());
        assertEquals(96 / 6, Assets.sprites[7].getHeight());
        Assets.releaseSprites(new int[] {6, 7});
        assertNull(Assets.sprites[6]);
        assertNull(Assets.sprites[7]);
        Assets.loadSprites(new int[] {6, 7});
        assertNotNull(Assets.sprites[7]);
    }

    @Test
    public void themedImagesLoadFromOneTheme() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        int themed[] = {8, 9, 11, 12};
        Assets.releaseImages(themed);
        Assets.updateTheme();
        // Assets is expected to print each image path it loads, so capturing System.out shows
        // which files were read. The finally restores the real stream even if loading throws.
        System.setOut(new PrintStream(printed));
        try {
            Assets.loadImages(themed);
        } finally {
            System.setOut(out);
        }
        String names = printed.toString().replaceAll("\\s+", " ").trim();
        // The backreference makes all four paths share one theme digit from 1 to 4, e.g.
        // mnuBgSash3B, mnuBgSash3R, bg3 and bt3.
        assertTrue(names, names.matches("/mnuBgSash([1-4])B\\.png /mnuBgSash\\1R\\.png /bg\\1\\.png /bt\\1\\.png"));
        for (int i = 0; i < themed.length; i++) assertNotNull(Assets.images[themed[i]]);
    }
}
