/*
 * Tests platform helpers under Robolectric with native graphics: locating a native library across
 * base and split APKs, building font families and typefaces, menu presenter, hover and click
 * handling, content-info building, and state stores. Helpers write temporary APK zips, point the
 * application at them, and make font entries from one bundled font file.
 */
package app.bluetooth;

import static app.bluetooth.CompatHelper.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.*;
import android.graphics.Typeface;
import android.graphics.fonts.*;
import android.net.Uri;
import android.os.*;
import androidx.appcompat.widget.ActionMenuView;
import j0.g_2;
import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.zip.*;
import m.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import s0.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlatformPiecesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    static final CompatHelper H = new CompatHelper(0);
    static final g_2 MISSING = f("file:///no.ttf", 400, false);
    String apk(String... entries) throws IOException {
        File f = tmp.newFile();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            for (String e : entries) z.putNextEntry(new ZipEntry(e));
        }
        return f.getPath();
    }
    static Context ctx(String base, String... splits) {
        // Changes the shared application info in place, so each call replaces the base and split
        // paths that later lookups see.
        android.content.pm.ApplicationInfo i = getApplication().getApplicationInfo();
        i.sourceDir = base;
        i.splitSourceDirs = splits;
        return getApplication();
    }
    static A.g_2 find(Context c, String... abis) {
        return findLibraryInApks(c, abis, "libx.so", new A1.f_2(0, false));
    }
    static g_2 f(String uri, int weight, boolean italic) {
        return new g_2(Uri.parse(uri), 0, weight, italic, null);
    }
    static g_2 f(int weight, boolean italic) {
        return f(H.getClass().getResource("/font.ttf").toString(), weight, italic);
    }
    static FontFamily family(g_2... fonts) {
        return H.createFontFamily(fonts, getApplication().getContentResolver());
    }
    static Typeface face(int style, g_2[]... families) {
        return H.createTypeface(getApplication(), asList(families), style);
    }
    static int weight(FontFamily f, int style) {
        return findClosestFont(f, style).getStyle().getWeight();
    }
    @Test public void findsNativeLibraryInApks() throws IOException {
        // Asking for arm64-v8a before x86 is expected to pick the arm64-v8a entry in the split.
        String split = apk("lib/x86/libx.so", "lib/arm64-v8a/libx.so");
        Context c = ctx(apk("a"), split);
        A.g_2 hit = find(c, "arm64-v8a", "x86");
        assertEquals("lib/arm64-v8a/libx.so", hit.P.getName());
        assertEquals(split, hit.O_3.getName());
        assertEquals(new HashSet<>(asList("x86", "arm64-v8a")), new HashSet<>(asList(findAbis(c, "libx.so"))));
    }
    @Test public void baseFirstUnreadableSkippedNoneIsNull() throws IOException {
        String base = apk("lib/x86/libx.so", "lib/x86/a/libx.so");
        Context c = ctx(base, "/no.apk", apk("lib/arm/libx.so", "lib/x86/libx.so"));
        // Though arm is asked for first, the base's x86 entry is expected to win over the split's
        // arm entry.
        assertEquals(base, find(c, "arm", "x86").O_3.getName());
        // Two, not three: the nested lib/x86/a path is not counted.
        assertEquals(2, findAbis(c, "libx.so").length);
        assertNull(find(c, "mips"));
        assertArrayEquals(new String[]{"b"}, getSourceDirs(ctx("b")));
        closeQuietly(null);
        closeQuietly(() -> { throw new IOException(); });
    }
    @Test public void buildsFontFamilyAndTypeface() {
        g_2[] fonts = {f(400, false), f(700, true)};
        assertEquals(2, family(fonts).getSize());
        // Style 3 is BOLD_ITALIC, so the 700 italic font is expected; style 0 gives a 400 face.
        assertEquals(700, weight(family(fonts), 3));
        Typeface t = face(3, fonts);
        assertEquals(700, t.getWeight());
        assertTrue(t.isItalic());
        assertEquals(400, face(0, fonts).getWeight());
    }
    @Test public void fontStyleRules() {
        assertEquals(5, styleDistance(new FontStyle(700, 0), new FontStyle(400, 1)));
        // Style 0 is expected to prefer 500 over 300, and style 2 the italic 400 over the upright
        // 700.
        assertEquals(500, weight(family(f(500, false), f(300, false)), 0));
        assertEquals(400, weight(family(f(700, false), f(400, true)), 2));
    }
    @Test public void failedFontsAreSkippedOrGiveNull() {
        // A missing font is dropped from its family; a face is expected to be null when the first
        // family fails but not a later one, and also for a systemfont uri.
        assertEquals(1, family(MISSING, f(400, false)).getSize());
        assertNull(face(0, new g_2[]{MISSING}, new g_2[]{f(400, false)}));
        assertNotNull(face(0, new g_2[]{f(400, false)}, new g_2[]{MISSING}));
        assertNull(face(0, new g_2[]{f("systemfont://x", 400, false)}));
    }
    final List<Object> got = new ArrayList<>();
    final n_2 root = new n_2();
    final G_2 sub = new G_2(new G_2(root, new p_2()), new p_2());
    final MultiRoleWrapper store = new MultiRoleWrapper(25);
    MultiRoleWrapper presenter(boolean answer) {
        n.j j = new n.j();
        j.P = root;
        j.R = new z_2() {
            public void b(n_2 menu, boolean all) { got.add(all); }
            public boolean i(n_2 menu) { got.add(menu); return answer; }
        };
        return new MultiRoleWrapper(j, 0);
    }
    i0_2 set(i0_2 s) {
        store.set(s);
        return store.getCurrentState();
    }
    static void idle(int ms) {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
    @Test public void contentInfoBuiltAndReadBack() {
        ClipData clip = ClipData.newPlainText("l", "t");
        MultiRoleWrapper b = new MultiRoleWrapper(clip, 2);
        Uri uri = Uri.parse("https://x");
        Bundle extras = new Bundle();
        b.l(uri);
        b.m(1);
        b.setExtras(extras);
        // Reading back through c is expected to return the same clip and extras, the values 1 and
        // 2, and the link uri.
        MultiRoleWrapper c = (MultiRoleWrapper) b.build().a;
        assertSame(clip, c.d());
        assertEquals(1, c.v());
        assertEquals(2, c.x());
        assertEquals(uri, c.w().getLinkUri());
        assertSame(extras, c.w().getExtras());
        assertEquals("ContentInfoCompat{" + c.w() + "}", c.toString());
    }
    @Test public void submenuCloseReachesRootMenu() {
        // A close from sub with true is expected to close root with false and pass true to the
        // callback.
        presenter(false).b(sub, true);
        assertEquals(false, root.closed);
        assertEquals(asList(true), got);
        assertFalse(new CompatHelper(0).i(sub));
    }
    @Test public void presenterRules() {
        // A close on root itself leaves root unclosed, yet the callback still records false.
        presenter(true).b(root, false);
        assertNull(root.closed);
        // i on root returns false without reaching the callback, while on sub it returns answer,
        // so got ends as false then sub.
        assertFalse(presenter(true).i(root));
        assertTrue(presenter(true).i(sub));
        assertEquals(asList(false, sub), got);
        new MultiRoleWrapper(new n.j(), 0).b(sub, true);
        assertFalse(new MultiRoleWrapper(new n.j(), 0).i(sub));
    }
    @Test public void hoverOpensSubmenuAfterDelayUnlessLeft() {
        h_2 popup = new h_2(new Handler(Looper.getMainLooper()));
        n_2 next = new n_2();
        popup.U.addAll(asList(new m.g_2(root), new m.g_2(next)));
        p_2 item = new p_2();
        item.sub = sub;
        MultiRoleWrapper hover = new MultiRoleWrapper(popup, 0);
        hover.e(root, item);
        // Nothing is open at 199 ms; at 200 ms sub opens on root and next is closed with false.
        idle(199);
        assertNull(root.opened);
        idle(1);
        assertSame(sub, root.opened);
        assertEquals(false, next.closed);
        // Hovering next and back, then leaving root through k, is expected to cancel the pending
        // open within 300 ms.
        hover.e(next, item);
        hover.e(root, item);
        root.opened = null;
        hover.k(root, new RoboMenuItem());
        idle(300);
        assertNull(root.opened);
        assertNull(next.opened);
    }
    @Test public void menuModeAndItemClicks() {
        ActionMenuView view = new ActionMenuView();
        MultiRoleWrapper w = new MultiRoleWrapper(view, 0);
        w.g(root);
        assertFalse(w.q(root, new RoboMenuItem(3)));
        view.p0 = view.k0 = new n.j1_2();
        // Registering id 3 in k0 is expected to make the same click handled and g report root as
        // changed.
        view.k0.N.w0.ids.add(3);
        w.g(root);
        assertSame(root, view.k0.changed);
        assertTrue(w.q(root, new RoboMenuItem(3)));
    }
    @Test public void newerStateReplacesEqualDoesNot() {
        assertSame(j0_2.b, store.getCurrentState());
        d_2 one = new d_2(1), two = new d_2(2);
        assertSame(one, set(one));
        // An equal state does not replace the held instance, so set returns the first one; a
        // different value does.
        assertSame(one, set(new d_2(1)));
        assertSame(two, set(two));
    }
    @Test public void wrappedDataStoreUpdates() {
        MemoryDataStore ds = new MemoryDataStore(1);
        MultiRoleWrapper w = new MultiRoleWrapper(ds, 0);
        // The updater adds one to the stored 1, so u returns 2 and stores it.
        assertEquals(2, w.u((v, c) -> (Integer) v + 1, null));
        assertSame(ds.cell, w.getData());
        assertEquals(2, ds.cell.a());
    }
    @Test public void stateKindRules() {
        set(new a0_2(3));
        assertEquals(1, set(new d_2(1)).a);
        Y_2 last = new Y_2(2);
        set(last);
        // After Y_2, a later d_2 is expected to be ignored, keeping last.
        assertSame(last, set(new d_2(7)));
        MultiRoleWrapper x = new MultiRoleWrapper(25);
        x.set(new i0_2(0) {});
        // A store holding a bare i0_2 subclass is expected to reject d_2 with G1.v_2 carrying 1.
        assertEquals(1, assertThrows(G1.v_2.class, () -> x.set(new d_2(1))).a);
    }
}
