/*
 * Holds a bitmap font as plain public fields: its glyph strip image, the character list,
 * per-character widths, spacing and first-character width. The constructor stores the given arrays
 * by reference.
 */
package sk.minotra.graphics;

import javax.microedition.lcdui.Image;

/**
 * A bitmap font: a strip of glyphs and the widths to cut it by. Assets builds it and keeps it;
 * nothing draws or measures with it yet.
 */
public final class Font {
    public Image image;
    public char chars[];
    public short charWidth[];
    public int fontSpacing;
    public int firstCharWidth;

    public Font (Image image, char chars[], short charWidth[], int fontSpacing, int firstCharWidth) {
        this.image = image;
        this.chars = chars;
        this.charWidth = charWidth;
        this.fontSpacing = fontSpacing;
        this.firstCharWidth = firstCharWidth;
    }
}
