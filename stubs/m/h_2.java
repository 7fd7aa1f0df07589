package m;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AppCompat's CascadingMenuPopup: its hover handler and the shown popups (g_2). */
public class h_2 {
    public final Handler S;
    public final List U = new ArrayList();

    public h_2(Handler handler) {
        S = handler;
    }
}
