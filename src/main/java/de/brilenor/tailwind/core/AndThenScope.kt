package de.brilenor.tailwind.core

/** The receiver of an andThen block: its environment, and a way to end in an error. */
class AndThenScope<R>(val env: R) {
  /** An App that ends in error. */
  @Suppress("UNCHECKED_CAST")
  fun <E, A> throwError(error: Any): App<R, E, A> = object : App<R, E, A>() {
    override fun <B> fold(env: R, onError: (E) -> B, onValue: (A) -> B): B = onError(error as E)
  }
}
