/*
 * A function reference bound to a Lambda receiver. Invoking it casts the receiver to a no-argument
 * function and hands it to CoroutineLauncher.runAction, returning that call's result; the cast
 * throws if the receiver is not a no-argument function.
 */
package ai.priledex.ui.base

import app.scope.CoroutineLauncher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class SuspendConversionReference(
    lambda: Lambda<*>
) : FunctionReferenceImpl(
    1,
    lambda,
    Intrinsics.Kotlin::class.java,
    "suspendConversion0",
    "viewModelObserveFlow\$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        return CoroutineLauncher.runAction(
            receiver as () -> Unit
        )
    }
}
