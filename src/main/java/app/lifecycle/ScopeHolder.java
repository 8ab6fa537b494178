package app.lifecycle;

/**
 * Exposes a scope together with a release hook for ending it.
 */
public interface ScopeHolder {
    void release();
    r.d.a.a_2 getScope();
}
