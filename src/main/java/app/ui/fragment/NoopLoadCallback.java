package app.ui.fragment;

/**
 * Ignores every state passed to a(int). The fragment argument is not stored.
 */
public class NoopLoadCallback implements d.i.a.b.a_2 {
    public NoopLoadCallback(ZtxxListFragment context) {
    }

    @Override
    public void a(int state) {
    }
}
