/* Stand-in for the obfuscator's Gson helper that the identity SDK (app.camera) was built with
 * (shortened package r.j.a.a.g1; no registry serves it): the adapter for a value, by its runtime type. */
package r.j.a.a.g1;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class m1 {
    private m1() {
    }

    /** The adapter of the value's own class, or of the declared class when the value is null. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static TypeAdapter c(Gson gson, Class declared, Object value) {
        return gson.getAdapter(value != null ? value.getClass() : declared);
    }
}
