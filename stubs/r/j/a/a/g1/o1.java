/* Stand-in for the obfuscator's marker of its generated Gson adapters, which the identity SDK
 * (app.camera) was built with (shortened package r.j.a.a.g1; no registry serves it). */
package r.j.a.a.g1;

public interface o1 {
}
