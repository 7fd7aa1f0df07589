package n;

import android.view.MenuItem;

import java.util.HashSet;
import java.util.Set;

import m.n_2;

/** Stand-in for the toolbar's menu callbacks: N is the toolbar, whose menu host handles items. */
public class j1_2 {
    public final Bar N = new Bar();
    /** The menu whose mode changed last. */
    public n_2 changed;

    public void g(n_2 menu) {
        changed = menu;
    }

    /** The toolbar. */
    public static class Bar {
        public final Host w0 = new Host();
    }

    /** The toolbar's menu host: handles the items whose ids it holds. */
    public static class Host {
        public final Set<Integer> ids = new HashSet<>();

        public boolean a(MenuItem item) {
            return ids.contains(item.getItemId());
        }
    }
}
