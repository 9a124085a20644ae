package de.brilenor.tailwind.core

/** A computation that reads an environment R and ends in an error E or a value A; nothing runs before it is folded. */
abstract class App<R, E, A> {
  /** Runs this App in env and hands its error or value to the matching handler. */
  abstract fun <B> fold(env: R, onError: (E) -> B, onValue: (A) -> B): B

  /** Runs f on the value in the same env; an error skips f and is the result. */
  fun <B> andThen(f: AndThenScope<R>.(A) -> App<R, E, B>): App<R, E, B> = object : App<R, E, B>() {
    override fun <C> fold(env: R, onError: (E) -> C, onValue: (B) -> C): C =
      this@App.fold(env, onError) { AndThenScope(env).f(it).fold(env, onError, onValue) }
  }

  companion object {
    /** An App that ends in value. */
    fun <R, E, A> of(value: A): App<R, E, A> = object : App<R, E, A>() {
      override fun <B> fold(env: R, onError: (E) -> B, onValue: (A) -> B): B = onValue(value)
    }

    /** An App whose value is its environment. */
    fun <R, E> ask(): App<R, E, R> = object : App<R, E, R>() {
      override fun <B> fold(env: R, onError: (E) -> B, onValue: (R) -> B): B = onValue(env)
    }
  }
}
