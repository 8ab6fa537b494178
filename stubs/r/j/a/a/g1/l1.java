/* Stand-in for the obfuscator's Gson field-name reader that the identity SDK (app.camera) was built
 * with (shortened package r.j.a.a.g1; no registry serves it). Generated readers ask it for the number
 * of the next field; the table of names is handed in by whoever builds the adapters. */
package r.j.a.a.g1;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class l1 {
    private final List<String> names;

    public l1(String... names) {
        this.names = Arrays.asList(names);
    }

    /** Reads the next property name and returns its number in the table, or -1 for an unknown name. */
    public int a(JsonReader reader) throws IOException {
        return names.indexOf(reader.nextName());
    }
}
