/*
 * Keeps the game's images, sprites, bitmap fonts and a text cursor in static arrays indexed by
 * numeric id, with the id-to-resource mapping hard-coded in switch statements. Images, sprites and
 * fonts load lazily: a slot is filled only while it is null, and the release methods null slots so
 * the objects can be reclaimed and later reloaded. Paths for images 8, 9, 11 and 12 embed the
 * theme string that updateTheme sets, so a theme change reaches an already cached image only after
 * that slot is released and reloaded. setLanguage fixes the directory that loadCursor reads from.
 * A resource that fails to load leaves its slot null instead of throwing.
 */
package sk.minotra;

import java.util.Calendar;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.data.Cursor;
import sk.minotra.graphics.Font;

public final class Assets {    
    /**
     * Prefix for most image, sprite and font files, so every such resource is read from the root
     * of the resource path.
     */
    private static String imagePath = "/";
    /**
     * Prefix used only for images 6, 11 and 12. It currently holds the same value as imagePath.
     */
    private static String commonImagePath = "/";
    /**
     * One of "1" to "4", spliced into theme-dependent file names. For example, theme "3" makes
     * image 11 load "/bg3.png".
     */
    private static String theme = "1";
    /**
     * Day of the month recorded by the last updateTheme call. It decides the theme in the four
     * months that switch themes partway through.
     */
    private static int dayOfMonth = 0;
    
    /**
     * Cache for image ids 0 to 12. A null entry means the image was never loaded, failed to load,
     * or was released.
     */
    public static Image[] images = new Image[13];
    /**
     * Cache for sprite ids 0 to 7, each cut into equal frames by loadSprites.
     */
    public static Sprite[] sprites = new Sprite[8];
    /**
     * Cache for font ids 0 to 3. Slots 0 and 1 hold the full-alphabet fonts; slots 2 and 3 hold
     * the numeric ones.
     */
    public static Font[] fonts = new Font[4];
    
    /**
     * Directory holding the cursor file for the current language. It stays "/" until setLanguage
     * is called.
     */
    private static String langPath = "/";
    public static String language = "";
    /**
     * Single slot. loadCursor always writes index 0, whatever id it receives.
     */
    public static Cursor[] cursors = new Cursor[1];
    
    /**
     * Calendar.MONTH is zero-based, so case 0 is January. As a worked case, September 22 gives
     * month 8 and 22 < 23, so theme "2"; September 23 gives theme "3". Only the cached theme
     * string changes here; no images are reloaded.
     */
    public static void updateTheme() {
        Calendar now = Calendar.getInstance();
        dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        switch (now.get(Calendar.MONTH)) {
            // january - february (winter)
            case 0:
            case 1: {
                theme = "4";
                break;
            }
            // March - spring
            case 2: {                
                theme = (dayOfMonth < 21) ? "4" : "1";
                break;
            }
            // april, may
            case 3:
            case 4: {
                theme = "1";
                break;
            }
            // June - summer
            case 5: {
                theme = (dayOfMonth < 21) ? "1" : "2";
                break;
            }
            // july, august
            case 6:
            case 7: {
                theme = "2";
                break;
            }
            // September - autumn
            case 8: {
                theme = (dayOfMonth < 23) ? "2" : "3";
                break;
            }
            // october, november
            case 9:
            case 10: {                
                theme = "3";
                break;
            }
            // december - winter
            case 11: {
                theme = (dayOfMonth < 21) ? "3" : "4";
                break;
            }
            // Only reached if the calendar reports a month outside 0 to 11; it keeps theme set to
            // a valid value.
            default: theme = "1";
        }
    }
    
    /**
     * Catches every Throwable, including IOException and OutOfMemoryError, so callers receive null
     * rather than an exception. The path and a "null" marker go to standard output as a load log.
     */
    private static Image loadImageFile (String filename) {
        Image img = null;
        
        try {
            System.out.println(filename);
            img = Image.createImage (filename);
        } catch (Throwable t) {}
        if (img == null) System.out.println("null");
        
        return (img);
    }    
    
