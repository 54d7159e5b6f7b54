/*
 * Static Swing painting and string helpers: locating a mnemonic in label text, painting an icon
 * with a one-line label, painting word-wrapped text, localizing number strings for the session's
 * numeric locale, and shortening file paths to a pixel width. drawWrappedText falls back to
 * drawIconAndText when its first word cannot fit.
 */
package com.obvezo.builder.util;

import com.obvezo.builder.cf_impl.BuilderSession;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class CommonUtil {
    
    /**
     * Returns the earliest index of the mnemonic in either case, or -1 when text is null, mnemonic
     * is 0 or nothing matches; e.g. "Save as" with 'A' gives 1.
     */
    public static int findDisplayedMnemonicIndex(final String text, final int mnemonic) {
        if (text == null || mnemonic == 0) {
            return -1;
        }
        char uc = Character.toUpperCase((char) mnemonic);
        char lc = Character.toLowerCase((char) mnemonic);
        int uci = text.indexOf(uc);
        int lci = text.indexOf(lc);
        if (uci == -1) {
            return lci;
        } else if (lci == -1) {
            return uci;
        } else {
            return (lci < uci) ? lci : uci;
        }
    }
    
    /**
     * SwingUtilities lays out icon and text centered vertically in bounds with a 5-pixel gap, text
     * trailing the icon; the drawn text is the clipped result, and the ascent is added because
     * textr.y is the top of the text box, not the baseline.
     */
    public static void drawIconAndText(final Graphics g, final JComponent label, final Rectangle bounds, final Icon icon, final String text,
            final int alignment) {
        FontMetrics fm = g.getFontMetrics();
        Rectangle iconr = new Rectangle(0, 0, 0, 0);
        Rectangle textr = new Rectangle(0, 0, 0, 0);
        final String clippedText = SwingUtilities.layoutCompoundLabel(label, fm, text, icon, SwingConstants.CENTER, alignment, SwingConstants.CENTER,
                SwingConstants.TRAILING, bounds, iconr, textr, 5);
        if (icon != null) {
            icon.paintIcon(label, g, iconr.x, iconr.y);
        }
        if (text != null) {
            g.drawString(clippedText, textr.x, textr.y + fm.getAscent());
        }
    }
    
    /**
     * Wraps text to bounds.width, treating newline characters as forced breaks, and centers the
     * block vertically; null or empty text draws nothing.
     */
    public static void drawWrappedText(final Graphics g, final String text, final Rectangle bounds, final int alignment) {
        
        if (text == null || text.length() == 0) {
            return;
        }
        
        // Outside Chinese, Japanese and Korean locales: if the first word is wider
        // than the bounds, draw the text on one clipped line instead of wrapping
        
        final String localeLang = JComponent.getDefaultLocale().getLanguage();
        if (!(localeLang.equals(Locale.CHINESE.getLanguage()) || localeLang.equals(Locale.JAPANESE.getLanguage())
                || localeLang.equals(Locale.KOREAN.getLanguage()))) {
            // Searching from index 1 stops a leading space from making the first word empty; with
            // no space the whole text counts as the first word.
            int firstBlank = text.indexOf(' ', 1); // deal with leading spaces
            if (firstBlank == -1) {
                firstBlank = text.length();
            }
            final int strWidth = SwingUtilities.computeStringWidth(g.getFontMetrics(), text.substring(0, firstBlank));
            // A first word wider than the bounds would be split by wrapping, so the text is drawn
            // on one clipped line instead.
            if (strWidth >= bounds.width - 1) {
                CommonUtil.drawIconAndText(g, null, bounds, null, text, alignment);
                return;
            }
        }
        
        final Graphics2D g2d = (Graphics2D) g;
        final FontRenderContext frc = g2d.getFontRenderContext();
        AttributedString paragraph = new AttributedString(text, g2d.getFont().getAttributes());
        LineBreakMeasurer measurer = new LineBreakMeasurer(paragraph.getIterator(), BreakIterator.getLineInstance(), frc);
        float wrappingWidth = bounds.width;
        TextLayout layout;
        
        int height = 0;
        
        // First pass only measures, summing line heights for centering; each layout stops at the
        // next newline, and searching from position + 1 skips the newline the previous line
        // stopped at.
        while (measurer.getPosition() < text.length()) {
            int nextSpot = text.indexOf('\n', measurer.getPosition() + 1);
            if (nextSpot == -1) {
                nextSpot = text.length();
            }
            layout = measurer.nextLayout(wrappingWidth, nextSpot, false);
            height += layout.getAscent() + layout.getDescent() + layout.getLeading();
        }
        
        // compute the start point so that the drawn string is centered
        final Point drawPoint = new Point(bounds.x, bounds.y + (bounds.height - height) / 2);
        
        // make sure drawPoint.y is never less than bounds.y
        drawPoint.y = drawPoint.y < bounds.y ? bounds.y : drawPoint.y;
        
        // Rewinds so the second pass lays out the same lines again and draws them, recording where
        // each line ended for a possible ellipsis.
        measurer.setPosition(0);
        float lastlineWidth = 0;
        float lastlineX = 0;
        float lastlineY = 0;
        while (measurer.getPosition() < text.length()) {
            int nextSpot = text.indexOf('\n', measurer.getPosition() + 1);
            if (nextSpot == -1) {
                nextSpot = text.length();
            }
            layout = measurer.nextLayout(wrappingWidth, nextSpot, false);
            final boolean ltr = layout.isLeftToRight();
            
            // When the next line's ascent would cross the bottom of bounds, "..." is drawn after
            // the previous line (before it for right-to-left text) and drawing stops.
            if (drawPoint.y + layout.getAscent() > bounds.getMaxY()) {
                if (ltr) {
                    g2d.drawString("...", lastlineX + lastlineWidth, lastlineY);
                } else {
                    g2d.drawString("...", lastlineX - lastlineWidth, lastlineY);
                }
                break;
            }
            
            drawPoint.y += layout.getAscent();
            float xOffset = 0;
            
            // LEADING and TRAILING follow the line's direction while LEFT and RIGHT are absolute;
            // e.g. width 100 and a 60-pixel line give offset 0 left, 40 right, 20 centered.
            if ((alignment == SwingConstants.LEADING && ltr) || (alignment == SwingConstants.TRAILING && !ltr)
                    || (alignment == SwingConstants.LEFT)) {
                xOffset = 0;
            } else if ((alignment == SwingConstants.TRAILING && ltr) || (alignment == SwingConstants.LEADING && !ltr)
                    || (alignment == SwingConstants.RIGHT)) {
                xOffset = wrappingWidth - layout.getAdvance();
            } else if (alignment == SwingConstants.CENTER) {
                xOffset = (wrappingWidth - layout.getAdvance()) / 2;
            }
            
            layout.draw(g2d, drawPoint.x + xOffset, drawPoint.y);
            lastlineWidth = layout.getAdvance();
            lastlineX = drawPoint.x + xOffset;
            lastlineY = drawPoint.y;
            drawPoint.y += layout.getDescent() + layout.getLeading();
        }
    }
    
    /**
     * Replaces the decimal separator and the minus sign in the given number
     * string with those of the Builder's numeric locale and trims the result.
     * @param aFloatStr
     *            String containing the number to localize.
     * @return String containing the localized number, or null if aFloatStr is null.
     */
    public static String localizeNumberString(String aFloatStr) {
        // Symbols come from the session's numeric locale, so each call uses the current setting;
        // e.g. with a comma separator "-1.5" becomes "-1,5".
        DecimalFormatSymbols d_symbols = new DecimalFormatSymbols(BuilderSession.get().getNumericLocale());
        String tmpFloatStr = null;
        
        if (aFloatStr != null) {
            tmpFloatStr = aFloatStr;
            
            if (d_symbols.getDecimalSeparator() != '.') {
                tmpFloatStr = aFloatStr.replace('.', d_symbols.getDecimalSeparator());
            }
            if (d_symbols.getMinusSign() != '-') {
                tmpFloatStr = tmpFloatStr.replace('-', d_symbols.getMinusSign());
            }
            tmpFloatStr = tmpFloatStr.trim();
        }
        return tmpFloatStr;
    }
    
    /**
     * Fits a path into maxSize pixels by replacing trailing directory characters with "..." while
     * keeping the separator and file name; paths without a separator or already fitting return
     * unchanged.
     */
    public static String clipInsideFilePathIfNecessary(final FontMetrics metrics, final String filePath, final int maxSize) {
        final int lastDirIndex = filePath.lastIndexOf(System.getProperty("file.separator"));
        int pathSize = metrics.stringWidth(filePath);
        
        if (lastDirIndex == -1 || pathSize <= maxSize) {
            return filePath;
        }
        
        String filename = filePath.substring(lastDirIndex);
        
        String clippedPath = "..." + filename;
        
        // When "..." plus the file name is already too wide, characters are cut from its end until
        // it fits, so the file name loses its tail.
        if (metrics.stringWidth(clippedPath) >= maxSize) {
            clippedPath = "..." + filename;
            pathSize = metrics.stringWidth(clippedPath);
            while (pathSize > maxSize) {
                clippedPath = clippedPath.substring(0, clippedPath.length() - 1);
                pathSize = metrics.stringWidth(clippedPath);
            }
            return clippedPath;
        }
        
        // Otherwise directory characters are dropped from the right one at a time, e.g.
        // "/home/user/file.txt" becoming "/home/us.../file.txt", until it fits or the directory is
        // empty.
        String dirname = filePath.substring(0, lastDirIndex);
        
        clippedPath = dirname + clippedPath;
        pathSize = metrics.stringWidth(clippedPath);
        
        while (pathSize > maxSize && dirname.length() > 0) {
            dirname = dirname.substring(0, dirname.length() - 1);
            clippedPath = dirname + "..." + filename;
            pathSize = metrics.stringWidth(clippedPath);
        }
        
        return clippedPath;
    }
}
