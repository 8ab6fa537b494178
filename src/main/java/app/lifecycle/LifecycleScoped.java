package app.lifecycle;

/**
 * Same contract as ScopeHolder: a scope plus a release hook.
 */
public interface LifecycleScoped {
    void release();
    r.d.a.a_2 getScope();
}
