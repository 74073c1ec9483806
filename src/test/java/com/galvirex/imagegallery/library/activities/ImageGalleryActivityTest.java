/*
 * Runs the gallery end to end under Robolectric, with Picasso fetching real HTTP responses from a
 * local server that draws one-pixel PNGs. A fresh server starts before each test on a free port
 * and stops after it. url() builds addresses on that port, and open() starts the activity with
 * chosen extras. loaded() waits for a cell by sleeping so Picasso's threads finish, then idling
 * the main looper so their results are delivered.
 */
package com.galvirex.imagegallery.library.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.enums.PaletteColorType;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageGalleryActivityTest {

    private HttpServer server;

    /** Serves /RRGGBB as a one-pixel PNG of that colour; any other path is not found. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back; a backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // "/ff0000" gives "ff0000".
            String colour = exchange.getRequestURI().getPath().substring(1);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // Only six lowercase hex digits match, so "/missing" leaves the body empty.
            if (colour.matches("[0-9a-f]{6}")) {
                BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
                // "ff0000" parses to 0xFF0000, pure red.
                image.setRGB(0, 0, Integer.parseInt(colour, 16));
                ImageIO.write(image, "png", png);
            }
            // A length of 0 tells the JDK server to send the body chunked; for the 404 nothing is
            // written, so it arrives empty.
            exchange.sendResponseHeaders(png.size() > 0 ? 200 : 404, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static GridView open(ArrayList<String> images) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGalleryActivity.class);
        // null leaves the extra out, to test a gallery with no images.
        if (images != null) {
            intent.putStringArrayListExtra("images", images);
        }
        intent.putExtra("palette_color_type", PaletteColorType.VIBRANT);
        return Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get()
                .findViewById(R.id.grid_view);
    }

    /** Advances the main looper's clock while Picasso's loads finish, until the cell shows an image. */
    private static ImageView loaded(GridView grid, int position) throws InterruptedException {
        // Child index equals adapter position only while the first visible item is position 0.
        ImageView cell = (ImageView) grid.getChildAt(position);
        // At most 300 rounds of 20 ms; a cell still empty after that is returned as is and fails
        // the caller's assertion.
        for (int i = 0; i < 300 && cell.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return cell;
    }

    @Test
    public void showsImagesInOrderEachCellInItsVibrantColour() throws Exception {
        GridView grid = open(new ArrayList<>(List.of(url("/ff0000"), url("/0000ff"))));
        // Palette keeps five bits a channel: full red is 0xF8.
        assertEquals(0xFFF80000, ((ColorDrawable) loaded(grid, 0).getBackground()).getColor());
        assertEquals(0xFF0000F8, ((ColorDrawable) loaded(grid, 1).getBackground()).getColor());
    }

    @Test
    public void failingUrlLeavesItsCellEmptyAndNoImagesShowNothing() throws Exception {
        GridView grid = open(new ArrayList<>(List.of(url("/missing"), url("/ff0000"))));
        assertEquals(Color.RED, ((BitmapDrawable) loaded(grid, 1).getDrawable()).getBitmap().getPixel(0, 0));
        // Checked after cell 1 loaded: the failed URL never blocked it and leaves no image.
        assertNull(((ImageView) grid.getChildAt(0)).getDrawable());
        assertNull(grid.getChildAt(0).getBackground());
        assertEquals(0, open(null).getCount());
    }
}
