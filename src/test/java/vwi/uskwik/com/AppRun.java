/*
 * Test support that starts an AppServer on a data file, points ServerUtils.BaseUrl and Picasso's
 * banner requests at it, and drives the main looper. serve must run before launch so the home
 * screen's first calls reach the new server; writeData builds the file that serve reads, and
 * waitFor and hasBanner let tests wait on asynchronous results. askedImages, standIn and installed
 * are static and outlive each test, so each serve resets the first two while Picasso is configured
 * only once.
 */
package vwi.uskwik.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.Cache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import vwi.uskwik.com.activity.MainActivity;
import vwi.uskwik.com.utils.ServerUtils;

/**
 * Runs the app against the stand-in server (stubs/), for the start class and the tests.
 */
public final class AppRun {
    /** The banner addresses that Picasso was asked for, as Swipe wrote them. */
    public static final List<String> askedImages = new CopyOnWriteArrayList<>();
    /**
     * Read by the interceptor at request time, so a later serve retargets the client that was
     * installed once.
     */
    private static HttpUrl standIn;
    /**
     * Picasso.setSingletonInstance throws when a singleton already exists, so the client is
     * installed only on the first serve.
     */
    private static boolean installed;

    private AppRun() {
    }

    /**
     * Starts the stand-in on the data file and points the app at it: ServerUtils.BaseUrl, and a
     * Picasso whose client sends the banner host's requests to the stand-in.
     */
    public static AppServer serve(Path data) throws IOException {
        AppServer server = new AppServer(data, 0);
        ServerUtils.BaseUrl = server.baseUrl();
        standIn = HttpUrl.get(server.baseUrl());
        askedImages.clear();
        if (!installed) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                HttpUrl url = chain.request().url();
                // Requests to any other host, the local server's own included, go out unchanged.
                if (!url.host().equals("www.paysite.example")) {
                    return chain.proceed(chain.request());
                }
                askedImages.add(url.toString());
                // Only scheme, host and port change; the path and query stay as Swipe built them,
                // for example /Slides//banner%201.png.
                HttpUrl local = url.newBuilder().scheme(standIn.scheme()).host(standIn.host()).port(standIn.port()).build();
                return chain.proceed(chain.request().newBuilder().url(local).build());
            }).build();
            // With no memory cache each test loads its banners again instead of reusing bitmaps
            // from an earlier test.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .downloader(new OkHttp3Downloader(client)).memoryCache(Cache.NONE).build());
            installed = true;
        }
        return server;
    }

    /** Writes a data file for the stand-in, one record a line, beside a copy of the banner images. */
    public static Path writeData(String... records) throws IOException {
        // Files.createTempDirectory needs target to exist already, relative to the working
        // directory.
        Path folder = Files.createTempDirectory(Paths.get("target"), "data");
        Files.createDirectory(folder.resolve("Slides"));
        try (var images = Files.list(Paths.get("stubs", "Slides"))) {
            // Copies every file in stubs/Slides so that the banner paths in the records resolve
            // inside the new folder.
            for (Path image : (Iterable<Path>) images::iterator) {
                Files.copy(image, folder.resolve("Slides").resolve(image.getFileName()));
            }
        }
        return Files.write(folder.resolve("data.tsv"), List.of(records));
    }

    /** Starts the app as Android would, then waits until the home screen's calls have answered. */
    public static MainActivity launch() {
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(AppRun::noCallInFlight);
        return activity;
    }

    /**
     * OkHttp names a thread after the call that it runs, until the call has handed its answer to
     * the main looper; each of the app's clients starts a new thread for its call.
     */
    private static boolean noCallInFlight() {
        // A call counts as in flight while some thread is named after a request, or while the
        // dispatcher thread is runnable; a dispatcher that is only waiting for work does not
        // count.
        return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")
                || t.getName().equals("OkHttp Dispatcher") && t.getState() == Thread.State.RUNNABLE);
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds. The clock moves
     * on with it, so that delayed messages, such as Picasso's batches, come due.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The condition is read before the looper runs and the loop returns only after that
            // run, so messages posted by the step that made it true are still handled.
            boolean held = done.getAsBoolean();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (held) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The real sleep gives OkHttp's threads time to work while the looper is not
                // running.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a banner replaced the slide's placeholder (Picasso clears it while it loads). */
    public static boolean hasBanner(ImageView slide) {
        // A null drawable and the slide placeholder both count as no banner; any other drawable
        // means a load has finished.
        return slide.getDrawable() != null && shadowOf(slide.getDrawable()).getCreatedFromResId() != R.drawable.slide;
    }
}