    /**
     * Frame size is the image size divided by the grid by integer division. For example, a 270x180
     * "tiles.png" with 9 columns and 6 rows gives 30x30 frames. MIDP Sprite rejects frames smaller
     * than 1 pixel and images that are not an exact multiple of the frame size. That exception, or
     * the NullPointerException from a null image, is caught here, and null is returned.
     */
    private static Sprite createSprite (Image img, int cols, int rows) {
        Sprite spr = null;
        
        try {
            int frameWidth  = img.getWidth() / cols;
            int frameHeight = img.getHeight() / rows;
            
            spr = new Sprite (img, frameWidth, frameHeight);
        } catch (Exception e) {}
        
        return (spr);
    }
    
    /* images */
    
    public static void loadImage (int imageId) {
        // Stays null for ids without a case, so unknown ids, including negative ones or ids of 13
        // and above, are ignored without touching the array.
        String path = null;
        
        switch (imageId) {
            case 0:  path = imagePath + "rot.png";          break;
            case 1:  path = imagePath + "logo365.png";      break;
            case 2:  path = imagePath + "logo365Mini.png";  break;
            case 3:  path = imagePath + "mnuLogo365.png";   break;
            case 4:  path = imagePath + "mnuLogoMahjong.png";   break;
            case 5:  path = imagePath + "mnuLogo3in1.png";   break;
            case 6:  path = commonImagePath + "mnuBg.png";      break;
            case 7:  path = imagePath + "mnuSelector.png";  break;
            // Images 8 and 9 differ only in the final letter. Both follow the current theme, for
            // example "/mnuBgSash2B.png" and "/mnuBgSash2R.png" for theme "2".
            case 8:  path = imagePath + "mnuBgSash" + theme + "B.png"; break;
            case 9:  path = imagePath + "mnuBgSash" + theme + "R.png"; break;
            case 10: path = imagePath + "mnuLevelSelector.png"; break; 
            case 11: path = commonImagePath + "bg" + theme + ".png";          break;
            case 12: path = commonImagePath + "bt" + theme + ".png";          break;
        }
        
        // The null-path test comes first, so an out-of-range id never indexes the array. The cache
        // test means a second call for a loaded id does nothing.
        if (path != null && images[imageId] == null)
            images[imageId] = loadImageFile (path);
    }
    
    /**
     * Drops the cached reference to image 1 only. A later loadImage(1) reads the file again.
     */
    public static void releaseLogo() {
        images[1] = null;
    }
    
    
    /**
     * Loads each id in order. Ids already cached or unknown are skipped by loadImage.
     */
    public static void loadImages (int imageIds[]) {
        for (int i = 0; i < imageIds.length; i++)
            loadImage (imageIds[i]);
    }    

    /**
     * Unlike loadImage, this indexes the array directly, so every id must lie in 0 to 12, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static void releaseImages (int imageIds[]) {
        for (int i = 0; i < imageIds.length; i++)
            images[imageIds[i]] = null;
    }
    
    /* sprites */

    public static void loadSprites (int spriteIds[]) {
        // The same id may appear twice; the second occurrence finds the slot filled and does
        // nothing.
        for (int i = 0; i < spriteIds.length; i++) {
            int spriteId = spriteIds[i];
            
            // Default single-frame grid. It only matters for ids that have a case, since unknown
            // ids leave path null.
            int cols = 1;
            int rows = 1;
            String path = null;
            
            switch (spriteId) {
                case 0: path = imagePath + "icons.png";        cols = 13; rows = 1;  break;
                case 1: path = imagePath + "hand.png";         cols = 2; rows = 1;  break;
                case 2: path = imagePath + "language.png";     cols = 6; rows = 1;  break;
                case 3: path = imagePath + "mnuLevelTiles.png";cols = 4; rows = 1;  break;
                case 4: path = imagePath + "mnuArrows.png";    cols = 2; rows = 1;  break;
                case 5: path = imagePath + "selector.png";     cols = 4; rows = 1;  break;
                case 6: path = imagePath + "stones.png";       cols = 3; rows = 1;  break;
                case 7: path = imagePath + "tiles.png";        cols = 9; rows = 6;  break;
            }            
            
            // A missing file still reaches createSprite as null, which returns null. The slot
            // therefore stays empty and a later call tries the file again.
            if (path != null && sprites[spriteId] == null) {
                Image img = loadImageFile (path);
                sprites[spriteId] = createSprite (img, cols, rows);
            }                
        }
    }
    
