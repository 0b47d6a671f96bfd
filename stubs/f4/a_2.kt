// Coroutine helpers under the name the code uses: b gives a main-thread scope, n launches a block in a scope.
package f4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object a_2 {
    @JvmStatic
    fun b(): CoroutineScope = MainScope()

    @JvmStatic
    fun n(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job = scope.launch { block(this) }
}
