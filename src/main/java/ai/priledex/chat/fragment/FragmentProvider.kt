/*
 * A no-argument function object that always returns the fragment it was built with.
 */
package ai.priledex.chat.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