    /**
     * Each id must lie in 0 to 7, since the array is indexed without a range check.
     */
    public static void releaseSprites (int spriteIds[]) {
        for (int i = 0; i < spriteIds.length; i++)
            sprites[spriteIds[i]] = null;
    }

    /*---------------------------- fonts --------------------------*/

    private static Font buildFont (Image fontImg) {
        // Glyph order as laid out in the font image: index i of chars pairs with index i of the
        // width table chosen below. Some characters appear twice, so the first match in Font's
        // lookup may decide which glyph is drawn.
        char chars[] = {'A', 198, 'B', 'C', 'D', 208, 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 216, 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 193, 192, 196, 197, 194, 195, 199, 268, 270, 201, 200, 203, 202, 282, 205, 204, 207, 206, 304, 317, 327, 209, 211, 210, 214, 212, 213, 218, 217, 220, 219, 366, 340, 344, 346, 352, 356, 381, 268, 286, 350, 221, 223, '$', '£', '¥', '#', '&', '*', '@', '\\', '\\', '€', '©', '®', '™', '[', '(', '{', '}', ')', ']', '|', '%', '°', '<', '>', '+', '=', '÷', '~', '^', '’', '.', ',', ':', ';', '/', '/', '`', '“', '!', '?', '¡', '¿', '_', '-', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', ' '};
        int fontSpacing = 0;
        short charWidth[] = null;
        
        // The image height selects the matching width table. A height not listed leaves charWidth
        // null, so charWidth[0] in the return line would throw a NullPointerException. The font
        // image must therefore have one of these heights.
        switch (fontImg.getHeight()) {
            case  11:    fontSpacing = 1;    charWidth = new short[] {4, 5, 4, 4, 4, 5, 3, 3, 4, 4, 1, 4, 4, 3, 5, 4, 4, 5, 4, 4, 4, 4, 3, 4, 5, 5, 5, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 3, 3, 3, 3, 3, 2, 2, 3, 3, 2, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 5, 4, 4, 4, 4, 5, 4, 5, 5, 5, 5, 5, 3, 5, 4, 4, 5, 5, 5, 5, 2, 2, 3, 3, 2, 2, 1, 5, 3, 3, 3, 5, 3, 5, 5, 3, 2, 1, 1, 1, 1, 4, 4, 2, 3, 1, 4, 1, 4, 2, 3, 2, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}; break;
            case  13:    fontSpacing = 1;    charWidth = new short[] {5, 7, 5, 5, 5, 6, 5, 5, 5, 5, 2, 5, 5, 4, 7, 5, 5, 5, 5, 5, 5, 5, 6, 5, 5, 7, 5, 6, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 2, 2, 3, 3, 2, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 4, 5, 5, 6, 5, 5, 5, 5, 5, 6, 5, 7, 4, 4, 4, 7, 7, 8, 2, 3, 3, 3, 3, 2, 1, 7, 3, 3, 3, 5, 5, 5, 4, 5, 2, 1, 2, 1, 2, 4, 4, 2, 4, 1, 5, 1, 5, 6, 4, 4, 5, 5, 6, 5, 5, 5, 5, 5, 5, 5}; break;
            case  16:    fontSpacing = 1;    charWidth = new short[] {9, 12, 8, 8, 9, 10, 6, 6, 9, 8, 3, 5, 8, 7, 11, 9, 10, 10, 8, 10, 7, 7, 8, 9, 9, 13, 9, 8, 8, 9, 10, 9, 9, 9, 9, 8, 9, 9, 7, 7, 6, 6, 6, 4, 4, 6, 4, 4, 7, 8, 9, 10, 10, 10, 10, 10, 8, 8, 8, 8, 9, 7, 7, 7, 7, 8, 8, 8, 9, 7, 9, 8, 7, 7, 8, 7, 9, 6, 11, 6, 5, 8, 10, 5, 10, 4, 4, 5, 4, 4, 3, 2, 12, 5, 8, 8, 8, 9, 7, 9, 8, 3, 3, 3, 3, 4, 5, 5, 4, 6, 3, 5, 4, 5, 8, 5, 5, 7, 8, 7, 8, 7, 7, 8, 7, 7, 7}; break;
            case  21:    fontSpacing = 1;    charWidth = new short[] {11, 15, 9, 10, 11, 13, 8, 8, 11, 10, 3, 7, 10, 8, 13, 10, 12, 13, 9, 11, 8, 9, 9, 10, 10, 16, 10, 10, 10, 11, 11, 11, 10, 11, 11, 10, 10, 11, 8, 8, 8, 8, 8, 4, 4, 6, 5, 3, 8, 11, 10, 12, 12, 12, 12, 12, 10, 10, 10, 10, 10, 9, 9, 8, 8, 10, 9, 10, 11, 8, 10, 9, 8, 9, 8, 8, 11, 6, 12, 5, 5, 9, 11, 7, 11, 4, 4, 5, 4, 4, 4, 2, 15, 5, 9, 9, 10, 9, 9, 10, 9, 3, 3, 3, 3, 3, 5, 5, 3, 6, 3, 6, 3, 7, 9, 5, 5, 8, 8, 9, 8, 9, 8, 9, 8, 9, 9}; break;
            case  24:    fontSpacing = 1;    charWidth = new short[] {12, 17, 10, 12, 12, 14, 9, 9, 12, 11, 4, 7, 11, 9, 16, 12, 14, 14, 10, 14, 10, 10, 12, 12, 12, 18, 11, 11, 11, 13, 13, 13, 13, 13, 13, 12, 11, 12, 9, 9, 9, 9, 9, 5, 5, 8, 6, 4, 9, 11, 12, 14, 14, 14, 14, 14, 11, 12, 11, 11, 12, 10, 10, 11, 10, 11, 11, 11, 12, 10, 12, 11, 9, 10, 11, 10, 13, 9, 15, 6, 7, 11, 14, 8, 13, 5, 5, 6, 6, 5, 5, 3, 17, 6, 11, 10, 11, 11, 11, 11, 11, 4, 3, 4, 4, 4, 7, 7, 4, 8, 3, 8, 4, 7, 10, 6, 6, 10, 9, 11, 10, 11, 9, 10, 11, 10, 10}; break;
            case  32:    fontSpacing = 1;    charWidth = new short[] {17, 23, 13, 14, 16, 19, 12, 11, 17, 16, 4, 10, 15, 12, 21, 16, 18, 18, 13, 18, 14, 13, 15, 16, 17, 24, 16, 16, 15, 17, 16, 17, 17, 16, 17, 15, 15, 17, 12, 13, 12, 12, 12, 7, 7, 9, 9, 5, 11, 15, 17, 18, 18, 19, 18, 19, 15, 15, 16, 15, 16, 14, 14, 13, 13, 15, 15, 15, 17, 13, 16, 14, 12, 13, 15, 14, 17, 12, 19, 9, 9, 15, 18, 10, 17, 6, 6, 8, 7, 6, 6, 4, 22, 8, 14, 14, 15, 15, 15, 15, 14, 6, 5, 5, 5, 6, 9, 11, 5, 10, 5, 10, 4, 10, 15, 7, 8, 13, 13, 15, 13, 14, 13, 14, 13, 14, 14}; break;
        }
        
        // The width of the first listed glyph is passed as the constructor's last argument,
        // alongside the full width table and the spacing.
        return (new Font (fontImg, chars, charWidth, fontSpacing, charWidth[0]));
    }
    
    /**
     * Id 1 goes through buildFont; ids 0, 2 and 3 build their tables inline. Ids without a case do
     * nothing, but the cache check indexes fonts first, so fontId must lie in 0 to 3.
     */
    public static void loadFont (int fontId) {
        String path = null;
        
        Image img;
        
        if (fonts[fontId] != null) return; // already loaded
        
        switch (fontId) {
            case 2: {
                path = imagePath + "fontGame.png";
                
                // The image is loaded and tested in one step. A missing file leaves the slot null,
                // so a later call retries.
                if ((img = loadImageFile (path)) != null) {
                    char chars[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':', '\u00a4', '$', ' '};
                    int fontSpacing = 0;
                    short charWidth[] = null;
                    
                    switch (img.getHeight()) {
                        // The numeric font covers only digits, a colon and two currency signs plus
                        // space. Its spacing is 1 pixel at every size except height 12, which uses
                        // 0.
                        case  6:    fontSpacing = 1;    charWidth = new short[] {4, 2, 4, 4, 5, 4, 4, 4, 4, 4, 1, 7, 4, 4}; break;
                        case  11:   fontSpacing = 1;    charWidth = new short[] {6, 4, 6, 5, 7, 6, 6, 6, 7, 6, 3, 8, 6, 6}; break;
                        case  12:   fontSpacing = 0;    charWidth = new short[] {9, 5, 9, 8, 10, 9, 10, 9, 9, 9, 5, 12, 9, 9}; break;
                        case  15:   fontSpacing = 1;    charWidth = new short[] {10, 6, 9, 9, 10, 9, 10, 9, 10, 10, 4, 14, 9, 9}; break;
                        case  18:   fontSpacing = 1;    charWidth = new short[] {11, 6, 11, 10, 12, 10, 12, 10, 11, 11, 4, 17, 10, 10}; break;
                        case  21:   fontSpacing = 1;    charWidth = new short[] {15, 8, 14, 13, 15, 14, 15, 14, 15, 15, 5, 22, 15, 15}; break;
                    }
                    
                    // As in buildFont, an image height outside the listed cases leaves charWidth
                    // null and makes charWidth[0] throw.
                    fonts[fontId] = new Font (img, chars, charWidth, fontSpacing, charWidth[0]);
                }                
                break;
            }
            case 3: {
                path = imagePath + "fontGame2.png";
                
                if ((img = loadImageFile (path)) != null) {
                    char chars[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':', ' '};
                    int fontSpacing = 0;
                    short charWidth[] = null;
                    
                    switch (img.getHeight()) {
                        // The second numeric font has no currency glyphs and uses 2-pixel spacing
                        // at every listed height.
                        case  6:    fontSpacing = 2;    charWidth = new short[] {4, 2, 4, 4, 5, 4, 4, 4, 4, 4, 1, 4}; break;
                        case  19:   fontSpacing = 2;    charWidth = new short[] {10, 5, 9, 9, 10, 9, 10, 9, 10, 10, 4, 10}; break;
                        case  26:   fontSpacing = 2;    charWidth = new short[] {13, 7, 12, 11, 13, 12, 14, 12, 13, 13, 4, 13}; break;                        
                        case  35:   fontSpacing = 2;    charWidth = new short[] {17, 9, 16, 16, 18, 16, 17, 15, 17, 17, 6, 17}; break;
                        case  39:   fontSpacing = 2;    charWidth = new short[] {19, 11, 18, 17, 21, 18, 19, 18, 19, 19, 7, 19}; break;
                        case  52:   fontSpacing = 2;    charWidth = new short[] {24, 14, 23, 23, 27, 23, 25, 24, 25, 25, 9, 25}; break;                    
                    }
                    
                    fonts[fontId] = new Font (img, chars, charWidth, fontSpacing, charWidth[0]);
                }                
                break;
            }
            
            case 0: {
                path = imagePath + "fontMain.png";
                
                if ((img = loadImageFile (path)) != null) {
                    // The same glyph order as buildFont, so fonts 0 and 1 can render the same
                    // strings.
                    char chars[] = {'A', 198, 'B', 'C', 'D', 208, 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 216, 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 193, 192, 196, 197, 194, 195, 199, 268, 270, 201, 200, 203, 202, 282, 205, 204, 207, 206, 304, 317, 327, 209, 211, 210, 214, 212, 213, 218, 217, 220, 219, 366, 340, 344, 346, 352, 356, 381, 268, 286, 350, 221, 223, '$', '£', '¥', '#', '&', '*', '@', '\\', '\\', '€', '©', '®', '™', '[', '(', '{', '}', ')', ']', '|', '%', '°', '<', '>', '+', '=', '÷', '~', '^', '’', '.', ',', ':', ';', '/', '/', '`', '“', '!', '?', '¡', '¿', '_', '-', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', ' '};
                    int fontSpacing = 0;
                    short charWidth[] = null;
                    
                    // same widths as the selected font, keyed one pixel lower for the smallest sizes
                    switch (img.getHeight()) {
                        case  10:   fontSpacing = 1;    charWidth = new short[] {4, 5, 4, 4, 4, 5, 3, 3, 4, 4, 1, 4, 4, 3, 5, 4, 4, 5, 4, 4, 4, 4, 3, 4, 5, 5, 5, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 3, 3, 3, 3, 3, 2, 2, 3, 3, 2, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 5, 4, 4, 4, 4, 5, 4, 5, 5, 5, 5, 5, 3, 5, 4, 4, 5, 5, 5, 5, 2, 2, 3, 3, 2, 2, 1, 5, 3, 3, 3, 5, 3, 5, 5, 3, 2, 1, 1, 1, 1, 4, 4, 2, 3, 1, 4, 1, 4, 2, 3, 2, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}; break;
                        case  12:   fontSpacing = 1;    charWidth = new short[] {5, 7, 5, 5, 5, 6, 5, 5, 5, 5, 2, 5, 5, 4, 7, 5, 5, 5, 5, 5, 5, 5, 6, 5, 5, 7, 5, 6, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 2, 2, 3, 3, 2, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 4, 5, 5, 6, 5, 5, 5, 5, 5, 6, 5, 7, 4, 4, 4, 7, 7, 8, 2, 3, 3, 3, 3, 2, 1, 7, 3, 3, 3, 5, 5, 5, 4, 5, 2, 1, 2, 1, 2, 4, 4, 2, 4, 1, 5, 1, 5, 6, 4, 4, 5, 5, 6, 5, 5, 5, 5, 5, 5, 5}; break;
                        case  16:   fontSpacing = 1;    charWidth = new short[] {9, 12, 8, 8, 9, 10, 6, 6, 9, 8, 3, 5, 8, 7, 11, 9, 10, 10, 8, 10, 7, 7, 8, 9, 9, 13, 9, 8, 8, 9, 10, 9, 9, 9, 9, 8, 9, 9, 7, 7, 6, 6, 6, 4, 4, 6, 4, 4, 7, 8, 9, 10, 10, 10, 10, 10, 8, 8, 8, 8, 9, 7, 7, 7, 7, 8, 8, 8, 9, 7, 9, 8, 7, 7, 8, 7, 9, 6, 11, 6, 5, 8, 10, 5, 10, 4, 4, 5, 4, 4, 3, 2, 12, 5, 8, 8, 8, 9, 7, 9, 8, 3, 3, 3, 3, 4, 5, 5, 4, 6, 3, 5, 4, 5, 8, 5, 5, 7, 8, 7, 8, 7, 7, 8, 7, 7, 7}; break;
                        case  21:   fontSpacing = 1;    charWidth = new short[] {11, 15, 9, 10, 11, 13, 8, 8, 11, 10, 3, 7, 10, 8, 13, 10, 12, 13, 9, 11, 8, 9, 9, 10, 10, 16, 10, 10, 10, 11, 11, 11, 10, 11, 11, 10, 10, 11, 8, 8, 8, 8, 8, 4, 4, 6, 5, 3, 8, 11, 10, 12, 12, 12, 12, 12, 10, 10, 10, 10, 10, 9, 9, 8, 8, 10, 9, 10, 11, 8, 10, 9, 8, 9, 8, 8, 11, 6, 12, 5, 5, 9, 11, 7, 11, 4, 4, 5, 4, 4, 4, 2, 15, 5, 9, 9, 10, 9, 9, 10, 9, 3, 3, 3, 3, 3, 5, 5, 3, 6, 3, 6, 3, 7, 9, 5, 5, 8, 8, 9, 8, 9, 8, 9, 8, 9, 9}; break;
                        case  24:   fontSpacing = 1;    charWidth = new short[] {12, 17, 10, 12, 12, 14, 9, 9, 12, 11, 4, 7, 11, 9, 16, 12, 14, 14, 10, 14, 10, 10, 12, 12, 12, 18, 11, 11, 11, 13, 13, 13, 13, 13, 13, 12, 11, 12, 9, 9, 9, 9, 9, 5, 5, 8, 6, 4, 9, 11, 12, 14, 14, 14, 14, 14, 11, 12, 11, 11, 12, 10, 10, 11, 10, 11, 11, 11, 12, 10, 12, 11, 9, 10, 11, 10, 13, 9, 15, 6, 7, 11, 14, 8, 13, 5, 5, 6, 6, 5, 5, 3, 17, 6, 11, 10, 11, 11, 11, 11, 11, 4, 3, 4, 4, 4, 7, 7, 4, 8, 3, 8, 4, 7, 10, 6, 6, 10, 9, 11, 10, 11, 9, 10, 11, 10, 10}; break;
                        case  32:   fontSpacing = 1;    charWidth = new short[] {17, 23, 13, 14, 16, 19, 12, 11, 17, 16, 4, 10, 15, 12, 21, 16, 18, 18, 13, 18, 14, 13, 15, 16, 17, 24, 16, 16, 15, 17, 16, 17, 17, 16, 17, 15, 15, 17, 12, 13, 12, 12, 12, 7, 7, 9, 9, 5, 11, 15, 17, 18, 18, 19, 18, 19, 15, 15, 16, 15, 16, 14, 14, 13, 13, 15, 15, 15, 17, 13, 16, 14, 12, 13, 15, 14, 17, 12, 19, 9, 9, 15, 18, 10, 17, 6, 6, 8, 7, 6, 6, 4, 22, 8, 14, 14, 15, 15, 15, 15, 14, 6, 5, 5, 5, 6, 9, 11, 5, 10, 5, 10, 4, 10, 15, 7, 8, 13, 13, 15, 13, 14, 13, 14, 13, 14, 14}; break;
                    }
                    
                    // A height without a case leaves charWidth null here as well, so charWidth[0]
                    // throws.
                    fonts[fontId] = new Font (img, chars, charWidth, fontSpacing, charWidth[0]);
                }    
                break;
            }
            case 1: {
                path = imagePath + "fontMainSelected.png";
                
                if ((img = loadImageFile (path)) != null) {
                    // Uses the table set keyed by heights 11, 13, 16, 21, 24 and 32.
                    fonts[fontId] = buildFont (img);
                }
                break;
            }
        }
    }
    
    /**
     * Loads each id in order. Already loaded fonts return at once inside loadFont.
     */
    public static void loadFonts (int fontIds[]) {
        for (int i = 0; i < fontIds.length; i++)
            loadFont (fontIds[i]);
    }

    /**
     * Only later loadCursor calls see the new directory; an already loaded cursor is kept until
     * loadCursor runs again. For example, "en" gives langPath "/lang/en/".
     */
    public static void setLanguage (String lang) { 
        language = lang;
        langPath = "/lang/" + language + "/";
    }
    
    /**
     * The cursorId argument is not used: the file name is always "m.csr" under langPath. Before
     * any setLanguage call the path is "/m.csr".
     */
    public static void loadCursor (int cursorId) {       
        String path = langPath + "m.csr";
        
        // Unlike the other loaders there is no cache check, so each call replaces slot 0 with a
        // newly built Cursor, created from X.instance and the path.
        cursors[0] = new Cursor (X.instance, path);        
    }
}
