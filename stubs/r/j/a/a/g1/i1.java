/* Stand-in for the obfuscator's Gson field-name writer that the identity SDK (app.camera) was built
 * with (shortened package r.j.a.a.g1; no registry serves it). Generated writers name each field by
 * its number; the table of names is handed in by whoever builds the adapters. */
package r.j.a.a.g1;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class i1 {
    private final String[] names;

    public i1(String... names) {
        this.names = names;
    }

    /** Writes the property name that has the given number. */
    public void a(JsonWriter writer, int field) throws IOException {
        writer.name(names[field]);
    }
}
