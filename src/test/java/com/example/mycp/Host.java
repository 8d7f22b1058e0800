package com.example.mycp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests need of the phone and of the server: stubs/server started once on the port of
 * mycp.server, serving a folder that each test fills with its own data; Picasso's provider, which
 * a phone starts with the app; and the main looper, run until the app has done what is awaited.
 */
final class Host {

    static final Path DATA;

    static {
        try {
            DATA = Files.createTempDirectory("mycp-data");
            URI server = URI.create(System.getProperty("mycp.server"));
            Process backend = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/server/Backend.java", String.valueOf(server.getPort()), DATA.toString())
                    .inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(backend::destroy));
            long end = System.currentTimeMillis() + 60_000;
            while (true) {
                try (Socket socket = new Socket(server.getHost(), server.getPort())) {
                    break;
                } catch (IOException notYet) {
                    if (System.currentTimeMillis() > end || !backend.isAlive()) {
                        throw new IllegalStateException("stubs/server did not start", notYet);
                    }
                    Thread.sleep(100);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void picasso() {
        ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.example.mycp.com.squareup.picasso");
        client.close();
    }

    /** The rows that /app_php/PATH.php answers: the field names, then one tab-separated line a row. */
    static void table(String path, String... lines) {
        file("app_php/" + path + ".tsv", String.join("\n", lines) + "\n");
    }

    static void file(String path, String text) {
        try {
            File file = DATA.resolve(path).toFile();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address that the server gives a url field of PATH. */
    static String url(String path) {
        return System.getProperty("mycp.server") + path;
    }

    static void delete(String path) {
        DATA.resolve(path).toFile().delete();
    }

    static void image(String path, int width, int height) {
        try {
            File file = DATA.resolve(path).toFile();
            file.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps share and checks that the chooser offers TEXT as a plain ACTION_SEND. */
    static void sharesThroughTheChooser(Activity activity, View share, String text) {
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Runs the main looper, a frame at a time, until done holds; fails after 20 s. */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private Host() {
    }
}
