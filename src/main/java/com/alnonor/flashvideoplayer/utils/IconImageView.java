/*
 * Image view that tints its drawable with the theme's iconColor attribute as each constructor
 * finishes. SRC_IN keeps the icon's shape and alpha while turning every visible pixel that color.
 */
package com.alnonor.flashvideoplayer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnonor.flashvideoplayer.R;

/**
 * Programmatically sets the icon colors.
 */
@SuppressWarnings("WeakerAccess")
public class IconImageView extends AppCompatImageView {

    public IconImageView(Context context) {
        super(context);
        init(context);
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public static int resolveColor(Context ctx, int attr) {
        return resolveColor(ctx, attr, 0);
    }

    /**
     * A null context skips tinting and leaves the drawable's own colors.
     */
    private void init(Context context) {
        if (context == null) {
            return;
        }

        setColorFilter(resolveColor(context, R.attr.iconColor), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Looks up one attribute in the current theme, so index 0 is that attribute. An unresolved
     * attribute yields defaultValue, which the two-argument overload sets to 0, a transparent
     * color that hides the icon under SRC_IN. The array is recycled in finally, even if getColor
     * throws.
     */
    public static int resolveColor(Context ctx, int attr, int defaultValue) {
        TypedArray a = ctx.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defaultValue);
        } finally {
            a.recycle();
        }
    }
}
