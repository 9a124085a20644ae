/*
 * Adds App helpers that swap a null result for another computation, plus an older block runner.
 * The runner reads the environment, runs the block in an AndThenScope built from it, and turns a
 * thrown DangerouslyInternalAppException back into a failed App via throwError.
 */
package de.brilenor.tailwind.core.experimental

import de.brilenor.tailwind.core.AndThenScope
import de.brilenor.tailwind.core.App

@Deprecated(
    message = "The other is not a lambda, which may cause unnecessary instantiations. " +
            "There is an alternative implementation, which takes a lambda. " +
            "It should also be simply doable with .andThen { whenNull(it, throwError(...)) } ",
    ReplaceWith("use .orElseOnNull { throwError(...) }, or .andThen { whenNull(it, throwError(..)) }")
)
infix fun <R, E, A : Any> App<R, E, A?>.orElseOnNull(other: App<R, E, A>): App<R, E, A> = orElseOnNull { other }

fun <R, E, A : Any> App<R, E, A?>.orElseOnNull(other: AndThenScope<R>.() -> App<R, E, A>): App<R, E, A> = this.andThen {
    // The other computation only runs on null; a non-null value such as 5 is rewrapped with
    // App.of, narrowing A? to A.
    if (it == null) other() else App.of(it)
}

@Deprecated(
    message = "This method was deprecated in favor of App.comprehension",
    ReplaceWith("App.comprehension")
)
fun <R, E, A> monadic(f: AndThenScope<R>.() -> App<R, E, A>): App<R, E, A> =
    App.ask<R, E>().andThen { env ->
        try {
            // Only DangerouslyInternalAppException is caught; any other throwable propagates
            // unchanged.
            f(AndThenScope(env))
        } catch (ex: DangerouslyInternalAppException) {
            // an error raised inside the block becomes a failed result
            throwError(ex.error)
        }
    }
