/*
 * Keeps the running MIDlet in a static field. On start it sets the theme and English as the
 * language before it asks Assets for images 0–12, sprites 0–7, fonts 0–3 and cursor 0.
 */
package sk.minotra;

import javax.microedition.midlet.MIDlet;

/**
 * The game's MIDlet, which the phone (here MicroEmulator) creates and starts.
 */
public class X extends MIDlet {
    public static X instance;

    public X() {
        instance = this;
    }

    protected void startApp() {
        Assets.updateTheme();
        Assets.setLanguage ("en");
        Assets.loadImages (new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        Assets.loadSprites (new int[] {0, 1, 2, 3, 4, 5, 6, 7});
        Assets.loadFonts (new int[] {0, 1, 2, 3});
        Assets.loadCursor (0);
    }

    protected void pauseApp() {}

    protected void destroyApp (boolean unconditional) {}
}
