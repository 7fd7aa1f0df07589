/*
 * Gathers unrelated helpers in one class whose kind code selects what the interface methods do:
 * get builds several provided objects, test checks errors, list sizes and connection states,
 * accept reports throwables, and currentTime reads one of two clocks. Static helpers look for a
 * native library inside the app's base and split APKs. Instance methods build an Android typeface
 * by loading each font description, grouping the fonts into families and choosing the font closest
 * to the requested style. The default get builds a scheduler config that maps each event priority
 * to its own settings.
 */
package app.bluetooth;

import cameraimpl.QuirkSet;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CompatHelper implements o2.e_2, c1.b_2, k2.j, m0.z_2, m.z_2, m1.b_2, o2.c_2 {
    /**
     * Selects the behaviour of get, test, accept, currentTime and toString; the no-arg constructor
     * uses 14 and the camera constructor uses 28.
     */
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    public CompatHelper() {
        this.kind = 14;

        new ConcurrentHashMap<>();
    }

    public CompatHelper(w.i_2 cameraInfo, x.b_2 characteristics, QuirkSet quirks, L.k_2 executor, L.d_2 handler) {
        this.kind = 28;
        Integer hardwareLevel = (Integer) characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel != null) {
            hardwareLevel.intValue();
        }
        new camera.quirks.MultiModeHandler(quirks);
        D.e_2.o(new q1.k_2(characteristics, 2));
    }

    private void discard(Object object) {
    }

    /**
     * Treats null as nothing to close and discards any IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns the first lib/<abi>/<name> entry found, checking APKs in source-dir order and ABIs
     * in the given order, wrapped in an A.g_2 that keeps the open ZipFile; returns null when no
     * APK has it.
     */
    public static A.g_2 findLibraryInApks(Context context, String[] abis, String libraryName, A1.f_2 logger) {
        for (String sourceDir : getSourceDirs(context)) {
            ZipFile file = null;
            // Opening the APK is retried up to five times.
            for (int attempt = 0; attempt < 5; attempt++) {
                try {
                    // If all five attempts fail, this APK is skipped.
                    file = new ZipFile(new File(sourceDir), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ignored) {
                }
            }
            if (file != null) {
                // The ABI scan repeats five times over the same open file, so a miss logs each
                // lookup five times before the file is closed.
                for (int pass = 0; pass < 5; pass++) {
                    for (int i = 0; i < abis.length; i++) {
                        char separatorChar = File.separatorChar;
                        String entryName = "lib" + separatorChar + abis[i] + separatorChar + libraryName;
                        logger.n("Looking for %s in APK %s...", new Object[]{entryName, sourceDir});
                        ZipEntry entry = file.getEntry(entryName);
                        if (entry != null) {
                            // The file stays open on success because the result holds it; only
                            // misses close it.
                            A.g_2 found = new A.g_2(24);
                            found.O_3 = file;
                            found.P = entry;
                            return found;
                        }
                    }
                }
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Starts with the first font and replaces it only on a strictly smaller distance, so ties keep
     * the earlier font; the family must hold at least one font.
     */
    public static Font findClosestFont(FontFamily family, int style) {
        FontStyle wanted = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font best = family.getFont(0);
        int bestDistance = styleDistance(wanted, best.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int distance = styleDistance(wanted, candidate.getStyle());
            if (distance < bestDistance) {
                best = candidate;
                bestDistance = distance;
            }
        }
        return best;
    }

    public static int styleDistance(FontStyle first, FontStyle second) {
        // Each 100 weight units count 1 and a slant mismatch counts 2. For example, bold italic
        // (700) against normal upright (400) gives 3 + 2 = 5, so a slant mismatch outweighs a
        // one-step weight difference.
        return Math.abs(first.getWeight() - second.getWeight()) / 100 + (first.getSlant() == second.getSlant() ? 0 : 2);
    }

    /**
     * Collects each distinct ABI directory holding the library across all APKs; an APK that can't
     * be opened is skipped, and the order follows the HashSet.
     */
    public static String[] findAbis(Context context, String libraryName) {
        char separatorChar = File.separatorChar;
        // Matches entries shaped lib/<abi>/<name>, where the ABI part can't contain a separator;
        // matches() requires the whole entry name to fit.
        Pattern pattern = Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libraryName);
        HashSet abis = new HashSet<>();
        for (String sourceDir : getSourceDirs(context)) {
            ZipFile file;
            try {
                file = new ZipFile(new File(sourceDir), ZipFile.OPEN_READ);
            } catch (IOException ignored) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    abis.add(matcher.group(1));
                }
            }
            closeQuietly(file);
        }
        return (String[]) abis.toArray(new String[abis.size()]);
    }

    /**
     * Lists the base APK first, then each split in order; with no splits the array has one item.
     */
    public static String[] getSourceDirs(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] dirs = new String[splitSourceDirs.length + 1];
            dirs[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, dirs, 1, splitSourceDirs.length);
            return dirs;
        }
        return new String[]{applicationInfo.sourceDir};
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 20:
                break;
            default: {
                // Every kind except 20 expects a Throwable and forwards it, wrapped in n2.d_2, to
                // L.h_2.O; kind 20 ignores the value.
                Throwable throwable = (Throwable) object;
                L.h_2.O(new n2.d_2(throwable));
                break;
            }
        }
    }

    @Override
    public void b(m.n_2 menu, boolean allMenusAreClosing) {
    }

    /**
     * The first list is the primary family, and if none of its fonts load the whole result is
     * null; later lists become fallbacks only when they load.
     */
    public Typeface createTypeface(Context context, List families, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily family = createFontFamily((j0.g_2[]) families.get(0), contentResolver);
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
            for (int i = 1; i < families.size(); i++) {
                FontFamily fallback = createFontFamily((j0.g_2[]) families.get(i), contentResolver);
                if (fallback != null) {
                    builder.addCustomFallback(fallback);
                }
            }
            // The typeface's style comes from the primary family's font closest to the requested
            // BOLD and ITALIC bits, not from the bits themselves.
            return builder.setStyle(findClosestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            // An empty list throws at get(0) and ends here as null, like any other failure.
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * Loads each font description and builds a family from the fonts that load; returns null when
     * none of them do.
     */
    public FontFamily createFontFamily(j0.g_2[] fonts, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (j0.g_2 fontInfo : fonts) {
            Font font;
            // systemfont URIs go through loadSystemFont, which throws here; that exception leaves
            // this method and createTypeface turns it into null.
            if (Objects.equals(fontInfo.a.getScheme(), "systemfont")) {
                font = loadSystemFont(fontInfo);
            } else {
                Uri uri = fontInfo.a;
                String variationSettings = fontInfo.e;
                // try-with-resources closes the descriptor once this block ends.
                try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
                    if (descriptor != null) {
                        // Weight, italic flag and TTC index come from the description; variation
                        // settings are set only when they are non-empty.
                        Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(fontInfo.c)
                                .setSlant(fontInfo.d ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontInfo.b);
                        if (!TextUtils.isEmpty(variationSettings)) {
                            fontBuilder.setFontVariationSettings(variationSettings);
                        }
                        font = fontBuilder.build();
                    } else {
                        font = null;
                    }
                } catch (IOException e) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                    font = null;
                }
            }
            if (font != null) {
                if (builder == null) {
                    // The first loaded font seeds the builder; later fonts are added to it.
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    @Override
    public Object get() {

        switch (this.kind) {
            case 4: {
                return new bleformat.ServicePrinter((d2.f_2) SharedProviders.propertyNamerProvider.get());
            }
            case 8: {
                return new b2.a_2(Build.VERSION.SDK_INT);
            }
            case 9: {
                k2.p_2 scheduler = G2.f_2.b;
                D.e_2.g(scheduler);
                return new b2.l_2(scheduler);
            }
            case 11: {
                return new d2.v_2(BluetoothAdapter.getDefaultAdapter());
            }
        }

        // In the default case the scheduler config uses a kind-26 CompatHelper as its clock, and
        // that kind reads System.currentTimeMillis.
        CompatHelper clock = new CompatHelper(26);

        HashMap configs = new HashMap();
        transport.priority.EventPriority defaultPriority = transport.priority.EventPriority.DEFAULT;
        Set noFlags = Collections.EMPTY_SET;


        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        } else {

            // DEFAULT gets 30000 and 86400000 with no flags. HIGHEST gets 1000 in place of 30000.
            // VERY_LOW gets 86400000 for both and requires DEVICE_IDLE.
            configs.put(defaultPriority, new q1.c_2(30000L, 86400000L, noFlags));
            transport.priority.EventPriority highestPriority = transport.priority.EventPriority.HIGHEST;

            if (noFlags == null) {
                throw new NullPointerException("Null flags");
            } else {
                configs.put(highestPriority, new q1.c_2(1000L, 86400000L, noFlags));
                transport.priority.EventPriority veryLowPriority = transport.priority.EventPriority.VERY_LOW;

                if (noFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                q1.e_2[] idleFlags = {q1.e_2.DEVICE_IDLE};
                Set idleOnly = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));

                if (idleOnly == null) {
                    throw new NullPointerException("Null flags");
                } else {
                    configs.put(veryLowPriority, new q1.c_2(86400000L, 86400000L, idleOnly));

                    // Every EventPriority value needs an entry; adding a priority without a config here
                    // throws IllegalStateException.
                    if (configs.keySet().size() < transport.priority.EventPriority.values().length) {
                        throw new IllegalStateException("Not all priorities have been configured");
                    } else {
                        new HashMap();

                        return new q1.b_2(clock, configs);
                    }
                }
            }
        }
    }

    public Font loadSystemFont(j0.g_2 fontInfo) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    @Override
    public boolean i(m.n_2 menu) {
        return false;
    }

    /**
     * Every kind other than 25, including the 26 used as the scheduler clock, reads
     * System.currentTimeMillis.
     */
    public long currentTime() {
        switch (this.kind) {
            case 25:
                // Monotonic time since boot.
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }

    @Override
    public k2.i_2 t(k2.g_2 observable) {
        // Returns the observable unchanged, so applying this transformer has no effect.
        return observable;
    }

    @Override
    public boolean test(Object object) {
        switch (this.kind) {
            case 1: {
                Throwable throwable = (Throwable) object;

                // Kind 1 accepts only V1.e_2 errors whose N field is V1.f_2.i; ScanSubscriber uses
                // this kind with x2.s_2.
                return throwable instanceof V1.e_2 && ((V1.e_2) throwable).N == V1.f_2.i;
            }
            case 3: {
                return ((List) object).size() > 0;
            }
            case 5: {
                return ((U1.x_2) object) == U1.x_2.CONNECTED;
            }
            case 6: {
                return ((U1.x_2) object) == U1.x_2.DISCONNECTED;
            }
        }
        // Any other kind accepts every value.
        return true;
    }

    @Override
    public String toString() {
        // Kind 20 is the empty consumer, matching the no-op branch in accept.
        switch (this.kind) {
            case 20:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
