/*
 * Travels as a Serializable intent extra between the launcher and the gallery.
 */
package com.galvirex.imagegallery.library.enums;

/**
 * Which swatch of an image's palette colours its gallery cell.
 */
public enum PaletteColorType {
    VIBRANT
}
