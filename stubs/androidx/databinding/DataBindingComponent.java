/* Stand-in for the DataBindingComponent that the data-binding compiler generates for an app (no
 * registry serves it: it is made per build). It carries a getter per class that holds instance
 * binding adapters; the app declares none, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
