/*
 * Turns the URL list from the launching intent into a grid of images framed in palette colours. An
 * adapter builds or reuses one ImageView per URL, clears its colour and starts a Picasso load.
 * Only when that load succeeds does the callback read the bitmap back from the view, ask Palette
 * for a swatch and paint the padding around it.
 */
package com.galvirex.imagegallery.library.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.enums.PaletteColorType;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows the images whose URLs it is given, in the order given, each cell coloured from its
 * image's palette as the given PaletteColorType says.
 */
public class ImageGalleryActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        // Both keys are the ones MainActivity sends. With no "images" extra the gallery is empty.
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        final PaletteColorType paletteColorType =
                (PaletteColorType) getIntent().getSerializableExtra("palette_color_type");
        GridView gridView = findViewById(R.id.grid_view);
        // Resource id 0 is never inflated, since getView below builds every cell itself.
        gridView.setAdapter(new ArrayAdapter<String>(this, 0, images != null ? images : new ArrayList<String>()){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast holds because this adapter only ever returns ImageViews.
                final ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                // The cell keeps the image's proportions, and its padding leaves a frame where the
                // palette colour shows. A recycled cell drops the colour of the image it showed.
                imageView.setAdjustViewBounds(true);
                // setPadding takes pixels, so the frame is 8 px on every screen density.
                imageView.setPadding(8, 8, 8, 8);
                imageView.setBackground(null);
                Picasso.with(getContext()).load(getItem(position)).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Any other type, or none when the extra is missing, leaves the frame
                        // uncoloured.
                        if (paletteColorType == PaletteColorType.VIBRANT) {
                            // Picasso sets a BitmapDrawable, so the cast gives back the loaded
                            // bitmap; Palette then runs on the main thread.
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            Palette.Swatch swatch = Palette.from(bitmap).generate().getVibrantSwatch();
                            // With no vibrant swatch the background stays cleared from above.
                            if (swatch != null) {
                                imageView.setBackgroundColor(swatch.getRgb());
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        // The cell stays without an image; the other cells load on their own.
                    }
                });
                return imageView;
            }
        });
    }
}
